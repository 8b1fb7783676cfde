/*
 * Fetches the juniors linked to one mobile number from a SOAP web service and stores each returned
 * mobile-number and name pair in the local database. onPreExecute opens a progress dialog.
 * doInBackground sends the encrypted number and returns the response text, or "error".
 * onPostExecute splits the text and inserts the pairs on the main thread. On success the caller's
 * Handler receives message code 25; on failure a toast is shown.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.alnovia.alnovia.managementnew.truevoter.beens.JuniorClass;
import com.alnovia.alnovia.managementnew.truevoter.beens.WebAddressClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.support.EncDecArray;

import java.util.regex.Pattern;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class DownloadMember extends AsyncTask<String, Void, String> {


    WebAddressClass addressClass=new WebAddressClass();
    ProgressDialog progressDialog;
    Activity activity;
    Handler handler;
    String webAddress="http://www.election.example:8099/WebServices/CheclUserName.asmx";
    private final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
    private final String SOAP_ADDRESS = "http://www.election.example:8099/WebServices/CheclUserName.asmx";

    /**
     * The SOAP_ACTION value is the namespace followed by this operation name.
     */
    private static String OPERATION_NAME = "GetJunior";
    private static String SOAP_ACTION = "http://tempuri.org/GetJunior";

    String mobileNo;

    public DownloadMember(Activity activity, String mobileNo, Handler handler){
        this.activity = activity;
        this.mobileNo = mobileNo;
        this.handler = handler;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Please Wait...");
        progressDialog.setCancelable(false);
        progressDialog.show();

    }

    @Override
    protected String doInBackground(String... p1) {

        HttpTransportSE androidHttpTransport = new HttpTransportSE(SOAP_ADDRESS);
        SoapObject request = new SoapObject(WSDL_TARGET_NAMESPACE,
                OPERATION_NAME);

        // Replaces the field with the result of EncDecArray.encrypt, and that value is what goes
        // into the mobileNo SOAP property.
        mobileNo = EncDecArray.encrypt(mobileNo);
        PropertyInfo PI1 = new PropertyInfo();
        PI1.setName("mobileNo");
        PI1.setValue(mobileNo);
        PI1.setType(String.class);
        request.addProperty(PI1);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                SoapEnvelope.VER11);
        // dotNet mode makes ksoap2 serialize the properties in the form an ASP.NET .asmx service
        // expects.
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);
        String result = null;
        try {
            // debug keeps the raw reply in responseDump so it can be logged below.
            androidHttpTransport.debug = true;
            androidHttpTransport.call(SOAP_ACTION, envelope);
            String str = envelope.getResponse().toString();
            result = str;
            Log.i("Xml Response", ' ' + androidHttpTransport.responseDump);
            Log.i("output is", ' ' + result);
        } catch (Exception e) {
            progressDialog.dismiss();
            // "error" is the marker that onPostExecute tests for. Any exception from the call or
            // from reading the response ends up here.
            result = "error";
        }
        progressDialog.dismiss();
        return result ;
    }

    @Override
    protected void onPostExecute(String resultData) {
        super.onPostExecute(resultData);
        Log.i("Result onPostExecute",' '+resultData);
        progressDialog.dismiss();
        DBAdapter db = DBAdapter.getInstance(activity);
        db.open();
        try {
            if (resultData != null && !"error".equals(resultData)) {
                // Response alternates mobile number and name, separated by '*'
                String str[] = resultData.split(Pattern.quote("*"));
                // Reads the tokens two at a time: str[i] is the mobile number and str[i+1] the
                // name. For "11*Ann*22*Bob" it inserts (11, Ann) and then (22, Bob). With an odd
                // token count, the last str[i+1] throws. The catch below logs it after the earlier
                // pairs are already inserted, and no handler message is sent.
                for(int i =0;i<str.length;i+=2)
                {
                    System.out.println("Mobile No "+str[i]+"\n"+"Name "+str[i+1]);

                    JuniorClass jc = new JuniorClass();
                    jc.setMobileNo(str[i]);
                    jc.setName(str[i+1]);
                    db.insertJunior(jc);
                }
                // Sent only after every pair has been inserted.
                handler.obtainMessage(25).sendToTarget();
            } else {
                Toast.makeText(activity, "Failed to getting data", Toast.LENGTH_SHORT).show();
            }
        }catch (Exception e){
            e.printStackTrace();
        } finally {
            // Closes the database on every path, including after a parse exception.
            db.close();
        }

    }

}
