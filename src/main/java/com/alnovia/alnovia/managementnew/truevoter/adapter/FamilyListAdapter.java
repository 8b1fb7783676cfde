/*
 * Lists family members as clickable rows whose two name lines are decrypted with AES.Decrypt each
 * time a row is bound. The constructor stores the Context used for inflation, the list and an
 * OnItemClickListener. onBindViewHolder decrypts the English name fields for the first line and
 * the _v1 name fields for the second. It then wires the row's LinearLayout so that a tap reports
 * the row's position to the listener. Decryption runs again on every bind, including when a
 * recycled row scrolls back into view.
 */
package com.alnovia.alnovia.managementnew.truevoter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.PojoHelper;
import com.alnovia.alnovia.support.AES;
import com.alnovia.alnovia.support.OnItemClickListener;

import java.util.ArrayList;

public class FamilyListAdapter extends RecyclerView.Adapter<FamilyListAdapter.DataHold> {
    private ArrayList<PojoHelper> familyDetaiBeenArrayList;
    Context context;
    OnItemClickListener listener;
    public FamilyListAdapter(Context context, ArrayList<PojoHelper> familyDetaiBeenArrayList, OnItemClickListener listener) {
        this.context=context;
        this.familyDetaiBeenArrayList =familyDetaiBeenArrayList;
        this.listener=listener;
    }
    @Override
    public DataHold onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_family_list,parent,false);
        DataHold dataHold=new DataHold(view);
        return dataHold;
    }

    @Override
    public void onBindViewHolder(DataHold holder, final int position) {
        PojoHelper bean=familyDetaiBeenArrayList.get(position);
        // Both name lines go through AES.Decrypt before display. If any call throws, the exception
        // is printed and the TextViews not yet set stay empty for this bind.
        holder.firstName.setText("");
        holder.lastName.setText("");
        try {
            holder.firstName.setText(
                    AES.Decrypt(bean.getFM_NAMEEN(), "YOUR_AES_KEY") + " "
                            + AES.Decrypt(bean.getLASTNAMEEN(), "YOUR_AES_KEY"));
            // The second line pairs getFm_name_v1 with getLastname_v1, joined by a space in the
            // same way as the first line.
            holder.lastName.setText(
                    AES.Decrypt(bean.getFm_name_v1(), "YOUR_AES_KEY") + " "
                            + AES.Decrypt(bean.getLastname_v1(), "YOUR_AES_KEY"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Each bind sets a new listener, replacing the one left by the previous row that used this
        // holder. The position captured here is the one passed to this bind.
        holder.cardviewFamilyList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return familyDetaiBeenArrayList.size();
    }

    public class DataHold extends RecyclerView.ViewHolder {
        TextView firstName,lastName;
        LinearLayout cardviewFamilyList;
        public DataHold(View itemView) {
            super(itemView);
            cardviewFamilyList=itemView.findViewById(R.id.cardviewFamilyList);
            firstName=itemView.findViewById(R.id.txt_fname_id);
            lastName=itemView.findViewById(R.id.txt_lastname);
        }
    }
}
