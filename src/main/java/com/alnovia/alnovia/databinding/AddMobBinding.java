/*
 * Holds typed references to the two children of the add_mob layout, an ImageButton and an
 * EditText, under a LinearLayout root. inflate builds the tree and passes its root to bind. bind
 * finds imgv_pick_contact and then refnoEditText by id. It either constructs the binding or throws
 * NullPointerException naming the first id it could not find.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class AddMobBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton imgvPickContact;

  @NonNull
  public final EditText refnoEditText;

  private AddMobBinding(@NonNull LinearLayout rootView, @NonNull ImageButton imgvPickContact,
      @NonNull EditText refnoEditText) {
    this.rootView = rootView;
    this.imgvPickContact = imgvPickContact;
    this.refnoEditText = refnoEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddMobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddMobBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false returns the layout's own root while still using parent for layout params; when
    // attachToParent is true, parent must not be null, because addView is called on it below.
    View root = inflater.inflate(R.layout.add_mob, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddMobBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // AddDetailsBinding uses the same two ids, but each bind searches only the tree it is given,
    // so the lookups do not interfere.
    missingId: {
      id = R.id.imgv_pick_contact;
      ImageButton imgvPickContact = ViewBindings.findChildViewById(rootView, id);
      if (imgvPickContact == null) {
        break missingId;
      }

      // Checked after the ImageButton, so if both views are missing, imgv_pick_contact is the one
      // reported.
      id = R.id.refnoEditText;
      EditText refnoEditText = ViewBindings.findChildViewById(rootView, id);
      if (refnoEditText == null) {
        break missingId;
      }

      // Reached only with both views found; a root that is not a LinearLayout fails this cast with
      // ClassCastException.
      return new AddMobBinding((LinearLayout) rootView, imgvPickContact, refnoEditText);
    }
    // The stored id becomes its package:type/entry name, for example one ending in
    // id/refnoEditText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
