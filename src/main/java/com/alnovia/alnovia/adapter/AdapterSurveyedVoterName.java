/*
 * Lists VotersBean.Voter entries as rows showing a 1-based serial number, the voter name and the
 * mobile number. Tapping the number calls the TotalRepresentativeCountAdapter.OnRecyclerItemClick
 * given to the constructor with view id 2, the voter and its position. The name and serial number
 * have no click handling. The constructor also obtains and opens a DBAdapter instance.
 */
package com.alnovia.alnovia.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.VotersBean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.support.OnItemClickListener;

import java.util.List;

public class AdapterSurveyedVoterName extends RecyclerView.Adapter<AdapterSurveyedVoterName.DataHolder> {

    private Activity context;
    private List<VotersBean.Voter> al_list;
    OnItemClickListener listener;
    int type;
    TotalRepresentativeCountAdapter.OnRecyclerItemClick onRecyclerItemClick;
    int groupHeadCount;
    private DBAdapter dbAdapter;

    public AdapterSurveyedVoterName(Activity context, List<VotersBean.Voter> al_list, TotalRepresentativeCountAdapter.OnRecyclerItemClick onRecyclerItemClick) {
        this.context = context;
        this.al_list = al_list;
        this.onRecyclerItemClick=onRecyclerItemClick;
        dbAdapter = DBAdapter.getInstance(context);
        dbAdapter.open();
    }

    @NonNull
    @Override
    public DataHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_member_name, parent, false);
        return new DataHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final DataHolder holder, final int position) {

        holder.txt_name.setText(al_list.get(position).getVoterName());
        holder.txt_number.setText(al_list.get(position).getVoterMobileNo());
        // The position is captured at bind time and sent together with the voter it indexes.
        holder.txt_number.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRecyclerItemClick.onRecyclerItemClicked(2, al_list.get(position),position);
            }
        });
        // Serial number is position plus one, so row 0 shows 1.
        holder.txt_sr_no.setText((position + 1) + "");

    }

    /**
     * Count is the size of the constructor's list. That list is read directly, so changes to it
     * appear only after a notify call.
     */
    @Override
    public int getItemCount() {
        return al_list.size();
    }


    public class DataHolder extends RecyclerView.ViewHolder {

        TextView txt_sr_no, txt_number,txt_name;

        public DataHolder(View itemView) {
            super(itemView);

            txt_sr_no = itemView.findViewById(R.id.txt_sr_no);
            txt_number = itemView.findViewById(R.id.txt_number);
            txt_name = itemView.findViewById(R.id.txt_name);


        }
    }

    /**
     * Declares a click callback taking viewId, the clicked object and its row index. The
     * constructor takes TotalRepresentativeCountAdapter.OnRecyclerItemClick instead of this type.
     */
    public interface OnRecyclerItemClick{
        public void onRecyclerItemClicked(int viewId, Object obj, int index);
    }
}
