/*
 * Wraps the activity_view_survey layout, a LinearLayout root with two LinearLayouts and four
 * TextViews, as typed final fields. The inflate overloads inflate that layout and pass the root to
 * bind, and bind can also take a root inflated elsewhere. bind checks the six children one by one
 * in declaration order. Any absent child stops construction with a NullPointerException that
 * carries the child's resource name, so an instance never holds a null field.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ActivityViewSurveyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutFilledForm;

  @NonNull
  public final TextView txtvDate;

  @NonNull
  public final LinearLayout txtvHeader;

  @NonNull
  public final TextView txtvName;

  @NonNull
  public final TextView txtvReportId;

  @NonNull
  public final TextView txtvSurveyName;

  private ActivityViewSurveyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutFilledForm, @NonNull TextView txtvDate,
      @NonNull LinearLayout txtvHeader, @NonNull TextView txtvName, @NonNull TextView txtvReportId,
      @NonNull TextView txtvSurveyName) {
    this.rootView = rootView;
    this.layoutFilledForm = layoutFilledForm;
    this.txtvDate = txtvDate;
    this.txtvHeader = txtvHeader;
    this.txtvName = txtvName;
    this.txtvReportId = txtvReportId;
    this.txtvSurveyName = txtvSurveyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the layout params here, since attaching is a separate step. Passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_view_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewSurveyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.layout_filledForm;
      LinearLayout layoutFilledForm = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilledForm == null) {
        break missingId;
      }

      id = R.id.txtv_date;
      TextView txtvDate = ViewBindings.findChildViewById(rootView, id);
      if (txtvDate == null) {
        break missingId;
      }

      id = R.id.txtv_header;
      // findChildViewById returns whatever type the local variable asks for. A view of another
      // type under this id therefore fails with a ClassCastException here rather than coming back
      // null.
      LinearLayout txtvHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtvHeader == null) {
        break missingId;
      }

      id = R.id.txtv_name;
      TextView txtvName = ViewBindings.findChildViewById(rootView, id);
      if (txtvName == null) {
        break missingId;
      }

      id = R.id.txtv_reportId;
      TextView txtvReportId = ViewBindings.findChildViewById(rootView, id);
      if (txtvReportId == null) {
        break missingId;
      }

      id = R.id.txtv_surveyName;
      TextView txtvSurveyName = ViewBindings.findChildViewById(rootView, id);
      if (txtvSurveyName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout, matching the rootView field and the
      // type getRoot returns.
      return new ActivityViewSurveyBinding((LinearLayout) rootView, layoutFilledForm, txtvDate,
          txtvHeader, txtvName, txtvReportId, txtvSurveyName);
    }
    // The id reported is the first in the order above that was missing, even when later ones are
    // missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
