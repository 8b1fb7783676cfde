package com.alnovia.alnovia.managementnew.truevoter.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.managementnew.truevoter.beens.CandidatePrintedDailyExpenseReportBeen;

import java.util.List;

/** One row per expense of the chosen day (CandidatePrintedDailyExpensesReport): candidate, rates, amount and status. */
public class CandidatePrintedDailyExpensesReportAdapter extends RecyclerView.Adapter<WardWiseCandidateExpenseReportAdapter.DataObjectHolder> {
    private final Context context;
    private final List<CandidatePrintedDailyExpenseReportBeen> list;

    public CandidatePrintedDailyExpensesReportAdapter(Context context, List<CandidatePrintedDailyExpenseReportBeen> list) {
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
        CandidatePrintedDailyExpenseReportBeen b = list.get(position);
        holder.text.setText((position + 1) + ". " + b.getCandidateName() + "   Ward : " + b.getWardNo()
                + "\nRate : " + b.getRate() + "   Standard Rate : " + b.getStandardRate()
                + "\nTotal Expense : " + b.getTotalExpense()
                + "\nDeviation : " + b.getDeviation() + "   Difference : " + b.getDiffAmount()
                + "\nStatus : " + b.getStatus());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
