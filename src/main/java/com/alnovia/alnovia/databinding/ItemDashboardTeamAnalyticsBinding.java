/*
 * Binds the views of the item_dashboard_team_analytics layout to typed final fields, so callers
 * can fill a dashboard card with Bi and Surveyor figures and a total without repeating id lookups.
 * Callers either inflate the layout through one of the two inflate methods or pass an already
 * inflated root to bind. Both inflate paths end in bind, which resolves every required id in a
 * fixed order and either builds the binding or throws. The constructor only stores the references
 * it is given, so a binding stays tied to the one view tree it was built from.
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
 * Holds one reference per view in the layout. Every field is final and set once in the private
 * constructor, so instances can only be obtained through bind, directly or through inflate.
 */
public final class ItemDashboardTeamAnalyticsBinding implements ViewBinding {
  /**
   * The same object as cardDashBoard. bind casts the root once for each field, so getRoot() and
   * cardDashBoard return one CardView.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Not found by id. It is the root itself, which is why bind can never report it as the missing
   * view.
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

  /**
   * Unlike the assigned and not-assigned blocks, each not-registered block has only a title and a
   * value view and no percentage view.
   */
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

  @NonNull
  public final TextView tvTotalParts;

  @NonNull
  public final TextView tvTotalPartsValue;

  private ItemDashboardTeamAnalyticsBinding(@NonNull CardView rootView,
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
      @NonNull TextView tvSurveyorNotRegisteredTitle, @NonNull TextView tvSurveyorNotRegisteredValue,
      @NonNull TextView tvTeamAnalyticsTitle, @NonNull TextView tvTotalParts,
      @NonNull TextView tvTotalPartsValue) {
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

  @NonNull
  public static ItemDashboardTeamAnalyticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardTeamAnalyticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters from parent without
    // attaching the view. The addView below then attaches it only when asked. parent must be
    // non-null whenever attachToParent is true, otherwise addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_dashboard_team_analytics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout without one of the required ids fails as soon as it
    // is inflated rather than at first use of a field.
    return bind(root);
  }

  @NonNull
  public static ItemDashboardTeamAnalyticsBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view, leaving its id in {@code id}.
    int id;
    missingId: {
      // The card is the root, so it is obtained by cast instead of by an id search.
      CardView cardDashBoard = (CardView) rootView;

      // Each step writes id before searching, so when a lookup fails, id already holds the id of
      // the view that was not found. Lookups run in a fixed order. If both ll_bi_row and
      // tv_total_parts were absent, only ll_bi_row would be reported, because it is checked first
      // and the block is left at that point.
      id = R.id.ll_bi_assigned;
      // findChildViewById searches the views below rootView and returns null when none has this
      // id. That null is what triggers each break.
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

      // The Surveyor lookups mirror the Bi lookups above: four containers, then the matching text
      // views later in the same block.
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

      // From here on the text views are looked up. A TextView id that names a view of another type
      // would fail at the cast inside findChildViewById, not at the null check.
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

      // The title and the two total views come last, so a missing title is reported only when
      // every container and row view has been found.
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

      // Last required view. Once it passes, every local in the block is assigned and non-null,
      // which Java's definite-assignment rules require for the constructor call below.
      id = R.id.tv_total_parts_value;
      TextView tvTotalPartsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPartsValue == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. Any break skips this return and falls through to
      // the exception after the block, so a partly built binding is never returned.
      return new ItemDashboardTeamAnalyticsBinding((CardView) rootView, cardDashBoard, llBiAssigned,
          llBiNotAssigned, llBiNotRegistered, llBiRow, llSurveyorAssigned, llSurveyorNotAssigned,
          llSurveyorNotRegistered, llSurveyorRow, tvBiAssignedPercentage, tvBiAssignedTitle,
          tvBiAssignedValue, tvBiNotAssignedPercentage, tvBiNotAssignedTitle, tvBiNotAssignedValue,
          tvBiNotRegisteredTitle, tvBiNotRegisteredValue, tvSurveyorAssignedPercentage,
          tvSurveyorAssignedTitle, tvSurveyorAssignedValue, tvSurveyorNotAssignedPercentage,
          tvSurveyorNotAssignedTitle, tvSurveyorNotAssignedValue, tvSurveyorNotRegisteredTitle,
          tvSurveyorNotRegisteredValue, tvTeamAnalyticsTitle, tvTotalParts, tvTotalPartsValue);
    }
    // The numeric id is turned into its resource name so the message is readable, for example
    // "Missing required view with ID: com.alnovia.alnovia:id/ll_bi_row" when that row is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A failed bind surfaces as a NullPointerException carrying the resource name, not as a null
    // field discovered later. Callers therefore either get a fully bound instance or nothing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
