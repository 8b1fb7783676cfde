/*
 * Wires activity_report to a ReportSearch presenter and an election-program list. Six setters,
 * also reached through setVariable by id, store their value, OR in one bit from 0x1 to 0x20 and
 * request a rebind. invalidateAll replaces all bits with 0x40. executeBindings refills
 * spinnerelectionProgram when the electionProgram bit or the 0x40 bit is set, and attaches the
 * three click listeners only on a 0x40 pass. Each listener calls _internalCallbackOnClick with its
 * own id, which reads mPresenter at click time and calls one of its three actions.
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
 * Concrete binding for activity_report: variables presenter, wardno, mobile, nominationId,
 * nominationIdArray, electionProgram; each setter raises one dirty bit and executeBindings redoes
 * the views that read it.
 */
public class ActivityReportBindingImpl extends ActivityReportBinding implements com.alnovia.alnovia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id; the root and the views that bindings write to are found by tag.
        sViewsWithIds = new SparseIntArray();
        // Views reached by id fill slots 5 to 9. Slots 1 to 4 are found by tag: one spinner, the
        // two buttons held here and one TextView.
        sViewsWithIds.put(R.id.edittext_mobile, 5);
        sViewsWithIds.put(R.id.edit_nomination_id, 6);
        sViewsWithIds.put(R.id.text_nomination_id, 7);
        sViewsWithIds.put(R.id.text_ward_no, 8);
        sViewsWithIds.put(R.id.linearlayout, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    /**
     * Each listener is created once in the constructor and reused on every 0x40 pass. Because the
     * presenter is read only at click time, changing it never needs new listeners.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ActivityReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are ten slots: the root, four tagged views and five views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not the slot order.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.Spinner) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.spinnerelectionProgram.setTag(null);
        // The buttons from slots 2 and 3 are kept here only to receive mCallback1 and mCallback2
        // in executeBindings.
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.textMobile.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.alnovia.alnovia.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.alnovia.alnovia.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.alnovia.alnovia.generated.callback.OnClickListener(this, 3);
        // This is called after the listeners exist, because the pass it schedules is the one that
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the only bit that attaches listeners, so every full invalidation sets
                // them again. An ordinary setter alone never does.
                mDirtyFlags = 0x40L;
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
        // The ids are 11 presenter, 15 wardno, 7 mobile, 8 nominationId, 9 nominationIdArray and 5
        // electionProgram, and anything else returns false. Each cast throws ClassCastException on
        // a value of the wrong type.
        if (11 == variableId) {
            setPresenter((com.alnovia.alnovia.managementnew.truevoter.interfaces.ReportSearch) variable);
        }
        else if (15 == variableId) {
            setWardno((java.lang.Integer) variable);
        }
        else if (7 == variableId) {
            setMobile((java.lang.String) variable);
        }
        else if (8 == variableId) {
            setNominationId((java.lang.String) variable);
        }
        else if (9 == variableId) {
            setNominationIdArray((com.alnovia.alnovia.managementnew.truevoter.beens.CandidatePrintedDailyExpensesReportBeen) variable);
        }
        else if (5 == variableId) {
            // The cast checks only that the value is an ArrayList. The String element type is not
            // checked until an element is read.
            setElectionProgram((java.util.ArrayList<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.alnovia.alnovia.managementnew.truevoter.interfaces.ReportSearch Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // executeBindings does not test bit 0x1. The click handlers read mPresenter when a
            // click happens, so a new presenter takes effect without a pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setWardno(@Nullable java.lang.Integer Wardno) {
        this.mWardno = Wardno;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setMobile(@Nullable java.lang.String Mobile) {
        this.mMobile = Mobile;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setNominationId(@Nullable java.lang.String NominationId) {
        this.mNominationId = NominationId;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setNominationIdArray(@Nullable com.alnovia.alnovia.managementnew.truevoter.beens.CandidatePrintedDailyExpensesReportBeen NominationIdArray) {
        this.mNominationIdArray = NominationIdArray;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setElectionProgram(@Nullable java.util.ArrayList<java.lang.String> ElectionProgram) {
        this.mElectionProgram = ElectionProgram;
        synchronized(this) {
            // Bit 0x20 falls inside the 0x60 mask, so a new list refills the spinner on the next
            // pass.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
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
            // The bits are taken and cleared under one lock, so a setter called during this pass
            // raises a fresh bit for the next one.
            mDirtyFlags = 0;
        }
        java.util.ArrayList<java.lang.String> electionProgram = mElectionProgram;
        // 0x60 is 0x20 (electionProgram) plus 0x40 (full invalidation). For example, after
        // setElectionProgram alone the mask is 0x20, so only the spinner is refreshed and the
        // listeners stay as they are.
        if ((dirtyFlags & 0x60L) != 0) {
            com.alnovia.alnovia.managementnew.truevoter.newadvancefacility.DataBindigUtils.setEntries1(this.spinnerelectionProgram, electionProgram);
        }
        // Only a full invalidation, such as the constructor's, attaches the listeners. Later
        // setters leave them in place.
        if ((dirtyFlags & 0x40L) != 0) {
            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
            this.textMobile.setOnClickListener(mCallback3);
        }
    }

    /**
     * This is the entry point for the three OnClickListener objects. Each passes the sourceId it
     * was built with, along with the clicked view.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A sourceId outside 1 to 3 matches no case, so nothing happens.
        switch(sourceId) {
            case 1: {
                // The presenter is copied to a local and null-checked, so a click before
                // setPresenter, or after it is set to null, does nothing.
                com.alnovia.alnovia.managementnew.truevoter.interfaces.ReportSearch presenter = mPresenter;
                if (presenter != null) {
                    // Source 1 is mCallback1, which is attached to the button in slot 2.
                    presenter.SearchByElectionProgramAndMobile();
                }
                break;
            }
            case 2: {
                com.alnovia.alnovia.managementnew.truevoter.interfaces.ReportSearch presenter = mPresenter;
                if (presenter != null) {
                    // Source 2 is mCallback2, which is attached to the button in slot 3.
                    presenter.SearchByNomination();
                }
                break;
            }
            case 3: {
                com.alnovia.alnovia.managementnew.truevoter.interfaces.ReportSearch presenter = mPresenter;
                if (presenter != null) {
                    // Source 3 is mCallback3, which is attached to textMobile.
                    presenter.PhoneNumberAction();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): wardno
        flag 2 (0x4L): mobile
        flag 3 (0x8L): nominationId
        flag 4 (0x10L): nominationIdArray
        flag 5 (0x20L): electionProgram
        flag 6 (0x40L): null
    flag mapping end*/
}
