/*
 * Sends the contact data string as the FamiliesString argument of the InsertFamilies SOAP
 * operation on a background thread, then matches the reply against EmergencyContact.id_2 on the UI
 * thread. The reply is a '*'-separated list of flags, where the i-th flag belongs to the i-th id.
 * Each "1" passes that id, with the emergency contact table name, to
 * updateQUESTIONAndEmergencyTableSetIsUploadZero. A success alert appears only when at least one
 * flag is "1" and none is anything else; a failed call, a mixed reply or an exception shows the
 * failure alert.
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
import com.alnovia.alnovia.activities.EmergencyContact;
import com.alnovia.alnovia.managementnew.truevoter.beens.WebAddressClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.regex.Pattern;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class UploadEmergencyVontacts extends AsyncTask<String, Void, String> {

    WebAddressClass webAddressClass=new WebAddressClass();
    String webAddress="http://www.appserver.example:8099/WebServices/FamiliesWebService.asmx";
    public final String SOAP_ACTION = "http://tempuri.org/InsertFamilies";
    public final String OPERATION_NAME = "InsertFamilies";
    public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
    /**
     * Field initializers run in declaration order, so webAddress is already assigned here.
     */
    public final String SOAP_ADDRESS = webAddress;
    private ProgressDialog progressDialog;
    private Activity activity;
    private Context context;
    String data;
    /**
     * Holds the whole response body object. The local String response in doInBackground shadows
     * it, which is why the body is reached through this.response.
     */
    private SoapObject response;

    public UploadEmergencyVontacts(Activity activity, Context context, String data) {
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

    protected void onProgressUpdate(String... values) {
    }

    @Override
    protected void onCancelled() {
    }

    @Override
    protected String doInBackground(String... strings) {
        SoapObject request = new SoapObject(WSDL_TARGET_NAMESPACE, OPERATION_NAME);
        PropertyInfo propertyInfo = new PropertyInfo();
        propertyInfo.setName("FamiliesString");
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
            this.response = (SoapObject) envelope.bodyIn;
            // getProperty(0) takes the first child of the body's response object, the operation's
            // result value.
            response = this.response.getProperty(0).toString();
            Log.i("SoapObject REsponse"," "+this.response);
            Log.i("REsponse", "" + response);
        } catch (Exception exception) {
            exception.printStackTrace();
            progressDialog.dismiss();
            // This value never equals "1", so onPostExecute splits it to ["Error"] and shows the
            // failure alert.
            response = "Error";
        }
        return response;


    }


    @Override
    protected void onPostExecute(String content) {
        try {
            DBAdapter dbAdapter = DBAdapter.getInstance(context);
            Log.i("Content Result onPostExecute ", " ::: "+content);
            progressDialog.dismiss();
            // A null content skips both alerts; only the progress dialog is closed.
            if(content!=null){
                String a="";
                boolean failed=false;
                // Pattern.quote keeps "*" literal, because split takes a regular expression.
                // Example: "1*1" updates ids 0 and 1 and shows success, while "1*0" updates id 0
                // but shows the failure alert.
                String[] a1 = content.split(Pattern.quote("*"));
                for(int i=0;i<a1.length;i++){
                    if(a1[i].equals("1")){
                        // The i-th flag is paired with EmergencyContact.id_2.get(i), so the reply
                        // must keep the order of those ids. More flags than ids throws and reaches
                        // the catch.
                        String b= dbAdapter.updateQUESTIONAndEmergencyTableSetIsUploadZero(EmergencyContact.id_2.get(i), DBAdapter.TABLE_NAME_EMERGENCY_CONTACT) +" Value ";
                        Log.i("Update EMERGENCY_CONTACT Table Successfully", " Yes==> "+b);
                        a="1";
                    }else {
                        failed=true;
                    }
                }
                if(a.equals("1") && !failed){
                    dataSuccessfullyUpload();
                }else {
                    dataUploadingFailed();
                }
            }

        } catch (Exception exception) {
            // Rows updated before an exception stay updated, even though the failure alert is
            // shown.
            exception.printStackTrace();
            dataUploadingFailed();
        }
    }

    /**
     * Because setCancelable(false) ignores back presses and outside touches, only the OK button
     * closes this alert.
     */
    private void dataSuccessfullyUpload() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Success..");
        builder.setMessage("Data Upload Successfully...");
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
     * Same shape as the success alert, with the failure title, message and icon.
     */
    private void dataUploadingFailed() {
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
