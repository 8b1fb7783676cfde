/*
 * Binds a menu layout: a LinearLayout root holding eight child LinearLayouts, one per menu entry.
 * inflate builds the tree from the layout resource and passes the root to bind. bind fetches the
 * entries by id from menu_polling_activity to menu_war and stops at the first id it cannot find,
 * throwing with that id's resource name. On success, callers reach each entry through the public
 * fields and the root through getRoot.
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

public final class ItemQuickMenusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout menuPollingActivity;

  @NonNull
  public final LinearLayout menuPollingDayActivity;

  @NonNull
  public final LinearLayout menuSurvey;

  @NonNull
  public final LinearLayout menuTeamReport;

  @NonNull
  public final LinearLayout menuTeams;

  @NonNull
  public final LinearLayout menuVoterAnalysis;

  @NonNull
  public final LinearLayout menuVotersReport;

  @NonNull
  public final LinearLayout menuWar;

  /**
   * Called only from bind, after all eight lookups have succeeded, so every field is set and
   * non-null.
   */
  private ItemQuickMenusBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout menuPollingActivity, @NonNull LinearLayout menuPollingDayActivity,
      @NonNull LinearLayout menuSurvey, @NonNull LinearLayout menuTeamReport,
      @NonNull LinearLayout menuTeams, @NonNull LinearLayout menuVoterAnalysis,
      @NonNull LinearLayout menuVotersReport, @NonNull LinearLayout menuWar) {
    this.rootView = rootView;
    this.menuPollingActivity = menuPollingActivity;
    this.menuPollingDayActivity = menuPollingDayActivity;
    this.menuSurvey = menuSurvey;
    this.menuTeamReport = menuTeamReport;
    this.menuTeams = menuTeams;
    this.menuVoterAnalysis = menuVoterAnalysis;
    this.menuVotersReport = menuVotersReport;
    this.menuWar = menuWar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuickMenusBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument inflate with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuickMenusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when present, provides layout params; passing false keeps the returned view as the
    // menu root so that bind works on it.
    View root = inflater.inflate(R.layout.item_quick_menus, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuickMenusBinding bind(@NonNull View rootView) {
    // Carries the id being resolved out of the labeled block to the exception path.
    int id;
    missingId: {
      id = R.id.menu_polling_activity;
      // The entry is found among the root's descendants and must be a LinearLayout; a different
      // view type at this id makes the assignment throw ClassCastException.
      LinearLayout menuPollingActivity = ViewBindings.findChildViewById(rootView, id);
      if (menuPollingActivity == null) {
        break missingId;
      }

      id = R.id.menu_polling_day_activity;
      LinearLayout menuPollingDayActivity = ViewBindings.findChildViewById(rootView, id);
      if (menuPollingDayActivity == null) {
        break missingId;
      }

      id = R.id.menu_survey;
      LinearLayout menuSurvey = ViewBindings.findChildViewById(rootView, id);
      if (menuSurvey == null) {
        break missingId;
      }

      id = R.id.menu_team_report;
      LinearLayout menuTeamReport = ViewBindings.findChildViewById(rootView, id);
      if (menuTeamReport == null) {
        break missingId;
      }

      id = R.id.menu_teams;
      LinearLayout menuTeams = ViewBindings.findChildViewById(rootView, id);
      if (menuTeams == null) {
        break missingId;
      }

      id = R.id.menu_voter_analysis;
      LinearLayout menuVoterAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (menuVoterAnalysis == null) {
        break missingId;
      }

      id = R.id.menu_voters_report;
      LinearLayout menuVotersReport = ViewBindings.findChildViewById(rootView, id);
      if (menuVotersReport == null) {
        break missingId;
      }

      id = R.id.menu_war;
      LinearLayout menuWar = ViewBindings.findChildViewById(rootView, id);
      if (menuWar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type fails here.
      return new ItemQuickMenusBinding((LinearLayout) rootView, menuPollingActivity,
          menuPollingDayActivity, menuSurvey, menuTeamReport, menuTeams, menuVoterAnalysis,
          menuVotersReport, menuWar);
    }
    // Example: a layout without menu_teams but with the four entries before it reports menu_teams,
    // and the three lookups after it are never made.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
