/*
 * Binds the small count item layout, a LinearLayout holding a count text and a label text, to
 * typed fields. inflate builds the view and passes it to bind, which finds both texts or throws,
 * naming the first one that is absent.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ItemCountSmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView label;

  private ItemCountSmallBinding(@NonNull LinearLayout rootView, @NonNull TextView count,
      @NonNull TextView label) {
    this.rootView = rootView;
    this.count = count;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent; the root stays detached and gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item root is inflated detached and then added by hand, so bind always receives the item
    // root even when attachToParent is true. That case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_count_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountSmallBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // count is checked before label, so if both are missing the error names count. The root must
      // be a LinearLayout or this cast throws.
      return new ItemCountSmallBinding((LinearLayout) rootView, count, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
