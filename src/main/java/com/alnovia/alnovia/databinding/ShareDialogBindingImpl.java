/*
 * Binds the share dialog layout, which has no data variables. The public constructor finds eight
 * view slots under the root and hands the seven id-found views to the base class in that class's
 * parameter order. It then clears the root's tag and marks the binding dirty. With nothing to
 * bind, a value passed to setVariable is never stored, onFieldChange never asks for a rebind, and
 * executeBindings only swaps the flags to zero under the lock. hasPendingBindings reports true
 * from construction until that first executeBindings run.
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
 * Concrete binding for share_dialog: no variables, so a rebind only clears the dirty flag.
 */
public class ShareDialogBindingImpl extends ShareDialogBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id; the root and the views that bindings write to are found by tag.
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 7 are these id views, and slot 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.rdb_marathi, 1);
        sViewsWithIds.put(R.id.rdb_hindi, 2);
        sViewsWithIds.put(R.id.rdb_english, 3);
        sViewsWithIds.put(R.id.whatsapp_share, 4);
        sViewsWithIds.put(R.id.whatsappW4b_share, 5);
        sViewsWithIds.put(R.id.all_share, 6);
        sViewsWithIds.put(R.id.txtv_referral, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ShareDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the slot count: the root in slot 0 plus the seven id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ShareDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not the slot order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that was used to find the root, so the root view no longer carries it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 exists; any nonzero value means a rebind is pending.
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
        // No variable id is stored, and true is returned for any id passed.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step; with nothing bound, there is no work
        // after that.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
