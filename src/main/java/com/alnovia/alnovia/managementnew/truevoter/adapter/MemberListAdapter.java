/*
 * Shows AddMemberBean entries as cards with labelled ward, seat, status, reservation, description
 * and member name, and reports a card tap to the OnItemClickListener with the bound position.
 * Utility turns the status and reservation codes into text before display; the other fields are
 * shown as the beans hold them.
 */
package com.alnovia.alnovia.managementnew.truevoter.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.Utility;
import com.alnovia.alnovia.managementnew.truevoter.beens.AddMemberBean;
import com.alnovia.alnovia.support.OnItemClickListener;

import java.util.ArrayList;

public class MemberListAdapter extends RecyclerView.Adapter<MemberListAdapter.DataHolder> {

    private Activity context;
    /**
     * Backing list read by both onBindViewHolder and getItemCount; the reference is stored as
     * passed in, so changes to it show only after the adapter is notified.
     */
    ArrayList<AddMemberBean> al_grampanchayts;
    OnItemClickListener listener;

    public MemberListAdapter(Activity context, ArrayList<AddMemberBean> al_grampanchayts, OnItemClickListener listener) {
        this.context = context;
        this.al_grampanchayts = al_grampanchayts;
        this.listener = listener;
    }


    @Override
    public DataHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_member_list, parent, false);
        return new DataHolder(view);
    }

    @Override
    public void onBindViewHolder(final DataHolder holder, final int position) {

        // The view ids don't follow the content: txtv_dist shows the ward, txtv_ret_date the seat,
        // txtv_taluka the status, txtv_last_date the reservation and txtv_total_seats the
        // description.
        holder.txtv_dist.setText("Ward :"+al_grampanchayts.get(position).getWard_no());

        holder.txtv_ret_date.setText("Seat :"+al_grampanchayts.get(position).getSeat_no());

        holder.txtv_taluka.setText("Status :"+Utility.getStatusType(al_grampanchayts.get(position).getStatus()));
        holder.txtv_last_date.setText("Res :"+Utility.getReservationType(al_grampanchayts.get(position).getReservation_type()));
        holder.txtv_total_seats.setText("Desc :"+al_grampanchayts.get(position).getDescription());
        holder.txtv_name.setText("Name :"+al_grampanchayts.get(position).getMember_name());

        // Every text field is overwritten on each bind, so recycled holders need no reset; the
        // click listener is also replaced, carrying the position captured now.
        holder.cardv_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                listener.onItemClick(position);
            }
        });


    }

    @Override
    public int getItemCount() {
        return al_grampanchayts.size();
    }

    public class DataHolder extends RecyclerView.ViewHolder {

        CardView cardv_main;
        TextView txtv_dist, txtv_taluka, txtv_ret_date, txtv_last_date, txtv_total_seats,txtv_name;

        public DataHolder(View itemView) {
            super(itemView);

            cardv_main = itemView.findViewById(R.id.cardv_main);
            txtv_dist = itemView.findViewById(R.id.txtv_dist);
            txtv_taluka = itemView.findViewById(R.id.txtv_taluka);
            txtv_ret_date = itemView.findViewById(R.id.txtv_ret_date);
            txtv_last_date = itemView.findViewById(R.id.txtv_last_date);
            txtv_total_seats = itemView.findViewById(R.id.txtv_total_seats);
            txtv_name = itemView.findViewById(R.id.txtv_name);

        }
    }
}
