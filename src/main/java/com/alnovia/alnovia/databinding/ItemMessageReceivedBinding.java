/*
 * Wraps the item_message_received layout, a ConstraintLayout with four TextViews for body, name,
 * reply-to and time. Callers get an instance from inflate, which inflates the layout and delegates
 * to bind, or from bind on an existing view. Either way, all four TextViews are resolved once and
 * kept in public final fields.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ItemMessageReceivedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textMessageBody;

  @NonNull
  public final TextView textMessageName;

  @NonNull
  public final TextView textMessageReplyto;

  @NonNull
  public final TextView textMessageTime;

  private ItemMessageReceivedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textMessageBody, @NonNull TextView textMessageName,
      @NonNull TextView textMessageReplyto, @NonNull TextView textMessageTime) {
    this.rootView = rootView;
    this.textMessageBody = textMessageBody;
    this.textMessageName = textMessageName;
    this.textMessageReplyto = textMessageReplyto;
    this.textMessageTime = textMessageTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root's layout width and height attributes are not
    // turned into layout params, and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false regardless of the flag. Attaching is done separately so the inflated
    // root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.item_message_received, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageReceivedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is body, name, reply-to, time. A null result breaks out with id still set to
    // that view's id, and the resource name of that id becomes part of the NullPointerException
    // message.
    missingId: {
      id = R.id.text_message_body;
      TextView textMessageBody = ViewBindings.findChildViewById(rootView, id);
      if (textMessageBody == null) {
        break missingId;
      }

      id = R.id.text_message_name;
      TextView textMessageName = ViewBindings.findChildViewById(rootView, id);
      if (textMessageName == null) {
        break missingId;
      }

      id = R.id.text_message_replyto;
      TextView textMessageReplyto = ViewBindings.findChildViewById(rootView, id);
      if (textMessageReplyto == null) {
        break missingId;
      }

      id = R.id.text_message_time;
      TextView textMessageTime = ViewBindings.findChildViewById(rootView, id);
      if (textMessageTime == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, and the children are typed as TextView by the
      // generic lookup. An id attached to another view class therefore throws ClassCastException
      // rather than reaching the missing-id path.
      return new ItemMessageReceivedBinding((ConstraintLayout) rootView, textMessageBody,
          textMessageName, textMessageReplyto, textMessageTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
