/*
 * A poll-results screen that inflates activity_my_poll and keeps its root view clear of the system
 * bars; onCreate does nothing else.
 */
package com.alnovia.alnovia.heading.activities;

import androidx.appcompat.app.AppCompatActivity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.SurveyFields;
import com.alnovia.alnovia.heading.DynamicReportViewModel;
import com.alnovia.alnovia.heading.bean.Heading;
import com.alnovia.alnovia.heading.bean.UploadFeedBackFormAswerDetailsNew8Result;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;
import java.util.Map;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The Hilt-generated superclass Hilt_MyPollActivity handles injection, so the activity must keep
 * extending it.
 */
@AndroidEntryPoint(AppCompatActivity.class)
public class MyPollActivity extends Hilt_MyPollActivity {

    DBAdapter databaseHelper;
    RecyclerView recycleBarGraph;
    private BarChart barChart;
    Heading heading;
    String headingName, headingId;
    TextView txtHeader;
    private Map<String, Integer> answerThreeCounts;
    RecyclerView recycle_marks;
    int subType, totalMarks;
    LinearLayout ll_quiz;
    RecyclerView myPollCount;
    Button btn_share_certificate;
    ArrayList<UploadFeedBackFormAswerDetailsNew8Result> pollList ;
    RadioGroup rdgrp_quiz;
    ArrayList<SurveyFields> questionList;
    Map<String, Integer> markList;
    boolean from_quiz = false;
    private DynamicReportViewModel dynamicReportViewModel;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_poll);
        // Padding the root by the system bar insets on all four sides keeps its content from
        // drawing under the status and navigation bars when the window is laid out edge to edge.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.root), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
    }
}
