package com.alnovia.alnovia.managementnew.truevoter.adapter;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The rows of a proforma report (ProformaDetailsActivity), each a map of the downloaded values: one
 * line per key the proforma shows. This one shows the daily expenses of proformas 1 and 2; the
 * Proforma*Adapter subclasses name the keys of the others.
 */
public class ProformaAdapter extends TextRowsAdapter<HashMap<String, String>> {
    private final String[] keys;

    public ProformaAdapter(Context context, ArrayList<HashMap<String, String>> list) {
        this(context, list, "date", "expenseType", "subExpenseType", "qty_Size_Area", "rate", "totalExpense", "paidAmount", "wardno");
    }

    protected ProformaAdapter(Context context, ArrayList<HashMap<String, String>> list, String... keys) {
        super(context, list);
        this.keys = keys;
    }

    @Override
    protected String text(HashMap<String, String> row, int position) {
        StringBuilder text = new StringBuilder();
        for (String key : keys) {
            text.append(text.length() == 0 ? "" : "\n").append(key).append(" : ").append(row.get(key));
        }
        return text.toString();
    }
}
