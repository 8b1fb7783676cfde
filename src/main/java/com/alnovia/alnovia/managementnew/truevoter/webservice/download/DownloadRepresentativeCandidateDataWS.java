/*
 * Fetches one user's downloaded voter detail records from a SOAP web service and stores them in
 * the local database, reporting the outcome to the caller through a Handler. AsyncTask drives the
 * order of steps: onPreExecute shows a blocking progress dialog, doInBackground encrypts the
 * mobile number, sends it and returns the raw response text, and onPostExecute parses that text
 * and inserts each record through DBAdapter. The Handler receives message 5 after every record has
 * been inserted, and message 0 when the service answers "0", when the call failed, or when parsing
 * or inserting throws.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;

import com.alnovia.alnovia.managementnew.truevoter.beens.VoterExtraDetails;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.support.EncDecArray;

import java.util.regex.Pattern;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

/**
 * Takes no execute() arguments; the mobile number comes from the constructor, and the String
 * result is the raw SOAP response or the marker "error".
 */
public class DownloadRepresentativeCandidateDataWS extends AsyncTask<String,Void,String>
{
    Activity activity;
    DBAdapter dbAdapter;
    Handler handler;
    ProgressDialog progressDialog;
    /**
     * Holds the plain number until doInBackground replaces it with its encrypted form, so after
     * the call it no longer holds the number as given.
     */
    String UserMobile;

    // soap action of the web method
    public final String SOAP_ACTION = "http://tempuri.org/DownloadVoterDetails";
    // method name in wsdl file
    public final String OPERATION_NAME = "DownloadVoterDetails";
    // namespace of wsdl file
    public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
    public final String SOAP_ADDRESS = "http://service.example:8099/WebServices/Service.asmx";
    SoapObject response = null;
    public DownloadRepresentativeCandidateDataWS(Activity activity,String UserMobile,Handler handler)
    {
        this.activity=activity;
        this.handler=handler;
        dbAdapter=DBAdapter.getInstance(activity);
        this.UserMobile=UserMobile;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // The dialog is not cancelable, so the user cannot dismiss it while the request runs;
        // doInBackground dismisses it on both the success and the failure path.
        progressDialog=new ProgressDialog(activity);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please Wait..");
        progressDialog.show();
    }

    @Override
    protected String doInBackground(String... params)
    {
        SoapObject request = new SoapObject(WSDL_TARGET_NAMESPACE, OPERATION_NAME);
        // Set all input params
        UserMobile = EncDecArray.encrypt(UserMobile);

        PropertyInfo p1 = new PropertyInfo();
        p1.setName("usrMobileNumber");
        p1.setValue(UserMobile);
        p1.setType(String.class);


        request.addProperty(p1);

        System.out.println("UserMobile is "+UserMobile);
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        // dotNet makes ksoap2 serialise the request in the form an ASP.NET .asmx service expects.
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);
        HttpTransportSE androidHttpTransport = new HttpTransportSE(SOAP_ADDRESS);
        String s=null;
        try
        {
            // debug must be on before call() so that responseDump is filled with the raw reply
            // printed below.
            androidHttpTransport.debug = true;
            androidHttpTransport.call(SOAP_ACTION, envelope);
            s=envelope.getResponse().toString();
            String res=androidHttpTransport.responseDump;
            System.out.println(res);
        }
        catch (Exception e)
        {

            e.printStackTrace();
            progressDialog.dismiss();
            Log.i("Response in exception"," "+s);
            // Any failure, including a null response whose toString() throws, becomes "error",
            // which onPostExecute checks for, so the returned string is never null.
            s= "error";

        }
        progressDialog.dismiss();
        return s;
    }
    @Override
    protected void onPostExecute(String s)
    {
        super.onPostExecute(s);
        try {
            if (s.equals("0"))
            {
                handler.obtainMessage(0).sendToTarget();
            }
            else if (s.contains("error"))
            {
                handler.obtainMessage(0).sendToTarget();
            } else {
                // records are separated by '#', fields by '*'
                String[] s1 = s.split(Pattern.quote("#"));
                // String.split drops trailing empty strings, so "a*b#" gives one record; e.g.
                // "1*2*...*17#1*2*...*17" gives two records of 17 fields each.
                for (int i = 0; i <= s1.length - 1; i++) {
                    // '*' is a regex metacharacter, so it must be quoted to split on the literal
                    // character; a record with fewer than 17 fields throws
                    // ArrayIndexOutOfBoundsException, which the catch turns into message 0.
                    String arr[] = s1[i].split(Pattern.quote("*"));
                    VoterExtraDetails votersDetailBeen2 = new VoterExtraDetails();
                    votersDetailBeen2.setServerid(arr[0]);
                    votersDetailBeen2.setAcNo(arr[1]);
                    votersDetailBeen2.setPartNo(arr[2]);
                    votersDetailBeen2.setSrNo(arr[3]);
                    votersDetailBeen2.setCid(arr[4]);
                    votersDetailBeen2.setItemId(arr[5]);
                    votersDetailBeen2.setValue(arr[6]);
                    votersDetailBeen2.setCreatedBy(arr[7]);
                    votersDetailBeen2.setRefference(arr[8]);
                    votersDetailBeen2.setCreatedDate(arr[9]);
                    votersDetailBeen2.setWardno(arr[10]);
                    votersDetailBeen2.setBoothNo(arr[11]);
                    votersDetailBeen2.setImei(arr[12]);
                    votersDetailBeen2.setModifiedDate(arr[13]);
                    votersDetailBeen2.setModifiedBy(arr[14]);
                    votersDetailBeen2.setMarathiname(arr[15]);
                    votersDetailBeen2.setEnglishname(arr[16]);


                    // Each record is inserted as soon as it is parsed, so if a later record fails,
                    // rows inserted before it stay in the database.
                    long l=dbAdapter.insertDownloadedVoterDetails(votersDetailBeen2);
                    System.out.println(l);

                }

                // Sent only after the loop has inserted every record.
                handler.obtainMessage(5).sendToTarget();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            handler.obtainMessage(0).sendToTarget();
        }
    }
}
