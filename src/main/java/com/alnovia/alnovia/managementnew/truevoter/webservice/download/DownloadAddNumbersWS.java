/*
 * Fetches representative records for one user, token and keyword, stores them in the local
 * database and reports the outcome to the caller's Handler as a message code. It runs as an
 * AsyncTask. onPreExecute shows a blocking dialog on the UI thread. doInBackground performs a GET
 * and returns either the whole body as one string or the literal "error". onPostExecute parses the
 * JSON envelope, inserts the records through DBAdapter and closes the dialog. The keyword given to
 * the constructor is part of the request, is stored on every record and decides which success
 * message is sent.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;

import com.alnovia.alnovia.managementnew.truevoter.beens.AddNumberBeens;
import com.alnovia.alnovia.managementnew.truevoter.beens.WebAddressClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadAddNumbersWS extends AsyncTask<String, Void, String> {

    WebAddressClass addressClass = new WebAddressClass();
    String webAddress = "http://www.ballotdesk.example:8099/WebServices/BallotDesk20616.asmx";
    Activity activity;
    ProgressDialog progressDialog;
    /**
     * These are kept for the whole task, and kyeworkd is used both in the query string and after
     * the download.
     */
    String uid, token, kyeworkd;
    Handler handler;

    public DownloadAddNumbersWS(Activity activity, String mUid,String mToken,String mKeyword, Handler handler){
        this.activity = activity;
        this.uid =  mUid;
        this.token = mToken;
        this.kyeworkd = mKeyword;
        this.handler = handler;
    }

    @Override
    protected void onPreExecute() {
        // This runs on the UI thread before doInBackground. The dialog cannot be cancelled by the
        // user, so it stays open until a branch in onPostExecute dismisses it.
        super.onPreExecute();
        // before sending post to server progress Dailog will be show and it will be start.
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Please Wait 2-3 min...");
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    protected String doInBackground(String... params) {


        // To connect the server and send code to server and rescive data
        InputStream inputStream = null;
        HttpURLConnection urlConnection = null;
        String result = "";
        StringBuilder sb=new StringBuilder();

        // Any failure from building the URL to reading the body ends in the catch and yields
        // "error". This includes an HTTP error status, where getInputStream throws.
        try {

            // the token is kept out of the log
            Log.d("dfdhkjfbdj","https://api.ballotdesk.example/Ballot_Desk/downloadrepresentative?uId="+uid+"&token=***&keyword="+kyeworkd);
            URL url = new URL("https://api.ballotdesk.example/Ballot_Desk/downloadrepresentative?uId="+uid+"&token="+token+"&keyword="+kyeworkd);
            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setRequestMethod("GET");
            urlConnection.setDoInput(true);
            urlConnection.setRequestProperty("Content-type", "application/json");
            urlConnection.setRequestProperty("Accept", "application/json");
            urlConnection.connect();
            inputStream = urlConnection.getInputStream();
            BufferedReader in=new BufferedReader(new InputStreamReader(inputStream));

            String line="";
            // readLine drops line breaks, so a multi-line body is joined into one line; the later
            // JSON parsing does not depend on them.
            while((line = in.readLine()) != null )
            {
                sb.append(line);
            }
            result = sb.toString();

        }
        catch(Exception e) {
            e.printStackTrace();
            result = "error";
        }
        finally {
            // This runs on success and on failure, so the stream and connection are released
            // either way; a failure while closing is only printed.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
        // return result string(onPostExecute((String it donwloading then this result string is going to pass on onPostExecute)).

        return result;
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        Log.i("Result onPostExecute", " " + result);
        // show the result which is downloaded from server

        DBAdapter dbAdapter = DBAdapter.getInstance(activity);
        dbAdapter.open();

        try {

            List<AddNumberBeens> listAddNumberFromServer = new ArrayList<>();
            // A result of "error" is not JSON, so this throws and the catch below sends message 3.
            JSONObject json = new JSONObject(result);

            int checkStatus = json.getInt("StatusCode");
            if (checkStatus==200){
                // The array is read as a string and then parsed again, which works whether the
                // server sends a JSON array or a string holding one.
                String array=json.getString("response");
                JSONArray jsonArray=new JSONArray(array);

                // A missing key in any entry throws and abandons the whole batch, so nothing is
                // inserted and message 3 is sent. An empty array still counts as success.
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject json_data = jsonArray.getJSONObject(i);
                    AddNumberBeens addNumberBeens = new AddNumberBeens();

                    addNumberBeens.setMOBILENO(json_data.getString("representativeMobileNo"));
                    addNumberBeens.setREFNAME(json_data.getString("representativeName"));
                    addNumberBeens.setSERVERID(json_data.getString("id"));
                    addNumberBeens.setACNO(json_data.getString("assignAc"));
                    addNumberBeens.setPARTNO(json_data.getString("partNo"));
                    // Every downloaded record is stored as Active and tagged with the keyword it
                    // was requested with.
                    addNumberBeens.setACTIVE("Active");
                    addNumberBeens.setTYPE(kyeworkd);

                    addNumberBeens.setBoothno(json_data.getString("boothNo"));
                    addNumberBeens.setAdd_under(json_data.getString("add_under"));
                    addNumberBeens.setAdd_under_name(json_data.getString("add_under_name"));
                    addNumberBeens.setRole(json_data.getString("boothRole"));
                    addNumberBeens.setDesignation(json_data.getString("designation"));
                    addNumberBeens.setAdd_under_role(json_data.getString("addunderrole"));

                    listAddNumberFromServer.add(addNumberBeens);

                }
            }
            // The status decides the message: 204 sends 10, any other non-200 sends 3, and 200
            // stores the list. For example, status 200 with keyword JUNIOR and two entries inserts
            // two records and sends 5.
            if(checkStatus==204){
                handler.obtainMessage(10).sendToTarget();
                progressDialog.dismiss();
            }
           else if (checkStatus!=200){

                handler.obtainMessage(3).sendToTarget();
                progressDialog.dismiss();
            }

           else {

                dbAdapter.insertAddDownloadedData(listAddNumberFromServer);


                // A keyword other than these three still stores the data but sends no message;
                // only the dialog is closed.
                if(kyeworkd.equals("REFFERENSE")){
                    handler.obtainMessage(2).sendToTarget();
                }
                else  if(kyeworkd.equals("REPRESENTATIVE")){
                    handler.obtainMessage(4).sendToTarget();
                }
                else if(kyeworkd.equals("JUNIOR")){
                    handler.obtainMessage(5).sendToTarget();
                }
                progressDialog.dismiss();
            }

            if (result.equals("error")) {
                handler.obtainMessage(3).sendToTarget();
                progressDialog.dismiss();
            }

        } catch (Exception e) {
            // The inner try stops a failure while reporting the error from escaping onPostExecute.
            try {

                e.printStackTrace();
                handler.obtainMessage(3).sendToTarget();
                progressDialog.dismiss();
            } catch (Exception e1) {
                e1.printStackTrace();
            }

        }

    }


}
