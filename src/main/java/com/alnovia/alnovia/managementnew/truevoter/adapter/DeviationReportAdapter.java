package com.alnovia.alnovia.managementnew.truevoter.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** One row per expense with a rate deviation (DeviationReport): date, heads, rates, amount and the difference. */
public class DeviationReportAdapter extends RecyclerView.Adapter<WardWiseCandidateExpenseReportAdapter.DataObjectHolder> {
    private final Context context;
    private final List<DeviationreportBeeen> list;

    public DeviationReportAdapter(Context context, List<DeviationreportBeeen> list) {
        this.context = context;
        this.list = list;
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
        DeviationreportBeeen b = list.get(position);
        holder.text.setText((position + 1) + ". " + b.getDate() + "   Ward : " + b.getWardNo()
                + "\n" + b.getExpenseType() + " / " + b.getSubExpenseType()
                + "\nRate : " + b.getRate() + "   Standard Rate : " + b.getStandardRate()
                + "\nTotal Expense : " + b.getTotalExpense()
                + "\nDeviation : " + b.getDeviation() + "   Difference : " + b.getDiffAmount());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
