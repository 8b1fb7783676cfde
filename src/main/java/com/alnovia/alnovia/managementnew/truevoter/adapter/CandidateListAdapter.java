package com.alnovia.alnovia.managementnew.truevoter.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alnovia.alnovia.activities.DisqualifyCandidateDetails;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Lists candidates given as maps with "name", "mobile" and "status" (Active / Deactive); a tap
 * opens the candidate's dashboard (DisqualifyCandidateDetails) for the row's "uid" and "epid".
 */
public class CandidateListAdapter extends BaseAdapter {
    private final ArrayList<HashMap<String, String>> list;
    private final Context context;

    public CandidateListAdapter(ArrayList<HashMap<String, String>> list, Context context) {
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
        HashMap<String, String> m = list.get(position);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(m.get("name"));
        ((TextView) convertView.findViewById(android.R.id.text2)).setText(m.get("mobile") + "  " + m.get("status"));
        convertView.setOnClickListener(v -> context.startActivity(new Intent(context, DisqualifyCandidateDetails.class)
                .putExtra("uid", m.get("uid")).putExtra("epid", m.get("epid"))));
        return convertView;
    }
}
