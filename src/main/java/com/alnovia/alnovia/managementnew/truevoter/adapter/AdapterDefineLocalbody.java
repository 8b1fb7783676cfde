/*
 * Renders DefineLocalBodyBean entries as cards that list the local body name, id, population and
 * three dates, each with a text label in front. Both taps go to the OnItemClickListener given by
 * the caller: a tap on the card calls onItemClick with the position, and a tap on btn_add_details
 * calls onLongClick with the position and null. The caller therefore tells the two actions apart
 * by which method is called, not by the kind of gesture.
 */
package com.alnovia.alnovia.managementnew.truevoter.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.DefineLocalBodyBean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.support.OnItemClickListener;

import java.util.ArrayList;

public class AdapterDefineLocalbody extends RecyclerView.Adapter<AdapterDefineLocalbody.DataHolder> {

    private Activity context;
    private ArrayList<DefineLocalBodyBean> al_local_body;
    private DBAdapter db;
    OnItemClickListener listener;

    public AdapterDefineLocalbody(Activity context, ArrayList<DefineLocalBodyBean> al_local_body, OnItemClickListener listener) {
        this.context = context;
        this.al_local_body = al_local_body;
        this.listener = listener;
        db = DBAdapter.getInstance(context);
    }

    @NonNull
    @Override
    public DataHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_define_localbody, parent, false);
        DataHolder dataHolder = new DataHolder(view);
        return dataHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull DataHolder holder, final int position) {
        holder.txtv_lb_name.setText(al_local_body.get(position).getLocalbody_name());
        // Labels are concatenated with the getter results as they are; nothing is formatted here,
        // so values appear in the form the bean's getters return.
        holder.txtv_lb_id.setText("LocalBody Id : " + al_local_body.get(position).getLocalbody_id());
        holder.txtv_population.setText("Population : " + al_local_body.get(position).getPopulation());
        holder.txtv_election_date.setText("Election Date : " + al_local_body.get(position).getElection_date());
        holder.txtv_expiry_date.setText("Expiry Date : " + al_local_body.get(position).getExpiry_date());
        holder.txtv_first_meet_date.setText("First Meeting Date : " + al_local_body.get(position).getFirst_meeting_date());

        // The position is captured when the row is bound, so after items are inserted or removed
        // the listener reports the old index until the row is bound again.
        holder.cardv_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(position);
            }
        });

        holder.btn_add_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This adapter always passes null as the second argument, so the listener cannot
                // use it to handle this tap.
                listener.onLongClick(position,null);
            }
        });

    }

    @Override
    public int getItemCount() {
        return al_local_body.size();
    }

    public class DataHolder extends RecyclerView.ViewHolder {
        /**
         * btn_add_details is held as a TextView, so the view with that id in the layout must be a
         * TextView or a subclass of it, such as Button.
         */
        TextView txtv_lb_name, txtv_lb_id, txtv_population, txtv_election_date, txtv_expiry_date, txtv_first_meet_date,                 btn_add_details;
        CardView cardv_main;

        public DataHolder(View itemView) {
            super(itemView);
            cardv_main = itemView.findViewById(R.id.cardv_main);
            txtv_lb_name = itemView.findViewById(R.id.txtv_lb_name);
            txtv_lb_id = itemView.findViewById(R.id.txtv_lb_id);
            txtv_population = itemView.findViewById(R.id.txtv_population);
            txtv_election_date = itemView.findViewById(R.id.txtv_election_date);
            txtv_expiry_date = itemView.findViewById(R.id.txtv_expiry_date);
            txtv_first_meet_date = itemView.findViewById(R.id.txtv_first_meet_date);
            btn_add_details = itemView.findViewById(R.id.btn_add_details);
        }
    }
}
