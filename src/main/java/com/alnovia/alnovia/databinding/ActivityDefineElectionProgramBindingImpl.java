/*
 * Wires the views of the election-program form into the base class's fields. A static table gives
 * each view ID a slot number; the public constructor has mapBindings walk the view tree and fill a
 * 34-slot array, and the private constructor casts each slot to its field. The dirty-flag methods
 * follow ViewDataBinding's rebind cycle. With no variables and no observed fields, executeBindings
 * only clears the flag and never changes a view.
 */
package com.alnovia.alnovia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alnovia.alnovia.R;

public class ActivityDefineElectionProgramBindingImpl extends ActivityDefineElectionProgramBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts carry bindings, so mapBindings gets no include table.
        sIncludes = null;
        // Slots 1 to 33 are listed here; slot 0 is the root ScrollView, which mapBindings fills
        // from the root itself, so it needs no entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout11, 1);
        sViewsWithIds.put(R.id.txtv_title, 2);
        sViewsWithIds.put(R.id.elction_program_edittext, 3);
        sViewsWithIds.put(R.id.radioGroupElection_For, 4);
        sViewsWithIds.put(R.id.radioButtonPresident, 5);
        sViewsWithIds.put(R.id.radioButtonMember, 6);
        sViewsWithIds.put(R.id.radioGroupElection_Type, 7);
        sViewsWithIds.put(R.id.radioButtonPC, 8);
        sViewsWithIds.put(R.id.radioButtonNPC, 9);
        sViewsWithIds.put(R.id.radioGroupRow1, 10);
        sViewsWithIds.put(R.id.radioButtonMP, 11);
        sViewsWithIds.put(R.id.radioButtonMLA, 12);
        sViewsWithIds.put(R.id.radioButtonMCorp, 13);
        sViewsWithIds.put(R.id.radioButtonMC, 14);
        sViewsWithIds.put(R.id.radioGroupRow2, 15);
        sViewsWithIds.put(R.id.radioButtonNP, 16);
        sViewsWithIds.put(R.id.radioButtonZP, 17);
        sViewsWithIds.put(R.id.radioButtonPS, 18);
        sViewsWithIds.put(R.id.radioButtonGP, 19);
        sViewsWithIds.put(R.id.local_body_name_edittext, 20);
        sViewsWithIds.put(R.id.ward_text, 21);
        sViewsWithIds.put(R.id.ward_edittext, 22);
        sViewsWithIds.put(R.id.txtv_from_date, 23);
        sViewsWithIds.put(R.id.txtv_to_date, 24);
        sViewsWithIds.put(R.id.txtv_election_date, 25);
        sViewsWithIds.put(R.id.txtv_result_date, 26);
        sViewsWithIds.put(R.id.edit_total_no_booths, 27);
        sViewsWithIds.put(R.id.edit_total_no_of_male, 28);
        sViewsWithIds.put(R.id.edit_total_no_of_female, 29);
        sViewsWithIds.put(R.id.edit_total_no_of_other, 30);
        sViewsWithIds.put(R.id.edit_total_no_of_total, 31);
        sViewsWithIds.put(R.id.btn_submit, 32);
        sViewsWithIds.put(R.id.progressBar, 33);
    }

    public ActivityDefineElectionProgramBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is slots 0 through 33; adding a view means adding a table entry and raising this
        // count, or its slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityDefineElectionProgramBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. For example
        // editTotalNoBooths takes slot 27, then editTotalNoOfFemale takes 29 before
        // editTotalNoOfMale takes 28, because the base lists female first. Each cast must match
        // the type of the view at that ID, such as slot 32 (btn_submit) being a Button.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[32]
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[29]
            , (android.widget.EditText) bindings[28]
            , (android.widget.EditText) bindings[30]
            , (android.widget.EditText) bindings[31]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.EditText) bindings[20]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.ProgressBar) bindings[33]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.RadioGroup) bindings[10]
            , (android.widget.RadioGroup) bindings[15]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[24]
            , (android.widget.EditText) bindings[22]
            , (android.widget.TextView) bindings[21]
            );
        // Clears the tag on the root that mapBindings read, then setRootTag stores this binding on
        // the root so later bind lookups on the view find it.
        this.main.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit stands for all bindings because there are no variables to track
                // apart.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work from the moment invalidateAll sets the flag until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, since this binding holds no variables; the result is true for any
        // variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable field is registered, so no field change can
        // need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags under the lock that invalidateAll and hasPendingBindings also
            // take; no view values are set here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
