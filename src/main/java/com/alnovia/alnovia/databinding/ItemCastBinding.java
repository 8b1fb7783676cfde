/*
 * Binds the item_cast layout, a CardView root with four TextViews. Both inflate overloads produce
 * the root and pass it to bind, which looks up each view by id in turn. When all are found, bind
 * builds the binding with the cast root; the first missing id instead leads to a
 * NullPointerException carrying its resource name. The fields are final, so a binding always
 * refers to the views it was built with.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ItemCastBinding implements ViewBinding {
  /**
   * Private, so the root is reached through getRoot, which returns it as a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvCastName;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvCbcNo;

  @NonNull
  public final TextView tvStatus;

  private ItemCastBinding(@NonNull CardView rootView, @NonNull TextView tvCastName,
      @NonNull TextView tvCategory, @NonNull TextView tvCbcNo, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.tvCastName = tvCastName;
    this.tvCategory = tvCategory;
    this.tvCbcNo = tvCbcNo;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCastBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCastBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Checks run in the order tvCastName, tvCategory, tvCbcNo, tvStatus. If both tvCbcNo and
    // tvStatus are missing, the message names tvCbcNo.
    missingId: {
      id = R.id.tvCastName;
      TextView tvCastName = ViewBindings.findChildViewById(rootView, id);
      if (tvCastName == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvCbcNo;
      TextView tvCbcNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCbcNo == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ItemCastBinding((CardView) rootView, tvCastName, tvCategory, tvCbcNo, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
