/*
 * Binds the item_anniversary layout, a CardView root with three ImageViews, a CheckBox and four
 * TextViews. inflate creates the view tree and delegates to bind, which resolves each child by id,
 * stops at the first one that is absent, and hands the views to the private constructor. One
 * public field is the root itself rather than a child.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ItemAnniversaryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView btnCall;

  @NonNull
  public final ImageView btnSms;

  @NonNull
  public final ImageView btnWhatsapp;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView tvDOB;

  @NonNull
  public final TextView tvDOM;

  @NonNull
  public final TextView tvMarathiName;

  @NonNull
  public final TextView tvName;

  private ItemAnniversaryBinding(@NonNull CardView rootView, @NonNull ImageView btnCall,
      @NonNull ImageView btnSms, @NonNull ImageView btnWhatsapp, @NonNull CardView cardView,
      @NonNull CheckBox checkbox, @NonNull TextView tvDOB, @NonNull TextView tvDOM,
      @NonNull TextView tvMarathiName, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnSms = btnSms;
    this.btnWhatsapp = btnWhatsapp;
    this.cardView = cardView;
    this.checkbox = checkbox;
    this.tvDOB = tvDOB;
    this.tvDOM = tvDOM;
    this.tvMarathiName = tvMarathiName;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnniversaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the returned card is not
    // yet in any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnniversaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params for the card; attaching happens on the next
    // lines so that inflate returns the card, which bind needs as its search root.
    View root = inflater.inflate(R.layout.item_anniversary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnniversaryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order and the first null ends the search, so with btn_sms and tvName
      // both absent the exception names only btn_sms.
      id = R.id.btn_call;
      ImageView btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btn_sms;
      ImageView btnSms = ViewBindings.findChildViewById(rootView, id);
      if (btnSms == null) {
        break missingId;
      }

      id = R.id.btn_whatsapp;
      ImageView btnWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (btnWhatsapp == null) {
        break missingId;
      }

      // The root is cast instead of searched for because findChildViewById never matches rootView
      // itself; cardView and getRoot() therefore return the same view.
      CardView cardView = (CardView) rootView;

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.tvDOB;
      TextView tvDOB = ViewBindings.findChildViewById(rootView, id);
      if (tvDOB == null) {
        break missingId;
      }

      id = R.id.tvDOM;
      TextView tvDOM = ViewBindings.findChildViewById(rootView, id);
      if (tvDOM == null) {
        break missingId;
      }

      id = R.id.tvMarathiName;
      TextView tvMarathiName = ViewBindings.findChildViewById(rootView, id);
      if (tvMarathiName == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Every lookup above returned a view, so all ten constructor arguments are non-null as the
      // annotations require.
      return new ItemAnniversaryBinding((CardView) rootView, btnCall, btnSms, btnWhatsapp, cardView,
          checkbox, tvDOB, tvDOM, tvMarathiName, tvName);
    }
    // The name has the package:type/entry form, e.g. com.alnovia.alnovia:id/tvDOM.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
