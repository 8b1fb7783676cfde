/*
 * Fills standard_rate__list rows from ExpenseAndStandardRateBeen items, showing the serial number,
 * expense head and sub head. The layout's standard rate view is hidden once for each inflated row
 * in onCreateViewHolder, so a recycled row stays hidden without any work in onBindViewHolder. The
 * list is kept by reference, and its size gives the row count.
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
import com.alnovia.alnovia.managementnew.truevoter.beens.ExpenseAndStandardRateBeen;

import java.util.ArrayList;

/**
 * Lists the sub expense heads (ExpenseAndStandardRateDetails, type "1"): serial number, expense head and sub head,
 * one row per ExpenseAndStandardRateBeen; the standard rate row of the shared layout stays hidden.
 */
public class ExpenseAdapter extends RecyclerView.Adapter<ExpenseAdapter.MyViewHolder> {

    Context context;
    ArrayList<ExpenseAndStandardRateBeen> arrayList;

    public ExpenseAdapter(Context context, ArrayList<ExpenseAndStandardRateBeen> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.standard_rate__list, parent, false);
        // Hiding it here is enough because nothing in this adapter makes the view visible again.
        listItem.findViewById(R.id.textStandardRate).setVisibility(View.GONE);
        return new MyViewHolder(listItem);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Each bind calls arrayList.get(position) three times, so position must lie between 0 and
        // size - 1 for the whole bind.
        holder.textExpenseType.setText(arrayList.get(position).getExpenseType());
        holder.textSubExpenseType.setText(arrayList.get(position).getSubExpenseType());
        holder.textSrno.setText(arrayList.get(position).getSrNo());
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Looks up the three text views once for each inflated row, so binding does not search the
     * view tree again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView textExpenseType, textSubExpenseType, textSrno;

        public MyViewHolder(@NonNull View view) {
            super(view);
            textExpenseType = view.findViewById(R.id.textExpenseType);
            textSubExpenseType = view.findViewById(R.id.textSubExpenseType);
            textSrno = view.findViewById(R.id.textSrno);
        }
    }
}
