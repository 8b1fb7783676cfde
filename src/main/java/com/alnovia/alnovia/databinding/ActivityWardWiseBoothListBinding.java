/*
 * Binds the activity_ward_wise_booth_list layout: its ConstraintLayout root and one ListView
 * descendant with the id recyclerview. inflate builds the tree and passes it to bind. bind returns
 * a complete instance or throws NullPointerException naming the id that is missing.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ActivityWardWiseBoothListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView; bind passes the root for both.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ListView recyclerview;

  private ActivityWardWiseBoothListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main, @NonNull ListView recyclerview) {
    this.rootView = rootView;
    this.main = main;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWardWiseBoothListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWardWiseBoothListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root; it is added to the parent below only
    // on request, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ward_wise_booth_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWardWiseBoothListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before id is first set, but it cannot break, so id is always assigned on
      // the error path; a non-ConstraintLayout root throws ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.recyclerview;
      // The view under this id must be a ListView, despite the name, or the generic result fails
      // with ClassCastException at this assignment.
      ListView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      return new ActivityWardWiseBoothListBinding((ConstraintLayout) rootView, main, recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
