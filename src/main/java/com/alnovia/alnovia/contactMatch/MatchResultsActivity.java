/*
 * Shows how many pending matches fall into the exact, smart and unmatched groups, and opens a bulk
 * approval screen or a smart match screen for them. onCreate pads the root view for the system
 * bars, binds the views and opens the database adapter. It then loads the counts on a worker
 * thread and posts the text and card-state updates back to the main thread. onResume repeats that
 * load, so the counts refresh when the user comes back from a child screen. Each navigation
 * reloads the full result from the database and passes it to the next screen in a wrapper.
 */
package com.alnovia.alnovia.contactMatch;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

public class MatchResultsActivity extends AppCompatActivity {

    private TextView tvExactCount, tvSmartCount, tvUnmatchedCount;
    private CardView cardExactMatches, cardSmartMatches;
    private Button btnClose;
    /**
     * Shared adapter instance. It is opened in initializeViews and then queried from the worker
     * threads started by loadResults and the navigate methods.
     */
    private DBAdapter dbAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_match_results);
        // With edge-to-edge on, the layout extends under the status and navigation bars, so the
        // root view is padded by their sizes to keep content visible.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // Order matters: loadResults and setupClickListeners both use fields that initializeViews
        // assigns, including the opened dbAdapter.
        initializeViews();
        loadResults();
        setupClickListeners();
    }

    private void initializeViews() {
        tvExactCount = findViewById(R.id.tvExactCount);
        tvSmartCount = findViewById(R.id.tvSmartCount);
        tvUnmatchedCount = findViewById(R.id.tvUnmatchedCount);
        cardExactMatches = findViewById(R.id.cardExactMatches);
        cardSmartMatches = findViewById(R.id.cardSmartMatches);
        btnClose = findViewById(R.id.btnClose);

        dbAdapter = DBAdapter.getInstance(this);
        dbAdapter.open();
    }

    private void loadResults() {
        // The database read runs off the main thread. Views may only be changed on the UI thread,
        // so the results are applied inside runOnUiThread.
        new Thread(() -> {
            // Load pending matches from database
            MatchingEngine.MatchResult result = dbAdapter.loadPendingMatches();

            // Only the three sizes are passed to the UI runnable. The lists themselves are not
            // kept, which is why each navigate method queries the database again.
            int exactCount = result.getExactMatches().size();
            int smartCount = result.getSmartMatches().size();
            int unmatchedCount = result.getUnmatched().size();

            runOnUiThread(() -> {
                tvExactCount.setText(String.valueOf(exactCount));
                tvSmartCount.setText(String.valueOf(smartCount));
                tvUnmatchedCount.setText(String.valueOf(unmatchedCount));

                // Enable/disable cards based on counts
                cardExactMatches.setEnabled(exactCount > 0);
                cardSmartMatches.setEnabled(smartCount > 0);

                // An empty category is dimmed to half opacity as well as disabled. For example, 0
                // smart matches gives that card alpha 0.5.
                cardExactMatches.setAlpha(exactCount > 0 ? 1.0f : 0.5f);
                cardSmartMatches.setAlpha(smartCount > 0 ? 1.0f : 0.5f);
            });
        }).start();
    }

    private void setupClickListeners() {
        cardExactMatches.setOnClickListener(v -> {
            // The enabled flag set in loadResults decides whether a tap navigates, so an empty
            // category opens nothing.
            if (cardExactMatches.isEnabled()) {
                navigateToExactMatches();
            }
        });

        cardSmartMatches.setOnClickListener(v -> {
            if (cardSmartMatches.isEnabled()) {
                navigateToSmartMatches();
            }
        });

        btnClose.setOnClickListener(v -> {
            finish();
        });

        findViewById(R.id.btnBack).setOnClickListener(v -> {
            onBackPressed();
        });
    }

    private void navigateToExactMatches() {
        // Load fresh data from DB before opening the screen
        new Thread(() -> {
            // This is a fresh read, so the next screen gets the current pending rows rather than
            // the state from when the counts were shown.
            MatchingEngine.MatchResult fullResult = dbAdapter.loadPendingMatches();

            runOnUiThread(() -> {
                Intent intent = new Intent(MatchResultsActivity.this, BulkApprovalActivity.class);
                // The result is wrapped and sent under the key "match_result". The smart-match
                // path uses the same key.
                intent.putExtra("match_result", new MatchResultWrapper(fullResult));
                startActivity(intent);
            });
        }).start();
    }

    private void navigateToSmartMatches() {
        // Load fresh data from DB before opening the screen
        new Thread(() -> {
            MatchingEngine.MatchResult fullResult = dbAdapter.loadPendingMatches();

            runOnUiThread(() -> {
                Intent intent = new Intent(MatchResultsActivity.this, SmartMatchActivity.class);
                intent.putExtra("match_result", new MatchResultWrapper(fullResult));
                startActivity(intent);
            });
        }).start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so on first launch loadResults runs from both
        // places.
        loadResults();
    }
}
