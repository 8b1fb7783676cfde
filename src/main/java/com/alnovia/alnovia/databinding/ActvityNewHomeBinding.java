/*
 * Holds typed references to the views of the actvity_new_home layout, whose root is a
 * DrawerLayout. Both inflate methods build the view tree from R.layout.actvity_new_home and pass
 * its root to bind. bind finds each required child by id in a fixed order and hands them all to
 * the private constructor. If any child is absent, bind throws instead of returning, so a returned
 * binding has every field set. Callers either inflate a fresh tree or bind a tree they already
 * have, then show it through getRoot.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.alnovia.alnovia.R;

/**
 * Every view field is final and public, so screen code reads the views directly instead of
 * searching the tree itself; the set of fields never changes after construction.
 */
public final class ActvityNewHomeBinding implements ViewBinding {
  /**
   * The root drawer. bind passes the same cast rootView both here and as myDrawerLayout, so
   * getRoot() and myDrawerLayout refer to one object.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final RelativeLayout LinearLayout1;

  @NonNull
  public final ImageButton addReferral;

  @NonNull
  public final ImageButton btnDecrypt;

  @NonNull
  public final ImageButton btnFilter;

  @NonNull
  public final ImageButton btnMap;

  @NonNull
  public final ImageButton btnRefresh;

  @NonNull
  public final ImageButton btnScanner;

  @NonNull
  public final ImageButton btnSearch;

  @NonNull
  public final FloatingActionButton fabSurvey;

  @NonNull
  public final LinearLayout homeToolbar;

  @NonNull
  public final ImageView iconDashboard;

  @NonNull
  public final ImageView iconReport;

  @NonNull
  public final ImageView iconTeam;

  @NonNull
  public final ImageView iconVoterList;

  @NonNull
  public final ImageButton imgShare;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final NavigationView menuNavigation;

  /**
   * Same object as getRoot(). bind does not search for it, because it is the root itself.
   */
  @NonNull
  public final DrawerLayout myDrawerLayout;

  @NonNull
  public final LinearLayout navDashboard;

  @NonNull
  public final LinearLayout navReport;

  @NonNull
  public final FrameLayout navSpacer;

  @NonNull
  public final LinearLayout navTeam;

  @NonNull
  public final LinearLayout navVoterList;

  @NonNull
  public final TextView printVersionText;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView textDashboard;

  @NonNull
  public final TextView textReport;

  @NonNull
  public final TextView textTeam;

  @NonNull
  public final TextView textVoterList;

  @NonNull
  public final ImageButton toolbarOption;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Private, so the only way to get an instance is through bind, which calls this only after every
   * lookup has returned a non-null view. The parameter order must match the argument list at the
   * end of bind, or views would land in the wrong fields.
   */
  private ActvityNewHomeBinding(@NonNull DrawerLayout rootView,
      @NonNull RelativeLayout LinearLayout1, @NonNull ImageButton addReferral,
      @NonNull ImageButton btnDecrypt, @NonNull ImageButton btnFilter,
      @NonNull ImageButton btnMap, @NonNull ImageButton btnRefresh,
      @NonNull ImageButton btnScanner, @NonNull ImageButton btnSearch,
      @NonNull FloatingActionButton fabSurvey, @NonNull LinearLayout homeToolbar,
      @NonNull ImageView iconDashboard, @NonNull ImageView iconReport, @NonNull ImageView iconTeam,
      @NonNull ImageView iconVoterList, @NonNull ImageButton imgShare,
      @NonNull ConstraintLayout layoutBottom, @NonNull NavigationView menuNavigation,
      @NonNull DrawerLayout myDrawerLayout, @NonNull LinearLayout navDashboard,
      @NonNull LinearLayout navReport, @NonNull FrameLayout navSpacer, @NonNull LinearLayout navTeam,
      @NonNull LinearLayout navVoterList, @NonNull TextView printVersionText,
      @NonNull SearchView searchView, @NonNull TextView textDashboard, @NonNull TextView textReport,
      @NonNull TextView textTeam, @NonNull TextView textVoterList,
      @NonNull ImageButton toolbarOption, @NonNull TextView toolbarTitle,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.LinearLayout1 = LinearLayout1;
    this.addReferral = addReferral;
    this.btnDecrypt = btnDecrypt;
    this.btnFilter = btnFilter;
    this.btnMap = btnMap;
    this.btnRefresh = btnRefresh;
    this.btnScanner = btnScanner;
    this.btnSearch = btnSearch;
    this.fabSurvey = fabSurvey;
    this.homeToolbar = homeToolbar;
    this.iconDashboard = iconDashboard;
    this.iconReport = iconReport;
    this.iconTeam = iconTeam;
    this.iconVoterList = iconVoterList;
    this.imgShare = imgShare;
    this.layoutBottom = layoutBottom;
    this.menuNavigation = menuNavigation;
    this.myDrawerLayout = myDrawerLayout;
    this.navDashboard = navDashboard;
    this.navReport = navReport;
    this.navSpacer = navSpacer;
    this.navTeam = navTeam;
    this.navVoterList = navVoterList;
    this.printVersionText = printVersionText;
    this.searchView = searchView;
    this.textDashboard = textDashboard;
    this.textReport = textReport;
    this.textTeam = textTeam;
    this.textVoterList = textVoterList;
    this.toolbarOption = toolbarOption;
    this.toolbarTitle = toolbarTitle;
    this.viewpager = viewpager;
  }

  /**
   * Returns the DrawerLayout at the top of the tree. This is the view to place on screen, and
   * every other public field holds one of its descendants.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_* attributes on the layout's root element have nothing to
   * resolve against and are not applied. Use the three-argument form when a container is at hand.
   */
  @NonNull
  public static ActvityNewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActvityNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, while parent
    // still supplies matching layout params. Attaching is then done by hand just below.
    View root = inflater.inflate(R.layout.actvity_new_home, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Returns a complete binding, or throws NullPointerException for the first missing view.
    return bind(root);
  }

  /**
   * Works on any existing tree whose root is a DrawerLayout; otherwise the root cast throws
   * ClassCastException. A view found under an id whose class differs from the declared local type
   * also throws ClassCastException at its assignment.
   */
  @NonNull
  public static ActvityNewHomeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // Lookups run top to bottom, so the earliest absent view is the one reported. For example, if
    // both btnMap and viewpager are missing, only btnMap appears in the message.
    missingId: {
      id = R.id.LinearLayout1;
      RelativeLayout LinearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayout1 == null) {
        break missingId;
      }

      id = R.id.addReferral;
      ImageButton addReferral = ViewBindings.findChildViewById(rootView, id);
      if (addReferral == null) {
        break missingId;
      }

      id = R.id.btnDecrypt;
      ImageButton btnDecrypt = ViewBindings.findChildViewById(rootView, id);
      if (btnDecrypt == null) {
        break missingId;
      }

      id = R.id.btnFilter;
      ImageButton btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btnMap;
      ImageButton btnMap = ViewBindings.findChildViewById(rootView, id);
      if (btnMap == null) {
        break missingId;
      }

      id = R.id.btnRefresh;
      ImageButton btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.btnScanner;
      ImageButton btnScanner = ViewBindings.findChildViewById(rootView, id);
      if (btnScanner == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      ImageButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.fab_survey;
      FloatingActionButton fabSurvey = ViewBindings.findChildViewById(rootView, id);
      if (fabSurvey == null) {
        break missingId;
      }

      id = R.id.home_toolbar;
      LinearLayout homeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (homeToolbar == null) {
        break missingId;
      }

      id = R.id.icon_dashboard;
      ImageView iconDashboard = ViewBindings.findChildViewById(rootView, id);
      if (iconDashboard == null) {
        break missingId;
      }

      id = R.id.icon_report;
      ImageView iconReport = ViewBindings.findChildViewById(rootView, id);
      if (iconReport == null) {
        break missingId;
      }

      id = R.id.icon_team;
      ImageView iconTeam = ViewBindings.findChildViewById(rootView, id);
      if (iconTeam == null) {
        break missingId;
      }

      id = R.id.icon_voter_list;
      ImageView iconVoterList = ViewBindings.findChildViewById(rootView, id);
      if (iconVoterList == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageButton imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.menu_navigation;
      NavigationView menuNavigation = ViewBindings.findChildViewById(rootView, id);
      if (menuNavigation == null) {
        break missingId;
      }

      // The drawer is the root itself, not one of its children, so it is taken by casting rootView
      // rather than searched for. id is left as the previous value here, since this step cannot
      // break out of the block.
      DrawerLayout myDrawerLayout = (DrawerLayout) rootView;

      id = R.id.nav_dashboard;
      LinearLayout navDashboard = ViewBindings.findChildViewById(rootView, id);
      if (navDashboard == null) {
        break missingId;
      }

      id = R.id.nav_report;
      LinearLayout navReport = ViewBindings.findChildViewById(rootView, id);
      if (navReport == null) {
        break missingId;
      }

      id = R.id.nav_spacer;
      FrameLayout navSpacer = ViewBindings.findChildViewById(rootView, id);
      if (navSpacer == null) {
        break missingId;
      }

      id = R.id.nav_team;
      LinearLayout navTeam = ViewBindings.findChildViewById(rootView, id);
      if (navTeam == null) {
        break missingId;
      }

      id = R.id.nav_voter_list;
      LinearLayout navVoterList = ViewBindings.findChildViewById(rootView, id);
      if (navVoterList == null) {
        break missingId;
      }

      id = R.id.print_version_text;
      TextView printVersionText = ViewBindings.findChildViewById(rootView, id);
      if (printVersionText == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.text_dashboard;
      TextView textDashboard = ViewBindings.findChildViewById(rootView, id);
      if (textDashboard == null) {
        break missingId;
      }

      id = R.id.text_report;
      TextView textReport = ViewBindings.findChildViewById(rootView, id);
      if (textReport == null) {
        break missingId;
      }

      id = R.id.text_team;
      TextView textTeam = ViewBindings.findChildViewById(rootView, id);
      if (textTeam == null) {
        break missingId;
      }

      id = R.id.text_voter_list;
      TextView textVoterList = ViewBindings.findChildViewById(rootView, id);
      if (textVoterList == null) {
        break missingId;
      }

      id = R.id.toolbarOption;
      ImageButton toolbarOption = ViewBindings.findChildViewById(rootView, id);
      if (toolbarOption == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The same rootView is passed twice, once as the
      // root and once as myDrawerLayout.
      return new ActvityNewHomeBinding((DrawerLayout) rootView, LinearLayout1, addReferral,
          btnDecrypt, btnFilter, btnMap, btnRefresh, btnScanner, btnSearch, fabSurvey, homeToolbar,
          iconDashboard, iconReport, iconTeam, iconVoterList, imgShare, layoutBottom, menuNavigation,
          myDrawerLayout, navDashboard, navReport, navSpacer, navTeam, navVoterList, printVersionText,
          searchView, textDashboard, textReport, textTeam, textVoterList, toolbarOption, toolbarTitle,
          viewpager);
    }
    // Turns the numeric id into its full resource name in package:type/entry form. For example, a
    // missing btnMap yields a name ending in id/btnMap.
    String missingId = rootView.getResources().getResourceName(id);
    // The name is appended to a fixed prefix, so the log shows exactly which required view the
    // inflated tree lacked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
