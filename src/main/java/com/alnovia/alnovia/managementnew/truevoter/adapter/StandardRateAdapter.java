/*
 * Binds a list of ExpenseAndStandardRateBeen records to a RecyclerView, one standard_rate__list
 * row per record showing expense type, sub-expense type, standard rate and serial number.
 * RecyclerView calls onCreateViewHolder to inflate rows and onBindViewHolder to fill them, and
 * MyViewHolder keeps the four TextViews so binding never searches the view tree. The item count
 * follows the list's current size.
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

public class StandardRateAdapter extends RecyclerView.Adapter<StandardRateAdapter.MyViewHolder> {

    Context context;
    ArrayList<ExpenseAndStandardRateBeen> arrayList;

    public StandardRateAdapter(Context context, ArrayList<ExpenseAndStandardRateBeen> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false lets the layout's params apply while
        // leaving the actual attachment to RecyclerView.
        View listItem= LayoutInflater.from(parent.getContext()).inflate(R.layout.standard_rate__list,parent,false);
        return new MyViewHolder(listItem);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        holder.textExpenseType.setText(arrayList.get(position).getExpenseType());
        holder.textSubExpenseType.setText(arrayList.get(position).getSubExpenseType());
        holder.textStandardRate.setText(arrayList.get(position).getStandardRate());
        // The serial number comes from the bean, not from the position, so it shows whatever the
        // data holds regardless of where the row sits.
        holder.textSrno.setText(arrayList.get(position).getSrNo());





    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class MyViewHolder extends  RecyclerView.ViewHolder {
        TextView textExpenseType,textSubExpenseType,textStandardRate,textSrno;
        public MyViewHolder(@NonNull View view) {
            super(view);
            textExpenseType=view.findViewById(R.id.textExpenseType);
            textSubExpenseType=view.findViewById(R.id.textSubExpenseType);
            textStandardRate=view.findViewById(R.id.textStandardRate);
            textSrno=view.findViewById(R.id.textSrno);
        }

    }
}
