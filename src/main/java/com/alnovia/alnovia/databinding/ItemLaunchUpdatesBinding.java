/*
 * Binds the item_launch_updates layout to typed fields: an image, a nested LinearLayout and three
 * text views under a LinearLayout root. Instances come only from bind, called either directly on
 * an existing tree or through inflate, which inflates the layout first. The fields are final, so
 * one instance always points at the same views.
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

public final class ItemLaunchUpdatesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout linearUpdates;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtReadMore;

  @NonNull
  public final TextView txtTitle;

  private ItemLaunchUpdatesBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull LinearLayout linearUpdates, @NonNull TextView txtDesc,
      @NonNull TextView txtReadMore, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.img = img;
    this.linearUpdates = linearUpdates;
    this.txtDesc = txtDesc;
    this.txtReadMore = txtReadMore;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLaunchUpdatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLaunchUpdatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true. The parent only provides layout
    // parameters, and the addView call below does the attaching, which fails on a null parent.
    View root = inflater.inflate(R.layout.item_launch_updates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLaunchUpdatesBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked in a fixed order: img, linear_updates, txt_desc, txt_readMore, txt_title.
    // The first one missing ends the block, and id still holds its value for the message. For
    // example, a layout lacking txt_desc throws naming txt_desc even if txt_title is missing too.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.linear_updates;
      LinearLayout linearUpdates = ViewBindings.findChildViewById(rootView, id);
      if (linearUpdates == null) {
        break missingId;
      }

      id = R.id.txt_desc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txt_readMore;
      TextView txtReadMore = ViewBindings.findChildViewById(rootView, id);
      if (txtReadMore == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ItemLaunchUpdatesBinding((LinearLayout) rootView, img, linearUpdates, txtDesc,
          txtReadMore, txtTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the
    // NullPointerException tells which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
