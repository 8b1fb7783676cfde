/*
 * Shows a list of expense-detail beans in a RecyclerView, one row per bean, with a name, standard
 * rate, quantity, rate, total expense, count number and a deviation value rounded to two decimals.
 * The constructor keeps the caller's list by reference, so the row count and contents follow that
 * list. Each row's text views are looked up once, when the row is inflated, so binding only sets
 * text.
 */
package com.alnovia.alnovia.managementnew.truevoter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.ObjectionwiseShowExpensesDetailBean;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class ObjectionDetailsListObjectionCountWiseAdapter extends RecyclerView.Adapter<ObjectionDetailsListObjectionCountWiseAdapter.DataObjectHolder> {

    private Context context;

    private ArrayList<ObjectionwiseShowExpensesDetailBean> arrayList;


    /**
     * Holds a row's text views, found once when the row is created, so a recycled row is re-bound
     * without searching its layout again.
     */
    public class DataObjectHolder extends RecyclerView.ViewHolder {


        TextView txtCandidateName;
        TextView txtStandardRate;
        TextView txtQuantity;
        TextView txtRate;
        TextView txtTotalExpenses;
        TextView txtCountNo;
        private final TextView txtDeviationPercentage;


        public DataObjectHolder(View itemView) {
            super(itemView);

            txtCandidateName = itemView.findViewById(R.id.txt_candidate_name);
            txtStandardRate = itemView.findViewById(R.id.txt_standard_rate);
            txtQuantity = itemView.findViewById(R.id.txt_quantity);
            txtRate = itemView.findViewById(R.id.txt_rate);
            txtTotalExpenses = itemView.findViewById(R.id.txt_total_expenses);
            txtCountNo = itemView.findViewById(R.id.txt_count_no);
            txtDeviationPercentage = itemView.findViewById(R.id.txt_deviations);
        }
    }


    public ObjectionDetailsListObjectionCountWiseAdapter(Context context, ArrayList<ObjectionwiseShowExpensesDetailBean> myDataset) {
        this.arrayList = myDataset;
        this.context = context;
    }

    @Override
    public DataObjectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to the parent itself;
        // passing the parent still gives the row the parent's layout parameters.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.deviation_wise_expenses_row, parent, false);
        DataObjectHolder dataObjectHolder = new DataObjectHolder(view);
        return dataObjectHolder;
    }

    @Override
    public void onBindViewHolder(final DataObjectHolder holder, int position) {

        holder.txtCandidateName.setText(arrayList.get(position).getUsrName());
        holder.txtStandardRate.setText(arrayList.get(position).getStandardRate());
        holder.txtQuantity.setText(arrayList.get(position).getQty_Size_Area());
        holder.txtRate.setText(arrayList.get(position).getRate());
        holder.txtTotalExpenses.setText(arrayList.get(position).getTotalExpense());
         holder.txtCountNo.setText(arrayList.get(position).getCountNo());


        // The deviation arrives as text and is parsed as a float. Text that is not a number makes
        // parseFloat throw, and the bind stops there.
        Float per= Float.parseFloat(arrayList.get(position).getDeviation());
         // The "0.00" pattern always prints two decimals: "5" shows as "5.00" and "12.3456" as
         // "12.35".
         DecimalFormat df = new DecimalFormat("0.00");
        df.setMaximumFractionDigits(2);
         String formatted = df.format(per);

        holder.txtDeviationPercentage.setText(formatted);


        }

    @Override
    public int getItemCount() {
        // Row count is the list size, so an empty list shows no rows.
        return arrayList.size();
    }


}
