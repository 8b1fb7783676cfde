/*
 * Binds the layout activity_ask_quetion, whose root is a ConstraintLayout, to five typed child
 * views: a Button, an EditText, a LinearLayout, a RecyclerView and a TextView. inflate builds the
 * view tree and passes it to bind, which resolves each child by id, throws on the first one
 * absent, and otherwise stores them with the root in final fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ActivityAskQuetionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonChatboxSend;

  @NonNull
  public final EditText edittextChatbox;

  @NonNull
  public final LinearLayout layoutChatbox;

  /**
   * Bound as a RecyclerView, so a view of another type under id reyclerview_message_list throws
   * ClassCastException at lookup; the binding sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView reyclerviewMessageList;

  @NonNull
  public final TextView textMessageBody;

  private ActivityAskQuetionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonChatboxSend, @NonNull EditText edittextChatbox,
      @NonNull LinearLayout layoutChatbox, @NonNull RecyclerView reyclerviewMessageList,
      @NonNull TextView textMessageBody) {
    this.rootView = rootView;
    this.buttonChatboxSend = buttonChatboxSend;
    this.edittextChatbox = edittextChatbox;
    this.layoutChatbox = layoutChatbox;
    this.reyclerviewMessageList = reyclerviewMessageList;
    this.textMessageBody = textMessageBody;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows ViewBinding.getRoot to ConstraintLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityAskQuetionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAskQuetionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the inflated root, which bind needs;
    // parent only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_ask_quetion, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAskQuetionBinding bind(@NonNull View rootView) {
    // Breaks out of the labeled block as soon as a required view is missing.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first failure, so with both button_chatbox_send
      // and text_message_body absent only button_chatbox_send is named.
      id = R.id.button_chatbox_send;
      Button buttonChatboxSend = ViewBindings.findChildViewById(rootView, id);
      if (buttonChatboxSend == null) {
        break missingId;
      }

      id = R.id.edittext_chatbox;
      EditText edittextChatbox = ViewBindings.findChildViewById(rootView, id);
      if (edittextChatbox == null) {
        break missingId;
      }

      id = R.id.layout_chatbox;
      LinearLayout layoutChatbox = ViewBindings.findChildViewById(rootView, id);
      if (layoutChatbox == null) {
        break missingId;
      }

      id = R.id.reyclerview_message_list;
      RecyclerView reyclerviewMessageList = ViewBindings.findChildViewById(rootView, id);
      if (reyclerviewMessageList == null) {
        break missingId;
      }

      id = R.id.text_message_body;
      TextView textMessageBody = ViewBindings.findChildViewById(rootView, id);
      if (textMessageBody == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup succeeds, so a root of
      // another type throws ClassCastException here.
      return new ActivityAskQuetionBinding((ConstraintLayout) rootView, buttonChatboxSend,
          edittextChatbox, layoutChatbox, reyclerviewMessageList, textMessageBody);
    }
    // id still holds the failing entry, which getResourceName renders as package:type/entry text
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
