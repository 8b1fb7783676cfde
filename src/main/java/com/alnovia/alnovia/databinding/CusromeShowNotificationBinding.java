/*
 * Binds the cusrome_show_notification layout: a Button, a TextView and an inner LinearLayout,
 * found beneath a LinearLayout root. inflate builds the tree and hands it to bind. bind looks up
 * the three ids in order, throws naming the first absent one, and otherwise constructs the
 * binding, so all three public fields are non-null.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class CusromeShowNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button okButton;

  @NonNull
  public final TextView showNotificationData;

  @NonNull
  public final LinearLayout userNameLinearLayout;

  /**
   * Private; bind supplies the arguments in this order after confirming none is null.
   */
  private CusromeShowNotificationBinding(@NonNull LinearLayout rootView, @NonNull Button okButton,
      @NonNull TextView showNotificationData, @NonNull LinearLayout userNameLinearLayout) {
    this.rootView = rootView;
    this.okButton = okButton;
    this.showNotificationData = showNotificationData;
    this.userNameLinearLayout = userNameLinearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CusromeShowNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CusromeShowNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays off so bind receives the inflated root instead of the parent.
    View root = inflater.inflate(R.layout.cusrome_show_notification, parent, false);
    // Requires a non-null parent when true; a null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CusromeShowNotificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Null from any lookup jumps to the throw with id holding that lookup's id. Only the first
    // absent view in the order below is reported.
    missingId: {
      id = R.id.ok_Button;
      // Assigned as a Button; a view with this id of another type fails with ClassCastException.
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.showNotification_Data;
      TextView showNotificationData = ViewBindings.findChildViewById(rootView, id);
      if (showNotificationData == null) {
        break missingId;
      }

      id = R.id.userName_LinearLayout;
      LinearLayout userNameLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (userNameLinearLayout == null) {
        break missingId;
      }

      // Reached only when all three views were found; the cast requires a LinearLayout root.
      return new CusromeShowNotificationBinding((LinearLayout) rootView, okButton,
          showNotificationData, userNameLinearLayout);
    }
    // Example: if ok_Button exists but showNotification_Data does not, the message ends with a
    // name of the form package:id/showNotification_Data.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
