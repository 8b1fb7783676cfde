package com.alnovia.alnovia.managementnew.truevoter.adapter;

import android.content.Context;

import com.alnovia.alnovia.managementnew.truevoter.beens.CandidateExpenseBean;

import java.util.List;

/** One row per expense of the candidates (CandidateDailyExpenseReport). */
public class CandidateExpenseAdapter extends TextRowsAdapter<CandidateExpenseBean> {

    public CandidateExpenseAdapter(Context context, List<CandidateExpenseBean> list) {
        super(context, list);
    }

    @Override
    protected String text(CandidateExpenseBean b, int position) {
        return b.getName() + "  " + b.getMobile() + "\nNomination : " + b.getNomination() + "  Date : " + b.getDate()
                + "\n" + b.getExpense_type() + " / " + b.getSub_expense_type() + "\nQuantity : " + b.getQuantity() + "  Rate : " + b.getRate()
                + "  Total : " + b.getTotal_exp() + "\nPaid " + b.getPay_amt() + " by " + b.getPay_mode() + "  Invoice : " + b.getInvoice()
                + "\nExpense by : " + b.getExp_by() + "  Status : " + b.getStatus();
    }
}
