/*
 * Lists booths with their table master counts. onCreate sets up the toolbar, preferences, the list
 * and the local database. fetchData then calls the booth count endpoint with the local body, the
 * ward number and a bearer token from shared preferences. On a successful reply with a body it
 * builds a BoothWiseAdapter over the returned list, which reads booth addresses from the opened
 * database. A transport failure shows a toast.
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
import com.alnovia.alnovia.dashboard.bean.BoothCountResponse;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.registration.PreferenceHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BoothWiseCountActivity extends AppCompatActivity {
    /**
     * The adapter is created only once a reply arrives; until then the list has no adapter and
     * shows nothing.
     */
    private RecyclerView rvBooths;
    private BoothWiseAdapter adapter;

    /**
     * Opened in onCreate before fetchData, since the adapter queries it for each row it binds.
     */
    private DBAdapter dbAdapter;
    private PreferenceHelper preferenceHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_booth_wise_count);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        addActionBar();
        // Must exist before fetchData, which reads the local body and ward number from it.
        preferenceHelper = new PreferenceHelper(this);
        rvBooths = findViewById(R.id.rvBooths);
        rvBooths.setLayoutManager(new LinearLayoutManager(this));
        dbAdapter = DBAdapter.getInstance(this);
        // Opening comes before fetchData so the database is ready by the time rows bind.
        dbAdapter.open();
        fetchData();
    }

    private void addActionBar() {
        try {
            int color = ContextCompat.getColor(this, R.color.titlecolor);
            // Example: a color of 0xFF123456 becomes "#123456", the six-digit form the HTML font
            // tag takes.
            String hexColor = String.format("#%06X", (0xFFFFFF & color)); // strips the alpha channel
            getSupportActionBar().setTitle(Html.fromHtml("<font color='" + hexColor + "'>" + getString(R.string.booth_choosen) + "</font>"));
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.arrow_left);
            getSupportActionBar().setBackgroundDrawable(AppCompatResources.getDrawable(this, R.drawable.rounded_search_background));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setElevation(0);
        } catch (Exception e) {
        }
    }

    /**
     * Reads the token from the private "AuthPrefs" file and returns null when none is stored.
     */
    private String getAccessToken() {
        SharedPreferences pref = getSharedPreferences("AuthPrefs", MODE_PRIVATE);
        return pref.getString("access_token", null);
    }

    private void fetchData() {

        // With no stored token the header becomes "Bearer null", since string concatenation prints
        // null.
        String token = "Bearer " + getAccessToken();

        // The call is queued asynchronously and Retrofit delivers the callbacks on the main
        // thread, so they can touch views directly.
        APIClientNew.getClient(this)
                .getBoothWiseTableCounts(preferenceHelper.getLocalBody(), preferenceHelper.getWardNo(), token)
                .enqueue(new Callback<BoothCountResponse>() {
                    @Override
                    public void onResponse(Call<BoothCountResponse> call, Response<BoothCountResponse> response) {
                        // An error status or empty body is ignored without notice and leaves the
                        // list empty; only a transport failure shows the toast.
                        if (response.isSuccessful() && response.body() != null) {
                             // The adapter gets a new PreferenceHelper for this activity rather
                             // than the existing field.
                             adapter = new BoothWiseAdapter(response.body().data, dbAdapter, new PreferenceHelper(BoothWiseCountActivity.this));
                            rvBooths.setAdapter(adapter);
                        }
                    }

                    @Override
                    public void onFailure(Call<BoothCountResponse> call, Throwable t) {
                        Toast.makeText(BoothWiseCountActivity.this, "Network Error", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Treats the toolbar up arrow as a back press; the call still falls through to the
        // superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
