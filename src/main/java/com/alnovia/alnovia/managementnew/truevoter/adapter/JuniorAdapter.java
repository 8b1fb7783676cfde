/*
 * Shows each AddJuniorBeen as a card. Active, approval and app-install states are coloured green
 * when the value is "1" and red otherwise. The card also shows the dates, role, epid and epname,
 * and who created the record. The checkbox writes straight back into the bean's is_checked flag,
 * so the caller reads the selection from the same list it passed in. The two buttons do no work of
 * their own: they pass the holder's current adapter position to the listeners given to the
 * constructor. The status button refuses records that have no server id yet.
 */
package com.alnovia.alnovia.managementnew.truevoter.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.AddJuniorBeen;
import com.alnovia.alnovia.support.OnChangeStatuslistener;
import com.alnovia.alnovia.support.OnItemClickListener;

import java.util.ArrayList;

/**
 * Shows the juniors added under the user with active, approval and app-install state. Each row
 * can be checked for messaging, approved or disapproved, or opened for viewing and updating.
 */
public class JuniorAdapter extends RecyclerView.Adapter<JuniorAdapter.DataHolder> {

    private Activity context;
    private ArrayList<AddJuniorBeen> al_junior;
    /**
     * Receives the position of the row whose view/update button was pressed.
     */
    OnItemClickListener listener;
    /**
     * Receives the position of a row whose approval should change. It is called only for records
     * that have a server id.
     */
    OnChangeStatuslistener onChangeStatuslistener;
    String mob;
    int type;

    public JuniorAdapter(Activity context, ArrayList<AddJuniorBeen> al_junior, OnItemClickListener listener, OnChangeStatuslistener onChangeStatuslistener, int type, String mob) {
        this.context = context;
        this.al_junior = al_junior;
        this.listener = listener;
        this.onChangeStatuslistener = onChangeStatuslistener;
        this.type = type;
        this.mob = mob;
    }

    @Override
    public DataHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_junior_report, parent, false);
        return new DataHolder(v);
    }

    @Override
    public void onBindViewHolder(final DataHolder holder, final int position) {
        final AddJuniorBeen junior = al_junior.get(position);

        String status;
        // Only the exact string "1" means active; null or any other value falls to DeActive. The
        // same rule decides approval and app install below.
        if ("1".equals(junior.getActive())) {
            status = "Active";
            // Colour is set in both branches on every bind, so a recycled row never keeps the
            // previous row's colour.
            holder.txt_jrStatus.setTextColor(context.getResources().getColor(R.color.green));
        } else {
            status = "DeActive";
            holder.txt_jrStatus.setTextColor(context.getResources().getColor(R.color.red));
        }
        // The button offers the opposite of the current approval; JuniorFragment toggles it.
        String apporve_status, status_btn;
        if ("1".equals(junior.getApproval_status())) {
            apporve_status = "Approved";
            status_btn = "Disapprove";
            holder.txt_jr_approvestatus.setTextColor(context.getResources().getColor(R.color.green));
        } else {
            apporve_status = "Not Approved";
            status_btn = "Approve";
            holder.txt_jr_approvestatus.setTextColor(context.getResources().getColor(R.color.red));
        }
        // The text and colour both change here, so a reused row cannot show a stale install state.
        if ("1".equals(junior.getIs_app_installed())) {
            holder.txtv_app_status.setText(context.getResources().getString(R.string.app_installed_yes));
            holder.txtv_app_status.setTextColor(context.getResources().getColor(R.color.green));
        } else {
            holder.txtv_app_status.setText(context.getResources().getString(R.string.app_installed_no));
            holder.txtv_app_status.setTextColor(context.getResources().getColor(R.color.red));
        }

        holder.txtv_from_date.setText(junior.getFrom_date());
        holder.txtv_to_date.setText(junior.getTo_date());
        // Junior name on the first line, his mobile number on the second.
        holder.txt_jrNm_mobNo.setText(junior.getRefName() + "\n" + junior.getMobileno());
        // The newline added to role, status and approval text leaves an extra blank line in each
        // of those views.
        holder.txt_role.setText(junior.getRole_name() + "\n");
        holder.txt_jrStatus.setText(status.concat("\n"));
        holder.txt_jr_approvestatus.setText(apporve_status.concat("\n"));
        // For example, epid 5 and epname X show as "5-X".
        holder.txt_epName.setText(junior.getEpid() + "-" + junior.getEpname());
        // A junior who registered under the user created his own record; any other was added by
        // an officer.
        if (junior.getMobileno() != null && junior.getMobileno().equals(junior.getCreated_by()))
            holder.txt_whoAdded.setText(context.getString(R.string.self_added));
        else
            holder.txt_whoAdded.setText(context.getString(R.string.officer_added));

        // The listener is cleared first so that binding a recycled row does not change the flag
        // of the row it showed before.
        holder.checkboxAdd.setOnCheckedChangeListener(null);
        // The bean's stored flag decides the checked state on every bind, because the view itself
        // may still hold a recycled row's state.
        holder.checkboxAdd.setChecked(junior.getIs_checked());
        holder.checkboxAdd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Writes into the bean captured for this bind. The listener is replaced on each
                // bind, so it always belongs to the row currently shown.
                junior.setIs_checked(isChecked);
            }
        });

        holder.btn_changeStatus.setText(status_btn);
        holder.btn_changeStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null server id or "0" means the record is not on the server yet. In that case
                // only a toast is shown and the status listener is not called.
                if (junior.getServerid() == null || junior.getServerid().equals("0")) {
                    Toast.makeText(context, "" + context.getString(R.string.record_not_uploaded), Toast.LENGTH_SHORT).show();
                } else
                    onChangeStatuslistener.onChangeStatusItemClick(holder.getAdapterPosition());
            }
        });
        holder.btn_viewUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read when the click happens, not taken from the bind argument,
                // so it stays correct after rows move. During a removal it can be
                // RecyclerView.NO_POSITION (-1), and it is passed on as it is.
                listener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return al_junior.size();
    }

    /**
     * btn_changeStatus and btn_viewUpdate are held as TextViews; only their text and click
     * listeners are used.
     */
    public class DataHolder extends RecyclerView.ViewHolder {
        TextView txtv_from_date, txtv_to_date, txt_jrNm_mobNo, txt_role, txt_jrStatus, btn_changeStatus, txtv_app_status, btn_viewUpdate, txt_jr_approvestatus;
        CardView cardv_main;
        CheckBox checkboxAdd;
        TextView txt_epName, txt_whoAdded;

        public DataHolder(View itemView) {
            super(itemView);
            cardv_main = itemView.findViewById(R.id.cardv_main);
            checkboxAdd = itemView.findViewById(R.id.checkboxAdd);
            txtv_from_date = itemView.findViewById(R.id.txtv_from_date);
            txtv_to_date = itemView.findViewById(R.id.txtv_to_date);
            txt_jrNm_mobNo = itemView.findViewById(R.id.txt_jrNm_mobNo);
            txt_role = itemView.findViewById(R.id.txt_role);
            txt_jrStatus = itemView.findViewById(R.id.txt_jrStatus);
            txt_jr_approvestatus = itemView.findViewById(R.id.txt_jr_approvestatus);
            txt_epName = itemView.findViewById(R.id.txt_epName);
            txt_whoAdded = itemView.findViewById(R.id.txt_whoAdded);
            txtv_app_status = itemView.findViewById(R.id.txtv_app_status);
            btn_changeStatus = itemView.findViewById(R.id.btn_changeStatus);
            btn_viewUpdate = itemView.findViewById(R.id.btn_viewUpdate);
        }
    }
}
