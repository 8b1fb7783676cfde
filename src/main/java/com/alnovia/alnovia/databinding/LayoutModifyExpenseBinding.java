/*
 * Gives typed access to the views of the layout_modify_expense layout, a LinearLayout root holding
 * a nested LinearLayout and twelve TextViews. Both inflate overloads build the view tree and pass
 * it to bind, which looks up each child by id in a fixed order and runs the private constructor
 * only when every lookup succeeds. If any view is missing, bind throws instead of returning a
 * partly filled binding. The resulting object only holds references: it keeps no state of its own
 * and adds no behaviour to the views.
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

public final class LayoutModifyExpenseBinding implements ViewBinding {
  /**
   * The same view that was given to bind, returned unchanged by getRoot; callers attach it to the
   * screen or a parent themselves.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout innerLay;

  @NonNull
  public final TextView txtvAction;

  @NonNull
  public final TextView txtvCash;

  @NonNull
  public final TextView txtvDate;

  @NonNull
  public final TextView txtvExpHead;

  @NonNull
  public final TextView txtvExpSubHead;

  @NonNull
  public final TextView txtvExpenseId;

  @NonNull
  public final TextView txtvNominationId;

  @NonNull
  public final TextView txtvQuantity;

  @NonNull
  public final TextView txtvRate;

  @NonNull
  public final TextView txtvReceipt;

  @NonNull
  public final TextView txtvSelf;

  @NonNull
  public final TextView txtvTotal;

  /**
   * Private, so bind is the only way to build an instance, and bind passes only views it has
   * already checked for null.
   */
  private LayoutModifyExpenseBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout innerLay,
      @NonNull TextView txtvAction, @NonNull TextView txtvCash, @NonNull TextView txtvDate,
      @NonNull TextView txtvExpHead, @NonNull TextView txtvExpSubHead,
      @NonNull TextView txtvExpenseId, @NonNull TextView txtvNominationId,
      @NonNull TextView txtvQuantity, @NonNull TextView txtvRate, @NonNull TextView txtvReceipt,
      @NonNull TextView txtvSelf, @NonNull TextView txtvTotal) {
    this.rootView = rootView;
    this.innerLay = innerLay;
    this.txtvAction = txtvAction;
    this.txtvCash = txtvCash;
    this.txtvDate = txtvDate;
    this.txtvExpHead = txtvExpHead;
    this.txtvExpSubHead = txtvExpSubHead;
    this.txtvExpenseId = txtvExpenseId;
    this.txtvNominationId = txtvNominationId;
    this.txtvQuantity = txtvQuantity;
    this.txtvRate = txtvRate;
    this.txtvReceipt = txtvReceipt;
    this.txtvSelf = txtvSelf;
    this.txtvTotal = txtvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from, so the root's
   * layout_ attributes are ignored until the caller adds it somewhere.
   */
  @NonNull
  public static LayoutModifyExpenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutModifyExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because inflate with true returns the parent rather than
    // the new view, and bind needs the layout's own root; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.layout_modify_expense, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutModifyExpenseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labeled block, which skips the return and leaves id
    // holding the failing resource for the throw below.
    missingId: {
      id = R.id.innerLay;
      // ViewBindings.findChildViewById searches the views under rootView, not rootView itself, and
      // returns null when no such id is found.
      LinearLayout innerLay = ViewBindings.findChildViewById(rootView, id);
      if (innerLay == null) {
        break missingId;
      }

      id = R.id.txtv_action;
      TextView txtvAction = ViewBindings.findChildViewById(rootView, id);
      if (txtvAction == null) {
        break missingId;
      }

      id = R.id.txtv_cash;
      TextView txtvCash = ViewBindings.findChildViewById(rootView, id);
      if (txtvCash == null) {
        break missingId;
      }

      id = R.id.txtv_date;
      TextView txtvDate = ViewBindings.findChildViewById(rootView, id);
      if (txtvDate == null) {
        break missingId;
      }

      id = R.id.txtv_exp_head;
      TextView txtvExpHead = ViewBindings.findChildViewById(rootView, id);
      if (txtvExpHead == null) {
        break missingId;
      }

      id = R.id.txtv_exp_sub_head;
      TextView txtvExpSubHead = ViewBindings.findChildViewById(rootView, id);
      if (txtvExpSubHead == null) {
        break missingId;
      }

      id = R.id.txtv_expense_id;
      TextView txtvExpenseId = ViewBindings.findChildViewById(rootView, id);
      if (txtvExpenseId == null) {
        break missingId;
      }

      id = R.id.txtv_nomination_id;
      TextView txtvNominationId = ViewBindings.findChildViewById(rootView, id);
      if (txtvNominationId == null) {
        break missingId;
      }

      id = R.id.txtv_quantity;
      TextView txtvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (txtvQuantity == null) {
        break missingId;
      }

      id = R.id.txtv_rate;
      TextView txtvRate = ViewBindings.findChildViewById(rootView, id);
      if (txtvRate == null) {
        break missingId;
      }

      id = R.id.txtv_receipt;
      TextView txtvReceipt = ViewBindings.findChildViewById(rootView, id);
      if (txtvReceipt == null) {
        break missingId;
      }

      id = R.id.txtv_self;
      TextView txtvSelf = ViewBindings.findChildViewById(rootView, id);
      if (txtvSelf == null) {
        break missingId;
      }

      id = R.id.txtv_total;
      TextView txtvTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtvTotal == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type fails here with a
      // ClassCastException.
      return new LayoutModifyExpenseBinding((LinearLayout) rootView, innerLay, txtvAction, txtvCash,
          txtvDate, txtvExpHead, txtvExpSubHead, txtvExpenseId, txtvNominationId, txtvQuantity,
          txtvRate, txtvReceipt, txtvSelf, txtvTotal);
    }
    // Only the first missing view is reported: if txtv_cash were absent, the break at its check
    // leaves id at R.id.txtv_cash, so the message ends with the package-qualified name
    // id/txtv_cash and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
