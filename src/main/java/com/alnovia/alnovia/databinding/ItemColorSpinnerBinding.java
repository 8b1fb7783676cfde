/*
 * Binds the item_color_spinner layout, a ConstraintLayout root containing an ImageView and a plain
 * View found by id. bind looks up the checkmark, takes colorItemRoot directly from the root, then
 * looks up colorView. It builds the binding only if both lookups succeed; otherwise it throws,
 * naming the missing id.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ItemColorSpinnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkmark;

  /**
   * Same object as rootView, assigned from the root cast in bind, so it is never searched for by
   * id.
   */
  @NonNull
  public final ConstraintLayout colorItemRoot;

  @NonNull
  public final View colorView;

  private ItemColorSpinnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkmark, @NonNull ConstraintLayout colorItemRoot,
      @NonNull View colorView) {
    this.rootView = rootView;
    this.checkmark = checkmark;
    this.colorItemRoot = colorItemRoot;
    this.colorView = colorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColorSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no container layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_color_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorSpinnerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.checkmark;
      ImageView checkmark = ViewBindings.findChildViewById(rootView, id);
      if (checkmark == null) {
        break missingId;
      }

      // The cast sits between the two lookups. A missing checkmark is reported before a wrongly
      // typed root is detected, but a wrongly typed root throws ClassCastException before
      // colorView is checked.
      ConstraintLayout colorItemRoot = (ConstraintLayout) rootView;

      id = R.id.colorView;
      View colorView = ViewBindings.findChildViewById(rootView, id);
      if (colorView == null) {
        break missingId;
      }

      return new ItemColorSpinnerBinding((ConstraintLayout) rootView, checkmark, colorItemRoot,
          colorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
