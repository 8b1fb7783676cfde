/*
 * Uploads locally stored daily expense records to a remote expense service, and downloads expense
 * types, standard rates, sub-expense types and nomination ids into the local database through
 * DBAdapter. Each nested class is an AsyncTask: doInBackground opens an HttpURLConnection off the
 * UI thread and returns the response body as one string, or the sentinel "error" when any step
 * throws. Its onPostExecute then switches on the StatusCode field inside that JSON body, writes
 * rows through DBAdapter, and reports the outcome to the caller's Handler as an integer message
 * code. The static method uploadDailyExpence sends the same kind of upload through Ion and reports
 * by toast instead of a Handler.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.upload;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.alnovia.alnovia.managementnew.truevoter.beens.DailyExpenseMasterBeans;
import com.alnovia.alnovia.managementnew.truevoter.beens.ExpenseBeen;
import com.alnovia.alnovia.managementnew.truevoter.beens.ExpenseMasterBeen;
import com.alnovia.alnovia.managementnew.truevoter.beens.NominationIds;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static members: one static upload method and five static nested task classes, so
 * callers never need an instance of this outer class.
 */
public class JavaDailyExpenceWebServices {
    /**
     * Turns every record in dembList into one JSON object and posts them together as a single JSON
     * array. When the reply arrives, it writes each returned server id back onto the matching
     * local row. The method returns as soon as the request starts, and the dialog shown here is
     * closed only inside the callback. An empty list still sends an empty array and still waits
     * for a reply.
     */
    public static void uploadDailyExpence(final Context context, Activity activity, ArrayList<DailyExpenseMasterBeans> dembList, String uid, final DBAdapter dbAdapter){

        // The dialog is final so that the anonymous callback can dismiss it. Because it is not
        // cancelable, the user cannot close it before the reply or the failure path does.
        final ProgressDialog dialog = new ProgressDialog(context);
        dialog.setCancelable(false);
        dialog.setTitle("Please Wait");
        dialog.setMessage("Wait For Uploading");
        dialog.show();
        // All records go into one array and one request, with no batching or size limit.
        JsonArray jsonArr = new JsonArray();
        for(int i=0;i<dembList.size();i++){
            JsonObject jsonObj = new JsonObject();
            DailyExpenseMasterBeans demb = dembList.get(i);
            // localTableId carries the local row id. The callback reads it back from each response
            // item to decide which local row receives the server id.
            jsonObj.addProperty("localTableId",demb.getId());
            jsonObj.addProperty("date",demb.getDate());
            jsonObj.addProperty("expenseId",demb.getExpensestype());
            jsonObj.addProperty("subExpenseId",demb.getSubexpensestype());
            jsonObj.addProperty("qty_Size_Area",demb.getQty_Size_Area());
            jsonObj.addProperty("rate",demb.getRate());
            jsonObj.addProperty("totalExpense",demb.getTotalExpense());
            jsonObj.addProperty("paymentMode",demb.getPayment_mode());
            jsonObj.addProperty("chequeNo",demb.getCheque());
            jsonObj.addProperty("paidAmount",demb.getPaidAmount());
            jsonObj.addProperty("invoiceNo",demb.getINVOICE_NO());
            jsonObj.addProperty("firmName",demb.getFirm());
            jsonObj.addProperty("firmOwnerMobNo",demb.getFirmOwnerMobNo());
            jsonObj.addProperty("imeiNumber",demb.getImei());
            jsonObj.addProperty("unit",demb.getUnit());
            jsonObj.addProperty("paymentType",demb.getPayment_type());
            jsonObj.addProperty("standardRate",demb.getSTANDARDRATE());
            jsonObj.addProperty("balancePayment",demb.getBALANCEPAYMENT());
            jsonObj.addProperty("sourceOfExpense",demb.getSOURCESOFEXPENSE());
            jsonObj.addProperty("partyName",demb.getPAERTNAME());
            jsonObj.addProperty("partyNo",demb.getPARTYNO());
            jsonObj.addProperty("distId",demb.getCandidateDistrict());
            jsonObj.addProperty("localBodyType",demb.getLocalBodyType());
            jsonObj.addProperty("localBodyId",demb.getLocalBodyNameID());
            jsonObj.addProperty("wardNo",demb.getWardNo());
            jsonObj.addProperty("candidateRole",demb.getCandidateRole());
            jsonObj.addProperty("reffrenceMobile",demb.getReffrenceMobile());
            jsonObj.addProperty("deviation",demb.getDevation());
            // officerMoNo is filled from the same firm owner number as firmOwnerMobNo.
            jsonObj.addProperty("officerMoNo",demb.getFirmOwnerMobNo());
            // The same uid passed by the caller is stamped on every row of the upload.
            jsonObj.addProperty("uId",uid);
            jsonObj.addProperty("nominationId",demb.getNominationId());
            // id sends whatever server id the record already holds, read through getServerid.
            jsonObj.addProperty("id",demb.getServerid());
            jsonArr.add(jsonObj);
        }
        Log.d("json",""+jsonArr);
        // The request is asynchronous, so any code placed after this chain runs before the reply;
        // all handling of the result belongs in onCompleted.
        Ion.with(context) .load("https://api.expense-tracker.example/ExpenseService/addExpByNom")
                .setJsonArrayBody(jsonArr)
                .asString().setCallback(new FutureCallback<String>() {
            @Override
            public void onCompleted(Exception e, String result) {

                try {
                    // A null or non-JSON result, or a missing key, throws into the catch below.
                    // The dialog is still dismissed and a failure toast is shown.
                    JSONObject jsonobject = new JSONObject(result);
                    // Success here depends only on parsing: a body with StatusCode, message and a
                    // response array takes the success path and shows its message, whatever the
                    // StatusCode value is.
                    Integer code = jsonobject.getInt("StatusCode");
                    String message = jsonobject.getString("message");
                    JSONArray jsonArray = jsonobject.getJSONArray("response");
                    // Each response item pairs a server id with the localTableId that was sent,
                    // and updateDailyExpenseRecords stores that id against the local row. If an
                    // item lacks a key, rows before it stay updated, and the catch shows the
                    // failure toast. An empty array updates nothing but still shows the server
                    // message.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject object = jsonArray.getJSONObject(i);
                        String id = object.getString("id");
                        String localTableId = object.getString("localTableId");
                        dbAdapter.updateDailyExpenseRecords(localTableId, id);
                    }
                    Toast.makeText(context,message,Toast.LENGTH_LONG).show();
                    dialog.dismiss();
                }catch (Exception e1){
                    dialog.dismiss();
                    Toast.makeText(context,"Upload failed, please try again",Toast.LENGTH_LONG).show();
                    e1.printStackTrace();
                }

            }
        });


    }


    /**
     * Performs the same upload as uploadDailyExpence on an AsyncTask with HttpURLConnection. It
     * adds an election program id plus fixed state, active and approved values, and maps the
     * payment mode and payment type text to codes. Results reach the handler: 7 or 8 after local
     * rows are updated, 25 for a 409 body status, and 6 for everything else, including transport
     * and parse failures.
     */
    public static class downloadUploadExpenceTask extends AsyncTask<String, Void, String> {

        Context context;
        Activity activity;
        ArrayList<DailyExpenseMasterBeans> dembList;
        DBAdapter dbAdapter;
        String uid;
        /**
         * The dialog is built in the constructor, so onPreExecute can show it on the UI thread
         * before doInBackground starts.
         */
        ProgressDialog dialog;
        String electionProgramId;
        /**
         * Each outcome is sent as a Message with only what set, and it is handled on the Handler's
         * own thread.
         */
        Handler handler;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog.setCancelable(false);
            dialog.setTitle("Please Wait");
            dialog.setMessage("Wait For Upload ");
            dialog.show();

        }

        /**
         * Stores the inputs and creates the dialog, so it must be given a Context that can host a
         * dialog. Construction alone does not start the upload.
         */
        public downloadUploadExpenceTask(Context context, Activity activity, ArrayList<DailyExpenseMasterBeans> dembList, String uid, String electionProgramId, final DBAdapter dbAdapter, Handler handler) {
            this.context = context;
            this.dembList = dembList;
            this.dbAdapter = dbAdapter;
            this.uid = uid;
            this.electionProgramId = electionProgramId;
            dialog = new ProgressDialog(context);
            this.handler = handler;


        }

        /**
         * Runs off the UI thread. It opens the POST connection, serialises every record, writes
         * the body and reads the reply. It returns the body on HTTP 200, an empty string for any
         * other status, and "error" when anything throws, including a null payment mode, payment
         * type or firm owner number in the mapping below.
         */
        protected String doInBackground(String... params) {

            String REQUEST_METHOD = "POST";
            StringBuilder builder = new StringBuilder();
            String result;
            String inputLine;
            HttpURLConnection connection = null;
            try {
                URL object = new URL("https://api.expense-tracker.example/ExpenseService/addExpByNom");

                connection = (HttpURLConnection) object.openConnection();
                connection.setRequestMethod(REQUEST_METHOD);
                connection.setRequestProperty("Content-Type", "application/json");
                connection.setRequestProperty("Accept","application/json");
                connection.setDoOutput(true);
                // The body is written after connect through getOutputStream. The writer must be
                // closed before getResponseCode, which reads the reply.
                connection.connect();

                //Pass the `JsonArray` as the message body.
                JsonArray jsonArr = new JsonArray();
                for(int i=0;i<dembList.size();i++){
                    JsonObject jsonObj = new JsonObject();
                    DailyExpenseMasterBeans demb = dembList.get(i);
                    jsonObj.addProperty("localTableId",demb.getId());
                    jsonObj.addProperty("date",demb.getDate());
                    jsonObj.addProperty("expenseId",demb.getExpensestype());
                    jsonObj.addProperty("subExpenseId",demb.getSubexpensestype());
                    jsonObj.addProperty("qty_Size_Area",demb.getQty_Size_Area());
                    jsonObj.addProperty("rate",demb.getRate());
                    jsonObj.addProperty("totalExpense",demb.getTotalExpense());
                    // epId is sent only on this path; uploadDailyExpence has no election program
                    // id.
                    jsonObj.addProperty("epId",electionProgramId);
                    // Payment mode text becomes a code by a case-sensitive substring test: "Cash"
                    // or "By Cash" gives "1", while "cash" or "Cheque" gives "2".
                    jsonObj.addProperty("paymentMode",demb.getPayment_mode().contains("Cash")?"1":"2");
                    jsonObj.addProperty("chequeNo",demb.getCheque());
                    jsonObj.addProperty("paidAmount",demb.getPaidAmount());
                    jsonObj.addProperty("invoiceNo",demb.getInvoiceNo());
                    jsonObj.addProperty("firmName",demb.getFirm());
                    // Every double-quote character is removed, so a stored value written as
                    // "\"12\"" is sent as "12". The same stripped number is sent again as
                    // officerMoNo.
                    jsonObj.addProperty("firmOwnerMobNo",demb.getFirmOwnerMobNo().replace("\"",""));
                    jsonObj.addProperty("imeiNumber",demb.getIMEINumber());
                    jsonObj.addProperty("unit",demb.getUnit());
                    // Payment type uses the same substring rule: any text containing "Full
                    // Payment" gives "1", and any other text, including "full payment", gives "2".
                    jsonObj.addProperty("paymentType",demb.getPayment_type().contains("Full Payment")?"1":"2");
                    jsonObj.addProperty("standardRate",demb.getSTANDARDRATE());
                    jsonObj.addProperty("balancePayment",demb.getBALANCEPAYMENT());
                    jsonObj.addProperty("sourceOfExpense",demb.getSOURCESOFEXPENSE());
                    jsonObj.addProperty("partyName",demb.getPAERTNAME());
                    jsonObj.addProperty("partyNo",demb.getPARTYNO());
                    jsonObj.addProperty("distId",demb.getCandidateDistrict());
                    jsonObj.addProperty("localBodyType",demb.getLocalBodyType());
                    jsonObj.addProperty("localBodyId",demb.getLocalBodyNameID());
                    // wardNo is read through getWordid here, while uploadDailyExpence uses
                    // getWardNo.
                    jsonObj.addProperty("wardNo",demb.getWordid());
                    jsonObj.addProperty("candidateRole",demb.getCandidateRole());
                    jsonObj.addProperty("reffrenceMobile",demb.getReffrenceMobile());
                    jsonObj.addProperty("deviation",demb.getDevation());
                    jsonObj.addProperty("officerMoNo",demb.getFirmOwnerMobNo().replace("\"",""));
                    jsonObj.addProperty("uId",uid);
                    // stateId, isActive and isApproved are the same constants for every row;
                    // isPrinted is the only flag taken from the record.
                    jsonObj.addProperty("stateId", 27);
                    // Integer.valueOf sends isPrinted as a JSON number. If the record holds text
                    // that is not an integer, the NumberFormatException aborts the whole upload as
                    // "error".
                    jsonObj.addProperty("isPrinted", Integer.valueOf(demb.getIsPrinted()));
                    jsonObj.addProperty("isActive", 1);
                    jsonObj.addProperty("isApproved", 1);
                    jsonObj.addProperty("nominationId",demb.getNominationId());
                    jsonObj.addProperty("id",demb.getServerid());
                    jsonObj.addProperty("flagFrom","2");
                    jsonArr.add(jsonObj);


                }

                Gson gson = new Gson();
                // The whole array becomes one string, which is written in a single call below.
                String json = gson.toJson(jsonArr);

                Log.d("url","https://api.expense-tracker.example/ExpenseService/addExpByNom");
                Log.d("djsadjs",""+jsonArr);

                // OutputStreamWriter without an explicit charset encodes the body in the platform
                // default charset.
                Writer writer = new BufferedWriter(new OutputStreamWriter(connection.getOutputStream()));
                writer.write(json);
                writer.close();
                // getResponseCode blocks until the server answers. An I/O failure here goes to the
                // catch and yields "error".
                int responseCode = connection.getResponseCode();
                System.out.println("Response code: " + responseCode);
                // Only an HTTP 200 body is read. Any other status returns "", which fails to parse
                // in onPostExecute, so the dialog closes and handler message 6 is sent.
                if (responseCode == 200) {

                    // Lines are joined without separators; the JSON parser does not need them.
                    BufferedReader br = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                    while ((inputLine = br.readLine()) != null) {
                        builder.append(inputLine);
                    }
                    br.close();


                    result = builder.toString();
                } else {
                    result = "";

                }
            } catch (Exception e1) {
                e1.printStackTrace();

                // The literal "error" is the failure sentinel that onPostExecute tests for, so a
                // body consisting of exactly that text would be treated as a failure too.
                result = "error";
            } finally {
                // Runs on every path, including after an exception, so the connection is always
                // released.
                if (connection != null) {
                    connection.disconnect();
                }
            }
            return result;
        }


        /**
         * Runs on the UI thread with the string from doInBackground. Any body that reaches parsing
         * came with HTTP 200, so the switch below keys on the StatusCode field inside the JSON,
         * not on the transport status.
         */
        protected void onPostExecute(String json) {



            try {
                System.out.println(json);
                if (!json.equals("error")) {

                    JSONObject jsonObjectMain = new JSONObject(json);
                    int StatusCode=jsonObjectMain.getInt("StatusCode");
                    // The message value is read only to require the key: a body without it throws
                    // before the switch, and the catch posts 6.
                    jsonObjectMain.getString("message");
                    switch (StatusCode){
                        case 200:


                            JSONArray jsonArray = jsonObjectMain.getJSONArray("response");

                            // Each item's localTableId selects the local row, and its id is
                            // written onto that row. If an item lacks either key, earlier rows
                            // stay updated, later ones are not, and the catch posts 6 instead of
                            // 7.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject object = jsonArray.getJSONObject(i);
                                String id = object.getString("id");
                                String localTableId = object.getString("localTableId");
                                dbAdapter.updateDailyExpenseRecords(localTableId, id);
                            }
                            handler.obtainMessage(7).sendToTarget();
                            dialog.dismiss();
                            break;
                        // A 201 body gets the same row updates as 200 but posts 8. Its dialog is
                        // closed by the dismiss after the switch.
                        case 201:

                            JSONArray jsonArray25 = jsonObjectMain.getJSONArray("response");

                            for (int i = 0; i < jsonArray25.length(); i++) {
                                JSONObject object = jsonArray25.getJSONObject(i);
                                String id = object.getString("id");
                                String localTableId = object.getString("localTableId");
                                dbAdapter.updateDailyExpenseRecords(localTableId, id);
                            }
                            handler.obtainMessage(8).sendToTarget();

                            break;
                        // A 409 body touches no rows and only posts 25.
                        case 409:

                            handler.obtainMessage(25).sendToTarget();
                            break;

                        // Any other body status, for example 500, posts 6. That is the same code
                        // as a transport failure or a parse error, so the handler cannot tell them
                        // apart.
                        default:
                            handler.obtainMessage(6).sendToTarget();
                            break;

                    }

                }else {
                    handler.obtainMessage(6).sendToTarget();

                }

                // Reached after every switch branch and after the "error" branch, so each path
                // that does not throw closes the dialog here.
                dialog.dismiss();
            }
            catch (Exception e1){
                // Catches any exception, including an empty-string body, a missing key or a
                // failure inside DBAdapter. It closes the dialog and posts 6.
                dialog.dismiss();
                handler.obtainMessage(6).sendToTarget();
                e1.printStackTrace();
            }
        }
    }


    /**
     * Downloads the expense types of one state into the local database. A 200 body inserts the
     * rows and posts 2, a 204 posts 10, and a failed request posts 20. Any other body status, and
     * any exception while parsing or storing, posts nothing, so the caller gets no message for
     * those cases.
     */
    public static class downloadExpenceTypeTask extends AsyncTask<String, Void, String> {


        Context context;
        DBAdapter adapter;
        ProgressDialog dialog;
        Handler handler;
        int stateid;
        /**
         * Rebuilt on each onPostExecute and passed whole to insertExpenseType.
         */
        private List<ExpenseBeen> expenseBeenArrayList;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog.setCancelable(false);
            dialog.setTitle("Please Wait");
            dialog.setMessage("Wait For Download");
            dialog.show();

        }

        /**
         * stateid is placed in the query string as a plain decimal int.
         */
        public downloadExpenceTypeTask(Context context, int stateid, final DBAdapter adapter, Handler handler) {
            this.context = context;
            this.stateid = stateid;
            this.adapter = adapter;
            dialog = new ProgressDialog(context);
            this.handler = handler;


        }

        /**
         * Sends a GET and reads the whole body. getInputStream throws for an HTTP error status, so
         * a 4xx or 5xx reply comes back as "error" rather than as a body.
         */
        protected String doInBackground(String... params) {

            String url = "https://api.expense-tracker.example/ExpenseService/downloadExpenseTypeByStateId?stateId=" + stateid;


            String REQUEST_METHOD = "GET";
            String inputLine;
            String result;
            Log.d("URL11",""+url);
            StringBuilder builder = new StringBuilder();
            HttpURLConnection connection = null;
            try {
                URL myUrl = new URL(url);
                //Create a connection
                connection = (HttpURLConnection)
                        myUrl.openConnection();
                //Set method and headers
                connection.setRequestMethod(REQUEST_METHOD);
                connection.setDoInput(true);
                connection.setRequestProperty("Content-type", "application/json");
                connection.setRequestProperty("Accept", "application/json");
                connection.connect();

                InputStream streamReader = connection.getInputStream();
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(streamReader));
                while ((inputLine = bufferedReader.readLine()) != null) {
                    builder.append(inputLine);
                }
                bufferedReader.close();
                result = builder.toString();
            } catch (Exception r) {
                r.printStackTrace();

                result = "error";
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
            return result;
        }


        protected void onPostExecute(String json) {
            try {
                if (!json.equals("error")) {
                    // The sub-expense table is cleared as soon as any string other than "error"
                    // arrives, before the body is parsed or its status is checked. A 204 or an
                    // unparseable body therefore also leaves that table empty.
                    adapter.deleteSubExpenseTableData();
                    expenseBeenArrayList = new ArrayList<ExpenseBeen>();
                    JSONObject jsonObjectMain = new JSONObject(json);
                    // A missing message or StatusCode key throws before the switch, and the catch
                    // then only closes the dialog.
                    String message = jsonObjectMain.getString("message");
                    int StatusCode = jsonObjectMain.getInt("StatusCode");
                    switch (StatusCode) {

                        case 200:

                            JSONArray jsonArray = jsonObjectMain.getJSONArray("response");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject object = jsonArray.getJSONObject(i);
                                ExpenseBeen expenseBeen = new ExpenseBeen();
                                expenseBeen.setId(object.getString("eId"));
                                expenseBeen.setName(object.getString("expenseType"));
                                // On Android, org.json's getString returns a JSON null as the text
                                // "null", so this test drops rows whose expenseType is null. For
                                // example, items {eId "4", expenseType "A"} and {eId "5",
                                // expenseType null} store only "4".
                                if (!object.getString("expenseType").equals(null) && !object.getString("expenseType").equals("null"))
                                    expenseBeenArrayList.add(expenseBeen);
                            }
                            // An empty or fully filtered list is still passed to
                            // insertExpenseType, and 2 is posted either way.
                            adapter.insertExpenseType(expenseBeenArrayList);
                            handler.obtainMessage(2).sendToTarget();

                            break;
                        case 204:

                            handler.obtainMessage(10).sendToTarget();
                            break;


                        // Any status other than 200 or 204 posts no message; the only visible
                        // effect is the dialog closing.
                        default:

                            break;


                    }

                } else {
                    handler.obtainMessage(20).sendToTarget();

                }

                dialog.dismiss();
            } catch (Exception e) {

                // Catches every exception, including database ones; it closes the dialog and posts
                // nothing.
                dialog.dismiss();

                e.printStackTrace();
            }

        }
    }
    /**
     * Downloads standard rates for one local body, district and election program. Each response
     * item feeds two tables: a sub-expense type row, inserted immediately, and an
     * ExpenseMasterBeen collected for one batch insert after the loop. A 200 body posts 5, a 204
     * posts 10, any other status posts 3, and a failed request posts 20.
     */
    public static class downloadStandardRateTask extends AsyncTask<String, Void, String> {


        Context context;
        DBAdapter dbAdapter;
        ProgressDialog dialog;
        Handler handler;

        String electionProgramId;
        String districtId;
        String localBodyId;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog.setCancelable(false);
            dialog.setTitle("Please Wait");
            dialog.setMessage("Wait For Download");
            dialog.show();

        }

        /**
         * Only stores the three ids and the collaborators; the request is built in doInBackground.
         */
        public downloadStandardRateTask(Context context, String electionProgramId, String districtId, String localBodyId, DBAdapter dbAdapter, Handler handler) {
            this.context = context;
            this.electionProgramId = electionProgramId;
            this.districtId = districtId;
            this.localBodyId = localBodyId;
            this.dbAdapter = dbAdapter;
            dialog = new ProgressDialog(context);
            this.handler = handler;


        }

        protected String doInBackground(String... params) {

            // The three ids are concatenated into the query in this order, as given.
            String URL = "https://api.expense-tracker.example/ExpenseService/downloadMultipleExpense?localBodyId=" + localBodyId + "&districtId=" + districtId + "&electionProgramId=" + electionProgramId;
            String REQUEST_METHOD = "GET";
            String inputLine;
            String result;

            StringBuilder builder = new StringBuilder();
            Log.d("URL33", "" + URL);
            HttpURLConnection connection = null;
            try {
                URL myUrl = new URL(URL);
                //Create a connection
                connection = (HttpURLConnection)
                        myUrl.openConnection();
                //Set method and headers
                connection.setRequestMethod(REQUEST_METHOD);
                connection.setDoInput(true);
                connection.setRequestProperty("Content-type", "application/json");
                connection.setRequestProperty("Accept", "application/json");
                connection.connect();

                InputStream streamReader = connection.getInputStream();
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(streamReader));
                while ((inputLine = bufferedReader.readLine()) != null) {
                    builder.append(inputLine);
                }
                bufferedReader.close();
                result = builder.toString();
            } catch (Exception r) {
                r.printStackTrace();

                result = "error";
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
            // Returns the body, or "error" for any exception, including an HTTP error status,
            // which makes getInputStream throw.
            return result;
        }


        protected void onPostExecute(String json) {
            // A fresh list per call, so rows from an earlier run are never inserted again.
            List<ExpenseMasterBeen> expenseMasterBeenList = new ArrayList<ExpenseMasterBeen>();

            try {
                if (!json.equals("error")) {

                    JSONObject jsonObjectMain = new JSONObject(json);
                    int StatusCode = jsonObjectMain.getInt("StatusCode");
                    switch (StatusCode) {

                        case 200:

                            jsonObjectMain.getString("message");
                            JSONArray jsonArray = jsonObjectMain.getJSONArray("response");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject object = jsonArray.getJSONObject(i);
                                ExpenseMasterBeen expenseBeen = new ExpenseMasterBeen();
                                expenseBeen.setServerid(object.getString("standardRateId"));
                                expenseBeen.setLocalbodyId(object.getString("localBodyId"));
                                expenseBeen.setStandardrate(object.getString("standardRate"));
                                expenseBeen.setExpensetype(object.getString("expenseId"));
                                expenseBeen.setSubexpensetype(object.getString("subExpenseId"));
                                expenseBeen.setMeasuringunit(object.getString("measuringUnit"));
                                expenseBeen.setDescription(object.getString("description"));
                                // Every row from this response gets record type "1".
                                expenseBeen.setRecordtype("1");


                                expenseMasterBeenList.add(expenseBeen);
                                String eId = object.getString("expenseId");
                                String expenseType = object.getString("expenseId");
                                String subexpenseType = object.getString("subExpenseType");
                                String districtid = object.getString("districtId");
                                String subexpenseId = object.getString("subExpenseId");
                                // Sub-expense rows are written one item at a time, before the
                                // batch below. If a later item lacks a key, the earlier
                                // sub-expense rows stay written, the master batch is skipped, and
                                // the catch posts nothing.
                                dbAdapter.insertSubExpenseType(eId, subexpenseType, districtid, subexpenseId);

                            }

                            dbAdapter.open();
                            // The master rows go in as one batch only after every item has parsed.
                            // An empty response array still calls the batch insert with an empty
                            // list and posts 5.
                            dbAdapter.insertFromServerExpenseMaster2(expenseMasterBeenList);
                            handler.obtainMessage(5).sendToTarget();

                            break;
                        case 204:

                            jsonObjectMain.getString("message");
                            handler.obtainMessage(10).sendToTarget();
                            break;


                        default:

                            handler.obtainMessage(3).sendToTarget();
                            break;


                    }

                } else {
                    handler.obtainMessage(20).sendToTarget();

                }

                dialog.dismiss();
            } catch (JSONException e) {

                dialog.dismiss();

                e.printStackTrace();
            }

        }
    }
    /**
     * Follows the same flow as downloadStandardRateTask against the sub-expense type endpoint. Its
     * rows carry an election type instead of a rate, unit and description, and success posts 90. A
     * 204 body posts 10, any other status posts 3, and a failed request posts 20.
     */
    public static class downloadSubExpense extends AsyncTask<String, Void, String> {


        Context context;
        DBAdapter dbAdapter;
        ProgressDialog dialog;
        Handler handler;
        String electionProgramId;
        String districtId;
        String localBodyId;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog.setCancelable(false);
            dialog.setTitle("Please Wait");
            dialog.setMessage("Wait For Download");
            dialog.show();

        }

        public downloadSubExpense(Context context, String electionProgramId, String districtId, String localBodyId, DBAdapter dbAdapter, Handler handler) {
            this.context = context;
            this.electionProgramId = electionProgramId;
            this.districtId = districtId;
            this.localBodyId = localBodyId;
            this.dbAdapter = dbAdapter;
            dialog = new ProgressDialog(context);
            this.handler = handler;


        }

        protected String doInBackground(String... params) {
            // localBodyType and expenseId are fixed at 1 in this query; only the three constructor
            // ids vary between calls.
            String URL = "https://api.expense-tracker.example/ExpenseService/downloadSubExpenseType?electionProgramId=" + electionProgramId + "&districtId=" + districtId + "&localBodyId=" + localBodyId + "&localBodyType=1&expenseId=1";
            String REQUEST_METHOD = "GET";
            String inputLine;
            String result;
            StringBuilder builder = new StringBuilder();
            HttpURLConnection connection = null;
            try {
                URL myUrl = new URL(URL);
                //Create a connection
                connection = (HttpURLConnection)
                        myUrl.openConnection();
                //Set method and headers
                connection.setRequestMethod(REQUEST_METHOD);
                connection.setDoInput(true);
                connection.setRequestProperty("Content-type", "application/json");
                connection.setRequestProperty("Accept", "application/json");
                connection.connect();

                InputStream streamReader = connection.getInputStream();
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(streamReader));
                while ((inputLine = bufferedReader.readLine()) != null) {
                    builder.append(inputLine);
                }
                bufferedReader.close();
                result = builder.toString();
            } catch (Exception r) {
                r.printStackTrace();

                result = "error";
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
            return result;
        }


        protected void onPostExecute(String json) {
            List<ExpenseMasterBeen> expenseMasterBeenList = new ArrayList<ExpenseMasterBeen>();

            try {
                if (!json.equals("error")) {

                    JSONObject jsonObjectMain = new JSONObject(json);
                    int StatusCode = jsonObjectMain.getInt("StatusCode");
                    switch (StatusCode) {

                        case 200:

                            jsonObjectMain.getString("message");
                            JSONArray jsonArray = jsonObjectMain.getJSONArray("response");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject object = jsonArray.getJSONObject(i);
                                ExpenseMasterBeen expenseBeen = new ExpenseMasterBeen();
                                expenseBeen.setServerid(object.getString("standardRateId"));
                                expenseBeen.setLocalbodyId(object.getString("localBodyId"));
                                expenseBeen.setExpensetype(object.getString("expenseId"));
                                expenseBeen.setSubexpensetype(object.getString("subExpenseId"));
                                // electiontype is filled from localBodyType, while the standard
                                // rate, measuring unit and description stay unset on these rows.
                                expenseBeen.setElectiontype(object.getString("localBodyType"));
                                expenseBeen.setRecordtype("1");//server

                                expenseMasterBeenList.add(expenseBeen);
                                String eId = object.getString("expenseId");
                                String expenseType = object.getString("expenseId");
                                String subexpenseType = object.getString("subExpenseType");
                                String districtid = object.getString("districtId");
                                String subexpenseId = object.getString("subExpenseId");
                                // Inserted per item before the batch, so a key missing from a
                                // later item leaves the earlier sub-expense rows written and skips
                                // the master insert.
                                dbAdapter.insertSubExpenseType(eId, subexpenseType, districtid, subexpenseId);

                            }

                            dbAdapter.open();
                            dbAdapter.insertFromServerExpenseMaster2(expenseMasterBeenList);
                            // 90 is posted only after the batch insert returns, even when the
                            // response array was empty.
                            handler.obtainMessage(90).sendToTarget();

                            break;
                        case 204:

                            jsonObjectMain.getString("message");
                            handler.obtainMessage(10).sendToTarget();
                            break;


                        default:

                            handler.obtainMessage(3).sendToTarget();
                            break;


                    }

                } else {
                    handler.obtainMessage(20).sendToTarget();

                }

                dialog.dismiss();
            } catch (JSONException e) {

                dialog.dismiss();

                e.printStackTrace();
            }

        }
    }


    /**
     * Fetches the nomination registrations for one candidate mobile number and election program,
     * and stores them with insertnominationIds. Every handled outcome posts a code: 1 on success,
     * 11 for a 204 body, 12 for a 405 body, and 20 for any other status, a failed request or a
     * JSON error.
     */
    public static class downloadNominationTask extends AsyncTask<String, Void, String> {


        Context context;
        DBAdapter adapter;
        ProgressDialog dialog;
        Handler handler;

        String mobile, epid;

        public downloadNominationTask(Context context, String mobile, String epid, DBAdapter adapter, Handler handler) {
            this.context = context;
            this.mobile = mobile;
            this.epid = epid;
            this.adapter = adapter;
            this.handler = handler;
            dialog = new ProgressDialog(context);

        }


        protected String doInBackground(String... params) {

            // The mobile number and program id are appended to the query as given.
            String SigninURL = "https://api.expense-tracker.example/Nomination/downloadNominationRegNo" + "?" + "candidateMobile=" + mobile + "&epId=" + epid;
            URL url = null;
            String inputLine;
            StringBuilder builder = new StringBuilder();
            String result;
            HttpURLConnection connection = null;
            try {
                url = new URL(SigninURL);
                System.out.println(SigninURL);
                //Create a connection

                connection =
                        (HttpURLConnection) url.openConnection();
                //Set method and headers
                connection.setRequestMethod("GET");
                connection.setDoInput(true);
                connection.setRequestProperty("Content-type", "application/json");
                connection.setRequestProperty("Accept", "application/json");
                connection.connect();

                InputStream streamReader = connection.getInputStream();
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(streamReader));
                while ((inputLine = bufferedReader.readLine()) != null) {
                    builder.append(inputLine);
                }
                bufferedReader.close();
                result = builder.toString();
            } catch (Exception e) {
                e.printStackTrace();
                result = "error";
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }

            // Returns the body, or "error" when the connection, an HTTP error status or the read
            // throws.
            return result;
        }

        protected void onPostExecute(String json) {
            super.onPostExecute(json);
            List<NominationIds> nominationIds = new ArrayList<NominationIds>();

            try {

                // The "error" sentinel skips parsing and posts 20.
                if (!json.equals("error")) {

                    JSONObject jsonObjectMain = new JSONObject(json);


                    String message = jsonObjectMain.getString("message");
                    int code = jsonObjectMain.getInt("StatusCode");

                    // Unlike the other downloads, every status posts a message here, and the
                    // JSONException catch posts 20 as well.
                    switch (code) {
                        case 200:

                            JSONArray jsonArray = jsonObjectMain.getJSONArray("response");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                NominationIds ni = new NominationIds();
                                ni.setNominationId(jsonObject.getString("nominationId"));
                                ni.setNominationRegNo(jsonObject.getString("nominationRegNo"));
                                ni.setElectionProgram(jsonObject.getString("electionProgram"));
                                // wardId and isSymbolAllotted are read as ints. A non-numeric
                                // value throws JSONException, nothing is inserted, and 20 is
                                // posted.
                                ni.setWordid(jsonObject.getInt("wardId"));
                                ni.setIsSymbolAllotted(jsonObject.getInt("isSymbolAllotted"));
                                ni.setWithdrawal_status(jsonObject.getString("withdrawal_status"));
                                nominationIds.add(ni);
                            }
                            // Items are inserted only after all of them have parsed, so one bad
                            // item leaves the stored nominations unchanged. An empty response
                            // array still calls insertnominationIds with an empty list and posts
                            // 1.
                            adapter.insertnominationIds(nominationIds);
                            handler.obtainMessage(1).sendToTarget();
                            break;

                        case 204:
                            handler.obtainMessage(11).sendToTarget();
                            break;

                        case 405:
                            handler.obtainMessage(12).sendToTarget();
                            break;

                        default:
                            handler.obtainMessage(20).sendToTarget();
                            break;

                    }

                } else {
                    handler.obtainMessage(20).sendToTarget();
                }


            } catch (JSONException e) {

                // A JSON error posts 20, the same code as a failed request or an unknown status.
                handler.obtainMessage(20).sendToTarget();
                e.printStackTrace();
            }


        }
    }

}
