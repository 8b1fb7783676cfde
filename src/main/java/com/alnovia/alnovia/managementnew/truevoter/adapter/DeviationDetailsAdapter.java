/*
 * Gives TextRowsAdapter the three-line text of each DeviationDetailsBeen.
 */
package com.alnovia.alnovia.managementnew.truevoter.adapter;

import android.content.Context;

import com.alnovia.alnovia.managementnew.truevoter.beens.DeviationDetailsBeen;

import java.util.ArrayList;

/** One row per candidate with deviating expenses (DeviationDetailsActivity): name, mobile, ward, total, difference, deviations. */
public class DeviationDetailsAdapter extends TextRowsAdapter<DeviationDetailsBeen> {
    public DeviationDetailsAdapter(Context context, ArrayList<DeviationDetailsBeen> list) {
        super(context, list);
    }

    @Override
    protected String text(DeviationDetailsBeen b, int position) {
        // Rows are numbered from 1, so position 0 starts with "1. " followed by the names; each
        // "\n" starts a new line, and a null field prints as "null".
        return (position + 1) + ". " + b.getFirstName() + " " + b.getLastName() + "   " + b.getUserMobileNo()
                + "\nWard : " + b.getWardNo() + "   Total Expense : " + b.getTotalExpense()
                + "\nDeviation : " + b.getDeviation() + "   Difference : " + b.getDiffAmount();
    }
}
