/*
 * Shows one taluka_expense_details row per PrintExpenseData item in a RecyclerView, filling four
 * text fields: expense print, deviation, emc count and objection. Rows are inflated in
 * onCreateViewHolder and their TextViews cached in DataObjectHolder. onBindViewHolder copies the
 * item's values in on each bind, including when a holder is reused for another position.
 */
package com.alnovia.alnovia.managementnew.truevoter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.PrintExpenseData;

import java.util.ArrayList;

public class TalukaWiseExpenseAdapter extends RecyclerView.Adapter<TalukaWiseExpenseAdapter.DataObjectHolder> {
    private ArrayList<PrintExpenseData> arrayList;
    private Context context;

    public TalukaWiseExpenseAdapter(ArrayList<PrintExpenseData> arrayList, Context context) {
        this.arrayList = arrayList;
        this.context = context;
    }

    @NonNull
    @Override
    public TalukaWiseExpenseAdapter.DataObjectHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; a row already attached
        // to a parent could not be added again.
        View listItem= LayoutInflater.from(parent.getContext()).inflate(R.layout.taluka_expense_details,parent,false);
        return new TalukaWiseExpenseAdapter.DataObjectHolder(listItem);
    }

    @Override
    public void onBindViewHolder(@NonNull TalukaWiseExpenseAdapter.DataObjectHolder holder, int position) {
        // Every field is rewritten on each bind so a recycled holder shows nothing left over from
        // its earlier row.
        holder.txtv_expense_print.setText(arrayList.get(position).getExpense_print());

        holder.txtv_deviation.setText(arrayList.get(position).getDeviation());
        holder.txtv_emc_count.setText(arrayList.get(position).getEmc_count());
        holder.txtv_objection.setText(arrayList.get(position).getObjection());
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class DataObjectHolder extends RecyclerView.ViewHolder {
        TextView txtv_expense_print, txtv_deviation, txtv_emc_count, txtv_objection;

        public DataObjectHolder(@NonNull View itemView) {
            super(itemView);

            txtv_expense_print = itemView.findViewById(R.id.txtv_expense_print);
            txtv_deviation = itemView.findViewById(R.id.txtv_deviation);
            txtv_emc_count = itemView.findViewById(R.id.txtv_emc_count);
            txtv_objection = itemView.findViewById(R.id.txtv_objection);

        }

    }
}
