/*
 * Binds the activity_reward_voter_list layout: a Button, a RecyclerView and a TextView found by
 * id, plus main, the root LinearLayout itself. Both inflate overloads end in bind, which checks
 * each view in order and builds the object only when all are there. Otherwise it throws with the
 * first missing id's resource name.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ActivityRewardVoterListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnExportToExcel;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView recyclerViewRewardVoters;

  @NonNull
  public final TextView tvVoterCount;

  private ActivityRewardVoterListBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnExportToExcel, @NonNull LinearLayout main,
      @NonNull RecyclerView recyclerViewRewardVoters, @NonNull TextView tvVoterCount) {
    this.rootView = rootView;
    this.btnExportToExcel = btnExportToExcel;
    this.main = main;
    this.recyclerViewRewardVoters = recyclerViewRewardVoters;
    this.tvVoterCount = tvVoterCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardVoterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardVoterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets parent-derived layout params but is never attached by the inflater; addView
    // below does that only when asked, so the returned binding always wraps the inflated view.
    View root = inflater.inflate(R.layout.activity_reward_voter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRewardVoterListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnExportToExcel;
      Button btnExportToExcel = ViewBindings.findChildViewById(rootView, id);
      if (btnExportToExcel == null) {
        break missingId;
      }

      // Same object as rootView; taking it by cast means no lookup, no null check and no change to
      // id.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.recyclerViewRewardVoters;
      RecyclerView recyclerViewRewardVoters = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRewardVoters == null) {
        break missingId;
      }

      // Checked last: if the Button and RecyclerView exist but this TextView does not, the message
      // ends with tvVoterCount.
      id = R.id.tvVoterCount;
      TextView tvVoterCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVoterCount == null) {
        break missingId;
      }

      return new ActivityRewardVoterListBinding((LinearLayout) rootView, btnExportToExcel, main,
          recyclerViewRewardVoters, tvVoterCount);
    }
    // getResourceName expands the int id into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
