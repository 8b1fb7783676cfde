/*
 * Binds the item_item layout to a binding holding its LinearLayout root, four image views, two
 * nested linear layouts and five text views. inflate builds the tree from the layout and hands the
 * root to bind. bind finds each child by id in a fixed order and calls the private constructor
 * only after all eleven are found. A binding therefore never has an unset field, and a layout
 * missing any id makes bind throw a NullPointerException naming the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ItemItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; unlike the other fields it is the layout's root, not a child found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView editImg;

  @NonNull
  public final ImageView editImg1;

  @NonNull
  public final ImageView img;

  /**
   * Found by the ll_main id below the root, so it is a separate view from rootView.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llSec;

  @NonNull
  public final TextView txtvDescription;

  @NonNull
  public final TextView txtvDesignation;

  @NonNull
  public final TextView txtvId;

  @NonNull
  public final TextView txtvName;

  @NonNull
  public final TextView txtvPlaceName;

  private ItemItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView delete,
      @NonNull ImageView editImg, @NonNull ImageView editImg1, @NonNull ImageView img,
      @NonNull LinearLayout llMain, @NonNull LinearLayout llSec,
      @NonNull TextView txtvDescription, @NonNull TextView txtvDesignation,
      @NonNull TextView txtvId, @NonNull TextView txtvName, @NonNull TextView txtvPlaceName) {
    this.rootView = rootView;
    this.delete = delete;
    this.editImg = editImg;
    this.editImg1 = editImg1;
    this.img = img;
    this.llMain = llMain;
    this.llSec = llSec;
    this.txtvDescription = txtvDescription;
    this.txtvDesignation = txtvDesignation;
    this.txtvId = txtvId;
    this.txtvName = txtvName;
    this.txtvPlaceName = txtvPlaceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than parent, which bind
    // needs; parent is still used to build the root's layout parameters.
    View root = inflater.inflate(R.layout.item_item, parent, false);
    // With attachToParent true, parent must be non-null, as it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The eleven lookups run in field order, and the first null breaks out. If edit_img1 is
    // absent, delete and edit_img have been found, id holds R.id.edit_img1, and img and the rest
    // are never searched.
    missingId: {
      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.edit_img;
      ImageView editImg = ViewBindings.findChildViewById(rootView, id);
      if (editImg == null) {
        break missingId;
      }

      id = R.id.edit_img1;
      ImageView editImg1 = ViewBindings.findChildViewById(rootView, id);
      if (editImg1 == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.ll_sec;
      LinearLayout llSec = ViewBindings.findChildViewById(rootView, id);
      if (llSec == null) {
        break missingId;
      }

      id = R.id.txtv_description;
      TextView txtvDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtvDescription == null) {
        break missingId;
      }

      id = R.id.txtv_designation;
      TextView txtvDesignation = ViewBindings.findChildViewById(rootView, id);
      if (txtvDesignation == null) {
        break missingId;
      }

      id = R.id.txtv_id;
      TextView txtvId = ViewBindings.findChildViewById(rootView, id);
      if (txtvId == null) {
        break missingId;
      }

      id = R.id.txtv_name;
      TextView txtvName = ViewBindings.findChildViewById(rootView, id);
      if (txtvName == null) {
        break missingId;
      }

      id = R.id.txtv_placeName;
      TextView txtvPlaceName = ViewBindings.findChildViewById(rootView, id);
      if (txtvPlaceName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even though every
      // child was found.
      return new ItemItemBinding((LinearLayout) rootView, delete, editImg, editImg1, img, llMain,
          llSec, txtvDescription, txtvDesignation, txtvId, txtvName, txtvPlaceName);
    }
    // Reached only through a break, so id is the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
