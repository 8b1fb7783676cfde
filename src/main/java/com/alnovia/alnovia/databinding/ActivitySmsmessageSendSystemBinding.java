/*
 * Wraps the view tree of the activity_smsmessage_send_system layout, whose root is a
 * RelativeLayout holding five ImageView and five TextView children with matching name prefixes.
 * inflate builds the tree and passes it to bind, which finds each of the ten children by ID in a
 * fixed order and hands them to the private constructor; the fields are public, final and set
 * once. A missing ID stops bind with a NullPointerException naming that ID.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ActivitySmsmessageSendSystemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView inappmessageimage;

  @NonNull
  public final TextView inappmessagetext;

  @NonNull
  public final ImageView myaccountimage;

  /**
   * myaccountimage1 and myaccounttext1 are IDs distinct from myaccountimage and myaccounttext;
   * each of the four is looked up and must exist on its own.
   */
  @NonNull
  public final ImageView myaccountimage1;

  @NonNull
  public final TextView myaccounttext;

  @NonNull
  public final TextView myaccounttext1;

  @NonNull
  public final ImageView rechargeimage;

  @NonNull
  public final TextView rechargetext;

  @NonNull
  public final ImageView smsmessageimage;

  @NonNull
  public final TextView smsmessagetext;

  /**
   * Parameters alternate between ImageView and TextView, and any ImageView argument could take
   * another ImageView's place without a compile error, so the call in bind must keep this exact
   * order.
   */
  private ActivitySmsmessageSendSystemBinding(@NonNull RelativeLayout rootView,
                                              @NonNull ImageView inappmessageimage, @NonNull TextView inappmessagetext,
                                              @NonNull ImageView myaccountimage, @NonNull ImageView myaccountimage1,
                                              @NonNull TextView myaccounttext, @NonNull TextView myaccounttext1,
                                              @NonNull ImageView rechargeimage, @NonNull TextView rechargetext,
                                              @NonNull ImageView smsmessageimage, @NonNull TextView smsmessagetext) {
    this.rootView = rootView;
    this.inappmessageimage = inappmessageimage;
    this.inappmessagetext = inappmessagetext;
    this.myaccountimage = myaccountimage;
    this.myaccountimage1 = myaccountimage1;
    this.myaccounttext = myaccounttext;
    this.myaccounttext1 = myaccounttext1;
    this.rechargeimage = rechargeimage;
    this.rechargetext = rechargetext;
    this.smsmessageimage = smsmessageimage;
    this.smsmessagetext = smsmessagetext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmsmessageSendSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmsmessageSendSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the new RelativeLayout; addView
    // below does the attaching when asked, with LayoutParams already built from parent.
    View root = inflater.inflate(R.layout.activity_smsmessage_send_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmsmessageSendSystemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so that a missing view can be named in the exception below.
    int id;
    // Each break leaves the block with id naming the failed lookup; the return at the end is the
    // only other way out.
    missingId: {
      id = R.id.inappmessageimage;
      ImageView inappmessageimage = ViewBindings.findChildViewById(rootView, id);
      if (inappmessageimage == null) {
        break missingId;
      }

      id = R.id.inappmessagetext;
      TextView inappmessagetext = ViewBindings.findChildViewById(rootView, id);
      if (inappmessagetext == null) {
        break missingId;
      }

      id = R.id.myaccountimage;
      ImageView myaccountimage = ViewBindings.findChildViewById(rootView, id);
      if (myaccountimage == null) {
        break missingId;
      }

      // Checked right after myaccountimage, so if both are absent the message names
      // myaccountimage, the earlier one.
      id = R.id.myaccountimage1;
      ImageView myaccountimage1 = ViewBindings.findChildViewById(rootView, id);
      if (myaccountimage1 == null) {
        break missingId;
      }

      id = R.id.myaccounttext;
      TextView myaccounttext = ViewBindings.findChildViewById(rootView, id);
      if (myaccounttext == null) {
        break missingId;
      }

      id = R.id.myaccounttext1;
      TextView myaccounttext1 = ViewBindings.findChildViewById(rootView, id);
      if (myaccounttext1 == null) {
        break missingId;
      }

      id = R.id.rechargeimage;
      ImageView rechargeimage = ViewBindings.findChildViewById(rootView, id);
      if (rechargeimage == null) {
        break missingId;
      }

      id = R.id.rechargetext;
      TextView rechargetext = ViewBindings.findChildViewById(rootView, id);
      if (rechargetext == null) {
        break missingId;
      }

      id = R.id.smsmessageimage;
      ImageView smsmessageimage = ViewBindings.findChildViewById(rootView, id);
      if (smsmessageimage == null) {
        break missingId;
      }

      id = R.id.smsmessagetext;
      TextView smsmessagetext = ViewBindings.findChildViewById(rootView, id);
      if (smsmessagetext == null) {
        break missingId;
      }

      // The root itself is never looked up; it is cast to RelativeLayout, and a root of another
      // type throws ClassCastException here after all ten lookups succeed.
      return new ActivitySmsmessageSendSystemBinding((RelativeLayout) rootView, inappmessageimage,
          inappmessagetext, myaccountimage, myaccountimage1, myaccounttext, myaccounttext1,
          rechargeimage, rechargetext, smsmessageimage, smsmessagetext);
    }
    // If rechargetext is missing, id still holds R.id.rechargetext and the message reads Missing
    // required view with ID: <package>:id/rechargetext.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
