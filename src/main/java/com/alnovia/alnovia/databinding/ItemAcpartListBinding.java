/*
 * Binds the item_acpart_list layout, a ConstraintLayout root carrying a CheckBox, an ImageView and
 * eight TextViews. bind resolves each child by ID and returns an instance only when all are found;
 * the inflate overloads just create the tree and pass it through bind. The root is exposed twice,
 * through getRoot and through the public linearReport field, and both point at the same
 * ConstraintLayout object.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ItemAcpartListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkboxSelect;

  @NonNull
  public final ImageView imgvEdit;

  /**
   * Same object as rootView, because bind fills it with the cast root rather than a child lookup.
   * Code that changes linearReport therefore affects the whole item.
   */
  @NonNull
  public final ConstraintLayout linearReport;

  @NonNull
  public final TextView txtvAcNo;

  @NonNull
  public final TextView txtvAssignedMember;

  @NonNull
  public final TextView txtvAssignedPartno;

  @NonNull
  public final TextView txtvAssignedPollingAgent;

  @NonNull
  public final TextView txtvEpic;

  @NonNull
  public final TextView txtvGrouphead;

  @NonNull
  public final TextView txtvLanguageKnown;

  @NonNull
  public final TextView txtvPartNo;

  private ItemAcpartListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkboxSelect, @NonNull ImageView imgvEdit,
      @NonNull ConstraintLayout linearReport, @NonNull TextView txtvAcNo,
      @NonNull TextView txtvAssignedMember, @NonNull TextView txtvAssignedPartno,
      @NonNull TextView txtvAssignedPollingAgent, @NonNull TextView txtvEpic,
      @NonNull TextView txtvGrouphead, @NonNull TextView txtvLanguageKnown,
      @NonNull TextView txtvPartNo) {
    this.rootView = rootView;
    this.checkboxSelect = checkboxSelect;
    this.imgvEdit = imgvEdit;
    this.linearReport = linearReport;
    this.txtvAcNo = txtvAcNo;
    this.txtvAssignedMember = txtvAssignedMember;
    this.txtvAssignedPartno = txtvAssignedPartno;
    this.txtvAssignedPollingAgent = txtvAssignedPollingAgent;
    this.txtvEpic = txtvEpic;
    this.txtvGrouphead = txtvGrouphead;
    this.txtvLanguageKnown = txtvLanguageKnown;
    this.txtvPartNo = txtvPartNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, leaving the caller to place the returned root.
   */
  @NonNull
  public static ItemAcpartListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAcpartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the inflated root's layout params. Attaching happens on
    // the next line, so it occurs at most once, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_acpart_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAcpartListBinding bind(@NonNull View rootView) {
    int id;
    // Any break exits this block with id set to the view just searched for, skipping every later
    // lookup and the constructor.
    missingId: {
      id = R.id.checkbox_select;
      CheckBox checkboxSelect = ViewBindings.findChildViewById(rootView, id);
      if (checkboxSelect == null) {
        break missingId;
      }

      id = R.id.imgv_edit;
      ImageView imgvEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgvEdit == null) {
        break missingId;
      }

      // No search is made here: the field is the root itself, so this step cannot break out and
      // needs no id assignment.
      ConstraintLayout linearReport = (ConstraintLayout) rootView;

      // The remaining lookups go through eight TextViews in alphabetical order of field name. If
      // txtv_epic is absent, the checkbox, the image and the first four TextViews succeed, id
      // holds R.id.txtv_epic at the break, and the error names it.
      id = R.id.txtv_ac_no;
      TextView txtvAcNo = ViewBindings.findChildViewById(rootView, id);
      if (txtvAcNo == null) {
        break missingId;
      }

      id = R.id.txtv_assigned_member;
      TextView txtvAssignedMember = ViewBindings.findChildViewById(rootView, id);
      if (txtvAssignedMember == null) {
        break missingId;
      }

      id = R.id.txtv_assigned_partno;
      TextView txtvAssignedPartno = ViewBindings.findChildViewById(rootView, id);
      if (txtvAssignedPartno == null) {
        break missingId;
      }

      id = R.id.txtv_assigned_polling_agent;
      TextView txtvAssignedPollingAgent = ViewBindings.findChildViewById(rootView, id);
      if (txtvAssignedPollingAgent == null) {
        break missingId;
      }

      id = R.id.txtv_epic;
      TextView txtvEpic = ViewBindings.findChildViewById(rootView, id);
      if (txtvEpic == null) {
        break missingId;
      }

      id = R.id.txtv_grouphead;
      TextView txtvGrouphead = ViewBindings.findChildViewById(rootView, id);
      if (txtvGrouphead == null) {
        break missingId;
      }

      id = R.id.txtv_language_known;
      TextView txtvLanguageKnown = ViewBindings.findChildViewById(rootView, id);
      if (txtvLanguageKnown == null) {
        break missingId;
      }

      id = R.id.txtv_part_no;
      TextView txtvPartNo = ViewBindings.findChildViewById(rootView, id);
      if (txtvPartNo == null) {
        break missingId;
      }

      return new ItemAcpartListBinding((ConstraintLayout) rootView, checkboxSelect, imgvEdit,
          linearReport, txtvAcNo, txtvAssignedMember, txtvAssignedPartno, txtvAssignedPollingAgent,
          txtvEpic, txtvGrouphead, txtvLanguageKnown, txtvPartNo);
    }
    // Reached only by a break; the message is the fixed prefix joined to the full resource name of
    // the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
