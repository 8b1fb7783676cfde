/*
 * Builds a form of fifteen text fields, one per LABELS entry, loads the requirement stored for the
 * program, district and local body from the intent, and saves the entered values through
 * DBAdapter. When nothing is stored, a new record is prepared from the identifying extras with
 * server id "0"; otherwise its values fill the fields and the current user is recorded as
 * modifier. Field order is fixed: the prefill array in onCreate and the setters in save both index
 * the fields in LABELS order, so adding or moving a label means changing all three together.
 */
package com.alnovia.alnovia.activities;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.managementnew.truevoter.beens.MaterialRequiredBeens;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

/**
 * The material requirement of the chosen election program, district and local body (extras from
 * AddCandidateResultHome or MaterialRequiredList): shows the stored one, if any, and saves the entry.
 */
public class MaterialRequirementActivity extends AppCompatActivity {

    /**
     * A label's position is the field index used throughout; the last entry, Remark, is the only
     * one not limited to numeric input.
     */
    static final String[] LABELS = {"Total booths", "Male voters", "Female voters", "Other voters", "Total voters", "Control unit",
            "Ballot unit", "Memory unit", "Battery", "Brass seals", "Paper seal", "Patti seal", "Marker pen", "Special tag", "Remark"};
    /**
     * Sized from LABELS, so every label gets exactly one field.
     */
    final EditText[] fields = new EditText[LABELS.length];
    DBAdapter dbAdapter;
    MaterialRequiredBeens beens;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dbAdapter = DBAdapter.getInstance(this);
        final String epid = getIntent().getStringExtra("epid");
        final String distId = getIntent().getStringExtra("dist_id");
        final String localBody = getIntent().getStringExtra("local_body");
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(24, 24, 24, 24);
        TextView empty = new TextView(this);
        root.addView(empty);
        empty.setText("Election program: " + epid + "\nDistrict: " + getIntent().getStringExtra("dist_name")
                + "\nLocal body: " + localBody);
        for (int i = 0; i < LABELS.length; i++) {
            fields[i] = new EditText(this);
            fields[i].setHint(LABELS[i]);
            // With 15 labels, indices 0 to 13 take digits only and index 14 stays free text.
            if (i < LABELS.length - 1) fields[i].setInputType(InputType.TYPE_CLASS_NUMBER);
            root.addView(fields[i]);
        }
        // A null result means no requirement exists yet for this program, district and local body
        // name, and a new record is built below.
        beens = dbAdapter.getMaterialRequired(epid, distId, localBody);
        if (beens == null) {
            beens = new MaterialRequiredBeens();
            beens.setId("");
            beens.setEpid(epid);
            beens.setDist_id(distId);
            beens.setLb_name(localBody);
            beens.setLb_type(getIntent().getStringExtra("lb_type"));
            // A new record starts with an empty local id and server id "0", and its creator is the
            // current user id.
            beens.setServer_id("0");
            beens.setCreate_by(dbAdapter.getUID());
            beens.setCreated_date("");
            beens.setModified_by("");
        } else {
            String[] values = {beens.getTotal_booths(), beens.getMale_votes(), beens.getFemale_votes(), beens.getOther_votes(), beens.getTotal_votes(),
                    beens.getControl_unit(), beens.getBallet_unit(), beens.getMemory_unit(), beens.getBattery(), beens.getBrass_seals(),
                    beens.getPaper_seal(), beens.getPatti_seal(), beens.getMarker_pen(), beens.getSpecial_tag(), beens.getRemark()};
            // values lists the getters in LABELS order, so field i receives the stored value for
            // label i.
            for (int i = 0; i < values.length; i++) fields[i].setText(values[i]);
            beens.setModified_by(dbAdapter.getUID());
        }
        Button save = new Button(this);
        save.setText("Save");
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
        root.addView(save);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(root);
        setContentView(scroll);
    }

    void save() {
        String[] v = new String[fields.length];
        for (int i = 0; i < fields.length; i++) v[i] = fields[i].getText().toString().trim();
        // Total booths is the only required entry; other empty fields are saved as empty strings.
        if (v[0].isEmpty()) {
            Toast.makeText(this, "Enter " + LABELS[0], Toast.LENGTH_SHORT).show();
            return;
        }
        beens.setTotal_booths(v[0]);
        beens.setMale_votes(v[1]);
        beens.setFemale_votes(v[2]);
        beens.setOther_votes(v[3]);
        beens.setTotal_votes(v[4]);
        beens.setControl_unit(v[5]);
        beens.setBallet_unit(v[6]);
        beens.setMemory_unit(v[7]);
        beens.setBattery(v[8]);
        beens.setBrass_seals(v[9]);
        beens.setPaper_seal(v[10]);
        beens.setPatti_seal(v[11]);
        beens.setMarker_pen(v[12]);
        beens.setSpecial_tag(v[13]);
        beens.setRemark(v[14]);
        // Each save stamps the device identifier, clears the modified date and sets the upload
        // status back to "no", even for a record edited after upload.
        beens.setImei(Utility.getImei(this));
        beens.setModified_date("");
        beens.setUpload_status("no");
        // A result above zero is treated as success and closes the form; anything else leaves it
        // open with the entered values.
        if (dbAdapter.insertMaterialRequired(beens) > 0) {
            Toast.makeText(this, "Saved", Toast.LENGTH_SHORT).show();
            finish();
        } else {
            Toast.makeText(this, "Not saved", Toast.LENGTH_SHORT).show();
        }
    }
}
