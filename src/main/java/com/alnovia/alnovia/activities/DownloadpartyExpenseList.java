/*
 * Reads the election programme, local body, local body type and district from the registration
 * row, and the party id from the "MyPrefs" preferences; these ids become the query of the download
 * request. setListview loads every downloaded row from the database into getDataarrayList and the
 * list, both when the screen opens and after each successful download, so a clicked position
 * always indexes the row it shows. The download runs in the background through Ion under a modal
 * progress dialog. The parsed rows are inserted all together and only when the server answers
 * status 200.
 */
package com.alnovia.alnovia.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.DownloadExpenseonCandBeen;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.support.JavaWebServiceUrlUtils;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sec.maharashtra.appregistration.AppRegistrationBeens;

/**
 * The party's expenses on its candidates (PartyExpenseHome's menu). A menu action downloads those of the
 * party in this programme and local body into the phone; a row opens ExpOncandActivity to correct it.
 */
public class DownloadpartyExpenseList extends AppCompatActivity {

    /**
     * The database singleton, used for the registration data, the downloaded rows and the insert
     * after a download.
     */
    DBAdapter dbAdapter;
    Context context;
    ListView listView;
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    /**
     * Set once in onCreate and read only when the download URL is built, so they hold the values
     * from when the screen opened.
     */
    String localBodyid, localBodytype, epid, distid, partyNameid;
    /**
     * Replaced on each setListview call. Its order matches the adapter's strings, which lets the
     * click listener use the list position as an index into it.
     */
    private List<DownloadExpenseonCandBeen> getDataarrayList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listView = new ListView(this);
        setContentView(listView);
        // Replaces the default title with the custom view, so the inflated layout becomes the
        // whole action bar content.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));

        context = this;
        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(context);
        dbAdapter = DBAdapter.getInstance(this);
        // The registration row supplies four of the five ids that the download request filters by.
        AppRegistrationBeens appRegistrationBeens = dbAdapter.getAppRegiData();
        localBodyid = appRegistrationBeens.getCLOCALBODYID();
        localBodytype = appRegistrationBeens.getCLOCALBODYTYPE();
        epid = appRegistrationBeens.getElectionProgramid();
        distid = appRegistrationBeens.getCDISTRICT();
        SharedPreferences prefs = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        // Gives null when the "partyName" key was never stored.
        partyNameid = prefs.getString("partyName", null);

        // Fills getDataarrayList before the click listener is set, so the listener always has a
        // list to index.
        setListview();
        // The edit screen reads the row's local id from extra "id".
        listView.setOnItemClickListener((parent, view, position, id) -> startActivity(new Intent(context, ExpOncandActivity.class)
                .putExtra("id", getDataarrayList.get(position).getId())));
    }

    /**
     * Rebuilds the list from the database. Each stored row becomes one six-line string, and a new
     * adapter replaces the old one, so the list and getDataarrayList stay the same length and
     * order.
     */
    private void setListview() {
        getDataarrayList = dbAdapter.getAllExpenseOnCandidateDownload();
        ArrayList<String> rows = new ArrayList<>();
        for (DownloadExpenseonCandBeen b : getDataarrayList) {
            // For example, a row with candidate "A B", amount "500" and head "Travel" reads "Date
            // : …\nCandidate : A B\nExpense Head : Travel\n…\nAmount : 500\n…", one field per
            // line.
            rows.add("Date : " + b.getExpenseDate() + "\nCandidate : " + b.getFirstName() + " " + b.getLastName()
                    + "\nExpense Head : " + b.getExpenseType() + "\nSub Expense Head : " + b.getSubExpenseType()
                    + "\nAmount : " + b.getAmount() + "\nDescription : " + b.getDescription());
        }
        listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, rows));
    }

    /**
     * Appends the local body id straight after the base string, then the other four ids as named
     * parameters. For example, local body 12, programme 3, party 5, district 7 and type M give
     * base + "12&epId=3&partyNameId=5&distId=7&localBodyType=M".
     */
    private void downLoadExpenseOnCandidate() {
        String url = JavaWebServiceUrlUtils.downloadExpenseonCandidate + localBodyid + "&epId=" + epid + "&partyNameId=" + partyNameid
                + "&distId=" + distid + "&localBodyType=" + localBodytype;
        // The dialog and the request happen only when a connection is present.
        if (checkWifi_mobileConnectClass.checkConnectivity()) {
            final ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setTitle("Downloading");
            progressDialog.setMessage("Please wait");
            // The dialog cannot be dismissed by the user; only the callback closes it.
            progressDialog.setCancelable(false);
            progressDialog.show();
            // The request does not block. onCompleted runs once, with either a result string or
            // the exception that stopped the request.
            Ion.with(context).load(url).asString().setCallback(new FutureCallback<String>() {
                @Override
                public void onCompleted(Exception e, String result) {
                    // Dismisses the dialog first, so every outcome below (error, no data, failure
                    // or success) leaves the screen usable.
                    progressDialog.dismiss();
                    // A null result means the request failed. Nothing is parsed or stored.
                    if (result == null) {
                        Toast.makeText(context, "Something Went Wrong", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // Compares StatusCode as text. org.json's getString also turns a numeric
                        // 200 into "200".
                        if (jsonObject.getString("StatusCode").equals("200")) {
                            JSONArray jsonArray = jsonObject.getJSONArray("response");
                            List<DownloadExpenseonCandBeen> arrayList = new ArrayList<>();
                            // Each array element fills one row field by field. getString throws
                            // when a key is missing, which abandons the whole batch in the catch
                            // block before anything is inserted.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject js = jsonArray.getJSONObject(i);
                                DownloadExpenseonCandBeen b = new DownloadExpenseonCandBeen();
                                // The server's id; the phone keeps it as the row's server id.
                                b.setId(js.getString("id"));
                                b.setNominationId(js.getString("nominationId"));
                                b.setFirstName(js.getString("firstName"));
                                b.setLastName(js.getString("lastName"));
                                b.setUserMobileNo(js.getString("userMobileNo"));
                                b.setWardNo(js.getString("wardNo"));
                                b.setSeatNo(js.getString("seatNo"));
                                b.setDistrictId(js.getString("districtId"));
                                b.setLocalBodyName(js.getString("localBodyName"));
                                b.setExpenseDate(js.getString("expenseDate"));
                                b.setExpenseId(js.getString("expenseId"));
                                b.setExpenseType(js.getString("expenseType"));
                                b.setSubExpenseId(js.getString("subExpenseId"));
                                b.setSubExpenseType(js.getString("subExpenseType"));
                                b.setDescription(js.getString("description"));
                                b.setAmount(js.getString("amount"));
                                arrayList.add(b);
                            }
                            // Inserts the rows only after every element has parsed, then reloads
                            // the list so the new rows appear.
                            dbAdapter.insertDownloadExpenseOnCandidate(arrayList);
                            setListview();
                            Toast.makeText(context, "download Successfully ", Toast.LENGTH_SHORT).show();
                        } else if (jsonObject.getString("StatusCode").equals("204")) {
                            Toast.makeText(context, "No Data Found", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(context, "Failed Try again", Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException ex) {
                        // A malformed body or a missing key ends here; nothing is stored.
                        ex.printStackTrace();
                        Toast.makeText(context, "Failed Try again", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } else {
            // Without a connection, no dialog is shown and no request is made.
            checkWifi_mobileConnectClass.checkConnectivity();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The cand_exp_download menu holds the action that starts the download.
        getMenuInflater().inflate(R.menu.cand_exp_download, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only this item starts a download; every item still reaches the superclass handler.
        if (item.getItemId() == R.id.action_DownloadRepresentativeData) {
            downLoadExpenseOnCandidate();
        }
        return super.onOptionsItemSelected(item);
    }
}
