/*
 * Binds the serach_mobile_nummber_custome_xml layout, exposing fourteen required children as final
 * fields under a LinearLayout root: thirteen TextViews and one Button, moreButton. bind looks them
 * up one after another in alphabetical order of their ids and gives up at the first one missing,
 * so a binding exists only when all fourteen were found. Callers reach bind through either inflate
 * overload or by passing a view inflated elsewhere.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class SerachMobileNummberCustomeXmlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The text views are exposed as the concrete widgets so callers can set their text directly;
   * this class fills none of them in.
   */
  @NonNull
  public final TextView aadharNoTextView;

  @NonNull
  public final TextView districtTextView;

  @NonNull
  public final TextView dobTextView;

  @NonNull
  public final TextView houseNoTextView;

  @NonNull
  public final TextView localBodyTextView;

  @NonNull
  public final TextView mobileNoTextView;

  /**
   * The only child that is not a TextView; the binding holds the Button but attaches no listener
   * to it.
   */
  @NonNull
  public final Button moreButton;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView pincodeTextView;

  @NonNull
  public final TextView sexTextView;

  @NonNull
  public final TextView societyNameTextView;

  @NonNull
  public final TextView talukaTextView;

  @NonNull
  public final TextView villageTextView;

  @NonNull
  public final TextView voterIdCardTextView;

  /**
   * Parameter order follows the lookups in bind, and each argument is stored unchanged in the
   * field of the same name.
   */
  private SerachMobileNummberCustomeXmlBinding(@NonNull LinearLayout rootView,
      @NonNull TextView aadharNoTextView, @NonNull TextView districtTextView,
      @NonNull TextView dobTextView, @NonNull TextView houseNoTextView,
      @NonNull TextView localBodyTextView, @NonNull TextView mobileNoTextView,
      @NonNull Button moreButton, @NonNull TextView nameTextView, @NonNull TextView pincodeTextView,
      @NonNull TextView sexTextView, @NonNull TextView societyNameTextView,
      @NonNull TextView talukaTextView, @NonNull TextView villageTextView,
      @NonNull TextView voterIdCardTextView) {
    this.rootView = rootView;
    this.aadharNoTextView = aadharNoTextView;
    this.districtTextView = districtTextView;
    this.dobTextView = dobTextView;
    this.houseNoTextView = houseNoTextView;
    this.localBodyTextView = localBodyTextView;
    this.mobileNoTextView = mobileNoTextView;
    this.moreButton = moreButton;
    this.nameTextView = nameTextView;
    this.pincodeTextView = pincodeTextView;
    this.sexTextView = sexTextView;
    this.societyNameTextView = societyNameTextView;
    this.talukaTextView = talukaTextView;
    this.villageTextView = villageTextView;
    this.voterIdCardTextView = voterIdCardTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SerachMobileNummberCustomeXmlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SerachMobileNummberCustomeXmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so inflate returns the layout root rather than parent, which is what bind
    // expects; when attachToParent is true the root is added with addView, so parent must be
    // non-null.
    View root = inflater.inflate(R.layout.serach_mobile_nummber_custome_xml, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SerachMobileNummberCustomeXmlBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // The first lookup; if aadharNo_TextView is missing, no other id is checked.
      id = R.id.aadharNo_TextView;
      TextView aadharNoTextView = ViewBindings.findChildViewById(rootView, id);
      if (aadharNoTextView == null) {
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

      id = R.id.houseNo_TextView;
      TextView houseNoTextView = ViewBindings.findChildViewById(rootView, id);
      if (houseNoTextView == null) {
        break missingId;
      }

      id = R.id.localBody_TextView;
      TextView localBodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (localBodyTextView == null) {
        break missingId;
      }

      id = R.id.mobileNo_TextView;
      TextView mobileNoTextView = ViewBindings.findChildViewById(rootView, id);
      if (mobileNoTextView == null) {
        break missingId;
      }

      // moreButton is assigned to a Button; if the view with this id is a different widget, the
      // generic result of findChildViewById throws ClassCastException here rather than taking the
      // missing-view path.
      id = R.id.more_button;
      Button moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.name_TextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.pincode_TextView;
      TextView pincodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (pincodeTextView == null) {
        break missingId;
      }

      id = R.id.sex_TextView;
      TextView sexTextView = ViewBindings.findChildViewById(rootView, id);
      if (sexTextView == null) {
        break missingId;
      }

      id = R.id.societyName_TextView;
      TextView societyNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (societyNameTextView == null) {
        break missingId;
      }

      id = R.id.taluka_TextView;
      TextView talukaTextView = ViewBindings.findChildViewById(rootView, id);
      if (talukaTextView == null) {
        break missingId;
      }

      id = R.id.village_TextView;
      TextView villageTextView = ViewBindings.findChildViewById(rootView, id);
      if (villageTextView == null) {
        break missingId;
      }

      id = R.id.voterIdCard_TextView;
      TextView voterIdCardTextView = ViewBindings.findChildViewById(rootView, id);
      if (voterIdCardTextView == null) {
        break missingId;
      }

      // Reached only after all fourteen checks pass; the LinearLayout cast requires the layout
      // root to be of that type.
      return new SerachMobileNummberCustomeXmlBinding((LinearLayout) rootView, aadharNoTextView,
          districtTextView, dobTextView, houseNoTextView, localBodyTextView, mobileNoTextView,
          moreButton, nameTextView, pincodeTextView, sexTextView, societyNameTextView,
          talukaTextView, villageTextView, voterIdCardTextView);
    }
    // id holds the last assigned id, which is the one whose lookup returned null; for example a
    // missing village_TextView leaves id at R.id.village_TextView and voterIdCard_TextView
    // unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
