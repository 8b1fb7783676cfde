/*
 * Gives TextRowsAdapter one numbered multi-line text per WardWiseCandidateExpenseReportBeen,
 * covering name, nomination ID, expense count and sum, deviation, EMC and objection counts, print
 * target, and disqualification and appeal status. It also defines DataObjectHolder, the holder
 * every TextRowsAdapter uses.
 */
package com.alnovia.alnovia.managementnew.truevoter.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.managementnew.truevoter.beens.WardWiseCandidateExpenseReportBeen;

import java.util.List;

/** One row per candidate of the ward (WardWiseCandidateExpenseReport): name, nomination and expense totals. */
public class WardWiseCandidateExpenseReportAdapter extends TextRowsAdapter<WardWiseCandidateExpenseReportBeen> {
    public WardWiseCandidateExpenseReportAdapter(Context context, List<WardWiseCandidateExpenseReportBeen> list) {
        super(context, list);
    }

    @Override
    protected String text(WardWiseCandidateExpenseReportBeen b, int position) {
        // Rows are numbered from 1, so position 0 starts with "1. ".
        return (position + 1) + ". " + b.getFirstName() + " " + b.getLastName()
                + "\nNomination ID : " + b.getNominationId()
                + "\nTotal Expenses : " + b.getTotExpCount() + "   Amount : " + b.getTotExpSum()
                + "\nDeviation : " + b.getDeviation()
                + "\nEMC Count : " + b.getEmcCount() + "   Voter Objections : " + b.getVoterObjCount()
                + "\nPrinted For : " + b.getPrintFor()
                + "\nDisqualification : " + b.getDisqualificationStatus() + "   Appeal : " + b.getApeal_status();
    }

    /**
     * It is public and static because TextRowsAdapter and each of its subclasses use it as their
     * view holder type.
     */
    public static class DataObjectHolder extends RecyclerView.ViewHolder {
        final TextView text;

        public DataObjectHolder(TextView itemView) {
            super(itemView);
            // The row is the TextView itself, so no child lookup is needed.
            text = itemView;
        }
    }
}
