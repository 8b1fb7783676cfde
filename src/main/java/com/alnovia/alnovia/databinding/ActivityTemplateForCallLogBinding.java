/*
 * Binds the activity_template_for_call_log layout to typed view references. Both inflate overloads
 * build the view tree from that layout resource and pass its root to bind, and bind is also the
 * entry point for a root that already exists. bind looks up each required child by id in a fixed
 * order and throws on the first one it cannot find. The private constructor runs only after every
 * lookup succeeds, and it stores the root ConstraintLayout, an AdView, five btnEdit TextViews,
 * five btnImage ImageViews, five edit TextViews, a RadioGroup with two RadioButtons, and
 * textView8.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.alnovia.alnovia.R;

/**
 * Every public field is final and non-null once an instance exists, because bind calls the
 * constructor only after all lookups have returned a view.
 */
public final class ActivityTemplateForCallLogBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout. Callers reach it only through getRoot().
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final TextView btnEditincomming;

  @NonNull
  public final TextView btnEditinmissed;

  @NonNull
  public final TextView btnEditinrejected;

  @NonNull
  public final TextView btnEditinunanswered;

  @NonNull
  public final TextView btnEditout;

  @NonNull
  public final ImageView btnImageincomming;

  @NonNull
  public final ImageView btnImageinmissed;

  @NonNull
  public final ImageView btnImageinmrejected;

  @NonNull
  public final ImageView btnImageinmunanswered;

  @NonNull
  public final ImageView btnImageout;

  /**
   * This is the same object as rootView: bind takes it by casting the root, not by an id lookup,
   * so container and getRoot() return one view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView editIncommingemplate;

  @NonNull
  public final TextView editMissedgemplate;

  @NonNull
  public final TextView editOuttemplate;

  @NonNull
  public final TextView editRejectedTemplate;

  @NonNull
  public final TextView editUnansweredTemplate;

  @NonNull
  public final RadioButton rdoBtnTextMsg;

  @NonNull
  public final RadioButton rdoBtnWhatsappMsg;

  @NonNull
  public final RadioGroup rdoTemplateType;

  @NonNull
  public final TextView textView8;

  /**
   * The constructor is private, so instances come only from bind. Many neighbouring parameters
   * share a type, so a slip in the argument order at bind's call would still compile and put the
   * wrong view in a field.
   */
  private ActivityTemplateForCallLogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdView adView, @NonNull TextView btnEditincomming, @NonNull TextView btnEditinmissed,
      @NonNull TextView btnEditinrejected, @NonNull TextView btnEditinunanswered,
      @NonNull TextView btnEditout, @NonNull ImageView btnImageincomming,
      @NonNull ImageView btnImageinmissed, @NonNull ImageView btnImageinmrejected,
      @NonNull ImageView btnImageinmunanswered, @NonNull ImageView btnImageout,
      @NonNull ConstraintLayout container, @NonNull TextView editIncommingemplate,
      @NonNull TextView editMissedgemplate, @NonNull TextView editOuttemplate,
      @NonNull TextView editRejectedTemplate, @NonNull TextView editUnansweredTemplate,
      @NonNull RadioButton rdoBtnTextMsg, @NonNull RadioButton rdoBtnWhatsappMsg,
      @NonNull RadioGroup rdoTemplateType, @NonNull TextView textView8) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnEditincomming = btnEditincomming;
    this.btnEditinmissed = btnEditinmissed;
    this.btnEditinrejected = btnEditinrejected;
    this.btnEditinunanswered = btnEditinunanswered;
    this.btnEditout = btnEditout;
    this.btnImageincomming = btnImageincomming;
    this.btnImageinmissed = btnImageinmissed;
    this.btnImageinmrejected = btnImageinmrejected;
    this.btnImageinmunanswered = btnImageinmunanswered;
    this.btnImageout = btnImageout;
    this.container = container;
    this.editIncommingemplate = editIncommingemplate;
    this.editMissedgemplate = editMissedgemplate;
    this.editOuttemplate = editOuttemplate;
    this.editRejectedTemplate = editRejectedTemplate;
    this.editUnansweredTemplate = editUnansweredTemplate;
    this.rdoBtnTextMsg = rdoBtnTextMsg;
    this.rdoBtnWhatsappMsg = rdoBtnWhatsappMsg;
    this.rdoTemplateType = rdoTemplateType;
    this.textView8 = textView8;
  }

  /**
   * Narrows ViewBinding.getRoot's View return type to ConstraintLayout, so callers get
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent: the root gets no layout params from a parent and is not attached to
   * anything.
   */
  @NonNull
  public static ActivityTemplateForCallLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater only so the root's layout params can be resolved against
   * it. The inflater is always told not to attach, and attaching is done by hand below.
   */
  @NonNull
  public static ActivityTemplateForCallLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_template_for_call_log, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a child is missing the exception is thrown while the root is
    // already inside parent.
    return bind(root);
  }

  /**
   * The root's descendants must carry all twenty ids, and the root itself must be a
   * ConstraintLayout. Otherwise this throws a NullPointerException for the first missing id, or a
   * ClassCastException at the container cast.
   */
  @NonNull
  public static ActivityTemplateForCallLogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Labelled block: break missingId jumps to the lines after the block with id still holding the
    // view that was not found. The block only exits normally through the return statement.
    missingId: {
      id = R.id.adView;
      // findChildViewById searches only the children of rootView and their descendants, so the
      // root's own id never matches here.
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btn_editincomming;
      TextView btnEditincomming = ViewBindings.findChildViewById(rootView, id);
      if (btnEditincomming == null) {
        break missingId;
      }

      id = R.id.btn_editinmissed;
      TextView btnEditinmissed = ViewBindings.findChildViewById(rootView, id);
      if (btnEditinmissed == null) {
        break missingId;
      }

      id = R.id.btn_editinrejected;
      TextView btnEditinrejected = ViewBindings.findChildViewById(rootView, id);
      if (btnEditinrejected == null) {
        break missingId;
      }

      id = R.id.btn_editinunanswered;
      TextView btnEditinunanswered = ViewBindings.findChildViewById(rootView, id);
      if (btnEditinunanswered == null) {
        break missingId;
      }

      id = R.id.btn_editout;
      TextView btnEditout = ViewBindings.findChildViewById(rootView, id);
      if (btnEditout == null) {
        break missingId;
      }

      id = R.id.btn_imageincomming;
      ImageView btnImageincomming = ViewBindings.findChildViewById(rootView, id);
      if (btnImageincomming == null) {
        break missingId;
      }

      id = R.id.btn_imageinmissed;
      ImageView btnImageinmissed = ViewBindings.findChildViewById(rootView, id);
      if (btnImageinmissed == null) {
        break missingId;
      }

      id = R.id.btn_imageinmrejected;
      ImageView btnImageinmrejected = ViewBindings.findChildViewById(rootView, id);
      if (btnImageinmrejected == null) {
        break missingId;
      }

      id = R.id.btn_imageinmunanswered;
      ImageView btnImageinmunanswered = ViewBindings.findChildViewById(rootView, id);
      if (btnImageinmunanswered == null) {
        break missingId;
      }

      id = R.id.btn_imageout;
      ImageView btnImageout = ViewBindings.findChildViewById(rootView, id);
      if (btnImageout == null) {
        break missingId;
      }

      // Taken by cast, not lookup. If rootView is not a ConstraintLayout, this throws
      // ClassCastException here, after the first eleven lookups have passed.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.edit_incommingemplate;
      TextView editIncommingemplate = ViewBindings.findChildViewById(rootView, id);
      if (editIncommingemplate == null) {
        break missingId;
      }

      id = R.id.edit_missedgemplate;
      TextView editMissedgemplate = ViewBindings.findChildViewById(rootView, id);
      if (editMissedgemplate == null) {
        break missingId;
      }

      id = R.id.edit_outtemplate;
      TextView editOuttemplate = ViewBindings.findChildViewById(rootView, id);
      if (editOuttemplate == null) {
        break missingId;
      }

      id = R.id.edit_rejectedTemplate;
      TextView editRejectedTemplate = ViewBindings.findChildViewById(rootView, id);
      if (editRejectedTemplate == null) {
        break missingId;
      }

      id = R.id.edit_unansweredTemplate;
      TextView editUnansweredTemplate = ViewBindings.findChildViewById(rootView, id);
      if (editUnansweredTemplate == null) {
        break missingId;
      }

      id = R.id.rdo_btn_text_msg;
      RadioButton rdoBtnTextMsg = ViewBindings.findChildViewById(rootView, id);
      if (rdoBtnTextMsg == null) {
        break missingId;
      }

      id = R.id.rdo_btn_whatsapp_msg;
      RadioButton rdoBtnWhatsappMsg = ViewBindings.findChildViewById(rootView, id);
      if (rdoBtnWhatsappMsg == null) {
        break missingId;
      }

      id = R.id.rdo_template_type;
      RadioGroup rdoTemplateType = ViewBindings.findChildViewById(rootView, id);
      if (rdoTemplateType == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      // rootView is cast again for the rootView parameter, so the first argument and container are
      // the same object.
      return new ActivityTemplateForCallLogBinding((ConstraintLayout) rootView, adView,
          btnEditincomming, btnEditinmissed, btnEditinrejected, btnEditinunanswered, btnEditout,
          btnImageincomming, btnImageinmissed, btnImageinmrejected, btnImageinmunanswered,
          btnImageout, container, editIncommingemplate, editMissedgemplate, editOuttemplate,
          editRejectedTemplate, editUnansweredTemplate, rdoBtnTextMsg, rdoBtnWhatsappMsg,
          rdoTemplateType, textView8);
    }
    // Example: if btn_editinmissed is absent, adView and btn_editincomming are found and the third
    // lookup breaks with id = R.id.btn_editinmissed. getResourceName then turns that id into a
    // name of the form package:id/btn_editinmissed.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced, so a handler that
    // catches NullPointerException also catches this layout mismatch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
