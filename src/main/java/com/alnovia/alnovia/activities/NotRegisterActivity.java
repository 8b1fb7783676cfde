/*
 * Lists team members for one category, either registered or not registered, and lets the user
 * filter them with a search box. onCreate reads the category, assembly and part numbers and the
 * role from the launching intent, then builds the views and starts a download whose token comes
 * from the "AuthPrefs" preferences. The downloader reports back through
 * onNotRegisteredUsersSuccess or onNotRegisteredUsersFailure, which hide the spinner and refill
 * the one list the adapter was built on. Search text from the menu's SearchView is passed to the
 * adapter's filter on every keystroke.
 */
package com.alnovia.alnovia.activities;

import android.Manifest;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.adapter.NotRegisteredUserAdapter;
import com.alnovia.alnovia.beans.NotRegisteredUser;
import com.alnovia.alnovia.services.NotRegisteredUserDownloader;

import java.util.ArrayList;
import java.util.List;

public class NotRegisterActivity extends AppCompatActivity implements 
        NotRegisteredUserDownloader.NotRegisteredUserDownloadListener, SearchView.OnQueryTextListener {

    private static final String TAG = "NotRegisterActivity";
    /**
     * Request code that ties the storage permission request in checkStoragePermission to its
     * answer in onRequestPermissionsResult.
     */
    private static final int STORAGE_PERMISSION_CODE = 101;
    
    // UI Components
    private MaterialTextView tvAssignedCount;
    private MaterialTextView tvNotAssignedCount;
    private MaterialTextView tvNotRegisteredCount;
    private RecyclerView rvNotRegisteredUsers;
    private ProgressBar progressBar;
    
    // Search Components
    private SearchView searchView;
    
    // Download Buttons
    private MaterialButton btnDownloadCSV;
    private MaterialButton btnDownloadExcel;
    private MaterialButton btnRefresh;
    
    // Data
    private NotRegisteredUserDownloader notRegisteredUserDownloader;
    /**
     * Created once and only cleared and refilled afterwards, because the adapter receives this
     * same list instance in setupRecyclerView.
     */
    private List<NotRegisteredUser> notRegisteredUsers = new ArrayList<>();
    private NotRegisteredUserAdapter adapter;
    /**
     * Category code from the "type" extra; it picks the action bar title and whether registered or
     * not registered users are downloaded.
     */
    int cat;
    private String acNo = "0";
    private String partNo = "0";
    private String sectionNo = "0";
    private String roleId = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_not_assigned);
        // Pads the root view by the system bar insets so content is not drawn under the status or
        // navigation bars; the insets are returned unconsumed for child views.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        cat = getIntent().getIntExtra("type",0);
          // getStringExtra gives null when the extra is absent, replacing the "0" default; for the
          // part number, loadNotRegisteredUsers substitutes "0" again.
          acNo = getIntent().getStringExtra("ac_no");
          partNo = getIntent().getStringExtra("part_no");
        roleId = String.valueOf(getIntent().getIntExtra("role",0));


        // Order matters: the views and the downloader must exist before the adapter is attached,
        // and the RecyclerView must exist before the download can report results.
        initializeComponents();
        addActionBar();
        setupRecyclerView();
        setupClickListeners();
        
        // Load data
        loadNotRegisteredUsers();
    }
    private void  addActionBar()
    {
        try {
            // The title is wrapped in a font tag so it is drawn in white; any failure here, such
            // as a missing action bar, is only printed and does not stop the screen from opening.
            getSupportActionBar().setTitle(Html.fromHtml("<font color='#ffffff'>" + getTitle(cat) + "</font>"));
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.baseline_arrow_back_ios_24);

            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setElevation(0f);

        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Maps the category code to a title string: for example, 6 gives the surveyor not registered
     * title, 13 gives the same title as 2, and 4 and 10 share one title. Any other value,
     * including the default 0 when "type" was not passed, falls through to "Team".
     */
    private String getTitle(int cat)
    {
        if (cat == 1)
        {
            return getString(R.string.associate_bi_assigned);
        } else if (cat == 2) {
            return getString(R.string.associate_bi_registerd);

        }
        else if (cat == 3) {
            return getString(R.string.associate_bi_not_registered);

        }
        else if (cat == 4) {
            return getString(R.string.surveyor_assigned);

        }
        else if (cat == 5) {
            return getString(R.string.surveyor_registered);

        }
        else if (cat == 6) {
            return getString(R.string.surveyor_not_registered);

        }
        else if (cat == 7) {
            return getString(R.string._bi_assigned);

        }
        else if (cat == 8) {
            return getString(R.string._bi_registerd);

        }
        else if (cat == 9) {
            return getString(R.string._bi_not_registered);

        }
        else if (cat == 10) {
            return getString(R.string.surveyor_assigned);

        }
        else if (cat == 11) {
            return getString(R.string.surveyor_assigned_not);

        }
        else if (cat == 12) {
            return getString(R.string.surveyor_absi_not_registered);

        } else if (cat == 13) {
            return getString(R.string.associate_bi_registerd);
        }
        return "Team";
    }

    private void initializeComponents() {
        // UI Components
        tvAssignedCount = findViewById(R.id.tv_assigned_count);
        tvNotAssignedCount = findViewById(R.id.tv_not_assigned_count);
        tvNotRegisteredCount = findViewById(R.id.tv_not_registered_count);
        rvNotRegisteredUsers = findViewById(R.id.rv_not_registered_users);
        progressBar = findViewById(R.id.progress_bar);
        
        // Initialize downloader
        notRegisteredUserDownloader = new NotRegisteredUserDownloader(this, this);
        
        // Set initial data
        tvAssignedCount.setText("210");
        tvNotAssignedCount.setText("60");
        tvNotRegisteredCount.setText("40");
    }

    private void setupRecyclerView() {
        // Row taps on the assign action are routed to onAssignClicked through a method reference.
        adapter = new NotRegisteredUserAdapter(this, notRegisteredUsers, this::onAssignClicked);
        rvNotRegisteredUsers.setLayoutManager(new LinearLayoutManager(this));
        rvNotRegisteredUsers.setAdapter(adapter);
    }

    private void setupClickListeners() {

    }

    private String getAccessToken() {
        // Returns null when no token has been stored under "access_token".
        SharedPreferences prefs = getSharedPreferences("AuthPrefs", MODE_PRIVATE);
        return prefs.getString("access_token", null);
    }

    private void loadNotRegisteredUsers() {
        // The spinner stays visible until one of the two listener callbacks hides it.
        showProgress(true);
        
        String token = "Bearer " + getAccessToken();

        // Fall back to "0" when no part number was passed
        String part = partNo != null && !partNo.trim().isEmpty() ? partNo : "0";

        // Categories 2, 5 and 13 list registered users
        if (cat != 2 && cat != 5 && cat != 13) {
            // Every category except 2, 5 and 13 requests the not registered list; sectionNo is
            // always "0", since nothing in this class sets it.
            notRegisteredUserDownloader.downloadNotRegisteredUsers(token, acNo, part, sectionNo, roleId);
        } else {
            notRegisteredUserDownloader.downloadRegisteredUsers(token, acNo, part, sectionNo, roleId);
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if(item.getItemId()== android.R.id.home)
        {
            // The toolbar's home arrow acts like the back button; the item still goes on to the
            // superclass handler.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    // NotRegisteredUserDownloadListener interface implementation
    @Override
    public void onNotRegisteredUsersSuccess(List<NotRegisteredUser> users) {


        showProgress(false);
        
        if (users != null) {
            // The list is cleared and refilled in place rather than replaced, so the adapter's
            // reference stays valid; for example, 25 returned users set the count label to "25".
            // An empty result still clears the list and also shows a short message.
            notRegisteredUsers.clear();
            notRegisteredUsers.addAll(users);
            adapter.updateData(notRegisteredUsers);
            
            tvNotRegisteredCount.setText(String.valueOf(notRegisteredUsers.size()));
            
            Log.d(TAG, "Loaded " + notRegisteredUsers.size() + " not registered users");
            
            if (notRegisteredUsers.isEmpty()) {
                showMessage("No not registered users found");
            }
        } else {
            // A null result leaves the previously shown rows in place and only reports an error.
            showError("No data received");
        }
    }

    @Override
    public void onNotRegisteredUsersFailure(String errorMessage) {
        showProgress(false);
        showError("Failed to load data: " + errorMessage);
        Log.e(TAG, "Failed to load not registered users: " + errorMessage);
    }

    private void onAssignClicked(NotRegisteredUser user) {
        // Asks for confirmation; choosing Yes shows a toast naming the user, and No just closes
        // the dialog.
        new AlertDialog.Builder(this)
                .setTitle("Assign User")
                .setMessage("Are you sure you want to assign " + user.getFullName() + "?")
                .setPositiveButton("Yes", (dialog, which) -> {
                    Toast.makeText(this, "Assigning " + user.getFullName(), Toast.LENGTH_SHORT).show();
                })
                .setNegativeButton("No", null)
                .show();
    }

    private boolean checkStoragePermission() {
        // When the permission is missing, the request is started and false is returned at once, so
        // the outcome only arrives later in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) 
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, 
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 
                    STORAGE_PERMISSION_CODE);
            return false;
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == STORAGE_PERMISSION_CODE) {
            // An empty grantResults array, which Android delivers when the request is interrupted,
            // is treated as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "Permission granted. You can now download files.", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "Permission denied. Cannot download files.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void showProgress(boolean show) {
        // GONE rather than INVISIBLE, so the spinner takes no layout space while hidden.
        progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
        
    }

    private void showError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        Log.e(TAG, message);
    }

    private void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        MenuItem item = menu.findItem(R.id.search);
        View view = item.getActionView();
        // The SearchView is looked up inside the action view of the search menu item and given
        // this activity as its query listener.
        searchView = view.findViewById(R.id.searchView);
        searchView.setOnQueryTextListener(this);

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit handling to the SearchView, because filtering already
        // happens as the text changes.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Filters the adapter's rows on each change to the text; an empty string is simply passed
        // on to the filter like any other query.
        adapter.getFilter().filter(newText);
        return true;
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }
}
