/*
 * Shows objection records as rows of five text fields: objection ID, user mobile number, ward
 * number, user name and details. Each bind copies the bean's values straight into the views and
 * writes a debug log.
 */
package com.alnovia.alnovia.managementnew.truevoter.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.SingleObjectionBean;

import java.util.ArrayList;

public class ObjectionDetailsListAdapter extends RecyclerView.Adapter<ObjectionDetailsListAdapter.DataObjectHolder> {
    private ArrayList<SingleObjectionBean> arrayList;
    private Context context;



    /**
     * Keeps the caller's list itself, not a copy, and logs a fixed debug tag when created.
     */
    public ObjectionDetailsListAdapter(Context context,  ArrayList<SingleObjectionBean> arrayList) {
        this.arrayList = arrayList;
        this.context = context;
        Log.d("Response55","Response55");
    }

    @NonNull
    @Override
    public DataObjectHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent's context, so the stored context is not used here.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.objection_single_row, parent, false);
        return new DataObjectHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DataObjectHolder holder, int position) {

        // Values go to setText exactly as the bean getters return them; the bind does no null or
        // empty checks.
        holder.txt_objectionId.setText(arrayList.get(position).getObjID());

        holder.txtUserMobileNo.setText(arrayList.get(position).getUserMobileNo());

        holder.txtWardNo.setText(arrayList.get(position).getWardNo());

                holder.txtUserName.setText(arrayList.get(position).getUserName());

        holder.txtObjectionDetails.setText(arrayList.get(position).getObjectionDetails());

        // Logs the list size once per bound row, not once per list.
        Log.d("Response66",arrayList.size()+"");
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * The five views are final and found once per inflated row; binds only change their text.
     */
    public class DataObjectHolder extends RecyclerView.ViewHolder{
        private final TextView txt_objectionId;
        private final TextView txtUserMobileNo;
        private final TextView txtWardNo;
        private final TextView txtUserName;
        private final TextView txtObjectionDetails;
        public DataObjectHolder(@NonNull View itemView) {
            super(itemView);
            txt_objectionId=itemView.findViewById(R.id.txt_objection_id);
            txtWardNo=itemView.findViewById(R.id.txt_ward_no);
            txtUserName=itemView.findViewById(R.id.txt_user_name);
            txtObjectionDetails=itemView.findViewById(R.id.txt_objection_details);
            txtUserMobileNo=itemView.findViewById(R.id.txt_user_mobile_no);
        }
    }
}
