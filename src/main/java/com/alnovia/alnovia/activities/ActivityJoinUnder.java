/*
 * Lets the registered user join under a senior by hosting JoinUnderFragment, which is seeded with
 * the mobile number from the locally stored registration. When the fragment reports a join through
 * OnJoin, the senior's number is kept in refmob and uploadProfile posts the registration update to
 * the server. On HTTP success the local registration is updated to role "3" / "Representative"
 * with that senior as the reference number, and the app restarts into MainActivity. On any failure
 * a toast is shown and the user can try again. The other fragment callbacks are left empty here.
 */
package com.alnovia.alnovia.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.JsonObject;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.api.APIClient;
import com.alnovia.alnovia.managementnew.truevoter.api.APIInterface;
import com.alnovia.alnovia.managementnew.truevoter.beens.OnlineStatusUpdate;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.registration.FragmentMobileLogin;
import com.alnovia.alnovia.registration.JoinUnderFragment;
import com.alnovia.alnovia.registration.bean.SeniorInfo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import sec.maharashtra.appregistration.AppRegistrationBeens;

public class ActivityJoinUnder extends AppCompatActivity implements JoinUnderFragment.JoinUser, FragmentMobileLogin.OnMobileSubmit {


    /**
     * Single shared database helper; both onCreate and uploadProfile read the stored registration
     * through it.
     */
    DBAdapter adapter;
    private AppRegistrationBeens appRegistration;
    /**
     * The senior's mobile number from the latest OnJoin; both the request body and the local
     * update after success read it.
     */
    private String refmob;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_join_under);
        addActionBar();

        adapter = DBAdapter.getInstance(this);
        appRegistration = adapter.getAppRegiData();


        // appRegistration must be non-null here, so this screen expects a registration to be
        // stored already.
        JoinUnderFragment joinUnderFragment = JoinUnderFragment.getInstance(appRegistration.getMobileNumber(), 0);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.fragment_join_under, joinUnderFragment);
        fragmentTransaction.commit();


    }

    private void addActionBar() {
        try {
            // The font tag renders the title in white; any exception while setting up the action
            // bar is printed and swallowed, so the screen still opens.
            getSupportActionBar().setTitle(Html.fromHtml("<font color='#ffffff'>" + getString(R.string.join_under) + "</font>"));
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.baseline_arrow_back_ios_24);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setElevation(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * There is no break, so after onBackPressed the item still goes to super and its result is
     * returned.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void OnSelfJoin(String addUnder, String addUnder_name, String seniorno, String representativeno, String representativefname, String representativelname, int seniourLocalBodyMasterId, int wardNo) {

    }

    @Override
    public void addUnderDifferentSenior(String mobileNo) {

    }

    @Override
    public void OnJoin(String addUnder, String addUnder_name, String seniorno, String representativeno, String representativename, String representativelname, int seniourLocalBodyMasterId, int wardNo) {
        // Must be set before uploadProfile, which reads refmob both when building the request and
        // inside the success callback.
        refmob = seniorno;
        uploadProfile();
    }

    @Override
    public void OnMobile(String mobile, String senior_mobile, int isseniorUser, SeniorInfo seniorInfo, String firstName, String lastName) {

    }

    @Override
    public void NoData(String mobileNo) {

    }

    @Override
    public void DataAvailable() {

    }

    public void uploadProfile() {
        // The registration is read again here instead of using the copy loaded in onCreate, so the
        // request carries the mobile number stored at send time.
        APIInterface apiInterface = APIClient.getClient6().create(APIInterface.class);
        AppRegistrationBeens appRegi = adapter.getAppRegiData();
        String refMobileNo = refmob;

        JsonObject gsonObject = new JsonObject();
        gsonObject.addProperty("refMobileNo", refMobileNo);
        // roleId is sent as the string "3" and userType as the number 0; the success branch stores
        // the same pair locally through setCROLE and setUserRole.
        gsonObject.addProperty("roleId", "3");
        gsonObject.addProperty("userType", 0);
        gsonObject.addProperty("userMobileNo", appRegi.getMobileNumber());
        gsonObject.addProperty("appKeyword", "NEM");
        Call<OnlineStatusUpdate> listCall = apiInterface.UpdateRegDetails(gsonObject);
        listCall.enqueue(new Callback<OnlineStatusUpdate>() {
            @Override
            public void onResponse(Call<OnlineStatusUpdate> call, Response<OnlineStatusUpdate> response) {
                // Only an HTTP success changes anything; the response body is not read. Errors and
                // failures leave local data unchanged, the user stays on this screen and a failure
                // message is shown.
                if (response.isSuccessful()) {


                    // A fresh bean carrying only the role fields and the reference number is
                    // passed to updateCandidateDetails.
                    AppRegistrationBeens app = new AppRegistrationBeens();
                    app.setCROLE("3");
                    app.setUserRole(0);
                    app.setCROLENAME("Representative");
                    app.setRefMobileNumber(refmob);

                    adapter.updateCandidateDetails(app);
                    Intent intent = new Intent(ActivityJoinUnder.this, MainActivity.class);
                    // Clears any activities above MainActivity and starts it in a new task;
                    // finish() and System.exit(0) then end this screen and the whole process right
                    // away.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    finish();
                    System.exit(0);

                } else {
                    Toast.makeText(ActivityJoinUnder.this, "Profile upload failed, please try again", Toast.LENGTH_SHORT).show();
                }

            }

            // Covers network errors and responses that could not be converted; refmob stays set,
            // but nothing is retried on its own.
            @Override
            public void onFailure(Call<OnlineStatusUpdate> call, Throwable t) {
                Toast.makeText(ActivityJoinUnder.this, "Profile upload failed, please try again", Toast.LENGTH_SHORT).show();
            }
        });


    }
}
