/*
 * Wraps the view tree of the activity_sms_message_send layout, whose root is a LinearLayout:
 * inflate builds the tree, bind finds each of seven required children by ID, and the private
 * constructor keeps them in public final fields. Both inflate overloads end in bind, and bind
 * throws on the first ID it cannot find instead of returning a binding with gaps.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ActivitySmsMessageSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText messagebody;

  @NonNull
  public final TextView messagecount;

  @NonNull
  public final EditText mobilenumberstring;

  @NonNull
  public final Button selectmobilenolist;

  @NonNull
  public final Button sendbutton;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button uploadsmsmessage;

  /**
   * Two EditText, three Button and two TextView parameters share types, so an argument swap in the
   * call inside bind compiles but binds the wrong view; keep the two orders matched.
   */
  private ActivitySmsMessageSendBinding(@NonNull LinearLayout rootView,
                                        @NonNull EditText messagebody, @NonNull TextView messagecount,
                                        @NonNull EditText mobilenumberstring,
                                        @NonNull Button selectmobilenolist, @NonNull Button sendbutton,
                                        @NonNull TextView title, @NonNull Button uploadsmsmessage) {
    this.rootView = rootView;
    this.messagebody = messagebody;
    this.messagecount = messagecount;
    this.mobilenumberstring = mobilenumberstring;
    this.selectmobilenolist = selectmobilenolist;
    this.sendbutton = sendbutton;
    this.title = title;
    this.uploadsmsmessage = uploadsmsmessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmsMessageSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmsMessageSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; attachment is done by hand below so that bind
    // receives the new root, not the parent that LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.activity_sms_message_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmsMessageSendBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so that a missing view can be named in the exception below.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null; with messagebody and title both
      // absent, only messagebody is named.
      id = R.id.messagebody;
      EditText messagebody = ViewBindings.findChildViewById(rootView, id);
      if (messagebody == null) {
        break missingId;
      }

      id = R.id.messagecount;
      TextView messagecount = ViewBindings.findChildViewById(rootView, id);
      if (messagecount == null) {
        break missingId;
      }

      id = R.id.mobilenumberstring;
      EditText mobilenumberstring = ViewBindings.findChildViewById(rootView, id);
      if (mobilenumberstring == null) {
        break missingId;
      }

      id = R.id.selectmobilenolist;
      Button selectmobilenolist = ViewBindings.findChildViewById(rootView, id);
      if (selectmobilenolist == null) {
        break missingId;
      }

      id = R.id.sendbutton;
      Button sendbutton = ViewBindings.findChildViewById(rootView, id);
      if (sendbutton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.uploadsmsmessage;
      Button uploadsmsmessage = ViewBindings.findChildViewById(rootView, id);
      if (uploadsmsmessage == null) {
        break missingId;
      }

      // Unlike the lookups, the cast of the root is unchecked, so a root that is not a
      // LinearLayout fails here with ClassCastException after all seven lookups passed.
      return new ActivitySmsMessageSendBinding((LinearLayout) rootView, messagebody, messagecount,
          mobilenumberstring, selectmobilenolist, sendbutton, title, uploadsmsmessage);
    }
    // A missing sendbutton leaves id at R.id.sendbutton, and getResourceName renders it as
    // <package>:id/sendbutton for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
