/*
 * Posts a caller-supplied profile string to a fixed HTTP endpoint on a background thread and
 * reports success or failure to a `Handler` as message 25 or 26. `doInBackground` returns the body
 * of a 200 reply and "error" for any other status or exception. `onPostExecute` looks for a
 * "newProfileResult" value and reads it as a JSON array. The `Error` and `returnString` of the
 * last array element then decide the message. The `what` passed to the constructor chooses between
 * two rules: mode 1 checks error codes and then status, mode 2 checks status only.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.upload;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;

import com.alnovia.alnovia.managementnew.truevoter.beens.WebAddressClass;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONArray;
import org.json.JSONObject;
import org.ksoap2.serialization.SoapObject;

public class UserProfileWebService extends AsyncTask<String, Void, String> {

    WebAddressClass addressClass =new WebAddressClass();
    String address=addressClass.mainWebService;
    public final String SOAP_ACTION = "http://tempuri.org/newProfile";
    public final String OPERATION_NAME = "newProfile";
    public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
    public final String SOAP_ADDRESS = addressClass.mainWebService;
    SoapObject response=null;
    Context mContext;
    String string,res;
    int what;
    ProgressDialog pDialog;
    Handler handler;
    Activity activity;
    /**
     * `string` is written as the raw request body with no encoding or content type added; `what`
     * selects the decision rule in `onPostExecute`.
     */
    public UserProfileWebService(Activity activity, Context contex,
                                 String string,Handler handler,int what)
    {
        this.mContext = contex;
        this.string = string;
        this.activity =activity;
        this.handler =handler;
        this.what =what;
    }

    @Override
    protected void onPreExecute() {
        pDialog= new ProgressDialog(activity);
        pDialog.setMessage("Please wait...");
        pDialog.setIndeterminate(false);
        pDialog.setCancelable(false);
        pDialog.show();
    }

    protected String doInBackground(String... passing) {
        URL url = null;
        StringBuilder sb = new StringBuilder();

        //getting response from server.
        try {
            url = new URL("http://www.registration-host.example:8100/Web_Services/Registration.svc/newProfile/profileString");
            HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setRequestMethod("POST");
            urlConnection.setDoOutput(true);

            urlConnection.connect();
            BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(urlConnection.getOutputStream()));
            bw.write(string);
            bw.close();

            int responseCode = urlConnection.getResponseCode();
            System.out.println("Response code: " + responseCode);
            if (responseCode == 200) {
                BufferedReader br = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                String inputLine = "";
                while ((inputLine = br.readLine()) != null) {
                    sb.append(inputLine);
                }
                br.close();

                // The reply lines are joined without separators, which is enough for JSON because
                // line breaks carry no meaning there.
                res = sb.toString();
            } else {
                res = "error";
            }
            urlConnection.disconnect();

        } catch (Exception e) {
            e.printStackTrace();
            res = "error";
        }

        return res;
    }

    protected void onProgressUpdate(String... values) {

    }

    @Override
    protected void onCancelled() {
        Log.i("onCancel "," cancled ");
    }

    @Override
    protected void onPostExecute(String res) {
        try{
            Log.i("DATA REACH SUCCESS.......!!!", " " + res);
            pDialog.dismiss();
            // A plain substring test on the raw text comes before any parsing, so a reply without
            // the key, including "error", goes straight to message 26.
            if(res.contains("newProfileResult")){
                JSONObject jsonObject = new JSONObject(res);
                // `getString` returns text whether the value is a string or an array, and that
                // text is parsed again as an array.
                String jsonResponse = jsonObject.getString("newProfileResult");
                String status ="";
                JSONArray jArray = new JSONArray(jsonResponse);
                String error = "";
                // Each pass overwrites `error` and `status`, so only the last element decides the
                // outcome; an empty array leaves both as "".
                for(int i = 0; i< jArray.length();i++){
                    JSONObject json = jArray.getJSONObject(i);
                    error = json.getString("Error");
                    status = json.getString("returnString");
                    Log.e("res"," "+status);
                }
                // In mode 1, an `Error` of 4, 8, 2, 0, 6 or 5 sends 26 before the status is looked
                // at. For example, `Error` "0" with `returnString` "1" gives 26. `Error` "" with
                // `returnString` "1" gives 25.
                if(what==1){
                    if (error.equals("4")) {
                        Log.i("DATA REACH FAILD ", " " + error);
                        pDialog.dismiss();
                        handler.obtainMessage(26).sendToTarget();
                    } else if (error.equals("8")) {
                        pDialog.dismiss();
                        handler.obtainMessage(26).sendToTarget();
                    } else if (error.equals("2")) {
                        pDialog.dismiss();
                        handler.obtainMessage(26).sendToTarget();
                    } else if (error.equals("0")) {
                        pDialog.dismiss();
                        handler.obtainMessage(26).sendToTarget();
                    } else if (error.equals("6")) {
                        pDialog.dismiss();
                        handler.obtainMessage(26).sendToTarget();
                    } else if (error.equals("5")) {
                        pDialog.dismiss();
                        handler.obtainMessage(26).sendToTarget();
                    }
                    else if (status.equals("4")) {
                        Log.i("DATA REACH FAILD ", " " + error);
                        pDialog.dismiss();
                        handler.obtainMessage(26).sendToTarget();
                    } else if (status.equals("8")) {
                        pDialog.dismiss();
                        handler.obtainMessage(26).sendToTarget();
                    } else if (status.equals("2")) {
                        pDialog.dismiss();
                        handler.obtainMessage(26).sendToTarget();
                    } else if (status.equals("0")) {
                        pDialog.dismiss();
                        handler.obtainMessage(26).sendToTarget();
                    } else if (status.equals("6")) {
                        pDialog.dismiss();
                        handler.obtainMessage(26).sendToTarget();
                    } else if (status.equals("5")) {
                        pDialog.dismiss();
                        handler.obtainMessage(26).sendToTarget();
                    }
                    else if (status.contains("1")) {
                        handler.obtainMessage(25).sendToTarget();
                        pDialog.dismiss();
                    }
                    else{
                        pDialog.dismiss();
                        handler.obtainMessage(26).sendToTarget();
                    }
                }

                else if (what==2){
                    if (status.contains("1")) {
                        handler.obtainMessage(25).sendToTarget();
                    } else{
                        handler.obtainMessage(26).sendToTarget();
                    }
                }
            }else {
                pDialog.dismiss();
                handler.obtainMessage(26).sendToTarget();
            }
        }
        catch (Exception e)
        {
            // Any parse failure, such as invalid JSON or a missing "Error" or "returnString" key,
            // is reported as failure (26).
            e.printStackTrace();
            handler.obtainMessage(26).sendToTarget();
        }
    }
}
