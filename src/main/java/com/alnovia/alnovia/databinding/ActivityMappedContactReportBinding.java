/*
 * Binds the activity_mapped_contact_report layout to typed fields. inflate builds the view tree
 * from that layout and hands its root to bind, which finds each required descendant by ID and
 * passes them all to the private constructor. Every field is final and set once, so a binding
 * either holds all its views or is never created. The root LinearLayout is stored twice: as
 * rootView for getRoot, and as the public main field.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

import searchablespinnerlibrary.SearchableSpinner;

public final class ActivityMappedContactReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutMapedUsers;

  @NonNull
  public final LinearLayout layoutWard;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView rvCreatedByList;

  @NonNull
  public final RecyclerView rvRelationshipList;

  @NonNull
  public final SearchableSpinner spinnerWard;

  @NonNull
  public final TextView tvRelativeCount;

  @NonNull
  public final TextView tvTotalMapped;

  @NonNull
  public final TextView tvVipCount;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument here is null.
   */
  private ActivityMappedContactReportBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutMapedUsers, @NonNull LinearLayout layoutWard,
      @NonNull LinearLayout main, @NonNull RecyclerView rvCreatedByList,
      @NonNull RecyclerView rvRelationshipList, @NonNull SearchableSpinner spinnerWard,
      @NonNull TextView tvRelativeCount, @NonNull TextView tvTotalMapped,
      @NonNull TextView tvVipCount) {
    this.rootView = rootView;
    this.layoutMapedUsers = layoutMapedUsers;
    this.layoutWard = layoutWard;
    this.main = main;
    this.rvCreatedByList = rvCreatedByList;
    this.rvRelationshipList = rvRelationshipList;
    this.spinnerWard = spinnerWard;
    this.tvRelativeCount = tvRelativeCount;
    this.tvTotalMapped = tvTotalMapped;
    this.tvVipCount = tvVipCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMappedContactReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMappedContactReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still build layout
    // parameters from it. Adding to the parent happens below only when asked, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mapped_contact_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMappedContactReportBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block to the error code after it, so reaching
    // the return inside means every lookup succeeded.
    missingId: {
      id = R.id.layout_maped_users;
      LinearLayout layoutMapedUsers = ViewBindings.findChildViewById(rootView, id);
      if (layoutMapedUsers == null) {
        break missingId;
      }

      id = R.id.layout_ward;
      LinearLayout layoutWard = ViewBindings.findChildViewById(rootView, id);
      if (layoutWard == null) {
        break missingId;
      }

      // main is the root itself, not a descendant, so it is cast instead of searched for and id is
      // left unchanged. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.rvCreatedByList;
      RecyclerView rvCreatedByList = ViewBindings.findChildViewById(rootView, id);
      if (rvCreatedByList == null) {
        break missingId;
      }

      id = R.id.rvRelationshipList;
      RecyclerView rvRelationshipList = ViewBindings.findChildViewById(rootView, id);
      if (rvRelationshipList == null) {
        break missingId;
      }

      id = R.id.spinner_ward;
      // If a view with this ID exists but is not a SearchableSpinner, the cast Java inserts on
      // assignment throws ClassCastException instead of reaching the missing-view message.
      SearchableSpinner spinnerWard = ViewBindings.findChildViewById(rootView, id);
      if (spinnerWard == null) {
        break missingId;
      }

      id = R.id.tvRelativeCount;
      TextView tvRelativeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRelativeCount == null) {
        break missingId;
      }

      id = R.id.tvTotalMapped;
      TextView tvTotalMapped = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMapped == null) {
        break missingId;
      }

      id = R.id.tvVipCount;
      TextView tvVipCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVipCount == null) {
        break missingId;
      }

      return new ActivityMappedContactReportBinding((LinearLayout) rootView, layoutMapedUsers,
          layoutWard, main, rvCreatedByList, rvRelationshipList, spinnerWard, tvRelativeCount,
          tvTotalMapped, tvVipCount);
    }
    // id still holds the first ID that failed, in the order above. A layout lacking both lists
    // reports rvCreatedByList, since later views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
