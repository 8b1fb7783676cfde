/*
 * Connects the correct_obj_report_layout layout to typed fields. inflate builds the view tree and
 * passes its root to bind. bind looks up eighteen child views by id, one CardView and seventeen
 * TextViews, and stops at the first one it cannot find. Only when every lookup succeeds does bind
 * call the private constructor. Both inflate and a direct bind on an already inflated view go
 * through the same lookup sequence, so every public field of any instance is non-null.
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

public final class CorrectObjReportLayoutBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout. It is kept private and reached only through getRoot;
   * each public field below was found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView textApproval;

  @NonNull
  public final TextView textApprovalOfficer;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewPartNo;

  @NonNull
  public final TextView textViewSrtNo;

  @NonNull
  public final TextView textViewdate;

  @NonNull
  public final TextView textVirifyOfficer;

  @NonNull
  public final TextView textvarificationstatus;

  @NonNull
  public final TextView textviewacno;

  @NonNull
  public final TextView txtApprovalMo;

  @NonNull
  public final TextView txtAssignWard;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtExpectedWard;

  @NonNull
  public final TextView txtLocalBody;

  @NonNull
  public final TextView txtOtype;

  @NonNull
  public final TextView txtVerifyMo;

  @NonNull
  public final TextView txtVotermob;

  /**
   * Private so that instances come only from bind, which has already rejected any null reference.
   * The parameter order must match the argument order of the call at the end of bind, because most
   * parameters share the TextView type and a swap would still compile.
   */
  private CorrectObjReportLayoutBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull TextView textApproval, @NonNull TextView textApprovalOfficer,
      @NonNull TextView textViewName, @NonNull TextView textViewPartNo,
      @NonNull TextView textViewSrtNo, @NonNull TextView textViewdate,
      @NonNull TextView textVirifyOfficer, @NonNull TextView textvarificationstatus,
      @NonNull TextView textviewacno, @NonNull TextView txtApprovalMo,
      @NonNull TextView txtAssignWard, @NonNull TextView txtDate,
      @NonNull TextView txtExpectedWard, @NonNull TextView txtLocalBody,
      @NonNull TextView txtOtype, @NonNull TextView txtVerifyMo, @NonNull TextView txtVotermob) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.textApproval = textApproval;
    this.textApprovalOfficer = textApprovalOfficer;
    this.textViewName = textViewName;
    this.textViewPartNo = textViewPartNo;
    this.textViewSrtNo = textViewSrtNo;
    this.textViewdate = textViewdate;
    this.textVirifyOfficer = textVirifyOfficer;
    this.textvarificationstatus = textvarificationstatus;
    this.textviewacno = textviewacno;
    this.txtApprovalMo = txtApprovalMo;
    this.txtAssignWard = txtAssignWard;
    this.txtDate = txtDate;
    this.txtExpectedWard = txtExpectedWard;
    this.txtLocalBody = txtLocalBody;
    this.txtOtype = txtOtype;
    this.txtVerifyMo = txtVerifyMo;
    this.txtVotermob = txtVotermob;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view object that bind received, typed as LinearLayout. This is the view a
    // caller places on screen.
    return rootView;
  }

  @NonNull
  public static CorrectObjReportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CorrectObjReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A given parent is used only to build layout
    // parameters for the root. When LayoutInflater attaches, it returns the parent instead of the
    // inflated root, so attaching by hand below keeps bind working on the layout's own root.
    View root = inflater.inflate(R.layout.correct_obj_report_layout, parent, false);
    // Passing attachToParent as true with a null parent reaches parent.addView and throws
    // NullPointerException, so a caller asking to attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CorrectObjReportLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each successful lookup falls through to the next one. A null result breaks out of this block
    // to the throw after it, and id still holds the id that was not found. Lookups run in a fixed
    // order, so if several views are absent only the first is reported.
    missingId: {
      id = R.id.card_view;
      // ViewBindings.findChildViewById searches beneath rootView and returns null when no view has
      // this id. The generic result is assigned straight to CardView, so a view with this id of
      // another type causes a ClassCastException rather than a null.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.text_approval;
      TextView textApproval = ViewBindings.findChildViewById(rootView, id);
      if (textApproval == null) {
        break missingId;
      }

      id = R.id.text_Approval_officer;
      TextView textApprovalOfficer = ViewBindings.findChildViewById(rootView, id);
      if (textApprovalOfficer == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textViewPartNo;
      TextView textViewPartNo = ViewBindings.findChildViewById(rootView, id);
      if (textViewPartNo == null) {
        break missingId;
      }

      id = R.id.textViewSrtNo;
      TextView textViewSrtNo = ViewBindings.findChildViewById(rootView, id);
      if (textViewSrtNo == null) {
        break missingId;
      }

      id = R.id.textViewdate;
      TextView textViewdate = ViewBindings.findChildViewById(rootView, id);
      if (textViewdate == null) {
        break missingId;
      }

      id = R.id.text_virify_officer;
      TextView textVirifyOfficer = ViewBindings.findChildViewById(rootView, id);
      if (textVirifyOfficer == null) {
        break missingId;
      }

      id = R.id.textvarificationstatus;
      TextView textvarificationstatus = ViewBindings.findChildViewById(rootView, id);
      if (textvarificationstatus == null) {
        break missingId;
      }

      id = R.id.textviewacno;
      TextView textviewacno = ViewBindings.findChildViewById(rootView, id);
      if (textviewacno == null) {
        break missingId;
      }

      id = R.id.txt_approval_mo;
      TextView txtApprovalMo = ViewBindings.findChildViewById(rootView, id);
      if (txtApprovalMo == null) {
        break missingId;
      }

      id = R.id.txt_Assign_ward;
      TextView txtAssignWard = ViewBindings.findChildViewById(rootView, id);
      if (txtAssignWard == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_expected_ward;
      TextView txtExpectedWard = ViewBindings.findChildViewById(rootView, id);
      if (txtExpectedWard == null) {
        break missingId;
      }

      id = R.id.txt_local_body;
      TextView txtLocalBody = ViewBindings.findChildViewById(rootView, id);
      if (txtLocalBody == null) {
        break missingId;
      }

      id = R.id.txt_otype;
      TextView txtOtype = ViewBindings.findChildViewById(rootView, id);
      if (txtOtype == null) {
        break missingId;
      }

      id = R.id.txt_Verify_mo;
      TextView txtVerifyMo = ViewBindings.findChildViewById(rootView, id);
      if (txtVerifyMo == null) {
        break missingId;
      }

      id = R.id.txt_votermob;
      TextView txtVotermob = ViewBindings.findChildViewById(rootView, id);
      if (txtVotermob == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups found a view. The cast requires the root to be a
      // LinearLayout; bind called on any other kind of root throws ClassCastException here.
      return new CorrectObjReportLayoutBinding((LinearLayout) rootView, cardView, textApproval,
          textApprovalOfficer, textViewName, textViewPartNo, textViewSrtNo, textViewdate,
          textVirifyOfficer, textvarificationstatus, textviewacno, txtApprovalMo, txtAssignWard,
          txtDate, txtExpectedWard, txtLocalBody, txtOtype, txtVerifyMo, txtVotermob);
    }
    // Example: card_view and text_approval are found but text_Approval_officer is not. id then
    // holds text_Approval_officer's id, and getResourceName turns it into a name of the form
    // package:id/text_Approval_officer. That name is appended to the message below.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no partly filled binding can ever reach a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
