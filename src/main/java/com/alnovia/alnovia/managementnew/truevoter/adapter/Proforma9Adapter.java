/*
 * Gives ProformaAdapter the seven keys of proforma 9, and the order of the keys here is the order
 * of the lines in each row.
 */
package com.alnovia.alnovia.managementnew.truevoter.adapter;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;

/** The rows of proforma 9: funds given by parties (ProformaDetailsActivity). */
public class Proforma9Adapter extends ProformaAdapter {

    public Proforma9Adapter(Context context, ArrayList<HashMap<String, String>> list) {
        super(context, list, "date", "fundType", "paidBy", "amount", "providerName", "providerMobileNo", "partyName");
    }
}
