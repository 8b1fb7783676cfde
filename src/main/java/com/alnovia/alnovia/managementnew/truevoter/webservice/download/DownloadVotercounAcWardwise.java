/*
 * Downloads voter counts for one assembly constituency and ward number from a JSON HTTP service on
 * an AsyncTask. Each returned row becomes a VoterCountBeans, which is added to chartArrayList and
 * stored with insertVotersWardWise. doInBackground returns "error", "NoData" or the raw response
 * body. onPostExecute turns these into Handler messages 501, 502 or 505, so success is told apart
 * from the part-wise download's 503. A non-cancelable progress dialog covers the request.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;

import com.alnovia.alnovia.managementnew.truevoter.beens.VoterCountBeans;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadVotercounAcWardwise extends AsyncTask<String,Void,String >
{
    ArrayList<VoterCountBeans> chartArrayList=new ArrayList<>();
    String wardNo;
    String AcNo;
    DBAdapter dbAdapter;
    ProgressDialog progressDialog;
    Activity activity;
    Handler handler;
    /**
     * The request URL is kept in a field and rebuilt on each doInBackground run.
     */
    URL url;
    /**
     * The constructor only stores references. The DB adapter is fetched for each row inside the
     * parse loop.
     */
    public DownloadVotercounAcWardwise(Activity activity, Handler handler, String AcNo, String wardNo)
    {
        this.activity=activity;
        this.handler=handler;
        this.AcNo=AcNo;
        this.wardNo=wardNo;





    }

    @Override
    protected void onPreExecute()
    {
        super.onPreExecute();
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("please wait...It may take Upto 1 to 2 minutes...");
        progressDialog.setCancelable(false);
        progressDialog.show();
    }
    @Override
    protected String doInBackground(String... voids)
    {
        // The result starts as "error", so any early exception leaves that value. A successful
        // parse keeps the raw JSON body, and onPostExecute reads that as success.
        String result="error";
        StringBuilder stringBuilder = new StringBuilder();
        HttpURLConnection conn = null;
        BufferedReader reader = null;
        try
        {


            // AcNo and wardNo are concatenated directly into the query string, with the parameter
            // spelled WardNo.
            url = new URL("http://service.example:8100/Web_Services/DashBoardWebServices.svc/DownloadVoterCountAC_WardWise?ACNO="+AcNo+"&WardNo="+wardNo);

             conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("GET");
            conn.setDoInput(true);
            conn.setRequestProperty("Content-type", "application/json");
            conn.setRequestProperty("Accept", "application/json");

            conn.connect();

            int responseCode=conn.getResponseCode();

            System.out.println("Response code: "+responseCode);

            // An HTTP error status makes getInputStream throw, and the catch below then sets
            // "error".
            InputStream in = conn.getInputStream();
            reader = new BufferedReader(new InputStreamReader(in));
            String line;

            while ((line = reader.readLine())!=null)
            {

                stringBuilder.append(line);
            }

            result = stringBuilder.toString();
            Log.i("result on post"," "+result);
            JSONObject jsonObject = new JSONObject(result);
            // This key holds a second, string-encoded JSON array of rows, which is parsed again on
            // the next line.
            String response = jsonObject.getString("DownloadVoterCountAC_WardWiseResult");

            JSONArray jsonArray = new JSONArray(response);

            if (jsonArray.length() != 0)
            {


                for (int i = 0; i < jsonArray.length(); i++)
                {

                    JSONObject json_data = jsonArray.getJSONObject(i);


                    // ERROR and NODATA must both be JSON null, read back as the text "null", for a
                    // row to be stored. Otherwise the loop stops with "error" or "NoData", and
                    // rows stored before that point are kept.
                    if (!json_data.getString("ERROR").equals("null"))
                    {
                        result="error";
                        break;

                    }
                    else if (!json_data.getString("NODATA").equals("null"))
                    {
                        result="NoData";
                        break;
                    } else {


                        String acNo = json_data.getString("ACNO");
                        // This local wardNo shadows the field. The URL has already been built, so
                        // only the stored row uses the server's value.
                        String wardNo = json_data.getString("WardNo");
                        String officerMobileno = json_data.getString("OFFMONO");
                        String officerName = json_data.getString("OFFICENM");
                        String VoteresCount = json_data.getString("COUNT");

                        VoterCountBeans voterVoiceBeen = new VoterCountBeans();
                        voterVoiceBeen.setAcNo(acNo);
                        voterVoiceBeen.setWardNo(wardNo);
                        voterVoiceBeen.setOfficerMobNo(officerMobileno);
                        voterVoiceBeen.setOfficersName(officerName);
                        voterVoiceBeen.setVotersCounts(VoteresCount);

                        chartArrayList.add(voterVoiceBeen);

                        dbAdapter=DBAdapter.getInstance(activity);
                        dbAdapter.insertVotersWardWise(voterVoiceBeen);
                    }


                }
            }
            else
            {
                // An empty array counts as no data.
                result="NoData";
            }


        } catch (Exception e) {
            e.printStackTrace();
            result="error";
        } finally {
            // A failure while closing the reader is only logged, so it does not change result.
            if (reader != null)
            {
                try
                {
                    reader.close();
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
            if (conn != null)
            {
                conn.disconnect();
            }
        }

        // The dialog is dismissed before the result goes back to the UI thread.
        progressDialog.dismiss();
        return result;
    }



    @Override
    protected void onPostExecute(String s)
    {
        super.onPostExecute(s);
        try
        {
            // "error" goes to 501 and "NoData" to 502. Anything else, which is the raw body on
            // success, goes to 505.
            if(s.equals("error"))
            {

                handler.obtainMessage(501).sendToTarget();
            }
            else if(s.equals("NoData"))
            {
                handler.obtainMessage(502).sendToTarget();

            }
            else
            {
                handler.obtainMessage(505).sendToTarget();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            // Any exception while posting falls back to the error code 501.
            handler.obtainMessage(501).sendToTarget();
        }


    }
}
