/*
 * Maps Android layout resource ids to data-binding classes for the 28 layouts listed here. It also
 * translates layout tags to layout ids and numeric binding-variable ids to their names.
 * getDataBinder turns an R.layout id into a small internal number through
 * INTERNAL_LAYOUT_ID_LOOKUP, then a switch on that number checks the root view's tag and builds
 * the matching binding. getLayoutId works in the other direction, from a tag string to an R.layout
 * id, through InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup. All tables are
 * static and filled once when their class initialises. The internal table, the switch and
 * InnerLayoutIdLookup must name the same layouts for tags and ids to agree.
 */
package com.alnovia.alnovia;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alnovia.alnovia.databinding.ActivityAppealRequestBindingImpl;
import com.alnovia.alnovia.databinding.ActivityBannerBindingImpl;
import com.alnovia.alnovia.databinding.ActivityClosingDisquolificationBindingImpl;
import com.alnovia.alnovia.databinding.ActivityDashboardNewBindingImpl;
import com.alnovia.alnovia.databinding.ActivityDefineElectionProgramBindingImpl;
import com.alnovia.alnovia.databinding.ActivityDefineRoleBindingImpl;
import com.alnovia.alnovia.databinding.ActivityDefineRoleNewBindingImpl;
import com.alnovia.alnovia.databinding.ActivityDownloadCloasingDisqualificationsBindingImpl;
import com.alnovia.alnovia.databinding.ActivityEmregistrationBindingImpl;
import com.alnovia.alnovia.databinding.ActivityExpenseFillCountNewBindingImpl;
import com.alnovia.alnovia.databinding.ActivityForgotPassWordBindingImpl;
import com.alnovia.alnovia.databinding.ActivityMultipleVoterBindingImpl;
import com.alnovia.alnovia.databinding.ActivityPollingResultBindingImpl;
import com.alnovia.alnovia.databinding.ActivityPoolingResultBindingImpl;
import com.alnovia.alnovia.databinding.ActivityProreportBindingImpl;
import com.alnovia.alnovia.databinding.ActivityReportBindingImpl;
import com.alnovia.alnovia.databinding.ActivityReprepresentativeMenusBindingImpl;
import com.alnovia.alnovia.databinding.ActivityRepresentativeReport2BindingImpl;
import com.alnovia.alnovia.databinding.ActivityRoleSelectionBindingImpl;
import com.alnovia.alnovia.databinding.ActivityUploadStaffCsvBindingImpl;
import com.alnovia.alnovia.databinding.ActivityUserProfile2BindingImpl;
import com.alnovia.alnovia.databinding.ActivityVoterCount2BindingImpl;
import com.alnovia.alnovia.databinding.ActivityVoterDashboardBindingImpl;
import com.alnovia.alnovia.databinding.FragmentAnalysisBindingImpl;
import com.alnovia.alnovia.databinding.FragmentSurveyDetailsBindingImpl;
import com.alnovia.alnovia.databinding.FragmentUserDiscailerBindingImpl;
import com.alnovia.alnovia.databinding.ItemRowBindingImpl;
import com.alnovia.alnovia.databinding.ShareDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, so every instance answers the same way; each successful lookup returns
 * a new binding object rather than a shared one.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers run from 1 to 28 with no gaps, and none may be 0, because SparseIntArray.get
   * returns 0 for a missing key and getDataBinder reads 0 as an unknown layout. A new layout would
   * take 29 and need an entry in the lookup table, a case in the switch and a tag in
   * InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYAPPEALREQUEST = 1;

  private static final int LAYOUT_ACTIVITYBANNER = 2;

  private static final int LAYOUT_ACTIVITYCLOSINGDISQUOLIFICATION = 3;

  private static final int LAYOUT_ACTIVITYDASHBOARDNEW = 4;

  private static final int LAYOUT_ACTIVITYDEFINEELECTIONPROGRAM = 5;

  private static final int LAYOUT_ACTIVITYDEFINEROLE = 6;

  private static final int LAYOUT_ACTIVITYDEFINEROLENEW = 7;

  private static final int LAYOUT_ACTIVITYDOWNLOADCLOASINGDISQUALIFICATIONS = 8;

  private static final int LAYOUT_ACTIVITYEMREGISTRATION = 9;

  private static final int LAYOUT_ACTIVITYEXPENSEFILLCOUNTNEW = 10;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 11;

  private static final int LAYOUT_ACTIVITYMULTIPLEVOTER = 12;

  private static final int LAYOUT_ACTIVITYPOLLINGRESULT = 13;

  /**
   * Separate from LAYOUT_ACTIVITYPOLLINGRESULT (13): activity_pooling_result and
   * activity_polling_result are two distinct layouts with their own tags and binding classes.
   */
  private static final int LAYOUT_ACTIVITYPOOLINGRESULT = 14;

  private static final int LAYOUT_ACTIVITYPROREPORT = 15;

  private static final int LAYOUT_ACTIVITYREPORT = 16;

  private static final int LAYOUT_ACTIVITYREPREPRESENTATIVEMENUS = 17;

  private static final int LAYOUT_ACTIVITYREPRESENTATIVEREPORT2 = 18;

  private static final int LAYOUT_ACTIVITYROLESELECTION = 19;

  private static final int LAYOUT_ACTIVITYUPLOADSTAFFCSV = 20;

  private static final int LAYOUT_ACTIVITYUSERPROFILE2 = 21;

  private static final int LAYOUT_ACTIVITYVOTERCOUNT2 = 22;

  private static final int LAYOUT_ACTIVITYVOTERDASHBOARD = 23;

  private static final int LAYOUT_FRAGMENTANALYSIS = 24;

  private static final int LAYOUT_FRAGMENTSURVEYDETAILS = 25;

  private static final int LAYOUT_FRAGMENTUSERDISCAILER = 26;

  private static final int LAYOUT_ITEMROW = 27;

  /**
   * The highest internal number, 28, equals the capacity given to INTERNAL_LAYOUT_ID_LOOKUP below.
   */
  private static final int LAYOUT_SHAREDIALOG = 28;

  /**
   * Keyed by R.layout value and valued by internal number; the capacity of 28 matches the 28
   * entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(28);

  static {
    // Filled once at class initialisation, before any getDataBinder call can read it; each
    // R.layout id is put once, since a second put for the same key would replace the earlier
    // mapping.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_appeal_request, LAYOUT_ACTIVITYAPPEALREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_banner, LAYOUT_ACTIVITYBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_closing_disquolification, LAYOUT_ACTIVITYCLOSINGDISQUOLIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dashboard_new, LAYOUT_ACTIVITYDASHBOARDNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_define_election_program, LAYOUT_ACTIVITYDEFINEELECTIONPROGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_define_role, LAYOUT_ACTIVITYDEFINEROLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_define_role_new, LAYOUT_ACTIVITYDEFINEROLENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_download_cloasing_disqualifications, LAYOUT_ACTIVITYDOWNLOADCLOASINGDISQUALIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_emregistration, LAYOUT_ACTIVITYEMREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_expense_fill_count_new, LAYOUT_ACTIVITYEXPENSEFILLCOUNTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_pass_word, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_multiple_voter, LAYOUT_ACTIVITYMULTIPLEVOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_polling_result, LAYOUT_ACTIVITYPOLLINGRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pooling_result, LAYOUT_ACTIVITYPOOLINGRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_proreport, LAYOUT_ACTIVITYPROREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report, LAYOUT_ACTIVITYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reprepresentative_menus, LAYOUT_ACTIVITYREPREPRESENTATIVEMENUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_representative_report2, LAYOUT_ACTIVITYREPRESENTATIVEREPORT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_role_selection, LAYOUT_ACTIVITYROLESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_staff_csv, LAYOUT_ACTIVITYUPLOADSTAFFCSV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_profile2, LAYOUT_ACTIVITYUSERPROFILE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voter_count2, LAYOUT_ACTIVITYVOTERCOUNT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voter_dashboard, LAYOUT_ACTIVITYVOTERDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_analysis, LAYOUT_FRAGMENTANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_survey_details, LAYOUT_FRAGMENTSURVEYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_discailer, LAYOUT_FRAGMENTUSERDISCAILER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_row, LAYOUT_ITEMROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_dialog, LAYOUT_SHAREDIALOG);
  }

  /**
   * Builds the binding for a layout inflated with a single root view. A layout id missing from the
   * table returns null without reading the view. A known id requires a tag on the view and returns
   * a binding or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key comes back as 0, which is how layouts this mapper does not know are told apart
    // from its own.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to a binding, so this throws
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws, so no case falls through into the next one
      // and none reaches the final return.
      switch(localizedLayoutId) {
        // Each case compares the tag with one exact string using equals. A tag for another layout,
        // or a tag that is not a String, fails the test. Its message names the expected layout and
        // shows the tag that was received.
        case  LAYOUT_ACTIVITYAPPEALREQUEST: {
          if ("layout/activity_appeal_request_0".equals(tag)) {
            return new ActivityAppealRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_appeal_request is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBANNER: {
          if ("layout/activity_banner_0".equals(tag)) {
            return new ActivityBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLOSINGDISQUOLIFICATION: {
          if ("layout/activity_closing_disquolification_0".equals(tag)) {
            return new ActivityClosingDisquolificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_closing_disquolification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDASHBOARDNEW: {
          if ("layout/activity_dashboard_new_0".equals(tag)) {
            return new ActivityDashboardNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dashboard_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEFINEELECTIONPROGRAM: {
          if ("layout/activity_define_election_program_0".equals(tag)) {
            return new ActivityDefineElectionProgramBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_define_election_program is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEFINEROLE: {
          if ("layout/activity_define_role_0".equals(tag)) {
            return new ActivityDefineRoleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_define_role is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEFINEROLENEW: {
          if ("layout/activity_define_role_new_0".equals(tag)) {
            return new ActivityDefineRoleNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_define_role_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOWNLOADCLOASINGDISQUALIFICATIONS: {
          if ("layout/activity_download_cloasing_disqualifications_0".equals(tag)) {
            return new ActivityDownloadCloasingDisqualificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_download_cloasing_disqualifications is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMREGISTRATION: {
          if ("layout/activity_emregistration_0".equals(tag)) {
            return new ActivityEmregistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_emregistration is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXPENSEFILLCOUNTNEW: {
          if ("layout/activity_expense_fill_count_new_0".equals(tag)) {
            return new ActivityExpenseFillCountNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_expense_fill_count_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
          if ("layout/activity_forgot_pass_word_0".equals(tag)) {
            return new ActivityForgotPassWordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_pass_word is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMULTIPLEVOTER: {
          if ("layout/activity_multiple_voter_0".equals(tag)) {
            return new ActivityMultipleVoterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_multiple_voter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOLLINGRESULT: {
          if ("layout/activity_polling_result_0".equals(tag)) {
            return new ActivityPollingResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_polling_result is invalid. Received: " + tag);
        }
        // Paired with the polling case above, the two differ by one letter in both tag and class,
        // and each tag must stay with its own class or a correctly tagged view would throw.
        case  LAYOUT_ACTIVITYPOOLINGRESULT: {
          if ("layout/activity_pooling_result_0".equals(tag)) {
            return new ActivityPoolingResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pooling_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROREPORT: {
          if ("layout/activity_proreport_0".equals(tag)) {
            return new ActivityProreportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_proreport is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORT: {
          if ("layout/activity_report_0".equals(tag)) {
            return new ActivityReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPREPRESENTATIVEMENUS: {
          if ("layout/activity_reprepresentative_menus_0".equals(tag)) {
            return new ActivityReprepresentativeMenusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reprepresentative_menus is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPRESENTATIVEREPORT2: {
          if ("layout/activity_representative_report2_0".equals(tag)) {
            return new ActivityRepresentativeReport2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_representative_report2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROLESELECTION: {
          if ("layout/activity_role_selection_0".equals(tag)) {
            return new ActivityRoleSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_role_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPLOADSTAFFCSV: {
          if ("layout/activity_upload_staff_csv_0".equals(tag)) {
            return new ActivityUploadStaffCsvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upload_staff_csv is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERPROFILE2: {
          if ("layout/activity_user_profile2_0".equals(tag)) {
            return new ActivityUserProfile2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_profile2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVOTERCOUNT2: {
          if ("layout/activity_voter_count2_0".equals(tag)) {
            return new ActivityVoterCount2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_voter_count2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVOTERDASHBOARD: {
          if ("layout/activity_voter_dashboard_0".equals(tag)) {
            return new ActivityVoterDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_voter_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTANALYSIS: {
          if ("layout/fragment_analysis_0".equals(tag)) {
            return new FragmentAnalysisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_analysis is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSURVEYDETAILS: {
          if ("layout/fragment_survey_details_0".equals(tag)) {
            return new FragmentSurveyDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_survey_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERDISCAILER: {
          if ("layout/fragment_user_discailer_0".equals(tag)) {
            return new FragmentUserDiscailerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_discailer is invalid. Received: " + tag);
        }
        // Worked case: R.layout.item_row was stored under 27, so a view inflated from it arrives
        // here. Its tag must be exactly "layout/item_row_0" to get an ItemRowBindingImpl; any
        // other tag throws.
        case  LAYOUT_ITEMROW: {
          if ("layout/item_row_0".equals(tag)) {
            return new ItemRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_row is invalid. Received: " + tag);
        }
        case  LAYOUT_SHAREDIALOG: {
          if ("layout/share_dialog_0".equals(tag)) {
            return new ShareDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for share_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a layout id absent from INTERNAL_LAYOUT_ID_LOOKUP, since every known id
    // returns or throws inside the switch.
    return null;
  }

  /**
   * Variant for a layout inflated as several root views; only the first view's tag is read. For a
   * known id it throws on an untagged first view and otherwise returns null, because the switch
   * below lists no cases.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table as the single-view method; an unknown layout id returns null without reading any
    // tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Translates a root-view tag into its R.layout id. For example, "layout/share_dialog_0" gives
   * R.layout.share_dialog, while null or any unlisted tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null returns here before InnerLayoutIdLookup is touched, so that nested class is not even
    // initialised for a null tag.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an absent key; the ternary turns that into 0 instead of
    // unboxing null, which would throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a binding id, for example 13 gives "title" and 0 gives "_all";
   * an id outside 0 to 15 is absent, and SparseArray.get then returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one relies on, here only the data binding library's base adapters
   * mapper, so the list is created with room for one element.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is created on every call rather than cached.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested class it is initialised on first use, so its table is filled the first time
   * convertBrIdToString reads sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Keys are the consecutive ids 0 to 15, so a capacity of 16 holds all of them.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(16);

    static {
      // Keys are put in increasing order, so each entry lands after the previous one and the
      // sorted array never has to shift existing entries.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "castlist");
      sKeys.put(3, "deviation_apeal");
      sKeys.put(4, "district");
      sKeys.put(5, "electionProgram");
      sKeys.put(6, "lbtype_pos");
      sKeys.put(7, "mobile");
      sKeys.put(8, "nomination_id");
      sKeys.put(9, "nomination_id_array");
      sKeys.put(10, "note");
      sKeys.put(11, "presenter");
      sKeys.put(12, "state");
      sKeys.put(13, "title");
      sKeys.put(14, "voterdetails");
      sKeys.put(15, "wardno");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keyed by tag string and holding the same 28 layouts as INTERNAL_LAYOUT_ID_LOOKUP; a layout
     * added to the getDataBinder switch also needs its tag here, or getLayoutId returns 0 for that
     * tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(28);

    static {
      // Each key is the exact string the matching switch case compares against, which keeps
      // getLayoutId and getDataBinder agreeing on which tag belongs to which layout.
      sKeys.put("layout/activity_appeal_request_0", R.layout.activity_appeal_request);
      sKeys.put("layout/activity_banner_0", R.layout.activity_banner);
      sKeys.put("layout/activity_closing_disquolification_0", R.layout.activity_closing_disquolification);
      sKeys.put("layout/activity_dashboard_new_0", R.layout.activity_dashboard_new);
      sKeys.put("layout/activity_define_election_program_0", R.layout.activity_define_election_program);
      sKeys.put("layout/activity_define_role_0", R.layout.activity_define_role);
      sKeys.put("layout/activity_define_role_new_0", R.layout.activity_define_role_new);
      sKeys.put("layout/activity_download_cloasing_disqualifications_0", R.layout.activity_download_cloasing_disqualifications);
      sKeys.put("layout/activity_emregistration_0", R.layout.activity_emregistration);
      sKeys.put("layout/activity_expense_fill_count_new_0", R.layout.activity_expense_fill_count_new);
      sKeys.put("layout/activity_forgot_pass_word_0", R.layout.activity_forgot_pass_word);
      sKeys.put("layout/activity_multiple_voter_0", R.layout.activity_multiple_voter);
      sKeys.put("layout/activity_polling_result_0", R.layout.activity_polling_result);
      sKeys.put("layout/activity_pooling_result_0", R.layout.activity_pooling_result);
      sKeys.put("layout/activity_proreport_0", R.layout.activity_proreport);
      sKeys.put("layout/activity_report_0", R.layout.activity_report);
      sKeys.put("layout/activity_reprepresentative_menus_0", R.layout.activity_reprepresentative_menus);
      sKeys.put("layout/activity_representative_report2_0", R.layout.activity_representative_report2);
      sKeys.put("layout/activity_role_selection_0", R.layout.activity_role_selection);
      sKeys.put("layout/activity_upload_staff_csv_0", R.layout.activity_upload_staff_csv);
      sKeys.put("layout/activity_user_profile2_0", R.layout.activity_user_profile2);
      sKeys.put("layout/activity_voter_count2_0", R.layout.activity_voter_count2);
      sKeys.put("layout/activity_voter_dashboard_0", R.layout.activity_voter_dashboard);
      sKeys.put("layout/fragment_analysis_0", R.layout.fragment_analysis);
      sKeys.put("layout/fragment_survey_details_0", R.layout.fragment_survey_details);
      sKeys.put("layout/fragment_user_discailer_0", R.layout.fragment_user_discailer);
      sKeys.put("layout/item_row_0", R.layout.item_row);
      sKeys.put("layout/share_dialog_0", R.layout.share_dialog);
    }
  }
}
