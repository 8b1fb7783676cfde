/*
 * Holds typed references to the views of the bulk approval screen: a back button, a link-voters
 * button, a select-all checkbox, the match list, a toolbar and two count labels. Callers get an
 * instance from inflate, which inflates the layout resource and passes its root to bind, or call
 * bind directly on a view that already holds this layout. bind looks up every view once, so each
 * field of a returned instance is non-null, and a layout lacking any required id fails inside bind
 * rather than later.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.alnovia.alnovia.R;

public final class ActivityBulkApprovalBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final MaterialButton btnLinkVoters;

  @NonNull
  public final MaterialCheckBox checkboxSelectAll;

  @NonNull
  public final CoordinatorLayout main;

  @NonNull
  public final RecyclerView recyclerViewMatches;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMatchCount;

  @NonNull
  public final TextView tvSelectedCount;

  private ActivityBulkApprovalBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageButton btnBack, @NonNull MaterialButton btnLinkVoters,
      @NonNull MaterialCheckBox checkboxSelectAll, @NonNull CoordinatorLayout main,
      @NonNull RecyclerView recyclerViewMatches, @NonNull Toolbar toolbar,
      @NonNull TextView tvMatchCount, @NonNull TextView tvSelectedCount) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnLinkVoters = btnLinkVoters;
    this.checkboxSelectAll = checkboxSelectAll;
    this.main = main;
    this.recyclerViewMatches = recyclerViewMatches;
    this.toolbar = toolbar;
    this.tvMatchCount = tvMatchCount;
    this.tvSelectedCount = tvSelectedCount;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBulkApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container, and the caller must attach
    // it, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBulkApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attachment
    // is done by hand below, which keeps the returned view the layout root rather than the parent
    // and so gives bind the right view.
    View root = inflater.inflate(R.layout.activity_bulk_approval, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBulkApprovalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the view that was
    // absent; lookups run in field order and the first gap wins, e.g. with btnBack found but
    // btnLinkVoters absent, the error names btnLinkVoters.
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnLinkVoters;
      MaterialButton btnLinkVoters = ViewBindings.findChildViewById(rootView, id);
      if (btnLinkVoters == null) {
        break missingId;
      }

      id = R.id.checkboxSelectAll;
      MaterialCheckBox checkboxSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (checkboxSelectAll == null) {
        break missingId;
      }

      // The root itself is main, so no search is done; the cast throws ClassCastException if the
      // root is not a CoordinatorLayout.
      CoordinatorLayout main = (CoordinatorLayout) rootView;

      id = R.id.recyclerViewMatches;
      RecyclerView recyclerViewMatches = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMatches == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvMatchCount;
      TextView tvMatchCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchCount == null) {
        break missingId;
      }

      id = R.id.tvSelectedCount;
      TextView tvSelectedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedCount == null) {
        break missingId;
      }

      // Reached only when all seven searches found their view.
      return new ActivityBulkApprovalBinding((CoordinatorLayout) rootView, btnBack, btnLinkVoters,
          checkboxSelectAll, main, recyclerViewMatches, toolbar, tvMatchCount, tvSelectedCount);
    }
    // Converts the numeric id into its full resource name so the message shows a readable name,
    // not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
