/*
 * Shows representatives decoded from a JSON intent extra in a vertical list. It also hands the
 * adapter the sum of their survey counts along with the list.
 */
package com.alnovia.alnovia.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.adapter.AllRepresentativesAdapter;
import com.alnovia.alnovia.beans.PollingReportItem;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Every representative of the polling-day report (PollingReportAdapter's "view more"), given as
 * the JSON extra "representatives_data": one card each with moved-to-vote, voted and pending.
 */
public class AllRepresentativesActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        setContentView(recyclerView);

        String json = getIntent().getStringExtra("representatives_data");
        // Gson needs the anonymous TypeToken subclass to keep the generic element type. A missing
        // extra, or a JSON null, ends as null and is replaced by an empty list below, so the
        // screen shows no cards instead of failing.
        List<PollingReportItem.RepresentativeWiseVoting.Representative> representatives = json == null ? null
                : new Gson().fromJson(json, new TypeToken<List<PollingReportItem.RepresentativeWiseVoting.Representative>>() {
                }.getType());
        if (representatives == null) representatives = new ArrayList<>();
        // The total is the sum over all cards, for example 12 + 8 + 5 = 25 for three
        // representatives. It is 0 for an empty list.
        int total = 0;
        for (PollingReportItem.RepresentativeWiseVoting.Representative r : representatives) {
            total += r.getSurveyCount();
        }
        recyclerView.setAdapter(new AllRepresentativesAdapter(representatives, total));
    }
}
