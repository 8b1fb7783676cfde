/*
 * Lists representatives, each identified by a mobile number, with their role, booth numbers and
 * survey progress. Every bind runs several DBAdapter queries for that number. They fetch the
 * active members added under it and the green, orange, red, white and total voter counts. Tapping
 * the row or the mobile number goes to the supplied listener. Tapping any colour count opens
 * ActivityRepresentativeStats for that representative.
 */
package com.alnovia.alnovia.managementnew.truevoter.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.ActivityRepresentativeStats;
import com.alnovia.alnovia.managementnew.truevoter.beens.AddNumberBeens;
import com.alnovia.alnovia.managementnew.truevoter.beens.BaseColumn;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.support.OnItemClickListener;

import java.util.ArrayList;

/**
 * Adapter whose row content is computed from the database on each bind, not cached in the beans.
 */
public class AdapterJuniorRepresentative extends RecyclerView.Adapter<AdapterJuniorRepresentative.DataHolder> {

    private Activity context;
    private ArrayList<AddNumberBeens> al_representative;
    OnItemClickListener listener;
    /**
     * Shared DBAdapter instance, used for all per-row count queries.
     */
    private DBAdapter db;

    public AdapterJuniorRepresentative(Activity context, ArrayList<AddNumberBeens> al_representative,OnItemClickListener listener){
        this.context = context;
        this.al_representative = al_representative;
        this.listener  = listener;
        db = DBAdapter.getInstance(context);
    }

    @Override
    public DataHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_represantive_jun_report, parent, false);
        return new DataHolder(view);
    }

    @Override
    public void onBindViewHolder(final DataHolder holder, final int position) {
        // The mobile number is the key for every database query below and for the stats screen.
        final String add_under = al_representative.get(position).getMOBILENO();
        // Only the size of this list is used, as the member count.
        ArrayList al_total_mem = db.getAllAddUnderNumber("REPRESENTATIVE", "1", "Active", add_under);
        int green_count = db.getVoterUpdateCount(add_under,BaseColumn.VoterUpdateCountCols.GREEN_COUNT);
        int orange_count = db.getVoterUpdateCount(add_under,BaseColumn.VoterUpdateCountCols.ORANGE_COUNT);
        int red_count = db.getVoterUpdateCount(add_under,BaseColumn.VoterUpdateCountCols.RED_COUNT);
        int white_count = db.getVoterUpdateCount(add_under,BaseColumn.VoterUpdateCountCols.WHITE_COUNT);
        // Surveyed voters are the sum of the four colour counts. For example green 3, orange 2,
        // red 1 and white 4 give 10, shown as "10/T" with T from TOTAL_COUNT.
        int surveyed_voter = green_count + orange_count + red_count + white_count;

        // The booth line is shown only when both ACNO and PARTNO are non-null, non-empty and not
        // "0"; otherwise it is hidden, which also clears state left on recycled rows.
        if (al_representative.get(position).getACNO() != null && !al_representative.get(position).getACNO().equals("") && !al_representative.get(position).getACNO().equals("0")) {
            if (al_representative.get(position).getPARTNO() != null && !al_representative.get(position).getPARTNO().equals("") && !al_representative.get(position).getPARTNO().equals("0")) {
                holder.linear_part_no.setVisibility(View.VISIBLE);
                holder.txtv_booth.setText(context.getString(R.string.ac_no_) + al_representative.get(position).getACNO() + "   " + "Part No. : " + al_representative.get(position).getPARTNO());
            } else {
                holder.linear_part_no.setVisibility(View.GONE);
            }
        }else{
            holder.linear_part_no.setVisibility(View.GONE);
        }
        // Role codes "1" to "4" map to string resources. A null or any other code leaves role_name
        // empty, so the name is shown as "X ()".
        String role = al_representative.get(position).getRole();
        String role_name = "";
        if (role != null){
            if (role.equals("1")){
                role_name = context.getString(R.string.group_head);
            }else if (role.equals("2")){
                role_name = context.getString(R.string.part_head);
            }else if (role.equals("3")){
                role_name = context.getString(R.string.re_member);
            }else if (role.equals("4")){
                role_name = context.getString(R.string.re_booth_agent);
            }
        }


        holder.txtv_name.setText(al_representative.get(position).getREFNAME()+" ("+ role_name+")");
        holder.txtv_mob.setText(al_representative.get(position).getMOBILENO());
        holder.txtv_members.setText("Members : "+ al_total_mem.size());
        // A fifth query supplies the total that follows the slash.
        holder.txtv_voters.setText("Voter's Surveyed : "+ surveyed_voter +"/"+db.getVoterUpdateCount(add_under,BaseColumn.VoterUpdateCountCols.TOTAL_COUNT));
        holder.txtv_green.setText("Green : "+ green_count);
        holder.txtv_orange.setText("Orange : "+orange_count);
        holder.txtv_red.setText("Red : "+red_count);
        holder.txtv_white.setText("Neutral : "+white_count);


        // A tap on the whole row reports the bound position to the listener.
        holder.linear_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(position);
            }
        });

        // All four colour labels open the same stats screen with the same name and mobile extras;
        // which colour was tapped is not passed on.
        holder.txtv_green.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ActivityRepresentativeStats.class);
                intent.putExtra("name",al_representative.get(position).getREFNAME());
                intent.putExtra("mobile",add_under );
                context.startActivity(intent);
            }
        });

        holder.txtv_orange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ActivityRepresentativeStats.class);
                intent.putExtra("name",al_representative.get(position).getREFNAME());
                intent.putExtra("mobile",add_under );
                context.startActivity(intent);
            }
        });

        holder.txtv_red.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ActivityRepresentativeStats.class);
                intent.putExtra("name",al_representative.get(position).getREFNAME());
                intent.putExtra("mobile",add_under );
                context.startActivity(intent);
            }
        });

        holder.txtv_white.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ActivityRepresentativeStats.class);
                intent.putExtra("name",al_representative.get(position).getREFNAME());
                intent.putExtra("mobile",add_under );
                context.startActivity(intent);
            }
        });

        // Tapping the mobile number calls the listener's onLongClick with the position and a null
        // second argument.
        holder.txtv_mob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onLongClick(position,null);
            }
        });
    }

    @Override
    public int getItemCount() {
        return al_representative.size();
    }

    public class DataHolder extends RecyclerView.ViewHolder {
        TextView txtv_booth,txtv_name,txtv_members,txtv_voters,txtv_green,txtv_orange,txtv_red,txtv_white,txtv_mob;
        LinearLayout linear_main,linear_part_no;
        public DataHolder(View itemView) {
            super(itemView);
            txtv_booth = itemView.findViewById(R.id.txtv_booth);
            txtv_name = itemView.findViewById(R.id.txtv_name);
            txtv_members = itemView.findViewById(R.id.txtv_members);
            txtv_voters = itemView.findViewById(R.id.txtv_voters);
            txtv_green = itemView.findViewById(R.id.txtv_green);
            txtv_orange = itemView.findViewById(R.id.txtv_orange);
            txtv_red = itemView.findViewById(R.id.txtv_red);
            txtv_white = itemView.findViewById(R.id.txtv_white);
            txtv_mob = itemView.findViewById(R.id.txtv_mob);
            linear_main = itemView.findViewById(R.id.linear_main);
            linear_part_no = itemView.findViewById(R.id.linear_part_no);
        }
    }
}
