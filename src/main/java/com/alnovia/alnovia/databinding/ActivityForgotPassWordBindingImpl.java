/*
 * Implements the forgot-password binding for a layout that has no binding variables and no
 * observable fields. The constructor walks the view tree once: mapBindings fills a 14-slot array,
 * with slot 0 as the root LinearLayout and slots 1 to 13 as the views listed in sViewsWithIds.
 * Those slots go to the superclass in the order of its parameters. The only state is mDirtyFlags,
 * guarded by this. invalidateAll sets a bit and requests a rebind, executeBindings clears the
 * flags because there are no expressions to apply, and hasPendingBindings reports whether any bit
 * is still set.
 */
package com.alnovia.alnovia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alnovia.alnovia.R;

public class ActivityForgotPassWordBindingImpl extends ActivityForgotPassWordBinding {

    /**
     * Null because the layout has no included sub-layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the array that mapBindings fills. For example,
        // R.id.Timer maps to 8, so bindings[8] becomes the Timer field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutOTP, 1);
        sViewsWithIds.put(R.id.layout_send_otp, 2);
        sViewsWithIds.put(R.id.txtv_send_otp, 3);
        sViewsWithIds.put(R.id.btn_send_otp, 4);
        sViewsWithIds.put(R.id.layout_verify_otp, 5);
        sViewsWithIds.put(R.id.ed_otpchk_id, 6);
        sViewsWithIds.put(R.id.btn_verifyotp_id, 7);
        sViewsWithIds.put(R.id.Timer, 8);
        sViewsWithIds.put(R.id.layoutPassWord, 9);
        sViewsWithIds.put(R.id.ed_password, 10);
        sViewsWithIds.put(R.id.ed_re_password, 11);
        sViewsWithIds.put(R.id.btn_create_password, 12);
        sViewsWithIds.put(R.id.progressBar, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityForgotPassWordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the root slot 0 plus the 13 mapped IDs. The array size must stay at least one more
        // than the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityForgotPassWordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which agrees with onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout put on the root LinearLayout now that mapping is done.
        // setRootTag then stores this binding on root so it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first pass of executeBindings is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit is enough because there is only one kind of change to track.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings use to write, so a
            // call from another thread sees a current value.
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
        // No fields are observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so clearing the flags is all that executing does; after
            // this, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll lowers it to 0x1 before the first
     * executeBindings sets it to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
