/*
 * Binds a purchase-type row: a LinearLayout root with four text views. Creation runs inflate, then
 * bind, which resolves the ids imgv_next, txtv_monthly, txtv_type and txtv_yearly in that order.
 * It stops at the first id that is not found and throws an exception that names it.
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

public final class ItemPurchaseTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so the view with id imgv_next in the layout must be a TextView or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView imgvNext;

  @NonNull
  public final TextView txtvMonthly;

  @NonNull
  public final TextView txtvType;

  @NonNull
  public final TextView txtvYearly;

  private ItemPurchaseTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView imgvNext,
      @NonNull TextView txtvMonthly, @NonNull TextView txtvType, @NonNull TextView txtvYearly) {
    this.rootView = rootView;
    this.imgvNext = imgvNext;
    this.txtvMonthly = txtvMonthly;
    this.txtvType = txtvType;
    this.txtvYearly = txtvYearly;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurchaseTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached row with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchaseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_purchase_type, parent, false);
    // Adding the view after inflation keeps the inflated root as the value passed to bind; parent
    // must not be null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchaseTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgv_next;
      TextView imgvNext = ViewBindings.findChildViewById(rootView, id);
      if (imgvNext == null) {
        break missingId;
      }

      id = R.id.txtv_monthly;
      TextView txtvMonthly = ViewBindings.findChildViewById(rootView, id);
      if (txtvMonthly == null) {
        break missingId;
      }

      id = R.id.txtv_type;
      TextView txtvType = ViewBindings.findChildViewById(rootView, id);
      if (txtvType == null) {
        break missingId;
      }

      id = R.id.txtv_yearly;
      TextView txtvYearly = ViewBindings.findChildViewById(rootView, id);
      if (txtvYearly == null) {
        break missingId;
      }

      // Reached only once all four lookups have returned views; the cast requires a LinearLayout
      // root.
      return new ItemPurchaseTypeBinding((LinearLayout) rootView, imgvNext, txtvMonthly, txtvType,
          txtvYearly);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
