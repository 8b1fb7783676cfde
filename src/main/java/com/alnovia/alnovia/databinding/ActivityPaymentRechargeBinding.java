/*
 * Wraps the recharge screen inflated from R.layout.activity_payment_recharge and holds nineteen
 * looked-up child views as typed fields, plus the ConstraintLayout root itself. The child views
 * are a card, two images, two linear layouts, a radio group with two radio buttons, a RecyclerView
 * and ten text views. An instance comes from inflate, which calls bind, or from bind directly.
 * bind searches for each required view by ID in a fixed order and builds the object only after
 * every one is found. If one is absent, it throws a NullPointerException carrying the resource
 * name of the first missing ID, so no partly filled binding is returned.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ActivityPaymentRechargeBinding implements ViewBinding {
  /**
   * Returned by getRoot. It refers to the same ConstraintLayout as the public root field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardview1;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final LinearLayout layHeading;

  @NonNull
  public final LinearLayout linearRechargedetails;

  @NonNull
  public final RadioButton rdoActivePlan;

  @NonNull
  public final RadioGroup rdoDow;

  @NonNull
  public final RadioButton rdoExpiredPlan;

  @NonNull
  public final RecyclerView recRechargeWallet;

  /**
   * Not found by ID: bind sets it to the root view itself, so root and getRoot() return one
   * object.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView txtBillingAmount;

  @NonNull
  public final TextView txtGst;

  @NonNull
  public final TextView txtPeriod;

  /**
   * Bound to R.id.txt_period, while txtPeriod is bound to R.id.txt_Period. The two IDs differ only
   * in letter case, and the 1 suffix keeps the field names apart.
   */
  @NonNull
  public final TextView txtPeriod1;

  @NonNull
  public final TextView txtRecharge;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtvCurrentplan;

  @NonNull
  public final TextView txtvExpireon;

  @NonNull
  public final TextView txtvUsedamount;

  private ActivityPaymentRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardview1, @NonNull TextView date, @NonNull ImageView img,
      @NonNull ImageView imgMore, @NonNull LinearLayout layHeading,
      @NonNull LinearLayout linearRechargedetails, @NonNull RadioButton rdoActivePlan,
      @NonNull RadioGroup rdoDow, @NonNull RadioButton rdoExpiredPlan,
      @NonNull RecyclerView recRechargeWallet, @NonNull ConstraintLayout root,
      @NonNull TextView txtBillingAmount, @NonNull TextView txtGst, @NonNull TextView txtPeriod,
      @NonNull TextView txtPeriod1, @NonNull TextView txtRecharge, @NonNull TextView txtTime,
      @NonNull TextView txtvCurrentplan, @NonNull TextView txtvExpireon,
      @NonNull TextView txtvUsedamount) {
    this.rootView = rootView;
    this.cardview1 = cardview1;
    this.date = date;
    this.img = img;
    this.imgMore = imgMore;
    this.layHeading = layHeading;
    this.linearRechargedetails = linearRechargedetails;
    this.rdoActivePlan = rdoActivePlan;
    this.rdoDow = rdoDow;
    this.rdoExpiredPlan = rdoExpiredPlan;
    this.recRechargeWallet = recRechargeWallet;
    this.root = root;
    this.txtBillingAmount = txtBillingAmount;
    this.txtGst = txtGst;
    this.txtPeriod = txtPeriod;
    this.txtPeriod1 = txtPeriod1;
    this.txtRecharge = txtRecharge;
    this.txtTime = txtTime;
    this.txtvCurrentplan = txtvCurrentplan;
    this.txtvExpireon = txtvExpireon;
    this.txtvUsedamount = txtvUsedamount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root stands alone until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so that inflate returns the new root rather than parent.
    // Attaching, when asked for, happens in the single addView below.
    View root = inflater.inflate(R.layout.activity_payment_recharge, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentRechargeBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its ID in id, so breaking out of this labeled block skips the
    // return and leaves id at the failed lookup for the message below.
    missingId: {
      id = R.id.cardview1;
      // findChildViewById returns null when nothing below rootView has the ID, and each null check
      // turns that into a break.
      CardView cardview1 = ViewBindings.findChildViewById(rootView, id);
      if (cardview1 == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.lay_heading;
      LinearLayout layHeading = ViewBindings.findChildViewById(rootView, id);
      if (layHeading == null) {
        break missingId;
      }

      id = R.id.linear_rechargedetails;
      LinearLayout linearRechargedetails = ViewBindings.findChildViewById(rootView, id);
      if (linearRechargedetails == null) {
        break missingId;
      }

      id = R.id.rdo_active_plan;
      RadioButton rdoActivePlan = ViewBindings.findChildViewById(rootView, id);
      if (rdoActivePlan == null) {
        break missingId;
      }

      id = R.id.rdo_dow;
      RadioGroup rdoDow = ViewBindings.findChildViewById(rootView, id);
      if (rdoDow == null) {
        break missingId;
      }

      id = R.id.rdo_expired_plan;
      RadioButton rdoExpiredPlan = ViewBindings.findChildViewById(rootView, id);
      if (rdoExpiredPlan == null) {
        break missingId;
      }

      id = R.id.rec_recharge_wallet;
      RecyclerView recRechargeWallet = ViewBindings.findChildViewById(rootView, id);
      if (recRechargeWallet == null) {
        break missingId;
      }

      // This cast runs only after the first ten lookups succeed. If an earlier view is missing,
      // the caller gets the missing-view NullPointerException even when the root is not a
      // ConstraintLayout. Otherwise a root of the wrong type fails here with ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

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

      // Example of the case-sensitive pair: if txt_Period is found but txt_period is not, the next
      // break leaves id at R.id.txt_period, and the message names that ID.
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

      id = R.id.txtv_currentplan;
      TextView txtvCurrentplan = ViewBindings.findChildViewById(rootView, id);
      if (txtvCurrentplan == null) {
        break missingId;
      }

      id = R.id.txtv_expireon;
      TextView txtvExpireon = ViewBindings.findChildViewById(rootView, id);
      if (txtvExpireon == null) {
        break missingId;
      }

      // Last of the nineteen lookups. Reaching the return means every field will be non-null.
      id = R.id.txtv_usedamount;
      TextView txtvUsedamount = ViewBindings.findChildViewById(rootView, id);
      if (txtvUsedamount == null) {
        break missingId;
      }

      // rootView is cast again and passed alongside root, so the private rootView and the public
      // root hold the same view.
      return new ActivityPaymentRechargeBinding((ConstraintLayout) rootView, cardview1, date, img,
          imgMore, layHeading, linearRechargedetails, rdoActivePlan, rdoDow, rdoExpiredPlan,
          recRechargeWallet, root, txtBillingAmount, txtGst, txtPeriod, txtPeriod1, txtRecharge,
          txtTime, txtvCurrentplan, txtvExpireon, txtvUsedamount);
    }
    // id still holds the ID of the failed lookup here. Each step assigns it before searching, and
    // nothing after the break changes it.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a missing view as a NullPointerException instead of returning null, so a successful
    // bind never needs a null check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
