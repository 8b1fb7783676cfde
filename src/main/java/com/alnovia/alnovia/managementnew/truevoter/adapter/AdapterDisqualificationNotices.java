/*
 * Lists DisqualificationBean entries with a 1-based serial number, full name, mobile, status and
 * local body name, inflating layout_disqualification_notice for each row. A tap on the row's image
 * passes that entry's uId and nomination value to OnItemRecycler.onMobileClicked. The adapter
 * starts nothing on its own and leaves the follow-up to that callback.
 */
package com.alnovia.alnovia.managementnew.truevoter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.DisqualificationBean;
import com.alnovia.alnovia.managementnew.truevoter.interfaces.OnItemRecycler;

import java.util.List;

public class AdapterDisqualificationNotices extends RecyclerView.Adapter<AdapterDisqualificationNotices.Myholder> {
    Context context;
    List<DisqualificationBean> disqualificationBeanList;
    OnItemRecycler onRecyclerItemClick;

    public AdapterDisqualificationNotices(Context context, List<DisqualificationBean> disqualificationBean, OnItemRecycler onRecyclerItemClick) {
        this.context = context;
        this.disqualificationBeanList = disqualificationBean;
        this.onRecyclerItemClick = onRecyclerItemClick;

    }

    @NonNull
    @Override
    public Myholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_disqualification_notice, parent, false);
        Myholder myholder = new Myholder(view);
        return myholder;
    }

    @Override
    public void onBindViewHolder(@NonNull final Myholder holder, final int position) {
        holder.txtv_sr_no.setText("" + (position + 1));
        // First and last name are joined by one space; if either part is null it shows as "null".
        holder.txtv_candidate_name.setText(disqualificationBeanList.get(position).getFname() + " " + disqualificationBeanList.get(position).getLname());
        holder.txtv_mob_no.setText(disqualificationBeanList.get(position).getMobile());
        holder.txtv_status.setText(disqualificationBeanList.get(position).getStatus());
        holder.txtv_local_body_name.setText(disqualificationBeanList.get(position).getLocal_body_name());
        // The listener reads the list when the tap happens, so it sends whatever entry sits at
        // that index at that moment.
        holder.imgv_show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRecyclerItemClick.onMobileClicked(disqualificationBeanList.get(position).getuId(), disqualificationBeanList.get(position).getNomination());
            }
        });


    }

    @Override
    public int getItemCount() {
        // The row count follows the list's size; an empty list shows no rows.
        return disqualificationBeanList.size();
    }

    public class Myholder extends RecyclerView.ViewHolder {
        TextView txtv_sr_no;
        TextView txtv_action;
        TextView txtv_candidate_name;
        TextView txtv_mob_no;
        TextView txtv_status;
        TextView txtv_local_body_name;
        ImageView imgv_show;

        public Myholder(View itemView) {
            super(itemView);
            txtv_sr_no = itemView.findViewById(R.id.txtv_sr_no);
            txtv_candidate_name = itemView.findViewById(R.id.txtv_candidate_name);
            txtv_mob_no = itemView.findViewById(R.id.txtv_mob_no);
            txtv_status = itemView.findViewById(R.id.txtv_status);
            txtv_local_body_name = itemView.findViewById(R.id.txtv_local_body_name);
            imgv_show = itemView.findViewById(R.id.imgv_show);

        }
    }
}
