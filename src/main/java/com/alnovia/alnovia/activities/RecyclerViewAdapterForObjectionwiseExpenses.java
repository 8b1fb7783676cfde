/*
 * Binds a list of ObjectionwiseShowExpensesDetailBean to rows inflated from
 * objectionwise_expenses, one row per bean. It copies the name, standard rate, quantity, rate,
 * total, count number and deviation straight into text views. The list is kept by reference, not
 * copied, so the caller's later changes show only after the adapter is notified.
 */
package com.alnovia.alnovia.activities;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.ObjectionwiseShowExpensesDetailBean;

import java.util.ArrayList;

public class RecyclerViewAdapterForObjectionwiseExpenses extends RecyclerView.Adapter<RecyclerViewAdapterForObjectionwiseExpenses.DataObjectHolder> {
    private ArrayList<ObjectionwiseShowExpensesDetailBean> arrayList;
    private Context context;

    public RecyclerViewAdapterForObjectionwiseExpenses(Context context, ArrayList<ObjectionwiseShowExpensesDetailBean> arrayList) {
        this.arrayList = arrayList;
        this.context = context;
    }


    /**
     * Looks up each row's views once when the row is inflated, so binding does not call
     * findViewById again.
     */
    public class DataObjectHolder extends RecyclerView.ViewHolder {
        TextView txtCandidateName, txtStandardRate, txtQuantity, txtRate, txtTotalExpenses, txtCountNo;
        private final TextView txtDeviationPercentage;
        LinearLayout linearLayout;


        public DataObjectHolder(View itemView) {
            super(itemView);

            txtCandidateName = itemView.findViewById(R.id.txt_candidate_name);
            txtStandardRate = itemView.findViewById(R.id.txt_standard_rate);

            txtQuantity = itemView.findViewById(R.id.txt_quantity);
            txtRate = itemView.findViewById(R.id.txt_rate);
            txtTotalExpenses = itemView.findViewById(R.id.txt_total_expenses);
            txtCountNo = itemView.findViewById(R.id.txt_count_no);
            txtDeviationPercentage = itemView.findViewById(R.id.txt_deviations);

            linearLayout = itemView.findViewById(R.id.linearLayout_of_objectionwise_expenses);

        }
    }


    @NonNull
    @Override
    public DataObjectHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.objectionwise_expenses, parent, false);
        DataObjectHolder vh = new DataObjectHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull DataObjectHolder holder, final int position) {
        // Every field is set on each bind, so a reused row never keeps values from its earlier
        // item.
        holder.txtCandidateName.setText(arrayList.get(position).getUsrName());
        holder.txtStandardRate.setText(arrayList.get(position).getStandardRate());
        holder.txtQuantity.setText(arrayList.get(position).getQty_Size_Area());
        holder.txtRate.setText(arrayList.get(position).getRate());
        holder.txtTotalExpenses.setText(arrayList.get(position).getTotalExpense());
        holder.txtCountNo.setText(arrayList.get(position).getCountNo());
        String deviation =  arrayList.get(position).getDeviation();

        holder.txtDeviationPercentage.setText(deviation);
        // The tag is reset on every bind because rows are reused for other positions.
        holder.linearLayout.setTag(position);

    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows.
        return arrayList.size();
    }

}
