/*
 * Binds activity_proreport, whose district and election-program spinners are filled from one state
 * string. The 27 views listed in sViewsWithIds and the two spinners found by tag are handed to the
 * base constructor, and only those two spinners are written afterwards. setState, reached directly
 * or through setVariable with id 12, stores the value, ORs in 0x1, notifies property 12 and
 * requests a rebind. invalidateAll replaces the bits with 0x2. executeBindings swaps the bits out
 * under the lock and, for either bit, calls SDTAdapter.setDistrictData and
 * ElectionProgramAdapter.setEntriesElectionProgram with state.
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
 * Concrete binding for activity_proreport: variable state; each setter raises one dirty bit and
 * executeBindings redoes the views that read it.
 */
public class ActivityProreportBindingImpl extends ActivityProreportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id; the root and the views that bindings write to are found by tag.
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 29 are reached by id. Slot 0 is the root and slots 1 and 2 are the tagged
        // spinners, so no id maps to them.
        sViewsWithIds.put(R.id.edit_booth_no, 3);
        sViewsWithIds.put(R.id.edit_ward_no, 4);
        sViewsWithIds.put(R.id.img_dropdown, 5);
        sViewsWithIds.put(R.id.layout_filter, 6);
        sViewsWithIds.put(R.id.linear_district, 7);
        sViewsWithIds.put(R.id.linear_election_program, 8);
        sViewsWithIds.put(R.id.linear_localbody, 9);
        sViewsWithIds.put(R.id.recycler_result, 10);
        // The constructor casts this slot to SearchableSpinner, unlike the other spinners. The
        // view in the layout must be of that class, or the cast throws.
        sViewsWithIds.put(R.id.spSBD_localBodyNameID, 11);
        sViewsWithIds.put(R.id.spSBDLocalbody_type, 12);
        sViewsWithIds.put(R.id.spinnerLinearLayout, 13);
        sViewsWithIds.put(R.id.tvBVlocalBody_TV, 14);
        sViewsWithIds.put(R.id.tvlocalBody_TV, 15);
        sViewsWithIds.put(R.id.txtv730_to1130, 16);
        sViewsWithIds.put(R.id.txtv730_to330, 17);
        sViewsWithIds.put(R.id.txtv730_to530, 18);
        sViewsWithIds.put(R.id.txtv730_to930, 19);
        sViewsWithIds.put(R.id.txtv_available_total_voter, 20);
        sViewsWithIds.put(R.id.txtv_booth_no, 21);
        sViewsWithIds.put(R.id.txtv_district, 22);
        sViewsWithIds.put(R.id.txtv_download, 23);
        sViewsWithIds.put(R.id.txtv_lb, 24);
        sViewsWithIds.put(R.id.txtv_pro_mobile_no, 25);
        sViewsWithIds.put(R.id.txtv_pro_name, 26);
        sViewsWithIds.put(R.id.txtv_sr_no, 27);
        sViewsWithIds.put(R.id.txtv_taluka, 28);
        sViewsWithIds.put(R.id.txtv_ward_No, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityProreportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 30 slots, one past the highest index (29) used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityProreportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not the slot order.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.Spinner) bindings[1]
            , (android.widget.Spinner) bindings[2]
            , (searchablespinnerlibrary.SearchableSpinner) bindings[11]
            , (android.widget.Spinner) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.Button) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // These tags were only markers for mapBindings. Clearing them after lookup, for the root
        // and the two tagged spinners, leaves setTag free for other uses.
        this.mboundView0.setTag(null);
        this.spElectionProgram.setTag(null);
        this.spSBDDistrictID.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any pending bits are replaced with the bit that no variable owns. It still
                // matches the 0x3 mask, so both spinners are refilled.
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
        // Only id 12 is accepted. Other ids return false, so a caller can tell the variable does
        // not belong to this layout.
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
            // The OR leaves a pending 0x2 in place. If state is set twice before a pass, the pass
            // still uses the latest value because mState is read at execution time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        // The rebind is deferred, so the spinners see state only on the next pass or after an
        // explicit executePendingBindings.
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
            // Clearing inside the lock means a setState that arrives during the adapter calls
            // raises a new bit and asks for another pass.
            mDirtyFlags = 0;
        }
        // The field is read outside the lock, and a null state goes to both adapters as is.
        java.lang.String state = mState;
        // For example, construction leaves 0x2, so the first pass fills both spinners from mState.
        // mState is null unless setState ran before that pass.
        if ((dirtyFlags & 0x3L) != 0) {
            com.alnovia.alnovia.managementnew.truevoter.adapter.SDTAdapter.setDistrictData(this.spSBDDistrictID, state);
            com.alnovia.alnovia.managementnew.truevoter.adapter.ElectionProgramAdapter.setEntriesElectionProgram(this.spElectionProgram, state);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): null
    flag mapping end*/
}
