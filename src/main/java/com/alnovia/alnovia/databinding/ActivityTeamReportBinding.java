/*
 * Gives typed, final access to the views of the activity_team_report layout. These include two
 * MPAndroidChart charts, a SearchableSpinner and a SwipeRefreshLayout that sits below a
 * LinearLayout root. The inflate overloads create the layout and hand the root to bind. bind
 * resolves nineteen child ids one by one and only then builds the instance. The first id that
 * resolves to nothing stops the search and is reported in a NullPointerException, so a returned
 * binding never holds a null field.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.alnovia.alnovia.R;

import searchablespinnerlibrary.SearchableSpinner;

/**
 * Team report screen.
 * Layout file: res/layout/activity_team_report.xml
 */
public final class ActivityTeamReportBinding implements ViewBinding {
    /**
     * Root of the layout, returned by getRoot; the swipe-refresh view is a separate child, not
     * this root.
     */
    @NonNull private final LinearLayout rootView;
    /**
     * PieChart and BarChart come from the MPAndroidChart library; the binding only holds them, and
     * filling them with data is left to callers.
     */
    @NonNull public final PieChart chartRewardedVoters;
    @NonNull public final BarChart chartVoterSurveyed;
    @NonNull public final TextView cntAm;
    @NonNull public final TextView cntHa;
    @NonNull public final TextView cntNormal;
    @NonNull public final TextView cntPh;
    @NonNull public final TextView cntSur;
    @NonNull public final TextView cntWi;
    @NonNull public final CardView rewardCard;
    @NonNull public final SearchableSpinner spinnerWard;
    @NonNull public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull public final TextView txtAc;
    @NonNull public final TextView txtAdminManager;
    @NonNull public final TextView txtHigherAuthority;
    @NonNull public final TextView txtPartHead;
    @NonNull public final TextView txtPollingAgent;
    @NonNull public final TextView txtSurveyor;
    @NonNull public final TextView txtTotalCount;
    @NonNull public final TextView txtWardIncharge;

    /**
     * Private, so the only way to get an instance is through bind, which has verified each of the
     * nineteen views first.
     */
    private ActivityTeamReportBinding(@NonNull LinearLayout rootView,
                                       @NonNull PieChart chartRewardedVoters,
                                       @NonNull BarChart chartVoterSurveyed,
                                       @NonNull TextView cntAm,
                                       @NonNull TextView cntHa,
                                       @NonNull TextView cntNormal,
                                       @NonNull TextView cntPh,
                                       @NonNull TextView cntSur,
                                       @NonNull TextView cntWi,
                                       @NonNull CardView rewardCard,
                                       @NonNull SearchableSpinner spinnerWard,
                                       @NonNull SwipeRefreshLayout swipeRefreshLayout,
                                       @NonNull TextView txtAc,
                                       @NonNull TextView txtAdminManager,
                                       @NonNull TextView txtHigherAuthority,
                                       @NonNull TextView txtPartHead,
                                       @NonNull TextView txtPollingAgent,
                                       @NonNull TextView txtSurveyor,
                                       @NonNull TextView txtTotalCount,
                                       @NonNull TextView txtWardIncharge) {
        this.rootView = rootView;
        this.chartRewardedVoters = chartRewardedVoters;
        this.chartVoterSurveyed = chartVoterSurveyed;
        this.cntAm = cntAm;
        this.cntHa = cntHa;
        this.cntNormal = cntNormal;
        this.cntPh = cntPh;
        this.cntSur = cntSur;
        this.cntWi = cntWi;
        this.rewardCard = rewardCard;
        this.spinnerWard = spinnerWard;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.txtAc = txtAc;
        this.txtAdminManager = txtAdminManager;
        this.txtHigherAuthority = txtHigherAuthority;
        this.txtPartHead = txtPartHead;
        this.txtPollingAgent = txtPollingAgent;
        this.txtSurveyor = txtSurveyor;
        this.txtTotalCount = txtTotalCount;
        this.txtWardIncharge = txtWardIncharge;
    }

    /**
     * Returns the LinearLayout bind was given, typed as such rather than as a plain View.
     */
    @Override @NonNull public LinearLayout getRoot() { return rootView; }

    @NonNull
    public static ActivityTeamReportBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment: the root is created on its own without parent-based layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTeamReportBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // Passing parent lets layout parameters be generated for it, while the false flag keeps
        // inflation from attaching the root.
        View root = inflater.inflate(R.layout.activity_team_report, parent, false);
        // Attaching is done here and only on request; with attachToParent true a null parent
        // cannot be used.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ActivityTeamReportBinding bind(@NonNull View rootView) {
        // Set before each lookup so that it names the view that was missing when the block is left
        // early.
        int id;
        // Labeled block used as a forward jump: any null lookup breaks past the return to the
        // throw below.
        missingId: {
            id = R.id.chart_rewarded_voters;
            // findChildViewById searches below rootView and yields null when no view has the id;
            // the result is cast to PieChart on assignment.
            PieChart chartRewardedVoters = ViewBindings.findChildViewById(rootView, id);
            if (chartRewardedVoters == null) break missingId;
            id = R.id.chart_voter_surveyed;
            BarChart chartVoterSurveyed = ViewBindings.findChildViewById(rootView, id);
            if (chartVoterSurveyed == null) break missingId;
            id = R.id.cnt_am;
            TextView cntAm = ViewBindings.findChildViewById(rootView, id);
            if (cntAm == null) break missingId;
            id = R.id.cnt_ha;
            TextView cntHa = ViewBindings.findChildViewById(rootView, id);
            if (cntHa == null) break missingId;
            id = R.id.cnt_normal;
            TextView cntNormal = ViewBindings.findChildViewById(rootView, id);
            if (cntNormal == null) break missingId;
            id = R.id.cnt_ph;
            TextView cntPh = ViewBindings.findChildViewById(rootView, id);
            if (cntPh == null) break missingId;
            id = R.id.cnt_sur;
            TextView cntSur = ViewBindings.findChildViewById(rootView, id);
            if (cntSur == null) break missingId;
            id = R.id.cnt_wi;
            TextView cntWi = ViewBindings.findChildViewById(rootView, id);
            if (cntWi == null) break missingId;
            id = R.id.rewardCard;
            CardView rewardCard = ViewBindings.findChildViewById(rootView, id);
            if (rewardCard == null) break missingId;
            id = R.id.spinner_ward;
            // A view with this id of a class other than SearchableSpinner throws
            // ClassCastException here instead of yielding null.
            SearchableSpinner spinnerWard = ViewBindings.findChildViewById(rootView, id);
            if (spinnerWard == null) break missingId;
            id = R.id.swipeRefreshLayout;
            // Looked up as a child of the root, so the root itself is not the refresh container.
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) break missingId;
            id = R.id.txt_ac;
            TextView txtAc = ViewBindings.findChildViewById(rootView, id);
            if (txtAc == null) break missingId;
            id = R.id.txt_admin_manager;
            TextView txtAdminManager = ViewBindings.findChildViewById(rootView, id);
            if (txtAdminManager == null) break missingId;
            id = R.id.txt_higher_authority;
            TextView txtHigherAuthority = ViewBindings.findChildViewById(rootView, id);
            if (txtHigherAuthority == null) break missingId;
            id = R.id.txt_part_head;
            TextView txtPartHead = ViewBindings.findChildViewById(rootView, id);
            if (txtPartHead == null) break missingId;
            id = R.id.txt_polling_agent;
            TextView txtPollingAgent = ViewBindings.findChildViewById(rootView, id);
            if (txtPollingAgent == null) break missingId;
            id = R.id.txt_surveyor;
            TextView txtSurveyor = ViewBindings.findChildViewById(rootView, id);
            if (txtSurveyor == null) break missingId;
            id = R.id.txt_total_count;
            TextView txtTotalCount = ViewBindings.findChildViewById(rootView, id);
            if (txtTotalCount == null) break missingId;
            id = R.id.txt_ward_incharge;
            TextView txtWardIncharge = ViewBindings.findChildViewById(rootView, id);
            if (txtWardIncharge == null) break missingId;
            // Reached only after all nineteen lookups succeed; the cast throws ClassCastException
            // if the root is not a LinearLayout.
            return new ActivityTeamReportBinding((LinearLayout) rootView,
                    chartRewardedVoters, chartVoterSurveyed, cntAm, cntHa, cntNormal, cntPh, cntSur,
                    cntWi, rewardCard, spinnerWard, swipeRefreshLayout, txtAc, txtAdminManager,
                    txtHigherAuthority, txtPartHead, txtPollingAgent, txtSurveyor, txtTotalCount,
                    txtWardIncharge);
        }
        // Example: if txt_ac is absent, the twelve views found before it are discarded, and
        // getResourceName turns id into package:id/txt_ac for the message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
