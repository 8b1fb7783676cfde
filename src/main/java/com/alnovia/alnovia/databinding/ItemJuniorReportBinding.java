/*
 * Binds the item_junior_report layout to a binding with a LinearLayout root, a card view, a check
 * box and eleven text views, two of them named as buttons. inflate creates the views from the
 * layout and passes the root to bind. bind searches for all thirteen children by id in a fixed
 * order and builds the binding only once each is found. It uses the ids ItemJrProfileBinding uses,
 * except that it adds checkboxAdd and uses txt_jrNm_mobNo in place of txt_SrNm_mobNo. A missing
 * child makes bind throw a NullPointerException naming the first absent id.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ItemJuniorReportBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the layout's root, while the thirteen other fields are found
   * below it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnChangeStatus;

  @NonNull
  public final TextView btnViewUpdate;

  @NonNull
  public final CardView cardvMain;

  /**
   * The only CheckBox here; bind requests the checkboxAdd id with this type.
   */
  @NonNull
  public final CheckBox checkboxAdd;

  @NonNull
  public final TextView txtEpName;

  @NonNull
  public final TextView txtJrApprovestatus;

  @NonNull
  public final TextView txtJrNmMobNo;

  @NonNull
  public final TextView txtJrStatus;

  @NonNull
  public final TextView txtRole;

  @NonNull
  public final TextView txtWhoAdded;

  @NonNull
  public final TextView txtvAppStatus;

  @NonNull
  public final TextView txtvFromDate;

  @NonNull
  public final TextView txtvToDate;

  /**
   * Private, so an instance exists only after bind has found all thirteen children.
   */
  private ItemJuniorReportBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnChangeStatus, @NonNull TextView btnViewUpdate,
      @NonNull CardView cardvMain, @NonNull CheckBox checkboxAdd, @NonNull TextView txtEpName,
      @NonNull TextView txtJrApprovestatus, @NonNull TextView txtJrNmMobNo,
      @NonNull TextView txtJrStatus, @NonNull TextView txtRole, @NonNull TextView txtWhoAdded,
      @NonNull TextView txtvAppStatus, @NonNull TextView txtvFromDate,
      @NonNull TextView txtvToDate) {
    this.rootView = rootView;
    this.btnChangeStatus = btnChangeStatus;
    this.btnViewUpdate = btnViewUpdate;
    this.cardvMain = cardvMain;
    this.checkboxAdd = checkboxAdd;
    this.txtEpName = txtEpName;
    this.txtJrApprovestatus = txtJrApprovestatus;
    this.txtJrNmMobNo = txtJrNmMobNo;
    this.txtJrStatus = txtJrStatus;
    this.txtRole = txtRole;
    this.txtWhoAdded = txtWhoAdded;
    this.txtvAppStatus = txtvAppStatus;
    this.txtvFromDate = txtvFromDate;
    this.txtvToDate = txtvToDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJuniorReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout parameters by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJuniorReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root, which bind needs; parent,
    // when given, still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.item_junior_report, parent, false);
    // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJuniorReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first null breaks out with id still set to that view's id. If checkboxAdd is absent, the
    // three views before it were found and the nine after it are never searched.
    missingId: {
      id = R.id.btn_changeStatus;
      TextView btnChangeStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeStatus == null) {
        break missingId;
      }

      id = R.id.btn_viewUpdate;
      TextView btnViewUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnViewUpdate == null) {
        break missingId;
      }

      id = R.id.cardv_main;
      CardView cardvMain = ViewBindings.findChildViewById(rootView, id);
      if (cardvMain == null) {
        break missingId;
      }

      id = R.id.checkboxAdd;
      CheckBox checkboxAdd = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAdd == null) {
        break missingId;
      }

      id = R.id.txt_epName;
      TextView txtEpName = ViewBindings.findChildViewById(rootView, id);
      if (txtEpName == null) {
        break missingId;
      }

      id = R.id.txt_jr_approvestatus;
      TextView txtJrApprovestatus = ViewBindings.findChildViewById(rootView, id);
      if (txtJrApprovestatus == null) {
        break missingId;
      }

      id = R.id.txt_jrNm_mobNo;
      TextView txtJrNmMobNo = ViewBindings.findChildViewById(rootView, id);
      if (txtJrNmMobNo == null) {
        break missingId;
      }

      id = R.id.txt_jrStatus;
      TextView txtJrStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtJrStatus == null) {
        break missingId;
      }

      id = R.id.txt_role;
      TextView txtRole = ViewBindings.findChildViewById(rootView, id);
      if (txtRole == null) {
        break missingId;
      }

      id = R.id.txt_whoAdded;
      TextView txtWhoAdded = ViewBindings.findChildViewById(rootView, id);
      if (txtWhoAdded == null) {
        break missingId;
      }

      id = R.id.txtv_app_status;
      TextView txtvAppStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtvAppStatus == null) {
        break missingId;
      }

      id = R.id.txtv_from_date;
      TextView txtvFromDate = ViewBindings.findChildViewById(rootView, id);
      if (txtvFromDate == null) {
        break missingId;
      }

      id = R.id.txtv_to_date;
      TextView txtvToDate = ViewBindings.findChildViewById(rootView, id);
      if (txtvToDate == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after every child
      // was found.
      return new ItemJuniorReportBinding((LinearLayout) rootView, btnChangeStatus, btnViewUpdate,
          cardvMain, checkboxAdd, txtEpName, txtJrApprovestatus, txtJrNmMobNo, txtJrStatus, txtRole,
          txtWhoAdded, txtvAppStatus, txtvFromDate, txtvToDate);
    }
    // The message names the view by its full resource name, for example
    // com.alnovia.alnovia:id/checkboxAdd.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps bind's result non-null on every path that
    // returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
