/*
 * Renders one two-line platform list row per VoterCountBeans entry, with the heading chosen by the
 * from flag and the voter count below. The fields are visible to subclasses, and
 * CustomVoterObjectionShowDetailsList reuses them with its own getView.
 */
package com.alnovia.alnovia.managementnew.truevoter.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alnovia.alnovia.managementnew.truevoter.beens.VoterCountBeans;

import java.util.ArrayList;

/**
 * The ward-wise voter count list of WardlistReportActivity: one row per part ("part") or per
 * ward (any other value of from), with its voter count.
 */
public class CustomVoterLocalBodytList extends BaseAdapter {
    protected final Activity activity;
    /**
     * Read on every count and bind, so a caller that changes this public list must call
     * notifyDataSetChanged afterwards.
     */
    public ArrayList<VoterCountBeans> votercountlist;
    protected final String from;

    public CustomVoterLocalBodytList(Activity activity, ArrayList<VoterCountBeans> list, String from) {
        this.activity = activity;
        this.votercountlist = list;
        this.from = from;
    }

    @Override
    public int getCount() {
        return votercountlist.size();
    }

    @Override
    public Object getItem(int i) {
        return votercountlist.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            // android.R.layout.simple_list_item_2 is the platform's two-line row with the views
            // text1 and text2.
            view = LayoutInflater.from(activity).inflate(android.R.layout.simple_list_item_2, viewGroup, false);
        }
        VoterCountBeans bean = votercountlist.get(i);
        TextView title = view.findViewById(android.R.id.text1);
        TextView count = view.findViewById(android.R.id.text2);
        // Only the exact string "part" picks the AC, part and ward heading; calling equals on the
        // literal lets a null from fall through to the ward-only heading.
        if ("part".equals(from)) {
            title.setText("AC No : " + bean.getAcNo() + "  Part No : " + bean.getPartNo() + "  Ward No : " + bean.getWardNo());
        } else {
            title.setText("Ward No : " + bean.getWardNo());
        }
        count.setText("Voters : " + bean.getVotersCounts());
        return view;
    }
}
