/*
 * Gives TextRowsAdapter the five-line text of each DeviationreportBeeen.
 */
package com.alnovia.alnovia.managementnew.truevoter.adapter;

import android.content.Context;

import java.util.List;

/** One row per expense with a rate deviation (DeviationReport): date, heads, rates, amount and the difference. */
public class DeviationReportAdapter extends TextRowsAdapter<DeviationreportBeeen> {
    public DeviationReportAdapter(Context context, List<DeviationreportBeeen> list) {
        super(context, list);
    }

    @Override
    protected String text(DeviationreportBeeen b, int position) {
        // Position 0 starts with "1. ", and each "\n" begins a new line, so a row shows date and
        // ward, then heads, both rates, total, and deviation with difference; null fields print as
        // "null".
        return (position + 1) + ". " + b.getDate() + "   Ward : " + b.getWardNo()
                + "\n" + b.getExpenseType() + " / " + b.getSubExpenseType()
                + "\nRate : " + b.getRate() + "   Standard Rate : " + b.getStandardRate()
                + "\nTotal Expense : " + b.getTotalExpense()
                + "\nDeviation : " + b.getDeviation() + "   Difference : " + b.getDiffAmount();
    }
}
