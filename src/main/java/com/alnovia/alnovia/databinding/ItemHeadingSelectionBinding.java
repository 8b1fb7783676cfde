/*
 * Binds the item_heading_selection layout: a CardView root and two TextViews. The cardView field
 * refers to the root itself rather than a child. Either inflate overload inflates the layout and
 * calls bind, which finds the two text views by id and throws naming the first one missing.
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

public final class ItemHeadingSelectionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView tvHeadingName;

  @NonNull
  public final TextView tvHeadingType;

  private ItemHeadingSelectionBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull TextView tvHeadingName, @NonNull TextView tvHeadingType) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.tvHeadingName = tvHeadingName;
    this.tvHeadingType = tvHeadingType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeadingSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeadingSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false during inflation, so the parent only supplies layout parameters.
    // Attachment then needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_heading_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeadingSelectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Taken from the root by cast, so no lookup can fail at this step. A root of any other type
      // throws ClassCastException before id is first set.
      CardView cardView = (CardView) rootView;

      id = R.id.tvHeadingName;
      TextView tvHeadingName = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingName == null) {
        break missingId;
      }

      id = R.id.tvHeadingType;
      TextView tvHeadingType = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingType == null) {
        break missingId;
      }

      // rootView and cardView receive the same object. The two text views are distinct children
      // found by id.
      return new ItemHeadingSelectionBinding((CardView) rootView, cardView, tvHeadingName,
          tvHeadingType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
