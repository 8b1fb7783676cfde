/*
 * Binds a LinearLayout-rooted layout and pushes the state string into the Spinner through
 * ElectionProgramAdapter.setEntriesElectionProgram. Two dirty bits drive this: setState raises bit
 * 0 and invalidateAll raises bit 1. executeBindings calls the adapter when either bit is set, and
 * it reads mState only after it has taken and cleared the flags under the lock.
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
 * Concrete binding for activity_download_cloasing_disqualifications: variable state; each setter
 * raises one dirty bit and executeBindings redoes the views that read it.
 */
public class ActivityDownloadCloasingDisqualificationsBindingImpl extends ActivityDownloadCloasingDisqualificationsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id; the root and the views that bindings write to are found by tag.
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is absent because the Spinner is found by tag like the root, so the array of 4
        // still covers slots 0 to 3.
        sViewsWithIds.put(R.id.txtv_download, 2);
        sViewsWithIds.put(R.id.appeal_disqualification, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDownloadCloasingDisqualificationsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityDownloadCloasingDisqualificationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not the slot order.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.Spinner) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the Spinner's lookup tag as well, since it was found by tag like the root.
        this.spinnerElectionPogram.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 stands for a full refresh and is the only bit set right after
                // construction.
                mDirtyFlags = 0x2L;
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
        // 12 is the id that setState sends with notifyPropertyChanged; any other id returns false.
        if (12 == variableId) {
            setState((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setState(@Nullable java.lang.String State) {
        this.mState = State;
        synchronized(this) {
            // Or-ing keeps a pending bit 1, so a state set before the first pass still gets the
            // full refresh.
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property listeners about the change before the rebind is queued.
        notifyPropertyChanged(12);
        super.requestRebind();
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
        java.lang.String state = mState;
        // Mask 0x3 tests both bits. Example: right after construction the flags are 0x2, and 0x2 &
        // 0x3 = 2, so the adapter runs with state still null; after setState("A") the flags are
        // 0x1 and it runs with "A".
        if ((dirtyFlags & 0x3L) != 0) {
            com.alnovia.alnovia.managementnew.truevoter.adapter.ElectionProgramAdapter.setEntriesElectionProgram(this.spinnerElectionPogram, state);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): null
    flag mapping end*/
}
