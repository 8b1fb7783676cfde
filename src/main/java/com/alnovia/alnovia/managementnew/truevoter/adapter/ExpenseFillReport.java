/*
 * Turns each ExpenseFillCount into one line of text for TextRowsAdapter. This class only builds
 * the row text.
 */
package com.alnovia.alnovia.managementnew.truevoter.adapter;

import android.content.Context;

import com.alnovia.alnovia.managementnew.truevoter.beens.ExpenseFillCount;

import java.util.ArrayList;

/** One row per local body (ActivityExpenseFillCount): how many candidates filled their expenses. */
public class ExpenseFillReport extends TextRowsAdapter<ExpenseFillCount> {

    public ExpenseFillReport(ArrayList<ExpenseFillCount> list, Context context) {
        // The arguments are swapped when passed to the base class: this constructor takes the list
        // first, the base takes the context first.
        super(context, list);
    }

    @Override
    protected String text(ExpenseFillCount b, int position) {
        // For example, id 12, name X and count 40 give "12-X" on the first line and "Expense
        // filled : 40" on the second.
        return b.getLocalBodyId() + "-" + b.getLocalBodyName() + "\nExpense filled : " + b.getExpFillCount();
    }
}
