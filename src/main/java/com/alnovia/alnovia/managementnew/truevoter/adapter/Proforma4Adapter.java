package com.alnovia.alnovia.managementnew.truevoter.adapter;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;

/** The rows of proforma 4: funds of the nominations (ProformaDetailsActivity). */
public class Proforma4Adapter extends ProformaAdapter {

    public Proforma4Adapter(Context context, ArrayList<HashMap<String, String>> list) {
        super(context, list, "date", "fundType", "paidBy", "amount", "address", "nominationId", "wardNo");
    }
}
