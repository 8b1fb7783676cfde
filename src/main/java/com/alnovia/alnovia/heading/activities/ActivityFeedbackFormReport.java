/*
 * Shows a report for one heading whose server id arrives as the "server_id" intent extra. The view
 * model is asked to download report rows for that id, and each non-null list it publishes replaces
 * the RecyclerView adapter. The action-bar title and each adapter get the heading's name, looked
 * up through the view model, and fall back to the report string when no heading is found.
 */
package com.alnovia.alnovia.heading.activities;

import androidx.appcompat.app.AppCompatActivity;

import android.os.Bundle;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.heading.DynamicReportViewModel;
import com.alnovia.alnovia.heading.adapter.AdapterFeedbackForm;
import com.alnovia.alnovia.heading.bean.Heading;
import com.alnovia.alnovia.heading.bean.UploadFeedBackFormAswerDetailsNew8Result;
import com.alnovia.alnovia.managementnew.truevoter.beens.OnRecyclerItemClicked;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint(AppCompatActivity.class)
public class ActivityFeedbackFormReport extends Hilt_ActivityFeedbackFormReport implements OnRecyclerItemClicked {

    Heading heading;
    DBAdapter databaseHelper;
    AdapterFeedbackForm adapterFeedbackForm;
    Integer headingId;
    RecyclerView recyclerview;
    private DynamicReportViewModel dynamicReportViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback_form_report);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        // Must run before any list arrives, because setAdapter writes to recyclerview, which stays
        // null until this lookup.
        initView();
        databaseHelper = new DBAdapter(ActivityFeedbackFormReport.this);
        dynamicReportViewModel = new ViewModelProvider(this).get(DynamicReportViewModel.class);
        // A missing extra yields 0, and that 0 is still sent to both the download and the heading
        // lookup.
        headingId = getIntent().getIntExtra("server_id", 0);
        downloadData();
        heading = dynamicReportViewModel.getHeadings(headingId);
        // Needs heading from the line above to choose between its name and the report string.
        addActionBar();
        // Null emissions are skipped, so the previous list stays on screen. Each non-null one
        // builds a new adapter and layout manager.
        dynamicReportViewModel.isDownloadedMyPoll().observe(this, myPollList -> {
            if (myPollList != null) {
                setAdapter(myPollList);
            }
        });
    }


    public void addActionBar() {
        // Any failure here, such as a missing action bar, is swallowed and the screen keeps its
        // default title.
        try {

            if (heading != null)
                getSupportActionBar().setTitle(heading.getHeading());
            else
                getSupportActionBar().setTitle(R.string.report);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
        }
    }
    private void setAdapter(List<UploadFeedBackFormAswerDetailsNew8Result> myPollList) {
        adapterFeedbackForm = new AdapterFeedbackForm(myPollList, heading != null ? heading.getHeading() : getString(R.string.report), ActivityFeedbackFormReport.this, ActivityFeedbackFormReport.this);
        recyclerview.setLayoutManager(new LinearLayoutManager(ActivityFeedbackFormReport.this));
        recyclerview.setAdapter(adapterFeedbackForm);
    }

    private void downloadData() {
        dynamicReportViewModel.downloadMyPoll(String.valueOf(headingId));

    }

    private void initView() {
        recyclerview = findViewById(R.id.recyclerview);
    }

    @Override
    public void onRecyclerItemClicked(int recycler_id, Object type, int position) {

    }
}
