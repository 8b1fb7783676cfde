/*
 * Lets the user type a caste name, adds it on the server, and then copies the server's record into
 * the local caste table. onCreate sets up the bar, the views, the registration record and the
 * local table in that order. The submit button runs validation and then an asynchronous Retrofit
 * call, whose callback picks a result by the status code inside the response body. The pending
 * call, the opened table and the progress dialog are fields shared with onDestroy, which cancels,
 * closes and dismisses them. referanceUserId is read once at start and stored with each row
 * inserted locally.
 */
package com.alnovia.alnovia.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.apis.APIClientNew;
import com.alnovia.alnovia.apis.beans.AddCastResponse;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import sec.maharashtra.appregistration.AppRegistrationBeens;
import sec.maharashtra.appregistration.DBCastMaster;

public class AddCastActivity extends AppCompatActivity {

    private EditText etCastName;
    private Button btnSubmit;
    private DBCastMaster dbCastMaster;
    private ProgressDialog progressDialog;
    DBAdapter dbAdapter;
    /**
     * Reference user id from the stored registration record, written into each local row after a
     * successful add.
     */
    String referanceUserId;
    private AppRegistrationBeens reg;
    /**
     * Set on each submit; the non-cancelable progress dialog keeps a second submit from starting
     * while one is pending.
     */
    private Call<AddCastResponse> addCastCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_cast);

        addActionBar();
        initViews();
        // The table opened here must be ready before any submit, since a success response writes
        // to it.
        initDatabase();
        setupListeners();
    }

    private void addActionBar() {
        // Any failure here, such as a null action bar under a theme without one, is ignored, so
        // the screen still opens with the default bar look or none.
        try {
            // The title is wrapped in an HTML font tag so Html.fromHtml renders it in dark grey.
            getSupportActionBar().setTitle(Html.fromHtml("<font color='#333333'>" + getString(R.string.caste) + "</font>"));
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.arrow_left);
            getSupportActionBar().setBackgroundDrawable(AppCompatResources.getDrawable(this, R.drawable.rounded_search_background));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setElevation(0);
        } catch (Exception e) {
        }
    }

    private void initViews() {
        etCastName = findViewById(R.id.etCastName);
        btnSubmit = findViewById(R.id.btnSubmit);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Adding Cast...");
        progressDialog.setCancelable(false);

        dbAdapter = new DBAdapter(this);
        // The registration record is read once; only its reference user id is kept for later local
        // inserts.
        reg = dbAdapter.getAppRegiData();
        referanceUserId = reg.getReferenceUserId();
    }

    private void initDatabase() {
        dbCastMaster = new DBCastMaster(this);
        try {
            // A failed open is only logged, so the screen still appears.
            dbCastMaster.open();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setupListeners() {
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                validateAndSubmit();
            }
        });
    }

    private void validateAndSubmit() {
        // Trimming makes input of only spaces count as empty; for example "  abc " is sent as
        // "abc".
        String castName = etCastName.getText().toString().trim();

        if (TextUtils.isEmpty(castName)) {
            etCastName.setError("Please enter cast name");
            etCastName.requestFocus();
            return;
        }

        addCastToServer(castName);
    }

    private void addCastToServer(final String castName) {
        // Shown before the request and non-cancelable, so it blocks further input until a callback
        // or the catch block dismisses it.
        progressDialog.show();

        try {
            // Create JSON request body
            JSONObject jsonBody = new JSONObject();
            // Only the caste name varies; the category is fixed to "GEN" and the other fields go
            // as empty strings.
            jsonBody.put("categoryName", "GEN");
            jsonBody.put("fullCategoryName", "");
            jsonBody.put("casteName", castName);
            jsonBody.put("cbcNo", "");
            jsonBody.put("ammendmentDate", "");

            RequestBody requestBody = RequestBody.create(
                    MediaType.parse("application/json"),
                    jsonBody.toString()
            );

            // The stored access token is sent as a Bearer authorization value.
            String token = "Bearer " + OTPVerification.getAccessToken(this);

            // The call is also kept in addCastCall so onDestroy can cancel it while in flight.
            Call<AddCastResponse> call = addCastCall = APIClientNew.getClient(this)
                    .addCastCategory(token, requestBody);

            call.enqueue(new Callback<AddCastResponse>() {
                @Override
                public void onResponse(Call<AddCastResponse> call, Response<AddCastResponse> response) {
                    progressDialog.dismiss();

                    // Both HTTP success and a body are needed; an error status or an empty body
                    // falls to the generic toast below.
                    if (response.isSuccessful() && response.body() != null) {
                        AddCastResponse apiResponse = response.body();

                        // Within a good HTTP reply, the body's own success flag and status code
                        // choose the outcome; with success set and a code other than 200 or 409,
                        // only the progress dialog is closed.
                        if (apiResponse.isSuccess()) {
                            // Success case - status code 200
                            if (apiResponse.getStatusCode() == 200) {
                                // Insert into local database
                                int serverId = apiResponse.getData().getId();
                                // The name stored locally is the one the server returns, not the
                                // typed text.
                                String castCode = apiResponse.getData().getCasteName();
                                // The local insert runs before the dialog, so the row exists even
                                // if the user never presses OK.
                                insertIntoLocalDatabase(serverId, castCode);

                                // Show success dialog
                                showSuccessDialog(apiResponse.getMessage());
                            }
                            // Already exists case - status code 409
                            else if (apiResponse.getStatusCode() == 409) {
                                showAlreadyExistsDialog(apiResponse.getMessage());
                            }
                        } else {
                            // With the success flag false, the server's own message is shown.
                            Toast.makeText(AddCastActivity.this,
                                    apiResponse.getMessage(),
                                    Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(AddCastActivity.this,
                                "Failed to add cast. Please try again.",
                                Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<AddCastResponse> call, Throwable t) {
                    // cancelled by onDestroy: the screen is gone
                    if (call.isCanceled()) return;
                    // If the throwable has no message, the toast reads "Network error: null".
                    progressDialog.dismiss();
                    Toast.makeText(AddCastActivity.this,
                            "Network error: " + t.getMessage(),
                            Toast.LENGTH_SHORT).show();
                }
            });

        } catch (Exception e) {
            // Reached when building the JSON or the call throws before enqueue; the dialog must be
            // dismissed here because no callback will run.
            progressDialog.dismiss();
            e.printStackTrace();
            Toast.makeText(this, "Error: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    private void insertIntoLocalDatabase(int serverId, String castName) {
        try {
            // The literal values repeat the fixed ones sent to the server, with "1" and the
            // reference user id added; serverId ties the local row to the server record.
            long rowId = dbCastMaster.insertCastCategory(
                    serverId,                    // id from server
                    "GEN",
                    "",
                    castName,
                    "",
                    "",
                    "1",
                    referanceUserId
            );

            // Any row id of 0 or less is reported as a failed save.
            if (rowId > 0) {
                Toast.makeText(this, "Cast saved to local database", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "Failed to save to local database", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            // Errors are caught here so a local failure does not stop the success dialog shown
            // after this method returns.
            e.printStackTrace();
            Toast.makeText(this, "Error saving to local database: " + e.getMessage(),
                    Toast.LENGTH_SHORT).show();
        }
    }

    private void showSuccessDialog(String message) {
        // Not cancelable, so OK is the only way out; it closes the screen once the caste is
        // stored.
        new AlertDialog.Builder(this)
                .setTitle("Success")
                .setMessage(message)
                .setPositiveButton("OK", (dialog, which) -> {
                    dialog.dismiss();
                    // Clear the field and close activity
                    etCastName.setText("");
                    finish();
                })
                .setCancelable(false)
                .show();
    }

    private void showAlreadyExistsDialog(String message) {
        // Keeps the screen open and clears the field so another name can be tried.
        new AlertDialog.Builder(this)
                .setTitle("Cast Already Exists")
                .setMessage(message)
                .setPositiveButton("OK", (dialog, which) -> {
                    dialog.dismiss();
                    // Clear field and keep activity open
                    etCastName.setText("");
                    etCastName.requestFocus();
                })
                .setCancelable(false)
                .show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // A request still pending is cancelled, so its answer neither writes to the database closed
        // below nor shows a dialog on the destroyed window.
        if (addCastCall != null) {
            addCastCall.cancel();
        }

        if (dbCastMaster != null) {
            dbCastMaster.close();
        }

        // Dismissed here so the dialog's window is not leaked; a cancelled call's onFailure
        // returns before dismissing it.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow shown in the action bar acts as the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
