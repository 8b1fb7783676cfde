/*
 * Gives typed access to the six child views of the layout_lakshvedh_popup layout, rooted in a
 * LinearLayout. Either inflate overload, or a ready tree passed to bind, ends in bind, which finds
 * every child by ID or throws, and the private constructor then keeps them in final fields.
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

public final class LayoutLakshvedhPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDismiss;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMessage2;

  @NonNull
  public final TextView tvMessage3;

  @NonNull
  public final TextView tvVoterCount;

  @NonNull
  public final TextView txtvTitle;

  private LayoutLakshvedhPopupBinding(@NonNull LinearLayout rootView, @NonNull Button btnDismiss,
      @NonNull TextView tvMessage, @NonNull TextView tvMessage2, @NonNull TextView tvMessage3,
      @NonNull TextView tvVoterCount, @NonNull TextView txtvTitle) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.tvMessage = tvMessage;
    this.tvMessage2 = tvMessage2;
    this.tvMessage3 = tvMessage3;
    this.tvVoterCount = tvVoterCount;
    this.txtvTitle = txtvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLakshvedhPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the caller to place the root, for example
    // as a dialog's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLakshvedhPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root itself; attaching is
    // done afterwards by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_lakshvedh_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLakshvedhPopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a failed lookup the break leaves id naming the missing view, and control skips straight
    // to the error path below.
    missingId: {
      // Checked in this order; if btnDismiss and txtv_title were both absent, only btnDismiss
      // would be reported.
      id = R.id.btnDismiss;
      Button btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvMessage2;
      TextView tvMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage2 == null) {
        break missingId;
      }

      id = R.id.tvMessage3;
      TextView tvMessage3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage3 == null) {
        break missingId;
      }

      id = R.id.tvVoterCount;
      TextView tvVoterCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVoterCount == null) {
        break missingId;
      }

      id = R.id.txtv_title;
      TextView txtvTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtvTitle == null) {
        break missingId;
      }

      // Casting assumes rootView is the LinearLayout at the top of this layout; any other root
      // type throws ClassCastException here.
      return new LayoutLakshvedhPopupBinding((LinearLayout) rootView, btnDismiss, tvMessage,
          tvMessage2, tvMessage3, tvVoterCount, txtvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name from the line above, for
    // example one ending in :id/tvVoterCount.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
