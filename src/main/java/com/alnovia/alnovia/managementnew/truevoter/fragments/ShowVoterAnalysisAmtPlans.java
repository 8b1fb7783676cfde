/*
 * Shows one padded TextView with the expired-plan message instead of inflating a layout.
 */
package com.alnovia.alnovia.managementnew.truevoter.fragments;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alnovia.alnovia.R;

/** ShowVoterAnalysisAmt's content when the voter-analysis coupon has expired: the plan must be recharged. */
public class ShowVoterAnalysisAmtPlans extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This is android.app.Fragment, so getActivity() supplies the view's context.
        TextView text = new TextView(getActivity());
        // setPadding takes pixels, so the gap shrinks on denser screens.
        text.setPadding(24, 24, 24, 24);
        text.setText(R.string.your_plan_has_been_expired_recharge_now_to_keep_your_exclusive_features);
        return text;
    }
}
