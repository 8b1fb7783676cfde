/*
 * Wraps the activity_voter_details2 layout, whose root must be a ScrollView holding 40 TextViews,
 * in one object with a typed field for each view. A caller gets an instance in one of two ways:
 * inflate builds the view tree from R.layout.activity_voter_details2 and hands it to bind, or the
 * caller passes a tree it already has straight to bind. bind looks up each id in a fixed order and
 * stops at the first one it cannot find, throwing a NullPointerException that names it. Only when
 * all 40 are found does bind call the private constructor. The instance holds no other state, and
 * its fields are final, so they never change after construction.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

/**
 * The constructor is private, so instances exist only through bind, and every field is set to a
 * non-null view from one tree.
 */
public final class ActivityVoterDetails2Binding implements ViewBinding {
    /**
     * Holds the same ScrollView object as main and is kept private, so getRoot is the ViewBinding
     * way to reach it.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * Points at the root itself: bind passes the cast rootView both here and as rootView, so main
     * and getRoot() return the same object.
     */
    @NonNull
    public final ScrollView main;

    /**
     * First of 40 TextView fields. bind fills each one from the view under the root that has the
     * matching R.id.tv_ id, such as R.id.tv_address for this field.
     */
    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvAdharno;

    @NonNull
    public final TextView tvArea;

    @NonNull
    public final TextView tvAvailable;

    @NonNull
    public final TextView tvCaste;

    @NonNull
    public final TextView tvCasteCategory;

    @NonNull
    public final TextView tvCasteCertificate;

    @NonNull
    public final TextView tvCasteNew;

    @NonNull
    public final TextView tvColorChange;

    @NonNull
    public final TextView tvConsentGiven;

    @NonNull
    public final TextView tvDateofbirth;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvDom;

    @NonNull
    public final TextView tvEmailid;

    @NonNull
    public final TextView tvExpectedTime;

    @NonNull
    public final TextView tvExtra1;

    @NonNull
    public final TextView tvExtra2;

    @NonNull
    public final TextView tvExtra3;

    @NonNull
    public final TextView tvExtra4;

    @NonNull
    public final TextView tvFullId;

    @NonNull
    public final TextView tvHappyPoint;

    @NonNull
    public final TextView tvHouseLock;

    @NonNull
    public final TextView tvIdcardId;

    @NonNull
    public final TextView tvImage;

    @NonNull
    public final TextView tvIsCorrect;

    @NonNull
    public final TextView tvIsvoted;

    @NonNull
    public final TextView tvLatLong;

    @NonNull
    public final TextView tvLocationDetails;

    @NonNull
    public final TextView tvNewEpic;

    @NonNull
    public final TextView tvOccupation;

    @NonNull
    public final TextView tvPainPoint;

    @NonNull
    public final TextView tvPartyId;

    @NonNull
    public final TextView tvQualification;

    @NonNull
    public final TextView tvReligion;

    @NonNull
    public final TextView tvRepresentativeMobno;

    @NonNull
    public final TextView tvRepresentativeName;

    @NonNull
    public final TextView tvRespondedName;

    @NonNull
    public final TextView tvSelectedLanguage;

    @NonNull
    public final TextView tvVoterMobileNo;

    @NonNull
    public final TextView tvVoterStatus;

    /**
     * Takes the root twice, once as rootView and once as main, then the 40 TextViews in the same
     * alphabetical order as the fields. Swapping two TextView arguments would still compile but
     * would bind the wrong view to a field, so bind's call must keep this order.
     */
    private ActivityVoterDetails2Binding(@NonNull ScrollView rootView, @NonNull ScrollView main,
            @NonNull TextView tvAddress, @NonNull TextView tvAdharno, @NonNull TextView tvArea,
            @NonNull TextView tvAvailable, @NonNull TextView tvCaste, @NonNull TextView tvCasteCategory,
            @NonNull TextView tvCasteCertificate, @NonNull TextView tvCasteNew,
            @NonNull TextView tvColorChange, @NonNull TextView tvConsentGiven,
            @NonNull TextView tvDateofbirth, @NonNull TextView tvDesc, @NonNull TextView tvDom,
            @NonNull TextView tvEmailid, @NonNull TextView tvExpectedTime,
            @NonNull TextView tvExtra1, @NonNull TextView tvExtra2,
            @NonNull TextView tvExtra3, @NonNull TextView tvExtra4, @NonNull TextView tvFullId,
            @NonNull TextView tvHappyPoint, @NonNull TextView tvHouseLock,
            @NonNull TextView tvIdcardId, @NonNull TextView tvImage,
            @NonNull TextView tvIsCorrect, @NonNull TextView tvIsvoted, @NonNull TextView tvLatLong,
            @NonNull TextView tvLocationDetails, @NonNull TextView tvNewEpic,
            @NonNull TextView tvOccupation, @NonNull TextView tvPainPoint,
            @NonNull TextView tvPartyId, @NonNull TextView tvQualification,
            @NonNull TextView tvReligion, @NonNull TextView tvRepresentativeMobno,
            @NonNull TextView tvRepresentativeName, @NonNull TextView tvRespondedName,
            @NonNull TextView tvSelectedLanguage, @NonNull TextView tvVoterMobileNo,
            @NonNull TextView tvVoterStatus) {
        // Only stores references; it checks nothing, because bind has already rejected any null
        // lookup before calling here.
        this.rootView = rootView;
        this.main = main;
        this.tvAddress = tvAddress;
        this.tvAdharno = tvAdharno;
        this.tvArea = tvArea;
        this.tvAvailable = tvAvailable;
        this.tvCaste = tvCaste;
        this.tvCasteCategory = tvCasteCategory;
        this.tvCasteCertificate = tvCasteCertificate;
        this.tvCasteNew = tvCasteNew;
        this.tvColorChange = tvColorChange;
        this.tvConsentGiven = tvConsentGiven;
        this.tvDateofbirth = tvDateofbirth;
        this.tvDesc = tvDesc;
        this.tvDom = tvDom;
        this.tvEmailid = tvEmailid;
        this.tvExpectedTime = tvExpectedTime;
        this.tvExtra1 = tvExtra1;
        this.tvExtra2 = tvExtra2;
        this.tvExtra3 = tvExtra3;
        this.tvExtra4 = tvExtra4;
        this.tvFullId = tvFullId;
        this.tvHappyPoint = tvHappyPoint;
        this.tvHouseLock = tvHouseLock;
        this.tvIdcardId = tvIdcardId;
        this.tvImage = tvImage;
        this.tvIsCorrect = tvIsCorrect;
        this.tvIsvoted = tvIsvoted;
        this.tvLatLong = tvLatLong;
        this.tvLocationDetails = tvLocationDetails;
        this.tvNewEpic = tvNewEpic;
        this.tvOccupation = tvOccupation;
        this.tvPainPoint = tvPainPoint;
        this.tvPartyId = tvPartyId;
        this.tvQualification = tvQualification;
        this.tvReligion = tvReligion;
        this.tvRepresentativeMobno = tvRepresentativeMobno;
        this.tvRepresentativeName = tvRepresentativeName;
        this.tvRespondedName = tvRespondedName;
        this.tvSelectedLanguage = tvSelectedLanguage;
        this.tvVoterMobileNo = tvVoterMobileNo;
        this.tvVoterStatus = tvVoterStatus;
    }

    /**
     * Returns the ScrollView that bind received, which is the view to place on screen or add to a
     * parent.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflate(inflater, null, false). With no parent, LayoutInflater generates no
     * LayoutParams for the root, and nothing is attached.
     */
    @NonNull
    public static ActivityVoterDetails2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVoterDetails2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent so LayoutInflater can build layout parameters that suit it, but always
        // passes false for attaching, so the addView below is the only place the root joins
        // parent.
        View root = inflater.inflate(R.layout.activity_voter_details2, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException; when it is false, parent may be null.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if a view is missing, the exception is thrown after the
        // root has already been added to parent.
        return bind(root);
    }

    /**
     * Throws ClassCastException before any lookup if rootView is not a ScrollView, and
     * NullPointerException if any of the 40 ids has no matching view below it.
     */
    @NonNull
    public static ActivityVoterDetails2Binding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each failed lookup breaks out of this labelled block while id still holds the id that
        // was not found, so the code after the block knows which view was missing without a
        // separate flag.
        missingId: {
            // The root serves as main directly instead of being found by id. This cast runs first,
            // so a wrong root type is reported before any missing view.
            ScrollView main = (ScrollView) rootView;

            // ViewBindings.findChildViewById searches the views under rootView, not rootView
            // itself, and returns null when no view has the id.
            id = R.id.tv_address;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_adharno;
            TextView tvAdharno = ViewBindings.findChildViewById(rootView, id);
            if (tvAdharno == null) {
                break missingId;
            }

            id = R.id.tv_area;
            TextView tvArea = ViewBindings.findChildViewById(rootView, id);
            if (tvArea == null) {
                break missingId;
            }

            id = R.id.tv_available;
            TextView tvAvailable = ViewBindings.findChildViewById(rootView, id);
            if (tvAvailable == null) {
                break missingId;
            }

            id = R.id.tv_caste;
            TextView tvCaste = ViewBindings.findChildViewById(rootView, id);
            if (tvCaste == null) {
                break missingId;
            }

            id = R.id.tv_caste_category;
            TextView tvCasteCategory = ViewBindings.findChildViewById(rootView, id);
            if (tvCasteCategory == null) {
                break missingId;
            }

            id = R.id.tv_caste_certificate;
            TextView tvCasteCertificate = ViewBindings.findChildViewById(rootView, id);
            if (tvCasteCertificate == null) {
                break missingId;
            }

            id = R.id.tv_caste_new;
            TextView tvCasteNew = ViewBindings.findChildViewById(rootView, id);
            if (tvCasteNew == null) {
                break missingId;
            }

            id = R.id.tv_color_change;
            TextView tvColorChange = ViewBindings.findChildViewById(rootView, id);
            if (tvColorChange == null) {
                break missingId;
            }

            id = R.id.tv_consent_given;
            TextView tvConsentGiven = ViewBindings.findChildViewById(rootView, id);
            if (tvConsentGiven == null) {
                break missingId;
            }

            id = R.id.tv_dateofbirth;
            TextView tvDateofbirth = ViewBindings.findChildViewById(rootView, id);
            if (tvDateofbirth == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_dom;
            TextView tvDom = ViewBindings.findChildViewById(rootView, id);
            if (tvDom == null) {
                break missingId;
            }

            id = R.id.tv_emailid;
            TextView tvEmailid = ViewBindings.findChildViewById(rootView, id);
            if (tvEmailid == null) {
                break missingId;
            }

            id = R.id.tv_expected_time;
            TextView tvExpectedTime = ViewBindings.findChildViewById(rootView, id);
            if (tvExpectedTime == null) {
                break missingId;
            }

            // The four extra TextViews are required like all the others; if any of them is dropped
            // from the layout, bind throws instead of leaving the field null.
            id = R.id.tv_extra1;
            TextView tvExtra1 = ViewBindings.findChildViewById(rootView, id);
            if (tvExtra1 == null) {
                break missingId;
            }

            id = R.id.tv_extra2;
            TextView tvExtra2 = ViewBindings.findChildViewById(rootView, id);
            if (tvExtra2 == null) {
                break missingId;
            }

            id = R.id.tv_extra3;
            TextView tvExtra3 = ViewBindings.findChildViewById(rootView, id);
            if (tvExtra3 == null) {
                break missingId;
            }

            id = R.id.tv_extra4;
            TextView tvExtra4 = ViewBindings.findChildViewById(rootView, id);
            if (tvExtra4 == null) {
                break missingId;
            }

            id = R.id.tv_full_id;
            TextView tvFullId = ViewBindings.findChildViewById(rootView, id);
            if (tvFullId == null) {
                break missingId;
            }

            id = R.id.tv_happy_point;
            TextView tvHappyPoint = ViewBindings.findChildViewById(rootView, id);
            if (tvHappyPoint == null) {
                break missingId;
            }

            id = R.id.tv_house_lock;
            TextView tvHouseLock = ViewBindings.findChildViewById(rootView, id);
            if (tvHouseLock == null) {
                break missingId;
            }

            id = R.id.tv_idcard_id;
            TextView tvIdcardId = ViewBindings.findChildViewById(rootView, id);
            if (tvIdcardId == null) {
                break missingId;
            }

            id = R.id.tv_image;
            TextView tvImage = ViewBindings.findChildViewById(rootView, id);
            if (tvImage == null) {
                break missingId;
            }

            id = R.id.tv_is_correct;
            TextView tvIsCorrect = ViewBindings.findChildViewById(rootView, id);
            if (tvIsCorrect == null) {
                break missingId;
            }

            id = R.id.tv_isvoted;
            TextView tvIsvoted = ViewBindings.findChildViewById(rootView, id);
            if (tvIsvoted == null) {
                break missingId;
            }

            id = R.id.tv_lat_long;
            TextView tvLatLong = ViewBindings.findChildViewById(rootView, id);
            if (tvLatLong == null) {
                break missingId;
            }

            id = R.id.tv_location_details;
            TextView tvLocationDetails = ViewBindings.findChildViewById(rootView, id);
            if (tvLocationDetails == null) {
                break missingId;
            }

            id = R.id.tv_new_epic;
            TextView tvNewEpic = ViewBindings.findChildViewById(rootView, id);
            if (tvNewEpic == null) {
                break missingId;
            }

            id = R.id.tv_occupation;
            TextView tvOccupation = ViewBindings.findChildViewById(rootView, id);
            if (tvOccupation == null) {
                break missingId;
            }

            id = R.id.tv_pain_point;
            TextView tvPainPoint = ViewBindings.findChildViewById(rootView, id);
            if (tvPainPoint == null) {
                break missingId;
            }

            id = R.id.tv_party_id;
            TextView tvPartyId = ViewBindings.findChildViewById(rootView, id);
            if (tvPartyId == null) {
                break missingId;
            }

            id = R.id.tv_qualification;
            TextView tvQualification = ViewBindings.findChildViewById(rootView, id);
            if (tvQualification == null) {
                break missingId;
            }

            id = R.id.tv_religion;
            TextView tvReligion = ViewBindings.findChildViewById(rootView, id);
            if (tvReligion == null) {
                break missingId;
            }

            id = R.id.tv_representative_mobno;
            TextView tvRepresentativeMobno = ViewBindings.findChildViewById(rootView, id);
            if (tvRepresentativeMobno == null) {
                break missingId;
            }

            id = R.id.tv_representative_name;
            TextView tvRepresentativeName = ViewBindings.findChildViewById(rootView, id);
            if (tvRepresentativeName == null) {
                break missingId;
            }

            id = R.id.tv_responded_name;
            TextView tvRespondedName = ViewBindings.findChildViewById(rootView, id);
            if (tvRespondedName == null) {
                break missingId;
            }

            id = R.id.tv_selected_language;
            TextView tvSelectedLanguage = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectedLanguage == null) {
                break missingId;
            }

            id = R.id.tv_voter_mobile_no;
            TextView tvVoterMobileNo = ViewBindings.findChildViewById(rootView, id);
            if (tvVoterMobileNo == null) {
                break missingId;
            }

            // Last lookup. Reaching the return below means all 40 ids were found, so no field of
            // the new instance is null.
            id = R.id.tv_voter_status;
            TextView tvVoterStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvVoterStatus == null) {
                break missingId;
            }

            // Passes rootView, cast again, as the first argument and main as the second; both are
            // the same ScrollView. The TextViews follow in the constructor's order.
            return new ActivityVoterDetails2Binding((ScrollView) rootView, main, tvAddress,
                    tvAdharno, tvArea, tvAvailable, tvCaste, tvCasteCategory, tvCasteCertificate,
                    tvCasteNew, tvColorChange, tvConsentGiven, tvDateofbirth, tvDesc, tvDom,
                    tvEmailid, tvExpectedTime, tvExtra1, tvExtra2, tvExtra3, tvExtra4, tvFullId,
                    tvHappyPoint, tvHouseLock, tvIdcardId, tvImage, tvIsCorrect, tvIsvoted,
                    tvLatLong, tvLocationDetails, tvNewEpic, tvOccupation, tvPainPoint, tvPartyId,
                    tvQualification, tvReligion, tvRepresentativeMobno, tvRepresentativeName,
                    tvRespondedName, tvSelectedLanguage, tvVoterMobileNo, tvVoterStatus);
        }
        // Only reached through a break, so id is the first missing view. getResourceName gives its
        // full name, for example com.alnovia.alnovia:id/tv_address for R.id.tv_address.
        String missingId = rootView.getResources().getResourceName(id);
        // For example, if tv_dom is missing but the 12 ids before it are present, the message ends
        // in :id/tv_dom, and the views after it are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
