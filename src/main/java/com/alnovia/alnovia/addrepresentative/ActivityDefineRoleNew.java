/*
 * Creates and edits roles for one role level, chosen by the "role" extra, then syncs them with the
 * server through RoleUploadDownload. onCreate loads two role lists from DBAdapter: roles feeds the
 * parent spinner and branch building, and roles1 feeds the recycler list. Tapping a list item
 * switches the form into edit mode by setting serverid and parentid. The add button validates the
 * form, writes the role locally with insertRole and then uploads. The upload and download
 * callbacks dismiss the shared progress dialog and, on success, reload both lists and rebuild the
 * spinner and recycler.
 */
package com.alnovia.alnovia.addrepresentative;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.Utility;
import com.alnovia.alnovia.addrepresentative.beans.DefineRole;
import com.alnovia.alnovia.addrepresentative.webServices.RoleUploadDownload;
import com.alnovia.alnovia.databinding.ActivityDefineRoleNewBinding;
import com.alnovia.alnovia.managementnew.truevoter.adapter.AdapterPlaces;
import com.alnovia.alnovia.managementnew.truevoter.adapter.AdapterRepresantive;
import com.alnovia.alnovia.managementnew.truevoter.beens.PlacesBean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import sec.maharashtra.appregistration.AppRegistrationBeens;

public class ActivityDefineRoleNew extends AppCompatActivity implements AdapterRepresantive.OnRecyclerItemClick,
        RoleUploadDownload.OnDataUpload,RoleUploadDownload.OnDataDownload{
    ActivityDefineRoleNewBinding binding;
    private DBAdapter dbAdapter;
    private List<DefineRole> roles1;
    private List<DefineRole> roles;
    private ArrayList<PlacesBean> al_roles;
    /**
     * "0" means the form adds a new role; any other value is the server id of the role being
     * edited.
     */
    private String serverid = "0";
    private String refMno;
    private String role;
    private ProgressDialog progressDialog;
    /**
     * Server id of the parent to preselect in the spinner; the default "-1" leaves the first entry
     * selected.
     */
    private String parentid = "-1";
    private AppRegistrationBeens registrationBeens;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_define_role_new);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
        dbAdapter=DBAdapter.getInstance(this);
        // The role code from ActivityDefineRole selects which roles are loaded and which labels
        // are shown.
        role=getIntent().getStringExtra("role");
        roles=dbAdapter.getAllRoles(role);
        roles1=dbAdapter.getAllRolesWise(role);
        // al_roles must exist before setRolesSpinner runs, because that method clears and refills
        // this list.
        al_roles=new ArrayList<>();
        progressDialog = new ProgressDialog(ActivityDefineRoleNew.this);
        progressDialog.setTitle("Please wait");
        progressDialog.setMessage("Please wait");
        progressDialog.setCancelable(false);

        registrationBeens = dbAdapter.getAppRegiData();
        refMno = registrationBeens.getRefMobileNumber();
        // The referring mobile number falls back to the registered mobile number when it is null,
        // "0" or empty. The null test comes first so that equals is never called on null.
        if (refMno == null) {
            refMno = registrationBeens.getMobileNumber();
        } else if (refMno.equals("0") || refMno.equals("")) {
            refMno = registrationBeens.getMobileNumber();
        }
        String addas="";
        if(role!=null){
            if(role.equals("1")){
                addas=getString(R.string.group_head);
            }else if(role.equals("2")) {
                addas=getString(R.string.part_head);
        }else if(role.equals("3")) {
                addas=getString(R.string.re_member);
        }else if(role.equals("4")) {
                addas=getString(R.string.re_booth_agent);
        }
        else if(role.equals("5")) {
            // Code 5 uses fixed English text rather than a string resource.
            addas="Known Language Agent";
        }else if(role.equals("0")) {
            addas=getString(R.string.campaign_manager);
        }else if(role.equals("-1")) {
            addas=getString(R.string.senior);
                // Only code -1 changes this label; the other codes keep the layout's own text.
                binding.txtvAddUnder.setText("Add Above");
        }

        }

        binding.textViewAddAs.setText(" "+addas);
        binding.recyclerViewRoles.setLayoutManager(new LinearLayoutManager(this));
        setRolesSpinner();
        binding.buttonAddRole.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                insertAndUpload();
            }
        });

        setRecyclerView(roles1);
    }

    /**
     * Validates the name, stores the role locally, then starts the upload. The outcome arrives
     * through OnUploadSuccessfully, RoleAlreadyExists or OnUploadFailed, and each of these
     * dismisses the progress dialog.
     */
    private void insertAndUpload() {
        if(binding.editTextRoleName.getText().toString().equals("")){
            binding.editTextRoleName.setError("Please Enter Role Name");
        }
        else if(serverid.equals("0") && dbAdapter.isRoleNameExists(binding.editTextRoleName.getText().toString())){
            // Reached only when adding (serverid "0") and the name already exists; edits skip this
            // check, so an edited role can keep its own name.
            binding.editTextRoleName.setError("Please Enter Different Role Name");
        }
        else {
            progressDialog.show();
            // Spinner positions index al_roles; its first entry has id "-1" and stands for the top
            // level rather than a stored role.
            String placeId = al_roles.get(binding.spinnerAddUnder.getSelectedItemPosition()).getPlace_id();
            String mainbranch;
            // The branch path is a chain of 1-based branch numbers between asterisks. At the top
            // level, branch position 1 gives "*2*"; under a parent whose branch is "*2*", branch
            // position 0 gives "*2*1*". roles is read at the spinner position minus one because
            // al_roles has the extra first entry.
            if (placeId.equals("-1"))
                mainbranch = "*" + (binding.spinnerBranch.getSelectedItemPosition() + 1) + "*";
            else
                mainbranch = roles.get(binding.spinnerAddUnder.getSelectedItemPosition() - 1).getBranch() + (binding.spinnerBranch.getSelectedItemPosition() + 1) + "*";
            // The row is written locally before the upload, so it stays stored even if the upload
            // fails.
            dbAdapter.insertRole(serverid, placeId, "0", role, binding.editTextRoleName.getText().toString(), refMno, mainbranch);
            // The activity fills all three constructor arguments; it implements both OnDataUpload
            // and OnDataDownload.
            new RoleUploadDownload(ActivityDefineRoleNew.this, ActivityDefineRoleNew.this, ActivityDefineRoleNew.this).UploadRoles();
        }
    }

    private void setRecyclerView(List<DefineRole> roles1){
        // A fresh adapter is built on every refresh, with this activity receiving the item clicks.
        AdapterRoles adapterRoles=new AdapterRoles(ActivityDefineRoleNew.this, roles1, this);
        binding.recyclerViewRoles.setAdapter(adapterRoles);
    }
    public void setRolesSpinner() {
        // Stays 0, the first entry, when no role's server id matches parentid.
        int selectedindex=0;
        al_roles.clear();
        // The first entry has id "-1" and is labelled senior for code -1, candidate otherwise.
        if(role.equals("-1")) {
            PlacesBean placesBean = new PlacesBean("-1",getString(R.string.senior));
            al_roles.add(placesBean);
        }else {
            PlacesBean placesBean = new PlacesBean("-1",getString(R.string.candidate));
            al_roles.add(placesBean);
        }
        for (int i=0;i<roles.size();i++) {
            PlacesBean placesBean = new PlacesBean(roles.get(i).getServerId(),roles.get(i).getRoleName());
            // Offset by one for the first entry: a match at roles index 2 selects spinner position
            // 3, and with several matches the last one wins.
            if(roles.get(i).getServerId().equals(parentid))
                selectedindex=i+1;
            al_roles.add(placesBean);
        }
        AdapterPlaces adapterPlaces=new AdapterPlaces(ActivityDefineRoleNew.this,al_roles);
            binding.spinnerAddUnder.setAdapter(adapterPlaces);
            binding.spinnerAddUnder.setSelection(selectedindex);

    }

    @Override
    public void onItemClick(Object list) {
        // Enters edit mode. The spinner is rebuilt so it preselects this role's parent, and
        // serverid makes the next save skip the duplicate-name check.
        DefineRole defineRole=(DefineRole)list;
        parentid=defineRole.getParentId();
        serverid=defineRole.getServerId();
        binding.editTextRoleName.setText(defineRole.getRoleName());
        binding.buttonAddRole.setText(getString(R.string.update_role));
        setRolesSpinner();
    }

    /**
     * Required by the click interface; delete, secondary clicks and long clicks do nothing on this
     * screen.
     */
    @Override
    public void onDeleteClicked(Object object) {
    }

    @Override
    public void onItemClick1(Object object) {

    }

    @Override
    public void onLongClick(Object list) {

    }

    /**
     * Reloads both lists and returns to add mode. parentid is reset before setRolesSpinner so that
     * the first entry is selected.
     */
    @Override
    public void OnUploadSuccessfully() {
        progressDialog.dismiss();
        roles=dbAdapter.getAllRoles(role);
        roles1=dbAdapter.getAllRolesWise(role);
        serverid = "0";
        parentid = "-1";
        binding.buttonAddRole.setText(getString(R.string.add_role));
        setRolesSpinner();
        setRecyclerView(roles1);
    }

    /**
     * Shows the message supplied by the upload without changing the form or reloading the lists.
     */
    @Override
    public void RoleAlreadyExists(String Message) {
        progressDialog.dismiss();
        Toast.makeText(ActivityDefineRoleNew.this,Message,Toast.LENGTH_SHORT).show();
    }

    /**
     * serverid and parentid are kept, so the form stays in its current add or edit mode for a
     * retry.
     */
    @Override
    public void OnUploadFailed() {
        progressDialog.dismiss();
        Toast.makeText(ActivityDefineRoleNew.this,"Upload Failed",Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_refresh, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Refresh downloads the user's roles; the results come back through OnDownloadSuccessfully
        // or OnDownloadFailed.
        if (item.getItemId() == R.id.action_refresh) {
            progressDialog.show();
            new RoleUploadDownload(ActivityDefineRoleNew.this, ActivityDefineRoleNew.this, ActivityDefineRoleNew.this).downloadRolesByUser();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Unlike an upload, a download leaves serverid and parentid unchanged, so an edit in progress
     * stays active.
     */
    @Override
    public void OnDownloadSuccessfully() {
        progressDialog.dismiss();
        roles = dbAdapter.getAllRoles(role);
        roles1 = dbAdapter.getAllRolesWise(role);
        setRolesSpinner();
        setRecyclerView(roles1);

    }

    @Override
    public void OnDownloadFailed() {
        Toast.makeText(ActivityDefineRoleNew.this, "Download Failed", Toast.LENGTH_SHORT).show();
        progressDialog.dismiss();
    }

    /**
     * Allows insertAndUpload only during the trial or once paid, and only the first role's created
     * date is checked. A null or empty list returns without any message.
     */
    public void checkDateAndPaidCondition(List<DefineRole> definePlaces) {
        if (definePlaces == null || definePlaces.isEmpty()) return;
        String dateStr = definePlaces.get(0).getCreatedDate();
        if (dateStr == null || dateStr.trim().isEmpty()) {
            Toast.makeText(this, "Date is invalid or missing", Toast.LENGTH_SHORT).show();
            return;
        }
        // Parses yyyy-MM-dd into midnight of that day, which the trial limit below is built from.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

        try {
            Date createdDate = sdf.parse(dateStr);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(createdDate);
            calendar.add(Calendar.DAY_OF_MONTH, 1); // Add 1 day to createdTime
            Date oneDayAfterCreatedTime = calendar.getTime();
            Calendar currentDate = Calendar.getInstance();
            currentDate.set(Calendar.HOUR_OF_DAY, 0);
            currentDate.set(Calendar.MINUTE, 0);
            currentDate.set(Calendar.SECOND, 0);
            currentDate.set(Calendar.MILLISECOND, 0);
            // Today's midnight is compared with the creation date plus one day. For a role created
            // on day D, the limit is midnight of D+1, so day D passes. From D+1 on, midnight
            // equals or is after the limit and is not before it, so only the paid check lets the
            // save go ahead.
            if (currentDate.getTime().before(oneDayAfterCreatedTime) || Utility.isPaid(ActivityDefineRoleNew.this, false, false, "3")) {
                insertAndUpload();
            } else {
                Toast.makeText(this, "Free trial ended. Please make a payment to continue.", Toast.LENGTH_SHORT).show();
            }
        } catch (ParseException e) {
            // A date that cannot be parsed blocks the save and shows a message.
            e.printStackTrace();
            Toast.makeText(this, "Invalid date format", Toast.LENGTH_SHORT).show();
        }
    }
}
