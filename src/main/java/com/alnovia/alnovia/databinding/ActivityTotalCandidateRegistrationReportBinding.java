/*
 * Binds the activity_total_candidate_registration_report layout, whose root is a LinearLayout, to
 * twenty typed children: a Button, a RecyclerView, three EditTexts, a HorizontalScrollView, an
 * ImageView, seven LinearLayouts, four Spinners and two TextViews. inflate creates the tree from
 * the layout resource and hands its root to bind. bind resolves each id in the same order as the
 * field declarations, stops at the first missing one and throws. Otherwise it passes all twenty
 * views with the root to the private constructor. The root is reachable only through getRoot.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

/**
 * Fields are final and set once. Holding an instance keeps the whole view tree reachable through
 * rootView and the public fields.
 */
public final class ActivityTotalCandidateRegistrationReportBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout. It is returned by getRoot and is not otherwise
   * exposed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnShowData;

  /**
   * The binding only stores this RecyclerView and sets no adapter on it, so it shows rows only
   * after calling code provides one.
   */
  @NonNull
  public final RecyclerView candidateRegistrationRecyclerview;

  @NonNull
  public final EditText enterMobileNumber;

  @NonNull
  public final EditText enterNominationId;

  @NonNull
  public final EditText enterWardNumber;

  @NonNull
  public final HorizontalScrollView hsv;

  @NonNull
  public final ImageView imgvArrow;

  @NonNull
  public final LinearLayout innerLay;

  @NonNull
  public final LinearLayout linearDist;

  @NonNull
  public final LinearLayout linearLanguage;

  @NonNull
  public final LinearLayout linearOptions;

  @NonNull
  public final LinearLayout linearShowHide;

  @NonNull
  public final LinearLayout linearState;

  @NonNull
  public final LinearLayout linearTaluka;

  /**
   * None of the four Spinners gets an adapter here. Their choices come from whatever code sets one
   * after binding.
   */
  @NonNull
  public final Spinner localbodyWorkForSp;

  @NonNull
  public final Spinner selectLocalBodyNameSpinner;

  @NonNull
  public final Spinner selectdistrictSpinner;

  @NonNull
  public final Spinner spinnerelectionProgram;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView txtvCount;

  /**
   * Private, with twenty-one parameters in which many neighbours share a type (seven
   * LinearLayouts, four Spinners, three EditTexts). A reordering at bind's call would still
   * compile and bind the wrong view to a field.
   */
  private ActivityTotalCandidateRegistrationReportBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnShowData, @NonNull RecyclerView candidateRegistrationRecyclerview,
      @NonNull EditText enterMobileNumber, @NonNull EditText enterNominationId,
      @NonNull EditText enterWardNumber, @NonNull HorizontalScrollView hsv,
      @NonNull ImageView imgvArrow, @NonNull LinearLayout innerLay,
      @NonNull LinearLayout linearDist, @NonNull LinearLayout linearLanguage,
      @NonNull LinearLayout linearOptions, @NonNull LinearLayout linearShowHide,
      @NonNull LinearLayout linearState, @NonNull LinearLayout linearTaluka,
      @NonNull Spinner localbodyWorkForSp, @NonNull Spinner selectLocalBodyNameSpinner,
      @NonNull Spinner selectdistrictSpinner, @NonNull Spinner spinnerelectionProgram,
      @NonNull TextView titleName, @NonNull TextView txtvCount) {
    this.rootView = rootView;
    this.btnShowData = btnShowData;
    this.candidateRegistrationRecyclerview = candidateRegistrationRecyclerview;
    this.enterMobileNumber = enterMobileNumber;
    this.enterNominationId = enterNominationId;
    this.enterWardNumber = enterWardNumber;
    this.hsv = hsv;
    this.imgvArrow = imgvArrow;
    this.innerLay = innerLay;
    this.linearDist = linearDist;
    this.linearLanguage = linearLanguage;
    this.linearOptions = linearOptions;
    this.linearShowHide = linearShowHide;
    this.linearState = linearState;
    this.linearTaluka = linearTaluka;
    this.localbodyWorkForSp = localbodyWorkForSp;
    this.selectLocalBodyNameSpinner = selectLocalBodyNameSpinner;
    this.selectdistrictSpinner = selectdistrictSpinner;
    this.spinnerelectionProgram = spinnerelectionProgram;
    this.titleName = titleName;
    this.txtvCount = txtvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout params come only from its own layout attributes, and nothing
   * is attached.
   */
  @NonNull
  public static ActivityTotalCandidateRegistrationReportBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTotalCandidateRegistrationReportBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so attaching is done by hand below. The parent is still
    // used to resolve the root's layout params.
    View root = inflater.inflate(R.layout.activity_total_candidate_registration_report, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing child throws while the root is already inside parent.
    return bind(root);
  }

  /**
   * Accepts any View whose descendants carry the twenty ids. The root itself must be a
   * LinearLayout, or the final cast throws ClassCastException after every lookup has passed.
   */
  @NonNull
  public static ActivityTotalCandidateRegistrationReportBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Example: if enter_nomination_id is absent, btn_show_data,
    // candidate_registration_recyclerview and enter_mobile_number are found. The fourth lookup
    // then breaks with id = R.id.enter_nomination_id, and the remaining sixteen lookups never run.
    missingId: {
      id = R.id.btn_show_data;
      Button btnShowData = ViewBindings.findChildViewById(rootView, id);
      if (btnShowData == null) {
        break missingId;
      }

      id = R.id.candidate_registration_recyclerview;
      // findChildViewById searches only below rootView, so the root's own id never matches any of
      // these lookups.
      RecyclerView candidateRegistrationRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (candidateRegistrationRecyclerview == null) {
        break missingId;
      }

      id = R.id.enter_mobile_number;
      EditText enterMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (enterMobileNumber == null) {
        break missingId;
      }

      id = R.id.enter_nomination_id;
      EditText enterNominationId = ViewBindings.findChildViewById(rootView, id);
      if (enterNominationId == null) {
        break missingId;
      }

      id = R.id.enter_ward_number;
      EditText enterWardNumber = ViewBindings.findChildViewById(rootView, id);
      if (enterWardNumber == null) {
        break missingId;
      }

      id = R.id.hsv;
      HorizontalScrollView hsv = ViewBindings.findChildViewById(rootView, id);
      if (hsv == null) {
        break missingId;
      }

      id = R.id.imgv_arrow;
      ImageView imgvArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgvArrow == null) {
        break missingId;
      }

      id = R.id.innerLay;
      LinearLayout innerLay = ViewBindings.findChildViewById(rootView, id);
      if (innerLay == null) {
        break missingId;
      }

      id = R.id.linear_dist;
      LinearLayout linearDist = ViewBindings.findChildViewById(rootView, id);
      if (linearDist == null) {
        break missingId;
      }

      id = R.id.linear_language;
      LinearLayout linearLanguage = ViewBindings.findChildViewById(rootView, id);
      if (linearLanguage == null) {
        break missingId;
      }

      id = R.id.linear_options;
      LinearLayout linearOptions = ViewBindings.findChildViewById(rootView, id);
      if (linearOptions == null) {
        break missingId;
      }

      id = R.id.linear_show_hide;
      LinearLayout linearShowHide = ViewBindings.findChildViewById(rootView, id);
      if (linearShowHide == null) {
        break missingId;
      }

      id = R.id.linear_state;
      LinearLayout linearState = ViewBindings.findChildViewById(rootView, id);
      if (linearState == null) {
        break missingId;
      }

      id = R.id.linear_taluka;
      LinearLayout linearTaluka = ViewBindings.findChildViewById(rootView, id);
      if (linearTaluka == null) {
        break missingId;
      }

      id = R.id.localbodyWorkForSp;
      Spinner localbodyWorkForSp = ViewBindings.findChildViewById(rootView, id);
      if (localbodyWorkForSp == null) {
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

      id = R.id.spinnerelectionProgram;
      Spinner spinnerelectionProgram = ViewBindings.findChildViewById(rootView, id);
      if (spinnerelectionProgram == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.txtv_count;
      TextView txtvCount = ViewBindings.findChildViewById(rootView, id);
      if (txtvCount == null) {
        break missingId;
      }

      // The argument order mirrors the field declarations. Keep it aligned with the constructor's
      // parameter list whenever a view is added or removed.
      return new ActivityTotalCandidateRegistrationReportBinding((LinearLayout) rootView,
          btnShowData, candidateRegistrationRecyclerview, enterMobileNumber, enterNominationId,
          enterWardNumber, hsv, imgvArrow, innerLay, linearDist, linearLanguage, linearOptions,
          linearShowHide, linearState, linearTaluka, localbodyWorkForSp, selectLocalBodyNameSpinner,
          selectdistrictSpinner, spinnerelectionProgram, titleName, txtvCount);
    }
    // For the example above this yields a package:type/entry string ending in
    // id/enter_nomination_id, which goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so the report looks like a null error even though it
    // signals a layout without an expected view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
