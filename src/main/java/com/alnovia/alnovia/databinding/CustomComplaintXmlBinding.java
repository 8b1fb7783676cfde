/*
 * Builds a holder for the custom_complaint_xml layout: its root LinearLayout and nineteen required
 * child views, mostly text views plus two image views and a card view nested below the root. The
 * constructor is private and is reached only from bind, which both inflate overloads call after
 * inflating. bind looks up the ids one at a time in a fixed order and abandons the whole binding
 * at the first one that is absent. It then throws a NullPointerException carrying that id's
 * resource name. A returned instance therefore always holds non-null references for every field,
 * all resolved from the same root.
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

/**
 * The fields cannot be reassigned, but the views they point to stay mutable and remain part of the
 * live view tree.
 */
public final class CustomComplaintXmlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView acNoTextView;

  @NonNull
  public final TextView addressTextView;

  /**
   * Unlike CustomCardViewBinding, this CardView is not the root. bind looks it up under the
   * card_view id beneath the LinearLayout root.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView correctOrApproveTextView;

  @NonNull
  public final TextView currentWardTextView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView documentProofTextView;

  @NonNull
  public final TextView expectedWardTextView;

  /**
   * imageOneImageView and imageTwoImageView are the only ImageView fields. Every other child field
   * except cardView is a TextView.
   */
  @NonNull
  public final ImageView imageOneImageView;

  @NonNull
  public final ImageView imageTwoImageView;

  @NonNull
  public final TextView localbodyidTextView;

  @NonNull
  public final TextView markedTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView partNoTextView;

  @NonNull
  public final TextView serverIdTextView;

  @NonNull
  public final TextView srNoTextView;

  @NonNull
  public final TextView srTextView;

  @NonNull
  public final TextView txnIdTextView;

  @NonNull
  public final TextView voterMobileNoTextView;

  /**
   * Receives the root and the nineteen children in the same order that bind finds them. Only the
   * parameter order ties each argument to its field, so reordering the call in bind would silently
   * swap views of the same type.
   */
  private CustomComplaintXmlBinding(@NonNull LinearLayout rootView,
      @NonNull TextView acNoTextView, @NonNull TextView addressTextView,
      @NonNull CardView cardView, @NonNull TextView correctOrApproveTextView,
      @NonNull TextView currentWardTextView, @NonNull TextView dateTextView,
      @NonNull TextView documentProofTextView, @NonNull TextView expectedWardTextView,
      @NonNull ImageView imageOneImageView, @NonNull ImageView imageTwoImageView,
      @NonNull TextView localbodyidTextView, @NonNull TextView markedTextView,
      @NonNull TextView nameTextView, @NonNull TextView partNoTextView,
      @NonNull TextView serverIdTextView, @NonNull TextView srNoTextView,
      @NonNull TextView srTextView, @NonNull TextView txnIdTextView,
      @NonNull TextView voterMobileNoTextView) {
    this.rootView = rootView;
    this.acNoTextView = acNoTextView;
    this.addressTextView = addressTextView;
    this.cardView = cardView;
    this.correctOrApproveTextView = correctOrApproveTextView;
    this.currentWardTextView = currentWardTextView;
    this.dateTextView = dateTextView;
    this.documentProofTextView = documentProofTextView;
    this.expectedWardTextView = expectedWardTextView;
    this.imageOneImageView = imageOneImageView;
    this.imageTwoImageView = imageTwoImageView;
    this.localbodyidTextView = localbodyidTextView;
    this.markedTextView = markedTextView;
    this.nameTextView = nameTextView;
    this.partNoTextView = partNoTextView;
    this.serverIdTextView = serverIdTextView;
    this.srNoTextView = srNoTextView;
    this.srTextView = srTextView;
    this.txnIdTextView = txnIdTextView;
    this.voterMobileNoTextView = voterMobileNoTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomComplaintXmlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, which leaves the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomComplaintXmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because false is passed here and the view is added afterwards, a null parent with
    // attachToParent true throws a NullPointerException at addView, not inside the inflater.
    View root = inflater.inflate(R.layout.custom_complaint_xml, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomComplaintXmlBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each search, so on a break it names exactly the lookup that failed.
    // Every view found before that point is discarded.
    missingId: {
      id = R.id.acNoTextView;
      TextView acNoTextView = ViewBindings.findChildViewById(rootView, id);
      if (acNoTextView == null) {
        break missingId;
      }

      id = R.id.addressTextView;
      TextView addressTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTextView == null) {
        break missingId;
      }

      // The id here is card_view while the field is cardView, so the field name does not match the
      // id literally.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.correctOrApproveTextView;
      TextView correctOrApproveTextView = ViewBindings.findChildViewById(rootView, id);
      if (correctOrApproveTextView == null) {
        break missingId;
      }

      id = R.id.currentWardTextView;
      TextView currentWardTextView = ViewBindings.findChildViewById(rootView, id);
      if (currentWardTextView == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.documentProofTextView;
      TextView documentProofTextView = ViewBindings.findChildViewById(rootView, id);
      if (documentProofTextView == null) {
        break missingId;
      }

      id = R.id.expectedWardTextView;
      TextView expectedWardTextView = ViewBindings.findChildViewById(rootView, id);
      if (expectedWardTextView == null) {
        break missingId;
      }

      id = R.id.imageOneImageView;
      ImageView imageOneImageView = ViewBindings.findChildViewById(rootView, id);
      if (imageOneImageView == null) {
        break missingId;
      }

      // For example, if imageTwoImageView is absent, the block exits here with id set to
      // R.id.imageTwoImageView. The lookups after it, from localbodyidTextView through
      // voter_mobile_no_TextView, never run, and the message names imageTwoImageView.
      id = R.id.imageTwoImageView;
      ImageView imageTwoImageView = ViewBindings.findChildViewById(rootView, id);
      if (imageTwoImageView == null) {
        break missingId;
      }

      id = R.id.localbodyidTextView;
      TextView localbodyidTextView = ViewBindings.findChildViewById(rootView, id);
      if (localbodyidTextView == null) {
        break missingId;
      }

      id = R.id.markedTextView;
      TextView markedTextView = ViewBindings.findChildViewById(rootView, id);
      if (markedTextView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.partNoTextView;
      TextView partNoTextView = ViewBindings.findChildViewById(rootView, id);
      if (partNoTextView == null) {
        break missingId;
      }

      id = R.id.serverIdTextView;
      TextView serverIdTextView = ViewBindings.findChildViewById(rootView, id);
      if (serverIdTextView == null) {
        break missingId;
      }

      id = R.id.srNoTextView;
      TextView srNoTextView = ViewBindings.findChildViewById(rootView, id);
      if (srNoTextView == null) {
        break missingId;
      }

      id = R.id.srTextView;
      TextView srTextView = ViewBindings.findChildViewById(rootView, id);
      if (srTextView == null) {
        break missingId;
      }

      id = R.id.txnIdTextView;
      TextView txnIdTextView = ViewBindings.findChildViewById(rootView, id);
      if (txnIdTextView == null) {
        break missingId;
      }

      // This last id, voter_mobile_no_TextView, uses underscores, while its field
      // voterMobileNoTextView does not.
      id = R.id.voter_mobile_no_TextView;
      TextView voterMobileNoTextView = ViewBindings.findChildViewById(rootView, id);
      if (voterMobileNoTextView == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups have succeeded. The cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new CustomComplaintXmlBinding((LinearLayout) rootView, acNoTextView,
          addressTextView, cardView, correctOrApproveTextView, currentWardTextView, dateTextView,
          documentProofTextView, expectedWardTextView, imageOneImageView, imageTwoImageView,
          localbodyidTextView, markedTextView, nameTextView, partNoTextView, serverIdTextView,
          srNoTextView, srTextView, txnIdTextView, voterMobileNoTextView);
    }
    // Turns the numeric id into its full resource name, so the message identifies the layout entry
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
