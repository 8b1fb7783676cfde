/*
 * Wraps the item_search_result layout, a MaterialCardView root holding a select button, two chips
 * and three text views, and hands those views out as final fields. Callers either inflate the
 * layout through one of the two inflate methods or pass an existing view to bind. Both paths end
 * in bind, which looks up each child by ID in a fixed order and stops with a NullPointerException
 * naming the first ID it cannot find. The object holds nothing but these references, and they
 * never change after construction.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.alnovia.alnovia.R;

public final class ItemSearchResultBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnSelect;

  @NonNull
  public final Chip chipAge;

  @NonNull
  public final Chip chipGender;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvVoterName;

  @NonNull
  public final TextView tvVoterNameMarathi;

  /**
   * Private so that instances come only from bind, which has already checked that every child is
   * non-null.
   */
  private ItemSearchResultBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnSelect, @NonNull Chip chipAge, @NonNull Chip chipGender,
      @NonNull TextView tvAddress, @NonNull TextView tvVoterName,
      @NonNull TextView tvVoterNameMarathi) {
    this.rootView = rootView;
    this.btnSelect = btnSelect;
    this.chipAge = chipAge;
    this.chipGender = chipGender;
    this.tvAddress = tvAddress;
    this.tvVoterName = tvVoterName;
    this.tvVoterNameMarathi = tvVoterNameMarathi;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container; use the
    // three-argument form when the view will sit inside a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand afterwards, so
    // parent only supplies layout params here; parent must be non-null when attachToParent is
    // true, or addView throws.
    View root = inflater.inflate(R.layout.item_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchResultBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a failed lookup breaks out with id still holding the ID being searched,
    // which the code after the block turns into a readable resource name.
    missingId: {
      id = R.id.btnSelect;
      MaterialButton btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.chipAge;
      Chip chipAge = ViewBindings.findChildViewById(rootView, id);
      if (chipAge == null) {
        break missingId;
      }

      id = R.id.chipGender;
      Chip chipGender = ViewBindings.findChildViewById(rootView, id);
      if (chipGender == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvVoterName;
      TextView tvVoterName = ViewBindings.findChildViewById(rootView, id);
      if (tvVoterName == null) {
        break missingId;
      }

      id = R.id.tvVoterNameMarathi;
      TextView tvVoterNameMarathi = ViewBindings.findChildViewById(rootView, id);
      if (tvVoterNameMarathi == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a MaterialCardView; any other root type
      // throws ClassCastException here.
      return new ItemSearchResultBinding((MaterialCardView) rootView, btnSelect, chipAge,
          chipGender, tvAddress, tvVoterName, tvVoterNameMarathi);
    }
    // Example: if the layout lacked chipGender, the first two lookups pass, id holds
    // R.id.chipGender, and the message ends with its full resource name in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
