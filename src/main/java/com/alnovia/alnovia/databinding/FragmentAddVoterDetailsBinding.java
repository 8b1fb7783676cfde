/*
 * Collects typed, final references to the views of the fragment_add_voter_details layout, so a
 * fragment can reach them as fields instead of looking each one up. Both inflate overloads end in
 * bind, which looks up every ID under the given root in a fixed order and calls the private
 * constructor only after all of them are found. An instance therefore exists only when every field
 * holds a real view. The first lookup that returns null stops bind, which then throws a
 * NullPointerException naming that ID. Callers must get an instance from inflate or bind before
 * reading any field, and getRoot returns the top LinearLayout to use as the fragment's view.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

import searchablespinnerlibrary.SearchableSpinner;

/**
 * Implementing ViewBinding obliges the class to expose getRoot; being final, its lookup and field
 * set cannot be altered by a subclass.
 */
public final class FragmentAddVoterDetailsBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; its LinearLayout type comes from the cast in bind,
   * so the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to R.id.Occupationtxt; the capital first letter is copied from the ID as it stands,
   * unlike the camelCase of most other fields.
   */
  @NonNull
  public final Spinner Occupationtxt;

  @NonNull
  public final Spinner Qualificationtxt;

  /**
   * Bound to R.id.bottom_buttons; snake_case IDs appear here in camelCase, so renaming an ID in
   * the layout renames this field and every caller that reads it.
   */
  @NonNull
  public final LinearLayout bottomButtons;

  @NonNull
  public final Button btnPrintVoterSlip;

  @NonNull
  public final Button btnSendVoterSlip;

  @NonNull
  public final CardView cardContact;

  @NonNull
  public final CardView cardFamily;

  @NonNull
  public final CardView cardInsights;

  @NonNull
  public final CardView cardOccupation;

  @NonNull
  public final CardView cardPersonal;

  @NonNull
  public final CardView cardRepresentative;

  @NonNull
  public final CardView cardResidential;

  @NonNull
  public final CardView cardSupport;

  @NonNull
  public final CardView cardVotingTime;

  @NonNull
  public final Spinner castCategorySpinner;

  @NonNull
  public final CardView colorSelector;

  @NonNull
  public final TextView colorSelectorText;

  @NonNull
  public final EditText dob;

  @NonNull
  public final EditText dobShort;

  @NonNull
  public final EditText dom;

  @NonNull
  public final EditText domShort;

  @NonNull
  public final EditText editLocalAddress;

  /**
   * Bound to R.id.img_add_Representative, whose capital R inside the ID is folded into the
   * camelCase name.
   */
  @NonNull
  public final ImageButton imgAddRepresentative;

  @NonNull
  public final ImageButton imgAddReward;

  @NonNull
  public final ImageButton imgAddSociety;

  @NonNull
  public final ImageView imgCall;

  @NonNull
  public final ImageView imgDobCancel;

  @NonNull
  public final ImageView imgDomCancel;

  /**
   * Typed as a TextView despite the img prefix, so only TextView methods such as setText apply;
   * ImageView calls on it will not compile.
   */
  @NonNull
  public final TextView imgFamilyArrow;

  @NonNull
  public final ImageView imgMessage;

  @NonNull
  public final ImageView imgPickContact;

  /**
   * Also a TextView rather than an ImageView, matching R.id.img_voting_arrow.
   */
  @NonNull
  public final TextView imgVotingArrow;

  @NonNull
  public final ImageView imgWhatsapp;

  @NonNull
  public final LinearLayout layoutRepresentative;

  @NonNull
  public final LinearLayout layoutSdt;

  @NonNull
  public final LinearLayout linearVoterDetails;

  @NonNull
  public final LinearLayout llSlipButtons;

  /**
   * A FrameLayout bound to R.id.loading_overlay; showing or hiding it is left to the caller
   * through normal View visibility.
   */
  @NonNull
  public final FrameLayout loadingOverlay;

  @NonNull
  public final EditText location;

  @NonNull
  public final ImageView locationImage;

  @NonNull
  public final EditText mob;

  @NonNull
  public final Spinner motherTongueSpinner;

  @NonNull
  public final RecyclerView recyclerHappyPoints;

  @NonNull
  public final RecyclerView recyclerPainPoints;

  @NonNull
  public final RecyclerView recyclerSetTime;

  @NonNull
  public final Spinner religionSpinner;

  @NonNull
  public final Spinner representativetxt;

  @NonNull
  public final Spinner rewartxt;

  /**
   * Bound to R.id.selectdistrict_Spinner; the underscore before Spinner is dropped, giving
   * selectdistrictSpinner, and the state and taluka spinners follow the same pattern.
   */
  @NonNull
  public final Spinner selectdistrictSpinner;

  /**
   * Declared as a plain View, so only View-level methods such as setBackgroundColor are available
   * without a cast.
   */
  @NonNull
  public final View selectedColorPreview;

  @NonNull
  public final Spinner selectstateSpinner;

  @NonNull
  public final Spinner selecttalukaSpinner;

  @NonNull
  public final Spinner societytxt;

  @NonNull
  public final Spinner statusSpinner;

  @NonNull
  public final LinearLayout subCasteLayout;

  /**
   * Its type comes from searchablespinnerlibrary, not android.widget, so its API is that class's
   * and not guaranteed to match the other Spinner fields.
   */
  @NonNull
  public final SearchableSpinner subCasteSpinner;

  @NonNull
  public final LinearLayout topActionBar;

  @NonNull
  public final TextView tvContactTitle;

  @NonNull
  public final TextView txtFamilyTitle;

  @NonNull
  public final TextView txtVotingTimeTitle;

  /**
   * An ImageView despite the txtv prefix; set click listeners or images on it, not text.
   */
  @NonNull
  public final ImageView txtvGetLocation;

  @NonNull
  public final TextView txtvHappyPoints;

  @NonNull
  public final TextView txtvPainPoints;

  /**
   * A Button bound to R.id.txtv_upload, so Button and TextView methods both apply despite the txtv
   * prefix.
   */
  @NonNull
  public final Button txtvUpload;

  @NonNull
  public final Button txtvViewLocation;

  /**
   * Private so that bind is the only way to build an instance, which keeps the rule that every
   * field is non-null. Many parameters share a type, so swapping two Spinner or CardView arguments
   * in the call from bind would still compile while silently wiring the wrong views; the parameter
   * order here must match that call.
   */
  private FragmentAddVoterDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull Spinner Occupationtxt, @NonNull Spinner Qualificationtxt,
      @NonNull LinearLayout bottomButtons, @NonNull Button btnPrintVoterSlip,
      @NonNull Button btnSendVoterSlip, @NonNull CardView cardContact, @NonNull CardView cardFamily,
      @NonNull CardView cardInsights, @NonNull CardView cardOccupation,
      @NonNull CardView cardPersonal, @NonNull CardView cardRepresentative,
      @NonNull CardView cardResidential, @NonNull CardView cardSupport,
      @NonNull CardView cardVotingTime, @NonNull Spinner castCategorySpinner,
      @NonNull CardView colorSelector, @NonNull TextView colorSelectorText, @NonNull EditText dob,
      @NonNull EditText dobShort, @NonNull EditText dom, @NonNull EditText domShort,
      @NonNull EditText editLocalAddress, @NonNull ImageButton imgAddRepresentative,
      @NonNull ImageButton imgAddReward, @NonNull ImageButton imgAddSociety,
      @NonNull ImageView imgCall, @NonNull ImageView imgDobCancel, @NonNull ImageView imgDomCancel,
      @NonNull TextView imgFamilyArrow, @NonNull ImageView imgMessage,
      @NonNull ImageView imgPickContact, @NonNull TextView imgVotingArrow,
      @NonNull ImageView imgWhatsapp, @NonNull LinearLayout layoutRepresentative,
      @NonNull LinearLayout layoutSdt, @NonNull LinearLayout linearVoterDetails,
      @NonNull LinearLayout llSlipButtons, @NonNull FrameLayout loadingOverlay,
      @NonNull EditText location, @NonNull ImageView locationImage, @NonNull EditText mob,
      @NonNull Spinner motherTongueSpinner, @NonNull RecyclerView recyclerHappyPoints,
      @NonNull RecyclerView recyclerPainPoints, @NonNull RecyclerView recyclerSetTime,
      @NonNull Spinner religionSpinner, @NonNull Spinner representativetxt,
      @NonNull Spinner rewartxt, @NonNull Spinner selectdistrictSpinner,
      @NonNull View selectedColorPreview, @NonNull Spinner selectstateSpinner,
      @NonNull Spinner selecttalukaSpinner, @NonNull Spinner societytxt,
      @NonNull Spinner statusSpinner, @NonNull LinearLayout subCasteLayout,
      @NonNull SearchableSpinner subCasteSpinner, @NonNull LinearLayout topActionBar,
      @NonNull TextView tvContactTitle, @NonNull TextView txtFamilyTitle,
      @NonNull TextView txtVotingTimeTitle, @NonNull ImageView txtvGetLocation,
      @NonNull TextView txtvHappyPoints, @NonNull TextView txtvPainPoints,
      @NonNull Button txtvUpload, @NonNull Button txtvViewLocation) {
    // Each field is final and assigned exactly once here, so a binding always points at the views
    // it was built from.
    this.rootView = rootView;
    this.Occupationtxt = Occupationtxt;
    this.Qualificationtxt = Qualificationtxt;
    this.bottomButtons = bottomButtons;
    this.btnPrintVoterSlip = btnPrintVoterSlip;
    this.btnSendVoterSlip = btnSendVoterSlip;
    this.cardContact = cardContact;
    this.cardFamily = cardFamily;
    this.cardInsights = cardInsights;
    this.cardOccupation = cardOccupation;
    this.cardPersonal = cardPersonal;
    this.cardRepresentative = cardRepresentative;
    this.cardResidential = cardResidential;
    this.cardSupport = cardSupport;
    this.cardVotingTime = cardVotingTime;
    this.castCategorySpinner = castCategorySpinner;
    this.colorSelector = colorSelector;
    this.colorSelectorText = colorSelectorText;
    this.dob = dob;
    this.dobShort = dobShort;
    this.dom = dom;
    this.domShort = domShort;
    this.editLocalAddress = editLocalAddress;
    this.imgAddRepresentative = imgAddRepresentative;
    this.imgAddReward = imgAddReward;
    this.imgAddSociety = imgAddSociety;
    this.imgCall = imgCall;
    this.imgDobCancel = imgDobCancel;
    this.imgDomCancel = imgDomCancel;
    this.imgFamilyArrow = imgFamilyArrow;
    this.imgMessage = imgMessage;
    this.imgPickContact = imgPickContact;
    this.imgVotingArrow = imgVotingArrow;
    this.imgWhatsapp = imgWhatsapp;
    this.layoutRepresentative = layoutRepresentative;
    this.layoutSdt = layoutSdt;
    this.linearVoterDetails = linearVoterDetails;
    this.llSlipButtons = llSlipButtons;
    this.loadingOverlay = loadingOverlay;
    this.location = location;
    this.locationImage = locationImage;
    this.mob = mob;
    this.motherTongueSpinner = motherTongueSpinner;
    this.recyclerHappyPoints = recyclerHappyPoints;
    this.recyclerPainPoints = recyclerPainPoints;
    this.recyclerSetTime = recyclerSetTime;
    this.religionSpinner = religionSpinner;
    this.representativetxt = representativetxt;
    this.rewartxt = rewartxt;
    this.selectdistrictSpinner = selectdistrictSpinner;
    this.selectedColorPreview = selectedColorPreview;
    this.selectstateSpinner = selectstateSpinner;
    this.selecttalukaSpinner = selecttalukaSpinner;
    this.societytxt = societytxt;
    this.statusSpinner = statusSpinner;
    this.subCasteLayout = subCasteLayout;
    this.subCasteSpinner = subCasteSpinner;
    this.topActionBar = topActionBar;
    this.tvContactTitle = tvContactTitle;
    this.txtFamilyTitle = txtFamilyTitle;
    this.txtVotingTimeTitle = txtVotingTimeTitle;
    this.txtvGetLocation = txtvGetLocation;
    this.txtvHappyPoints = txtvHappyPoints;
    this.txtvPainPoints = txtvPainPoints;
    this.txtvUpload = txtvUpload;
    this.txtvViewLocation = txtvViewLocation;
  }

  /**
   * Satisfies ViewBinding; fragments usually return this from onCreateView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, not a copy or a parent.
    return rootView;
  }

  /**
   * Convenience form with no parent, so nothing is attached and the layout's root gets no parent
   * to resolve its layout parameters against.
   */
  @NonNull
  public static FragmentAddVoterDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, which skips the addView branch and so
    // cannot hit the null parent.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, otherwise the addView call
   * throws a NullPointerException.
   */
  @NonNull
  public static FragmentAddVoterDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that LayoutInflater returns the layout's own root, not the parent,
    // because bind needs that root; a non-null parent is still used to build suitable layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_add_voter_details, parent, false);
    // Attaching by hand after inflating gives the same result as letting the inflater attach,
    // while keeping the return value pointed at the layout's root.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated tree goes through the same checks as any view passed to bind directly.
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, such as the view a fragment receives after
   * creation. A root that is not a LinearLayout passes every lookup but fails with a
   * ClassCastException at the final cast.
   */
  @NonNull
  public static FragmentAddVoterDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported below.
    int id;
    // Labelled block: a break jumps past the return to the error path, with id still holding the
    // ID that failed.
    missingId: {
      // id is set before each lookup so that, at a break, it names exactly the view being searched
      // for.
      id = R.id.Occupationtxt;
      // findChildViewById searches the views below rootView, not rootView itself. Its generic
      // result is cast to the declared type on assignment, so a view with this ID but another
      // class throws a ClassCastException instead of reaching the break.
      Spinner Occupationtxt = ViewBindings.findChildViewById(rootView, id);
      if (Occupationtxt == null) {
        break missingId;
      }

      id = R.id.Qualificationtxt;
      Spinner Qualificationtxt = ViewBindings.findChildViewById(rootView, id);
      if (Qualificationtxt == null) {
        break missingId;
      }

      id = R.id.bottom_buttons;
      LinearLayout bottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtons == null) {
        break missingId;
      }

      id = R.id.btn_print_voter_slip;
      Button btnPrintVoterSlip = ViewBindings.findChildViewById(rootView, id);
      if (btnPrintVoterSlip == null) {
        break missingId;
      }

      id = R.id.btn_send_voter_slip;
      Button btnSendVoterSlip = ViewBindings.findChildViewById(rootView, id);
      if (btnSendVoterSlip == null) {
        break missingId;
      }

      id = R.id.card_contact;
      CardView cardContact = ViewBindings.findChildViewById(rootView, id);
      if (cardContact == null) {
        break missingId;
      }

      id = R.id.card_family;
      CardView cardFamily = ViewBindings.findChildViewById(rootView, id);
      if (cardFamily == null) {
        break missingId;
      }

      id = R.id.card_insights;
      CardView cardInsights = ViewBindings.findChildViewById(rootView, id);
      if (cardInsights == null) {
        break missingId;
      }

      id = R.id.card_occupation;
      CardView cardOccupation = ViewBindings.findChildViewById(rootView, id);
      if (cardOccupation == null) {
        break missingId;
      }

      id = R.id.card_personal;
      CardView cardPersonal = ViewBindings.findChildViewById(rootView, id);
      if (cardPersonal == null) {
        break missingId;
      }

      id = R.id.card_representative;
      CardView cardRepresentative = ViewBindings.findChildViewById(rootView, id);
      if (cardRepresentative == null) {
        break missingId;
      }

      id = R.id.card_residential;
      CardView cardResidential = ViewBindings.findChildViewById(rootView, id);
      if (cardResidential == null) {
        break missingId;
      }

      id = R.id.card_support;
      CardView cardSupport = ViewBindings.findChildViewById(rootView, id);
      if (cardSupport == null) {
        break missingId;
      }

      id = R.id.card_voting_time;
      CardView cardVotingTime = ViewBindings.findChildViewById(rootView, id);
      if (cardVotingTime == null) {
        break missingId;
      }

      id = R.id.cast_category_spinner;
      Spinner castCategorySpinner = ViewBindings.findChildViewById(rootView, id);
      if (castCategorySpinner == null) {
        break missingId;
      }

      id = R.id.colorSelector;
      CardView colorSelector = ViewBindings.findChildViewById(rootView, id);
      if (colorSelector == null) {
        break missingId;
      }

      id = R.id.colorSelectorText;
      TextView colorSelectorText = ViewBindings.findChildViewById(rootView, id);
      if (colorSelectorText == null) {
        break missingId;
      }

      // Lookups run in field order and only the first failure is reported: if both dob and mob
      // were absent, the break happens here with id equal to R.id.dob, and mob is never checked.
      id = R.id.dob;
      EditText dob = ViewBindings.findChildViewById(rootView, id);
      if (dob == null) {
        break missingId;
      }

      id = R.id.dobShort;
      EditText dobShort = ViewBindings.findChildViewById(rootView, id);
      if (dobShort == null) {
        break missingId;
      }

      id = R.id.dom;
      EditText dom = ViewBindings.findChildViewById(rootView, id);
      if (dom == null) {
        break missingId;
      }

      id = R.id.domShort;
      EditText domShort = ViewBindings.findChildViewById(rootView, id);
      if (domShort == null) {
        break missingId;
      }

      id = R.id.edit_local_address;
      EditText editLocalAddress = ViewBindings.findChildViewById(rootView, id);
      if (editLocalAddress == null) {
        break missingId;
      }

      id = R.id.img_add_Representative;
      ImageButton imgAddRepresentative = ViewBindings.findChildViewById(rootView, id);
      if (imgAddRepresentative == null) {
        break missingId;
      }

      id = R.id.img_add_reward;
      ImageButton imgAddReward = ViewBindings.findChildViewById(rootView, id);
      if (imgAddReward == null) {
        break missingId;
      }

      id = R.id.img_add_society;
      ImageButton imgAddSociety = ViewBindings.findChildViewById(rootView, id);
      if (imgAddSociety == null) {
        break missingId;
      }

      id = R.id.img_call;
      ImageView imgCall = ViewBindings.findChildViewById(rootView, id);
      if (imgCall == null) {
        break missingId;
      }

      id = R.id.img_dob_cancel;
      ImageView imgDobCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgDobCancel == null) {
        break missingId;
      }

      id = R.id.img_dom_cancel;
      ImageView imgDomCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgDomCancel == null) {
        break missingId;
      }

      id = R.id.img_family_arrow;
      TextView imgFamilyArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgFamilyArrow == null) {
        break missingId;
      }

      id = R.id.img_message;
      ImageView imgMessage = ViewBindings.findChildViewById(rootView, id);
      if (imgMessage == null) {
        break missingId;
      }

      id = R.id.img_pick_contact;
      ImageView imgPickContact = ViewBindings.findChildViewById(rootView, id);
      if (imgPickContact == null) {
        break missingId;
      }

      id = R.id.img_voting_arrow;
      TextView imgVotingArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgVotingArrow == null) {
        break missingId;
      }

      id = R.id.img_whatsapp;
      ImageView imgWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (imgWhatsapp == null) {
        break missingId;
      }

      id = R.id.layout_representative;
      LinearLayout layoutRepresentative = ViewBindings.findChildViewById(rootView, id);
      if (layoutRepresentative == null) {
        break missingId;
      }

      id = R.id.layout_sdt;
      LinearLayout layoutSdt = ViewBindings.findChildViewById(rootView, id);
      if (layoutSdt == null) {
        break missingId;
      }

      id = R.id.linear_voter_details;
      LinearLayout linearVoterDetails = ViewBindings.findChildViewById(rootView, id);
      if (linearVoterDetails == null) {
        break missingId;
      }

      id = R.id.ll_slip_buttons;
      LinearLayout llSlipButtons = ViewBindings.findChildViewById(rootView, id);
      if (llSlipButtons == null) {
        break missingId;
      }

      id = R.id.loading_overlay;
      FrameLayout loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      id = R.id.location;
      EditText location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.location_image;
      ImageView locationImage = ViewBindings.findChildViewById(rootView, id);
      if (locationImage == null) {
        break missingId;
      }

      // Checked only after every earlier lookup succeeded, so an error naming mob means all views
      // above it were found.
      id = R.id.mob;
      EditText mob = ViewBindings.findChildViewById(rootView, id);
      if (mob == null) {
        break missingId;
      }

      id = R.id.mother_tongue_spinner;
      Spinner motherTongueSpinner = ViewBindings.findChildViewById(rootView, id);
      if (motherTongueSpinner == null) {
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

      id = R.id.religion_spinner;
      Spinner religionSpinner = ViewBindings.findChildViewById(rootView, id);
      if (religionSpinner == null) {
        break missingId;
      }

      id = R.id.representativetxt;
      Spinner representativetxt = ViewBindings.findChildViewById(rootView, id);
      if (representativetxt == null) {
        break missingId;
      }

      id = R.id.rewartxt;
      Spinner rewartxt = ViewBindings.findChildViewById(rootView, id);
      if (rewartxt == null) {
        break missingId;
      }

      id = R.id.selectdistrict_Spinner;
      Spinner selectdistrictSpinner = ViewBindings.findChildViewById(rootView, id);
      if (selectdistrictSpinner == null) {
        break missingId;
      }

      id = R.id.selectedColorPreview;
      View selectedColorPreview = ViewBindings.findChildViewById(rootView, id);
      if (selectedColorPreview == null) {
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

      id = R.id.societytxt;
      Spinner societytxt = ViewBindings.findChildViewById(rootView, id);
      if (societytxt == null) {
        break missingId;
      }

      id = R.id.status_spinner;
      Spinner statusSpinner = ViewBindings.findChildViewById(rootView, id);
      if (statusSpinner == null) {
        break missingId;
      }

      id = R.id.sub_caste_layout;
      LinearLayout subCasteLayout = ViewBindings.findChildViewById(rootView, id);
      if (subCasteLayout == null) {
        break missingId;
      }

      id = R.id.sub_caste_spinner;
      // The declared SearchableSpinner type fixes the generic result of the lookup, so the layout
      // must hold a view of that class under this ID.
      SearchableSpinner subCasteSpinner = ViewBindings.findChildViewById(rootView, id);
      if (subCasteSpinner == null) {
        break missingId;
      }

      id = R.id.top_action_bar;
      LinearLayout topActionBar = ViewBindings.findChildViewById(rootView, id);
      if (topActionBar == null) {
        break missingId;
      }

      id = R.id.tv_contact_title;
      TextView tvContactTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContactTitle == null) {
        break missingId;
      }

      id = R.id.txt_family_title;
      TextView txtFamilyTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtFamilyTitle == null) {
        break missingId;
      }

      id = R.id.txt_voting_time_title;
      TextView txtVotingTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtVotingTimeTitle == null) {
        break missingId;
      }

      id = R.id.txtv_get_location;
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
      Button txtvUpload = ViewBindings.findChildViewById(rootView, id);
      if (txtvUpload == null) {
        break missingId;
      }

      // Last lookup; reaching its end without a break means every required view was found.
      id = R.id.txtv_view_location;
      Button txtvViewLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtvViewLocation == null) {
        break missingId;
      }

      // Runs only when no check broke out, so every argument is non-null; the LinearLayout cast is
      // the one check not guarded by the labelled block.
      return new FragmentAddVoterDetailsBinding((LinearLayout) rootView, Occupationtxt,
          Qualificationtxt, bottomButtons, btnPrintVoterSlip, btnSendVoterSlip, cardContact,
          cardFamily, cardInsights, cardOccupation, cardPersonal, cardRepresentative,
          cardResidential, cardSupport, cardVotingTime, castCategorySpinner, colorSelector,
          colorSelectorText, dob, dobShort, dom, domShort, editLocalAddress, imgAddRepresentative,
          imgAddReward, imgAddSociety, imgCall, imgDobCancel, imgDomCancel, imgFamilyArrow,
          imgMessage, imgPickContact, imgVotingArrow, imgWhatsapp, layoutRepresentative, layoutSdt,
          linearVoterDetails, llSlipButtons, loadingOverlay, location, locationImage, mob,
          motherTongueSpinner, recyclerHappyPoints, recyclerPainPoints, recyclerSetTime,
          religionSpinner, representativetxt, rewartxt, selectdistrictSpinner, selectedColorPreview,
          selectstateSpinner, selecttalukaSpinner, societytxt, statusSpinner, subCasteLayout,
          subCasteSpinner, topActionBar, tvContactTitle, txtFamilyTitle, txtVotingTimeTitle,
          txtvGetLocation, txtvHappyPoints, txtvPainPoints, txtvUpload, txtvViewLocation);
    }
    // Turns the numeric ID into its full resource name, for example a string ending in :id/dob, so
    // the error message shows a readable ID instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException, not a custom error, is what callers of bind or inflate see when the
    // layout lacks one of the required views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
