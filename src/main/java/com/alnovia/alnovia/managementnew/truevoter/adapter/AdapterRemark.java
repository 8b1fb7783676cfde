package com.alnovia.alnovia.managementnew.truevoter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.managementnew.truevoter.beens.DisqualificationBean;

import java.util.List;

/**
 * The hearing remarks of a disqualification notice (DisqualificationNoticeViewDetailsActivity):
 * the remark with the hearing date, attendants and arguments, and who wrote it when.
 */
public class AdapterRemark extends RecyclerView.Adapter<AdapterRemark.Myholder> {
    Context context;
    List<DisqualificationBean> disqualificationBeanList;

    public AdapterRemark(Context context, List<DisqualificationBean> disqualificationBeanList) {
        this.context = context;
        this.disqualificationBeanList = disqualificationBeanList;
    }

    @NonNull
    @Override
    public Myholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Myholder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Myholder holder, int position) {
        DisqualificationBean b = disqualificationBeanList.get(position);
        holder.txtv_remark.setText(b.getDateHearing() + ": " + b.getTv_remarks() + " (" + b.getTv_attendence() + "; " + b.getTv_arguments() + ")");
        holder.txtv_remark_by.setText(b.getTv_remarks_by() + "  " + b.getTv_remarks_date());
    }

    @Override
    public int getItemCount() {
        return disqualificationBeanList.size();
    }

    public class Myholder extends RecyclerView.ViewHolder {
        TextView txtv_remark, txtv_remark_by;

        public Myholder(View itemView) {
            super(itemView);
            txtv_remark = itemView.findViewById(android.R.id.text1);
            txtv_remark_by = itemView.findViewById(android.R.id.text2);
        }
    }
}
