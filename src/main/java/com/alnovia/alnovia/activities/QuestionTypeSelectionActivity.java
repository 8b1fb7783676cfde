/*
 * Reads a heading id, type and sub type from the launching intent. It fills a heading spinner with
 * the headings of that type from DynamicReportViewModel and preselects the heading whose id
 * matches the incoming one. The plus icon opens ActivityAddNewHeading through a result launcher,
 * and the spinner is rebuilt when that screen returns RESULT_OK. The add button collects the
 * labels of the checked boxes and refuses an empty selection. It then forwards those labels, the
 * chosen heading id, the type and the sub type to ActivityAddNewQuestion and closes this screen.
 */
package com.alnovia.alnovia.activities;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.heading.DynamicReportViewModel;
import com.alnovia.alnovia.heading.activities.ActivityAddNewHeading;
import com.alnovia.alnovia.heading.activities.ActivityAddNewQuestion;
import com.alnovia.alnovia.heading.adapter.AdapterPlaces;
import com.alnovia.alnovia.heading.bean.PlacesBean;

import java.util.ArrayList;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Hilt supplies Hilt_QuestionTypeSelectionActivity, which extends AppCompatActivity, and this
 * class extends it so that injection runs before onCreate's body.
 */
@AndroidEntryPoint(AppCompatActivity.class)
public class QuestionTypeSelectionActivity extends Hilt_QuestionTypeSelectionActivity {

    /**
     * Each of these three holds 0 when the intent lacks the matching extra.
     */
    int subType;
    int type;
    int headingId;
    DynamicReportViewModel dynamicReportViewModel;
    /**
     * Filled by setHeadingSpinner. The click handler reads it to turn a spinner position into a
     * heading id.
     */
    ArrayList<PlacesBean> places;
    int selectedSpinnerPosition = 0;


    Button btnAddQuestions;
    CheckBox
            cbMobile, cbVoter, cbRepresentative, cbResidential, cbRewards,
            cbDob, cbDom, cbLanguage, cbCategory, cbCaste, cbReligion,
            cbLocation, cbOccupation, cbQualification, cbAddFamily;


    Spinner spinnerFormHeading, spinnerQuestionType;
    ImageView imgAddHeading;

    String[] question_type_name;
    int[] question_type_id;
    /**
     * Registered in a field initializer, so registration happens before the activity starts, as
     * registerForActivityResult requires.
     */
    ActivityResultLauncher<Intent> someActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Any other result, such as backing out of the heading screen, leaves the
                    // spinner unchanged.
                    if (result.getResultCode() == RESULT_OK) {
                        setHeadingSpinner();
                    }
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_type_selection);

        headingId = getIntent().getIntExtra("serverId", 0);
        type = getIntent().getIntExtra("type", 0);
        subType = getIntent().getIntExtra("sub_type", 0);

        // Views must be looked up before setupClick and setHeadingSpinner use them. The view model
        // must also exist before setHeadingSpinner runs.
        initViews();
        setupClick();

        dynamicReportViewModel = new ViewModelProvider(this).get(DynamicReportViewModel.class);
        setHeadingSpinner();
        addActionBar();

        imgAddHeading.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(QuestionTypeSelectionActivity.this, ActivityAddNewHeading.class);
                intent.putExtra("type", type);
                // Only the type is passed to the heading screen.
                intent.putExtra("type", type);
                someActivityResultLauncher.launch(intent);
            }
        });
    }

    /**
     * Add Actionbar
     */
    private void addActionBar() {
        // A failure here, for example when the theme has no action bar, is printed and ignored, so
        // onCreate still finishes.
        try {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            SpannableString text = new SpannableString(getString(R.string.str_add_new_question));
            // The span runs from 0 to the text's length, so the whole title is black on the white
            // bar.
            text.setSpan(new ForegroundColorSpan(Color.BLACK), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            getSupportActionBar().setTitle(text);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setElevation(0);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void initViews() {
        btnAddQuestions = findViewById(R.id.btn_show_question_form);
        cbMobile = findViewById(R.id.cb_mobile_no);
        cbVoter = findViewById(R.id.cb_voter_insights);
        cbRepresentative = findViewById(R.id.cb_representative);
        cbResidential = findViewById(R.id.cb_residential_info);
        cbRewards = findViewById(R.id.cb_rewards);
        cbDob = findViewById(R.id.cb_dob);
        cbDom = findViewById(R.id.cb_dom);
        cbLanguage = findViewById(R.id.cb_language);
        cbCategory = findViewById(R.id.cb_category);
        cbCaste = findViewById(R.id.cb_caste);
        cbReligion = findViewById(R.id.cb_religion);
        cbLocation = findViewById(R.id.cb_location);
        cbOccupation = findViewById(R.id.cb_occupation);
        cbQualification = findViewById(R.id.cb_qualification);
        cbAddFamily = findViewById(R.id.cb_add_family);
        spinnerFormHeading = findViewById(R.id.spinnerFormHeading);
        imgAddHeading = findViewById(R.id.img_add_heading);

    }

    private void setHeadingSpinner() {
        // Reloaded on every call, so a heading added through ActivityAddNewHeading appears after
        // the result callback.
        places = dynamicReportViewModel.getHeadingsByType(type);
        AdapterPlaces adapter = new AdapterPlaces(this, places, false);
        spinnerFormHeading.setAdapter(adapter);

        // -1 means no match. In that case the spinner keeps its default first item.
        int selectedPos = -1;
        for (int i = 0; i < places.size(); i++) {
            // Ids are compared as strings, ignoring case. A headingId of 12 matches a place id of
            // "12" but not "012".
            if (places.get(i).getPlace_id().equalsIgnoreCase(String.valueOf(headingId))) {
                selectedPos = i;
                break;
            }
        }

        if (selectedPos != -1) spinnerFormHeading.setSelection(selectedPos);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow just finishes this screen rather than opening a parent activity.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void setupClick() {
        btnAddQuestions.setOnClickListener(view -> {

            // Labels are added in checkbox order, not in the order the user ticked them.
            ArrayList<String> selectedFields = new ArrayList<>();

            if (cbMobile.isChecked()) selectedFields.add("Mobile No");
            if (cbVoter.isChecked()) selectedFields.add("Voter Insights");
            if (cbRepresentative.isChecked()) selectedFields.add("Representative");
            if (cbResidential.isChecked()) selectedFields.add("Residential Info");
            if (cbRewards.isChecked()) selectedFields.add("Rewards");
            if (cbDob.isChecked()) selectedFields.add("DOB");
            if (cbDom.isChecked()) selectedFields.add("DOM");
            if (cbLanguage.isChecked()) selectedFields.add("Language");
            if (cbCategory.isChecked()) selectedFields.add("Category");
            if (cbCaste.isChecked()) selectedFields.add("Caste");
            if (cbReligion.isChecked()) selectedFields.add("Religion");
            if (cbLocation.isChecked()) selectedFields.add("Location");
            if (cbOccupation.isChecked()) selectedFields.add("Occupation");
            if (cbQualification.isChecked()) selectedFields.add("Qualification");
            if (cbAddFamily.isChecked()) selectedFields.add("Add Family");

            if (selectedFields.isEmpty()) {
                Toast.makeText(this, "Select at least one field", Toast.LENGTH_SHORT).show();
                return;
            }

            Intent intent = new Intent(this, ActivityAddNewQuestion.class);
            // The receiving screen reads the labels under the key "SELECTED_FIELDS".
            intent.putStringArrayListExtra("SELECTED_FIELDS", selectedFields);
            // Forwards the heading chosen in the spinner, plus the type and sub type taken from
            // the incoming intent. With the "Select Heading" placeholder (position 0) or no heading
            // in the spinner, the incoming heading id is kept.
            int pos = spinnerFormHeading.getSelectedItemPosition();
            // For example, position 2 with place id "7" sends 7. Integer.parseInt throws if a
            // chosen place id is not a plain integer.
            int selectedHeadingId = (pos > 0 && pos < places.size())
                    ? Integer.parseInt(places.get(pos).getPlace_id()) : headingId;
            intent.putExtra("serverId", selectedHeadingId);
            intent.putExtra("type", type);
            intent.putExtra("sub_type", subType);
            startActivity(intent);
            // Finishing means that pressing back in the question screen does not return here.
            finish();
        });

    }

}
