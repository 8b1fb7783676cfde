/*
 * Binds the dashboard menus item layout, a LinearLayout root with four LinearLayout children held
 * as menuTeams, menuVotersReport, voterList and warRoom. inflate creates the view tree and bind
 * resolves the four children in that order. It produces the binding only when all four are
 * present; otherwise it throws, naming the first absent ID.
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

public final class ItemDashboardMenusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All four children are typed as LinearLayout. A layout that changes one of them to another view
   * type would fail at its lookup assignment in bind with a ClassCastException, not with the
   * missing-view error.
   */
  @NonNull
  public final LinearLayout menuTeams;

  @NonNull
  public final LinearLayout menuVotersReport;

  @NonNull
  public final LinearLayout voterList;

  @NonNull
  public final LinearLayout warRoom;

  private ItemDashboardMenusBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout menuTeams, @NonNull LinearLayout menuVotersReport,
      @NonNull LinearLayout voterList, @NonNull LinearLayout warRoom) {
    this.rootView = rootView;
    this.menuTeams = menuTeams;
    this.menuVotersReport = menuVotersReport;
    this.voterList = voterList;
    this.warRoom = warRoom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardMenusBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the root free for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardMenusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind receives the item root. A true attachToParent
    // then adds it through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_dashboard_menus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardMenusBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.menu_teams;
      LinearLayout menuTeams = ViewBindings.findChildViewById(rootView, id);
      if (menuTeams == null) {
        break missingId;
      }

      id = R.id.menu_voters_report;
      LinearLayout menuVotersReport = ViewBindings.findChildViewById(rootView, id);
      if (menuVotersReport == null) {
        break missingId;
      }

      id = R.id.voter_list;
      LinearLayout voterList = ViewBindings.findChildViewById(rootView, id);
      if (voterList == null) {
        break missingId;
      }

      id = R.id.war_room;
      LinearLayout warRoom = ViewBindings.findChildViewById(rootView, id);
      if (warRoom == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout root. It runs last, after all four children have
      // been found.
      return new ItemDashboardMenusBinding((LinearLayout) rootView, menuTeams, menuVotersReport,
          voterList, warRoom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
