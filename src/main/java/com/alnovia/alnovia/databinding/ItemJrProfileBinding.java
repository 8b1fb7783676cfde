/*
 * Binds the item_jr_profile layout to a binding with a LinearLayout root, a card view and eleven
 * text views, two of them named as buttons. inflate turns the layout into views and passes the
 * root to bind. bind looks up all twelve children by id in a fixed order and builds the binding
 * only when every one is present. If any is absent, bind throws a NullPointerException naming the
 * first missing id, so callers never receive a binding with an unset field.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ItemJrProfileBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the layout's root, while cardvMain and the text views are found
   * below it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a TextView, as bind requests it; btnViewUpdate is typed the same way.
   */
  @NonNull
  public final TextView btnChangeStatus;

  @NonNull
  public final TextView btnViewUpdate;

  /**
   * The one child typed as a CardView; bind's lookup for cardv_main uses this type.
   */
  @NonNull
  public final CardView cardvMain;

  @NonNull
  public final TextView txtEpName;

  @NonNull
  public final TextView txtJrApprovestatus;

  @NonNull
  public final TextView txtJrStatus;

  @NonNull
  public final TextView txtRole;

  @NonNull
  public final TextView txtSrNmMobNo;

  @NonNull
  public final TextView txtWhoAdded;

  @NonNull
  public final TextView txtvAppStatus;

  @NonNull
  public final TextView txtvFromDate;

  @NonNull
  public final TextView txtvToDate;

  /**
   * Private, so every instance comes from bind after all twelve lookups succeed.
   */
  private ItemJrProfileBinding(@NonNull LinearLayout rootView, @NonNull TextView btnChangeStatus,
      @NonNull TextView btnViewUpdate, @NonNull CardView cardvMain, @NonNull TextView txtEpName,
      @NonNull TextView txtJrApprovestatus, @NonNull TextView txtJrStatus,
      @NonNull TextView txtRole, @NonNull TextView txtSrNmMobNo, @NonNull TextView txtWhoAdded,
      @NonNull TextView txtvAppStatus, @NonNull TextView txtvFromDate,
      @NonNull TextView txtvToDate) {
    this.rootView = rootView;
    this.btnChangeStatus = btnChangeStatus;
    this.btnViewUpdate = btnViewUpdate;
    this.cardvMain = cardvMain;
    this.txtEpName = txtEpName;
    this.txtJrApprovestatus = txtJrApprovestatus;
    this.txtJrStatus = txtJrStatus;
    this.txtRole = txtRole;
    this.txtSrNmMobNo = txtSrNmMobNo;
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
  public static ItemJrProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJrProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root, which bind needs, while
    // parent still supplies the root's layout parameters; attaching follows only on request.
    View root = inflater.inflate(R.layout.item_jr_profile, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJrProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first null breaks out with id still naming that view. If txt_role is absent, the six
    // views before it were found, the message names txt_role, and the five after it are never
    // searched.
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

      id = R.id.txt_SrNm_mobNo;
      TextView txtSrNmMobNo = ViewBindings.findChildViewById(rootView, id);
      if (txtSrNmMobNo == null) {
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
      return new ItemJrProfileBinding((LinearLayout) rootView, btnChangeStatus, btnViewUpdate,
          cardvMain, txtEpName, txtJrApprovestatus, txtJrStatus, txtRole, txtSrNmMobNo, txtWhoAdded,
          txtvAppStatus, txtvFromDate, txtvToDate);
    }
    // Reached only through a break, so id holds the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
