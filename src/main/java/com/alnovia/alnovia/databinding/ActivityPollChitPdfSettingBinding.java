/*
 * Collects typed references to the views of the poll chit PDF settings layout, whose ScrollView
 * root holds buttons, images, a radio group with its buttons, two spinners and several labels.
 * inflate turns the layout resource into a view tree and hands it to bind, which finds each child
 * by ID in a fixed order and builds the binding only once every lookup has succeeded. A single
 * missing view stops binding with an exception naming that ID, so a caller gets either a fully
 * populated instance or none.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ActivityPollChitPdfSettingBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as ScrollView, and bind's cast requires the inflated root to
   * be exactly this kind of view.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnExportPdf;

  @NonNull
  public final Button btnGenerateSample;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imageViewParty;

  @NonNull
  public final ConstraintLayout layoutPartyLogo;

  @NonNull
  public final RadioButton radio4Voter;

  @NonNull
  public final RadioButton radio6Voter;

  @NonNull
  public final RadioButton radio8Voter;

  /**
   * Bound alongside its RadioButtons; the binding keeps no checked state, so the current choice
   * has to be read from this group or its buttons when it is needed.
   */
  @NonNull
  public final RadioGroup radioGroupVoters;

  @NonNull
  public final Spinner spinnerBooth;

  @NonNull
  public final Spinner spinnerWard;

  @NonNull
  public final TextView textViewProfile;

  @NonNull
  public final TextView tvChooseImage;

  @NonNull
  public final TextView tvImageHint;

  @NonNull
  public final TextView txtUploadLogo;

  @NonNull
  public final TextView txtVotersPerPage;

  /**
   * Several parameters share a type (five TextViews, three RadioButtons, two each of Button,
   * ImageView and Spinner), so the compiler cannot detect two of them being swapped; bind and this
   * constructor must keep the same order.
   */
  private ActivityPollChitPdfSettingBinding(@NonNull ScrollView rootView,
      @NonNull Button btnExportPdf, @NonNull Button btnGenerateSample,
      @NonNull ImageView imageViewBack, @NonNull ImageView imageViewParty,
      @NonNull ConstraintLayout layoutPartyLogo, @NonNull RadioButton radio4Voter,
      @NonNull RadioButton radio6Voter, @NonNull RadioButton radio8Voter,
      @NonNull RadioGroup radioGroupVoters, @NonNull Spinner spinnerBooth,
      @NonNull Spinner spinnerWard, @NonNull TextView textViewProfile,
      @NonNull TextView tvChooseImage, @NonNull TextView tvImageHint,
      @NonNull TextView txtUploadLogo, @NonNull TextView txtVotersPerPage) {
    this.rootView = rootView;
    this.btnExportPdf = btnExportPdf;
    this.btnGenerateSample = btnGenerateSample;
    this.imageViewBack = imageViewBack;
    this.imageViewParty = imageViewParty;
    this.layoutPartyLogo = layoutPartyLogo;
    this.radio4Voter = radio4Voter;
    this.radio6Voter = radio6Voter;
    this.radio8Voter = radio8Voter;
    this.radioGroupVoters = radioGroupVoters;
    this.spinnerBooth = spinnerBooth;
    this.spinnerWard = spinnerWard;
    this.textViewProfile = textViewProfile;
    this.tvChooseImage = tvChooseImage;
    this.tvImageHint = tvImageHint;
    this.txtUploadLogo = txtUploadLogo;
    this.txtVotersPerPage = txtVotersPerPage;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's own layout attributes have no container to produce layout params
   * from until the view is added somewhere.
   */
  @NonNull
  public static ActivityPollChitPdfSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at addView; with false, parent may be null and is
   * used only for layout params.
   */
  @NonNull
  public static ActivityPollChitPdfSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_poll_chit_pdf_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPollChitPdfSettingBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    // The only way past this labelled block's closing brace is a break, and each of the sixteen
    // breaks happens right after id was set to the ID whose lookup came back null.
    missingId: {
      id = R.id.btnExportPdf;
      Button btnExportPdf = ViewBindings.findChildViewById(rootView, id);
      if (btnExportPdf == null) {
        break missingId;
      }

      id = R.id.btnGenerateSample;
      Button btnGenerateSample = ViewBindings.findChildViewById(rootView, id);
      if (btnGenerateSample == null) {
        break missingId;
      }

      id = R.id.imageViewBack;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.imageViewParty;
      ImageView imageViewParty = ViewBindings.findChildViewById(rootView, id);
      if (imageViewParty == null) {
        break missingId;
      }

      id = R.id.layoutPartyLogo;
      ConstraintLayout layoutPartyLogo = ViewBindings.findChildViewById(rootView, id);
      if (layoutPartyLogo == null) {
        break missingId;
      }

      // If radio4Voter is missing, the first five lookups succeed, this one breaks and the message
      // names radio4Voter; later views such as spinnerWard are never checked.
      id = R.id.radio4Voter;
      RadioButton radio4Voter = ViewBindings.findChildViewById(rootView, id);
      if (radio4Voter == null) {
        break missingId;
      }

      id = R.id.radio6Voter;
      RadioButton radio6Voter = ViewBindings.findChildViewById(rootView, id);
      if (radio6Voter == null) {
        break missingId;
      }

      id = R.id.radio8Voter;
      RadioButton radio8Voter = ViewBindings.findChildViewById(rootView, id);
      if (radio8Voter == null) {
        break missingId;
      }

      id = R.id.radioGroupVoters;
      RadioGroup radioGroupVoters = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupVoters == null) {
        break missingId;
      }

      id = R.id.spinnerBooth;
      // The result is typed by the variable, so a view with this ID that is not a Spinner throws
      // ClassCastException here instead of reaching the missing-ID message.
      Spinner spinnerBooth = ViewBindings.findChildViewById(rootView, id);
      if (spinnerBooth == null) {
        break missingId;
      }

      id = R.id.spinnerWard;
      Spinner spinnerWard = ViewBindings.findChildViewById(rootView, id);
      if (spinnerWard == null) {
        break missingId;
      }

      id = R.id.textViewProfile;
      TextView textViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (textViewProfile == null) {
        break missingId;
      }

      id = R.id.tvChooseImage;
      TextView tvChooseImage = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseImage == null) {
        break missingId;
      }

      id = R.id.tvImageHint;
      TextView tvImageHint = ViewBindings.findChildViewById(rootView, id);
      if (tvImageHint == null) {
        break missingId;
      }

      id = R.id.txtUploadLogo;
      TextView txtUploadLogo = ViewBindings.findChildViewById(rootView, id);
      if (txtUploadLogo == null) {
        break missingId;
      }

      id = R.id.txtVotersPerPage;
      TextView txtVotersPerPage = ViewBindings.findChildViewById(rootView, id);
      if (txtVotersPerPage == null) {
        break missingId;
      }

      // The root cast expects the layout's top-level view to be a ScrollView; any other root type
      // throws ClassCastException even though every child was found.
      return new ActivityPollChitPdfSettingBinding((ScrollView) rootView, btnExportPdf,
          btnGenerateSample, imageViewBack, imageViewParty, layoutPartyLogo, radio4Voter,
          radio6Voter, radio8Voter, radioGroupVoters, spinnerBooth, spinnerWard, textViewProfile,
          tvChooseImage, tvImageHint, txtUploadLogo, txtVotersPerPage);
    }
    // getResourceName maps the integer back to its package:type/entry name, such as
    // <package>:id/txtVotersPerPage, for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception ends binding, so no instance ever exists with a field left unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
