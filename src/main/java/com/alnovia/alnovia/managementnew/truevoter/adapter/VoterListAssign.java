/*
 * Shows each PojoHelper in android.R.layout.simple_list_item_1 as its serial number in the part,
 * its full name and its new section number.
 */
package com.alnovia.alnovia.managementnew.truevoter.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.alnovia.alnovia.managementnew.truevoter.beens.PojoHelper;

import java.util.List;

/** The voters of AssignVoterListActivity's list: serial number in the part, name and new section number. */
public class VoterListAssign extends ArrayAdapter<PojoHelper> {

    public VoterListAssign(Context context, List<PojoHelper> voters) {
        super(context, android.R.layout.simple_list_item_1, voters);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The base class inflates or reuses the row and sets its default text, and that text is
        // then replaced below.
        View view = super.getView(position, convertView, parent);
        PojoHelper p = getItem(position);
        ((TextView) view.findViewById(android.R.id.text1)).setText(p.getSLNOINPART() + "  " + p.getFM_NAMEEN() + " "
                + p.getLASTNAMEEN() + "  " + p.getNewsectionno());
        return view;
    }
}
