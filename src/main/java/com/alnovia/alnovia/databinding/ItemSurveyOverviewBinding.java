/*
 * Binds the survey overview card layout, a CardView root holding four LinearLayout containers and
 * four TextViews, to typed fields. inflate creates the view tree and passes its root to bind. bind
 * looks up the eight children in a fixed order, the four containers first and then the four value
 * texts, and returns a binding only when every one is found. Otherwise it throws a
 * NullPointerException that names the first missing id.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ItemSurveyOverviewBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot; all the public fields are found beneath it
     * by id.
     */
    @NonNull
    private final CardView rootView;
    @NonNull
    public final LinearLayout llMobileNos;
    @NonNull
    public final LinearLayout llSupportedVoters;
    @NonNull
    public final LinearLayout llTotalSurvey;
    @NonNull
    public final LinearLayout llVipVoters;
    @NonNull
    public final TextView tvMobileNosValue;
    @NonNull
    public final TextView tvSupportedVotersValue;
    @NonNull
    public final TextView tvTotalSurveyValue;
    @NonNull
    public final TextView tvVipVotersValue;

    private ItemSurveyOverviewBinding(@NonNull CardView rootView, @NonNull LinearLayout llMobileNos, @NonNull LinearLayout llSupportedVoters, @NonNull LinearLayout llTotalSurvey, @NonNull LinearLayout llVipVoters, @NonNull TextView tvMobileNosValue, @NonNull TextView tvSupportedVotersValue, @NonNull TextView tvTotalSurveyValue, @NonNull TextView tvVipVotersValue) {
        this.rootView = rootView;
        this.llMobileNos = llMobileNos;
        this.llSupportedVoters = llSupportedVoters;
        this.llTotalSurvey = llTotalSurvey;
        this.llVipVoters = llVipVoters;
        this.tvMobileNosValue = tvMobileNosValue;
        this.tvSupportedVotersValue = tvSupportedVotersValue;
        this.tvTotalSurveyValue = tvTotalSurveyValue;
        this.tvVipVotersValue = tvVipVotersValue;
    }

    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemSurveyOverviewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the card is neither attached nor given layout parameters by a container.
        return inflate(layoutInflater, (ViewGroup)null, false);
    }

    @NonNull
    public static ItemSurveyOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself; when attachToParent is true, addView does
        // it, so parent must then be non-null.
        View root = inflater.inflate(R.layout.item_survey_overview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ItemSurveyOverviewBinding bind(@NonNull View rootView) {
        // Each found view moves id on to the next one, so when a lookup returns null, id still
        // names that view. For example, if all four containers are found but tv_mobile_nos_value
        // is missing, the message names tv_mobile_nos_value.
        int id = R.id.ll_mobile_nos;
        LinearLayout llMobileNos = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
        if (llMobileNos != null) {
            id = R.id.ll_supported_voters;
            LinearLayout llSupportedVoters = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
            if (llSupportedVoters != null) {
                id = R.id.ll_total_survey;
                LinearLayout llTotalSurvey = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                if (llTotalSurvey != null) {
                    id = R.id.ll_vip_voters;
                    LinearLayout llVipVoters = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                    if (llVipVoters != null) {
                        id = R.id.tv_mobile_nos_value;
                        TextView tvMobileNosValue = (TextView)ViewBindings.findChildViewById(rootView, id);
                        if (tvMobileNosValue != null) {
                            id = R.id.tv_supported_voters_value;
                            TextView tvSupportedVotersValue = (TextView)ViewBindings.findChildViewById(rootView, id);
                            if (tvSupportedVotersValue != null) {
                                id = R.id.tv_total_survey_value;
                                TextView tvTotalSurveyValue = (TextView)ViewBindings.findChildViewById(rootView, id);
                                if (tvTotalSurveyValue != null) {
                                    id = R.id.tv_vip_voters_value;
                                    TextView tvVipVotersValue = (TextView)ViewBindings.findChildViewById(rootView, id);
                                    if (tvVipVotersValue != null) {
                                        // The root is cast only after all eight lookups succeed,
                                        // so a root that is not a CardView fails here with
                                        // ClassCastException instead of at the id checks.
                                        return new ItemSurveyOverviewBinding((CardView)rootView, llMobileNos, llSupportedVoters, llTotalSurvey, llVipVoters, tvMobileNosValue, tvSupportedVotersValue, tvTotalSurveyValue, tvVipVotersValue);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName converts the failed numeric id into its resource name, which is appended
        // to the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
