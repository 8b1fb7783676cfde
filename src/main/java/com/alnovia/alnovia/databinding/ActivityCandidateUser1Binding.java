/*
 * Wraps the views of the activity_candidate_user1 layout so callers reach each one through a typed
 * final field instead of repeated findViewById calls. Callers start from one of the two inflate
 * methods or from bind. inflate reads the layout into a view tree and hands its root to bind. bind
 * looks up every required child view by resource id, in a fixed order. If all lookups succeed,
 * bind passes the views to the private constructor, which stores them; if any is absent, bind
 * throws before an instance exists. The object holds no other state, so each instance describes
 * exactly one inflated tree.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.navigation.NavigationView;
import com.alnovia.alnovia.R;

/**
 * Implements ViewBinding, whose single method is getRoot. The constructor is private, so an
 * instance can only come from bind, and any live instance therefore had every one of its views
 * found.
 */
public final class ActivityCandidateUser1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView Candidateresultimg;

  @NonNull
  public final LinearLayout DailyExpensesImageView;

  @NonNull
  public final RelativeLayout LinearLayout1;

  @NonNull
  public final ImageView PartyExpensesImageView;

  @NonNull
  public final ImageView RepresentativeImageView;

  @NonNull
  public final ImageButton addReferral;

  @NonNull
  public final LinearLayout advanceFacilities;

  @NonNull
  public final ImageView advancefacilitiess;

  @NonNull
  public final LinearLayout candidateExpense;

  @NonNull
  public final LinearLayout eciCeoLinearLayout;

  @NonNull
  public final ImageView eciceoImageView;

  @NonNull
  public final TextView eciceoTextView;

  @NonNull
  public final ImageView electionpollingImageView;

  @NonNull
  public final ImageView governmntUserDownloadVoterListImageView;

  @NonNull
  public final ImageView governmntUserKYCImageView;

  @NonNull
  public final ImageView governmntUserSearchImageView;

  @NonNull
  public final LinearLayout helpLinearLayout;

  @NonNull
  public final TextView helpTextView;

  @NonNull
  public final ImageView helpmageView;

  @NonNull
  public final Toolbar homeToolbar;

  @NonNull
  public final ImageView imgvClose;

  /**
   * An ImageView, not a layout, as the lookup under R.id.linear_ad shows.
   */
  @NonNull
  public final ImageView linearAd;

  @NonNull
  public final LinearLayout linearDaily;

  @NonNull
  public final LinearLayout linearDetails;

  @NonNull
  public final LinearLayout linearParty;

  @NonNull
  public final LinearLayout linearRepresentaive;

  @NonNull
  public final LinearLayout linearUpdates;

  @NonNull
  public final LinearLayout linearVersion;

  @NonNull
  public final LinearLayout linearVoterListSearch;

  @NonNull
  public final LinearLayout lnParentLayoutId;

  @NonNull
  public final TextView login;

  @NonNull
  public final NavigationView menuNavigation;

  /**
   * The drawer sits below the ConstraintLayout root rather than being the root itself, so bind
   * finds it by searching the tree like any other child.
   */
  @NonNull
  public final DrawerLayout myDrawerLayout;

  @NonNull
  public final ImageView myVisionImageView;

  @NonNull
  public final TextView printVersionText;

  @NonNull
  public final RecyclerView recyclerMenu;

  @NonNull
  public final LinearLayout searchLinearLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageButton toolbarOption;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvVersionId;

  @NonNull
  public final TextView txtDailyexp;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPartyExpenses;

  @NonNull
  public final TextView txtRepresentative;

  @NonNull
  public final TextView txtSubRole;

  @NonNull
  public final TextView txtvCustCare;

  @NonNull
  public final ImageView videoImageView;

  @NonNull
  public final LinearLayout videoLinearLayout;

  @NonNull
  public final TextView videoTextView;

  @NonNull
  public final ViewPager2 viewpager2;

  @NonNull
  public final ImageView votersVoiceImageView;

  /**
   * Declared as a TextView rather than a Button, so only TextView members are reachable on it
   * without a cast.
   */
  @NonNull
  public final TextView waGroupButton;

  @NonNull
  public final LinearLayout waGroupLinearLayout;

  /**
   * Private, so only bind calls it, and only after every lookup returned a view. Parameters are
   * positional and many share a type, so swapping two ImageView or TextView arguments at the call
   * in bind would still compile but store views in the wrong fields. The parameter order here and
   * the argument order in bind must stay aligned.
   */
  private ActivityCandidateUser1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView Candidateresultimg, @NonNull LinearLayout DailyExpensesImageView,
      @NonNull RelativeLayout LinearLayout1, @NonNull ImageView PartyExpensesImageView,
      @NonNull ImageView RepresentativeImageView, @NonNull ImageButton addReferral,
      @NonNull LinearLayout advanceFacilities, @NonNull ImageView advancefacilitiess,
      @NonNull LinearLayout candidateExpense, @NonNull LinearLayout eciCeoLinearLayout,
      @NonNull ImageView eciceoImageView, @NonNull TextView eciceoTextView,
      @NonNull ImageView electionpollingImageView,
      @NonNull ImageView governmntUserDownloadVoterListImageView,
      @NonNull ImageView governmntUserKYCImageView, @NonNull ImageView governmntUserSearchImageView,
      @NonNull LinearLayout helpLinearLayout, @NonNull TextView helpTextView,
      @NonNull ImageView helpmageView, @NonNull Toolbar homeToolbar, @NonNull ImageView imgvClose,
      @NonNull ImageView linearAd, @NonNull LinearLayout linearDaily,
      @NonNull LinearLayout linearDetails, @NonNull LinearLayout linearParty,
      @NonNull LinearLayout linearRepresentaive, @NonNull LinearLayout linearUpdates,
      @NonNull LinearLayout linearVersion, @NonNull LinearLayout linearVoterListSearch,
      @NonNull LinearLayout lnParentLayoutId, @NonNull TextView login,
      @NonNull NavigationView menuNavigation, @NonNull DrawerLayout myDrawerLayout,
      @NonNull ImageView myVisionImageView, @NonNull TextView printVersionText,
      @NonNull RecyclerView recyclerMenu, @NonNull LinearLayout searchLinearLayout,
      @NonNull TextView textView, @NonNull ImageButton toolbarOption, @NonNull TextView toolbarTitle,
      @NonNull TextView tvVersionId, @NonNull TextView txtDailyexp, @NonNull TextView txtName,
      @NonNull TextView txtPartyExpenses, @NonNull TextView txtRepresentative,
      @NonNull TextView txtSubRole, @NonNull TextView txtvCustCare,
      @NonNull ImageView videoImageView, @NonNull LinearLayout videoLinearLayout,
      @NonNull TextView videoTextView, @NonNull ViewPager2 viewpager2,
      @NonNull ImageView votersVoiceImageView, @NonNull TextView waGroupButton,
      @NonNull LinearLayout waGroupLinearLayout) {
    // Plain field stores with no checks; the non-null guarantee comes entirely from the lookups in
    // bind.
    this.rootView = rootView;
    this.Candidateresultimg = Candidateresultimg;
    this.DailyExpensesImageView = DailyExpensesImageView;
    this.LinearLayout1 = LinearLayout1;
    this.PartyExpensesImageView = PartyExpensesImageView;
    this.RepresentativeImageView = RepresentativeImageView;
    this.addReferral = addReferral;
    this.advanceFacilities = advanceFacilities;
    this.advancefacilitiess = advancefacilitiess;
    this.candidateExpense = candidateExpense;
    this.eciCeoLinearLayout = eciCeoLinearLayout;
    this.eciceoImageView = eciceoImageView;
    this.eciceoTextView = eciceoTextView;
    this.electionpollingImageView = electionpollingImageView;
    this.governmntUserDownloadVoterListImageView = governmntUserDownloadVoterListImageView;
    this.governmntUserKYCImageView = governmntUserKYCImageView;
    this.governmntUserSearchImageView = governmntUserSearchImageView;
    this.helpLinearLayout = helpLinearLayout;
    this.helpTextView = helpTextView;
    this.helpmageView = helpmageView;
    this.homeToolbar = homeToolbar;
    this.imgvClose = imgvClose;
    this.linearAd = linearAd;
    this.linearDaily = linearDaily;
    this.linearDetails = linearDetails;
    this.linearParty = linearParty;
    this.linearRepresentaive = linearRepresentaive;
    this.linearUpdates = linearUpdates;
    this.linearVersion = linearVersion;
    this.linearVoterListSearch = linearVoterListSearch;
    this.lnParentLayoutId = lnParentLayoutId;
    this.login = login;
    this.menuNavigation = menuNavigation;
    this.myDrawerLayout = myDrawerLayout;
    this.myVisionImageView = myVisionImageView;
    this.printVersionText = printVersionText;
    this.recyclerMenu = recyclerMenu;
    this.searchLinearLayout = searchLinearLayout;
    this.textView = textView;
    this.toolbarOption = toolbarOption;
    this.toolbarTitle = toolbarTitle;
    this.tvVersionId = tvVersionId;
    this.txtDailyexp = txtDailyexp;
    this.txtName = txtName;
    this.txtPartyExpenses = txtPartyExpenses;
    this.txtRepresentative = txtRepresentative;
    this.txtSubRole = txtSubRole;
    this.txtvCustCare = txtvCustCare;
    this.videoImageView = videoImageView;
    this.videoLinearLayout = videoLinearLayout;
    this.videoTextView = videoTextView;
    this.viewpager2 = viewpager2;
    this.votersVoiceImageView = votersVoiceImageView;
    this.waGroupButton = waGroupButton;
    this.waGroupLinearLayout = waGroupLinearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows ViewBinding's View return type to ConstraintLayout, so callers get the concrete root
    // without casting; this is the view an activity would pass to setContentView.
    return rootView;
  }

  /**
   * Convenience form with no parent. With a null parent the inflater has no container to build
   * layout params from, so the root's layout_width and layout_height attributes are ignored at
   * inflation.
   */
  @NonNull
  public static ActivityCandidateUser1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCandidateUser1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater returns the parent instead of
    // the inflated layout, and bind would then search from the wrong view and cast the parent to
    // ConstraintLayout. Passing parent still lets the inflater create layout params that suit that
    // container.
    View root = inflater.inflate(R.layout.activity_candidate_user1, parent, false);
    // Attaching by hand keeps root as the inflated layout. When attachToParent is true, parent
    // must be non-null because addView is called on it directly. When it is false, parent may be
    // null and the view is left detached for the caller to add.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a lookup fails the exception is thrown with the view
    // already added to parent.
    return bind(root);
  }

  /**
   * Searches below rootView for each required id. ViewBindings.findChildViewById calls
   * findViewById on each direct child of rootView in turn, so rootView itself is never matched. If
   * rootView is not a ViewGroup, the first lookup returns null and the error names
   * Candidateresultimg.
   */
  @NonNull
  public static ActivityCandidateUser1Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view for the error message.
    int id;
    // The labeled block gives every lookup a single exit path. break missingId leaves the block
    // with id still holding the resource id just tried, while the success path returns from inside
    // the block and never reaches the code after it.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent the message names the
      // earliest. For example, if both help_TextView and login are missing, the exception cites
      // help_TextView because it is checked first.
      id = R.id.Candidateresultimg;
      // The generic result is assigned to the declared type without a check. A view that has this
      // id but a different class therefore fails here with ClassCastException rather than with the
      // missing-view error below.
      ImageView Candidateresultimg = ViewBindings.findChildViewById(rootView, id);
      if (Candidateresultimg == null) {
        break missingId;
      }

      // Field and local names drop the underscores of the resource id and capitalise the letter
      // that follows each one, so DailyExpenses_ImageView is held as DailyExpensesImageView.
      id = R.id.DailyExpenses_ImageView;
      LinearLayout DailyExpensesImageView = ViewBindings.findChildViewById(rootView, id);
      if (DailyExpensesImageView == null) {
        break missingId;
      }

      id = R.id.LinearLayout1;
      RelativeLayout LinearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayout1 == null) {
        break missingId;
      }

      id = R.id.PartyExpenses_ImageView;
      ImageView PartyExpensesImageView = ViewBindings.findChildViewById(rootView, id);
      if (PartyExpensesImageView == null) {
        break missingId;
      }

      id = R.id.Representative_ImageView;
      ImageView RepresentativeImageView = ViewBindings.findChildViewById(rootView, id);
      if (RepresentativeImageView == null) {
        break missingId;
      }

      id = R.id.addReferral;
      ImageButton addReferral = ViewBindings.findChildViewById(rootView, id);
      if (addReferral == null) {
        break missingId;
      }

      id = R.id.advance_facilities;
      LinearLayout advanceFacilities = ViewBindings.findChildViewById(rootView, id);
      if (advanceFacilities == null) {
        break missingId;
      }

      id = R.id.advancefacilitiess;
      ImageView advancefacilitiess = ViewBindings.findChildViewById(rootView, id);
      if (advancefacilitiess == null) {
        break missingId;
      }

      id = R.id.candidate_expense;
      LinearLayout candidateExpense = ViewBindings.findChildViewById(rootView, id);
      if (candidateExpense == null) {
        break missingId;
      }

      id = R.id.eci_ceo_LinearLayout;
      LinearLayout eciCeoLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (eciCeoLinearLayout == null) {
        break missingId;
      }

      id = R.id.eciceo_ImageView;
      ImageView eciceoImageView = ViewBindings.findChildViewById(rootView, id);
      if (eciceoImageView == null) {
        break missingId;
      }

      id = R.id.eciceo_TextView;
      TextView eciceoTextView = ViewBindings.findChildViewById(rootView, id);
      if (eciceoTextView == null) {
        break missingId;
      }

      id = R.id.electionpolling_ImageView;
      ImageView electionpollingImageView = ViewBindings.findChildViewById(rootView, id);
      if (electionpollingImageView == null) {
        break missingId;
      }

      // The same mapping turns governmnt_UserDownloadVoterList_ImageView into
      // governmntUserDownloadVoterListImageView, keeping the id's spelling exactly as it stands.
      id = R.id.governmnt_UserDownloadVoterList_ImageView;
      ImageView governmntUserDownloadVoterListImageView = ViewBindings.findChildViewById(rootView, id);
      if (governmntUserDownloadVoterListImageView == null) {
        break missingId;
      }

      id = R.id.governmnt_UserKYC_ImageView;
      ImageView governmntUserKYCImageView = ViewBindings.findChildViewById(rootView, id);
      if (governmntUserKYCImageView == null) {
        break missingId;
      }

      id = R.id.governmnt_UserSearch_ImageView;
      ImageView governmntUserSearchImageView = ViewBindings.findChildViewById(rootView, id);
      if (governmntUserSearchImageView == null) {
        break missingId;
      }

      id = R.id.help_LinearLayout;
      LinearLayout helpLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (helpLinearLayout == null) {
        break missingId;
      }

      id = R.id.help_TextView;
      TextView helpTextView = ViewBindings.findChildViewById(rootView, id);
      if (helpTextView == null) {
        break missingId;
      }

      id = R.id.helpmageView;
      ImageView helpmageView = ViewBindings.findChildViewById(rootView, id);
      if (helpmageView == null) {
        break missingId;
      }

      // This is the AndroidX appcompat Toolbar, so a framework android.widget.Toolbar under this
      // id would fail the implicit cast.
      id = R.id.home_toolbar;
      Toolbar homeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (homeToolbar == null) {
        break missingId;
      }

      id = R.id.imgv_close;
      ImageView imgvClose = ViewBindings.findChildViewById(rootView, id);
      if (imgvClose == null) {
        break missingId;
      }

      id = R.id.linear_ad;
      ImageView linearAd = ViewBindings.findChildViewById(rootView, id);
      if (linearAd == null) {
        break missingId;
      }

      id = R.id.linearDaily;
      LinearLayout linearDaily = ViewBindings.findChildViewById(rootView, id);
      if (linearDaily == null) {
        break missingId;
      }

      id = R.id.linear_details;
      LinearLayout linearDetails = ViewBindings.findChildViewById(rootView, id);
      if (linearDetails == null) {
        break missingId;
      }

      id = R.id.linearParty;
      LinearLayout linearParty = ViewBindings.findChildViewById(rootView, id);
      if (linearParty == null) {
        break missingId;
      }

      id = R.id.linearRepresentaive;
      LinearLayout linearRepresentaive = ViewBindings.findChildViewById(rootView, id);
      if (linearRepresentaive == null) {
        break missingId;
      }

      id = R.id.linear_updates;
      LinearLayout linearUpdates = ViewBindings.findChildViewById(rootView, id);
      if (linearUpdates == null) {
        break missingId;
      }

      id = R.id.linear_version;
      LinearLayout linearVersion = ViewBindings.findChildViewById(rootView, id);
      if (linearVersion == null) {
        break missingId;
      }

      id = R.id.linear_voterListSearch;
      LinearLayout linearVoterListSearch = ViewBindings.findChildViewById(rootView, id);
      if (linearVoterListSearch == null) {
        break missingId;
      }

      id = R.id.ln_parent_layout_id;
      LinearLayout lnParentLayoutId = ViewBindings.findChildViewById(rootView, id);
      if (lnParentLayoutId == null) {
        break missingId;
      }

      id = R.id.login;
      TextView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      // NavigationView and DrawerLayout are only located here. Nothing in this class links the
      // navigation view to the drawer or registers listeners on either.
      id = R.id.menu_navigation;
      NavigationView menuNavigation = ViewBindings.findChildViewById(rootView, id);
      if (menuNavigation == null) {
        break missingId;
      }

      id = R.id.my_drawer_layout;
      DrawerLayout myDrawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (myDrawerLayout == null) {
        break missingId;
      }

      id = R.id.myVisionImageView;
      ImageView myVisionImageView = ViewBindings.findChildViewById(rootView, id);
      if (myVisionImageView == null) {
        break missingId;
      }

      id = R.id.print_version_text;
      TextView printVersionText = ViewBindings.findChildViewById(rootView, id);
      if (printVersionText == null) {
        break missingId;
      }

      // The RecyclerView is found but gets no adapter or layout manager here; the caller must set
      // both before it can display items.
      id = R.id.recycler_menu;
      RecyclerView recyclerMenu = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMenu == null) {
        break missingId;
      }

      id = R.id.search_LinearLayout;
      LinearLayout searchLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLinearLayout == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.toolbarOption;
      ImageButton toolbarOption = ViewBindings.findChildViewById(rootView, id);
      if (toolbarOption == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_version_id;
      TextView tvVersionId = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionId == null) {
        break missingId;
      }

      id = R.id.txt_dailyexp;
      TextView txtDailyexp = ViewBindings.findChildViewById(rootView, id);
      if (txtDailyexp == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_party_expenses;
      TextView txtPartyExpenses = ViewBindings.findChildViewById(rootView, id);
      if (txtPartyExpenses == null) {
        break missingId;
      }

      id = R.id.txt_Representative;
      TextView txtRepresentative = ViewBindings.findChildViewById(rootView, id);
      if (txtRepresentative == null) {
        break missingId;
      }

      id = R.id.txt_subRole;
      TextView txtSubRole = ViewBindings.findChildViewById(rootView, id);
      if (txtSubRole == null) {
        break missingId;
      }

      id = R.id.txtv_custCare;
      TextView txtvCustCare = ViewBindings.findChildViewById(rootView, id);
      if (txtvCustCare == null) {
        break missingId;
      }

      id = R.id.video_ImageView;
      ImageView videoImageView = ViewBindings.findChildViewById(rootView, id);
      if (videoImageView == null) {
        break missingId;
      }

      id = R.id.video_LinearLayout;
      LinearLayout videoLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLinearLayout == null) {
        break missingId;
      }

      id = R.id.video_TextView;
      TextView videoTextView = ViewBindings.findChildViewById(rootView, id);
      if (videoTextView == null) {
        break missingId;
      }

      // ViewPager2 is likewise only located, with no adapter attached, so its pages depend
      // entirely on what the caller sets afterwards.
      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      id = R.id.votersVoiceImageView;
      ImageView votersVoiceImageView = ViewBindings.findChildViewById(rootView, id);
      if (votersVoiceImageView == null) {
        break missingId;
      }

      id = R.id.waGroupButton;
      TextView waGroupButton = ViewBindings.findChildViewById(rootView, id);
      if (waGroupButton == null) {
        break missingId;
      }

      // The last lookup; getting past this check means every required view was found, so the
      // constructor call below can run.
      id = R.id.waGroup_LinearLayout;
      LinearLayout waGroupLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (waGroupLinearLayout == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only here, after all lookups. A root that is some
      // other ViewGroup therefore passes every lookup first and only then fails with
      // ClassCastException.
      return new ActivityCandidateUser1Binding((ConstraintLayout) rootView, Candidateresultimg,
          DailyExpensesImageView, LinearLayout1, PartyExpensesImageView, RepresentativeImageView,
          addReferral, advanceFacilities, advancefacilitiess, candidateExpense,
          eciCeoLinearLayout, eciceoImageView, eciceoTextView, electionpollingImageView,
          governmntUserDownloadVoterListImageView, governmntUserKYCImageView,
          governmntUserSearchImageView, helpLinearLayout, helpTextView, helpmageView, homeToolbar,
          imgvClose, linearAd, linearDaily, linearDetails, linearParty, linearRepresentaive,
          linearUpdates, linearVersion, linearVoterListSearch, lnParentLayoutId, login,
          menuNavigation, myDrawerLayout, myVisionImageView, printVersionText, recyclerMenu,
          searchLinearLayout, textView, toolbarOption, toolbarTitle, tvVersionId, txtDailyexp,
          txtName, txtPartyExpenses, txtRepresentative, txtSubRole, txtvCustCare, videoImageView,
          videoLinearLayout, videoTextView, viewpager2, votersVoiceImageView, waGroupButton,
          waGroupLinearLayout);
    }
    // Reached only via a break above. getResourceName gives the full "package:type/entry" form,
    // e.g. "com.alnovia.alnovia:id/login" if the login view were absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, which keeps the @NonNull promise
    // on bind. The local string missingId shares its name with the block label, which Java allows
    // because labels and variables are in separate namespaces.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
