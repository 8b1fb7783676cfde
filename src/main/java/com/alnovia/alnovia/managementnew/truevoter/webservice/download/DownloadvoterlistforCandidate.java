/*
 * Downloads the voter-analysis rows for one user and reference number, stores them in the local
 * database and reports the outcome to the caller's Handler. doInBackground sends a blocking GET
 * and returns either the raw body or the sentinel "error". onPostExecute then runs on the main
 * thread: it parses the body, maps each row into an UploadvoterlistfinalBeen, inserts the batch
 * through DBAdapter and advances the saved sync time. That sync time in SharedClass is shared
 * state: it is read to build the request and overwritten with endtime only after a successful
 * insert. A non-cancelable progress dialog covers the whole run.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;

import com.alnovia.alnovia.managementnew.truevoter.beens.UploadvoterlistfinalBeen;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import sharedprefrences.SharedClass;

public class DownloadvoterlistforCandidate extends AsyncTask<String, Void, String> {

    Activity activity;
    Handler handler;
    /**
     * Of these values, only usermobno, refmobileno and endtime are read by this class; endtime
     * becomes the next sync time after a successful download.
     */
    String usermobno,refmobileno,Keyword,endtime,starttime,jsonRequest;
    SharedClass sharedClass;
    ProgressDialog progressDialog;
    DBAdapter dbAdapter;
    public DownloadvoterlistforCandidate(Activity activity,Handler handler,String usermobno ,String refmobileno,String Keyword,String starttime,String endtime) {
        this.activity=activity;
        this.handler=handler;
        this.usermobno=usermobno;
        this.refmobileno=refmobileno;
        this.Keyword = Keyword;
        this.starttime = starttime;
        this.endtime = endtime;
        sharedClass=new SharedClass(activity);
    }
    @Override
    protected void onPreExecute () {
        super.onPreExecute();
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("please wait...It may take upto 30 seconds...");
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    protected String doInBackground(String... params) {
        StringBuilder data = new StringBuilder();
        HttpURLConnection urlConnection = null;

        try {
            // The sync time saved by the previous successful run (its endtime) is sent as
            // dateTime, so each request is keyed to where the last download stopped.
            String timesp=sharedClass.getVoterTimeSharedPreference();
            String baseurl = "https://app.example/api/MainAPI/DownloadVoterAnalysisTableData?";
            baseurl+="UserMoNo="+usermobno+"&RefMoNo="+refmobileno+"&dateTime="+timesp ;
            URL url = new URL(baseurl);
            System.out.println("url->> "+baseurl);
            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setRequestMethod("GET");
            urlConnection.setDoInput(true);
            urlConnection.setRequestProperty("Content-type", "application/json");
            urlConnection.setRequestProperty("Accept", "application/json");
            urlConnection.connect();
            // Reading the response code sends the request and waits for the status; for a status
            // of 400 or above getInputStream below throws, so the method returns "error" instead
            // of an error body.
            Log.e("Response code: ", " " + urlConnection.getResponseCode());
            InputStream inputStream = urlConnection.getInputStream();
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
            String line;
            while ((line = reader.readLine()) != null) {
                data.append(line);
            }
            reader.close();
            // Lines are joined without separators; JSON does not depend on line breaks, so the
            // parser sees the same document.
            return data.toString();
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure here (bad URL, network, error status) becomes "error"; onPostExecute
            // cannot parse that as a JSON object, so it ends in the catch block and sends message
            // 500.
            return "error";
        } finally {
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        try {
            Log.i("result on post", " " + result);
            ArrayList<UploadvoterlistfinalBeen> downloadvdata = new ArrayList<UploadvoterlistfinalBeen>();
            // The envelope must be a JSON object holding StatusCode and Message; if either is
            // missing an exception is thrown and reported as 500.
            JSONObject jsonObject3 = new JSONObject(result);
            int scoreCode=jsonObject3.getInt("StatusCode");
            // The value is discarded; the call only makes a missing Message fail the parse.
            jsonObject3.getString("Message");
            // Only 200 leads to the database write; for example StatusCode 404 takes the else
            // branch and sends 2002, while a code such as 500 just closes the dialog and sends
            // nothing.
            if (scoreCode == 200) {
                JSONArray jsonArray = jsonObject3.getJSONArray("DownloadVoterAnalysisTableDataResult");
                Log.e("array size ", "==> " + jsonArray.length());
                // Each row needs every key read below except Address; getString throws for a
                // missing key, which aborts the loop before the insert, so a partial list is never
                // stored.
                for (int k = 0; k < jsonArray.length(); k++) {
                    JSONObject dataobject = jsonArray.getJSONObject(k);
                    UploadvoterlistfinalBeen uploadvoterbeen = new UploadvoterlistfinalBeen();
                    uploadvoterbeen.setAdharCardChangeMobileNo(dataobject.getString("AdharCardChangeMobileNo"));
                    uploadvoterbeen.setAdharCardChangeTimeStamp(dataobject.getString("AdharCardChangeTimeStamp"));
                    uploadvoterbeen.setAdharCardNo(dataobject.getString("AdharCardNo"));
                    uploadvoterbeen.setCaste(dataobject.getString("Caste"));
                    uploadvoterbeen.setCasteChangeMobileNo(dataobject.getString("CasteChangeMobileNo"));
                    uploadvoterbeen.setCasteChangeTimeStamp(dataobject.getString("CasteChangeTimeStamp"));
                    uploadvoterbeen.setColorChangeMobileNo(dataobject.getString("ColorChangeMobileNo"));
                    uploadvoterbeen.setColorChangeTimeStamp(dataobject.getString("ColorChangeTimeStamp"));
                    uploadvoterbeen.setAcNo(dataobject.getString("AcNo"));
                    uploadvoterbeen.setColorChangeValue(dataobject.getString("ColorChangeValue"));
                    uploadvoterbeen.setCreatedby(dataobject.getString("Createdby"));
                    uploadvoterbeen.setDOB(dataobject.getString("DOB"));
                    uploadvoterbeen.setDOBChangeMobileNo(dataobject.getString("DOBChangeMobileNo"));
                    uploadvoterbeen.setDOBChangeTimeStamp(dataobject.getString("DOBChangeTimeStamp"));
                    uploadvoterbeen.setServerId(dataobject.getString("Id"));
                    uploadvoterbeen.setIdCard(dataobject.getString("IdCard"));
                    uploadvoterbeen.setIsVoted(dataobject.getString("IsVoted"));
                    uploadvoterbeen.setIsVotedChangeMobileNo(dataobject.getString("IsVotedChangeMobileNo"));
                    uploadvoterbeen.setIsVotedTimeStamp(dataobject.getString("IsVotedTimeStamp"));
                    uploadvoterbeen.setOccupation(dataobject.getString("Occupation"));
                    uploadvoterbeen.setOccupationChangeMobileNo(dataobject.getString("OccupationChangeMobileNo"));
                    uploadvoterbeen.setOccupationChangeTimeStamp(dataobject.getString("OccupationChangeTimeStamp"));
                    uploadvoterbeen.setPartNo(dataobject.getString("PartNo"));
                    uploadvoterbeen.setPartyChangeMobileNo(dataobject.getString("PartyChangeMobileNo"));
                    uploadvoterbeen.setPartyChangeTimeStamp(dataobject.getString("PartyChangeTimeStamp"));
                    uploadvoterbeen.setPartyId(dataobject.getString("PartyId"));
                    uploadvoterbeen.setQualificationChangeMobileNo(dataobject.getString("QualificationChangeMobileNo"));
                    uploadvoterbeen.setQualificationChangeTimeStamp(dataobject.getString("QualificationChangeTimeStamp"));
                    uploadvoterbeen.setQualificationValue(dataobject.getString("QualificationValue"));
                    uploadvoterbeen.setRefMobileNo(dataobject.getString("RefMobileNo"));
                    uploadvoterbeen.setRepresentativeMobileNo(dataobject.getString("RepresentativeMobileNo"));
                    uploadvoterbeen.setSerialNo(dataobject.getString("SerialNo"));
                    uploadvoterbeen.setUserMobileNo(dataobject.getString("UserMobileNo"));
                    uploadvoterbeen.setVoterChangeMobileNo(dataobject.getString("VoterChangeMobileNo"));
                    uploadvoterbeen.setVoterChangeTimeStamp(dataobject.getString("VoterChangeTimeStamp"));
                    uploadvoterbeen.setVoterMobileNo(dataobject.getString("VoterMobileNo"));
                    uploadvoterbeen.setLattitude(dataobject.getString("Lattitude"));
                    uploadvoterbeen.setLongitude(dataobject.getString("Longitude"));
                    uploadvoterbeen.setHappyPoints(dataobject.getString("HappyPoints"));
                    uploadvoterbeen.setPainPoints(dataobject.getString("PainPoints"));
                    uploadvoterbeen.setVoted(dataobject.getString("Voted"));
                    // These two voted-change fields are filled from the same VoterChangeTimeStamp
                    // and VoterChangeMobileNo keys as the voter-change fields above, so both pairs
                    // hold the same values.
                    uploadvoterbeen.setVotedChangeTimestamp(dataobject.getString("VoterChangeTimeStamp"));
                    uploadvoterbeen.setVotedChangeMobileNo(dataobject.getString("VoterChangeMobileNo"));
                    uploadvoterbeen.setExpectedTimeToVote(dataobject.getString("ExpectedTimeToVote"));
                    uploadvoterbeen.setMoveToVote(dataobject.getString("MoveToVote"));
                    uploadvoterbeen.setMoveToVoteTimeStamp(dataobject.getString("MoveToVoteTimeStamp"));
                    uploadvoterbeen.setMoveToVoteChangeMobileNo(dataobject.getString("MoveToVoteChangeMobileNo"));
                    uploadvoterbeen.setDOM(dataobject.getString("DOM"));
                    // Address is the only key checked with has(); when it is absent the setter is
                    // skipped and the bean keeps its default.
                    if(dataobject.has("Address"))
                    {
                        uploadvoterbeen.setAddress(dataobject.getString("Address"));
                    }
                    uploadvoterbeen.setDescription(dataobject.getString("Description"));
                    uploadvoterbeen.setReligion(dataobject.getString("Religion"));
                    uploadvoterbeen.setArea(dataobject.getString("area"));


                    downloadvdata.add(uploadvoterbeen);
                }
                // The order is insert, then save the sync time, then notify. If the insert throws,
                // endtime is not saved, so the next run sends the same dateTime again, and the
                // handler gets 500 instead of 400.
                dbAdapter = DBAdapter.getInstance(activity);
                dbAdapter.InsertfromserverUpdatevoterlist(downloadvdata);
                sharedClass.setVoterTimeSharedPreference(endtime);
                handler.obtainMessage(400).sendToTarget();

                if(progressDialog.isShowing())
                {progressDialog.dismiss();}
                if (result.equals("error"))
                {
                  if(progressDialog.isShowing())
                    {
                        progressDialog.dismiss();
                    }
                    handler.obtainMessage(500).sendToTarget();
                }
                else
                {
                    if (downloadvdata.size()>0)
                    {
                        dbAdapter = DBAdapter.getInstance(activity);
                    }


                }

            }
            else
            {
                // Every branch closes the dialog; isShowing guards each dismissal so a branch
                // never has to know whether an earlier step already closed it.
                if(progressDialog.isShowing())
                {progressDialog.dismiss();}
                // 404 gets its own message code 2002; any other non-200 code posts no message, so
                // the caller only sees the dialog close.
                if(scoreCode==404){
                    handler.obtainMessage(2002).sendToTarget();
                }
            }

        }
        catch (Exception e) {
            // Reached for an unparsable body (including the "error" sentinel), for missing keys
            // and for database failures; all are reported as 500.
            e.printStackTrace();
            if(progressDialog.isShowing())
            {progressDialog.dismiss();}
            handler.obtainMessage(500).sendToTarget();

        }


    }

}
