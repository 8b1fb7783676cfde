/*
 * Reads a "*"-separated string passed in the launching intent, splits it into positional tokens,
 * and uses the fourth token to choose one of seven proforma downloads. Each download method checks
 * connectivity and shows a blocking progress dialog. It then fetches JSON with Ion from an
 * endpoint whose query values come from fixed token positions, and turns each response row into a
 * string map. Rows are collected into arrayListData and, for every proforma except Proforma 5,
 * summed into totalExp. A matching setListview method then binds a proforma-specific adapter to
 * the single RecyclerView. getValues must fill the shared token list before any download method
 * builds its URL, and the database adapter opened at start is closed in onDestroy.
 */
package com.alnovia.alnovia.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.adapter.Proforma4Adapter;
import com.alnovia.alnovia.managementnew.truevoter.adapter.Proforma5Adapter;
import com.alnovia.alnovia.managementnew.truevoter.adapter.Proforma6Adapter;
import com.alnovia.alnovia.managementnew.truevoter.adapter.Proforma7Adapter;
import com.alnovia.alnovia.managementnew.truevoter.adapter.Proforma9Adapter;
import com.alnovia.alnovia.managementnew.truevoter.adapter.ProformaAdapter;
import com.alnovia.alnovia.managementnew.truevoter.beens.DailyExpenseOnGivenDate;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.StringTokenizer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen that lists one proforma's downloaded rows and, where the rows carry an amount, shows
 * their total. All working state lives in fields shared by initUi, the asynchronous download
 * callbacks and the setListview methods, so the callbacks read the token list and write the row
 * list and total directly.
 */
public class ProformaDetailsActivity extends AppCompatActivity {
    /**
     * Raw "string" extra from the intent. getValues splits it into tokens, and it is passed on to
     * whichever download method initUi selects.
     */
    String decryptString;
    /**
     * Connectivity helper; every download method asks it first and calls its noNetwork method
     * instead of sending a request when there is no connection.
     */
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    DBAdapter dbAdapter;
    TextView textPageTitle, textTotalExpense;
    /**
     * Running sum of the amounts of accepted rows, starting at 0. The download methods add to it
     * without resetting it, and initUi starts at most one download per creation, so the shown
     * total is the sum for that one response. For example, accepted rows of 150 and 250 give
     * "Total Expense : 400".
     */
    int totalExp = 0;
    RecyclerView recyclerView;
    /**
     * Rows for the current proforma, each a map from display keys to string values. Each download
     * method replaces it with a new list before sending its request, and the setListview method
     * hands this same list object to the adapter it creates.
     */
    ArrayList<HashMap<String, String>> arrayListData;
    /**
     * One adapter field per row layout. Only the adapter created by the setListview method
     * matching the successful download is attached to the RecyclerView.
     */
    ProformaAdapter proformaAdapter;
    Proforma4Adapter proforma4Adapter;
    Proforma5Adapter proforma5Adapter;
    Proforma6Adapter proforma6Adapter;
    Proforma9Adapter proforma9Adapter;
    Proforma7Adapter proforma7Adapter;
    /**
     * Tokens from getValues, read by position. The URL parameter names show the uses: index 2 is
     * sent as date, 3 is the proforma code, 4 as nomination id, 6 as uId, 7 as epId, 8 as district
     * id, 9 as local body type, 10 as local body id and 11 as party id. Proforma 9 sends index 1
     * as epId.
     */
    ArrayList array;
    ArrayList<DailyExpenseOnGivenDate> arrayList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_proforma_details);

        // initUi both looks up views and starts the network request, so it must run after
        // setContentView has inflated the layout that holds those view ids.
        initUi();
        addTopAppBar();
    }

    /**
     * Connects the helpers and views, parses the intent string, and starts the one download named
     * by the proforma code at token index 3. It sets the matching page title at the same time.
     */
    public void initUi() {
        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(ProformaDetailsActivity.this);
        // The adapter comes from a shared instance and is opened here. onDestroy closes it, so the
        // open and close stay paired over the activity's life.
        dbAdapter = DBAdapter.getInstance(this);
        dbAdapter.open();

        textPageTitle = findViewById(R.id.textPageTitle);
        textTotalExpense = findViewById(R.id.textTotalExpense);
        recyclerView = findViewById(R.id.recyclerProforma);

        // If the extra is missing this is null, and the StringTokenizer built in getValues throws
        // a NullPointerException, so the launching screen must always supply it.
        decryptString = getIntent().getStringExtra("string");

        // Must run before the branch below, which reads array.get(3). For example, a string
        // "a*b*c*P4*..." yields "P4" at index 3 and takes the Proforma 4 path. A string with fewer
        // than four tokens makes array.get(3) throw IndexOutOfBoundsException.
        getValues(decryptString);
        // The fourth token selects which proforma to download
        if (array.get(3).equals("P1")){
            // Proforma 1 parses the string again inside its method; it is the same string, so the
            // token list comes out the same.
            getDailyExpensesOnGivenDate(decryptString);
            // Ion returns as soon as the request is queued, so the title is set while the progress
            // dialog is still showing, before any rows arrive.
            textPageTitle.setText("Proforma 1");
        }
        else if (array.get(3).equals("P2")){
            getDailyExpensesOnProforma2(decryptString);
            textPageTitle.setText("Proforma 2");
        }
        else if (array.get(3).equals("P4")){
            getDailyExpensesOnProforma4(decryptString);
            textPageTitle.setText("Proforma 4");
        }
        else if (array.get(3).equals("P5")){
            getDailyExpensesOnProforma5(decryptString);
            textPageTitle.setText("Proforma 5");
        }
        else if (array.get(3).equals("P6")){
            getDailyExpensesOnProforma6(decryptString);
            textPageTitle.setText("Proforma 6");
        }
        else if (array.get(3).equals("P7")){
            getDailyExpensesOnProforma7(decryptString);
            textPageTitle.setText("Proforma 7");
        }
        else if (array.get(3).equals("P9")){
            getDailyExpensesOnProforma9(decryptString);
            textPageTitle.setText("Proforma 9");
        }
    }

    /**
     * Styles the support action bar. The app name is wrapped in a font tag, so Html.fromHtml
     * renders it in the colour #333333. The background uses the rounded drawable, the up indicator
     * is the arrow_left drawable, and an elevation of 0 removes the bar's shadow.
     */
    private void addTopAppBar() {
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle(Html.fromHtml("<font color='#333333'>" + getString(R.string.app_name) + "</font>"));
        actionBar.setBackgroundDrawable(AppCompatResources.getDrawable(this, R.drawable.rounded_search_background));
        actionBar.setHomeAsUpIndicator(R.drawable.arrow_left);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setElevation(0);
    }

    /**
     * Downloads Proforma 1 rows by date and nomination. Unlike the other expense downloads, it
     * applies no isPrinted filter on the client, so every returned row is listed and added to the
     * total.
     */
    public void getDailyExpensesOnGivenDate(String decryptedString) {
        // Refills the shared token list from the given string; the URL below reads indices 2 and 4
        // from it.
        getValues(decryptedString);
        // Without a connection, no dialog is shown and no request is sent; only noNetwork runs.
        if (checkWifi_mobileConnectClass.checkConnectivity()) {
            // The dialog cannot be cancelled, so the user is blocked until the callback dismisses
            // it. Every branch of the callback, including the JSON error and null result paths,
            // calls dismiss; a new branch must do the same or the screen stays blocked.
            final ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setTitle("Downloading...");
            progressDialog.setMessage("Please wait");
            progressDialog.setCancelable(false);
            progressDialog.show();
            // A fresh list is created before the request so the callback fills only this
            // response's rows.
            arrayListData = new ArrayList<>();
            // Query built from token 2 as date and token 4 as nomination id, with isPrinted fixed
            // at 0.
            String url = "https://api.election.example/Election_App/downloadDailyExpensesOnGivenDate" + "?date=" + array.get(2)
                    + "&nomId="+array.get(4)
                    + "&isPrinted="+0;
            // Prints the full request URL to standard output, which Android routes to logcat.
            System.out.println(url);
            Ion.with(this)
                    .load(url)
                    .asString()
                    .setCallback(new FutureCallback<String>() {
                        @Override
                        public void onCompleted(Exception e, String result) {
                            // Ion passes a null result when the request fails, with the cause in
                            // e. That case is reported as "Download Failed" like any other
                            // failure.
                            if (result != null) {

                                try {
                                    JSONObject jsonObject = new JSONObject(result);
                                    // StatusCode is compared as a string. Android's
                                    // JSONObject.getString also turns a numeric 200 into "200", so
                                    // either form matches. "200" fills the list, "204" means no
                                    // data, and anything else is a failure.
                                    if (jsonObject.getString("StatusCode").equals("200")) {

                                        JSONArray jsonArray = jsonObject.getJSONArray("response");
                                        for (int i = 0; i < jsonArray.length(); i++) {

                                            JSONObject object = jsonArray.getJSONObject(i);

                                            HashMap<String, String> hashMap = new HashMap<>();

                                            // These keys are the ones ProformaAdapter receives.
                                            // The JSON field wardNo is stored under the lowercase
                                            // key "wardno".
                                            hashMap.put("id", object.getString("id"));
                                            hashMap.put("date", object.getString("date"));
                                            hashMap.put("expenseType", object.getString("expenseType"));
                                            hashMap.put("subExpenseType", object.getString("subExpenseType"));
                                            hashMap.put("qty_Size_Area", object.getString("qty_Size_Area"));
                                            hashMap.put("rate", object.getString("rate"));
                                            hashMap.put("totalExpense", object.getString("totalExpense"));
                                            hashMap.put("paidAmount", object.getString("paidAmount"));
                                            hashMap.put("wardno",object.getString("wardNo"));

                                            // getInt accepts a JSON number or a numeric string, so
                                            // "150" gives 150. A missing or non-numeric value
                                            // throws JSONException, which jumps to the catch
                                            // below. Rows added before that stay in arrayListData,
                                            // but the list is never attached.
                                            int exp = object.getInt("totalExpense");
                                            totalExp = totalExp + exp;
                                            arrayListData.add(hashMap);
                                        }
                                        // The total is shown before the list is attached. It
                                        // includes every row, because this method has no isPrinted
                                        // filter.
                                        textTotalExpense.setText("Total Expense : " + totalExp);
                                        progressDialog.dismiss();
                                        // The adapter is attached only on this 200 path. On 204 or
                                        // failure the RecyclerView keeps no adapter and shows
                                        // nothing.
                                        setListview();
                                        Toast.makeText(ProformaDetailsActivity.this, "Download Success", Toast.LENGTH_SHORT).show();
                                    }
                                    else if (jsonObject.getString("StatusCode").equals("204")) {
                                        progressDialog.dismiss();
                                        Toast.makeText(ProformaDetailsActivity.this, "Data Not Found", Toast.LENGTH_SHORT).show();
                                    }else {
                                        progressDialog.dismiss();
                                        Toast.makeText(ProformaDetailsActivity.this, "Download Failed", Toast.LENGTH_SHORT).show();
                                    }
                                } catch (JSONException jsonException) {
                                    jsonException.printStackTrace();
                                    progressDialog.dismiss();
                                    Toast.makeText(ProformaDetailsActivity.this, "Download Failed", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                progressDialog.dismiss();
                                Toast.makeText(ProformaDetailsActivity.this, "Download Failed", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        } else {
            checkWifi_mobileConnectClass.noNetwork();
        }
    }

    /**
     * Downloads Proforma 2 rows for one nomination and shows them with the same ProformaAdapter
     * layout as Proforma 1. It keeps only rows whose isPrinted is "1"; other rows are neither
     * listed nor counted in the total.
     */
    public void getDailyExpensesOnProforma2(String decryptedString) {
        if (checkWifi_mobileConnectClass.checkConnectivity()) {
            final ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setTitle("Downloading...");
            progressDialog.setMessage("Please wait");
            progressDialog.setCancelable(false);
            progressDialog.show();

            // Query built from tokens 6 (uId), 7 (epId) and 4 (nominationId), with isPrinted fixed
            // at 0. Rows are still filtered on the client below.
            String url = "https://api.election.example/Election_App/downloadProforma2ByNom" + "?uId=" + array.get(6)
                    + "&epId=" + array.get(7)
                    + "&nominationId=" + array.get(4)
                    + "&isPrinted=" + 0;

            arrayListData = new ArrayList<>();
            Ion.with(ProformaDetailsActivity.this)
                    .load(url)
                    .asString()
                    .setCallback(new FutureCallback<String>() {
                        @Override
                        public void onCompleted(Exception e, String result) {
                            if (result != null) {
                                try {
                                    JSONObject jsonObject = new JSONObject(result);
                                    String status = jsonObject.getString("StatusCode");
                                    if (status.equals("200")) {
                                        JSONArray jsonArray = jsonObject.getJSONArray("response");
                                        for (int i = 0; i < jsonArray.length(); i++) {

                                            JSONObject object = jsonArray.getJSONObject(i);

                                            HashMap<String, String> hashMap = new HashMap<>();

                                            hashMap.put("id", object.getString("id"));
                                            hashMap.put("date", object.getString("date"));
                                            hashMap.put("expenseType", object.getString("expenseType"));
                                            hashMap.put("subExpenseType", object.getString("subExpenseType"));
                                            hashMap.put("qty_Size_Area", object.getString("qty_Size_Area"));
                                            hashMap.put("rate", object.getString("rate"));
                                            hashMap.put("totalExpense", object.getString("totalExpense"));
                                            hashMap.put("paidAmount", object.getString("paidAmount"));
                                            hashMap.put("wardno",object.getString("wardNo"));

                                            // The amount is parsed before the isPrinted check. A
                                            // bad totalExpense on a row that would be skipped
                                            // still fails the whole download.
                                            int exp = object.getInt("totalExpense");

                                            // Only the exact string "1" passes. For example, rows
                                            // (100, "1") and (50, "0") give one listed row and a
                                            // total of 100.
                                            if (object.getString("isPrinted").equals("1")) {
                                                totalExp = totalExp + exp;
                                                arrayListData.add(hashMap);
                                            }
                                        }
                                        textTotalExpense.setText("Total Expense : " + totalExp);
                                        progressDialog.dismiss();
                                        setListview();

                                        Toast.makeText(ProformaDetailsActivity.this, "Download Success", Toast.LENGTH_SHORT).show();
                                    }
                                    else if (jsonObject.getString("StatusCode").equals("204")) {
                                        progressDialog.dismiss();
                                        Toast.makeText(ProformaDetailsActivity.this, "Data Not Found", Toast.LENGTH_SHORT).show();
                                    } else {
                                        progressDialog.dismiss();
                                        Toast.makeText(ProformaDetailsActivity.this, "Download Failed", Toast.LENGTH_SHORT).show();
                                    }
                                } catch (JSONException jsonException) {
                                    jsonException.printStackTrace();
                                    progressDialog.dismiss();
                                    Toast.makeText(ProformaDetailsActivity.this, "Download Failed", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                progressDialog.dismiss();
                                Toast.makeText(ProformaDetailsActivity.this, "Download Failed", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        } else {
            checkWifi_mobileConnectClass.noNetwork();
        }
    }

    /**
     * Downloads the Proforma 5 party list. These rows have no amount, so totalExp and
     * textTotalExpense are never touched and the total view keeps its layout text.
     */
    public void getDailyExpensesOnProforma5(String decryptedString) {
        if (checkWifi_mobileConnectClass.checkConnectivity()) {
            final ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setTitle("Downloading...");
            progressDialog.setMessage("Please wait");
            progressDialog.setCancelable(false);
            progressDialog.show();

            // Query built from tokens 7, 8, 10, 9 and 11. Each value is matched to its parameter
            // by name, so the order in which parameters appear in the URL does not matter.
            String url = "https://api.election.example/Election_App/downloadProf5Party" + "?epId=" + array.get(7)
                    + "&districtId=" + array.get(8)
                    + "&localBodyId=" + array.get(10)
                    + "&localBodyType=" + array.get(9)
                    + "&partyId=" + array.get(11);

            arrayListData = new ArrayList<>();
            Ion.with(this)
                    .load(url)
                    .asString()
                    .setCallback(new FutureCallback<String>() {
                        @Override
                        public void onCompleted(Exception e, String result) {
                            if (result != null) {
                                try {
                                    JSONObject object = new JSONObject(result);
                                    String status = object.getString("StatusCode");
                                    if (status.equals("200")) {
                                        JSONArray jsonArray = object.getJSONArray("response");
                                        for (int i = 0; i < jsonArray.length(); i++) {

                                            JSONObject jsonObject = jsonArray.getJSONObject(i);

                                            HashMap<String, String> hashMap = new HashMap<>();

                                            hashMap.put("id", jsonObject.getString("id"));
                                            // First and last names are joined with no separator,
                                            // so "A" and "B" become "AB".
                                            hashMap.put("name", jsonObject.getString("firstName")
                                            + jsonObject.getString("lastName"));
                                            hashMap.put("mobile", jsonObject.getString("userMobileNo"));
                                            hashMap.put("nomination", jsonObject.getString("nominationRegNo"));
                                            hashMap.put("electiondate", jsonObject.getString("electionDate"));
                                            hashMap.put("distname", jsonObject.getString("districtName"));

                                            // Only rows whose isPrinted is exactly "1" reach
                                            // Proforma5Adapter.
                                            if (jsonObject.getString("isPrinted").equals("1")) {
                                                arrayListData.add(hashMap);
                                            }
                                        }
                                        progressDialog.dismiss();
                                        setListview5();

                                        Toast.makeText(ProformaDetailsActivity.this, "Download Success", Toast.LENGTH_SHORT).show();
                                    }
                                    else if (object.getString("StatusCode").equals("204")) {
                                        progressDialog.dismiss();
                                        Toast.makeText(ProformaDetailsActivity.this, "Data Not Found", Toast.LENGTH_SHORT).show();
                                    } else {
                                        progressDialog.dismiss();
                                        Toast.makeText(ProformaDetailsActivity.this, "Download Failed", Toast.LENGTH_SHORT).show();
                                    }
                                } catch (JSONException jsonException) {
                                    jsonException.printStackTrace();
                                    progressDialog.dismiss();
                                    Toast.makeText(ProformaDetailsActivity.this, "Download Failed", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                progressDialog.dismiss();
                                Toast.makeText(ProformaDetailsActivity.this, "Download Failed", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        } else {
            checkWifi_mobileConnectClass.noNetwork();
        }
    }

    /**
     * Downloads Proforma 6 party expense rows. It uses the amount field for the total and the
     * expenseDate field for the date, and shows the rows with Proforma6Adapter.
     */
    public void getDailyExpensesOnProforma6(String decryptedString) {
        if (checkWifi_mobileConnectClass.checkConnectivity()) {
            final ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setTitle("Downloading...");
            progressDialog.setMessage("Please wait");
            progressDialog.setCancelable(false);
            progressDialog.show();

            // Query built from tokens 7 to 11 as epId, districtId, localBodyType, localBodyId and
            // partyNameId.
            String url = "https://api.election.example/Election_App/downloadPartyExpenseData" + "?epId=" + array.get(7)
                    + "&districtId=" + array.get(8)
                    + "&localBodyType=" + array.get(9)
                    + "&localBodyId=" + array.get(10)
                    + "&partyNameId=" + array.get(11);

            arrayListData = new ArrayList<>();

            Ion.with(this)
                    .load(url)
                    .asString()
                    .setCallback(new FutureCallback<String>() {
                        @Override
                        public void onCompleted(Exception e, String result) {
                            if (result != null) {
                                try {
                                    JSONObject jsonObject = new JSONObject(result);
                                    String status = jsonObject.getString("StatusCode");
                                    if (status.equals("200")) {
                                        // Get data
                                        JSONArray jsonArray = jsonObject.getJSONArray("response");
                                        for (int i = 0; i < jsonArray.length(); i++) {

                                            JSONObject object = jsonArray.getJSONObject(i);

                                            HashMap<String, String> map = new HashMap<>();

                                            map.put("id", object.getString("id"));
                                            // The JSON field expenseDate is stored under the key
                                            // "date", which is the key Proforma6Adapter receives.
                                            map.put("date", object.getString("expenseDate"));
                                            map.put("expenseType", object.getString("expenseType"));
                                            map.put("subExpenseType", object.getString("subExpenseType"));
                                            map.put("amount", object.getString("amount"));
                                            map.put("description", object.getString("description"));
                                            map.put("districtName", object.getString("districtName"));
                                            map.put("partyName", object.getString("partyName"));

                                            // Parsed before the filter, so a non-numeric amount on
                                            // any row, printed or not, sends control to the catch
                                            // block.
                                            int exp = object.getInt("amount");

                                            // Only rows whose isPrinted is "1" are totalled and
                                            // listed, so the shown total always matches the listed
                                            // rows.
                                            if (object.getString("isPrinted").equals("1")) {
                                                totalExp = totalExp + exp;
                                                arrayListData.add(map);
                                            }

                                        }
                                        textTotalExpense.setText("Total Expense : " + totalExp);
                                        progressDialog.dismiss();
                                        setListview6();

                                        Toast.makeText(ProformaDetailsActivity.this, "Download Success", Toast.LENGTH_SHORT).show();
                                    }
                                    else if (jsonObject.getString("StatusCode").equals("204")) {
                                        progressDialog.dismiss();
                                        Toast.makeText(ProformaDetailsActivity.this, "Data Not Found", Toast.LENGTH_SHORT).show();
                                    } else {
                                        progressDialog.dismiss();
                                        Toast.makeText(ProformaDetailsActivity.this, "Download Failed", Toast.LENGTH_SHORT).show();
                                    }
                                } catch (JSONException jsonException) {
                                    jsonException.printStackTrace();
                                    progressDialog.dismiss();
                                    Toast.makeText(ProformaDetailsActivity.this, "Download Failed", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                progressDialog.dismiss();
                                Toast.makeText(ProformaDetailsActivity.this, "Download Failed", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        } else {
            checkWifi_mobileConnectClass.noNetwork();
        }
    }

    /**
     * Downloads Proforma 9 party fund rows. It allows up to one minute for the response and totals
     * the amount of each row whose isPrinted is "1".
     */
    public void getDailyExpensesOnProforma9(String decryptedString) {
        if (checkWifi_mobileConnectClass.checkConnectivity()) {
            final ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setTitle("Downloading...");
            progressDialog.setMessage("Please wait");
            progressDialog.setCancelable(false);
            progressDialog.show();

            // Unlike Proforma 4 to 7, which send token 7 as epId, this query sends token 1 as
            // epId. It also names the district parameter distId.
            String url = "https://api.election.example/Election_App/downloadPartyFundDetails" + "?epId=" + array.get(1)
                    + "&distId=" + array.get(8)
                    + "&localBodyType=" + array.get(9)
                    + "&localBodyId=" + array.get(10)
                    + "&partyNameId=" + array.get(11);

            arrayListData = new ArrayList<>();

            Ion.with(this)
                    .load(url)
                    .setTimeout(1 * 60 * 1000)
                    .asString()
                    .setCallback(new FutureCallback<String>() {
                        @Override
                        public void onCompleted(Exception e, String result) {
                            if (result != null) {
                                try {
                                    JSONObject jsonObject = new JSONObject(result);
                                    String status = jsonObject.getString("StatusCode");
                                    if (status.equals("200")) {
                                        // Get data
                                        JSONArray jsonArray = jsonObject.getJSONArray("response");
                                        for (int i = 0; i < jsonArray.length(); i++) {

                                            JSONObject object = jsonArray.getJSONObject(i);

                                            HashMap<String, String> map = new HashMap<>();

                                            map.put("id", object.getString("id"));
                                            map.put("date", object.getString("date"));
                                            map.put("fundType", object.getString("fundType"));
                                            map.put("paidBy", object.getString("paidBy"));
                                            map.put("amount", object.getString("amount"));
                                            map.put("providerMobileNo", object.getString("providerMobileNo"));
                                            map.put("providerName", object.getString("providerName"));
                                            map.put("partyName", object.getString("partyName"));

                                            // A row with a non-numeric amount aborts the loop
                                            // through JSONException, even if its isPrinted is not
                                            // "1".
                                            int exp = object.getInt("amount");

                                            if (object.getString("isPrinted").equals("1")) {
                                                totalExp = totalExp + exp;
                                                arrayListData.add(map);
                                            }
                                        }
                                        textTotalExpense.setText("Total Expense : " + totalExp);
                                        progressDialog.dismiss();
                                        // Attaches Proforma9Adapter only after the loop has
                                        // finished, so the adapter sees the complete filtered
                                        // list.
                                        setListview9();

                                        Toast.makeText(ProformaDetailsActivity.this, "Download Success", Toast.LENGTH_SHORT).show();
                                    }
                                    else if (jsonObject.getString("StatusCode").equals("204")) {
                                        progressDialog.dismiss();
                                        Toast.makeText(ProformaDetailsActivity.this, "Data Not Found", Toast.LENGTH_SHORT).show();
                                    } else {
                                        progressDialog.dismiss();
                                        Toast.makeText(ProformaDetailsActivity.this, "Download Failed", Toast.LENGTH_SHORT).show();
                                    }
                                } catch (JSONException jsonException) {
                                    jsonException.printStackTrace();
                                    progressDialog.dismiss();
                                    Toast.makeText(ProformaDetailsActivity.this, "Download Failed", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                progressDialog.dismiss();
                                Toast.makeText(ProformaDetailsActivity.this, "Download Failed", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        } else {
            checkWifi_mobileConnectClass.noNetwork();
        }
    }

    /**
     * Downloads Proforma 4 candidate fund rows for one nomination. It totals the amount of each
     * row whose isPrinted is "1" and shows them with Proforma4Adapter.
     */
    public void getDailyExpensesOnProforma4(String decryptedString) {
        if (checkWifi_mobileConnectClass.checkConnectivity()) {
            final ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setTitle("Downloading...");
            progressDialog.setMessage("Please wait");
            progressDialog.setCancelable(false);
            progressDialog.show();

            // Query built from tokens 6, 7 and 4. Unlike Proforma 1 and 2, it sends no isPrinted
            // parameter, so filtering happens only on the client.
            String url = "https://api.election.example/Election_App/downloadCandFundDetailesByNom" + "?uId=" + array.get(6)
                    + "&epId=" + array.get(7)
                    + "&nominationId=" + array.get(4);

            arrayListData = new ArrayList<>();

            Ion.with(this)
                    .load(url)
                    .asString()
                    .setCallback(new FutureCallback<String>() {
                        @Override
                        public void onCompleted(Exception e, String result) {
                            if (result != null) {
                                try {
                                    JSONObject jsonObject = new JSONObject(result);
                                    String status = jsonObject.getString("StatusCode");
                                    if (status.equals("200")) {
                                        // Get data
                                        JSONArray jsonArray = jsonObject.getJSONArray("response");
                                        for (int i = 0; i < jsonArray.length(); i++) {

                                            JSONObject object = jsonArray.getJSONObject(i);

                                            HashMap<String, String> map = new HashMap<>();

                                            map.put("id", object.getString("id"));
                                            map.put("date", object.getString("date"));
                                            map.put("fundType", object.getString("fundType"));
                                            map.put("paidBy", object.getString("paidBy"));
                                            map.put("amount", object.getString("amount"));
                                            map.put("address", object.getString("address"));
                                            map.put("nominationId", object.getString("nominationId"));
                                            // The JSON key wardNo keeps its original spelling
                                            // here, unlike Proforma 1 and 2, which store it as
                                            // "wardno".
                                            map.put("wardNo", object.getString("wardNo"));

                                            int exp = object.getInt("amount");

                                            // Example: amounts 500 ("1"), 200 ("1") and 300 ("0")
                                            // list two rows with a total of 700.
                                            if (object.getString("isPrinted").equals("1")) {
                                                totalExp = totalExp + exp;
                                                arrayListData.add(map);
                                            }
                                        }
                                        textTotalExpense.setText("Total Expense : " + totalExp);
                                        progressDialog.dismiss();
                                        setListview4();
                                        Toast.makeText(ProformaDetailsActivity.this, "Download Success", Toast.LENGTH_SHORT).show();
                                    }
                                    else if (jsonObject.getString("StatusCode").equals("204")) {
                                        progressDialog.dismiss();
                                        Toast.makeText(ProformaDetailsActivity.this, "Data Not Found", Toast.LENGTH_SHORT).show();
                                    } else {
                                        progressDialog.dismiss();
                                        Toast.makeText(ProformaDetailsActivity.this, "Download Failed", Toast.LENGTH_SHORT).show();
                                    }
                                } catch (JSONException jsonException) {
                                    jsonException.printStackTrace();
                                    progressDialog.dismiss();
                                    Toast.makeText(ProformaDetailsActivity.this, "Download Failed", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                progressDialog.dismiss();
                                Toast.makeText(ProformaDetailsActivity.this, "Download Failed", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        } else {
            checkWifi_mobileConnectClass.noNetwork();
        }
    }

    /**
     * Downloads Proforma 7 party expense rows with a one-minute timeout. It totals the amount of
     * each row whose isPrinted is "1" and shows them with Proforma7Adapter.
     */
    public void getDailyExpensesOnProforma7(String decryptedString) {
        if (checkWifi_mobileConnectClass.checkConnectivity()) {
            final ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setTitle("Downloading...");
            progressDialog.setMessage("Please wait");
            progressDialog.setCancelable(false);
            progressDialog.show();

            // Query built from tokens 10, 7, 11, 8 and 9, sent as localBodyId, epId, partyNameId,
            // distId and localBodyType.
            String url = "https://api.election.example/Election_App/downloadPartyExpOnCandUIdEpIdData"
                    + "?localBodyId=" + array.get(10)
                    + "&epId=" + array.get(7)
                    + "&partyNameId=" + array.get(11)
                    + "&distId=" + array.get(8)
                    + "&localBodyType=" + array.get(9);

            arrayListData = new ArrayList<>();
            Ion.with(this)
                    .load(url)
                    .setTimeout(1 * 60 * 1000)
                    .asString()
                    .setCallback(new FutureCallback<String>() {
                        @Override
                        public void onCompleted(Exception e, String result) {
                            if (result != null) {
                                try {
                                    JSONObject object = new JSONObject(result);
                                    String status = object.getString("StatusCode");
                                    if (status.equals("200")) {
                                        JSONArray jsonArray = object.getJSONArray("response");
                                        for (int i = 0; i < jsonArray.length(); i++) {

                                            JSONObject jsonObject = jsonArray.getJSONObject(i);

                                            HashMap<String, String> hashMap = new HashMap<>();

                                            hashMap.put("id", jsonObject.getString("id"));
                                            hashMap.put("date", jsonObject.getString("expenseDate"));
                                            hashMap.put("expenseType", jsonObject.getString("expenseType"));
                                            hashMap.put("subExpenseType", jsonObject.getString("subExpenseType"));
                                            hashMap.put("amount", jsonObject.getString("amount"));
                                            hashMap.put("userMobileNo", jsonObject.getString("userMobileNo"));
                                            // First and last names are joined with no space, the
                                            // same way as in Proforma 5.
                                            hashMap.put("name", jsonObject.getString("firstName") +
                                            jsonObject.getString("lastName"));
                                            hashMap.put("description", jsonObject.getString("description"));

                                            // Read as an int before the isPrinted check, so every
                                            // row's amount must be numeric for the download to
                                            // succeed.
                                            int amount = jsonObject.getInt("amount");

                                            if (jsonObject.getString("isPrinted").equals("1")) {
                                                totalExp = totalExp + amount;
                                                arrayListData.add(hashMap);
                                            }
                                        }
                                        textTotalExpense.setText("Total Expense : " + totalExp);
                                        progressDialog.dismiss();
                                        setListview7();

                                        Toast.makeText(ProformaDetailsActivity.this, "Download Success", Toast.LENGTH_SHORT).show();
                                    }
                                    else if (object.getString("StatusCode").equals("204")) {
                                        progressDialog.dismiss();
                                        Toast.makeText(ProformaDetailsActivity.this, "Data Not Found", Toast.LENGTH_SHORT).show();
                                    } else {
                                        progressDialog.dismiss();
                                        Toast.makeText(ProformaDetailsActivity.this, "Download Failed", Toast.LENGTH_SHORT).show();
                                    }
                                } catch (JSONException jsonException) {
                                    jsonException.printStackTrace();
                                    progressDialog.dismiss();
                                    Toast.makeText(ProformaDetailsActivity.this, "Download Failed", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                progressDialog.dismiss();
                                Toast.makeText(ProformaDetailsActivity.this, "Download Failed", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        } else {
            checkWifi_mobileConnectClass.noNetwork();
        }
    }

    /**
     * Attaches ProformaAdapter, which Proforma 1 and 2 share. Each setListview method builds a new
     * LinearLayoutManager and item animator, replacing whatever the RecyclerView had. It passes
     * arrayListData by reference, so the list must not be replaced after this call if the adapter
     * is to keep showing it.
     */
    public void setListview() {
        proformaAdapter = new ProformaAdapter(ProformaDetailsActivity.this, arrayListData);
        // The layout manager is given the application context rather than the activity.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(proformaAdapter);
    }

    /**
     * Attaches Proforma5Adapter to the Proforma 5 name, mobile and nomination rows, using the same
     * vertical list setup.
     */
    public void setListview5() {
        proforma5Adapter = new Proforma5Adapter(ProformaDetailsActivity.this, arrayListData);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(proforma5Adapter);
    }

    /**
     * Attaches Proforma6Adapter to the party expense rows built by getDailyExpensesOnProforma6.
     */
    public void setListview6() {
        proforma6Adapter = new Proforma6Adapter(ProformaDetailsActivity.this, arrayListData);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(proforma6Adapter);
    }

    /**
     * Binds the same Proforma7Adapter type that setListview7 binds, with the same list setup.
     */
    public void setListview3() {
        proforma7Adapter = new Proforma7Adapter(ProformaDetailsActivity.this, arrayListData);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(proforma7Adapter);
    }

    /**
     * Attaches Proforma4Adapter to the candidate fund rows built by getDailyExpensesOnProforma4.
     */
    public void setListview4() {
        proforma4Adapter = new Proforma4Adapter(ProformaDetailsActivity.this, arrayListData);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(proforma4Adapter);
    }

    /**
     * Attaches Proforma7Adapter to the party expense rows built by getDailyExpensesOnProforma7.
     */
    public void setListview7() {
        proforma7Adapter = new Proforma7Adapter(ProformaDetailsActivity.this, arrayListData);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(proforma7Adapter);
    }

    /**
     * Attaches Proforma9Adapter to the party fund rows built by getDailyExpensesOnProforma9.
     */
    public void setListview9() {
        proforma9Adapter = new Proforma9Adapter(ProformaDetailsActivity.this, arrayListData);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(proforma9Adapter);
    }

    /**
     * Splits the string on "*" into the shared token list; for example, "a*b*c*P2" gives [a, b, c,
     * P2]. StringTokenizer skips empty tokens, so "a**b" gives [a, b], which shifts every later
     * index. An empty string, or one made only of "*", throws NoSuchElementException, because the
     * do-while loop calls nextToken before it checks hasMoreTokens.
     */
    public void getValues(String decryptedString) {
        StringTokenizer st = new StringTokenizer(decryptedString, "*");
        // A new list on each call, so parsing twice, as the Proforma 1 path does, replaces the
        // tokens instead of appending duplicates.
        array = new ArrayList<>();
        do {
            String str = st.nextToken();
            String temp = str;
            array.add(temp);
        } while (st.hasMoreTokens());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens when initUi stopped before dbAdapter was
        // assigned.
        if (dbAdapter != null) {
            dbAdapter.close();
        }
    }
}
