/*
 * Binds the item_notification layout: a LinearLayout root that contains a CardView, an ImageButton
 * and two TextViews. inflate builds the tree, optionally adds it to a parent, and then calls bind.
 * bind verifies the four children in order and throws on the first one absent. The root and the
 * inner card are separate views, so layout-level work goes through getRoot and card-level work
 * through cardvMain.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ItemNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child of the root, not the root itself. Changes meant for the card, such as elevation or
   * background, belong on this field and not on getRoot().
   */
  @NonNull
  public final CardView cardvMain;

  @NonNull
  public final ImageButton image;

  @NonNull
  public final TextView txtvBody;

  @NonNull
  public final TextView txtvTitle;

  private ItemNotificationBinding(@NonNull LinearLayout rootView, @NonNull CardView cardvMain,
      @NonNull ImageButton image, @NonNull TextView txtvBody, @NonNull TextView txtvTitle) {
    this.rootView = rootView;
    this.cardvMain = cardvMain;
    this.image = image;
    this.txtvBody = txtvBody;
    this.txtvTitle = txtvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent's layout params for the root.
    // Attaching afterwards with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationBinding bind(@NonNull View rootView) {
    // Look up each required child; break out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.cardv_main;
      CardView cardvMain = ViewBindings.findChildViewById(rootView, id);
      if (cardvMain == null) {
        break missingId;
      }

      id = R.id.image;
      // The declared type makes the assignment cast the found view, so the view with id image must
      // be an ImageButton or a subclass, or a ClassCastException is thrown.
      ImageButton image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.txtv_body;
      TextView txtvBody = ViewBindings.findChildViewById(rootView, id);
      if (txtvBody == null) {
        break missingId;
      }

      id = R.id.txtv_title;
      TextView txtvTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtvTitle == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; getRoot returns it with that type, so
      // callers can use LinearLayout methods without casting.
      return new ItemNotificationBinding((LinearLayout) rootView, cardvMain, image, txtvBody,
          txtvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
