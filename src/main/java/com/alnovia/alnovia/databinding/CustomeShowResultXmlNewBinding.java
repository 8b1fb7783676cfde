/*
 * Binds the views of the custome_show_result_xml_new layout to typed, final fields. inflate builds
 * the tree and passes its root to bind. bind looks up each required child by id, stops with a
 * NullPointerException naming the first id it cannot find, and otherwise hands every view to the
 * private constructor. This binding requires imgv_delete, ss and tv_titleid, and it has no lookup
 * for relativeName_TextView, secaddress_TextView or booth_no_TextView. Because of that,
 * CustomeShowResultXmlBinding and this class cannot bind each other's layouts.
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
 * Fields are set once in the constructor and never change, so a binding stays tied to the one tree
 * it was built from; a new tree needs a new bind call.
 */
public final class CustomeShowResultXmlNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
   * Here boothNoTextView holds R.id.boothNo_TextView, the id that CustomeShowResultXmlBinding
   * stores in boothNoTextView1. Code that treats the two bindings alike by field name would fill
   * different views.
   */
  @NonNull
  public final TextView boothNoTextView;

  @NonNull
  public final TextView districtTextView;

  @NonNull
  public final Button familyDetailsButton;

  @NonNull
  public final LinearLayout familyLinearLyout;

  @NonNull
  public final TextView genderTextView;

  @NonNull
  public final TextView idCardNoTextView;

  @NonNull
  public final Button idlinkEpic;

  @NonNull
  public final ImageView imgvCopy;

  @NonNull
  public final ImageView imgvDelete;

  @NonNull
  public final LinearLayout linearlayout;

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
   * A LinearLayout bound from R.id.ss. Like every other field it is required, and bind fails if
   * the layout lacks it.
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
   * Called only from bind, after every lookup has returned a view, and it copies the references
   * without checks. bind must keep this parameter order, because most parameters are TextViews and
   * a swapped pair would compile and show data in the wrong place.
   */
  private CustomeShowResultXmlNewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView HouseNumber, @NonNull TextView SectionNumber,
      @NonNull TextView acNoTextView, @NonNull TextView addressTextView,
      @NonNull TextView ageTextView, @NonNull TextView boothNoTextView,
      @NonNull TextView districtTextView, @NonNull Button familyDetailsButton,
      @NonNull LinearLayout familyLinearLyout, @NonNull TextView genderTextView,
      @NonNull TextView idCardNoTextView, @NonNull Button idlinkEpic, @NonNull ImageView imgvCopy,
      @NonNull ImageView imgvDelete, @NonNull LinearLayout linearlayout,
      @NonNull TextView nameTextView, @NonNull TextView partNoTextView,
      @NonNull TextView pincodeTextView, @NonNull TextView pollinBoothAddressTextView,
      @NonNull TextView serialInWardTextView,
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
    this.districtTextView = districtTextView;
    this.familyDetailsButton = familyDetailsButton;
    this.familyLinearLyout = familyLinearLyout;
    this.genderTextView = genderTextView;
    this.idCardNoTextView = idCardNoTextView;
    this.idlinkEpic = idlinkEpic;
    this.imgvCopy = imgvCopy;
    this.imgvDelete = imgvDelete;
    this.linearlayout = linearlayout;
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

  /**
   * With no parent, the root's layout_ attributes are not turned into LayoutParams, so the caller
   * attaches the returned root and supplies its sizing.
   */
  @NonNull
  public static CustomeShowResultXmlNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only to build LayoutParams. Attachment happens here with
   * addView after inflation, which keeps root pointing at the layout's own root rather than at the
   * parent. If attachToParent is true and parent is null, addView throws.
   */
  @NonNull
  public static CustomeShowResultXmlNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating custome_show_result_xml_new, then binding it, means bind checks for the ids that
    // this layout defines, such as imgv_delete and tv_titleid.
    View root = inflater.inflate(R.layout.custome_show_result_xml_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow a fixed order and stop at the first missing id, so with tv_titleid and
   * wardNo_TextView both absent only tv_titleid is named. Each result goes to a typed local, so a
   * view of the wrong class fails with ClassCastException instead.
   */
  @NonNull
  public static CustomeShowResultXmlNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // A break from any lookup skips the constructor call and lands on the error path below, with
    // id still holding the id that failed.
    missingId: {
      id = R.id.HouseNumber;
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

      // This is the only booth number lookup in this binding; there is no booth_no_TextView step.
      id = R.id.boothNo_TextView;
      TextView boothNoTextView = ViewBindings.findChildViewById(rootView, id);
      if (boothNoTextView == null) {
        break missingId;
      }

      id = R.id.district_TextView;
      TextView districtTextView = ViewBindings.findChildViewById(rootView, id);
      if (districtTextView == null) {
        break missingId;
      }

      id = R.id.familyDetails_Button;
      Button familyDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (familyDetailsButton == null) {
        break missingId;
      }

      id = R.id.family_LinearLyout;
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
      ImageView imgvCopy = ViewBindings.findChildViewById(rootView, id);
      if (imgvCopy == null) {
        break missingId;
      }

      // Requires imgv_delete to be an ImageView or a subclass, or the assignment throws
      // ClassCastException.
      id = R.id.imgv_delete;
      ImageView imgvDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgvDelete == null) {
        break missingId;
      }

      id = R.id.linearlayout;
      LinearLayout linearlayout = ViewBindings.findChildViewById(rootView, id);
      if (linearlayout == null) {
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

      // Built only when all lookups succeeded. The LinearLayout cast of rootView comes last, so a
      // root of another class fails here with ClassCastException even though every child was
      // found.
      return new CustomeShowResultXmlNewBinding((LinearLayout) rootView, HouseNumber, SectionNumber,
          acNoTextView, addressTextView, ageTextView, boothNoTextView, districtTextView,
          familyDetailsButton, familyLinearLyout, genderTextView, idCardNoTextView, idlinkEpic,
          imgvCopy, imgvDelete, linearlayout, nameTextView, partNoTextView, pincodeTextView,
          pollinBoothAddressTextView, serialInWardTextView, showOtherDetailsLinearLayout,
          srNoTextView, ss, tvBoothAddressId, tvBoothNameId, tvSectionAddressId, tvTitleid,
          wardNoTextView);
    }
    // This is reached only through a break. The message carries the package:type/entry name, such
    // as com.alnovia.alnovia:id/tv_titleid.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it reaches the caller of inflate or bind without being
    // declared.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
