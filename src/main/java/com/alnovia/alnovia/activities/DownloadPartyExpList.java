/*
 * Lists party expense records stored in the local database and, from the action bar's download
 * item, fetches party expense records from a web service, stores them and rebuilds the list.
 * onCreate reads the local body, body type, election program and district from the stored
 * registration record, and the party ids from the "MyPrefs" preferences; the download query is
 * built from these fields. The request runs asynchronously through Ion, and its callback parses
 * the JSON reply, inserting and redisplaying records only when StatusCode is "200". setListview
 * turns each stored bean into a string map for the RecyclerView adapter, so the display always
 * comes from the database, not straight from the reply.
 */
package com.alnovia.alnovia.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.adapter.ExpenseOnPartyAdapter;
import com.alnovia.alnovia.managementnew.truevoter.beens.DownloadPartyExpenseBeen;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sec.maharashtra.appregistration.AppRegistrationBeens;

public class DownloadPartyExpList extends AppCompatActivity {

    DBAdapter dbAdapter;
    AppRegistrationBeens appRegistrationBeens;
    /**
     * Filled once in onCreate and read again each time the download URL is built.
     */
    String localBodyid, localBodytype, partyTypeid, partyNameid,epid,distid;
    RecyclerView recyclerView;
    /**
     * Rebuilt from scratch on each setListview call and handed to a new adapter.
     */
    ArrayList<HashMap<String, String>> arraylistView;

    ExpenseOnPartyAdapter expenseOnPartyAdapter;
    /**
     * Rows read back from the database for display; arrayList below holds only the batch parsed
     * from the latest download.
     */
    private List<DownloadPartyExpenseBeen> getDataarrayList;

    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    Context context;
    private List<DownloadPartyExpenseBeen> arrayList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download_party_exp_list);

        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));

        // Private preferences file that supplies the party type and party name ids.
        SharedPreferences prefs = getSharedPreferences("MyPrefs",
                MODE_PRIVATE);
        recyclerView= findViewById(R.id.recycler_view);
        arraylistView=new ArrayList<>();
        context = this;
        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(context);
        dbAdapter = DBAdapter.getInstance(this);
        appRegistrationBeens = new AppRegistrationBeens();
        // The database record replaces the empty bean just created, and its getters supply the
        // four ids used in the query.
        appRegistrationBeens = dbAdapter.getAppRegiData();
        localBodyid = appRegistrationBeens.getCLOCALBODYID();
        localBodytype = appRegistrationBeens.getCLOCALBODYTYPE();
        epid = appRegistrationBeens.getElectionProgramid();
        distid = appRegistrationBeens.getCDISTRICT();

        // An absent key gives null, and string concatenation then puts the text "null" into the
        // query string.
        partyTypeid = prefs.getString("partyType", null);
        partyNameid = prefs.getString("partyName", null);

        // The list is shown from local data at start, with no network call.
        setListview();
        listClicklistener();


    }



    private void setListview() {

        // Fresh lists each call, so a refresh after a download replaces what was shown instead of
        // appending to it.
        arraylistView =new ArrayList<>();
        getDataarrayList=new ArrayList<>();
        getDataarrayList= dbAdapter.getAllExpenseOnPartyDownload();

        for(int i=0;i<getDataarrayList.size();i++) {
            HashMap<String,String > input= new HashMap<>();
            input.put("id",getDataarrayList.get(i).getId());
            input.put("serverid",getDataarrayList.get(i).getServerId());
            input.put("distname",getDataarrayList.get(i).getDistrictName());
            input.put("localbodyname",getDataarrayList.get(i).getLocalBodyName());
            String localbodytype=getDataarrayList.get(i).getLocalBodyType();
            // Maps body type codes 1 to 6 to the listed body names; any other code shows as an
            // empty string, so "4" shows "Zilla Parishad".
            input.put("localbodytype",  localbodytype.equals("1")?"Municipal Corporation":localbodytype.equals("2")?"Municipal Council":localbodytype.equals("3")
                    ?"Nagar Panchayat":localbodytype.equals("4")?"Zilla Parishad":localbodytype.equals("5")?"Panchayat Samiti":localbodytype.equals("6")?"Gram Panchayat":"");

            // Map keys are the ones the adapter reads; note that "seatno" and "amount" both carry
            // the amount value.
            input.put("seatno",getDataarrayList.get(i).getAmount());
            input.put("name", "abc");
            input.put("date", getDataarrayList.get(i).getExpenseDate());
            input.put("expensetype",getDataarrayList.get(i).getExpenseType());
            input.put("subexpensetype",getDataarrayList.get(i).getSubExpenseType());
            input.put("description",getDataarrayList.get(i).getDescription());
            input.put("amount",getDataarrayList.get(i).getAmount());
            // Downloaded rows carry the status "1" set during parsing below.
            input.put("statusupload", getDataarrayList.get(i).getStatus());
            // Only an isActive of "1" shows as Active; every other value shows as Not Active.
            input.put("status", getDataarrayList.get(i).getIsActive().equals("1")?"Active":"Not Active");
            arraylistView.add(input);
        }
        // A new adapter and layout manager are set each time, so the view is rebound to the fresh
        // list.
        expenseOnPartyAdapter = new ExpenseOnPartyAdapter(this, arraylistView, dbAdapter);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(expenseOnPartyAdapter);
    }

    private void listClicklistener() {

    }

    private void downLoadPartyexpense() {
        // Query values are the fields read in onCreate, joined into the string as they are.
        String url="https://api.expense-tracker.example/service/downloadPartyExpenseData?epId=" + epid + "&districtId=" + distid + "&localBodyType="+ localBodytype +
                "&localBodyId=" + localBodyid + "&partyNameId=" + partyNameid;
        if (checkWifi_mobileConnectClass.checkConnectivity()) {
            // Non-cancelable, so the user waits for the reply; each of the five outcome branches
            // in the callback dismisses it.
            final ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setTitle("Downloading");
            progressDialog.setMessage("Please wait");
            progressDialog.setCancelable(false);
            progressDialog.setIndeterminate(false);
            progressDialog.show();
            // Ion makes the request asynchronously; this method returns at once and the work below
            // runs only when the reply or an error arrives.
            Ion.with(context).load(url).asString().setCallback(new FutureCallback<String>() {
                @Override
                public void onCompleted(Exception e, String result) {

                    // Only a non-null reply is parsed; otherwise a generic failure toast is shown.
                    if (result != null) {

                        arrayList = new ArrayList<>();
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(result);
                            // StatusCode is compared as a string; Android's JSONObject.getString
                            // also returns a numeric value in its string form, so a numeric 200
                            // matches too.
                            if (jsonObject.getString("StatusCode").equals("200")) {
                                JSONArray jsonArray = jsonObject.getJSONArray("response");
                                // Each element must hold every key read below; a missing key
                                // throws JSONException, which skips the insert after the loop, so
                                // a batch is stored either whole or not at all.
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonRepresentative = jsonArray.getJSONObject(i);
                                    DownloadPartyExpenseBeen downloadExpenseBeens = new DownloadPartyExpenseBeen();
                                    // The server's id fills both the local id and the server id.
                                    downloadExpenseBeens.setId(jsonRepresentative.getString("id"));
                                    downloadExpenseBeens.setServerId(jsonRepresentative.getString("id"));
                                    downloadExpenseBeens.setPartyTypeId(jsonRepresentative.getString("partyTypeId"));
                                    downloadExpenseBeens.setPartyNameId(jsonRepresentative.getString("partyNameId"));
                                    downloadExpenseBeens.setDistId(jsonRepresentative.getString("distId"));
                                    downloadExpenseBeens.setLocalBodyType(jsonRepresentative.getString("localBodyType"));
                                    downloadExpenseBeens.setLocalBodyId(jsonRepresentative.getString("localBodyId"));
                                    downloadExpenseBeens.setElectionTypeId(jsonRepresentative.getString("electionTypeId"));
                                    downloadExpenseBeens.setPartyName(jsonRepresentative.getString("partyName"));
                                    downloadExpenseBeens.setExpenseDate(jsonRepresentative.getString("expenseDate"));
                                    downloadExpenseBeens.setExpenseId(jsonRepresentative.getString("expenseId"));
                                    downloadExpenseBeens.setSubExpenseId(jsonRepresentative.getString("subExpenseId"));
                                    downloadExpenseBeens.setDescription(jsonRepresentative.getString("description"));
                                    downloadExpenseBeens.setAmount(jsonRepresentative.getString("amount"));
                                    downloadExpenseBeens.setLocalBodyName(jsonRepresentative.getString("localBodyName"));
                                    downloadExpenseBeens.setDistrictName(jsonRepresentative.getString("districtName"));
                                    downloadExpenseBeens.setExpenseType(jsonRepresentative.getString("expenseType"));
                                    downloadExpenseBeens.setSubExpenseType(jsonRepresentative.getString("subExpenseType"));
                                    downloadExpenseBeens.setIsActive(jsonRepresentative.getString("isActive"));
                                    downloadExpenseBeens.setPartyCategory(jsonRepresentative.getString("partyCategory"));
                                    downloadExpenseBeens.setStatus("1");
                                    arrayList.add(downloadExpenseBeens);


                                }
                                // The whole batch is inserted, then the list is reloaded from the
                                // database so it shows the stored rows.
                                dbAdapter.insertDownloadExpenseList(arrayList);
                                setListview();
                                Toast.makeText(context, "download Successfully ", Toast.LENGTH_SHORT).show();
                                progressDialog.dismiss();
                            } else if (jsonObject.getString("StatusCode").equals("204")) {
                                Toast.makeText(context, "No Data Found", Toast.LENGTH_SHORT).show();
                                progressDialog.dismiss();
                            } else {
                                Toast.makeText(context, "Failed Try again", Toast.LENGTH_SHORT).show();
                                progressDialog.dismiss();
                            }
                        } catch (JSONException ex) {
                            // Malformed JSON or a missing key ends up here with the same failure
                            // message as an unknown status.
                            ex.printStackTrace();
                            Toast.makeText(context, "Failed Try again", Toast.LENGTH_SHORT).show();
                            progressDialog.dismiss();
                        }


                    } else {

                        Toast.makeText(context, "Something Went Wrong", Toast.LENGTH_SHORT).show();
                        progressDialog.dismiss();
                    }

                }
            });
        } else {
            checkWifi_mobileConnectClass.checkConnectivity();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.cand_exp_download, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The download item is the only one this screen handles; all items still pass to the
        // superclass.
        if (id == R.id.action_DownloadRepresentativeData) {
            downLoadPartyexpense();

        }

        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Ends the activity after the default back handling.
        finish();

    }
}
