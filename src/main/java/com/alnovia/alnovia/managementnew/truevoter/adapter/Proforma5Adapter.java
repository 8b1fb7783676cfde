package com.alnovia.alnovia.managementnew.truevoter.adapter;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;

/** The rows of proforma 5: the candidates of the program (ProformaDetailsActivity). */
public class Proforma5Adapter extends ProformaAdapter {

    public Proforma5Adapter(Context context, ArrayList<HashMap<String, String>> list) {
        super(context, list, "name", "mobile", "nomination", "electiondate", "distname");
    }
}
