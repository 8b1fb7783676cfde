/*
 * Downloads the voter list of one booth from a JSON web service on a background thread and
 * replaces the local voter list table with it. onPreExecute shows a blocking dialog.
 * doInBackground makes a GET request, reads the body and maps each BoothDetailsResult entry to a
 * PojoHelper tagged with the user and reference mobile numbers, then deletes the stored list and
 * inserts the new one. It returns the raw JSON, "nodata" or "error", which onPostExecute turns
 * into Handler message 100, 200 or 500. All input comes from the constructor, and the arguments
 * passed to execute() are not read.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;

import com.alnovia.alnovia.activities.VoterList_Activity;
import com.alnovia.alnovia.managementnew.truevoter.beens.PojoHelper;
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

public class DownloadBoothWiseSearch extends AsyncTask<String,Void,String>
{
    Activity activity;
    Handler handler;
    VoterList_Activity voterList_activity;
    ProgressDialog progDailog,progressDialog;
    int length;
    DBAdapter dbAdapter;
    String assemblyid;
    String wardno;
    String boothNo;
    String maxserverid;
    String localBodyId;
    String localBodyType;
    String userMno;
    String refMno;
    String jsonRequest;
    String keyword;
    /**
     * maxserverid is sent as the maxid parameter; userMno and refMno are never sent but are copied
     * into every stored row.
     */
    public DownloadBoothWiseSearch(Activity activity,
                                   Handler handler,
                                   String assemblyid,
                                   String wardno,
                                   String boothNo,
                                   String maxserverid,
                                   String localBodyId,
                                   String localBodyType,
                                   String userMno,
                                   String refMno,
                                   String keyword)
    {
        this.activity = activity;
        this.handler = handler;
        this.assemblyid = assemblyid;
        this.wardno = wardno;
        this.boothNo = boothNo;
        this.maxserverid = maxserverid;
        this.localBodyId = localBodyId;
        this.localBodyType = localBodyType;
        this.userMno = userMno;
        this.refMno = refMno;
        this.keyword = keyword;
    }

    @Override
    protected void onPreExecute()
    {
        super.onPreExecute();
        // Users cannot cancel the dialog; doInBackground dismisses it after the download on both
        // the success and the error path.
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("please wait...It may take Upto 1 to 2 minutes...");
        progressDialog.setCancelable(false);
        progressDialog.show();
    }


    @Override
    protected String doInBackground(String... params)
    {
        final StringBuilder builder = new StringBuilder();
        String json = "";
        URL url = null;
        HttpURLConnection conn = null;
        try
        {
            // Only "boothwise" sets url; for any other keyword url stays null, openConnection
            // throws, and the catch returns "error".
            if (keyword.equals("boothwise"))
            {
                url = new URL("https://truevoters"+".maharashtra.gov.in/WCFVoterSearchWS.svc/BoothDetails?acno="+assemblyid+"&wardno="+wardno+"&boothno="+boothNo+"&maxid="+maxserverid);
            }

            conn = (HttpURLConnection) url.openConnection();

            System.out.println("assemblyid "+assemblyid);
            System.out.println("wardno "+wardno);
            System.out.println("maxserverid "+maxserverid);

            conn.setRequestMethod("GET");
            conn.setDoInput(true);
            conn.setRequestProperty("Content-type", "application/json");
            conn.setRequestProperty("Accept", "application/json");
            conn.connect();

            // The response code is only logged; for codes of 400 and above getInputStream throws
            // IOException, which ends in the catch as "error".
            int responseCode=conn.getResponseCode();

            System.out.println("Response code: " + responseCode);

            InputStream in = conn.getInputStream();
            // Joins the body's lines without separators, which JSON parsing tolerates;
            // try-with-resources closes the reader and the stream beneath it.
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(in)))
            {
                String line = "";
                while ((line = reader.readLine()) != null) {
                    builder.append(line);
                }
            }

            json = builder.toString();
            Log.i("result on post"," "+json);

            List<PojoHelper>helpers = new ArrayList<>();
            JSONObject response = new JSONObject(json);
            JSONArray jsonArray;
            if (keyword.equals("wardwise"))
            {
                jsonArray = response.getJSONArray("BoothDetailsResult");
            }
            else
            {
                jsonArray = response.getJSONArray("BoothDetailsResult");
            }

            // An empty array returns "nodata" and leaves the stored voter list unchanged.
            length = jsonArray.length();
            if (length == 0)
            {
                json = "nodata";
            }
            else
            {
                Log.e("array size ", "==> " + length);

                for (int i = 0; i < jsonArray.length(); i++)
                {
                    JSONObject object = jsonArray.getJSONObject(i);
                    PojoHelper pojoHelper = new PojoHelper();
                    // Every key is required: getString throws for a missing one, and the whole
                    // download becomes "error" before any database change.
                    String AC_NO = object.getString("AC_NO");
                    String AGE = object.getString("AGE");
                    String BoothAddress = object.getString("BoothAddress");
                    String BoothNumber = object.getString("BoothNumber");
                    String FM_NAMEEN = object.getString("FM_NAMEEN");
                    String IDCARD_NO = object.getString("IDCARD_NO");
                    // Only the ID card number is trimmed; all other values are stored as received.
                    IDCARD_NO = IDCARD_NO != null ? IDCARD_NO.trim() : IDCARD_NO;
                    String Id = object.getString("Id");
                    String LASTNAMEEN = object.getString("LASTNAMEEN");
                    String Lastname_v1 = object.getString("Lastname_v1");
                    String PART_NO = object.getString("PART_NO");
                    String RLN_FM_NMEN = object.getString("RLN_FM_NMEN");
                    String RLN_FM_NM_v1 = object.getString("RLN_FM_NM_v1");
                    String SEX = object.getString("SEX");
                    String SLNOINPART = object.getString("SLNOINPART");
                    String Sr = object.getString("Sr");
                    String WardNo = object.getString("WardNo");
                    String boothname = object.getString("boothname");
                    String fm_name_v1 = object.getString("fm_name_v1");
                    String SerialNoInBooth = object.getString("SerialNoInBooth");
                    String Section_No = object.getString("Section_No");
                    String house_no = object.getString("house_no");
                    String section_name_v1 = object.getString("section_name_v1");

                    pojoHelper.setAC_NO(AC_NO);
                    pojoHelper.setAGE(AGE);
                    pojoHelper.setBoothAddress(BoothAddress);
                    pojoHelper.setBoothNumber(BoothNumber);
                    pojoHelper.setFM_NAMEEN(FM_NAMEEN);
                    pojoHelper.setIDCARD_NO(IDCARD_NO);
                    // The entry's Id is stored as the server id, and further down section_name_v1
                    // is stored as the section address.
                    pojoHelper.setServerId(Id);
                    pojoHelper.setLASTNAMEEN(LASTNAMEEN);
                    pojoHelper.setLastname_v1(Lastname_v1);
                    pojoHelper.setPART_NO(PART_NO);
                    pojoHelper.setRLN_FM_NMEN(RLN_FM_NMEN);
                    pojoHelper.setRLN_FM_NM_v1(RLN_FM_NM_v1);
                    pojoHelper.setSEX(SEX);
                    pojoHelper.setSLNOINPART(SLNOINPART);
                    pojoHelper.setSr(Sr);
                    pojoHelper.setWardNo(WardNo);
                    pojoHelper.setBoothname(boothname);
                    pojoHelper.setFm_name_v1(fm_name_v1);

                    pojoHelper.setUSERMONO(userMno);
                    pojoHelper.setREFMOBNO(refMno);


                    pojoHelper.setSerialNoInBooth(SerialNoInBooth);
                    pojoHelper.setSection_No(Section_No);
                    pojoHelper.setHouse_no(house_no);
                    pojoHelper.setSectionaddress(section_name_v1);

                    helpers.add(pojoHelper);
                }

                dbAdapter = DBAdapter.getInstance(activity);

                // The whole stored voter list is cleared before the insert, so afterwards it holds
                // only this booth's entries; if either call throws, the result is "error".
                dbAdapter.deleteVoterList();

                dbAdapter.insertVoterList(helpers);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            json = "error";
        }
        finally
        {
            // Runs on success and failure; conn is null only when no connection object was
            // created.
            if (conn != null)
            {
                conn.disconnect();
            }
        }
        progressDialog.dismiss();
        // On success json still holds the full response text, which onPostExecute treats as
        // success because it matches neither "error" nor "nodata".
        return json;
    }

    @Override
    protected void onPostExecute(String result)
    {
        super.onPostExecute(result);

        try
        {
            // "error" sends 500 and "nodata" sends 200; any other string, including the JSON text
            // of a successful download, sends 100.
            if (result.equals("error"))
            {
                handler.obtainMessage(500).sendToTarget();
            }
            else if (result.equals("nodata"))
            {
                handler.obtainMessage(200).sendToTarget();
            }
            else
            {
                handler.obtainMessage(100).sendToTarget();
            }
        } catch (Exception e)
        {
            e.printStackTrace();
            handler.obtainMessage(500).sendToTarget();
        }
    }
}
