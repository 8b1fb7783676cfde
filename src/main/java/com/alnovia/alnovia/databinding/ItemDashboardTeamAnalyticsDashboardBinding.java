/*
 * Wraps one inflated dashboard card layout and exposes its root and 28 child views as final
 * fields, so callers can reach them without repeated lookups. The two inflate overloads load
 * R.layout.item_dashboard_team_analytics_dashboard, optionally add it to a parent, and then hand
 * the tree to bind. bind resolves every required child by id in a fixed order, then either builds
 * the instance through the private constructor or throws with the resource name of the first id it
 * could not find. Instances are never changed after construction, and each one belongs to the
 * single view tree it was bound from.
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
 * Callers obtain instances only through inflate or bind, because the constructor is private; one
 * instance is tied to exactly one inflated card.
 */
public final class ItemDashboardTeamAnalyticsDashboardBinding implements ViewBinding {
  /**
   * Holds the same object as cardDashBoard, because bind passes the root into both parameters;
   * getRoot returns this reference.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Not found by id lookup: bind casts the root itself to CardView, so this field and rootView
   * always refer to the same view.
   */
  @NonNull
  public final CardView cardDashBoard;

  @NonNull
  public final LinearLayout llBiAssigned;

  @NonNull
  public final LinearLayout llBiNotAssigned;

  @NonNull
  public final LinearLayout llBiNotRegistered;

  @NonNull
  public final LinearLayout llBiRow;

  @NonNull
  public final LinearLayout llSurveyorAssigned;

  @NonNull
  public final LinearLayout llSurveyorNotAssigned;

  @NonNull
  public final LinearLayout llSurveyorNotRegistered;

  @NonNull
  public final LinearLayout llSurveyorRow;

  /**
   * Only the assigned and not-assigned groups have a percentage view; the not-registered groups
   * for both rows carry just a title and a value.
   */
  @NonNull
  public final TextView tvBiAssignedPercentage;

  @NonNull
  public final TextView tvBiAssignedTitle;

  @NonNull
  public final TextView tvBiAssignedValue;

  @NonNull
  public final TextView tvBiNotAssignedPercentage;

  @NonNull
  public final TextView tvBiNotAssignedTitle;

  @NonNull
  public final TextView tvBiNotAssignedValue;

  @NonNull
  public final TextView tvBiNotRegisteredTitle;

  @NonNull
  public final TextView tvBiNotRegisteredValue;

  @NonNull
  public final TextView tvSurveyorAssignedPercentage;

  @NonNull
  public final TextView tvSurveyorAssignedTitle;

  @NonNull
  public final TextView tvSurveyorAssignedValue;

  @NonNull
  public final TextView tvSurveyorNotAssignedPercentage;

  @NonNull
  public final TextView tvSurveyorNotAssignedTitle;

  @NonNull
  public final TextView tvSurveyorNotAssignedValue;

  @NonNull
  public final TextView tvSurveyorNotRegisteredTitle;

  @NonNull
  public final TextView tvSurveyorNotRegisteredValue;

  @NonNull
  public final TextView tvTeamAnalyticsTitle;

  /**
   * The title and value pair stands apart from the two row groups and is looked up last in bind,
   * after the tv_team_analytics_title view.
   */
  @NonNull
  public final TextView tvTotalParts;

  @NonNull
  public final TextView tvTotalPartsValue;

  /**
   * Arguments are positional and most share the type TextView or LinearLayout, so reordering
   * parameters here without matching the call in bind would still compile but would wire views
   * into the wrong fields. The constructor is reached only after every lookup in bind has returned
   * non-null.
   */
  private ItemDashboardTeamAnalyticsDashboardBinding(@NonNull CardView rootView,
      @NonNull CardView cardDashBoard, @NonNull LinearLayout llBiAssigned,
      @NonNull LinearLayout llBiNotAssigned, @NonNull LinearLayout llBiNotRegistered,
      @NonNull LinearLayout llBiRow, @NonNull LinearLayout llSurveyorAssigned,
      @NonNull LinearLayout llSurveyorNotAssigned, @NonNull LinearLayout llSurveyorNotRegistered,
      @NonNull LinearLayout llSurveyorRow, @NonNull TextView tvBiAssignedPercentage,
      @NonNull TextView tvBiAssignedTitle, @NonNull TextView tvBiAssignedValue,
      @NonNull TextView tvBiNotAssignedPercentage, @NonNull TextView tvBiNotAssignedTitle,
      @NonNull TextView tvBiNotAssignedValue, @NonNull TextView tvBiNotRegisteredTitle,
      @NonNull TextView tvBiNotRegisteredValue, @NonNull TextView tvSurveyorAssignedPercentage,
      @NonNull TextView tvSurveyorAssignedTitle, @NonNull TextView tvSurveyorAssignedValue,
      @NonNull TextView tvSurveyorNotAssignedPercentage,
      @NonNull TextView tvSurveyorNotAssignedTitle, @NonNull TextView tvSurveyorNotAssignedValue,
      @NonNull TextView tvSurveyorNotRegisteredTitle,
      @NonNull TextView tvSurveyorNotRegisteredValue, @NonNull TextView tvTeamAnalyticsTitle,
      @NonNull TextView tvTotalParts, @NonNull TextView tvTotalPartsValue) {
    this.rootView = rootView;
    this.cardDashBoard = cardDashBoard;
    this.llBiAssigned = llBiAssigned;
    this.llBiNotAssigned = llBiNotAssigned;
    this.llBiNotRegistered = llBiNotRegistered;
    this.llBiRow = llBiRow;
    this.llSurveyorAssigned = llSurveyorAssigned;
    this.llSurveyorNotAssigned = llSurveyorNotAssigned;
    this.llSurveyorNotRegistered = llSurveyorNotRegistered;
    this.llSurveyorRow = llSurveyorRow;
    this.tvBiAssignedPercentage = tvBiAssignedPercentage;
    this.tvBiAssignedTitle = tvBiAssignedTitle;
    this.tvBiAssignedValue = tvBiAssignedValue;
    this.tvBiNotAssignedPercentage = tvBiNotAssignedPercentage;
    this.tvBiNotAssignedTitle = tvBiNotAssignedTitle;
    this.tvBiNotAssignedValue = tvBiNotAssignedValue;
    this.tvBiNotRegisteredTitle = tvBiNotRegisteredTitle;
    this.tvBiNotRegisteredValue = tvBiNotRegisteredValue;
    this.tvSurveyorAssignedPercentage = tvSurveyorAssignedPercentage;
    this.tvSurveyorAssignedTitle = tvSurveyorAssignedTitle;
    this.tvSurveyorAssignedValue = tvSurveyorAssignedValue;
    this.tvSurveyorNotAssignedPercentage = tvSurveyorNotAssignedPercentage;
    this.tvSurveyorNotAssignedTitle = tvSurveyorNotAssignedTitle;
    this.tvSurveyorNotAssignedValue = tvSurveyorNotAssignedValue;
    this.tvSurveyorNotRegisteredTitle = tvSurveyorNotRegisteredTitle;
    this.tvSurveyorNotRegisteredValue = tvSurveyorNotRegisteredValue;
    this.tvTeamAnalyticsTitle = tvTeamAnalyticsTitle;
    this.tvTotalParts = tvTotalParts;
    this.tvTotalPartsValue = tvTotalPartsValue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout attributes are not resolved against any container, and
   * the returned tree is left detached.
   */
  @NonNull
  public static ItemDashboardTeamAnalyticsDashboardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardTeamAnalyticsDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false even when attachToParent is true: LayoutInflater
    // returns the parent rather than the inflated view when it attaches, and bind needs the
    // inflated root itself.
    View root = inflater.inflate(R.layout.item_dashboard_team_analytics_dashboard, parent, false);
    if (attachToParent) {
      // Attaches by hand after inflating; when attachToParent is true, parent must be non-null for
      // this call to succeed.
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout that lacks a required id fails the same way whether
    // it was inflated or bound directly.
    return bind(root);
  }

  /**
   * The view passed in must be the root of this layout and must be a CardView; otherwise the cast
   * at the start of the block throws ClassCastException before any child lookup runs.
   */
  @NonNull
  public static ItemDashboardTeamAnalyticsDashboardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Any break leaves the labeled block with id still holding the id that failed, skipping the
    // return and falling through to the exception below; only a full pass through every check
    // reaches the return.
    missingId: {
      CardView cardDashBoard = (CardView) rootView;

      id = R.id.ll_bi_assigned;
      // Searches the children of rootView for the id and returns null instead of throwing when
      // nothing matches; the null check below turns that result into a break.
      LinearLayout llBiAssigned = ViewBindings.findChildViewById(rootView, id);
      if (llBiAssigned == null) {
        break missingId;
      }

      id = R.id.ll_bi_not_assigned;
      LinearLayout llBiNotAssigned = ViewBindings.findChildViewById(rootView, id);
      if (llBiNotAssigned == null) {
        break missingId;
      }

      id = R.id.ll_bi_not_registered;
      LinearLayout llBiNotRegistered = ViewBindings.findChildViewById(rootView, id);
      if (llBiNotRegistered == null) {
        break missingId;
      }

      id = R.id.ll_bi_row;
      LinearLayout llBiRow = ViewBindings.findChildViewById(rootView, id);
      if (llBiRow == null) {
        break missingId;
      }

      id = R.id.ll_surveyor_assigned;
      LinearLayout llSurveyorAssigned = ViewBindings.findChildViewById(rootView, id);
      if (llSurveyorAssigned == null) {
        break missingId;
      }

      id = R.id.ll_surveyor_not_assigned;
      LinearLayout llSurveyorNotAssigned = ViewBindings.findChildViewById(rootView, id);
      if (llSurveyorNotAssigned == null) {
        break missingId;
      }

      id = R.id.ll_surveyor_not_registered;
      LinearLayout llSurveyorNotRegistered = ViewBindings.findChildViewById(rootView, id);
      if (llSurveyorNotRegistered == null) {
        break missingId;
      }

      id = R.id.ll_surveyor_row;
      LinearLayout llSurveyorRow = ViewBindings.findChildViewById(rootView, id);
      if (llSurveyorRow == null) {
        break missingId;
      }

      // Lookups run in a fixed sequence, so when several views are absent, only the first one in
      // this order is reported. For example, if ll_bi_row and tv_total_parts are both missing, the
      // message names ll_bi_row.
      id = R.id.tv_bi_assigned_percentage;
      TextView tvBiAssignedPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvBiAssignedPercentage == null) {
        break missingId;
      }

      id = R.id.tv_bi_assigned_title;
      TextView tvBiAssignedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBiAssignedTitle == null) {
        break missingId;
      }

      id = R.id.tv_bi_assigned_value;
      TextView tvBiAssignedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBiAssignedValue == null) {
        break missingId;
      }

      id = R.id.tv_bi_not_assigned_percentage;
      TextView tvBiNotAssignedPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvBiNotAssignedPercentage == null) {
        break missingId;
      }

      id = R.id.tv_bi_not_assigned_title;
      TextView tvBiNotAssignedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBiNotAssignedTitle == null) {
        break missingId;
      }

      id = R.id.tv_bi_not_assigned_value;
      TextView tvBiNotAssignedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBiNotAssignedValue == null) {
        break missingId;
      }

      id = R.id.tv_bi_not_registered_title;
      TextView tvBiNotRegisteredTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBiNotRegisteredTitle == null) {
        break missingId;
      }

      id = R.id.tv_bi_not_registered_value;
      TextView tvBiNotRegisteredValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBiNotRegisteredValue == null) {
        break missingId;
      }

      id = R.id.tv_surveyor_assigned_percentage;
      TextView tvSurveyorAssignedPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyorAssignedPercentage == null) {
        break missingId;
      }

      id = R.id.tv_surveyor_assigned_title;
      TextView tvSurveyorAssignedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyorAssignedTitle == null) {
        break missingId;
      }

      id = R.id.tv_surveyor_assigned_value;
      TextView tvSurveyorAssignedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyorAssignedValue == null) {
        break missingId;
      }

      id = R.id.tv_surveyor_not_assigned_percentage;
      TextView tvSurveyorNotAssignedPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyorNotAssignedPercentage == null) {
        break missingId;
      }

      id = R.id.tv_surveyor_not_assigned_title;
      TextView tvSurveyorNotAssignedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyorNotAssignedTitle == null) {
        break missingId;
      }

      id = R.id.tv_surveyor_not_assigned_value;
      TextView tvSurveyorNotAssignedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyorNotAssignedValue == null) {
        break missingId;
      }

      id = R.id.tv_surveyor_not_registered_title;
      TextView tvSurveyorNotRegisteredTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyorNotRegisteredTitle == null) {
        break missingId;
      }

      id = R.id.tv_surveyor_not_registered_value;
      TextView tvSurveyorNotRegisteredValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyorNotRegisteredValue == null) {
        break missingId;
      }

      id = R.id.tv_team_analytics_title;
      TextView tvTeamAnalyticsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamAnalyticsTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_parts;
      TextView tvTotalParts = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalParts == null) {
        break missingId;
      }

      id = R.id.tv_total_parts_value;
      TextView tvTotalPartsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPartsValue == null) {
        break missingId;
      }

      // Reaching this point means all 28 lookups succeeded. The root is cast again for the
      // rootView parameter and is the same object already held in cardDashBoard.
      return new ItemDashboardTeamAnalyticsDashboardBinding((CardView) rootView, cardDashBoard,
          llBiAssigned, llBiNotAssigned, llBiNotRegistered, llBiRow, llSurveyorAssigned,
          llSurveyorNotAssigned, llSurveyorNotRegistered, llSurveyorRow, tvBiAssignedPercentage,
          tvBiAssignedTitle, tvBiAssignedValue, tvBiNotAssignedPercentage, tvBiNotAssignedTitle,
          tvBiNotAssignedValue, tvBiNotRegisteredTitle, tvBiNotRegisteredValue,
          tvSurveyorAssignedPercentage, tvSurveyorAssignedTitle, tvSurveyorAssignedValue,
          tvSurveyorNotAssignedPercentage, tvSurveyorNotAssignedTitle, tvSurveyorNotAssignedValue,
          tvSurveyorNotRegisteredTitle, tvSurveyorNotRegisteredValue, tvTeamAnalyticsTitle,
          tvTotalParts, tvTotalPartsValue);
    }
    // Turns the last assigned id into its full resource name in the form package:type/entry, for
    // example com.alnovia.alnovia:id/tv_total_parts_value when the final lookup fails, so the
    // message points at the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller can never receive a binding with some
    // fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
