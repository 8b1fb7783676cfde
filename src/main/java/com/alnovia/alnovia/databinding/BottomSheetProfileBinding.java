/*
 * Binds the bottom_sheet_profile layout: a LinearLayout root holding three ImageViews and three
 * LinearLayouts, each required. inflate creates the views and delegates to bind, which resolves
 * the children by id in the order they are declared and throws with the resource name of the first
 * one absent. The result is a set of final view references with no further behavior.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class BottomSheetProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgvCamera;

  @NonNull
  public final ImageView imgvGallery;

  @NonNull
  public final ImageView imgvRemovePhoto;

  @NonNull
  public final LinearLayout layoutCamera;

  @NonNull
  public final LinearLayout layoutGallery;

  @NonNull
  public final LinearLayout layoutRemove;

  /**
   * Private; bind calls it with the root cast to LinearLayout and the six children it found.
   */
  private BottomSheetProfileBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgvCamera, @NonNull ImageView imgvGallery,
      @NonNull ImageView imgvRemovePhoto, @NonNull LinearLayout layoutCamera,
      @NonNull LinearLayout layoutGallery, @NonNull LinearLayout layoutRemove) {
    this.rootView = rootView;
    this.imgvCamera = imgvCamera;
    this.imgvGallery = imgvGallery;
    this.imgvRemovePhoto = imgvRemovePhoto;
    this.layoutCamera = layoutCamera;
    this.layoutGallery = layoutGallery;
    this.layoutRemove = layoutRemove;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is unattached
    // and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new root instead of parent; attachToParent
    // true needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Storing each id before its lookup lets the code after the labeled block name the failing
      // view; with imgv_remove_photo missing, the first two lookups succeed and id stops at
      // R.id.imgv_remove_photo.
      id = R.id.imgv_camera;
      ImageView imgvCamera = ViewBindings.findChildViewById(rootView, id);
      if (imgvCamera == null) {
        break missingId;
      }

      id = R.id.imgv_gallery;
      ImageView imgvGallery = ViewBindings.findChildViewById(rootView, id);
      if (imgvGallery == null) {
        break missingId;
      }

      id = R.id.imgv_remove_photo;
      ImageView imgvRemovePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgvRemovePhoto == null) {
        break missingId;
      }

      id = R.id.layout_camera;
      LinearLayout layoutCamera = ViewBindings.findChildViewById(rootView, id);
      if (layoutCamera == null) {
        break missingId;
      }

      id = R.id.layout_gallery;
      LinearLayout layoutGallery = ViewBindings.findChildViewById(rootView, id);
      if (layoutGallery == null) {
        break missingId;
      }

      id = R.id.layout_remove;
      LinearLayout layoutRemove = ViewBindings.findChildViewById(rootView, id);
      if (layoutRemove == null) {
        break missingId;
      }

      // Cast assumes the root is a LinearLayout; a different root type fails with
      // ClassCastException.
      return new BottomSheetProfileBinding((LinearLayout) rootView, imgvCamera, imgvGallery,
          imgvRemovePhoto, layoutCamera, layoutGallery, layoutRemove);
    }
    // Only reached after a break, e.g. "com.alnovia.alnovia:id/layout_remove" if that row is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
