/*
 * Sets up a screen from the manual search layout that draws edge to edge, and pads its root view
 * so content clears the system bars. The fields hold the search box, ward filter chip, result
 * list, empty state and the contact being searched for, and onCreate only does the window and
 * layout setup.
 */
package com.alnovia.alnovia.contactMatch;

import android.os.Bundle;
import android.os.Handler;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.Countrybean;

import java.util.List;

public class ManualSearchActivity extends AppCompatActivity {

    private TextInputEditText etSearch;
    private Chip chipFilterWard;
    private RecyclerView recyclerViewResults;
    private ExtendedFloatingActionButton fabCreateNew;
    private LinearLayout layoutEmptyState;
    private TextView tvResultsCount;
    private TextView tvOriginalContact;
    private TextView tvOriginalNumber;

    private List<Countrybean> allVoters;
    private List<Countrybean> filteredVoters;
    private SearchResultAdapter adapter;

    private String contactId;
    private String originalContactName;
    private String originalContactNumber;
    private String currentWard = "Ward 10";
    private boolean filterByWard = true;

    private Handler searchHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_manual_search);

        // Setup Window Insets to handle edge-to-edge
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            // Because edge-to-edge drawing goes behind the status and navigation bars, padding the
            // root by their insets keeps content visible. The insets are returned so child views
            // still receive them.
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
    }
}
