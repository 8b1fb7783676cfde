/*
 * Binds the bottom_sheet_layout_profile layout, a LinearLayout root holding two ImageViews and two
 * LinearLayouts, to typed fields. inflate builds the tree and calls bind, which finds the four
 * required child views by id in a fixed order and stops at the first one absent. The binding holds
 * no state beyond these final view references.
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

public final class BottomSheetLayoutProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgvCamera;

  @NonNull
  public final ImageView imgvGallery;

  @NonNull
  public final LinearLayout layoutCamera;

  @NonNull
  public final LinearLayout layoutGallery;

  /**
   * Private: instances come from bind, which has already verified every argument is non-null.
   */
  private BottomSheetLayoutProfileBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgvCamera, @NonNull ImageView imgvGallery,
      @NonNull LinearLayout layoutCamera, @NonNull LinearLayout layoutGallery) {
    this.rootView = rootView;
    this.imgvCamera = imgvCamera;
    this.imgvGallery = imgvGallery;
    this.layoutCamera = layoutCamera;
    this.layoutGallery = layoutGallery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetLayoutProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetLayoutProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; parent, when given, only
    // supplies layout params until addView below.
    View root = inflater.inflate(R.layout.bottom_sheet_layout_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetLayoutProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each id is stored before its lookup, so after a break it names the first view not found;
      // with imgv_camera and layout_gallery both absent, the error names imgv_camera.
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

      // The cast assumes the layout root is a LinearLayout; another root type throws
      // ClassCastException here.
      return new BottomSheetLayoutProfileBinding((LinearLayout) rootView, imgvCamera, imgvGallery,
          layoutCamera, layoutGallery);
    }
    // Reached only after a break; the exception text carries the full resource name, e.g.
    // "com.alnovia.alnovia:id/layout_gallery".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
