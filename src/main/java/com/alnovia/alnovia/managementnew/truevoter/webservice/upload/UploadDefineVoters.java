/*
 * Sends the voter data string as the data argument of the UserStatus SOAP operation on a
 * background thread, then matches the reply against DefineVotersActivity.id_2 on the UI thread.
 * The reply is a '*'-separated list of flags, where the i-th flag belongs to the i-th id, and each
 * "1" updates that voter row through updateStatusZero. A success alert appears only when at least
 * one flag is "1" and none is anything else. Every other outcome, including a failed call, shows
 * the failure alert. Both alerts are skipped when the activity is finishing or destroyed.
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
import com.alnovia.alnovia.activities.DefineVotersActivity;
import com.alnovia.alnovia.managementnew.truevoter.beens.BaseColumn;
import com.alnovia.alnovia.managementnew.truevoter.beens.WebAddressClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.regex.Pattern;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class UploadDefineVoters extends AsyncTask<String, Void, String> {

    WebAddressClass webAddressClass=new WebAddressClass();
    String webAddress="http://www.appserver.example:8099/WebServices/PollingDataWebService.asmx";
    public final String SOAP_ACTION = "http://tempuri.org/UserStatus";
    public final String OPERATION_NAME = "UserStatus";
    public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
    /**
     * Field initializers run in declaration order, so webAddress is already set when this copies
     * it.
     */
    public final String SOAP_ADDRESS = webAddress;
    private ProgressDialog progressDialog;
    private Activity activity;
    Context context;
    String data;

    public UploadDefineVoters(Activity activity, Context context, String data) {
        this.activity = activity;
        this.context = context;
        this.data = data;
    }

    @Override
    protected void onPreExecute() {
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Data Is Uploading Please Wait...");
        progressDialog.setCancelable(false);
        progressDialog.show();
    }


    @Override
    protected String doInBackground(String... strings) {
        SoapObject request = new SoapObject(WSDL_TARGET_NAMESPACE, OPERATION_NAME);
        PropertyInfo propertyInfo = new PropertyInfo();
        propertyInfo.setName("data");
        propertyInfo.setValue(data);
        propertyInfo.setType(String.class);
        request.addProperty(propertyInfo);
        Log.i("data", propertyInfo.getValue().toString());
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);

        HttpTransportSE httpTransportSE = new HttpTransportSE(SOAP_ADDRESS);
        String response = null;
        try {
            httpTransportSE.debug = true;
            httpTransportSE.call(SOAP_ACTION, envelope);
            response = envelope.getResponse().toString();
            Log.i("Xml REsponse is", " " + httpTransportSE.responseDump);
            Log.i("REsponse", "" + response);
        } catch (Exception exception) {
            exception.printStackTrace();
            progressDialog.dismiss();
            // Sentinel checked first in onPostExecute, which shows the failure alert for it.
            response = "error";
        }
        progressDialog.dismiss();
        return response;

    }

    @Override
    protected void onCancelled() {

    }

    @Override
    protected void onPostExecute(String content) {
        try {
            DBAdapter dbAdapter = DBAdapter.getInstance(context);
            Log.i("Content Result onPostExecute ", " ::: " + content);
            // The dialog's window is gone if the screen was turned meanwhile; the rows are marked
            // all the same.
            try {
                progressDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (content.equals("error")) {
                dataUploadingFailed();
            } else if (content != null) {
                String a = "";
                boolean failed = false;
                // Pattern.quote is needed because split takes a regular expression, and a bare "*"
                // is not a valid one.
                String[] a1 = content.split(Pattern.quote("*"));
                for (int i = 0; i < a1.length; i++) {
                    // For "1*1", ids 0 and 1 are updated and the success alert shows. For "1*0",
                    // id 0 is still updated but the failure alert shows. An empty reply splits to
                    // [""] and also fails.
                    if (a1[i].equals("1")) {
                        // The i-th flag is paired with DefineVotersActivity.id_2.get(i), so the
                        // reply must list flags in the same order as those ids. The update targets
                        // column BaseColumn.VoterListDownload.FIELD_8 of the voter list table.
                        String b = dbAdapter.updateStatusZero(DefineVotersActivity.id_2.get(i), DBAdapter.TABLE_NAME_VOTER_LIST, BaseColumn.VoterListDownload.FIELD_8) + " Value ";
                        Log.i("Update VoterList Table Successfully", " Yes==> " + b);
                        a = "1";
                    } else {
                        failed = true;
                    }
                }
                // a records that at least one row was updated, and failed records that some flag
                // was not "1"; success needs both conditions.
                if (a.equals("1") && !failed) {
                    dataSuccessfullyUpload();
                } else {
                    dataUploadingFailed();
                }
            }
        } catch (Exception exception) {
            // Also reached when content is null or when the reply has more flags than id_2 has
            // entries. Rows updated before the exception stay updated.
            exception.printStackTrace();
            dataUploadingFailed();
        }
    }

    protected void onProgressUpdate(String... values) {
    }

    private void dataSuccessfullyUpload() {
        // no dialog on a screen that was closed or turned meanwhile
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Success..");
        builder.setMessage("Data Upload Successfully...");
        // Not cancelable, so only the OK button closes the alert.
        builder.setCancelable(false);
        builder.setIcon(R.drawable.ic_success);
        builder.setNeutralButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {
                    dialog.cancel();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Same guard as the success alert, because showing a dialog on a finished activity fails.
     */
    private void dataUploadingFailed() {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Failed..");
        builder.setMessage("Failed To Upload...");
        builder.setCancelable(false);
        builder.setIcon(R.drawable.ic_alert);
        builder.setNeutralButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {
                    dialog.cancel();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

}
