package com.alnovia.alnovia.managementnew.truevoter.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.managementnew.truevoter.beens.WardWiseCandidateExpenseReportBeen;

import java.util.List;

/** One row per candidate of the ward (WardWiseCandidateExpenseReport): name, nomination and expense totals. */
public class WardWiseCandidateExpenseReportAdapter extends RecyclerView.Adapter<WardWiseCandidateExpenseReportAdapter.DataObjectHolder> {
    private final Context context;
    private final List<WardWiseCandidateExpenseReportBeen> list;

    public WardWiseCandidateExpenseReportAdapter(Context context, List<WardWiseCandidateExpenseReportBeen> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public DataObjectHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.setPadding(24, 16, 24, 16);
        return new DataObjectHolder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull DataObjectHolder holder, int position) {
        WardWiseCandidateExpenseReportBeen b = list.get(position);
        holder.text.setText((position + 1) + ". " + b.getFirstName() + " " + b.getLastName()
                + "\nNomination ID : " + b.getNominationId()
                + "\nTotal Expenses : " + b.getTotExpCount() + "   Amount : " + b.getTotExpSum()
                + "\nDeviation : " + b.getDeviation()
                + "\nEMC Count : " + b.getEmcCount() + "   Voter Objections : " + b.getVoterObjCount()
                + "\nPrinted For : " + b.getPrintFor()
                + "\nDisqualification : " + b.getDisqualificationStatus() + "   Appeal : " + b.getApeal_status());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class DataObjectHolder extends RecyclerView.ViewHolder {
        final TextView text;

        public DataObjectHolder(TextView itemView) {
            super(itemView);
            text = itemView;
        }
    }
}
