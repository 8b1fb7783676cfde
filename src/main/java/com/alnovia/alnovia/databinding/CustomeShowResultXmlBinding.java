/*
 * Binds the views of the custome_show_result_xml layout to typed, final fields, so callers can
 * reach them without their own findViewById calls. The inflate overloads build the view tree and
 * hand its root to bind. bind looks up each required child by resource id and only then calls the
 * private constructor to store them. If a lookup returns null, the search ends at once with a
 * NullPointerException naming that id, so a binding either holds every view or is never created.
 * Instances share no state; each one only wraps the tree it was built from.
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
 * Each public field is final and set once, through bind. Field names follow the layout ids with
 * underscores dropped, so acNo_TextView becomes acNoTextView. Renaming an id in the layout, or
 * changing a view's class, means this class must change with it.
 */
public final class CustomeShowResultXmlBinding implements ViewBinding {
  /**
   * Held as a LinearLayout because bind casts the root to that type. getRoot then hands it back
   * without the caller needing a cast.
   */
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
   * Bound to R.id.booth_no_TextView, not to R.id.boothNo_TextView. That second id goes to
   * boothNoTextView1, so these are two separate views and are easy to mix up when setting text.
   */
  @NonNull
  public final TextView boothNoTextView;

  /**
   * Bound to R.id.boothNo_TextView. The suffix keeps its name apart from boothNoTextView, whose id
   * differs only by underscores.
   */
  @NonNull
  public final TextView boothNoTextView1;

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
  public final ImageView imgVoterStatus;

  @NonNull
  public final ImageView imgvCopy;

  @NonNull
  public final ImageView imgviewVoter;

  @NonNull
  public final LinearLayout layoutBoothaddress;

  @NonNull
  public final LinearLayout linearlayout;

  @NonNull
  public final LinearLayout linearlayoutbooth;

  @NonNull
  public final LinearLayout linearlayoutsec;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView partNoTextView;

  @NonNull
  public final TextView pincodeTextView;

  @NonNull
  public final TextView pollinBoothAddressTextView;

  @NonNull
  public final TextView relativeNameTextView;

  @NonNull
  public final TextView secaddressTextView;

  @NonNull
  public final TextView serialInWardTextView;

  @NonNull
  public final TextView serialnoInBoothTextView;

  @NonNull
  public final LinearLayout showOtherDetailsLinearLayout;

  @NonNull
  public final TextView srNoAcnoTextView;

  @NonNull
  public final TextView srNoTextView;

  @NonNull
  public final TextView tvBoothAddressId;

  @NonNull
  public final TextView tvBoothNameId;

  @NonNull
  public final TextView tvSectionAddressId;

  @NonNull
  public final TextView wardNoTextView;

  /**
   * Private, so bind is the only caller, and it stores each reference without checks of its own.
   * bind's return statement must pass arguments in exactly this order. Most parameters are
   * TextViews, so a swapped pair would still compile and show data in the wrong view.
   */
  private CustomeShowResultXmlBinding(@NonNull LinearLayout rootView, @NonNull TextView HouseNumber,
      @NonNull TextView SectionNumber, @NonNull TextView acNoTextView,
      @NonNull TextView addressTextView, @NonNull TextView ageTextView,
      @NonNull TextView boothNoTextView, @NonNull TextView boothNoTextView1,
      @NonNull TextView districtTextView, @NonNull Button familyDetailsButton,
      @NonNull LinearLayout familyLinearLyout, @NonNull TextView genderTextView,
      @NonNull TextView idCardNoTextView, @NonNull Button idlinkEpic,
      @NonNull ImageView imgVoterStatus, @NonNull ImageView imgvCopy,
      @NonNull ImageView imgviewVoter, @NonNull LinearLayout layoutBoothaddress,
      @NonNull LinearLayout linearlayout, @NonNull LinearLayout linearlayoutbooth,
      @NonNull LinearLayout linearlayoutsec, @NonNull TextView nameTextView,
      @NonNull TextView partNoTextView, @NonNull TextView pincodeTextView,
      @NonNull TextView pollinBoothAddressTextView, @NonNull TextView relativeNameTextView,
      @NonNull TextView secaddressTextView, @NonNull TextView serialInWardTextView,
      @NonNull TextView serialnoInBoothTextView, @NonNull LinearLayout showOtherDetailsLinearLayout,
      @NonNull TextView srNoAcnoTextView, @NonNull TextView srNoTextView,
      @NonNull TextView tvBoothAddressId, @NonNull TextView tvBoothNameId,
      @NonNull TextView tvSectionAddressId, @NonNull TextView wardNoTextView) {
    this.rootView = rootView;
    this.HouseNumber = HouseNumber;
    this.SectionNumber = SectionNumber;
    this.acNoTextView = acNoTextView;
    this.addressTextView = addressTextView;
    this.ageTextView = ageTextView;
    this.boothNoTextView = boothNoTextView;
    this.boothNoTextView1 = boothNoTextView1;
    this.districtTextView = districtTextView;
    this.familyDetailsButton = familyDetailsButton;
    this.familyLinearLyout = familyLinearLyout;
    this.genderTextView = genderTextView;
    this.idCardNoTextView = idCardNoTextView;
    this.idlinkEpic = idlinkEpic;
    this.imgVoterStatus = imgVoterStatus;
    this.imgvCopy = imgvCopy;
    this.imgviewVoter = imgviewVoter;
    this.layoutBoothaddress = layoutBoothaddress;
    this.linearlayout = linearlayout;
    this.linearlayoutbooth = linearlayoutbooth;
    this.linearlayoutsec = linearlayoutsec;
    this.nameTextView = nameTextView;
    this.partNoTextView = partNoTextView;
    this.pincodeTextView = pincodeTextView;
    this.pollinBoothAddressTextView = pollinBoothAddressTextView;
    this.relativeNameTextView = relativeNameTextView;
    this.secaddressTextView = secaddressTextView;
    this.serialInWardTextView = serialInWardTextView;
    this.serialnoInBoothTextView = serialnoInBoothTextView;
    this.showOtherDetailsLinearLayout = showOtherDetailsLinearLayout;
    this.srNoAcnoTextView = srNoAcnoTextView;
    this.srNoTextView = srNoTextView;
    this.tvBoothAddressId = tvBoothAddressId;
    this.tvBoothNameId = tvBoothNameId;
    this.tvSectionAddressId = tvSectionAddressId;
    this.wardNoTextView = wardNoTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so during inflation the root's layout_ attributes have
   * no parent to become LayoutParams. The caller must attach the returned root and size it itself.
   */
  @NonNull
  public static CustomeShowResultXmlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so it can build LayoutParams for the root. Attachment is
   * done afterwards with addView, so bind receives the layout's own root rather than the parent
   * that inflate returns when it attaches. If attachToParent is true, parent must be non-null, or
   * addView throws a NullPointerException.
   */
  @NonNull
  public static CustomeShowResultXmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custome_show_result_xml, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root has already been added at this point, so if a lookup fails it stays attached to the
    // parent even though no binding is returned.
    return bind(root);
  }

  /**
   * Accepts any view tree with the right ids, not only one made by inflate. Each result of
   * ViewBindings.findChildViewById is assigned to a typed local, so an id that names a view of
   * another class fails with ClassCastException instead. Lookups run in a fixed order and stop at
   * the first miss: if both name_TextView and wardNo_TextView are absent, only name_TextView is
   * named.
   */
  @NonNull
  public static CustomeShowResultXmlBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // The labeled block lets each failed lookup jump to the shared error path with a plain break,
    // while a full pass reaches the return inside the block.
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

      id = R.id.booth_no_TextView;
      TextView boothNoTextView = ViewBindings.findChildViewById(rootView, id);
      if (boothNoTextView == null) {
        break missingId;
      }

      // This id has no underscore between booth and No, unlike booth_no_TextView above, and its
      // view is stored in boothNoTextView1.
      id = R.id.boothNo_TextView;
      TextView boothNoTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (boothNoTextView1 == null) {
        break missingId;
      }

      id = R.id.district_TextView;
      TextView districtTextView = ViewBindings.findChildViewById(rootView, id);
      if (districtTextView == null) {
        break missingId;
      }

      // The local is a Button, so familyDetails_Button in the layout must be a Button or a
      // subclass of one; the same holds for idlinkEpic further down.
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

      // The img_voterStatus, imgv_copy and imgviewVoter steps need an ImageView or a subclass such
      // as ImageButton, or the assignment throws ClassCastException.
      id = R.id.img_voterStatus;
      ImageView imgVoterStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgVoterStatus == null) {
        break missingId;
      }

      id = R.id.imgv_copy;
      ImageView imgvCopy = ViewBindings.findChildViewById(rootView, id);
      if (imgvCopy == null) {
        break missingId;
      }

      id = R.id.imgviewVoter;
      ImageView imgviewVoter = ViewBindings.findChildViewById(rootView, id);
      if (imgviewVoter == null) {
        break missingId;
      }

      id = R.id.layout_boothaddress;
      LinearLayout layoutBoothaddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutBoothaddress == null) {
        break missingId;
      }

      id = R.id.linearlayout;
      LinearLayout linearlayout = ViewBindings.findChildViewById(rootView, id);
      if (linearlayout == null) {
        break missingId;
      }

      id = R.id.linearlayoutbooth;
      LinearLayout linearlayoutbooth = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutbooth == null) {
        break missingId;
      }

      id = R.id.linearlayoutsec;
      LinearLayout linearlayoutsec = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutsec == null) {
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

      id = R.id.relativeName_TextView;
      TextView relativeNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (relativeNameTextView == null) {
        break missingId;
      }

      id = R.id.secaddress_TextView;
      TextView secaddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (secaddressTextView == null) {
        break missingId;
      }

      id = R.id.serialInWard_TextView;
      TextView serialInWardTextView = ViewBindings.findChildViewById(rootView, id);
      if (serialInWardTextView == null) {
        break missingId;
      }

      id = R.id.serialno_in_booth_TextView;
      TextView serialnoInBoothTextView = ViewBindings.findChildViewById(rootView, id);
      if (serialnoInBoothTextView == null) {
        break missingId;
      }

      id = R.id.showOtherDetails_LinearLayout;
      LinearLayout showOtherDetailsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (showOtherDetailsLinearLayout == null) {
        break missingId;
      }

      id = R.id.srNoAcno_TextView;
      TextView srNoAcnoTextView = ViewBindings.findChildViewById(rootView, id);
      if (srNoAcnoTextView == null) {
        break missingId;
      }

      id = R.id.srNo_TextView;
      TextView srNoTextView = ViewBindings.findChildViewById(rootView, id);
      if (srNoTextView == null) {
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

      id = R.id.wardNo_TextView;
      TextView wardNoTextView = ViewBindings.findChildViewById(rootView, id);
      if (wardNoTextView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast of rootView to LinearLayout comes last,
      // so a root of another class throws ClassCastException here, after all children were found.
      return new CustomeShowResultXmlBinding((LinearLayout) rootView, HouseNumber, SectionNumber,
          acNoTextView, addressTextView, ageTextView, boothNoTextView, boothNoTextView1,
          districtTextView, familyDetailsButton, familyLinearLyout, genderTextView,
          idCardNoTextView, idlinkEpic, imgVoterStatus, imgvCopy, imgviewVoter, layoutBoothaddress,
          linearlayout, linearlayoutbooth, linearlayoutsec, nameTextView, partNoTextView,
          pincodeTextView, pollinBoothAddressTextView, relativeNameTextView, secaddressTextView,
          serialInWardTextView, serialnoInBoothTextView, showOtherDetailsLinearLayout,
          srNoAcnoTextView, srNoTextView, tvBoothAddressId, tvBoothNameId, tvSectionAddressId,
          wardNoTextView);
    }
    // This is reached only through a break. getResourceName gives the package:type/entry form, so
    // a missing HouseNumber reads "Missing required view with ID: com.alnovia.alnovia:id/HouseNumber".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it passes through bind and inflate to their caller without
    // being declared.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
