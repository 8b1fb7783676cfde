/*
 * Lists stored public vigilance records and lets the user upload one, or first complete its
 * district, local body, name and mobile number. A tap checks DBAdapter.checkRecordForUpdate for
 * the record's id. It then either opens the update dialog directly or offers a choice between
 * upload and update. Upload runs UploadPublicVigilance with the shared handler, whose codes 0 and
 * 1 show failure or success; success also reloads the list. In the update dialog, spinner
 * selections route through onItemSelected to refill the local body name spinner from election
 * master data, and list positions index straight into objectionBeenList.
 */
package com.alnovia.alnovia.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.BaseColumn;
import com.alnovia.alnovia.managementnew.truevoter.beens.PublicVigilanceBeens;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.webservice.upload.UploadPublicVigilance;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import sec.maharashtra.appregistration.ElecionMasterAdepter;

public class ShowPublicViliganceData extends AppCompatActivity implements AdapterView.OnItemSelectedListener {
    ListView dataListView;
    DBAdapter adapter;
    /**
     * Records shown in the list. showDataListView refreshes it and the ShowData constructor
     * reassigns it, so a list-view position maps directly to an entry here.
     */
    List<PublicVigilanceBeens> objectionBeenList;
    /**
     * Shared by every getView call; it holds the holder of whichever row was bound last.
     */
    ViewHolder viewHolder;
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    /**
     * Value of the "id" extra, 0 when absent. A value of 4 blocks uploads and updates from the
     * list, and the value is handed back to PublicVigilance on back press.
     */
    int backPressedId;
    /**
     * Rebound each time updateRecord inflates its dialog, so these always refer to the views of
     * the most recently opened dialog.
     */
    Spinner district_Spinner, localBody_Spinner, sp_local_Body_Name;
    EditText yourMobileNoEditText, yourNameEditText;
    /**
     * Set by setLocalBodyNameSpinner from the local body spinner position (position 1 gives 7,
     * position 5 gives 11), then passed as text to the election name lookup.
     */
    int localbodyid;
    /**
     * Backing list of the district spinner. Each showDistrictData call clears and refills it, with
     * a prompt entry at index 0.
     */
    List<String> showDistrictList = new ArrayList<>();
    ElecionMasterAdepter elecionMasterAdepter;


    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_public_viligance_data);

        backPressedId = getIntent().getIntExtra("id",0);
        adapter = DBAdapter.getInstance(ShowPublicViliganceData.this);

        dataListView = findViewById(R.id.data_ListView);
        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(ShowPublicViliganceData.this);
        
        // Must run after dataListView is found, since it sets the adapter on that view.
        showDataListView();

        dataListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, final int position, long l) {

                if (backPressedId==4){
                    Toast.makeText(ShowPublicViliganceData.this, "First register your app to upload this data", Toast.LENGTH_SHORT).show();
                }else{
                    // When the database reports that the record still needs updating, the upload
                    // option is skipped and the update dialog opens directly; otherwise both
                    // options are offered.
                    if(adapter.checkRecordForUpdate(objectionBeenList.get(position).getId())){
                        updateRecord(position);
                    }else {
                        AlertDialog.Builder builder = new AlertDialog.Builder(ShowPublicViliganceData.this);
                        builder.setMessage("This records are available to upload do you want to upload or update");
                        builder.setPositiveButton(getString(R.string.upload), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                                // The payload is built only when a connection is available;
                                // offline, only the no-network notice appears and nothing is sent.
                                if (checkWifi_mobileConnectClass.checkConnectivity()) {
                                    String uploadData = adapter.getDataToUpload(objectionBeenList.get(position).getId());

                                    Log.d("Response",""+uploadData);
                                    // Results are reported back through handler, which reacts to
                                    // message codes 0 and 1.
                                    new UploadPublicVigilance(ShowPublicViliganceData.this, uploadData, handler).execute("");

                                } else {
                                    checkWifi_mobileConnectClass.noNetwork();
                                }

                            }
                        });
                        builder.setNegativeButton("Update", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                                updateRecord(position);
                            }
                        });
                        builder.create().show();
                    }
                }
            }
        });

    }

    /**
     * Receives upload results on the thread that created the activity. Code 0 shows a retry
     * notice, code 1 shows success and reloads the list once OK is pressed, and any other code is
     * ignored.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what==0){
                AlertDialog.Builder builder = new AlertDialog.Builder(ShowPublicViliganceData.this);
                builder.setTitle("True Voter");
                builder.setIcon(R.drawable.ic_alert);
                builder.setMessage("Not Submitted , Try Again");
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.cancel();
                    }
                });
                builder.create().show();
            }if(msg.what==1){
                AlertDialog.Builder builder = new AlertDialog.Builder(ShowPublicViliganceData.this);
                builder.setTitle("True Voter");
                builder.setIcon(R.drawable.ic_success);
                builder.setMessage("Successfully Submitted");
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.cancel();
                        // Reloading after OK picks up whatever the upload changed in the stored
                        // records.
                        showDataListView();
                    }
                });
                builder.create().show();
            }
        }
    };

//    Update Record 

    private void updateRecord(final int position) {
        // Builds a dialog over custome_update_objection_xml. The spinner and text fields are
        // rebound to its views so that onItemSelected and the checks below act on this dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(ShowPublicViliganceData.this);
        builder.setTitle("First update this record");

        LayoutInflater layoutInflater = getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.custome_update_objection_xml, null);

        district_Spinner = view.findViewById(R.id.selectDistrict_Spinner);
        localBody_Spinner = view.findViewById(R.id.selectLocalBody_Spinner);
        sp_local_Body_Name = view.findViewById(R.id.selectLocalBody_Name_Spinner);
        yourMobileNoEditText = view.findViewById(R.id.yourMobileNo_EditText);
        yourNameEditText = view.findViewById(R.id.yourName_EditText);


        // The activity itself handles selections on all three spinners; see onItemSelected.
        sp_local_Body_Name.setOnItemSelectedListener(this);
        district_Spinner.setOnItemSelectedListener(this);
        localBody_Spinner.setOnItemSelectedListener(this);

        builder.setView(view);

        // Both spinners start on their prompt entry at index 0, which the checks below treat as no
        // choice.
        showDistrictData();
        showLocalBodayData();

        // Back press and outside taps cannot close it; only the button listeners set below can.
        builder.setCancelable(false);

        builder.setPositiveButton("Update", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        final AlertDialog dialog = builder.create();

        // getButton returns the buttons only after show() has created them, so the listeners below
        // must be attached after this call.
        dialog.show();

        // Replaces the default listener so the dialog stays open while validation fails
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {



                Boolean wantToCloseDialog = false;
                // Checks run in order and only the first failing one is reported. Index 0 of each
                // spinner is its prompt.
                if (district_Spinner.getSelectedItemPosition() == 0){
                    Toast.makeText(ShowPublicViliganceData.this, "Please select district", Toast.LENGTH_SHORT).show();
                }else if (localBody_Spinner.getSelectedItemPosition()==0){
                    Toast.makeText(ShowPublicViliganceData.this, "Please select local body", Toast.LENGTH_SHORT).show();
                }else if (yourNameEditText.getText().length()==0){
                    Toast.makeText(ShowPublicViliganceData.this, "Please enter name", Toast.LENGTH_SHORT).show();
                }else if (yourMobileNoEditText.getText().length()<10){
                    Toast.makeText(ShowPublicViliganceData.this, "Please enter mobile number", Toast.LENGTH_SHORT).show();
                }else if(sp_local_Body_Name==null || sp_local_Body_Name.getSelectedItem()==null){
                    Toast.makeText(ShowPublicViliganceData.this, "Please select local body name", Toast.LENGTH_SHORT).show();
                }else {
                    // The dialog closes and the success toast appears only if
                    // updateObjectionRecords returns without throwing.
                    try{
                        // The local body is stored as its position and label joined by a dash
                        // (position 2 gives "2-municipal council"), while the local body name is
                        // stored as its plain label.
                        adapter.updateObjectionRecords(objectionBeenList.get(position).getId(), sp_local_Body_Name.getSelectedItem().toString(),localBody_Spinner.getSelectedItemPosition()+ "-" +localBody_Spinner.getSelectedItem().toString(), yourMobileNoEditText.getText().toString(),
                                yourNameEditText.getText().toString());
                        dialog.dismiss();
                        Toast.makeText(ShowPublicViliganceData.this, "Record updated successfully", Toast.LENGTH_SHORT).show();
                    }catch (Exception e){
                        e.printStackTrace();
                        Toast.makeText(ShowPublicViliganceData.this, "Record not updated, try again", Toast.LENGTH_SHORT).show();
                    }
                }







            }
        });

        // Overridden the same way as the positive button; pressing it simply dismisses.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Returns true only when every check passes; the first failing check is shown as a toast.
     */
    private boolean validate(){
        int positionOfLocalBody = localBody_Spinner.getSelectedItemPosition();
        boolean valid = false;

        if (positionOfLocalBody == 0){
            Toast.makeText(this, "Please select local body", Toast.LENGTH_SHORT).show();
        }else if (sp_local_Body_Name.getSelectedItemPosition()==0){
            Toast.makeText(this, "Please select local body name", Toast.LENGTH_SHORT).show();
        }else if (yourNameEditText.getText().length()==0){
            Toast.makeText(this, "Please enter your name", Toast.LENGTH_SHORT).show();
        }else if (yourMobileNoEditText.getText().length()==10){
            Toast.makeText(this, "Please enter mobile number", Toast.LENGTH_SHORT).show();
        }else {
            valid = true;
        }

        return valid;
    }

    private void showDataListView(){
        // Re-reads all records from the database and sets a new list adapter, so the view matches
        // current storage.
        objectionBeenList = adapter.getAllPublicVigilanceBeen();

        ShowData showData = new ShowData(ShowPublicViliganceData.this, android.R.layout.simple_list_item_1,objectionBeenList);
        dataListView.setAdapter(showData);
    }

//    District spinner 

    private void setAssemblyList(){
        // A district change re-runs the name lookup using the current local body position together
        // with the newly selected district's code.
        int positionOfDistrict=district_Spinner.getSelectedItemPosition();
        String selectedDistrictName=district_Spinner.getItemAtPosition(positionOfDistrict).toString();

        int positionOfLocalBody = localBody_Spinner.getSelectedItemPosition();
        setLocalBodyNameSpinner(positionOfLocalBody);
    }
    private void showDistrictData(){
        showDistrictList.clear();
        showDistrictList.add("Select District");
        // Rows come from the English name column of the district table. A new adapter is set for
        // each row, so after the last row the spinner holds the full list.
        Cursor cursor = adapter.getTablesData(DBAdapter.TABLE_NAME_DISTRICT);

        if (cursor.getCount()>0){
            if(cursor.moveToFirst()){
                do {

                    showDistrictList.add((cursor.getString(cursor.getColumnIndex(BaseColumn.District.NAME_ENGLISH))));


                    ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(ShowPublicViliganceData.this, R.layout.spinner_item, showDistrictList);
                    dataAdapter.setDropDownViewResource(R.layout.spinner_layout);
                    district_Spinner.setAdapter(dataAdapter);

                }while (cursor.moveToNext());
            }


        }else {
            // With no rows even the prompt entry is removed, and no adapter is set on the spinner.
            showDistrictList.clear();
        }
        cursor.close();
    }

    //    LocalBody Name spinner

    public void setLocalBodyNameSpinner(int position){

        // Positions 1 to 5 map to ids 7 to 11. Position 0, the prompt, or any other value leaves
        // localbodyid and the name spinner unchanged.
        switch (position) {
            case 1:
                localbodyid = 7;
                listOfElectionName(getDistrictid(), String.valueOf(localbodyid));
                break;
            case 2:
                localbodyid = 8;
                listOfElectionName(getDistrictid(), String.valueOf(localbodyid));
                break;
            case 3:
                localbodyid = 9;
                listOfElectionName(getDistrictid(), String.valueOf(localbodyid));
                break;
            case 4:
                localbodyid = 10;
                listOfElectionName(getDistrictid(), String.valueOf(localbodyid));
                break;
            case 5:
                localbodyid = 11;
                listOfElectionName(getDistrictid(), String.valueOf(localbodyid));
                break;

        }
    }
    private String getDistrictid(){
        // Resolves the code from the selected district name, so position 0 sends the prompt text
        // itself to the lookup.
        int positionOfDistrict=district_Spinner.getSelectedItemPosition();
        String selectedDistrictName=district_Spinner.getItemAtPosition(positionOfDistrict).toString();

        try {
            adapter = DBAdapter.getInstance(getApplicationContext());
            return adapter.getDistrictCode(selectedDistrictName);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        // Returned only when the lookup throws SQLException.
        return "0";
    }

    private ArrayAdapter<String> listOfElectionName(String dist,String localbodyid){
        ArrayList<String> listofElection= new ArrayList<String>();
        try {
            listofElection.clear();

            elecionMasterAdepter = new ElecionMasterAdepter(getApplicationContext());
            // The helper's result replaces the list created above.
            listofElection = elecionMasterAdepter.listofelectionName(dist,localbodyid);
            // Both branches set an adapter with duplicates removed. An empty result leaves the
            // name spinner empty, and the update checks then reject it as having no selection.
            if (listofElection.size()>0){
                // Remove duplicate names while keeping their order
                Set<String> set = new LinkedHashSet<>(listofElection);
                ArrayList<String> listofElectionnew = new ArrayList<>(set);
                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(ShowPublicViliganceData.this, R.layout.spinner_item, listofElectionnew);

                sp_local_Body_Name.setAdapter(dataAdapter);

            }else {
                Set<String> set = new LinkedHashSet<>(listofElection);
                ArrayList<String> listofElectionnew = new ArrayList<>(set);
                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(ShowPublicViliganceData.this, R.layout.spinner_item, listofElectionnew);

                sp_local_Body_Name.setAdapter(dataAdapter);
            }
        }catch (Exception e){
            // A failure here is only logged, and the spinner keeps the adapter it already had.
            e.printStackTrace();
        }

        // Callers ignore this value; the spinner is filled as a side effect.
        return null;
    }

//    LocalBody  spinner

    private void showLocalBodayData(){
        List<String> localBodyList = new ArrayList<>();

        // Order matters: setLocalBodyNameSpinner maps positions 1 to 5 to ids, and position 0 is
        // the prompt the checks reject.
        localBodyList.add("select localbody");
        localBodyList.add("municipal corporation");
        localBodyList.add("municipal council");
        localBodyList.add("nagar panchayat");
        localBodyList.add("zilla parishad");
        localBodyList.add("panchayat samiti");



        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(ShowPublicViliganceData.this, R.layout.spinner_item, localBodyList);
        dataAdapter.setDropDownViewResource(R.layout.spinner_layout);
        localBody_Spinner.setAdapter(dataAdapter);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, PublicVigilance is started again with the same id
        // extra, and this activity finishes.
        Intent intent = new Intent(ShowPublicViliganceData.this, PublicVigilance.class).putExtra("id",backPressedId);
        startActivity(intent);
        finish();
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Dispatches by the view id of the spinner that fired. A local body change passes its new
        // position, while a district change re-reads the local body position itself.
        int id = adapterView.getId();

        switch (id) {
            case R.id.selectLocalBody_Spinner:
                setLocalBodyNameSpinner(i);
                break;
            case R.id.selectDistrict_Spinner:
                setAssemblyList();
                break;

            // A chosen local body name needs no follow-up; its value is read when Update is
            // pressed.
            case R.id.selectLocalBody_Name_Spinner:
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    public class ShowData extends ArrayAdapter<PublicVigilanceBeens>{

        public ShowData(Context context, int resource, List<PublicVigilanceBeens> publicVigilanceBeens) {
            super(context, resource, publicVigilanceBeens);

            // Points objectionBeenList at the list given to this adapter, so getView and the click
            // handler read the same list.
            objectionBeenList = publicVigilanceBeens;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            LayoutInflater layoutInflater = getLayoutInflater();

            // Rows are inflated once and then recycled; the holder stored in the view's tag avoids
            // repeated view lookups.
            if (convertView==null){

                convertView = layoutInflater.inflate(R.layout.custom_show_vigilance_data,parent,false);

                viewHolder = new ViewHolder();
                viewHolder.idTextView = (TextView) convertView.findViewById(R.id.id_TextView);
                viewHolder.remarkTextView = (TextView) convertView.findViewById(R.id.remark_TextView);
                viewHolder.objectionNameTextView = (TextView) convertView.findViewById(R.id.objection_TextView);

                convertView.setTag(viewHolder);

            }else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            viewHolder.idTextView.setText(objectionBeenList.get(position).getId());
            viewHolder.remarkTextView.setText(objectionBeenList.get(position).getRemark());
            viewHolder.objectionNameTextView.setText(objectionBeenList.get(position).getObjectionName());

            return convertView;
        }
    }

//    ViewHolder

    class ViewHolder{
        /**
         * Views of one custom_show_vigilance_data row, stored as that row's tag.
         */
        TextView idTextView;
        TextView remarkTextView;
        TextView objectionNameTextView;
    }
}
