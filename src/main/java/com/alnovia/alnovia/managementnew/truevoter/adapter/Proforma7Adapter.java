/*
 * Gives ProformaAdapter the seven keys of proforma 7, and each one picks a map value by exact
 * name, so a downloaded map that lacks a key shows that line as "key : null".
 */
package com.alnovia.alnovia.managementnew.truevoter.adapter;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;

/** The rows of proforma 7: expenses on candidates (ProformaDetailsActivity). */
public class Proforma7Adapter extends ProformaAdapter {

    public Proforma7Adapter(Context context, ArrayList<HashMap<String, String>> list) {
        super(context, list, "date", "name", "userMobileNo", "expenseType", "subExpenseType", "amount", "description");
    }
}
