/*
 * Lists Places items for a spinner or similar adapter view, showing each place's id and name in an
 * inflated spinner_places row, and reports each row's position as its item id.
 */
package com.alnovia.alnovia.managementnew.truevoter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.Places;

import java.util.ArrayList;

public class SpinnerAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<Places> al_places;

    public SpinnerAdapter(Context mContext, ArrayList<Places> al_places) {
        this.al_places = al_places;
        this.mContext = mContext;
    }

    public int getCount() {
        return this.al_places.size();
    }

    public Object getItem(int position) {
        return this.al_places.get(position);
    }

    public long getItemId(int position) {
        return (long) position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused as is, but the two TextViews are still looked up on every call
        // since no holder is cached.
        if (convertView == null)
            convertView = LayoutInflater.from(mContext).inflate(R.layout.spinner_places, parent, false);
        TextView txtv_places_id = convertView.findViewById(R.id.txtv_id);
        TextView txtv_place_name = convertView.findViewById(R.id.txtv_placeName);
        txtv_places_id.setText(al_places.get(position).getPlace_id());
        txtv_place_name.setText(al_places.get(position).getPlace_name());
        return convertView;
    }
}
