package com.alnovia.alnovia.managementnew.truevoter.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.alnovia.alnovia.managementnew.truevoter.beens.CandidateWiseExpenseReportBeen;
import com.alnovia.alnovia.support.OnRecyclerItemClick;

import java.util.List;

/**
 * One row per ward (CandidateWiseExpenseReport): how many expenses and their sum. A tap hands the ward
 * number to the listener's onMobileClicked, which opens that ward's candidates.
 */
public class CandidateWiseExpenseReportAdapter extends TextRowsAdapter<CandidateWiseExpenseReportBeen> {
    private final OnRecyclerItemClick listener;

    public CandidateWiseExpenseReportAdapter(Context context, List<CandidateWiseExpenseReportBeen> list, OnRecyclerItemClick listener) {
        super(context, list);
        this.listener = listener;
    }

    @Override
    protected String text(CandidateWiseExpenseReportBeen b, int position) {
        return "Ward " + b.getWardNo() + "\nTotal Expenses : " + b.getTotExpCount() + "   Amount : " + b.getTotExpSum();
    }

    @Override
    public void onBindViewHolder(@NonNull WardWiseCandidateExpenseReportAdapter.DataObjectHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        CandidateWiseExpenseReportBeen b = list.get(position);
        holder.text.setOnClickListener(v -> listener.onMobileClicked(b.getWardNo()));
    }
}
