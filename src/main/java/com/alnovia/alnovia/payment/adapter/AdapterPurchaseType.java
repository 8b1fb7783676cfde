/*
 * Lists purchase plans in a RecyclerView from four parallel resource arrays holding ids, yearly
 * rates, monthly rates and names. Tapping a row opens ActivityRechargeWallet with that plan's id.
 * Every lookup is shifted by one, so entry 0 of each array is never shown. The id-specific
 * branches in onBindViewHolder decide which rate text each row gets.
 */
package com.alnovia.alnovia.payment.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.payment.ActivityRechargeWallet;

public class AdapterPurchaseType extends RecyclerView.Adapter<AdapterPurchaseType.DataHolder> {


    Context context;
    String[] purchasenames;
    int[] purchaserate_monthly,purchaserate_yearly;
    int[] purchaseids;



    /**
     * All four arrays are loaded once here and indexed in step. The ids, yearly and monthly arrays
     * must be at least as long as the names array, or binding the last row throws
     * ArrayIndexOutOfBoundsException.
     */
    public AdapterPurchaseType(Context context) {

        this.context = context;
        purchaseids = context.getResources().getIntArray(R.array.purchase_type_ids);
        purchaserate_yearly = context.getResources().getIntArray(R.array.purchase_rate_yearly);
        purchaserate_monthly  = context.getResources().getIntArray(R.array.purchase_rate_monthly);
        purchasenames = context.getResources().getStringArray(R.array.purchase_type);

    }

    @NonNull
    @Override
    public DataHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_purchase_type, parent, false);
        DataHolder dh = new DataHolder(itemView);
        return dh;
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterPurchaseType.DataHolder holder, int position) {
        holder.textView.setText(purchasenames[position + 1]);

        // Branches on plan id. 17 shows both rates per head. 16 puts the yearly rate in the
        // monthly view per head, and 12 does the same with no suffix. 14 labels the yearly rate
        // per 3 years, and any other id shows per year and per month. For 16 and 12, txtv_yearly
        // is not written here.
        if (purchaseids[position+1] == 17) {
            holder.txtv_yearly.setText(context.getString(R.string.ruppies_symbol) + " " + purchaserate_yearly[position+1] + " per Head");
            holder.txtv_monthly.setText(context.getString(R.string.ruppies_symbol) + " " + purchaserate_monthly[position+1] + " per Head");
        }else if (purchaseids[position+1] == 16) {
            holder.txtv_monthly.setText(context.getString(R.string.ruppies_symbol) + " " + purchaserate_yearly[position+1] + " per Head");
        }
        else if (purchaseids[position+1] == 12) {
            holder.txtv_monthly.setText(context.getString(R.string.ruppies_symbol) + " " + purchaserate_yearly[position+1]);
        }
        else if (purchaseids[position+1] == 14){
                holder.txtv_yearly.setText(context.getString(R.string.ruppies_symbol) + " "+ purchaserate_yearly[position+1] + " / 3 Year");
                holder.txtv_monthly.setText(context.getString(R.string.ruppies_symbol) + " "+ purchaserate_monthly[position+1] + " /Month");

        }   else {
                holder.txtv_yearly.setText(context.getString(R.string.ruppies_symbol) + " "+ purchaserate_yearly[position+1] + " /Year");
                holder.txtv_monthly.setText(context.getString(R.string.ruppies_symbol) + " "+ purchaserate_monthly[position+1] + " /Month");
            }

            holder.bind(position);

    }

    @Override
    public int getItemCount() {
        // The count is one fewer than the names: with five names there are four rows, and
        // positions 0 to 3 read indices 1 to 4.
        return purchasenames.length -1;
    }

    public class DataHolder extends RecyclerView.ViewHolder {


        TextView textView,txtv_yearly,txtv_monthly;

        public DataHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.txtv_type);
            txtv_monthly = itemView.findViewById(R.id.txtv_monthly);
            txtv_yearly = itemView.findViewById(R.id.txtv_yearly);
        }

        /**
         * The listener captures this position, so a tap sends the id at position+1 as the
         * "purchase_type" extra. Rebinding the holder replaces the listener with one for the new
         * position.
         */
        public void bind(int position) {

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, ActivityRechargeWallet.class);

                    intent.putExtra("purchase_type",purchaseids[position+1]);

                    context.startActivity(intent);

                }
            });
        }
    }

}
