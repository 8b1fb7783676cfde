/*
 * Wraps the activity_voters_portal layout. The inflate methods build the view tree from that
 * layout and then call bind, which looks up fifteen TextViews by id under the LinearLayout root
 * and keeps them in final fields. The constructor is private and is called only from bind, so
 * every instance holds all fifteen views and none is null. Callers show getRoot and reach the text
 * views through the public fields.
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

/**
 * Instances cannot be changed: each reference is set once in the constructor, and no setters
 * exist.
 */
public final class ActivityVotersPortalBinding implements ViewBinding {
  /**
   * This is the view passed to bind. bind casts it to LinearLayout only after all fifteen lookups
   * succeed, so a root of another type fails with ClassCastException rather than the missing-view
   * message.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtComplaint;

  @NonNull
  public final TextView txtEpic;

  @NonNull
  public final TextView txtForm6;

  @NonNull
  public final TextView txtForm6A;

  @NonNull
  public final TextView txtForm6AGuide;

  @NonNull
  public final TextView txtForm6Guide;

  @NonNull
  public final TextView txtForm6b;

  @NonNull
  public final TextView txtForm6bGuide;

  @NonNull
  public final TextView txtForm7;

  @NonNull
  public final TextView txtForm7Guide;

  @NonNull
  public final TextView txtForm8;

  @NonNull
  public final TextView txtForm8Guide;

  @NonNull
  public final TextView txtPoolingDetails;

  @NonNull
  public final TextView txtSearchElectoral;

  @NonNull
  public final TextView txtTracKApp;

  /**
   * The constructor is private, so bind is the only way to build an instance. It receives views
   * that bind has already checked for null and does no lookups itself.
   */
  private ActivityVotersPortalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtComplaint, @NonNull TextView txtEpic, @NonNull TextView txtForm6,
      @NonNull TextView txtForm6A, @NonNull TextView txtForm6AGuide,
      @NonNull TextView txtForm6Guide, @NonNull TextView txtForm6b,
      @NonNull TextView txtForm6bGuide, @NonNull TextView txtForm7,
      @NonNull TextView txtForm7Guide, @NonNull TextView txtForm8, @NonNull TextView txtForm8Guide,
      @NonNull TextView txtPoolingDetails, @NonNull TextView txtSearchElectoral,
      @NonNull TextView txtTracKApp) {
    this.rootView = rootView;
    this.txtComplaint = txtComplaint;
    this.txtEpic = txtEpic;
    this.txtForm6 = txtForm6;
    this.txtForm6A = txtForm6A;
    this.txtForm6AGuide = txtForm6AGuide;
    this.txtForm6Guide = txtForm6Guide;
    this.txtForm6b = txtForm6b;
    this.txtForm6bGuide = txtForm6bGuide;
    this.txtForm7 = txtForm7;
    this.txtForm7Guide = txtForm7Guide;
    this.txtForm8 = txtForm8;
    this.txtForm8Guide = txtForm8Guide;
    this.txtPoolingDetails = txtPoolingDetails;
    this.txtSearchElectoral = txtSearchElectoral;
    this.txtTracKApp = txtTracKApp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root object on every call; this satisfies ViewBinding.
    return rootView;
  }

  @NonNull
  public static ActivityVotersPortalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the returned root has no parent, and the caller must place
    // it, for example with setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVotersPortalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false. With true, LayoutInflater returns the parent
    // rather than the layout's root, and bind would search the wrong view. Passing parent still
    // lets the root get layout params suited to that parent.
    View root = inflater.inflate(R.layout.activity_voters_portal, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVotersPortalBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // A successful pass never falls out of this block, because the last statement returns. Only a
    // break reaches the throw below.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent, the first one here is
      // the one reported.
      id = R.id.txt_complaint;
      // findChildViewById returns null when no view under rootView has this id. A view with the id
      // that is not a TextView instead fails this assignment with ClassCastException.
      TextView txtComplaint = ViewBindings.findChildViewById(rootView, id);
      if (txtComplaint == null) {
        break missingId;
      }

      id = R.id.txt_epic;
      TextView txtEpic = ViewBindings.findChildViewById(rootView, id);
      if (txtEpic == null) {
        break missingId;
      }

      id = R.id.txt_form6;
      TextView txtForm6 = ViewBindings.findChildViewById(rootView, id);
      if (txtForm6 == null) {
        break missingId;
      }

      id = R.id.txt_form6A;
      TextView txtForm6A = ViewBindings.findChildViewById(rootView, id);
      if (txtForm6A == null) {
        break missingId;
      }

      id = R.id.txt_form6A_guide;
      TextView txtForm6AGuide = ViewBindings.findChildViewById(rootView, id);
      if (txtForm6AGuide == null) {
        break missingId;
      }

      id = R.id.txt_form6_guide;
      TextView txtForm6Guide = ViewBindings.findChildViewById(rootView, id);
      if (txtForm6Guide == null) {
        break missingId;
      }

      id = R.id.txt_form6b;
      TextView txtForm6b = ViewBindings.findChildViewById(rootView, id);
      if (txtForm6b == null) {
        break missingId;
      }

      id = R.id.txt_form6b_guide;
      TextView txtForm6bGuide = ViewBindings.findChildViewById(rootView, id);
      if (txtForm6bGuide == null) {
        break missingId;
      }

      id = R.id.txt_form7;
      TextView txtForm7 = ViewBindings.findChildViewById(rootView, id);
      if (txtForm7 == null) {
        break missingId;
      }

      id = R.id.txt_form7_guide;
      TextView txtForm7Guide = ViewBindings.findChildViewById(rootView, id);
      if (txtForm7Guide == null) {
        break missingId;
      }

      id = R.id.txt_form8;
      TextView txtForm8 = ViewBindings.findChildViewById(rootView, id);
      if (txtForm8 == null) {
        break missingId;
      }

      id = R.id.txt_form8_guide;
      TextView txtForm8Guide = ViewBindings.findChildViewById(rootView, id);
      if (txtForm8Guide == null) {
        break missingId;
      }

      id = R.id.txt_pooling_details;
      TextView txtPoolingDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtPoolingDetails == null) {
        break missingId;
      }

      id = R.id.txt_search_electoral;
      TextView txtSearchElectoral = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchElectoral == null) {
        break missingId;
      }

      id = R.id.txt_tracK_app;
      TextView txtTracKApp = ViewBindings.findChildViewById(rootView, id);
      if (txtTracKApp == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null views.
      return new ActivityVotersPortalBinding((LinearLayout) rootView, txtComplaint, txtEpic,
          txtForm6, txtForm6A, txtForm6AGuide, txtForm6Guide, txtForm6b, txtForm6bGuide, txtForm7,
          txtForm7Guide, txtForm8, txtForm8Guide, txtPoolingDetails, txtSearchElectoral,
          txtTracKApp);
    }
    // Example: if txt_form7 is absent, id still equals R.id.txt_form7 here. getResourceName then
    // gives the full name in package:id/txt_form7 form, which ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
