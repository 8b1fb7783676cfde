/*
 * Binds the widgets of the activity_voter_list_download layout to typed final fields, so callers
 * can reach each one without looking up ids. Callers get a binding either from inflate, which
 * inflates R.layout.activity_voter_list_download and passes the result on, or by giving bind a
 * view that already holds that layout. bind looks up every required child by id in a fixed order.
 * Only when all of them are found does it pass them to the private constructor, which stores them.
 * getRoot then hands back the root view. If one child is missing, binding stops with a
 * NullPointerException that names that id, so no partly filled binding is ever returned.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.alnovia.alnovia.R;

/**
 * Holds one reference per required widget plus the root. Instances come only from bind, so a
 * caller holding a binding can use every public field without a null check. All fields are final
 * and set once, but the widgets they point to are live views that callers can still change.
 */
public final class ActivityVoterListDownloadBinding implements ViewBinding {
  /**
   * The view passed to bind, already cast to LinearLayout. It is kept private and exposed only
   * through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.AcWise_Radio, the first id bind checks. If it is missing, the error names it
   * even when later ids are missing too.
   */
  @NonNull
  public final RadioButton AcWiseRadio;

  /**
   * Bound from R.id.Delete_Button_LinearLayout. This LinearLayout is a separate view from
   * deleteButton, which comes from R.id.delete_Button.
   */
  @NonNull
  public final LinearLayout DeleteButtonLinearLayout;

  /**
   * Bound from R.id.IdCardWise_Radio. Its capital initial places it, like AcWiseRadio and
   * DeleteButtonLinearLayout, before all lower-case names in both field order and lookup order.
   */
  @NonNull
  public final RadioButton IdCardWiseRadio;

  /**
   * Bound from R.id.ac_part_report. No listener is set on this Button here, so click handling has
   * to be attached by callers through this field.
   */
  @NonNull
  public final Button acPartReport;

  /**
   * Bound from R.id.adViewVOterlist and typed as the Google Mobile Ads AdView. The layout must
   * declare that class for this id, or bind fails with a ClassCastException when it assigns the
   * lookup result.
   */
  @NonNull
  public final AdView adViewVOterlist;

  /**
   * Bound from R.id.advance_facility, another Button on which nothing is configured in this class.
   */
  @NonNull
  public final Button advanceFacility;

  @NonNull
  public final LinearLayout assemblyLinearLayout;

  /**
   * Bound from R.id.assembly_no. This is a TextView for display, unlike assemplyEditText, which is
   * an input field.
   */
  @NonNull
  public final TextView assemblyNo;

  @NonNull
  public final LinearLayout assemblyNoLinearLayout;

  /**
   * Bound from R.id.assemply_EditText. Its text is read and set by callers through this field,
   * since the binding itself never touches it.
   */
  @NonNull
  public final EditText assemplyEditText;

  /**
   * Bound from R.id.avail_sction_address. This Button is separate from btnSectionAddress, which
   * comes from R.id.btn_section_address.
   */
  @NonNull
  public final Button availSctionAddress;

  /**
   * Bound from R.id.availableSearch_Button. bind checks it just before
   * availableSearchLinearLayout, the LinearLayout bound from R.id.availableSearch_LinearLayout.
   */
  @NonNull
  public final Button availableSearchButton;

  @NonNull
  public final LinearLayout availableSearchLinearLayout;

  @NonNull
  public final LinearLayout boothNoLinearLayout;

  @NonNull
  public final RadioButton boothWiseRadio;

  @NonNull
  public final EditText boothnoEditText;

  @NonNull
  public final Button btnSectionAddress;

  @NonNull
  public final Button changelocalbodyButton;

  @NonNull
  public final LinearLayout changelocalbodyLinearLayout;

  /**
   * Bound from R.id.checkboxes and typed as LinearLayout, so only container methods are available
   * on it without a cast.
   */
  @NonNull
  public final LinearLayout checkboxes;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final LinearLayout districtAndAssemblywiseRadioButtonLinearLayout;

  @NonNull
  public final LinearLayout districtLinearLayout;

  @NonNull
  public final LinearLayout electoralCollegeNameLinearLayout;

  /**
   * Bound from R.id.electoralCollegeName_Spinner. This class attaches no adapter to this or any
   * other Spinner, so its entries come from the layout or from whatever adapter callers set.
   */
  @NonNull
  public final Spinner electoralCollegeNameSpinner;

  @NonNull
  public final LinearLayout electroalDivNameLinearLayout;

  /**
   * Bound from R.id.electroalDivName_Spinner. The field keeps the id's spelling, as does
   * electroalDivNameLinearLayout, which is bound from R.id.electroalDivName_LinearLayout.
   */
  @NonNull
  public final Spinner electroalDivNameSpinner;

  /**
   * Bound from R.id.idCardNumber_EditText. getText on it returns an Editable that reflects what
   * the user has typed so far.
   */
  @NonNull
  public final EditText idCardNumberEditText;

  @NonNull
  public final LinearLayout idCardNumberLinearLayout;

  /**
   * Bound from R.id.imgv_next and typed as ImageView. Any image or click handling beyond what the
   * layout declares is up to callers.
   */
  @NonNull
  public final ImageView imgvNext;

  /**
   * Bound from R.id.ll_download. As with the other LinearLayout fields, showing or hiding this
   * container is left to callers.
   */
  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final LinearLayout localBodyLinearLayout;

  /**
   * Bound from R.id.localBody_Name_LinearLayout_id. The trailing Id in the field name comes from
   * that resource name.
   */
  @NonNull
  public final LinearLayout localBodyNameLinearLayoutId;

  @NonNull
  public final EditText middleNameEditText;

  @NonNull
  public final LinearLayout middleNameLinearLayout;

  /**
   * Bound from R.id.mobileNumber_EditText. No input type, length limit or filter is set here, so
   * any limits come from the layout or from callers.
   */
  @NonNull
  public final EditText mobileNumberEditText;

  @NonNull
  public final LinearLayout mobileNumberLinearLayout;

  @NonNull
  public final RadioButton mobileNumberWiseRadio;

  /**
   * Bound from R.id.nameAndIdCardWise_radioGroup. The group and each radio button get separate
   * fields, so a checked-id query goes through this field while checking a single button goes
   * through its own field.
   */
  @NonNull
  public final RadioGroup nameAndIdCardWiseRadioGroup;

  @NonNull
  public final RadioButton nameWiseRadio;

  /**
   * Bound from R.id.part_Spinner. Do not confuse it with partnumber, a TextView from
   * R.id.partnumber, which bind checks right after it.
   */
  @NonNull
  public final Spinner partSpinner;

  @NonNull
  public final TextView partnumber;

  /**
   * Bound from R.id.progressbar. Its visibility is never changed in this class, so the state
   * declared in the layout holds until a caller changes it.
   */
  @NonNull
  public final ProgressBar progressbar;

  /**
   * Bound from R.id.ruralAndUrbanWise_radioGroup. RadioGroup.getCheckedRadioButtonId on it returns
   * -1 while no button in the group is checked.
   */
  @NonNull
  public final RadioGroup ruralAndUrbanWiseRadioGroup;

  @NonNull
  public final RadioButton ruralWiseRadio;

  /**
   * Bound from R.id.search_Button. bind checks it just before searchButtonLinearLayout, which
   * comes from R.id.search_Button_LinearLayout.
   */
  @NonNull
  public final Button searchButton;

  @NonNull
  public final LinearLayout searchButtonLinearLayout;

  @NonNull
  public final LinearLayout searchRuralWiseAndUrbanWiseLinearLayout;

  @NonNull
  public final LinearLayout searchYourNameInLinearLayout;

  /**
   * Bound from R.id.selectAssembly_Spinner and the first of six consecutive select Spinner
   * lookups. Fields, constructor parameters and lookups all share one order, sorted by field name
   * with capitals first; that order says nothing about where the views sit on screen.
   */
  @NonNull
  public final Spinner selectAssemblySpinner;

  @NonNull
  public final Spinner selectDistrictSpinner;

  @NonNull
  public final Spinner selectLocalBodyNameSpinner;

  @NonNull
  public final Spinner selectLocalBodySpinner;

  @NonNull
  public final Spinner selectTalukaSpinner;

  @NonNull
  public final Spinner selectstateSpinner;

  @NonNull
  public final TextView showAppDetailsTV;

  @NonNull
  public final LinearLayout stateLinearLayout;

  @NonNull
  public final LinearLayout talukaLinearLayout;

  /**
   * Bound from R.id.txtv_filePath. The binding never writes to this TextView, so it shows the
   * layout's text until a caller sets another.
   */
  @NonNull
  public final TextView txtvFilePath;

  @NonNull
  public final LinearLayout uploadButtonLinearLayout;

  /**
   * Bound from R.id.urbanWise_Radio. It is bound independently of ruralWiseRadio and of
   * ruralAndUrbanWiseRadioGroup, each of which has its own field.
   */
  @NonNull
  public final RadioButton urbanWiseRadio;

  @NonNull
  public final LinearLayout wardNoLinearLayout;

  /**
   * Bound from R.id.wardno_EditText, the last id bind checks. It is reported as missing only when
   * every other required view was found.
   */
  @NonNull
  public final EditText wardnoEditText;

  /**
   * Private, so only bind can create a binding, which means every argument has already passed a
   * null check. The parameters follow the same order as the fields and as the argument list in
   * bind. Many parameters share a type, including 24 LinearLayout parameters besides the root, so
   * a swapped pair would still compile and would wire the wrong widget to a field.
   */
  private ActivityVoterListDownloadBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton AcWiseRadio, @NonNull LinearLayout DeleteButtonLinearLayout,
      @NonNull RadioButton IdCardWiseRadio, @NonNull Button acPartReport,
      @NonNull AdView adViewVOterlist, @NonNull Button advanceFacility,
      @NonNull LinearLayout assemblyLinearLayout, @NonNull TextView assemblyNo,
      @NonNull LinearLayout assemblyNoLinearLayout, @NonNull EditText assemplyEditText,
      @NonNull Button availSctionAddress, @NonNull Button availableSearchButton,
      @NonNull LinearLayout availableSearchLinearLayout, @NonNull LinearLayout boothNoLinearLayout,
      @NonNull RadioButton boothWiseRadio, @NonNull EditText boothnoEditText,
      @NonNull Button btnSectionAddress, @NonNull Button changelocalbodyButton,
      @NonNull LinearLayout changelocalbodyLinearLayout, @NonNull LinearLayout checkboxes,
      @NonNull Button deleteButton,
      @NonNull LinearLayout districtAndAssemblywiseRadioButtonLinearLayout,
      @NonNull LinearLayout districtLinearLayout,
      @NonNull LinearLayout electoralCollegeNameLinearLayout,
      @NonNull Spinner electoralCollegeNameSpinner,
      @NonNull LinearLayout electroalDivNameLinearLayout,
      @NonNull Spinner electroalDivNameSpinner, @NonNull EditText idCardNumberEditText,
      @NonNull LinearLayout idCardNumberLinearLayout, @NonNull ImageView imgvNext,
      @NonNull LinearLayout llDownload, @NonNull LinearLayout localBodyLinearLayout,
      @NonNull LinearLayout localBodyNameLinearLayoutId, @NonNull EditText middleNameEditText,
      @NonNull LinearLayout middleNameLinearLayout, @NonNull EditText mobileNumberEditText,
      @NonNull LinearLayout mobileNumberLinearLayout, @NonNull RadioButton mobileNumberWiseRadio,
      @NonNull RadioGroup nameAndIdCardWiseRadioGroup, @NonNull RadioButton nameWiseRadio,
      @NonNull Spinner partSpinner, @NonNull TextView partnumber, @NonNull ProgressBar progressbar,
      @NonNull RadioGroup ruralAndUrbanWiseRadioGroup, @NonNull RadioButton ruralWiseRadio,
      @NonNull Button searchButton, @NonNull LinearLayout searchButtonLinearLayout,
      @NonNull LinearLayout searchRuralWiseAndUrbanWiseLinearLayout,
      @NonNull LinearLayout searchYourNameInLinearLayout, @NonNull Spinner selectAssemblySpinner,
      @NonNull Spinner selectDistrictSpinner, @NonNull Spinner selectLocalBodyNameSpinner,
      @NonNull Spinner selectLocalBodySpinner, @NonNull Spinner selectTalukaSpinner,
      @NonNull Spinner selectstateSpinner, @NonNull TextView showAppDetailsTV,
      @NonNull LinearLayout stateLinearLayout, @NonNull LinearLayout talukaLinearLayout,
      @NonNull TextView txtvFilePath, @NonNull LinearLayout uploadButtonLinearLayout,
      @NonNull RadioButton urbanWiseRadio, @NonNull LinearLayout wardNoLinearLayout,
      @NonNull EditText wardnoEditText) {
    // Each assignment stores a reference only. Because every field is final, a field cannot be
    // pointed at another view after construction.
    this.rootView = rootView;
    this.AcWiseRadio = AcWiseRadio;
    this.DeleteButtonLinearLayout = DeleteButtonLinearLayout;
    this.IdCardWiseRadio = IdCardWiseRadio;
    this.acPartReport = acPartReport;
    this.adViewVOterlist = adViewVOterlist;
    this.advanceFacility = advanceFacility;
    this.assemblyLinearLayout = assemblyLinearLayout;
    this.assemblyNo = assemblyNo;
    this.assemblyNoLinearLayout = assemblyNoLinearLayout;
    this.assemplyEditText = assemplyEditText;
    this.availSctionAddress = availSctionAddress;
    this.availableSearchButton = availableSearchButton;
    this.availableSearchLinearLayout = availableSearchLinearLayout;
    this.boothNoLinearLayout = boothNoLinearLayout;
    this.boothWiseRadio = boothWiseRadio;
    this.boothnoEditText = boothnoEditText;
    this.btnSectionAddress = btnSectionAddress;
    this.changelocalbodyButton = changelocalbodyButton;
    this.changelocalbodyLinearLayout = changelocalbodyLinearLayout;
    this.checkboxes = checkboxes;
    this.deleteButton = deleteButton;
    this.districtAndAssemblywiseRadioButtonLinearLayout = districtAndAssemblywiseRadioButtonLinearLayout;
    this.districtLinearLayout = districtLinearLayout;
    this.electoralCollegeNameLinearLayout = electoralCollegeNameLinearLayout;
    this.electoralCollegeNameSpinner = electoralCollegeNameSpinner;
    this.electroalDivNameLinearLayout = electroalDivNameLinearLayout;
    this.electroalDivNameSpinner = electroalDivNameSpinner;
    this.idCardNumberEditText = idCardNumberEditText;
    this.idCardNumberLinearLayout = idCardNumberLinearLayout;
    this.imgvNext = imgvNext;
    this.llDownload = llDownload;
    this.localBodyLinearLayout = localBodyLinearLayout;
    this.localBodyNameLinearLayoutId = localBodyNameLinearLayoutId;
    this.middleNameEditText = middleNameEditText;
    this.middleNameLinearLayout = middleNameLinearLayout;
    this.mobileNumberEditText = mobileNumberEditText;
    this.mobileNumberLinearLayout = mobileNumberLinearLayout;
    this.mobileNumberWiseRadio = mobileNumberWiseRadio;
    this.nameAndIdCardWiseRadioGroup = nameAndIdCardWiseRadioGroup;
    this.nameWiseRadio = nameWiseRadio;
    this.partSpinner = partSpinner;
    this.partnumber = partnumber;
    this.progressbar = progressbar;
    this.ruralAndUrbanWiseRadioGroup = ruralAndUrbanWiseRadioGroup;
    this.ruralWiseRadio = ruralWiseRadio;
    this.searchButton = searchButton;
    this.searchButtonLinearLayout = searchButtonLinearLayout;
    this.searchRuralWiseAndUrbanWiseLinearLayout = searchRuralWiseAndUrbanWiseLinearLayout;
    this.searchYourNameInLinearLayout = searchYourNameInLinearLayout;
    this.selectAssemblySpinner = selectAssemblySpinner;
    this.selectDistrictSpinner = selectDistrictSpinner;
    this.selectLocalBodyNameSpinner = selectLocalBodyNameSpinner;
    this.selectLocalBodySpinner = selectLocalBodySpinner;
    this.selectTalukaSpinner = selectTalukaSpinner;
    this.selectstateSpinner = selectstateSpinner;
    this.showAppDetailsTV = showAppDetailsTV;
    this.stateLinearLayout = stateLinearLayout;
    this.talukaLinearLayout = talukaLinearLayout;
    this.txtvFilePath = txtvFilePath;
    this.uploadButtonLinearLayout = uploadButtonLinearLayout;
    this.urbanWiseRadio = urbanWiseRadio;
    this.wardNoLinearLayout = wardNoLinearLayout;
    this.wardnoEditText = wardnoEditText;
  }

  /**
   * Returns the same LinearLayout that bind received, not a copy. Every bound field was found by
   * searching beneath this view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With no parent to read them against, layout
   * params declared on the root of the layout are not applied.
   */
  @NonNull
  public static ActivityVoterListDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true, parent.addView runs and a
   * null parent throws a NullPointerException before bind is reached. If bind then throws, the
   * inflated view has already been added to parent.
   */
  @NonNull
  public static ActivityVoterListDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so inflate returns the layout's own root rather than
    // parent. Passing parent still lets the inflater build layout params that suit that parent's
    // type.
    View root = inflater.inflate(R.layout.activity_voter_list_download, parent, false);
    // The view is attached by hand after inflation so that root stays the inflated view, which
    // bind needs as its search root and casts to LinearLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind either returns a complete binding or throws, so neither inflate overload ever returns
    // null.
    return bind(root);
  }

  /**
   * Accepts any view that already holds this layout. Each lookup result is assigned to a typed
   * local, so an id that belongs to a view of another class fails with a ClassCastException at
   * that assignment, not with the missing-view error. rootView itself must be a LinearLayout, or
   * the final cast throws.
   */
  @NonNull
  public static ActivityVoterListDownloadBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // A labeled block is used rather than a loop. Every break jumps past the return to the code
    // after the block, so that code runs only when a lookup has failed.
    missingId: {
      // id is overwritten before every lookup. For example, if R.id.assembly_no were absent while
      // every id checked before it was present, the break in its check would leave id equal to
      // R.id.assembly_no, and that id is the one reported.
      id = R.id.AcWise_Radio;
      RadioButton AcWiseRadio = ViewBindings.findChildViewById(rootView, id);
      if (AcWiseRadio == null) {
        break missingId;
      }

      // Once one lookup fails, none of the later lookups run. When two views are missing, only the
      // one earlier in this sequence is reported.
      id = R.id.Delete_Button_LinearLayout;
      LinearLayout DeleteButtonLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (DeleteButtonLinearLayout == null) {
        break missingId;
      }

      id = R.id.IdCardWise_Radio;
      RadioButton IdCardWiseRadio = ViewBindings.findChildViewById(rootView, id);
      if (IdCardWiseRadio == null) {
        break missingId;
      }

      id = R.id.ac_part_report;
      Button acPartReport = ViewBindings.findChildViewById(rootView, id);
      if (acPartReport == null) {
        break missingId;
      }

      // The ad view is located like any other child. Nothing here configures it or loads an ad
      // into it.
      id = R.id.adViewVOterlist;
      AdView adViewVOterlist = ViewBindings.findChildViewById(rootView, id);
      if (adViewVOterlist == null) {
        break missingId;
      }

      id = R.id.advance_facility;
      Button advanceFacility = ViewBindings.findChildViewById(rootView, id);
      if (advanceFacility == null) {
        break missingId;
      }

      id = R.id.assembly_LinearLayout;
      LinearLayout assemblyLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (assemblyLinearLayout == null) {
        break missingId;
      }

      id = R.id.assembly_no;
      TextView assemblyNo = ViewBindings.findChildViewById(rootView, id);
      if (assemblyNo == null) {
        break missingId;
      }

      id = R.id.assembly_no_LinearLayout;
      LinearLayout assemblyNoLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (assemblyNoLinearLayout == null) {
        break missingId;
      }

      id = R.id.assemply_EditText;
      EditText assemplyEditText = ViewBindings.findChildViewById(rootView, id);
      if (assemplyEditText == null) {
        break missingId;
      }

      id = R.id.avail_sction_address;
      Button availSctionAddress = ViewBindings.findChildViewById(rootView, id);
      if (availSctionAddress == null) {
        break missingId;
      }

      id = R.id.availableSearch_Button;
      Button availableSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (availableSearchButton == null) {
        break missingId;
      }

      id = R.id.availableSearch_LinearLayout;
      LinearLayout availableSearchLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (availableSearchLinearLayout == null) {
        break missingId;
      }

      id = R.id.boothNo_LinearLayout;
      LinearLayout boothNoLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (boothNoLinearLayout == null) {
        break missingId;
      }

      id = R.id.boothWise_Radio;
      RadioButton boothWiseRadio = ViewBindings.findChildViewById(rootView, id);
      if (boothWiseRadio == null) {
        break missingId;
      }

      id = R.id.boothno_EditText;
      EditText boothnoEditText = ViewBindings.findChildViewById(rootView, id);
      if (boothnoEditText == null) {
        break missingId;
      }

      id = R.id.btn_section_address;
      Button btnSectionAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnSectionAddress == null) {
        break missingId;
      }

      id = R.id.changelocalbody_Button;
      Button changelocalbodyButton = ViewBindings.findChildViewById(rootView, id);
      if (changelocalbodyButton == null) {
        break missingId;
      }

      id = R.id.changelocalbody_LinearLayout;
      LinearLayout changelocalbodyLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (changelocalbodyLinearLayout == null) {
        break missingId;
      }

      id = R.id.checkboxes;
      LinearLayout checkboxes = ViewBindings.findChildViewById(rootView, id);
      if (checkboxes == null) {
        break missingId;
      }

      id = R.id.delete_Button;
      Button deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.districtAndAssemblywise_RadioButton_LinearLayout;
      LinearLayout districtAndAssemblywiseRadioButtonLinearLayout =
          ViewBindings.findChildViewById(rootView, id);
      if (districtAndAssemblywiseRadioButtonLinearLayout == null) {
        break missingId;
      }

      id = R.id.district_LinearLayout;
      LinearLayout districtLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (districtLinearLayout == null) {
        break missingId;
      }

      id = R.id.electoralCollegeName_LinearLayout;
      LinearLayout electoralCollegeNameLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (electoralCollegeNameLinearLayout == null) {
        break missingId;
      }

      id = R.id.electoralCollegeName_Spinner;
      Spinner electoralCollegeNameSpinner = ViewBindings.findChildViewById(rootView, id);
      if (electoralCollegeNameSpinner == null) {
        break missingId;
      }

      id = R.id.electroalDivName_LinearLayout;
      LinearLayout electroalDivNameLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (electroalDivNameLinearLayout == null) {
        break missingId;
      }

      id = R.id.electroalDivName_Spinner;
      Spinner electroalDivNameSpinner = ViewBindings.findChildViewById(rootView, id);
      if (electroalDivNameSpinner == null) {
        break missingId;
      }

      id = R.id.idCardNumber_EditText;
      EditText idCardNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (idCardNumberEditText == null) {
        break missingId;
      }

      id = R.id.idCardNumber_LinearLayout;
      LinearLayout idCardNumberLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (idCardNumberLinearLayout == null) {
        break missingId;
      }

      id = R.id.imgv_next;
      ImageView imgvNext = ViewBindings.findChildViewById(rootView, id);
      if (imgvNext == null) {
        break missingId;
      }

      id = R.id.ll_download;
      LinearLayout llDownload = ViewBindings.findChildViewById(rootView, id);
      if (llDownload == null) {
        break missingId;
      }

      id = R.id.localBody_LinearLayout;
      LinearLayout localBodyLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (localBodyLinearLayout == null) {
        break missingId;
      }

      id = R.id.localBody_Name_LinearLayout_id;
      LinearLayout localBodyNameLinearLayoutId = ViewBindings.findChildViewById(rootView, id);
      if (localBodyNameLinearLayoutId == null) {
        break missingId;
      }

      id = R.id.middleName_EditText;
      EditText middleNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (middleNameEditText == null) {
        break missingId;
      }

      id = R.id.middleName_LinearLayout;
      LinearLayout middleNameLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (middleNameLinearLayout == null) {
        break missingId;
      }

      id = R.id.mobileNumber_EditText;
      EditText mobileNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberEditText == null) {
        break missingId;
      }

      id = R.id.mobileNumber_LinearLayout;
      LinearLayout mobileNumberLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberLinearLayout == null) {
        break missingId;
      }

      id = R.id.mobileNumberWise_Radio;
      RadioButton mobileNumberWiseRadio = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberWiseRadio == null) {
        break missingId;
      }

      id = R.id.nameAndIdCardWise_radioGroup;
      RadioGroup nameAndIdCardWiseRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (nameAndIdCardWiseRadioGroup == null) {
        break missingId;
      }

      id = R.id.nameWise_Radio;
      RadioButton nameWiseRadio = ViewBindings.findChildViewById(rootView, id);
      if (nameWiseRadio == null) {
        break missingId;
      }

      id = R.id.part_Spinner;
      Spinner partSpinner = ViewBindings.findChildViewById(rootView, id);
      if (partSpinner == null) {
        break missingId;
      }

      id = R.id.partnumber;
      TextView partnumber = ViewBindings.findChildViewById(rootView, id);
      if (partnumber == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.ruralAndUrbanWise_radioGroup;
      RadioGroup ruralAndUrbanWiseRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (ruralAndUrbanWiseRadioGroup == null) {
        break missingId;
      }

      id = R.id.ruralWise_Radio;
      RadioButton ruralWiseRadio = ViewBindings.findChildViewById(rootView, id);
      if (ruralWiseRadio == null) {
        break missingId;
      }

      id = R.id.search_Button;
      Button searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.search_Button_LinearLayout;
      LinearLayout searchButtonLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchButtonLinearLayout == null) {
        break missingId;
      }

      id = R.id.searchRuralWiseAndUrbanWise_LinearLayout;
      LinearLayout searchRuralWiseAndUrbanWiseLinearLayout =
          ViewBindings.findChildViewById(rootView, id);
      if (searchRuralWiseAndUrbanWiseLinearLayout == null) {
        break missingId;
      }

      id = R.id.searchYourNameIn_LinearLayout;
      LinearLayout searchYourNameInLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchYourNameInLinearLayout == null) {
        break missingId;
      }

      id = R.id.selectAssembly_Spinner;
      Spinner selectAssemblySpinner = ViewBindings.findChildViewById(rootView, id);
      if (selectAssemblySpinner == null) {
        break missingId;
      }

      id = R.id.selectDistrict_Spinner;
      Spinner selectDistrictSpinner = ViewBindings.findChildViewById(rootView, id);
      if (selectDistrictSpinner == null) {
        break missingId;
      }

      id = R.id.selectLocalBody_Name_Spinner;
      Spinner selectLocalBodyNameSpinner = ViewBindings.findChildViewById(rootView, id);
      if (selectLocalBodyNameSpinner == null) {
        break missingId;
      }

      id = R.id.selectLocalBody_Spinner;
      Spinner selectLocalBodySpinner = ViewBindings.findChildViewById(rootView, id);
      if (selectLocalBodySpinner == null) {
        break missingId;
      }

      id = R.id.selectTaluka_Spinner;
      Spinner selectTalukaSpinner = ViewBindings.findChildViewById(rootView, id);
      if (selectTalukaSpinner == null) {
        break missingId;
      }

      id = R.id.selectstate_Spinner;
      Spinner selectstateSpinner = ViewBindings.findChildViewById(rootView, id);
      if (selectstateSpinner == null) {
        break missingId;
      }

      id = R.id.showAppDetailsTV;
      TextView showAppDetailsTV = ViewBindings.findChildViewById(rootView, id);
      if (showAppDetailsTV == null) {
        break missingId;
      }

      id = R.id.state_LinearLayout;
      LinearLayout stateLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLinearLayout == null) {
        break missingId;
      }

      id = R.id.taluka_LinearLayout;
      LinearLayout talukaLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (talukaLinearLayout == null) {
        break missingId;
      }

      id = R.id.txtv_filePath;
      TextView txtvFilePath = ViewBindings.findChildViewById(rootView, id);
      if (txtvFilePath == null) {
        break missingId;
      }

      id = R.id.upload_Button_LinearLayout;
      LinearLayout uploadButtonLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (uploadButtonLinearLayout == null) {
        break missingId;
      }

      id = R.id.urbanWise_Radio;
      RadioButton urbanWiseRadio = ViewBindings.findChildViewById(rootView, id);
      if (urbanWiseRadio == null) {
        break missingId;
      }

      id = R.id.wardNo_LinearLayout;
      LinearLayout wardNoLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (wardNoLinearLayout == null) {
        break missingId;
      }

      // Passing this final check means all 63 required children were found under rootView.
      id = R.id.wardno_EditText;
      EditText wardnoEditText = ViewBindings.findChildViewById(rootView, id);
      if (wardnoEditText == null) {
        break missingId;
      }

      // The cast to LinearLayout is the last step. If rootView is another kind of view, the
      // ClassCastException is raised only after all 63 lookups have passed. The argument order
      // must match the constructor's parameter order exactly.
      return new ActivityVoterListDownloadBinding((LinearLayout) rootView, AcWiseRadio,
          DeleteButtonLinearLayout, IdCardWiseRadio, acPartReport, adViewVOterlist, advanceFacility,
          assemblyLinearLayout, assemblyNo, assemblyNoLinearLayout, assemplyEditText,
          availSctionAddress, availableSearchButton, availableSearchLinearLayout,
          boothNoLinearLayout, boothWiseRadio, boothnoEditText, btnSectionAddress,
          changelocalbodyButton, changelocalbodyLinearLayout, checkboxes, deleteButton,
          districtAndAssemblywiseRadioButtonLinearLayout, districtLinearLayout,
          electoralCollegeNameLinearLayout, electoralCollegeNameSpinner,
          electroalDivNameLinearLayout, electroalDivNameSpinner, idCardNumberEditText,
          idCardNumberLinearLayout, imgvNext, llDownload, localBodyLinearLayout,
          localBodyNameLinearLayoutId, middleNameEditText, middleNameLinearLayout,
          mobileNumberEditText, mobileNumberLinearLayout, mobileNumberWiseRadio,
          nameAndIdCardWiseRadioGroup, nameWiseRadio, partSpinner, partnumber, progressbar,
          ruralAndUrbanWiseRadioGroup, ruralWiseRadio, searchButton, searchButtonLinearLayout,
          searchRuralWiseAndUrbanWiseLinearLayout, searchYourNameInLinearLayout,
          selectAssemblySpinner, selectDistrictSpinner, selectLocalBodyNameSpinner,
          selectLocalBodySpinner, selectTalukaSpinner, selectstateSpinner, showAppDetailsTV,
          stateLinearLayout, talukaLinearLayout, txtvFilePath, uploadButtonLinearLayout,
          urbanWiseRadio, wardNoLinearLayout, wardnoEditText);
    }
    // Reached only through a break. getResourceName turns the numeric id into a name of the form
    // package:id/entry, such as one ending in id/assembly_no in the example above. It throws
    // Resources.NotFoundException instead if the id is unknown to rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the only place the failing id appears, since the exception type alone is a
    // plain NullPointerException. In the example above it would read Missing required view with
    // ID: followed by the name ending in id/assembly_no.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
