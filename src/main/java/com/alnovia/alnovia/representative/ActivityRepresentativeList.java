/*
 * Keeps a local table of representatives as the source the list shows: the start-up view, a
 * successful download and every upload outcome each end by reloading the whole list from
 * RepresentativeDataSource into the one list the adapter holds. onCreate shows the cached rows at
 * once, then starts the download. The add dialog and the contact picker share dialogBinding, which
 * each opening of the dialog replaces, so a picked contact fills whichever dialog is open. An add
 * writes the row before any network call, so a failed upload still leaves it stored and listed.
 */
package com.alnovia.alnovia.representative;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Html;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.OTPVerification;
import com.alnovia.alnovia.apis.APIClientNew;
import com.alnovia.alnovia.databinding.ActivityRepresentativeListBinding;
import com.alnovia.alnovia.databinding.DialogAddRepresentativeBinding;
import com.alnovia.alnovia.managementnew.truevoter.helpServices.BaseActivity;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The field representatives voters can be attached to (opened from the voter survey's
 * representative picker): downloads the team's representatives into representative_data, lists
 * them, and lets the candidate (role 2) add one - name, mobile (typed or picked from contacts) and
 * a note - saved locally first, then uploaded to Auth/add-voter-representative. Returns
 * RESULT_OK after a successful add.
 */
public class ActivityRepresentativeList extends BaseActivity {

    private static final String TAG = "ActivityRepresentativeList";
    private ActivityRepresentativeListBinding binding;
    private AdapterRepresentative adapter;
    /**
     * The adapter holds this exact list from onCreate on; showLocal refills it in place, so
     * replacing the object would leave the adapter showing a stale list.
     */
    private final ArrayList<RepresentativeData> representativeList = new ArrayList<>();
    private RepresentativeDataSource dataSource;
    /**
     * Views of the most recently opened add dialog; null until the first one opens, which the
     * contact picker checks before writing.
     */
    private DialogAddRepresentativeBinding dialogBinding;

    /**
     * Registered as a field initializer, before the activity starts, as the Activity Result API
     * requires; the result fills the open dialog's number and, when empty, its name.
     */
    private final ActivityResultLauncher<Intent> contactPicker = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() != RESULT_OK || result.getData() == null || dialogBinding == null) {
                    return;
                }
                Uri uri = result.getData().getData();
                if (uri == null) {
                    return;
                }
                // The projection order makes column 0 the number and column 1 the display name;
                // try-with-resources closes the cursor on every path.
                try (Cursor c = getContentResolver().query(uri, new String[]{
                        ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME}, null, null, null)) {
                    if (c != null && c.moveToFirst()) {
                        // Strips every non-digit and keeps the last ten digits, so "+1 (555)
                        // 012-3456" becomes "15550123456" and then "5550123456"; a shorter number
                        // is kept whole.
                        String number = c.getString(0).replaceAll("[^0-9]", "");
                        dialogBinding.etRepNumber.setText(number.length() > 10 ? number.substring(number.length() - 10) : number);
                        // A name the user already typed is never overwritten by the contact's
                        // name.
                        if (dialogBinding.etRepName.getText().toString().trim().isEmpty()) {
                            dialogBinding.etRepName.setText(c.getString(1));
                        }
                    }
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRepresentativeListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // getSupportActionBar() returns null when the theme has no action bar; the catch lets the
        // screen open untitled rather than crash.
        try {
            getSupportActionBar().setTitle(Html.fromHtml("<font color='#333333'>" + getString(R.string.representative) + "</font>"));
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.arrow_left);
            getSupportActionBar().setBackgroundDrawable(AppCompatResources.getDrawable(this, R.drawable.rounded_search_background));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        dataSource = new RepresentativeDataSource(this);
        binding.recyclerViewTeam.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AdapterRepresentative(representativeList);
        binding.recyclerViewTeam.setAdapter(adapter);
        // Cached rows show immediately; the download, when it succeeds, stores its rows and
        // reloads the list.
        showLocal();
        fetchRepresentatives();

        // The role is compared as text with "2"; any other value, null included, hides the add
        // button.
        binding.fabAddMember.setVisibility("2".equals(dataSource.getRole()) ? View.VISIBLE : View.GONE);
        binding.fabAddMember.setOnClickListener(v -> showAddDialog());
    }

    /**
     * Replaces the whole content from the database rather than merging, hence the full data-set
     * notification.
     */
    private void showLocal() {
        representativeList.clear();
        representativeList.addAll(dataSource.getAllRepresentatives());
        adapter.notifyDataSetChanged();
    }

    private void fetchRepresentatives() {
        String accessToken = "Bearer " + OTPVerification.getAccessToken(this);
        APIClientNew.getClient(this).getRepresentatives(accessToken).enqueue(new Callback<RepresentativeApiResponse>() {
            @Override
            public void onResponse(Call<RepresentativeApiResponse> call, Response<RepresentativeApiResponse> response) {
                RepresentativeApiResponse apiResponse = response.body();
                // Rows are saved through the data source only when the HTTP call, the body, the
                // success flag and the data all hold; the list is then redrawn from the database,
                // not from the reply.
                if (response.isSuccessful() && apiResponse != null && apiResponse.isSuccess() && apiResponse.getData() != null) {
                    dataSource.addRepresentative(apiResponse.getData());
                    showLocal();
                } else {
                    // Retrofit gives no body for a non-2xx status, so such replies show the code,
                    // for example "Network Error: 401"; a 2xx reply with success false shows the
                    // server's message.
                    Toast.makeText(ActivityRepresentativeList.this, apiResponse != null ? apiResponse.getMessage()
                            : "Network Error: " + response.code(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<RepresentativeApiResponse> call, Throwable t) {
                // A failed connection is only logged; the cached rows stay on screen.
                Log.e(TAG, "Representative download failed", t);
            }
        });
    }

    private void showAddDialog() {
        // Each opening inflates fresh views and replaces the field, so the picker always writes
        // into the dialog now on screen.
        dialogBinding = DialogAddRepresentativeBinding.inflate(getLayoutInflater());
        dialogBinding.btnContactPicker.setOnClickListener(v -> contactPicker.launch(
                new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI)));
        new AlertDialog.Builder(this)
                .setView(dialogBinding.getRoot())
                .setPositiveButton(getString(R.string.save), (dialog, which) -> {
                    String name = dialogBinding.etRepName.getText().toString().trim();
                    String number = dialogBinding.etRepNumber.getText().toString().trim();
                    // Exactly ten characters after trimming are required; returning only skips the
                    // save, because the button press has already closed the dialog.
                    if (name.isEmpty() || number.length() != 10) {
                        Toast.makeText(this, "Please enter name and a 10 digit mobile number", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    addRepresentative(name, number, dialogBinding.etDescription.getText().toString().trim());
                })
                .setNegativeButton(getString(R.string.cancel), (dialog, which) -> dialog.dismiss())
                .show();
    }

    /** Saves the representative as not uploaded (status 0, server id "0") and uploads the oldest such row. */
    private void addRepresentative(String fullName, String number, String description) {
        // Splits on the first run of whitespace into at most two parts: "A B C" gives first name
        // "A" and last name "B C", and a single word leaves the last name empty.
        String[] parts = fullName.split("\\s+", 2);
        RepresentativeData data = new RepresentativeData();
        data.setFirstName(parts[0]);
        data.setLastName(parts.length > 1 ? parts[1] : "");
        data.setNumber(number);
        data.setDescription(description);
        data.setStatus(0);
        data.setServerid("0");
        // Stored before any network call, so the row survives a failed upload and still appears
        // after showLocal.
        dataSource.addRepresentative(data);
        // The upload sends whichever row this returns, and the reply's localId identifies that row
        // when the server id comes back.
        RepresentativeData unsynced = dataSource.getUnSyncAllRepresentatives();

        String accessToken = "Bearer " + OTPVerification.getAccessToken(this);
        APIClientNew.getClient(this).addRepresentative(accessToken, unsynced).enqueue(new Callback<RepresentativeAddResponse>() {
            @Override
            public void onResponse(Call<RepresentativeAddResponse> call, Response<RepresentativeAddResponse> response) {
                RepresentativeAddResponse apiResponse = response.body();
                if (response.isSuccessful() && apiResponse != null && apiResponse.isSuccess()) {
                    // When the reply has no data, updateRepresentative is skipped, yet the toast
                    // and RESULT_OK still follow.
                    if (apiResponse.getData() != null) {
                        dataSource.updateRepresentative(apiResponse.getData().getLocalId(), apiResponse.getData().getRepresentativeId());
                    }
                    Toast.makeText(ActivityRepresentativeList.this, apiResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    // Only sets the result; the screen stays open, and the caller receives
                    // RESULT_OK when the user leaves.
                    setResult(RESULT_OK);
                } else {
                    Toast.makeText(ActivityRepresentativeList.this, apiResponse != null ? "API Failed: " + apiResponse.getMessage()
                            : "Network Error: Code " + response.code(), Toast.LENGTH_LONG).show();
                }
                // Runs after either branch, so the stored row is listed whether or not it was
                // uploaded.
                showLocal();
            }

            @Override
            public void onFailure(Call<RepresentativeAddResponse> call, Throwable t) {
                Log.e(TAG, "Representative upload failed", t);
                Toast.makeText(ActivityRepresentativeList.this, "Connection Failed", Toast.LENGTH_LONG).show();
                showLocal();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow finishes the activity, returning any result already set.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
