/*
 * Gives typed access to the activity_voter_excel_config layout: inflate parses the layout and
 * hands its root to bind, which finds eight required child views by ID and passes them, with the
 * LinearLayout root, to the private constructor. getRoot returns that root for use as content. If
 * any of the eight views is absent, bind throws a NullPointerException naming it, so an instance
 * never holds a null field.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ActivityVoterExcelConfigBinding implements ViewBinding {
  /**
   * Same object that was passed to bind. bind casts it to LinearLayout, so a root of another type
   * fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnExportToExcel;

  @NonNull
  public final EditText etRecordsFrom;

  @NonNull
  public final EditText etRecordsTo;

  /**
   * Only the reference is held here, so the caller must set the adapter and layout manager.
   */
  @NonNull
  public final RecyclerView recyclerViewFields;

  @NonNull
  public final SwitchCompat switchAlphabetically;

  @NonNull
  public final SwitchCompat switchFamilyWise;

  @NonNull
  public final TextView tvFilterInfo;

  @NonNull
  public final TextView tvRecordCount;

  /**
   * Private, so only bind can build an instance, and only after every lookup has succeeded. Each
   * argument is stored unchanged.
   */
  private ActivityVoterExcelConfigBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnExportToExcel, @NonNull EditText etRecordsFrom,
      @NonNull EditText etRecordsTo, @NonNull RecyclerView recyclerViewFields,
      @NonNull SwitchCompat switchAlphabetically, @NonNull SwitchCompat switchFamilyWise,
      @NonNull TextView tvFilterInfo, @NonNull TextView tvRecordCount) {
    this.rootView = rootView;
    this.btnExportToExcel = btnExportToExcel;
    this.etRecordsFrom = etRecordsFrom;
    this.etRecordsTo = etRecordsTo;
    this.recyclerViewFields = recyclerViewFields;
    this.switchAlphabetically = switchAlphabetically;
    this.switchFamilyWise = switchFamilyWise;
    this.tvFilterInfo = tvFilterInfo;
    this.tvRecordCount = tvRecordCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument form with no parent and no attaching, so the returned root stays
   * detached until the caller places it.
   */
  @NonNull
  public static ActivityVoterExcelConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoterExcelConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot false even when attaching is wanted. The inflater then returns the
    // layout's own root, which is what bind needs, while a non-null parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_voter_excel_config, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoterExcelConfigBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    // A break out of this labeled block skips the return and lands on the throw below, with id
    // still holding the ID that failed.
    missingId: {
      id = R.id.btnExportToExcel;
      Button btnExportToExcel = ViewBindings.findChildViewById(rootView, id);
      if (btnExportToExcel == null) {
        break missingId;
      }

      id = R.id.etRecordsFrom;
      EditText etRecordsFrom = ViewBindings.findChildViewById(rootView, id);
      if (etRecordsFrom == null) {
        break missingId;
      }

      id = R.id.etRecordsTo;
      EditText etRecordsTo = ViewBindings.findChildViewById(rootView, id);
      if (etRecordsTo == null) {
        break missingId;
      }

      id = R.id.recyclerViewFields;
      RecyclerView recyclerViewFields = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFields == null) {
        break missingId;
      }

      id = R.id.switchAlphabetically;
      SwitchCompat switchAlphabetically = ViewBindings.findChildViewById(rootView, id);
      if (switchAlphabetically == null) {
        break missingId;
      }

      id = R.id.switchFamilyWise;
      SwitchCompat switchFamilyWise = ViewBindings.findChildViewById(rootView, id);
      if (switchFamilyWise == null) {
        break missingId;
      }

      id = R.id.tvFilterInfo;
      TextView tvFilterInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterInfo == null) {
        break missingId;
      }

      id = R.id.tvRecordCount;
      TextView tvRecordCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordCount == null) {
        break missingId;
      }

      return new ActivityVoterExcelConfigBinding((LinearLayout) rootView, btnExportToExcel,
          etRecordsFrom, etRecordsTo, recyclerViewFields, switchAlphabetically, switchFamilyWise,
          tvFilterInfo, tvRecordCount);
    }
    // id holds the last ID tried, so only the first absent view in lookup order is reported. For
    // example, if both etRecordsTo and tvRecordCount are missing, the message names only
    // etRecordsTo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
