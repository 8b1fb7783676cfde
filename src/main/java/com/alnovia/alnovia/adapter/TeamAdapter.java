/*
 * Binds a list of team members into RecyclerView rows showing name, number, a display role, ward,
 * booth and part assignments, and action buttons whose labels and visibility follow the member's
 * status. The constructor opens the shared DBAdapter once, and each bind may query it again for
 * role details. onBindViewHolder fills the text fields, resets the two action buttons, then picks
 * one of four state methods by the status string. It ends by attaching click handlers that forward
 * the row's member, and for some callbacks its bind-time position, to the OnTeamActionListener.
 * updateList swaps the backing list and redraws every row.
 */
package com.alnovia.alnovia.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.CopyDb.SharedPrefColor;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.addrepresentative.beans.DefineRole;
import com.alnovia.alnovia.managementnew.truevoter.beens.AddNumberBeens;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.registration.PreferenceHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class TeamAdapter extends RecyclerView.Adapter<TeamAdapter.TeamViewHolder> {

    /**
     * The adapter keeps the caller's list reference rather than a copy; it is read by position in
     * onBindViewHolder and getItemCount and replaced only through updateList.
     */
    private ArrayList<AddNumberBeens> teamList;
    Context context;

    /**
     * May be null; every click handler checks it before forwarding, so a null listener just makes
     * taps do nothing.
     */
    private OnTeamActionListener listener;
    private String acno;
    private DBAdapter db;
    private HashMap<String, String> partIdMap;
    private boolean isrole;
    private SharedPrefColor prefColor;
    /**
     * Compared with a member's MOBILENO to label that row as the candidate, and with USERMOBILE in
     * showApprovedState to decide whether approved rows show their action buttons.
     */
    private String regMobileNo;
    /**
     * When this is "2", approved rows show the change-role and remove buttons whatever the
     * member's USERMOBILE is.
     */
    private String cRoleId;

    private PreferenceHelper preferenceHelper;
    /**
     * Callbacks that take a position receive the adapter position captured when the row was bound.
     */
    public interface OnTeamActionListener {
        void onCall(AddNumberBeens member);
        void onWhatsApp(AddNumberBeens member);
        void onApprove(AddNumberBeens member, int position);
        void onReject(AddNumberBeens member, int position);
        void onAssignParts(AddNumberBeens member, int position);
        void onChangeRole(AddNumberBeens member, int position);
        void onRemove(AddNumberBeens member, int position);
        void onBan(AddNumberBeens member, int position);

        void onShare(AddNumberBeens team);
    }

    /**
     * Does database work during construction: opens the singleton DBAdapter and reads the part-id
     * map before any row is bound.
     */
    public TeamAdapter(ArrayList<AddNumberBeens> teamList, Context context,
                       String acno, OnTeamActionListener listener, String regMobileNo, boolean isRole, String cRoleId) {
        this.teamList = teamList;
        this.context = context;
        this.listener = listener;
        this.acno = acno;
        this.regMobileNo = regMobileNo;
        this.isrole = isRole;
        this.cRoleId = cRoleId;

        // The database is opened here and opened again before each role lookup in
        // onBindViewHolder.
        db = DBAdapter.getInstance(context);
        db.open();
        partIdMap = db.getAllPartIdNameMap();
        prefColor = new SharedPrefColor(context);
        preferenceHelper = new PreferenceHelper(context);

    }



    @NonNull
    @Override
    public TeamViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_team_member, parent, false);
        return new TeamViewHolder(view);
    }

    /**
     * Every view a state can change is set on each bind, because holders are recycled and would
     * otherwise keep the previous member's text, visibility or tint.
     */
    @Override
    public void onBindViewHolder(@NonNull TeamViewHolder holder, @SuppressLint("RecyclerView") int position) {
        AddNumberBeens team = teamList.get(position);

        // Set team info
        holder.txtName.setText(team.getREFNAME());
        holder.txtNumber.setText(team.getMOBILENO());
        
        // Only "1" (exact) or "true" (any case) marks a member as joined by link; null or any
        // other value hides the label.
        if(team.getFlagLinkThrough()!=null && (team.getFlagLinkThrough().equals("1") || team.getFlagLinkThrough().equalsIgnoreCase("true"))){
            holder.txtLink.setVisibility(View.VISIBLE);
            holder.txtLink.setText("Member Joined by Link");
        }else{
            holder.txtLink.setVisibility(View.GONE);
        }


        // Survey and supported counts always start at 0
        holder.txtSurveyedCount.setText("0");
        holder.txtSupportedCount.setText("0");

        String role = team.getRole();
        String status = team.getSTATUS();
        String partno = team.getPARTNO();
        String wardno = team.getWardno();
        String usermobile = team.getUSERMOBILE();
        String roleId1 =team.getRoleId();

        DefineRole defaultRole;
        // Only a null token hides the share icon; any non-null token, whatever its content, shows
        // it.
        if (team.getTokenlink()==null){
            holder.shareIcon.setVisibility(View.GONE);
        }else{
            holder.shareIcon.setVisibility(View.VISIBLE);
        }

        // The role lookup uses getRoleId, while the label switch below keys on getRole; a null
        // role id skips the query, leaving defaultRole null so each case falls back to its
        // built-in label.
        if (roleId1 != null) {
            db.open();
            defaultRole = db.getRoleDetails(roleId1);
        } else {
            defaultRole = null;
            System.out.println("roleId1 is null, skipping database query for role details.");
        }
        Log.d(TeamAdapter.class.getName(),"mobile no "+team.getMOBILENO()+" , regMobileNo "+regMobileNo);
        String roleName = "";
        // The candidate check wins over everything: a row whose number equals regMobileNo is
        // labelled candidate whatever its status or role. Otherwise a null, empty or "NA" status
        // leaves the label empty. Example: role "2", status "Approved", no role row found gives
        // the part_head string; with a role row it gives that row's name. An unlisted role such as
        // "11", or a null role, gives an empty label.
        if (team.getMOBILENO() != null && team.getMOBILENO().equals(regMobileNo)) {
            roleName = context.getString(R.string.candidate);
        } else if (team.getSTATUS() != null && !team.getSTATUS().isEmpty() && !team.getSTATUS().equals("NA")) {
            if (role != null) {
                switch (role) {
                    case "0":
                        roleName = (defaultRole == null) ? context.getString(R.string.campaign_manager) : defaultRole.getRoleName();
                        break;
                    case "1":
                        roleName = (defaultRole == null) ? context.getString(R.string.group_head) : defaultRole.getRoleName();
                        break;
                    case "2":
                        roleName = (defaultRole == null) ? context.getString(R.string.part_head) : defaultRole.getRoleName();
                        break;
                    case "3":
                        roleName = (defaultRole == null) ? context.getString(R.string.re_member) : defaultRole.getRoleName();
                        break;
                    case "4":
                        roleName = (defaultRole == null) ? context.getString(R.string.polling_agent) : defaultRole.getRoleName();
                        break;
                    case "5":
                        // Unlike the other cases, this fallback label is a fixed English string
                        // rather than a string resource.
                        roleName = (defaultRole == null) ? "Known Language Agent" : defaultRole.getRoleName();
                        break;
                    case "6":
                        roleName = (defaultRole == null) ? context.getString(R.string.ass_booth) : defaultRole.getRoleName();
                        break;
                    case "7":
                        roleName = (defaultRole == null) ? context.getString(R.string.observer) : defaultRole.getRoleName();
                        break;
                    case "-1":
                        roleName = (defaultRole == null) ? context.getString(R.string.senior) : defaultRole.getRoleName();
                        break;
                    case "8":
                        roleName = (defaultRole == null) ? context.getString(R.string.assemply_incharge) : defaultRole.getRoleName();
                        break;
                    case "9":
                        roleName = (defaultRole == null) ? context.getString(R.string.associate_compaign_manager) : defaultRole.getRoleName();
                        break;
                    case "10":
                        roleName = (defaultRole == null) ? context.getString(R.string.str_valentiar) : defaultRole.getRoleName();
                        break;
                    default:
                        roleName = "";
                        break;
                }
            }
        }


        holder.txtDesignation.setText(roleName);

        // The call and WhatsApp icons are hidden when there is no number, so those two icons never
        // report a member without one.
        if (team.getMOBILENO()!=null&& !team.getMOBILENO().isEmpty()){
            holder.whatsappIcon.setVisibility(View.VISIBLE);
            holder.callIcon.setVisibility(View.VISIBLE);
        }else {
            holder.whatsappIcon.setVisibility(View.GONE);
            holder.callIcon.setVisibility(View.GONE);
        }


        // Booth text is shown only for role "4"; every other role hides it.
        if ("4".equals(team.getRole())) {
            holder.txtv_booth_assigned.setText("Booth Assigned: " +team.getBoothno());
            holder.txtv_booth_assigned.setVisibility(View.VISIBLE);
        } else {
            holder.txtv_booth_assigned.setVisibility(View.GONE);
        }

        // Role "-1" hides the ward line. For other roles, local body type 4 or 5 selects the
        // division-number label and any other type selects the assigned-ward label.
        if ("-1".equals(role)) {
            holder.txtv_ward.setVisibility(View.GONE);
        }else {
            holder.txtv_ward.setVisibility(View.VISIBLE);
            if (preferenceHelper.getLocalBodyType() == 4||preferenceHelper.getLocalBodyType() == 5)
                holder.txtv_ward.setText(context.getString(R.string.division_number)+" : " +wardno);
            else
                holder.txtv_ward.setText(context.getString(R.string.assigned_ward_no) +" : "+wardno);

        }


        // ----------------- Parts Assignment Display -----------------
        if ("2".equals(role) || "3".equals(role)) {
            holder.txtv_part.setVisibility(View.VISIBLE);
            // A part number of null, "0", the literal text "null" or only blanks counts as
            // unassigned. Otherwise the comma list is split and rejoined with ", ", so "12,15"
            // shows as "12, 15". Pieces are not trimmed, so "12, 15" shows with two spaces.
            if (partno != null && !partno.equals("0") && !partno.equals("null") && !partno.trim().isEmpty()) {
                List<String> partNums = Arrays.asList(partno.split(","));
                holder.txtv_part.setText(context.getString(R.string.part_assign)+": "+String.join(", ", partNums));
            } else {
                // No parts assigned
                holder.txtv_part.setText(context.getString(R.string.part_not_assign));
            }
        } else {
            holder.txtv_part.setText("");
            holder.txtv_part.setVisibility(View.GONE);
        }
        if (holder.txtv_status != null) {
            holder.txtv_status.setVisibility(View.GONE);
        }
        // This reset must come before the state methods: they only hide or disable, so without it
        // a holder reused from a rejected or blocked row would keep hidden or disabled buttons.
        // Each branch below also sets both voter cards and the change-role tint, so the green
        // pending tint does not carry over.
        holder.btnRemove.setVisibility(View.VISIBLE);
        holder.btnChangeRole.setVisibility(View.VISIBLE);
        holder.btnChangeRole.setEnabled(true);
        // Show buttons based on status
        if ("Approved".equalsIgnoreCase(status))
        {
            showApprovedState(holder, role, partno, wardno, usermobile);

        }else if ("Rejected".equalsIgnoreCase(status))
        {
            showRejectedState(holder, role);
        }
        else if ("Blocked".equalsIgnoreCase(status))
        {
            showBlockedState(holder, role);
            holder.cardSupportedVoter.setVisibility(View.GONE);
            holder.cardSurveyedVoters.setVisibility(View.GONE);
            holder.btnChangeRole.setBackgroundTintList(ColorStateList.valueOf(prefColor.getPrimaryColorBtn()));

        }
        else {
            showPendingState(holder);
        }

        // ----------------- Button Listeners -----------------

        holder.btnRemove.setOnClickListener(v -> {
            if (listener != null) listener.onBan(team, position);
        });

        // Likewise, this button always reports onAssignParts, whether it reads approve, change
        // role, or assign or reassign part.
        holder.btnChangeRole.setOnClickListener(v -> {
            if (listener != null) listener.onAssignParts(team, position);
        });
        holder.callIcon.setOnClickListener(v -> {
            if (listener != null) listener.onCall(team);
        });

        holder.shareIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onShare(team);
            }
        });

        holder.whatsappIcon.setOnClickListener(v -> {
            if (listener != null) listener.onWhatsApp(team);
        });

        // Tapping the number text also reports onCall, even when the call icon was hidden for an
        // empty number.
        holder.txtNumber.setOnClickListener(v -> {
            if (listener != null) listener.onCall(team);
        });

    }

    /**
     * For part roles "2" and "3", the button label uses the same unassigned-part test as the part
     * line: a real part list gives reassign, otherwise assign. Voter cards are hidden for roles
     * "4" and "10". The action buttons stay visible only when cRoleId is "2" or the member's
     * USERMOBILE equals regMobileNo; otherwise both are hidden and the remove label is cleared.
     */
    private void showApprovedState(TeamViewHolder holder, String role, String partno, String wardno, String usermobile) {
        if (role != null && (role.equals("2") || role.equals("3"))) {
            if (partno != null && !partno.equals("0") && !partno.equals("null") && !partno.trim().isEmpty()) {
                holder.btnChangeRole.setText(context.getString(R.string.reassign_part));
            } else {
                holder.btnChangeRole.setText(context.getString(R.string.assign_part_no));
            }
        } else {
            holder.btnChangeRole.setText(context.getString(R.string.change_role));
        }
        holder.btnChangeRole.setBackgroundTintList(ColorStateList.valueOf(prefColor.getPrimaryColorBtn()));
        // Show surveyed and supported voters cards for approved members
        holder.cardSurveyedVoters.setVisibility("4".equals(role) || "10".equals(role) ? View.GONE : View.VISIBLE);
        holder.cardSupportedVoter.setVisibility("4".equals(role)|| "10".equals(role) ? View.GONE : View.VISIBLE);
        if(cRoleId!=null && cRoleId.equals("2")){
            holder.btnChangeRole.setVisibility(View.VISIBLE);
            holder.btnRemove.setVisibility(View.VISIBLE);
            holder.btnRemove.setText(context.getString(R.string.remove));
        }else if(usermobile!=null && usermobile.equals(regMobileNo)){
            holder.btnChangeRole.setVisibility(View.VISIBLE);
            holder.btnRemove.setVisibility(View.VISIBLE);
            holder.btnRemove.setText(context.getString(R.string.remove));
        }else{
            holder.btnChangeRole.setVisibility(View.GONE);
            holder.btnRemove.setVisibility(View.GONE);
            holder.btnRemove.setText("");
        }


        if (role != null && role.equals("-1")) {
        }
    }

    /**
     * Rejected members lose the remove button and their voter cards, but change role stays enabled
     * with the primary tint.
     */
    private void showRejectedState(TeamViewHolder holder, String role) {
        holder.btnRemove.setVisibility(View.GONE);
        holder.btnChangeRole.setText(context.getString(R.string.change_role));
        holder.btnChangeRole.setEnabled(true);
        holder.cardSupportedVoter.setVisibility(View.GONE);
        holder.cardSurveyedVoters.setVisibility(View.GONE);
        holder.btnChangeRole.setBackgroundTintList(ColorStateList.valueOf(prefColor.getPrimaryColorBtn()));

    }

    /**
     * Only hides remove and disables change role; onBindViewHolder hides the voter cards and sets
     * the tint right after this call.
     */
    private void showBlockedState(TeamViewHolder holder, String role) {

        holder.btnRemove.setVisibility(View.GONE);
        holder.btnChangeRole.setText(context.getString(R.string.change_role));
        holder.btnChangeRole.setEnabled(false);
    }

    /**
     * The remove button stays visible from the reset in onBindViewHolder; only its label is set
     * here.
     */
    private void showPendingState(TeamViewHolder holder) {
        holder.btnChangeRole.setText(context.getString(R.string.approve));
        holder.btnChangeRole.setBackgroundTintList(ColorStateList.valueOf( ContextCompat.getColor(context, R.color.green_300)));
        holder.btnRemove.setText(context.getString(R.string.remove));

        // Hide surveyed and supported voters cards for pending members
        holder.cardSupportedVoter.setVisibility(View.GONE);
        holder.cardSurveyedVoters.setVisibility(View.GONE);


    }

    @Override
    public int getItemCount() {
        return teamList.size();
    }

    /**
     * notifyDataSetChanged rebinds every visible row rather than diffing the old and new lists.
     */
    public void updateList(ArrayList<AddNumberBeens> newList) {
        this.teamList = newList;
        notifyDataSetChanged();
    }

    /**
     * Only the views looked up in the constructor are set; the other fields stay null, so code
     * that reads them has to check first, as the status line in onBindViewHolder does.
     */
    public static class TeamViewHolder extends RecyclerView.ViewHolder {
        CardView cardView;
        TextView txtName, txtDesignation, txtNumber;
        TextView txtSurveyedCount, txtSupportedCount;
        ImageView whatsappIcon, callIcon, imgCall, imgRejected,shareIcon;
        Button btnApprove, btnReject, btnRemove, btnChangeRole, img_ban;
        TextView txtv_part;
        TextView txtv_booth_assigned;
        TextView txtv_ward;
        TextView txtLink;
        TextView txtv_status;
        CardView cardSurveyedVoters;

        CardView cardSupportedVoter;

        public TeamViewHolder(@NonNull View itemView) {
            super(itemView);
            txtName = itemView.findViewById(R.id.txtName);
            txtDesignation = itemView.findViewById(R.id.txtDesignation);
            txtNumber = itemView.findViewById(R.id.txtNumber);
            txtSurveyedCount = itemView.findViewById(R.id.txtSurveyedCount);
            txtSupportedCount = itemView.findViewById(R.id.txtSupportedCount);
            whatsappIcon = itemView.findViewById(R.id.whatsappIcon);
            callIcon = itemView.findViewById(R.id.callIcon);
            btnRemove = itemView.findViewById(R.id.btnRemove);
            btnChangeRole = itemView.findViewById(R.id.btnChangeRole);
            txtv_part = itemView.findViewById(R.id.txtPart);
            txtv_booth_assigned = itemView.findViewById(R.id.txtBooth);
            txtv_ward = itemView.findViewById(R.id.txtWard);
            txtLink = itemView.findViewById(R.id.txtLink);
            shareIcon = itemView.findViewById(R.id.shareIcon);

            // Voter count cards
            cardSurveyedVoters = itemView.findViewById(R.id.cardSurveyedVoters);
            cardSupportedVoter = itemView.findViewById(R.id.cardSupportedVoter);
        }
    }
}
