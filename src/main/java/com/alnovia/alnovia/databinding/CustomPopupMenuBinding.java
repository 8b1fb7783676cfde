/*
 * Builds a holder for the custom_popup_menu layout: its root LinearLayout and three required
 * nested LinearLayouts. The inflate overloads end in bind, which resolves the three option ids in
 * a fixed order. bind throws a NullPointerException with the resource name of the first id it
 * cannot find, so a returned instance always has all three fields set.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class CustomPopupMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * optionBulkSurvey, optionExcel and optionPdf are plain LinearLayouts. Nothing here attaches
   * click handling to them, so any behavior must be added by the caller.
   */
  @NonNull
  public final LinearLayout optionBulkSurvey;

  @NonNull
  public final LinearLayout optionExcel;

  @NonNull
  public final LinearLayout optionPdf;

  private CustomPopupMenuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout optionBulkSurvey, @NonNull LinearLayout optionExcel,
      @NonNull LinearLayout optionPdf) {
    this.rootView = rootView;
    this.optionBulkSurvey = optionBulkSurvey;
    this.optionExcel = optionExcel;
    this.optionPdf = optionPdf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPopupMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, which leaves placement of the root to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPopupMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because false is passed and addView is called afterwards, attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.custom_popup_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPopupMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup, so the message after a break names the missing option. For
    // example, it names option_excel when only option_bulk_survey was found.
    missingId: {
      id = R.id.option_bulk_survey;
      LinearLayout optionBulkSurvey = ViewBindings.findChildViewById(rootView, id);
      if (optionBulkSurvey == null) {
        break missingId;
      }

      id = R.id.option_excel;
      LinearLayout optionExcel = ViewBindings.findChildViewById(rootView, id);
      if (optionExcel == null) {
        break missingId;
      }

      id = R.id.option_pdf;
      LinearLayout optionPdf = ViewBindings.findChildViewById(rootView, id);
      if (optionPdf == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new CustomPopupMenuBinding((LinearLayout) rootView, optionBulkSurvey, optionExcel,
          optionPdf);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
