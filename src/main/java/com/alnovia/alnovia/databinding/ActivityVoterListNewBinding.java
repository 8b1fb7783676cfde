/*
 * Binds activity_voter_list_new to five typed views under a LinearLayout root: two buttons, one
 * text field and two spinners. inflate parses the layout without attaching, optionally adds the
 * root to the given parent, and then calls bind. bind resolves the five IDs in order and builds
 * the instance only when all are present; otherwise it throws a NullPointerException carrying the
 * missing view's resource name.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ActivityVoterListNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAvailable;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final EditText editPartNo;

  /**
   * The spinners and the text field are bare references; items, adapters and listeners come from
   * the caller.
   */
  @NonNull
  public final Spinner spinnerAssembly;

  @NonNull
  public final Spinner spinnerDistrict;

  private ActivityVoterListNewBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAvailable, @NonNull Button btnSearch, @NonNull EditText editPartNo,
      @NonNull Spinner spinnerAssembly, @NonNull Spinner spinnerDistrict) {
    this.rootView = rootView;
    this.btnAvailable = btnAvailable;
    this.btnSearch = btnSearch;
    this.editPartNo = editPartNo;
    this.spinnerAssembly = spinnerAssembly;
    this.spinnerDistrict = spinnerDistrict;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a detached root, which the caller must set as content or add to a parent.
   */
  @NonNull
  public static ActivityVoterListNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoterListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root, not the parent, which
    // keeps bind's cast and lookups working on the right view.
    View root = inflater.inflate(R.layout.activity_voter_list_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoterListNewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      // Lookup order decides the error message: btn_available is checked first, so a layout
      // missing it and later views reports only btn_available.
      id = R.id.btn_available;
      Button btnAvailable = ViewBindings.findChildViewById(rootView, id);
      if (btnAvailable == null) {
        break missingId;
      }

      id = R.id.btn_search;
      Button btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.edit_part_no;
      EditText editPartNo = ViewBindings.findChildViewById(rootView, id);
      if (editPartNo == null) {
        break missingId;
      }

      id = R.id.spinner_assembly;
      Spinner spinnerAssembly = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAssembly == null) {
        break missingId;
      }

      id = R.id.spinner_district;
      Spinner spinnerDistrict = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDistrict == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast still requires the root to be a
      // LinearLayout.
      return new ActivityVoterListNewBinding((LinearLayout) rootView, btnAvailable, btnSearch,
          editPartNo, spinnerAssembly, spinnerDistrict);
    }
    // getResourceName turns the numeric ID into its full package, type and entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
