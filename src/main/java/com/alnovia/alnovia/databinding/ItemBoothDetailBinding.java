/*
 * Gives typed access to the item_booth_detail layout, a CardView root holding three TextViews.
 * inflate creates the tree and passes its root to bind, which finds each TextView by id and either
 * returns a populated instance or throws naming the first id it could not find.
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

public final class ItemBoothDetailBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvBoothName;

  @NonNull
  public final TextView tvBoothTitle;

  @NonNull
  public final TextView tvTableCount;

  private ItemBoothDetailBinding(@NonNull CardView rootView, @NonNull TextView tvBoothName,
      @NonNull TextView tvBoothTitle, @NonNull TextView tvTableCount) {
    this.rootView = rootView;
    this.tvBoothName = tvBoothName;
    this.tvBoothTitle = tvBoothTitle;
    this.tvTableCount = tvTableCount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBoothDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoothDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the card rather than parent, so bind searches the
    // card's own tree; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_booth_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoothDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // findChildViewById searches only the descendants of rootView, so these ids must be on views
      // inside the card, not on the card itself.
      id = R.id.tvBoothName;
      TextView tvBoothName = ViewBindings.findChildViewById(rootView, id);
      if (tvBoothName == null) {
        break missingId;
      }

      id = R.id.tvBoothTitle;
      TextView tvBoothTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBoothTitle == null) {
        break missingId;
      }

      id = R.id.tvTableCount;
      TextView tvTableCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTableCount == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CardView; any other root type throws
      // ClassCastException.
      return new ItemBoothDetailBinding((CardView) rootView, tvBoothName, tvBoothTitle,
          tvTableCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
