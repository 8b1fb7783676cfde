/*
 * Shows officer beans in a RecyclerView, one row per bean, with name, mobile number, ward number,
 * role name and serial number. The constructor keeps the caller's list by reference. Rows are
 * inflated from the officer details layout, and their text views are looked up once per row in the
 * holder.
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

public class OfficerDetailsAdapter  extends RecyclerView.Adapter<OfficerDetailsAdapter.MyViewHolder>
{
    ArrayList<OfficerDetailsBeen> arrayList;
    Context context;

    public OfficerDetailsAdapter(Context context,ArrayList<OfficerDetailsBeen> arrayList)
    {
        this.context = context;
        this.arrayList = arrayList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.officer_details_list, parent, false);
        MyViewHolder dataObjectHolder = new MyViewHolder(view);
        return dataObjectHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position)
    {

        // Each row is filled only from the bean at its position. The serial number comes from the
        // bean, not from the row position.
        holder.textName.setText(arrayList.get(position).getFirstName());
        holder.textMobile.setText(arrayList.get(position).getUserMobileNo());
        holder.textWard.setText(arrayList.get(position).getWardNo());
        holder.textPost.setText(arrayList.get(position).getUserRoleName());
        holder.textSerial.setText(arrayList.get(position).getSrNo());
    }

    @Override
    public int getItemCount() {
        // Row count is the list size, so an empty list shows no rows.
        return arrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder
    {
        /**
         * These are the five views the bind step fills, found when the row view is created.
         */
        TextView textName,textMobile,textWard,textPost,textSerial;

        public MyViewHolder(View view) {
            super(view);

            textName = view.findViewById(R.id.textName);
            textMobile = view.findViewById(R.id.textMobile);
            textWard = view.findViewById(R.id.textWard);
            textPost = view.findViewById(R.id.textPost);
            textSerial = view.findViewById(R.id.textSerial);

        }
    }
}
