/*
 * Binds the item_section_address layout, a CardView with three TextViews, and exposes them as
 * final fields. inflate creates the view and then calls bind, and bind can also be used on a view
 * inflated elsewhere. bind throws a NullPointerException naming the first of the three IDs it
 * cannot find.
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

public final class ItemSectionAddressBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView partNameText;

  @NonNull
  public final TextView sectionCountText;

  @NonNull
  public final TextView sectionPercent;

  /**
   * Only bind calls this, after every child has been found.
   */
  private ItemSectionAddressBinding(@NonNull CardView rootView, @NonNull TextView partNameText,
      @NonNull TextView sectionCountText, @NonNull TextView sectionPercent) {
    this.rootView = rootView;
    this.partNameText = partNameText;
    this.sectionCountText = sectionCountText;
    this.sectionPercent = sectionPercent;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectionAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectionAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching is done below, so bind always receives the
    // layout root.
    View root = inflater.inflate(R.layout.item_section_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionAddressBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block leaves id at the lookup that failed, and control falls through to
    // the error path.
    missingId: {
      id = R.id.partNameText;
      TextView partNameText = ViewBindings.findChildViewById(rootView, id);
      if (partNameText == null) {
        break missingId;
      }

      id = R.id.sectionCountText;
      TextView sectionCountText = ViewBindings.findChildViewById(rootView, id);
      if (sectionCountText == null) {
        break missingId;
      }

      id = R.id.sectionPercent;
      TextView sectionPercent = ViewBindings.findChildViewById(rootView, id);
      if (sectionPercent == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws.
      return new ItemSectionAddressBinding((CardView) rootView, partNameText, sectionCountText,
          sectionPercent);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
