/*
 * Binds the item_name_list layout, a LinearLayout root that also serves as field main, holding a
 * CheckBox and two TextViews. inflate builds the tree and delegates to bind. bind finds the
 * CheckBox, casts the root for main, then finds the two TextViews, throwing with the id's resource
 * name if any lookup fails.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ItemNameListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  /**
   * Refers to the same LinearLayout as rootView, since the layout's root carries this id.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textNumber;

  private ItemNameListBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
      @NonNull LinearLayout main, @NonNull TextView textName, @NonNull TextView textNumber) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.main = main;
    this.textName = textName;
    this.textNumber = textNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNameListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent yields a detached root whose layout attributes are not applied
    // as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind always receives the inflated root. A true
    // attachToParent with a null parent fails when addView is called.
    View root = inflater.inflate(R.layout.item_name_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNameListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The CheckBox is checked first, so its absence is reported before anything else.
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // findChildViewById does not match rootView itself, so the root's own id is taken by cast. A
      // failing cast throws ClassCastException directly and never reaches the missing-id message,
      // even though id already holds R.id.checkBox here.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.textName;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textNumber;
      TextView textNumber = ViewBindings.findChildViewById(rootView, id);
      if (textNumber == null) {
        break missingId;
      }

      return new ItemNameListBinding((LinearLayout) rootView, checkBox, main, textName, textNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
