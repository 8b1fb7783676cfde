/*
 * Binds the views of the activity_candidate_user layout, whose root is a DrawerLayout, to typed
 * public final fields so callers can reach them without their own id lookups. Callers enter
 * through either inflate overload, which inflates the layout and hands the root to bind, or they
 * call bind directly on a root that is already inflated. bind looks up each id in turn below the
 * root and stops at the first one that is absent, throwing with that id's resource name. Otherwise
 * it passes every found view to the private constructor. Once built, the object only holds
 * references; it keeps no other state and never looks anything up again.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.navigation.NavigationView;
import com.alnovia.alnovia.R;

/**
 * Final and built only through bind, so every instance holds a complete set of non-null views
 * taken from one inflated tree.
 */
public final class ActivityCandidateUserBinding implements ViewBinding {
    /**
     * Root of the inflated tree; bind casts the root it is given to DrawerLayout, so this field
     * and myDrawerLayout always point to the same object.
     */
    @NonNull
    private final DrawerLayout rootView;

    @NonNull
    public final ImageView Candidateresultimg;

    /**
     * Typed as LinearLayout and found by id DailyExpenses_ImageView; the declared type, not the
     * field name, says what view it holds.
     */
    @NonNull
    public final LinearLayout DailyExpensesImageView;

    /**
     * A RelativeLayout found by id LinearLayout1; code that uses it must treat it as a
     * RelativeLayout.
     */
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

    /**
     * Uses the androidx appcompat Toolbar, not android.widget.Toolbar, so the view with this id in
     * the layout must be that class or a subclass for the lookup in bind to succeed.
     */
    @NonNull
    public final Toolbar homeToolbar;

    @NonNull
    public final ImageView imgAddref;

    @NonNull
    public final ImageView imgVshare;

    @NonNull
    public final ImageView imgvClose;

    @NonNull
    public final LinearLayout layoutNcp;

    /**
     * An ImageView found by id linear_ad.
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
     * Same object as rootView: bind casts the root instead of looking up an id, so there is no
     * separate child view behind this field.
     */
    @NonNull
    public final DrawerLayout myDrawerLayout;

    @NonNull
    public final ImageView myVisionImageView;

    @NonNull
    public final TextView printVersionText;

    /**
     * Bound only as a view; no adapter or layout manager is set here, so the RecyclerView shows
     * nothing until a caller supplies them.
     */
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

    /**
     * Like recyclerMenu, this holds the ViewPager2 with no adapter attached; pages appear only
     * after a caller sets one.
     */
    @NonNull
    public final ViewPager2 viewpager2;

    @NonNull
    public final ImageView votersVoiceImageView;

    /**
     * Typed as TextView although found by id waGroupButton; only TextView methods are available
     * without a cast.
     */
    @NonNull
    public final TextView waGroupButton;

    @NonNull
    public final LinearLayout waGroupLinearLayout;

    /**
     * Private, so bind is the only way in; it stores each argument as given and checks nothing,
     * relying on bind having already rejected every null before calling.
     */
    private ActivityCandidateUserBinding(@NonNull DrawerLayout rootView, @NonNull ImageView Candidateresultimg,
            @NonNull LinearLayout DailyExpensesImageView, @NonNull RelativeLayout LinearLayout1,
            @NonNull ImageView PartyExpensesImageView, @NonNull ImageView RepresentativeImageView,
            @NonNull ImageButton addReferral, @NonNull LinearLayout advanceFacilities,
            @NonNull ImageView advancefacilitiess, @NonNull LinearLayout candidateExpense,
            @NonNull LinearLayout eciCeoLinearLayout, @NonNull ImageView eciceoImageView,
            @NonNull TextView eciceoTextView, @NonNull ImageView electionpollingImageView,
            @NonNull ImageView governmntUserDownloadVoterListImageView,
            @NonNull ImageView governmntUserKYCImageView, @NonNull ImageView governmntUserSearchImageView,
            @NonNull LinearLayout helpLinearLayout, @NonNull TextView helpTextView, @NonNull ImageView helpmageView,
            @NonNull Toolbar homeToolbar, @NonNull ImageView imgAddref, @NonNull ImageView imgVshare,
            @NonNull ImageView imgvClose, @NonNull LinearLayout layoutNcp, @NonNull ImageView linearAd,
            @NonNull LinearLayout linearDaily, @NonNull LinearLayout linearDetails,
            @NonNull LinearLayout linearParty, @NonNull LinearLayout linearRepresentaive,
            @NonNull LinearLayout linearUpdates, @NonNull LinearLayout linearVersion,
            @NonNull LinearLayout linearVoterListSearch, @NonNull LinearLayout lnParentLayoutId,
            @NonNull TextView login, @NonNull NavigationView menuNavigation,
            @NonNull DrawerLayout myDrawerLayout, @NonNull ImageView myVisionImageView,
            @NonNull TextView printVersionText, @NonNull RecyclerView recyclerMenu,
            @NonNull LinearLayout searchLinearLayout, @NonNull TextView textView,
            @NonNull ImageButton toolbarOption, @NonNull TextView toolbarTitle,
            @NonNull TextView tvVersionId, @NonNull TextView txtDailyexp, @NonNull TextView txtName,
            @NonNull TextView txtPartyExpenses, @NonNull TextView txtRepresentative,
            @NonNull TextView txtSubRole, @NonNull TextView txtvCustCare,
            @NonNull ImageView videoImageView, @NonNull LinearLayout videoLinearLayout,
            @NonNull TextView videoTextView, @NonNull ViewPager2 viewpager2,
            @NonNull ImageView votersVoiceImageView, @NonNull TextView waGroupButton,
            @NonNull LinearLayout waGroupLinearLayout) {
        // rootView stays private and is exposed only through getRoot, while myDrawerLayout below
        // receives the same object and is public.
        this.rootView = rootView;
        // Each field is final and assigned exactly once here, so a binding never switches to views
        // from another tree.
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
        this.imgAddref = imgAddref;
        this.imgVshare = imgVshare;
        this.imgvClose = imgvClose;
        this.layoutNcp = layoutNcp;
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

    /**
     * Narrows ViewBinding's View return type to DrawerLayout, so callers can use drawer methods on
     * the root without a cast.
     */
    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so LayoutInflater ignores the root element's layout_ attributes,
     * and the returned root belongs to no hierarchy until the caller places it.
     */
    @NonNull
    public static ActivityCandidateUserBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with parent null and attachToParent false, so the addView branch is never
        // taken on this path.
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: attachToParent true needs a non-null parent, because parent.addView runs on it
     * directly. With parent null and attachToParent true, the call throws NullPointerException
     * before any binding happens.
     */
    @NonNull
    public static ActivityCandidateUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always passes attach false: LayoutInflater.inflate with attach true returns the parent
        // rather than the layout root, and bind needs the root. A non-null parent is still passed
        // so the root gets layout params generated from it.
        View root = inflater.inflate(R.layout.activity_candidate_user, parent, false);
        // Adding the root by hand after inflating gives the same hierarchy as an attached inflate
        // while keeping a reference to the root itself.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any addView, so if an id is missing the exception is thrown with the
        // root already added to parent.
        return bind(root);
    }

    /**
     * Works on any root that is already inflated and searches only below rootView. The root itself
     * must be a DrawerLayout, and each id must belong to a descendant. A found view whose class
     * does not match the declared local type throws ClassCastException at its assignment.
     */
    @NonNull
    public static ActivityCandidateUserBinding bind(@NonNull View rootView) {
        // The first view that is not found breaks out with its id, which is reported in the exception below.
        int id;
        // The labeled block gives all failures a single exit: each break skips the constructor
        // call and lands just after the block. Trace: if Candidateresultimg is found but
        // DailyExpenses_ImageView is not, id still holds R.id.DailyExpenses_ImageView at the
        // break.
        missingId: {
            // id is set before each lookup, never after, so at any break it already names the view
            // that was just searched for.
            id = R.id.Candidateresultimg;
            // findChildViewById returns null when no descendant of rootView carries the id; the
            // generic result is cast to the declared type on assignment.
            ImageView Candidateresultimg = ViewBindings.findChildViewById(rootView, id);
            if (Candidateresultimg == null) {
                break missingId;
            }

            id = R.id.DailyExpenses_ImageView;
            LinearLayout DailyExpensesImageView = ViewBindings.findChildViewById(rootView, id);
            if (DailyExpensesImageView == null) {
                break missingId;
            }

            // Looked up by id alone, so this works only if the view with id LinearLayout1 is a
            // RelativeLayout or a subclass of it.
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

            // help_LinearLayout, help_TextView and helpmageView are each found on their own; bind
            // does not check that one contains another.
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

            // The cast target is androidx Toolbar; a platform Toolbar carrying this id would fail
            // here with ClassCastException.
            id = R.id.home_toolbar;
            Toolbar homeToolbar = ViewBindings.findChildViewById(rootView, id);
            if (homeToolbar == null) {
                break missingId;
            }

            id = R.id.img_addref;
            ImageView imgAddref = ViewBindings.findChildViewById(rootView, id);
            if (imgAddref == null) {
                break missingId;
            }

            id = R.id.img_vshare;
            ImageView imgVshare = ViewBindings.findChildViewById(rootView, id);
            if (imgVshare == null) {
                break missingId;
            }

            id = R.id.imgv_close;
            ImageView imgvClose = ViewBindings.findChildViewById(rootView, id);
            if (imgvClose == null) {
                break missingId;
            }

            id = R.id.layout_ncp;
            LinearLayout layoutNcp = ViewBindings.findChildViewById(rootView, id);
            if (layoutNcp == null) {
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

            // Checked before the root cast below, so a missing menu_navigation is reported as
            // NullPointerException even when the root is not a DrawerLayout.
            id = R.id.menu_navigation;
            NavigationView menuNavigation = ViewBindings.findChildViewById(rootView, id);
            if (menuNavigation == null) {
                break missingId;
            }

            // Involves no id lookup: the root itself becomes myDrawerLayout, and the cast throws
            // ClassCastException if the layout root is not a DrawerLayout. Because earlier ids are
            // checked first, a missing one among them is reported instead of this cast failure.
            DrawerLayout myDrawerLayout = (DrawerLayout) rootView;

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

            // The lookup only finds the RecyclerView; configuring it is left to whoever holds the
            // binding.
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

            // Last check; reaching the return means every lookup above found a view.
            id = R.id.waGroup_LinearLayout;
            LinearLayout waGroupLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (waGroupLinearLayout == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order exactly. Many share a type
            // (ImageView, LinearLayout, TextView), so a swap would still compile but bind the
            // wrong view to a field.
            return new ActivityCandidateUserBinding((DrawerLayout) rootView, Candidateresultimg,
                    DailyExpensesImageView, LinearLayout1, PartyExpensesImageView, RepresentativeImageView,
                    addReferral, advanceFacilities, advancefacilitiess, candidateExpense, eciCeoLinearLayout,
                    eciceoImageView, eciceoTextView, electionpollingImageView,
                    governmntUserDownloadVoterListImageView, governmntUserKYCImageView,
                    governmntUserSearchImageView, helpLinearLayout, helpTextView, helpmageView, homeToolbar,
                    imgAddref, imgVshare, imgvClose, layoutNcp, linearAd, linearDaily, linearDetails,
                    linearParty, linearRepresentaive, linearUpdates, linearVersion, linearVoterListSearch,
                    lnParentLayoutId, login, menuNavigation, myDrawerLayout, myVisionImageView,
                    printVersionText, recyclerMenu, searchLinearLayout, textView, toolbarOption, toolbarTitle,
                    tvVersionId, txtDailyexp, txtName, txtPartyExpenses, txtRepresentative, txtSubRole,
                    txtvCustCare, videoImageView, videoLinearLayout, videoTextView, viewpager2,
                    votersVoiceImageView, waGroupButton, waGroupLinearLayout);
        }
        // Reached only through a break. getResourceName turns the numeric id into a full name of
        // the form package:type/entry, so a missing login is reported with a name ending in
        // id/login. An id unknown to the resources would throw Resources.NotFoundException here
        // instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws rather than returning null, so callers never receive a partly bound object; the
        // message carries the resource name built above, which points straight at the absent view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
