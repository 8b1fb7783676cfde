/*
 * Binds the custome_show_result_new layout, rooted at a LinearLayout, to public final fields typed
 * as TextView, Button, ImageView or LinearLayout. The two inflate overloads inflate the layout and
 * pass the root to bind. bind looks up 36 child ids in a fixed order and either constructs the
 * binding with all of them or throws a NullPointerException naming the first id it could not find.
 * Unlike the CardView result binding, no field shares its object with the root. The root's type is
 * checked only by the cast made when the instance is built.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

/**
 * The fields are fixed when the instance is built, and there is no setter.
 */
public final class CustomeShowResultNewBinding implements ViewBinding {
  /**
   * Reachable only through getRoot. Its LinearLayout type is guaranteed only by the cast at the
   * end of bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The other result binding also looks up R.id.HouseNumber, so both layouts must declare a
   * TextView with this id.
   */
  @NonNull
  public final TextView HouseNumber;

  @NonNull
  public final TextView SectionNumber;

  @NonNull
  public final TextView acNoTextView;

  @NonNull
  public final TextView addressTextView;

  @NonNull
  public final TextView ageTextView;

  /**
   * This field is filled from R.id.boothNo_TextView, while the CardView result binding reads
   * R.id.booth_no_TextView for its field of the same name. Renaming an id in one layout does not
   * carry over to the other.
   */
  @NonNull
  public final TextView boothNoTextView;

  /**
   * Typed as Button, so bind needs a Button or a subclass at R.id.btn_done; any other widget fails
   * the cast.
   */
  @NonNull
  public final Button btnDone;

  @NonNull
  public final TextView districtTextView;

  @NonNull
  public final TextView dobTextView;

  @NonNull
  public final TextView domTextView;

  @NonNull
  public final Button familyDetailsButton;

  /**
   * The spelling follows the id family_LinearLyout as it stands; renaming the field alone would
   * not change the id that is looked up.
   */
  @NonNull
  public final LinearLayout familyLinearLyout;

  @NonNull
  public final TextView genderTextView;

  @NonNull
  public final TextView idCardNoTextView;

  @NonNull
  public final Button idlinkEpic;

  /**
   * Typed as ImageView, unlike the Button fields, so the view at R.id.imgv_copy must be an
   * ImageView or a subclass.
   */
  @NonNull
  public final ImageView imgvCopy;

  @NonNull
  public final ImageView imgvMobileEdit;

  @NonNull
  public final ImageView imgviewVoter;

  /**
   * The LinearLayout fields are containers, but bind still treats each one as required, so
   * removing any of them from the layout makes bind throw.
   */
  @NonNull
  public final LinearLayout linearlayout;

  @NonNull
  public final LinearLayout linearlayoutdob;

  @NonNull
  public final LinearLayout linearlayoutdom;

  @NonNull
  public final LinearLayout linearlayoutmobileno;

  @NonNull
  public final TextView mobileNumberTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView partNoTextView;

  @NonNull
  public final TextView pincodeTextView;

  @NonNull
  public final TextView pollinBoothAddressTextView;

  @NonNull
  public final TextView serialInWardTextView;

  @NonNull
  public final LinearLayout showOtherDetailsLinearLayout;

  @NonNull
  public final TextView srNoTextView;

  /**
   * Looked up by R.id.ss, with the same null check and cast as every other LinearLayout field.
   */
  @NonNull
  public final LinearLayout ss;

  @NonNull
  public final TextView tvBoothAddressId;

  @NonNull
  public final TextView tvBoothNameId;

  @NonNull
  public final TextView tvSectionAddressId;

  @NonNull
  public final TextView tvTitleid;

  @NonNull
  public final TextView wardNoTextView;

  /**
   * Private, so bind is the only way to construct this, and every argument has already been
   * checked for null. The argument order must match the call in bind.
   */
  private CustomeShowResultNewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView HouseNumber, @NonNull TextView SectionNumber,
      @NonNull TextView acNoTextView, @NonNull TextView addressTextView,
      @NonNull TextView ageTextView, @NonNull TextView boothNoTextView, @NonNull Button btnDone,
      @NonNull TextView districtTextView, @NonNull TextView dobTextView,
      @NonNull TextView domTextView, @NonNull Button familyDetailsButton,
      @NonNull LinearLayout familyLinearLyout, @NonNull TextView genderTextView,
      @NonNull TextView idCardNoTextView, @NonNull Button idlinkEpic, @NonNull ImageView imgvCopy,
      @NonNull ImageView imgvMobileEdit, @NonNull ImageView imgviewVoter,
      @NonNull LinearLayout linearlayout, @NonNull LinearLayout linearlayoutdob,
      @NonNull LinearLayout linearlayoutdom, @NonNull LinearLayout linearlayoutmobileno,
      @NonNull TextView mobileNumberTextView, @NonNull TextView nameTextView,
      @NonNull TextView partNoTextView, @NonNull TextView pincodeTextView,
      @NonNull TextView pollinBoothAddressTextView, @NonNull TextView serialInWardTextView,
      @NonNull LinearLayout showOtherDetailsLinearLayout, @NonNull TextView srNoTextView,
      @NonNull LinearLayout ss, @NonNull TextView tvBoothAddressId,
      @NonNull TextView tvBoothNameId, @NonNull TextView tvSectionAddressId,
      @NonNull TextView tvTitleid, @NonNull TextView wardNoTextView) {
    this.rootView = rootView;
    this.HouseNumber = HouseNumber;
    this.SectionNumber = SectionNumber;
    this.acNoTextView = acNoTextView;
    this.addressTextView = addressTextView;
    this.ageTextView = ageTextView;
    this.boothNoTextView = boothNoTextView;
    this.btnDone = btnDone;
    this.districtTextView = districtTextView;
    this.dobTextView = dobTextView;
    this.domTextView = domTextView;
    this.familyDetailsButton = familyDetailsButton;
    this.familyLinearLyout = familyLinearLyout;
    this.genderTextView = genderTextView;
    this.idCardNoTextView = idCardNoTextView;
    this.idlinkEpic = idlinkEpic;
    this.imgvCopy = imgvCopy;
    this.imgvMobileEdit = imgvMobileEdit;
    this.imgviewVoter = imgviewVoter;
    this.linearlayout = linearlayout;
    this.linearlayoutdob = linearlayoutdob;
    this.linearlayoutdom = linearlayoutdom;
    this.linearlayoutmobileno = linearlayoutmobileno;
    this.mobileNumberTextView = mobileNumberTextView;
    this.nameTextView = nameTextView;
    this.partNoTextView = partNoTextView;
    this.pincodeTextView = pincodeTextView;
    this.pollinBoothAddressTextView = pollinBoothAddressTextView;
    this.serialInWardTextView = serialInWardTextView;
    this.showOtherDetailsLinearLayout = showOtherDetailsLinearLayout;
    this.srNoTextView = srNoTextView;
    this.ss = ss;
    this.tvBoothAddressId = tvBoothAddressId;
    this.tvBoothNameId = tvBoothNameId;
    this.tvSectionAddressId = tvSectionAddressId;
    this.tvTitleid = tvTitleid;
    this.wardNoTextView = wardNoTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomeShowResultNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no LayoutParams from a container and is not
    // attached; whoever uses the result must add it to a view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomeShowResultNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached. The parent is passed only so the root's layout
    // attributes become LayoutParams for that parent type. Attaching happens in the next step so
    // that bind still receives the inflated root itself.
    View root = inflater.inflate(R.layout.custome_show_result_new, parent, false);
    // If attachToParent is true while parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Passes the freshly inflated root, so the same id checks and exceptions apply to inflate as
    // to bind.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout. Only its descendants are searched, and at the end it
   * is cast to LinearLayout.
   */
  @NonNull
  public static CustomeShowResultNewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // A return inside the block means success. A break anywhere falls through to the resource-name
    // lookup with id still set to the view that was not found.
    missingId: {
      id = R.id.HouseNumber;
      // The generic lookup is cast to the variable's type. A view with this id but another class
      // throws ClassCastException rather than the missing-view exception.
      TextView HouseNumber = ViewBindings.findChildViewById(rootView, id);
      if (HouseNumber == null) {
        break missingId;
      }

      id = R.id.SectionNumber;
      TextView SectionNumber = ViewBindings.findChildViewById(rootView, id);
      if (SectionNumber == null) {
        break missingId;
      }

      id = R.id.acNo_TextView;
      TextView acNoTextView = ViewBindings.findChildViewById(rootView, id);
      if (acNoTextView == null) {
        break missingId;
      }

      id = R.id.address_TextView;
      TextView addressTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTextView == null) {
        break missingId;
      }

      id = R.id.age_TextView;
      TextView ageTextView = ViewBindings.findChildViewById(rootView, id);
      if (ageTextView == null) {
        break missingId;
      }

      id = R.id.boothNo_TextView;
      TextView boothNoTextView = ViewBindings.findChildViewById(rootView, id);
      if (boothNoTextView == null) {
        break missingId;
      }

      id = R.id.btn_done;
      // A view at R.id.btn_done that is not a Button fails this cast even though it exists.
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.district_TextView;
      TextView districtTextView = ViewBindings.findChildViewById(rootView, id);
      if (districtTextView == null) {
        break missingId;
      }

      id = R.id.dob_TextView;
      TextView dobTextView = ViewBindings.findChildViewById(rootView, id);
      if (dobTextView == null) {
        break missingId;
      }

      id = R.id.dom_TextView;
      TextView domTextView = ViewBindings.findChildViewById(rootView, id);
      if (domTextView == null) {
        break missingId;
      }

      id = R.id.familyDetails_Button;
      Button familyDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (familyDetailsButton == null) {
        break missingId;
      }

      id = R.id.family_LinearLyout;
      // For example, if the layout lacked family_LinearLyout, this break would leave id at
      // R.id.family_LinearLyout. The later lookups, from gender_TextView onward, would never run.
      LinearLayout familyLinearLyout = ViewBindings.findChildViewById(rootView, id);
      if (familyLinearLyout == null) {
        break missingId;
      }

      id = R.id.gender_TextView;
      TextView genderTextView = ViewBindings.findChildViewById(rootView, id);
      if (genderTextView == null) {
        break missingId;
      }

      id = R.id.idCardNo_TextView;
      TextView idCardNoTextView = ViewBindings.findChildViewById(rootView, id);
      if (idCardNoTextView == null) {
        break missingId;
      }

      id = R.id.idlinkEpic;
      Button idlinkEpic = ViewBindings.findChildViewById(rootView, id);
      if (idlinkEpic == null) {
        break missingId;
      }

      id = R.id.imgv_copy;
      // The result must be an ImageView or a subclass; a plain View with this id would fail the
      // cast.
      ImageView imgvCopy = ViewBindings.findChildViewById(rootView, id);
      if (imgvCopy == null) {
        break missingId;
      }

      id = R.id.imgv_mobile_edit;
      ImageView imgvMobileEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgvMobileEdit == null) {
        break missingId;
      }

      id = R.id.imgviewVoter;
      ImageView imgviewVoter = ViewBindings.findChildViewById(rootView, id);
      if (imgviewVoter == null) {
        break missingId;
      }

      id = R.id.linearlayout;
      LinearLayout linearlayout = ViewBindings.findChildViewById(rootView, id);
      if (linearlayout == null) {
        break missingId;
      }

      id = R.id.linearlayoutdob;
      LinearLayout linearlayoutdob = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutdob == null) {
        break missingId;
      }

      id = R.id.linearlayoutdom;
      LinearLayout linearlayoutdom = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutdom == null) {
        break missingId;
      }

      id = R.id.linearlayoutmobileno;
      LinearLayout linearlayoutmobileno = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutmobileno == null) {
        break missingId;
      }

      id = R.id.mobile_number_TextView;
      TextView mobileNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberTextView == null) {
        break missingId;
      }

      id = R.id.name_TextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.partNo_TextView;
      TextView partNoTextView = ViewBindings.findChildViewById(rootView, id);
      if (partNoTextView == null) {
        break missingId;
      }

      id = R.id.pincode_TextView;
      TextView pincodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (pincodeTextView == null) {
        break missingId;
      }

      id = R.id.pollinBoothAddress_TextView;
      TextView pollinBoothAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (pollinBoothAddressTextView == null) {
        break missingId;
      }

      id = R.id.serialInWard_TextView;
      TextView serialInWardTextView = ViewBindings.findChildViewById(rootView, id);
      if (serialInWardTextView == null) {
        break missingId;
      }

      id = R.id.showOtherDetails_LinearLayout;
      LinearLayout showOtherDetailsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (showOtherDetailsLinearLayout == null) {
        break missingId;
      }

      id = R.id.srNo_TextView;
      TextView srNoTextView = ViewBindings.findChildViewById(rootView, id);
      if (srNoTextView == null) {
        break missingId;
      }

      id = R.id.ss;
      LinearLayout ss = ViewBindings.findChildViewById(rootView, id);
      if (ss == null) {
        break missingId;
      }

      id = R.id.tv_booth_address_id;
      TextView tvBoothAddressId = ViewBindings.findChildViewById(rootView, id);
      if (tvBoothAddressId == null) {
        break missingId;
      }

      id = R.id.tv_boothName_id;
      TextView tvBoothNameId = ViewBindings.findChildViewById(rootView, id);
      if (tvBoothNameId == null) {
        break missingId;
      }

      id = R.id.tv_section_address_id;
      TextView tvSectionAddressId = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionAddressId == null) {
        break missingId;
      }

      id = R.id.tv_titleid;
      TextView tvTitleid = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleid == null) {
        break missingId;
      }

      id = R.id.wardNo_TextView;
      TextView wardNoTextView = ViewBindings.findChildViewById(rootView, id);
      if (wardNoTextView == null) {
        break missingId;
      }

      // The root is cast only here, after all 36 lookups. A root that is not a LinearLayout causes
      // a ClassCastException only if no child is missing. A missing child is reported first, as a
      // NullPointerException.
      return new CustomeShowResultNewBinding((LinearLayout) rootView, HouseNumber, SectionNumber,
          acNoTextView, addressTextView, ageTextView, boothNoTextView, btnDone, districtTextView,
          dobTextView, domTextView, familyDetailsButton, familyLinearLyout, genderTextView,
          idCardNoTextView, idlinkEpic, imgvCopy, imgvMobileEdit, imgviewVoter, linearlayout,
          linearlayoutdob, linearlayoutdom, linearlayoutmobileno, mobileNumberTextView, nameTextView,
          partNoTextView, pincodeTextView, pollinBoothAddressTextView, serialInWardTextView,
          showOtherDetailsLinearLayout, srNoTextView, ss, tvBoothAddressId, tvBoothNameId,
          tvSectionAddressId, tvTitleid, wardNoTextView);
    }
    // Reached only through a break. Lookups stop at the first null, so when several views are
    // absent only the earliest in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers are not forced to catch it. A layout that lacks any required view
    // fails when bind runs, not when a field is later read.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
