/*
 * Binds the bulk_survey_dialog layout, whose root is a CardView, to typed references for seventeen
 * descendant views: two buttons, six image views, three linear layouts, five text views and one
 * plain view. Inflation always goes through bind, which searches for each id in declaration order
 * and builds the binding only when all seventeen are present. Otherwise it throws a
 * NullPointerException naming the first absent id. The fields are final and set once, so a binding
 * refers to one inflated tree and has to be rebuilt for another.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class BulkSurveyDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * CardView so callers need no cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnApplySurvey;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final ImageView btnEditCaste;

  @NonNull
  public final ImageView btnEditColor;

  @NonNull
  public final ImageView btnEditLocation;

  @NonNull
  public final ImageView btnEditMobile;

  @NonNull
  public final ImageView btnEditRepresentative;

  @NonNull
  public final ImageView btnEditSupport;

  @NonNull
  public final LinearLayout layoutCaste;

  @NonNull
  public final LinearLayout layoutRepresentative;

  @NonNull
  public final LinearLayout layoutSupport;

  @NonNull
  public final TextView textViewCaste;

  @NonNull
  public final TextView textViewLocation;

  @NonNull
  public final TextView textViewMobile;

  @NonNull
  public final TextView textViewRepresentative;

  @NonNull
  public final TextView textViewSupportReward;

  /**
   * Declared as a plain View, so any view class carrying view_color_code binds here; only View
   * methods are available without a cast.
   */
  @NonNull
  public final View viewColorCode;

  private BulkSurveyDialogBinding(@NonNull CardView rootView, @NonNull Button btnApplySurvey,
      @NonNull Button btnCancel, @NonNull ImageView btnEditCaste, @NonNull ImageView btnEditColor,
      @NonNull ImageView btnEditLocation, @NonNull ImageView btnEditMobile,
      @NonNull ImageView btnEditRepresentative, @NonNull ImageView btnEditSupport,
      @NonNull LinearLayout layoutCaste, @NonNull LinearLayout layoutRepresentative,
      @NonNull LinearLayout layoutSupport, @NonNull TextView textViewCaste,
      @NonNull TextView textViewLocation, @NonNull TextView textViewMobile,
      @NonNull TextView textViewRepresentative, @NonNull TextView textViewSupportReward,
      @NonNull View viewColorCode) {
    this.rootView = rootView;
    this.btnApplySurvey = btnApplySurvey;
    this.btnCancel = btnCancel;
    this.btnEditCaste = btnEditCaste;
    this.btnEditColor = btnEditColor;
    this.btnEditLocation = btnEditLocation;
    this.btnEditMobile = btnEditMobile;
    this.btnEditRepresentative = btnEditRepresentative;
    this.btnEditSupport = btnEditSupport;
    this.layoutCaste = layoutCaste;
    this.layoutRepresentative = layoutRepresentative;
    this.layoutSupport = layoutSupport;
    this.textViewCaste = textViewCaste;
    this.textViewLocation = textViewLocation;
    this.textViewMobile = textViewMobile;
    this.textViewRepresentative = textViewRepresentative;
    this.textViewSupportReward = textViewSupportReward;
    this.viewColorCode = viewColorCode;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BulkSurveyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build the root's LayoutParams from, so layout_*
    // attributes on the CardView root are dropped until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BulkSurveyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. Attaching through the
    // inflater would make it return parent, and bind would then search and cast the parent instead
    // of the CardView.
    View root = inflater.inflate(R.layout.bulk_survey_dialog, parent, false);
    // Requires a non-null parent; the @Nullable parameter tolerates null only when attachToParent
    // is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BulkSurveyDialogBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    // Seventeen checks run in sequence, each breaking to the throw on null. If btn_edit_location
    // is absent, the four views before it are found and discarded, and the exception names
    // btn_edit_location even if later ids are missing too.
    missingId: {
      id = R.id.btn_apply_survey;
      // The result type is inferred from the variable. A view that has this id but is not a Button
      // therefore throws ClassCastException at the assignment rather than taking the null branch.
      Button btnApplySurvey = ViewBindings.findChildViewById(rootView, id);
      if (btnApplySurvey == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_edit_caste;
      // Held as ImageView, so an ImageView subclass such as ImageButton under this id also binds,
      // while any other widget fails the cast.
      ImageView btnEditCaste = ViewBindings.findChildViewById(rootView, id);
      if (btnEditCaste == null) {
        break missingId;
      }

      id = R.id.btn_edit_color;
      ImageView btnEditColor = ViewBindings.findChildViewById(rootView, id);
      if (btnEditColor == null) {
        break missingId;
      }

      id = R.id.btn_edit_location;
      ImageView btnEditLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnEditLocation == null) {
        break missingId;
      }

      id = R.id.btn_edit_mobile;
      ImageView btnEditMobile = ViewBindings.findChildViewById(rootView, id);
      if (btnEditMobile == null) {
        break missingId;
      }

      id = R.id.btn_edit_representative;
      ImageView btnEditRepresentative = ViewBindings.findChildViewById(rootView, id);
      if (btnEditRepresentative == null) {
        break missingId;
      }

      id = R.id.btn_edit_support;
      ImageView btnEditSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnEditSupport == null) {
        break missingId;
      }

      id = R.id.layout_caste;
      LinearLayout layoutCaste = ViewBindings.findChildViewById(rootView, id);
      if (layoutCaste == null) {
        break missingId;
      }

      id = R.id.layout_representative;
      LinearLayout layoutRepresentative = ViewBindings.findChildViewById(rootView, id);
      if (layoutRepresentative == null) {
        break missingId;
      }

      id = R.id.layout_support;
      LinearLayout layoutSupport = ViewBindings.findChildViewById(rootView, id);
      if (layoutSupport == null) {
        break missingId;
      }

      id = R.id.textView_caste;
      TextView textViewCaste = ViewBindings.findChildViewById(rootView, id);
      if (textViewCaste == null) {
        break missingId;
      }

      id = R.id.textView_location;
      TextView textViewLocation = ViewBindings.findChildViewById(rootView, id);
      if (textViewLocation == null) {
        break missingId;
      }

      id = R.id.textView_mobile;
      TextView textViewMobile = ViewBindings.findChildViewById(rootView, id);
      if (textViewMobile == null) {
        break missingId;
      }

      id = R.id.textView_representative;
      TextView textViewRepresentative = ViewBindings.findChildViewById(rootView, id);
      if (textViewRepresentative == null) {
        break missingId;
      }

      id = R.id.textView_support_reward;
      TextView textViewSupportReward = ViewBindings.findChildViewById(rootView, id);
      if (textViewSupportReward == null) {
        break missingId;
      }

      id = R.id.view_color_code;
      View viewColorCode = ViewBindings.findChildViewById(rootView, id);
      if (viewColorCode == null) {
        break missingId;
      }

      // Reached only after every lookup returned a view. The CardView cast throws
      // ClassCastException if the layout's root has another class, even though all children were
      // already found.
      return new BulkSurveyDialogBinding((CardView) rootView, btnApplySurvey, btnCancel,
          btnEditCaste, btnEditColor, btnEditLocation, btnEditMobile, btnEditRepresentative,
          btnEditSupport, layoutCaste, layoutRepresentative, layoutSupport, textViewCaste,
          textViewLocation, textViewMobile, textViewRepresentative, textViewSupportReward,
          viewColorCode);
    }
    // The name is resolved only on this failure path, so a successful bind never touches resource
    // names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
