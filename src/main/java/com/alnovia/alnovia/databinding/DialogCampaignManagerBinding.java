/*
 * Gives typed, non-null access to the six views of the dialog_campaign_manager layout, whose root
 * must be a ScrollView: three Buttons, two TextViews and an ImageView. inflate creates the layout,
 * attaches it to parent only on request, and passes the root to bind. bind looks up each view by
 * id in order, then either builds the binding or throws naming the first absent one.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class DialogCampaignManagerBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button contactButton;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final Button okButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView warningIcon;

  /**
   * Only bind calls this, after every lookup succeeded. The Button arguments are positional, so
   * swapping cancelButton and okButton would compile but wire each field to the other button.
   */
  private DialogCampaignManagerBinding(@NonNull ScrollView rootView, @NonNull Button cancelButton,
      @NonNull Button contactButton, @NonNull TextView messageText, @NonNull Button okButton,
      @NonNull TextView titleText, @NonNull ImageView warningIcon) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.contactButton = contactButton;
    this.messageText = messageText;
    this.okButton = okButton;
    this.titleText = titleText;
    this.warningIcon = warningIcon;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCampaignManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied until the caller places
    // the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCampaignManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so bind gets the layout root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_campaign_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view holding these ids below it; a root that is not a ScrollView passes the
   * lookups and fails at the cast.
   */
  @NonNull
  public static DialogCampaignManagerBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves its id behind.
    int id;
    missingId: {
      id = R.id.cancelButton;
      // A view with this id but another class throws ClassCastException on assignment rather than
      // yielding null.
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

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

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.warningIcon;
      ImageView warningIcon = ViewBindings.findChildViewById(rootView, id);
      if (warningIcon == null) {
        break missingId;
      }

      return new DialogCampaignManagerBinding((ScrollView) rootView, cancelButton, contactButton,
          messageText, okButton, titleText, warningIcon);
    }
    // Names the first missing view in the lookup order above, for example
    // com.alnovia.alnovia:id/cancelButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
