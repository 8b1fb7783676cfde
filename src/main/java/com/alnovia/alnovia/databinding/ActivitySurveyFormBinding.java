/*
 * Binds the activity_survey_form layout to typed fields: an image view, two LinearLayouts, a
 * CardView, a Spinner and three TextViews, all held under a root LinearLayout. The inflate
 * overloads create the view tree and pass it to bind, which resolves each child by id and builds
 * the binding only when all eight are found; otherwise it throws with the name of the first
 * missing id. Callers then work with the public final fields and attach getRoot to the screen.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ActivitySurveyFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgvDatetime;

  @NonNull
  public final LinearLayout layoutForm;

  @NonNull
  public final LinearLayout layoutPickDate;

  @NonNull
  public final CardView layoutSelection;

  @NonNull
  public final Spinner spinnerList;

  @NonNull
  public final TextView txtvDate;

  @NonNull
  public final TextView txtvDesc;

  @NonNull
  public final TextView txtvSelect;

  private ActivitySurveyFormBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgvDatetime, @NonNull LinearLayout layoutForm,
      @NonNull LinearLayout layoutPickDate, @NonNull CardView layoutSelection,
      @NonNull Spinner spinnerList, @NonNull TextView txtvDate, @NonNull TextView txtvDesc,
      @NonNull TextView txtvSelect) {
    this.rootView = rootView;
    this.imgvDatetime = imgvDatetime;
    this.layoutForm = layoutForm;
    this.layoutPickDate = layoutPickDate;
    this.layoutSelection = layoutSelection;
    this.spinnerList = spinnerList;
    this.txtvDate = txtvDate;
    this.txtvDesc = txtvDesc;
    this.txtvSelect = txtvSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySurveyFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Works with a null parent when attachToParent is false; the one-argument overload relies on
   * this by passing null and false.
   */
  @NonNull
  public static ActivitySurveyFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false on purpose, so the view is added through
    // addView below and bind always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_survey_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySurveyFormBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before searching, so when a break leaves this block the statement after
    // it still knows which view was missing.
    missingId: {
      // Children are checked in declaration order, imgv_datetime first and txtv_select last; a
      // layout missing both layout_form and txtv_desc reports layout_form.
      id = R.id.imgv_datetime;
      ImageView imgvDatetime = ViewBindings.findChildViewById(rootView, id);
      if (imgvDatetime == null) {
        break missingId;
      }

      id = R.id.layout_form;
      LinearLayout layoutForm = ViewBindings.findChildViewById(rootView, id);
      if (layoutForm == null) {
        break missingId;
      }

      id = R.id.layout_pickDate;
      LinearLayout layoutPickDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutPickDate == null) {
        break missingId;
      }

      id = R.id.layout_selection;
      CardView layoutSelection = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelection == null) {
        break missingId;
      }

      id = R.id.spinner_list;
      Spinner spinnerList = ViewBindings.findChildViewById(rootView, id);
      if (spinnerList == null) {
        break missingId;
      }

      id = R.id.txtv_date;
      TextView txtvDate = ViewBindings.findChildViewById(rootView, id);
      if (txtvDate == null) {
        break missingId;
      }

      id = R.id.txtv_desc;
      TextView txtvDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtvDesc == null) {
        break missingId;
      }

      id = R.id.txtv_select;
      TextView txtvSelect = ViewBindings.findChildViewById(rootView, id);
      if (txtvSelect == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child is found, so a root of another
      // type yields ClassCastException here rather than a missing-id message.
      return new ActivitySurveyFormBinding((LinearLayout) rootView, imgvDatetime, layoutForm,
          layoutPickDate, layoutSelection, spinnerList, txtvDate, txtvDesc, txtvSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
