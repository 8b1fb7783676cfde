/*
 * Shows a list of family members as rows, each with a serial number, a name plus a second name in
 * parentheses, and a part, section and house line. The delete icon on each row does not change the
 * list itself. It passes the row position to the supplied listener, which decides what to do with
 * it.
 */
package com.alnovia.alnovia.managementnew.truevoter.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.Countrybean;
import com.alnovia.alnovia.support.OnItemClickListener;

import java.util.ArrayList;

/**
 * Adapter over a list of Countrybean entries; getItemCount follows the list passed in, so changes
 * the caller makes show only after the usual RecyclerView notify call.
 */
public class AdapterFamilyList extends RecyclerView.Adapter<AdapterFamilyList.DataHolder> {

    /**
     * Holds the caller's list reference as passed to the constructor, not a copy.
     */
    private ArrayList<Countrybean> mValues;
    private Activity context;
    OnItemClickListener listener;

    public AdapterFamilyList(Activity context, OnItemClickListener listener,ArrayList<Countrybean> al_family){
        this.context = context;
        this.listener = listener;
        this.mValues = al_family;
    }


    @Override
    public DataHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_family_list, parent, false);
        return new DataHolder(view);
    }

    @Override
    public void onBindViewHolder(final DataHolder holder, final int position) {
        // Builds a label such as SRNO 12 with names "A", "B", "C", "D" into "12   A B (C D)". Each
        // name part is trimmed, so all four name fields must be non-null or trim throws
        // NullPointerException.
        String name = mValues.get(position).getSRNO() + "   " +
                mValues.get(position).getName().trim() + " " +
                mValues.get(position).getSirname().trim() + " (" +
                mValues.get(position).getFNAME_E().trim() + " " +
                mValues.get(position).getLNAME_E().trim() + ")";
        holder.tv_name.setText(name);
        // falls back to house_n when house is missing, and to an empty string when both are missing
        holder.tv_booth.setText("Part No"+mValues.get(position).getPART_NO()+" Section no. - : " + mValues.get(position).getSection() + " House no. - : " + (mValues.get(position).getHouse() == null || mValues.get(position).getHouse().equals("null") ? (mValues.get(position).getHouse_n() == null || mValues.get(position).getHouse_n().equals("null") ? "" : mValues.get(position).getHouse_n()) : mValues.get(position).getHouse()).toString() );
        // The listener receives the position captured when this row was bound, as an index into
        // the list the caller supplied.
        holder.iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    public class DataHolder extends RecyclerView.ViewHolder {

        ImageView iv_delete;
        TextView tv_name,tv_booth;

        public DataHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_booth = itemView.findViewById(R.id.tv_boothNo);
            iv_delete = itemView.findViewById(R.id.iv_delete);
        }
    }
}
