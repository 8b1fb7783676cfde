/*
 * Supplies the concrete views for the banner binding by walking the inflated tree once and passing
 * every view it finds to the abstract parent's constructor. A static table maps each view id to a
 * slot index. mapBindings fills an array of 36 slots: slot 0 is the root ScrollView and slots 1 to
 * 35 are the views with ids. A dirty-flag word, guarded by synchronizing on this, records whether
 * a rebind is pending: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reads it. No variables or observable fields are bound, so a binding pass
 * updates no views.
 */
package com.alnovia.alnovia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alnovia.alnovia.R;

public class ActivityBannerBindingImpl extends ActivityBannerBinding {

    /**
     * Null, so mapBindings resolves no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry pairs a view id with its slot in the bindings array, and the slot numbers
        // must match the indices the constructor reads. For example, R.id.btn_choose_image maps to
        // 14, and bindings[14] is cast to Button and passed as btnChooseImage.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main, 1);
        sViewsWithIds.put(R.id.txtv_title, 2);
        sViewsWithIds.put(R.id.rdg_type, 3);
        sViewsWithIds.put(R.id.rdb_upload_app_banner, 4);
        sViewsWithIds.put(R.id.rdb_poll_chit, 5);
        sViewsWithIds.put(R.id.rdb_upload_slip_banner, 6);
        sViewsWithIds.put(R.id.txv_choose_image, 7);
        sViewsWithIds.put(R.id.layout_choose_banner, 8);
        sViewsWithIds.put(R.id.img_placeholder, 9);
        sViewsWithIds.put(R.id.img_preview, 10);
        sViewsWithIds.put(R.id.layout_img_upload, 11);
        sViewsWithIds.put(R.id.btn_pick_img, 12);
        sViewsWithIds.put(R.id.txtv_file, 13);
        sViewsWithIds.put(R.id.btn_choose_image, 14);
        sViewsWithIds.put(R.id.layout_banner_name, 15);
        sViewsWithIds.put(R.id.edit_banner_name, 16);
        sViewsWithIds.put(R.id.layout_banner_description, 17);
        sViewsWithIds.put(R.id.edit_banner_description, 18);
        sViewsWithIds.put(R.id.btn_submit, 19);
        sViewsWithIds.put(R.id.txtv_old_banner, 20);
        sViewsWithIds.put(R.id.layout_old_banner, 21);
        sViewsWithIds.put(R.id.img_banner, 22);
        sViewsWithIds.put(R.id.img_delete_old_banner, 23);
        sViewsWithIds.put(R.id.txtv_banner_title, 24);
        sViewsWithIds.put(R.id.txtv_banner_description, 25);
        sViewsWithIds.put(R.id.txtv_voterbanner, 26);
        sViewsWithIds.put(R.id.layout_voterbanner, 27);
        sViewsWithIds.put(R.id.img_voterbanner, 28);
        sViewsWithIds.put(R.id.img_delete_voter_slip_banner, 29);
        sViewsWithIds.put(R.id.txtv_voterbanner_title, 30);
        sViewsWithIds.put(R.id.txtv_voterbanner_description, 31);
        sViewsWithIds.put(R.id.layout_chits, 32);
        sViewsWithIds.put(R.id.delete_chit, 33);
        sViewsWithIds.put(R.id.title_chit, 34);
        sViewsWithIds.put(R.id.desc_chit, 35);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 is the slot count: one root slot plus the 35 ids registered above. It must cover the
        // highest index, 35, or mapBindings cannot store that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. Arguments follow the parent constructor's
        // parameter list, not slot order, which is why the indices jump around. A slot holding a
        // view of a different type fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[19]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.TextView) bindings[35]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[16]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[7]
            );
        // Slot 0 holds the root, cast to ScrollView; it has no entry in the id table above.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag the runtime used to find this view during mapping, before setRootTag
        // attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag writes are synchronized on this because hasPendingBindings and executeBindings read
        // and reset the same field. 0x1 is the only bit ever set, since nothing else is tracked.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from construction or invalidateAll until executeBindings resets it to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass; there are no binding expressions to
            // evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
