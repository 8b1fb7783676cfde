/*
 * Shows a list of Pojoadvancefacility entries in a RecyclerView, each row a card with a title and
 * an image taken from a drawable resource id. onCreateViewHolder inflates the row and Myholder
 * finds its three views once. onBindViewHolder then fills them from the item at that position and
 * routes the card's click to the shared OnItemClickListener. The list is held by reference, so the
 * caller owns it and must call notify methods after changing it.
 */
package com.alnovia.alnovia.managementnew.truevoter.newadvancefacility.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.newadvancefacility.Pojoadvancefacility;
import com.alnovia.alnovia.support.OnItemClickListener;

import java.util.List;

public class AdvanceFacilityAdapter extends RecyclerView.Adapter<AdvanceFacilityAdapter.Myholder>{
    private Context mcontext;
    private List<Pojoadvancefacility> pojoadvancefacilityList;
    private OnItemClickListener listener;

    /**
     * The listener must not be null, since each card click calls it without a check.
     */
    public AdvanceFacilityAdapter(Context mcontext, List<Pojoadvancefacility> pojoadvancefacilityList, OnItemClickListener listener) {
        this.mcontext = mcontext;
        this.pojoadvancefacilityList = pojoadvancefacilityList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public AdvanceFacilityAdapter.Myholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets RecyclerView add the row itself while still
        // applying the parent's layout params.
        View view = LayoutInflater.from(mcontext).inflate(R.layout.layout_advancefacility, parent, false);
        return new Myholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AdvanceFacilityAdapter.Myholder holder, int position) {
        Pojoadvancefacility pojoadvancefacility = pojoadvancefacilityList.get(position);
        holder.txt_title_advance.setText(pojoadvancefacilityList.get(position).getTexttop());
        holder.image_advancefacility.setImageResource(pojoadvancefacilityList.get(position).getImagetop());
        // The click passes the position captured at bind time, so it is only right until the list
        // changes without a rebind.
        holder.cardview1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               listener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return pojoadvancefacilityList.size();
    }

    public class Myholder extends RecyclerView.ViewHolder{
        ImageView image_advancefacility;
        TextView txt_title_advance;
        CardView cardview1;

        public Myholder(@NonNull View itemView) {
            super(itemView);
            image_advancefacility = itemView.findViewById(R.id.image_advancefacility);
            txt_title_advance = itemView.findViewById(R.id.txt_title_advance);
            cardview1 = itemView.findViewById(R.id.cardview);
        }
    }
}
