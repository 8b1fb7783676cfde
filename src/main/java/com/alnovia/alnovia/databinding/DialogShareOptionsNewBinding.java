/*
 * Gives typed access to the share-options dialog layout: a close icon, a title and four tappable
 * rows, held as final fields. Both inflate methods end in bind, which can also take a view
 * inflated elsewhere. bind resolves each required child by ID and builds the object only when all
 * six are found; otherwise it throws with the name of the first missing ID.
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

public final class DialogShareOptionsNewBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the given view to LinearLayout, so a root of another type ends
   * in ClassCastException before construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final LinearLayout btnDigitalSlip;

  @NonNull
  public final LinearLayout btnSmsDigitalSlip;

  @NonNull
  public final LinearLayout btnWhatsAppSlip;

  @NonNull
  public final LinearLayout btnWhatsAppText;

  @NonNull
  public final TextView tvTitle;

  private DialogShareOptionsNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull LinearLayout btnDigitalSlip, @NonNull LinearLayout btnSmsDigitalSlip,
      @NonNull LinearLayout btnWhatsAppSlip, @NonNull LinearLayout btnWhatsAppText,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnDigitalSlip = btnDigitalSlip;
    this.btnSmsDigitalSlip = btnSmsDigitalSlip;
    this.btnWhatsAppSlip = btnWhatsAppSlip;
    this.btnWhatsAppText = btnWhatsAppText;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the narrower LinearLayout type that the ViewBinding contract allows, so callers need
   * no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareOptionsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareOptionsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because inflate would otherwise return the parent
    // instead of the layout root, and bind needs that root. Here the parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.dialog_share_options_new, parent, false);
    // If the flag is true and the parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareOptionsNewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported.
    int id;
    // A break jumps to the throw below with id still holding the ID that failed. The return at the
    // end of the block is the only way to skip that throw.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnDigitalSlip;
      LinearLayout btnDigitalSlip = ViewBindings.findChildViewById(rootView, id);
      if (btnDigitalSlip == null) {
        break missingId;
      }

      id = R.id.btnSmsDigitalSlip;
      LinearLayout btnSmsDigitalSlip = ViewBindings.findChildViewById(rootView, id);
      if (btnSmsDigitalSlip == null) {
        break missingId;
      }

      id = R.id.btnWhatsAppSlip;
      LinearLayout btnWhatsAppSlip = ViewBindings.findChildViewById(rootView, id);
      if (btnWhatsAppSlip == null) {
        break missingId;
      }

      id = R.id.btnWhatsAppText;
      LinearLayout btnWhatsAppText = ViewBindings.findChildViewById(rootView, id);
      if (btnWhatsAppText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogShareOptionsNewBinding((LinearLayout) rootView, btnClose, btnDigitalSlip,
          btnSmsDigitalSlip, btnWhatsAppSlip, btnWhatsAppText, tvTitle);
    }
    // getResourceName turns the numeric ID into its readable package:id/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
