/*
 * Lists symbol-allotment entries, each row showing an allotment count and a
 * "localBodyId-localBodyName" label on alternating grey and white backgrounds.
 */
package com.alnovia.alnovia.managementnew.truevoter.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.SymbolAlloted;

import java.util.ArrayList;

public class AdapterSymbolAlloted extends RecyclerView.Adapter<AdapterSymbolAlloted.DataObjectHolder> {

    ArrayList<SymbolAlloted> al_helpDetails;
    Activity activity;

    public AdapterSymbolAlloted(ArrayList<SymbolAlloted> al_helpDetails, Activity activity) {
        this.al_helpDetails = al_helpDetails;
        this.activity = activity;
    }

    @Override
    public DataObjectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_symbol_alloted, parent, false);
        return new DataObjectHolder(view);

    }

  @Override
    public void onBindViewHolder(DataObjectHolder holder, int position) {

        // Concatenating with an empty string yields a CharSequence, so setText never takes the
        // count as a resource id.
        holder.txtv_symbAllotCount.setText(""+al_helpDetails.get(position).getSymbAllotCount());
        // The id and the name are joined with a hyphen: id 12 and name "Ward A" give "12-Ward A".
        holder.txtv_localBodyId.setText(al_helpDetails.get(position).getLocalBodyId()+"-"+al_helpDetails.get(position).getLocalBodyName());

        // Both branches set a colour, so a recycled row never keeps the stripe of its previous
        // position; even positions (0, 2, 4 …) are light grey and odd ones white.
        if(position%2 == 0) {
            holder.layout.setBackgroundColor(activity.getResources().getColor(R.color.light_gray));
        } else {
            holder.layout.setBackgroundColor(activity.getResources().getColor(R.color.white));
        }



    }


    @Override
    public int getItemCount() {
        return al_helpDetails.size();
    }

    public class DataObjectHolder extends RecyclerView.ViewHolder {

        TextView txtv_symbAllotCount, txtv_localBodyId;
        LinearLayout layout;

        public DataObjectHolder(View itemView) {
            super(itemView);

            txtv_symbAllotCount = itemView.findViewById(R.id.txtv_symbAllotCount);
            txtv_localBodyId = itemView.findViewById(R.id.txtv_localBodyId);
            layout = itemView.findViewById(R.id.layout);

        }
    }

}
