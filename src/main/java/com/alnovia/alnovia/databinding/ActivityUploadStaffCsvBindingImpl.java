/*
 * Concrete binding for the staff CSV layout: it maps the view tree into an array of seventeen
 * views, keeps note and state, and pushes them into one text view and two spinners. Setters record
 * which value changed in a bit mask and request a rebind; executeBindings later takes and clears
 * the mask under a lock and runs only the adapters whose input changed.
 */
package com.alnovia.alnovia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.adapter.ElectionProgramAdapter;
import com.alnovia.alnovia.managementnew.truevoter.adapter.SDTAdapter;
import com.alnovia.alnovia.managementnew.truevoter.adapter.TextAdapter;

public class ActivityUploadStaffCsvBindingImpl extends ActivityUploadStaffCsvBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slots 0 to 3 are not listed and hold the
        // views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutnote, 4);
        sViewsWithIds.put(R.id.layoutfinish, 5);
        sViewsWithIds.put(R.id.txtv_finish, 6);
        sViewsWithIds.put(R.id.layout_epid, 7);
        sViewsWithIds.put(R.id.imgv_hint_epid, 8);
        sViewsWithIds.put(R.id.txtv_epid, 9);
        sViewsWithIds.put(R.id.layout_district, 10);
        sViewsWithIds.put(R.id.imgv_hint_district, 11);
        sViewsWithIds.put(R.id.txtv_district, 12);
        sViewsWithIds.put(R.id.imgv_hint, 13);
        sViewsWithIds.put(R.id.txtv_title, 14);
        sViewsWithIds.put(R.id.layout_browse, 15);
        sViewsWithIds.put(R.id.txtv_filePath, 16);
    }
    @NonNull
    private final ScrollView scrollView;

    public ActivityUploadStaffCsvBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills a 17-slot array, placing each view in its
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityUploadStaffCsvBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields are registered, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (ImageView) bindings[13]
            , (ImageView) bindings[11]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[4]
            , (Spinner) bindings[3]
            , (Spinner) bindings[2]
            , (TextView) bindings[12]
            , (TextView) bindings[9]
            , (TextView) bindings[16]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[14]
            );
        this.scrollView = (ScrollView) bindings[0];
        // The tags on the bound views are cleared, then setRootTag links the root back to this
        // binding.
        this.scrollView.setTag(null);
        this.spinnerDistrict.setTag(null);
        this.spinnerEpid.setTag(null);
        this.txtvNote.setTag(null);
        setRootTag(root);
        // Forces a full first pass, so all three bound views are set even before either setter
        // runs, e.g. the spinners receive the initial null state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with the full-rebind bit
                // 0x4, which both masks in executeBindings include.
                mDirtyFlags = 0x4L;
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
        // These are the ids that setNote and setState pass to notifyPropertyChanged; any other id
        // returns false, and a non-String value throws ClassCastException.
        if (10 == variableId) {
            setNote((String) variable);
        }
        else if (12 == variableId) {
            setState((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNote(@Nullable String Note) {
        this.mNote = Note;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses to take and clear the mask,
            // so a change made during a pass is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable String State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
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
            // The snapshot and reset are atomic, but the fields are read after the lock, so a
            // value set in between is applied now and again on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String Note = mNote;
        String State = mState;
        // 0x5 selects Note or full rebind, and 0x6 selects State or full rebind; e.g. after only
        // setState the mask is 0x2, so 0x2 & 0x6 updates the spinners while 0x2 & 0x5 is zero and
        // the note text is left alone.
        long dirtyFlagsAndBinding = dirtyFlags & 0x5L;
        if ((dirtyFlags & 0x6L) != 0) {
            // Both spinners get the same state string: district data first, then the election
            // program entries.
            SDTAdapter.setDistrictData(this.spinnerDistrict, State);
            ElectionProgramAdapter.setEntriesElectionProgram(this.spinnerEpid, State);
        }
        if (dirtyFlagsAndBinding != 0) {
            TextAdapter.setTextViewForHtml(this.txtvNote, Note);
        }
    }
    // dirty flag bits: 0x1 Note, 0x2 State, 0x4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
