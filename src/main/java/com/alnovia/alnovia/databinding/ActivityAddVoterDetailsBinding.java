/*
 * Connects the views of the activity_add_voter_details layout to typed, final fields so callers
 * can reach them without calling findViewById. Both inflate overloads build the layout and hand
 * its root to bind. bind searches beneath that root for each required ID in a fixed order and
 * passes every view it finds to the private constructor. If any lookup returns null, bind stops at
 * the first one and throws a NullPointerException naming that ID. The root itself must be a
 * LinearLayout. Each field is set once and is non-null afterwards.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

import searchablespinnerlibrary.SearchableSpinner;

public final class ActivityAddVoterDetailsBinding implements ViewBinding {
  /**
   * The top-level view of the layout, returned by getRoot; bind casts it to LinearLayout, so a
   * layout whose root element is anything else cannot be bound.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field below is assigned only in the constructor, and bind passes only non-null
   * values, so a maintainer can read any field without a null check once a binding exists.
   */
  @NonNull
  public final TextView Occupationtxt;

  @NonNull
  public final TextView Qualificationtxt;

  @NonNull
  public final ImageView Reprentative;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView addressArea;

  @NonNull
  public final TextView cast;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView dob;

  @NonNull
  public final TextView dom;

  @NonNull
  public final ImageView editcast;

  /**
   * Container fields such as this one are typed LinearLayout; their declared type must match the
   * layout element, otherwise bind fails with a ClassCastException at its lookup.
   */
  @NonNull
  public final LinearLayout layoutSdt;

  @NonNull
  public final LinearLayout liDOB;

  @NonNull
  public final LinearLayout linearDesc;

  @NonNull
  public final LinearLayout linearDetails;

  @NonNull
  public final LinearLayout linearDist;

  @NonNull
  public final LinearLayout linearDob;

  @NonNull
  public final LinearLayout linearDom;

  @NonNull
  public final LinearLayout linearLanguage;

  @NonNull
  public final LinearLayout linearMobile;

  @NonNull
  public final LinearLayout linearOccupation;

  @NonNull
  public final LinearLayout linearQualification;

  @NonNull
  public final LinearLayout linearRepresntative;

  @NonNull
  public final LinearLayout linearShiftedAddress;

  @NonNull
  public final LinearLayout linearShiftedAddressArea;

  @NonNull
  public final LinearLayout linearState;

  @NonNull
  public final LinearLayout linearTaluka;

  @NonNull
  public final LinearLayout linearVillage;

  @NonNull
  public final LinearLayout linearVoterDetails;

  @NonNull
  public final TextView location;

  @NonNull
  public final ImageView locationImage;

  @NonNull
  public final TextView locationLong;

  @NonNull
  public final TextView mob;

  /**
   * The six RadioButton fields are exposed individually; this class does not set which RadioGroup
   * each belongs to, since the layout decides that.
   */
  @NonNull
  public final RadioButton rdbGreen;

  @NonNull
  public final RadioButton rdbNo;

  @NonNull
  public final RadioButton rdbOrange;

  @NonNull
  public final RadioButton rdbRed;

  @NonNull
  public final RadioButton rdbWhite;

  @NonNull
  public final RadioButton rdbYes;

  /**
   * Two RadioGroup fields are bound here; listeners and checked state are left entirely to the
   * caller.
   */
  @NonNull
  public final RadioGroup rdgrpAddress;

  @NonNull
  public final RadioGroup rdgrpVoter;

  /**
   * The three RecyclerView fields are bound with no adapter or layout manager set by this class,
   * so the caller must supply both before any items appear.
   */
  @NonNull
  public final RecyclerView recyclerHappyPoints;

  @NonNull
  public final RecyclerView recyclerPainPoints;

  @NonNull
  public final RecyclerView recyclerSetTime;

  @NonNull
  public final TextView rep;

  /**
   * Four of the selection fields use the platform Spinner type, while selectvillageSpinner uses a
   * separate library type; the two kinds are not interchangeable when assigned.
   */
  @NonNull
  public final Spinner selectdistrictSpinner;

  @NonNull
  public final Spinner selectlanguageSpinner;

  @NonNull
  public final Spinner selectstateSpinner;

  @NonNull
  public final Spinner selecttalukaSpinner;

  /**
   * Typed as the library's SearchableSpinner, so the layout element with this ID must be that
   * class or a subclass, or bind throws a ClassCastException.
   */
  @NonNull
  public final SearchableSpinner selectvillageSpinner;

  @NonNull
  public final ListView showSearchResultListView;

  @NonNull
  public final TextView textview;

  /**
   * Declared as ImageView, not TextView; code written against this field can use only ImageView
   * members.
   */
  @NonNull
  public final ImageView txtvGetLocation;

  @NonNull
  public final TextView txtvHappyPoints;

  @NonNull
  public final TextView txtvPainPoints;

  @NonNull
  public final TextView txtvUpload;

  /**
   * Declared as Button, so its lookup in bind succeeds only if the layout element is a Button or a
   * subclass of it.
   */
  @NonNull
  public final Button txtvViewLocation;

  /**
   * Both trailing fields are plain View, so only View methods are available without a cast, and
   * their lookups never fail on type.
   */
  @NonNull
  public final View viewDesc;

  @NonNull
  public final View viewDetails;

  /**
   * Private, so the only way to obtain an instance is through bind, which inflate also uses. Many
   * parameters share a type, so swapping two same-typed arguments in bind's call still compiles
   * but binds the wrong views; keep the call's argument order matching this list.
   */
  private ActivityAddVoterDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView Occupationtxt, @NonNull TextView Qualificationtxt,
      @NonNull ImageView Reprentative, @NonNull TextView address, @NonNull TextView addressArea,
      @NonNull TextView cast, @NonNull TextView description, @NonNull TextView dob,
      @NonNull TextView dom, @NonNull ImageView editcast, @NonNull LinearLayout layoutSdt,
      @NonNull LinearLayout liDOB, @NonNull LinearLayout linearDesc,
      @NonNull LinearLayout linearDetails, @NonNull LinearLayout linearDist,
      @NonNull LinearLayout linearDob, @NonNull LinearLayout linearDom,
      @NonNull LinearLayout linearLanguage, @NonNull LinearLayout linearMobile,
      @NonNull LinearLayout linearOccupation, @NonNull LinearLayout linearQualification,
      @NonNull LinearLayout linearRepresntative, @NonNull LinearLayout linearShiftedAddress,
      @NonNull LinearLayout linearShiftedAddressArea, @NonNull LinearLayout linearState,
      @NonNull LinearLayout linearTaluka, @NonNull LinearLayout linearVillage,
      @NonNull LinearLayout linearVoterDetails, @NonNull TextView location,
      @NonNull ImageView locationImage, @NonNull TextView locationLong, @NonNull TextView mob,
      @NonNull RadioButton rdbGreen, @NonNull RadioButton rdbNo, @NonNull RadioButton rdbOrange,
      @NonNull RadioButton rdbRed, @NonNull RadioButton rdbWhite, @NonNull RadioButton rdbYes,
      @NonNull RadioGroup rdgrpAddress, @NonNull RadioGroup rdgrpVoter,
      @NonNull RecyclerView recyclerHappyPoints, @NonNull RecyclerView recyclerPainPoints,
      @NonNull RecyclerView recyclerSetTime, @NonNull TextView rep,
      @NonNull Spinner selectdistrictSpinner, @NonNull Spinner selectlanguageSpinner,
      @NonNull Spinner selectstateSpinner, @NonNull Spinner selecttalukaSpinner,
      @NonNull SearchableSpinner selectvillageSpinner, @NonNull ListView showSearchResultListView,
      @NonNull TextView textview, @NonNull ImageView txtvGetLocation,
      @NonNull TextView txtvHappyPoints, @NonNull TextView txtvPainPoints,
      @NonNull TextView txtvUpload, @NonNull Button txtvViewLocation, @NonNull View viewDesc,
      @NonNull View viewDetails) {
    // Storing the root first has no ordering effect, because every assignment here is an
    // independent final-field write.
    this.rootView = rootView;
    this.Occupationtxt = Occupationtxt;
    this.Qualificationtxt = Qualificationtxt;
    this.Reprentative = Reprentative;
    this.address = address;
    this.addressArea = addressArea;
    this.cast = cast;
    this.description = description;
    this.dob = dob;
    this.dom = dom;
    this.editcast = editcast;
    this.layoutSdt = layoutSdt;
    this.liDOB = liDOB;
    this.linearDesc = linearDesc;
    this.linearDetails = linearDetails;
    this.linearDist = linearDist;
    this.linearDob = linearDob;
    this.linearDom = linearDom;
    this.linearLanguage = linearLanguage;
    this.linearMobile = linearMobile;
    this.linearOccupation = linearOccupation;
    this.linearQualification = linearQualification;
    this.linearRepresntative = linearRepresntative;
    this.linearShiftedAddress = linearShiftedAddress;
    this.linearShiftedAddressArea = linearShiftedAddressArea;
    this.linearState = linearState;
    this.linearTaluka = linearTaluka;
    this.linearVillage = linearVillage;
    this.linearVoterDetails = linearVoterDetails;
    this.location = location;
    this.locationImage = locationImage;
    this.locationLong = locationLong;
    this.mob = mob;
    this.rdbGreen = rdbGreen;
    this.rdbNo = rdbNo;
    this.rdbOrange = rdbOrange;
    this.rdbRed = rdbRed;
    this.rdbWhite = rdbWhite;
    this.rdbYes = rdbYes;
    this.rdgrpAddress = rdgrpAddress;
    this.rdgrpVoter = rdgrpVoter;
    this.recyclerHappyPoints = recyclerHappyPoints;
    this.recyclerPainPoints = recyclerPainPoints;
    this.recyclerSetTime = recyclerSetTime;
    this.rep = rep;
    this.selectdistrictSpinner = selectdistrictSpinner;
    this.selectlanguageSpinner = selectlanguageSpinner;
    this.selectstateSpinner = selectstateSpinner;
    this.selecttalukaSpinner = selecttalukaSpinner;
    this.selectvillageSpinner = selectvillageSpinner;
    this.showSearchResultListView = showSearchResultListView;
    this.textview = textview;
    this.txtvGetLocation = txtvGetLocation;
    this.txtvHappyPoints = txtvHappyPoints;
    this.txtvPainPoints = txtvPainPoints;
    this.txtvUpload = txtvUpload;
    this.txtvViewLocation = txtvViewLocation;
    this.viewDesc = viewDesc;
    this.viewDetails = viewDetails;
  }

  /**
   * Returns the same LinearLayout on every call: the root passed to bind, which after inflate is
   * the freshly inflated layout root and never the parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the inflater cannot resolve the root element's layout_
   * attributes against a parent; the caller places getRoot itself, for example as an activity's
   * content view.
   */
  @NonNull
  public static ActivityAddVoterDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, still supplies layout parameters for the inflated root even if
   * attachToParent is false. When attachToParent is true, parent must be non-null because it is
   * dereferenced to add the view.
   */
  @NonNull
  public static ActivityAddVoterDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false on purpose: LayoutInflater returns the parent instead of
    // the new view when attaching, and bind needs the new view itself as its root.
    View root = inflater.inflate(R.layout.activity_add_voter_details, parent, false);
    // Attaching manually after inflation gives the same result in the hierarchy as inflating with
    // attach set to true, while keeping root as the return value.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing view throws only once the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Performs 58 lookups, one for each public field, in the order written, then builds the binding.
   * Only the first missing ID is reported. For example, if the layout lacked both dob and mob, the
   * exception would name dob, because its check comes earlier.
   */
  @NonNull
  public static ActivityAddVoterDetailsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view so that its ID can be reported below.
    int id;
    // The labelled block can end in only two ways: by returning the binding or by breaking.
    // Reaching the statement after it therefore means id still holds the ID of the lookup that
    // found nothing.
    missingId: {
      // id is overwritten just before each lookup, so after any break it names exactly the failed
      // lookup and never an earlier one.
      id = R.id.Occupationtxt;
      // The lookup's generic result is inferred from the variable type, so a view of the wrong
      // class fails with a ClassCastException at this assignment instead of breaking to the
      // missing-ID report.
      TextView Occupationtxt = ViewBindings.findChildViewById(rootView, id);
      if (Occupationtxt == null) {
        break missingId;
      }

      id = R.id.Qualificationtxt;
      TextView Qualificationtxt = ViewBindings.findChildViewById(rootView, id);
      if (Qualificationtxt == null) {
        break missingId;
      }

      id = R.id.Reprentative;
      ImageView Reprentative = ViewBindings.findChildViewById(rootView, id);
      if (Reprentative == null) {
        break missingId;
      }

      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.addressArea;
      TextView addressArea = ViewBindings.findChildViewById(rootView, id);
      if (addressArea == null) {
        break missingId;
      }

      id = R.id.cast;
      TextView cast = ViewBindings.findChildViewById(rootView, id);
      if (cast == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.dob;
      TextView dob = ViewBindings.findChildViewById(rootView, id);
      if (dob == null) {
        break missingId;
      }

      id = R.id.dom;
      TextView dom = ViewBindings.findChildViewById(rootView, id);
      if (dom == null) {
        break missingId;
      }

      id = R.id.editcast;
      ImageView editcast = ViewBindings.findChildViewById(rootView, id);
      if (editcast == null) {
        break missingId;
      }

      // The ID constant is layout_sdt while the field is layoutSdt. Renaming the ID in the layout
      // removes this R.id constant, and this reference then stops compiling.
      id = R.id.layout_sdt;
      LinearLayout layoutSdt = ViewBindings.findChildViewById(rootView, id);
      if (layoutSdt == null) {
        break missingId;
      }

      id = R.id.liDOB;
      LinearLayout liDOB = ViewBindings.findChildViewById(rootView, id);
      if (liDOB == null) {
        break missingId;
      }

      id = R.id.linear_desc;
      LinearLayout linearDesc = ViewBindings.findChildViewById(rootView, id);
      if (linearDesc == null) {
        break missingId;
      }

      id = R.id.linear_details;
      LinearLayout linearDetails = ViewBindings.findChildViewById(rootView, id);
      if (linearDetails == null) {
        break missingId;
      }

      id = R.id.linear_dist;
      LinearLayout linearDist = ViewBindings.findChildViewById(rootView, id);
      if (linearDist == null) {
        break missingId;
      }

      id = R.id.linear_dob;
      LinearLayout linearDob = ViewBindings.findChildViewById(rootView, id);
      if (linearDob == null) {
        break missingId;
      }

      id = R.id.linear_dom;
      LinearLayout linearDom = ViewBindings.findChildViewById(rootView, id);
      if (linearDom == null) {
        break missingId;
      }

      id = R.id.linear_language;
      LinearLayout linearLanguage = ViewBindings.findChildViewById(rootView, id);
      if (linearLanguage == null) {
        break missingId;
      }

      id = R.id.linear_mobile;
      LinearLayout linearMobile = ViewBindings.findChildViewById(rootView, id);
      if (linearMobile == null) {
        break missingId;
      }

      id = R.id.linear_occupation;
      LinearLayout linearOccupation = ViewBindings.findChildViewById(rootView, id);
      if (linearOccupation == null) {
        break missingId;
      }

      id = R.id.linear_qualification;
      LinearLayout linearQualification = ViewBindings.findChildViewById(rootView, id);
      if (linearQualification == null) {
        break missingId;
      }

      // Field and ID keep the layout's own spelling, linear_represntative; changing only one of
      // them breaks the build.
      id = R.id.linear_represntative;
      LinearLayout linearRepresntative = ViewBindings.findChildViewById(rootView, id);
      if (linearRepresntative == null) {
        break missingId;
      }

      id = R.id.linear_shifted_address;
      LinearLayout linearShiftedAddress = ViewBindings.findChildViewById(rootView, id);
      if (linearShiftedAddress == null) {
        break missingId;
      }

      id = R.id.linear_shifted_address_area;
      LinearLayout linearShiftedAddressArea = ViewBindings.findChildViewById(rootView, id);
      if (linearShiftedAddressArea == null) {
        break missingId;
      }

      id = R.id.linear_state;
      LinearLayout linearState = ViewBindings.findChildViewById(rootView, id);
      if (linearState == null) {
        break missingId;
      }

      id = R.id.linear_taluka;
      LinearLayout linearTaluka = ViewBindings.findChildViewById(rootView, id);
      if (linearTaluka == null) {
        break missingId;
      }

      id = R.id.linear_village;
      LinearLayout linearVillage = ViewBindings.findChildViewById(rootView, id);
      if (linearVillage == null) {
        break missingId;
      }

      id = R.id.linear_voter_details;
      LinearLayout linearVoterDetails = ViewBindings.findChildViewById(rootView, id);
      if (linearVoterDetails == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.location_image;
      ImageView locationImage = ViewBindings.findChildViewById(rootView, id);
      if (locationImage == null) {
        break missingId;
      }

      id = R.id.location_long;
      TextView locationLong = ViewBindings.findChildViewById(rootView, id);
      if (locationLong == null) {
        break missingId;
      }

      id = R.id.mob;
      TextView mob = ViewBindings.findChildViewById(rootView, id);
      if (mob == null) {
        break missingId;
      }

      // Each radio button is looked up independently of its group, so a button moved to another
      // group in the layout still binds, as long as its ID exists under rootView.
      id = R.id.rdb_green;
      RadioButton rdbGreen = ViewBindings.findChildViewById(rootView, id);
      if (rdbGreen == null) {
        break missingId;
      }

      id = R.id.rdb_no;
      RadioButton rdbNo = ViewBindings.findChildViewById(rootView, id);
      if (rdbNo == null) {
        break missingId;
      }

      id = R.id.rdb_orange;
      RadioButton rdbOrange = ViewBindings.findChildViewById(rootView, id);
      if (rdbOrange == null) {
        break missingId;
      }

      id = R.id.rdb_red;
      RadioButton rdbRed = ViewBindings.findChildViewById(rootView, id);
      if (rdbRed == null) {
        break missingId;
      }

      id = R.id.rdb_white;
      RadioButton rdbWhite = ViewBindings.findChildViewById(rootView, id);
      if (rdbWhite == null) {
        break missingId;
      }

      id = R.id.rdb_yes;
      RadioButton rdbYes = ViewBindings.findChildViewById(rootView, id);
      if (rdbYes == null) {
        break missingId;
      }

      id = R.id.rdgrp_address;
      RadioGroup rdgrpAddress = ViewBindings.findChildViewById(rootView, id);
      if (rdgrpAddress == null) {
        break missingId;
      }

      id = R.id.rdgrp_voter;
      RadioGroup rdgrpVoter = ViewBindings.findChildViewById(rootView, id);
      if (rdgrpVoter == null) {
        break missingId;
      }

      id = R.id.recycler_happy_points;
      RecyclerView recyclerHappyPoints = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHappyPoints == null) {
        break missingId;
      }

      id = R.id.recycler_pain_points;
      RecyclerView recyclerPainPoints = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPainPoints == null) {
        break missingId;
      }

      id = R.id.recycler_set_time;
      RecyclerView recyclerSetTime = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSetTime == null) {
        break missingId;
      }

      id = R.id.rep;
      TextView rep = ViewBindings.findChildViewById(rootView, id);
      if (rep == null) {
        break missingId;
      }

      // The ID uses mixed case, selectdistrict_Spinner, and maps to the field
      // selectdistrictSpinner; the same pattern holds for the other four spinner IDs below.
      id = R.id.selectdistrict_Spinner;
      Spinner selectdistrictSpinner = ViewBindings.findChildViewById(rootView, id);
      if (selectdistrictSpinner == null) {
        break missingId;
      }

      id = R.id.selectlanguage_Spinner;
      Spinner selectlanguageSpinner = ViewBindings.findChildViewById(rootView, id);
      if (selectlanguageSpinner == null) {
        break missingId;
      }

      id = R.id.selectstate_Spinner;
      Spinner selectstateSpinner = ViewBindings.findChildViewById(rootView, id);
      if (selectstateSpinner == null) {
        break missingId;
      }

      id = R.id.selecttaluka_Spinner;
      Spinner selecttalukaSpinner = ViewBindings.findChildViewById(rootView, id);
      if (selecttalukaSpinner == null) {
        break missingId;
      }

      id = R.id.selectvillage_Spinner;
      // A platform Spinner placed at this ID in the layout would fail this assignment unless it
      // were also a SearchableSpinner.
      SearchableSpinner selectvillageSpinner = ViewBindings.findChildViewById(rootView, id);
      if (selectvillageSpinner == null) {
        break missingId;
      }

      // This ListView is required like every other view, so a layout without it fails to bind even
      // if the list is never shown.
      id = R.id.showSearchResult_ListView;
      ListView showSearchResultListView = ViewBindings.findChildViewById(rootView, id);
      if (showSearchResultListView == null) {
        break missingId;
      }

      id = R.id.textview;
      TextView textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      id = R.id.txtv_get_location;
      // Type and ID prefix differ here: the element at txtv_get_location must be an ImageView for
      // this assignment to succeed.
      ImageView txtvGetLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtvGetLocation == null) {
        break missingId;
      }

      id = R.id.txtv_happy_points;
      TextView txtvHappyPoints = ViewBindings.findChildViewById(rootView, id);
      if (txtvHappyPoints == null) {
        break missingId;
      }

      id = R.id.txtv_pain_points;
      TextView txtvPainPoints = ViewBindings.findChildViewById(rootView, id);
      if (txtvPainPoints == null) {
        break missingId;
      }

      id = R.id.txtv_upload;
      TextView txtvUpload = ViewBindings.findChildViewById(rootView, id);
      if (txtvUpload == null) {
        break missingId;
      }

      id = R.id.txtv_view_location;
      Button txtvViewLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtvViewLocation == null) {
        break missingId;
      }

      id = R.id.view_desc;
      // A plain View target accepts any element, so only absence of the ID, not its class, can
      // make this check break.
      View viewDesc = ViewBindings.findChildViewById(rootView, id);
      if (viewDesc == null) {
        break missingId;
      }

      id = R.id.view_details;
      // The last lookup; once it passes, all 58 required views have been found.
      View viewDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewDetails == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after every lookup has succeeded, so a layout with a
      // different root type throws a ClassCastException here rather than the missing-ID exception.
      return new ActivityAddVoterDetailsBinding((LinearLayout) rootView, Occupationtxt,
          Qualificationtxt, Reprentative, address, addressArea, cast, description, dob, dom,
          editcast, layoutSdt, liDOB, linearDesc, linearDetails, linearDist, linearDob, linearDom,
          linearLanguage, linearMobile, linearOccupation, linearQualification, linearRepresntative,
          linearShiftedAddress, linearShiftedAddressArea, linearState, linearTaluka, linearVillage,
          linearVoterDetails, location, locationImage, locationLong, mob, rdbGreen, rdbNo,
          rdbOrange, rdbRed, rdbWhite, rdbYes, rdgrpAddress, rdgrpVoter, recyclerHappyPoints,
          recyclerPainPoints, recyclerSetTime, rep, selectdistrictSpinner, selectlanguageSpinner,
          selectstateSpinner, selecttalukaSpinner, selectvillageSpinner, showSearchResultListView,
          textview, txtvGetLocation, txtvHappyPoints, txtvPainPoints, txtvUpload, txtvViewLocation,
          viewDesc, viewDetails);
    }
    // Converts the failing integer ID into its full resource name, of the form package:id/entry; a
    // missing mob view, for example, yields a name ending in :id/mob.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller such as an activity setting up its screen
    // fails at once with the missing ID named in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
