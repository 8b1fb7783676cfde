/*
 * Shows a table of parts with their counts: serial number, part, count and a "View" button.
 * Tapping View sends opcode 3, the ResponsePart and its position to this class's own
 * OnRecyclerItemClick. The constructor fetches the DBAdapter instance and opens it. No bind code
 * reads from it.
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
import com.alnovia.alnovia.managementnew.truevoter.beens.RepresentativeCountBean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.support.OnItemClickListener;

import java.util.List;

public class AdapterPartCountReport extends RecyclerView.Adapter<AdapterPartCountReport.DataHolder> {
    /**
     * Rows are read from this list by index. The caller's list is stored by reference.
     */
    private List<RepresentativeCountBean.ResponsePart> al_list;
    private Activity context;
    OnRecyclerItemClick onRecyclerItemClick;
    int groupHeadCount;
    OnItemClickListener listener;
    int type;
    private DBAdapter dbAdapter;

    public AdapterPartCountReport(Activity context, List<RepresentativeCountBean.ResponsePart> al_list, OnRecyclerItemClick onRecyclerItemClick) {
        this.context = context;
        this.al_list = al_list;
        this.onRecyclerItemClick = onRecyclerItemClick;
        dbAdapter = DBAdapter.getInstance(context);
        dbAdapter.open();
    }

    @NonNull
    @Override
    public DataHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_vacant_count,parent,false);
        return new DataHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull final DataHolder holder, final int position) {

        holder.txt_part.setText(al_list.get(position).getPart());
        // Converted to a String first, because TextView.setText(int) would treat the count as a
        // string resource id.
        holder.txt_count.setText(String.valueOf(al_list.get(position).getCount()));
        // The label and background are set on every bind, so they do not depend on what the layout
        // defines for the button.
        holder.txt_view.setText("View");
        holder.txt_view.setBackgroundResource(R.drawable.btn_fix_back);
        // The serial number is 1-based. For example, position 0 shows "1".
        holder.txt_sr_no.setText(""+(position+1));

        holder.txt_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opcode 3 marks the View button. The payload is the ResponsePart itself, so the
                // receiver casts the Object back to read its part and count.
                onRecyclerItemClick.onRecyclerItemClicked(3,al_list.get(position),position);
            }
        });



    }

    @Override
    public int getItemCount() {
        return al_list.size();
    }

    public class DataHolder extends RecyclerView.ViewHolder{

        TextView txt_sr_no,txt_part,txt_count,txt_view;


        public DataHolder(@NonNull View itemView) {
            super(itemView);
            txt_sr_no=itemView.findViewById(R.id.txt_sr_no);
            txt_part=itemView.findViewById(R.id.txt_part);
            txt_count=itemView.findViewById(R.id.txt_count);
            txt_view=itemView.findViewById(R.id.txt_view);
        }
    }


    /**
     * The receiver decides what to do from the opcode. This adapter only ever sends 3.
     */
    public interface OnRecyclerItemClick {
        public void onRecyclerItemClicked(int opcode, Object object, int position);
    }
}
