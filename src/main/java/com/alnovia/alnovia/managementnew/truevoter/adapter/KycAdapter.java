/*
 * Shows CandidateHelper entries through a BaseAdapter, one platform single-line item per
 * candidate. The item's text spans five labelled lines: name, address, party, seat and symbol. Row
 * views are reused through convertView, and each item's id is simply its position.
 */
package com.alnovia.alnovia.managementnew.truevoter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alnovia.alnovia.managementnew.truevoter.beens.CandidateHelper;

import java.util.ArrayList;

/** Lists know-your-candidate entries: name, address, party, seat and symbol. */
public class KycAdapter extends BaseAdapter {
    private final Context context;
    private final ArrayList<CandidateHelper> list;

    public KycAdapter(Context context, ArrayList<CandidateHelper> list) {
        this.context = context;
        this.list = list;
    }

    @Override public int getCount() { return list.size(); }
    @Override public Object getItem(int position) { return list.get(position); }
    /**
     * Because the id is the position, ids do not stay with their items when the list changes.
     */
    @Override public long getItemId(int position) { return position; }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates only when no recycled view is offered; a reused view just has its text
        // replaced.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        // First and last name are joined with one space, and a null part prints as null. The
        // padding after each label lines up the colons only roughly.
        CandidateHelper c = list.get(position);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(
                "Name          : " + c.getFirstName() + " " + c.getLastName()
                        + "\nAddress      : " + c.getAddress()
                        + "\nParty Name : " + c.getNameOfParty()
                        + "\nSection      : " + c.getSeatName()
                        + "\nSymbol       : " + c.getSymbolName());
        return convertView;
    }
}
