/*
 * Wraps the item_not_assign_part layout, whose root is a CardView holding a Button and a TextView,
 * so callers reach those views through typed fields instead of repeated id lookups. Both inflate
 * overloads build the view tree and pass it to bind. bind is the only place that calls the private
 * constructor, and it checks that every required child exists before storing any of them.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ItemNotAssignPartBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnAssign;

  @NonNull
  public final TextView tvPartName;

  /**
   * Private, so every instance comes from bind and is known to hold non-null views whose types
   * match the fields.
   */
  private ItemNotAssignPartBinding(@NonNull CardView rootView, @NonNull Button btnAssign,
      @NonNull TextView tvPartName) {
    this.rootView = rootView;
    this.btnAssign = btnAssign;
    this.tvPartName = tvPartName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotAssignPartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params declared on the root in XML are not resolved against a
    // container, so the caller must supply params when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotAssignPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced to false lets the parent shape layout params without
    // adding the view yet. When attachToParent is true, parent must be non-null or addView throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.item_not_assign_part, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotAssignPartBinding bind(@NonNull View rootView) {
    // Look up each required child; break out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.btn_assign;
      Button btnAssign = ViewBindings.findChildViewById(rootView, id);
      if (btnAssign == null) {
        break missingId;
      }

      id = R.id.tv_part_name;
      TextView tvPartName = ViewBindings.findChildViewById(rootView, id);
      if (tvPartName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView; any other root type throws
      // ClassCastException here, after both child lookups have already passed.
      return new ItemNotAssignPartBinding((CardView) rootView, btnAssign, tvPartName);
    }
    // getResourceName gives the id in package:type/entry form, so a missing tv_part_name is
    // reported ending in ":id/tv_part_name" rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
