/*
 * Holds typed references to the views of the activity_get_discount layout, so callers need not
 * call findViewById repeatedly. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up fifteen child views by id in a fixed order. It returns a binding holding all
 * of them, or throws on the first one that is absent. Every field is final and set once by the
 * private constructor, so bind is the only way to obtain an instance.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.alnovia.alnovia.R;

public final class ActivityGetDiscountBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as the public root field, since bind derives both
   * from one cast of the view it receives.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView addRefferal;

  /**
   * The share menu and its two buttons are com.github.clans.fab types, not the Material
   * FloatingActionButton.
   */
  @NonNull
  public final FloatingActionMenu fabShare;

  @NonNull
  public final FloatingActionButton fabSms;

  @NonNull
  public final FloatingActionButton fabWhatsApp;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imgSMS;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView imgvIcon;

  @NonNull
  public final LinearLayout layoutShare;

  /**
   * Not looked up by id: bind fills this by casting the root view, so it and rootView are one
   * object.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textViewDiscount;

  @NonNull
  public final TextView txtvAddRefferal;

  @NonNull
  public final TextView txtvRechargeNow;

  /**
   * Only bind calls this, after every argument has been found non-null. It copies references and
   * does no checks of its own.
   */
  private ActivityGetDiscountBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView addRefferal, @NonNull FloatingActionMenu fabShare,
      @NonNull FloatingActionButton fabSms, @NonNull FloatingActionButton fabWhatsApp,
      @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imgSMS,
      @NonNull ImageView imgShare, @NonNull ImageView imgvIcon, @NonNull LinearLayout layoutShare,
      @NonNull ConstraintLayout root, @NonNull ScrollView scrollView, @NonNull TextView textView5,
      @NonNull TextView textViewDiscount, @NonNull TextView txtvAddRefferal,
      @NonNull TextView txtvRechargeNow) {
    this.rootView = rootView;
    this.addRefferal = addRefferal;
    this.fabShare = fabShare;
    this.fabSms = fabSms;
    this.fabWhatsApp = fabWhatsApp;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imgSMS = imgSMS;
    this.imgShare = imgShare;
    this.imgvIcon = imgvIcon;
    this.layoutShare = layoutShare;
    this.root = root;
    this.scrollView = scrollView;
    this.textView5 = textView5;
    this.textViewDiscount = textViewDiscount;
    this.txtvAddRefferal = txtvAddRefferal;
    this.txtvRechargeNow = txtvRechargeNow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGetDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is left detached;
    // the caller is responsible for attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only supplies layout params here
    // and the addView below does the attaching. If attachToParent is true, parent must be non-null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_get_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetDiscountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out to the throw below, with id still holding the missing view's
    // id. For example, if add_refferal is found but fab_share is not, the break at the second
    // check leaves id equal to R.id.fab_share, and the message names that resource. Only the first
    // missing view is reported.
    missingId: {
      id = R.id.add_refferal;
      CardView addRefferal = ViewBindings.findChildViewById(rootView, id);
      if (addRefferal == null) {
        break missingId;
      }

      id = R.id.fab_share;
      FloatingActionMenu fabShare = ViewBindings.findChildViewById(rootView, id);
      if (fabShare == null) {
        break missingId;
      }

      id = R.id.fab_sms;
      FloatingActionButton fabSms = ViewBindings.findChildViewById(rootView, id);
      if (fabSms == null) {
        break missingId;
      }

      id = R.id.fab_whatsApp;
      FloatingActionButton fabWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (fabWhatsApp == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imgSMS;
      ImageView imgSMS = ViewBindings.findChildViewById(rootView, id);
      if (imgSMS == null) {
        break missingId;
      }

      id = R.id.imgShare;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.imgv_icon;
      ImageView imgvIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgvIcon == null) {
        break missingId;
      }

      id = R.id.layoutShare;
      LinearLayout layoutShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutShare == null) {
        break missingId;
      }

      // The root is taken by cast, not lookup, and only after ten lookups have succeeded. A root
      // that is not a ConstraintLayout throws ClassCastException here, but an earlier missing view
      // is reported first.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textViewDiscount;
      TextView textViewDiscount = ViewBindings.findChildViewById(rootView, id);
      if (textViewDiscount == null) {
        break missingId;
      }

      id = R.id.txtv_add_refferal;
      TextView txtvAddRefferal = ViewBindings.findChildViewById(rootView, id);
      if (txtvAddRefferal == null) {
        break missingId;
      }

      id = R.id.txtv_recharge_now;
      TextView txtvRechargeNow = ViewBindings.findChildViewById(rootView, id);
      if (txtvRechargeNow == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. rootView is passed twice: once as the
      // private root and once as the public root field.
      return new ActivityGetDiscountBinding((ConstraintLayout) rootView, addRefferal, fabShare,
          fabSms, fabWhatsApp, imageView2, imageView3, imgSMS, imgShare, imgvIcon, layoutShare,
          root, scrollView, textView5, textViewDiscount, txtvAddRefferal, txtvRechargeNow);
    }
    // Resolves the numeric id to its full resource name for the message. Only paths that broke out
    // of the labelled block reach here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
