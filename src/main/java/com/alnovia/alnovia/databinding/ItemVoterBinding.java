/*
 * Binds the item_voter layout, a CardView root with twelve required children, to typed public
 * fields: eight TextViews and four LinearLayouts. Inflation through either overload ends in bind,
 * which searches each child id in a fixed order, stops at the first one absent, and builds an
 * instance only when all twelve are found. Because the constructor is private, any
 * ItemVoterBinding a caller holds has every field set to a non-null view, and the fields never
 * change.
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

public final class ItemVoterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Declared as LinearLayout, so the layout must give btn_details a LinearLayout or subclass.
   * Otherwise the implicit cast when bind assigns the lookup result throws ClassCastException.
   */
  @NonNull
  public final LinearLayout btnDetails;

  @NonNull
  public final LinearLayout linearFacility;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvContactNumber;

  @NonNull
  public final TextView tvCreatedAt;

  @NonNull
  public final TextView tvCreatedBy;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMatchScore;

  @NonNull
  public final TextView tvRelationType;

  @NonNull
  public final TextView tvVoterId;

  @NonNull
  public final LinearLayout txtCall;

  @NonNull
  public final LinearLayout txtWhatsapp;

  /**
   * Receives views already checked by bind; argument order must match the field order used in the
   * call at the end of bind.
   */
  private ItemVoterBinding(@NonNull CardView rootView, @NonNull LinearLayout btnDetails,
      @NonNull LinearLayout linearFacility, @NonNull TextView tvContactName,
      @NonNull TextView tvContactNumber, @NonNull TextView tvCreatedAt,
      @NonNull TextView tvCreatedBy, @NonNull TextView tvLocation, @NonNull TextView tvMatchScore,
      @NonNull TextView tvRelationType, @NonNull TextView tvVoterId, @NonNull LinearLayout txtCall,
      @NonNull LinearLayout txtWhatsapp) {
    this.rootView = rootView;
    this.btnDetails = btnDetails;
    this.linearFacility = linearFacility;
    this.tvContactName = tvContactName;
    this.tvContactNumber = tvContactNumber;
    this.tvCreatedAt = tvCreatedAt;
    this.tvCreatedBy = tvCreatedBy;
    this.tvLocation = tvLocation;
    this.tvMatchScore = tvMatchScore;
    this.tvRelationType = tvRelationType;
    this.tvVoterId = tvVoterId;
    this.txtCall = txtCall;
    this.txtWhatsapp = txtWhatsapp;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only contributes layout parameters here; attachment happens through
    // addView, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_voter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoterBinding bind(@NonNull View rootView) {
    int id;
    // Twelve lookups run in the order written, each setting id before searching, and a single null
    // ends the block. For example, if tvContactName and tvLocation are both absent, the search
    // stops at tvContactName. The exception names only that id, and the lookups from
    // tvContactNumber onward never run. Adding a new required view means adding its lookup here
    // and its parameter to the constructor call.
    missingId: {
      id = R.id.btn_details;
      LinearLayout btnDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnDetails == null) {
        break missingId;
      }

      id = R.id.linear_facility;
      LinearLayout linearFacility = ViewBindings.findChildViewById(rootView, id);
      if (linearFacility == null) {
        break missingId;
      }

      id = R.id.tvContactName;
      TextView tvContactName = ViewBindings.findChildViewById(rootView, id);
      if (tvContactName == null) {
        break missingId;
      }

      id = R.id.tvContactNumber;
      TextView tvContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvContactNumber == null) {
        break missingId;
      }

      id = R.id.tvCreatedAt;
      TextView tvCreatedAt = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatedAt == null) {
        break missingId;
      }

      id = R.id.tvCreatedBy;
      TextView tvCreatedBy = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatedBy == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvMatchScore;
      TextView tvMatchScore = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchScore == null) {
        break missingId;
      }

      id = R.id.tvRelationType;
      TextView tvRelationType = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationType == null) {
        break missingId;
      }

      id = R.id.tvVoterId;
      TextView tvVoterId = ViewBindings.findChildViewById(rootView, id);
      if (tvVoterId == null) {
        break missingId;
      }

      id = R.id.txt_call;
      LinearLayout txtCall = ViewBindings.findChildViewById(rootView, id);
      if (txtCall == null) {
        break missingId;
      }

      id = R.id.txt_whatsapp;
      LinearLayout txtWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (txtWhatsapp == null) {
        break missingId;
      }

      // Reached only after all twelve checks pass. The CardView cast throws ClassCastException if
      // the root is a different type.
      return new ItemVoterBinding((CardView) rootView, btnDetails, linearFacility, tvContactName,
          tvContactNumber, tvCreatedAt, tvCreatedBy, tvLocation, tvMatchScore, tvRelationType,
          tvVoterId, txtCall, txtWhatsapp);
    }
    // The id still holds the failed lookup, and getResourceName gives its package:id/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
