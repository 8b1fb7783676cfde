/*
 * Lists the downloaded candidates from the local database so the user can pick one for a
 * hidden-expense entry. onCreate reads the intent extras first, because the candidate query runs
 * only when the "district" extra is present and non-empty. Each row shows the candidate's first
 * name, last name and mobile number. Tapping a row copies that candidate's mobile number and name
 * into static fields and passes them to AddHiddenExpensesForm, together with the candidate's
 * district, local body and ward, then closes this screen. The options menu hides most of its items
 * and shows the approved daily expenses entry only to a government user whose designation is 11,
 * 12 or 13. A Handler shows an alert for message 0 or 1, and on message 1 its OK button opens
 * ExpensesList with the static mobile number and name.
 */
package com.alnovia.alnovia.activities;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.DownloadCandidateBeens;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.support.EncDecArray;

import java.util.ArrayList;

import sec.maharashtra.appregistration.AppRegistrationBeens;

public class candidatehiddenreport extends AppCompatActivity implements AdapterView.OnItemClickListener {


    Context context;
    ListView candidate_ListView;
    Activity activity;
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    /**
     * These are set on each row tap and read back by the handler's success dialog; because they
     * are static, they outlive this activity instance and keep the values of the last tap.
     */
    public static String staicmobilenumber,staticname;
    String district, localBodyType, localbodytype,localbodyid, wardno, reporttype, districtID;
    int dist;
    DBAdapter dbAdapter ;
    /**
     * candidateBeensArrayList backs the list view in the same order, so a tapped position indexes
     * straight into it; it stays null when the district extra is missing.
     */
    ArrayList<DownloadCandidateBeens>candidateBeensArrayList,downloadCandidateBeensArrayList;
    DownloadCandidateBeens downloadCandidateBeens;
    AppRegistrationBeens appRegistrationBeens;
    String  text,ilocalbodyid,token;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_candidate_report);

        // Replaces the default action bar title with a custom layout on a fixed blue background.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));

        activity=this;
        context=this;
        dbAdapter = DBAdapter.getInstance(this);
        // This must run before the district check below, which reads the field it fills.
        getIntentValues();
        candidate_ListView = findViewById(R.id.candidate_ListView);
        candidate_ListView.setOnItemClickListener(this);
        checkWifi_mobileConnectClass=new CheckWifi_MobileConnectClass(this);
        // A missing or empty district leaves the list null and the screen empty; the query takes
        // no argument, so the district's value does not filter which candidates load.
        if (district!=null&&!district.equals("")){
            candidateBeensArrayList=dbAdapter.getAllDownloadCandidate();
        }
        if (candidateBeensArrayList!=null&&candidateBeensArrayList.size()>0){
            ArrayList<String>candidateNameList=new ArrayList<>();
                    for (DownloadCandidateBeens bens : candidateBeensArrayList) {
                        // Each label is the first name, a space, the last name, then a newline and
                        // the mobile number, so every row shows two lines.
                        candidateNameList.add(bens.getName() + " " + bens.getLastName() + " \n "+bens.getUserMobileNo());
                    }
            if (candidateNameList.size()>0){
                ArrayAdapter arrayAdapter=new ArrayAdapter(this,android.R.layout.simple_list_item_1,candidateNameList);
                candidate_ListView.setAdapter(arrayAdapter);
            }
        }
    }
    /**
     * Any extra that the launching intent lacks leaves its field null.
     */
    public void getIntentValues() {
        district = getIntent().getStringExtra("district");
        localbodytype = getIntent().getStringExtra("localbodytype");
        localbodyid = getIntent().getStringExtra("localbodyid");
        wardno = getIntent().getStringExtra("wardno");
        reporttype = getIntent().getStringExtra("reporttype");
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

        // i is valid here only because the adapter was built from candidateBeensArrayList in the
        // same order.
        staicmobilenumber=candidateBeensArrayList.get(i).getUserMobileNo();
        staticname=candidateBeensArrayList.get(i).getName();
        EncDecArray.encrypt(candidateBeensArrayList.get(i).getUserMobileNo());

        candidateBeensArrayList.get(i).getLocalBodyId();

        try {
            candidateBeensArrayList.get(i).getuId();
            candidateBeensArrayList.get(i).getEpId();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The form receives the candidate's own district, local body type, local body id and ward,
        // not the values this screen received as extras.
        Intent intent=new Intent(candidatehiddenreport.this,AddHiddenExpensesForm.class);
        intent.putExtra("name",staticname);
        intent.putExtra("candidatemb",staicmobilenumber);
        intent.putExtra("CandidateDistrict",candidateBeensArrayList.get(i).getDistId());
        intent.putExtra("candidatelocalbodytype",candidateBeensArrayList.get(i).getLocalBodyType());
        intent.putExtra("localbodyid",candidateBeensArrayList.get(i).getLocalBodyId());
        intent.putExtra("wardno",candidateBeensArrayList.get(i).getWardNo());
        startActivity(intent);
        // Finishing removes this list from the back stack, so leaving the form does not return
        // here.
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.downloadobjection, menu);
        if (dbAdapter.isLogin()){
            menu.findItem(R.id.hidemenu).setVisible(false);
        }else{
            menu.findItem(R.id.hidemenu).setVisible(false);
        }
        menu.findItem(R.id.action_DownloadObjection).setVisible(false);
        menu.findItem(R.id.action_voterListObjection).setVisible(false);
        menu.findItem(R.id.action_showData).setVisible(false);
        menu.findItem(R.id.showexpenses).setVisible(false);
        // Designations are compared as strings; a government user with a null designation leaves
        // this item at whatever visibility the menu resource gives it.
        if (dbAdapter.isGovrenmentUserLogin()){
            if (dbAdapter.getUserDesignation()!=null){
                if (dbAdapter.getUserDesignation().equals("11")||dbAdapter.getUserDesignation().equals("12")||dbAdapter.getUserDesignation().equals("13")){
                    menu.findItem(R.id.approved_daily_expenses).setVisible(true);
                }else{
                    menu.findItem(R.id.approved_daily_expenses).setVisible(false);
                }
            }

        }else{
            menu.findItem(R.id.approved_daily_expenses).setVisible(false);
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each branch checks that its table holds data before navigating and shows a toast
        // otherwise; any other item falls through to super.
        if (item.getItemId() == R.id.action_showData) {
            if(dbAdapter.isDataAvailable(DBAdapter.TABLE_NAME_DOWNLOAD_CANDIDATE)) {
                Intent intent = new Intent(activity, candidatehiddenreport.class);
                startActivity(intent);
            }else {
                Toast.makeText(this, "Please first download candidate", Toast.LENGTH_SHORT).show();
            }
        }
        if (item.getItemId() == R.id.approved_daily_expenses) {
            if(DBAdapter.getInstance(this).isDataAvailable(DBAdapter.TABLE_NAME_DOWNLOAD_DAILYEXPENSEMASTER)) {
                Intent intent = new Intent(activity, ShowDailyExpenseReport2.class);
                startActivity(intent);
            }else {
                Toast.makeText(this, "Please first download expense of candidate", Toast.LENGTH_SHORT).show();
            }
        }
        if (item.getItemId() == R.id.showexpenses) {
            if(DBAdapter.getInstance(this).isDataAvailable(DBAdapter.TABLE_NAME_DOWNLOAD_DAILYEXPENSEMASTER)) {
                Intent intent = new Intent(activity, ExpensesList.class);
                startActivity(intent);
            }else {
                Toast.makeText(this, "Please first download expense of candidate", Toast.LENGTH_SHORT).show();
            }
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * The handler runs on the thread whose looper was current when the activity was created, which
     * is the UI thread, so it can show dialogs directly.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what==0){
                AlertDialog.Builder builder=new AlertDialog.Builder(context);
                builder.setTitle("True Voter");
                builder.setIcon(R.drawable.ic_alert);
                builder.setMessage("Data for this date not available");
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.cancel();
                    }
                });
                AlertDialog dialog=builder.create();
                dialog.show();
            }

            if (msg.what==1){
                AlertDialog.Builder builder=new AlertDialog.Builder(context);
                builder.setTitle("True Voter");
                builder.setIcon(R.drawable.ic_success);
                builder.setMessage("Successfully Downloaded");
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // staicmobilenumber and staticname come from the last tapped row; they
                        // stay null if no row has been tapped since the process started.
                        Intent intent=new Intent(context,ExpensesList.class);
                        intent.putExtra("mobilenumber",staicmobilenumber);
                        intent.putExtra("name",staticname);
                        startActivity(intent);
                        // The dialog is cancelled after finish(); the new activity has already
                        // been started by then.
                        finish();
                        dialogInterface.cancel();
                    }
                });
                AlertDialog dialog=builder.create();
                dialog.show();
            }
        }
    };

    @Override
    public void onBackPressed() {
        // super finishes this activity; the extra start makes back lead to
        // DownloadCandidateForHiddenR rather than to the screen below.
        super.onBackPressed();
        startActivity(new Intent(this,DownloadCandidateForHiddenR.class));
        finish();
    }
}
