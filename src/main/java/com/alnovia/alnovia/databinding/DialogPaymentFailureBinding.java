/*
 * Binds the dialog_payment_failure layout, exposing its status ImageView and its title and message
 * TextViews as typed fields. Both inflate overloads funnel into bind. bind looks up the three
 * children beneath the root in a fixed order and throws on the first absent one, so a holder is
 * only built when every field can be set.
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

public final class DialogPaymentFailureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconStatus;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView textTitle;

  private DialogPaymentFailureBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconStatus, @NonNull TextView textMessage, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.iconStatus = iconStatus;
    this.textMessage = textMessage;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaymentFailureBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and no LayoutParams are built from the root's layout
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_payment_failure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymentFailureBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Breaking out of this labelled block skips the constructor and lands on the error path with
    // id still set to the failed lookup; for example, if text_message is absent, icon_status has
    // passed and id holds R.id.text_message.
    missingId: {
      id = R.id.icon_status;
      ImageView iconStatus = ViewBindings.findChildViewById(rootView, id);
      if (iconStatus == null) {
        break missingId;
      }

      id = R.id.text_message;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new DialogPaymentFailureBinding((LinearLayout) rootView, iconStatus, textMessage,
          textTitle);
    }
    // getResourceName yields the package:type/entry form, so the message shows the missing id by
    // name rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
