/*
 * Connects the survey details layout to three bound variables (a list of HappyPainPointsBean, a
 * VoterDataUpdate presenter and a VoterliostbeanNew record) and turns clicks on 26 views into
 * presenter calls. Each setter stores its value, sets one bit in mDirtyFlags under a lock and
 * requests a rebind. executeBindings then takes and clears those bits and refreshes only the
 * groups of views whose mask matches. Bit 0x8, set by invalidateAll from the constructor, makes
 * the first pass attach the listeners, write the voter fields into their views and hand the list
 * to txtvExtra1. Each listener is a generated callback holding a numeric id; a click comes back to
 * _internalCallbackOnClick, which switches on that id and calls the presenter as read at click
 * time, skipping the call when it is null.
 */
package com.alnovia.alnovia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnovia.alnovia.R;

/**
 * Implementing the generated Listener interface is what lets each generated OnClickListener
 * created in the constructor route its click back into _internalCallbackOnClick with its own id.
 */
public class FragmentSurveyDetailsBindingImpl extends FragmentSurveyDetailsBinding implements com.alnovia.alnovia.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts whose bindings must be created alongside
     * this one.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the eleven views that carry an id but no binding expression to fixed slots 38 to 48
        // of the bindings array, so mapBindings can place them next to the tagged views in slots 0
        // to 37 before the constructor casts them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edt_mobile2, 38);
        sViewsWithIds.put(R.id.mobile_call2, 39);
        sViewsWithIds.put(R.id.txtv_society, 40);
        sViewsWithIds.put(R.id.txtv_family_society, 41);
        sViewsWithIds.put(R.id.txtv_flat, 42);
        sViewsWithIds.put(R.id.txtv_family_flat, 43);
        sViewsWithIds.put(R.id.txtv_extra4, 44);
        sViewsWithIds.put(R.id.txtv_dead, 45);
        sViewsWithIds.put(R.id.txtv_voted, 46);
        sViewsWithIds.put(R.id.layoutlocation, 47);
        sViewsWithIds.put(R.id.txtv_get_location, 48);
    }
    // views
    @NonNull
    private final android.widget.ScrollView scrollView0;
    /**
     * The root ScrollView and imageView5 are held in this class, not passed to the base
     * constructor; imageView5 is kept because it receives callback 4 and so needs a reference for
     * setOnClickListener.
     */
    @NonNull
    private final android.widget.ImageView imageView5;
    /**
     * Each mCallbackN is created once in the constructor with id N, and that same N is the case
     * label that handles its click in _internalCallbackOnClick; the number in the field name and
     * the id must stay equal.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks the root view tree and fills an array of 49 slots (indexes 0 to 48), using
     * the binding tags for bound views and sViewsWithIds for the rest; the size must cover the
     * highest slot, 48.
     */
    public FragmentSurveyDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot into the matching base-class field in the order the base constructor
     * declares them, so reordering these arguments would assign views to the wrong fields or fail
     * the casts; the 0 is the count of observed local fields, which is why onFieldChange has
     * nothing to handle.
     */
    private FragmentSurveyDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[37]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.TextView) bindings[34]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.RadioButton) bindings[31]
            , (android.widget.RadioButton) bindings[30]
            , (android.widget.RadioButton) bindings[32]
            , (android.widget.RadioButton) bindings[33]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.Spinner) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[44]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[46]
            );
        // Clearing the tags that layout processing put on bound views leaves each view's tag free
        // for application code once the binding has located it.
        this.btnSubmit.setTag(null);
        this.editAddress.setTag(null);
        this.editDob.setTag(null);
        this.editEmailid.setTag(null);
        this.editExtra1.setTag(null);
        this.edtMobile1.setTag(null);
        this.imgAddFamily.setTag(null);
        this.imgAddFamilyColour.setTag(null);
        this.imgColorCode.setTag(null);
        this.imgEditFlag.setTag(null);
        this.imgEditSociety.setTag(null);
        this.imgExtra2.setTag(null);
        this.imgExtra3.setTag(null);
        this.imgExtra4.setTag(null);
        this.imgFamilyAddress.setTag(null);
        this.imgPersonal.setTag(null);
        this.imgPersonalFamily.setTag(null);
        this.imgProfesion.setTag(null);
        this.location.setTag(null);
        this.locationImage.setTag(null);
        // Slot 0 is the root of the layout, the ScrollView.
        this.scrollView0 = (android.widget.ScrollView) bindings[0];
        this.scrollView0.setTag(null);
        this.imageView5 = (android.widget.ImageView) bindings[5];
        this.imageView5.setTag(null);
        this.mobileCall1.setTag(null);
        this.rdoDeadN.setTag(null);
        this.rdoDeadY.setTag(null);
        this.rdoVotedNo.setTag(null);
        this.rdoVotedYes.setTag(null);
        this.txtSetMobileNo.setTag(null);
        this.txtvAddress.setTag(null);
        this.txtvColourCode.setTag(null);
        this.txtvDob.setTag(null);
        this.txtvEmailid.setTag(null);
        this.txtvExtra1.setTag(null);
        this.txtvExtra2.setTag(null);
        this.txtvExtra3.setTag(null);
        this.txtvPersonal.setTag(null);
        this.txtvProfesion.setTag(null);
        this.txtvViewLocation.setTag(null);
        // Associates this binding object with the root view so it can be found again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback15 = new com.alnovia.alnovia.generated.callback.OnClickListener(this, 15);
        // The ids 1 to 26 are all distinct, so each view set up in executeBindings has exactly one
        // case in the click switch.
        mCallback23 = new com.alnovia.alnovia.generated.callback.OnClickListener(this, 23);
        mCallback11 = new com.alnovia.alnovia.generated.callback.OnClickListener(this, 11);
        mCallback19 = new com.alnovia.alnovia.generated.callback.OnClickListener(this, 19);
        mCallback6 = new com.alnovia.alnovia.generated.callback.OnClickListener(this, 6);
        mCallback2 = new com.alnovia.alnovia.generated.callback.OnClickListener(this, 2);
        mCallback16 = new com.alnovia.alnovia.generated.callback.OnClickListener(this, 16);
        mCallback12 = new com.alnovia.alnovia.generated.callback.OnClickListener(this, 12);
        mCallback24 = new com.alnovia.alnovia.generated.callback.OnClickListener(this, 24);
        mCallback9 = new com.alnovia.alnovia.generated.callback.OnClickListener(this, 9);
        mCallback5 = new com.alnovia.alnovia.generated.callback.OnClickListener(this, 5);
        mCallback1 = new com.alnovia.alnovia.generated.callback.OnClickListener(this, 1);
        mCallback17 = new com.alnovia.alnovia.generated.callback.OnClickListener(this, 17);
        mCallback25 = new com.alnovia.alnovia.generated.callback.OnClickListener(this, 25);
        mCallback13 = new com.alnovia.alnovia.generated.callback.OnClickListener(this, 13);
        mCallback21 = new com.alnovia.alnovia.generated.callback.OnClickListener(this, 21);
        mCallback8 = new com.alnovia.alnovia.generated.callback.OnClickListener(this, 8);
        mCallback4 = new com.alnovia.alnovia.generated.callback.OnClickListener(this, 4);
        mCallback20 = new com.alnovia.alnovia.generated.callback.OnClickListener(this, 20);
        mCallback14 = new com.alnovia.alnovia.generated.callback.OnClickListener(this, 14);
        mCallback26 = new com.alnovia.alnovia.generated.callback.OnClickListener(this, 26);
        mCallback10 = new com.alnovia.alnovia.generated.callback.OnClickListener(this, 10);
        mCallback22 = new com.alnovia.alnovia.generated.callback.OnClickListener(this, 22);
        mCallback18 = new com.alnovia.alnovia.generated.callback.OnClickListener(this, 18);
        mCallback7 = new com.alnovia.alnovia.generated.callback.OnClickListener(this, 7);
        mCallback3 = new com.alnovia.alnovia.generated.callback.OnClickListener(this, 3);
        // Runs last so the first executeBindings pass sees bit 0x8 and binds everything, after all
        // listener fields already exist.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns exactly 0x8, replacing the all-ones initial value; 0x8 matches every
                // mask that executeBindings tests (0x8 & 0xc = 0x8, 0x8 & 0x8 = 0x8, 0x8 & 0x9 =
                // 0x8), so all three blocks run on the next pass.
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings rather than running it now, so several changes made before the
        // pass are merged into one set of flags.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the moment any setter or invalidateAll sets a bit until executeBindings
            // takes and clears the flags.
            return mDirtyFlags != 0;
        }
    }

    /**
     * Dispatches by generated variable id: 2 for the list, 11 for the presenter, 14 for the voter
     * record. The casts are unchecked, so an object of the wrong type throws ClassCastException
     * here; any other id leaves all state unchanged and returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            // The cast cannot check the element type, so a list holding other types passes here
            // and fails only where its elements are used.
            setCastlist((java.util.ArrayList<com.alnovia.alnovia.managementnew.truevoter.beens.HappyPainPointsBean>) variable);
        }
        else if (11 == variableId) {
            setPresenter((com.alnovia.alnovia.managementnew.truevoter.newadvancefacility.VoterDataUpdate) variable);
        }
        else if (14 == variableId) {
            setVoterdetails((com.alnovia.alnovia.managementnew.truevoter.beens.VoterliostbeanNew) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, which only the 0x9 block tests (0x1 & 0x9 = 1, 0x1 & 0xc = 0), so a new list
     * refreshes only the entries of txtvExtra1 and leaves the voter fields and listeners alone.
     */
    public void setCastlist(@Nullable java.util.ArrayList<com.alnovia.alnovia.managementnew.truevoter.beens.HappyPainPointsBean> Castlist) {
        this.mCastlist = Castlist;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, which none of the masks 0xc, 0x8 or 0x9 include, so the rebind it requests
     * updates no views; a new presenter takes effect because each click reads mPresenter at click
     * time.
     */
    public void setPresenter(@Nullable com.alnovia.alnovia.managementnew.truevoter.newadvancefacility.VoterDataUpdate Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4, matched by the 0xc mask (0x4 & 0xc = 4) but not by 0x8 or 0x9, so a new record
     * rewrites the voter views without reattaching listeners or resetting the list entries.
     */
    public void setVoterdetails(@Nullable com.alnovia.alnovia.managementnew.truevoter.beens.VoterliostbeanNew Voterdetails) {
        this.mVoterdetails = Voterdetails;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * With no observed fields registered, changes made inside the bound objects after they are set
     * never reach the views; the object must be passed to its setter again to trigger a refresh.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and reset in one locked step so that a setter called during this pass
        // sets its bit for a later pass instead of having it erased at the end of this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields into locals so the whole pass works from one set of values even if a
        // setter replaces a field partway through.
        java.util.ArrayList<com.alnovia.alnovia.managementnew.truevoter.beens.HappyPainPointsBean> castlist = mCastlist;
        com.alnovia.alnovia.managementnew.truevoter.newadvancefacility.VoterDataUpdate presenter = mPresenter;
        com.alnovia.alnovia.managementnew.truevoter.beens.VoterliostbeanNew voterdetails = mVoterdetails;
        // These defaults (null strings, 0 for available) are what the views receive when
        // voterdetails is null.
        java.lang.String voterdetailsLongitude = null;
        int voterdetailsAvailable = 0;
        java.lang.String voterdetailsCOLOR = null;
        java.lang.String voterdetailsIsVoted = null;
        java.lang.String voterdetailsEmailid = null;
        java.lang.String voterdetailsExtra2 = null;
        java.lang.String voterdetailsDateofbirth = null;
        java.lang.String voterdetailsLatitude = null;
        java.lang.String voterdetailsVoterMobileNo = null;
        java.lang.String voterdetailsAddress = null;
        java.lang.String voterdetailsExtra1 = null;
        java.lang.String voterdetailsExtra3 = null;
        java.lang.String voterdetailsDesc = null;
        java.lang.String voterdetailsOccupation = null;

        // Mask 0xc is bits 2 and 3: the voter record was replaced or a full rebind was requested.
        if ((dirtyFlags & 0xcL) != 0) {



                // When voterdetails is null every local keeps its default. After this check the
                // latitude local is overwritten with StringUtils.setTextView(latitude, longitude),
                // and that call is made even when both are null.
                if (voterdetails != null) {
                    // read voterdetails.longitude
                    voterdetailsLongitude = voterdetails.getLongitude();
                    // read voterdetails.isVoted
                    voterdetailsIsVoted = voterdetails.getIsVoted();
                    // read voterdetails.emailid
                    voterdetailsEmailid = voterdetails.getEmailid();
                    // read voterdetails.extra2
                    voterdetailsExtra2 = voterdetails.getExtra2();
                    // read voterdetails.dateofbirth
                    voterdetailsDateofbirth = voterdetails.getDateofbirth();
                    // read voterdetails.latitude
                    voterdetailsLatitude = voterdetails.getLatitude();
                    // read voterdetails.voterMobileNo
                    voterdetailsVoterMobileNo = voterdetails.getVoterMobileNo();
                    // read voterdetails.address
                    voterdetailsAddress = voterdetails.getAddress();
                    // read voterdetails.available
                    voterdetailsAvailable = voterdetails.getAvailable();
                    // read voterdetails.extra1
                    voterdetailsExtra1 = voterdetails.getExtra1();
                    // read voterdetails.extra3
                    voterdetailsExtra3 = voterdetails.getExtra3();
                    // read voterdetails.Desc
                    voterdetailsDesc = voterdetails.getDesc();
                    // read voterdetails.Occupation
                    voterdetailsOccupation = voterdetails.getOccupation();
                    // read voterdetails.COLOR
                    voterdetailsCOLOR = voterdetails.getCOLOR();
                }


                // read StringUtils.setTextView(voterdetails.latitude, voterdetails.longitude)
                voterdetailsLatitude = com.alnovia.alnovia.managementnew.truevoter.newadvancefacility.StringUtils.setTextView(voterdetailsLatitude, voterdetailsLongitude);
        }
        // Listeners are fixed objects, so they are attached only when bit 0x8 is set, not on every
        // voter or list change.
        if ((dirtyFlags & 0x8L) != 0) {

            // For example btnSubmit gets callback 26, and case 26 calls submitrecord on the
            // presenter.
            this.btnSubmit.setOnClickListener(mCallback26);
            this.editAddress.setOnClickListener(mCallback10);
            this.editDob.setOnClickListener(mCallback15);
            this.editEmailid.setOnClickListener(mCallback14);
            this.editExtra1.setOnClickListener(mCallback16);
            this.edtMobile1.setOnClickListener(mCallback1);
            this.imgAddFamily.setOnClickListener(mCallback3);
            this.imgAddFamilyColour.setOnClickListener(mCallback6);
            this.imgColorCode.setOnClickListener(mCallback5);
            this.imgEditFlag.setOnClickListener(mCallback13);
            this.imgEditSociety.setOnClickListener(mCallback12);
            this.imgExtra2.setOnClickListener(mCallback17);
            this.imgExtra3.setOnClickListener(mCallback18);
            this.imgExtra4.setOnClickListener(mCallback19);
            this.imgFamilyAddress.setOnClickListener(mCallback11);
            this.imgPersonal.setOnClickListener(mCallback8);
            this.imgPersonalFamily.setOnClickListener(mCallback9);
            this.imgProfesion.setOnClickListener(mCallback7);
            this.locationImage.setOnClickListener(mCallback25);
            this.imageView5.setOnClickListener(mCallback4);
            this.mobileCall1.setOnClickListener(mCallback2);
            this.rdoDeadN.setOnClickListener(mCallback21);
            this.rdoDeadY.setOnClickListener(mCallback20);
            this.rdoVotedNo.setOnClickListener(mCallback22);
            this.rdoVotedYes.setOnClickListener(mCallback23);
            this.txtvViewLocation.setOnClickListener(mCallback24);
        }
        // Uses the same mask as the read block above, so the locals written here were filled in
        // this pass whenever this block runs.
        if ((dirtyFlags & 0xcL) != 0) {

            // The location view shows the combined latitude and longitude value built earlier, not
            // the raw latitude.
            com.alnovia.alnovia.managementnew.truevoter.newadvancefacility.DataBindigUtils.setTextView(this.location, voterdetailsLatitude);
            // Both buttons of each radio pair receive the same value and setRadioOption also
            // receives the button itself. The availability pair gets the int available value; the
            // voted pair below gets the String isVoted value.
            com.alnovia.alnovia.managementnew.truevoter.newadvancefacility.DataBindigUtils.setRadioOption(this.rdoDeadN, voterdetailsAvailable);
            com.alnovia.alnovia.managementnew.truevoter.newadvancefacility.DataBindigUtils.setRadioOption(this.rdoDeadY, voterdetailsAvailable);
            com.alnovia.alnovia.managementnew.truevoter.newadvancefacility.DataBindigUtils.setRadioOption(this.rdoVotedNo, voterdetailsIsVoted);
            com.alnovia.alnovia.managementnew.truevoter.newadvancefacility.DataBindigUtils.setRadioOption(this.rdoVotedYes, voterdetailsIsVoted);
            com.alnovia.alnovia.managementnew.truevoter.newadvancefacility.DataBindigUtils.setTextView(this.txtSetMobileNo, voterdetailsVoterMobileNo);
            com.alnovia.alnovia.managementnew.truevoter.newadvancefacility.DataBindigUtils.setTextView(this.txtvAddress, voterdetailsAddress);
            com.alnovia.alnovia.managementnew.truevoter.newadvancefacility.DataBindigUtils.setTextView(this.txtvColourCode, voterdetailsCOLOR);
            com.alnovia.alnovia.managementnew.truevoter.newadvancefacility.DataBindigUtils.setTextView(this.txtvDob, voterdetailsDateofbirth);
            com.alnovia.alnovia.managementnew.truevoter.newadvancefacility.DataBindigUtils.setTextView(this.txtvEmailid, voterdetailsEmailid);
            // txtvExtra1 is the one view set with setNewValue, and it also gets entries in the 0x9
            // block. On a full rebind (0x8) this value is applied before setEntries runs further
            // down; on a voter-only change (0x4) only the value is reapplied.
            com.alnovia.alnovia.managementnew.truevoter.newadvancefacility.DataBindigUtils.setNewValue(this.txtvExtra1, voterdetailsExtra1);
            com.alnovia.alnovia.managementnew.truevoter.newadvancefacility.DataBindigUtils.setTextView(this.txtvExtra2, voterdetailsExtra2);
            com.alnovia.alnovia.managementnew.truevoter.newadvancefacility.DataBindigUtils.setTextView(this.txtvExtra3, voterdetailsExtra3);
            com.alnovia.alnovia.managementnew.truevoter.newadvancefacility.DataBindigUtils.setTextView(this.txtvPersonal, voterdetailsDesc);
            com.alnovia.alnovia.managementnew.truevoter.newadvancefacility.DataBindigUtils.setTextView(this.txtvProfesion, voterdetailsOccupation);
        }
        // Mask 0x9 is bits 0 and 3: the list was replaced or a full rebind was requested; a new
        // voter record alone (0x4) does not rerun it.
        if ((dirtyFlags & 0x9L) != 0) {

            com.alnovia.alnovia.managementnew.truevoter.newadvancefacility.DataBindigUtils.setEntries(this.txtvExtra1, castlist);
        }
    }
    /**
     * Called by a generated OnClickListener with the id it was built with. Ids 3, 4, 6, 9 and 11
     * share updateToFamilyMember, 20 and 21 share onAvailableChange, and 22 and 23 share isVoted;
     * each passes the clicked view, the only argument that tells those callers apart. The other 17
     * ids call a method with no argument. An id with no case does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // From editDob.
            case 15: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.alnovia.alnovia.managementnew.truevoter.newadvancefacility.VoterDataUpdate presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.updateDOB();
                }
                break;
            }
            // From rdoVotedYes; shares isVoted with rdoVotedNo (case 22).
            case 23: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.alnovia.alnovia.managementnew.truevoter.newadvancefacility.VoterDataUpdate presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.isVoted(callbackArg_0);
                }
                break;
            }
            // From imgFamilyAddress; one of five views that share updateToFamilyMember.
            case 11: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.alnovia.alnovia.managementnew.truevoter.newadvancefacility.VoterDataUpdate presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.updateToFamilyMember(callbackArg_0);
                }
                break;
            }
            // From imgExtra4.
            case 19: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.alnovia.alnovia.managementnew.truevoter.newadvancefacility.VoterDataUpdate presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.updateExtra4();
                }
                break;
            }
            // From imgAddFamilyColour; shares updateToFamilyMember.
            case 6: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.alnovia.alnovia.managementnew.truevoter.newadvancefacility.VoterDataUpdate presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.updateToFamilyMember(callbackArg_0);
                }
                break;
            }
            // From mobileCall1, which calls pickupMobileNo, unlike edtMobile1 (case 1), which
            // calls updateMobileNo.
            case 2: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.alnovia.alnovia.managementnew.truevoter.newadvancefacility.VoterDataUpdate presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.pickupMobileNo();
                }
                break;
            }
            // From editExtra1.
            case 16: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.alnovia.alnovia.managementnew.truevoter.newadvancefacility.VoterDataUpdate presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.updateExtra1();
                }
                break;
            }
            // From imgEditSociety.
            case 12: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.alnovia.alnovia.managementnew.truevoter.newadvancefacility.VoterDataUpdate presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.updateSociety();
                }
                break;
            }
            // From txtvViewLocation.
            case 24: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.alnovia.alnovia.managementnew.truevoter.newadvancefacility.VoterDataUpdate presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.viewLocationOnMap();
                }
                break;
            }
            // From imgPersonalFamily; shares updateToFamilyMember.
            case 9: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.alnovia.alnovia.managementnew.truevoter.newadvancefacility.VoterDataUpdate presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.updateToFamilyMember(callbackArg_0);
                }
                break;
            }
            // From imgColorCode.
            case 5: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.alnovia.alnovia.managementnew.truevoter.newadvancefacility.VoterDataUpdate presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.updateColorCode();
                }
                break;
            }
            // From edtMobile1.
            case 1: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.alnovia.alnovia.managementnew.truevoter.newadvancefacility.VoterDataUpdate presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.updateMobileNo();
                }
                break;
            }
            // From imgExtra2.
            case 17: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.alnovia.alnovia.managementnew.truevoter.newadvancefacility.VoterDataUpdate presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.updateExtra2();
                }
                break;
            }
            // From locationImage.
            case 25: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.alnovia.alnovia.managementnew.truevoter.newadvancefacility.VoterDataUpdate presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.refreshLocation();
                }
                break;
            }
            // From imgEditFlag, which calls updateFlat.
            case 13: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.alnovia.alnovia.managementnew.truevoter.newadvancefacility.VoterDataUpdate presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.updateFlat();
                }
                break;
            }
            // From rdoDeadN; shares onAvailableChange with rdoDeadY (case 20).
            case 21: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.alnovia.alnovia.managementnew.truevoter.newadvancefacility.VoterDataUpdate presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onAvailableChange(callbackArg_0);
                }
                break;
            }
            // From imgPersonal.
            case 8: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.alnovia.alnovia.managementnew.truevoter.newadvancefacility.VoterDataUpdate presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.updatePersonal();
                }
                break;
            }
            // From imageView5, the view this class holds itself; shares updateToFamilyMember.
            case 4: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.alnovia.alnovia.managementnew.truevoter.newadvancefacility.VoterDataUpdate presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.updateToFamilyMember(callbackArg_0);
                }
                break;
            }
            // From rdoDeadY.
            case 20: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.alnovia.alnovia.managementnew.truevoter.newadvancefacility.VoterDataUpdate presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onAvailableChange(callbackArg_0);
                }
                break;
            }
            // From editEmailid.
            case 14: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.alnovia.alnovia.managementnew.truevoter.newadvancefacility.VoterDataUpdate presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.updateEmailid();
                }
                break;
            }
            // From btnSubmit. With a null presenter the submit click has no effect, like every
            // other click.
            case 26: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.alnovia.alnovia.managementnew.truevoter.newadvancefacility.VoterDataUpdate presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.submitrecord();
                }
                break;
            }
            // From editAddress.
            case 10: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.alnovia.alnovia.managementnew.truevoter.newadvancefacility.VoterDataUpdate presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.updateAddress();
                }
                break;
            }
            // From rdoVotedNo.
            case 22: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.alnovia.alnovia.managementnew.truevoter.newadvancefacility.VoterDataUpdate presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.isVoted(callbackArg_0);
                }
                break;
            }
            // From imgExtra3.
            case 18: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.alnovia.alnovia.managementnew.truevoter.newadvancefacility.VoterDataUpdate presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.updateExtra3();
                }
                break;
            }
            // From imgProfesion.
            case 7: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.alnovia.alnovia.managementnew.truevoter.newadvancefacility.VoterDataUpdate presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.updateProfesion();
                }
                break;
            }
            // From imgAddFamily; shares updateToFamilyMember.
            case 3: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.alnovia.alnovia.managementnew.truevoter.newadvancefacility.VoterDataUpdate presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.updateToFamilyMember(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): castlist
        flag 1 (0x2L): presenter
        flag 2 (0x4L): voterdetails
        flag 3 (0x8L): null
    flag mapping end*/
}
