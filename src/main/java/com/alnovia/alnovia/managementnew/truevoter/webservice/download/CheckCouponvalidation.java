package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Handler;

import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckCouponvalidation extends AsyncTask<String, Void, String> {
	Handler handler;
	Activity activity;
	String refmobno,couponcode,srno;
	ProgressDialog progressDialog;
	DBAdapter dbAdapter;
	public CheckCouponvalidation(Activity a,Handler h,String ref,String c,String s)
	{
		activity=a;
		handler=h;	
		refmobno=ref;
		srno=s;
		couponcode=c;
	}
	@Override
	protected void onPreExecute() {
		super.onPreExecute();	
		progressDialog = new ProgressDialog(activity);
		/*This is show progress dialog with this message */
		progressDialog.setMessage("please wait...It may take Upto 1 to 2 minutes...");
		/*This is show progress dialog can't able to cancel by user*/
		progressDialog.setCancelable(false);
		progressDialog.show();
	}
 // This fires the GET request
	@Override
	protected String doInBackground(String... params) {
		dbAdapter=DBAdapter.getInstance(activity);
		StringBuilder jsonResults = new StringBuilder();
		String resultJson=null;
		try 
		{
			// Query parameters are URL-encoded
			URL url = new URL("http://api.example:8100/Web_Services/OtherWebServices.svc/CheckValidity_DownloadCouponAllotment?scratchCode="
					+URLEncoder.encode(String.valueOf(couponcode), "UTF-8")
					+"&uniqueSrNo="+URLEncoder.encode(String.valueOf(srno), "UTF-8")
					+"&refMobNo="+URLEncoder.encode(String.valueOf(refmobno), "UTF-8"));
			HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
			urlConnection.setRequestMethod("GET");
			urlConnection.setDoInput(true);
			/*set Connction Parameter*/
			urlConnection.setRequestProperty("Content-type",
					"application/json");

			urlConnection.setRequestProperty("Accept",
					"application/json");
			/*Connect URL*/
			urlConnection.connect();

			// Request the response code of the connection
			urlConnection.getResponseCode();	
			InputStream in = urlConnection.getInputStream();
			BufferedReader reader = new BufferedReader(
					new InputStreamReader(in));
			String line = null;

			// Create A String To Store Response Data Line By line
			while ((line = reader.readLine()) != null) 
			{
				// Append Response Data To A String
				jsonResults.append(line);
				resultJson = jsonResults.toString();
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		progressDialog.dismiss();
		return resultJson;


	}
	/* Parse the result and send a message with the validation status */
	
	@Override
	protected void onPostExecute(String result) {
		super.onPostExecute(result);
		String Status="0";
		JSONObject json;
		try {
			json = new JSONObject(result);
			Status=json.getString("CheckValidity_DownloadCouponAllotmentResult");
			if(Status.equals("101"))
			{
				handler.obtainMessage(1001).sendToTarget();
			}
			else if(Status.equals("102")){
				handler.obtainMessage(1002).sendToTarget();
			}
			else{
				handler.obtainMessage(1003).sendToTarget();
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}


}
