/*
 * Binds the field_descriptive_page layout, a LinearLayout root with two ImageViews and two
 * TextViews. bind checks the four children in field order and throws on the first one missing;
 * otherwise it builds the binding through the private constructor. inflate only adds the step of
 * creating the tree and, if asked, attaching it to a parent.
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

public final class FieldDescriptivePageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgvHint;

  @NonNull
  public final ImageView imgvPicture;

  @NonNull
  public final TextView txtvDes;

  @NonNull
  public final TextView txtvTitle;

  private FieldDescriptivePageBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgvHint,
      @NonNull ImageView imgvPicture, @NonNull TextView txtvDes, @NonNull TextView txtvTitle) {
    this.rootView = rootView;
    this.imgvHint = imgvHint;
    this.imgvPicture = imgvPicture;
    this.txtvDes = txtvDes;
    this.txtvTitle = txtvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FieldDescriptivePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root is detached and gets no parent-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FieldDescriptivePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.field_descriptive_page, parent, false);
    // attachToParent is honored here instead of by the inflater, which keeps root equal to the
    // layout root that bind expects.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FieldDescriptivePageBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a missing one can be named in the exception.
    int id;
    // For example, a tree with imgv_hint and imgv_picture but no txtv_des exits after the third
    // lookup with id set to R.id.txtv_des, and txtv_title is never searched.
    missingId: {
      id = R.id.imgv_hint;
      ImageView imgvHint = ViewBindings.findChildViewById(rootView, id);
      if (imgvHint == null) {
        break missingId;
      }

      id = R.id.imgv_picture;
      ImageView imgvPicture = ViewBindings.findChildViewById(rootView, id);
      if (imgvPicture == null) {
        break missingId;
      }

      id = R.id.txtv_des;
      TextView txtvDes = ViewBindings.findChildViewById(rootView, id);
      if (txtvDes == null) {
        break missingId;
      }

      id = R.id.txtv_title;
      TextView txtvTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views, so each final field is non-null.
      return new FieldDescriptivePageBinding((LinearLayout) rootView, imgvHint, imgvPicture,
          txtvDes, txtvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
