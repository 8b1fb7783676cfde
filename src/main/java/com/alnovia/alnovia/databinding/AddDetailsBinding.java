/*
 * Holds typed references to the children of the add_details layout, whose root is a LinearLayout:
 * one ImageButton, two RadioButtons, a RadioGroup and two EditTexts. inflate builds the tree and
 * passes its root to bind. bind looks up each child by id in order, then either builds the binding
 * through the private constructor or throws NullPointerException naming the first missing id.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class AddDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton imgvPickContact;

  @NonNull
  public final RadioButton rdbCandidate;

  @NonNull
  public final RadioButton rdbGeneral;

  @NonNull
  public final RadioGroup rdgrpUserType;

  @NonNull
  public final EditText refnameEditText;

  @NonNull
  public final EditText refnoEditText;

  /**
   * Private; only bind creates instances, and only after all six lookups found a view.
   */
  private AddDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageButton imgvPickContact,
      @NonNull RadioButton rdbCandidate, @NonNull RadioButton rdbGeneral,
      @NonNull RadioGroup rdgrpUserType, @NonNull EditText refnameEditText,
      @NonNull EditText refnoEditText) {
    this.rootView = rootView;
    this.imgvPickContact = imgvPickContact;
    this.rdbCandidate = rdbCandidate;
    this.rdbGeneral = rdbGeneral;
    this.rdgrpUserType = rdgrpUserType;
    this.refnameEditText = refnameEditText;
    this.refnoEditText = refnoEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root while parent still provides layout params;
    // attaching happens explicitly below.
    View root = inflater.inflate(R.layout.add_details, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // The order here decides which id is reported when several are absent. For example, with both
    // rdb_general and refnoEditText missing, rdb_general is named.
    missingId: {
      // The ids imgv_pick_contact and refnoEditText are also looked up by AddMobBinding. Each
      // binding searches only the tree it is given, so the shared ids do not clash.
      id = R.id.imgv_pick_contact;
      ImageButton imgvPickContact = ViewBindings.findChildViewById(rootView, id);
      if (imgvPickContact == null) {
        break missingId;
      }

      id = R.id.rdb_candidate;
      RadioButton rdbCandidate = ViewBindings.findChildViewById(rootView, id);
      if (rdbCandidate == null) {
        break missingId;
      }

      id = R.id.rdb_general;
      RadioButton rdbGeneral = ViewBindings.findChildViewById(rootView, id);
      if (rdbGeneral == null) {
        break missingId;
      }

      id = R.id.rdgrp_user_type;
      RadioGroup rdgrpUserType = ViewBindings.findChildViewById(rootView, id);
      if (rdgrpUserType == null) {
        break missingId;
      }

      id = R.id.refnameEditText;
      EditText refnameEditText = ViewBindings.findChildViewById(rootView, id);
      if (refnameEditText == null) {
        break missingId;
      }

      id = R.id.refnoEditText;
      EditText refnoEditText = ViewBindings.findChildViewById(rootView, id);
      if (refnoEditText == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other root type fails this cast with
      // ClassCastException.
      return new AddDetailsBinding((LinearLayout) rootView, imgvPickContact, rdbCandidate, rdbGeneral,
          rdgrpUserType, refnameEditText, refnoEditText);
    }
    // Converts the stored id to its package:type/entry name. For example, a missing rdb_candidate
    // gives a name ending in id/rdb_candidate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
