/*
 * Connects a LinearLayout-rooted layout to its base binding class, which holds ten child views and
 * no variables: nine TextViews and one ImageView. The static table assigns slots 1 to 10, the
 * constructors map the tree into an 11-slot array and pass the views up, and invalidateAll leaves
 * one dirty bit for executeBindings to clear under the instance lock.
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
 * Concrete binding for activity_define_role: no variables, so a rebind only clears the dirty flag.
 */
public class ActivityDefineRoleBindingImpl extends ActivityDefineRoleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id; the root and the views that bindings write to are found by tag.
        sViewsWithIds = new SparseIntArray();
        // Slots follow the order the base constructor expects, so the views are passed up in
        // ascending slot order.
        sViewsWithIds.put(R.id.add_define_role, 1);
        sViewsWithIds.put(R.id.btn_booth_commitee, 2);
        sViewsWithIds.put(R.id.btn_booth_incharge, 3);
        sViewsWithIds.put(R.id.btn_campaign_manager, 4);
        sViewsWithIds.put(R.id.btn_division_incharge, 5);
        sViewsWithIds.put(R.id.btn_language_known_agent, 6);
        sViewsWithIds.put(R.id.btn_polling_agent, 7);
        sViewsWithIds.put(R.id.btn_senior, 8);
        sViewsWithIds.put(R.id.hint, 9);
        sViewsWithIds.put(R.id.img, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDefineRoleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 covers slot 0 for the root plus the ten table slots; the array must be longer than
        // the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityDefineRoleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not the slot order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so bind() on the same view can return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone is the dirty flag; assigning rather than or-ing it is enough because
                // no other bit exists.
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
        // Reached only when the flag is 0, that is after executeBindings has run and nothing new
        // was requested.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so nothing is kept; the value returned is true for every variableId.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
