package com.alnovia.alnovia.activities;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;

/**
 * The stored emergency reports of one service ("EmerId") in one local body ("Local"); the local
 * body's name ("location") is the title. EmegencyReport downloads them before opening this screen.
 */
public class EmegencyReportShow extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView listView = new ListView(this);
        setContentView(listView);
        String localBodyId = getIntent().getStringExtra("Local");
        String serviceId = getIntent().getStringExtra("EmerId");
        setTitle(getIntent().getStringExtra("location"));
        ArrayList<String> reports = DBAdapter.getInstance(this).getEmergencyReports(localBodyId, serviceId);
        if (reports.isEmpty()) {
            Toast.makeText(this, "No data available", Toast.LENGTH_SHORT).show();
        }
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, reports));
    }
}
