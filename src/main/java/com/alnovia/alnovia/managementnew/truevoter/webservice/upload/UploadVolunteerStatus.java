/*
 * Sends one id/type pair to a volunteer-status web service and tells the caller through a handler
 * whether the server accepted it. doInBackground wraps Id and Type in an AddNumberBeens,
 * serializes a one-element list with Gson and POSTs it. It collects the body on HTTP 200 and
 * otherwise returns an empty string. onPostExecute expects "UpdateStatusVolunteerResult" to hold a
 * JSON array encoded as a string and reads returnData from its first element. It sends message 2
 * when that text contains "1", and 3 in every other case, including any parse error.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.upload;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Handler;

import com.google.gson.Gson;
import com.alnovia.alnovia.managementnew.truevoter.beens.AddNumberBeens;
import com.alnovia.alnovia.managementnew.truevoter.beens.UploadvoterlistfinalBeen;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class UploadVolunteerStatus extends AsyncTask<String,Void,String> {

    Activity activity;
    Handler handler;
    DBAdapter dbAdapter;
    ArrayList<UploadvoterlistfinalBeen> arrayList;
    ProgressDialog progressDialog;

    String Id, Type, statusText;

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog= new ProgressDialog(activity);
        progressDialog.setMessage("please wait...It may take upto 30 seconds...");
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public UploadVolunteerStatus(Activity activity, String id, Handler handler, String type) {
        this.activity= activity;
        this.handler= handler;
        this.Id= id;
        this.Type= type;
    }

    @Override
    protected String doInBackground(String... params) {
        String jsonResponse="";
        dbAdapter= DBAdapter.getInstance(activity);
        HttpURLConnection connection = null;
        try{

            ArrayList<AddNumberBeens> dataList= new ArrayList<>();
            dataList.add(new AddNumberBeens(Id, Type));
            // The service receives a JSON array even though it holds only one entry.
            String json= new Gson().toJson(dataList);
            System.out.println("jsonResponse "+json);
            connection = (HttpURLConnection) new URL("http://upload-server.example:8100/Web_Services/AddRefferances.svc/UpdateStatusVolunteer/statusStr").openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.connect();

            Writer writer= new BufferedWriter(new OutputStreamWriter(connection.getOutputStream()));
            writer.write(json);
            writer.close();

            int responseCode= connection.getResponseCode();
            System.out.println("Response code: "+responseCode);
            // On any code other than 200, or if an exception occurs, jsonResponse stays "", and
            // parsing "" in onPostExecute throws, leading to message 3.
            if (responseCode== 200){

                BufferedReader in= new BufferedReader(new InputStreamReader(connection.getInputStream()));
                String allLines="";
                String inputLine;
                while ((inputLine= in.readLine())!=null){
                    allLines= allLines + inputLine;
                    jsonResponse= jsonResponse + inputLine;
                }
                in.close();
            }
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            // connection stays null if opening the URL failed, so the null check keeps the finally
            // block from throwing.
            if (connection != null) {
                connection.disconnect();
            }
        }
        progressDialog.dismiss();
        return jsonResponse;
    }

    @Override
    protected void onPostExecute(String s) {
        super.onPostExecute(s);
        try{
            dbAdapter= DBAdapter.getInstance(activity);

            System.out.println("on post response "+s);
            JSONObject jsonObject= new JSONObject(s);
            String resultText= jsonObject.getString("UpdateStatusVolunteerResult");
            // The result field is a string containing JSON, so it is parsed a second time. For
            // example, "[{\"returnData\":\"1\"}]" yields returnData "1" and message 2.
            JSONArray jsonArray= new JSONArray(resultText);
            // An empty array throws here, which the catch turns into message 3.
            JSONObject jsonObject1= jsonArray.getJSONObject(0);
            String status= jsonObject1.getString("returnData");
            // contains rather than equals, so any returnData with the digit 1 in it, such as "10",
            // takes the success branch.
            if (status.contains("1")){

                handler.obtainMessage(2).sendToTarget();
            }
            else {
                handler.obtainMessage(3).sendToTarget();
            }

        }catch (Exception e){
            e.printStackTrace();
            handler.obtainMessage(3).sendToTarget();
        }
    }

}
