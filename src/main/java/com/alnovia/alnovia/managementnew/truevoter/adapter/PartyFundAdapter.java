/*
 * Binds each stored party-fund HashMap to a fund_download row, showing each value under a label
 * that differs from its key. The upload flag is turned into Uploaded or Not Uploaded. Tapping a
 * row starts ExpOnFundActivity with the row's local id in the extra "id". The layout and holder
 * are the same as in ExpenseOnPartyAdapter; only the key-to-view mapping and the target screen
 * differ.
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
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Shows the downloaded party funds (DownloadPartyFundList). The map keys are the ones that screen fills;
 * several hold other data than their names say (see the comments there): name = date, wardno = fund
 * type, nomination = amount, amount = paid by, description = cheque no, expensetype = bank, subexpensetype
 * = provider, localbodyname = address, distname = provider mobile, statusupload = upload status.
 */
public class PartyFundAdapter extends RecyclerView.Adapter<PartyFundAdapter.DataObjectHolder> {
    /**
     * Kept by reference; the caller must notify the adapter after changing it. A missing key shows
     * as null.
     */
    private final ArrayList<HashMap<String, String>> arrayList;
    private final Context context;
    private final DBAdapter dbAdapter;

    public PartyFundAdapter(Context context, ArrayList<HashMap<String, String>> arrayList, DBAdapter dbAdapter) {
        this.context = context;
        this.arrayList = arrayList;
        this.dbAdapter = dbAdapter;
    }

    @NonNull
    @Override
    public DataObjectHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.fund_download, parent, false);
        return new DataObjectHolder(listItem);
    }

    @Override
    public void onBindViewHolder(@NonNull DataObjectHolder holder, int position) {
        // m is effectively final, so the click listener below captures this row's map. Each bind
        // replaces the listener of a recycled holder.
        HashMap<String, String> m = arrayList.get(position);
        holder.textId.setText("ID : " + m.get("id") + "   Fund ID : " + m.get("serverid"));
        holder.textName.setText("Date : " + m.get("name"));
        holder.textExpense.setText("Fund Type : " + m.get("wardno"));
        holder.textAmount.setText("Amount : " + m.get("nomination"));
        // Two values share one line. For example, "amount" A and "description" 123 give "Paid By :
        // A   Cheque No : 123".
        holder.textSubExp.setText("Paid By : " + m.get("amount") + "   Cheque No : " + m.get("description"));
        holder.textDescrip.setText("Bank : " + m.get("expensetype"));
        holder.textDistrict.setText("Provider : " + m.get("subexpensetype") + "   Mobile : " + m.get("distname"));
        holder.textLocalbody.setText("Address : " + m.get("localbodyname"));
        // Cleared on every bind because no fund value goes here. Blanking it keeps a recycled row
        // from showing old text.
        holder.textWard.setText("");
        // Only the exact string "1" counts as uploaded; anything else, null included, shows Not
        // Uploaded.
        holder.textNomination.setText("1".equals(m.get("statusupload")) ? "Uploaded" : "Not Uploaded");
        // A row opens its edit screen, which reads the local id from extra "id".
        holder.itemView.setOnClickListener(v -> context.startActivity(
                new android.content.Intent(context, com.alnovia.alnovia.activities.ExpOnFundActivity.class).putExtra("id", m.get("id"))));
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Looks up all ten views once for each inflated row, matching the ids of the shared
     * fund_download layout.
     */
    public static class DataObjectHolder extends RecyclerView.ViewHolder {
        TextView textId, textName, textExpense, textSubExp, textDescrip, textAmount, textDistrict, textLocalbody, textWard, textNomination;

        public DataObjectHolder(View itemView) {
            super(itemView);
            textId = itemView.findViewById(R.id.textId);
            textName = itemView.findViewById(R.id.textName);
            textExpense = itemView.findViewById(R.id.textExpense);
            textSubExp = itemView.findViewById(R.id.textSubExp);
            textDescrip = itemView.findViewById(R.id.textDescrip);
            textAmount = itemView.findViewById(R.id.textAmount);
            textDistrict = itemView.findViewById(R.id.textDistrict);
            textLocalbody = itemView.findViewById(R.id.textLocalbody);
            textWard = itemView.findViewById(R.id.textWard);
            textNomination = itemView.findViewById(R.id.textNomination);
        }
    }
}
