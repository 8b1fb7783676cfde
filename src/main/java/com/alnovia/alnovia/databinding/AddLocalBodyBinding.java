/*
 * Holds typed references to the two children of the add_local_body layout, a CheckBox and a
 * TextView, under a LinearLayout root. inflate builds the tree and passes its root to bind. bind
 * looks both views up by id, checking chbx_select before txt_name. It either constructs the
 * binding or throws NullPointerException naming the first missing id.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class AddLocalBodyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox chbxSelect;

  @NonNull
  public final TextView txtName;

  /**
   * Private; only bind calls it, after both lookups returned a view.
   */
  private AddLocalBodyBinding(@NonNull LinearLayout rootView, @NonNull CheckBox chbxSelect,
      @NonNull TextView txtName) {
    this.rootView = rootView;
    this.chbxSelect = chbxSelect;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddLocalBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddLocalBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout's own root while still taking layout params from parent; a true
    // attachToParent then requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.add_local_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddLocalBodyBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // If both views are missing, chbx_select is reported, because it is checked first.
    missingId: {
      id = R.id.chbx_select;
      CheckBox chbxSelect = ViewBindings.findChildViewById(rootView, id);
      if (chbxSelect == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new AddLocalBodyBinding((LinearLayout) rootView, chbxSelect, txtName);
    }
    // Converts the id to its package:type/entry name, for example one ending in id/txt_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
