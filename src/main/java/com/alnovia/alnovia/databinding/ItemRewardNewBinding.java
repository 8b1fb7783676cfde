/*
 * Binds the item_reward_new layout, a CardView root holding three TextViews, into one object with
 * a typed field per view. Either inflate overload inflates the layout and hands the root to bind,
 * which looks up each child by id and throws a NullPointerException naming the first id it cannot
 * find. Callers then read the views through the public fields and getRoot.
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

public final class ItemRewardNewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnRemove;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtRewardName;

  private ItemRewardNewBinding(@NonNull CardView rootView, @NonNull TextView btnRemove,
      @NonNull TextView txtDescription, @NonNull TextView txtRewardName) {
    this.rootView = rootView;
    this.btnRemove = btnRemove;
    this.txtDescription = txtDescription;
    this.txtRewardName = txtRewardName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewardNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRewardNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout root instead of the
    // parent; attaching, when asked, is done by hand just below.
    View root = inflater.inflate(R.layout.item_reward_new, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnRemove;
      TextView btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtRewardName;
      TextView txtRewardName = ViewBindings.findChildViewById(rootView, id);
      if (txtRewardName == null) {
        break missingId;
      }

      // The cast requires rootView to be a CardView, as the item_reward_new root is; any other
      // root type throws ClassCastException.
      return new ItemRewardNewBinding((CardView) rootView, btnRemove, txtDescription, txtRewardName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
