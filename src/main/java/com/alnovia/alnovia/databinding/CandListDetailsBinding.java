/*
 * Binds the cand_list_details layout, a LinearLayout root, to three text views and a check box
 * held in final fields. bind looks up Name, mobile, serialNo and wardno in that order and
 * constructs the binding only if all four exist. The first missing one is named in a thrown
 * NullPointerException.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class CandListDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView Name;

  @NonNull
  public final TextView mobile;

  /**
   * Typed CheckBox, so the serialNo view must be a CheckBox or a subclass of it; otherwise bind
   * fails with ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final CheckBox serialNo;

  @NonNull
  public final TextView wardno;

  private CandListDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView Name,
      @NonNull TextView mobile, @NonNull CheckBox serialNo, @NonNull TextView wardno) {
    this.rootView = rootView;
    this.Name = Name;
    this.mobile = mobile;
    this.serialNo = serialNo;
    this.wardno = wardno;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CandListDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller decides where the returned
    // root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CandListDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cand_list_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CandListDetailsBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    // A layout with Name and mobile but no serialNo stops at the third check, never searches for
    // wardno, and reports serialNo.
    missingId: {
      id = R.id.Name;
      TextView Name = ViewBindings.findChildViewById(rootView, id);
      if (Name == null) {
        break missingId;
      }

      id = R.id.mobile;
      TextView mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.serialNo;
      CheckBox serialNo = ViewBindings.findChildViewById(rootView, id);
      if (serialNo == null) {
        break missingId;
      }

      id = R.id.wardno;
      TextView wardno = ViewBindings.findChildViewById(rootView, id);
      if (wardno == null) {
        break missingId;
      }

      return new CandListDetailsBinding((LinearLayout) rootView, Name, mobile, serialNo, wardno);
    }
    // Reached with id left at the id of the failed search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
