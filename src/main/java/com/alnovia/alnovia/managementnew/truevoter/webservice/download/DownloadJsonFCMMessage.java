/*
 * Downloads push messages for a mobile number and date from a JSON web service, stores them
 * through DBAdapter.insertFCMMESSAGE, and reports to a Handler: message 100 after a save, 99
 * otherwise. doInBackground returns the raw body or the literal "error", and its finally block
 * closes the reader and disconnects on both paths. onPostExecute parses every element into a
 * Smsmessagebean. The progress dialog from onPreExecute is dismissed after the message is sent on
 * every branch.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Handler;

import com.alnovia.alnovia.managementnew.truevoter.beens.Smsmessagebean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadJsonFCMMessage extends AsyncTask<String, Void, String> {

    Activity activity;
    ProgressDialog progressDialog;
    DBAdapter adapter;
    Handler handler;
    String date;
    String mobile;

    public DownloadJsonFCMMessage(Activity activity, String mobile, String date, Handler handler) {
        this.activity = activity;
        this.handler = handler;
        this.date = date;
        this.mobile = mobile;
        adapter = DBAdapter.getInstance(activity);

    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog = new ProgressDialog(activity);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("please wait...");
        progressDialog.show();


    }

    @Override
    protected String doInBackground(String... params) {
        StringBuilder result = new StringBuilder();
        HttpURLConnection urlConnection = null;
        BufferedReader bufferedReader = null;
        try {
            // mobile and date go into the query string without encoding.
            URL url = new URL("http://www.app-service.example:8100/Web_Services/FCMWebServices.svc/DownloadFCMMsg?MobileNo=" + mobile + "&Date=" + date);
            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setRequestMethod("GET");
            urlConnection.setDoInput(true);
            urlConnection.setRequestProperty("Content-type", "application/json");
            urlConnection.setRequestProperty("Accept", "application/json");
            urlConnection.connect();
            InputStream inputStream = urlConnection.getInputStream();
            bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                result.append(line);
            }
            return result.toString();
        } catch (Exception e) {
            e.printStackTrace();
            progressDialog.dismiss();
            return "error";
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException ignored) {
                }
            }
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }

    }

    @Override
    protected void onPostExecute(String jsonString) {
        super.onPostExecute(jsonString);

        try {

            List<Smsmessagebean> list = new ArrayList<>();
            // The defaults mean "no error" and "data present"; any single element can flip them.
            String error = "0", noData = "1";

            if (jsonString.contains("DownloadFCMMsgResult")) {
                JSONObject jsnobj = new JSONObject(jsonString);
                String array = jsnobj
                        .getString("DownloadFCMMsgResult");

                JSONArray array1 = new JSONArray(array);

                for (int i = 0; i < array1.length(); i++) {
                    JSONObject jsonObject = array1.getJSONObject(i);
                    Smsmessagebean bean = new Smsmessagebean();
                    bean.setDate(jsonObject.getString("InsertDate"));
                    bean.setMessageBody(jsonObject.getString("MessageBody"));
                    bean.setServerid(jsonObject.getString("FCMMSG_ID"));
                    // Every downloaded message is stored with status "1".
                    bean.setStatus("1");
                    bean.setNotfound(jsonObject.getString("NoData"));
                    bean.setError(jsonObject.getString("Error"));
                    // One element with Error "105" or NoData "107" rejects the whole batch and
                    // nothing is inserted. For example, three messages where the second has NoData
                    // "107" send message 99 and save none.
                    if(bean.getError().equals("105")){
                        error = "105";
                    }
                    if(bean.getNotfound().equals("107")){
                        noData = "107";
                    }
                    list.add(bean);
                }

                if ((error.equals("105"))) {

                    handler.obtainMessage(99).sendToTarget();
                    progressDialog.dismiss();
                } else if (noData.equals("107")) {
                    handler.obtainMessage(99).sendToTarget();
                    progressDialog.dismiss();

                } else {

                    // An empty array leaves both flags at their defaults, so an empty list is
                    // inserted and message 100 is still sent.
                    adapter.insertFCMMESSAGE(list);
                    handler.obtainMessage(100).sendToTarget();
                    progressDialog.dismiss();
                }

            } else if (jsonString.equals("error")) {

                // The "error" string from doInBackground and any body without the result key both
                // send message 99.
                handler.obtainMessage(99).sendToTarget();
                progressDialog.dismiss();
            } else {
                handler.obtainMessage(99).sendToTarget();
                progressDialog.dismiss();
            }
        } catch (Exception e) {

            // A missing key in any element, or malformed JSON, throws before the insert, so
            // nothing is saved and message 99 is sent.
            e.printStackTrace();

            handler.obtainMessage(99).sendToTarget();
            progressDialog.dismiss();
        }
    }


}
