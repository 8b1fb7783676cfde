/*
 * Feeds a ListView with two-line rows from android.R.layout.simple_list_item_2: the map's "name"
 * value goes in text1 and its "mobile" value in text2. A map without one of those keys leaves that
 * line with no text.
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
 * Rows of name and mobile number (map keys "name" and "mobile") for a ListView, as
 * AppInstalledOrNot lists the candidates who have or have not installed the app.
 */
public class SimpleAdapterList extends BaseAdapter {
    private final ArrayList<HashMap<String, String>> list;
    private final Context context;

    public SimpleAdapterList(ArrayList<HashMap<String, String>> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public HashMap<String, String> getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids change whenever the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A row is inflated only when the ListView has no recycled view to give, and both lines
        // are rewritten on every call so a reused row never keeps an old entry.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(list.get(position).get("name"));
        ((TextView) convertView.findViewById(android.R.id.text2)).setText(list.get(position).get("mobile"));
        return convertView;
    }
}
