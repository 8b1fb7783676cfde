/*
 * Binds the layout activity_approval_status to typed references for its root and five child views.
 * inflate builds the view tree and passes it to bind, which looks up each child by id, throws on
 * the first one absent, and otherwise stores them in final fields. The root LinearLayout doubles
 * as the main field, so getRoot() and main return the same object.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ActivityApprovalStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not found by id: bind fills it with the root view itself, cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final Button okButton;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtvStartOver;

  @NonNull
  public final ImageView warningIcon;

  private ActivityApprovalStatusBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout main, @NonNull TextView messageText, @NonNull Button okButton,
      @NonNull TextView tvTitle, @NonNull TextView txtvStartOver, @NonNull ImageView warningIcon) {
    this.rootView = rootView;
    this.main = main;
    this.messageText = messageText;
    this.okButton = okButton;
    this.tvTitle = tvTitle;
    this.txtvStartOver = txtvStartOver;
    this.warningIcon = warningIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApprovalStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApprovalStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the inflated root rather than the
    // parent, and bind receives that root; parent still supplies layout params. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_approval_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApprovalStatusBinding bind(@NonNull View rootView) {
    // Breaks out of the labeled block as soon as a required view is missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException rather than the missing-view exception.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.messageText;
      // findChildViewById searches only the root's children and their subtrees, never the root
      // itself, which is why main cannot come from a lookup.
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.okButton;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtv_start_over;
      TextView txtvStartOver = ViewBindings.findChildViewById(rootView, id);
      if (txtvStartOver == null) {
        break missingId;
      }

      id = R.id.warningIcon;
      ImageView warningIcon = ViewBindings.findChildViewById(rootView, id);
      if (warningIcon == null) {
        break missingId;
      }

      return new ActivityApprovalStatusBinding((LinearLayout) rootView, main, messageText, okButton,
          tvTitle, txtvStartOver, warningIcon);
    }
    // id holds the first view that failed; with messageText present and okButton absent it is
    // R.id.okButton, and later views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
