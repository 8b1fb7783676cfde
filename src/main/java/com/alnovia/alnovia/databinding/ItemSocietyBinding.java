/*
 * Binds the item_society layout, a CardView with an ImageView and four TextViews, so callers can
 * reach them through final fields. The inflate overloads inflate the layout and hand the root to
 * bind. bind finds each child by ID in order and throws a NullPointerException naming the first
 * one missing.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ItemSocietyBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Only a reference: the binding attaches no listener, so any click handling on this image is set
   * by the caller.
   */
  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtWard;

  private ItemSocietyBinding(@NonNull CardView rootView, @NonNull ImageView imgEdit,
      @NonNull TextView txtAddress, @NonNull TextView txtLocation, @NonNull TextView txtName,
      @NonNull TextView txtWard) {
    this.rootView = rootView;
    this.imgEdit = imgEdit;
    this.txtAddress = txtAddress;
    this.txtLocation = txtLocation;
    this.txtName = txtName;
    this.txtWard = txtWard;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSocietyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params from the XML root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSocietyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached here, which keeps the returned value the layout root; the addView
    // call below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_society, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSocietyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first missing child, and later IDs are not checked.
    missingId: {
      id = R.id.imgEdit;
      ImageView imgEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtLocation;
      TextView txtLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtWard;
      TextView txtWard = ViewBindings.findChildViewById(rootView, id);
      if (txtWard == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if item_society's root is not a CardView.
      return new ItemSocietyBinding((CardView) rootView, imgEdit, txtAddress, txtLocation, txtName,
          txtWard);
    }
    // For example, a missing txtWard, the last lookup, is reported only after the four before it
    // succeed, with id holding R.id.txtWard.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
