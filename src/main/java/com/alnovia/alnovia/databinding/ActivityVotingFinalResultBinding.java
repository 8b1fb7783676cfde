/*
 * Wraps the activity_voting_final_result layout, whose root is a ScrollView. The inflate methods
 * build that tree and hand it to bind. bind looks up seventeen views by id: eight LinearLayouts,
 * six Spinners, two Buttons and one EditText. Only after every lookup succeeds does it cast the
 * root and call the private constructor, so every field of an instance is non-null. Callers
 * display getRoot and reach each control through its public field.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ActivityVotingFinalResultBinding implements ViewBinding {
  /**
   * This is the view passed to bind. It is cast to ScrollView only after all seventeen lookups
   * pass, so a root of another type throws ClassCastException and not the missing-view error.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout districtLinearLayout;

  @NonNull
  public final Button download;

  @NonNull
  public final LinearLayout electoralCollegeNameLinearLayout;

  @NonNull
  public final Spinner electoralCollegeNameSpinner;

  @NonNull
  public final LinearLayout electroalDivNameLinearLayout;

  @NonNull
  public final Spinner electroalDivNameSpinner;

  @NonNull
  public final Button goahead;

  @NonNull
  public final LinearLayout localBodyLinearLayout;

  @NonNull
  public final LinearLayout localBodyNameLinearLayoutId;

  @NonNull
  public final LinearLayout reporttypeLinearLayout;

  @NonNull
  public final Spinner reporttypeSpinner;

  @NonNull
  public final Spinner selectLocalBodyNameSpinner;

  @NonNull
  public final Spinner selectdistrictSpinner;

  @NonNull
  public final Spinner selectlocalBodySpinner;

  @NonNull
  public final LinearLayout submitbuttonLinearLayout;

  /**
   * An EditText is required here. A view under this id that is a plain TextView fails the
   * assignment in bind with ClassCastException.
   */
  @NonNull
  public final EditText wardnumberEditText;

  @NonNull
  public final LinearLayout warnoLinearLayout;

  /**
   * The constructor is private, so bind is the only way to build an instance. Its argument order
   * must match the call in bind, because many parameters share a type and a swap would still
   * compile.
   */
  private ActivityVotingFinalResultBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout districtLinearLayout, @NonNull Button download,
      @NonNull LinearLayout electoralCollegeNameLinearLayout,
      @NonNull Spinner electoralCollegeNameSpinner,
      @NonNull LinearLayout electroalDivNameLinearLayout,
      @NonNull Spinner electroalDivNameSpinner, @NonNull Button goahead,
      @NonNull LinearLayout localBodyLinearLayout,
      @NonNull LinearLayout localBodyNameLinearLayoutId,
      @NonNull LinearLayout reporttypeLinearLayout, @NonNull Spinner reporttypeSpinner,
      @NonNull Spinner selectLocalBodyNameSpinner, @NonNull Spinner selectdistrictSpinner,
      @NonNull Spinner selectlocalBodySpinner, @NonNull LinearLayout submitbuttonLinearLayout,
      @NonNull EditText wardnumberEditText, @NonNull LinearLayout warnoLinearLayout) {
    this.rootView = rootView;
    this.districtLinearLayout = districtLinearLayout;
    this.download = download;
    this.electoralCollegeNameLinearLayout = electoralCollegeNameLinearLayout;
    this.electoralCollegeNameSpinner = electoralCollegeNameSpinner;
    this.electroalDivNameLinearLayout = electroalDivNameLinearLayout;
    this.electroalDivNameSpinner = electroalDivNameSpinner;
    this.goahead = goahead;
    this.localBodyLinearLayout = localBodyLinearLayout;
    this.localBodyNameLinearLayoutId = localBodyNameLinearLayoutId;
    this.reporttypeLinearLayout = reporttypeLinearLayout;
    this.reporttypeSpinner = reporttypeSpinner;
    this.selectLocalBodyNameSpinner = selectLocalBodyNameSpinner;
    this.selectdistrictSpinner = selectdistrictSpinner;
    this.selectlocalBodySpinner = selectlocalBodySpinner;
    this.submitbuttonLinearLayout = submitbuttonLinearLayout;
    this.wardnumberEditText = wardnumberEditText;
    this.warnoLinearLayout = warnoLinearLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns ScrollView rather than View. Java allows the narrower return type when overriding
    // ViewBinding.getRoot.
    return rootView;
  }

  @NonNull
  public static ActivityVotingFinalResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller must place the returned root itself, for example
    // by passing getRoot() to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVotingFinalResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false. With true, LayoutInflater would return parent, and bind
    // would then search the wrong tree. parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_voting_final_result, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVotingFinalResultBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // Control leaves this block only through break, because a full pass ends in return. At the
    // break, id holds the id of the first view that was not found.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent, the first one listed is
      // the one named.
      id = R.id.district_LinearLayout;
      // findChildViewById returns null when no view under rootView carries the id. A view of the
      // wrong type fails the typed assignment with ClassCastException instead.
      LinearLayout districtLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (districtLinearLayout == null) {
        break missingId;
      }

      id = R.id.download;
      Button download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.electoralCollegeName_LinearLayout;
      LinearLayout electoralCollegeNameLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (electoralCollegeNameLinearLayout == null) {
        break missingId;
      }

      id = R.id.electoralCollegeName_Spinner;
      Spinner electoralCollegeNameSpinner = ViewBindings.findChildViewById(rootView, id);
      if (electoralCollegeNameSpinner == null) {
        break missingId;
      }

      id = R.id.electroalDivName_LinearLayout;
      LinearLayout electroalDivNameLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (electroalDivNameLinearLayout == null) {
        break missingId;
      }

      id = R.id.electroalDivName_Spinner;
      Spinner electroalDivNameSpinner = ViewBindings.findChildViewById(rootView, id);
      if (electroalDivNameSpinner == null) {
        break missingId;
      }

      id = R.id.goahead;
      Button goahead = ViewBindings.findChildViewById(rootView, id);
      if (goahead == null) {
        break missingId;
      }

      id = R.id.localBody_LinearLayout;
      LinearLayout localBodyLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (localBodyLinearLayout == null) {
        break missingId;
      }

      id = R.id.localBody_Name_LinearLayout_id;
      LinearLayout localBodyNameLinearLayoutId = ViewBindings.findChildViewById(rootView, id);
      if (localBodyNameLinearLayoutId == null) {
        break missingId;
      }

      id = R.id.reporttype_LinearLayout;
      LinearLayout reporttypeLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (reporttypeLinearLayout == null) {
        break missingId;
      }

      id = R.id.reporttype_Spinner;
      Spinner reporttypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (reporttypeSpinner == null) {
        break missingId;
      }

      id = R.id.selectLocalBody_Name_Spinner;
      Spinner selectLocalBodyNameSpinner = ViewBindings.findChildViewById(rootView, id);
      if (selectLocalBodyNameSpinner == null) {
        break missingId;
      }

      id = R.id.selectdistrict_Spinner;
      Spinner selectdistrictSpinner = ViewBindings.findChildViewById(rootView, id);
      if (selectdistrictSpinner == null) {
        break missingId;
      }

      id = R.id.selectlocalBody_Spinner;
      Spinner selectlocalBodySpinner = ViewBindings.findChildViewById(rootView, id);
      if (selectlocalBodySpinner == null) {
        break missingId;
      }

      id = R.id.submitbutton_LinearLayout;
      LinearLayout submitbuttonLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (submitbuttonLinearLayout == null) {
        break missingId;
      }

      id = R.id.wardnumber_EditText;
      EditText wardnumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (wardnumberEditText == null) {
        break missingId;
      }

      id = R.id.warno_LinearLayout;
      LinearLayout warnoLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (warnoLinearLayout == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned views. The cast comes last, after every
      // id check.
      return new ActivityVotingFinalResultBinding((ScrollView) rootView, districtLinearLayout,
          download, electoralCollegeNameLinearLayout, electoralCollegeNameSpinner,
          electroalDivNameLinearLayout, electroalDivNameSpinner, goahead, localBodyLinearLayout,
          localBodyNameLinearLayoutId, reporttypeLinearLayout, reporttypeSpinner,
          selectLocalBodyNameSpinner, selectdistrictSpinner, selectlocalBodySpinner,
          submitbuttonLinearLayout, wardnumberEditText, warnoLinearLayout);
    }
    // Example: if warno_LinearLayout is absent, id equals R.id.warno_LinearLayout. getResourceName
    // gives its name in package:id/warno_LinearLayout form, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // A failed bind throws rather than returning null, so no partly filled binding ever reaches a
    // caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
