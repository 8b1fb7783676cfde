/*
 * Reuses layout_disqualification_notice to list DisqualificationBean entries, leaving only the
 * serial number, name and mobile visible. Status and local body views are hidden on every bind. A
 * tap on the image opens DisqualificationDashboardActivity directly and passes the entry's uId,
 * mobile, nomination id and getElectionProgId value as extras, so the screen change happens inside
 * the adapter rather than in the caller.
 */
package com.alnovia.alnovia.managementnew.truevoter.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.DisqualificationDashboardActivity;
import com.alnovia.alnovia.managementnew.truevoter.beens.DisqualificationBean;
import com.alnovia.alnovia.support.OnRecyclerItemClick;

import java.util.List;

public class AdapterDisqualificationReport extends RecyclerView.Adapter<AdapterDisqualificationReport.Myholder> {
    Context context;
    List<DisqualificationBean> disqualificationBeanList;
    OnRecyclerItemClick onRecyclerItemClick;

    public AdapterDisqualificationReport(Context context, List<DisqualificationBean> disqualificationBean, OnRecyclerItemClick onRecyclerItemClick) {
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
    public void onBindViewHolder(@NonNull Myholder holder, final int position) {
        // The serial number is 1-based: position 0 shows "1".
        holder.txtv_sr_no.setText("" + (position + 1));
        holder.txtv_candidate_name.setText(disqualificationBeanList.get(position).getFname() + " " + disqualificationBeanList.get(position).getLname());
        holder.txtv_mob_no.setText(disqualificationBeanList.get(position).getMobile());
        // GONE collapses these views inside the shared layout, and because they are hidden on
        // every bind, no recycled row shows them.
        holder.txtv_status.setVisibility(View.GONE);
        holder.txtv_local_body_name.setVisibility(View.GONE);
        holder.imgv_show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The extra keys "Uid", "mobile", "NominatioId" and "epId" must match the keys the
                // receiving activity reads, so renaming one here breaks the handoff without any
                // error.
                Intent intent = new Intent(context, DisqualificationDashboardActivity.class);
                intent.putExtra("Uid", disqualificationBeanList.get(position).getuId());
                intent.putExtra("mobile", disqualificationBeanList.get(position).getMobile());
                intent.putExtra("NominatioId", disqualificationBeanList.get(position).getNominationId());
                intent.putExtra("epId", disqualificationBeanList.get(position).getElectionProgId());
                // The context should be an Activity, since a non-Activity context can only start
                // an activity when FLAG_ACTIVITY_NEW_TASK is set, and this intent does not set it.
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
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
