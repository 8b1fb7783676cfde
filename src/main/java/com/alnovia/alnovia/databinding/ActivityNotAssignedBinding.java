/*
 * Gives typed access to the activity_not_assigned layout: a progress bar, a RecyclerView, three
 * MaterialTextView counters, and the root LinearLayout, which is also the main field. bind runs
 * the lookups in the order written and throws on the first absent id. As a result, a binding that
 * is returned never holds a null field.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.alnovia.alnovia.R;

public final class ActivityNotAssignedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id: bind sets it to the root, so main, rootView and getRoot() all refer to
   * the same view.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvNotRegisteredUsers;

  @NonNull
  public final MaterialTextView tvAssignedCount;

  @NonNull
  public final MaterialTextView tvNotAssignedCount;

  @NonNull
  public final MaterialTextView tvNotRegisteredCount;

  private ActivityNotAssignedBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvNotRegisteredUsers,
      @NonNull MaterialTextView tvAssignedCount, @NonNull MaterialTextView tvNotAssignedCount,
      @NonNull MaterialTextView tvNotRegisteredCount) {
    this.rootView = rootView;
    this.main = main;
    this.progressBar = progressBar;
    this.rvNotRegisteredUsers = rvNotRegisteredUsers;
    this.tvAssignedCount = tvAssignedCount;
    this.tvNotAssignedCount = tvNotAssignedCount;
    this.tvNotRegisteredCount = tvNotRegisteredCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotAssignedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotAssignedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and adding the root afterwards keeps bind's input the layout
    // root rather than parent. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_not_assigned, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotAssignedBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // This is the first statement in the block. A root of another type therefore throws
      // ClassCastException before any child is searched, and the missing-view message is never
      // built.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_not_registered_users;
      RecyclerView rvNotRegisteredUsers = ViewBindings.findChildViewById(rootView, id);
      if (rvNotRegisteredUsers == null) {
        break missingId;
      }

      id = R.id.tv_assigned_count;
      // The declared type is MaterialTextView. A plain TextView under tv_assigned_count fails the
      // cast with ClassCastException instead of being reported as missing.
      MaterialTextView tvAssignedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAssignedCount == null) {
        break missingId;
      }

      id = R.id.tv_not_assigned_count;
      MaterialTextView tvNotAssignedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNotAssignedCount == null) {
        break missingId;
      }

      id = R.id.tv_not_registered_count;
      MaterialTextView tvNotRegisteredCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNotRegisteredCount == null) {
        break missingId;
      }

      return new ActivityNotAssignedBinding((LinearLayout) rootView, main, progressBar,
          rvNotRegisteredUsers, tvAssignedCount, tvNotAssignedCount, tvNotRegisteredCount);
    }
    // Only the first gap is reported. With every counter absent, the message names
    // tv_assigned_count, since the checks above stop there and never reach the other two.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
