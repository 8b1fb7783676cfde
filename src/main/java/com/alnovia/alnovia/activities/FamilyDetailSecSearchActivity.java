/*
 * Takes an encrypted last name and other search fields from the intent and checks for a network
 * connection. With a connection, it shows a blocking progress dialog and asks
 * DownloadFamilyDetails to fetch records with the flag set to true. On success or no data it reads
 * rows back from the local database through DBAdapter.getAssemblySearchAll and lists them with
 * FamilyDetailAdapter. On the first server error it requests a new auth token, stores it and
 * repeats the download. Later server errors only show a failure toast.
 */
package com.alnovia.alnovia.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.adapter.FamilyDetailAdapter;
import com.alnovia.alnovia.managementnew.truevoter.beens.PojoHelper;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadFamilyDetails;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.GetAuthToken;
import com.alnovia.alnovia.support.AES;

import java.util.ArrayList;

public class FamilyDetailSecSearchActivity extends AppCompatActivity implements DownloadFamilyDetails.OnDetailsDownloadComplete, GetAuthToken.onTokenSuccess {
    RecyclerView recyclerView;
    Context context;
    LinearLayoutManager linearLayoutManager;
    DBAdapter dbAdapter;
    ArrayList<PojoHelper> pojoHelperArrayList;

    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    private FamilyDetailAdapter familyDetailAdapter;
    String lastnm, partno, acno, sectionno, houseno, Sr, relation, slno_part,fname,lname;
    PojoHelper pojoHelper;
    ProgressDialog progressDialog;
    String voterid;
    /**
     * Set once a token refresh has been tried. It is never reset, so each activity instance
     * refreshes the token at most once.
     */
    boolean status=false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family_detail_sec_search);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
        findview();
        lastnm = check(getIntent().getStringExtra("lastname"));
        partno = check(getIntent().getStringExtra("part_no"));
        acno = check(getIntent().getStringExtra("ac_no"));
        sectionno = check(getIntent().getStringExtra("section_no"));
        houseno = check(getIntent().getStringExtra("house_no"));
        Sr = check(getIntent().getStringExtra("sr"));
        relation = check(getIntent().getStringExtra("relation"));
        slno_part = check(getIntent().getStringExtra("slno_part"));
        // Without a connection no request or dialog starts; noNetwork is called instead.
        if (checkWifi_mobileConnectClass.checkConnectivity()) {
            getData();


        } else {
            checkWifi_mobileConnectClass.noNetwork();

        }
    }

    private String check(String hdnMobile) {
        hdnMobile = hdnMobile.trim();
        return hdnMobile;
    }
    private void getData() {
        // The dialog cannot be cancelled, so the user waits until a callback or the exception path
        // below dismisses it.
        progressDialog = new ProgressDialog(FamilyDetailSecSearchActivity.this);
        progressDialog.setMessage("Please Wait...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        DownloadFamilyDetails downloadConstituent = new DownloadFamilyDetails(FamilyDetailSecSearchActivity.this, FamilyDetailSecSearchActivity.this);
        try {
            // the last name arrives encrypted and is decrypted before the request
            downloadConstituent.downloadData(AES.Decrypt(lastnm, "AES_SECRET_KEY_PLACEHOLDER"), sectionno, acno, partno, slno_part, true);
        } catch (Exception e) {
            e.printStackTrace();
            progressDialog.dismiss();
        }
    }

    private void findview() {
        dbAdapter = DBAdapter.getInstance(this);
        pojoHelperArrayList = new ArrayList<>();
        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(this);
        context = this;
        recyclerView = findViewById(R.id.recyclerfamilydetail);
    }

    /**
     * The adapter is attached only when the query returns rows. With zero rows the RecyclerView
     * keeps whatever it already showed.
     */
    private void setRecyelerview() {
        dbAdapter = DBAdapter.getInstance(this);
        pojoHelperArrayList = new ArrayList<>();
        pojoHelperArrayList = dbAdapter.getAssemblySearchAll(lastnm,partno,acno,houseno,sectionno);
        if (pojoHelperArrayList.size() > 0) {
            linearLayoutManager = new LinearLayoutManager(getApplicationContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(linearLayoutManager);
            familyDetailAdapter = new FamilyDetailAdapter(FamilyDetailSecSearchActivity.this, pojoHelperArrayList);
            recyclerView.setAdapter(familyDetailAdapter);
        }
    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();
    }

    /**
     * Success and no-data both reload from the local database, so rows stored earlier can appear
     * even when nothing new arrived.
     */
    @Override
    public void downloadDetailsComplete() {
        progressDialog.dismiss();

        setRecyelerview();

        Toast.makeText(this, "" + getString(R.string.down_success), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void downloadDetailsNoData() {
        progressDialog.dismiss();
        setRecyelerview();
        Toast.makeText(this, "" + getString(R.string.no_data_found), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void downloadDetailsFailed() {
        progressDialog.dismiss();

        Toast.makeText(this, "" + getString(R.string.download_failed), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void downloadDetailsServerError() {

        progressDialog.dismiss();
        // on the first server error, fetch a fresh auth token once
        if (!status) {
            status = true;
            GetAuthToken getAuthToken = new GetAuthToken(FamilyDetailSecSearchActivity.this, FamilyDetailSecSearchActivity.this);
            // Asks for a token using the device identifier returned by Utility.getImei. The result
            // returns through onGetTokenSucess or onGetTokenFailed.
            getAuthToken.getToken(Utility.getImei(FamilyDetailSecSearchActivity.this));
        } else {
            Toast.makeText(this, "" + getString(R.string.download_failed), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Left empty. This screen reads its results from the database instead of from this list.
     */
    @Override
    public void downloadNosaveDetailsComplete(ArrayList<PojoHelper> fetchArraylist) {

    }

    @Override
    public void onGetTokenSucess(String token) {
        dbAdapter.insertToken(token);
        getData();
    }

    /**
     * Left empty. The progress dialog was already dismissed in downloadDetailsServerError, so the
     * screen simply stays as it is.
     */
    @Override
    public void onGetTokenFailed() {

    }
}
