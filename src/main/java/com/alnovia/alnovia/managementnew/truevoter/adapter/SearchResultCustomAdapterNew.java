package com.alnovia.alnovia.managementnew.truevoter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alnovia.alnovia.managementnew.truevoter.beens.PojoHelper;

import java.util.List;

/**
 * Shows the voters VoterDetailsNew was given, one per row of the given TextView layout: name,
 * EPIC number, age and sex, AC / part / serial number and house number.
 */
public class SearchResultCustomAdapterNew extends ArrayAdapter<PojoHelper> {

    private final int resource;

    public SearchResultCustomAdapterNew(Context context, int resource, List<PojoHelper> voters) {
        super(context, resource, voters);
        this.resource = resource;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        TextView row = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(resource, parent, false));
        PojoHelper v = getItem(position);
        row.setText(v.getFM_NAMEEN() + " " + v.getLASTNAMEEN() + "\n" + v.getIDCARD_NO() + "  " + v.getAGE() + " / " + v.getSEX()
                + "\nAC " + v.getAC_NO() + "  Part " + v.getPART_NO() + "  Sr " + v.getSLNOINPART() + "  House " + v.getHouse_no());
        return row;
    }
}
