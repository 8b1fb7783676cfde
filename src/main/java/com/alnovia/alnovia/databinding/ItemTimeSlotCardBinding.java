/*
 * Binds a CardView item containing a count text view and a label text view. Both inflate overloads
 * end in bind, which finds tv_time_slot_count, then tv_time_slot_label, and throws with the first
 * missing resource name, so a built instance never has a null field.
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

public final class ItemTimeSlotCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvTimeSlotCount;

  @NonNull
  public final TextView tvTimeSlotLabel;

  /**
   * Unlike the other card bindings, there is no cardView field; the card is reachable only through
   * getRoot.
   */
  private ItemTimeSlotCardBinding(@NonNull CardView rootView, @NonNull TextView tvTimeSlotCount,
      @NonNull TextView tvTimeSlotLabel) {
    this.rootView = rootView;
    this.tvTimeSlotCount = tvTimeSlotCount;
    this.tvTimeSlotLabel = tvTimeSlotLabel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeSlotCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeSlotCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; passing attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.item_time_slot_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeSlotCardBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_time_slot_count;
      TextView tvTimeSlotCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSlotCount == null) {
        break missingId;
      }

      id = R.id.tv_time_slot_label;
      TextView tvTimeSlotLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSlotLabel == null) {
        break missingId;
      }

      // The CardView cast comes after both lookups, so a root of another type that contains both
      // children throws ClassCastException here rather than the missing-view error.
      return new ItemTimeSlotCardBinding((CardView) rootView, tvTimeSlotCount, tvTimeSlotLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
