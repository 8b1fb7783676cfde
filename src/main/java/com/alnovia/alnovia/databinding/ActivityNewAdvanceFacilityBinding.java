/*
 * Holds typed references to the views of the activity_new_advance_facility layout, so callers read
 * them as fields instead of looking each one up by id. Either inflate overload inflates the layout
 * and passes its root to bind, or callers call bind directly on a root that already exists. bind
 * looks up each required id beneath the root in a fixed order and stops at the first id with no
 * view, throwing an exception that names it. Only when every lookup succeeds does it call the
 * private constructor, which stores each view in a final field alongside the root.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.alnovia.alnovia.R;

import searchablespinnerlibrary.SearchableSpinner;

/**
 * An instance cannot change after it is built. Every field is final and is assigned once in the
 * constructor, and the constructor is private, so bind is the only place shown that creates one.
 * bind refuses to build an instance while any lookup is null, so each public field of a returned
 * object refers to a real view from the same inflated tree. The object does not track later
 * changes: a view removed from the tree afterwards stays referenced here.
 */
public final class ActivityNewAdvanceFacilityBinding implements ViewBinding {
    /**
     * Root of the bound tree, kept private and exposed through getRoot. Its static type is
     * RelativeLayout because bind casts the passed root to that class before constructing, so a
     * root of any other class never reaches this field.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The LinearLayout fields from here through actionWhatsapp are bound to ids with the action_
     * prefix. Each is typed LinearLayout, so bind accepts only a view of that class or a subclass
     * under the matching id. A view of another class there fails with a ClassCastException instead
     * of the missing-view exception.
     */
    @NonNull
    public final LinearLayout actionCast;

    @NonNull
    public final LinearLayout actionMore;

    @NonNull
    public final LinearLayout actionMoveToVote;

    @NonNull
    public final LinearLayout actionRepresentative;

    @NonNull
    public final LinearLayout actionReward;

    @NonNull
    public final LinearLayout actionSetColor;

    @NonNull
    public final LinearLayout actionShowMap;

    @NonNull
    public final LinearLayout actionTakeLocation;

    @NonNull
    public final LinearLayout actionUpdateMobile;

    @NonNull
    public final LinearLayout actionVoterSlip;

    @NonNull
    public final LinearLayout actionWhatsapp;

    /**
     * Typed as the androidx CardView, so the view under bottom_action_card must be that class or
     * extend it. Holding it as CardView lets callers use card-specific methods without a cast.
     */
    @NonNull
    public final CardView bottomActionCard;

    /**
     * Material Components BottomNavigationView bound to bottom_navigation. This class only stores
     * the reference; any listener or menu setup on it happens outside this class.
     */
    @NonNull
    public final BottomNavigationView bottomNavigation;

    /**
     * Held as a TextView even though the name suggests a button. Because android.widget.Button
     * extends TextView, a Button under btn_voter also satisfies the lookup, but callers see only
     * the TextView API through this field.
     */
    @NonNull
    public final TextView btnVoter;

    /**
     * The id resource name here is camel case (downloadVoterAnalysis), unlike most ids in this
     * class, and the field name matches it exactly. Renaming the id in the layout requires
     * changing the R.id reference in bind as well.
     */
    @NonNull
    public final ImageView downloadVoterAnalysis;

    /**
     * The ImageView fields from here through imgvWhatsapp each map to one id with an img_ or imgv_
     * prefix. bind looks them up in the same order as they are declared, which decides which id
     * the exception names when several are missing.
     */
    @NonNull
    public final ImageView imgAddHint;

    @NonNull
    public final ImageView imgCancel;

    @NonNull
    public final ImageView imgCancelV;

    @NonNull
    public final ImageView imgCloseActions;

    @NonNull
    public final ImageView imgCollapse;

    @NonNull
    public final ImageView imgLanguage;

    @NonNull
    public final ImageView imgMoreActions;

    @NonNull
    public final ImageView imgvAddRepresentative;

    @NonNull
    public final ImageView imgvChangeLanguage;

    @NonNull
    public final ImageView imgvDone;

    @NonNull
    public final ImageView imgvMap;

    @NonNull
    public final ImageView imgvMove;

    @NonNull
    public final ImageView imgvMoveToVote;

    @NonNull
    public final ImageView imgvOptions;

    @NonNull
    public final ImageView imgvPrint;

    @NonNull
    public final ImageView imgvReport;

    @NonNull
    public final ImageView imgvTakeLocation;

    @NonNull
    public final ImageView imgvVerified;

    @NonNull
    public final ImageView imgvVoterSlip;

    /**
     * Bound to imgv_voter_slip2, an id separate from imgv_voter_slip. The two are distinct views,
     * and neither lookup falls back to the other.
     */
    @NonNull
    public final ImageView imgvVoterSlip2;

    @NonNull
    public final ImageView imgvWhatsapp;

    /**
     * The layout_ LinearLayout fields from here through layoutWard are each bound to the id with
     * the matching snake-case name, with one exception noted on layoutColurs1.
     */
    @NonNull
    public final LinearLayout layoutAc;

    @NonNull
    public final LinearLayout layoutBooth;

    @NonNull
    public final LinearLayout layoutColors;

    /**
     * Distinct from layoutColors. The two ids differ in spelling (layout_colors and
     * layout_colurs), and bind requires both to exist.
     */
    @NonNull
    public final LinearLayout layoutColurs;

    /**
     * Bound to R.id.layout_colurs_, whose name ends in an underscore, while the field name ends in
     * 1. Searching the layout for layout_colurs1 will not find this view.
     */
    @NonNull
    public final LinearLayout layoutColurs1;

    @NonNull
    public final LinearLayout layoutFilter;

    @NonNull
    public final LinearLayout layoutLanguage;

    @NonNull
    public final LinearLayout layoutMoreActions;

    @NonNull
    public final LinearLayout layoutPart;

    @NonNull
    public final LinearLayout layoutSection;

    @NonNull
    public final LinearLayout layoutVoted;

    @NonNull
    public final LinearLayout layoutWard;

    /**
     * The linear_ LinearLayout fields from here through linearWhite each come from the id with the
     * same snake-case name, and bind checks each for null in this order.
     */
    @NonNull
    public final LinearLayout linearGreen;

    @NonNull
    public final LinearLayout linearMoved;

    @NonNull
    public final LinearLayout linearNotConfirmed;

    @NonNull
    public final LinearLayout linearNotMarked;

    @NonNull
    public final LinearLayout linearOptions;

    @NonNull
    public final LinearLayout linearOrange;

    @NonNull
    public final LinearLayout linearRed;

    @NonNull
    public final LinearLayout linearSpinner;

    @NonNull
    public final LinearLayout linearVerified;

    @NonNull
    public final LinearLayout linearVoted;

    @NonNull
    public final LinearLayout linearWhite;

    /**
     * Bound to the camel-case id llDownloadVoters. Like downloadVoterAnalysis, the field keeps the
     * id's spelling unchanged.
     */
    @NonNull
    public final LinearLayout llDownloadVoters;

    /**
     * Typed as plain View, so bind accepts any view class under the move id and never throws a
     * ClassCastException for it. Callers that need a subclass API must cast it themselves.
     * notConfirmed and voted are held the same way.
     */
    @NonNull
    public final View move;

    @NonNull
    public final View notConfirmed;

    /**
     * The RadioButton fields from here through rdbVerified are stored independently of the
     * RadioGroup fields below. This class records no link between a button and a group, so which
     * group a button belongs to comes only from the layout's nesting.
     */
    @NonNull
    public final RadioButton rdbAll;

    @NonNull
    public final RadioButton rdbFemale;

    @NonNull
    public final RadioButton rdbFirstTimeVoter;

    @NonNull
    public final RadioButton rdbGreenFilter;

    @NonNull
    public final RadioButton rdbMale;

    @NonNull
    public final RadioButton rdbMoveToVote;

    @NonNull
    public final RadioButton rdbNeutralFilter;

    @NonNull
    public final RadioButton rdbNotConfirmed;

    @NonNull
    public final RadioButton rdbOrangeFilter;

    @NonNull
    public final RadioButton rdbOther;

    @NonNull
    public final RadioButton rdbRedFilter;

    @NonNull
    public final RadioButton rdbSeniorCitizen;

    @NonNull
    public final RadioButton rdbVerified;

    /**
     * The three RadioGroup fields are bound to rdo_ ids. A RadioGroup reports its checked button
     * as a view id, so that value can be matched against the R.id values of the rdb_ buttons
     * stored above.
     */
    @NonNull
    public final RadioGroup rdoColorFilters;

    @NonNull
    public final RadioGroup rdoGender;

    @NonNull
    public final RadioGroup rdoVotedFilters;

    /**
     * androidx RecyclerView bound to recycler_votername. The binding stores only the view, so an
     * adapter and a layout manager must be set on it elsewhere before it shows any items.
     */
    @NonNull
    public final RecyclerView recyclerVotername;

    /**
     * Typed as the appcompat SearchView, not the framework android.widget.SearchView. The element
     * under searchView in the layout must be the appcompat class or a subclass, or bind fails with
     * a ClassCastException.
     */
    @NonNull
    public final SearchView searchView;

    /**
     * spinnerAcno, spinnerPartno and spinnerWard use SearchableSpinner from the imported
     * searchablespinnerlibrary package, while spinnerBooth and spinnerSectionAddress are plain
     * android.widget.Spinner. Changing a view's class in the layout needs the matching type change
     * here, in the constructor and in bind.
     */
    @NonNull
    public final SearchableSpinner spinnerAcno;

    @NonNull
    public final Spinner spinnerBooth;

    @NonNull
    public final SearchableSpinner spinnerPartno;

    @NonNull
    public final Spinner spinnerSectionAddress;

    @NonNull
    public final SearchableSpinner spinnerWard;

    @NonNull
    public final TextView txtvActionTitle;

    @NonNull
    public final TextView txtvAddToFamily;

    /**
     * The txtv_ TextView fields are each bound to one id. txtvNotmarkedCount1 and txtvTotalCount1
     * through txtvTotalCount4 are separate views with separate ids, not aliases of one another.
     */
    @NonNull
    public final TextView txtvAllCount;

    @NonNull
    public final TextView txtvGreenCount;

    @NonNull
    public final TextView txtvLanguage;

    @NonNull
    public final TextView txtvMemberRole;

    @NonNull
    public final TextView txtvMoveToVote;

    @NonNull
    public final TextView txtvMovedCount;

    @NonNull
    public final TextView txtvNotConfirmedCount;

    @NonNull
    public final TextView txtvNotmarkedCount;

    @NonNull
    public final TextView txtvNotmarkedCount1;

    @NonNull
    public final TextView txtvOrangeCount;

    @NonNull
    public final TextView txtvRedCount;

    @NonNull
    public final TextView txtvShowCount;

    @NonNull
    public final TextView txtvTitle;

    @NonNull
    public final TextView txtvTotalCount1;

    @NonNull
    public final TextView txtvTotalCount2;

    @NonNull
    public final TextView txtvTotalCount3;

    @NonNull
    public final TextView txtvTotalCount4;

    @NonNull
    public final TextView txtvUpload;

    @NonNull
    public final TextView txtvUploadPending;

    @NonNull
    public final TextView txtvUserName;

    @NonNull
    public final TextView txtvVerifiedCount;

    @NonNull
    public final TextView txtvVerify;

    @NonNull
    public final TextView txtvVotedCount;

    @NonNull
    public final TextView txtvWhiteCount;

    /**
     * Last field bound, and also the last lookup in bind. It is reported as missing only when
     * every earlier id was found.
     */
    @NonNull
    public final View voted;

    private ActivityNewAdvanceFacilityBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout actionCast, @NonNull LinearLayout actionMore,
            @NonNull LinearLayout actionMoveToVote, @NonNull LinearLayout actionRepresentative,
            @NonNull LinearLayout actionReward, @NonNull LinearLayout actionSetColor,
            @NonNull LinearLayout actionShowMap, @NonNull LinearLayout actionTakeLocation,
            @NonNull LinearLayout actionUpdateMobile, @NonNull LinearLayout actionVoterSlip,
            @NonNull LinearLayout actionWhatsapp, @NonNull CardView bottomActionCard,
            @NonNull BottomNavigationView bottomNavigation, @NonNull TextView btnVoter,
            @NonNull ImageView downloadVoterAnalysis, @NonNull ImageView imgAddHint,
            @NonNull ImageView imgCancel, @NonNull ImageView imgCancelV,
            @NonNull ImageView imgCloseActions, @NonNull ImageView imgCollapse,
            @NonNull ImageView imgLanguage, @NonNull ImageView imgMoreActions,
            @NonNull ImageView imgvAddRepresentative, @NonNull ImageView imgvChangeLanguage,
            @NonNull ImageView imgvDone, @NonNull ImageView imgvMap,
            @NonNull ImageView imgvMove, @NonNull ImageView imgvMoveToVote,
            @NonNull ImageView imgvOptions, @NonNull ImageView imgvPrint,
            @NonNull ImageView imgvReport, @NonNull ImageView imgvTakeLocation,
            @NonNull ImageView imgvVerified, @NonNull ImageView imgvVoterSlip,
            @NonNull ImageView imgvVoterSlip2, @NonNull ImageView imgvWhatsapp,
            @NonNull LinearLayout layoutAc, @NonNull LinearLayout layoutBooth,
            @NonNull LinearLayout layoutColors, @NonNull LinearLayout layoutColurs,
            @NonNull LinearLayout layoutColurs1, @NonNull LinearLayout layoutFilter,
            @NonNull LinearLayout layoutLanguage, @NonNull LinearLayout layoutMoreActions,
            @NonNull LinearLayout layoutPart, @NonNull LinearLayout layoutSection,
            @NonNull LinearLayout layoutVoted, @NonNull LinearLayout layoutWard,
            @NonNull LinearLayout linearGreen, @NonNull LinearLayout linearMoved,
            @NonNull LinearLayout linearNotConfirmed, @NonNull LinearLayout linearNotMarked,
            @NonNull LinearLayout linearOptions, @NonNull LinearLayout linearOrange,
            @NonNull LinearLayout linearRed, @NonNull LinearLayout linearSpinner,
            @NonNull LinearLayout linearVerified, @NonNull LinearLayout linearVoted,
            @NonNull LinearLayout linearWhite, @NonNull LinearLayout llDownloadVoters,
            @NonNull View move, @NonNull View notConfirmed,
            @NonNull RadioButton rdbAll, @NonNull RadioButton rdbFemale,
            @NonNull RadioButton rdbFirstTimeVoter, @NonNull RadioButton rdbGreenFilter,
            @NonNull RadioButton rdbMale, @NonNull RadioButton rdbMoveToVote,
            @NonNull RadioButton rdbNeutralFilter, @NonNull RadioButton rdbNotConfirmed,
            @NonNull RadioButton rdbOrangeFilter, @NonNull RadioButton rdbOther,
            @NonNull RadioButton rdbRedFilter, @NonNull RadioButton rdbSeniorCitizen,
            @NonNull RadioButton rdbVerified, @NonNull RadioGroup rdoColorFilters,
            @NonNull RadioGroup rdoGender, @NonNull RadioGroup rdoVotedFilters,
            @NonNull RecyclerView recyclerVotername, @NonNull SearchView searchView,
            @NonNull SearchableSpinner spinnerAcno, @NonNull Spinner spinnerBooth,
            @NonNull SearchableSpinner spinnerPartno, @NonNull Spinner spinnerSectionAddress,
            @NonNull SearchableSpinner spinnerWard, @NonNull TextView txtvActionTitle,
            @NonNull TextView txtvAddToFamily, @NonNull TextView txtvAllCount,
            @NonNull TextView txtvGreenCount, @NonNull TextView txtvLanguage,
            @NonNull TextView txtvMemberRole, @NonNull TextView txtvMoveToVote,
            @NonNull TextView txtvMovedCount, @NonNull TextView txtvNotConfirmedCount,
            @NonNull TextView txtvNotmarkedCount, @NonNull TextView txtvNotmarkedCount1,
            @NonNull TextView txtvOrangeCount, @NonNull TextView txtvRedCount,
            @NonNull TextView txtvShowCount, @NonNull TextView txtvTitle,
            @NonNull TextView txtvTotalCount1, @NonNull TextView txtvTotalCount2,
            @NonNull TextView txtvTotalCount3, @NonNull TextView txtvTotalCount4,
            @NonNull TextView txtvUpload, @NonNull TextView txtvUploadPending,
            @NonNull TextView txtvUserName, @NonNull TextView txtvVerifiedCount,
            @NonNull TextView txtvVerify, @NonNull TextView txtvVotedCount,
            @NonNull TextView txtvWhiteCount, @NonNull View voted) {
        // Each assignment copies one reference. No view is inspected, modified or detached here,
        // so construction has no effect on the view tree.
        this.rootView = rootView;
        this.actionCast = actionCast;
        this.actionMore = actionMore;
        this.actionMoveToVote = actionMoveToVote;
        this.actionRepresentative = actionRepresentative;
        this.actionReward = actionReward;
        this.actionSetColor = actionSetColor;
        this.actionShowMap = actionShowMap;
        this.actionTakeLocation = actionTakeLocation;
        this.actionUpdateMobile = actionUpdateMobile;
        this.actionVoterSlip = actionVoterSlip;
        this.actionWhatsapp = actionWhatsapp;
        this.bottomActionCard = bottomActionCard;
        this.bottomNavigation = bottomNavigation;
        this.btnVoter = btnVoter;
        this.downloadVoterAnalysis = downloadVoterAnalysis;
        this.imgAddHint = imgAddHint;
        this.imgCancel = imgCancel;
        this.imgCancelV = imgCancelV;
        this.imgCloseActions = imgCloseActions;
        this.imgCollapse = imgCollapse;
        this.imgLanguage = imgLanguage;
        this.imgMoreActions = imgMoreActions;
        this.imgvAddRepresentative = imgvAddRepresentative;
        this.imgvChangeLanguage = imgvChangeLanguage;
        this.imgvDone = imgvDone;
        this.imgvMap = imgvMap;
        this.imgvMove = imgvMove;
        this.imgvMoveToVote = imgvMoveToVote;
        this.imgvOptions = imgvOptions;
        this.imgvPrint = imgvPrint;
        this.imgvReport = imgvReport;
        this.imgvTakeLocation = imgvTakeLocation;
        this.imgvVerified = imgvVerified;
        this.imgvVoterSlip = imgvVoterSlip;
        this.imgvVoterSlip2 = imgvVoterSlip2;
        this.imgvWhatsapp = imgvWhatsapp;
        this.layoutAc = layoutAc;
        this.layoutBooth = layoutBooth;
        this.layoutColors = layoutColors;
        this.layoutColurs = layoutColurs;
        this.layoutColurs1 = layoutColurs1;
        this.layoutFilter = layoutFilter;
        this.layoutLanguage = layoutLanguage;
        this.layoutMoreActions = layoutMoreActions;
        this.layoutPart = layoutPart;
        this.layoutSection = layoutSection;
        this.layoutVoted = layoutVoted;
        this.layoutWard = layoutWard;
        this.linearGreen = linearGreen;
        this.linearMoved = linearMoved;
        this.linearNotConfirmed = linearNotConfirmed;
        this.linearNotMarked = linearNotMarked;
        this.linearOptions = linearOptions;
        this.linearOrange = linearOrange;
        this.linearRed = linearRed;
        this.linearSpinner = linearSpinner;
        this.linearVerified = linearVerified;
        this.linearVoted = linearVoted;
        this.linearWhite = linearWhite;
        this.llDownloadVoters = llDownloadVoters;
        this.move = move;
        this.notConfirmed = notConfirmed;
        this.rdbAll = rdbAll;
        this.rdbFemale = rdbFemale;
        this.rdbFirstTimeVoter = rdbFirstTimeVoter;
        this.rdbGreenFilter = rdbGreenFilter;
        this.rdbMale = rdbMale;
        this.rdbMoveToVote = rdbMoveToVote;
        this.rdbNeutralFilter = rdbNeutralFilter;
        this.rdbNotConfirmed = rdbNotConfirmed;
        this.rdbOrangeFilter = rdbOrangeFilter;
        this.rdbOther = rdbOther;
        this.rdbRedFilter = rdbRedFilter;
        this.rdbSeniorCitizen = rdbSeniorCitizen;
        this.rdbVerified = rdbVerified;
        this.rdoColorFilters = rdoColorFilters;
        this.rdoGender = rdoGender;
        this.rdoVotedFilters = rdoVotedFilters;
        this.recyclerVotername = recyclerVotername;
        this.searchView = searchView;
        this.spinnerAcno = spinnerAcno;
        this.spinnerBooth = spinnerBooth;
        this.spinnerPartno = spinnerPartno;
        this.spinnerSectionAddress = spinnerSectionAddress;
        this.spinnerWard = spinnerWard;
        this.txtvActionTitle = txtvActionTitle;
        this.txtvAddToFamily = txtvAddToFamily;
        this.txtvAllCount = txtvAllCount;
        this.txtvGreenCount = txtvGreenCount;
        this.txtvLanguage = txtvLanguage;
        this.txtvMemberRole = txtvMemberRole;
        this.txtvMoveToVote = txtvMoveToVote;
        this.txtvMovedCount = txtvMovedCount;
        this.txtvNotConfirmedCount = txtvNotConfirmedCount;
        this.txtvNotmarkedCount = txtvNotmarkedCount;
        this.txtvNotmarkedCount1 = txtvNotmarkedCount1;
        this.txtvOrangeCount = txtvOrangeCount;
        this.txtvRedCount = txtvRedCount;
        this.txtvShowCount = txtvShowCount;
        this.txtvTitle = txtvTitle;
        this.txtvTotalCount1 = txtvTotalCount1;
        this.txtvTotalCount2 = txtvTotalCount2;
        this.txtvTotalCount3 = txtvTotalCount3;
        this.txtvTotalCount4 = txtvTotalCount4;
        this.txtvUpload = txtvUpload;
        this.txtvUploadPending = txtvUploadPending;
        this.txtvUserName = txtvUserName;
        this.txtvVerifiedCount = txtvVerifiedCount;
        this.txtvVerify = txtvVerify;
        this.txtvVotedCount = txtvVotedCount;
        this.txtvWhiteCount = txtvWhiteCount;
        this.voted = voted;
    }

    /**
     * Satisfies ViewBinding.getRoot with a covariant RelativeLayout return type, so callers get
     * the layout root without casting. It returns the same object on every call: the one bind
     * received.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience overload for when no parent is available. The inflated tree is returned
     * unattached, so the caller must place getRoot() into a window or container itself.
     */
    @NonNull
    public static ActivityNewAdvanceFacilityBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent combined with false takes the branch below that skips addView, so the null
        // parent is never dereferenced on this path.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it in one step. When attachToParent is true, parent must be
     * non-null because the method calls parent.addView on it. When attachToParent is false, parent
     * may be null and only affects how the root's layout parameters are built.
     */
    @NonNull
    public static ActivityNewAdvanceFacilityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false for attachToRoot even when the caller asked to attach, so the inflater
        // returns the layout root itself rather than the parent. With a non-null parent, the
        // inflater can still build layout params for the root from the parent's type, which a null
        // parent cannot provide.
        View root = inflater.inflate(R.layout.activity_new_advance_facility, parent, false);
        // Attaching by hand after inflation keeps root, not parent, as what bind receives. Binding
        // the parent instead would search the parent's whole subtree, and the RelativeLayout cast
        // would apply to the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // The returned binding wraps the same root view inflated above, whether or not it was
        // attached, and getRoot() on it returns that view.
        return bind(root);
    }

    /**
     * Builds a binding over an existing tree, such as one inflated elsewhere. Each required id is
     * searched for beneath rootView. If every one is found and rootView is a RelativeLayout, a new
     * binding is returned; otherwise an exception is thrown and nothing is constructed. Calling
     * bind twice on the same root yields two separate binding objects that reference the same view
     * instances.
     */
    @NonNull
    public static ActivityNewAdvanceFacilityBinding bind(@NonNull View rootView) {
        // On a missing view, id holds that view's id when leaving the block.
        int id;
        // The labeled block lets every failed lookup jump to the single error path after it with
        // break, instead of repeating the throw for each view. The success path leaves through the
        // return inside, so control reaches the code after the block only through a break.
        missingId:
        {
            // id is assigned before each lookup, not after, so at a break it already names the
            // view that was not found. Example: if action_cast is found but action_more is not,
            // the second check breaks with id equal to R.id.action_more, and that is the name put
            // in the exception.
            id = R.id.action_cast;
            // ViewBindings.findChildViewById searches the views beneath rootView for the id and
            // returns null when none matches. Its generic return type is inferred from the local
            // variable, so a match of an unrelated class surfaces as a ClassCastException on this
            // assignment.
            LinearLayout actionCast = ViewBindings.findChildViewById(rootView, id);
            if (actionCast == null) {
                break missingId;
            }

            id = R.id.action_more;
            LinearLayout actionMore = ViewBindings.findChildViewById(rootView, id);
            if (actionMore == null) {
                break missingId;
            }

            id = R.id.action_move_to_vote;
            LinearLayout actionMoveToVote = ViewBindings.findChildViewById(rootView, id);
            if (actionMoveToVote == null) {
                break missingId;
            }

            id = R.id.action_representative;
            LinearLayout actionRepresentative = ViewBindings.findChildViewById(rootView, id);
            if (actionRepresentative == null) {
                break missingId;
            }

            id = R.id.action_reward;
            LinearLayout actionReward = ViewBindings.findChildViewById(rootView, id);
            if (actionReward == null) {
                break missingId;
            }

            id = R.id.action_set_color;
            LinearLayout actionSetColor = ViewBindings.findChildViewById(rootView, id);
            if (actionSetColor == null) {
                break missingId;
            }

            id = R.id.action_show_map;
            LinearLayout actionShowMap = ViewBindings.findChildViewById(rootView, id);
            if (actionShowMap == null) {
                break missingId;
            }

            id = R.id.action_take_location;
            LinearLayout actionTakeLocation = ViewBindings.findChildViewById(rootView, id);
            if (actionTakeLocation == null) {
                break missingId;
            }

            id = R.id.action_update_mobile;
            LinearLayout actionUpdateMobile = ViewBindings.findChildViewById(rootView, id);
            if (actionUpdateMobile == null) {
                break missingId;
            }

            id = R.id.action_voter_slip;
            LinearLayout actionVoterSlip = ViewBindings.findChildViewById(rootView, id);
            if (actionVoterSlip == null) {
                break missingId;
            }

            id = R.id.action_whatsapp;
            LinearLayout actionWhatsapp = ViewBindings.findChildViewById(rootView, id);
            if (actionWhatsapp == null) {
                break missingId;
            }

            id = R.id.bottom_action_card;
            // The CardView is checked the same way as the LinearLayouts before it. A null here
            // stops the sequence, so no id after bottom_action_card is looked up on that call.
            CardView bottomActionCard = ViewBindings.findChildViewById(rootView, id);
            if (bottomActionCard == null) {
                break missingId;
            }

            id = R.id.bottom_navigation;
            BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
            if (bottomNavigation == null) {
                break missingId;
            }

            id = R.id.btn_voter;
            TextView btnVoter = ViewBindings.findChildViewById(rootView, id);
            if (btnVoter == null) {
                break missingId;
            }

            id = R.id.downloadVoterAnalysis;
            ImageView downloadVoterAnalysis = ViewBindings.findChildViewById(rootView, id);
            if (downloadVoterAnalysis == null) {
                break missingId;
            }

            id = R.id.img_add_hint;
            ImageView imgAddHint = ViewBindings.findChildViewById(rootView, id);
            if (imgAddHint == null) {
                break missingId;
            }

            id = R.id.img_cancel;
            ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
            if (imgCancel == null) {
                break missingId;
            }

            id = R.id.img_cancel_v;
            ImageView imgCancelV = ViewBindings.findChildViewById(rootView, id);
            if (imgCancelV == null) {
                break missingId;
            }

            id = R.id.img_close_actions;
            ImageView imgCloseActions = ViewBindings.findChildViewById(rootView, id);
            if (imgCloseActions == null) {
                break missingId;
            }

            id = R.id.img_collapse;
            ImageView imgCollapse = ViewBindings.findChildViewById(rootView, id);
            if (imgCollapse == null) {
                break missingId;
            }

            id = R.id.img_language;
            ImageView imgLanguage = ViewBindings.findChildViewById(rootView, id);
            if (imgLanguage == null) {
                break missingId;
            }

            id = R.id.img_more_actions;
            ImageView imgMoreActions = ViewBindings.findChildViewById(rootView, id);
            if (imgMoreActions == null) {
                break missingId;
            }

            id = R.id.imgv_add_representative;
            ImageView imgvAddRepresentative = ViewBindings.findChildViewById(rootView, id);
            if (imgvAddRepresentative == null) {
                break missingId;
            }

            id = R.id.imgv_change_language;
            ImageView imgvChangeLanguage = ViewBindings.findChildViewById(rootView, id);
            if (imgvChangeLanguage == null) {
                break missingId;
            }

            id = R.id.imgv_done;
            ImageView imgvDone = ViewBindings.findChildViewById(rootView, id);
            if (imgvDone == null) {
                break missingId;
            }

            id = R.id.imgv_map;
            ImageView imgvMap = ViewBindings.findChildViewById(rootView, id);
            if (imgvMap == null) {
                break missingId;
            }

            id = R.id.imgv_move;
            ImageView imgvMove = ViewBindings.findChildViewById(rootView, id);
            if (imgvMove == null) {
                break missingId;
            }

            id = R.id.imgv_move_to_vote;
            ImageView imgvMoveToVote = ViewBindings.findChildViewById(rootView, id);
            if (imgvMoveToVote == null) {
                break missingId;
            }

            id = R.id.imgv_options;
            ImageView imgvOptions = ViewBindings.findChildViewById(rootView, id);
            if (imgvOptions == null) {
                break missingId;
            }

            id = R.id.imgv_print;
            ImageView imgvPrint = ViewBindings.findChildViewById(rootView, id);
            if (imgvPrint == null) {
                break missingId;
            }

            id = R.id.imgv_report;
            ImageView imgvReport = ViewBindings.findChildViewById(rootView, id);
            if (imgvReport == null) {
                break missingId;
            }

            id = R.id.imgv_take_location;
            ImageView imgvTakeLocation = ViewBindings.findChildViewById(rootView, id);
            if (imgvTakeLocation == null) {
                break missingId;
            }

            id = R.id.imgv_verified;
            ImageView imgvVerified = ViewBindings.findChildViewById(rootView, id);
            if (imgvVerified == null) {
                break missingId;
            }

            id = R.id.imgv_voter_slip;
            ImageView imgvVoterSlip = ViewBindings.findChildViewById(rootView, id);
            if (imgvVoterSlip == null) {
                break missingId;
            }

            id = R.id.imgv_voter_slip2;
            ImageView imgvVoterSlip2 = ViewBindings.findChildViewById(rootView, id);
            if (imgvVoterSlip2 == null) {
                break missingId;
            }

            id = R.id.imgv_whatsapp;
            ImageView imgvWhatsapp = ViewBindings.findChildViewById(rootView, id);
            if (imgvWhatsapp == null) {
                break missingId;
            }

            id = R.id.layout_ac;
            LinearLayout layoutAc = ViewBindings.findChildViewById(rootView, id);
            if (layoutAc == null) {
                break missingId;
            }

            id = R.id.layout_booth;
            LinearLayout layoutBooth = ViewBindings.findChildViewById(rootView, id);
            if (layoutBooth == null) {
                break missingId;
            }

            id = R.id.layout_colors;
            LinearLayout layoutColors = ViewBindings.findChildViewById(rootView, id);
            if (layoutColors == null) {
                break missingId;
            }

            id = R.id.layout_colurs;
            LinearLayout layoutColurs = ViewBindings.findChildViewById(rootView, id);
            if (layoutColurs == null) {
                break missingId;
            }

            id = R.id.layout_colurs_;
            // The id constant is layout_colurs_ while the local is layoutColurs1. This line is the
            // only link between the two names, so renaming either side must keep it consistent.
            LinearLayout layoutColurs1 = ViewBindings.findChildViewById(rootView, id);
            if (layoutColurs1 == null) {
                break missingId;
            }

            id = R.id.layout_filter;
            LinearLayout layoutFilter = ViewBindings.findChildViewById(rootView, id);
            if (layoutFilter == null) {
                break missingId;
            }

            id = R.id.layout_language;
            LinearLayout layoutLanguage = ViewBindings.findChildViewById(rootView, id);
            if (layoutLanguage == null) {
                break missingId;
            }

            id = R.id.layout_more_actions;
            LinearLayout layoutMoreActions = ViewBindings.findChildViewById(rootView, id);
            if (layoutMoreActions == null) {
                break missingId;
            }

            id = R.id.layout_part;
            LinearLayout layoutPart = ViewBindings.findChildViewById(rootView, id);
            if (layoutPart == null) {
                break missingId;
            }

            id = R.id.layout_section;
            LinearLayout layoutSection = ViewBindings.findChildViewById(rootView, id);
            if (layoutSection == null) {
                break missingId;
            }

            id = R.id.layout_voted;
            LinearLayout layoutVoted = ViewBindings.findChildViewById(rootView, id);
            if (layoutVoted == null) {
                break missingId;
            }

            id = R.id.layout_ward;
            LinearLayout layoutWard = ViewBindings.findChildViewById(rootView, id);
            if (layoutWard == null) {
                break missingId;
            }

            id = R.id.linear_green;
            LinearLayout linearGreen = ViewBindings.findChildViewById(rootView, id);
            if (linearGreen == null) {
                break missingId;
            }

            id = R.id.linear_moved;
            LinearLayout linearMoved = ViewBindings.findChildViewById(rootView, id);
            if (linearMoved == null) {
                break missingId;
            }

            id = R.id.linear_not_confirmed;
            LinearLayout linearNotConfirmed = ViewBindings.findChildViewById(rootView, id);
            if (linearNotConfirmed == null) {
                break missingId;
            }

            id = R.id.linear_not_marked;
            LinearLayout linearNotMarked = ViewBindings.findChildViewById(rootView, id);
            if (linearNotMarked == null) {
                break missingId;
            }

            id = R.id.linear_options;
            LinearLayout linearOptions = ViewBindings.findChildViewById(rootView, id);
            if (linearOptions == null) {
                break missingId;
            }

            id = R.id.linear_orange;
            LinearLayout linearOrange = ViewBindings.findChildViewById(rootView, id);
            if (linearOrange == null) {
                break missingId;
            }

            id = R.id.linear_red;
            LinearLayout linearRed = ViewBindings.findChildViewById(rootView, id);
            if (linearRed == null) {
                break missingId;
            }

            id = R.id.linear_spinner;
            LinearLayout linearSpinner = ViewBindings.findChildViewById(rootView, id);
            if (linearSpinner == null) {
                break missingId;
            }

            id = R.id.linear_verified;
            LinearLayout linearVerified = ViewBindings.findChildViewById(rootView, id);
            if (linearVerified == null) {
                break missingId;
            }

            id = R.id.linear_voted;
            LinearLayout linearVoted = ViewBindings.findChildViewById(rootView, id);
            if (linearVoted == null) {
                break missingId;
            }

            id = R.id.linear_white;
            LinearLayout linearWhite = ViewBindings.findChildViewById(rootView, id);
            if (linearWhite == null) {
                break missingId;
            }

            id = R.id.llDownloadVoters;
            LinearLayout llDownloadVoters = ViewBindings.findChildViewById(rootView, id);
            if (llDownloadVoters == null) {
                break missingId;
            }

            id = R.id.move;
            // Declared as View, so any non-null match passes. For move, notConfirmed and voted,
            // only nullness is checked, never their class.
            View move = ViewBindings.findChildViewById(rootView, id);
            if (move == null) {
                break missingId;
            }

            id = R.id.not_confirmed;
            View notConfirmed = ViewBindings.findChildViewById(rootView, id);
            if (notConfirmed == null) {
                break missingId;
            }

            id = R.id.rdb_all;
            RadioButton rdbAll = ViewBindings.findChildViewById(rootView, id);
            if (rdbAll == null) {
                break missingId;
            }

            id = R.id.rdb_female;
            RadioButton rdbFemale = ViewBindings.findChildViewById(rootView, id);
            if (rdbFemale == null) {
                break missingId;
            }

            id = R.id.rdb_first_time_voter;
            RadioButton rdbFirstTimeVoter = ViewBindings.findChildViewById(rootView, id);
            if (rdbFirstTimeVoter == null) {
                break missingId;
            }

            id = R.id.rdb_green_filter;
            RadioButton rdbGreenFilter = ViewBindings.findChildViewById(rootView, id);
            if (rdbGreenFilter == null) {
                break missingId;
            }

            id = R.id.rdb_male;
            RadioButton rdbMale = ViewBindings.findChildViewById(rootView, id);
            if (rdbMale == null) {
                break missingId;
            }

            id = R.id.rdb_move_to_vote;
            RadioButton rdbMoveToVote = ViewBindings.findChildViewById(rootView, id);
            if (rdbMoveToVote == null) {
                break missingId;
            }

            id = R.id.rdb_neutral_filter;
            RadioButton rdbNeutralFilter = ViewBindings.findChildViewById(rootView, id);
            if (rdbNeutralFilter == null) {
                break missingId;
            }

            id = R.id.rdb_not_confirmed;
            RadioButton rdbNotConfirmed = ViewBindings.findChildViewById(rootView, id);
            if (rdbNotConfirmed == null) {
                break missingId;
            }

            id = R.id.rdb_orange_filter;
            RadioButton rdbOrangeFilter = ViewBindings.findChildViewById(rootView, id);
            if (rdbOrangeFilter == null) {
                break missingId;
            }

            id = R.id.rdb_other;
            RadioButton rdbOther = ViewBindings.findChildViewById(rootView, id);
            if (rdbOther == null) {
                break missingId;
            }

            id = R.id.rdb_red_filter;
            RadioButton rdbRedFilter = ViewBindings.findChildViewById(rootView, id);
            if (rdbRedFilter == null) {
                break missingId;
            }

            id = R.id.rdb_senior_citizen;
            RadioButton rdbSeniorCitizen = ViewBindings.findChildViewById(rootView, id);
            if (rdbSeniorCitizen == null) {
                break missingId;
            }

            id = R.id.rdb_verified;
            RadioButton rdbVerified = ViewBindings.findChildViewById(rootView, id);
            if (rdbVerified == null) {
                break missingId;
            }

            id = R.id.rdo_color_filters;
            // RadioGroup lookups come after all RadioButton lookups, so a missing group is
            // reported only when every rdb_ id was found. The order here follows declaration
            // order, not layout nesting.
            RadioGroup rdoColorFilters = ViewBindings.findChildViewById(rootView, id);
            if (rdoColorFilters == null) {
                break missingId;
            }

            id = R.id.rdo_gender;
            RadioGroup rdoGender = ViewBindings.findChildViewById(rootView, id);
            if (rdoGender == null) {
                break missingId;
            }

            id = R.id.rdo_voted_filters;
            RadioGroup rdoVotedFilters = ViewBindings.findChildViewById(rootView, id);
            if (rdoVotedFilters == null) {
                break missingId;
            }

            id = R.id.recycler_votername;
            // The RecyclerView is looked up as one view. Its item views, created later by an
            // adapter, are not part of this binding.
            RecyclerView recyclerVotername = ViewBindings.findChildViewById(rootView, id);
            if (recyclerVotername == null) {
                break missingId;
            }

            id = R.id.searchView;
            SearchView searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }

            id = R.id.spinner_acno;
            // A SearchableSpinner lookup needs the layout element to be that library class or a
            // subclass. A plain Spinner under spinner_acno would fail the inferred cast rather
            // than return null.
            SearchableSpinner spinnerAcno = ViewBindings.findChildViewById(rootView, id);
            if (spinnerAcno == null) {
                break missingId;
            }

            id = R.id.spinner_booth;
            Spinner spinnerBooth = ViewBindings.findChildViewById(rootView, id);
            if (spinnerBooth == null) {
                break missingId;
            }

            id = R.id.spinner_partno;
            SearchableSpinner spinnerPartno = ViewBindings.findChildViewById(rootView, id);
            if (spinnerPartno == null) {
                break missingId;
            }

            id = R.id.spinner_section_address;
            Spinner spinnerSectionAddress = ViewBindings.findChildViewById(rootView, id);
            if (spinnerSectionAddress == null) {
                break missingId;
            }

            id = R.id.spinner_ward;
            SearchableSpinner spinnerWard = ViewBindings.findChildViewById(rootView, id);
            if (spinnerWard == null) {
                break missingId;
            }

            id = R.id.txtv_action_title;
            TextView txtvActionTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtvActionTitle == null) {
                break missingId;
            }

            id = R.id.txtv_add_to_family;
            TextView txtvAddToFamily = ViewBindings.findChildViewById(rootView, id);
            if (txtvAddToFamily == null) {
                break missingId;
            }

            id = R.id.txtv_all_count;
            TextView txtvAllCount = ViewBindings.findChildViewById(rootView, id);
            if (txtvAllCount == null) {
                break missingId;
            }

            id = R.id.txtv_green_count;
            TextView txtvGreenCount = ViewBindings.findChildViewById(rootView, id);
            if (txtvGreenCount == null) {
                break missingId;
            }

            id = R.id.txtv_language;
            TextView txtvLanguage = ViewBindings.findChildViewById(rootView, id);
            if (txtvLanguage == null) {
                break missingId;
            }

            id = R.id.txtv_member_role;
            TextView txtvMemberRole = ViewBindings.findChildViewById(rootView, id);
            if (txtvMemberRole == null) {
                break missingId;
            }

            id = R.id.txtv_move_to_vote;
            TextView txtvMoveToVote = ViewBindings.findChildViewById(rootView, id);
            if (txtvMoveToVote == null) {
                break missingId;
            }

            id = R.id.txtv_moved_count;
            TextView txtvMovedCount = ViewBindings.findChildViewById(rootView, id);
            if (txtvMovedCount == null) {
                break missingId;
            }

            id = R.id.txtv_not_confirmed_count;
            TextView txtvNotConfirmedCount = ViewBindings.findChildViewById(rootView, id);
            if (txtvNotConfirmedCount == null) {
                break missingId;
            }

            id = R.id.txtv_notmarked_count;
            TextView txtvNotmarkedCount = ViewBindings.findChildViewById(rootView, id);
            if (txtvNotmarkedCount == null) {
                break missingId;
            }

            id = R.id.txtv_notmarked_count1;
            // txtv_notmarked_count1 is checked separately from txtv_notmarked_count above, and
            // both must exist.
            TextView txtvNotmarkedCount1 = ViewBindings.findChildViewById(rootView, id);
            if (txtvNotmarkedCount1 == null) {
                break missingId;
            }

            id = R.id.txtv_orange_count;
            TextView txtvOrangeCount = ViewBindings.findChildViewById(rootView, id);
            if (txtvOrangeCount == null) {
                break missingId;
            }

            id = R.id.txtv_red_count;
            TextView txtvRedCount = ViewBindings.findChildViewById(rootView, id);
            if (txtvRedCount == null) {
                break missingId;
            }

            id = R.id.txtv_show_count;
            TextView txtvShowCount = ViewBindings.findChildViewById(rootView, id);
            if (txtvShowCount == null) {
                break missingId;
            }

            id = R.id.txtv_title;
            TextView txtvTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtvTitle == null) {
                break missingId;
            }

            id = R.id.txtv_total_count1;
            // The four total-count ids are checked in numeric order from 1 to 4. If more than one
            // is absent, the lowest-numbered one is reported.
            TextView txtvTotalCount1 = ViewBindings.findChildViewById(rootView, id);
            if (txtvTotalCount1 == null) {
                break missingId;
            }

            id = R.id.txtv_total_count2;
            TextView txtvTotalCount2 = ViewBindings.findChildViewById(rootView, id);
            if (txtvTotalCount2 == null) {
                break missingId;
            }

            id = R.id.txtv_total_count3;
            TextView txtvTotalCount3 = ViewBindings.findChildViewById(rootView, id);
            if (txtvTotalCount3 == null) {
                break missingId;
            }

            id = R.id.txtv_total_count4;
            TextView txtvTotalCount4 = ViewBindings.findChildViewById(rootView, id);
            if (txtvTotalCount4 == null) {
                break missingId;
            }

            id = R.id.txtv_upload;
            TextView txtvUpload = ViewBindings.findChildViewById(rootView, id);
            if (txtvUpload == null) {
                break missingId;
            }

            id = R.id.txtv_upload_pending;
            TextView txtvUploadPending = ViewBindings.findChildViewById(rootView, id);
            if (txtvUploadPending == null) {
                break missingId;
            }

            id = R.id.txtv_user_name;
            TextView txtvUserName = ViewBindings.findChildViewById(rootView, id);
            if (txtvUserName == null) {
                break missingId;
            }

            id = R.id.txtv_verified_count;
            TextView txtvVerifiedCount = ViewBindings.findChildViewById(rootView, id);
            if (txtvVerifiedCount == null) {
                break missingId;
            }

            id = R.id.txtv_verify;
            TextView txtvVerify = ViewBindings.findChildViewById(rootView, id);
            if (txtvVerify == null) {
                break missingId;
            }

            id = R.id.txtv_voted_count;
            TextView txtvVotedCount = ViewBindings.findChildViewById(rootView, id);
            if (txtvVotedCount == null) {
                break missingId;
            }

            id = R.id.txtv_white_count;
            TextView txtvWhiteCount = ViewBindings.findChildViewById(rootView, id);
            if (txtvWhiteCount == null) {
                break missingId;
            }

            id = R.id.voted;
            // Final lookup. Reaching the return below means every id in the sequence produced a
            // non-null view.
            View voted = ViewBindings.findChildViewById(rootView, id);
            if (voted == null) {
                break missingId;
            }

            // The cast of rootView runs only here, after every lookup. A root that is not a
            // RelativeLayout therefore passes all lookups and then fails with a ClassCastException
            // rather than the missing-view exception. The arguments must stay in the constructor's
            // parameter order.
            return new ActivityNewAdvanceFacilityBinding((RelativeLayout) rootView, actionCast,
                    actionMore, actionMoveToVote, actionRepresentative, actionReward, actionSetColor,
                    actionShowMap, actionTakeLocation, actionUpdateMobile, actionVoterSlip,
                    actionWhatsapp, bottomActionCard, bottomNavigation, btnVoter,
                    downloadVoterAnalysis, imgAddHint, imgCancel, imgCancelV, imgCloseActions,
                    imgCollapse, imgLanguage, imgMoreActions, imgvAddRepresentative,
                    imgvChangeLanguage, imgvDone, imgvMap, imgvMove, imgvMoveToVote, imgvOptions,
                    imgvPrint, imgvReport, imgvTakeLocation, imgvVerified, imgvVoterSlip,
                    imgvVoterSlip2, imgvWhatsapp, layoutAc, layoutBooth, layoutColors, layoutColurs,
                    layoutColurs1, layoutFilter, layoutLanguage, layoutMoreActions, layoutPart,
                    layoutSection, layoutVoted, layoutWard, linearGreen, linearMoved,
                    linearNotConfirmed, linearNotMarked, linearOptions, linearOrange, linearRed,
                    linearSpinner, linearVerified, linearVoted, linearWhite, llDownloadVoters, move,
                    notConfirmed, rdbAll, rdbFemale, rdbFirstTimeVoter, rdbGreenFilter, rdbMale,
                    rdbMoveToVote, rdbNeutralFilter, rdbNotConfirmed, rdbOrangeFilter, rdbOther,
                    rdbRedFilter, rdbSeniorCitizen, rdbVerified, rdoColorFilters, rdoGender,
                    rdoVotedFilters, recyclerVotername, searchView, spinnerAcno, spinnerBooth,
                    spinnerPartno, spinnerSectionAddress, spinnerWard, txtvActionTitle,
                    txtvAddToFamily, txtvAllCount, txtvGreenCount, txtvLanguage, txtvMemberRole,
                    txtvMoveToVote, txtvMovedCount, txtvNotConfirmedCount, txtvNotmarkedCount,
                    txtvNotmarkedCount1, txtvOrangeCount, txtvRedCount, txtvShowCount, txtvTitle,
                    txtvTotalCount1, txtvTotalCount2, txtvTotalCount3, txtvTotalCount4, txtvUpload,
                    txtvUploadPending, txtvUserName, txtvVerifiedCount, txtvVerify, txtvVotedCount,
                    txtvWhiteCount, voted);
        }
        // Reached only through a break, with id holding the first missing view's id.
        // getResourceName turns that integer into the full resource name in package:type/entry
        // form, for example one ending in id/action_more. The message then identifies the view by
        // name rather than by number.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException, which is unchecked, so callers of
        // bind and inflate are not forced to catch it. The local String reuses the name missingId;
        // this is legal because labels live in a namespace separate from variables.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
