/*
 * Binds the move_to_voters layout, a LinearLayout holding two PieChart views from the eazegraph
 * library. inflate builds the tree and passes its root to bind, which finds both charts by id and
 * builds the binding through the private constructor. A missing chart makes bind throw with its
 * resource name.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

import org.eazegraph.lib.charts.PieChart;

public final class MoveToVotersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PieChart pieMoveToVoters;

  @NonNull
  public final PieChart pieVotedClassification;

  private MoveToVotersBinding(@NonNull LinearLayout rootView,
      @NonNull PieChart pieMoveToVoters, @NonNull PieChart pieVotedClassification) {
    this.rootView = rootView;
    this.pieMoveToVoters = pieMoveToVoters;
    this.pieVotedClassification = pieVotedClassification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoveToVotersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoveToVotersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root. The addView below does that instead, and
    // it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.move_to_voters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoveToVotersBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // pie_move_to_voters is looked up first. If it is absent, the block is left at once and
    // pie_voted_classification is never checked.
    missingId: {
      id = R.id.pie_move_to_voters;
      PieChart pieMoveToVoters = ViewBindings.findChildViewById(rootView, id);
      if (pieMoveToVoters == null) {
        break missingId;
      }

      id = R.id.pie_voted_classification;
      PieChart pieVotedClassification = ViewBindings.findChildViewById(rootView, id);
      if (pieVotedClassification == null) {
        break missingId;
      }

      // Reached only with both charts found. The root must be a LinearLayout or the cast fails.
      return new MoveToVotersBinding((LinearLayout) rootView, pieMoveToVoters,
          pieVotedClassification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
