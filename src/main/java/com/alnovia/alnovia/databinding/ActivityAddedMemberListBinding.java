/*
 * Binds the activity_added_member_list layout, whose root is a FrameLayout, to one object holding
 * its floating action button, member RecyclerView and heading TextView. The inflate methods load
 * the layout and hand its root to bind. bind looks up the three views in the order fab_add,
 * recycler_member, txtv_heading and throws a NullPointerException naming the first one it cannot
 * find.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.alnovia.alnovia.R;

public final class ActivityAddedMemberListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton fabAdd;

  @NonNull
  public final RecyclerView recyclerMember;

  @NonNull
  public final TextView txtvHeading;

  /**
   * Private: reached only from bind, once all three views are non-null.
   */
  private ActivityAddedMemberListBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton fabAdd, @NonNull RecyclerView recyclerMember,
      @NonNull TextView txtvHeading) {
    this.rootView = rootView;
    this.fabAdd = fabAdd;
    this.recyclerMember = recyclerMember;
    this.txtvHeading = txtvHeading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddedMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater only borrows the parent's layout params, and the explicit addView does the
   * attaching. A true attachToParent with a null parent fails inside addView.
   */
  @NonNull
  public static ActivityAddedMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_added_member_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddedMemberListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.fab_add;
      FloatingActionButton fabAdd = ViewBindings.findChildViewById(rootView, id);
      if (fabAdd == null) {
        break missingId;
      }

      id = R.id.recycler_member;
      RecyclerView recyclerMember = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMember == null) {
        break missingId;
      }

      id = R.id.txtv_heading;
      TextView txtvHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtvHeading == null) {
        break missingId;
      }

      // The cast needs the root to be a FrameLayout; any other root type throws ClassCastException
      // here even when every child was found.
      return new ActivityAddedMemberListBinding((FrameLayout) rootView, fabAdd, recyclerMember,
          txtvHeading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
