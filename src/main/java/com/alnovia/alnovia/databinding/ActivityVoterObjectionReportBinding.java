/*
 * Binds the activity_voter_objection_report layout to typed fields so callers reach its views
 * without repeated id lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind looks up seventeen required child views by id in a fixed order, and it builds the
 * binding only when every lookup succeeds. If any view is missing, it throws an exception naming
 * the first missing id. The returned instance keeps the root LinearLayout and each view as final
 * references, so a binding never changes after bind returns it.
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

public final class ActivityVoterObjectionReportBinding implements ViewBinding {
  /**
   * The same view object that was passed to bind, cast to LinearLayout. It is never looked up by
   * id, and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is set once in the constructor. Each is non-null, because bind creates an
   * instance only after all seventeen lookups have returned a view.
   */
  @NonNull
  public final RecyclerView appregistrationRecyclerview;

  @NonNull
  public final Button btnShowData;

  @NonNull
  public final EditText enterMobileNumber;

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

  /**
   * Private, so bind is the only caller and every instance comes from a complete set of lookups.
   * The constructor only stores the references and does no checks of its own.
   */
  private ActivityVoterObjectionReportBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView appregistrationRecyclerview, @NonNull Button btnShowData,
      @NonNull EditText enterMobileNumber, @NonNull HorizontalScrollView hsv,
      @NonNull ImageView imgvArrow, @NonNull LinearLayout innerLay, @NonNull LinearLayout linearDist,
      @NonNull LinearLayout linearLanguage, @NonNull LinearLayout linearOptions,
      @NonNull LinearLayout linearShowHide, @NonNull LinearLayout linearState,
      @NonNull LinearLayout linearTaluka, @NonNull Spinner localbodyWorkForSp,
      @NonNull Spinner selectLocalBodyNameSpinner, @NonNull Spinner selectdistrictSpinner,
      @NonNull Spinner spinnerelectionProgram, @NonNull TextView titleName) {
    this.rootView = rootView;
    this.appregistrationRecyclerview = appregistrationRecyclerview;
    this.btnShowData = btnShowData;
    this.enterMobileNumber = enterMobileNumber;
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
  }

  /**
   * Returns the view that was handed to bind. When inflate ran with attachToParent true, this view
   * is already a child of that parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach. The root's XML layout params are not resolved against any
   * parent, and the caller must place the returned root itself, for example with setContentView.
   */
  @NonNull
  public static ActivityVoterObjectionReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only so the inflater can build the root's layout params. Attaching is done
   * separately, so attachToParent true with a null parent fails with a NullPointerException at
   * addView.
   */
  @NonNull
  public static ActivityVoterObjectionReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false here because, with attach true, LayoutInflater returns the parent
    // rather than the inflated root. bind would then receive the wrong view.
    View root = inflater.inflate(R.layout.activity_voter_objection_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a tree that is already inflated. The root must be a LinearLayout, and it must contain
   * every required id among its descendants.
   */
  @NonNull
  public static ActivityVoterObjectionReportBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this block to the throw below and skips construction.
    // Success returns from inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.appregistration_recyclerview;
      // findChildViewById searches the root's descendants but not the root itself. A view found
      // under this id but of another type fails with ClassCastException at this assignment.
      RecyclerView appregistrationRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (appregistrationRecyclerview == null) {
        break missingId;
      }

      id = R.id.btn_show_data;
      Button btnShowData = ViewBindings.findChildViewById(rootView, id);
      if (btnShowData == null) {
        break missingId;
      }

      id = R.id.enter_mobile_number;
      EditText enterMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (enterMobileNumber == null) {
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

      // The root is cast only here, after every lookup has passed. A root that is not a
      // LinearLayout but has all its children fails with ClassCastException rather than the
      // NullPointerException below.
      return new ActivityVoterObjectionReportBinding((LinearLayout) rootView,
          appregistrationRecyclerview, btnShowData, enterMobileNumber, hsv, imgvArrow, innerLay,
          linearDist, linearLanguage, linearOptions, linearShowHide, linearState, linearTaluka,
          localbodyWorkForSp, selectLocalBodyNameSpinner, selectdistrictSpinner,
          spinnerelectionProgram, titleName);
    }
    // For example, if btn_show_data is absent, id still holds R.id.btn_show_data at the break.
    // getResourceName turns it into the package:id/btn_show_data form, which is added to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Checking stops at the first gap. If both hsv and title_name are missing, only hsv is
    // reported, because it is looked up earlier.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
