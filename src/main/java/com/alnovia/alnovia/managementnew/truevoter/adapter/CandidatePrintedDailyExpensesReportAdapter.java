package com.alnovia.alnovia.managementnew.truevoter.adapter;

import android.content.Context;

import com.alnovia.alnovia.managementnew.truevoter.beens.CandidatePrintedDailyExpenseReportBeen;

import java.util.List;

/** One row per expense of the chosen day (CandidatePrintedDailyExpensesReport): candidate, rates, amount and status. */
public class CandidatePrintedDailyExpensesReportAdapter extends TextRowsAdapter<CandidatePrintedDailyExpenseReportBeen> {
    public CandidatePrintedDailyExpensesReportAdapter(Context context, List<CandidatePrintedDailyExpenseReportBeen> list) {
        super(context, list);
    }

    @Override
    protected String text(CandidatePrintedDailyExpenseReportBeen b, int position) {
        return (position + 1) + ". " + b.getCandidateName() + "   Ward : " + b.getWardNo()
                + "\nRate : " + b.getRate() + "   Standard Rate : " + b.getStandardRate()
                + "\nTotal Expense : " + b.getTotalExpense()
                + "\nDeviation : " + b.getDeviation() + "   Difference : " + b.getDiffAmount()
                + "\nStatus : " + b.getStatus();
    }
}
