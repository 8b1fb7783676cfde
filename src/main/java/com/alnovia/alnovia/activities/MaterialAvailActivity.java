/*
 * Records counts and remarks for a fixed set of materials per district, stores each entry locally
 * through DBAdapter and then pushes every not-yet-uploaded entry to a web service. onCreate reads
 * the "edit" and "local_id" extras, binds the views, fills the district spinner and, in edit mode,
 * loads the stored record into the form. Pressing submit checks connectivity, runs validate, and
 * only then calls submitData, which saves the form and triggers uploadData. A successful upload
 * writes the server ids back into the local rows and closes the screen with RESULT_OK.
 */
package com.alnovia.alnovia.activities;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.MaterialAvailBeens;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.support.GeneralData;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as both the click listener for the submit button and for the date text view, so onClick
 * dispatches on the view id.
 */
public class MaterialAvailActivity extends AppCompatActivity implements View.OnClickListener {

    RadioGroup rdgrp_type;
    RadioButton rdb_available, rdb_new_recv, rdb_disposed, rdb_transfer, rdb_received;
    Spinner spinner_dist;
    TextView txtv_date;
    EditText edit_brass_seal, edit_brass_seal_remark, edit_control_unit, edit_control_unit_remark,
            edit_ballet_unit, edit_ballet_unit_remark, edit_memory_unit, edit_memory_unit_remark, edit_battery, edit_battery_remark,
            edit_paper_seal, edit_paper_seal_remark, edit_patti_seal, edit_patti_seal_remark, edit_special_tag, edit_special_tag_remark,
            edit_marker_pen, edit_marker_pen_remark, edit_remark;
    Button btn_submit;
    private GeneralData generalData;
    /**
     * Holds the district names shown in the spinner, with the "-select-" placeholder at index 0,
     * so spinner positions and list indices match.
     */
    List<String> showDistrictList = new ArrayList<>();
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    DBAdapter dbAdapter;
    Calendar myCalendar = Calendar.getInstance();
    /**
     * Local row id passed in by the caller; used only in edit mode to load the existing record.
     */
    String local_id;
    /**
     * True when the caller passed the "edit" extra as true; switches submitData between the edit
     * and new paths and relabels the button.
     */
    boolean is_edit = false;
    /**
     * Record loaded in edit mode; its server id and creator are carried over into the saved entry.
     */
    MaterialAvailBeens edit_beans;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_material_avail);

        // The extras are read before the UI is built because the edit branch below depends on
        // them.
        is_edit = getIntent().getBooleanExtra("edit",false);
        local_id = getIntent().getStringExtra("local_id");
        addActionBar();
        // initUI must run first: it assigns dbAdapter and spinner_dist, which setDistrictData and
        // the edit branch both use.
        initUI();
        // The district list is filled before setUpdateData, since that method searches
        // showDistrictList to find the saved district's spinner position.
        setDistrictData();
        if (is_edit){
            edit_beans = dbAdapter.getMaterialDetailsById(local_id);
            btn_submit.setText(getString(R.string.update));
            setUpdateData();
        }
    }

    public void  addActionBar(){
        // Replaces the default title with the custom view inflated from custome_show_title.
        getSupportActionBar().setDisplayOptions(getSupportActionBar().DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
    }

    public void initUI(){

        // The shared DBAdapter instance is obtained here so later methods can use the field
        // without fetching it again.
        dbAdapter = DBAdapter.getInstance(this);
        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(this);
        rdgrp_type = findViewById(R.id.rdgrp_type);
        rdb_available = findViewById(R.id.rdb_available);
        rdb_new_recv = findViewById(R.id.rdb_new_recv);
        rdb_disposed = findViewById(R.id.rdb_disposed);
        rdb_transfer = findViewById(R.id.rdb_transfer);
        rdb_received = findViewById(R.id.rdb_received);
        txtv_date = findViewById(R.id.txtv_date);
        edit_brass_seal = findViewById(R.id.edit_brass_seal);
        edit_brass_seal_remark = findViewById(R.id.edit_brass_seal_remark);
        edit_control_unit = findViewById(R.id.edit_control_unit);
        edit_control_unit_remark = findViewById(R.id.edit_control_unit_remark);
        edit_ballet_unit = findViewById(R.id.edit_ballet_unit);
        edit_ballet_unit_remark = findViewById(R.id.edit_ballet_unit_remark);
        edit_memory_unit = findViewById(R.id.edit_memory_unit);
        edit_memory_unit_remark = findViewById(R.id.edit_memory_unit_remark);
        edit_battery = findViewById(R.id.edit_battery);
        edit_battery_remark = findViewById(R.id.edit_battery_remark);
        edit_paper_seal = findViewById(R.id.edit_paper_seal);
        edit_paper_seal_remark = findViewById(R.id.edit_paper_seal_remark);
        edit_patti_seal = findViewById(R.id.edit_patti_seal);
        edit_patti_seal_remark = findViewById(R.id.edit_patti_seal_remark);
        edit_special_tag = findViewById(R.id.edit_special_tag);
        edit_special_tag_remark = findViewById(R.id.edit_special_tag_remark);
        edit_marker_pen = findViewById(R.id.edit_marker_pen);
        edit_marker_pen_remark = findViewById(R.id.edit_marker_pen_remark);
        edit_remark = findViewById(R.id.edit_remark);
        spinner_dist = findViewById(R.id.spinner_dist);
        btn_submit = findViewById(R.id.btn_submit);

        // Only the submit button and the date text view get this activity as listener; the other
        // inputs have no click handling.
        btn_submit.setOnClickListener(this);
        txtv_date.setOnClickListener(this);
    }

    public void  setDistrictData(){
        // The list is cleared and then replaced by the one bindDistrict returns; the placeholder
        // is inserted at index 0 so position 0 means nothing chosen.
        showDistrictList.clear();
        generalData = new GeneralData();
        showDistrictList = generalData.bindDistrict(getApplicationContext());
        showDistrictList.add(0, "-select-");
        ArrayAdapter<String> myadapter = new ArrayAdapter<String>(this, R.layout.spinner_item, showDistrictList);
        spinner_dist.setAdapter(myadapter);
    }

    /**
     * Returns true only when a district is chosen, at least one of the checked quantity or remark
     * fields is non-empty, and the overall remark is filled. Each failed check shows a toast and
     * stops there, so the user sees one message at a time.
     */
    public boolean validate(){
        boolean status = false;

        int pos = spinner_dist.getSelectedItemPosition();
        // Position 0 is the "-select-" placeholder added in setDistrictData.
        if (pos == 0){
            Toast.makeText(this, ""+ getString(R.string.select_district), Toast.LENGTH_SHORT).show();
        }else if (edit_brass_seal.getText().toString().equals("") && edit_brass_seal_remark.getText().toString().equals("")
                && edit_control_unit.getText().toString().equals("") && edit_ballet_unit.getText().toString().equals("")
                && edit_ballet_unit_remark.getText().toString().equals("") && edit_memory_unit.getText().toString().equals("")
                && edit_battery.getText().toString().equals("") && edit_paper_seal.getText().toString().equals("")
                && edit_patti_seal.getText().toString().equals("") && edit_special_tag.getText().toString().equals("")
                && edit_marker_pen.getText().toString().equals("") ){

            Toast.makeText(this, "Enter atleast one field", Toast.LENGTH_SHORT).show();

        }else if (edit_remark.getText().toString().equals("")){
            Toast.makeText(this, "Enter Remark", Toast.LENGTH_SHORT).show();
        }else{
            status = true;
        }
        return status;
    }



    @Override
    public void onClick(View v) {
        // Connectivity is checked before validation, so with no network the user gets the
        // no-network notice even for an incomplete form, and nothing is saved locally.
        if (v.getId() == R.id.btn_submit){
            if (checkWifi_mobileConnectClass.checkConnectivity()){
                boolean status = validate();
                if (status)
                    submitData();
            }else {
                checkWifi_mobileConnectClass.noNetwork();
            }
        }
        else if (v.getId() == R.id.txtv_date){
            selectDate(txtv_date);
        }
    }

    /**
     * Opens a date picker set to the date held in myCalendar and writes the chosen date into the
     * given view as day-month-year, with day and month zero-padded to two digits.
     */
    public void selectDate(final TextView txtv) {

        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                String day = "";
                // DatePicker months run from 0 to 11, so one is added; for example i1 = 2 and i2 =
                // 7 give month "03" and day "07", and the text becomes "07-03-" followed by the
                // year.
                int month_plus = i1 + 1;
                String month = ""+ month_plus;
                day = ""+i2;

                if(month_plus < 10){
                    month = "0"+month_plus;
                }
                if (i2 < 10){
                    day = "0"+i2;
                }
               txtv.setText(day + "-" + month + "-" + i);
            }
        },myCalendar.get(Calendar.YEAR),myCalendar.get(Calendar.MONTH),myCalendar.get(Calendar.DAY_OF_MONTH));
        dialog.getDatePicker();
        dialog.show();
    }

    /**
     * Looks up the district code for the spinner's current selection by name; returns "0" when the
     * lookup throws SQLException.
     */
    private String getDistrictid() {
        int pos = spinner_dist.getSelectedItemPosition();
        String district_name = spinner_dist.getItemAtPosition(pos).toString();
        String district_code = "0";
        try {
            // The adapter is fetched again with the application context before the lookup,
            // replacing the field's instance.
            dbAdapter = DBAdapter.getInstance(getApplicationContext());
            district_code = dbAdapter.getDistrictCode(district_name);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return district_code;
    }

    /**
     * Same lookup as getDistrictid but for a given name; setUpdateData calls it for each spinner
     * entry to match a stored district code.
     */
    private String getDistid(String district_name) {
        String district_code = "0";
        try {
            dbAdapter = DBAdapter.getInstance(getApplicationContext());
            district_code = dbAdapter.getDistrictCode(district_name);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return district_code;
    }

    /**
     * Builds a MaterialAvailBeens from the form and saves it through insertMaterialDetails,
     * passing 1 in edit mode and 0 otherwise. Upload is attempted only when that call returns a
     * value greater than 0.
     */
    public void submitData(){
        // 1 available, 2 newly received, 3 disposed, 4 transferred, 5 received; 0 if none checked
        int material_type = 0;
        // If no radio button is checked, getCheckedRadioButtonId returns -1, none of the branches
        // match, and the type stays 0.
        if (rdgrp_type.getCheckedRadioButtonId() == R.id.rdb_available)
            material_type = 1;
        else if (rdgrp_type.getCheckedRadioButtonId() == R.id.rdb_new_recv)
            material_type = 2;
        else if (rdgrp_type.getCheckedRadioButtonId() == R.id.rdb_disposed)
            material_type = 3;
        else if (rdgrp_type.getCheckedRadioButtonId() == R.id.rdb_transfer)
            material_type = 4;
        else if (rdgrp_type.getCheckedRadioButtonId() == R.id.rdb_received)
            material_type = 5;

        MaterialAvailBeens beens = new MaterialAvailBeens();
        // The local id, creation and modification dates are left empty here.
        beens.setId("");
        beens.setMaterial_type(material_type+"");
        beens.setDist_id(getDistrictid());
        beens.setBrass_seal(edit_brass_seal.getText().toString());
        beens.setBrass_seal_remark(edit_brass_seal_remark.getText().toString());
        beens.setControl_unit(edit_control_unit.getText().toString());
        beens.setControl_unit_remark(edit_control_unit_remark.getText().toString());
        beens.setBallet_unit(edit_ballet_unit.getText().toString());
        beens.setBallet_unit_remark(edit_ballet_unit_remark.getText().toString());
        beens.setMemory_unit(edit_memory_unit.getText().toString());
        beens.setMemory_unit_remark(edit_memory_unit_remark.getText().toString());
        beens.setBattery(edit_battery.getText().toString());
        beens.setBattery_remark(edit_battery_remark.getText().toString());
        beens.setPaper_seal(edit_paper_seal.getText().toString());
        beens.setPaper_seal_remark(edit_paper_seal_remark.getText().toString());
        beens.setPatti_seal(edit_patti_seal.getText().toString());
        beens.setPatti_seal_remark(edit_patti_seal_remark.getText().toString());
        beens.setSpecial_tag(edit_special_tag.getText().toString());
        beens.setSpecial_tag_remark(edit_special_tag_remark.getText().toString());
        beens.setMarker_pen(edit_marker_pen.getText().toString());
        beens.setMarker_pen_remark(edit_marker_pen_remark.getText().toString());
        beens.setRemark(edit_remark.getText().toString());
        beens.setImei(Utility.getImei(this));
        beens.setCreated_date("");
        beens.setModified_date("");
        // New and edited entries are marked "no" so that getNotUploadedMaterialDetails picks them
        // up in uploadData.
        beens.setUpload_status("no");
        beens.setDate(txtv_date.getText().toString());
        // Balance, bill number and order number have no inputs on this form and are always saved
        // as "0".
        beens.setBalance("0");
        beens.setBill_no("0");
        beens.setOrder_no("0");
        long inertData = 0;
        if (is_edit){
            // In edit mode the existing server id and creator are kept and the current user from
            // getUID is recorded as modifier.
            beens.setServer_id(edit_beans.getServer_id());
            beens.setCreate_by(edit_beans.getCreate_by());
            beens.setModified_by(dbAdapter.getUID());

            inertData = dbAdapter.insertMaterialDetails(beens,1);
        }else {
            // A new entry gets server id "0", the current user as creator and an empty modifier.
            beens.setServer_id("0");
            beens.setCreate_by(dbAdapter.getUID());
            beens.setModified_by("");

            inertData = dbAdapter.insertMaterialDetails(beens,0);
        }


        if (inertData > 0) {
            uploadData();
        }
    }

    /**
     * Sends every local entry returned by getNotUploadedMaterialDetails, not just the one just
     * saved, as a JSON array in one request. Each object carries localTableId so the response can
     * be matched back to local rows.
     */
    public void uploadData() {
        ArrayList<MaterialAvailBeens> beens = dbAdapter.getNotUploadedMaterialDetails();
        JsonArray array = new JsonArray();
        for (int i = 0; i < beens.size(); i++) {
            JsonObject object = new JsonObject();
            object.addProperty("material_type", beens.get(i).getMaterial_type());
            object.addProperty("dist_id", beens.get(i).getDist_id());
            object.addProperty("brass_seal", beens.get(i).getBrass_seal());
            object.addProperty("brass_seal_remark", beens.get(i).getBrass_seal_remark());
            object.addProperty("control_unit", beens.get(i).getControl_unit());
            object.addProperty("control_unit_remark", beens.get(i).getControl_unit_remark());
            object.addProperty("ballet_unit", beens.get(i).getBallet_unit());
            object.addProperty("ballet_unit_remark", beens.get(i).getBallet_unit_remark());
            object.addProperty("memory_unit", beens.get(i).getMemory_unit());
            object.addProperty("memory_unit_remark", beens.get(i).getMemory_unit_remark());
            object.addProperty("battery", beens.get(i).getBattery());
            object.addProperty("battery_remark", beens.get(i).getBattery_remark());
            object.addProperty("paper_seal", beens.get(i).getPaper_seal());
            object.addProperty("paper_seal_remark", beens.get(i).getPaper_seal_remark());
            object.addProperty("special_tag", beens.get(i).getSpecial_tag());
            object.addProperty("special_tag_remark", beens.get(i).getSpecial_tag_remark());
            object.addProperty("marker_pen", beens.get(i).getMarker_pen());
            object.addProperty("marker_pen_remark", beens.get(i).getMarker_pen_remark());
            object.addProperty("remark", beens.get(i).getRemark());
            // The server id goes out under "id", so an entry with "0" is sent as new and one with
            // a stored server id as an existing record.
            object.addProperty("id", beens.get(i).getServer_id());
            object.addProperty("imei", beens.get(i).getImei());
            object.addProperty("create_by", beens.get(i).getCreate_by());
            object.addProperty("localTableId", beens.get(i).getId());
            object.addProperty("patti_seal", beens.get(i).getPatti_seal());
            object.addProperty("patti_seal_remark", beens.get(i).getPatti_seal_remark());
            object.addProperty("balance", beens.get(i).getBalance());
            object.addProperty("orderNo", beens.get(i).getOrder_no());
            object.addProperty("billNo", beens.get(i).getBill_no());
            object.addProperty("date", beens.get(i).getDate());

            array.add(object);
        }
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Uploading...");
        progressDialog.setMessage("Please wait..");
        // The dialog is not cancelable, so the user waits on this screen until the callback
        // dismisses it.
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(false);
        progressDialog.show();

        // Ion runs the POST asynchronously and calls onCompleted with the response body as a
        // string, or a null result on failure.
        Ion.with(this)
                .load("https://api.election-tools.example/service/addorupdatematerialAvailableDetails")
                .setJsonArrayBody(array)
                .asString()
                .setCallback(new FutureCallback<String>() {
                    @Override
                    public void onCompleted(Exception e, String result) {
                        // request failed without a response body
                        if (result == null) {
                            progressDialog.dismiss();
                            Toast.makeText(MaterialAvailActivity.this, ""+getString(R.string.failed), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        try {
                            // The response is expected as an object with "Message", "StatusCode"
                            // and, on success, a "response" array; a missing key or malformed body
                            // lands in the JSONException handler.
                            JSONObject jsonObject = new JSONObject(result);

                            String msg = jsonObject.getString("Message");
                            Integer Status = jsonObject.getInt("StatusCode");
                            switch (Status) {
                                case 200:
                                    // Each response item pairs a server "id" with the
                                    // "localTableId" that was sent, and updateMaterialDetails
                                    // stores that server id against the local row.
                                    JSONArray jsonArray = jsonObject.getJSONArray("response");
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                        String get_server_id = jsonObject1.getString("id");
                                        String get_local_id = jsonObject1.getString("localTableId");
                                        dbAdapter.updateMaterialDetails(get_local_id,get_server_id);
                                    }
                                    progressDialog.dismiss();
                                    Toast.makeText(MaterialAvailActivity.this, ""+msg, Toast.LENGTH_SHORT).show();
                                    // After a successful upload the screen closes through
                                    // onBackPressed, which reports RESULT_OK to the caller.
                                    onBackPressed();
                                    break;
                                // On 204 the message is shown and the screen stays open; status
                                // codes other than 200 and 204 only dismiss the dialog below, with
                                // no message.
                                case 204:
                                    progressDialog.dismiss();
                                    Toast.makeText(MaterialAvailActivity.this, msg, Toast.LENGTH_SHORT).show();
                                    break;
                            }
                        } catch (JSONException e1) {
                            progressDialog.dismiss();
                            Toast.makeText(MaterialAvailActivity.this, ""+getString(R.string.failed), Toast.LENGTH_SHORT).show();
                            e1.printStackTrace();
                        }
                        // Runs after every parsed response, including status codes that match no
                        // case, so the dialog never stays open once a body arrives.
                        progressDialog.dismiss();
                    }
                });
    }

    /**
     * Copies edit_beans into the form: checks the radio button for its type, fills every text
     * field and selects the stored district in the spinner.
     */
    public void  setUpdateData(){
        String material_type = edit_beans.getMaterial_type();
        // Types 2 to 5 map to their buttons; any other value, including "1" or "0", checks
        // "available".
        if (material_type.equals("2"))
            rdb_new_recv.setChecked(true);
        else if (material_type.equals("3"))
            rdb_disposed.setChecked(true);
        else if (material_type.equals("4"))
            rdb_transfer.setChecked(true);
        else if (material_type.equals("5"))
            rdb_received.setChecked(true);
        else
            rdb_available.setChecked(true);

        edit_brass_seal.setText(edit_beans.getBrass_seal());
        edit_brass_seal_remark.setText(edit_beans.getBrass_seal_remark());
        edit_control_unit.setText(edit_beans.getControl_unit());
        edit_control_unit_remark.setText(edit_beans.getControl_unit_remark());
        edit_ballet_unit.setText(edit_beans.getBallet_unit());
        edit_ballet_unit_remark.setText(edit_beans.getBallet_unit_remark());
        edit_memory_unit.setText(edit_beans.getMemory_unit());
        edit_memory_unit_remark.setText(edit_beans.getMemory_unit_remark());
        edit_battery.setText(edit_beans.getBattery());
        edit_battery_remark.setText(edit_beans.getBattery_remark());
        edit_paper_seal.setText(edit_beans.getPaper_seal());
        edit_paper_seal_remark.setText(edit_beans.getPaper_seal_remark());
        edit_patti_seal.setText(edit_beans.getPatti_seal());
        edit_patti_seal_remark.setText(edit_beans.getPatti_seal_remark());
        edit_special_tag.setText(edit_beans.getSpecial_tag());
        edit_special_tag_remark.setText(edit_beans.getSpecial_tag_remark());
        edit_marker_pen.setText(edit_beans.getMarker_pen());
        edit_marker_pen_remark.setText(edit_beans.getMarker_pen_remark());
        edit_remark.setText(edit_beans.getRemark());

        String dist_id = edit_beans.getDist_id();
        int pos = 0;
        // Each spinner entry, the placeholder included, is turned back into a code and compared
        // with the stored dist_id; the first match sets the position. With no match pos stays 0,
        // so the placeholder is shown and validate will ask for a district again.
        for (int i = 0; i < showDistrictList.size(); i++) {
            String district = showDistrictList.get(i);
            String district_id = getDistid(district);
            if (dist_id.equals(district_id)) {
                pos = i;
                break;
            }
        }
        spinner_dist.setSelection(pos);

    }

    @Override
    public void onBackPressed() {
        // Always reports RESULT_OK, both on the hardware back press and after a successful upload.
        setResult(RESULT_OK, new Intent());
        super.onBackPressed();
    }
}
