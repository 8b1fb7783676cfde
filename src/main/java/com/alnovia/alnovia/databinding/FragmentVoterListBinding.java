/*
 * Holds the twenty-four id-bearing views of the fragment_voter_list layout under a CardView root:
 * image views, a details Button, a checkbox, several LinearLayout containers, text views and one
 * plain View. inflate builds the layout and hands its root to bind. bind resolves each view by id
 * in a fixed order and returns a binding only when all of them are present. On the first id it
 * cannot find, bind stops and throws NullPointerException naming that id, so it never returns a
 * partly filled binding. All fields are final and set once by the private constructor, which only
 * bind calls.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class FragmentVoterListBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed as CardView because bind casts the
   * root to that class.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView btnCall;

  /**
   * Unlike the other btn fields, which are ImageViews, this one is typed as a Button, so bind
   * needs a Button or a subclass under btn_details.
   */
  @NonNull
  public final Button btnDetails;

  @NonNull
  public final ImageView btnNeedly;

  @NonNull
  public final ImageView btnPrint;

  @NonNull
  public final ImageView btnSms;

  @NonNull
  public final ImageView btnWhatsapp;

  /**
   * Typed as CheckBox, so the lookup of checkbox_voter needs that class or a subclass.
   */
  @NonNull
  public final CheckBox checkboxVoter;

  @NonNull
  public final ImageView imageViewMoveToVote;

  @NonNull
  public final ImageView imageViewVerified;

  @NonNull
  public final ImageView imgFamilyHead;

  @NonNull
  public final LinearLayout layoutBooth;

  @NonNull
  public final LinearLayout layoutDetails;

  @NonNull
  public final LinearLayout layoutSrInBooth;

  @NonNull
  public final LinearLayout linearFacility;

  @NonNull
  public final LinearLayout llSurveyed;

  @NonNull
  public final TextView textViewBoothNo;

  @NonNull
  public final TextView textViewBoothSNo;

  @NonNull
  public final TextView textViewGenderAge;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewRelative;

  @NonNull
  public final TextView textViewSurveyedBy;

  @NonNull
  public final TextView textViewTopInfo;

  @NonNull
  public final TextView tvNameMarathi;

  /**
   * Typed as a plain View, so a view of any class under view_color_status satisfies the lookup.
   */
  @NonNull
  public final View viewColorStatus;

  /**
   * Private, so the only way to get an instance is through bind, which passes every view non-null.
   */
  private FragmentVoterListBinding(@NonNull CardView rootView, @NonNull ImageView btnCall,
      @NonNull Button btnDetails, @NonNull ImageView btnNeedly, @NonNull ImageView btnPrint,
      @NonNull ImageView btnSms, @NonNull ImageView btnWhatsapp, @NonNull CheckBox checkboxVoter,
      @NonNull ImageView imageViewMoveToVote, @NonNull ImageView imageViewVerified,
      @NonNull ImageView imgFamilyHead, @NonNull LinearLayout layoutBooth,
      @NonNull LinearLayout layoutDetails, @NonNull LinearLayout layoutSrInBooth,
      @NonNull LinearLayout linearFacility, @NonNull LinearLayout llSurveyed,
      @NonNull TextView textViewBoothNo, @NonNull TextView textViewBoothSNo,
      @NonNull TextView textViewGenderAge, @NonNull TextView textViewName,
      @NonNull TextView textViewRelative, @NonNull TextView textViewSurveyedBy,
      @NonNull TextView textViewTopInfo, @NonNull TextView tvNameMarathi,
      @NonNull View viewColorStatus) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnDetails = btnDetails;
    this.btnNeedly = btnNeedly;
    this.btnPrint = btnPrint;
    this.btnSms = btnSms;
    this.btnWhatsapp = btnWhatsapp;
    this.checkboxVoter = checkboxVoter;
    this.imageViewMoveToVote = imageViewMoveToVote;
    this.imageViewVerified = imageViewVerified;
    this.imgFamilyHead = imgFamilyHead;
    this.layoutBooth = layoutBooth;
    this.layoutDetails = layoutDetails;
    this.layoutSrInBooth = layoutSrInBooth;
    this.linearFacility = linearFacility;
    this.llSurveyed = llSurveyed;
    this.textViewBoothNo = textViewBoothNo;
    this.textViewBoothSNo = textViewBoothSNo;
    this.textViewGenderAge = textViewGenderAge;
    this.textViewName = textViewName;
    this.textViewRelative = textViewRelative;
    this.textViewSurveyedBy = textViewSurveyedBy;
    this.textViewTopInfo = textViewTopInfo;
    this.tvNameMarathi = tvNameMarathi;
    this.viewColorStatus = viewColorStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoterListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a container at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, because addView below
    // does the attaching and parent only supplies layout parameters here. Passing attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_voter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A freshly inflated root still goes through bind's checks, so a layout without any one of the
    // listed ids fails here.
    return bind(root);
  }

  @NonNull
  public static FragmentVoterListBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in "id" so a missing view can be reported by name.
    int id;
    // Leaving this labelled block early with break skips the return and falls through to the
    // exception after it.
    missingId: {
      id = R.id.btn_call;
      // findChildViewById searches rootView's descendants and returns null when the id is absent.
      // Its generic result is cast to the declared local type, so a view of another class throws
      // ClassCastException instead.
      ImageView btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btn_details;
      // The local type drives the cast, so btn_details must be a Button or a subclass, not just
      // any view.
      Button btnDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnDetails == null) {
        break missingId;
      }

      id = R.id.btn_needly;
      ImageView btnNeedly = ViewBindings.findChildViewById(rootView, id);
      if (btnNeedly == null) {
        break missingId;
      }

      id = R.id.btn_print;
      ImageView btnPrint = ViewBindings.findChildViewById(rootView, id);
      if (btnPrint == null) {
        break missingId;
      }

      id = R.id.btn_sms;
      ImageView btnSms = ViewBindings.findChildViewById(rootView, id);
      if (btnSms == null) {
        break missingId;
      }

      id = R.id.btn_whatsapp;
      ImageView btnWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (btnWhatsapp == null) {
        break missingId;
      }

      id = R.id.checkbox_voter;
      CheckBox checkboxVoter = ViewBindings.findChildViewById(rootView, id);
      if (checkboxVoter == null) {
        break missingId;
      }

      id = R.id.imageView_move_to_vote;
      ImageView imageViewMoveToVote = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMoveToVote == null) {
        break missingId;
      }

      id = R.id.imageView_verified;
      ImageView imageViewVerified = ViewBindings.findChildViewById(rootView, id);
      if (imageViewVerified == null) {
        break missingId;
      }

      id = R.id.img_family_head;
      ImageView imgFamilyHead = ViewBindings.findChildViewById(rootView, id);
      if (imgFamilyHead == null) {
        break missingId;
      }

      // The five container lookups from here on need a LinearLayout or a subclass under each id.
      id = R.id.layout_booth;
      LinearLayout layoutBooth = ViewBindings.findChildViewById(rootView, id);
      if (layoutBooth == null) {
        break missingId;
      }

      id = R.id.layout_details;
      LinearLayout layoutDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetails == null) {
        break missingId;
      }

      id = R.id.layout_sr_in_booth;
      LinearLayout layoutSrInBooth = ViewBindings.findChildViewById(rootView, id);
      if (layoutSrInBooth == null) {
        break missingId;
      }

      id = R.id.linear_facility;
      LinearLayout linearFacility = ViewBindings.findChildViewById(rootView, id);
      if (linearFacility == null) {
        break missingId;
      }

      id = R.id.ll_surveyed;
      LinearLayout llSurveyed = ViewBindings.findChildViewById(rootView, id);
      if (llSurveyed == null) {
        break missingId;
      }

      // Lookup order matters only for the error: if layout_booth and textView_booth_no were both
      // absent, the message would name layout_booth, since it is looked up first.
      id = R.id.textView_booth_no;
      TextView textViewBoothNo = ViewBindings.findChildViewById(rootView, id);
      if (textViewBoothNo == null) {
        break missingId;
      }

      id = R.id.textView_booth_s_no;
      TextView textViewBoothSNo = ViewBindings.findChildViewById(rootView, id);
      if (textViewBoothSNo == null) {
        break missingId;
      }

      id = R.id.textView_gender_age;
      TextView textViewGenderAge = ViewBindings.findChildViewById(rootView, id);
      if (textViewGenderAge == null) {
        break missingId;
      }

      id = R.id.textView_name;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textView_relative;
      TextView textViewRelative = ViewBindings.findChildViewById(rootView, id);
      if (textViewRelative == null) {
        break missingId;
      }

      id = R.id.textView_surveyed_by;
      TextView textViewSurveyedBy = ViewBindings.findChildViewById(rootView, id);
      if (textViewSurveyedBy == null) {
        break missingId;
      }

      id = R.id.textView_top_info;
      TextView textViewTopInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewTopInfo == null) {
        break missingId;
      }

      id = R.id.tvNameMarathi;
      TextView tvNameMarathi = ViewBindings.findChildViewById(rootView, id);
      if (tvNameMarathi == null) {
        break missingId;
      }

      id = R.id.view_color_status;
      // Last lookup; since it is typed as View, it fails only when view_color_status is absent,
      // never because of the view's class.
      View viewColorStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewColorStatus == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups succeed; casting rootView to CardView throws
      // ClassCastException if the layout root is another class.
      return new FragmentVoterListBinding((CardView) rootView, btnCall, btnDetails, btnNeedly,
          btnPrint, btnSms, btnWhatsapp, checkboxVoter, imageViewMoveToVote, imageViewVerified,
          imgFamilyHead, layoutBooth, layoutDetails, layoutSrInBooth, linearFacility, llSurveyed,
          textViewBoothNo, textViewBoothSNo, textViewGenderAge, textViewName, textViewRelative,
          textViewSurveyedBy, textViewTopInfo, tvNameMarathi, viewColorStatus);
    }
    // id still holds the lookup that failed, and getResourceName turns it into package:id/name
    // form, for example one ending in id/btn_sms if that was the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
