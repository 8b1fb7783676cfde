/*
 * Holds the LinearLayout root of an item_relationship layout and its two text views, found once at
 * bind time. Inflation always goes through bind. bind checks tvRelationCount, then tvRelationType,
 * and throws naming the first one that is absent, so a returned binding has both fields set.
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

public final class ItemRelationshipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRelationCount;

  @NonNull
  public final TextView tvRelationType;

  private ItemRelationshipBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvRelationCount, @NonNull TextView tvRelationType) {
    this.rootView = rootView;
    this.tvRelationCount = tvRelationCount;
    this.tvRelationType = tvRelationType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelationshipBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelationshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached first, so attachment happens only through the explicit
    // addView. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_relationship, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelationshipBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.tvRelationCount;
      TextView tvRelationCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationCount == null) {
        break missingId;
      }

      id = R.id.tvRelationType;
      TextView tvRelationType = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationType == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with ClassCastException if the layout root is another type,
      // even when both children were found.
      return new ItemRelationshipBinding((LinearLayout) rootView, tvRelationCount, tvRelationType);
    }
    // Example: a layout with tvRelationCount but no tvRelationType leaves id at
    // R.id.tvRelationType, and the message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
