/*
 * Gives ProformaAdapter the seven keys of proforma 6, so each expense map shows as one "key :
 * value" line per key, in this order.
 */
package com.alnovia.alnovia.managementnew.truevoter.adapter;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;

/** The rows of proforma 6: party expenses (ProformaDetailsActivity). */
public class Proforma6Adapter extends ProformaAdapter {

    public Proforma6Adapter(Context context, ArrayList<HashMap<String, String>> list) {
        super(context, list, "date", "expenseType", "subExpenseType", "amount", "description", "districtName", "partyName");
    }
}
