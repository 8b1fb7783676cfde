/*
 * Lists submitted feedback-form entries, one row per entry, showing the submitting user's name,
 * mobile number and creation date, each behind a fixed prefix. Tapping a row only prints the
 * heading name given at construction to standard output.
 */
package com.alnovia.alnovia.heading.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.heading.bean.UploadFeedBackFormAswerDetailsNew8Result;
import com.alnovia.alnovia.managementnew.truevoter.beens.OnRecyclerItemClicked;

import java.util.List;

public class AdapterFeedbackForm extends RecyclerView.Adapter<AdapterFeedbackForm.DataHolder>{

    List<UploadFeedBackFormAswerDetailsNew8Result> al_list;
    Activity activity;
    /**
     * Read only by the row click handler.
     */
    String headingName;
    OnRecyclerItemClicked onRecyclerItemClicked;

    public AdapterFeedbackForm(List<UploadFeedBackFormAswerDetailsNew8Result> al_lis, String headingName,
                               Activity activity, OnRecyclerItemClicked onRecyclerItemClicked){
        this.al_list = al_lis;
        this.headingName = headingName;
        this.activity = activity;
    }

    public class DataHolder extends RecyclerView.ViewHolder{

        TextView customer_name, customer_number, date;

        public DataHolder(View itemView) {
            super(itemView);
            customer_name = itemView.findViewById(R.id.customer_name);
            customer_number = itemView.findViewById(R.id.customer_number);
            date = itemView.findViewById(R.id.date);
        }

        /**
         * Installs the row click handler again on every bind; the position argument is not read.
         */
        public void bind(int position) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    System.out.println("HEADING NAME" +headingName);
                }
            });

        }
    }

    @Override
    public DataHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_feedback_form,parent,false);
        return new DataHolder(view);
    }

    @Override
    public void onBindViewHolder(DataHolder holder, int position) {
        // Each value comes from the entry at this position. Because of string concatenation, a
        // null getter result shows as "null" after the prefix, e.g. "User Name : null".
        holder.customer_name.setText("User Name : " + al_list.get(position).getUserName());
        holder.customer_number.setText("User Number : " + al_list.get(position).getUserMobileNo());
        holder.date.setText("Date : " + al_list.get(position).getCreatedDate());
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        // The row count follows the list size, so an empty list shows no rows.
        return al_list.size();
    }
}
