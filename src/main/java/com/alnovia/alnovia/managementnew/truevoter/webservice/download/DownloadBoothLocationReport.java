/*
 * Downloads booth location report rows for one local body through a SOAP call and reports the
 * outcome to a Handler. onPreExecute shows a blocking progress dialog. doInBackground builds a
 * request from the five constructor values, sends it, and hands the raw XML reply to
 * chkSubIdsWebService. That method parses the reply, stores any rows through DBAdapter and reduces
 * the reply to "1", "0" or "error". onPostExecute turns that string into a Handler message, and
 * the arguments passed to execute() are not read.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;

import com.alnovia.alnovia.managementnew.truevoter.beens.WebAddressClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.xmlpullparser.LocateBoothXmlParser;

import java.util.List;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class DownloadBoothLocationReport extends AsyncTask<String,Void,String>
{
    private final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";

    private final String SOAP_ADDRESS = "http://soap-service.example:8099/WebServices/OtherWebService.asmx";
    /**
     * OPERATION_NAME names the request element, and SOAP_ACTION repeats it after the namespace, so
     * the two must change together.
     */
    private static String OPERATION_NAME = "downloadBoothAddressNew";
    private static String SOAP_ACTION = "http://tempuri.org/downloadBoothAddressNew";

    ProgressDialog progressDialog;

    Context context;
    Activity activity;
    Handler handler;

    /**
     * Sent in the order localBodytype, localBodyId, divId, colIdOne, colIdTwo; note the
     * constructor takes the local body type before the local body id.
     */
    String divId, localBodyId,localBodytype,colIdOne,colIdTwo;

    /**
     * activity hosts the progress dialog and is passed to DBAdapter.getInstance, so it must be an
     * Activity that can show a dialog.
     */
    public DownloadBoothLocationReport(Activity activity,String localBodytype, String lcalbodyId,
                                       String divId,String colIdOne,
                                       String colIdTwo,
                                       Handler handler)
    {
        this.activity = activity;
        this.divId = divId;
        this.localBodyId = lcalbodyId;
        this.localBodytype = localBodytype;
        this.colIdOne = colIdOne;
        this.colIdTwo = colIdTwo;

        this.handler = handler;
    }

    private WebAddressClass addressClass = new WebAddressClass();
    String webAddress = "http://soap-service.example:8099/WebServices/OtherWebService.asmx";

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Users cannot cancel the dialog; doInBackground and onPostExecute both dismiss it, so it
        // closes on success and failure alike.
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Please Wait...");
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    protected String doInBackground(String... params)
    {
        String output = "";
        HttpTransportSE androidHttpTransport = new HttpTransportSE(SOAP_ADDRESS);

        SoapObject request = new SoapObject(WSDL_TARGET_NAMESPACE, OPERATION_NAME);

        PropertyInfo localBodyTypeValue = new PropertyInfo();
        localBodyTypeValue.setName("localBodytype");
        localBodyTypeValue.setValue(localBodytype);
        localBodyTypeValue.setType(String.class);
        request.addProperty(localBodyTypeValue);

        Log.i("localBodytype",localBodyTypeValue.getValue().toString());


        PropertyInfo localBodyValue = new PropertyInfo();
        localBodyValue.setName("localBodyId");
        localBodyValue.setValue(localBodyId);
        localBodyValue.setType(String.class);
        request.addProperty(localBodyValue);

        Log.i("localBodyId",localBodyValue.getValue().toString());


        PropertyInfo divIdValue = new PropertyInfo();
        divIdValue.setName("divId");
        divIdValue.setValue(divId);
        divIdValue.setType(String.class);
        request.addProperty(divIdValue);

        Log.i("divId",divIdValue.getValue().toString());


        PropertyInfo colIdOneValue = new PropertyInfo();
        colIdOneValue.setName("colIdOne");
        colIdOneValue.setValue(colIdOne);
        colIdOneValue.setType(String.class);
        request.addProperty(colIdOneValue);

        Log.i("colIdOne",colIdOneValue.getValue().toString());


        PropertyInfo colIdTwoValue = new PropertyInfo();
        colIdTwoValue.setName("colIdTwo");
        colIdTwoValue.setValue(colIdTwo);
        colIdTwoValue.setType(String.class);
        request.addProperty(colIdTwoValue);


        Log.i("colIdTwo",colIdTwoValue.getValue().toString());


        // SOAP 1.1 envelope; dotNet = true makes ksoap2 write the parameters in the style ASP.NET
        // web services read.
        SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        soapEnvelope.dotNet = true;
        soapEnvelope.setOutputSoapObject(request);

        try
        {
            // debug must be true for responseDump to be filled, and the raw dump, not the parsed
            // envelope, is what gets parsed below.
            androidHttpTransport.debug = true;
            androidHttpTransport.call(SOAP_ACTION, soapEnvelope);
            // The value is discarded, but getResponse throws when the body is a SOAP fault, so a
            // fault ends in the catch as "error".
            soapEnvelope.getResponse().toString();

            Log.i("Xml Response"," "+androidHttpTransport.responseDump);

            output = chkSubIdsWebService(androidHttpTransport.responseDump);
            Log.i("output is"," "+output);
        }
        catch (Exception exception)
        {
            // Any exception from the call yields "error"; chkSubIdsWebService catches its own
            // exceptions, so it cannot throw here.
            progressDialog.dismiss();
            output = "error";
        }
        progressDialog.dismiss();

        return output;
    }


    @Override
    protected void onPostExecute(String result)
    {
        // result is always "1", "0" or "error", so exactly one branch runs: "1" sends what=1,
        // "error" sends 2 and "0" sends 0.
        Log.i("Content Result onPostExecute"," "+result);
        progressDialog.dismiss();
        DBAdapter dbAdapter = DBAdapter.getInstance(activity);
        dbAdapter.open();

        try
        {
            if (result.equals("1"))
            {
                handler.obtainMessage(1).sendToTarget();
            }
            else if(result.equals("error"))
            {
                handler.obtainMessage(2).sendToTarget();
            }
            else if(result.equals("0"))
            {
                handler.obtainMessage(0).sendToTarget();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }


    /**
     * Reads the parser's success field and its list of rows. On "1" the rows are inserted only if
     * the list is non-empty, but "1" is returned either way, so an empty successful reply still
     * counts as success. "0" stays "0"; "error", any other value, or any exception, including a
     * null success field, gives "error".
     */
    private String chkSubIdsWebService(String xmlResponse)
    {
        String fromWhere = "0";
        try
        {
            LocateBoothXmlParser chkSubIdXmlParser = new LocateBoothXmlParser();
            chkSubIdXmlParser.parser(xmlResponse);

            List idsBeen = chkSubIdXmlParser.boothLocationReportBeensArrayList;
            DBAdapter dbAdapter = DBAdapter.getInstance(activity);

            if (chkSubIdXmlParser.success.equals("1"))
            {
                if (idsBeen.size()>0)
                {
                    dbAdapter.insertBoothLocationReport(idsBeen);
                    Log.i("Sizeeeeee in"," "+idsBeen.size());
                }
                fromWhere = "1";
            }
            else if(chkSubIdXmlParser.success.equals("error"))
            {
                fromWhere = "error";
            }
            else if(chkSubIdXmlParser.success.equals("0"))
            {
                fromWhere = "0";
            }
            else
            {
                fromWhere = "error";
            }


        }
        catch (Exception e)
        {
            e.printStackTrace();
            fromWhere = "error";
        }

        return fromWhere;
    }
}
