/*
 * Lists representative daily expense records stored on the device, downloads new ones and uploads
 * approvals through two web-service tasks, and opens ApproveDailyExpenses for a tapped row. Both
 * tasks receive the same Handler, which turns message codes into dialogs: 1 reports a download
 * success and refreshes the list when OK is tapped, 0 reports no new records, 2 a failed download,
 * 30 a failed upload and 40 a successful upload. setListValues fills both the bean list and the
 * displayed strings in the same order, and onItemClick reads the bean at the tapped position, so
 * the two must stay in step.
 */
package com.alnovia.alnovia.activities;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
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

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.DailyExpenseMasterBeans;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadRepresentativeDataWS;
import com.alnovia.alnovia.managementnew.truevoter.webservice.upload.UploadApprovedRepresentativeDataWS;

import java.util.ArrayList;

public class DownloadRepresentativeData extends AppCompatActivity implements AdapterView.OnItemClickListener {

    Context context;
    DBAdapter dbAdapter;
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    ListView representativedata_Listview;
    /**
     * Display text, one entry per bean, in the same order as the bean list.
     */
    ArrayList<String> representativeList;
    /**
     * Beans behind the shown rows; onItemClick reads this list by row position.
     */
    ArrayList<DailyExpenseMasterBeans> dailyExpenseMasterBeansArrayList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download_representative_data);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
        context = this;
        dbAdapter = DBAdapter.getInstance(this);
        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(this);
        representativedata_Listview = findViewById(
                R.id.representativedata_Listview);

        // The activity handles row taps itself through onItemClick.
        representativedata_Listview.setOnItemClickListener(this);
        // Fills the list from rows already stored, before any download.
        setListValues();

    }

    /**
     * Shared builder that each message in the handler replaces with a new one.
     */
    AlertDialog.Builder alertDialog;

    /**
     * Created with no looper argument, so it runs on the thread that builds the activity, the main
     * thread, where the dialogs can be shown; the lint warning about an inner Handler holding the
     * activity is suppressed.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Download success: the list is reloaded only when the user taps OK, not when the
            // message arrives.
            if (msg.what == 1) {
                alertDialog = new AlertDialog.Builder(
                        DownloadRepresentativeData.this);
                alertDialog.setTitle("Success");
                alertDialog.setIcon(
                        R.drawable.ic_success);
                alertDialog.setMessage("Download Successfully");
                alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        setListValues();
                        dialog.dismiss();
                    }
                });
                alertDialog.create().show();
            }
            // No new records to download; the list is left unchanged.
            if (msg.what == 0) {
                alertDialog = new AlertDialog.Builder(
                        DownloadRepresentativeData.this);
                alertDialog.setTitle("Failed");
                alertDialog.setIcon(R.drawable.ic_alert);
                alertDialog.setMessage("No new records are available");
                alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        dialog.dismiss();
                    }
                });
                alertDialog.create().show();
            }
            // Download failed; the list is left unchanged.
            if (msg.what == 2) {
                alertDialog = new AlertDialog.Builder(
                        DownloadRepresentativeData.this);
                alertDialog.setTitle("Failed");
                alertDialog.setIcon(R.drawable.ic_alert);
                alertDialog.setMessage(
                        "Download failed try again");
                alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        dialog.dismiss();
                    }
                });
                alertDialog.create().show();
            }
            // Upload failure, built from the context field, which is this activity.
            if (msg.what == 30) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("True Voter");
                builder.setIcon(R.drawable.ic_alert)
                ;
                builder.setMessage("Upload Failed Try Again...");
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.cancel();
                    }
                });
                AlertDialog alert11 = builder.create();
                alert11.show();

            }
            // Upload success; the list is not reloaded after an upload.
            if (msg.what == 40) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("True Voter");
                builder.setIcon(R.drawable.ic_success)
                ;
                builder.setMessage("Successfully Uploaded...");
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.cancel();
                    }
                });
                AlertDialog alert11 = builder.create();
                alert11.show();

            }
        }
    };

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.downloadrepresentativemenu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_download) {
            // The stored user number is passed to the download task together with the handler that
            // receives its result.
            String userNumber = dbAdapter.getUserNumber();

            if (checkWifi_mobileConnectClass.checkConnectivity()) {

                new DownloadRepresentativeDataWS(
                        DownloadRepresentativeData.this,
                        userNumber, handler).execute("");
            } else {
                // Offline: no task starts, and the connectivity class reports it.
                checkWifi_mobileConnectClass.noNetwork();
            }
        } else if (id == R.id.action_Upload) {

            // Collects the records not yet uploaded and joins their server ids with commas, e.g.
            // ids 12 and 15 give 12,15, after the trailing comma is cut off.
            ArrayList<DailyExpenseMasterBeans> representativeUploadFilteringListArrayList = dbAdapter.getAllNotUploadedRepresentativeDailyExpenseMasterBeen();
            String uploadSrvRecIds = "";
            // The size check keeps substring from running on an empty string, where the end index
            // would be -1.
            if (representativeUploadFilteringListArrayList.size() > 0) {
                for (DailyExpenseMasterBeans dailyExpenseMasterBeans : representativeUploadFilteringListArrayList        ) {
                    uploadSrvRecIds = uploadSrvRecIds + dailyExpenseMasterBeans.getServerid() + ",";
                }
                uploadSrvRecIds = uploadSrvRecIds.substring(0, uploadSrvRecIds.length() - 1);
                System.out.println("Serverid : " + uploadSrvRecIds);
            }
            // With a connection, an empty pending list gets the no-data notice instead of an
            // upload.
            if (checkWifi_mobileConnectClass.checkConnectivity()) {
                if (representativeUploadFilteringListArrayList.size() > 0) {
                    new UploadApprovedRepresentativeDataWS(DownloadRepresentativeData.this, DownloadRepresentativeData.this, uploadSrvRecIds, handler).execute("");
                } else {
                    checkWifi_mobileConnectClass.dataNotAvailable();
                }
            } else {
                checkWifi_mobileConnectClass.noNetwork();
            }
        }
        // Every selection is also passed to the superclass.
        return super.onOptionsItemSelected(item);
    }
    /**
     * Passes the tapped record's local id and server id to ApproveDailyExpenses and finishes this
     * activity, so Back from that screen does not return here.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        Intent representativeDataActivity = new Intent(this, ApproveDailyExpenses.class);
        representativeDataActivity.putExtra("ID", dailyExpenseMasterBeansArrayList.get(position).getId());
        representativeDataActivity.putExtra("serverId", dailyExpenseMasterBeansArrayList.get(position).getServerid());
        startActivity(representativeDataActivity);
        finish();
    }

    /**
     * Loads representative records with the arguments 0 and 1 and builds one multi-line string per
     * record, looking up expense and sub expense type names through DBAdapter. When the result is
     * null or empty, no new adapter is set, so earlier rows stay on screen.
     */
    public void setListValues() {
        dailyExpenseMasterBeansArrayList = dbAdapter.getAllRepresentativeDailyExpenseMasterBeen(0, 1);
        if (dailyExpenseMasterBeansArrayList != null && dailyExpenseMasterBeansArrayList.size() > 0) {
            representativeList = new ArrayList<>();
            for (DailyExpenseMasterBeans dailyExpenseMasterBeans : dailyExpenseMasterBeansArrayList) {
                // For example: Name : X, then Expense Type, Sub Expense Type and Amount, each on
                // its own line.
                String data = "Name : " + dailyExpenseMasterBeans.getName() + "\nExpense Type : " + dbAdapter.getExpenseType(dailyExpenseMasterBeans.getExpensestype()) + "\nSub Expense Type : " + dbAdapter.getSubExpenseType(dailyExpenseMasterBeans.getSubexpensestype()) + "\nAmount : " + dailyExpenseMasterBeans.getAMOUNT();
                representativeList.add(data);
            }
            if (representativeList.size() > 0) {
                ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, representativeList);
                representativedata_Listview.setAdapter(adapter);
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
