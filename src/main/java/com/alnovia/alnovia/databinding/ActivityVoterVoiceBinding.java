/*
 * Maps the tree of R.layout.activity_voter_voice to eighteen typed fields: nine LinearLayout
 * containers, four Spinners, three Buttons and two EditTexts. Inflating builds the tree and hands
 * it to bind, which looks up every id in turn and stops at the first one not found, throwing a
 * NullPointerException that names it. Otherwise bind passes all views, plus the root cast to
 * LinearLayout, to the private constructor. Callers then read the views through the fields and the
 * root through getRoot; nothing here sets listeners, text or adapters.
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

public final class ActivityVoterVoiceBinding implements ViewBinding {
  /**
   * The root is private and returned by getRoot; it is not one of the eighteen looked-up views.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names follow the ids with underscores dropped and the letter after each one upper-cased.
   * For example, DemandFor_LinearLayout becomes DemandForLinearLayout and
   * localBody_Name_LinearLayout_id becomes localBodyNameLinearLayoutId, so an id's leading capital
   * stays in the field name.
   */
  @NonNull
  public final LinearLayout DemandForLinearLayout;

  /**
   * bind sets no adapter on the four Spinner fields, so they show no items until the caller gives
   * them one.
   */
  @NonNull
  public final Spinner DemandForSpinner;

  @NonNull
  public final Button UploadButton;

  @NonNull
  public final Button changelocalbodyButton;

  @NonNull
  public final LinearLayout changelocalbodyLinearLayout;

  @NonNull
  public final LinearLayout districtLinearLayout;

  @NonNull
  public final LinearLayout localBodyLinearLayout;

  @NonNull
  public final LinearLayout localBodyNameLinearLayoutId;

  @NonNull
  public final LinearLayout searchRuralWiseAndUrbanWiseLinearLayout;

  @NonNull
  public final Spinner selectDistrictSpinner;

  @NonNull
  public final Spinner selectLocalBodyNameSpinner;

  @NonNull
  public final Spinner selectLocalBodySpinner;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final LinearLayout submitbuttonLinearLayout;

  @NonNull
  public final EditText wardNoEditText;

  @NonNull
  public final LinearLayout wardnoLinearLayout;

  @NonNull
  public final LinearLayout yourThoughtsLinearLayout;

  @NonNull
  public final EditText yourThoutsEditText;

  /**
   * All nineteen parameters are positional and nine share the LinearLayout type, so a swapped pair
   * still compiles but points a field at the wrong view. The order must match both the field
   * assignments below and the argument list in bind.
   */
  private ActivityVoterVoiceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout DemandForLinearLayout, @NonNull Spinner DemandForSpinner,
      @NonNull Button UploadButton, @NonNull Button changelocalbodyButton,
      @NonNull LinearLayout changelocalbodyLinearLayout,
      @NonNull LinearLayout districtLinearLayout, @NonNull LinearLayout localBodyLinearLayout,
      @NonNull LinearLayout localBodyNameLinearLayoutId,
      @NonNull LinearLayout searchRuralWiseAndUrbanWiseLinearLayout,
      @NonNull Spinner selectDistrictSpinner, @NonNull Spinner selectLocalBodyNameSpinner,
      @NonNull Spinner selectLocalBodySpinner, @NonNull Button submitButton,
      @NonNull LinearLayout submitbuttonLinearLayout, @NonNull EditText wardNoEditText,
      @NonNull LinearLayout wardnoLinearLayout, @NonNull LinearLayout yourThoughtsLinearLayout,
      @NonNull EditText yourThoutsEditText) {
    this.rootView = rootView;
    this.DemandForLinearLayout = DemandForLinearLayout;
    this.DemandForSpinner = DemandForSpinner;
    this.UploadButton = UploadButton;
    this.changelocalbodyButton = changelocalbodyButton;
    this.changelocalbodyLinearLayout = changelocalbodyLinearLayout;
    this.districtLinearLayout = districtLinearLayout;
    this.localBodyLinearLayout = localBodyLinearLayout;
    this.localBodyNameLinearLayoutId = localBodyNameLinearLayoutId;
    this.searchRuralWiseAndUrbanWiseLinearLayout = searchRuralWiseAndUrbanWiseLinearLayout;
    this.selectDistrictSpinner = selectDistrictSpinner;
    this.selectLocalBodyNameSpinner = selectLocalBodyNameSpinner;
    this.selectLocalBodySpinner = selectLocalBodySpinner;
    this.submitButton = submitButton;
    this.submitbuttonLinearLayout = submitbuttonLinearLayout;
    this.wardNoEditText = wardNoEditText;
    this.wardnoLinearLayout = wardnoLinearLayout;
    this.yourThoughtsLinearLayout = yourThoughtsLinearLayout;
    this.yourThoutsEditText = yourThoutsEditText;
  }

  /**
   * Returns the same LinearLayout that bind cast: the one the inflate methods created, or the view
   * passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoterVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's XML layout attributes are not turned
    // into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoterVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only; attaching is done below so that bind gets the layout
    // root, not the parent, and a null parent with attachToParent true throws on addView.
    View root = inflater.inflate(R.layout.activity_voter_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoterVoiceBinding bind(@NonNull View rootView) {
    // Leaves the block holding the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups go in this order, so with several views missing the message names the earliest;
      // with both wardNo_EditText and yourThouts_EditText absent, it names wardNo_EditText.
      id = R.id.DemandFor_LinearLayout;
      LinearLayout DemandForLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (DemandForLinearLayout == null) {
        break missingId;
      }

      // findChildViewById searches the root's descendants, not the root itself, so an id placed on
      // the root view would be reported missing.
      id = R.id.DemandFor_Spinner;
      Spinner DemandForSpinner = ViewBindings.findChildViewById(rootView, id);
      if (DemandForSpinner == null) {
        break missingId;
      }

      id = R.id.UploadButton;
      Button UploadButton = ViewBindings.findChildViewById(rootView, id);
      if (UploadButton == null) {
        break missingId;
      }

      id = R.id.changelocalbody_Button;
      Button changelocalbodyButton = ViewBindings.findChildViewById(rootView, id);
      if (changelocalbodyButton == null) {
        break missingId;
      }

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

      id = R.id.searchRuralWiseAndUrbanWise_LinearLayout;
      LinearLayout searchRuralWiseAndUrbanWiseLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchRuralWiseAndUrbanWiseLinearLayout == null) {
        break missingId;
      }

      id = R.id.selectDistrict_Spinner;
      Spinner selectDistrictSpinner = ViewBindings.findChildViewById(rootView, id);
      if (selectDistrictSpinner == null) {
        break missingId;
      }

      id = R.id.selectLocalBody_Name_Spinner;
      Spinner selectLocalBodyNameSpinner = ViewBindings.findChildViewById(rootView, id);
      if (selectLocalBodyNameSpinner == null) {
        break missingId;
      }

      id = R.id.selectLocalBody_Spinner;
      Spinner selectLocalBodySpinner = ViewBindings.findChildViewById(rootView, id);
      if (selectLocalBodySpinner == null) {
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

      id = R.id.wardNo_EditText;
      EditText wardNoEditText = ViewBindings.findChildViewById(rootView, id);
      if (wardNoEditText == null) {
        break missingId;
      }

      id = R.id.wardno_LinearLayout;
      LinearLayout wardnoLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (wardnoLinearLayout == null) {
        break missingId;
      }

      id = R.id.yourThoughts_LinearLayout;
      LinearLayout yourThoughtsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (yourThoughtsLinearLayout == null) {
        break missingId;
      }

      id = R.id.yourThouts_EditText;
      EditText yourThoutsEditText = ViewBindings.findChildViewById(rootView, id);
      if (yourThoutsEditText == null) {
        break missingId;
      }

      // Throws ClassCastException if bind is given a view that is not a LinearLayout; every view
      // argument here has passed its null check.
      return new ActivityVoterVoiceBinding((LinearLayout) rootView, DemandForLinearLayout,
          DemandForSpinner, UploadButton, changelocalbodyButton, changelocalbodyLinearLayout,
          districtLinearLayout, localBodyLinearLayout, localBodyNameLinearLayoutId,
          searchRuralWiseAndUrbanWiseLinearLayout, selectDistrictSpinner, selectLocalBodyNameSpinner,
          selectLocalBodySpinner, submitButton, submitbuttonLinearLayout, wardNoEditText,
          wardnoLinearLayout, yourThoughtsLinearLayout, yourThoutsEditText);
    }
    // Reached only via a break, with id still set to the lookup that returned null;
    // getResourceName turns it into a package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
