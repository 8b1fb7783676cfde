/*
 * Gives typed access to the views of the activity_select layout: the root LinearLayout and
 * nineteen children, made up of six Spinners, nine LinearLayout containers, three Buttons and one
 * EditText, held in final public fields. inflate builds the tree and passes it to bind. bind looks
 * up all nineteen children by id in declaration order and calls the private constructor only when
 * every one is found. A missing or mistyped view therefore fails at binding time instead of later,
 * when a field would be used.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

/**
 * Implements ViewBinding, so getRoot gives the inflated tree while the fields give its individual
 * views.
 */
public final class ActivitySelectBinding implements ViewBinding {
  /**
   * The inflated root; bind casts it to LinearLayout, so the layout's outer element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button changelocalbodyButton;

  /**
   * The LinearLayout fields point at container views inside the tree, separate from rootView, so a
   * caller can change their visibility or layout directly.
   */
  @NonNull
  public final LinearLayout changelocalbodyLinearLayout;

  @NonNull
  public final LinearLayout districtLinearLayout;

  @NonNull
  public final LinearLayout electoralCollegeNameLinearLayout;

  @NonNull
  public final Spinner electoralCollegeNameSpinner;

  @NonNull
  public final LinearLayout electroalDivNameLinearLayout;

  @NonNull
  public final Spinner electroalDivNameSpinner;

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
  public final Button setlocalbodyButton;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final LinearLayout submitbuttonLinearLayout;

  /**
   * The only text input bound here; callers read its text themselves, and no parsing or checking
   * happens in this class.
   */
  @NonNull
  public final EditText wardnumberEditText;

  @NonNull
  public final LinearLayout warnoLinearLayout;

  /**
   * Private: instances are built only by bind, after all nineteen lookups have succeeded, so no
   * field is ever left unset.
   */
  private ActivitySelectBinding(@NonNull LinearLayout rootView,
      @NonNull Button changelocalbodyButton, @NonNull LinearLayout changelocalbodyLinearLayout,
      @NonNull LinearLayout districtLinearLayout,
      @NonNull LinearLayout electoralCollegeNameLinearLayout,
      @NonNull Spinner electoralCollegeNameSpinner,
      @NonNull LinearLayout electroalDivNameLinearLayout, @NonNull Spinner electroalDivNameSpinner,
      @NonNull LinearLayout localBodyLinearLayout,
      @NonNull LinearLayout localBodyNameLinearLayoutId,
      @NonNull LinearLayout reporttypeLinearLayout, @NonNull Spinner reporttypeSpinner,
      @NonNull Spinner selectLocalBodyNameSpinner, @NonNull Spinner selectdistrictSpinner,
      @NonNull Spinner selectlocalBodySpinner, @NonNull Button setlocalbodyButton,
      @NonNull Button submitButton, @NonNull LinearLayout submitbuttonLinearLayout,
      @NonNull EditText wardnumberEditText, @NonNull LinearLayout warnoLinearLayout) {
    this.rootView = rootView;
    this.changelocalbodyButton = changelocalbodyButton;
    this.changelocalbodyLinearLayout = changelocalbodyLinearLayout;
    this.districtLinearLayout = districtLinearLayout;
    this.electoralCollegeNameLinearLayout = electoralCollegeNameLinearLayout;
    this.electoralCollegeNameSpinner = electoralCollegeNameSpinner;
    this.electroalDivNameLinearLayout = electroalDivNameLinearLayout;
    this.electroalDivNameSpinner = electroalDivNameSpinner;
    this.localBodyLinearLayout = localBodyLinearLayout;
    this.localBodyNameLinearLayoutId = localBodyNameLinearLayoutId;
    this.reporttypeLinearLayout = reporttypeLinearLayout;
    this.reporttypeSpinner = reporttypeSpinner;
    this.selectLocalBodyNameSpinner = selectLocalBodyNameSpinner;
    this.selectdistrictSpinner = selectdistrictSpinner;
    this.selectlocalBodySpinner = selectlocalBodySpinner;
    this.setlocalbodyButton = setlocalbodyButton;
    this.submitButton = submitButton;
    this.submitbuttonLinearLayout = submitbuttonLinearLayout;
    this.wardnumberEditText = wardnumberEditText;
    this.warnoLinearLayout = warnoLinearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so no container layout params are applied and the root is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create layout params matching it, while false keeps
    // it from attaching the root; attaching is done by the explicit step below.
    View root = inflater.inflate(R.layout.activity_select, parent, false);
    // When attachToParent is true a parent must be supplied, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind may throw if the inflated layout lacks any required id, so a broken layout fails here
    // rather than when a field is first used.
    return bind(root);
  }

  @NonNull
  public static ActivitySelectBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its id.
    int id;
    // Every failed lookup breaks out of this labeled block and skips the return; id keeps the id
    // that was being looked up, so the code after the block knows which view was missing.
    missingId: {
      id = R.id.changelocalbodyButton;
      // findChildViewById searches the tree under rootView and returns null when the id is absent;
      // if a view with that id has another class, the assignment throws ClassCastException instead
      // of reaching the null check.
      Button changelocalbodyButton = ViewBindings.findChildViewById(rootView, id);
      if (changelocalbodyButton == null) {
        break missingId;
      }

      // Order matters only for reporting: lookups stop at the first failure, so when several ids
      // are missing only the earliest in this sequence appears in the exception.
      id = R.id.changelocalbody_LinearLayout;
      LinearLayout changelocalbodyLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (changelocalbodyLinearLayout == null) {
        break missingId;
      }

      id = R.id.district_LinearLayout;
      LinearLayout districtLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (districtLinearLayout == null) {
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

      id = R.id.setlocalbodyButton;
      Button setlocalbodyButton = ViewBindings.findChildViewById(rootView, id);
      if (setlocalbodyButton == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.submitbutton_LinearLayout;
      LinearLayout submitbuttonLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (submitbuttonLinearLayout == null) {
        break missingId;
      }

      // Worked case: if wardnumber_EditText is missing, the seventeen lookups above succeed, id is
      // set to its id, the break fires, and warno_LinearLayout is never searched.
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

      // Reached only after all nineteen views are found; the cast of rootView throws
      // ClassCastException if the root is not a LinearLayout.
      return new ActivitySelectBinding((LinearLayout) rootView, changelocalbodyButton,
          changelocalbodyLinearLayout, districtLinearLayout, electoralCollegeNameLinearLayout,
          electoralCollegeNameSpinner, electroalDivNameLinearLayout, electroalDivNameSpinner,
          localBodyLinearLayout, localBodyNameLinearLayoutId, reporttypeLinearLayout,
          reporttypeSpinner, selectLocalBodyNameSpinner, selectdistrictSpinner,
          selectlocalBodySpinner, setlocalbodyButton, submitButton, submitbuttonLinearLayout,
          wardnumberEditText, warnoLinearLayout);
    }
    // getResourceName turns the numeric id into a readable package:id/name string, so the message
    // names the missing view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
