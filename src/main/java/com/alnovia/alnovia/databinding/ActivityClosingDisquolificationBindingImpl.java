/*
 * Connects a ScrollView-rooted form layout to its base binding class, which holds twenty-one child
 * views and no variables. The public constructor has mapBindings walk the inflated tree into a
 * 22-slot array using the static id table. The private constructor passes those views to the
 * superclass, and invalidateAll then schedules a first pass. Every read and write of the dirty
 * flag happens under the instance lock, and executeBindings only consumes the flag because there
 * is no expression to evaluate.
 */
package com.alnovia.alnovia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alnovia.alnovia.R;

/**
 * Concrete binding for activity_closing_disquolification: no variables, so a rebind only clears
 * the dirty flag.
 */
public class ActivityClosingDisquolificationBindingImpl extends ActivityClosingDisquolificationBinding {

    /**
     * Null because the layout has no include tags for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id; the root and the views that bindings write to are found by tag.
        sViewsWithIds = new SparseIntArray();
        // Each value is a slot in the bindings array and must stay below the count given to
        // mapBindings: a new view at slot 22 would need that count raised to 23.
        sViewsWithIds.put(R.id.txtv_name, 1);
        sViewsWithIds.put(R.id.txtv_candidate_role, 2);
        sViewsWithIds.put(R.id.txtv_seat_no, 3);
        sViewsWithIds.put(R.id.txtv_mobile_number, 4);
        sViewsWithIds.put(R.id.txtv_party_name, 5);
        sViewsWithIds.put(R.id.txtv_lbname, 6);
        sViewsWithIds.put(R.id.txtv_notice_date, 7);
        sViewsWithIds.put(R.id.txtv_notice_id, 8);
        sViewsWithIds.put(R.id.txtv_nomination_id, 9);
        sViewsWithIds.put(R.id.rd_status, 10);
        sViewsWithIds.put(R.id.rd_disqualified, 11);
        sViewsWithIds.put(R.id.rd_not_disqualified, 12);
        sViewsWithIds.put(R.id.layout_disqualifcation, 13);
        sViewsWithIds.put(R.id.spinner_dis_year, 14);
        sViewsWithIds.put(R.id.txtv_date, 15);
        sViewsWithIds.put(R.id.txtv_authority_name, 16);
        sViewsWithIds.put(R.id.txtv_designation, 17);
        sViewsWithIds.put(R.id.edit_mobile_number, 18);
        sViewsWithIds.put(R.id.txtv_reason_remark, 19);
        sViewsWithIds.put(R.id.txtv_choose_file, 20);
        sViewsWithIds.put(R.id.txtv_submit, 21);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityClosingDisquolificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array length, covering slot 0 for the root plus slots 1 to 21 from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityClosingDisquolificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not the slot order.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[18]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioGroup) bindings[10]
            , (android.widget.Spinner) bindings[14]
            , (android.widget.EditText) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.EditText) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[21]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Drops the lookup tag once the root is found; setRootTag then records this binding on the
        // root so a later bind() call on that view can return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the whole flag set here, and it means a full refresh.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a rebind was requested and executeBindings has not yet cleared it.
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
        // With a local field count of 0 nothing observable is registered, so no field change can
        // mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing together under the lock means a request arriving during the
            // pass sets a fresh bit instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
