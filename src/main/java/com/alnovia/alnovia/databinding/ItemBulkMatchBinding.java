/*
 * Binds the item_bulk_match layout, whose root is a MaterialCardView holding one MaterialCheckBox
 * and four TextViews. Either inflate overload inflates the layout and hands the root to bind. bind
 * finds each child by id and stops at the first one missing; otherwise it passes all five, with
 * the cast root, to the private constructor. Callers then read the public final fields, which keep
 * the same views for the life of the binding.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.alnovia.alnovia.R;

public final class ItemBulkMatchBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCheckBox checkboxSelect;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvContactNumber;

  @NonNull
  public final TextView tvVoterId;

  @NonNull
  public final TextView tvVoterName;

  private ItemBulkMatchBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCheckBox checkboxSelect, @NonNull TextView tvContactName,
      @NonNull TextView tvContactNumber, @NonNull TextView tvVoterId,
      @NonNull TextView tvVoterName) {
    this.rootView = rootView;
    this.checkboxSelect = checkboxSelect;
    this.tvContactName = tvContactName;
    this.tvContactNumber = tvContactNumber;
    this.tvVoterId = tvVoterId;
    this.tvVoterName = tvVoterName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBulkMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBulkMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent provide layout params.
    // Attachment happens only through addView, which needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_bulk_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBulkMatchBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // findChildViewById searches beneath rootView. The first null result jumps past the return,
    // with id naming that view.
    missingId: {
      id = R.id.checkboxSelect;
      MaterialCheckBox checkboxSelect = ViewBindings.findChildViewById(rootView, id);
      if (checkboxSelect == null) {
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

      id = R.id.tvVoterId;
      TextView tvVoterId = ViewBindings.findChildViewById(rootView, id);
      if (tvVoterId == null) {
        break missingId;
      }

      id = R.id.tvVoterName;
      TextView tvVoterName = ViewBindings.findChildViewById(rootView, id);
      if (tvVoterName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a MaterialCardView; any other root type throws
      // ClassCastException here.
      return new ItemBulkMatchBinding((MaterialCardView) rootView, checkboxSelect, tvContactName,
          tvContactNumber, tvVoterId, tvVoterName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
