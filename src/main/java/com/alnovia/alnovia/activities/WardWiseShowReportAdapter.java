/*
 * Binds WardWiseShowRBean expense records to rows of a RecyclerView. onCreateViewHolder inflates
 * one row layout, Myholder looks up its TextViews once, and onBindViewHolder copies one bean's
 * string fields into them by position. The adapter stores the caller's list reference, not a copy,
 * so getItemCount and binding read that list's current contents. Changes to the list reach the
 * screen only after one of the adapter's notify methods is called.
 */
package com.alnovia.alnovia.activities;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;

import java.util.List;

public class WardWiseShowReportAdapter extends RecyclerView.Adapter<WardWiseShowReportAdapter.Myholder> {
    Context context;
    List<WardWiseShowRBean> wardWiseShowRBeanList;

    public WardWiseShowReportAdapter(Context context, List<WardWiseShowRBean> wardWiseShowRBeanList) {
        this.context = context;
        this.wardWiseShowRBeanList = wardWiseShowRBeanList;
    }

    @NonNull
    @Override
    public Myholder onCreateViewHolder(@NonNull ViewGroup parent,
                                       int viewType) {

        // attachToRoot is false because the RecyclerView adds the row itself; parent is still
        // passed so the row's layout params are resolved against it.
        View listItem = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_wc_expense_show,
                        parent, false);


        return new Myholder(listItem);
    }

    @Override
    public void onBindViewHolder(@NonNull final Myholder holder,
                                 final int position) {

        // The first column is a 1-based serial from the position, so the first row shows 1
        // whatever the bean's id is.
        holder.txtv_id.setText((position + 1) + "");
        // The id column shows the bean's id field, not its expenseId.
        holder.exp_id.setText(wardWiseShowRBeanList.get(position).getId());
        holder.exp_head.setText(wardWiseShowRBeanList.get(position).getExpenseType());
        holder.exp_subhead.setText(wardWiseShowRBeanList.get(position).getSubExpenseType());
        holder.txt_amount.setText(wardWiseShowRBeanList.get(position).getTotalExpense());
        holder.txt_rate.setText(wardWiseShowRBeanList.get(position).getRate());
        holder.txt_quantity.setText(wardWiseShowRBeanList.get(position).getQty_Size_Area());
        holder.txt_deviation.setText(wardWiseShowRBeanList.get(position).getDeviation());
        holder.txt_emcount.setText(wardWiseShowRBeanList.get(position).getEmcCount());
        holder.txt_voter_objection.setText(wardWiseShowRBeanList.get(position).getVoterObjCount());

    }


    @Override
    public int getItemCount() {
        return wardWiseShowRBeanList.size();
    }

    /**
     * Caches the row's views so findViewById runs once per inflated row instead of on every bind;
     * txt_action is looked up but never set during binding.
     */
    public class Myholder extends RecyclerView.ViewHolder {
        TextView txtv_id, exp_id, exp_head, exp_subhead, txt_amount, txt_rate, txt_quantity, txt_deviation, txt_emcount, txt_voter_objection, txt_action;


        public Myholder(View itemView) {
            super(itemView);

            txtv_id = itemView.findViewById(R.id.txtv_id);
            exp_id = itemView.findViewById(R.id.exp_id);
            exp_head = itemView.findViewById(R.id.exp_head);
            exp_subhead = itemView.findViewById(R.id.exp_subhead);
            txt_amount = itemView.findViewById(R.id.txt_amount);
            txt_rate = itemView.findViewById(R.id.txt_rate);
            txt_quantity = itemView.findViewById(R.id.txt_quantity);
            txt_deviation = itemView.findViewById(R.id.txt_deviation);
            txt_emcount = itemView.findViewById(R.id.txt_emcount);
            txt_voter_objection = itemView.findViewById(R.id.txt_voter_objection);
            txt_action = itemView.findViewById(R.id.txt_action);

        }


    }

}
