/*
 * Wraps the item_representative_card layout, exposing a name text view and a count text view
 * beneath a LinearLayout root. inflate builds the tree and hands it to bind, which resolves both
 * views and throws if either is absent. A returned binding therefore never holds a null field.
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

public final class ItemRepresentativeCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRepCount;

  @NonNull
  public final TextView tvRepName;

  private ItemRepresentativeCardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvRepCount, @NonNull TextView tvRepName) {
    this.rootView = rootView;
    this.tvRepCount = tvRepCount;
    this.tvRepName = tvRepName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRepresentativeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRepresentativeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, the parent only supplies LayoutParams here. Attaching happens through addView
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_representative_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRepresentativeCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // tv_rep_count is checked before tv_rep_name, so if both are missing the exception names
    // tv_rep_count.
    missingId: {
      id = R.id.tv_rep_count;
      TextView tvRepCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRepCount == null) {
        break missingId;
      }

      id = R.id.tv_rep_name;
      TextView tvRepName = ViewBindings.findChildViewById(rootView, id);
      if (tvRepName == null) {
        break missingId;
      }

      return new ItemRepresentativeCardBinding((LinearLayout) rootView, tvRepCount, tvRepName);
    }
    // The ID in id belongs to the lookup that broke out, and is turned into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
