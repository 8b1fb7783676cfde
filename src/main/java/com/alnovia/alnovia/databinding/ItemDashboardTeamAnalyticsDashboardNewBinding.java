/*
 * Binds the card-shaped dashboard item layout to typed fields, so callers can set text and
 * visibility without repeated lookups. Either inflate overload creates the view tree, with the
 * parent never attached during inflation, and then hands the root to bind. bind looks up each
 * required child by id in a fixed order, and the private constructor only stores the results. If
 * any lookup returns null, bind stops at that id and throws a NullPointerException naming it, so a
 * binding that is returned always has every field set. getRoot returns the same CardView object
 * that cardDashBoard holds.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

/**
 * Holds one reference per view in the inflated layout, all final and set once by the constructor,
 * so a binding stays tied to the single view tree it was built from.
 */
public final class ItemDashboardTeamAnalyticsDashboardNewBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to CardView; getRoot returns it.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Not found by id: bind casts the root itself into this field, so it is the same object as
   * rootView.
   */
  @NonNull
  public final CardView cardDashBoard;

  /**
   * The LinearLayout fields are containers that callers can show, hide or fill; each was found
   * inside the root's hierarchy by its own resource id.
   */
  @NonNull
  public final LinearLayout llBiRow;

  @NonNull
  public final LinearLayout llGh;

  @NonNull
  public final LinearLayout llGhInstalled;

  @NonNull
  public final LinearLayout llGhNotInstalled;

  @NonNull
  public final LinearLayout llInfluencer;

  @NonNull
  public final LinearLayout llInfluencerInstalled;

  @NonNull
  public final LinearLayout llInfluencerNotInstalled;

  @NonNull
  public final LinearLayout llInfluencerRow;

  @NonNull
  public final LinearLayout llTm;

  @NonNull
  public final LinearLayout llTmInstalled;

  @NonNull
  public final LinearLayout llTmNotInstalled;

  @NonNull
  public final LinearLayout llTmRow;

  /**
   * The TextView fields mostly come in label and count pairs for Gh, Influencer and Tm, plus
   * installed and not-installed variants, along with a title, a group head and a total-parts label
   * and value.
   */
  @NonNull
  public final TextView tvGh;

  @NonNull
  public final TextView tvGhInstalled;

  @NonNull
  public final TextView tvGhInstalledCount;

  @NonNull
  public final TextView tvGhNotInstalled;

  @NonNull
  public final TextView tvGhNotInstalledCount;

  @NonNull
  public final TextView tvGroupHead;

  @NonNull
  public final TextView tvInfluencer;

  @NonNull
  public final TextView tvInfluencerCount;

  @NonNull
  public final TextView tvInfluencerInstalled;

  @NonNull
  public final TextView tvInfluencerInstalledCount;

  @NonNull
  public final TextView tvInfluencerNotInstalled;

  @NonNull
  public final TextView tvInfluencerNotInstalledCount;

  @NonNull
  public final TextView tvTeamAnalyticsTitle;

  @NonNull
  public final TextView tvTm;

  @NonNull
  public final TextView tvTmCount;

  @NonNull
  public final TextView tvTmInstalled;

  @NonNull
  public final TextView tvTmInstalledCount;

  @NonNull
  public final TextView tvTmNotInstalled;

  @NonNull
  public final TextView tvTmNotInstalledCount;

  @NonNull
  public final TextView tvTotalParts;

  @NonNull
  public final TextView tvTotalPartsValue;

  /**
   * Private, so bind is the only way to build an instance, and bind reaches this call only after
   * every lookup has returned a non-null view.
   */
  private ItemDashboardTeamAnalyticsDashboardNewBinding(@NonNull CardView rootView,
      @NonNull CardView cardDashBoard, @NonNull LinearLayout llBiRow, @NonNull LinearLayout llGh,
      @NonNull LinearLayout llGhInstalled, @NonNull LinearLayout llGhNotInstalled,
      @NonNull LinearLayout llInfluencer, @NonNull LinearLayout llInfluencerInstalled,
      @NonNull LinearLayout llInfluencerNotInstalled, @NonNull LinearLayout llInfluencerRow,
      @NonNull LinearLayout llTm, @NonNull LinearLayout llTmInstalled,
      @NonNull LinearLayout llTmNotInstalled, @NonNull LinearLayout llTmRow, @NonNull TextView tvGh,
      @NonNull TextView tvGhInstalled, @NonNull TextView tvGhInstalledCount,
      @NonNull TextView tvGhNotInstalled, @NonNull TextView tvGhNotInstalledCount,
      @NonNull TextView tvGroupHead, @NonNull TextView tvInfluencer,
      @NonNull TextView tvInfluencerCount, @NonNull TextView tvInfluencerInstalled,
      @NonNull TextView tvInfluencerInstalledCount, @NonNull TextView tvInfluencerNotInstalled,
      @NonNull TextView tvInfluencerNotInstalledCount, @NonNull TextView tvTeamAnalyticsTitle,
      @NonNull TextView tvTm, @NonNull TextView tvTmCount, @NonNull TextView tvTmInstalled,
      @NonNull TextView tvTmInstalledCount, @NonNull TextView tvTmNotInstalled,
      @NonNull TextView tvTmNotInstalledCount, @NonNull TextView tvTotalParts,
      @NonNull TextView tvTotalPartsValue) {
    // Plain field copies with no checks; the non-null guarantee rests entirely on bind.
    this.rootView = rootView;
    this.cardDashBoard = cardDashBoard;
    this.llBiRow = llBiRow;
    this.llGh = llGh;
    this.llGhInstalled = llGhInstalled;
    this.llGhNotInstalled = llGhNotInstalled;
    this.llInfluencer = llInfluencer;
    this.llInfluencerInstalled = llInfluencerInstalled;
    this.llInfluencerNotInstalled = llInfluencerNotInstalled;
    this.llInfluencerRow = llInfluencerRow;
    this.llTm = llTm;
    this.llTmInstalled = llTmInstalled;
    this.llTmNotInstalled = llTmNotInstalled;
    this.llTmRow = llTmRow;
    this.tvGh = tvGh;
    this.tvGhInstalled = tvGhInstalled;
    this.tvGhInstalledCount = tvGhInstalledCount;
    this.tvGhNotInstalled = tvGhNotInstalled;
    this.tvGhNotInstalledCount = tvGhNotInstalledCount;
    this.tvGroupHead = tvGroupHead;
    this.tvInfluencer = tvInfluencer;
    this.tvInfluencerCount = tvInfluencerCount;
    this.tvInfluencerInstalled = tvInfluencerInstalled;
    this.tvInfluencerInstalledCount = tvInfluencerInstalledCount;
    this.tvInfluencerNotInstalled = tvInfluencerNotInstalled;
    this.tvInfluencerNotInstalledCount = tvInfluencerNotInstalledCount;
    this.tvTeamAnalyticsTitle = tvTeamAnalyticsTitle;
    this.tvTm = tvTm;
    this.tvTmCount = tvTmCount;
    this.tvTmInstalled = tvTmInstalled;
    this.tvTmInstalledCount = tvTmInstalledCount;
    this.tvTmNotInstalled = tvTmNotInstalled;
    this.tvTmNotInstalledCount = tvTmNotInstalledCount;
    this.tvTotalParts = tvTotalParts;
    this.tvTotalPartsValue = tvTotalPartsValue;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot from View to CardView, so callers get the card
   * without a cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Builds a detached view tree; the caller must add getRoot() to a parent itself if the view is
   * to be shown.
   */
  @NonNull
  public static ItemDashboardTeamAnalyticsDashboardNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent means LayoutInflater has no parent to build layout params from, so the
    // root's layout_ attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against a parent so the root gets layout params that suit that parent, then attaches
   * it only if asked.
   */
  @NonNull
  public static ItemDashboardTeamAnalyticsDashboardNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here so the inflater returns the layout root itself rather than the
    // parent, which bind needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_dashboard_team_analytics_dashboard_new, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view makes bind throw, so a caller that asked for attachment may already have
    // the root added to the parent before the exception.
    return bind(root);
  }

  @NonNull
  public static ItemDashboardTeamAnalyticsDashboardNewBinding bind(@NonNull View rootView) {
    // Holds the id most recently looked up; when a lookup fails the block is left at once, so id
    // names exactly the view that was missing.
    int id;
    // Every failed lookup breaks out of this labelled block to the error path below, and only a
    // run with no failures reaches the return inside it.
    missingId: {
      // A cast rather than a lookup: if the root passed in is not a CardView, this throws
      // ClassCastException before any id is checked.
      CardView cardDashBoard = (CardView) rootView;

      // Lookups run in this fixed order and stop at the first null, so if several views are
      // missing only the earliest is reported, for example ll_gh is reported before tv_gh.
      id = R.id.ll_bi_row;
      // ViewBindings.findChildViewById searches inside rootView's hierarchy and returns null when
      // no view has the id.
      LinearLayout llBiRow = ViewBindings.findChildViewById(rootView, id);
      if (llBiRow == null) {
        break missingId;
      }

      id = R.id.ll_gh;
      LinearLayout llGh = ViewBindings.findChildViewById(rootView, id);
      if (llGh == null) {
        break missingId;
      }

      id = R.id.ll_gh_installed;
      LinearLayout llGhInstalled = ViewBindings.findChildViewById(rootView, id);
      if (llGhInstalled == null) {
        break missingId;
      }

      id = R.id.ll_gh_not_installed;
      LinearLayout llGhNotInstalled = ViewBindings.findChildViewById(rootView, id);
      if (llGhNotInstalled == null) {
        break missingId;
      }

      id = R.id.ll_influencer;
      LinearLayout llInfluencer = ViewBindings.findChildViewById(rootView, id);
      if (llInfluencer == null) {
        break missingId;
      }

      id = R.id.ll_influencer_installed;
      LinearLayout llInfluencerInstalled = ViewBindings.findChildViewById(rootView, id);
      if (llInfluencerInstalled == null) {
        break missingId;
      }

      id = R.id.ll_influencer_not_installed;
      LinearLayout llInfluencerNotInstalled = ViewBindings.findChildViewById(rootView, id);
      if (llInfluencerNotInstalled == null) {
        break missingId;
      }

      id = R.id.ll_influencer_row;
      LinearLayout llInfluencerRow = ViewBindings.findChildViewById(rootView, id);
      if (llInfluencerRow == null) {
        break missingId;
      }

      id = R.id.ll_tm;
      LinearLayout llTm = ViewBindings.findChildViewById(rootView, id);
      if (llTm == null) {
        break missingId;
      }

      id = R.id.ll_tm_installed;
      LinearLayout llTmInstalled = ViewBindings.findChildViewById(rootView, id);
      if (llTmInstalled == null) {
        break missingId;
      }

      id = R.id.ll_tm_not_installed;
      LinearLayout llTmNotInstalled = ViewBindings.findChildViewById(rootView, id);
      if (llTmNotInstalled == null) {
        break missingId;
      }

      id = R.id.ll_tm_row;
      LinearLayout llTmRow = ViewBindings.findChildViewById(rootView, id);
      if (llTmRow == null) {
        break missingId;
      }

      // The text views are checked after all the containers, so a layout that lacks both a
      // container and a text view reports the container.
      id = R.id.tv_gh;
      TextView tvGh = ViewBindings.findChildViewById(rootView, id);
      if (tvGh == null) {
        break missingId;
      }

      id = R.id.tv_gh_installed;
      TextView tvGhInstalled = ViewBindings.findChildViewById(rootView, id);
      if (tvGhInstalled == null) {
        break missingId;
      }

      id = R.id.tv_gh_installed_count;
      TextView tvGhInstalledCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGhInstalledCount == null) {
        break missingId;
      }

      id = R.id.tv_gh_not_installed;
      TextView tvGhNotInstalled = ViewBindings.findChildViewById(rootView, id);
      if (tvGhNotInstalled == null) {
        break missingId;
      }

      id = R.id.tv_gh_not_installed_count;
      TextView tvGhNotInstalledCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGhNotInstalledCount == null) {
        break missingId;
      }

      id = R.id.tv_group_head;
      TextView tvGroupHead = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupHead == null) {
        break missingId;
      }

      id = R.id.tv_influencer;
      TextView tvInfluencer = ViewBindings.findChildViewById(rootView, id);
      if (tvInfluencer == null) {
        break missingId;
      }

      id = R.id.tv_influencer_count;
      TextView tvInfluencerCount = ViewBindings.findChildViewById(rootView, id);
      if (tvInfluencerCount == null) {
        break missingId;
      }

      id = R.id.tv_influencer_installed;
      TextView tvInfluencerInstalled = ViewBindings.findChildViewById(rootView, id);
      if (tvInfluencerInstalled == null) {
        break missingId;
      }

      id = R.id.tv_influencer_installed_count;
      TextView tvInfluencerInstalledCount = ViewBindings.findChildViewById(rootView, id);
      if (tvInfluencerInstalledCount == null) {
        break missingId;
      }

      id = R.id.tv_influencer_not_installed;
      TextView tvInfluencerNotInstalled = ViewBindings.findChildViewById(rootView, id);
      if (tvInfluencerNotInstalled == null) {
        break missingId;
      }

      id = R.id.tv_influencer_not_installed_count;
      TextView tvInfluencerNotInstalledCount = ViewBindings.findChildViewById(rootView, id);
      if (tvInfluencerNotInstalledCount == null) {
        break missingId;
      }

      // The title is checked after every Gh and Influencer view but before the Tm views, following
      // the order of the lookups above.
      id = R.id.tv_team_analytics_title;
      TextView tvTeamAnalyticsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamAnalyticsTitle == null) {
        break missingId;
      }

      id = R.id.tv_tm;
      TextView tvTm = ViewBindings.findChildViewById(rootView, id);
      if (tvTm == null) {
        break missingId;
      }

      id = R.id.tv_tm_count;
      TextView tvTmCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTmCount == null) {
        break missingId;
      }

      id = R.id.tv_tm_installed;
      TextView tvTmInstalled = ViewBindings.findChildViewById(rootView, id);
      if (tvTmInstalled == null) {
        break missingId;
      }

      id = R.id.tv_tm_installed_count;
      TextView tvTmInstalledCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTmInstalledCount == null) {
        break missingId;
      }

      id = R.id.tv_tm_not_installed;
      TextView tvTmNotInstalled = ViewBindings.findChildViewById(rootView, id);
      if (tvTmNotInstalled == null) {
        break missingId;
      }

      id = R.id.tv_tm_not_installed_count;
      TextView tvTmNotInstalledCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTmNotInstalledCount == null) {
        break missingId;
      }

      id = R.id.tv_total_parts;
      TextView tvTotalParts = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalParts == null) {
        break missingId;
      }

      // The last required view; once it is found, all lookups have succeeded and control reaches
      // the constructor call.
      id = R.id.tv_total_parts_value;
      TextView tvTotalPartsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPartsValue == null) {
        break missingId;
      }

      // rootView is cast again here, so the first two constructor arguments are the same CardView
      // object.
      return new ItemDashboardTeamAnalyticsDashboardNewBinding((CardView) rootView, cardDashBoard,
          llBiRow, llGh, llGhInstalled, llGhNotInstalled, llInfluencer, llInfluencerInstalled,
          llInfluencerNotInstalled, llInfluencerRow, llTm, llTmInstalled, llTmNotInstalled,
          llTmRow, tvGh, tvGhInstalled, tvGhInstalledCount, tvGhNotInstalled,
          tvGhNotInstalledCount, tvGroupHead, tvInfluencer, tvInfluencerCount, tvInfluencerInstalled,
          tvInfluencerInstalledCount, tvInfluencerNotInstalled, tvInfluencerNotInstalledCount,
          tvTeamAnalyticsTitle, tvTm, tvTmCount, tvTmInstalled, tvTmInstalledCount, tvTmNotInstalled,
          tvTmNotInstalledCount, tvTotalParts, tvTotalPartsValue);
    }
    // The id is turned into its full resource name, such as "com.alnovia.alnovia:id/tv_gh", so the
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break; concat joins the fixed prefix with the resolved name of the id
    // that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
