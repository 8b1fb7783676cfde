/*
 * Two spinners, district and local body type, drive a third spinner of local body names. Once both
 * hold a real choice, the names come from the local database; if none are stored, a download task
 * runs and its handler message rebuilds the spinner. The first entry of every spinner is a prompt,
 * so position 0 means no selection throughout. Latitude and longitude are shown as text, and
 * submit reads them back from those views, so the stored values are the ones last displayed. One
 * handler serves both the download and the upload task, told apart by message code.
 */
package com.alnovia.alnovia.activities;

import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.databinding.ActivityBoothLocationBinding;
import com.alnovia.alnovia.managementnew.truevoter.beens.BaseColumn;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.webservice.upload.UploadBoothLocation;
import com.alnovia.alnovia.support.GPSTracker;

import java.util.ArrayList;
import java.util.List;

import sec.maharashtra.appregistration.Ac_Masteradapter;

/**
 * Booth location form of the government user (LocateBoothMenu's "take booth location"): district,
 * local body type and name, ward, booth number and address, with the device's current latitude and
 * longitude. Submit stores the booth in DBAdapter.TABLE_NAME_BOOTH_LOCATION (or updates the row of
 * extra "ID" from ShowBoothLocationData: updateKey "1" keeps its position, "2" takes the current
 * one); Upload sends the booths not yet uploaded through UploadBoothLocation.
 */
public class BoothLocation_Activity extends AppCompatActivity implements AdapterView.OnItemSelectedListener, View.OnClickListener {
    ActivityBoothLocationBinding binding;
    DBAdapter adapter;
    Ac_Masteradapter ac_masteradapter;
    GPSTracker gpsTracker;
    /**
     * These are set from the intent when a stored row is edited. Submit clears updateId, so the
     * next submit inserts a new row.
     */
    String updateId, updateKey;
    /**
     * This is the local body name of the row being edited. Submit falls back to it when no name is
     * picked in the names spinner.
     */
    String pendingLocalBody;

    /** 21/20: the local bodies of the district were downloaded (or none exist); 1/0: upload done or failed; 10: download failed. */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Whether names arrived or none exist, the spinner is rebuilt from the database.
                // An empty result leaves only the prompt.
                case 21:
                case 20:
                    setLocalBodyNames();
                    break;
                case 10:
                    Toast.makeText(BoothLocation_Activity.this, R.string.download_failed, Toast.LENGTH_SHORT).show();
                    break;
                case 1:
                    Toast.makeText(BoothLocation_Activity.this, R.string.uploaded_success, Toast.LENGTH_SHORT).show();
                    break;
                case 0:
                    Toast.makeText(BoothLocation_Activity.this, R.string.error_occured_try_again, Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBoothLocationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        adapter = DBAdapter.getInstance(this);
        // The shared database adapter is opened here, before any of the queries below.
        adapter.open();
        ac_masteradapter = new Ac_Masteradapter(this);
        gpsTracker = new GPSTracker(this);

        ArrayList<String> districts = new ArrayList<>();
        districts.add("Select District");
        districts.addAll(ac_masteradapter.getDistrictList());
        setItems(binding.districtSpinner, districts);
        ArrayList<String> types = new ArrayList<>();
        types.add("Select LocalBody Type");
        types.add("Municipal Corporation");
        types.add("Municipal Council");
        types.add("Zilla Parishad");
        types.add("Panchayat Samiti");
        types.add("Nagar Panchayat");
        types.add("Gram Panchayat");
        setItems(binding.spBLocalbody, types);

        binding.districtSpinner.setOnItemSelectedListener(this);
        binding.spBLocalbody.setOnItemSelectedListener(this);
        binding.submitButton.setOnClickListener(this);
        binding.uploadButton.setOnClickListener(this);
        binding.buttonRefresh.setOnClickListener(this);
        // The form starts with the tracker's current coordinates. loadRecord may then overwrite
        // them with the stored ones.
        showLocation();

        updateId = getIntent().getStringExtra("ID");
        updateKey = getIntent().getStringExtra("updateKey");
        if (updateId != null) {
            loadRecord();
        }
    }

    /** Fills the form from the stored row being updated; "1" keeps its stored position. */
    private void loadRecord() {
        Cursor c = adapter.getBoothLocation(updateId);
        try {
            // If no row matches, the form stays empty; the finally block still closes the cursor.
            if (!c.moveToFirst()) return;
            pendingLocalBody = c.getString(c.getColumnIndex(BaseColumn.BoothLocation.LOCALBODY));
            binding.wardNoEditText.setText(c.getString(c.getColumnIndex(BaseColumn.BoothLocation.WARDNO)));
            binding.boothNoEditText.setText(c.getString(c.getColumnIndex(BaseColumn.BoothLocation.BOOTHNO)));
            binding.boothDetailAddressEditText.setText(c.getString(c.getColumnIndex(BaseColumn.BoothLocation.BOOTHDETAILADDRESS)));
            binding.tvlocalBodyTV.setText(pendingLocalBody);
            if ("1".equals(updateKey)) {
                binding.latTextView.setText(c.getString(c.getColumnIndex(BaseColumn.BoothLocation.LAT)));
                binding.longTextView.setText(c.getString(c.getColumnIndex(BaseColumn.BoothLocation.LONG)));
                // Refresh is disabled so the kept position cannot be replaced. Submit enables it
                // again.
                binding.buttonRefresh.setEnabled(false);
            }
        } finally {
            c.close();
        }
    }

    private void showLocation() {
        // Coordinates are shown as String.valueOf of the doubles, for example 19.0760 is shown as
        // "19.076".
        binding.latTextView.setText(String.valueOf(gpsTracker.getLatitude()));
        binding.longTextView.setText(String.valueOf(gpsTracker.getLongitude()));
    }

    private void setItems(android.widget.Spinner spinner, List<String> items) {
        // spinner_item styles the closed spinner and spinner_layout styles the dropdown rows.
        ArrayAdapter<String> a = new ArrayAdapter<>(this, R.layout.spinner_item, items);
        a.setDropDownViewResource(R.layout.spinner_layout);
        spinner.setAdapter(a);
    }

    private String getDistrictid() {
        // Position 0 is the prompt, so no district maps to "0". A failed lookup also gives "0",
        // which keeps the parseInt in localBodyNames from throwing.
        if (binding.districtSpinner.getSelectedItemPosition() < 1) return "0";
        try {
            return ac_masteradapter.getDistrictId(binding.districtSpinner.getSelectedItem().toString());
        } catch (Exception e) {
            e.printStackTrace();
            return "0";
        }
    }

    /** The names stored for the district and type (the type filter is the type spinner's position). */
    private List<String> localBodyNames() {
        // The type filter is the position including the prompt, so "Zilla Parishad", at position
        // 3, is passed as "3".
        return adapter.getJuniorLocalBodyNames(Integer.parseInt(getDistrictid()), "",
                String.valueOf(binding.spBLocalbody.getSelectedItemPosition()));
    }

    private void setLocalBodyNames() {
        ArrayList<String> names = new ArrayList<>();
        names.add("Select LocalBody Name");
        names.addAll(localBodyNames());
        setItems(binding.spBLlocalBodyNameSpinner, names);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // This runs for both spinners, and also for the first selection Android reports after an
        // adapter is set. Without a real choice in both, the names spinner is emptied completely,
        // prompt included.
        if (binding.districtSpinner.getSelectedItemPosition() > 0 && binding.spBLocalbody.getSelectedItemPosition() > 0) {
            if (localBodyNames().isEmpty()) {
                // Nothing is stored for this district and type, so the district's local bodies are
                // downloaded. The 20 or 21 message then rebuilds the spinner.
                new AddJuniorActivity.downloadLocalBodyTask(this, getDistrictid(), adapter, handler).execute();
            } else {
                setLocalBodyNames();
            }
        } else {
            setItems(binding.spBLlocalBodyNameSpinner, new ArrayList<>());
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.buttonRefresh) {
            showLocation();
        } else if (v.getId() == R.id.submitButton) {
            submit();
        } else if (v.getId() == R.id.uploadButton) {
            // An empty string means no booth is waiting to be uploaded.
            String data = adapter.getBoothLocationUploadData();
            if (data.isEmpty()) {
                Toast.makeText(this, R.string.no_data_found, Toast.LENGTH_SHORT).show();
            } else {
                new UploadBoothLocation(this, this, data, handler).execute();
            }
        }
    }

    private void submit() {
        Object name = binding.spBLlocalBodyNameSpinner.getSelectedItem();
        // A name picked below the prompt wins. Otherwise the edited row's stored name is used. For
        // a new booth with nothing picked this is null, and the check below rejects it.
        String localBody = binding.spBLlocalBodyNameSpinner.getSelectedItemPosition() > 0 && name != null ? name.toString() : pendingLocalBody;
        String ward = binding.wardNoEditText.getText().toString().trim();
        String booth = binding.boothNoEditText.getText().toString().trim();
        String address = binding.boothDetailAddressEditText.getText().toString().trim();
        // The coordinates come from the text views, so kept stored values or refreshed ones are
        // saved exactly as shown.
        String lat = binding.latTextView.getText().toString();
        String lng = binding.longTextView.getText().toString();
        if (localBody == null || localBody.isEmpty()) {
            Toast.makeText(this, "Select LocalBody Name", Toast.LENGTH_SHORT).show();
            return;
        }
        if (ward.isEmpty() || booth.isEmpty() || address.isEmpty()) {
            Toast.makeText(this, "Enter ward, booth number and address", Toast.LENGTH_SHORT).show();
            return;
        }
        // The update call takes no district. An insert records the current district choice, or "0"
        // if none is chosen.
        if (updateId != null) {
            adapter.updateBoothLocation(updateId, localBody, ward, booth, address, lat, lng);
        } else {
            adapter.insertBoothLocation(getDistrictid(), localBody, ward, booth, address, lat, lng);
        }
        Toast.makeText(this, R.string.successful, Toast.LENGTH_SHORT).show();
        // The form returns to insert mode for the next booth. Ward number and the spinners keep
        // their values, Refresh is enabled again and the position is read again.
        updateId = null;
        pendingLocalBody = null;
        binding.boothNoEditText.setText("");
        binding.boothDetailAddressEditText.setText("");
        binding.buttonRefresh.setEnabled(true);
        showLocation();
    }
}
