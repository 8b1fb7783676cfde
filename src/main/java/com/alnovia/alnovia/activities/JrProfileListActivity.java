/*
 * Shows the signed-in user's uploaded junior profiles from the local database in a list, and opens
 * AddJuniorNewActivity to add a new profile or edit a tapped one. After that screen returns
 * RESULT_OK under request code 9245, the list is reloaded from the database. A status tap on a row
 * builds a one-element JSON array from that row's record, with isActive flipped, and passes it to
 * UploadJrChangeStatus, which reports back through this activity's completion callbacks. The
 * al_junior list is what the adapter shows and is also what click positions index into.
 */
package com.alnovia.alnovia.activities;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.adapter.JrProfileAdapter;
import com.alnovia.alnovia.managementnew.truevoter.beens.AddJuniorBeen;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.webservice.upload.UploadJrChangeStatus;
import com.alnovia.alnovia.support.OnChangeStatuslistener;
import com.alnovia.alnovia.support.OnItemClickListener;

import java.util.ArrayList;

/**
 * Acts as its own click, item-click, status-change and upload-result listener, so the adapter and
 * uploader call straight back into it.
 */
public class JrProfileListActivity extends AppCompatActivity implements View.OnClickListener, OnItemClickListener, OnChangeStatuslistener, UploadJrChangeStatus.OnJrStatusUploadComplete {

    FloatingActionButton fab_add;
    RecyclerView recycler_juniorProfile;
    /**
     * Fetched through DBAdapter.getInstance in initUI; setJuniorProfiles needs it set first.
     */
    DBAdapter dbAdapter;
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    /**
     * Starts empty in initUI, then setJuniorProfiles replaces it with the database result and
     * gives that same list to a new adapter, so adapter positions and indexes into this list refer
     * to the same records.
     */
    ArrayList<AddJuniorBeen> al_junior;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jr_profile_list);
        // initUI must run before setJuniorProfiles, because the latter uses dbAdapter and
        // recycler_juniorProfile, which initUI assigns.
        addActionBar();
        initUI();
        setJuniorProfiles();
    }

    public void addActionBar(){
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
    }

    public void initUI(){
        dbAdapter = DBAdapter.getInstance(this);
        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(JrProfileListActivity.this);
        al_junior = new ArrayList<>();

        fab_add = findViewById(R.id.fab_add);
        recycler_juniorProfile = findViewById(R.id.recycler_juniorProfile);
        fab_add.setOnClickListener(this);
    }

    /**
     * Reads the current user's mobile number and uses it, with the "SELF" type, to load the list.
     * Each call builds a new layout manager and adapter, so a reload shows fresh database rows
     * without changing the old adapter.
     */
    public void setJuniorProfiles(){
        String me_id = dbAdapter.getAppRegiData().getMobileNumber();
        al_junior = dbAdapter.getAlluploadedJunior("SELF", me_id);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycler_juniorProfile.setLayoutManager(layoutManager);
        // The activity is passed twice, once as the item-click listener and once as the
        // status-change listener; me_id is passed on to the adapter as well.
        JrProfileAdapter adapter = new JrProfileAdapter(this, al_junior, this, this, 0, me_id);
        recycler_juniorProfile.setAdapter(adapter);
    }


    @Override
    public void onClick(View v) {
        // Only the floating add button is registered with this listener in initUI, so this single
        // check covers every click it receives.
        if(v.getId() == R.id.fab_add){
            Intent intent = new Intent(JrProfileListActivity.this, AddJuniorNewActivity.class);
            intent.putExtra("junior_type", "SELF");
            intent.putExtra("local_id", "0");
            // A local_id of "0" and edit false mark a new profile, as opposed to the edit intent
            // built in onItemClick.
            intent.putExtra("edit", false);
            startActivityForResult(intent, 9245);
        }
    }

    @Override
    public void onLongClick(int position, Object b) {

    }

    @Override
    public void onItemClick(int itemPosition) {
        // The tapped row's local id from al_junior is sent with edit true, so the add screen opens
        // for editing that record.
        Intent intent = new Intent(this, AddJuniorNewActivity.class);
        intent.putExtra("junior_type", "JUNIOR");
        intent.putExtra("local_id", al_junior.get(itemPosition).getId());
        intent.putExtra("edit", true);
        startActivityForResult(intent, 9245);
    }

    @Override
    public void onChangeStatusItemClick(int itemPosition) {
        uploadChangeJrStatus(itemPosition);
    }

    @Override
    public void onChangeStatusLongClick(int position) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from this activity's own 9245 requests causes a reload; a cancelled
        // screen leaves the list as it is.
        if(requestCode == 9245 && resultCode == RESULT_OK){
            setJuniorProfiles();
        }
    }

    @Override
    public void uploadJrStatusComplete() {

    }

    @Override
    public void uploadJrStatusFailed() {

    }

    /**
     * Builds the upload payload from the row at itemPosition and starts the upload with this
     * activity as both context and callback target.
     */
    private void uploadChangeJrStatus(int itemPosition) {

        JsonArray JsonArray = new JsonArray();
        JsonObject JsonObjectdata = new JsonObject();

        try {
            // Flips the flag: a stored "1" sends "0", and any other value, null included, sends
            // "1". For example, an active row with "1" is sent as inactive "0".
            JsonObjectdata.addProperty("isActive", "1".equals(al_junior.get(itemPosition).getActive()) ? "0" : "1");
            JsonObjectdata.addProperty("localTableId",al_junior.get(itemPosition).getId());
            JsonObjectdata.addProperty("id",al_junior.get(itemPosition).getServerid());
            JsonObjectdata.addProperty("juniorMobile_no",al_junior.get(itemPosition).getMobileno());
            JsonObjectdata.addProperty("", al_junior.get(itemPosition).getCreated_by());

            JsonObjectdata.addProperty("",al_junior.get(itemPosition).getCreated_date());
            JsonObjectdata.addProperty("", al_junior.get(itemPosition).getModified_by());
            JsonObjectdata.addProperty("",al_junior.get(itemPosition).getModified_date());
            JsonObjectdata.addProperty("", al_junior.get(itemPosition).getApproval_status());
            JsonObjectdata.addProperty("",al_junior.get(itemPosition).getApproved_by());
            JsonObjectdata.addProperty("",al_junior.get(itemPosition).getApproved_date());
            JsonObjectdata.addProperty("", al_junior.get(itemPosition).getAssembly_id());
            JsonObjectdata.addProperty("",al_junior.get(itemPosition).getTo_date());
            JsonObjectdata.addProperty("",al_junior.get(itemPosition).getFrom_date());
            JsonObjectdata.addProperty("", al_junior.get(itemPosition).getType());
            JsonObjectdata.addProperty("",al_junior.get(itemPosition).getLocal_body_type());
            JsonObjectdata.addProperty("",al_junior.get(itemPosition).getLocalbody_name());
            JsonObjectdata.addProperty("", al_junior.get(itemPosition).getLoclabody_id());
            JsonObjectdata.addProperty("",al_junior.get(itemPosition).getDist_id());
            JsonObjectdata.addProperty("",al_junior.get(itemPosition).getEpid());
            JsonObjectdata.addProperty("", al_junior.get(itemPosition).getEpname());
            JsonObjectdata.addProperty("",al_junior.get(itemPosition).getAc_no());
            JsonObjectdata.addProperty("",al_junior.get(itemPosition).getBooth_no());
            JsonObjectdata.addProperty("", al_junior.get(itemPosition).getWard_no());
            JsonObjectdata.addProperty("",al_junior.get(itemPosition).getRecordtype());
            JsonObjectdata.addProperty("",al_junior.get(itemPosition).getRefName());
            JsonObjectdata.addProperty("", al_junior.get(itemPosition).getRole_id());
            JsonObjectdata.addProperty("",al_junior.get(itemPosition).getRole_name());
            JsonObjectdata.addProperty("",al_junior.get(itemPosition).getSenior_role_id());
            JsonObjectdata.addProperty("",al_junior.get(itemPosition).getPart_no());
            JsonObjectdata.addProperty("",al_junior.get(itemPosition).getVolunteer_status());

            // The single object is wrapped in an array, and the uploader receives it as a JSON
            // string.
            JsonArray.add(JsonObjectdata);

            UploadJrChangeStatus uploadJrChangeStatus = new UploadJrChangeStatus(JrProfileListActivity.this, JrProfileListActivity.this);
            uploadJrChangeStatus.uploadJrStatus(JsonArray.toString());

        } catch (Exception e){
            // An out-of-range position or any exception thrown while building or starting the
            // upload is printed here, and no upload runs for that tap.
            e.printStackTrace();
        }

    }


}
