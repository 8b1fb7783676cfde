/*
 * Holds typed references to the views of the layout_voters_name_new_list layout, whose root is a
 * CardView. Both inflate methods end in bind, and bind can also be called directly with an
 * inflated root. bind searches beneath the root for thirty-three ids in a fixed order and uses the
 * root itself as cardvMain, so that field and rootView are the same object. If any search comes
 * back null, bind throws and names the first missing id. Otherwise all thirty-four public fields
 * are set once through the private constructor and never change.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class LayoutVotersNameNewListBinding implements ViewBinding {
    /**
     * The same object as cardvMain. getRoot returns it.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final Button btnEdit;

    /**
     * Declared as TextView, so the layout element with this id has to be a TextView or a subclass
     * of it. Callers only get the TextView API through this field.
     */
    @NonNull
    public final TextView btnVoterStatus1;

    @NonNull
    public final TextView btnVoterStatus2;

    @NonNull
    public final TextView btnVoterStatusNew;

    /**
     * Not looked up by id: bind stores the root view here. Any change made through this field,
     * such as to its background, therefore also affects getRoot().
     */
    @NonNull
    public final CardView cardvMain;

    @NonNull
    public final CheckBox checkBox1;

    @NonNull
    public final ImageView imgSurveyedStatus;

    @NonNull
    public final ImageView imgWhats;

    @NonNull
    public final ImageView imgvCall;

    @NonNull
    public final ImageView imgvDone;

    @NonNull
    public final ImageView imgvMove;

    @NonNull
    public final ImageView imgvVerified;

    @NonNull
    public final ImageView imgvVoterStatus;

    @NonNull
    public final LinearLayout layout1;

    @NonNull
    public final LinearLayout layoutLanguage;

    @NonNull
    public final LinearLayout layoutPollingAgent;

    @NonNull
    public final LinearLayout layoutdob;

    @NonNull
    public final LinearLayout linearActionButtons;

    @NonNull
    public final LinearLayout linearAgeHno;

    @NonNull
    public final LinearLayout linearTopInfo;

    @NonNull
    public final LinearLayout secondLinear;

    @NonNull
    public final TextView txtvAge;

    @NonNull
    public final TextView txtvColor;

    @NonNull
    public final TextView txtvContact;

    @NonNull
    public final TextView txtvDob;

    @NonNull
    public final TextView txtvGender;

    @NonNull
    public final TextView txtvHno;

    @NonNull
    public final TextView txtvLanguage;

    @NonNull
    public final TextView txtvName;

    @NonNull
    public final TextView txtvSrNo;

    @NonNull
    public final TextView txtvSurveyedBy;

    @NonNull
    public final TextView txtvVotingTime;

    @NonNull
    public final TextView txtvVotingTimeTitle;

    /**
     * Typed as plain View, so any view class with this id satisfies bind.
     */
    @NonNull
    public final View verticalIndicator;

    /**
     * bind passes thirty-five arguments by position. There are fifteen TextView, eight
     * LinearLayout and seven ImageView parameters, so reordering two of the same type here without
     * matching bind would compile but silently swap those fields.
     */
    private LayoutVotersNameNewListBinding(@NonNull CardView rootView, @NonNull Button btnEdit,
            @NonNull TextView btnVoterStatus1, @NonNull TextView btnVoterStatus2,
            @NonNull TextView btnVoterStatusNew, @NonNull CardView cardvMain,
            @NonNull CheckBox checkBox1, @NonNull ImageView imgSurveyedStatus,
            @NonNull ImageView imgWhats, @NonNull ImageView imgvCall,
            @NonNull ImageView imgvDone, @NonNull ImageView imgvMove,
            @NonNull ImageView imgvVerified, @NonNull ImageView imgvVoterStatus,
            @NonNull LinearLayout layout1, @NonNull LinearLayout layoutLanguage,
            @NonNull LinearLayout layoutPollingAgent, @NonNull LinearLayout layoutdob,
            @NonNull LinearLayout linearActionButtons, @NonNull LinearLayout linearAgeHno,
            @NonNull LinearLayout linearTopInfo, @NonNull LinearLayout secondLinear,
            @NonNull TextView txtvAge, @NonNull TextView txtvColor, @NonNull TextView txtvContact,
            @NonNull TextView txtvDob, @NonNull TextView txtvGender, @NonNull TextView txtvHno,
            @NonNull TextView txtvLanguage, @NonNull TextView txtvName, @NonNull TextView txtvSrNo,
            @NonNull TextView txtvSurveyedBy, @NonNull TextView txtvVotingTime,
            @NonNull TextView txtvVotingTimeTitle, @NonNull View verticalIndicator) {
        // rootView and cardvMain receive the same object from bind.
        this.rootView = rootView;
        this.btnEdit = btnEdit;
        this.btnVoterStatus1 = btnVoterStatus1;
        this.btnVoterStatus2 = btnVoterStatus2;
        this.btnVoterStatusNew = btnVoterStatusNew;
        this.cardvMain = cardvMain;
        this.checkBox1 = checkBox1;
        this.imgSurveyedStatus = imgSurveyedStatus;
        this.imgWhats = imgWhats;
        this.imgvCall = imgvCall;
        this.imgvDone = imgvDone;
        this.imgvMove = imgvMove;
        this.imgvVerified = imgvVerified;
        this.imgvVoterStatus = imgvVoterStatus;
        this.layout1 = layout1;
        this.layoutLanguage = layoutLanguage;
        this.layoutPollingAgent = layoutPollingAgent;
        this.layoutdob = layoutdob;
        this.linearActionButtons = linearActionButtons;
        this.linearAgeHno = linearAgeHno;
        this.linearTopInfo = linearTopInfo;
        this.secondLinear = secondLinear;
        this.txtvAge = txtvAge;
        this.txtvColor = txtvColor;
        this.txtvContact = txtvContact;
        this.txtvDob = txtvDob;
        this.txtvGender = txtvGender;
        this.txtvHno = txtvHno;
        this.txtvLanguage = txtvLanguage;
        this.txtvName = txtvName;
        this.txtvSrNo = txtvSrNo;
        this.txtvSurveyedBy = txtvSurveyedBy;
        this.txtvVotingTime = txtvVotingTime;
        this.txtvVotingTimeTitle = txtvVotingTimeTitle;
        this.verticalIndicator = verticalIndicator;
    }

    /**
     * Returns the CardView root, which is also the object held in cardvMain.
     */
    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so no layout params are derived from a container. The caller is
     * expected to place the view.
     */
    @NonNull
    public static LayoutVotersNameNewListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null whenever attachToParent is true, since addView is
     * called on it.
     */
    @NonNull
    public static LayoutVotersNameNewListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is always off at inflate time. This way the inflated card comes back rather
        // than the parent, while parent can still supply matching layout params.
        View root = inflater.inflate(R.layout.layout_voters_name_new_list, parent, false);
        if (attachToParent) {
            // Done by hand after inflation. The card is appended after the parent's existing
            // children.
            parent.addView(root);
        }
        // If bind throws, the card stays attached to parent when attachToParent was true.
        return bind(root);
    }

    /**
     * The root must be a CardView. The cast below happens only after the first four lookups
     * succeed. A missing id among those four therefore gives the NullPointerException, while a
     * wrong root type with those four present gives ClassCastException.
     */
    @NonNull
    public static LayoutVotersNameNewListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Lookups run in field order. For example, if every search through img_whats succeeds but
        // imgv_call is absent, id holds R.id.imgv_call at the break and the later views are never
        // searched.
        missingId: {
            id = R.id.btn_edit;
            Button btnEdit = ViewBindings.findChildViewById(rootView, id);
            if (btnEdit == null) {
                break missingId;
            }

            id = R.id.btn_voter_status_1;
            TextView btnVoterStatus1 = ViewBindings.findChildViewById(rootView, id);
            if (btnVoterStatus1 == null) {
                break missingId;
            }

            id = R.id.btn_voter_status_2;
            TextView btnVoterStatus2 = ViewBindings.findChildViewById(rootView, id);
            if (btnVoterStatus2 == null) {
                break missingId;
            }

            id = R.id.btn_voter_status_new;
            TextView btnVoterStatusNew = ViewBindings.findChildViewById(rootView, id);
            if (btnVoterStatusNew == null) {
                break missingId;
            }

            // The card is the root itself. It is taken by cast rather than by a search, which only
            // looks beneath rootView. No id is assigned here, so this step can never be the one
            // named in the missing-view message.
            CardView cardvMain = (CardView) rootView;

            id = R.id.checkBox1;
            CheckBox checkBox1 = ViewBindings.findChildViewById(rootView, id);
            if (checkBox1 == null) {
                break missingId;
            }

            id = R.id.img_surveyed_status;
            ImageView imgSurveyedStatus = ViewBindings.findChildViewById(rootView, id);
            if (imgSurveyedStatus == null) {
                break missingId;
            }

            id = R.id.img_whats;
            ImageView imgWhats = ViewBindings.findChildViewById(rootView, id);
            if (imgWhats == null) {
                break missingId;
            }

            id = R.id.imgv_call;
            ImageView imgvCall = ViewBindings.findChildViewById(rootView, id);
            if (imgvCall == null) {
                break missingId;
            }

            id = R.id.imgv_done;
            ImageView imgvDone = ViewBindings.findChildViewById(rootView, id);
            if (imgvDone == null) {
                break missingId;
            }

            id = R.id.imgv_move;
            ImageView imgvMove = ViewBindings.findChildViewById(rootView, id);
            if (imgvMove == null) {
                break missingId;
            }

            id = R.id.imgv_verified;
            ImageView imgvVerified = ViewBindings.findChildViewById(rootView, id);
            if (imgvVerified == null) {
                break missingId;
            }

            id = R.id.imgv_voter_status;
            ImageView imgvVoterStatus = ViewBindings.findChildViewById(rootView, id);
            if (imgvVoterStatus == null) {
                break missingId;
            }

            // From here on the LinearLayout groups are checked. Any one missing stops the binding
            // even if all TextViews are present.
            id = R.id.layout1;
            LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
            if (layout1 == null) {
                break missingId;
            }

            id = R.id.layout_language;
            LinearLayout layoutLanguage = ViewBindings.findChildViewById(rootView, id);
            if (layoutLanguage == null) {
                break missingId;
            }

            id = R.id.layout_polling_agent;
            LinearLayout layoutPollingAgent = ViewBindings.findChildViewById(rootView, id);
            if (layoutPollingAgent == null) {
                break missingId;
            }

            id = R.id.layoutdob;
            LinearLayout layoutdob = ViewBindings.findChildViewById(rootView, id);
            if (layoutdob == null) {
                break missingId;
            }

            id = R.id.linear_action_buttons;
            LinearLayout linearActionButtons = ViewBindings.findChildViewById(rootView, id);
            if (linearActionButtons == null) {
                break missingId;
            }

            id = R.id.linear_age_hno;
            LinearLayout linearAgeHno = ViewBindings.findChildViewById(rootView, id);
            if (linearAgeHno == null) {
                break missingId;
            }

            id = R.id.linear_top_info;
            LinearLayout linearTopInfo = ViewBindings.findChildViewById(rootView, id);
            if (linearTopInfo == null) {
                break missingId;
            }

            id = R.id.second_linear;
            LinearLayout secondLinear = ViewBindings.findChildViewById(rootView, id);
            if (secondLinear == null) {
                break missingId;
            }

            id = R.id.txtv_age;
            TextView txtvAge = ViewBindings.findChildViewById(rootView, id);
            if (txtvAge == null) {
                break missingId;
            }

            id = R.id.txtv_color;
            TextView txtvColor = ViewBindings.findChildViewById(rootView, id);
            if (txtvColor == null) {
                break missingId;
            }

            id = R.id.txtv_contact;
            TextView txtvContact = ViewBindings.findChildViewById(rootView, id);
            if (txtvContact == null) {
                break missingId;
            }

            id = R.id.txtv_dob;
            TextView txtvDob = ViewBindings.findChildViewById(rootView, id);
            if (txtvDob == null) {
                break missingId;
            }

            id = R.id.txtv_gender;
            TextView txtvGender = ViewBindings.findChildViewById(rootView, id);
            if (txtvGender == null) {
                break missingId;
            }

            id = R.id.txtv_hno;
            TextView txtvHno = ViewBindings.findChildViewById(rootView, id);
            if (txtvHno == null) {
                break missingId;
            }

            id = R.id.txtv_language;
            TextView txtvLanguage = ViewBindings.findChildViewById(rootView, id);
            if (txtvLanguage == null) {
                break missingId;
            }

            id = R.id.txtv_name;
            TextView txtvName = ViewBindings.findChildViewById(rootView, id);
            if (txtvName == null) {
                break missingId;
            }

            id = R.id.txtv_sr_no;
            TextView txtvSrNo = ViewBindings.findChildViewById(rootView, id);
            if (txtvSrNo == null) {
                break missingId;
            }

            id = R.id.txtv_surveyed_by;
            TextView txtvSurveyedBy = ViewBindings.findChildViewById(rootView, id);
            if (txtvSurveyedBy == null) {
                break missingId;
            }

            id = R.id.txtv_voting_time;
            TextView txtvVotingTime = ViewBindings.findChildViewById(rootView, id);
            if (txtvVotingTime == null) {
                break missingId;
            }

            id = R.id.txtv_voting_time_title;
            TextView txtvVotingTimeTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtvVotingTimeTitle == null) {
                break missingId;
            }

            // Last lookup. Only when it succeeds is the instance built.
            id = R.id.vertical_indicator;
            View verticalIndicator = ViewBindings.findChildViewById(rootView, id);
            if (verticalIndicator == null) {
                break missingId;
            }

            // Passing the same root for both rootView and cardvMain makes the two fields one
            // object. This cast repeats the earlier one and cannot fail at this point.
            return new LayoutVotersNameNewListBinding((CardView) rootView, btnEdit, btnVoterStatus1,
                    btnVoterStatus2, btnVoterStatusNew, cardvMain, checkBox1, imgSurveyedStatus,
                    imgWhats, imgvCall, imgvDone, imgvMove, imgvVerified, imgvVoterStatus, layout1,
                    layoutLanguage, layoutPollingAgent, layoutdob, linearActionButtons, linearAgeHno,
                    linearTopInfo, secondLinear, txtvAge, txtvColor, txtvContact, txtvDob, txtvGender,
                    txtvHno, txtvLanguage, txtvName, txtvSrNo, txtvSurveyedBy, txtvVotingTime,
                    txtvVotingTimeTitle, verticalIndicator);
        }
        // Converts the numeric id left by the break into its package:type/entry resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is thrown here at bind time, so no binding is ever returned with one of
        // its views null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
