/*
 * Builds a holder for the custom_alert_title layout: its root LinearLayout, one required image
 * view and one required text view. The inflate overloads pass their result to bind. bind searches
 * for each required id in turn and throws a NullPointerException naming the first one that is
 * absent, so no instance is ever built with a missing view.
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

public final class CustomAlertTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgvClose;

  @NonNull
  public final TextView txtTitle;

  private CustomAlertTitleBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgvClose,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgvClose = imgvClose;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAlertTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAlertTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false, so a non-null parent only supplies layout parameters.
    // The addView call below is what attaches the view.
    View root = inflater.inflate(R.layout.custom_alert_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAlertTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If imgv_close is missing, the search stops there and txt_title is never looked up. id then
    // still holds imgv_close for the error message.
    missingId: {
      id = R.id.imgv_close;
      ImageView imgvClose = ViewBindings.findChildViewById(rootView, id);
      if (imgvClose == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException rather than with the
      // missing-view error.
      return new CustomAlertTitleBinding((LinearLayout) rootView, imgvClose, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
