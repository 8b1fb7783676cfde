/*
 * Binds the item_headings layout: a LinearLayout root with three ImageViews, two nested
 * LinearLayouts, a SwitchCompat and five TextViews, held as final fields. The inflate overloads
 * inflate the layout and defer to bind. bind resolves eleven children by id in field order and
 * builds the instance only when every one is found. The llMain field refers to the root itself,
 * not to a child. Each reference is fixed once the instance exists.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ItemHeadingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView feedbackReport;

  @NonNull
  public final ImageView imgPreview;

  @NonNull
  public final ImageView imgViewQuestion;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final SwitchCompat txtActive;

  @NonNull
  public final TextView txtAddNewQuestion;

  @NonNull
  public final TextView txtEditHeading;

  @NonNull
  public final TextView txtHeadingName;

  @NonNull
  public final TextView txtIntegratedLink;

  @NonNull
  public final TextView txtViewQuestions;

  private ItemHeadingsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView feedbackReport, @NonNull ImageView imgPreview,
      @NonNull ImageView imgViewQuestion, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llMain, @NonNull LinearLayout llTitle,
      @NonNull SwitchCompat txtActive, @NonNull TextView txtAddNewQuestion,
      @NonNull TextView txtEditHeading, @NonNull TextView txtHeadingName,
      @NonNull TextView txtIntegratedLink, @NonNull TextView txtViewQuestions) {
    this.rootView = rootView;
    this.feedbackReport = feedbackReport;
    this.imgPreview = imgPreview;
    this.imgViewQuestion = imgViewQuestion;
    this.llBottom = llBottom;
    this.llMain = llMain;
    this.llTitle = llTitle;
    this.txtActive = txtActive;
    this.txtAddNewQuestion = txtAddNewQuestion;
    this.txtEditHeading = txtEditHeading;
    this.txtHeadingName = txtHeadingName;
    this.txtIntegratedLink = txtIntegratedLink;
    this.txtViewQuestions = txtViewQuestions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeadingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeadingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only. The view is added afterwards by addView,
    // which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_headings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeadingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first absent view, whose id remains in id for the
    // exception. If img_preview is missing, feedback_report has already been found and the
    // remaining nine are never searched.
    missingId: {
      id = R.id.feedback_report;
      ImageView feedbackReport = ViewBindings.findChildViewById(rootView, id);
      if (feedbackReport == null) {
        break missingId;
      }

      id = R.id.img_preview;
      ImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      id = R.id.img_view_question;
      ImageView imgViewQuestion = ViewBindings.findChildViewById(rootView, id);
      if (imgViewQuestion == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      // llMain is the root by cast, not a lookup. id still holds ll_bottom at this point, but
      // ll_title's lookup overwrites it before any further break, so the reported name stays
      // accurate.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.txt_active;
      // The found view is cast to SwitchCompat at this assignment. A view of another type under
      // txt_active throws ClassCastException rather than taking the missing-view path.
      SwitchCompat txtActive = ViewBindings.findChildViewById(rootView, id);
      if (txtActive == null) {
        break missingId;
      }

      id = R.id.txtAddNewQuestion;
      TextView txtAddNewQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtAddNewQuestion == null) {
        break missingId;
      }

      id = R.id.txtEditHeading;
      TextView txtEditHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtEditHeading == null) {
        break missingId;
      }

      id = R.id.txtHeadingName;
      TextView txtHeadingName = ViewBindings.findChildViewById(rootView, id);
      if (txtHeadingName == null) {
        break missingId;
      }

      id = R.id.txtIntegratedLink;
      TextView txtIntegratedLink = ViewBindings.findChildViewById(rootView, id);
      if (txtIntegratedLink == null) {
        break missingId;
      }

      id = R.id.txtViewQuestions;
      TextView txtViewQuestions = ViewBindings.findChildViewById(rootView, id);
      if (txtViewQuestions == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. rootView and llMain are the
      // same object here.
      return new ItemHeadingsBinding((LinearLayout) rootView, feedbackReport, imgPreview,
          imgViewQuestion, llBottom, llMain, llTitle, txtActive, txtAddNewQuestion, txtEditHeading,
          txtHeadingName, txtIntegratedLink, txtViewQuestions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
