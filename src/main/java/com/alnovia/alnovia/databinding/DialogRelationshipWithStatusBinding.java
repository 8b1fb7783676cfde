/*
 * Binds the dialog_relationship_with_status layout to four RadioButtons and two RadioGroups,
 * rdgrpVoter and relationshipRadioGroup, exposed as typed fields under a LinearLayout root. The
 * inflate overloads create the tree and pass it to bind, which resolves all six ids and throws
 * naming the first absent one. The holder adds no selection logic, so which button is checked is
 * read from the views themselves.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class DialogRelationshipWithStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four RadioButtons are bound one by one; the binding does not record which of the two
   * groups each one sits in.
   */
  @NonNull
  public final RadioButton rdbGreen;

  @NonNull
  public final RadioButton rdbOrange;

  @NonNull
  public final RadioButton rdbRed;

  @NonNull
  public final RadioButton rdbWhite;

  @NonNull
  public final RadioGroup rdgrpVoter;

  @NonNull
  public final RadioGroup relationshipRadioGroup;

  /**
   * Private constructor; bind is its only caller and passes views that are already known to be
   * non-null.
   */
  private DialogRelationshipWithStatusBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton rdbGreen, @NonNull RadioButton rdbOrange, @NonNull RadioButton rdbRed,
      @NonNull RadioButton rdbWhite, @NonNull RadioGroup rdgrpVoter,
      @NonNull RadioGroup relationshipRadioGroup) {
    this.rootView = rootView;
    this.rdbGreen = rdbGreen;
    this.rdbOrange = rdbOrange;
    this.rdbRed = rdbRed;
    this.rdbWhite = rdbWhite;
    this.rdgrpVoter = rdgrpVoter;
    this.relationshipRadioGroup = relationshipRadioGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRelationshipWithStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRelationshipWithStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the returned view is the LinearLayout root; a requested
    // attach is then done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_relationship_with_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRelationshipWithStatusBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookups go green, orange, red, white, then the two groups; if rdb_red and rdgrp_voter were
    // both absent, only rdb_red would appear in the message.
    missingId: {
      id = R.id.rdb_green;
      RadioButton rdbGreen = ViewBindings.findChildViewById(rootView, id);
      if (rdbGreen == null) {
        break missingId;
      }

      id = R.id.rdb_orange;
      RadioButton rdbOrange = ViewBindings.findChildViewById(rootView, id);
      if (rdbOrange == null) {
        break missingId;
      }

      id = R.id.rdb_red;
      RadioButton rdbRed = ViewBindings.findChildViewById(rootView, id);
      if (rdbRed == null) {
        break missingId;
      }

      id = R.id.rdb_white;
      RadioButton rdbWhite = ViewBindings.findChildViewById(rootView, id);
      if (rdbWhite == null) {
        break missingId;
      }

      id = R.id.rdgrp_voter;
      RadioGroup rdgrpVoter = ViewBindings.findChildViewById(rootView, id);
      if (rdgrpVoter == null) {
        break missingId;
      }

      id = R.id.relationshipRadioGroup;
      RadioGroup relationshipRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (relationshipRadioGroup == null) {
        break missingId;
      }

      // The LinearLayout cast ties this holder to layouts whose outermost view is a LinearLayout.
      return new DialogRelationshipWithStatusBinding((LinearLayout) rootView, rdbGreen, rdbOrange,
          rdbRed, rdbWhite, rdgrpVoter, relationshipRadioGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
