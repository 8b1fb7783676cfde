/*
 * Sends uploadString as the acceptData argument of the InsertDailyExpenseAcceptStatus SOAP
 * operation on a background thread, then applies the reply on the UI thread. A reply of
 * '#'-separated "id*flag" entries updates each id whose flag is not "0" through
 * updateDownloadDailyExpenseStatus, then sends message 1 to the caller's Handler. A "0" reply or a
 * parsing failure sends 0, and a failed call sends 2. A reply matching none of these cases, such
 * as a lone "7*1" without '#', sends no message.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.upload;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;

import com.alnovia.alnovia.managementnew.truevoter.beens.DailyExpenseMasterBeans;
import com.alnovia.alnovia.managementnew.truevoter.beens.WebAddressClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class UploadDailyExpensesStatus extends AsyncTask<String, Void, String> {

    WebAddressClass webAddressClass = new WebAddressClass();
    String webAddress = "http://www.appserver.example:8099/WebServices/ExpenseManagement.asmx?";
    public final String SOAP_ACTION = "http://tempuri.org/InsertDailyExpenseAcceptStatus";
    public final String OPERATION_NAME = "InsertDailyExpenseAcceptStatus";
    public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
    public final String SOAP_ADDRESS = "http://www.appserver.example:8099/WebServices/ExpenseManagement.asmx?";
    private ProgressDialog progressDialog;
    Activity activity;
    String uploadString;
    DBAdapter dbAdapter;
    Handler handler;
    DailyExpenseMasterBeans dailyExpenseMasterBeans;

    /**
     * The activity doubles as the Context for the shared adapter, which is opened here for use in
     * onPostExecute.
     */
    public UploadDailyExpensesStatus(Activity activity, String uploadString, Handler handler) {
        this.activity = activity;
        this.handler = handler;
        this.uploadString = uploadString;


        dbAdapter = DBAdapter.getInstance(activity);
        dbAdapter.open();
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Data Is Uploading Please Wait...");
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    protected String doInBackground(String... strings) {

        SoapObject request = new SoapObject(WSDL_TARGET_NAMESPACE, OPERATION_NAME);
        // The property name must match the service's parameter name; the value is sent as a string
        // element.
        PropertyInfo propertyInfo = new PropertyInfo();
        propertyInfo.setName("acceptData");
        propertyInfo.setValue(uploadString);
        propertyInfo.setType(String.class);
        request.addProperty(propertyInfo);
        Log.i("uploadString:","==> "+uploadString);
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);

        HttpTransportSE httpTransportSE = new HttpTransportSE(SOAP_ADDRESS);
        String response = null;
        try {
            httpTransportSE.debug = true;
            httpTransportSE.call(SOAP_ACTION, envelope);

            response = envelope.getResponse().toString();

            Log.i("Xml REsponse", "" + httpTransportSE.responseDump);
            Log.i("REsponse", "" + response);

        } catch (Exception exception) {
            exception.printStackTrace();
            progressDialog.dismiss();
            // Sentinel that onPostExecute maps to message 2, which keeps transport failures apart
            // from a "0" reply.
            response = "error";
        }
        progressDialog.dismiss();
        return response;
    }


    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        try {
            Log.i("web response", " " + result);
            if (result.equals("0")) {
                handler.obtainMessage(0).sendToTarget();
            }else if (result.equals("error")) {
                handler.obtainMessage(2).sendToTarget();
            } else if(result.contains("#")) {
                // Example: "7*1#8*0" updates id 7 only and then sends message 1.
                String[] array = result.split("\\#");
                for (int i=0;i<array.length;i++){
                    String[] array2=array[i].split("\\*");
                    // An entry without '*' throws here. Entries before it stay updated, message 1
                    // is skipped and the catch sends 0.
                    if (!array2[1].equals("0")){
                        dbAdapter.updateDownloadDailyExpenseStatus(array2[0]);
                    }
                }
                handler.obtainMessage(1).sendToTarget();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            handler.obtainMessage(0).sendToTarget();
        }
    }

}
