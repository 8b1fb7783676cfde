/*
 * Wraps the filter_template layout in a typed holder. Both inflate overloads build the view tree
 * and then call bind, which looks up eleven child views by id and passes them to the private
 * constructor. getRoot returns the outer LinearLayout. An instance is created only after every
 * lookup has succeeded, so all public fields are set. If the layout lacks any of the ids, bind
 * throws a NullPointerException instead of returning an instance.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class FilterTemplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDetails;

  @NonNull
  public final CardView cardv1;

  @NonNull
  public final ImageView imgvClose;

  @NonNull
  public final RadioButton rdbAll;

  @NonNull
  public final RadioButton rdbDocuments;

  @NonNull
  public final RadioButton rdbImage;

  @NonNull
  public final RadioButton rdbMerged;

  @NonNull
  public final RadioButton rdbNormal;

  @NonNull
  public final RadioButton rdbVideo;

  @NonNull
  public final RadioGroup rdgrpTemplateType;

  @NonNull
  public final TextView txtvTitle;

  /**
   * Private, so bind is the only way to get an instance; it just stores references that bind has
   * already checked for null.
   */
  private FilterTemplateBinding(@NonNull LinearLayout rootView, @NonNull Button btnDetails,
      @NonNull CardView cardv1, @NonNull ImageView imgvClose, @NonNull RadioButton rdbAll,
      @NonNull RadioButton rdbDocuments, @NonNull RadioButton rdbImage,
      @NonNull RadioButton rdbMerged, @NonNull RadioButton rdbNormal, @NonNull RadioButton rdbVideo,
      @NonNull RadioGroup rdgrpTemplateType, @NonNull TextView txtvTitle) {
    this.rootView = rootView;
    this.btnDetails = btnDetails;
    this.cardv1 = cardv1;
    this.imgvClose = imgvClose;
    this.rdbAll = rdbAll;
    this.rdbDocuments = rdbDocuments;
    this.rdbImage = rdbImage;
    this.rdbMerged = rdbMerged;
    this.rdbNormal = rdbNormal;
    this.rdbVideo = rdbVideo;
    this.rdgrpTemplateType = rdgrpTemplateType;
    this.txtvTitle = txtvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so the root has no layout parameters until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true, inflate would return the parent rather than the layout's root. It is
    // passed as false so that bind receives the root, and the parent is used only to build layout
    // parameters for it.
    View root = inflater.inflate(R.layout.filter_template, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterTemplateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    // The lookups run in a fixed order, and the first failure jumps past the return. If imgv_close
    // and txtv_title were both absent, id would still hold R.id.imgv_close, and txtv_title would
    // never be checked.
    missingId: {
      id = R.id.btn_details;
      Button btnDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnDetails == null) {
        break missingId;
      }

      id = R.id.cardv1;
      CardView cardv1 = ViewBindings.findChildViewById(rootView, id);
      if (cardv1 == null) {
        break missingId;
      }

      id = R.id.imgv_close;
      ImageView imgvClose = ViewBindings.findChildViewById(rootView, id);
      if (imgvClose == null) {
        break missingId;
      }

      id = R.id.rdb_all;
      RadioButton rdbAll = ViewBindings.findChildViewById(rootView, id);
      if (rdbAll == null) {
        break missingId;
      }

      id = R.id.rdb_documents;
      RadioButton rdbDocuments = ViewBindings.findChildViewById(rootView, id);
      if (rdbDocuments == null) {
        break missingId;
      }

      id = R.id.rdb_image;
      RadioButton rdbImage = ViewBindings.findChildViewById(rootView, id);
      if (rdbImage == null) {
        break missingId;
      }

      id = R.id.rdb_merged;
      RadioButton rdbMerged = ViewBindings.findChildViewById(rootView, id);
      if (rdbMerged == null) {
        break missingId;
      }

      id = R.id.rdb_normal;
      RadioButton rdbNormal = ViewBindings.findChildViewById(rootView, id);
      if (rdbNormal == null) {
        break missingId;
      }

      id = R.id.rdb_video;
      RadioButton rdbVideo = ViewBindings.findChildViewById(rootView, id);
      if (rdbVideo == null) {
        break missingId;
      }

      id = R.id.rdgrp_template_type;
      RadioGroup rdgrpTemplateType = ViewBindings.findChildViewById(rootView, id);
      if (rdgrpTemplateType == null) {
        break missingId;
      }

      id = R.id.txtv_title;
      TextView txtvTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtvTitle == null) {
        break missingId;
      }

      // The cast needs the bound root to be a LinearLayout; otherwise a ClassCastException is
      // thrown here instead.
      return new FilterTemplateBinding((LinearLayout) rootView, btnDetails, cardv1, imgvClose,
          rdbAll, rdbDocuments, rdbImage, rdbMerged, rdbNormal, rdbVideo, rdgrpTemplateType,
          txtvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
