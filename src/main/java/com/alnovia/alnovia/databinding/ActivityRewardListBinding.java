/*
 * Binds the activity_reward_list layout: a Button and a RecyclerView found by id, plus main, which
 * is the root LinearLayout itself. bind resolves them and builds the instance, throwing with the
 * missing id's name if either lookup fails. Both inflate overloads and direct bind calls therefore
 * yield fully filled fields.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ActivityRewardListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddReward;

  /**
   * Refers to the same object as rootView and getRoot, not a separate child view.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView recyclerViewRewards;

  private ActivityRewardListBinding(@NonNull LinearLayout rootView, @NonNull Button btnAddReward,
      @NonNull LinearLayout main, @NonNull RecyclerView recyclerViewRewards) {
    this.rootView = rootView;
    this.btnAddReward = btnAddReward;
    this.main = main;
    this.recyclerViewRewards = recyclerViewRewards;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_reward_list, parent, false);
    // A non-null parent is needed whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRewardListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnAddReward;
      Button btnAddReward = ViewBindings.findChildViewById(rootView, id);
      if (btnAddReward == null) {
        break missingId;
      }

      // main is taken by casting rootView rather than by lookup, so it needs no null check and
      // leaves id unchanged; an error still names whichever lookup actually failed.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.recyclerViewRewards;
      RecyclerView recyclerViewRewards = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRewards == null) {
        break missingId;
      }

      return new ActivityRewardListBinding((LinearLayout) rootView, btnAddReward, main,
          recyclerViewRewards);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
