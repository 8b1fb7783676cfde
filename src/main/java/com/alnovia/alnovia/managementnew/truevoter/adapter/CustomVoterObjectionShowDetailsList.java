package com.alnovia.alnovia.managementnew.truevoter.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alnovia.alnovia.managementnew.truevoter.beens.VoterCountBeans;

import java.util.ArrayList;

/**
 * The voters of one AC part with their objection mark (VoterObjectionReportShowDetails): serial and name,
 * then the mark and when it was changed; "part" rows also name the AC and part.
 */
public class CustomVoterObjectionShowDetailsList extends CustomVoterLocalBodytList {

    public CustomVoterObjectionShowDetailsList(Activity activity, ArrayList<VoterCountBeans> list, String from) {
        super(activity, list, from);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(activity).inflate(android.R.layout.simple_list_item_2, viewGroup, false);
        }
        VoterCountBeans bean = votercountlist.get(i);
        ((TextView) view.findViewById(android.R.id.text1)).setText(("part".equals(from) ? "AC " + bean.getAcNo() + " Part " + bean.getPartNo() + "  " : "")
                + bean.getSrNo() + ". " + bean.getVoterName());
        ((TextView) view.findViewById(android.R.id.text2)).setText(bean.getMark() + "  " + bean.getUpdatedate());
        return view;
    }
}
