/*
 * Turns a list of string maps into two-line platform rows, one map per row, reading the values by
 * key on each bind without formatting them.
 */
package com.alnovia.alnovia.managementnew.truevoter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Date-wise expense and print rows of DisqualifyCandidateDetails, given as maps with "date",
 * "totalcnt", "totalamt", "totalprint", "firstdate" and "lastdate".
 */
public class DailyExpPrintAdapter extends BaseAdapter {
    /**
     * The caller's list is kept as given; rows follow it as long as the adapter is told of
     * changes.
     */
    private final ArrayList<HashMap<String, String>> list;
    private final Context context;

    public DailyExpPrintAdapter(ArrayList<HashMap<String, String>> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override public int getCount() { return list.size(); }
    @Override public Object getItem(int position) { return list.get(position); }
    @Override public long getItemId(int position) { return position; }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        // A key absent from a map yields null, which string concatenation prints as "null", so a
        // map without "totalamt" gives a first line reading "<date>  <count>  null".
        HashMap<String, String> m = list.get(position);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(m.get("date") + "  " + m.get("totalcnt") + "  " + m.get("totalamt"));
        ((TextView) convertView.findViewById(android.R.id.text2)).setText(m.get("totalprint") + "  " + m.get("firstdate") + "  " + m.get("lastdate"));
        return convertView;
    }
}
