/*
 * Binds the item_menu_card layout. Its LinearLayout root is exposed both as the root and as
 * cardMenu, with an icon and a title found beneath it. inflate feeds the new tree to bind, which
 * checks the two children and either builds the binding or throws naming the missing id.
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

public final class ItemMenuCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: the layout's root carries this id, so it is taken by casting rather
   * than searched for.
   */
  @NonNull
  public final LinearLayout cardMenu;

  @NonNull
  public final ImageView iconMenu;

  @NonNull
  public final TextView titleMenu;

  private ItemMenuCardBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cardMenu,
      @NonNull ImageView iconMenu, @NonNull TextView titleMenu) {
    this.rootView = rootView;
    this.cardMenu = cardMenu;
    this.iconMenu = iconMenu;
    this.titleMenu = titleMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching happens below when requested. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_menu_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // findChildViewById looks only among the descendants of rootView, not at rootView itself,
      // which is why the root's own id is served by a cast. A root of another type throws
      // ClassCastException here, before id has been set.
      LinearLayout cardMenu = (LinearLayout) rootView;

      id = R.id.icon_menu;
      ImageView iconMenu = ViewBindings.findChildViewById(rootView, id);
      if (iconMenu == null) {
        break missingId;
      }

      id = R.id.title_menu;
      TextView titleMenu = ViewBindings.findChildViewById(rootView, id);
      if (titleMenu == null) {
        break missingId;
      }

      return new ItemMenuCardBinding((LinearLayout) rootView, cardMenu, iconMenu, titleMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
