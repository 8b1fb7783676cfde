/*
 * Maps the item_search_mobnodetails layout onto one public final field per child. Its LinearLayout
 * root holds twenty-one children of TextView, Button, ImageView and LinearLayout types. inflate
 * creates the view tree and passes its root to bind, and bind can also be called on a tree that
 * already exists. bind resolves every child in a fixed order and either returns a complete binding
 * or throws a NullPointerException; it never returns one with gaps.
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

public final class ItemSearchMobnodetailsBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as LinearLayout, and every other field is a view found
   * beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView SectionNumber;

  @NonNull
  public final TextView Sectionaddress;

  @NonNull
  public final TextView acNoTextView;

  @NonNull
  public final TextView ageTextView;

  @NonNull
  public final TextView boothno;

  @NonNull
  public final Button btnLocationId;

  @NonNull
  public final Button btnVoterAnalysis;

  @NonNull
  public final TextView genderTextView;

  @NonNull
  public final TextView houseNo;

  @NonNull
  public final ImageView imgVoter;

  @NonNull
  public final TextView localbodyidTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView partNoTextView;

  @NonNull
  public final TextView serialno;

  @NonNull
  public final LinearLayout showOtherDetailsLinearLayout;

  @NonNull
  public final TextView srNoInWardTextView;

  @NonNull
  public final TextView srNoTextView;

  @NonNull
  public final LinearLayout ss;

  @NonNull
  public final TextView txtvLocalbodyName;

  @NonNull
  public final Button voterobjection;

  @NonNull
  public final TextView wordno;

  /**
   * Private, with bind as its only caller, so each argument has already been checked for null.
   */
  private ItemSearchMobnodetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView SectionNumber, @NonNull TextView Sectionaddress,
      @NonNull TextView acNoTextView, @NonNull TextView ageTextView, @NonNull TextView boothno,
      @NonNull Button btnLocationId, @NonNull Button btnVoterAnalysis,
      @NonNull TextView genderTextView, @NonNull TextView houseNo, @NonNull ImageView imgVoter,
      @NonNull TextView localbodyidTextView, @NonNull TextView nameTextView,
      @NonNull TextView partNoTextView, @NonNull TextView serialno,
      @NonNull LinearLayout showOtherDetailsLinearLayout, @NonNull TextView srNoInWardTextView,
      @NonNull TextView srNoTextView, @NonNull LinearLayout ss,
      @NonNull TextView txtvLocalbodyName, @NonNull Button voterobjection,
      @NonNull TextView wordno) {
    this.rootView = rootView;
    this.SectionNumber = SectionNumber;
    this.Sectionaddress = Sectionaddress;
    this.acNoTextView = acNoTextView;
    this.ageTextView = ageTextView;
    this.boothno = boothno;
    this.btnLocationId = btnLocationId;
    this.btnVoterAnalysis = btnVoterAnalysis;
    this.genderTextView = genderTextView;
    this.houseNo = houseNo;
    this.imgVoter = imgVoter;
    this.localbodyidTextView = localbodyidTextView;
    this.nameTextView = nameTextView;
    this.partNoTextView = partNoTextView;
    this.serialno = serialno;
    this.showOtherDetailsLinearLayout = showOtherDetailsLinearLayout;
    this.srNoInWardTextView = srNoInWardTextView;
    this.srNoTextView = srNoTextView;
    this.ss = ss;
    this.txtvLocalbodyName = txtvLocalbodyName;
    this.voterobjection = voterobjection;
    this.wordno = wordno;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchMobnodetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, the returned binding's root is already a child of parent.
   */
  @NonNull
  public static ItemSearchMobnodetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root, not the parent, which bind needs; the
    // parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_search_mobnodetails, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation and needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree, not just one built by inflate, provided it has every id below; the
   * root's resources are used only to name a missing id.
   */
  @NonNull
  public static ItemSearchMobnodetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Views after the first miss are not searched at all; for example, with boothno and wordno
    // both absent, the block leaves at boothno.
    missingId: {
      id = R.id.SectionNumber;
      TextView SectionNumber = ViewBindings.findChildViewById(rootView, id);
      if (SectionNumber == null) {
        break missingId;
      }

      id = R.id.Sectionaddress;
      TextView Sectionaddress = ViewBindings.findChildViewById(rootView, id);
      if (Sectionaddress == null) {
        break missingId;
      }

      id = R.id.acNo_TextView;
      TextView acNoTextView = ViewBindings.findChildViewById(rootView, id);
      if (acNoTextView == null) {
        break missingId;
      }

      id = R.id.age_TextView;
      TextView ageTextView = ViewBindings.findChildViewById(rootView, id);
      if (ageTextView == null) {
        break missingId;
      }

      id = R.id.boothno;
      TextView boothno = ViewBindings.findChildViewById(rootView, id);
      if (boothno == null) {
        break missingId;
      }

      id = R.id.btn_location_id;
      // Assigning to Button checks the found view's type here, so an id placed on another widget
      // type throws ClassCastException rather than taking the missing-view path.
      Button btnLocationId = ViewBindings.findChildViewById(rootView, id);
      if (btnLocationId == null) {
        break missingId;
      }

      id = R.id.btn_voter_analysis;
      Button btnVoterAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (btnVoterAnalysis == null) {
        break missingId;
      }

      id = R.id.gender_TextView;
      TextView genderTextView = ViewBindings.findChildViewById(rootView, id);
      if (genderTextView == null) {
        break missingId;
      }

      id = R.id.house_no;
      TextView houseNo = ViewBindings.findChildViewById(rootView, id);
      if (houseNo == null) {
        break missingId;
      }

      id = R.id.img_voter;
      // img_voter is the only ImageView required; bind only finds it and sets no image.
      ImageView imgVoter = ViewBindings.findChildViewById(rootView, id);
      if (imgVoter == null) {
        break missingId;
      }

      id = R.id.localbodyid_TextView;
      TextView localbodyidTextView = ViewBindings.findChildViewById(rootView, id);
      if (localbodyidTextView == null) {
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

      id = R.id.serialno;
      TextView serialno = ViewBindings.findChildViewById(rootView, id);
      if (serialno == null) {
        break missingId;
      }

      id = R.id.showOtherDetails_LinearLayout;
      // showOtherDetails_LinearLayout and ss below are layout containers, bound and required in
      // the same way as the widgets.
      LinearLayout showOtherDetailsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (showOtherDetailsLinearLayout == null) {
        break missingId;
      }

      id = R.id.srNo_in_ward_TextView;
      TextView srNoInWardTextView = ViewBindings.findChildViewById(rootView, id);
      if (srNoInWardTextView == null) {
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

      id = R.id.txtv_localbody_name;
      TextView txtvLocalbodyName = ViewBindings.findChildViewById(rootView, id);
      if (txtvLocalbodyName == null) {
        break missingId;
      }

      id = R.id.voterobjection;
      Button voterobjection = ViewBindings.findChildViewById(rootView, id);
      if (voterobjection == null) {
        break missingId;
      }

      id = R.id.wordno;
      // wordno is checked last, so it is reported only when every other view was found.
      TextView wordno = ViewBindings.findChildViewById(rootView, id);
      if (wordno == null) {
        break missingId;
      }

      // Every local is non-null at this point; the LinearLayout cast assumes rootView is the
      // item_search_mobnodetails root, and another root type throws ClassCastException.
      return new ItemSearchMobnodetailsBinding((LinearLayout) rootView, SectionNumber, Sectionaddress,
          acNoTextView, ageTextView, boothno, btnLocationId, btnVoterAnalysis, genderTextView,
          houseNo, imgVoter, localbodyidTextView, nameTextView, partNoTextView, serialno,
          showOtherDetailsLinearLayout, srNoInWardTextView, srNoTextView, ss, txtvLocalbodyName,
          voterobjection, wordno);
    }
    // The message gives the full resource name, for example "com.alnovia.alnovia:id/SectionNumber",
    // and only for the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown even though nothing was dereferenced, so callers handling a
    // missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
