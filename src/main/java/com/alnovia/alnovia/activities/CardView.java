/*
 * Builds a screen with a single text view that shows one candidate's details. When a "pos" extra
 * is present, it scans every row of dbAdapter.getData() for rows whose first column equals it and
 * appends their non-empty name, party, seat, address, mobile and symbol values, one per line.
 * Otherwise it joins the "name", "partyname" and "mob" extras. The text is trimmed before display,
 * so the trailing newline goes away.
 */
package com.alnovia.alnovia.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;

/** A candidate's card: from the know-your-candidate row "pos", or from the name, party and mobile extras. */
public class CardView extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DBAdapter dbAdapter = DBAdapter.getInstance(this);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView empty = new TextView(this);
        empty.setPadding(24, 24, 24, 24);
        root.addView(empty);
        StringBuilder sb = new StringBuilder();
        String pos = getIntent().getStringExtra("pos");
        if (pos != null) {
            android.database.Cursor c = dbAdapter.getData();
            while (c.moveToNext()) {
                // Every matching row is appended, so a duplicated key shows both rows' details one
                // after the other.
                if (pos.equals(c.getString(0))) {
                    for (String col : new String[]{"candidateName", "nameOfParty", "seatName", "address", "mobileNo", "symbolName"}) {
                        // getColumnIndex returns -1 for a column the cursor lacks, and the i >= 0
                        // check skips that column instead of failing.
                        int i = c.getColumnIndex(col);
                        if (i >= 0 && c.getString(i) != null && !c.getString(i).isEmpty()) sb.append(c.getString(i)).append("\n");
                    }
                }
            }
            c.close();
        } else {
            // An absent extra is appended as the literal text "null".
            sb.append(getIntent().getStringExtra("name")).append("\n").append(getIntent().getStringExtra("partyname")).append("\n")
                    .append(getIntent().getStringExtra("mob"));
        }
        empty.setText(sb.toString().trim());
        setContentView(root);
    }
}
