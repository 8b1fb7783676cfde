/*
 * Uploads booth address data to the InsertBoothAddressNEWNEW SOAP operation and records the
 * server's acknowledgements in the local database. doInBackground sends the data string as
 * boothAddData and returns the response text, or null on an exception. onPostExecute parses it,
 * calls updateBoothLocationStatusZero for each entry, and sends the caller's Handler message 1 for
 * a parsed reply or 0 for a null or "0" reply.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.upload;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;

import com.alnovia.alnovia.managementnew.truevoter.beens.WebAddressClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

@SuppressWarnings("ALL")
public class UploadBoothLocation extends AsyncTask<String, Void, String>
{
    WebAddressClass webAddressClass=new WebAddressClass();
    String webAddress= "http://www.votingservice.example:8099/WebServices/OtherWebService.asmx";
    public final String SOAP_ACTION = "http://tempuri.org/InsertBoothAddressNEWNEW";
    public final String OPERATION_NAME = "InsertBoothAddressNEWNEW";
    public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
    public final String SOAP_ADDRESS = "http://www.votingservice.example:8099/WebServices/OtherWebService.asmx";

    Activity activity;
    Context context;
    /**
     * Pre-built payload passed through unchanged as the boothAddData parameter.
     */
    String data;

    private ProgressDialog progressDialog;
    Handler handler;
    public UploadBoothLocation(Activity activity, Context context, String data, Handler handler)
    {
        this.activity=activity;
        this.context=context;
        this.data=data;
        // The Handler receives only the codes 1 and 0 from this task.
        this.handler=handler;
    }
    @Override
    protected void onPreExecute()
    {
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Data Is Uploading Please Wait...");
        progressDialog.setCancelable(false);
        progressDialog.show();
    }
    @Override
    protected String doInBackground(String... params)
    {
        String res = null;
        SoapObject request = new SoapObject(WSDL_TARGET_NAMESPACE, OPERATION_NAME);
        PropertyInfo property2 = new PropertyInfo();
        property2.setName("boothAddData");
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
            // getResponse yields the first property of the SOAP body; if the call throws, res
            // keeps its null start value.
            res=envelope.getResponse().toString();
            Log.i("Xml REsponse", "" + androidHttpTransport.responseDump);
            Log.i("REsponse", "" + res);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            progressDialog.dismiss();
        }
        // The dialog is dismissed here and again in onPostExecute, so it closes whether or not the
        // call succeeded.
        progressDialog.dismiss();
        return res;
    }
    @Override
    protected void onPostExecute(String result)
    {
        try
        {
            Log.i("Content Result onPostExecute", " "+result);
            progressDialog.dismiss();
            DBAdapter dbAdapter=DBAdapter.getInstance(context);
            if(result != null && !result.equals("0"))
            {
                // The reply holds '#'-separated pairs of two '*'-separated values, e.g.
                // "12*A#13*B" calls updateBoothLocationStatusZero("12","A") and then ("13","B").
                String[] ss = result.split("\\#");
                for (int i = 0; i < ss.length; i++)
                {
                    String[] sss = ss[i].split("\\*");
                    // A segment without a '*' has no sss[1]; the exception is caught below, and no
                    // Handler message is sent at all.
                    dbAdapter.updateBoothLocationStatusZero(sss[0],sss[1]);
                }
                // Message 1 is sent only after every entry has been applied.
                handler.obtainMessage(1).sendToTarget();
            }else
            {
                handler.obtainMessage(0).sendToTarget();
            }
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    @Override
    protected void onCancelled() {

    }
    protected void onProgressUpdate(String... values) {

    }

}
