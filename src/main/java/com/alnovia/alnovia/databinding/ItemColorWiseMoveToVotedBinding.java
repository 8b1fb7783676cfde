/*
 * Binds the item_color_wise_move_to_voted layout, a CardView with a LinearLayout container and a
 * title TextView. inflate builds the view tree and calls bind, which looks up the container and
 * then the title by id. If either is absent it throws with that view's resource name; otherwise it
 * returns a binding with the cast root.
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

public final class ItemColorWiseMoveToVotedBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Exposed as a LinearLayout, so callers can add or remove child views in it directly.
   */
  @NonNull
  public final LinearLayout colorRowsContainer;

  @NonNull
  public final TextView tvColorWiseTitle;

  private ItemColorWiseMoveToVotedBinding(@NonNull CardView rootView,
      @NonNull LinearLayout colorRowsContainer, @NonNull TextView tvColorWiseTitle) {
    this.rootView = rootView;
    this.colorRowsContainer = colorRowsContainer;
    this.tvColorWiseTitle = tvColorWiseTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColorWiseMoveToVotedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorWiseMoveToVotedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, the parent supplies layout params for the inflated root. It is attached to only
    // through addView when attachToParent is true, which then requires it to be non-null.
    View root = inflater.inflate(R.layout.item_color_wise_move_to_voted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorWiseMoveToVotedBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.color_rows_container;
      LinearLayout colorRowsContainer = ViewBindings.findChildViewById(rootView, id);
      if (colorRowsContainer == null) {
        break missingId;
      }

      id = R.id.tv_color_wise_title;
      TextView tvColorWiseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvColorWiseTitle == null) {
        break missingId;
      }

      return new ItemColorWiseMoveToVotedBinding((CardView) rootView, colorRowsContainer,
          tvColorWiseTitle);
    }
    // id still holds the value assigned before the failed lookup, for example tv_color_wise_title
    // when only the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
