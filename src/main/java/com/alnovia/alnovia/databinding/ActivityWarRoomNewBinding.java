/*
 * Binds the activity_war_room_new layout, whose root is a SwipeRefreshLayout, to typed non-null
 * fields for nine descendants plus the root itself. inflate builds the tree and passes it to bind.
 * bind looks up each required id in a fixed order and either returns a complete instance or throws
 * NullPointerException naming the first id it did not find.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

import searchablespinnerlibrary.SearchableSpinner;

public final class ActivityWarRoomNewBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LinearLayout LayoutHeader;

  @NonNull
  public final Button btnBulkMarkAsVote;

  @NonNull
  public final Button btnMarkAsVote;

  @NonNull
  public final Button btnMoveToVote;

  @NonNull
  public final Button btnViewList;

  @NonNull
  public final LinearLayout layoutHeading;

  @NonNull
  public final RecyclerView pollingRecyclerView;

  @NonNull
  public final SearchableSpinner spinnerWard;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView txtAc;

  /**
   * Called only from bind after each argument has passed its null check; the argument order there
   * must match these parameters.
   */
  private ActivityWarRoomNewBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LinearLayout LayoutHeader, @NonNull Button btnBulkMarkAsVote,
      @NonNull Button btnMarkAsVote, @NonNull Button btnMoveToVote, @NonNull Button btnViewList,
      @NonNull LinearLayout layoutHeading, @NonNull RecyclerView pollingRecyclerView,
      @NonNull SearchableSpinner spinnerWard, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView txtAc) {
    this.rootView = rootView;
    this.LayoutHeader = LayoutHeader;
    this.btnBulkMarkAsVote = btnBulkMarkAsVote;
    this.btnMarkAsVote = btnMarkAsVote;
    this.btnMoveToVote = btnMoveToVote;
    this.btnViewList = btnViewList;
    this.layoutHeading = layoutHeading;
    this.pollingRecyclerView = pollingRecyclerView;
    this.spinnerWard = spinnerWard;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txtAc = txtAc;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWarRoomNewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false leaves the root detached and without container-resolved
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWarRoomNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, which bind casts and
    // searches.
    View root = inflater.inflate(R.layout.activity_war_room_new, parent, false);
    // true needs a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWarRoomNewBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved, so the error path below can name the view that was missing.
    int id;
    missingId: {
      id = R.id.LayoutHeader;
      LinearLayout LayoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (LayoutHeader == null) {
        break missingId;
      }

      id = R.id.btn_bulk_mark_as_vote;
      // A view under this id that is not a Button fails here with ClassCastException rather than
      // reaching the null check.
      Button btnBulkMarkAsVote = ViewBindings.findChildViewById(rootView, id);
      if (btnBulkMarkAsVote == null) {
        break missingId;
      }

      id = R.id.btn_mark_as_vote;
      Button btnMarkAsVote = ViewBindings.findChildViewById(rootView, id);
      if (btnMarkAsVote == null) {
        break missingId;
      }

      id = R.id.btn_move_to_vote;
      Button btnMoveToVote = ViewBindings.findChildViewById(rootView, id);
      if (btnMoveToVote == null) {
        break missingId;
      }

      id = R.id.btn_view_list;
      Button btnViewList = ViewBindings.findChildViewById(rootView, id);
      if (btnViewList == null) {
        break missingId;
      }

      id = R.id.layout_heading;
      LinearLayout layoutHeading = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeading == null) {
        break missingId;
      }

      id = R.id.pollingRecyclerView;
      RecyclerView pollingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pollingRecyclerView == null) {
        break missingId;
      }

      id = R.id.spinner_ward;
      SearchableSpinner spinnerWard = ViewBindings.findChildViewById(rootView, id);
      if (spinnerWard == null) {
        break missingId;
      }

      // The root is cast only after the first eight lookups, so a wrong-type root that also lacks
      // one of those ids reports the missing id first; otherwise it fails here with
      // ClassCastException.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.txt_ac;
      TextView txtAc = ViewBindings.findChildViewById(rootView, id);
      if (txtAc == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; rootView is cast again for the private root
      // field.
      return new ActivityWarRoomNewBinding((SwipeRefreshLayout) rootView, LayoutHeader,
          btnBulkMarkAsVote, btnMarkAsVote, btnMoveToVote, btnViewList, layoutHeading,
          pollingRecyclerView, spinnerWard, swipeRefreshLayout, txtAc);
    }
    // Example: if spinner_ward is missing, id equals R.id.spinner_ward at the break, and the
    // message is "Missing required view with ID: " followed by its package:id/spinner_ward name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
