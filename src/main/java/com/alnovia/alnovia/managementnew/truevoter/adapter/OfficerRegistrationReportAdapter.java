/*
 * Shows an officer registration report in a RecyclerView, one row per bean. Each row shows the
 * officer, election program, district, local body, ward, post, senior officer and whether the app
 * is installed. Two fields are converted for display: a numeric local body type code becomes a
 * name, and an isActive flag becomes a coloured install status. Tapping either mobile number on a
 * row passes that number to the OnMobileNoClicked listener given to the constructor.
 */
package com.alnovia.alnovia.managementnew.truevoter.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.OfficerRegistrationReportBeen;
import com.alnovia.alnovia.support.OnMobileNoClicked;

import java.util.List;

public class OfficerRegistrationReportAdapter extends RecyclerView.Adapter<OfficerRegistrationReportAdapter.Myholder> {
    List<OfficerRegistrationReportBeen > listofficerregistration;
    Context context;
    OnMobileNoClicked listener;

    public OfficerRegistrationReportAdapter(Context context, List<OfficerRegistrationReportBeen> listofficerregistration,OnMobileNoClicked listener) {
        this.context = context;
        this.listofficerregistration = listofficerregistration;
        this.listener = listener;
    }

    @Override
    public Myholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_officer_registration_report, parent, false);
        return new Myholder(view);
    }

    @Override
    public void onBindViewHolder(Myholder holder, int position) {

        // The serial number comes from the row position, counted from one, so position 0 shows
        // "1". Adding "" makes it a String, so setText does not read the int as a resource id.
        holder.txt_srno.setText("" + (position + 1));
        // First and last name are joined with two spaces.
        holder.txt_officer_name.setText(listofficerregistration.get(position).getFirstName() + "  " + listofficerregistration.get(position).getLastName());
        holder.txt_officer_mob_no.setText(listofficerregistration.get(position).getUserMobileNo());
        holder.txt_ep_name.setText(listofficerregistration.get(position).getElectionProgramName());
        holder.txt_district.setText(listofficerregistration.get(position).getDistrictName());
        // A null local body type is treated as empty. Codes "1" to "6" map
        // to names; any other code leaves the type blank.
        String lbttpe=listofficerregistration.get(position).getLocalBodyType();
        if (lbttpe == null) lbttpe = "";
        String ttpe="";
       if( lbttpe.equals("1"))
       {
           ttpe="Municipal Corporation";
       }
       else if(lbttpe.equals("2"))
       {
           ttpe="Municipal Council";
       }
        else if(lbttpe.equals("3"))
       {
           ttpe="Nagar Panchayat";
       }
       else if(lbttpe.equals("4"))
       {
           ttpe="Zilla Parishad";
       }
       else if(lbttpe.equals("5"))
       {
           ttpe="Panchayat Samiti";
       }
       else if(lbttpe.equals("6"))
       {
           ttpe="Gram Panchayat";
       }

        holder.txt_lb_type.setText(ttpe);

        String lbname=listofficerregistration.get(position).getLocalBodyName();
        // A missing name, an empty one, or the literal text "null" shows as "-".
        if(lbname ==null || lbname.equals("") || lbname.equals("null"))
        {
            holder.txt_lb_name.setText("-");
        }
        else
        {
            holder.txt_lb_name.setText(lbname);
        }

        holder.txt_ward_no.setText(listofficerregistration.get(position).getWardNo());

        holder.txt_post.setText(listofficerregistration.get(position).getUserRoleName());

        holder.txt_sr_officer_name.setText(listofficerregistration.get(position).getSrOfficerName());
        holder.txt_sr_officer_mob_no.setText(listofficerregistration.get(position).getRefMobileNo());

        // isActive is parsed as an int, and text that is not a number makes parseInt throw. A
        // value of 1 gives green "App Installed". Any other number, such as 0, gives orange-red
        // "App Not Installed".
        if (Integer.parseInt( listofficerregistration.get(position).getIsActive()) == 1) {
              holder.txt_action.setTextColor(Color.parseColor("#8AC163"));
            holder.txt_action.setText("App Installed");
        } else {
            holder.txt_action.setTextColor(Color.parseColor("#ff4500"));
            holder.txt_action.setText("App Not Installed");
        }

        // The click handler keeps the position given to this bind. A tap reads the mobile number
        // from the list at that position and passes it to the listener.
        holder.txt_officer_mob_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(listofficerregistration.get(position).getUserMobileNo());
            }
        });

        // This works the same way, but passes the senior officer's reference mobile number.
        holder.txt_sr_officer_mob_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(listofficerregistration.get(position).getRefMobileNo());
            }
        });


    }

    @Override
    public int getItemCount() {
        // Row count is the list size, so an empty list shows no rows.
        return listofficerregistration.size();
    }

    /**
     * The holder looks up every text view in the report row once, when the row is created.
     */
    public class Myholder extends RecyclerView.ViewHolder {
        TextView txt_srno;
        TextView txt_officer_name;
        TextView txt_officer_mob_no;
        TextView txt_ep_name;
        TextView txt_district;
        TextView txt_lb_type;
        TextView txt_lb_name;
        TextView txt_ward_no;
        TextView txt_post;
        TextView txt_jr_officer_name;
        TextView txt_jr_officer_mob_no;
        TextView txt_sr_officer_name;
        TextView txt_sr_officer_mob_no;
        TextView txt_action;

        public Myholder(View itemView) {
            super(itemView);
            txt_srno = itemView.findViewById(R.id.txt_srno);
            txt_officer_name = itemView.findViewById(R.id.txt_officer_name);
            txt_officer_mob_no = itemView.findViewById(R.id.txt_officer_mob_no);
            txt_ep_name = itemView.findViewById(R.id.txt_ep_name);
            txt_district = itemView.findViewById(R.id.txt_district);
            txt_lb_type = itemView.findViewById(R.id.txt_lb_type);
            txt_lb_name = itemView.findViewById(R.id.txt_lb_name);
            txt_ward_no = itemView.findViewById(R.id.txt_ward_no);
            txt_post = itemView.findViewById(R.id.txt_post);
            txt_jr_officer_name = itemView.findViewById(R.id.txt_jr_officer_name);
            txt_jr_officer_mob_no = itemView.findViewById(R.id.txt_jr_officer_mob_no);
            txt_sr_officer_name = itemView.findViewById(R.id.txt_sr_officer_name);
            txt_sr_officer_mob_no = itemView.findViewById(R.id.txt_sr_officer_mob_no);
            txt_action = itemView.findViewById(R.id.txt_action);
        }
    }
}
