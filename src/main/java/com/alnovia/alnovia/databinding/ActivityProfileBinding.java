/*
 * Binds the activity_profile layout to twenty-one typed view fields plus its FrameLayout root. The
 * fields cover buttons, text fields, images, a Material ShapeableImageView, nested layouts and
 * labels. The inflate methods build the view tree and delegate to bind. bind looks up each view by
 * id in a fixed order and stops at the first one it cannot find, throwing NullPointerException
 * with that id's resource name. Only a fully resolved tree reaches the private constructor, so
 * callers can use any field without a null check, while a layout missing even one id cannot be
 * bound at all.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.alnovia.alnovia.R;

/**
 * Immutable holder: every field is final and assigned once, in the constructor.
 */
public final class ActivityProfileBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonGenerateLink;

  @NonNull
  public final Button buttonSave;

  @NonNull
  public final EditText etLocalBody;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etParty;

  @NonNull
  public final EditText etWard;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imageViewParty;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgCamera;

  @NonNull
  public final FrameLayout layoutCamera;

  @NonNull
  public final ConstraintLayout layoutPartyLogo;

  /**
   * Typed as the Material library's ShapeableImageView, so the view with id profileImage in the
   * layout must be that class or a subclass of it.
   */
  @NonNull
  public final ShapeableImageView profileImage;

  @NonNull
  public final FrameLayout progressOverlay;

  @NonNull
  public final TextView textViewProfile;

  @NonNull
  public final TextView tvChooseImage;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvImageHint;

  @NonNull
  public final TextView tvPartyDetails;

  @NonNull
  public final TextView tvPartyLogo;

  /**
   * Private, so bind is the only caller, and it passes arguments in the same order as the fields
   * are declared.
   */
  private ActivityProfileBinding(@NonNull FrameLayout rootView,
      @NonNull Button buttonGenerateLink, @NonNull Button buttonSave, @NonNull EditText etLocalBody,
      @NonNull EditText etMobile, @NonNull EditText etName, @NonNull EditText etParty,
      @NonNull EditText etWard, @NonNull ImageView imageViewBack,
      @NonNull ImageView imageViewParty, @NonNull ImageView imgBg, @NonNull ImageView imgCamera,
      @NonNull FrameLayout layoutCamera, @NonNull ConstraintLayout layoutPartyLogo,
      @NonNull ShapeableImageView profileImage, @NonNull FrameLayout progressOverlay,
      @NonNull TextView textViewProfile, @NonNull TextView tvChooseImage, @NonNull TextView tvDetails,
      @NonNull TextView tvImageHint, @NonNull TextView tvPartyDetails,
      @NonNull TextView tvPartyLogo) {
    this.rootView = rootView;
    this.buttonGenerateLink = buttonGenerateLink;
    this.buttonSave = buttonSave;
    this.etLocalBody = etLocalBody;
    this.etMobile = etMobile;
    this.etName = etName;
    this.etParty = etParty;
    this.etWard = etWard;
    this.imageViewBack = imageViewBack;
    this.imageViewParty = imageViewParty;
    this.imgBg = imgBg;
    this.imgCamera = imgCamera;
    this.layoutCamera = layoutCamera;
    this.layoutPartyLogo = layoutPartyLogo;
    this.profileImage = profileImage;
    this.progressOverlay = progressOverlay;
    this.textViewProfile = textViewProfile;
    this.tvChooseImage = tvChooseImage;
    this.tvDetails = tvDetails;
    this.tvImageHint = tvImageHint;
    this.tvPartyDetails = tvPartyDetails;
    this.tvPartyLogo = tvPartyLogo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment, so the root's layout parameters do
    // not come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout parameters without
    // adding the view. The explicit addView below does the attaching only when attachToParent is
    // true, which is also the only case where parent is used after this line.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether or not the root was attached, the same bind checks run, so both inflate paths fail
    // the same way on a missing view.
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Any break inside this block skips the return and falls through to the exception code.
    // Because id is reassigned before each lookup, it always names the view that failed. For
    // example, if button_generate_link, button_save, et_local_body and et_mobile are found but
    // et_name is missing, id ends as R.id.et_name and no later views are searched.
    missingId: {
      // Lookups run in field-declaration order, so when several views are absent the message names
      // the earliest one in this sequence.
      id = R.id.button_generate_link;
      Button buttonGenerateLink = ViewBindings.findChildViewById(rootView, id);
      if (buttonGenerateLink == null) {
        break missingId;
      }

      id = R.id.button_save;
      Button buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.et_local_body;
      EditText etLocalBody = ViewBindings.findChildViewById(rootView, id);
      if (etLocalBody == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_party;
      EditText etParty = ViewBindings.findChildViewById(rootView, id);
      if (etParty == null) {
        break missingId;
      }

      id = R.id.et_ward;
      EditText etWard = ViewBindings.findChildViewById(rootView, id);
      if (etWard == null) {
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

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_camera;
      ImageView imgCamera = ViewBindings.findChildViewById(rootView, id);
      if (imgCamera == null) {
        break missingId;
      }

      id = R.id.layout_camera;
      FrameLayout layoutCamera = ViewBindings.findChildViewById(rootView, id);
      if (layoutCamera == null) {
        break missingId;
      }

      id = R.id.layoutPartyLogo;
      // A ConstraintLayout from the androidx library, unlike the platform FrameLayouts used for
      // layout_camera and progressOverlay.
      ConstraintLayout layoutPartyLogo = ViewBindings.findChildViewById(rootView, id);
      if (layoutPartyLogo == null) {
        break missingId;
      }

      id = R.id.profileImage;
      ShapeableImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.progressOverlay;
      FrameLayout progressOverlay = ViewBindings.findChildViewById(rootView, id);
      if (progressOverlay == null) {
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

      id = R.id.tvDetails;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tvImageHint;
      TextView tvImageHint = ViewBindings.findChildViewById(rootView, id);
      if (tvImageHint == null) {
        break missingId;
      }

      id = R.id.tvPartyDetails;
      TextView tvPartyDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvPartyDetails == null) {
        break missingId;
      }

      id = R.id.tvPartyLogo;
      TextView tvPartyLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvPartyLogo == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups return non-null. The cast throws
      // ClassCastException if the inflated root is not a FrameLayout.
      return new ActivityProfileBinding((FrameLayout) rootView, buttonGenerateLink, buttonSave,
          etLocalBody, etMobile, etName, etParty, etWard, imageViewBack, imageViewParty, imgBg,
          imgCamera, layoutCamera, layoutPartyLogo, profileImage, progressOverlay, textViewProfile,
          tvChooseImage, tvDetails, tvImageHint, tvPartyDetails, tvPartyLogo);
    }
    // getResourceName gives the id's full resource name for the message instead of its raw integer
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
