/*
 * Binds the item_help layout to typed view fields. inflate builds the view tree and passes its
 * root to bind, which finds each required child by id and hands them all to the private
 * constructor. Instances come only from bind, so every field of a returned binding is set. A
 * layout lacking any of the ids makes bind throw instead of returning a partial binding.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ItemHelpBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores this same root object in linearMain as well.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgvHelpVideo;

  @NonNull
  public final LinearLayout layoutHelp;

  @NonNull
  public final LinearLayout layoutImages;

  @NonNull
  public final LinearLayout linearMain;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout relativeMain;

  @NonNull
  public final TextView txtvDesc;

  @NonNull
  public final TextView txtvTitle;

  /**
   * Typed as a LinearLayout, which is also the type bind requests for the txtv_video id.
   */
  @NonNull
  public final LinearLayout txtvVideo;

  private ItemHelpBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgvHelpVideo,
      @NonNull LinearLayout layoutHelp, @NonNull LinearLayout layoutImages,
      @NonNull LinearLayout linearMain, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout relativeMain, @NonNull TextView txtvDesc,
      @NonNull TextView txtvTitle, @NonNull LinearLayout txtvVideo) {
    this.rootView = rootView;
    this.imgvHelpVideo = imgvHelpVideo;
    this.layoutHelp = layoutHelp;
    this.layoutImages = layoutImages;
    this.linearMain = linearMain;
    this.progressBar = progressBar;
    this.relativeMain = relativeMain;
    this.txtvDesc = txtvDesc;
    this.txtvTitle = txtvTitle;
    this.txtvVideo = txtvVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root, which bind needs, while a
    // parent, when given, still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.item_help, parent, false);
    // When attachToParent is true, parent must be non-null, since it is dereferenced below.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first absent view. If txtv_desc is absent, id
    // still holds R.id.txtv_desc at the break, and the title and video views are never searched.
    missingId: {
      id = R.id.imgv_help_video;
      ImageView imgvHelpVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgvHelpVideo == null) {
        break missingId;
      }

      id = R.id.layout_help;
      LinearLayout layoutHelp = ViewBindings.findChildViewById(rootView, id);
      if (layoutHelp == null) {
        break missingId;
      }

      id = R.id.layout_images;
      LinearLayout layoutImages = ViewBindings.findChildViewById(rootView, id);
      if (layoutImages == null) {
        break missingId;
      }

      // The root itself serves as linearMain, so no id is recorded for it; a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout linearMain = (LinearLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.relative_main;
      RelativeLayout relativeMain = ViewBindings.findChildViewById(rootView, id);
      if (relativeMain == null) {
        break missingId;
      }

      id = R.id.txtv_desc;
      TextView txtvDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtvDesc == null) {
        break missingId;
      }

      id = R.id.txtv_title;
      TextView txtvTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtvTitle == null) {
        break missingId;
      }

      id = R.id.txtv_video;
      LinearLayout txtvVideo = ViewBindings.findChildViewById(rootView, id);
      if (txtvVideo == null) {
        break missingId;
      }

      return new ItemHelpBinding((LinearLayout) rootView, imgvHelpVideo, layoutHelp, layoutImages,
          linearMain, progressBar, relativeMain, txtvDesc, txtvTitle, txtvVideo);
    }
    // Reached only through a break, when id holds the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
