/*
 * Binds the item_fields layout, whose root is a CardView, to one ImageView and two TextViews held
 * as final fields. Both inflate overloads build the tree and defer to bind. bind finds each child
 * by id and either returns a complete instance or throws, so a partly filled binding never exists.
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

public final class ItemFieldsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivMenuDots;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvListItem;

  private ItemFieldsBinding(@NonNull CardView rootView, @NonNull ImageView ivMenuDots,
      @NonNull TextView tvCount, @NonNull TextView tvListItem) {
    this.rootView = rootView;
    this.ivMenuDots = ivMenuDots;
    this.tvCount = tvCount;
    this.tvListItem = tvListItem;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFieldsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attachToParent true with a null parent ends
    // in NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_fields, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFieldsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes id first, so after a break the exception names the view that was not
    // found. For example, a missing tv_count gives "Missing required view with ID: " followed by
    // its resource name.
    missingId: {
      id = R.id.iv_menu_dots;
      ImageView ivMenuDots = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuDots == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_list_item;
      TextView tvListItem = ViewBindings.findChildViewById(rootView, id);
      if (tvListItem == null) {
        break missingId;
      }

      // The root must be a CardView; otherwise this cast throws ClassCastException before the
      // instance is built.
      return new ItemFieldsBinding((CardView) rootView, ivMenuDots, tvCount, tvListItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
