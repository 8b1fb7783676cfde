/*
 * Binds the views of the activity_show_voter_list_name layout to typed fields, so callers reach
 * them without looking them up by id. Either inflate overload builds the view tree and hands its
 * root to bind. bind resolves each required child id in a fixed order, then either passes them all
 * to the private constructor or throws on the first one that is absent. Every field is final, so
 * an instance stays tied to the one view tree it was built from, and binding another tree needs
 * another bind call.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

/**
 * Instances come only from bind, since the constructor is private, and getRoot lets the object
 * serve wherever a generic ViewBinding is expected.
 */
public final class ActivityShowVoterListNameBinding implements ViewBinding {
  /**
   * This is the root of the inflated layout. bind casts the given view to LinearLayout, so a
   * layout whose top element is another type fails with a ClassCastException before any child
   * lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind assigns the cast root to both; it is public,
   * while rootView is reachable only through getRoot.
   */
  @NonNull
  public final LinearLayout LinearLayout1;

  /**
   * This field and the other action fields down to actionWhatsapp are looked up by the ids
   * action_cast through action_whatsapp. bind checks each one for null, so none is null in a built
   * instance.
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

  @NonNull
  public final CardView bottomActionCard;

  @NonNull
  public final Button btnNextId;

  /**
   * This is bound to the id btn_next_Record, whose capital R differs from the lowercase
   * btn_next_id used for btnNextId; the resource name must match exactly or bind throws.
   */
  @NonNull
  public final Button btnNextRecord;

  @NonNull
  public final Button btnObjection;

  @NonNull
  public final ImageView clearButtonvotername;

  @NonNull
  public final ImageView imageBackArrow;

  @NonNull
  public final ImageView imageForwardArrow;

  @NonNull
  public final ImageView imgCloseActions;

  @NonNull
  public final ImageView imgMoreActions;

  @NonNull
  public final LinearLayout layoutMoreActions;

  @NonNull
  public final EditText searchNameEditText;

  @NonNull
  public final EditText searchsurNameEditText;

  @NonNull
  public final TextView sectionAddress;

  /**
   * This is bound to the id totalRecord_TextView, which ActivityShowVoterNameBinding also binds as
   * a TextView.
   */
  @NonNull
  public final TextView totalRecordTextView;

  @NonNull
  public final TextView txtAc;

  @NonNull
  public final TextView txtPartNo;

  @NonNull
  public final TextView txtvActionTitle;

  /**
   * This is held as a RecyclerView, while ActivityShowVoterNameBinding binds the same
   * voterName_ListView id as a ListView, so code shared by the two screens cannot treat this field
   * as one type.
   */
  @NonNull
  public final RecyclerView voterNameListView;

  /**
   * Only bind calls this, passing references it has already checked for null. The argument order
   * must match bind's return statement, because many parameters share a type and a swapped pair
   * would still compile.
   */
  private ActivityShowVoterListNameBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinearLayout1, @NonNull LinearLayout actionCast,
      @NonNull LinearLayout actionMore, @NonNull LinearLayout actionMoveToVote,
      @NonNull LinearLayout actionRepresentative, @NonNull LinearLayout actionReward,
      @NonNull LinearLayout actionSetColor, @NonNull LinearLayout actionShowMap,
      @NonNull LinearLayout actionTakeLocation, @NonNull LinearLayout actionUpdateMobile,
      @NonNull LinearLayout actionVoterSlip, @NonNull LinearLayout actionWhatsapp,
      @NonNull CardView bottomActionCard, @NonNull Button btnNextId, @NonNull Button btnNextRecord,
      @NonNull Button btnObjection, @NonNull ImageView clearButtonvotername,
      @NonNull ImageView imageBackArrow, @NonNull ImageView imageForwardArrow,
      @NonNull ImageView imgCloseActions, @NonNull ImageView imgMoreActions,
      @NonNull LinearLayout layoutMoreActions, @NonNull EditText searchNameEditText,
      @NonNull EditText searchsurNameEditText, @NonNull TextView sectionAddress,
      @NonNull TextView totalRecordTextView, @NonNull TextView txtAc, @NonNull TextView txtPartNo,
      @NonNull TextView txtvActionTitle, @NonNull RecyclerView voterNameListView) {
    this.rootView = rootView;
    this.LinearLayout1 = LinearLayout1;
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
    this.btnNextId = btnNextId;
    this.btnNextRecord = btnNextRecord;
    this.btnObjection = btnObjection;
    this.clearButtonvotername = clearButtonvotername;
    this.imageBackArrow = imageBackArrow;
    this.imageForwardArrow = imageForwardArrow;
    this.imgCloseActions = imgCloseActions;
    this.imgMoreActions = imgMoreActions;
    this.layoutMoreActions = layoutMoreActions;
    this.searchNameEditText = searchNameEditText;
    this.searchsurNameEditText = searchsurNameEditText;
    this.sectionAddress = sectionAddress;
    this.totalRecordTextView = totalRecordTextView;
    this.txtAc = txtAc;
    this.txtPartNo = txtPartNo;
    this.txtvActionTitle = txtvActionTitle;
    this.voterNameListView = voterNameListView;
  }

  /**
   * Returns the whole inflated screen rather than any child view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout parameters on the XML root are not resolved against any
   * container, and the caller must attach the returned root itself.
   */
  @NonNull
  public static ActivityShowVoterListNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attachToParent is true: parent then only supplies
   * layout parameters, and the explicit addView below does the attaching. A caller passing true
   * must also pass a non-null parent, since addView is called on it.
   */
  @NonNull
  public static ActivityShowVoterListNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_show_voter_list_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind resolves every view, so a layout lacking any required id throws here, during inflation,
    // rather than later on first use.
    return bind(root);
  }

  /**
   * Builds the binding from rootView, or throws a NullPointerException naming the first id it
   * could not find. rootView must be a LinearLayout that contains every id below.
   * ViewBindings.findChildViewById searches only the children of rootView, not rootView itself.
   */
  @NonNull
  public static ActivityShowVoterListNameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup leaves this labeled block with break, which skips the return. Because
    // every lookup sets id first, id still holds the id that failed; for example, if action_cast
    // is found but action_more is not, id equals R.id.action_more when control reaches the throw.
    missingId: {
      // The root itself serves as LinearLayout1, so it is cast rather than looked up.
      LinearLayout LinearLayout1 = (LinearLayout) rootView;

      // Lookups run in this order, so when several ids are missing only the first one in this
      // sequence is reported.
      id = R.id.action_cast;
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

      id = R.id.btn_next_id;
      Button btnNextId = ViewBindings.findChildViewById(rootView, id);
      if (btnNextId == null) {
        break missingId;
      }

      id = R.id.btn_next_Record;
      Button btnNextRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnNextRecord == null) {
        break missingId;
      }

      id = R.id.btn_objection;
      Button btnObjection = ViewBindings.findChildViewById(rootView, id);
      if (btnObjection == null) {
        break missingId;
      }

      id = R.id.clearButtonvotername;
      ImageView clearButtonvotername = ViewBindings.findChildViewById(rootView, id);
      if (clearButtonvotername == null) {
        break missingId;
      }

      id = R.id.imageBackArrow;
      ImageView imageBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageBackArrow == null) {
        break missingId;
      }

      id = R.id.imageForwardArrow;
      ImageView imageForwardArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageForwardArrow == null) {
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

      id = R.id.layout_more_actions;
      LinearLayout layoutMoreActions = ViewBindings.findChildViewById(rootView, id);
      if (layoutMoreActions == null) {
        break missingId;
      }

      id = R.id.searchNameEditText;
      EditText searchNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchNameEditText == null) {
        break missingId;
      }

      id = R.id.searchsurNameEditText;
      EditText searchsurNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchsurNameEditText == null) {
        break missingId;
      }

      id = R.id.section_address;
      TextView sectionAddress = ViewBindings.findChildViewById(rootView, id);
      if (sectionAddress == null) {
        break missingId;
      }

      id = R.id.totalRecord_TextView;
      TextView totalRecordTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalRecordTextView == null) {
        break missingId;
      }

      id = R.id.txt_ac;
      TextView txtAc = ViewBindings.findChildViewById(rootView, id);
      if (txtAc == null) {
        break missingId;
      }

      id = R.id.txt_part_no;
      TextView txtPartNo = ViewBindings.findChildViewById(rootView, id);
      if (txtPartNo == null) {
        break missingId;
      }

      id = R.id.txtv_action_title;
      TextView txtvActionTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtvActionTitle == null) {
        break missingId;
      }

      id = R.id.voterName_ListView;
      RecyclerView voterNameListView = ViewBindings.findChildViewById(rootView, id);
      if (voterNameListView == null) {
        break missingId;
      }

      // This is reached only after every lookup returned non-null. The root is cast again for the
      // rootView parameter, giving the same object as LinearLayout1.
      return new ActivityShowVoterListNameBinding((LinearLayout) rootView, LinearLayout1,
          actionCast, actionMore, actionMoveToVote, actionRepresentative, actionReward,
          actionSetColor, actionShowMap, actionTakeLocation, actionUpdateMobile, actionVoterSlip,
          actionWhatsapp, bottomActionCard, btnNextId, btnNextRecord, btnObjection,
          clearButtonvotername, imageBackArrow, imageForwardArrow, imgCloseActions, imgMoreActions,
          layoutMoreActions, searchNameEditText, searchsurNameEditText, sectionAddress,
          totalRecordTextView, txtAc, txtPartNo, txtvActionTitle, voterNameListView);
    }
    // Turns the numeric id into its resource name, such as com.alnovia.alnovia:id/action_cast, so the
    // message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; the caller gets either a complete object or this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
