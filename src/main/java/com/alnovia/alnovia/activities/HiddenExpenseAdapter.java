/*
 * Binds a list of hidden-expense rows to a RecyclerView, one inflated row layout per item.
 * onCreateViewHolder inflates the row, and Myholder looks up its six text views once.
 * onBindViewHolder then fills those views from the list entry at the given position. getItemCount
 * reads the size of that same list, which is kept by reference as the caller passed it.
 */
package com.alnovia.alnovia.activities;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;

import java.util.List;

public class HiddenExpenseAdapter extends RecyclerView.Adapter<HiddenExpenseAdapter.Myholder> {

    Context context;
    List<HiddenExpenseBeen> hiddenExpenseBeenList;

    public HiddenExpenseAdapter(Context context, List<HiddenExpenseBeen> hiddenExpenseBeenList) {
        this.context = context;
        this.hiddenExpenseBeenList = hiddenExpenseBeenList;
    }

    @Override
    public Myholder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row layout params from the RecyclerView
        // without attaching it here, since the RecyclerView attaches rows itself.
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_hidden_expense, parent, false);
        Myholder myholder = new Myholder(layoutView);
        return myholder;
    }

    @Override
    public void onBindViewHolder(Myholder holder, int position) {

         // setting data to views...
        holder.sr_no.setText((position + 1) + "");
        // String concatenation prints a null first or last name as the text "null". The serial
        // column above shows position plus one, so position 0 reads 1.
        holder.candidate_name.setText(hiddenExpenseBeenList.get(position).getFirstName() + " " + hiddenExpenseBeenList.get(position).getLastName());
        holder.mobile_no.setText(hiddenExpenseBeenList.get(position).getCandidateMobileNumber());
        holder.ward_no.setText(hiddenExpenseBeenList.get(position).getWardNo());
        holder.amount.setText(hiddenExpenseBeenList.get(position).getHiddenAmt());
        holder.count.setText((hiddenExpenseBeenList.get(position).getHiddenRecord()));

    }

    @Override
    public int getItemCount() {
        return hiddenExpenseBeenList.size();
    }

    public class Myholder extends RecyclerView.ViewHolder {

        TextView sr_no, candidate_name, mobile_no, ward_no, amount, count;


        public Myholder(View itemView) {
            super(itemView);

            sr_no = itemView.findViewById(R.id.sr_no);
            candidate_name = itemView.findViewById(R.id.candidate_name);
            mobile_no = itemView.findViewById(R.id.mobile_no);
            ward_no = itemView.findViewById(R.id.ward_no);
            amount = itemView.findViewById(R.id.amount);
            count = itemView.findViewById(R.id.count);
        }
    }

}
