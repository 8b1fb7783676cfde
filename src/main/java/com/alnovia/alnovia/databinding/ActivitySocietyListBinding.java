/*
 * Wraps the view tree of the activity_society_list layout, a ConstraintLayout root holding a
 * Button and a RecyclerView. inflate builds the tree and bind looks up both children by ID,
 * failing with a NullPointerException that names the first one missing.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ActivitySocietyListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button fabAddSociety;

  /**
   * Same object as the root: bind casts rootView into it rather than searching by ID.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView recyclerViewSociety;

  /**
   * Parameter order must match the new call in bind.
   */
  private ActivitySocietyListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button fabAddSociety, @NonNull ConstraintLayout main,
      @NonNull RecyclerView recyclerViewSociety) {
    this.rootView = rootView;
    this.fabAddSociety = fabAddSociety;
    this.main = main;
    this.recyclerViewSociety = recyclerViewSociety;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySocietyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent decides only whether addView is called; the inflater itself never attaches, so
   * bind always receives the new root.
   */
  @NonNull
  public static ActivitySocietyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_society_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySocietyListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so that a missing view can be named in the exception below.
    int id;
    missingId: {
      id = R.id.fabAddSociety;
      Button fabAddSociety = ViewBindings.findChildViewById(rootView, id);
      if (fabAddSociety == null) {
        break missingId;
      }

      // This unchecked cast sits between the two lookups, so a non-ConstraintLayout root with
      // fabAddSociety present throws ClassCastException before recyclerViewSociety is checked.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.recyclerViewSociety;
      RecyclerView recyclerViewSociety = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSociety == null) {
        break missingId;
      }

      return new ActivitySocietyListBinding((ConstraintLayout) rootView, fabAddSociety, main,
          recyclerViewSociety);
    }
    // A missing recyclerViewSociety yields Missing required view with ID:
    // <package>:id/recyclerViewSociety.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
