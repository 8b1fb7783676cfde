/*
 * Wraps the image-upload layout: a RelativeLayout root with a front and a back photo area, each
 * with a card, a preview image, a placeholder layout, a remove button and an upload button, plus
 * one text view. inflate builds the tree and calls bind, which checks eleven child ids in a fixed
 * order and either returns an instance holding typed references or throws naming the first id that
 * is absent. No state beyond these final references is kept.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ActivityUploadImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * main is the root RelativeLayout under another name; it refers to the same object as rootView.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final CardView photoBackContainer;

  @NonNull
  public final ImageView photoBackPreview;

  @NonNull
  public final CardView photoFrontContainer;

  @NonNull
  public final ImageView photoFrontPreview;

  @NonNull
  public final LinearLayout placeBackholderLayout;

  @NonNull
  public final LinearLayout placeFrontholderLayout;

  @NonNull
  public final ImageButton removeBackPhotoButton;

  @NonNull
  public final ImageButton removePhotoFrontButton;

  @NonNull
  public final TextView txtvSelectedBooth;

  @NonNull
  public final Button uploadBackButton;

  @NonNull
  public final Button uploadFrontButton;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ActivityUploadImageBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout main,
      @NonNull CardView photoBackContainer, @NonNull ImageView photoBackPreview,
      @NonNull CardView photoFrontContainer, @NonNull ImageView photoFrontPreview,
      @NonNull LinearLayout placeBackholderLayout, @NonNull LinearLayout placeFrontholderLayout,
      @NonNull ImageButton removeBackPhotoButton, @NonNull ImageButton removePhotoFrontButton,
      @NonNull TextView txtvSelectedBooth, @NonNull Button uploadBackButton,
      @NonNull Button uploadFrontButton) {
    this.rootView = rootView;
    this.main = main;
    this.photoBackContainer = photoBackContainer;
    this.photoBackPreview = photoBackPreview;
    this.photoFrontContainer = photoFrontContainer;
    this.photoFrontPreview = photoFrontPreview;
    this.placeBackholderLayout = placeBackholderLayout;
    this.placeFrontholderLayout = placeFrontholderLayout;
    this.removeBackPhotoButton = removeBackPhotoButton;
    this.removePhotoFrontButton = removePhotoFrontButton;
    this.txtvSelectedBooth = txtvSelectedBooth;
    this.uploadBackButton = uploadBackButton;
    this.uploadFrontButton = uploadFrontButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the outermost view, the same object as main.
    return rootView;
  }

  @NonNull
  public static ActivityUploadImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the explicit addView below attaches the
    // root, and fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_upload_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh tree, so a layout missing any required id fails here, at inflate
    // time.
    return bind(root);
  }

  @NonNull
  public static ActivityUploadImageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is cast without a lookup because findChildViewById only searches descendants; a
      // root of another type throws ClassCastException before any id is checked.
      RelativeLayout main = (RelativeLayout) rootView;

      // Each lookup first stores its id in id so that a break leaves exactly the id that failed;
      // e.g. if photoBackContainer is found but photoBackPreview is not, id holds
      // photoBackPreview's id when the block exits.
      id = R.id.photoBackContainer;
      CardView photoBackContainer = ViewBindings.findChildViewById(rootView, id);
      if (photoBackContainer == null) {
        break missingId;
      }

      id = R.id.photoBackPreview;
      ImageView photoBackPreview = ViewBindings.findChildViewById(rootView, id);
      if (photoBackPreview == null) {
        break missingId;
      }

      id = R.id.photoFrontContainer;
      CardView photoFrontContainer = ViewBindings.findChildViewById(rootView, id);
      if (photoFrontContainer == null) {
        break missingId;
      }

      id = R.id.photoFrontPreview;
      ImageView photoFrontPreview = ViewBindings.findChildViewById(rootView, id);
      if (photoFrontPreview == null) {
        break missingId;
      }

      id = R.id.placeBackholderLayout;
      LinearLayout placeBackholderLayout = ViewBindings.findChildViewById(rootView, id);
      if (placeBackholderLayout == null) {
        break missingId;
      }

      id = R.id.placeFrontholderLayout;
      LinearLayout placeFrontholderLayout = ViewBindings.findChildViewById(rootView, id);
      if (placeFrontholderLayout == null) {
        break missingId;
      }

      id = R.id.removeBackPhotoButton;
      ImageButton removeBackPhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (removeBackPhotoButton == null) {
        break missingId;
      }

      id = R.id.removePhotoFrontButton;
      ImageButton removePhotoFrontButton = ViewBindings.findChildViewById(rootView, id);
      if (removePhotoFrontButton == null) {
        break missingId;
      }

      // The layout id uses underscores while the field is camel case; the lookup goes by this R.id
      // constant, not the field name.
      id = R.id.txtv_selected_booth;
      TextView txtvSelectedBooth = ViewBindings.findChildViewById(rootView, id);
      if (txtvSelectedBooth == null) {
        break missingId;
      }

      id = R.id.uploadBackButton;
      Button uploadBackButton = ViewBindings.findChildViewById(rootView, id);
      if (uploadBackButton == null) {
        break missingId;
      }

      id = R.id.uploadFrontButton;
      Button uploadFrontButton = ViewBindings.findChildViewById(rootView, id);
      if (uploadFrontButton == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the root cast here and the one above yield
      // the same object for rootView and main.
      return new ActivityUploadImageBinding((RelativeLayout) rootView, main, photoBackContainer,
          photoBackPreview, photoFrontContainer, photoFrontPreview, placeBackholderLayout,
          placeFrontholderLayout, removeBackPhotoButton, removePhotoFrontButton, txtvSelectedBooth,
          uploadBackButton, uploadFrontButton);
    }
    // The message names the resource in the package:type/entry form that getResourceName returns,
    // rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
