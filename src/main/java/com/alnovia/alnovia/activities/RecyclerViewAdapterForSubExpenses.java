/*
 * Shows each ExpenseMasterBeen in a row inflated from sub_expense_details. Each row holds the
 * sub-expense name, measuring unit, rate, total, payment type and mode, source, firm and date.
 * Unlike the objectionwise adapter, the constructor takes the list before the context. Payment
 * type and mode are the only fields changed before display, and they have every "/" removed.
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
import com.alnovia.alnovia.managementnew.truevoter.beens.ExpenseMasterBeen;

import java.util.ArrayList;

public class RecyclerViewAdapterForSubExpenses extends RecyclerView.Adapter<RecyclerViewAdapterForSubExpenses.DataObjectHolder> {
    private ArrayList<ExpenseMasterBeen> arrayList;
    private Context context;

    public RecyclerViewAdapterForSubExpenses(ArrayList<ExpenseMasterBeen> arrayList, Context context) {
        this.arrayList = arrayList;
        this.context = context;
    }


    public class DataObjectHolder extends RecyclerView.ViewHolder {

        /**
         * The measuring unit is shown in the view with id txt_size.
         */
        TextView txtSubExpenseName, txtMeasuringUnit, txtRate, txtTotalExpenses, txtPaymentType, txtPaymentMode, txtSourceOfExpense, txtFirm, txtDatetime;
        public DataObjectHolder(View itemView) {
            super(itemView);

            txtSubExpenseName = itemView.findViewById(R.id.txt_subexpense_name);
            txtMeasuringUnit = itemView.findViewById(R.id.txt_size);
            txtRate = itemView.findViewById(R.id.txt_rate);
            txtTotalExpenses = itemView.findViewById(R.id.txt_total_expenses);
            txtPaymentType = itemView.findViewById(R.id.txt_payment_type);
            txtPaymentMode = itemView.findViewById(R.id.txt_payment_mode);
            txtSourceOfExpense = itemView.findViewById(R.id.txt_source_of_expense);
            txtFirm = itemView.findViewById(R.id.txt_firm);
            txtDatetime = itemView.findViewById(R.id.txt_date_time);
        }
    }


    @NonNull
    @Override
    public RecyclerViewAdapterForSubExpenses.DataObjectHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.sub_expense_details, parent, false);
        DataObjectHolder vh = new DataObjectHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewAdapterForSubExpenses.DataObjectHolder holder, int position) {
        holder.txtSubExpenseName.setText(arrayList.get(position).getSubexpenseName());
        holder.txtMeasuringUnit.setText(arrayList.get(position).getMeasuringunit());
        holder.txtRate.setText(arrayList.get(position).getRate());
        holder.txtTotalExpenses.setText(arrayList.get(position).getTotalExpenses());
        // replace removes every slash. For example, "Cash/" shows as "Cash" and "Cheque/Online" as
        // "ChequeOnline".
        holder.txtPaymentType.setText(arrayList.get(position).getPaymentType().replace("/", ""));
        holder.txtPaymentMode.setText(arrayList.get(position).getPaymentMode().replace("/", ""));
        holder.txtSourceOfExpense.setText(arrayList.get(position).getSourceOfExpenses());
        // Date and firm are bound to their own views; their order here does not matter.
        holder.txtDatetime.setText(arrayList.get(position).getDate());
        holder.txtFirm.setText(arrayList.get(position).getFirm());
    }

    @Override
    public int getItemCount() {
        // Row count follows the list size, so an empty list shows no rows.
        return arrayList.size();
    }

}
