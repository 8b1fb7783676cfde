package com.alnovia.alnovia.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;

import sharedprefrences.SharedClass;

/**
 * Lists the deviation-wise expenses that DeviationWiseShowExpensesActivity stored as the raw
 * server reply under "DeviationWiseExpensesResponse": one row per record, with its fields.
 */
public class ShowDeviationWiseExpanseList extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView listView = new ListView(this);
        setContentView(listView);
        ArrayList<String> rows = new ArrayList<>();
        try {
            String reply = new SharedClass(getApplicationContext()).loadSharedPrefrences("DeviationWiseExpensesResponse");
            JSONArray array = new JSONObject(reply).getJSONArray("response");
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                StringBuilder row = new StringBuilder();
                for (Iterator<String> keys = o.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    row.append(key).append(" : ").append(o.optString(key)).append('\n');
                }
                rows.add(row.toString().trim());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        // A row opens that record of the stored reply, where the officer sends the deviation notice or takes action.
        listView.setOnItemClickListener((parent, view, position, id) -> startActivity(new Intent(this, DeviationExpanseDetailsActivity.class)
                .putExtra("POSITION", String.valueOf(position)).putExtra("flag", "1")));
    }
}
