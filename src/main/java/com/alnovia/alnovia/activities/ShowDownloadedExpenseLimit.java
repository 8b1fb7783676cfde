/*
 * On opening, requests the expense limits with Ion, appending the officer's local body type read
 * from the local database. The download callback fills the list with one row per record, showing
 * each field as "key : value". Back leads to ShowElectionExpense rather than the previous screen.
 */
package com.alnovia.alnovia.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.support.JavaWebServiceUrlUtils;
import com.koushikdutta.ion.Ion;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Downloads the expense limits of the officer's local body type and lists each record with all
 * the fields the server sends.
 */
public class ShowDownloadedExpenseLimit extends AppCompatActivity {

    /**
     * Kept as a field because the download callback fills it after onCreate has returned.
     */
    ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listView = new ListView(this);
        setContentView(listView);
        DBAdapter dbAdapter = DBAdapter.getInstance(this);
        Ion.with(this).load(JavaWebServiceUrlUtils.DOWNLOAD_EXPENSE_LIMIT + dbAdapter.getOfficerCLOCALBODYTYPE())
                .asString().setCallback((e, result) -> {
                    ArrayList<String> rows = new ArrayList<>();
                    try {
                        JSONObject json = new JSONObject(result);
                        // getString also returns a numeric StatusCode as text, so 200 sent as a
                        // number or as a string both match. Any other status leaves rows empty.
                        if ("200".equals(json.getString("StatusCode"))) {
                            JSONArray array = json.getJSONArray("response");
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject o = array.getJSONObject(i);
                                StringBuilder row = new StringBuilder();
                                // Every field the server sends is shown, so new fields appear
                                // without code changes.
                                for (Iterator<String> keys = o.keys(); keys.hasNext(); ) {
                                    String key = keys.next();
                                    row.append(key).append(" : ").append(o.optString(key)).append('\n');
                                }
                                rows.add(row.toString().trim());
                            }
                        }
                    } catch (Exception ex) {
                        // A reply that cannot be parsed ends here with a failure toast, and the
                        // list stays without an adapter.
                        ex.printStackTrace();
                        Toast.makeText(this, "Failed to download data", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // An empty result after a successful parse, from a non-200 status or an empty
                    // array, is reported with a toast rather than as a failure.
                    if (rows.isEmpty()) {
                        Toast.makeText(this, "No data available", Toast.LENGTH_SHORT).show();
                    }
                    listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
                });
    }

    /**
     * ShowElectionExpense is started whichever screen opened this one, and this one is finished.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(this, ShowElectionExpense.class));
        finish();
    }
}
