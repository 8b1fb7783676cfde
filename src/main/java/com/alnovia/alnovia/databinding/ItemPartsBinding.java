/*
 * Binds the item_parts card layout, exposing one ImageView and one TextView. inflate creates the
 * tree and delegates to bind, which checks both children and then constructs the binding; a
 * missing child throws an exception naming its id instead.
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

public final class ItemPartsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgGreen;

  @NonNull
  public final TextView txtvParts;

  /**
   * Reached only through bind, so both view fields are always set and never null.
   */
  private ItemPartsBinding(@NonNull CardView rootView, @NonNull ImageView imgGreen,
      @NonNull TextView txtvParts) {
    this.rootView = rootView;
    this.imgGreen = imgGreen;
    this.txtvParts = txtvParts;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPartsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view unattached; the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. The later addView call needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_parts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPartsBinding bind(@NonNull View rootView) {
    // Look up each required child; break out with the id of the first one missing.
    int id;
    missingId: {
      // Checked first, so if both children are missing, the exception names img_green.
      id = R.id.img_green;
      ImageView imgGreen = ViewBindings.findChildViewById(rootView, id);
      if (imgGreen == null) {
        break missingId;
      }

      id = R.id.txtv_parts;
      TextView txtvParts = ViewBindings.findChildViewById(rootView, id);
      if (txtvParts == null) {
        break missingId;
      }

      // The root must be a CardView for this cast; any other root type throws ClassCastException.
      return new ItemPartsBinding((CardView) rootView, imgGreen, txtvParts);
    }
    // The resource name, rather than the integer id, is what makes the thrown message readable in
    // a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
