/*
 * Spinner-style adapter over a list of places, drawing each as an optional id and a name. Rows are
 * inflated once and reused through the recycled view passed back by the widget. The showId flag
 * set at construction decides whether the id column is visible.
 */
package com.alnovia.alnovia.heading.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.heading.bean.PlacesBean;

import java.util.ArrayList;

public class AdapterPlaces extends BaseAdapter {

    private Context activity;
    private ArrayList<PlacesBean> al_places ;
    boolean showId;
    public AdapterPlaces(Context activity, ArrayList<PlacesBean> al_places, boolean showId ) {
        this.activity = activity;
        this.al_places = al_places;
        this.showId = showId;
    }

    @Override
    public int getCount() {
        return al_places.size();
    }

    @Override
    public Object getItem(int i) {
        return al_places.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids move when the list changes.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Inflates only when the widget passes no recycled view.
        if (view == null) {
            view = LayoutInflater.from(activity).inflate(R.layout.spinner_places, viewGroup, false);
        }
        TextView tv_Id = view.findViewById(R.id.txtv_id);
        TextView txtv_placeName = view.findViewById(R.id.txtv_placeName);
        if (showId) {
            tv_Id.setVisibility(View.VISIBLE);
        } else tv_Id.setVisibility(View.GONE);

        // Any exception while filling the texts is printed and shown in a short Toast;
        // concatenating "" turns a null message into "null". The row is still returned with
        // whatever text it held.
        try {
            tv_Id.setText(al_places.get(i).getPlace_id());
            txtv_placeName.setText(al_places.get(i).getPlace_name());
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(activity, e.getMessage() + "", Toast.LENGTH_SHORT).show();
        }
        return view;
    }
}
