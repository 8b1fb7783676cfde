/*
 * A RecyclerView adapter that shows one card per AddNumberBeens entry. Each card shows the mobile
 * number, name, role label, the "added under" parent, booth/AC/part numbers and app-install
 * status. The constructor and update() point both the full list and the shown list at the same
 * ArrayList. getFilter() replaces only the shown list, and onBindViewHolder always reads from that
 * shown list. Row taps, edit and delete go out through OnRecyclerItemClick. Checkbox selection is
 * kept in two parallel lists matched by mobile number, which selectAll and the checkbox listener
 * keep in step. Role names are looked up through DBAdapter on every bind.
 */
package com.alnovia.alnovia.managementnew.truevoter.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.addrepresentative.beans.DefineRole;
import com.alnovia.alnovia.managementnew.truevoter.beens.AddNumberBeens;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;

import sharedprefrences.SharedClass;

public class AdapterRepresantive extends RecyclerView.Adapter<AdapterRepresantive.DataHolder> implements Filterable {
    private Activity context;
    /**
     * al_representative is the full data set and mDataListFiltered is what the list displays. They
     * are the same object until a filter publishes a different list, and update() makes them the
     * same object again.
     */
    private ArrayList<AddNumberBeens> al_representative, mDataListFiltered;
    OnRecyclerItemClick onRecyclerItemClick;
    /**
     * Only the values 1 and 2 change behaviour. With 2, edit and delete are hidden and a tap on
     * the card calls onItemClick. With 1, a tap on the mobile number calls onItemClick.
     */
    int type;
    private CheckboxSelectionListener checkboxSelectionListener;
    SharedClass sharedClass;
    String mobileNumber;
    private DBAdapter db;
    /**
     * Reloaded from the database on every bind. The value "2" allows edit and shows delete on any
     * row, whoever the parent is.
     */
    String cRoleId="";
    /**
     * selectedNames and selectedNumbers are parallel lists, so index i in both refers to the same
     * entry. Every add and remove touches both lists at the same index to keep them aligned.
     */
    private ArrayList<String> selectedNames = new ArrayList<>();
    private ArrayList<String> selectedNumbers = new ArrayList<>();

    public AdapterRepresantive(Activity con, ArrayList<AddNumberBeens> al_representative, int type, OnRecyclerItemClick onRecyclerItemClick,String mobileNumber, CheckboxSelectionListener listner) {
        this.context = con;
        this.al_representative = al_representative;
        this.mDataListFiltered = al_representative;
        this.onRecyclerItemClick = onRecyclerItemClick;
        this.type = type;
        this.checkboxSelectionListener = listner;
        this.mobileNumber=mobileNumber;
        sharedClass = new SharedClass(con);
        sharedClass.getRepRoleID();

        // Shared database handle, used during binding to resolve role names and the candidate
        // role, and at edit time to read the registered mobile number.
        db = DBAdapter.getInstance(con);
    }

    /**
     * onItemClick and onLongClick receive the row's bean, with onLongClick used for edit.
     * onDeleteClicked receives the bean, while onItemClick1 receives the bound position as a boxed
     * int.
     */
    public interface OnRecyclerItemClick {
        void onItemClick(Object data);
        void onItemClick1(Object data);

        void onLongClick(Object data);

        void onDeleteClicked(Object data);
    }
    /**
     * Called after each checkbox change with true when at least one entry is selected. selectAll
     * does not call it.
     */
    public interface CheckboxSelectionListener {
        void onCheckboxSelectionChanged(boolean hasSelection);
    }

    /**
     * Returns the adapter's own list, so a caller that changes it also changes the selection
     * state.
     */
    public ArrayList<String> getSelectedNames() {
        return selectedNames;
    }

    /**
     * Rebuilds the selection from the full list, not the filtered one, so selecting all while a
     * filter is active also selects hidden rows. Passing false simply clears both lists.
     */
    public void selectAll(boolean selectAll) {

        selectedNames.clear();
        selectedNumbers.clear();

        if (selectAll) {
            for (AddNumberBeens item : al_representative) {
                selectedNames.add(item.getFullName());
                selectedNumbers.add(item.getMOBILENO());
                Log.d("SelectAll", "Adding: " + item.getFullName() + ", " + item.getMOBILENO());
            }
        }

        // Rebinds every visible row so each checkbox picks up the new selection in
        // onBindViewHolder.
        notifyDataSetChanged();
    }
    public ArrayList<String> getSelectedNumbers() {
        return selectedNumbers;
    }


    @Override
    public DataHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_represantive_list, viewGroup, false);
        return new DataHolder(view);
    }

    @Override
    public void onBindViewHolder(final DataHolder h, final int position) {
        // position is an index into the filtered list, not the full one.
        final AddNumberBeens addNumberBeens = mDataListFiltered.get(position);
        h.txtv_mobile.setText(addNumberBeens.getMOBILENO());
        DefineRole defineRole = null;

        String role = addNumberBeens.getRole();
        String roleId = addNumberBeens.getRoleId();
        System.out.println("roleId: "+roleId);
        // Status "0" shows the installed text in green with the truevoter icon, and "1" shows the
        // not-installed text in red with the refresh icon. A null status or any other value leaves
        // these views as an earlier bind set them.
        if (addNumberBeens.getAppInstallStatus() != null) {
            if (addNumberBeens.getAppInstallStatus().equals("0")) {
                String status = "App Installed";
                h.txtv_app_installed.setText(status);
                h.txtv_app_installed.setTextColor(context.getResources().getColor(R.color.green_color));
                h.check_app_install.setImageDrawable(context.getDrawable(R.drawable.truevoter));
            } else if (addNumberBeens.getAppInstallStatus().equals("1")) {
                String status = "App Not Installed";
                h.txtv_app_installed.setText(status);
                h.txtv_app_installed.setTextColor(context.getResources().getColor(R.color.red_400));
                h.check_app_install.setImageDrawable(context.getDrawable(R.drawable.refresh));
            }
        }

        // The role-details row from the database takes priority. The string resources below are
        // used only when no row is found for this roleId.
        if (roleId != null) {
           defineRole = db.getRoleDetails(roleId);
        } else
        {
            System.out.println("roleId1 is null, skipping database query for role details.");
        }

        // roleName stays empty when role is null or is not one of the seven listed codes. For
        // example, role "3" with no database row shows the re_member string.
        String roleName = "";
        if (role != null) {
            switch (role) {
                case "4":
                    roleName = defineRole != null ? defineRole.getRoleName() : context.getString(R.string.re_booth_agent);
                    break;
                case "3":
                    roleName = defineRole != null ? defineRole.getRoleName() : context.getString(R.string.re_member);
                    break;
                case "0":
                    roleName = defineRole != null ? defineRole.getRoleName() : context.getString(R.string.campaign_manager);
                    break;
                case "-1":
                    roleName = defineRole != null ? defineRole.getRoleName() : context.getString(R.string.senior);
                    break;
                case "1":
                    roleName = defineRole != null ? defineRole.getRoleName() : context.getString(R.string.group_head);
                    break;
                case "2":
                    roleName = defineRole != null ? defineRole.getRoleName() : context.getString(R.string.part_head);
                    break;
                case "5":
                    roleName = (defineRole != null ? defineRole.getRoleName() : "Known Language Agent");
                    break;

            }
        }

        // getCandidateRole is read fresh here, so a change in the database shows up on the next
        // bind.
        cRoleId = db.getCandidateRole();
        String jrRoleId = addNumberBeens.getAdd_under_role();
        System.out.println("jrRoleId: "+jrRoleId);
        DefineRole defineRoles = null;
        // Unlike the role switch above, this one has a default. An unknown id, or a null id, gives
        // the candidate_login label, and the database name is used only for the listed codes.
        if (jrRoleId != null) {
            defineRoles = db.getRoleDetails(jrRoleId);
        }
        String jrRoleName = "";
        if (jrRoleId != null) {
            switch (jrRoleId) {
                case "4":
                    jrRoleName = defineRoles != null ? defineRoles.getRoleName() : context.getString(R.string.re_booth_agent);
                    break;
                case "3":
                    jrRoleName = defineRoles != null ? defineRoles.getRoleName() : context.getString(R.string.re_member);
                    break;
                case "0":
                    jrRoleName = defineRoles != null ? defineRoles.getRoleName() : context.getString(R.string.campaign_manager);
                    break;
                case "-1":
                    jrRoleName = defineRoles != null ? defineRoles.getRoleName() : context.getString(R.string.senior);
                    break;
                case "1":
                    jrRoleName = defineRoles != null ? defineRoles.getRoleName() : context.getString(R.string.group_head);
                    break;
                case "2":
                    jrRoleName = defineRoles != null ? defineRoles.getRoleName() : context.getString(R.string.part_head);
                    break;
                case "5":
                    jrRoleName = (defineRoles != null ? defineRoles.getRoleName() : "Known Language Agent");
                    break;

                default:
                    jrRoleName = context.getString(R.string.candidate_login); // Unknown role id falls back to "Candidate Login"
                    break;
            }
        } else {
            // No parent role: added by the candidate
            jrRoleName = context.getString(R.string.candidate_login);
        }

        h.txtv_name.setText(addNumberBeens.getREFNAME());
        h.txtv_role.setText(roleName);
        h.txtv_designation.setText(addNumberBeens.getDesignation());

        // The parent counts as absent when add_under is null, empty or the literal text "null".
        // When present, the second line reads " - " + parent name + " (" + parent role label +
        // ")". When absent, delete visibility is not set here and keeps its earlier value.
        if (addNumberBeens.getAdd_under() != null && !addNumberBeens.getAdd_under().equals("") && !addNumberBeens.getAdd_under().equals("null")) {
            h.txtv_add_under.setVisibility(View.VISIBLE);
            h.txtv_add_under.setText(addNumberBeens.getAdd_under());
            String name = " - ";
            name+= addNumberBeens.getAdd_under_name()+" ("+jrRoleName+")";
            h.txtv_add_under_name.setText(name);
            // Delete is shown when the parent's mobile equals the mobileNumber given to the
            // constructor, or when the candidate role is "2".
            if(addNumberBeens.getAdd_under().equals(mobileNumber) ||cRoleId.equals("2")) {
                h.imgv_delete.setVisibility(View.VISIBLE);
            }
            else {
                h.imgv_delete.setVisibility(View.GONE);
            }

        } else {
            h.txtv_add_under.setVisibility(View.GONE);
        }
        // Becomes true if any one of booth, AC or part number holds a real value, where null, "0",
        // "null" and "" all count as missing and show "NA". For example, booth "0", AC "12" and
        // part null show NA, 12, NA, and the report row stays visible.
        boolean fillAllReports = false;
        if (addNumberBeens.getBoothno() != null && !addNumberBeens.getBoothno().equals("0") && !addNumberBeens.getBoothno().equals("null") && !addNumberBeens.getBoothno().equals("")) {
            h.txtv_booth_no.setText(addNumberBeens.getBoothno());
            fillAllReports = true;
        } else {
            h.txtv_booth_no.setText("NA");
        }

        if (addNumberBeens.getACNO() != null && !addNumberBeens.getACNO().equals("0") && !addNumberBeens.getACNO().equals("null") && !addNumberBeens.getACNO().equals("")) {
            h.txtv_ac_no.setText(addNumberBeens.getACNO());
            fillAllReports = true;
        } else {
            h.txtv_ac_no.setText("NA");
        }

        if (addNumberBeens.getPARTNO() != null && !addNumberBeens.getPARTNO().equals("0") && !addNumberBeens.getPARTNO().equals("null") && !addNumberBeens.getPARTNO().equals("")) {
            h.txtv_part_no.setText(addNumberBeens.getPARTNO());
            fillAllReports = true;
        } else {
            h.txtv_part_no.setText("NA");
        }

        if (!fillAllReports) {
            h.linear_report.setVisibility(View.GONE);
        } else {
            h.linear_report.setVisibility(View.VISIBLE);
        }


        // Runs after the delete-visibility decision above, so in type 2 it overrides that decision
        // and both icons are hidden.
        if(type==2)
        {
            h.imgv_edit.setVisibility(View.GONE);
            h.imgv_delete.setVisibility(View.GONE);
        }
        if (type == 2) {
            h.cardv_main.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onRecyclerItemClick.onItemClick(addNumberBeens);
                }
            });
        }

        h.imgv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Edit permission compares the parent with the mobile number of the registered app
                // user read from the database at click time, not with the mobileNumber field used
                // for delete visibility. Failing that, candidate role "2" also allows edit, and
                // anything else shows a toast.
                if(addNumberBeens.getAdd_under() != null && addNumberBeens.getAdd_under().equals(db.getAppRegiData().getMobileNumber())) {
                    onRecyclerItemClick.onLongClick(addNumberBeens);
                }
                else {
                    if(cRoleId!=null && cRoleId.equals("2")) {
                        onRecyclerItemClick.onLongClick(addNumberBeens);
                    }
                    else {
                        Toast.makeText(context,"You don't have access to edit this record",Toast.LENGTH_SHORT).show();
                    }
                }
            }

        });
        h.imgv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // No permission check is done here; whether this can be tapped depends only on
                    // the icon's visibility set during binding.
                    onRecyclerItemClick.onDeleteClicked(addNumberBeens);
            }
        });



        h.check_app_install.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured at bind time, not the bean, so the receiver must
                // look the item up itself.
                onRecyclerItemClick.onItemClick1(position);
            }
        });


        if (type == 1) {
            h.txtv_mobile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onRecyclerItemClick.onItemClick(addNumberBeens);
                }
            });
        }

        // The listener is removed before setChecked because a recycled holder still carries the
        // listener from the item it showed before. Without this, restoring the state would add or
        // remove that earlier item's number.
        h.check_box.setOnCheckedChangeListener(null);
        h.check_box.setChecked(selectedNumbers.contains(addNumberBeens.getMOBILENO()));

        // Checking adds the name and number only if the number is not already selected, so
        // repeated checks make no duplicates. Unchecking removes the entry at the number's index
        // from both lists, which keeps them aligned.
        h.check_box.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (!selectedNumbers.contains(addNumberBeens.getMOBILENO())) {
                    selectedNames.add(addNumberBeens.getFullName());
                    selectedNumbers.add(addNumberBeens.getMOBILENO());
                }
            } else {
                int idx = selectedNumbers.indexOf(addNumberBeens.getMOBILENO());
                if (idx >= 0) {
                    selectedNames.remove(idx);
                    selectedNumbers.remove(idx);
                }
            }
            checkboxSelectionListener.onCheckboxSelectionChanged(!selectedNumbers.isEmpty());
        });
    }

    /**
     * Looks up each child view once per inflated row, so rebinding reuses these references instead
     * of searching the layout again.
     */
    public class DataHolder extends RecyclerView.ViewHolder {
        TextView txtv_name, txtv_mobile, txtv_app_installed,
                txtv_add_under, txtv_add_under_name, txtv_designation,
                txtv_booth_no, txtv_part_no, txtv_ac_no,
                txtv_role;
        ImageView imgv_delete, imgv_edit,check_app_install;
        CardView cardv_main;
        CheckBox check_box;
        LinearLayout linear_report;


        public DataHolder(View itemView) {
            super(itemView);
            cardv_main = itemView.findViewById(R.id.cardv_main);
            txtv_mobile = itemView.findViewById(R.id.txtv_mobile);
            txtv_app_installed = itemView.findViewById(R.id.txtv_app_installed);
            txtv_ac_no = itemView.findViewById(R.id.txtv_ac_no);
            txtv_name = itemView.findViewById(R.id.txtv_name);
            txtv_part_no = itemView.findViewById(R.id.txtv_part_no);
            txtv_booth_no = itemView.findViewById(R.id.txtv_booth_no);
            txtv_add_under = itemView.findViewById(R.id.txtv_add_under);
            txtv_add_under_name = itemView.findViewById(R.id.txtv_add_under_name);
            txtv_role = itemView.findViewById(R.id.txtv_role);
            txtv_designation = itemView.findViewById(R.id.txtv_designation);
            imgv_edit = itemView.findViewById(R.id.imgv_edit);
            imgv_delete = itemView.findViewById(R.id.imgv_delete);
            check_app_install = itemView.findViewById(R.id.check_app_install);
            check_box = itemView.findViewById(R.id.check_box);
            linear_report = itemView.findViewById(R.id.linear_report);
        }
    }

    /**
     * Matching is a case-insensitive substring test on designation, mobile number and REFNAME, and
     * one match in any of them keeps the item. Designation, mobile number and REFNAME must be
     * non-null for every item, since toLowerCase is called on them directly. An empty query puts
     * the full-list reference back, so the shown list again becomes the same object as the full
     * list.
     */
    @Override
    public Filter getFilter() {

        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // constraint must not be null, because toString is called on it directly.
                String charString = constraint.toString().toLowerCase();
                ArrayList<AddNumberBeens> resultList;

                if (charString.isEmpty()) {
                    resultList = al_representative;
                } else {
                    ArrayList<AddNumberBeens> filteredList = new ArrayList<>();

                    for (AddNumberBeens obj : al_representative) {
                        if (obj.getDesignation().toLowerCase().contains(charString) ||
                                obj.getMOBILENO().toLowerCase().contains(charString) ||
                                obj.getREFNAME().toLowerCase().contains(charString)) {
                            filteredList.add(obj);
                        }
                    }

                    resultList = filteredList;
                }

                FilterResults results = new FilterResults();
                results.values = resultList;
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Swaps only the displayed list. The full list and the selection lists are left as
                // they were.
                mDataListFiltered = (ArrayList<AddNumberBeens>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        // The count comes from the filtered list, matching the indexes used in onBindViewHolder.
        return mDataListFiltered.size();
    }

    /**
     * Replaces both lists with the given one, which drops any active filter, and leaves the
     * selection lists unchanged. A position of -1 refreshes every row; any other value refreshes
     * only that index.
     */
    public void update(ArrayList<AddNumberBeens> al_representative, int position) {
        this.al_representative = al_representative;
        this.mDataListFiltered = al_representative;
        if (position == -1) {
            notifyDataSetChanged();
        } else
            notifyItemChanged(position);


    }
}
