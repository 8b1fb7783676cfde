/*
 * Concrete binding for activity_user_profile2; it has no variables and observes no fields. A
 * static table maps each view id to a slot in an Object array. The public constructor fills that
 * array through mapBindings with 31 slots, and the private constructor casts each slot into the
 * matching superclass field. Dirty flags record whether a rebind is pending. Since the layout has
 * no expressions, executeBindings only clears those flags.
 */
package com.alnovia.alnovia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alnovia.alnovia.R;

public class ActivityUserProfile2BindingImpl extends ActivityUserProfile2Binding {

    /**
     * Null because the layout includes no other bound layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slots run 1 through 30; slot 0 is kept
     * for the root, which has no entry here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mobileNumber, 1);
        sViewsWithIds.put(R.id.firstName, 2);
        sViewsWithIds.put(R.id.lastName, 3);
        sViewsWithIds.put(R.id.emailId, 4);
        sViewsWithIds.put(R.id.cityAddress, 5);
        sViewsWithIds.put(R.id.layout_user_details, 6);
        sViewsWithIds.put(R.id.spinner_state, 7);
        sViewsWithIds.put(R.id.spinner_district, 8);
        sViewsWithIds.put(R.id.txtv_part_no_one, 9);
        sViewsWithIds.put(R.id.spinner_assemply, 10);
        sViewsWithIds.put(R.id.epic_id_edit, 11);
        sViewsWithIds.put(R.id.txtv_validate, 12);
        sViewsWithIds.put(R.id.layout_code, 13);
        sViewsWithIds.put(R.id.edit_code, 14);
        sViewsWithIds.put(R.id.edit_reference, 15);
        sViewsWithIds.put(R.id.layout_indivisual_server, 16);
        sViewsWithIds.put(R.id.rdb_ind_server, 17);
        sViewsWithIds.put(R.id.rdb_yes_server, 18);
        sViewsWithIds.put(R.id.rdb_no_server, 19);
        sViewsWithIds.put(R.id.txtv_hint_server, 20);
        sViewsWithIds.put(R.id.layout_server_details, 21);
        sViewsWithIds.put(R.id.edit_server_details, 22);
        sViewsWithIds.put(R.id.rdg_purpose, 23);
        sViewsWithIds.put(R.id.rbd_political_purpose, 24);
        sViewsWithIds.put(R.id.rbd_business_profession_purpose, 25);
        sViewsWithIds.put(R.id.btn_free, 26);
        sViewsWithIds.put(R.id.btn_offline_mode, 27);
        sViewsWithIds.put(R.id.btn_online_mode, 28);
        sViewsWithIds.put(R.id.txtv_hint, 29);
        sViewsWithIds.put(R.id.btn_submit, 30);
    }

    public ActivityUserProfile2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 slots are the 30 views with ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityUserProfile2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing is observed. Slot numbers must match sViewsWithIds,
        // for example R.id.btn_free was put at 26, so bindings[26] becomes btnFree.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[26]
            , (android.widget.RadioButton) bindings[27]
            , (android.widget.RadioButton) bindings[28]
            , (android.widget.Button) bindings[30]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (android.widget.EditText) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RadioButton) bindings[25]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.RadioGroup) bindings[17]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioGroup) bindings[23]
            , (android.widget.Spinner) bindings[10]
            , (android.widget.Spinner) bindings[8]
            , (android.widget.Spinner) bindings[7]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the root view's tag, then setRootTag stores this binding on the root so the view
        // can be mapped back to it.
        this.main.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit stands for "everything"; with no variables there are no further
                // bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so nothing is stored; the method reports true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock ends the pending state; there are no expressions to
            // evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
