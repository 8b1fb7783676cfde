/*
 * Displays a list of PojoHelper voter records as cards, filling fourteen TextViews per row from
 * the bean's getters. RecyclerView calls onCreateViewHolder to inflate family_adapter_layout and
 * cache its views in a DataHold, then calls onBindViewHolder to copy the record at a position into
 * those views, and getItemCount to learn how many rows exist. The adapter keeps the list object
 * passed to its constructor, so a caller that changes that list must call one of the inherited
 * notify methods before the change appears on screen.
 */
package com.alnovia.alnovia.managementnew.truevoter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.PojoHelper;

import java.util.ArrayList;

public class FamilyDetailAdapter extends RecyclerView.Adapter<FamilyDetailAdapter.DataHold> {
    private ArrayList<PojoHelper> familyDetaiBeenArrayList;
    Context context;

    public FamilyDetailAdapter(Context context, ArrayList<PojoHelper> familyDetaiBeenArrayList) {
        this.context = context;
        this.familyDetaiBeenArrayList = familyDetaiBeenArrayList;
    }

    @Override
    public DataHold onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets the row take its layout params from the
        // RecyclerView, while RecyclerView itself does the attaching.
        View view = LayoutInflater.from(context).inflate(R.layout.family_adapter_layout, parent, false);
        DataHold dataHold = new DataHold(view);
        return dataHold;
    }

    @Override
    public void onBindViewHolder(DataHold holder, int position) {
        PojoHelper bean = familyDetaiBeenArrayList.get(position);
        // First name and last name are joined with one space into the single txtLastName view, so
        // "A" and "B" show as "A B".
        holder.txtLastName.setText(bean.getFM_NAMEEN() + " " + bean.getLASTNAMEEN());
        holder.txtPartNo.setText(bean.getPART_NO());
        holder.txtAcNo.setText(bean.getAC_NO());
        holder.txtHouseNo.setText(bean.getHouse_no());
        holder.txtSecno.setText(bean.getSection_No());
        holder.txtGender.setText(bean.getSEX());
        holder.txtSerialNo.setText(bean.getSerialNoInBooth());
        holder.txtBoothno.setText(bean.getBoothNumber());
        holder.txtBoothname.setText(bean.getBoothname());
        holder.txtBoothAddress.setText(bean.getBoothAddress());
        holder.txtSectionAdd.setText(bean.getSectionaddress());
        holder.txtage.setText(bean.getAGE());
        // txtSrNo gets the same getSerialNoInBooth value as txtSerialNo above, so both views
        // always show the same number.
        holder.txtSrNo.setText(bean.getSerialNoInBooth());
        holder.txtWardno.setText(bean.getWardNo());


    }

    @Override
    public int getItemCount() {
        return familyDetaiBeenArrayList.size();
    }

    public class DataHold extends RecyclerView.ViewHolder {
        private TextView txtLastName, txtPartNo, txtAcNo, txtSecno, txtHouseNo, txtGender, txtSerialNo;
        private TextView txtBoothname, txtBoothAddress, txtSectionAdd, txtage, txtSrNo, txtWardno, txtBoothno;

        /**
         * Each view is looked up once, when the holder is created. onBindViewHolder then only sets
         * text, so scrolling does not repeat findViewById for every bound row.
         */
        public DataHold(View itemView) {
            super(itemView);
            txtLastName = itemView.findViewById(R.id.txtLastName);
            txtPartNo = itemView.findViewById(R.id.txt_Part_no);
            txtAcNo = itemView.findViewById(R.id.txt_AC_no);
            txtSecno = itemView.findViewById(R.id.txt_Section_no);
            txtHouseNo = itemView.findViewById(R.id.txt_House_no);
            txtGender = itemView.findViewById(R.id.txt_gender);
            txtSerialNo = itemView.findViewById(R.id.txt_serialno);
            txtBoothname = itemView.findViewById(R.id.txt_boothname);
            txtBoothAddress = itemView.findViewById(R.id.txt_boothaddr);
            txtSectionAdd = itemView.findViewById(R.id.txt_secadd);
            txtage = itemView.findViewById(R.id.txt_age);
            txtSrNo = itemView.findViewById(R.id.txt_srno);
            txtWardno = itemView.findViewById(R.id.txt_Ward_no);
            txtBoothno = itemView.findViewById(R.id.txt_booth_no);

        }
    }
}
