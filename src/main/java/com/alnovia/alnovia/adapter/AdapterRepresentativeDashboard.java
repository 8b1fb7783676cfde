/*
 * Binds a list of CandidateAcPartBean rows into a RecyclerView, showing each row's ac and part
 * numbers, a 1-based serial number and five counts read from DBAdapter. Each count comes from
 * getRoleWiseAddNumberBeensCount with the row's part and ac numbers and a different last argument.
 * Tapping any count view sends a numeric view id, the row's bean and its position to the
 * OnRecyclerItemClick passed to the constructor. The DBAdapter is obtained and opened in the
 * constructor, so it is open before the first bind.
 */
package com.alnovia.alnovia.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.adapter.AdapterAcPart;
import com.alnovia.alnovia.managementnew.truevoter.beens.CandidateAcPartBean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.newadvancefacility.OnRecyclerButtonClicked;
import com.alnovia.alnovia.support.OnItemClickListener;

import java.util.ArrayList;

public class AdapterRepresentativeDashboard extends RecyclerView.Adapter<AdapterRepresentativeDashboard.DataHolder>{

    /**
     * Used to get a LayoutInflater for rows and to obtain the DBAdapter instance.
     */
    private Activity context;
    private ArrayList<CandidateAcPartBean> al_acpart;
    OnItemClickListener listener;
    int type;
    OnRecyclerItemClick onRecyclerItemClick;
    OnRecyclerButtonClicked onRecyclerButtonClicked;
    int groupHeadCount;
    private DBAdapter dbAdapter;

    public AdapterRepresentativeDashboard(Activity context, ArrayList<CandidateAcPartBean> al_acpart, OnItemClickListener listener, OnRecyclerItemClick onRecyclerItemClick, int type,OnRecyclerButtonClicked onRecyclerButtonClicked) {
        this.context = context;
        this.al_acpart = al_acpart;
        this.listener = listener;
        this.type=type;
        this.onRecyclerItemClick=onRecyclerItemClick;
        this.onRecyclerButtonClicked=onRecyclerButtonClicked;
        // Opening here once lets every later onBindViewHolder query the database without its own
        // open call.
        dbAdapter = DBAdapter.getInstance(context);
        dbAdapter.open();
    }

    @NonNull
    @Override
    public DataHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_represenatative_dashboard, parent, false);
        return new DataHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull final DataHolder holder, final int position) {

        holder.txtv_ac_no.setText(al_acpart.get(position).getAc_no());
        holder.txtv_part_no.setText(al_acpart.get(position).getPart_no());

        // Each of these five lines runs its own database query on every bind, so rows are queried
        // again as they scroll back into view. The calls differ only in the last argument: "1" for
        // group head, "2" for assigned part, "3" for member, "4" for polling agent and "0" for the
        // language view. Prefixing "" turns the returned number into a String for setText.
        holder.txtv_grouphead.setText(""+dbAdapter.getRoleWiseAddNumberBeensCount("REPRESENTATIVE","1","Active", al_acpart.get(position).getPart_no(),al_acpart.get(position).getAc_no(),"1"));
        holder.txtv_assigned_partno.setText(""+dbAdapter.getRoleWiseAddNumberBeensCount("REPRESENTATIVE","1","Active", al_acpart.get(position).getPart_no(),al_acpart.get(position).getAc_no(),"2"));
        holder.txtv_assigned_member.setText(""+dbAdapter.getRoleWiseAddNumberBeensCount("REPRESENTATIVE","1","Active", al_acpart.get(position).getPart_no(),al_acpart.get(position).getAc_no(),"3"));
        holder.txtv_assigned_polling_agent.setText(""+dbAdapter.getRoleWiseAddNumberBeensCount("REPRESENTATIVE","1","Active", al_acpart.get(position).getPart_no(),al_acpart.get(position).getAc_no(),"4"));
        holder.txtv_language_known.setText(""+dbAdapter.getRoleWiseAddNumberBeensCount("REPRESENTATIVE","1","Active", al_acpart.get(position).getPart_no(),al_acpart.get(position).getAc_no(),"0"));



        // Serial number is position plus one, so the first row shows 1.
        holder.txtv_sr_no.setText((position + 1)+"");


        // Views send ids 1 to 5 in the order they are listed. The language view sends 5 although
        // its count query uses "0". Every listener sends the position captured when the row was
        // bound.
        holder.txtv_grouphead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRecyclerItemClick.onRecyclerItemClicked(1, al_acpart.get(position),position);
            }
        });
        holder.txtv_assigned_partno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRecyclerItemClick.onRecyclerItemClicked(2, al_acpart.get(position),position);
            }
        });
        holder.txtv_assigned_member.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRecyclerItemClick.onRecyclerItemClicked(3, al_acpart.get(position),position);
            }
        });
        holder.txtv_assigned_polling_agent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRecyclerItemClick.onRecyclerItemClicked(4, al_acpart.get(position),position);
            }
        });
        holder.txtv_language_known.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRecyclerItemClick.onRecyclerItemClicked(5, al_acpart.get(position),position);
            }
        });

    }

    /**
     * Row count is the size of the list given to the constructor. The adapter reads that same
     * list, so changes to it appear only after a notify call.
     */
    @Override
    public int getItemCount() {
        return al_acpart.size();
    }






    /**
     * Finds the row's views by id once per inflated row, so each bind sets text without searching
     * the layout again.
     */
    public class DataHolder extends RecyclerView.ViewHolder{

        ImageView imgv_edit;
        TextView txtv_sr_no, txtv_ac_no, txtv_part_no,txtv_assigned_polling_agent,txtv_assigned_partno,txtv_assigned_member,txtv_grouphead,txtv_language_known;
        AdapterAcPart.MyCheckBoxSelected myCheckBoxSelected;

        public DataHolder(View itemView) {
            super(itemView);

            txtv_ac_no = itemView.findViewById(R.id.txtv_ac_no);
            txtv_part_no = itemView.findViewById(R.id.txtv_part_no);
            txtv_assigned_polling_agent = itemView.findViewById(R.id.txtv_assigned_polling_agent);
            txtv_assigned_partno = itemView.findViewById(R.id.txtv_assigned_partno);
            txtv_assigned_member = itemView.findViewById(R.id.txtv_assigned_member);
            txtv_grouphead = itemView.findViewById(R.id.txtv_grouphead);
            txtv_language_known = itemView.findViewById(R.id.txtv_language_known);
            txtv_sr_no = itemView.findViewById(R.id.txtsrno);
            imgv_edit = itemView.findViewById(R.id.imgv_edit);

            myCheckBoxSelected = myCheckBoxSelected;
        }

    }

    /**
     * Callback for count taps: viewId is 1 to 5 as set in onBindViewHolder, obj is the row's
     * CandidateAcPartBean and index is the row position.
     */
    public interface OnRecyclerItemClick{
        public void onRecyclerItemClicked(int viewId, Object obj, int index);
    }
}
