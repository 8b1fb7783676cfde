/*
 * Binds the item_not_registered_user card layout, exposing two ImageViews and three TextViews as
 * final fields. inflate creates the view tree and delegates to bind. bind resolves the five
 * children in a fixed order and either builds the binding with all of them or throws for the first
 * id it cannot find. Once built, an instance never changes, and getRoot returns the same CardView
 * that was passed to bind.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ItemNotRegisteredUserBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgCall;

  @NonNull
  public final ImageView imgWhatsapp;

  @NonNull
  public final TextView txtvName;

  @NonNull
  public final TextView txtvPart;

  @NonNull
  public final TextView txtvRole;

  private ItemNotRegisteredUserBinding(@NonNull CardView rootView, @NonNull ImageView imgCall,
      @NonNull ImageView imgWhatsapp, @NonNull TextView txtvName, @NonNull TextView txtvPart,
      @NonNull TextView txtvRole) {
    this.rootView = rootView;
    this.imgCall = imgCall;
    this.imgWhatsapp = imgWhatsapp;
    this.txtvName = txtvName;
    this.txtvPart = txtvPart;
    this.txtvRole = txtvRole;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotRegisteredUserBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form never attaches the view, so the caller adds getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotRegisteredUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; addView runs afterwards, and only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_not_registered_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotRegisteredUserBinding bind(@NonNull View rootView) {
    // Look up each required child; break out with the id of the first one missing.
    int id;
    // Lookups run img_call, img_whatsapp, txtv_name, txtv_part, txtv_role. If both img_call and
    // txtv_role are absent, only img_call is named in the exception, because the block is left at
    // the first failure.
    missingId: {
      id = R.id.img_call;
      ImageView imgCall = ViewBindings.findChildViewById(rootView, id);
      if (imgCall == null) {
        break missingId;
      }

      id = R.id.img_whatsapp;
      ImageView imgWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (imgWhatsapp == null) {
        break missingId;
      }

      id = R.id.txtv_name;
      TextView txtvName = ViewBindings.findChildViewById(rootView, id);
      if (txtvName == null) {
        break missingId;
      }

      id = R.id.txtv_part;
      TextView txtvPart = ViewBindings.findChildViewById(rootView, id);
      if (txtvPart == null) {
        break missingId;
      }

      id = R.id.txtv_role;
      TextView txtvRole = ViewBindings.findChildViewById(rootView, id);
      if (txtvRole == null) {
        break missingId;
      }

      // The root must be a CardView for this cast to succeed; a layout whose root is some other
      // view type fails with ClassCastException.
      return new ItemNotRegisteredUserBinding((CardView) rootView, imgCall, imgWhatsapp, txtvName,
          txtvPart, txtvRole);
    }
    // id still holds the last value tried, which is the one whose lookup returned null, so the
    // message names exactly that child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
