/*
 * Lists every row of the daily expense master table as a multi-line entry and lets the user reopen
 * entries that are not uploaded. onResume rebuilds the rows together with two parallel lists, ids
 * and statuses, whose indices match the list positions. The click listener set in onCreate reads
 * those lists, and status "0" means not uploaded. Because the rebuild happens in onResume, the
 * list is fresh each time the screen comes back to the front.
 */
package com.alnovia.alnovia.activities;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.managementnew.truevoter.beens.BaseColumn;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;

/**
 * The user's own daily expense entries (DailyExpenses' report menu). Tapping an entry that is not uploaded
 * yet opens it in DailyExpenses for editing ("ID" extra).
 */
public class DailyExpenseMasterReport extends AppCompatActivity {
    /**
     * ids and statuses stay index-aligned with the adapter rows: a tap at position n reads element
     * n of each.
     */
    private final ArrayList<String> ids = new ArrayList<>();
    private final ArrayList<String> statuses = new ArrayList<>();
    private ListView listView;
    private DBAdapter dbAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listView = new ListView(this);
        setContentView(listView);
        dbAdapter = DBAdapter.getInstance(this);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // Only status "0" opens the editor; any other value, including null, is treated as
            // already uploaded.
            if ("0".equals(statuses.get(position))) {
                startActivity(new Intent(this, DailyExpenses.class).putExtra("ID", ids.get(position)));
                // Finishing removes this list from the back stack, so Back from DailyExpenses does
                // not return to it.
                finish();
            } else {
                Toast.makeText(this, "Record already uploaded", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared before refilling, so a second onResume does not append duplicates and shift
        // positions away from the rows.
        ids.clear();
        statuses.clear();
        ArrayList<String> rows = new ArrayList<>();
        Cursor c = dbAdapter.getTablesData(DBAdapter.TABLE_NAME_DAILY_EXPENSE_MASTER);
        try {
            while (c.moveToNext()) {
                ids.add(col(c, BaseColumn.DailyExpensesMasterTable.ID));
                String status = col(c, BaseColumn.DailyExpensesMasterTable.STATUS);
                statuses.add(status);
                // Expense head and sub head codes are turned into names through dbAdapter lookups;
                // the server id is shown only for uploaded rows.
                rows.add("Date : " + col(c, BaseColumn.DailyExpensesMasterTable.DATE)
                        + "\nExpense Head : " + dbAdapter.getExpenseType(col(c, BaseColumn.DailyExpensesMasterTable.EXPENSETYPE))
                        + "\nSub Expense Head : " + dbAdapter.getSubExpenseType(col(c, BaseColumn.DailyExpensesMasterTable.SUBEXPENSETYPE))
                        + "\nNomination : " + col(c, BaseColumn.DailyExpensesMasterTable.NominationId)
                        + "\nTotal : " + col(c, BaseColumn.DailyExpensesMasterTable.TOTAL_EXPENSES)
                        + "   Paid : " + col(c, BaseColumn.DailyExpensesMasterTable.AMOUNT)
                        + "\nVendor : " + col(c, BaseColumn.DailyExpensesMasterTable.FIRM)
                        + "\n" + ("0".equals(status) ? "Not Uploaded" : "Uploaded (" + col(c, BaseColumn.DailyExpensesMasterTable.SERVERID) + ")"));
            }
        } finally {
            c.close();
        }
        // The adapter is still replaced when there are no rows, so any earlier list is cleared as
        // well.
        if (rows.isEmpty()) Toast.makeText(this, "You Have Not Filled the Daiy Expenses Yet", Toast.LENGTH_SHORT).show();
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
    }

    /**
     * getColumnIndexOrThrow throws IllegalArgumentException for a missing column instead of
     * reading at index -1.
     */
    private static String col(Cursor c, String column) {
        return c.getString(c.getColumnIndexOrThrow(column));
    }
}
