/*
 * Binds the activity_not_assign layout to typed fields: a loading panel, an empty-state panel, a
 * progress bar, a RecyclerView and three TextViews. Its root LinearLayout is also exposed as main.
 * inflate always defers to bind, which resolves each id under the root in the order written. bind
 * either builds a binding with every field non-null or throws, naming the first id it could not
 * find.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ActivityNotAssignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutEmptyState;

  @NonNull
  public final LinearLayout layoutLoading;

  /**
   * This is the same object as rootView and getRoot(). bind fills it by casting the root, not by
   * looking up an id.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewNotAssignParts;

  @NonNull
  public final TextView tvBiAssigned;

  @NonNull
  public final TextView tvBiNotAssigned;

  @NonNull
  public final TextView tvBiNotRegistered;

  private ActivityNotAssignBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutEmptyState, @NonNull LinearLayout layoutLoading,
      @NonNull LinearLayout main, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerViewNotAssignParts, @NonNull TextView tvBiAssigned,
      @NonNull TextView tvBiNotAssigned, @NonNull TextView tvBiNotRegistered) {
    this.rootView = rootView;
    this.layoutEmptyState = layoutEmptyState;
    this.layoutLoading = layoutLoading;
    this.main = main;
    this.progressBar = progressBar;
    this.recyclerViewNotAssignParts = recyclerViewNotAssignParts;
    this.tvBiAssigned = tvBiAssigned;
    this.tvBiNotAssigned = tvBiNotAssigned;
    this.tvBiNotRegistered = tvBiNotRegistered;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotAssignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotAssignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and added by hand below, so bind receives the layout's own root.
    // A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_not_assign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotAssignBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.layout_empty_state;
      LinearLayout layoutEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyState == null) {
        break missingId;
      }

      id = R.id.layout_loading;
      LinearLayout layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }

      // findChildViewById skips the view it is given and searches only below it, so the root
      // cannot be found by id and is cast instead. The cast sits between lookups. A root of
      // another type therefore throws ClassCastException here, after layout_empty_state and
      // layout_loading were found but before progress_bar is checked.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view_not_assign_parts;
      RecyclerView recyclerViewNotAssignParts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewNotAssignParts == null) {
        break missingId;
      }

      id = R.id.tv_bi_assigned;
      TextView tvBiAssigned = ViewBindings.findChildViewById(rootView, id);
      if (tvBiAssigned == null) {
        break missingId;
      }

      id = R.id.tv_bi_not_assigned;
      TextView tvBiNotAssigned = ViewBindings.findChildViewById(rootView, id);
      if (tvBiNotAssigned == null) {
        break missingId;
      }

      id = R.id.tv_bi_not_registered;
      TextView tvBiNotRegistered = ViewBindings.findChildViewById(rootView, id);
      if (tvBiNotRegistered == null) {
        break missingId;
      }

      // The root argument and main are the same cast object, passed twice.
      return new ActivityNotAssignBinding((LinearLayout) rootView, layoutEmptyState, layoutLoading,
          main, progressBar, recyclerViewNotAssignParts, tvBiAssigned, tvBiNotAssigned,
          tvBiNotRegistered);
    }
    // Reached only through a break, so id is the last one assigned. For example, if the three
    // TextViews are all absent, id is tv_bi_assigned, because the checks stop at the first gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
