/*
 * Gives typed access to the item_roles layout: a LinearLayout root containing a CardView, two
 * ImageViews and two TextViews. inflate builds the view tree and calls bind. bind resolves all
 * five children by id before constructing the object, so a binding never exists with a missing
 * view.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ItemRolesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageView btnEdit;

  @NonNull
  public final CardView layoutReceipt;

  @NonNull
  public final TextView txtvRoleName;

  @NonNull
  public final TextView txtvRoleUnder;

  /**
   * Private so that instances come only from bind, after every child has been found.
   */
  private ItemRolesBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnDelete,
      @NonNull ImageView btnEdit, @NonNull CardView layoutReceipt,
      @NonNull TextView txtvRoleName, @NonNull TextView txtvRoleUnder) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.layoutReceipt = layoutReceipt;
    this.txtvRoleName = txtvRoleName;
    this.txtvRoleUnder = txtvRoleUnder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRolesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRolesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; false makes inflate return the layout root, which
    // bind needs.
    View root = inflater.inflate(R.layout.item_roles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRolesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Lookups stop at the first null: if btn_delete and btn_edit exist but layout_receipt does
    // not, id is R.id.layout_receipt at the throw and txtv_role_name is never searched.
    missingId: {
      id = R.id.btn_delete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      ImageView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.layout_receipt;
      // layout_receipt is a CardView inside the LinearLayout root and is required like every other
      // child.
      CardView layoutReceipt = ViewBindings.findChildViewById(rootView, id);
      if (layoutReceipt == null) {
        break missingId;
      }

      id = R.id.txtv_role_name;
      TextView txtvRoleName = ViewBindings.findChildViewById(rootView, id);
      if (txtvRoleName == null) {
        break missingId;
      }

      id = R.id.txtv_role_under;
      TextView txtvRoleUnder = ViewBindings.findChildViewById(rootView, id);
      if (txtvRoleUnder == null) {
        break missingId;
      }

      // Casting to LinearLayout assumes rootView is the item_roles root; any other type throws
      // ClassCastException.
      return new ItemRolesBinding((LinearLayout) rootView, btnDelete, btnEdit, layoutReceipt,
          txtvRoleName, txtvRoleUnder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
