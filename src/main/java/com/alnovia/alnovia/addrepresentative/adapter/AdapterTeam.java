/*
 * Shows a list of TeamBean entries in a RecyclerView, one item_team row each, with a name, a
 * localized role label and two action icons. onCreateViewHolder inflates the row, and
 * onBindViewHolder fills the text and calls ViewHolder.bind to attach the click listeners. getRole
 * turns the bean's role code string into a label. The adapter and its holders share the teamBeans
 * list, which notify replaces wholesale.
 */
package com.alnovia.alnovia.addrepresentative.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.Utility;
import com.alnovia.alnovia.addrepresentative.beans.TeamBean;

import java.util.ArrayList;

public class AdapterTeam extends RecyclerView.Adapter<AdapterTeam.ViewHolder> {
    /**
     * Holds the caller's list itself, not a copy of it. Later changes the caller makes show up
     * here, but rows only redraw after a notify call.
     */
    ArrayList<TeamBean> teamBeans;
    Activity context;

    public AdapterTeam(ArrayList<TeamBean> list, Activity activity) {
        teamBeans = list;
        context = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the row the RecyclerView's
        // layout params without adding it to the parent a second time.
        View v = LayoutInflater.from(context).inflate(R.layout.item_team, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TeamBean teamBean = teamBeans.get(position);
        holder.txtv_name.setText(teamBean.getName());
        String role = getRole(teamBean.getRole());
        holder.txtv_role.setText(role);
        // Listeners are set again on every bind because holders are recycled across positions.
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return teamBeans.size();
    }

    public void notify(ArrayList<TeamBean> teamlist) {
        teamBeans = teamlist;
        // notifyDataSetChanged rebinds every visible row, since a replaced list gives no per-item
        // change information.
        notifyDataSetChanged();
    }

    /**
     * roleid must be non-null, because equals is called on it. The codes "0" to "8" each map to
     * one string resource, so "2" gives booth_incharge1. Any other code, such as "9" or "", gives
     * the literal "Not Register", which is not taken from resources and so is not localized.
     */
    private String getRole(String roleid) {
        if (roleid.equals("5")) {
            return context.getString(R.string.language_known_agents);
        } else if (roleid.equals("3")) {
            return context.getString(R.string.booth_committee);
        } else if (roleid.equals("4")) {
            return context.getString(R.string.polling_agent);
        } else if (roleid.equals("6")) {
            return context.getString(R.string.ass_booth);
        } else if (roleid.equals("2")) {
            return context.getString(R.string.booth_incharge1);
        } else if (roleid.equals("1")) {
            return context.getString(R.string.division_incharge);
        } else if (roleid.equals("0")) {
            return context.getString(R.string.campaign_manager);
        } else if (roleid.equals("8")) {
            return context.getString(R.string.assemply_incharge);
        } else if (roleid.equals("7")) {
            return context.getString(R.string.observer);
        } else {
            return "Not Register";
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView txtv_name;
        private TextView txtv_role;
        private ImageView img_whatsapp;
        private ImageView img_call;

        public ViewHolder(View itemView) {
            super(itemView);
            txtv_name = itemView.findViewById(R.id.txtv_name);
            txtv_role = itemView.findViewById(R.id.txtv_role);
            img_whatsapp = itemView.findViewById(R.id.img_whatsapp);
            img_call = itemView.findViewById(R.id.img_call);
        }

        public void bind(int position) {
            // The listener reads teamBeans when it is tapped, not when it is bound. It uses
            // whatever list the adapter holds at that moment, at the captured index.
            img_whatsapp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Utility.sendWhatsAppMsg(context, teamBeans.get(position).getNumber(), "Hello..!");
                }
            });

            img_call.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Utility.dial_a_callNEW(context, teamBeans.get(position).getNumber(), teamBeans.get(position).getName());
                }
            });
        }
    }
}
