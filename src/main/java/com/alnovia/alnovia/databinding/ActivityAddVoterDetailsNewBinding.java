/*
 * Binds the views of the activity_add_voter_details_new layout into one object with a final field
 * per view: twelve children found by id, plus the LinearLayout root exposed again as main. Callers
 * either inflate the layout through one of the inflate methods, which both end in bind, or pass an
 * already inflated root straight to bind. bind looks each view up in a fixed order and builds the
 * instance only when every lookup succeeds. The first missing id stops the search and is reported
 * in a NullPointerException.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ActivityAddVoterDetailsNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editCorrectEpic;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final TextView idCardNoTextView;

  @NonNull
  public final Button idlinkEpic;

  @NonNull
  public final ImageView imgvCopy;

  @NonNull
  public final LinearLayout layoutEpic;

  @NonNull
  public final LinearLayout linearlayout;

  @NonNull
  public final LinearLayout linearlayoutsec;

  /**
   * Not looked up by id: bind fills it with the root view cast to LinearLayout, so main and
   * getRoot() return the same object.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final CheckBox rdbIncorrectInfo;

  @NonNull
  public final TextView secaddressTextView;

  @NonNull
  public final RecyclerView showSearchResultRecyclerView;

  @NonNull
  public final TextView txtAcPartSnpart;

  /**
   * Private, so instances come only from bind after every view has been found; each argument is
   * stored unchanged in its final field.
   */
  private ActivityAddVoterDetailsNewBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editCorrectEpic, @NonNull FrameLayout fragmentContainer,
      @NonNull TextView idCardNoTextView, @NonNull Button idlinkEpic, @NonNull ImageView imgvCopy,
      @NonNull LinearLayout layoutEpic, @NonNull LinearLayout linearlayout,
      @NonNull LinearLayout linearlayoutsec, @NonNull LinearLayout main,
      @NonNull CheckBox rdbIncorrectInfo, @NonNull TextView secaddressTextView,
      @NonNull RecyclerView showSearchResultRecyclerView, @NonNull TextView txtAcPartSnpart) {
    this.rootView = rootView;
    this.editCorrectEpic = editCorrectEpic;
    this.fragmentContainer = fragmentContainer;
    this.idCardNoTextView = idCardNoTextView;
    this.idlinkEpic = idlinkEpic;
    this.imgvCopy = imgvCopy;
    this.layoutEpic = layoutEpic;
    this.linearlayout = linearlayout;
    this.linearlayoutsec = linearlayoutsec;
    this.main = main;
    this.rdbIncorrectInfo = rdbIncorrectInfo;
    this.secaddressTextView = secaddressTextView;
    this.showSearchResultRecyclerView = showSearchResultRecyclerView;
    this.txtAcPartSnpart = txtAcPartSnpart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no layout params from a parent and is
   * not attached anywhere, so placing getRoot() is left to the caller.
   */
  @NonNull
  public static ActivityAddVoterDetailsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is handed to LayoutInflater.inflate only so the root's layout params can be built from
   * it, and attachment happens through addView when attachToParent is true. With attachToParent
   * true, parent must not be null, because addView is then called on it.
   */
  @NonNull
  public static ActivityAddVoterDetailsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_voter_details_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's LinearLayout root, or the casts throw ClassCastException. Each
   * id is assigned before its lookup, so a null result leaves id naming exactly the view that was
   * missing.
   */
  @NonNull
  public static ActivityAddVoterDetailsNewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.edit_correct_epic;
      EditText editCorrectEpic = ViewBindings.findChildViewById(rootView, id);
      if (editCorrectEpic == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.idCardNo_TextView;
      TextView idCardNoTextView = ViewBindings.findChildViewById(rootView, id);
      if (idCardNoTextView == null) {
        break missingId;
      }

      id = R.id.idlinkEpic;
      Button idlinkEpic = ViewBindings.findChildViewById(rootView, id);
      if (idlinkEpic == null) {
        break missingId;
      }

      id = R.id.imgv_copy;
      ImageView imgvCopy = ViewBindings.findChildViewById(rootView, id);
      if (imgvCopy == null) {
        break missingId;
      }

      id = R.id.layout_epic;
      LinearLayout layoutEpic = ViewBindings.findChildViewById(rootView, id);
      if (layoutEpic == null) {
        break missingId;
      }

      id = R.id.linearlayout;
      LinearLayout linearlayout = ViewBindings.findChildViewById(rootView, id);
      if (linearlayout == null) {
        break missingId;
      }

      id = R.id.linearlayoutsec;
      LinearLayout linearlayoutsec = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutsec == null) {
        break missingId;
      }

      // Needs no lookup and cannot fail, and it leaves id unchanged.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.rdb_incorrect_info;
      CheckBox rdbIncorrectInfo = ViewBindings.findChildViewById(rootView, id);
      if (rdbIncorrectInfo == null) {
        break missingId;
      }

      id = R.id.secaddress_TextView;
      TextView secaddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (secaddressTextView == null) {
        break missingId;
      }

      id = R.id.showSearchResult_RecyclerView;
      RecyclerView showSearchResultRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (showSearchResultRecyclerView == null) {
        break missingId;
      }

      id = R.id.txt_ac_part_snpart;
      TextView txtAcPartSnpart = ViewBindings.findChildViewById(rootView, id);
      if (txtAcPartSnpart == null) {
        break missingId;
      }

      return new ActivityAddVoterDetailsNewBinding((LinearLayout) rootView, editCorrectEpic,
          fragmentContainer, idCardNoTextView, idlinkEpic, imgvCopy, layoutEpic, linearlayout,
          linearlayoutsec, main, rdbIncorrectInfo, secaddressTextView, showSearchResultRecyclerView,
          txtAcPartSnpart);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. Example: if
    // every view through idlinkEpic is found but imgv_copy is not, id still holds R.id.imgv_copy,
    // the message ends with that name, and no later view is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
