/*
 * Binds the dialog_senior_not_added layout: a LinearLayout root with two buttons, a message
 * TextView and a warning ImageView. inflate builds the layout and routes it through bind, which
 * finds the four views in field order. bind constructs the binding only when all four are found.
 * The first missing id stops the lookups and is reported through a NullPointerException carrying
 * its resource name.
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

public final class DialogSeniorNotAddedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button contactButton;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final Button okButton;

  /**
   * Bound as a plain ImageView; any image it shows comes from the layout or from later calls,
   * since the binding sets nothing.
   */
  @NonNull
  public final ImageView warningIcon;

  private DialogSeniorNotAddedBinding(@NonNull LinearLayout rootView,
      @NonNull Button contactButton, @NonNull TextView messageText, @NonNull Button okButton,
      @NonNull ImageView warningIcon) {
    this.rootView = rootView;
    this.contactButton = contactButton;
    this.messageText = messageText;
    this.okButton = okButton;
    this.warningIcon = warningIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSeniorNotAddedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSeniorNotAddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_senior_not_added, parent, false);
    if (attachToParent) {
      // Manual attach; a null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSeniorNotAddedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order sets which id is reported: if contactButton and okButton are both missing,
      // the message names contactButton.
      id = R.id.contactButton;
      Button contactButton = ViewBindings.findChildViewById(rootView, id);
      if (contactButton == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.okButton;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.warningIcon;
      ImageView warningIcon = ViewBindings.findChildViewById(rootView, id);
      if (warningIcon == null) {
        break missingId;
      }

      // Runs only when all four views were found. The root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new DialogSeniorNotAddedBinding((LinearLayout) rootView, contactButton, messageText,
          okButton, warningIcon);
    }
    // id still holds the lookup that failed, so its resource name identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
