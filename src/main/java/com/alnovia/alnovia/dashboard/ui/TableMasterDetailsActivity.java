/*
 * Shows one of two team lists in a vertical RecyclerView, picked by the intent extra
 * isRemovedVolunteer. onCreate reads the local body and ward from PreferenceHelper and the booth
 * number from the intent, titles the action bar, then starts one asynchronous Retrofit request.
 * Its callback wraps the returned list in a TableMasterAdapter. isRemovedFlag is read by both the
 * title code and the request choice, so it has to be set before either of them runs.
 */
package com.alnovia.alnovia.dashboard.ui;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.apis.APIClientNew;
import com.alnovia.alnovia.apis.AlnoviaApiService;
import com.alnovia.alnovia.dashboard.bean.RemovedTeamResponse;
import com.alnovia.alnovia.dashboard.bean.TableMasterResponse;
import com.alnovia.alnovia.registration.PreferenceHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TableMasterDetailsActivity extends AppCompatActivity {
    RecyclerView recyclerView;
    String lbId;
    int boothNo;
    String wardNo;
    PreferenceHelper preferenceHelper;

    /**
     * Stays 0 when the intent has no isRemovedVolunteer extra, which selects the booth-team
     * request in onCreate.
     */
    int isRemovedFlag = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_table_master_details);

        // Edge-to-edge drawing lets content run under the status and navigation bars, so the root
        // view is padded by their insets; returning the insets unconsumed lets child views still
        // see them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        preferenceHelper = new PreferenceHelper(this);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        lbId = preferenceHelper.getLocalBody();
        wardNo = preferenceHelper.getWardNo();
        // Defaults to 0 when the caller passes no boothNo extra, and 0 is then sent to the
        // booth-team request as is.
        boothNo = getIntent().getIntExtra("boothNo", 0);
        isRemovedFlag = getIntent().getIntExtra("isRemovedVolunteer", 0);

        // addActionBar reads isRemovedFlag to choose the title, so this call must stay after the
        // extra is read above.
        addActionBar();

        // Only a value of exactly 1 fetches removed volunteers; every other value takes the
        // booth-team request.
        if (isRemovedFlag == 1) {
            fetchRemovedVolunteers();
        } else {
            fetchTableMasterDetails();
        }
    }

    private void addActionBar() {
        // Any exception from styling the bar is swallowed, for example when getSupportActionBar
        // returns null under a theme without an action bar, so the list still loads with a default
        // bar.
        try {
            int color = ContextCompat.getColor(TableMasterDetailsActivity.this, R.color.titlecolor);
            // Masking with 0xFFFFFF drops the alpha byte so the font tag gets a six-digit RGB
            // value: an opaque colour 0xFF1A2B3C becomes "#1A2B3C".
            String hexColor = String.format("#%06X", (0xFFFFFF & color));

            if (isRemovedFlag == 0) {
                String title = getString(R.string.booth_choosen_team);
                getSupportActionBar().setTitle(Html.fromHtml("<font color='" + hexColor + "'>" + title + "</font>"));
            } else {
                String title = getString(R.string.removed_team);
                getSupportActionBar().setTitle(Html.fromHtml("<font color='" + hexColor + "'>" + title + "</font>"));
            }

            getSupportActionBar().setHomeAsUpIndicator(R.drawable.arrow_left);
            getSupportActionBar().setBackgroundDrawable(AppCompatResources.getDrawable(TableMasterDetailsActivity.this, R.drawable.rounded_search_background));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setElevation(0);

        } catch (Exception ignored) {
        }
    }

    private void fetchTableMasterDetails() {
        AlnoviaApiService apiService = APIClientNew.getClient(this);
        // If no token has been stored, getAccessToken returns null and the header becomes "Bearer
        // null".
        String token = "Bearer " + getAccessToken();

        Call<TableMasterResponse> call = apiService.getTableMasterDetails(lbId, wardNo, boothNo, token);
        call.enqueue(new Callback<TableMasterResponse>() {
            @Override
            public void onResponse(Call<TableMasterResponse> call, Response<TableMasterResponse> response) {
                // An HTTP error or an empty body leaves the list without an adapter and shows no
                // message; only a transport failure reaches onFailure and its toast.
                if (response.isSuccessful() && response.body() != null) {
                    TableMasterAdapter adapter = new TableMasterAdapter(response.body().data);
                    recyclerView.setAdapter(adapter);
                }
            }

            @Override
            public void onFailure(Call<TableMasterResponse> call, Throwable t) {
                Toast.makeText(TableMasterDetailsActivity.this, "Error", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Unlike the booth-team request, this one ignores wardNo and boothNo and instead sends lbId,
     * two numbers saved in preferences and fixed numeric arguments.
     */
    private void fetchRemovedVolunteers() {
        AlnoviaApiService apiService = APIClientNew.getClient(this);
        String token = "Bearer " + getAccessToken();

        int ECOLLEGEID = preferenceHelper.getECOLLEGEID();
        int DIVISION = preferenceHelper.getDivision();


        Call<RemovedTeamResponse> call = apiService.getRemovedVolunteers(0, lbId, ECOLLEGEID, DIVISION, 1, 100, token);

        call.enqueue(new Callback<RemovedTeamResponse>() {

            @Override
            public void onResponse(Call<RemovedTeamResponse> call, Response<RemovedTeamResponse> response) {
                // dataObject is checked as well because the user list is nested inside it, and a
                // body without it would otherwise throw here.
                if (response.isSuccessful() && response.body() != null && response.body().dataObject != null) {
                    // The same adapter class renders both lists, so the booth-team data and this
                    // users list have to share the element type TableMasterAdapter accepts.
                    TableMasterAdapter adapter = new TableMasterAdapter(response.body().dataObject.users);
                    recyclerView.setAdapter(adapter);
                }
            }

            @Override
            public void onFailure(Call<RemovedTeamResponse> call, Throwable t) {
                Toast.makeText(TableMasterDetailsActivity.this, "Error fetching removed volunteers", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Reads the token again from the private "AuthPrefs" file on each request rather than keeping
     * a copy, so a token written after login is picked up.
     */
    private String getAccessToken() {
        SharedPreferences sharedPref = getSharedPreferences("AuthPrefs", MODE_PRIVATE);
        return sharedPref.getString("access_token", null);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow shown by addActionBar triggers the same back navigation as the system back
        // button; the super call still runs for every item.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
