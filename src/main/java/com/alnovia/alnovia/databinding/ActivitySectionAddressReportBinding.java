/*
 * Gives typed access to the views of the activity_section_address_report layout: its root
 * LinearLayout plus twelve child views, held in final public fields. Both inflate overloads build
 * the view tree and hand it to bind. bind resolves every child by id and calls the private
 * constructor only when all of them are found, so an instance never holds a partly bound layout.
 * Callers then use getRoot() for the whole tree and the fields for single views.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ActivitySectionAddressReportBinding implements ViewBinding {
  /**
   * The top view of the layout, returned by getRoot; bind casts it to LinearLayout, so a layout
   * with a different root type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomButtonsContainer;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnExcel;

  @NonNull
  public final Button btnReport;

  @NonNull
  public final Button btnShowAll;

  @NonNull
  public final CheckBox chbxSelect;

  @NonNull
  public final TextView txtvAcNo;

  @NonNull
  public final TextView txtvCount;

  @NonNull
  public final TextView txtvLacalBodyId;

  @NonNull
  public final TextView txtvPartno;

  @NonNull
  public final TextView txtvWardno;

  @NonNull
  public final RecyclerView voterlist;

  /**
   * Private, so bind is the only way in, and it reaches this constructor only after every lookup
   * has succeeded.
   */
  private ActivitySectionAddressReportBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomButtonsContainer, @NonNull Button btnDelete,
      @NonNull Button btnExcel, @NonNull Button btnReport, @NonNull Button btnShowAll,
      @NonNull CheckBox chbxSelect, @NonNull TextView txtvAcNo, @NonNull TextView txtvCount,
      @NonNull TextView txtvLacalBodyId, @NonNull TextView txtvPartno, @NonNull TextView txtvWardno,
      @NonNull RecyclerView voterlist) {
    this.rootView = rootView;
    this.bottomButtonsContainer = bottomButtonsContainer;
    this.btnDelete = btnDelete;
    this.btnExcel = btnExcel;
    this.btnReport = btnReport;
    this.btnShowAll = btnShowAll;
    this.chbxSelect = chbxSelect;
    this.txtvAcNo = txtvAcNo;
    this.txtvCount = txtvCount;
    this.txtvLacalBodyId = txtvLacalBodyId;
    this.txtvPartno = txtvPartno;
    this.txtvWardno = txtvWardno;
    this.voterlist = voterlist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySectionAddressReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySectionAddressReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so it can build layout params for the root; false
    // keeps the inflater from attaching it, since that is done explicitly below.
    View root = inflater.inflate(R.layout.activity_section_address_report, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySectionAddressReportBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its id.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return, and id still holds
    // the id that was just searched for.
    missingId: {
      id = R.id.bottomButtonsContainer;
      // findChildViewById searches below rootView and returns null when nothing matches; a view of
      // the wrong class fails the assignment with ClassCastException instead.
      LinearLayout bottomButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonsContainer == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnExcel;
      Button btnExcel = ViewBindings.findChildViewById(rootView, id);
      if (btnExcel == null) {
        break missingId;
      }

      id = R.id.btnReport;
      Button btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.btn_show_all;
      Button btnShowAll = ViewBindings.findChildViewById(rootView, id);
      if (btnShowAll == null) {
        break missingId;
      }

      id = R.id.chbx_select;
      CheckBox chbxSelect = ViewBindings.findChildViewById(rootView, id);
      if (chbxSelect == null) {
        break missingId;
      }

      id = R.id.txtv_ac_no;
      TextView txtvAcNo = ViewBindings.findChildViewById(rootView, id);
      if (txtvAcNo == null) {
        break missingId;
      }

      id = R.id.txtv_count;
      TextView txtvCount = ViewBindings.findChildViewById(rootView, id);
      if (txtvCount == null) {
        break missingId;
      }

      id = R.id.txtv_lacal_body_id;
      TextView txtvLacalBodyId = ViewBindings.findChildViewById(rootView, id);
      if (txtvLacalBodyId == null) {
        break missingId;
      }

      id = R.id.txtv_partno;
      TextView txtvPartno = ViewBindings.findChildViewById(rootView, id);
      if (txtvPartno == null) {
        break missingId;
      }

      id = R.id.txtv_wardno;
      TextView txtvWardno = ViewBindings.findChildViewById(rootView, id);
      if (txtvWardno == null) {
        break missingId;
      }

      id = R.id.voterlist;
      RecyclerView voterlist = ViewBindings.findChildViewById(rootView, id);
      if (voterlist == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view.
      return new ActivitySectionAddressReportBinding((LinearLayout) rootView,
          bottomButtonsContainer, btnDelete, btnExcel, btnReport, btnShowAll, chbxSelect, txtvAcNo,
          txtvCount, txtvLacalBodyId, txtvPartno, txtvWardno, voterlist);
    }
    // getResourceName turns the numeric id into its full package:id/name form. For example, if
    // txtv_count is absent, this message names txtv_count, and the five later ids are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
