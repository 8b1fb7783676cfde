/*
 * Supplies the concrete binding for the registration layout. The runtime's mapBindings walks the
 * inflated tree and fills a 36-slot array. The constructor hands slots 1 to 35 to the parent's
 * fields and keeps slot 0, the root LinearLayout, for itself. No variables are stored and
 * executeBindings applies nothing, so dirty tracking is one flag: invalidateAll sets it,
 * hasPendingBindings reports it and executeBindings clears it, each under the instance's lock.
 */
package com.alnovia.alnovia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alnovia.alnovia.R;

@SuppressWarnings("unchecked")
public class ActivityEmregistrationBindingImpl extends ActivityEmregistrationBinding {

    /**
     * Null, so mapBindings resolves no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, with slot 0 left for the root.
        // Example trace: R.id.candidateText maps to 2, mapBindings stores that view at
        // bindings[2], and the constructor passes bindings[2] as the candidateText argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.subtitle, 1);
        sViewsWithIds.put(R.id.candidateText, 2);
        sViewsWithIds.put(R.id.txt_mob, 3);
        sViewsWithIds.put(R.id.mobileNumber, 4);
        sViewsWithIds.put(R.id.imgv_sync, 5);
        sViewsWithIds.put(R.id.imgv_join, 6);
        sViewsWithIds.put(R.id.layout_join_under, 7);
        sViewsWithIds.put(R.id.fragment_join_under, 8);
        sViewsWithIds.put(R.id.layout_condidate_join, 9);
        sViewsWithIds.put(R.id.imgv_register_for_own_use, 10);
        sViewsWithIds.put(R.id.imgv_register_for_condidate, 11);
        sViewsWithIds.put(R.id.layout_registration, 12);
        sViewsWithIds.put(R.id.txtv_join_under, 13);
        sViewsWithIds.put(R.id.layout_user_details, 14);
        sViewsWithIds.put(R.id.firstName, 15);
        sViewsWithIds.put(R.id.lastName, 16);
        sViewsWithIds.put(R.id.layout_address, 17);
        sViewsWithIds.put(R.id.emailId, 18);
        sViewsWithIds.put(R.id.cityAddress, 19);
        sViewsWithIds.put(R.id.layout_code, 20);
        sViewsWithIds.put(R.id.edit_code, 21);
        sViewsWithIds.put(R.id.layout_indivisual_data, 22);
        sViewsWithIds.put(R.id.rdb_ind_voter, 23);
        sViewsWithIds.put(R.id.rdb_yes, 24);
        sViewsWithIds.put(R.id.rdb_no, 25);
        sViewsWithIds.put(R.id.layout_indivisual_server, 26);
        sViewsWithIds.put(R.id.rdb_ind_server, 27);
        sViewsWithIds.put(R.id.rdb_yes_server, 28);
        sViewsWithIds.put(R.id.rdb_no_server, 29);
        sViewsWithIds.put(R.id.txtv_hint_server, 30);
        sViewsWithIds.put(R.id.img_hint, 31);
        sViewsWithIds.put(R.id.msg, 32);
        sViewsWithIds.put(R.id.layout_registration2, 33);
        sViewsWithIds.put(R.id.checbox2, 34);
        sViewsWithIds.put(R.id.registerButton, 35);
    }
    /**
     * The root LinearLayout taken from slot 0. It has no entry in the id map and no public field
     * in the parent.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityEmregistrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 is the slot count: the root at index 0 plus the 35 ids mapped above at indexes 1
        // through 35.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityEmregistrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields. The view arguments follow the parent
        // constructor's order, not slot order, so each cast must match the declared type of the
        // parameter it lands in.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.CheckBox) bindings[34]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (androidx.fragment.app.FragmentContainerView) bindings[8]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.TextView) bindings[32]
            , (android.widget.RadioGroup) bindings[27]
            , (android.widget.RadioGroup) bindings[23]
            , (android.widget.RadioButton) bindings[25]
            , (android.widget.RadioButton) bindings[29]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.RadioButton) bindings[28]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag once the view has been taken from slot 0.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so the runtime can return it again for the same
        // view.
        setRootTag(root);
        // Schedules the first rebind right after construction, narrowing the flag from its
        // all-ones initial value to 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, so only the flag write is synchronized.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still owed, for example the 0x1 that
            // invalidateAll leaves after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and reports it as set without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with zero local fields there are no observed changes to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag, since there are no view values to apply. After this runs,
            // hasPendingBindings returns false until invalidateAll is called again.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so the binding counts as dirty from the moment field initializers
     * run until invalidateAll narrows it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
