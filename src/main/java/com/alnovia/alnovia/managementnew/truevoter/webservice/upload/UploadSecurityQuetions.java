/*
 * Uploads a string of security questions to a SOAP service as an AsyncTask, then updates the local
 * question rows that the server accepted. A modal progress dialog is shown before the call.
 * doInBackground sends data as the "questiionsString" parameter and returns the first property of
 * the response body, or "Error" if anything throws. onPostExecute splits that string on '*' and
 * pairs position k with Question.id_2.get(k), so the server's statuses must arrive in the same
 * order as that id list. An alert then reports success or failure, and its OK button sends message
 * 3 or 4 to the caller's handler.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.upload;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.Question;
import com.alnovia.alnovia.managementnew.truevoter.beens.WebAddressClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.regex.Pattern;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class UploadSecurityQuetions extends AsyncTask<String, Void, String> {
    WebAddressClass webAddressClass= new WebAddressClass();
    String webAddress= "http://www.upload-server.example:8099/WebServices/SecurityQuestionsWebService.asmx";
    public final String SOAP_ACTION = "http://tempuri.org/InsertSecurityQuestions";
    public final String OPERATION_NAME = "InsertSecurityQuestions";
    public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
    /**
     * Field initializers run in declaration order, so webAddress is already set when it is copied
     * here.
     */
    public final String SOAP_ADDRESS = webAddress;

    private Activity activity;
    private Context context;
    Handler handler;
    String data;
    private ProgressDialog progressDialog;

    SoapObject response;

    /**
     * data is sent unchanged as the single request parameter. The handler receives 3 after a
     * success alert is dismissed and 4 after a failure alert.
     */
    public UploadSecurityQuetions(Activity activity, Context context, String data, Handler handler){

        this.activity= activity;
        this.context= context;
        this.data= data;
        this.handler= handler;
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
        String result="";

        SoapObject request = new SoapObject(WSDL_TARGET_NAMESPACE, OPERATION_NAME);

        PropertyInfo property = new PropertyInfo();
        property.setName("questiionsString");
        property.setValue(data);
        property.setType(String.class);
        request.addProperty(property);
        Log.i("data", property.getValue().toString());

        SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(
                SoapEnvelope.VER11);

        // Makes ksoap2 encode the request in the form .NET ASMX services expect, with namespaced
        // parameters.
        soapEnvelope.dotNet = true;
        soapEnvelope.setOutputSoapObject(request);
        HttpTransportSE transport = new HttpTransportSE(SOAP_ADDRESS);
        try {
            transport.debug = true;

            // Any exception from the call, the cast to SoapObject or getProperty(0) lands in the
            // catch, and the result becomes "Error".
            transport.call(SOAP_ACTION, soapEnvelope);
            response= (SoapObject) soapEnvelope.bodyIn;
            // The first property's string form carries one status per question, e.g. "1*0*1" for
            // three questions.
            result= response.getProperty(0).toString();
            Log.i("SoapObject REsponse"," "+response);
            Log.i("REsponse",""+result);

        }
        catch (Exception e) {
            e.printStackTrace();
            progressDialog.dismiss();
            // After splitting, "Error" holds no "1", so onPostExecute shows the failure alert.
            result="Error";
        }

        return result;
    }

    protected void onProgressUpdate(String... values) {
    }

    @Override
    protected void onPostExecute(String result) {
        try{
            DBAdapter dbAdapter= DBAdapter.getInstance(context);
            Log.i("Content Result onPostExecute "," ::: "+result);
            // The dialog's window is gone if the screen was turned meanwhile; the answers are
            // marked all the same.
            try {
                progressDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (result!=null){

                // the server answers one status per question, separated by '*'
                String split= "*";
                // split takes a regex and a bare "*" is not a valid pattern, so it is quoted. For
                // example, "1*0*1" becomes ["1","0","1"], which updates the ids at positions 0 and
                // 2.
                String[] splitstatus= result.split(Pattern.quote(split));
                // s becomes "1" once any position succeeds, so a single accepted question out of
                // many is enough for the success alert.
                String s="";
                for (int k=0; k<splitstatus.length;k++){

                    if(splitstatus[k].equals("1")){
                        // k must be a valid index into Question.id_2. If the server returns more
                        // statuses than there are ids, the exception is caught below, and neither
                        // alert nor handler message follows.
                        int bb= dbAdapter.updateQUESTIONAndEmergencyTableSetIsUploadZero(Question.id_2.get(k),DBAdapter.TABLE_NAME_QUESTION);
                        s= "1";
                        Log.i("Update Question Table Successfully "+String.valueOf(Question.id_2.get(k))," Yes==> "+bb+" Value ");

                    }
                }
                if (s.equals("1")){
                    dataSuccessfullyUpload();
                }
                else {
                    dataUploadingFailed();
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onCancelled() {

    }

    /**
     * The alert cannot be cancelled, so the handler hears about the outcome only after the user
     * taps OK.
     */
    private void dataSuccessfullyUpload(){
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);

        alertDialogBuilder.setTitle("Success..");
        alertDialogBuilder
                .setMessage("Data Upload Successfully...").setCancelable(false)
                .setIcon(R.drawable.ic_success)
                .setNeutralButton("OK",new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,int id) {
                        try{
                            dialog.cancel();
                            handler.obtainMessage(3).sendToTarget();
                        }
                        catch (Exception e){
                            e.printStackTrace();
                        }

                    }
                });

        alertDialogBuilder.create();
        alertDialogBuilder.show();
    }

    private void dataUploadingFailed(){
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);

        alertDialogBuilder.setTitle("Failed..");
        alertDialogBuilder
                .setMessage("Failed To Upload...").setCancelable(false)
                .setIcon(R.drawable.ic_alert)
                .setNeutralButton("OK",new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,int id) {
                        try{
                            dialog.cancel();
                            handler.obtainMessage(4).sendToTarget();
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });

        alertDialogBuilder.create();
        alertDialogBuilder.show();

    }
}
