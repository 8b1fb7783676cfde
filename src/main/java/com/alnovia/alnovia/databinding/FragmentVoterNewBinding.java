/*
 * Binds the fragment_voter_new layout to thirty-one typed, final view fields, among them eleven
 * action rows, a bottom action card, search inputs, a radio group with its two buttons, and the
 * list. Either inflate overload inflates that layout, attaches it to the parent only when asked,
 * and hands the root to bind. bind searches for each child by ID in declaration order and builds
 * the object only after all lookups succeed, so no field of a returned binding is null. A failed
 * lookup stops at once with a NullPointerException naming the missing resource, and later IDs are
 * not searched.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.alnovia.alnovia.R;

public final class FragmentVoterNewBinding implements ViewBinding {
  /**
   * Top element of the layout; getRoot returns this same object, and bind requires it to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each action row is typed LinearLayout. If a view with this ID belongs to another class, the
   * generic lookup result is cast at the assignment in bind, which then throws ClassCastException.
   */
  @NonNull
  public final LinearLayout actionCast;

  @NonNull
  public final LinearLayout actionMore;

  @NonNull
  public final LinearLayout actionMoveToVote;

  @NonNull
  public final LinearLayout actionRepresentative;

  @NonNull
  public final LinearLayout actionReward;

  @NonNull
  public final LinearLayout actionSetColor;

  @NonNull
  public final LinearLayout actionShowMap;

  @NonNull
  public final LinearLayout actionTakeLocation;

  @NonNull
  public final LinearLayout actionUpdateMobile;

  @NonNull
  public final LinearLayout actionVoterSlip;

  @NonNull
  public final LinearLayout actionWhatsapp;

  /**
   * bottomActionCard, layoutMoreActions and the two action images are bound like any other view;
   * this class only holds them and sets no visibility or listeners.
   */
  @NonNull
  public final CardView bottomActionCard;

  @NonNull
  public final LinearLayout checkBoxLayout;

  @NonNull
  public final FloatingActionButton fabScan;

  @NonNull
  public final ImageView imgCloseActions;

  @NonNull
  public final ImageView imgMoreActions;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final LinearLayout layoutHeading;

  @NonNull
  public final LinearLayout layoutMoreActions;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final RecyclerView list;

  /**
   * The two radio buttons are bound on their own IDs in addition to rdoGrp, so a layout that lacks
   * either button fails binding even if the group is present.
   */
  @NonNull
  public final RadioButton rdoBtnEnglish;

  @NonNull
  public final RadioButton rdoBtnMarathi;

  @NonNull
  public final RadioGroup rdoGrp;

  @NonNull
  public final EditText searchViewFirstName;

  @NonNull
  public final EditText searchViewLastName;

  @NonNull
  public final CheckBox selectAll;

  @NonNull
  public final TextView txtvActionTitle;

  @NonNull
  public final TextView txtvCount;

  @NonNull
  public final TextView txtvMsg;

  @NonNull
  public final TextView txtvTitle;

  /**
   * Private: only bind constructs instances. Most parameters share the LinearLayout type, so the
   * compiler cannot catch a reordering here; the order must match the constructor call at the end
   * of bind.
   */
  private FragmentVoterNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionCast, @NonNull LinearLayout actionMore,
      @NonNull LinearLayout actionMoveToVote, @NonNull LinearLayout actionRepresentative,
      @NonNull LinearLayout actionReward, @NonNull LinearLayout actionSetColor,
      @NonNull LinearLayout actionShowMap, @NonNull LinearLayout actionTakeLocation,
      @NonNull LinearLayout actionUpdateMobile, @NonNull LinearLayout actionVoterSlip,
      @NonNull LinearLayout actionWhatsapp, @NonNull CardView bottomActionCard,
      @NonNull LinearLayout checkBoxLayout, @NonNull FloatingActionButton fabScan,
      @NonNull ImageView imgCloseActions, @NonNull ImageView imgMoreActions,
      @NonNull ImageView imgSearch, @NonNull LinearLayout layoutHeading,
      @NonNull LinearLayout layoutMoreActions, @NonNull LinearLayout layoutSearch,
      @NonNull RecyclerView list, @NonNull RadioButton rdoBtnEnglish,
      @NonNull RadioButton rdoBtnMarathi, @NonNull RadioGroup rdoGrp,
      @NonNull EditText searchViewFirstName, @NonNull EditText searchViewLastName,
      @NonNull CheckBox selectAll, @NonNull TextView txtvActionTitle, @NonNull TextView txtvCount,
      @NonNull TextView txtvMsg, @NonNull TextView txtvTitle) {
    this.rootView = rootView;
    this.actionCast = actionCast;
    this.actionMore = actionMore;
    this.actionMoveToVote = actionMoveToVote;
    this.actionRepresentative = actionRepresentative;
    this.actionReward = actionReward;
    this.actionSetColor = actionSetColor;
    this.actionShowMap = actionShowMap;
    this.actionTakeLocation = actionTakeLocation;
    this.actionUpdateMobile = actionUpdateMobile;
    this.actionVoterSlip = actionVoterSlip;
    this.actionWhatsapp = actionWhatsapp;
    this.bottomActionCard = bottomActionCard;
    this.checkBoxLayout = checkBoxLayout;
    this.fabScan = fabScan;
    this.imgCloseActions = imgCloseActions;
    this.imgMoreActions = imgMoreActions;
    this.imgSearch = imgSearch;
    this.layoutHeading = layoutHeading;
    this.layoutMoreActions = layoutMoreActions;
    this.layoutSearch = layoutSearch;
    this.list = list;
    this.rdoBtnEnglish = rdoBtnEnglish;
    this.rdoBtnMarathi = rdoBtnMarathi;
    this.rdoGrp = rdoGrp;
    this.searchViewFirstName = searchViewFirstName;
    this.searchViewLastName = searchViewLastName;
    this.selectAll = selectAll;
    this.txtvActionTitle = txtvActionTitle;
    this.txtvCount = txtvCount;
    this.txtvMsg = txtvMsg;
    this.txtvTitle = txtvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows ViewBinding's View return to ConstraintLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentVoterNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; without a parent, the root's layout_ attributes
    // are not turned into LayoutParams until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the inflated root itself; parent, if
    // non-null, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_voter_new, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after the root has been added, so a missing view throws while the root stays in
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentVoterNewBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its ID.
    int id;
    // Every failed check breaks out of this labeled block with id still set to the ID just tried,
    // skipping the return and falling through to the throw.
    missingId: {
      id = R.id.action_cast;
      // Example: if action_cast exists but action_more does not, id is R.id.action_more at the
      // break, the found actionCast is dropped, and the other twenty-nine IDs are never looked up.
      LinearLayout actionCast = ViewBindings.findChildViewById(rootView, id);
      if (actionCast == null) {
        break missingId;
      }

      id = R.id.action_more;
      LinearLayout actionMore = ViewBindings.findChildViewById(rootView, id);
      if (actionMore == null) {
        break missingId;
      }

      id = R.id.action_move_to_vote;
      LinearLayout actionMoveToVote = ViewBindings.findChildViewById(rootView, id);
      if (actionMoveToVote == null) {
        break missingId;
      }

      id = R.id.action_representative;
      LinearLayout actionRepresentative = ViewBindings.findChildViewById(rootView, id);
      if (actionRepresentative == null) {
        break missingId;
      }

      id = R.id.action_reward;
      LinearLayout actionReward = ViewBindings.findChildViewById(rootView, id);
      if (actionReward == null) {
        break missingId;
      }

      id = R.id.action_set_color;
      LinearLayout actionSetColor = ViewBindings.findChildViewById(rootView, id);
      if (actionSetColor == null) {
        break missingId;
      }

      id = R.id.action_show_map;
      LinearLayout actionShowMap = ViewBindings.findChildViewById(rootView, id);
      if (actionShowMap == null) {
        break missingId;
      }

      id = R.id.action_take_location;
      LinearLayout actionTakeLocation = ViewBindings.findChildViewById(rootView, id);
      if (actionTakeLocation == null) {
        break missingId;
      }

      id = R.id.action_update_mobile;
      LinearLayout actionUpdateMobile = ViewBindings.findChildViewById(rootView, id);
      if (actionUpdateMobile == null) {
        break missingId;
      }

      id = R.id.action_voter_slip;
      LinearLayout actionVoterSlip = ViewBindings.findChildViewById(rootView, id);
      if (actionVoterSlip == null) {
        break missingId;
      }

      id = R.id.action_whatsapp;
      LinearLayout actionWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (actionWhatsapp == null) {
        break missingId;
      }

      id = R.id.bottom_action_card;
      CardView bottomActionCard = ViewBindings.findChildViewById(rootView, id);
      if (bottomActionCard == null) {
        break missingId;
      }

      // check_box_layout, fab_scan, img_Search and the other IDs shared with the list layout's
      // binding are the same R.id constants, so each class finds its own view only because it
      // searches under its own root.
      id = R.id.check_box_layout;
      LinearLayout checkBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxLayout == null) {
        break missingId;
      }

      id = R.id.fab_scan;
      FloatingActionButton fabScan = ViewBindings.findChildViewById(rootView, id);
      if (fabScan == null) {
        break missingId;
      }

      id = R.id.img_close_actions;
      ImageView imgCloseActions = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseActions == null) {
        break missingId;
      }

      id = R.id.img_more_actions;
      ImageView imgMoreActions = ViewBindings.findChildViewById(rootView, id);
      if (imgMoreActions == null) {
        break missingId;
      }

      id = R.id.img_Search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.layout_heading;
      LinearLayout layoutHeading = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeading == null) {
        break missingId;
      }

      id = R.id.layout_more_actions;
      LinearLayout layoutMoreActions = ViewBindings.findChildViewById(rootView, id);
      if (layoutMoreActions == null) {
        break missingId;
      }

      id = R.id.layoutSearch;
      LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.rdo_btn_english;
      RadioButton rdoBtnEnglish = ViewBindings.findChildViewById(rootView, id);
      if (rdoBtnEnglish == null) {
        break missingId;
      }

      id = R.id.rdo_btn_marathi;
      RadioButton rdoBtnMarathi = ViewBindings.findChildViewById(rootView, id);
      if (rdoBtnMarathi == null) {
        break missingId;
      }

      id = R.id.rdo_grp;
      RadioGroup rdoGrp = ViewBindings.findChildViewById(rootView, id);
      if (rdoGrp == null) {
        break missingId;
      }

      id = R.id.searchViewFirstName;
      EditText searchViewFirstName = ViewBindings.findChildViewById(rootView, id);
      if (searchViewFirstName == null) {
        break missingId;
      }

      id = R.id.searchViewLastName;
      EditText searchViewLastName = ViewBindings.findChildViewById(rootView, id);
      if (searchViewLastName == null) {
        break missingId;
      }

      id = R.id.select_all;
      CheckBox selectAll = ViewBindings.findChildViewById(rootView, id);
      if (selectAll == null) {
        break missingId;
      }

      id = R.id.txtv_action_title;
      TextView txtvActionTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtvActionTitle == null) {
        break missingId;
      }

      id = R.id.txtv_count;
      TextView txtvCount = ViewBindings.findChildViewById(rootView, id);
      if (txtvCount == null) {
        break missingId;
      }

      id = R.id.txtv_msg;
      TextView txtvMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtvMsg == null) {
        break missingId;
      }

      id = R.id.txtv_title;
      TextView txtvTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtvTitle == null) {
        break missingId;
      }

      // Reached only after all thirty-one lookups found a view; the cast to ConstraintLayout
      // throws ClassCastException if rootView has another type, even with every child present.
      return new FragmentVoterNewBinding((ConstraintLayout) rootView, actionCast, actionMore,
          actionMoveToVote, actionRepresentative, actionReward, actionSetColor, actionShowMap,
          actionTakeLocation, actionUpdateMobile, actionVoterSlip, actionWhatsapp, bottomActionCard,
          checkBoxLayout, fabScan, imgCloseActions, imgMoreActions, imgSearch, layoutHeading,
          layoutMoreActions, layoutSearch, list, rdoBtnEnglish, rdoBtnMarathi, rdoGrp,
          searchViewFirstName, searchViewLastName, selectAll, txtvActionTitle, txtvCount, txtvMsg,
          txtvTitle);
    }
    // Converts the int ID into its package:type/entry name, so a missing action_more is reported
    // by that entry name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps bind's @NonNull contract: a caller gets either a fully populated binding
    // or an exception, never a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
