/*
 * Gives typed, non-null access to every view in the role-selection dialog layout, whose root is a
 * ScrollView. inflate builds R.layout.dialog_role_selection and passes the root to bind, and bind
 * can also be called on a tree that is already inflated. bind looks up the twenty child views by
 * id in a fixed order and builds the binding only when every lookup succeeds. The first id it
 * cannot find ends the search and is reported in a NullPointerException. All fields are final and
 * set once in the private constructor, so they keep pointing at the views found at bind time.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

import searchablespinnerlibrary.SearchableSpinner;

public final class DialogRoleSelectionBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnApprove;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final TextView etBoothNo;

  @NonNull
  public final LinearLayout linearRoles;

  @NonNull
  public final RadioButton rdbAgent;

  @NonNull
  public final RadioButton rdbCampaignManager;

  @NonNull
  public final RadioButton rdbGrpHead;

  @NonNull
  public final RadioButton rdbLanguageKnown;

  @NonNull
  public final RadioButton rdbMember;

  @NonNull
  public final RadioButton rdbPartHead;

  @NonNull
  public final RadioButton rdbSenior;

  @NonNull
  public final RadioButton rdbVolunteer;

  @NonNull
  public final RadioGroup rgRole;

  /**
   * Typed as the library's SearchableSpinner rather than the platform Spinner used for the role
   * and ward fields, so that type's own methods can be called without a cast.
   */
  @NonNull
  public final SearchableSpinner spinnerPart;

  @NonNull
  public final Spinner spinnerRole;

  @NonNull
  public final Spinner spinnerWardNo;

  @NonNull
  public final TextView txtBoothNo;

  @NonNull
  public final TextView txtMultiPart;

  @NonNull
  public final TextView txtPart;

  @NonNull
  public final TextView txtvWardNo;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so no field is ever
   * null.
   */
  private DialogRoleSelectionBinding(@NonNull ScrollView rootView, @NonNull Button btnApprove,
      @NonNull Button btnCancel, @NonNull TextView etBoothNo, @NonNull LinearLayout linearRoles,
      @NonNull RadioButton rdbAgent, @NonNull RadioButton rdbCampaignManager,
      @NonNull RadioButton rdbGrpHead, @NonNull RadioButton rdbLanguageKnown,
      @NonNull RadioButton rdbMember, @NonNull RadioButton rdbPartHead, @NonNull RadioButton rdbSenior,
      @NonNull RadioButton rdbVolunteer, @NonNull RadioGroup rgRole,
      @NonNull SearchableSpinner spinnerPart, @NonNull Spinner spinnerRole,
      @NonNull Spinner spinnerWardNo, @NonNull TextView txtBoothNo, @NonNull TextView txtMultiPart,
      @NonNull TextView txtPart, @NonNull TextView txtvWardNo) {
    this.rootView = rootView;
    this.btnApprove = btnApprove;
    this.btnCancel = btnCancel;
    this.etBoothNo = etBoothNo;
    this.linearRoles = linearRoles;
    this.rdbAgent = rdbAgent;
    this.rdbCampaignManager = rdbCampaignManager;
    this.rdbGrpHead = rdbGrpHead;
    this.rdbLanguageKnown = rdbLanguageKnown;
    this.rdbMember = rdbMember;
    this.rdbPartHead = rdbPartHead;
    this.rdbSenior = rdbSenior;
    this.rdbVolunteer = rdbVolunteer;
    this.rgRole = rgRole;
    this.spinnerPart = spinnerPart;
    this.spinnerRole = spinnerRole;
    this.spinnerWardNo = spinnerWardNo;
    this.txtBoothNo = txtBoothNo;
    this.txtMultiPart = txtMultiPart;
    this.txtPart = txtPart;
    this.txtvWardNo = txtvWardNo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoleSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoleSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Passing parent still lets the inflater build layout
    // params from it, and the attach, when asked for, is done on the next line.
    View root = inflater.inflate(R.layout.dialog_role_selection, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this dereference throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoleSelectionBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was not found.
    int id;
    // A null lookup breaks out of this labeled block, which skips the return and falls through to
    // the error path. Order decides the message: if both rdb_agent and rgRole were absent,
    // rdb_agent is reported because it is checked first.
    missingId: {
      id = R.id.btnApprove;
      // findChildViewById returns null rather than throwing when no view with the id is found, and
      // every check below relies on that.
      Button btnApprove = ViewBindings.findChildViewById(rootView, id);
      if (btnApprove == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.et_booth_no;
      TextView etBoothNo = ViewBindings.findChildViewById(rootView, id);
      if (etBoothNo == null) {
        break missingId;
      }

      id = R.id.linear_roles;
      LinearLayout linearRoles = ViewBindings.findChildViewById(rootView, id);
      if (linearRoles == null) {
        break missingId;
      }

      id = R.id.rdb_agent;
      RadioButton rdbAgent = ViewBindings.findChildViewById(rootView, id);
      if (rdbAgent == null) {
        break missingId;
      }

      id = R.id.rdb_campaign_manager;
      RadioButton rdbCampaignManager = ViewBindings.findChildViewById(rootView, id);
      if (rdbCampaignManager == null) {
        break missingId;
      }

      id = R.id.rdb_grp_head;
      RadioButton rdbGrpHead = ViewBindings.findChildViewById(rootView, id);
      if (rdbGrpHead == null) {
        break missingId;
      }

      id = R.id.rdb_language_known;
      RadioButton rdbLanguageKnown = ViewBindings.findChildViewById(rootView, id);
      if (rdbLanguageKnown == null) {
        break missingId;
      }

      id = R.id.rdb_member;
      RadioButton rdbMember = ViewBindings.findChildViewById(rootView, id);
      if (rdbMember == null) {
        break missingId;
      }

      id = R.id.rdb_part_head;
      RadioButton rdbPartHead = ViewBindings.findChildViewById(rootView, id);
      if (rdbPartHead == null) {
        break missingId;
      }

      id = R.id.rdb_senior;
      RadioButton rdbSenior = ViewBindings.findChildViewById(rootView, id);
      if (rdbSenior == null) {
        break missingId;
      }

      id = R.id.rdb_volunteer;
      RadioButton rdbVolunteer = ViewBindings.findChildViewById(rootView, id);
      if (rdbVolunteer == null) {
        break missingId;
      }

      id = R.id.rgRole;
      RadioGroup rgRole = ViewBindings.findChildViewById(rootView, id);
      if (rgRole == null) {
        break missingId;
      }

      id = R.id.spinnerPart;
      SearchableSpinner spinnerPart = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPart == null) {
        break missingId;
      }

      id = R.id.spinner_role;
      Spinner spinnerRole = ViewBindings.findChildViewById(rootView, id);
      if (spinnerRole == null) {
        break missingId;
      }

      id = R.id.spinner_ward_No;
      Spinner spinnerWardNo = ViewBindings.findChildViewById(rootView, id);
      if (spinnerWardNo == null) {
        break missingId;
      }

      id = R.id.txtBoothNo;
      TextView txtBoothNo = ViewBindings.findChildViewById(rootView, id);
      if (txtBoothNo == null) {
        break missingId;
      }

      id = R.id.txt_multi_part;
      TextView txtMultiPart = ViewBindings.findChildViewById(rootView, id);
      if (txtMultiPart == null) {
        break missingId;
      }

      id = R.id.txtPart;
      TextView txtPart = ViewBindings.findChildViewById(rootView, id);
      if (txtPart == null) {
        break missingId;
      }

      id = R.id.txtv_ward_No;
      TextView txtvWardNo = ViewBindings.findChildViewById(rootView, id);
      if (txtvWardNo == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ScrollView. Any other root fails here with
      // ClassCastException instead of the missing-view error.
      return new DialogRoleSelectionBinding((ScrollView) rootView, btnApprove, btnCancel, etBoothNo,
          linearRoles, rdbAgent, rdbCampaignManager, rdbGrpHead, rdbLanguageKnown, rdbMember,
          rdbPartHead, rdbSenior, rdbVolunteer, rgRole, spinnerPart, spinnerRole, spinnerWardNo,
          txtBoothNo, txtMultiPart, txtPart, txtvWardNo);
    }
    // Turns the numeric id into its readable resource name, in the package:id/entry form, so the
    // message shows the entry name, for example btnCancel, rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
