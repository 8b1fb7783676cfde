/*
 * Binds the activity_match_results layout to typed fields. inflate builds the view tree and gives
 * its root to bind, which finds nine required descendants by ID in field-name order and passes
 * them, with the root, to the private constructor. The root ConstraintLayout serves as both
 * rootView, returned by getRoot, and the public main field. A binding is returned only when every
 * lookup succeeds; otherwise bind throws, naming the first missing ID.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.alnovia.alnovia.R;

public final class ActivityMatchResultsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final CardView cardExactMatches;

  @NonNull
  public final CardView cardSmartMatches;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvExactCount;

  @NonNull
  public final TextView tvSmartCount;

  @NonNull
  public final TextView tvUnmatchedCount;

  /**
   * Only bind calls this, once all nine lookups are non-null, so each field is set once to a
   * present view.
   */
  private ActivityMatchResultsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageButton btnBack, @NonNull Button btnClose,
      @NonNull CardView cardExactMatches, @NonNull CardView cardSmartMatches,
      @NonNull ConstraintLayout main, @NonNull Toolbar toolbar, @NonNull TextView tvExactCount,
      @NonNull TextView tvSmartCount, @NonNull TextView tvUnmatchedCount) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.cardExactMatches = cardExactMatches;
    this.cardSmartMatches = cardSmartMatches;
    this.main = main;
    this.toolbar = toolbar;
    this.tvExactCount = tvExactCount;
    this.tvSmartCount = tvSmartCount;
    this.tvUnmatchedCount = tvUnmatchedCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMatchResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters while attach stays false; attaching is done below only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_match_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatchResultsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A null from any lookup breaks out of this block, skipping the return and falling through to
    // the exception after it.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnBack;
      // btnBack is an ImageButton while btnClose is a Button. The cast on assignment enforces each
      // class, so a view of the other class under this ID throws ClassCastException.
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.cardExactMatches;
      CardView cardExactMatches = ViewBindings.findChildViewById(rootView, id);
      if (cardExactMatches == null) {
        break missingId;
      }

      id = R.id.cardSmartMatches;
      CardView cardSmartMatches = ViewBindings.findChildViewById(rootView, id);
      if (cardSmartMatches == null) {
        break missingId;
      }

      // main is the root, not a descendant, so it is cast instead of looked up and id is not
      // updated. A root of another layout class throws ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvExactCount;
      TextView tvExactCount = ViewBindings.findChildViewById(rootView, id);
      if (tvExactCount == null) {
        break missingId;
      }

      id = R.id.tvSmartCount;
      TextView tvSmartCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSmartCount == null) {
        break missingId;
      }

      id = R.id.tvUnmatchedCount;
      TextView tvUnmatchedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnmatchedCount == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. tvExactCount, tvSmartCount and
      // tvUnmatchedCount share a type, so swapping them would compile but bind the wrong counters.
      return new ActivityMatchResultsBinding((ConstraintLayout) rootView, appBarLayout, btnBack,
          btnClose, cardExactMatches, cardSmartMatches, main, toolbar, tvExactCount, tvSmartCount,
          tvUnmatchedCount);
    }
    // Because lookups stop at the first null, a layout without cardSmartMatches reports that ID
    // even if toolbar is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
