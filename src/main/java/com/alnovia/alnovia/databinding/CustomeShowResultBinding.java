/*
 * Holds typed references to the views of the custome_show_result layout, whose root is a CardView,
 * so callers can fill them without repeated id lookups. Both inflate overloads end in bind. bind
 * looks up each child id in a fixed order and builds an instance only when every lookup succeeds;
 * otherwise it throws a NullPointerException naming the first id it could not find. The private
 * constructor only stores what bind found, so every public field is non-null once an instance
 * exists. An instance holds no other state and stays valid as long as the view tree it was bound
 * to.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

/**
 * Implementing ViewBinding lets code that knows only the interface reach the inflated tree through
 * getRoot.
 */
public final class CustomeShowResultBinding implements ViewBinding {
  /**
   * The root as inflated. It is kept private and handed out by getRoot with its CardView type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView HouseNumber;

  @NonNull
  public final TextView acNoTextView;

  @NonNull
  public final TextView boothNoTextView;

  /**
   * This is not a child view: bind stores the same object as rootView here, so cardContainer and
   * getRoot() are one view.
   */
  @NonNull
  public final CardView cardContainer;

  /**
   * Typed as plain View, so bind accepts a view of any class at R.id.divider1.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView genderTextView;

  @NonNull
  public final TextView idCardNoTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView relativeNameTextView;

  @NonNull
  public final TextView srNoTextView;

  @NonNull
  public final TextView tvAcLabel;

  @NonNull
  public final TextView tvBoothAddressCombined;

  @NonNull
  public final TextView tvBoothNoLabel;

  @NonNull
  public final TextView tvBoothSerialLabel;

  @NonNull
  public final TextView tvBoothSerialValue;

  @NonNull
  public final TextView tvHouseLabel;

  @NonNull
  public final TextView tvIdLabel;

  @NonNull
  public final TextView tvNameMarathi;

  @NonNull
  public final TextView tvRelativeNameLabel;

  @NonNull
  public final TextView tvRelativeNameLabelMarathi;

  @NonNull
  public final TextView tvRelativeNameMarathi;

  @NonNull
  public final TextView tvSectionAddressCombined;

  @NonNull
  public final TextView tvWardSerialLabel;

  @NonNull
  public final TextView tvWardSerialValue;

  @NonNull
  public final TextView tvWordNoValue;

  /**
   * Private, so bind is the only way to construct this, and every argument has already passed
   * bind's null checks.
   */
  private CustomeShowResultBinding(@NonNull CardView rootView, @NonNull TextView HouseNumber,
      @NonNull TextView acNoTextView, @NonNull TextView boothNoTextView,
      @NonNull CardView cardContainer, @NonNull View divider1, @NonNull View divider2,
      @NonNull TextView genderTextView, @NonNull TextView idCardNoTextView,
      @NonNull TextView nameTextView, @NonNull TextView relativeNameTextView,
      @NonNull TextView srNoTextView, @NonNull TextView tvAcLabel,
      @NonNull TextView tvBoothAddressCombined, @NonNull TextView tvBoothNoLabel,
      @NonNull TextView tvBoothSerialLabel, @NonNull TextView tvBoothSerialValue,
      @NonNull TextView tvHouseLabel, @NonNull TextView tvIdLabel, @NonNull TextView tvNameMarathi,
      @NonNull TextView tvRelativeNameLabel, @NonNull TextView tvRelativeNameLabelMarathi,
      @NonNull TextView tvRelativeNameMarathi, @NonNull TextView tvSectionAddressCombined,
      @NonNull TextView tvWardSerialLabel, @NonNull TextView tvWardSerialValue,
      @NonNull TextView tvWordNoValue) {
    this.rootView = rootView;
    this.HouseNumber = HouseNumber;
    this.acNoTextView = acNoTextView;
    this.boothNoTextView = boothNoTextView;
    this.cardContainer = cardContainer;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.genderTextView = genderTextView;
    this.idCardNoTextView = idCardNoTextView;
    this.nameTextView = nameTextView;
    this.relativeNameTextView = relativeNameTextView;
    this.srNoTextView = srNoTextView;
    this.tvAcLabel = tvAcLabel;
    this.tvBoothAddressCombined = tvBoothAddressCombined;
    this.tvBoothNoLabel = tvBoothNoLabel;
    this.tvBoothSerialLabel = tvBoothSerialLabel;
    this.tvBoothSerialValue = tvBoothSerialValue;
    this.tvHouseLabel = tvHouseLabel;
    this.tvIdLabel = tvIdLabel;
    this.tvNameMarathi = tvNameMarathi;
    this.tvRelativeNameLabel = tvRelativeNameLabel;
    this.tvRelativeNameLabelMarathi = tvRelativeNameLabelMarathi;
    this.tvRelativeNameMarathi = tvRelativeNameMarathi;
    this.tvSectionAddressCombined = tvSectionAddressCombined;
    this.tvWardSerialLabel = tvWardSerialLabel;
    this.tvWardSerialValue = tvWardSerialValue;
    this.tvWordNoValue = tvWordNoValue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomeShowResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no LayoutParams from a container and is not
    // attached anywhere; the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomeShowResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, even when attachToParent is true. The parent is
    // still passed so the root's layout attributes become LayoutParams suited to that parent.
    View root = inflater.inflate(R.layout.custome_show_result, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks the new tree, so either inflate overload can throw the same exceptions as bind.
    return bind(root);
  }

  /**
   * Only the descendants of rootView are searched, so rootView must be the root of this layout,
   * not one of its children or an outer container.
   */
  @NonNull
  public static CustomeShowResultBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // A return inside the block means success. Any break jumps past it with id still holding the
    // failed lookup. For example, if acNo_TextView is absent, the break happens while id is
    // R.id.acNo_TextView, and the message ends with that resource's name, ending in
    // "id/acNo_TextView".
    missingId: {
      id = R.id.HouseNumber;
      // The generic lookup is cast to the variable's type. A view that has this id but is not a
      // TextView throws ClassCastException here instead of the missing-view exception.
      TextView HouseNumber = ViewBindings.findChildViewById(rootView, id);
      if (HouseNumber == null) {
        break missingId;
      }

      id = R.id.acNo_TextView;
      TextView acNoTextView = ViewBindings.findChildViewById(rootView, id);
      if (acNoTextView == null) {
        break missingId;
      }

      id = R.id.booth_no_TextView;
      TextView boothNoTextView = ViewBindings.findChildViewById(rootView, id);
      if (boothNoTextView == null) {
        break missingId;
      }

      // This casts rootView itself, with no lookup and no change to id. A root that is not a
      // CardView throws ClassCastException here, after the first three lookups have passed.
      CardView cardContainer = (CardView) rootView;

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.gender_TextView;
      TextView genderTextView = ViewBindings.findChildViewById(rootView, id);
      if (genderTextView == null) {
        break missingId;
      }

      id = R.id.idCardNo_TextView;
      TextView idCardNoTextView = ViewBindings.findChildViewById(rootView, id);
      if (idCardNoTextView == null) {
        break missingId;
      }

      id = R.id.name_TextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.relativeName_TextView;
      TextView relativeNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (relativeNameTextView == null) {
        break missingId;
      }

      id = R.id.srNo_TextView;
      TextView srNoTextView = ViewBindings.findChildViewById(rootView, id);
      if (srNoTextView == null) {
        break missingId;
      }

      id = R.id.tvAcLabel;
      TextView tvAcLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAcLabel == null) {
        break missingId;
      }

      id = R.id.tvBoothAddressCombined;
      TextView tvBoothAddressCombined = ViewBindings.findChildViewById(rootView, id);
      if (tvBoothAddressCombined == null) {
        break missingId;
      }

      id = R.id.tvBoothNoLabel;
      TextView tvBoothNoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBoothNoLabel == null) {
        break missingId;
      }

      id = R.id.tvBoothSerialLabel;
      TextView tvBoothSerialLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBoothSerialLabel == null) {
        break missingId;
      }

      id = R.id.tvBoothSerialValue;
      TextView tvBoothSerialValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBoothSerialValue == null) {
        break missingId;
      }

      id = R.id.tvHouseLabel;
      TextView tvHouseLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseLabel == null) {
        break missingId;
      }

      id = R.id.tvIdLabel;
      TextView tvIdLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvIdLabel == null) {
        break missingId;
      }

      id = R.id.tvNameMarathi;
      TextView tvNameMarathi = ViewBindings.findChildViewById(rootView, id);
      if (tvNameMarathi == null) {
        break missingId;
      }

      id = R.id.tvRelativeNameLabel;
      TextView tvRelativeNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRelativeNameLabel == null) {
        break missingId;
      }

      id = R.id.tvRelativeNameLabelMarathi;
      TextView tvRelativeNameLabelMarathi = ViewBindings.findChildViewById(rootView, id);
      if (tvRelativeNameLabelMarathi == null) {
        break missingId;
      }

      id = R.id.tvRelativeNameMarathi;
      TextView tvRelativeNameMarathi = ViewBindings.findChildViewById(rootView, id);
      if (tvRelativeNameMarathi == null) {
        break missingId;
      }

      id = R.id.tvSectionAddressCombined;
      TextView tvSectionAddressCombined = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionAddressCombined == null) {
        break missingId;
      }

      id = R.id.tvWardSerialLabel;
      TextView tvWardSerialLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvWardSerialLabel == null) {
        break missingId;
      }

      id = R.id.tvWardSerialValue;
      TextView tvWardSerialValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWardSerialValue == null) {
        break missingId;
      }

      id = R.id.tvWordNoValue;
      TextView tvWordNoValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWordNoValue == null) {
        break missingId;
      }

      // Reached only when all 25 lookups returned non-null. rootView is passed twice: once as the
      // root and once as cardContainer.
      return new CustomeShowResultBinding((CardView) rootView, HouseNumber, acNoTextView,
          boothNoTextView, cardContainer, divider1, divider2, genderTextView, idCardNoTextView,
          nameTextView, relativeNameTextView, srNoTextView, tvAcLabel, tvBoothAddressCombined,
          tvBoothNoLabel, tvBoothSerialLabel, tvBoothSerialValue, tvHouseLabel, tvIdLabel,
          tvNameMarathi, tvRelativeNameLabel, tvRelativeNameLabelMarathi, tvRelativeNameMarathi,
          tvSectionAddressCombined, tvWardSerialLabel, tvWardSerialValue, tvWordNoValue);
    }
    // Reached only through a break. Lookups stop at the first null, so when several views are
    // absent only the earliest in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception means callers need not catch it. A layout that lacks a view fails
    // when bind runs, not later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
