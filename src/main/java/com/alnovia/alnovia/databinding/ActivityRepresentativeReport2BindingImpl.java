/*
 * Concrete binding for activity_representative_report2 that gathers the views into an array and
 * otherwise keeps only dirty-flag bookkeeping. The public constructor calls mapBindings to fill
 * nine slots: slot 0 holds the root and slots 1 to 8 the IDs in sViewsWithIds. The private
 * constructor hands these slots to the parent constructor in the order it expects. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under the object's lock, and none of
 * them touches a view.
 */
package com.alnovia.alnovia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.alnovia.alnovia.R;

import searchablespinnerlibrary.SearchableSpinner;

public class ActivityRepresentativeReport2BindingImpl extends ActivityRepresentativeReport2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array, and these slot numbers must match
        // the indexes read in the private constructor. Example: R.id.pieChart maps to 7, which is
        // read as bindings[7] and becomes pieChart.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_Ac_part, 1);
        sViewsWithIds.put(R.id.linear_ac_no, 2);
        sViewsWithIds.put(R.id.spinner_acno, 3);
        sViewsWithIds.put(R.id.linear_part_no, 4);
        sViewsWithIds.put(R.id.spinner_partno, 5);
        sViewsWithIds.put(R.id.layout_dashboard, 6);
        sViewsWithIds.put(R.id.pieChart, 7);
        sViewsWithIds.put(R.id.recyclerview, 8);
    }

    public ActivityRepresentativeReport2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: the root in slot 0 plus the eight mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityRepresentativeReport2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observable field count. Slot 0, the root, becomes main, while the other
        // slots are reordered to match the parent's parameter order.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (PieChart) bindings[7]
            , (RecyclerView) bindings[8]
            , (SearchableSpinner) bindings[3]
            , (SearchableSpinner) bindings[5]
            );
        // Clears the root's tag before setRootTag records this binding on the root view.
        this.main.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 marks the binding dirty, and requestRebind then schedules
                // executeBindings.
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
        // Stores nothing and returns true for any variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passed 0 observable fields, so no change is reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the only work done here. hasPendingBindings then returns false
        // until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set so a binding is pending from construction. The constructor's
     * invalidateAll then sets it to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
