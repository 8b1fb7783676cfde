/*
 * Binds the dashboard layout's 51 views into slots of an object array and hands them to the parent
 * binding class as typed fields; it binds no layout variables and no observable fields. The static
 * block maps each view id to its slot. The public constructor fills the array through mapBindings,
 * and the private constructor casts each slot to its view type. One dirty-flag word, guarded by
 * synchronized(this), records whether a rebind is pending, and executeBindings only clears it
 * because there are no expressions to evaluate.
 */
package com.alnovia.alnovia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alnovia.alnovia.R;

public class ActivityDashboardNewBindingImpl extends ActivityDashboardNewBinding  {

    /**
     * Null because the layout pulls in no included sub-layouts, so mapBindings has no include
     * slots to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot index in the bindings array; the slots run from 1 to 50, and
     * slot 0, the root ScrollView, is not listed here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number must match the index read back in the private constructor;
        // spinner_acno, for example, is put at 4 and read as bindings[4] cast to
        // SearchableSpinner, so renumbering one side only hands the wrong view to a field or
        // throws ClassCastException.
        sViewsWithIds.put(R.id.txtv_title, 1);
        sViewsWithIds.put(R.id.txt_ac_wise_report, 2);
        sViewsWithIds.put(R.id.linear_ac_no, 3);
        sViewsWithIds.put(R.id.spinner_acno, 4);
        sViewsWithIds.put(R.id.linear_part_no, 5);
        sViewsWithIds.put(R.id.spinner_partno, 6);
        sViewsWithIds.put(R.id.ll_dash, 7);
        sViewsWithIds.put(R.id.txtv_represenative_count, 8);
        sViewsWithIds.put(R.id.ll_move_to_vote, 9);
        sViewsWithIds.put(R.id.txtv_move_to_voted, 10);
        sViewsWithIds.put(R.id.ll_voted, 11);
        sViewsWithIds.put(R.id.btn_voted, 12);
        sViewsWithIds.put(R.id.ll_not_voted, 13);
        sViewsWithIds.put(R.id.btn_not_voted, 14);
        sViewsWithIds.put(R.id.ll_voters1, 15);
        sViewsWithIds.put(R.id.txtv_voters, 16);
        sViewsWithIds.put(R.id.ll_male, 17);
        sViewsWithIds.put(R.id.txtv_male_Count, 18);
        sViewsWithIds.put(R.id.ll_female, 19);
        sViewsWithIds.put(R.id.txtv_female_Count, 20);
        sViewsWithIds.put(R.id.ll_voters, 21);
        sViewsWithIds.put(R.id.txtv_total_voters, 22);
        sViewsWithIds.put(R.id.ll_surveyed, 23);
        sViewsWithIds.put(R.id.txtv_voters_surveyed, 24);
        sViewsWithIds.put(R.id.ll_not_surveyed, 25);
        sViewsWithIds.put(R.id.txtv_voters_not_surveyed, 26);
        sViewsWithIds.put(R.id.ll_without_dob, 27);
        sViewsWithIds.put(R.id.txtv_without_dob, 28);
        sViewsWithIds.put(R.id.ll_without_no, 29);
        sViewsWithIds.put(R.id.txtv_without_no, 30);
        sViewsWithIds.put(R.id.ll_green, 31);
        sViewsWithIds.put(R.id.txtv_green_Count, 32);
        sViewsWithIds.put(R.id.ll_red, 33);
        sViewsWithIds.put(R.id.txtv_red_Count, 34);
        sViewsWithIds.put(R.id.ll_org, 35);
        sViewsWithIds.put(R.id.txtv_orange_Count, 36);
        sViewsWithIds.put(R.id.ll_neutral, 37);
        sViewsWithIds.put(R.id.txtv_neutral_Count, 38);
        sViewsWithIds.put(R.id.txtv_total_family, 39);
        sViewsWithIds.put(R.id.txtv_family_surveyed, 40);
        sViewsWithIds.put(R.id.txtv_family_not_surveyed, 41);
        sViewsWithIds.put(R.id.pieChartVoterUpdate, 42);
        sViewsWithIds.put(R.id.chart4, 43);
        sViewsWithIds.put(R.id.chart2, 44);
        sViewsWithIds.put(R.id.chart3, 45);
        sViewsWithIds.put(R.id.barChartVoterStatus, 46);
        sViewsWithIds.put(R.id.barChartVoterUpdation, 47);
        sViewsWithIds.put(R.id.barChartExpectedVotingTime, 48);
        sViewsWithIds.put(R.id.barChartPainPoints, 49);
        sViewsWithIds.put(R.id.barChartHappyPoints, 50);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityDashboardNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 51 is the array size: the root at slot 0 plus the 50 mapped views at slots 1 to 50.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    private ActivityDashboardNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which matches onFieldChange never
        // reacting; the casts below follow the superclass constructor's parameter order, not slot
        // order, so each index must come from the sViewsWithIds entry of the intended view.
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.BarChart) bindings[48]
            , (com.github.mikephil.charting.charts.BarChart) bindings[50]
            , (com.github.mikephil.charting.charts.BarChart) bindings[49]
            , (com.github.mikephil.charting.charts.BarChart) bindings[46]
            , (com.github.mikephil.charting.charts.BarChart) bindings[47]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (com.github.mikephil.charting.charts.PieChart) bindings[44]
            , (com.github.mikephil.charting.charts.PieChart) bindings[45]
            , (com.github.mikephil.charting.charts.PieChart) bindings[43]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[29]
            , (com.github.mikephil.charting.charts.PieChart) bindings[42]
            , (searchablespinnerlibrary.SearchableSpinner) bindings[4]
            , (searchablespinnerlibrary.SearchableSpinner) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            );
        // Slot 0 is the layout root; only this class keeps a reference to it.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag that mapBindings used to find this view, so the root no longer carries
        // it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the data binding library can return it for that
        // view later.
        setRootTag(root);
        // Marks the binding dirty at once so that executeBindings runs on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
