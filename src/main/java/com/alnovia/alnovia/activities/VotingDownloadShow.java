/*
 * Reads the extras once in onCreate, loads the seat list for the local body and ward, and wires
 * the seat spinner, the analysis button and the chart menu item to that list. Each seat pick
 * rebuilds the table from a fresh DBAdapter cursor, and the analysis walks every seat the same
 * way, so both views depend on the cursor's row order. When no seats are stored, the screen stops
 * after the no-data text and leaves the spinner without an adapter or listener.
 */
package com.alnovia.alnovia.activities;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.databinding.ActivityVotingDownloadShowBinding;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;

/**
 * Shows a stored voting result (VotingResult, VotingFinalResult): extras LocalID and WordNo pick
 * the local body and ward ("999" = every ward); the seat spinner picks the seat whose candidates,
 * votes and elected mark fill the table. "Result analysis" tells each seat's winner and margin.
 */
public class VotingDownloadShow extends AppCompatActivity implements AdapterView.OnItemSelectedListener {
    ActivityVotingDownloadShowBinding binding;
    DBAdapter adapter;
    String localId, wardNo;
    /**
     * Starts as an empty list so onCreateOptionsMenu can test it even when onCreate returned
     * early.
     */
    ArrayList<String> seats = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVotingDownloadShowBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        adapter = DBAdapter.getInstance(this);
        adapter.open();
        localId = getIntent().getStringExtra("LocalID");
        wardNo = getIntent().getStringExtra("WordNo");
        String name = getIntent().getStringExtra("LOC");
        // The title falls back from LOC to str2 and then to the bare local id; the ward part is
        // left off for the every-ward value.
        if (name == null) name = getIntent().getStringExtra("str2");
        binding.texttoshow.setText((name == null ? localId : name) + ("999".equals(wardNo) ? "" : " - Ward " + wardNo));

        seats = adapter.getVoterResultSeats(localId, wardNo);
        if (seats.isEmpty()) {
            binding.tv.setText(R.string.no_data_found);
            binding.seatnumberLinearLayout.setVisibility(View.GONE);
            binding.resultAnlysis.setVisibility(View.GONE);
            return;
        }
        ArrayAdapter<String> seatAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, seats);
        seatAdapter.setDropDownViewResource(R.layout.spinner_layout);
        binding.seatnumberSpinner.setAdapter(seatAdapter);
        binding.seatnumberSpinner.setOnItemSelectedListener(this);
        binding.resultAnlysis.setOnClickListener(v -> showAnalysis());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The chart entry is offered only when there is a seat to pass on.
        if (!seats.isEmpty()) menu.add(Menu.NONE, R.id.activity_graph, Menu.NONE, "Result chart");
        return super.onCreateOptionsMenu(menu);
    }

    /** "Result chart" charts the votes of the seat picked (FinalResult). */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.activity_graph) {
            Intent intent = new Intent(this, FinalResult.class);
            intent.putExtra("localid", localId);
            intent.putExtra("wardnumber", wardNo);
            // String.valueOf turns a missing selection into the text "null" rather than throwing.
            intent.putExtra("SeatNo", String.valueOf(binding.seatnumberSpinner.getSelectedItem()));
            String type = getIntent().getStringExtra("LocalBodyType");
            intent.putExtra("LocalBodyType", type == null ? "5" : type);
            intent.putExtra("DIVID", getIntent().getStringExtra("DIVID"));
            intent.putExtra("ECOLLID", getIntent().getStringExtra("ECOLLID"));
            startActivity(intent);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        showSeat(seats.get(position));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    /** Fills the table with the seat's candidates, most votes first. */
    private void showSeat(String seatNo) {
        // Clearing first keeps one header and only this seat's rows; without it, each pick would
        // add to the rows of the last one.
        binding.acAndpartNoTable1.removeAllViews();
        addRow("Candidate", "Party", "Symbol", "Votes", "Elected");
        Cursor c = adapter.getVoterResultData(localId, wardNo, seatNo);
        try {
            while (c.moveToNext()) {
                // Columns are read by position 0 to 4, so the query's column order must stay name,
                // party, symbol, votes, elected flag; only the text "1" shows Yes.
                addRow(c.getString(0), c.getString(1), c.getString(2), c.getString(3), "1".equals(c.getString(4)) ? "Yes" : "");
            }
        } finally {
            c.close();
        }
    }

    /** Each seat's leading candidate and the lead over the second. */
    private void showAnalysis() {
        StringBuilder sb = new StringBuilder();
        for (String seat : seats) {
            Cursor c = adapter.getVoterResultData(localId, wardNo, seat);
            try {
                // The continue still runs the finally block, so a seat with no rows closes its
                // cursor and is skipped.
                if (!c.moveToFirst()) continue;
                String winner = c.getString(0);
                int first = toInt(c.getString(3));
                // With one candidate the second count is 0, so the margin equals the winner's
                // votes; with 520 and 430 the line ends "margin 90". The first two rows are taken
                // as winner and runner-up.
                int second = c.moveToNext() ? toInt(c.getString(3)) : 0;
                sb.append("Seat ").append(seat).append(": ").append(winner).append(" (").append(first)
                        .append("), margin ").append(first - second).append('\n');
            } finally {
                c.close();
            }
        }
        // trim drops the last newline; when no seat has any rows, the text becomes empty.
        binding.tv.setText(sb.toString().trim());
    }

    private void addRow(String... cells) {
        TableRow row = new TableRow(this);
        for (String cell : cells) {
            TextView tv = new TextView(this);
            tv.setPadding(8, 8, 8, 8);
            tv.setText(cell);
            row.addView(tv);
        }
        binding.acAndpartNoTable1.addView(row);
    }

    /**
     * Any failure, including null or non-numeric text, counts as 0, so one bad vote cell cannot
     * stop the analysis.
     */
    private static int toInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (Exception e) {
            return 0;
        }
    }
}
