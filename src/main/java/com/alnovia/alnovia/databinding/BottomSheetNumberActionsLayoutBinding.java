/*
 * Binds the bottom_sheet_number_actions_layout layout to a LinearLayout root plus three ImageViews
 * and three LinearLayouts. The inflate overloads create the view tree and pass its root to bind;
 * bind looks the six children up in a fixed order and either returns a fully populated binding or
 * throws. Every field is final, set once in the private constructor.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class BottomSheetNumberActionsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgvCall;

  @NonNull
  public final ImageView imgvMessage;

  @NonNull
  public final ImageView imgvWhatsappMsg;

  @NonNull
  public final LinearLayout layoutCall;

  @NonNull
  public final LinearLayout layoutMessage;

  @NonNull
  public final LinearLayout layoutWhatsappMsg;

  /**
   * Outside code gets instances from inflate or bind, not from here; the arguments arrive already
   * null-checked.
   */
  private BottomSheetNumberActionsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgvCall, @NonNull ImageView imgvMessage,
      @NonNull ImageView imgvWhatsappMsg, @NonNull LinearLayout layoutCall,
      @NonNull LinearLayout layoutMessage, @NonNull LinearLayout layoutWhatsappMsg) {
    this.rootView = rootView;
    this.imgvCall = imgvCall;
    this.imgvMessage = imgvMessage;
    this.imgvWhatsappMsg = imgvWhatsappMsg;
    this.layoutCall = layoutCall;
    this.layoutMessage = layoutMessage;
    this.layoutWhatsappMsg = layoutWhatsappMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetNumberActionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller can add getRoot() to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetNumberActionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root, which bind expects; attaching to
    // a parent happens by hand afterwards, and a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.bottom_sheet_number_actions_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetNumberActionsLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in the order written and bail at the first null; e.g. if only
      // layout_whatsapp_msg is absent, the first five succeed and id ends as
      // R.id.layout_whatsapp_msg.
      id = R.id.imgv_call;
      ImageView imgvCall = ViewBindings.findChildViewById(rootView, id);
      if (imgvCall == null) {
        break missingId;
      }

      id = R.id.imgv_message;
      ImageView imgvMessage = ViewBindings.findChildViewById(rootView, id);
      if (imgvMessage == null) {
        break missingId;
      }

      id = R.id.imgv_whatsapp_msg;
      ImageView imgvWhatsappMsg = ViewBindings.findChildViewById(rootView, id);
      if (imgvWhatsappMsg == null) {
        break missingId;
      }

      id = R.id.layout_call;
      LinearLayout layoutCall = ViewBindings.findChildViewById(rootView, id);
      if (layoutCall == null) {
        break missingId;
      }

      id = R.id.layout_message;
      LinearLayout layoutMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutMessage == null) {
        break missingId;
      }

      id = R.id.layout_whatsapp_msg;
      LinearLayout layoutWhatsappMsg = ViewBindings.findChildViewById(rootView, id);
      if (layoutWhatsappMsg == null) {
        break missingId;
      }

      // Reaching this line means all six lookups found views; the root cast requires the layout's
      // top element to be a LinearLayout.
      return new BottomSheetNumberActionsLayoutBinding((LinearLayout) rootView, imgvCall, imgvMessage,
          imgvWhatsappMsg, layoutCall, layoutMessage, layoutWhatsappMsg);
    }
    // Only reached after a break; the exception names the resource, e.g.
    // "com.alnovia.alnovia:id/imgv_message".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
