/*
 * Binds recharge wallet records to item cards in a RecyclerView. Each card shows the transaction
 * date, a plan name mapped from the purchase-type code, the billing amount, GST and team members.
 * It shows an expiry line when the payment status is "SUCCESS" or "success", and the raw status
 * otherwise. The list is held by reference, so the position passed to the listener indexes the
 * same list the caller handed in. The more button reports onItemClick and the refresh icon reports
 * onLongClick.
 */
package com.alnovia.alnovia.payment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.Utility;
import com.alnovia.alnovia.managementnew.truevoter.beens.RechargeWallet;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.support.DateUtils;
import com.alnovia.alnovia.support.OnItemClickListener;

import java.util.ArrayList;

public class AdapterRecharge extends RecyclerView.Adapter<AdapterRecharge.ViewHolder> {
    ArrayList<RechargeWallet> rechargeWalletArrayList;
    OnItemClickListener listener;
    Context context;
    AppCompatActivity activity;


    /**
     * Opens the shared DBAdapter instance each time it is constructed; the activity builds a new
     * adapter on every list rebuild.
     */
    public AdapterRecharge(ArrayList<RechargeWallet> rechargeWalletArrayList, OnItemClickListener listener, Context context, AppCompatActivity activity) {
        this.rechargeWalletArrayList = rechargeWalletArrayList;
        this.listener = listener;
        this.context = context;
        this.activity = activity;
        dbAdapter = DBAdapter.getInstance(context);
        dbAdapter.open();
    }

    private DBAdapter dbAdapter;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflate the view for each item
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_recharge, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Bind the data to the view
        holder.date.setText("Transaction Date :" + rechargeWalletArrayList.get(position).getTransaction_date());
        RechargeWallet rechargeWallet = rechargeWalletArrayList.get(position);
        String strprc = "";
        // Maps purchase-type codes to string resources the same way as the activity's detail
        // dialog; an unknown or empty code leaves the plan name blank.
        if (!rechargeWallet.getPurchaseType().equals("")) {
            switch (rechargeWallet.getPurchaseType()) {
                case "5":
                    strprc = context.getString(R.string.child_sefety);
                    break;
                case "14":
                    strprc = context.getString(R.string.women_sefety);
                    break;
                case "15":
                    strprc = context.getString(R.string.all_banner);
                    break;
                case "8":
                    strprc = context.getString(R.string.premium);
                    break;
                case "9":
                    strprc = context.getString(R.string.pro);
                    break;
                case "10":
                    strprc = context.getString(R.string.pro_plus);
                    break;
                case "11":
                    strprc = context.getString(R.string.platinum);
                    break;
                case "13":
                    strprc = context.getString(R.string.devicesecurity);
                    break;
                case "30":
                    strprc = context.getString(R.string.app_name);
                    break;
            }
        }

        holder.txt_Period.setText("Plan Name : " + strprc);
        holder.txt_time.setText("Recharge Amount : " + rechargeWalletArrayList.get(position).getBilling_amount());
        holder.txt_members.setText("Team Members : " + rechargeWalletArrayList.get(position).getNoofgroups());
        StringBuilder str = new StringBuilder();
        // A non-empty coupon expiry is shown as is; otherwise the expiry comes from the
        // transaction date and the period, where an empty period counts as 0 and a non-numeric one
        // throws. "Expired" is added when the date is today or earlier by the device clock.
        if (rechargeWallet.getCoupenCodeExpire() != null && !rechargeWallet.getCoupenCodeExpire().equals("")) {
            str.append((rechargeWallet.getCoupenCodeExpire()));
            if (!DateUtils.getDate1(rechargeWallet.getCoupenCodeExpire()).after(DateUtils.getDate1(DateUtils.getSysCurrentDateYYYYmmdd())))
                str.append((" \nExpired"));


        } else {
            int peroid;
            if (rechargeWallet.getPeriod().equals(""))
                peroid = 0;
            else
                peroid = Integer.parseInt(rechargeWallet.getPeriod());

            String expDate = Utility.getExpiryDate(rechargeWallet.getTransaction_date(), peroid);
            System.out.println(DateUtils.getSysCurrentDateYYYYmmdd());
            System.out.println(expDate);
            str.append((expDate));
            if (!DateUtils.getDate1(expDate).after(DateUtils.getDate1(DateUtils.getSysCurrentDateYYYYmmdd())))
                str.append((" \nExpired"));
        }
        // Only the exact strings "SUCCESS" and "success" count as paid; any other casing or status
        // shows the status text instead of the expiry.
        if (rechargeWalletArrayList.get(position).getPaidmentstatus().equals("SUCCESS") || rechargeWalletArrayList.get(position).getPaidmentstatus().equals("success"))
            holder.txt_recharge.setText("Expiry Date : " + str);
        else
            holder.txt_recharge.setText("Status : " + rechargeWalletArrayList.get(position).getPaidmentstatus());
        holder.txt_billingAmount.setText(rechargeWalletArrayList.get(position).getBilling_amount());
        holder.txt_gst.setText(rechargeWalletArrayList.get(position).getGSTAmount());
        // " Month" is appended even when the period is empty.
        holder.txt_period.setText(rechargeWallet.getPeriod() + " Month");
        // Click handlers are attached on every bind, so each one captures the position current at
        // bind time.
        holder.bind(position);
    }


    @Override
    public int getItemCount() {
        return rechargeWalletArrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView date, txt_time, txt_Period, txt_recharge, txt_members, txt_billingAmount, txt_gst, txt_period;
        LinearLayout img_more, img_pdf;
        ImageView img_Refresh;


        public ViewHolder(View itemView) {
            super(itemView);
            // Find the views by their IDs
            date = itemView.findViewById(R.id.date);
            txt_Period = itemView.findViewById(R.id.txt_Period);
            txt_recharge = itemView.findViewById(R.id.txt_recharge);
            txt_time = itemView.findViewById(R.id.txt_time);
            txt_members = itemView.findViewById(R.id.txt_members);
            txt_billingAmount = itemView.findViewById(R.id.txt_billingAmount);
            txt_gst = itemView.findViewById(R.id.txt_gst);
            img_more = itemView.findViewById(R.id.img_more);
            txt_period = itemView.findViewById(R.id.txt_period);
            img_pdf = itemView.findViewById(R.id.img_pdf);
            img_Refresh = itemView.findViewById(R.id.img_Refresh);
        }

        /**
         * Both handlers report the position captured when the row was bound. The refresh icon
         * sends onLongClick with an empty string as its object, and the activity's onLongClick
         * does nothing with it.
         */
        public void bind(final int position) {
            img_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(position);
                }
            });
            img_Refresh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onLongClick(position, "");
                }
            });
        }

    }

}
