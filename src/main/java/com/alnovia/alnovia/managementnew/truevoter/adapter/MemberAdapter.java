/*
 * Binds a list of GMpnchayatbean records to cards showing district, block, local body name and
 * type, and total seats. Each code is turned into a name through ElecionMasterAdepter, DBAdapter
 * and Utility on every bind. The row whose server id equals the "local_id" saved in the
 * "VacancyData" preferences is tinted green, and the other rows get the card's original background
 * back. Taps on the button and on the card go to the supplied OnItemClickListener with the bound
 * position.
 */
package com.alnovia.alnovia.managementnew.truevoter.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.Utility;
import com.alnovia.alnovia.managementnew.truevoter.beens.GMpnchayatbean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.support.OnItemClickListener;

import java.util.ArrayList;

import sec.maharashtra.appregistration.ElecionMasterAdepter;

public class MemberAdapter extends RecyclerView.Adapter<MemberAdapter.DataHolder> {

    private Activity context;
    ArrayList<GMpnchayatbean> al_grampanchayts;
    OnItemClickListener listener;
    /**
     * Both lookup helpers are created once per adapter and reused by every bind; DBAdapter comes
     * from its shared getInstance.
     */
    ElecionMasterAdepter adepter;
    DBAdapter dbAdapter;

    public MemberAdapter(Activity context, ArrayList<GMpnchayatbean> al_grampanchayts, OnItemClickListener listener) {
        this.context = context;
        this.al_grampanchayts = al_grampanchayts;
        this.listener = listener;

        adepter = new ElecionMasterAdepter(context);
        dbAdapter = DBAdapter.getInstance(context);
    }


    @Override
    public DataHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_existing_member, parent, false);

        return new DataHolder(view);
    }

    @Override
    public void onBindViewHolder(final DataHolder holder, final int position) {

        // getLocalBodyType must hold a decimal integer string, since Integer.parseInt throws
        // NumberFormatException otherwise; the number is then mapped to a display name.
        String lb_type = Utility.getLbNameByType(Integer.parseInt(al_grampanchayts.get(position).getLocalBodyType()));
        String dist = adepter.getDistrictName(al_grampanchayts.get(position).getDistrict());

        String localbody_name = dbAdapter.getDefinedLocalBodyId(al_grampanchayts.get(position).getLocalBodyId()).getLocalbody_name();

        holder.txtv_dist.setText(dist);

        // The else branch clears the taluka text because holders are recycled and would otherwise
        // keep the previous row's block name. The block lookup takes the already resolved district
        // name, not the district code.
        if (al_grampanchayts.get(position).getBlock()!=null && !al_grampanchayts.get(position).getBlock().equals("")) {

            String taluka = adepter.getblockname(al_grampanchayts.get(position).getBlock(),dist);
            holder.txtv_taluka.setText(taluka);
        }
        else {
            holder.txtv_taluka.setText("");
        }
        // The members type is appended straight after the name with no separator, e.g. id 12, name
        // A and type B give "12 - AB".
        holder.txtv_lb_name.setText(al_grampanchayts.get(position).getLocalBodyId()+" - "+localbody_name+al_grampanchayts.get(position).getMembersType());
        holder.txtv_lb_type.setText(lb_type);
        holder.txtv_total_seats.setText(al_grampanchayts.get(position).getTotal_seats());

        // The preference is read on every bind, and a missing key yields an empty string.
        // Resetting to defaultBackground in the else branch removes a green tint left on a
        // recycled card.
        String serverId = context.getSharedPreferences("VacancyData",Activity.MODE_PRIVATE).getString("local_id","");
        if(serverId.equals(al_grampanchayts.get(position).getServer_id()))
        {
            holder.cardv_main.setBackgroundColor(context.getResources().getColor(R.color.green_faint));
        }
        else
        {
            holder.cardv_main.setBackground(holder.defaultBackground);
        }



        // The listener receives the position captured at bind time, not a freshly queried adapter
        // position.
        holder.btn_add_member.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                listener.onItemClick(position);

            }
        });

        // A plain tap on the card is reported through onLongClick with a null second argument.
        holder.cardv_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                listener.onLongClick(position,null);
            }
        });


    }

    @Override
    public int getItemCount() {
        return al_grampanchayts.size();
    }

    public class DataHolder extends RecyclerView.ViewHolder {

        CardView cardv_main;
        TextView txtv_dist, txtv_taluka, txtv_lb_name, txtv_lb_type, txtv_total_seats;
        TextView btn_add_member;
        /**
         * Holds the card's background as inflated, taken before any bind can tint it, so
         * onBindViewHolder can restore it.
         */
        Drawable defaultBackground;

        public DataHolder(View itemView) {
            super(itemView);

            cardv_main = itemView.findViewById(R.id.cardv_main);
            defaultBackground = cardv_main.getBackground();
            txtv_dist = itemView.findViewById(R.id.txtv_dist);
            txtv_taluka = itemView.findViewById(R.id.txtv_taluka);
            txtv_lb_name = itemView.findViewById(R.id.txtv_lb_name);
            txtv_lb_type = itemView.findViewById(R.id.txtv_lb_type);
            txtv_total_seats = itemView.findViewById(R.id.txtv_total_seats);
            btn_add_member = itemView.findViewById(R.id.btn_add_member);
        }
    }
}
