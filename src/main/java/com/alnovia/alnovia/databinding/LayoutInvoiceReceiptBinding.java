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

public final class LayoutInvoiceReceiptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView editGst;

  @NonNull
  public final TextView editRamount;

  @NonNull
  public final TextView txtvHint;

  @NonNull
  public final TextView txtvTotal;

  @NonNull
  public final TextView txtvUsername;

  /**
   * Private, and called only from bind once every lookup returned a view; the five fields are
   * fixed from then on.
   */
  private LayoutInvoiceReceiptBinding(@NonNull LinearLayout rootView, @NonNull TextView editGst,
      @NonNull TextView editRamount, @NonNull TextView txtvHint, @NonNull TextView txtvTotal,
      @NonNull TextView txtvUsername) {
    this.rootView = rootView;
    this.editGst = editGst;
    this.editRamount = editRamount;
    this.txtvHint = txtvHint;
    this.txtvTotal = txtvTotal;
    this.txtvUsername = txtvUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInvoiceReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and leaves the root detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInvoiceReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the root by hand; parent may be null only when
    // attachToParent is false, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_invoice_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInvoiceReceiptBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress; after a break it names the missing child.
    int id;
    missingId: {
      id = R.id.edit_gst;
      TextView editGst = ViewBindings.findChildViewById(rootView, id);
      if (editGst == null) {
        break missingId;
      }

      id = R.id.edit_ramount;
      TextView editRamount = ViewBindings.findChildViewById(rootView, id);
      if (editRamount == null) {
        break missingId;
      }

      id = R.id.txtv_hint;
      TextView txtvHint = ViewBindings.findChildViewById(rootView, id);
      if (txtvHint == null) {
        break missingId;
      }

      id = R.id.txtv_total;
      TextView txtvTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtvTotal == null) {
        break missingId;
      }

      id = R.id.txtv_username;
      TextView txtvUsername = ViewBindings.findChildViewById(rootView, id);
      if (txtvUsername == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; another root type throws a
      // ClassCastException here.
      return new LayoutInvoiceReceiptBinding((LinearLayout) rootView, editGst, editRamount,
          txtvHint, txtvTotal, txtvUsername);
    }
    // If edit_gst and edit_ramount resolve but txtv_hint does not, id holds txtv_hint and the
    // NullPointerException message names it; txtv_total and txtv_username are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
