/*
 * Wraps the activity_view_member_count layout, whose LinearLayout root holds a FrameLayout, a
 * RecyclerView and four TextViews, as typed final fields. Both inflate methods inflate the layout
 * and hand the root to bind. bind resolves the children one id at a time and either returns a
 * complete instance or throws with the first id it could not find. The root appears twice: as the
 * private rootView returned by getRoot and as the public main field.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ActivityViewMemberCountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView nonZeroCount;

  @NonNull
  public final TextView partCount;

  @NonNull
  public final RecyclerView recyclerRepresentativeCount;

  @NonNull
  public final TextView roleName;

  @NonNull
  public final TextView zeroCount;

  private ActivityViewMemberCountBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frame, @NonNull LinearLayout main, @NonNull TextView nonZeroCount,
      @NonNull TextView partCount, @NonNull RecyclerView recyclerRepresentativeCount,
      @NonNull TextView roleName, @NonNull TextView zeroCount) {
    this.rootView = rootView;
    this.frame = frame;
    this.main = main;
    this.nonZeroCount = nonZeroCount;
    this.partCount = partCount;
    this.recyclerRepresentativeCount = recyclerRepresentativeCount;
    this.roleName = roleName;
    this.zeroCount = zeroCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewMemberCountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewMemberCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself here. Attachment happens only through addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_view_member_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewMemberCountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      // main is the root itself. The child lookup searches below the root and never matches the
      // root, so main is taken by a cast instead of a lookup and has no null check. A root that is
      // not a LinearLayout fails here with a ClassCastException.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.non_zero_count;
      TextView nonZeroCount = ViewBindings.findChildViewById(rootView, id);
      if (nonZeroCount == null) {
        break missingId;
      }

      id = R.id.part_count;
      TextView partCount = ViewBindings.findChildViewById(rootView, id);
      if (partCount == null) {
        break missingId;
      }

      id = R.id.recycler_representative_count;
      RecyclerView recyclerRepresentativeCount = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRepresentativeCount == null) {
        break missingId;
      }

      id = R.id.role_name;
      TextView roleName = ViewBindings.findChildViewById(rootView, id);
      if (roleName == null) {
        break missingId;
      }

      id = R.id.zero_count;
      TextView zeroCount = ViewBindings.findChildViewById(rootView, id);
      if (zeroCount == null) {
        break missingId;
      }

      return new ActivityViewMemberCountBinding((LinearLayout) rootView, frame, main,
          nonZeroCount, partCount, recyclerRepresentativeCount, roleName, zeroCount);
    }
    // Reached only after a break, when id holds the failed lookup. For example, if part_count is
    // absent, frame and non_zero_count are found first and the message names part_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
