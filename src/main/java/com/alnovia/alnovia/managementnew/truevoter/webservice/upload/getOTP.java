/*
 * Registers a user's mobile number, name, email and IMEI with the `addvoterObjDetails` endpoint in
 * the background. When the reply is accepted, it stores a record in the local database through
 * `DBAdapter` and tells a `Handler` what happened. `doInBackground` returns the body of a 200
 * reply, "" for any other status, or "error" on an exception. `onPostExecute` reads "StatusCode".
 * 200, 201 and 202 save a record carrying the server "id" and send message 1 or 4; 406 sends 8;
 * everything else sends 0. The progress dialog from `onPreExecute` is dismissed on every path of
 * `onPostExecute`.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.upload;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;

import com.google.gson.Gson;
import com.alnovia.alnovia.managementnew.truevoter.beens.ComplaintOTPBeen;
import com.alnovia.alnovia.managementnew.truevoter.beens.verifyotpbeens;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class getOTP extends AsyncTask<String,Void,String>{
    public final String GET_OTP = "https://api.voter-host.example/Voter_Api/addvoterObjDetails";
    private String imeino,Usermobile;
    private Activity mActivity;
    private Handler mHandler;
    private ProgressDialog progressDialog=null;
    private String name;
    private String mobile;
    private String email;
    Context context;
    DBAdapter dbAdapter;

    public getOTP(Activity activity, Context context,String mobile, String name, String email, String imei, Handler hand) {
        this.mActivity=activity;
        this.name=name;
        this.imeino=imei;
        this.mHandler=hand;
        this.mobile=mobile;
        this.Usermobile=mobile;
        this.email = email;
        this.context=context;
        // The database adapter is obtained once at construction and is used only after the reply
        // arrives.
        dbAdapter=DBAdapter.getInstance(context);
    }

    @Override
    protected String doInBackground(String... strings) {
        StringBuilder sb = new StringBuilder();
        URL url= null;
        String text;
        try {
            url = new URL(GET_OTP);
            HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
            httpURLConnection.setRequestMethod("POST");
            httpURLConnection.setRequestProperty("Content-Type", "application/json");
            httpURLConnection.setRequestProperty("Accept", "application/json");
            httpURLConnection.setDoOutput(true);

            httpURLConnection.connect();
            // The body is a JSON array holding a single details object, not a bare object.
            List<verifyotpbeens> items=new ArrayList<>();
            verifyotpbeens beens=new verifyotpbeens();
            beens.setEmail(email);
            beens.setName(name);
            beens.setImeiNo(imeino);
            beens.setMobileNo(mobile);
            items.add(beens);
            Gson gson = new Gson();
            String finalJson =gson.toJson(items);
            System.out.println(url);
            System.out.println(finalJson);
            BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(httpURLConnection.getOutputStream()));
            bufferedWriter.write(finalJson);
            bufferedWriter.close();
            int responseCode = httpURLConnection.getResponseCode();
            System.out.println("Response code: " + responseCode);
            // Only a 200 reply has its body read and returned; the connection is closed before
            // returning.
            if (responseCode == 200) {
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(httpURLConnection.getInputStream()));
                String inputLine = "";
                while ((inputLine = bufferedReader.readLine()) != null) {
                    sb.append(inputLine);
                }
                bufferedReader.close();
                httpURLConnection.disconnect();
                text = sb.toString();
                return text;
            }
            httpURLConnection.disconnect();

        } catch (Exception e) {
            e.printStackTrace();
            text="error";
            return text;
        }
        // Reached for any non-200 status. "" is not "error", so it is parsed, throws
        // `JSONException`, and ends as message 0.
        return "";
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog = new ProgressDialog(mActivity);
        progressDialog.setCancelable(false);
        progressDialog.setTitle("Please Wait");
        progressDialog.setMessage("Wait For OTP");
        progressDialog.show();
    }

    @Override
    protected void onPostExecute(String s) {
        super.onPostExecute(s);
        if(!s.equals("error")){
            try {

                JSONObject jsonObject = new JSONObject(s);
                int StatusCode = jsonObject.getInt("StatusCode");
                // All three accepted codes require an "id" key; if it is missing, `getString`
                // throws and the catch sends message 0.
                if (StatusCode==200 || StatusCode==202 || StatusCode==201) {
                    String id=jsonObject.getString("id");
                    ComplaintOTPBeen item=new ComplaintOTPBeen();
                    item.setUSERMOBILE(Usermobile);
                    item.setNAME(name);
                    item.setEMAIL(email);
                    item.setIMEI(imeino);
                    item.setSERVERID(id);
                    // Codes 202 and 200 both save the record with flag "0" and send message 1,
                    // while 201 saves flag "1" and sends message 4. For example, a reply
                    // {"StatusCode":201,"id":"7"} stores id "7" with flag "1".
                    if(StatusCode==202){
                        dbAdapter.insertComplaintOTP(item,"0");
                        mHandler.obtainMessage(1).sendToTarget();
                    }else if (StatusCode==201){
                        dbAdapter.insertComplaintOTP(item,"1");
                        mHandler.obtainMessage(4).sendToTarget();
                    }else{
                        dbAdapter.insertComplaintOTP(item,"0");
                        mHandler.obtainMessage(1).sendToTarget();
                    }
                } else if(StatusCode==406) {
                    mHandler.obtainMessage(8).sendToTarget();
                }else{
                    mHandler.obtainMessage(0).sendToTarget();
                }
                // The dialog is closed only after the message is sent, on each path that parsed.
                progressDialog.dismiss();
            } catch (JSONException e) {
                e.printStackTrace();
                mHandler.obtainMessage(0).sendToTarget();
                progressDialog.dismiss();
            }
        }
        else {
            mHandler.obtainMessage(0).sendToTarget();
            progressDialog.dismiss();
        }
    }
}
