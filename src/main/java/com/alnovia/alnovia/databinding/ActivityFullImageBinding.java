/*
 * Binds the activity_full_image layout, a FrameLayout root holding a close ImageView and a
 * PhotoView. inflate creates the view and then calls bind, which finds both children by ID and
 * throws a NullPointerException that names the first one missing.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.alnovia.alnovia.R;

public final class ActivityFullImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final PhotoView photoView;

  /**
   * Private, so bind is the only creator and all three references are non-null.
   */
  private ActivityFullImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnClose,
      @NonNull PhotoView photoView) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the root is added to parent only when attachToParent is
    // true, and a null parent then throws.
    View root = inflater.inflate(R.layout.activity_full_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullImageBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of the block with id still naming that view, which skips the
    // return.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.photoView;
      // Typed as the chrisbanes PhotoView, so the layout must declare that class under this ID.
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new ActivityFullImageBinding((FrameLayout) rootView, btnClose, photoView);
    }
    // Turns the ID into its full resource name, ending in id/ and the entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
