/*
 * Holds typed references to the views of the contact item layout: a CardView root with a checkbox,
 * two images and three text views. Callers either call inflate, which builds the view tree and
 * passes it to bind, or call bind directly on a view they already have. bind resolves each child
 * once, so later code reads the public fields instead of searching the tree again.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ItemContactBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView imgvInstallStatus;

  @NonNull
  public final ImageView imgvShare;

  @NonNull
  public final TextView txtvAddress;

  @NonNull
  public final TextView txtvMobileNo;

  @NonNull
  public final TextView txtvUserName;

  private ItemContactBinding(@NonNull CardView rootView, @NonNull CheckBox checkbox,
      @NonNull ImageView imgvInstallStatus, @NonNull ImageView imgvShare,
      @NonNull TextView txtvAddress, @NonNull TextView txtvMobileNo,
      @NonNull TextView txtvUserName) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.imgvInstallStatus = imgvInstallStatus;
    this.imgvShare = imgvShare;
    this.txtvAddress = txtvAddress;
    this.txtvMobileNo = txtvMobileNo;
    this.txtvUserName = txtvUserName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the item root rather than the
    // parent, while a non-null parent still supplies layout params. Attaching is then done by hand
    // below. Passing attachToParent as true needs a non-null parent, because addView is called on
    // it.
    View root = inflater.inflate(R.layout.item_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID just tried, so the
    // code after the block names exactly that view. Reaching the return means all six views were
    // found.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.imgv_install_status;
      ImageView imgvInstallStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgvInstallStatus == null) {
        break missingId;
      }

      id = R.id.imgv_share;
      ImageView imgvShare = ViewBindings.findChildViewById(rootView, id);
      if (imgvShare == null) {
        break missingId;
      }

      id = R.id.txtv_address;
      TextView txtvAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtvAddress == null) {
        break missingId;
      }

      id = R.id.txtv_mobileNo;
      TextView txtvMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (txtvMobileNo == null) {
        break missingId;
      }

      id = R.id.txtv_userName;
      TextView txtvUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtvUserName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CardView; any other root type throws
      // ClassCastException here.
      return new ItemContactBinding((CardView) rootView, checkbox, imgvInstallStatus, imgvShare,
          txtvAddress, txtvMobileNo, txtvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view shows up as a NullPointerException whose message holds the full resource name
    // from getResourceName, for example com.alnovia.alnovia:id/txtv_address, rather than the
    // numeric ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
