/*
 * Lists junior profiles as cards showing from and to dates, senior name and mobile, role, the
 * epid-epname pair, active and approval status, app-installed status and who added the record.
 * onBindViewHolder turns the bean's string flags into labels and red or green colours, where only
 * "1" counts as set. It compares the mob string given to the constructor with the record's mobile
 * number to label the record as self-added or officer-added. Two buttons call back to the caller
 * with the row position. The status button calls OnChangeStatuslistener unless the server id is
 * "0", and the view button calls OnItemClickListener.
 */
package com.alnovia.alnovia.managementnew.truevoter.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.AddJuniorBeen;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.support.OnChangeStatuslistener;
import com.alnovia.alnovia.support.OnItemClickListener;

import java.util.ArrayList;

public class JrProfileAdapter extends RecyclerView.Adapter<JrProfileAdapter.DataHolder> {

    private Activity context;
    private ArrayList<AddJuniorBeen> al_junior;
    OnItemClickListener listener;
    OnChangeStatuslistener onChangeStatuslistener;
    String mob;
    int type;
    private DBAdapter db;

    /**
     * mob must be non-null, since onBindViewHolder calls equals on it for every row.
     */
    public JrProfileAdapter(Activity context, ArrayList<AddJuniorBeen> al_junior, OnItemClickListener listener, OnChangeStatuslistener onChangeStatuslistener, int type, String mob) {
        this.context = context;
        this.al_junior = al_junior;
        this.listener = listener;
        this.mob = mob;
        this.onChangeStatuslistener = onChangeStatuslistener;
        this.type = type;
        this.db=DBAdapter.getInstance(context);
    }

    @Override
    public DataHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_jr_profile, parent, false);
        return new DataHolder(v);
    }

    @Override
    public void onBindViewHolder(final DataHolder holder, final int position) {

        // status is the label for the current state and status_btn is the action the button
        // offers, always the opposite one. A record whose getActive is "1" shows "Active" in green
        // with a "DeActive" button, and any other value shows "DeActive" in red with an "Active"
        // button. getActive must not return null, since equals is called on it.
        String status = "Active", status_btn = "DeActive";
        if (al_junior.get(position).getActive().equals("1")) {
            status = "Active";
            status_btn = "DeActive";
            holder.txt_jrStatus.setTextColor(context.getResources().getColor(R.color.green));
        } else {
            status = "DeActive";
            status_btn = "Active";
            holder.txt_jrStatus.setTextColor(context.getResources().getColor(R.color.red));
        }
        String apporve_status = "Not Approved";
        // Only the exact string "1" counts as approved; "0", "2" or an empty string all show "Not
        // Approved".
        if (al_junior.get(position).getApproval_status().equals("1"))
            apporve_status = "Approved";
        else
            apporve_status = "Not Approved";

        String app_installed_String = "";

        // Uses the same "1" rule for the installed flag, with the label text taken from string
        // resources.
        if(al_junior.get(position).getIs_app_installed().equals("1")){
            app_installed_String = context.getResources().getString(R.string.app_installed_yes);
            holder.txtv_app_status.setTextColor(context.getResources().getColor(R.color.green));
        }else{
            app_installed_String = context.getResources().getString(R.string.app_installed_no);
            holder.txtv_app_status.setTextColor(context.getResources().getColor(R.color.red));
        }

        holder.txtv_from_date.setText((al_junior.get(position).getFrom_date()));
        holder.txtv_to_date.setText((al_junior.get(position).getTo_date()));

        holder.txt_SrNm_mobNo.setText(al_junior.get(position).getSenior_name() + "\n" + al_junior.get(position).getUsermobile());

        holder.txt_role.setText(al_junior.get(position).getRole_name()  + "\n");

        // The status labels, like the role text, end with a newline, which adds an empty line
        // below them in the card.
        holder.txt_jrStatus.setText(status.concat("\n"));
        holder.txt_jr_approvestatus.setText(apporve_status.concat("\n"));
        // Joins epid and epname with a hyphen, so 12 and X show as "12-X".
        holder.txt_epName.setText(al_junior.get(position).getEpid()+"-"+al_junior.get(position).getEpname() );
        holder.txtv_app_status.setText(app_installed_String);
        // A record whose getMobileno exactly equals mob is labelled self-added. Any other value,
        // including one that differs only in spacing or prefix, is labelled officer-added.
        if (mob.equals(al_junior.get(position).getMobileno()))
            holder.txt_whoAdded.setText(context.getString(R.string.self_added));
        else
            holder.txt_whoAdded.setText(context.getString(R.string.officer_added));
        holder.btn_changeStatus.setText(status_btn);
        holder.btn_changeStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A server id of "0" makes the button show the record_not_uploaded message instead
                // of calling the listener.
                if (al_junior.get(position).getServerid().equals("0")) {
                    Toast.makeText(context, "" + context.getString(R.string.record_not_uploaded), Toast.LENGTH_SHORT).show();
                } else
                    onChangeStatuslistener.onChangeStatusItemClick(position);
            }
        });
        holder.btn_viewUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The view button always forwards the position, whatever the server id is.
                listener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return al_junior.size();
    }

    public class DataHolder extends RecyclerView.ViewHolder {
        TextView txtv_from_date, txtv_to_date, txt_SrNm_mobNo, txt_role, txt_jrStatus, btn_changeStatus,txtv_app_status, btn_viewUpdate, txt_jr_approvestatus;
        CardView cardv_main;
        TextView txt_epName, txt_whoAdded;

        public DataHolder(View itemView) {
            super(itemView);
            cardv_main = itemView.findViewById(R.id.cardv_main);
            txtv_from_date = itemView.findViewById(R.id.txtv_from_date);
            txtv_to_date = itemView.findViewById(R.id.txtv_to_date);
            txt_SrNm_mobNo = itemView.findViewById(R.id.txt_SrNm_mobNo);
            txt_role = itemView.findViewById(R.id.txt_role);
            txt_jrStatus = itemView.findViewById(R.id.txt_jrStatus);
            txt_jr_approvestatus = itemView.findViewById(R.id.txt_jr_approvestatus);
            txt_epName = itemView.findViewById(R.id.txt_epName);
            txt_whoAdded = itemView.findViewById(R.id.txt_whoAdded);
            txtv_app_status = itemView.findViewById(R.id.txtv_app_status);
            // Both buttons are held as TextViews, so the layout's views only need to be TextView
            // or a subclass such as Button.
            btn_changeStatus = itemView.findViewById(R.id.btn_changeStatus);
            btn_viewUpdate = itemView.findViewById(R.id.btn_viewUpdate);
        }
    }
}
