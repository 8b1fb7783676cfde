/*
 * Shows party fund records stored on the device in a RecyclerView and, from the options menu,
 * downloads more records from a web service into the local database. onCreate reads the election
 * program id from the registration row and the party name id from SharedPreferences, then builds
 * the list. setListview reads every stored fund record, turns each into a HashMap row and hands
 * the rows to a new PartyFundAdapter. The download runs asynchronously through Ion, parses the
 * JSON reply into DownloadPartyFundBeen objects, inserts them with DBAdapter, and then calls
 * setListview again so the new rows appear. Both the download and the list reuse bean fields and
 * map keys named for other data; the trailing comments give their real contents.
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
import com.alnovia.alnovia.managementnew.truevoter.adapter.PartyFundAdapter;
import com.alnovia.alnovia.managementnew.truevoter.beens.DownloadPartyFundBeen;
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

public class DownloadPartyFundList extends AppCompatActivity {
    Context context;
    /**
     * Rows read from the database; each setListview call replaces this list instead of adding to
     * it.
     */
    private List<DownloadPartyFundBeen> getDataarrayList;
    /**
     * Beans parsed from one download reply; each successful reply starts a new list before
     * parsing.
     */
    private List<DownloadPartyFundBeen> arrayList;
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    DBAdapter dbAdapter;
    /**
     * Only epid and partyNameid are placed in the download URL as query parameters.
     */
    String localBodyid, localBodytype, epid, distid, partyTypeid,partyNameid;
    AppRegistrationBeens appRegistrationBeens;
    PartyFundAdapter partyFundAdapter;
    /**
     * One map per fund record in the form PartyFundAdapter reads; rebuilt by every setListview
     * call.
     */
    ArrayList<HashMap<String, String>> arraylistView;

    RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download_party_fund_list);
        // A custom title layout replaces the default action bar title.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
        // A key that was never stored yields null, and the string concatenation in the download
        // URL then writes the text null.
        SharedPreferences sharedPreferences = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);

        recyclerView = findViewById(R.id.recycler_view);
        arraylistView=new ArrayList<HashMap<String, String>>();
        context = DownloadPartyFundList.this;
        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(context);
        dbAdapter = DBAdapter.getInstance(this);
        appRegistrationBeens = new AppRegistrationBeens();
        // The registration row from the local database replaces the empty bean built above;
        // getAppRegiData must return a non-null bean, or the getters below throw.
        appRegistrationBeens = dbAdapter.getAppRegiData();
        localBodyid = appRegistrationBeens.getCLOCALBODYID();
        localBodytype = appRegistrationBeens.getCLOCALBODYTYPE();
        epid = appRegistrationBeens.getElectionProgramid();
        distid = appRegistrationBeens.getCDISTRICT();

        partyTypeid = sharedPreferences.getString("partyType", null);
        partyNameid = sharedPreferences.getString("partyName", null);
// The list is built from rows already stored, so records from earlier downloads show before any
// new download.
setListview();
   listviewClicklistener();
    }

    private void listviewClicklistener() {

    }

    /**
     * Reads all stored fund records and rebuilds both the row list and the adapter from scratch,
     * so the same code serves the first display and the refresh after a download.
     */
    private void setListview() {
        arraylistView = new ArrayList<HashMap<String, String>>();
        getDataarrayList = new ArrayList<DownloadPartyFundBeen>();
        // The database result replaces the empty list made above; the loop below expects it to be
        // non-null.
        getDataarrayList = dbAdapter.getAllFundOnPartyDownload();

        for (int i = 0; i < getDataarrayList.size(); i++) {
            HashMap<String, String> m = new HashMap<String, String>();
            m.put("id", getDataarrayList.get(i).getId());
            m.put("serverid", getDataarrayList.get(i).getServerId());
            // Map keys keep the names of another record layout; the trailing comments give what
            // each value really holds.
            m.put("name", getDataarrayList.get(i).getExpenseDate());           // Expense date
            // The download sets firstName to "1" for every record it stores, so that value is what
            // the adapter receives under this key.
            m.put("statusupload", getDataarrayList.get(i).getFirstName());
            // The expense id holds the server's fund type code: 1 to 4 get names, and any other
            // value shows as Other, e.g. 3 gives Offer and 0 gives Other.
            int i1 = getDataarrayList.get(i).getExpenseId();
            String fundType = "";
            if (i1 == 1) {
                fundType = "Donation";
            } else if (i1 == 2) {
                fundType = "Gift";
            } else if (i1 == 3) {
                fundType = "Offer";
            } else if (i1 == 4) {
                fundType = "Cash In Hand";
            } else {
                fundType = "Other";
            }
            m.put("wardno", fundType);    //Fund Type
            m.put("nomination", getDataarrayList.get(i).getAmount());        //Fund Amount
            // The sub expense id holds the server's paid by code: 1 is Cash, 2 is Cheque, and any
            // other value, such as 0 or 3, shows as Other.
            int paidBy = getDataarrayList.get(i).getSubExpenseId();
            String paidByStatus = "";

            if (paidBy == 2) {
                paidByStatus = "Cheque";
            } else if (paidBy == 1) {
                paidByStatus = "Cash";
            } else {
                paidByStatus = "Other";
            }
            m.put("amount", paidByStatus);            // Paid by Status

            // The download stores the cheque number in the election program name field, so it is
            // read back from there.
            m.put("description", getDataarrayList.get(i).getElectionProgramName()); // Cheque no

            m.put("expensetype", getDataarrayList.get(i).getLocalBodyName());       // Provider Bank Name
            m.put("subexpensetype", getDataarrayList.get(i).getDistrictName());     // Provider Name
            m.put("localbodyname", getDataarrayList.get(i).getExpenseType());       // Address
            m.put("distname", getDataarrayList.get(i).getSubExpenseType());         // Provider Mobile No

            arraylistView.add(m);
        }


        // A fresh adapter is built on each call, which is how downloaded rows reach the screen
        // without an in-place update.
        partyFundAdapter = new PartyFundAdapter(this,arraylistView, dbAdapter);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(partyFundAdapter);
    }

    /**
     * Requests the fund records for the current election program and party, stores them and
     * refreshes the list; does nothing visible beyond the connectivity class's own handling when
     * offline.
     */
    private void downLoadPartyexpense() {
        String url = "https://api.voter-service.example/True_Voter/downloadPartyFudDetailsByEpPName?epId=" + epid + "&partyNameId=" + partyNameid;
        if (checkWifi_mobileConnectClass.checkConnectivity()) {
            // Non-cancelable, so it stays until a branch of the callback below dismisses it.
            final ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setTitle("Downloading");
            progressDialog.setMessage("Please wait");
            progressDialog.setCancelable(false);
            progressDialog.setIndeterminate(false);
            progressDialog.show();
            // Ion returns at once; the reply is handled later in onCompleted.
            Ion.with(context)
                    .load(url)
                    .asString()
                    .setCallback(new FutureCallback<String>() {
                        @Override
                        public void onCompleted(Exception e, String result) {
                            // A null result means the request failed; the exception argument is
                            // not inspected and gets the same message.
                            if (result != null) {
                                arrayList = new ArrayList<DownloadPartyFundBeen>();
                                try {
                                    JSONObject jsonObject = new JSONObject(result);
                                    // A reply without a StatusCode key throws JSONException and
                                    // reaches the catch below.
                                    if (jsonObject.getString("StatusCode").equals("200")) {
                                        JSONArray jsonArray = jsonObject.getJSONArray("response");
                                        // Each element becomes one bean; fields the server does
                                        // not send are set to empty strings.
                                        for (int i = 0; i < jsonArray.length(); i++) {
                                            JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                            DownloadPartyFundBeen downloadPartyFundBeen = new DownloadPartyFundBeen();
                                            downloadPartyFundBeen.setFirstName("1");
                                            downloadPartyFundBeen.setServerId(jsonObject1.getString("fundId"));
                                            downloadPartyFundBeen.setMiddleName("");
                                            downloadPartyFundBeen.setLastName("");
                                            downloadPartyFundBeen.setNominationId("");
                                            downloadPartyFundBeen.setSeatNo("");
                                            downloadPartyFundBeen.setWardNo("");
                                            downloadPartyFundBeen.setTypename("");
                                            downloadPartyFundBeen.setTypeid("");
                                            downloadPartyFundBeen.setPartyName(jsonObject1.getString("partyName"));                            // Party Name
                                            downloadPartyFundBeen.setDistrictId(jsonObject1.getString("districtId"));                          // District Id
                                            downloadPartyFundBeen.setExpenseDate(jsonObject1.getString("date"));                          // Expense date
                                            // fundType and paidBy must hold integer text; these
                                            // numbers become the Fund Type and Paid By labels in
                                            // setListview.
                                            downloadPartyFundBeen.setExpenseId(Integer.parseInt(jsonObject1.getString("fundType")));      // Fund type
                                            downloadPartyFundBeen.setSubExpenseId(Integer.parseInt(jsonObject1.getString("paidBy")));     // Paid By
                                            downloadPartyFundBeen.setDescription("");
                                            downloadPartyFundBeen.setAmount(jsonObject1.getString("amount"));                            //Amount
                                            // Cheque number, bank name, provider name, address and
                                            // mobile number are stored in fields named for other
                                            // data, matching where setListview reads them.
                                            downloadPartyFundBeen.setElectionProgramName(jsonObject1.getString("chequeNo"));     // Cheque no
                                            downloadPartyFundBeen.setLocalBodyName(jsonObject1.getString("providerBankName"));    // Provider Bank Name
                                            downloadPartyFundBeen.setDistrictName(jsonObject1.getString("providerName"));        // Provider Name
                                            downloadPartyFundBeen.setExpenseType(jsonObject1.getString("address"));        // Address
                                            downloadPartyFundBeen.setSubExpenseType(jsonObject1.getString("providerMobileNo"));        // Provider Mobile No
                                            downloadPartyFundBeen.setStateName(jsonObject1.getString("stateId"));   //State Id
                                            downloadPartyFundBeen.setIsActive(jsonObject1.getString("isActive"));       // Active or Inactive
                                            // providerMobileNo is written both here and into the
                                            // sub expense type field.
                                            downloadPartyFundBeen.setUserMobileNo(jsonObject1.getString("providerMobileNo"));      // Provider Mobile No
                                            arrayList.add(downloadPartyFundBeen);
                                        }
                                        // The whole batch is inserted before the list is rebuilt
                                        // from the database, so the refreshed list includes it; an
                                        // empty response array still reaches this point and
                                        // reports success.
                                        dbAdapter.insertDownloadFundList(arrayList);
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
                                } catch (JSONException e1) {
                                    e1.printStackTrace();
                                    Toast.makeText(context, "Something Went Wrong", Toast.LENGTH_SHORT).show();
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
    public boolean onCreateOptionsMenu(Menu menu)

        {    // Inflate the menu; this adds items to the action bar if it is present.
            // The menu resource supplies the item whose id starts the download.
            getMenuInflater().inflate(R.menu.cand_exp_download, menu);
            return true;
        }

        @Override
        public boolean onOptionsItemSelected (MenuItem item){
            int id = item.getItemId();
            // Only this item starts a download; every selection is still passed to the superclass.
            if (id == R.id.action_DownloadRepresentativeData) {
                downLoadPartyexpense();
            }
            return super.onOptionsItemSelected(item);
        }

        @Override
        public void onBackPressed () {
            super.onBackPressed();
            finish();
        }


    }
