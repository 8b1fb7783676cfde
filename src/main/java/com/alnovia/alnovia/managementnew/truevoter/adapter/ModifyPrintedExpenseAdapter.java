/*
 * Lists DisqualificationBean records as expense rows: expense id, nomination, date, head and
 * sub-head, quantity, rate, cash, receipt, party and total. When a row's action cell is tapped,
 * the record's expense id and uId go to the OnItemRecycler callback through onMobileClicked. The
 * adapter only reads the list it is given, keeping the same reference without changing or copying
 * it.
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
import com.alnovia.alnovia.managementnew.truevoter.beens.DisqualificationBean;
import com.alnovia.alnovia.managementnew.truevoter.interfaces.OnItemRecycler;

import java.util.List;

public class ModifyPrintedExpenseAdapter extends RecyclerView.Adapter<ModifyPrintedExpenseAdapter.Myholder> {


    Context context;
    List<DisqualificationBean> disqualificationBeanList;
    OnItemRecycler onRecyclerItemClick;


    public ModifyPrintedExpenseAdapter(Context context, List<DisqualificationBean> disqualificationBeanList, OnItemRecycler onRecyclerItemClick) {
        this.context = context;
        this.disqualificationBeanList = disqualificationBeanList;
        this.onRecyclerItemClick = onRecyclerItemClick;
    }

    @NonNull
    @Override
    public Myholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent's context and attachToRoot false lets RecyclerView attach the
        // row itself while the parent's layout params still apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_modify_expense, parent, false);
        return new Myholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Myholder holder, final int position) {
        // Each cell is set on every bind, so a recycled holder shows no values from its previous
        // record. txtv_self receives the bean's party value.
        holder.txtv_expense_id.setText(disqualificationBeanList.get(position).getExpense_id());
        holder.txtv_nomination.setText(disqualificationBeanList.get(position).getNomination());
        holder.txtv_date.setText(disqualificationBeanList.get(position).getDate());
        holder.txtv_exp_head.setText(disqualificationBeanList.get(position).getExpense_type());
        holder.txtv_exp_sub_head.setText(disqualificationBeanList.get(position).getSub_expense_name());
        holder.txtv_quantity.setText(disqualificationBeanList.get(position).getQuantity());
        holder.txtv_rate.setText(disqualificationBeanList.get(position).getRate());
        holder.txtv_cash.setText(disqualificationBeanList.get(position).getCash());
        holder.txtv_receipt.setText(disqualificationBeanList.get(position).getReceipt());
        holder.txtv_self.setText(disqualificationBeanList.get(position).getParty());
        holder.txtv_total.setText(disqualificationBeanList.get(position).getTotal_exp());

        // The callback reads the bean at the captured position only when tapped, so it sees the
        // list's contents at click time, not at bind time.
        holder.txtv_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // onMobileClicked gets the expense id first and uId second, both taken from the
                // same bean.
                onRecyclerItemClick.onMobileClicked(disqualificationBeanList.get(position).getExpense_id(),disqualificationBeanList.get(position).getuId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return disqualificationBeanList.size();
    }

    public class Myholder extends RecyclerView.ViewHolder {
        /**
         * Fields map to view ids in layout_modify_expense, mostly of the same name.
         */
        TextView txtv_sr_no, txtv_expense_id, txtv_nomination, txtv_date, txtv_exp_head, txtv_exp_sub_head, txtv_quantity, txtv_rate, txtv_cash, txtv_receipt, txtv_self,
                txtv_total, txtv_action;

        public Myholder(@NonNull View itemView) {
            super(itemView);
            txtv_sr_no=itemView.findViewById(R.id.txtv_sr_no);
            txtv_expense_id=itemView.findViewById(R.id.txtv_expense_id);
            // The nomination cell is looked up under the id txtv_nomination_id.
            txtv_nomination=itemView.findViewById(R.id.txtv_nomination_id);
            txtv_date=itemView.findViewById(R.id.txtv_date);
            txtv_exp_head=itemView.findViewById(R.id.txtv_exp_head);
            txtv_date=itemView.findViewById(R.id.txtv_date);
            txtv_exp_sub_head=itemView.findViewById(R.id.txtv_exp_sub_head);
            txtv_quantity=itemView.findViewById(R.id.txtv_quantity);
            txtv_rate=itemView.findViewById(R.id.txtv_rate);
            txtv_cash=itemView.findViewById(R.id.txtv_cash);
            txtv_receipt=itemView.findViewById(R.id.txtv_receipt);
            txtv_self=itemView.findViewById(R.id.txtv_self);
            txtv_total=itemView.findViewById(R.id.txtv_total);
            txtv_action=itemView.findViewById(R.id.txtv_action);
        }
    }
}
