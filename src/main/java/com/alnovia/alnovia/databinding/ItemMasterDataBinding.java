/*
 * Binds the item_master_data layout, a LinearLayout holding an item name text view and a sub item
 * name text view, to typed fields. Unlike the text views, linearMain is not searched for: bind
 * takes it from the root itself, so linearMain and getRoot return the same view. inflate builds
 * the tree and passes it to bind.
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

public final class ItemMasterDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearMain;

  @NonNull
  public final TextView txtvItemName;

  @NonNull
  public final TextView txtvSubItemName;

  private ItemMasterDataBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearMain,
      @NonNull TextView txtvItemName, @NonNull TextView txtvSubItemName) {
    this.rootView = rootView;
    this.linearMain = linearMain;
    this.txtvItemName = txtvItemName;
    this.txtvSubItemName = txtvSubItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMasterDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMasterDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. The root is added to it below when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_master_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMasterDataBinding bind(@NonNull View rootView) {
    // The root layout itself is the linear_main view.
    LinearLayout linearMain = (LinearLayout) rootView;

    // The cast above runs before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException before the text views are checked.
    int id;
    // txtv_item_name is checked before txtv_sub_item_name, and the first missing id is the one
    // named in the exception.
    missingId: {
      id = R.id.txtv_item_name;
      TextView txtvItemName = ViewBindings.findChildViewById(rootView, id);
      if (txtvItemName == null) {
        break missingId;
      }

      id = R.id.txtv_sub_item_name;
      TextView txtvSubItemName = ViewBindings.findChildViewById(rootView, id);
      if (txtvSubItemName == null) {
        break missingId;
      }

      return new ItemMasterDataBinding((LinearLayout) rootView, linearMain, txtvItemName,
          txtvSubItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
