/*
 * Binds the activity_show_representative layout to typed references for twenty-three child views:
 * buttons, Material floating action buttons, an image, seven LinearLayout rows, a RecyclerView, a
 * checkbox and text views. inflate builds the tree, optionally under a parent, and always ends in
 * bind. bind looks up each child by id in one fixed order. It returns a binding only when every
 * lookup succeeds; otherwise it throws with the name of the first missing id. All fields are
 * public and final, set once by the private constructor, and read directly by callers.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.alnovia.alnovia.R;

public final class ActivityShowRepresentativeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields have no getters; callers read them directly, e.g. binding.btnAdd, and cannot reassign
   * them.
   */
  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnDownloadNext;

  /**
   * Typed as the Material FloatingActionButton, so the layout must use that class or a subclass
   * under fab_add.
   */
  @NonNull
  public final FloatingActionButton fabAdd;

  @NonNull
  public final FloatingActionButton fabShare;

  @NonNull
  public final ImageView imgAddHint;

  /**
   * One of seven LinearLayout rows, each fetched in bind as a required lookup like the leaf
   * widgets.
   */
  @NonNull
  public final LinearLayout linearAgent;

  @NonNull
  public final LinearLayout linearCampMan;

  @NonNull
  public final LinearLayout linearGrpHead;

  @NonNull
  public final LinearLayout linearLanguageKnown;

  @NonNull
  public final LinearLayout linearMember;

  @NonNull
  public final LinearLayout linearPartHead;

  @NonNull
  public final LinearLayout linearSenior;

  @NonNull
  public final RecyclerView recyclerRepresentative;

  /**
   * Required like every other widget; a layout without a view under selectAllCheckbox cannot be
   * bound by this class.
   */
  @NonNull
  public final CheckBox selectAllCheckbox;

  @NonNull
  public final TextView txtvCampMan;

  @NonNull
  public final TextView txtvGrp;

  @NonNull
  public final TextView txtvLka;

  @NonNull
  public final TextView txtvMembers;

  @NonNull
  public final TextView txtvName;

  @NonNull
  public final TextView txtvPart;

  @NonNull
  public final TextView txtvPolling;

  @NonNull
  public final TextView txtvSenior;

  @NonNull
  public final TextView txtvTitle;

  /**
   * Takes the root and the twenty-three views in field order. Only bind calls it, after every
   * lookup has succeeded, so no field is null.
   */
  private ActivityShowRepresentativeBinding(@NonNull LinearLayout rootView, @NonNull Button btnAdd,
      @NonNull Button btnDownloadNext, @NonNull FloatingActionButton fabAdd,
      @NonNull FloatingActionButton fabShare, @NonNull ImageView imgAddHint,
      @NonNull LinearLayout linearAgent, @NonNull LinearLayout linearCampMan,
      @NonNull LinearLayout linearGrpHead, @NonNull LinearLayout linearLanguageKnown,
      @NonNull LinearLayout linearMember, @NonNull LinearLayout linearPartHead,
      @NonNull LinearLayout linearSenior, @NonNull RecyclerView recyclerRepresentative,
      @NonNull CheckBox selectAllCheckbox, @NonNull TextView txtvCampMan, @NonNull TextView txtvGrp,
      @NonNull TextView txtvLka, @NonNull TextView txtvMembers, @NonNull TextView txtvName,
      @NonNull TextView txtvPart, @NonNull TextView txtvPolling, @NonNull TextView txtvSenior,
      @NonNull TextView txtvTitle) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnDownloadNext = btnDownloadNext;
    this.fabAdd = fabAdd;
    this.fabShare = fabShare;
    this.imgAddHint = imgAddHint;
    this.linearAgent = linearAgent;
    this.linearCampMan = linearCampMan;
    this.linearGrpHead = linearGrpHead;
    this.linearLanguageKnown = linearLanguageKnown;
    this.linearMember = linearMember;
    this.linearPartHead = linearPartHead;
    this.linearSenior = linearSenior;
    this.recyclerRepresentative = recyclerRepresentative;
    this.selectAllCheckbox = selectAllCheckbox;
    this.txtvCampMan = txtvCampMan;
    this.txtvGrp = txtvGrp;
    this.txtvLka = txtvLka;
    this.txtvMembers = txtvMembers;
    this.txtvName = txtvName;
    this.txtvPart = txtvPart;
    this.txtvPolling = txtvPolling;
    this.txtvSenior = txtvSenior;
    this.txtvTitle = txtvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowRepresentativeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowRepresentativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; parent only supplies layout params for the root.
    // Attaching happens by hand below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_show_representative, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree built from activity_show_representative, whether from inflate or from
   * elsewhere; the root must be a LinearLayout.
   */
  @NonNull
  public static ActivityShowRepresentativeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_add;
      // Twenty-three lookups run in this order. With txtv_lka absent, the block breaks at the
      // seventeenth, id holds R.id.txtv_lka, and the six text views after it are never searched.
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_downloadNext;
      Button btnDownloadNext = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadNext == null) {
        break missingId;
      }

      id = R.id.fab_add;
      // The generic result is cast to FloatingActionButton at this assignment. A plain view or
      // button under fab_add raises ClassCastException rather than the missing-view message.
      FloatingActionButton fabAdd = ViewBindings.findChildViewById(rootView, id);
      if (fabAdd == null) {
        break missingId;
      }

      id = R.id.fab_share;
      FloatingActionButton fabShare = ViewBindings.findChildViewById(rootView, id);
      if (fabShare == null) {
        break missingId;
      }

      id = R.id.img_add_hint;
      ImageView imgAddHint = ViewBindings.findChildViewById(rootView, id);
      if (imgAddHint == null) {
        break missingId;
      }

      id = R.id.linear_agent;
      LinearLayout linearAgent = ViewBindings.findChildViewById(rootView, id);
      if (linearAgent == null) {
        break missingId;
      }

      id = R.id.linear_camp_man;
      LinearLayout linearCampMan = ViewBindings.findChildViewById(rootView, id);
      if (linearCampMan == null) {
        break missingId;
      }

      id = R.id.linear_grp_head;
      LinearLayout linearGrpHead = ViewBindings.findChildViewById(rootView, id);
      if (linearGrpHead == null) {
        break missingId;
      }

      id = R.id.linear_language_known;
      LinearLayout linearLanguageKnown = ViewBindings.findChildViewById(rootView, id);
      if (linearLanguageKnown == null) {
        break missingId;
      }

      id = R.id.linear_member;
      LinearLayout linearMember = ViewBindings.findChildViewById(rootView, id);
      if (linearMember == null) {
        break missingId;
      }

      id = R.id.linear_part_head;
      LinearLayout linearPartHead = ViewBindings.findChildViewById(rootView, id);
      if (linearPartHead == null) {
        break missingId;
      }

      id = R.id.linear_senior;
      LinearLayout linearSenior = ViewBindings.findChildViewById(rootView, id);
      if (linearSenior == null) {
        break missingId;
      }

      id = R.id.recycler_representative;
      // The same typed cast applies here: recycler_representative must be a RecyclerView or a
      // subclass.
      RecyclerView recyclerRepresentative = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRepresentative == null) {
        break missingId;
      }

      id = R.id.selectAllCheckbox;
      CheckBox selectAllCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (selectAllCheckbox == null) {
        break missingId;
      }

      id = R.id.txtv_camp_man;
      TextView txtvCampMan = ViewBindings.findChildViewById(rootView, id);
      if (txtvCampMan == null) {
        break missingId;
      }

      id = R.id.txtv_grp;
      TextView txtvGrp = ViewBindings.findChildViewById(rootView, id);
      if (txtvGrp == null) {
        break missingId;
      }

      id = R.id.txtv_lka;
      TextView txtvLka = ViewBindings.findChildViewById(rootView, id);
      if (txtvLka == null) {
        break missingId;
      }

      id = R.id.txtv_members;
      TextView txtvMembers = ViewBindings.findChildViewById(rootView, id);
      if (txtvMembers == null) {
        break missingId;
      }

      id = R.id.txtv_name;
      TextView txtvName = ViewBindings.findChildViewById(rootView, id);
      if (txtvName == null) {
        break missingId;
      }

      id = R.id.txtv_part;
      TextView txtvPart = ViewBindings.findChildViewById(rootView, id);
      if (txtvPart == null) {
        break missingId;
      }

      id = R.id.txtv_polling;
      TextView txtvPolling = ViewBindings.findChildViewById(rootView, id);
      if (txtvPolling == null) {
        break missingId;
      }

      id = R.id.txtv_senior;
      TextView txtvSenior = ViewBindings.findChildViewById(rootView, id);
      if (txtvSenior == null) {
        break missingId;
      }

      id = R.id.txtv_title;
      TextView txtvTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtvTitle == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeded, so a missing child is reported before
      // a wrong root class would be.
      return new ActivityShowRepresentativeBinding((LinearLayout) rootView, btnAdd, btnDownloadNext,
          fabAdd, fabShare, imgAddHint, linearAgent, linearCampMan, linearGrpHead,
          linearLanguageKnown, linearMember, linearPartHead, linearSenior, recyclerRepresentative,
          selectAllCheckbox, txtvCampMan, txtvGrp, txtvLka, txtvMembers, txtvName, txtvPart,
          txtvPolling, txtvSenior, txtvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses the full resource name, e.g. "Missing required view with ID:
    // com.alnovia.alnovia:id/txtv_lka". It is thrown rather than returning null, so no caller holds a
    // partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
