/*
 * Binds one item_recharge layout, whose root is a CardView, to twelve typed child views so callers
 * reach them without repeated lookups. Either inflate overload builds the view and hands it to
 * bind. bind resolves the children in a fixed order, stops at the first one that is absent and
 * throws with its resource name. The private constructor sets every field once and they are final,
 * so a binding always points at the same views.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ItemRechargeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView date;

  /**
   * imgMore and imgPdf are declared as LinearLayout, so the views under these IDs must be
   * LinearLayouts. Any other widget type fails with ClassCastException when bind assigns the
   * lookup result.
   */
  @NonNull
  public final LinearLayout imgMore;

  @NonNull
  public final LinearLayout imgPdf;

  @NonNull
  public final ImageView imgRefresh;

  @NonNull
  public final LinearLayout layHeading;

  @NonNull
  public final TextView txtBillingAmount;

  @NonNull
  public final TextView txtGst;

  @NonNull
  public final TextView txtMembers;

  @NonNull
  public final TextView txtPeriod;

  /**
   * txtPeriod1 is bound to R.id.txt_period and txtPeriod to R.id.txt_Period. The two IDs differ
   * only by letter case, are separate resources, and both must exist.
   */
  @NonNull
  public final TextView txtPeriod1;

  @NonNull
  public final TextView txtRecharge;

  @NonNull
  public final TextView txtTime;

  private ItemRechargeBinding(@NonNull CardView rootView, @NonNull TextView date,
      @NonNull LinearLayout imgMore, @NonNull LinearLayout imgPdf, @NonNull ImageView imgRefresh,
      @NonNull LinearLayout layHeading, @NonNull TextView txtBillingAmount,
      @NonNull TextView txtGst, @NonNull TextView txtMembers, @NonNull TextView txtPeriod,
      @NonNull TextView txtPeriod1, @NonNull TextView txtRecharge, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.date = date;
    this.imgMore = imgMore;
    this.imgPdf = imgPdf;
    this.imgRefresh = imgRefresh;
    this.layHeading = layHeading;
    this.txtBillingAmount = txtBillingAmount;
    this.txtGst = txtGst;
    this.txtMembers = txtMembers;
    this.txtPeriod = txtPeriod;
    this.txtPeriod1 = txtPeriod1;
    this.txtRecharge = txtRecharge;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent, so the result is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view afterwards keeps the parent's layout params while
    // making attachment explicit. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The lookups run in declaration order, starting with date. When several views are missing,
    // only the earliest one in this sequence is reported.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.img_more;
      LinearLayout imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.img_pdf;
      LinearLayout imgPdf = ViewBindings.findChildViewById(rootView, id);
      if (imgPdf == null) {
        break missingId;
      }

      id = R.id.img_Refresh;
      ImageView imgRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imgRefresh == null) {
        break missingId;
      }

      id = R.id.lay_heading;
      LinearLayout layHeading = ViewBindings.findChildViewById(rootView, id);
      if (layHeading == null) {
        break missingId;
      }

      id = R.id.txt_billingAmount;
      TextView txtBillingAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtBillingAmount == null) {
        break missingId;
      }

      id = R.id.txt_gst;
      TextView txtGst = ViewBindings.findChildViewById(rootView, id);
      if (txtGst == null) {
        break missingId;
      }

      id = R.id.txt_members;
      TextView txtMembers = ViewBindings.findChildViewById(rootView, id);
      if (txtMembers == null) {
        break missingId;
      }

      id = R.id.txt_Period;
      TextView txtPeriod = ViewBindings.findChildViewById(rootView, id);
      if (txtPeriod == null) {
        break missingId;
      }

      id = R.id.txt_period;
      TextView txtPeriod1 = ViewBindings.findChildViewById(rootView, id);
      if (txtPeriod1 == null) {
        break missingId;
      }

      id = R.id.txt_recharge;
      TextView txtRecharge = ViewBindings.findChildViewById(rootView, id);
      if (txtRecharge == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a CardView.
      return new ItemRechargeBinding((CardView) rootView, date, imgMore, imgPdf, imgRefresh,
          layHeading, txtBillingAmount, txtGst, txtMembers, txtPeriod, txtPeriod1, txtRecharge,
          txtTime);
    }
    // id names whichever lookup broke out. For example, a layout lacking only txt_gst passes the
    // first six lookups and produces a message ending in id/txt_gst.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
