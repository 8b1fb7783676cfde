/*
 * Lets the user pick a local body from a searchable spinner and shows a settings fragment for it.
 * Bodies for the saved state id are read from ElectionBodyAdapter on a background thread; if none
 * are stored they are fetched with FetchLocalBody, and either way the spinner is filled on the
 * main thread. The spinner is preselected with the saved local body id, and each selection
 * replaces the fragment in the container. localBodyList is shared by these steps and indexed by
 * spinner position.
 */
package com.alnovia.alnovia.registration;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.activity.EdgeToEdge;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.electionprogram.LocalEB.ElectionBodyAdapter;
import com.alnovia.alnovia.managementnew.truevoter.helpServices.BaseActivity;
import com.alnovia.alnovia.registration.apis.FetchLocalBody;
import com.alnovia.alnovia.registration.bean.LocalBodyMaster;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import searchablespinnerlibrary.SearchableSpinner;

public class ActivityLocalBodySetting extends BaseActivity {
    /**
     * Spinner position i maps to element i here, so this list must be replaced together with the
     * spinner's adapter.
     */
    private List<LocalBodyMaster> localBodyList = new ArrayList<>();
    private SearchableSpinner spinnerLocalBody;
    private ElectionBodyAdapter dbAdapter;
    private PreferenceHelper preferenceHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);


        setContentView(R.layout.activity_fragment_container);

        // Pads the container by the system bars, using whichever bottom inset is larger, bars or
        // keyboard; a 48 px navigation bar with a 700 px keyboard gives 700 bottom padding.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.fragment_container), (v, insets) -> {
            Insets sysBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            Insets imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime());

            int bottomPadding = Math.max(sysBars.bottom, imeInsets.bottom);

            v.setPadding(sysBars.left, sysBars.top, sysBars.right, bottomPadding);

            return insets;
        });

        addActionBar();
        preferenceHelper = new PreferenceHelper(this);
        spinnerLocalBody = findViewById(R.id.spinner_common_localbody);
        preferenceHelper = new PreferenceHelper(this);
        dbAdapter = new ElectionBodyAdapter(this);
        loadLocalBodies();
        spinnerLocalBody.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Negative positions are ignored, so nothing is looked up without a real
                // selection.
                if (i >= 0) {
                    LocalBodyMaster master = localBodyList.get(i);
                    switchFragment(master);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


    }

    private void loadLocalBodies() {
        // A new single-thread executor is created per call; shutdown still lets the queued task
        // run, after which the thread ends.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            localBodyList = dbAdapter.getAllLocalBodies(preferenceHelper.getStateId());
            // Nothing stored for the state triggers a server fetch, whose callbacks post the
            // spinner update to the main thread.
            if (localBodyList.isEmpty()) {
                downloadFromServer(preferenceHelper.getStateId());
            } else {
                new Handler(Looper.getMainLooper()).post(() -> {
                    setLocalBodySpinner(localBodyList);
                });
            }
        });
        executor.shutdown();
    }

    private void downloadFromServer(int stateid) {
        FetchLocalBody fetchLocalBody = new FetchLocalBody(this, new FetchLocalBody.OnLocalBodySuccess() {

            @Override
            public void OnSuccess(List<LocalBodyMaster> localBodyMastersList) {
                localBodyList = localBodyMastersList;
                new Handler(Looper.getMainLooper()).post(() -> {
                    setLocalBodySpinner(localBodyMastersList);
                });
            }

            @Override
            public void OnSuccess(LocalBodyMaster localBodyMaster) {

            }

            @Override
            public void onFailed() {
                // On failure the list is cleared and the spinner gets an empty adapter, so no body
                // can be selected.
                localBodyList.clear();
                new Handler(Looper.getMainLooper()).post(() -> {
                    setLocalBodySpinner(new ArrayList<LocalBodyMaster>());
                });
            }
        });
        fetchLocalBody.fetchLocalBodies(stateid);
    }

    private void setLocalBodySpinner(List<LocalBodyMaster> localBodyMastersList) {
        // The saved id is trimmed and compared with each body id as a string; the last match wins,
        // and the index stays -1 when none match.
        String savedId = preferenceHelper.getLocalBody();
        List<String> rteNames = new ArrayList<>();
        int selectionIndex = -1; // Start with -1 (no selection)

        for (int i = 0; i < localBodyMastersList.size(); i++) {
            rteNames.add(localBodyMastersList.get(i).getLocalBodyMasterNameEn());

            // If saved ID matches current item ID, save this index
            if (savedId != null && !savedId.trim().isEmpty()) {
                String currentId = String.valueOf(localBodyMastersList.get(i).getLocalBodyMasterId());
                if (currentId.equals(savedId.trim())) {
                    selectionIndex = i;
                    Log.d("LocalBodySelection", "Found saved ID: " + savedId + " at position: " + i);
                }
            }
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_dropdown_item,
                rteNames);

        spinnerLocalBody.setAdapter(adapter);

        spinnerLocalBody.setSelection(selectionIndex);
    }

    private void switchFragment(LocalBodyMaster master) {
        Fragment fragment;
        // changeSetting defaults to 0 and is forwarded to whichever fragment is built.
        int changeSetting = getIntent().getIntExtra("changeSetting", 0);

        // Types 4 and 5 get ZillaParishadFragment; every other type gets LocalBodySettingFragment.
        if (master.getType() == 4 || master.getType() == 5) {
            fragment = ZillaParishadFragment.getInstance(master, changeSetting);
        } else fragment = LocalBodySettingFragment.getInstance(master, changeSetting);


        // replace keeps a single settings fragment in the container, so each selection swaps out
        // the previous one.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }

    private void addActionBar() {

        try {
            if (getSupportActionBar() != null) {
                // The title is drawn white through an HTML font tag; any exception here is only
                // printed.
                getSupportActionBar().setTitle(Html.fromHtml("<font color='#ffffff'>" + getString(R.string.select_local_body) + "</font>"));
                getSupportActionBar().setHomeAsUpIndicator(R.drawable.arrow_left);
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setElevation(0);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up arrow acts like the back button.
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
