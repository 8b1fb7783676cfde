/*
 * Shows the people of one category, chosen by the "key" intent extra, in a table built in code,
 * where each row's button switches that person between Active and Deactive in the local database.
 * onCreate reads roles and login kind from the DBAdapter singleton. showDataOnTableLayout then
 * queries the rows, copies them into parallel lists and passes them to fillTable, which adds a
 * header through setHeader and then one row per person. A row button's id is its list index, so
 * active() finds the table row at id + 1 (row 0 is the header) and the matching list entries.
 * Changes wait until the upload button sends the not-uploaded deactivated records as JSON to a
 * web-service task, whose result comes back as a Message to the shared handler; volunteer toggles
 * also start a per-person status upload, and non-volunteer deactivations send an SMS.
 */
package com.alnovia.alnovia.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.telephony.SmsManager;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.AddNumberBeens;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.webservice.upload.Active_DeactiveWebservice;
import com.alnovia.alnovia.managementnew.truevoter.webservice.upload.UploadVolunteerStatus;

import java.util.ArrayList;

public class DisplayAddNumData extends AppCompatActivity implements View.OnClickListener {
    /**
     * Rows from the last query. The parallel lists below are filled from it in the same order, so
     * index i in each list and button id i all refer to the same person.
     */
    ArrayList<AddNumberBeens> addNumberbeenslist;
    ArrayList<String> addNumListname;
    ArrayList<String> addNumListMobno;
    /**
     * Server ids by row index; for the Volunteer keyword, active() sends the clicked row's entry
     * with its status upload.
     */
    ArrayList<String> serverIdList;
    ArrayList<String> activeList;
    /**
     * isCLogin is set in onCreate when a leader is logged in with candidate role "3" or "4".
     * fillTable then shows a fixed status label in place of the toggle button.
     */
    boolean isCLogin = false, isOLogin = false;

    TableLayout table1;

    String cRoleId, oRoleId;
    Button upload;
    /**
     * Category from the "key" intent extra. It picks the query, the booth and status columns, and
     * whether volunteer uploads and SMS apply. It is compared with equals throughout, so the extra
     * must be present.
     */
    String keyword;
    DBAdapter dbAdapter;
    /**
     * Booth numbers by row index, with "0" for a record whose booth is null.
     */
    ArrayList<String> boothnoList;
    ArrayList<String> Typelist;
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display_add_num_data);
        table1 = findViewById(R.id.table_1);
        upload = findViewById(R.id.uploadActi_Deacti_Representative);

        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));

        // Read before showDataOnTableLayout and the visibility checks below, which all branch on
        // it.
        keyword = getIntent().getStringExtra("key");

        dbAdapter = DBAdapter.getInstance(this);

        upload.setOnClickListener(this);

        cRoleId = dbAdapter.getCandidateRole();
        oRoleId = dbAdapter.getUserDesignation();

        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(this);

        // Computed before showDataOnTableLayout because fillTable reads it for every row.
        isCLogin = dbAdapter.isLeaderLogin() && (cRoleId.equals("3") || cRoleId.equals("4"));
        // showDataOnTableLayout makes the upload button visible whenever rows exist. The checks
        // below run afterwards, so they decide its final visibility.
        showDataOnTableLayout();
        getNotUploadedRecordCount();

        // Example: for Volunteer with a leader of role "2" logged in, the button is hidden here
        // and shown again in the leader branch. Only when neither a leader nor a government user
        // is logged in does it stay hidden.
        if (keyword.equals("Volunteer")) {
            upload.setVisibility(View.GONE);
        }

        // Leaders of role "3" or "4" never get the upload button. Other leaders, and government
        // users when no leader is logged in, always get it, whatever the row count.
        if (dbAdapter.isLeaderLogin()) {
            if (cRoleId.equals("3") || cRoleId.equals("4")) {
                isCLogin = true;
                upload.setVisibility(View.GONE);
            } else {
                upload.setVisibility(View.VISIBLE);
            }

        } else if (dbAdapter.isGovrenmentUserLogin()) {
            upload.setVisibility(View.VISIBLE);
        }
    }

    private void showDataOnTableLayout() {

        // Each of the four known keywords uses type "1" and status "Active". Any other keyword
        // queries with three empty strings.
        String type = "", active = "", keyword1 = "";

        if (keyword.equals("REFFERENSE")) {
            keyword1 = keyword;
            type = "1";
            active = "Active";
        } else if (keyword.equals("REPRESENTATIVE")) {
            keyword1 = keyword;
            type = "1";
            active = "Active";
        } else if (keyword.equals("JUNIOR")) {
            keyword1 = keyword;
            type = "1";
            active = "Active";
        } else if (keyword.equals("Volunteer")) {
            keyword1 = keyword;
            type = "1";
            active = "Active";
        }


        // Representatives are loaded through a separate query
        if (keyword.equals("REPRESENTATIVE")) {
            addNumberbeenslist = dbAdapter.getAllAddNumberBeens1(keyword1, type, active);
        } else {
            addNumberbeenslist = dbAdapter.getAllAddNumberBeens(keyword1, type, active);
        }

        // On an empty result the table is cleared, header included, and the earlier lists are kept
        // as they were.
        if (addNumberbeenslist.size() > 0) {

            upload.setVisibility(View.VISIBLE);

            // New lists on each load, so indexes restart at 0 and line up with the new button ids.
            addNumListMobno = new ArrayList<String>();
            addNumListname = new ArrayList<String>();
            boothnoList = new ArrayList<String>();
            activeList = new ArrayList<String>();
            serverIdList = new ArrayList<String>();
            Typelist = new ArrayList<String>();

            for (AddNumberBeens addNumberBeens : addNumberbeenslist) {

                addNumListMobno.add(addNumberBeens.getMOBILENO());
                addNumListname.add(addNumberBeens.getREFNAME());
                activeList.add(addNumberBeens.getACTIVE());
                serverIdList.add(addNumberBeens.getSERVERID());

                Typelist.add(addNumberBeens.getTYPE());

                String booth = addNumberBeens.getBoothno();

                if (booth == null) {
                    boothnoList.add("0");
                } else {
                    boothnoList.add(booth);
                }
            }
            fillTable(addNumListMobno, addNumListname, activeList, boothnoList);
        } else {
            table1.removeAllViews();
        }
    }

    /**
     * Rebuilds the whole table: the header at child 0, then row i at child i + 1. Columns are, in
     * order: serial number, name, mobile number, toggle button, status label and, for
     * REPRESENTATIVE only, booth. active() depends on the button being child 3 and the name being
     * child 1.
     */
    public void fillTable(ArrayList<String> addNumListMobno, ArrayList<String> addNumListname,
                          ArrayList<String> activeList, ArrayList<String> boothlist) {

        table1.removeAllViews();

        setHeader();

        Log.i("AddnumListMobNo.size()", "" + addNumListMobno.size());
        Log.e("cRoleId", "" + cRoleId);

        for (int i = 0; i < addNumListMobno.size(); i++) {
            TextView srnoTV, nameTV, contactTV, statusTV, booth;
            Button active;

            srnoTV = new TextView(this);
            nameTV = new TextView(this);
            contactTV = new TextView(this);
            active = new Button(this);
            statusTV = new TextView(this);
            booth = new TextView(this);

            // Only role "3"/"4" leaders see a fixed "Active" label. Everyone else gets the button,
            // whose text is the record's stored status.
            if (isCLogin) {
                if (cRoleId.equals("3") || cRoleId.equals("4")) {
                    active.setVisibility(View.GONE);
                    statusTV.setVisibility(View.VISIBLE);
                    statusTV.setText("Active");
                } else {
                    active.setVisibility(View.VISIBLE);
                    statusTV.setVisibility(View.GONE);
                }

            } else {
                active.setVisibility(View.VISIBLE);
                statusTV.setVisibility(View.GONE);
            }

            TableRow row = new TableRow(getApplicationContext());

            try {
                // Even indexes get the blue background and odd ones white, e.g. rows 0, 1, 2 are
                // blue, white, blue. parseColor throws only on a malformed string, which the catch
                // handles.
                if (i % 2 == 0) {
                    row.setBackgroundColor(Color.parseColor("#3F80C4"));
                } else {
                    row.setBackgroundColor(Color.parseColor("#FFFFFF"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Serial numbers start at 1, so row index 0 shows "1".
            srnoTV.setText(String.valueOf(i + 1));
            nameTV.setText(" " + addNumListname.get(i));
            contactTV.setText(" " + addNumListMobno.get(i));
            if (keyword.equals("REPRESENTATIVE")) {
                // The booth view is created for every row but only gets text, and is only added,
                // for REPRESENTATIVE.
                booth.setText("\t\t\t" + boothlist.get(i));
            }
            srnoTV.setGravity(Gravity.CENTER);
            nameTV.setGravity(Gravity.CENTER);
            contactTV.setGravity(Gravity.CENTER);
            statusTV.setGravity(Gravity.CENTER);
            statusTV.setGravity(Gravity.CENTER);
            active.setText(activeList.get(i));
            active.setPadding(0, 0, 0, 0);
            // The id is the row index, not a resource id. active() reads it back to find the row
            // and the list entries.
            active.setId(i);
            nameTV.setPadding(15, 0, 0, 0);
            contactTV.setPadding(15, 0, 0, 0);
            active.setPadding(15, 0, 0, 0);
            statusTV.setPadding(15, 0, 0, 0);
            statusTV.setPadding(15, 0, 0, 0);

            srnoTV.setTextColor(ColorStateList.valueOf(Color.BLACK));
            nameTV.setTextColor(ColorStateList.valueOf(Color.BLACK));
            contactTV.setTextColor(ColorStateList.valueOf(Color.BLACK));

            statusTV.setTextColor(ColorStateList.valueOf(Color.BLACK));
            statusTV.setTextColor(ColorStateList.valueOf(Color.BLACK));

            row.addView(srnoTV);
            row.addView(nameTV);
            row.addView(contactTV);
            row.addView(active);
            row.addView(statusTV);

            if (keyword.equals("REPRESENTATIVE")) {
                row.addView(booth);
            }

            // Each row's button gets its own listener, separate from the activity-level onClick
            // that serves only the upload button.
            active.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    active(v);
                }
            });
            // add the row to the table
            table1.addView(row, new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT,
                    TableLayout.LayoutParams.WRAP_CONTENT));


        }
    }

    /**
     * Header cells are SrNo, Name and Mob.No, then " Status " for REPRESENTATIVE and Volunteer,
     * then an untitled padded cell for every keyword except Volunteer. So REPRESENTATIVE gets five
     * cells, Volunteer four, and the other keywords four.
     */
    public void setHeader() {
        // dynamic heading of the table
        int mLeftDrawable = 15;
        // Pixels in one dp, truncated to int. At density 1.5 this gives 1, so the padding below is
        // 15 px; at density 3.0 it gives 3, so 45 px.
        int mBottomDrawableSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
        TextView srnoTV, nameTV, contactTV, statusTV, statusTV1;
        TableRow tr = new TableRow(this);
        tr.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT));
        tr.setBackgroundColor(Color.parseColor("#8cd0aa"));
        srnoTV = new TextView(this);
        nameTV = new TextView(this);
        contactTV = new TextView(this);
        statusTV = new TextView(this);
        statusTV1 = new TextView(this);

        srnoTV.setText(" SrNo ");
        nameTV.setText(" Name");
        contactTV.setText(" Mob.No  ");
        statusTV.setText(" Status  ");
        srnoTV.setTextSize(20);
        nameTV.setTextSize(20);
        contactTV.setTextSize(20);
        statusTV.setTextSize(20);
        statusTV1.setTextSize(20);
        srnoTV.setTypeface(null, Typeface.NORMAL);
        nameTV.setTypeface(null, Typeface.NORMAL);
        contactTV.setTypeface(null, Typeface.NORMAL);
        statusTV.setTypeface(null, Typeface.NORMAL);
        statusTV1.setTypeface(null, Typeface.NORMAL);
        nameTV.setPadding(mLeftDrawable * mBottomDrawableSize, 0, 0, 0);
        contactTV.setPadding(mLeftDrawable * mBottomDrawableSize, 0, 0, 0);

        statusTV1.setPadding(mLeftDrawable * mBottomDrawableSize, 0, 0, 0);
        statusTV1.setPadding(mLeftDrawable * mBottomDrawableSize, 0, 0, 0);

        srnoTV.setTextColor(ColorStateList.valueOf(Color.BLUE));
        nameTV.setTextColor(ColorStateList.valueOf(Color.BLUE));
        contactTV.setTextColor(ColorStateList.valueOf(Color.BLUE));
        statusTV1.setTextColor(ColorStateList.valueOf(Color.BLUE));
        statusTV.setTextColor(ColorStateList.valueOf(Color.BLUE));

        tr.addView(srnoTV);
        tr.addView(nameTV);
        tr.addView(contactTV);

        if (keyword.equals("REPRESENTATIVE") ||
                keyword.equals("Volunteer")) {
            tr.addView(statusTV);
        }
        if (!keyword.equals("Volunteer")) {
            tr.addView(statusTV1);
        }
        // add the row to the table
        table1.addView(tr, new TableLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

    }

    @Override
    public void onClick(View view) {

        // The upload sends every not-uploaded deactivated record for the current keyword,
        // serialized by Gson as a JSON array. The web-service task reports back through handler.
        if (view.getId() == R.id.uploadActi_Deacti_Representative) {

            if (checkWifi_mobileConnectClass.checkConnectivity()) {
                // start uploading
                ArrayList<AddNumberBeens> getVolunteerList = dbAdapter.getAllNotuploadedDeactivePersons(keyword);

                if (getVolunteerList.size() > 0) {

                    Gson gson = new Gson();

                    String str = gson.toJson(getVolunteerList);
                    Log.e("active json response", " " + str);

                    new Active_DeactiveWebservice(DisplayAddNumData.this, str, handler).execute("");
                } else {
                    // No pending records means no request is made; the connection helper shows its
                    // no-data message instead.
                    checkWifi_mobileConnectClass.dataNotAvailable();
                }
            } else {
                checkWifi_mobileConnectClass.noNetwork();
            }
        }

    }

    // Handler....
    Handler handler = new Handler() {
        // The no-argument Handler binds to the looper of the thread that creates the activity, the
        // main thread, so the dialogs and toasts here run on the UI thread. Both web-service tasks
        // get this handler. msg.what 0 shows a failure dialog, 1 refreshes the pending count and
        // shows a success dialog, 2 and 3 show update toasts, and any other value does nothing.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int i = msg.what;
            if (i == 0) {
                AlertDialog.Builder builder1 = new AlertDialog.Builder(DisplayAddNumData.this);
                builder1.setTitle(getString(R.string.app_name));
                builder1.setIcon(R.drawable.ic_alert);
                builder1.setMessage("Not Uploaded , Try Again");
                builder1.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        dialog.cancel();

                    }
                });

                AlertDialog alertDialog = builder1.create();
                alertDialog.show();
            }
            if (i == 1) {
                // Recounted here so the upload label shows what is still pending after a
                // successful upload.
                getNotUploadedRecordCount();
                AlertDialog.Builder builder1 = new AlertDialog.Builder(DisplayAddNumData.this);
                builder1.setTitle(getString(R.string.app_name));
                builder1.setIcon(R.drawable.ic_success);
                builder1.setMessage("Upload Successfully");
                builder1.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                AlertDialog alertDialog = builder1.create();
                alertDialog.show();

            }
            if (i == 2) {
                Toast.makeText(getApplicationContext(), "Update Successfully", Toast.LENGTH_LONG).show();
            }
            if (i == 3) {
                Toast.makeText(getApplicationContext(), "Update failed", Toast.LENGTH_LONG).show();
            }
        }
    };


    /**
     * Toggles the clicked row's status. The button id j gives the list index and the table child j
     * + 1. Child 1 of that row is the name column, whose text (with its leading space) is passed
     * as the second argument to the database calls.
     */
    public void active(View v) {
        int j = v.getId();
        TableRow rowTmp1 = (TableRow) table1.getChildAt(v.getId() + 1);
        TextView mobilenoEdit = (TextView) rowTmp1.getChildAt(1);

        Log.i("table1.getChildCount()", "" + table1.getChildCount());

        // Volunteers also get a status upload with "Active" when the button shows "Deactive", and
        // "Deactive" otherwise. This starts before the button text is checked, so it runs on every click.
        if (keyword.equals("Volunteer")) {

            String sId = serverIdList.get(j);

            new UploadVolunteerStatus(this, sId, handler,
                    ((Button) v).getText().toString().equals("Deactive") ? "Active" : "Deactive")
                    .execute("");
        }

        // Starts at 1 to skip the header row, whose child 3 is a TextView and would fail the
        // Button cast. Every row's button text is reset to black, so only the clicked one can turn
        // red.
        for (int i = 1; i < table1.getChildCount(); i++) {
            TableRow rowTmp = (TableRow) table1.getChildAt(i);
            Button bt = (Button) rowTmp.getChildAt(3);
            bt.setTextColor(Color.BLACK);
            if (v.getId() + 1 == i) {

                // The text decides the direction: "Active" deactivates and "Deactive" activates.
                // Any other text leaves the row unchanged.
                if (bt.getText().toString().equals("Active")) {
                    bt.setTextColor(Color.RED);
                    bt.setText("Deactive");
                    // To set deactive code
                    boolean isDeactive = dbAdapter.setDeactiveClass(addNumListMobno.get(j), mobilenoEdit.getText().toString());

                    String mobileNo = addNumListMobno.get(j);

                    // The SMS quotes the reference number from the database. It is sent only
                    // outside Volunteer, and a send failure shows a toast without undoing the
                    // database change made above.
                    String msg = "You are no more permitted under me ( " + dbAdapter.getReferanceNumber() + " ) to use TRUE VOTER app for official activity";

                    if (!keyword.equals("Volunteer")) {
                        try {
                            SmsManager smsManager = SmsManager.getDefault();
                            smsManager.sendTextMessage(mobileNo, null, msg, null, null);
                            Toast.makeText(getApplicationContext(), "Message Sent", Toast.LENGTH_LONG).show();

                        } catch (Exception e) {
                            Toast.makeText(getApplicationContext(), e.getMessage().toString(), Toast.LENGTH_LONG).show();
                            e.printStackTrace();
                        }
                    }

                    if (isDeactive) {
                        Toast.makeText(getApplicationContext(), "Deactive", Toast.LENGTH_SHORT).show();

                        // Rebuilds the table from a fresh query, so the rows reflect what the
                        // database now holds.
                        showDataOnTableLayout();
                    }
                    // Runs whether or not the deactivation was stored, so the upload label always
                    // shows the current pending count.
                    getNotUploadedRecordCount();

                } else if (bt.getText().toString().equals("Deactive")) {

                    // The label flips before the database call, so it shows "Active" even if
                    // setActiveClass returns false.
                    bt.setText("Active");
                    // To set active method

                    boolean isActive = dbAdapter.setActiveClass(addNumListMobno.get(j), mobilenoEdit.getText().toString());

                    if (isActive)
                        Toast.makeText(getApplicationContext(), "active", Toast.LENGTH_SHORT).show();
                    getNotUploadedRecordCount();
                }
            }

        }


    }

    /**
     * Counts pending records across all active fields, not only the current keyword, and shows the
     * count on the upload button. For example, a count of 3 shows the upload string followed by
     * "(3)", while 0 shows the plain string.
     */
    public

    void getNotUploadedRecordCount() {

        int getNotUploadedVolunteerNO = 0;

        getNotUploadedVolunteerNO = dbAdapter.getAllActiveFieldUnUploadedRecordCount();

        if (getNotUploadedVolunteerNO > 0) {
            upload.setText(getString(R.string.upload)
                    + "(" + getNotUploadedVolunteerNO + ")");
        } else {
            upload.setText(getString(R.string.upload));
        }

    }

    /**
     * Builds a flat XML list with one Table element per bean. For example, one bean with server id
     * "12" and a null status yields
     * "\n<AddNumberBeens>\n<Table>\n<ServerId>12</ServerId>\n</Table>\n</AddNumberBeens>".
     */
    public String GenerateXML(ArrayList<AddNumberBeens> addNumberBeensArrayList) {

        StringBuilder sb = new StringBuilder();

        sb.append("\n<AddNumberBeens>\n");

        for (AddNumberBeens addNumberBeens : addNumberBeensArrayList) {
            sb.append("<Table>\n");
            // A null field is left out entirely rather than written as an empty element.
            if (addNumberBeens.getSERVERID() != null) {
                sb.append("<ServerId>" + addNumberBeens.getSERVERID() + "</ServerId>\n");
            }
            if (addNumberBeens.getACTIVE() != null) {
                sb.append("<Active>" + addNumberBeens.getACTIVE() + "</Active>\n");
            }
            sb.append("</Table>\n");
        }

        sb.append("</AddNumberBeens>");
        System.out.println("Generated XML is : ===> " + sb.toString());
        return sb.toString();

    }

    /**
     * Defers to the default, which finishes the activity with no extra state saved.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}
