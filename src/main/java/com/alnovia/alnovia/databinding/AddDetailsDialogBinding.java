/*
 * Holds typed references to the children of the add_details_dialog layout, whose root is a
 * LinearLayout. The layout holds one EditText, two TextViews, two inner LinearLayouts, two
 * RadioButtons and their RadioGroup. inflate builds the tree from R.layout.add_details_dialog and
 * hands its root to bind. bind resolves all eight children by id in a fixed order. It then either
 * constructs the binding or throws NullPointerException carrying the resource name of the first id
 * it could not find.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class AddDetailsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edittextEmptySeats;

  /**
   * Declared as TextView, so only TextView methods are reachable through this field.
   */
  @NonNull
  public final TextView edittextLocalbody;

  @NonNull
  public final TextView edittextTotalSeats;

  @NonNull
  public final LinearLayout linearEmptySeats;

  @NonNull
  public final LinearLayout linearSeatsFilled;

  @NonNull
  public final RadioButton rdbNo;

  @NonNull
  public final RadioButton rdbYes;

  @NonNull
  public final RadioGroup rdgrpSeatsFilled;

  /**
   * Private; bind is the only caller, and it calls this only once every child has been found, so
   * no field is null.
   */
  private AddDetailsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edittextEmptySeats, @NonNull TextView edittextLocalbody,
      @NonNull TextView edittextTotalSeats, @NonNull LinearLayout linearEmptySeats,
      @NonNull LinearLayout linearSeatsFilled, @NonNull RadioButton rdbNo,
      @NonNull RadioButton rdbYes, @NonNull RadioGroup rdgrpSeatsFilled) {
    this.rootView = rootView;
    this.edittextEmptySeats = edittextEmptySeats;
    this.edittextLocalbody = edittextLocalbody;
    this.edittextTotalSeats = edittextTotalSeats;
    this.linearEmptySeats = linearEmptySeats;
    this.linearSeatsFilled = linearSeatsFilled;
    this.rdbNo = rdbNo;
    this.rdbYes = rdbYes;
    this.rdgrpSeatsFilled = rdgrpSeatsFilled;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddDetailsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddDetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root instead of parent, and parent is still
    // used for layout params; the manual addView below does the attaching.
    View root = inflater.inflate(R.layout.add_details_dialog, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddDetailsDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // Lookups follow this order, so the first absent view in it is the one reported. For example,
    // if edittext_localbody and rdb_yes are both missing, only edittext_localbody is named.
    missingId: {
      id = R.id.edittext_empty_seats;
      EditText edittextEmptySeats = ViewBindings.findChildViewById(rootView, id);
      if (edittextEmptySeats == null) {
        break missingId;
      }

      id = R.id.edittext_localbody;
      TextView edittextLocalbody = ViewBindings.findChildViewById(rootView, id);
      if (edittextLocalbody == null) {
        break missingId;
      }

      id = R.id.edittext_total_seats;
      TextView edittextTotalSeats = ViewBindings.findChildViewById(rootView, id);
      if (edittextTotalSeats == null) {
        break missingId;
      }

      id = R.id.linear_empty_seats;
      LinearLayout linearEmptySeats = ViewBindings.findChildViewById(rootView, id);
      if (linearEmptySeats == null) {
        break missingId;
      }

      id = R.id.linear_seats_filled;
      LinearLayout linearSeatsFilled = ViewBindings.findChildViewById(rootView, id);
      if (linearSeatsFilled == null) {
        break missingId;
      }

      id = R.id.rdb_no;
      RadioButton rdbNo = ViewBindings.findChildViewById(rootView, id);
      if (rdbNo == null) {
        break missingId;
      }

      id = R.id.rdb_yes;
      RadioButton rdbYes = ViewBindings.findChildViewById(rootView, id);
      if (rdbYes == null) {
        break missingId;
      }

      // The RadioGroup is looked up after its two RadioButtons. If the group is missing but the
      // buttons exist, the error names rdgrp_seats_filled.
      id = R.id.rdgrp_seats_filled;
      RadioGroup rdgrpSeatsFilled = ViewBindings.findChildViewById(rootView, id);
      if (rdgrpSeatsFilled == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeed; the root must be a LinearLayout, or this cast
      // throws ClassCastException.
      return new AddDetailsDialogBinding((LinearLayout) rootView, edittextEmptySeats,
          edittextLocalbody, edittextTotalSeats, linearEmptySeats, linearSeatsFilled, rdbNo, rdbYes,
          rdgrpSeatsFilled);
    }
    // The stored id becomes a package:type/entry string, for example one ending in id/rdb_no when
    // that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
