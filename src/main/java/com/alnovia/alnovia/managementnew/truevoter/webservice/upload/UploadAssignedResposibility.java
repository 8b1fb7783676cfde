/*
 * Sends a prepared data string to the AssignResponsibity SOAP operation and, for each position the
 * server confirms, resets the status column of the matching voter-list row. onPreExecute shows a
 * blocking dialog, and doInBackground returns the first property of the SOAP body, or "Error" on
 * an exception. onPostExecute updates the database and shows a success or failure alert. Reply
 * positions are matched by index to AssignedResponsibilityActivity.id_2, so that list must hold
 * the uploaded ids in the same order before the task runs.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.upload;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.util.Log;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.AssignedResponsibilityActivity;
import com.alnovia.alnovia.managementnew.truevoter.beens.BaseColumn;
import com.alnovia.alnovia.managementnew.truevoter.beens.WebAddressClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.regex.Pattern;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class UploadAssignedResposibility extends AsyncTask<String,Void,String>
{
    private ProgressDialog progressDialog;
    WebAddressClass webAddressClass=new WebAddressClass();
    private SoapObject response;//for responce
    String webAddress= "http://www.votingservice.example:8099/WebServices/PollingDataWebService.asmx";
    public final String SOAP_ACTION = "http://tempuri.org/AssignResponsibity";
    public final String OPERATION_NAME = "AssignResponsibity";
    public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
    public final String SOAP_ADDRESS = "http://www.votingservice.example:8099/WebServices/PollingDataWebService.asmx";

    private Activity activity;
    private Context context;
    /**
     * Pre-serialized payload sent as the single data parameter; it is not parsed here.
     */
    String data;

    public UploadAssignedResposibility(Activity activity,Context context,String data)
    {
        this.activity = activity;
        this.context=context;
        this.data=data;
    }

    /**
     * The user cannot dismiss this dialog; doInBackground closes it on an exception, and
     * onPostExecute closes it on entering its try block.
     */
    @Override
    protected void onPreExecute()
    {
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Data Is Uploading Please Wait...");
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    protected String doInBackground(String... strings)
    {
        String res = null;
        SoapObject request = new SoapObject(WSDL_TARGET_NAMESPACE, OPERATION_NAME);
        PropertyInfo property2 = new PropertyInfo();
        property2.setName("data");
        property2.setValue(data);
        property2.setType(String.class);
        request.addProperty(property2);
        Log.i("data",property2.getValue().toString());

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);
        HttpTransportSE androidHttpTransport = new HttpTransportSE(SOAP_ADDRESS);
        try
        {
            androidHttpTransport.debug = true;
            androidHttpTransport.call(SOAP_ACTION, envelope);
            // bodyIn is cast to SoapObject; a SOAP fault or an empty body makes this cast or
            // getProperty(0) throw, and the catch turns that into "Error".
            response = (SoapObject) envelope.bodyIn;
            String soapObject;
            soapObject=response.getProperty(0).toString();
            Log.i("SoapObject REsponse", " " + response);
            res=soapObject;
            Log.i("REsponse", "" + res);
        } catch (Exception e)
        {
            e.printStackTrace();
            progressDialog.dismiss();
            // "Error" is not "1", so it leads to the failure alert in onPostExecute.
            res = "Error";
        }
        return res;
    }
    @Override
    protected void onPostExecute(String result)
    {
        try {
            DBAdapter dbAdapter = DBAdapter.getInstance(context);
            Log.i("Content Result onPostExecute ", " ::: "+result);
            progressDialog.dismiss();
            if (result != null)
            {
                String upt = "";
                boolean failed = false;
                // The reply is '*'-separated flags, one per uploaded row, e.g. "1*1*0" resets
                // status for id_2 entries 0 and 1, sets failed for entry 2 and ends with the
                // failure alert.
                String[] array = result.split(Pattern.quote("*"));
                for (int i = 0; i < array.length; i++)
                {
                    // Index i ties each flag to id_2.get(i); a reply longer than id_2 throws, and
                    // the catch below skips both alerts.
                    if (array[i].equals("1"))
                    {
                        Log.i("Update VoterList Table Successfully", " Yes==> " + dbAdapter.updateStatusZero(
                                AssignedResponsibilityActivity.id_2.get(i), DBAdapter.TABLE_NAME_VOTER_LIST, BaseColumn.VoterListDownload.status) + " Value ");
                        upt = "1";
                    } else
                    {
                        failed = true;
                    }
                }
                // Success needs at least one "1" and no other value, so a reply made only of "1"
                // flags is the one path to the success alert.
                if (upt.equals("1") && !failed)
                {
                    dataSuccessfullyUpload();
                } else
                {
                    dataUploadingFailed();
                }
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    /**
     * Shows a non-cancelable alert whose OK button only closes it; no caller is notified.
     */
    private void dataSuccessfullyUpload()
    {
        AlertDialog.Builder builder=new AlertDialog.Builder(activity);
        builder.setTitle("Success..");
        builder.setMessage("Data Upload Successfully...");
        builder.setCancelable(false);
        builder.setIcon(R.drawable.ic_success);
        /*--------------------------------NeutralButton-----------------------------------------*/
        builder.setNeutralButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                try
                {
                    dialogInterface.cancel();
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        });
        builder.create();
        builder.show();
    }
    /**
     * Same alert layout as the success one, with the failure title, message and alert icon.
     */
    private void dataUploadingFailed()
    {
        AlertDialog.Builder builder=new AlertDialog.Builder(activity);
        builder.setTitle("Failed..");
        builder.setMessage("Failed To Upload...");
        builder.setCancelable(false);
        builder.setIcon(R.drawable.ic_alert);
        /*--------------------------------NeutralButton-----------------------------------------*/
        builder.setNeutralButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                try
                {
                    dialogInterface.cancel();
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        });
        builder.create();
        builder.show();
    }
    protected void onProgressUpdate(String... values)
    {

    }
    @Override
    protected void onCancelled()
    {

    }
}
