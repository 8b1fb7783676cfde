/*
 * Serializes a fixed list of three employee objects with Gson and posts the bare JSON array over
 * HTTP, reading the host from the legacy.server.ip system property, with a fallback.
 * doInBackground returns the body on HTTP 200, the status code as text on other statuses, and
 * "error" if anything is thrown. onPostExecute only prints the result and notifies no one, so
 * callers get no outcome from this task.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.upload;

import android.os.AsyncTask;

import com.google.gson.Gson;
import com.alnovia.alnovia.managementnew.truevoter.beens.employee;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class JsonUploadData extends AsyncTask<String, Void, String > {
    @Override
    protected void onPreExecute() {
        super.onPreExecute();

    }

    @Override
    protected String doInBackground(String... strings) {
        String result = "";

        try {
            Gson gson = new Gson();
            List<employee> empList=new ArrayList<employee>();
            employee emp=new employee("Alex","Nilanga","1000","IT2");
            empList.add(emp);
            emp=new employee("Sam","kolhapur","2000","IT");
            empList.add(emp);
            emp=new employee("Chris","Man","3000","IT");
            empList.add(emp);
           // Gson turns the list into a JSON array, with each object's keys taken from the
           // employee class fields.
           String jsonResponse = gson.toJson(empList);
            System.out.println("jsonResponse " + jsonResponse);

            // Wraps the array under a "contacts" key and adds a literal quote at each end.
            // newjsonResponse2 below is the same without the quotes.
            String newjsonResponse="\"{\"contacts\":"+jsonResponse+"}\"";
            System.out.println("newjsonResponse " + newjsonResponse);

            String newjsonResponse2="{\"contacts\":"+jsonResponse+"}";
            System.out.println("newjsonResponse2 " + newjsonResponse2);

            InputStream jsData=new ByteArrayInputStream(jsonResponse.getBytes("UTF_8"));

            InputStream jsData1=new ByteArrayInputStream(newjsonResponse.getBytes("UTF_8"));

            InputStream jsData12=new ByteArrayInputStream(newjsonResponse2.getBytes("UTF_8"));
            // System.getProperty returns the second argument when legacy.server.ip is unset, so
            // the URL always has a host.
            URL url=new URL("http://" + System.getProperty("legacy.server.ip", "203.0.113.10") + ":8080/Service1.svc/UploadDataFile/jsData");

            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("POST");

            conn.setDoOutput(true);

            conn.connect();


            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(conn.getOutputStream()));
            writer.write(jsonResponse);
            writer.close();

            // Example: 200 returns the body lines joined without separators, because readLine
            // drops line breaks. 404 returns "404".
            int code = conn.getResponseCode();
            System.out.println("Response code: " + code);
            if (code == 200) {
                BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                String line;

                while ((line = reader.readLine()) != null) {
                    result = result + line;
                }
                reader.close();
            }
            else
                result = String.valueOf(conn.getResponseCode());
        }
        catch (Exception e){
            e.printStackTrace();
            result="error";
        }

        return result;
    }

    @Override
    protected void onPostExecute(String s) {
        // Only prints the result. No UI or handler is updated, whatever the outcome.
        super.onPostExecute(s);
        try{
            System.out.println("on post response "+s);
        }
        catch (Exception e){
            e.printStackTrace();
        }

    }
}
