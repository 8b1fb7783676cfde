/*
 * Wraps the team management screen layout with typed references to its views, built from either
 * inflate overload through bind. bind looks up each required child by id in a fixed order, fails
 * with the resource name of the first one missing, and constructs the object only when all are
 * found. Six of the children are included sub-layouts: they are found as plain views and each is
 * then wrapped by ItemCountSmallBinding.bind, so those fields expose nested bindings rather than
 * raw views. The root doubles as main.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

/**
 * Instances come only from bind; the private constructor just stores what bind found.
 */
public final class ActivityManageTeamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for an included sub-layout rather than a view; the same holds for
   * higherAuthority, partHead, pollingAgent, surveyor and wardIncharge.
   */
  @NonNull
  public final ItemCountSmallBinding adminManager;

  @NonNull
  public final CardView cardView;

  /**
   * Typed as plain View, so any view class in the layout under this id is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final Button fabAddMember;

  @NonNull
  public final Button fabSendBroadcast;

  @NonNull
  public final ItemCountSmallBinding higherAuthority;

  @NonNull
  public final ImageView imageViewIcon;

  /**
   * Looked up by the id layout_total; field names here are camel-cased forms of the layout ids, so
   * renaming an id in the layout changes the R.id name that bind refers to.
   */
  @NonNull
  public final ConstraintLayout layoutTotal;

  /**
   * Same instance as rootView, taken from the root by a cast rather than an id lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ItemCountSmallBinding partHead;

  @NonNull
  public final ItemCountSmallBinding pollingAgent;

  @NonNull
  public final RecyclerView recyclerViewTeam;

  @NonNull
  public final TextView removedTeamLayout;

  @NonNull
  public final LinearLayout row1;

  @NonNull
  public final LinearLayout row2;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final ItemCountSmallBinding surveyor;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView txtTotalCount;

  @NonNull
  public final TextView txtVolunteerCountHeader;

  @NonNull
  public final LinearLayout volunteerHeaderLayout;

  @NonNull
  public final ItemCountSmallBinding wardIncharge;

  /**
   * Only stores references; bind has already rejected every null lookup before calling it.
   */
  private ActivityManageTeamBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemCountSmallBinding adminManager, @NonNull CardView cardView, @NonNull View divider,
      @NonNull Button fabAddMember, @NonNull Button fabSendBroadcast,
      @NonNull ItemCountSmallBinding higherAuthority, @NonNull ImageView imageViewIcon,
      @NonNull ConstraintLayout layoutTotal, @NonNull ConstraintLayout main,
      @NonNull NestedScrollView nestedScrollView, @NonNull ItemCountSmallBinding partHead,
      @NonNull ItemCountSmallBinding pollingAgent, @NonNull RecyclerView recyclerViewTeam,
      @NonNull TextView removedTeamLayout, @NonNull LinearLayout row1, @NonNull LinearLayout row2,
      @NonNull SearchView searchView, @NonNull ItemCountSmallBinding surveyor,
      @NonNull TextView textViewTitle, @NonNull TextView txtTotalCount,
      @NonNull TextView txtVolunteerCountHeader, @NonNull LinearLayout volunteerHeaderLayout,
      @NonNull ItemCountSmallBinding wardIncharge) {
    this.rootView = rootView;
    this.adminManager = adminManager;
    this.cardView = cardView;
    this.divider = divider;
    this.fabAddMember = fabAddMember;
    this.fabSendBroadcast = fabSendBroadcast;
    this.higherAuthority = higherAuthority;
    this.imageViewIcon = imageViewIcon;
    this.layoutTotal = layoutTotal;
    this.main = main;
    this.nestedScrollView = nestedScrollView;
    this.partHead = partHead;
    this.pollingAgent = pollingAgent;
    this.recyclerViewTeam = recyclerViewTeam;
    this.removedTeamLayout = removedTeamLayout;
    this.row1 = row1;
    this.row2 = row2;
    this.searchView = searchView;
    this.surveyor = surveyor;
    this.textViewTitle = textViewTitle;
    this.txtTotalCount = txtTotalCount;
    this.txtVolunteerCountHeader = txtVolunteerCountHeader;
    this.volunteerHeaderLayout = volunteerHeaderLayout;
    this.wardIncharge = wardIncharge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManageTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the inflater returns this layout's own root, then adds it to
   * parent only when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ActivityManageTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_manage_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks children in the order below and reports only the first missing one; for example, if
   * both cardView and searchView are absent, the message names cardView.
   */
  @NonNull
  public static ActivityManageTeamBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first required view that is missing.
    int id;
    // Every failed lookup breaks out of this block to the shared throw after it; the block never
    // ends normally because its last statement is a return.
    missingId: {
      // id is assigned before each lookup so that at a break it names the view that was not found.
      id = R.id.adminManager;
      // Included layouts are fetched as plain View; the typed wrapper comes from the bind call
      // after the null check.
      View adminManager = ViewBindings.findChildViewById(rootView, id);
      if (adminManager == null) {
        break missingId;
      }
      // Called only after the null check, so the nested bind never receives null; its result
      // replaces the raw view in the constructor call.
      ItemCountSmallBinding binding_adminManager = ItemCountSmallBinding.bind(adminManager);

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fabAddMember;
      Button fabAddMember = ViewBindings.findChildViewById(rootView, id);
      if (fabAddMember == null) {
        break missingId;
      }

      id = R.id.fabSendBroadcast;
      Button fabSendBroadcast = ViewBindings.findChildViewById(rootView, id);
      if (fabSendBroadcast == null) {
        break missingId;
      }

      id = R.id.higherAuthority;
      View higherAuthority = ViewBindings.findChildViewById(rootView, id);
      if (higherAuthority == null) {
        break missingId;
      }
      ItemCountSmallBinding binding_higherAuthority = ItemCountSmallBinding.bind(higherAuthority);

      id = R.id.imageViewIcon;
      ImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon == null) {
        break missingId;
      }

      // The lookup uses the layout's snake_case id while the field is layoutTotal; the same
      // pattern applies to removed_teamLayout, txt_total_count and txt_volunteer_count_header.
      id = R.id.layout_total;
      ConstraintLayout layoutTotal = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotal == null) {
        break missingId;
      }

      // The root is the main view, so no lookup or null check is needed; a root of another type
      // makes this cast throw ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.partHead;
      View partHead = ViewBindings.findChildViewById(rootView, id);
      if (partHead == null) {
        break missingId;
      }
      ItemCountSmallBinding binding_partHead = ItemCountSmallBinding.bind(partHead);

      id = R.id.pollingAgent;
      View pollingAgent = ViewBindings.findChildViewById(rootView, id);
      if (pollingAgent == null) {
        break missingId;
      }
      ItemCountSmallBinding binding_pollingAgent = ItemCountSmallBinding.bind(pollingAgent);

      id = R.id.recyclerViewTeam;
      RecyclerView recyclerViewTeam = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTeam == null) {
        break missingId;
      }

      id = R.id.removed_teamLayout;
      TextView removedTeamLayout = ViewBindings.findChildViewById(rootView, id);
      if (removedTeamLayout == null) {
        break missingId;
      }

      id = R.id.row1;
      LinearLayout row1 = ViewBindings.findChildViewById(rootView, id);
      if (row1 == null) {
        break missingId;
      }

      id = R.id.row2;
      LinearLayout row2 = ViewBindings.findChildViewById(rootView, id);
      if (row2 == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.surveyor;
      View surveyor = ViewBindings.findChildViewById(rootView, id);
      if (surveyor == null) {
        break missingId;
      }
      ItemCountSmallBinding binding_surveyor = ItemCountSmallBinding.bind(surveyor);

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.txt_total_count;
      TextView txtTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalCount == null) {
        break missingId;
      }

      id = R.id.txt_volunteer_count_header;
      TextView txtVolunteerCountHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtVolunteerCountHeader == null) {
        break missingId;
      }

      id = R.id.volunteerHeaderLayout;
      LinearLayout volunteerHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (volunteerHeaderLayout == null) {
        break missingId;
      }

      id = R.id.wardIncharge;
      View wardIncharge = ViewBindings.findChildViewById(rootView, id);
      if (wardIncharge == null) {
        break missingId;
      }
      ItemCountSmallBinding binding_wardIncharge = ItemCountSmallBinding.bind(wardIncharge);

      // Reached only after all twenty-two id lookups succeeded; the six included views are passed
      // as their nested bindings.
      return new ActivityManageTeamBinding((ConstraintLayout) rootView, binding_adminManager,
          cardView, divider, fabAddMember, fabSendBroadcast, binding_higherAuthority, imageViewIcon,
          layoutTotal, main, nestedScrollView, binding_partHead, binding_pollingAgent,
          recyclerViewTeam, removedTeamLayout, row1, row2, searchView, binding_surveyor,
          textViewTitle, txtTotalCount, txtVolunteerCountHeader, volunteerHeaderLayout,
          binding_wardIncharge);
    }
    // getResourceName gives the resource name for the id from the last assignment, which is the
    // view whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces as NullPointerException with the resolved name appended to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
