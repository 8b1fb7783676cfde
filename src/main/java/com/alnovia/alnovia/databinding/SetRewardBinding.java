/*
 * Binds the set_reward layout, exposing an ImageView imgAddReward and a Spinner rewartxt under a
 * LinearLayout root. Both inflate overloads build the view tree and pass it to bind, which
 * resolves the two children in that order and throws for the first one missing.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class SetRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAddReward;

  @NonNull
  public final Spinner rewartxt;

  private SetRewardBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAddReward,
      @NonNull Spinner rewartxt) {
    this.rootView = rootView;
    this.imgAddReward = imgAddReward;
    this.rewartxt = rewartxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without LayoutParams from a container and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflater returns the layout root; when attachToParent is true the
    // root is added with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.set_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetRewardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.img_add_reward;
      ImageView imgAddReward = ViewBindings.findChildViewById(rootView, id);
      if (imgAddReward == null) {
        break missingId;
      }

      id = R.id.rewartxt;
      // Typed as Spinner; a view of another type under this id makes the assignment throw
      // ClassCastException instead of the missing-view exception.
      Spinner rewartxt = ViewBindings.findChildViewById(rootView, id);
      if (rewartxt == null) {
        break missingId;
      }

      return new SetRewardBinding((LinearLayout) rootView, imgAddReward, rewartxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
