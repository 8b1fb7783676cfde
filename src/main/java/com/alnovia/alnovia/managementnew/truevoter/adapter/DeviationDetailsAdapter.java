package com.alnovia.alnovia.managementnew.truevoter.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.managementnew.truevoter.beens.DeviationDetailsBeen;

import java.util.ArrayList;

/** One row per candidate with deviating expenses (DeviationDetailsActivity): name, mobile, ward, total, difference, deviations. */
public class DeviationDetailsAdapter extends RecyclerView.Adapter<WardWiseCandidateExpenseReportAdapter.DataObjectHolder> {
    private final Context context;
    private final ArrayList<DeviationDetailsBeen> list;

    public DeviationDetailsAdapter(Context context, ArrayList<DeviationDetailsBeen> list) {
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
        DeviationDetailsBeen b = list.get(position);
        holder.text.setText((position + 1) + ". " + b.getFirstName() + " " + b.getLastName() + "   " + b.getUserMobileNo()
                + "\nWard : " + b.getWardNo() + "   Total Expense : " + b.getTotalExpense()
                + "\nDeviation : " + b.getDeviation() + "   Difference : " + b.getDiffAmount());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
