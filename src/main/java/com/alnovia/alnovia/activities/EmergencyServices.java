/*
 * Builds a form in code: four inputs and a Save button in a vertical layout inside a ScrollView.
 * save() checks the required fields, adds the user's number, the current time and a one-time GPS
 * reading, stores the model through DBAdapter, and clears the form so another emergency can be
 * entered at once.
 */
package com.alnovia.alnovia.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.managementnew.truevoter.beens.EmergencyServicesModel;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.support.GPSTracker;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Entry of an emergency on election duty: the service needed, ward, booth and a remark, stamped
 * with the user's number, the date and the phone's location, kept in the emergency report table
 * that EmegencyReport lists. Back returns to EmegencyReport.
 */
public class EmergencyServices extends AppCompatActivity {

    /**
     * Created in onCreate through field() and read only by save().
     */
    EditText serviceEditText, wardEditText, boothEditText, remarkEditText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(32, 32, 32, 32);
        // The text is only a hint; the service is typed freely, not chosen from a list.
        serviceEditText = field(layout, "Emergency service (e.g. Ambulance, Police)", InputType.TYPE_CLASS_TEXT);
        wardEditText = field(layout, "Ward No", InputType.TYPE_CLASS_NUMBER);
        boothEditText = field(layout, "Booth No", InputType.TYPE_CLASS_NUMBER);
        // Combining the flags lets the remark span several lines.
        remarkEditText = field(layout, "Remark", InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        Button saveButton = new Button(this);
        saveButton.setText("Save");
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
        layout.addView(saveButton);
        // The layout sits inside a ScrollView so the fields and the button can be scrolled into
        // view when they do not fit.
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(layout);
        setContentView(scrollView);
    }

    /**
     * Creates one input, adds it to the layout and returns it. The order of the calls in onCreate
     * is the order on screen.
     */
    private EditText field(LinearLayout layout, String hint, int inputType) {
        EditText editText = new EditText(this);
        editText.setHint(hint);
        editText.setInputType(inputType);
        layout.addView(editText);
        return editText;
    }

    private void save() {
        // Service, ward and remark are required; the booth may be left empty. trim() makes text
        // made only of spaces count as empty.
        if (serviceEditText.getText().toString().trim().isEmpty() || wardEditText.getText().toString().trim().isEmpty()
                || remarkEditText.getText().toString().trim().isEmpty()) {
            Toast.makeText(this, "Select All Values", Toast.LENGTH_SHORT).show();
            return;
        }
        DBAdapter dbAdapter = DBAdapter.getInstance(this);
        // A new tracker is made on each save, and latitude and longitude are read from it once,
        // for this entry only.
        GPSTracker tracker = new GPSTracker(this);
        EmergencyServicesModel model = new EmergencyServicesModel();
        model.setEmergencyservicesname(serviceEditText.getText().toString().trim());
        model.setWardNo(wardEditText.getText().toString().trim());
        model.setBoothNo(boothEditText.getText().toString().trim());
        model.setRemark(remarkEditText.getText().toString().trim());
        // The user's mobile number is stored both as the user and as the creator of the report.
        model.setUserno(dbAdapter.getusermobno());
        model.setCreatedBy(dbAdapter.getusermobno());
        // Day-month-year with 24-hour minutes. Locale.ENGLISH keeps Latin digits whatever the
        // device language is.
        model.setDate(new SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.ENGLISH).format(new Date()));
        // Turns the double into text, for example 18.5 becomes "18.5".
        model.setLatitude(String.valueOf(tracker.getLatitude()));
        model.setLongitude(String.valueOf(tracker.getLongitude()));
        dbAdapter.insertEmergencyDataReport1(model);
        Toast.makeText(this, "Saved", Toast.LENGTH_SHORT).show();
        // The form is cleared only after the insert, so a saved entry is not entered twice by
        // accident.
        serviceEditText.setText("");
        wardEditText.setText("");
        boothEditText.setText("");
        remarkEditText.setText("");
    }

    @Override
    public void onBackPressed() {
        // Back always leads to EmegencyReport, whichever screen opened this one.
        super.onBackPressed();
        startActivity(new Intent(this, EmegencyReport.class));
        finish();
    }
}
