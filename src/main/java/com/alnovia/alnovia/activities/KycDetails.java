/*
 * Lists the stored candidates from DBAdapter.getData, one row per cursor record built from columns
 * 2, 6 and 7, and opens CardView with that record's column 0 value as the "pos" extra when a row
 * is tapped. sb and sid are filled in the same loop, so a list position indexes both. Back clears
 * them and returns to KnowYourCandidate.
 */
package com.alnovia.alnovia.activities;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;

public class KycDetails extends AppCompatActivity {
    ListView listView;
    DBAdapter adapter;
    /**
     * Static row texts, kept in step with sid: entry i in both lists comes from the same cursor
     * record.
     */
    static ArrayList<String> sb;
    Context context;
    static ArrayList<String> sid;
    int i = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kycdetails);
        listView = findViewById(R.id.list1);
        adapter = DBAdapter.getInstance(getApplicationContext());

        Cursor getResult = adapter.getData();
        System.out.println("Count : " + getResult.getCount());

        // With an empty cursor only a toast is shown and the list view gets no adapter.
        if (getResult.getCount() == 0)
            Toast.makeText(this, "No Any Candidate .", Toast.LENGTH_SHORT).show();
        else {
            sb = new ArrayList<String>();
            sid = new ArrayList<String>();

            getResult.moveToFirst();
            while (!getResult.isAfterLast()) {
                // Each row starts with a newline, and each field is indented with spaces and ends
                // with a newline, which gives a three-line row.
                StringBuffer sb1 = new StringBuffer("\n");
                sid.add(getResult.getString(0));
                sb1.append("                   " + getResult.getString(2) + "\n");
                sb1.append("                   " + getResult.getString(6) + "\n");
                sb1.append("                   " + getResult.getString(7) + "\n");
                sb.add(sb1.toString());
                getResult.moveToNext();
            }

            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this,
                    android.R.layout.simple_list_item_activated_1, sb);

            listView.setAdapter(arrayAdapter);

            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent(KycDetails.this, CardView.class);
                    // Works because sid was appended in the same order as sb, which backs the
                    // adapter.
                    intent.putExtra("pos", sid.get(position));
                    startActivity(intent);
                    finish();
                }
            });

        }
        // The adapter holds the built strings rather than the cursor, so the cursor can be closed
        // once the loop ends.
        getResult.close();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The lists are static and are only assigned when rows exist, so they can still be null
        // here.
        if (sb != null) {
            sb.clear();
        }
        if (sid != null) {
            sid.clear();
        }
        startActivity(new Intent(KycDetails.this, KnowYourCandidate.class));
        finish();
    }


}
