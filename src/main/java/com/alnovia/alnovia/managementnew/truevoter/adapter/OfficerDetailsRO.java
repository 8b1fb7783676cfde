/*
 * Shows officer beans in a RecyclerView using the RO row layout. Each row shows name, mobile
 * number, ward number and a serial number taken from the bean. Unlike the role-showing officer
 * list, it shows no role name. The caller's list is kept by reference.
 */
package com.alnovia.alnovia.managementnew.truevoter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.OfficerDetailsBeen;

import java.util.ArrayList;

public class OfficerDetailsRO  extends RecyclerView.Adapter<OfficerDetailsRO.MyViewHolder>
{
    ArrayList<OfficerDetailsBeen> arrayList;
    Context context;

    public OfficerDetailsRO(Context context,ArrayList<OfficerDetailsBeen> arrayList)
    {
        this.context = context;
        this.arrayList = arrayList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.officer_ro_list, parent, false);
        MyViewHolder dataObjectHolder = new MyViewHolder(view);
        return dataObjectHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position)
    {

        // The serial number comes from the bean's own value, not from the row position.
        holder.textName.setText(arrayList.get(position).getFirstName());
        holder.textMobile.setText(arrayList.get(position).getUserMobileNo());
        holder.textWard.setText(arrayList.get(position).getWardNo());
        holder.textSerial.setText(arrayList.get(position).getSrNo());
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder
    {
        /**
         * These are the four views the bind step fills, found once per created row.
         */
        TextView textName,textMobile,textWard,textSerial;

        public MyViewHolder(View view) {
            super(view);

            textName = view.findViewById(R.id.textName);
            textMobile = view.findViewById(R.id.textMobile);
            textWard = view.findViewById(R.id.textWard);
            textSerial = view.findViewById(R.id.textSerial);

        }
    }
}
