/*
 * Binds each DefineElectionProgramBean to an item_elction_program row: its name, dates, and an
 * election-type label. It reports three kinds of click back through OnRecyclerItemClick using ids
 * 1 to 3, which ActivityElectionProgramList maps to edit, assign and view actions. The list is
 * held by reference and is not copied, so its size drives getItemCount.
 */
package com.alnovia.alnovia.electionprogram;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.support.DateUtils;

import java.util.List;

public class AdapterElectionProgram extends RecyclerView.Adapter<AdapterElectionProgram.DataHolder> {
    public interface OnRecyclerItemClick{
        void onRecyclerItemClicked(int recycler_id, Object object, int position);
    }
    List<DefineElectionProgramBean>defineElectionProgramBeans;
    Context context;
    OnRecyclerItemClick listner;

    public AdapterElectionProgram(List<DefineElectionProgramBean> defineElectionProgramBeans, Context context, OnRecyclerItemClick listner) {
        this.defineElectionProgramBeans = defineElectionProgramBeans;
        this.context = context;
        this.listner = listner;
    }

    @Override
    public DataHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_elction_program, parent,
                false);

        return new DataHolder(view);
    }

    @Override
    public void onBindViewHolder(DataHolder holder, int position) {
        // The start date shows from_date exactly as stored. The other dates go through DateUtils
        // conversion and are null-checked first, so a null end, election or result date shows as
        // blank.
        holder.txtv_start_date.setText(defineElectionProgramBeans.get(position).getFrom_date());
        holder.txtv_election_program_name.setText(defineElectionProgramBeans.get(position).getElction_program());
        if(defineElectionProgramBeans.get(position).getTo_date()!=null) {
            holder.txtv_end_date.setText(DateUtils.parseYYYYMMDDToddMMyyyy(defineElectionProgramBeans.get(position).getTo_date()));
        } else {
            holder.txtv_end_date.setText("");
        }
        if(defineElectionProgramBeans.get(position).getFrom_date()!=null) {
            holder.txtv_election_date.setText(DateUtils.parseYYYYMMDDToddMMyyyy(defineElectionProgramBeans.get(position).getFrom_date()));
        } else {
            holder.txtv_election_date.setText("");
        }
        String electionType="";
        // Uses the same code table as ActivityDefineElectionProgram. A code outside 1 to 8,
        // including the 0 sent when no type is chosen, leaves the label empty and hides its
        // layout.
        int tType=defineElectionProgramBeans.get(position).getElection_Type();
        if (tType == 6)   electionType="GP";
        else if (tType== 7)
            electionType="MP";
        else if (tType== 8)
            electionType="MLA";
        else if (tType== 1)
            electionType="M_Corp";
        else if (tType== 2)
            electionType="MC";
        else if (tType== 3)
            electionType="NP";
        else if (tType== 4)
            electionType="Zp";
        else if (tType== 5)
            electionType="Ps";
        if(electionType.equals("")){
            holder.layout_election_type.setVisibility(View.GONE);
        }else {
            holder.layout_election_type.setVisibility(View.VISIBLE);
            holder.txtv_election_type.setText(electionType);
        }
        if(defineElectionProgramBeans.get(position).getResult_date()!=null){
            holder.txtv_result_date.setText(DateUtils.parseYYYYMMDDToddMMyyyy(defineElectionProgramBeans.get(position).getResult_date()));
        } else {
            holder.txtv_result_date.setText("");
        }
        // The position is captured at bind time. Each click passes the bean at that index along
        // with a fixed id: 1 for the row, 2 for assign and 3 for view.
        holder. main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listner.onRecyclerItemClicked(1,defineElectionProgramBeans.get(position),position);
            }
        });
        holder. btn_assigned_ac_part.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listner.onRecyclerItemClicked(2,defineElectionProgramBeans.get(position),position);
            }
        });
        holder. btn_view_ac_part.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listner.onRecyclerItemClicked(3,defineElectionProgramBeans.get(position),position);
            }
        });

    }


    @Override
    public int getItemCount() {
        return defineElectionProgramBeans.size();
    }

    /**
     * Looks up every row view once when the holder is created, so onBindViewHolder only sets
     * values and listeners.
     */
    public class DataHolder extends RecyclerView.ViewHolder {

        TextView txtv_start_date, txtv_election_program_name, txtv_end_date, txtv_election_date,txtv_election_type,
                txtv_result_date
                ;
        LinearLayout layout_election_type, main;
        Button btn_view_ac_part, btn_assigned_ac_part;

        public DataHolder(View itemView) {
            super(itemView);
            txtv_start_date = itemView.findViewById(R.id.txtv_start_date);
            txtv_election_program_name = itemView.findViewById(R.id.txtv_election_program_name);
            txtv_end_date = itemView.findViewById(R.id.txtv_end_date);
            txtv_election_date = itemView.findViewById(R.id.txtv_election_date);
            txtv_election_type = itemView.findViewById(R.id.txtv_election_type);
            layout_election_type = itemView.findViewById(R.id.layout_election_type);
            txtv_result_date = itemView.findViewById(R.id.txtv_result_date);
            main = itemView.findViewById(R.id.main);
            btn_view_ac_part = itemView.findViewById(R.id.btn_view_ac_part);
            btn_assigned_ac_part = itemView.findViewById(R.id.btn_assigned_ac_part);



        }
    }
}
