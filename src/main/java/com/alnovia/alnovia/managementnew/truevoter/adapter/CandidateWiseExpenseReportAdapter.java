package com.alnovia.alnovia.managementnew.truevoter.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.managementnew.truevoter.beens.CandidateWiseExpenseReportBeen;
import com.alnovia.alnovia.support.OnRecyclerItemClick;

import java.util.List;

/**
 * One row per ward (CandidateWiseExpenseReport): how many expenses and their sum. A tap hands the ward
 * number to the listener's onMobileClicked, which opens that ward's candidates.
 */
public class CandidateWiseExpenseReportAdapter extends RecyclerView.Adapter<WardWiseCandidateExpenseReportAdapter.DataObjectHolder> {
    private final Context context;
    private final List<CandidateWiseExpenseReportBeen> list;
    private final OnRecyclerItemClick listener;

    public CandidateWiseExpenseReportAdapter(Context context, List<CandidateWiseExpenseReportBeen> list, OnRecyclerItemClick listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    @NonNull
    @Override
    public WardWiseCandidateExpenseReportAdapter.DataObjectHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.setPadding(24, 16, 24, 16);
        return new WardWiseCandidateExpenseReportAdapter.DataObjectHolder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull WardWiseCandidateExpenseReportAdapter.DataObjectHolder holder, int position) {
        CandidateWiseExpenseReportBeen b = list.get(position);
        holder.text.setText("Ward " + b.getWardNo() + "\nTotal Expenses : " + b.getTotExpCount() + "   Amount : " + b.getTotExpSum());
        holder.text.setOnClickListener(v -> listener.onMobileClicked(b.getWardNo()));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
