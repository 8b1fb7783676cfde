/*
 * Holds references to the fifteen TextViews of the item_seat_details layout under its LinearLayout
 * root, so callers can fill them without repeated findViewById calls. Both inflate overloads lead
 * into bind, which resolves each child by ID in the order listed. It stops at the first child it
 * cannot find and throws a NullPointerException naming that ID. Once built, the object exposes the
 * root through getRoot and the children as public final fields, and keeps no other state.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

/**
 * Instances are immutable: every field is final and is set once in the private constructor.
 */
public final class ItemSeatDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtvBjp;

  @NonNull
  public final TextView txtvBsp;

  @NonNull
  public final TextView txtvCpi;

  @NonNull
  public final TextView txtvCpim;

  @NonNull
  public final TextView txtvDeclared;

  @NonNull
  public final TextView txtvInc;

  @NonNull
  public final TextView txtvInd;

  @NonNull
  public final TextView txtvMns;

  @NonNull
  public final TextView txtvName;

  @NonNull
  public final TextView txtvNcp;

  @NonNull
  public final TextView txtvNo;

  @NonNull
  public final TextView txtvOther;

  @NonNull
  public final TextView txtvSec;

  @NonNull
  public final TextView txtvSs;

  @NonNull
  public final TextView txtvTotalSeats;

  /**
   * Argument order matches the field order and the call at the end of bind; the two must be kept
   * in step, because every parameter is a TextView and a swap would compile without complaint.
   */
  private ItemSeatDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView txtvBjp,
      @NonNull TextView txtvBsp, @NonNull TextView txtvCpi, @NonNull TextView txtvCpim,
      @NonNull TextView txtvDeclared, @NonNull TextView txtvInc, @NonNull TextView txtvInd,
      @NonNull TextView txtvMns, @NonNull TextView txtvName, @NonNull TextView txtvNcp,
      @NonNull TextView txtvNo, @NonNull TextView txtvOther, @NonNull TextView txtvSec,
      @NonNull TextView txtvSs, @NonNull TextView txtvTotalSeats) {
    this.rootView = rootView;
    this.txtvBjp = txtvBjp;
    this.txtvBsp = txtvBsp;
    this.txtvCpi = txtvCpi;
    this.txtvCpim = txtvCpim;
    this.txtvDeclared = txtvDeclared;
    this.txtvInc = txtvInc;
    this.txtvInd = txtvInd;
    this.txtvMns = txtvMns;
    this.txtvName = txtvName;
    this.txtvNcp = txtvNcp;
    this.txtvNo = txtvNo;
    this.txtvOther = txtvOther;
    this.txtvSec = txtvSec;
    this.txtvSs = txtvSs;
    this.txtvTotalSeats = txtvTotalSeats;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeatDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no container at hand; the root is inflated detached, with no layout params
    // taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeatDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the returned View is the layout root
    // itself rather than the parent, which is what bind expects to receive.
    View root = inflater.inflate(R.layout.item_seat_details, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeatDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before it searches, so when a break leaves the block, id names
    // exactly the view that was missing.
    missingId: {
      // findChildViewById searches only the descendants of rootView, so the root itself never
      // matches one of these IDs.
      id = R.id.txtv_bjp;
      TextView txtvBjp = ViewBindings.findChildViewById(rootView, id);
      if (txtvBjp == null) {
        break missingId;
      }

      id = R.id.txtv_bsp;
      TextView txtvBsp = ViewBindings.findChildViewById(rootView, id);
      if (txtvBsp == null) {
        break missingId;
      }

      id = R.id.txtv_cpi;
      TextView txtvCpi = ViewBindings.findChildViewById(rootView, id);
      if (txtvCpi == null) {
        break missingId;
      }

      id = R.id.txtv_cpim;
      TextView txtvCpim = ViewBindings.findChildViewById(rootView, id);
      if (txtvCpim == null) {
        break missingId;
      }

      id = R.id.txtv_declared;
      TextView txtvDeclared = ViewBindings.findChildViewById(rootView, id);
      if (txtvDeclared == null) {
        break missingId;
      }

      id = R.id.txtv_inc;
      TextView txtvInc = ViewBindings.findChildViewById(rootView, id);
      if (txtvInc == null) {
        break missingId;
      }

      id = R.id.txtv_ind;
      TextView txtvInd = ViewBindings.findChildViewById(rootView, id);
      if (txtvInd == null) {
        break missingId;
      }

      id = R.id.txtv_mns;
      TextView txtvMns = ViewBindings.findChildViewById(rootView, id);
      if (txtvMns == null) {
        break missingId;
      }

      id = R.id.txtv_name;
      TextView txtvName = ViewBindings.findChildViewById(rootView, id);
      if (txtvName == null) {
        break missingId;
      }

      id = R.id.txtv_ncp;
      TextView txtvNcp = ViewBindings.findChildViewById(rootView, id);
      if (txtvNcp == null) {
        break missingId;
      }

      id = R.id.txtv_no;
      TextView txtvNo = ViewBindings.findChildViewById(rootView, id);
      if (txtvNo == null) {
        break missingId;
      }

      id = R.id.txtv_other;
      TextView txtvOther = ViewBindings.findChildViewById(rootView, id);
      if (txtvOther == null) {
        break missingId;
      }

      id = R.id.txtv_sec;
      TextView txtvSec = ViewBindings.findChildViewById(rootView, id);
      if (txtvSec == null) {
        break missingId;
      }

      id = R.id.txtv_ss;
      TextView txtvSs = ViewBindings.findChildViewById(rootView, id);
      if (txtvSs == null) {
        break missingId;
      }

      id = R.id.txtv_total_seats;
      TextView txtvTotalSeats = ViewBindings.findChildViewById(rootView, id);
      if (txtvTotalSeats == null) {
        break missingId;
      }

      // The cast relies on item_seat_details having a LinearLayout as its root element.
      return new ItemSeatDetailsBinding((LinearLayout) rootView, txtvBjp, txtvBsp, txtvCpi,
          txtvCpim, txtvDeclared, txtvInc, txtvInd, txtvMns, txtvName, txtvNcp, txtvNo, txtvOther,
          txtvSec, txtvSs, txtvTotalSeats);
    }
    // Reached only through a break; for example, if txtv_cpi were absent, the first two lookups
    // succeed, id becomes R.id.txtv_cpi, and the message reports that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
