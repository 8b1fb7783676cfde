/*
 * Records referral mobile numbers in the local database under the REFFERENSE record type and
 * uploads pending ones through AddRefferanceWS. The add button validates the number, requires
 * connectivity and a downloaded profile, then inserts the row or updates it in place. The upload
 * button gathers the not-yet-uploaded rows for the same record type and passes them to the web
 * service with this activity's Handler. The service reports back through message codes that the
 * Handler turns into dialogs. Back navigation picks a home screen according to which login flag
 * the database reports.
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
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.AddNumberBeens;
import com.alnovia.alnovia.managementnew.truevoter.beens.AddRepresentativeBeens;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.webservice.upload.AddRefferanceWS;

import java.util.ArrayList;

public class AddReferalActivity extends AppCompatActivity implements View.OnClickListener{

    Button addrefButton, uploadrefButton;
    EditText refnoEditText;

    Context context;
    String strDevId, usermobile, refName;
    DBAdapter dbAdapter;
    CheckWifi_MobileConnectClass checkWifi_MobileConnectClass;
    /**
     * The record type tag written with every inserted or updated row, and the filter used when
     * fetching rows to upload.
     */
    static String keyword = "REFFERENSE";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_referal);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));

        context = this;
        // The device id is read once and stored with every row this screen inserts or updates.
        strDevId = Utility.getImei(AddReferalActivity.this);

        dbAdapter = DBAdapter.getInstance(context);
        // The database is opened here, before any of the queries and writes done in onClick.
        dbAdapter.open();

        addrefButton = findViewById(R.id.addrefButton);
        uploadrefButton = findViewById(R.id.uploadrefButton);
        refnoEditText = findViewById(R.id.refnoEditText);

        addrefButton.setOnClickListener(this);
        uploadrefButton.setOnClickListener(this);
        checkWifi_MobileConnectClass = new CheckWifi_MobileConnectClass(context);
    }

    @Override
    public void onClick(View v) {

        // The clicked view is matched by identity against the lookup by id; the two ifs are
        // checked one after the other, not as else-if.
        if (v == findViewById(R.id.addrefButton)) {
            boolean flag = validate();
            if (flag) {
                // A network connection is required even though this branch only writes locally.
                if (checkWifi_MobileConnectClass.checkConnectivity()) {

                    // A registration id of "0" means the profile has not been downloaded, so no
                    // user mobile or name is available to attach to the row.
                    if (!"0".equals(dbAdapter.getRegIdFromProfile())) {
                        long id;
                        usermobile = dbAdapter.getMobileNoFromProfile();
                        refName = dbAdapter.getVotesrFirstAndLastName();
                        id = dbAdapter.insertNumber(refnoEditText.getText().toString(), keyword, usermobile, strDevId, refName);

                        // A positive id means a new row. Zero sends the same values through
                        // updateNumber. Any negative value shows nothing and keeps the typed
                        // number in the field.
                        if (id > 0) {
                            Toast.makeText(context, "Record is inserted..", Toast.LENGTH_SHORT).show();
                            refnoEditText.setText("");
                        } else if (id == 0) {
                            dbAdapter.updateNumber(refnoEditText.getText().toString(), keyword, usermobile, strDevId, refName);

                            refnoEditText.setText("");
                            Toast.makeText(context, "Update successfully..", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(context, "Please first download your profile...", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    checkWifi_MobileConnectClass.noNetwork();
                }
            } else {
                Toast.makeText(context, "Please Enter Valid mobile Number", Toast.LENGTH_SHORT).show();
            }
            // This refreshes the upload button label after every add attempt, including rejected
            // ones.
            getNotUploadedRecordCount();
        }

        if (v == findViewById(R.id.uploadrefButton)) {

            if (checkWifi_MobileConnectClass.checkConnectivity()) {
                // Only rows tagged with this screen's keyword are sent, while
                // getNotUploadedRecordCount counts without taking a keyword.
                ArrayList<AddRepresentativeBeens> arr = dbAdapter.getAllNotuploadedAddNumberBeens2(keyword);
                if (arr.size() > 0) {
                    // The handler is passed in so the task can report its outcome back as a
                    // message code.
                    new AddRefferanceWS(this, context, arr, handler).execute("");
                } else {
                    checkWifi_MobileConnectClass.dataNotAvailable();
                }
            } else {
                checkWifi_MobileConnectClass.noNetwork();
            }
        }
    }

    /**
     * Only the trimmed length is checked. For example, "9876543210" passes, and so does any
     * 10-character text, whether or not it is digits.
     */
    public boolean validate() {

        boolean flag = false;
        if (refnoEditText.getText().toString().trim().length() >= 10) {
            flag = true;
        }

        return flag;
    }

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // Code 0 reports failure. Code 1 reports a successful upload and also refreshes the
            // pending label. Codes 2 and 3 both show the same update message.
            if (msg.what == 0) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("True Voter");
                builder.setIcon(R.drawable.ic_alert);
                builder.setMessage("Not Submitted , Try Again");
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                builder.create().show();
            }
            if (msg.what == 1) {
                getNotUploadedRecordCount();
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("True Voter");
                builder.setIcon(R.drawable.ic_success);
                builder.setMessage("Upload successfully");
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                builder.create().show();
            }

            if (msg.what == 2) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("True Voter");
                builder.setIcon(R.drawable.ic_success);
                builder.setMessage("Update successfully...");
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                builder.create().show();
            }
            if (msg.what == 3) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("True Voter");
                builder.setIcon(R.drawable.ic_success);
                builder.setMessage("Update successfully...");
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                builder.create().show();
            }
        }
    };

    /**
     * Builds one Table element per bean and skips each field whose getter returns null. For
     * example, a single bean with only Id "5" set yields
     * "\n<AddNumberBeens>\n<Table>\n<Id>5</Id>\n</Table>\n</AddNumberBeens>".
     */
    public String GenerateXML(ArrayList<AddNumberBeens> arr) {

        StringBuilder sb = new StringBuilder();
        sb.append("\n<AddNumberBeens>\n");
        for (AddNumberBeens mp : arr) {

            sb.append("<Table>\n");
            if (mp.getId() != null)
                sb.append("<Id>" + mp.getId() + "</Id>\n");
            if (mp.getIMEI() != null)
                sb.append("<IMEI>" + mp.getIMEI() + "</IMEI>\n");
            if (mp.getMOBILENO() != null)
                sb.append("<MobileNumber>" + mp.getMOBILENO() + "</MobileNumber>\n");
            if (mp.getRECORDTYPE() != null)
                sb.append("<RecordType>" + mp.getRECORDTYPE() + "</RecordType>\n");
            if (mp.getREFNAME() != null)
                sb.append("<ReferralName>" + mp.getREFNAME() + "</ReferralName>\n");
            if (mp.getSTATUS() != null)
                sb.append("<Status>" + mp.getSTATUS() + "</Status>\n");
            if (mp.getUSERMOBILE() != null)
                sb.append("<UserMobileNumber>" + mp.getUSERMOBILE() + "</UserMobileNumber>\n");
            if (mp.getTYPE() != null)
                sb.append("<Type>" + mp.getTYPE() + "</Type>\n");
            if (mp.getACTIVE() != null)
                sb.append("<Active>" + mp.getACTIVE() + "</Active>\n");

            sb.append("</Table>\n");
        }
        sb.append("</AddNumberBeens>");
        // Writes the full XML to standard output before returning it.
        System.out.println("Generated XML is : ===> " + sb.toString());
        return sb.toString();
    }

    /**
     * Any pending row switches the label to "Upload(Pending)"; a count of zero restores the normal
     * upload string resource.
     */
    public void getNotUploadedRecordCount() {
        int count = dbAdapter.getAllNotuploadedAddNumberBeenRecordCount();
        if (count > 0) {
            uploadrefButton.setText("Upload(Pending)");
        } else {
            uploadrefButton.setText(getString(R.string.upload));
        }
    }

    @Override
    public void onBackPressed() {
        // The superclass call finishes this activity first, and then the matching home screen is
        // started. The checks run in order: normal login, leader login, government user, otherwise
        // the main screen.
        super.onBackPressed();
        if (dbAdapter.isLogin()) {
            startActivity(new Intent(AddReferalActivity.this, HomePage.class));
            finish();
        } else if (dbAdapter.isLeaderLogin()) {
            startActivity(new Intent( AddReferalActivity.this, ActivityNewHome.class));
            finish();
        } else if (dbAdapter.isGovrenmentUserLogin()) {
            startActivity(new Intent( AddReferalActivity.this, GovernmentUserActivity.class));
            finish();
        } else {
            startActivity(new Intent( AddReferalActivity.this, NewMainActivity.class));
            finish();
        }
    }
}
