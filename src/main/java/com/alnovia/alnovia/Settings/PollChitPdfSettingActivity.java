/*
 * Settings screen for poll-chit PDF output. The user picks voters per page with three radio
 * buttons, picks a ward and a booth from fixed sample lists, and picks a logo from the gallery.
 * Generate and Export show only a toast with the chosen count, and Export refuses until a logo URI
 * is set. onCreate must inflate the layout before initViews, and initViews must run before
 * setupSpinners and setupListeners, because both use the fields it fills.
 */
package com.alnovia.alnovia.Settings;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;

public class PollChitPdfSettingActivity extends AppCompatActivity {

    /**
     * Matched in onActivityResult to tell the logo pick apart from any other result.
     */
    private static final int PICK_IMAGE_REQUEST = 101;

    private RadioButton radio4, radio6, radio8;
    private Spinner spinnerWard, spinnerBooth;
    private Button btnGenerate, btnExport;

    /**
     * The radio click handlers write this, and it is synced from the restored radio state, so it
     * stays 4 until one of them is checked. It only ever takes the values 4, 6 or 8.
     */
    private int votersPerPage = 4; // default

    private Uri selectedImageUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poll_chit_pdf_setting);

        ImageView imageViewBack = findViewById(R.id.imageViewBack);
        imageViewBack.setOnClickListener(v -> finish());

        initViews();
        setupSpinners();
        setupListeners();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restoring checked state does not fire click listeners, and the field starts again at 4
        // after recreation, so the value is rebuilt from the radios here.
        if (radio6.isChecked()) votersPerPage = 6;
        else if (radio8.isChecked()) votersPerPage = 8;
        else if (radio4.isChecked()) votersPerPage = 4;
    }

    private void initViews() {

        radio4 = findViewById(R.id.radio4Voter);
        radio6 = findViewById(R.id.radio6Voter);
        radio8 = findViewById(R.id.radio8Voter);

        spinnerWard = findViewById(R.id.spinnerWard);
        spinnerBooth = findViewById(R.id.spinnerBooth);

        btnGenerate = findViewById(R.id.btnGenerateSample);
        btnExport = findViewById(R.id.btnExportPdf);

        // Tapping the logo layout opens the gallery picker, and the chosen image arrives in
        // onActivityResult.
        findViewById(R.id.layoutPartyLogo)
                .setOnClickListener(v -> openImagePicker());
    }

    private void setupSpinners() {

        // The spinner shows index 0 first, so the first entry of each array is what appears before
        // the user makes a choice.
        String[] wards = {"Ward No.", "Ward 1", "Ward 2", "Ward 3"};
        String[] booths = {"Select Booth", "Booth A", "Booth B", "Booth C"};

        ArrayAdapter<String> wardAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item, wards);
        wardAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        ArrayAdapter<String> boothAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item, booths);
        boothAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spinnerWard.setAdapter(wardAdapter);
        spinnerBooth.setAdapter(boothAdapter);
    }

    private void setupListeners() {

        // Click listeners, not a group change listener, keep votersPerPage in step with the
        // radios, which is why onRestoreInstanceState has to sync it by hand.
        radio4.setOnClickListener(v -> votersPerPage = 4);
        radio6.setOnClickListener(v -> votersPerPage = 6);
        radio8.setOnClickListener(v -> votersPerPage = 8);

        btnGenerate.setOnClickListener(v ->
                Toast.makeText(this,
                        "Generate Sample\nVoters/Page: " + votersPerPage,
                        Toast.LENGTH_SHORT).show());

        btnExport.setOnClickListener(v -> {

            // Only the presence of a logo URI is checked, and nothing is exported without one.
            if (selectedImageUri == null) {
                Toast.makeText(this,
                        "Please upload logo image",
                        Toast.LENGTH_SHORT).show();
                return;
            }

            Toast.makeText(this,
                    "Export PDF\nVoters/Page: " + votersPerPage,
                    Toast.LENGTH_SHORT).show();
        });
    }

    private void openImagePicker() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, PICK_IMAGE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled pick or a null intent leaves any earlier selectedImageUri as it was.
        if (requestCode == PICK_IMAGE_REQUEST
                && resultCode == RESULT_OK
                && data != null) {

            // getData() can be null for a picker that returns no URI, and that would clear
            // selectedImageUri.
            selectedImageUri = data.getData();
            Toast.makeText(this, "Image selected", Toast.LENGTH_SHORT).show();
        }
    }
}
