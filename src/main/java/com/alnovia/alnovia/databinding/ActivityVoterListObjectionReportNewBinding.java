/*
 * Binds activity_voter_list_objection_report_new, which holds a RecyclerView and a TextView under
 * a LinearLayout root. inflate parses the layout and passes the root to bind. bind looks up both
 * views by ID and throws a NullPointerException naming whichever one is missing, so every instance
 * holds both views.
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

public final class ActivityVoterListObjectionReportNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the reference is held here; the adapter and layout manager are left to the caller.
   */
  @NonNull
  public final RecyclerView tvReportRecyclerview;

  @NonNull
  public final TextView txtTotalcount;

  private ActivityVoterListObjectionReportNewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView tvReportRecyclerview, @NonNull TextView txtTotalcount) {
    this.rootView = rootView;
    this.tvReportRecyclerview = tvReportRecyclerview;
    this.txtTotalcount = txtTotalcount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoterListObjectionReportNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoterListObjectionReportNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root that bind expects,
    // even when a parent is passed.
    View root = inflater.inflate(R.layout.activity_voter_list_objection_report_new, parent, false);
    // A null parent combined with attachToParent true throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoterListObjectionReportNewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.tv_report_recyclerview;
      RecyclerView tvReportRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (tvReportRecyclerview == null) {
        break missingId;
      }

      // Tried only if the list was found; a missing list stops the search before this ID.
      id = R.id.txt_totalcount;
      TextView txtTotalcount = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalcount == null) {
        break missingId;
      }

      // Casting rootView assumes the layout root is a LinearLayout; any other type throws a
      // ClassCastException.
      return new ActivityVoterListObjectionReportNewBinding((LinearLayout) rootView,
          tvReportRecyclerview, txtTotalcount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
