/*
 * Binds the activity_ward_wise_candidate_expense_report layout to typed, non-null references for
 * its LinearLayout root and seventeen descendants: buttons, an EditText, a HorizontalScrollView,
 * an ImageView, nested LinearLayouts, platform Spinners, a RecyclerView and a TextView. inflate
 * builds the tree and passes it to bind, and bind can also be called directly on a tree that is
 * already inflated. bind resolves the seventeen ids in a fixed order. It either returns an
 * instance with every field set or throws NullPointerException naming the first id it could not
 * find.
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
 * Every public field is final and set once in the constructor, so the held views never change
 * after bind returns.
 */
public final class ActivityWardWiseCandidateExpenseReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnShowData;

  /**
   * Typed as EditText, so the view under enter_ward_number must be an EditText or a subclass of
   * it.
   */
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
   * A platform android.widget.Spinner; the layout must use Spinner or a subclass here, or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final Spinner localbodyWorkForSp;

  @NonNull
  public final RecyclerView recyclerviewWwCandiExpReport;

  @NonNull
  public final Spinner selectLocalBodyNameSpinner;

  @NonNull
  public final Spinner selectdistrictSpinner;

  @NonNull
  public final Spinner spinnerelectionProgram;

  @NonNull
  public final TextView titleName;

  /**
   * Private, so instances come only from bind, which passes each argument after its null check;
   * the parameter order must match bind's argument list.
   */
  private ActivityWardWiseCandidateExpenseReportBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnShowData, @NonNull EditText enterWardNumber,
      @NonNull HorizontalScrollView hsv, @NonNull ImageView imgvArrow,
      @NonNull LinearLayout innerLay, @NonNull LinearLayout linearDist,
      @NonNull LinearLayout linearLanguage, @NonNull LinearLayout linearOptions,
      @NonNull LinearLayout linearShowHide, @NonNull LinearLayout linearState,
      @NonNull LinearLayout linearTaluka, @NonNull Spinner localbodyWorkForSp,
      @NonNull RecyclerView recyclerviewWwCandiExpReport,
      @NonNull Spinner selectLocalBodyNameSpinner, @NonNull Spinner selectdistrictSpinner,
      @NonNull Spinner spinnerelectionProgram, @NonNull TextView titleName) {
    this.rootView = rootView;
    this.btnShowData = btnShowData;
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
    this.recyclerviewWwCandiExpReport = recyclerviewWwCandiExpReport;
    this.selectLocalBodyNameSpinner = selectLocalBodyNameSpinner;
    this.selectdistrictSpinner = selectdistrictSpinner;
    this.spinnerelectionProgram = spinnerelectionProgram;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWardWiseCandidateExpenseReportBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root stands alone until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWardWiseCandidateExpenseReportBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout root, which bind needs, rather
    // than the parent; a given parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_ward_wise_candidate_expense_report, parent, false);
    // true requires a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWardWiseCandidateExpenseReportBinding bind(@NonNull View rootView) {
    // Always assigned before a lookup can break, so the error path reads the id of the first
    // missing view.
    int id;
    // Each failed check breaks out of this labeled block, skipping the return and reaching the
    // exception below.
    missingId: {
      id = R.id.btn_show_data;
      // The lookup's generic result is cast on assignment, so a view of the wrong type under this
      // id throws ClassCastException instead of giving null.
      Button btnShowData = ViewBindings.findChildViewById(rootView, id);
      if (btnShowData == null) {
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

      id = R.id.recyclerview_ww_candi_exp_report;
      RecyclerView recyclerviewWwCandiExpReport = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewWwCandiExpReport == null) {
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

      // Reached only when all seventeen lookups succeeded; the root is cast only here, so a
      // missing id is reported before a wrong root type would throw ClassCastException.
      return new ActivityWardWiseCandidateExpenseReportBinding((LinearLayout) rootView, btnShowData,
          enterWardNumber, hsv, imgvArrow, innerLay, linearDist, linearLanguage, linearOptions,
          linearShowHide, linearState, linearTaluka, localbodyWorkForSp, recyclerviewWwCandiExpReport,
          selectLocalBodyNameSpinner, selectdistrictSpinner, spinnerelectionProgram, titleName);
    }
    // Example: if selectdistrict_Spinner is absent, the fourteen earlier checks pass, id equals
    // R.id.selectdistrict_Spinner at the break, and getResourceName gives its
    // package:id/selectdistrict_Spinner name with the mixed case kept.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException so bind never returns a partly filled binding or null, which
    // keeps its @NonNull contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
