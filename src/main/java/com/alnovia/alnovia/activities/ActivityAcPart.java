/*
 * Makes sure the candidate's AC and part data is downloaded. On creation it reads the candidate
 * role and, if no AC number is stored, requests DownloadCandidateAcPart using a mobile number from
 * the app registration record. The menu can rerun that download or open ActivityAcPartList. A
 * completed download only reaches setACAdapter, which prints a line; the no-data and failure
 * callbacks do nothing, and search text is only logged.
 */
package com.alnovia.alnovia.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadCandidateAcPart;

import sec.maharashtra.appregistration.AppRegistrationBeens;

public class ActivityAcPart extends AppCompatActivity implements DownloadCandidateAcPart.OnDownloadComplete, SearchView.OnQueryTextListener {

    private SearchView searchView1;
    private DBAdapter dbAdapter;

    private String cRoleId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        dbAdapter = DBAdapter.getInstance(this);

        // Read once here and reused by every later download, including those started from the
        // menu.
        cRoleId =   dbAdapter.getCandidateRole();

        if(dbAdapter.getUniqueAcNo().size() == 0){
            downloadAcPartDownload();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.acpart_rep, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every branch still falls through to the superclass call, and its result is returned.
        if(item.getItemId()==android.R.id.home){
            onBackPressed();
        }else if(item.getItemId()==R.id.add_part){
            startActivity(new Intent(ActivityAcPart.this, ActivityAcPartList.class));
        }else if(item.getItemId()== R.id.download_part){
            downloadAcPartDownload();
        }

        return super.onOptionsItemSelected(item);
    }

    public void downloadAcPartDownload(){
        // Without a registration record, nothing is requested and no callback fires.
        AppRegistrationBeens appRegistrationBeens = dbAdapter.getAppRegiData();

        if(appRegistrationBeens != null){
            String mobileNo = appRegistrationBeens.getMobileNumber();

            // roles 3 and 4 download with the reference mobile number
            try {
                // If cRoleId is null, equals throws, the catch prints the trace and the
                // registration's own mobile number is kept.
                if (cRoleId.equals("3") || cRoleId.equals("4")) {
                     mobileNo = appRegistrationBeens.getRefMobileNumber();
                }
            }catch (Exception e){
                e.printStackTrace();
            }

            new DownloadCandidateAcPart(this, this).downloadDetails(mobileNo);
        }
    }

    @Override
    public void downloadDataComplete() {
        setACAdapter();
    }

    @Override
    public void downloadDataNoData() {
          }

    @Override
    public void downloadDataFailed() {

    }
    public void setACAdapter(){
        System.out.println("SET valus");
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        // Returning false leaves submission to the SearchView's default handling.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        // Returning true marks each text change as handled.
        Log.d("newText",s);
        return true;
    }
}
