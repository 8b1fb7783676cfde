package com.alnovia.alnovia.managementnew.truevoter.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.alnovia.alnovia.managementnew.truevoter.beens.Countrybean;

import java.util.List;

/**
 * The list adapter type ShowSearch_Result1 declares for its voter rows (Countrybean), shown with
 * their text in the given row layout.
 */
public class MyCustomAdapter extends ArrayAdapter<Countrybean> {

    public MyCustomAdapter(Context context, int resource, List<Countrybean> list) {
        super(context, resource, list);
    }
}
