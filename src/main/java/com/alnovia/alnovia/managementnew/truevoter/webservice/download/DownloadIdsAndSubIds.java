/*
 * Downloads two reference lists from a SOAP web service in the background, stores each in the
 * local database, and reports the outcome to the caller's Handler. doInBackground calls the "Get"
 * operation first, and calls "GetSubId" only when that parse succeeds. Both calls use the shared
 * httpTransportSE and the static SOAP_ACTION and OPERATION_NAME that getEnvelope sets just before
 * each call. The string result ("1", "0", "" or null) becomes handler message 1, 0 or 6 in
 * onPostExecute, while a non-cancellable progress dialog covers the run.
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
import com.alnovia.alnovia.managementnew.truevoter.xmlpullparser.IdsXmlPullParser;
import com.alnovia.alnovia.managementnew.truevoter.xmlpullparser.SubIdsXmlPullParser;

import java.util.List;

import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class DownloadIdsAndSubIds extends AsyncTask<String, Void, String> {

    WebAddressClass addressClass = new WebAddressClass();
    Context context;
    Activity activity;
    DBAdapter adapter;
    ProgressDialog pDialog;
    Handler handler;

    /**
     * These are static, so every instance shares them. getEnvelope writes both and the next getIds
     * or getSubIds call reads SOAP_ACTION, so each envelope must be built right before its call.
     */
    private static String SOAP_ACTION;
    private static String OPERATION_NAME;
    HttpTransportSE httpTransportSE;

    private final String WSDL_TARGET_NAMESPACE ="http://tempuri.org/";
    private final String SOAP_ADDRESS = "http://www.app-service.example:8099/WebServices/IdWebService.asmx";

    String webAddress = "http://www.app-service.example:8099/WebServices/IdWebService.asmx";

    public DownloadIdsAndSubIds(Activity activity, Context context, Handler handler) {
        this.activity = activity;
        this.context = context;
        this.adapter = DBAdapter.getInstance(context);
        this.handler=handler;

    }

    @Override
    protected void onPreExecute() {
        // The dialog is created on the UI thread before doInBackground starts and stays up until
        // onPostExecute, or a failed sub id call, dismisses it.
        pDialog = new ProgressDialog(activity);
        pDialog.setMessage("Please wait...");
        pDialog.setCancelable(false);
        pDialog.show();
    }

    @Override
    protected String doInBackground(String... params) {
        String error = "1";
        httpTransportSE = new HttpTransportSE(SOAP_ADDRESS);
        try {
            // A failed id parse skips the sub id request. If getIds caught an exception it returns
            // null, so value.equals throws and the catch below makes the result null.
            String value = getIds(getEnvelope(1));
            if (value.equals("1")) {
                Log.i("IDsssss", "OK");
                String value1 = getSubIds(getEnvelope(2));
                if (value1.equals("1")) {
                    error = "1";
                } else {
                    error = value1;
                }
            } else {
                Log.i("IDsssss", "Not OK");
                error = value;
            }
        } catch (Exception e) {
            // onPostExecute sends a null result as message 6, the same as the empty string that
            // getSubIds returns on failure.
            error = null;
            e.printStackTrace();
        }
        return error;
    }

    // Selects the SOAP operation: 1 = ids, 2 = sub ids
    private SoapSerializationEnvelope getEnvelope(int check) {
        // Any check value other than 1 or 2 leaves both static fields as the previous call set
        // them.
        switch (check) {
            case 1:
                SOAP_ACTION = WSDL_TARGET_NAMESPACE + "Get";
                OPERATION_NAME = "Get";
                break;
            case 2:
                SOAP_ACTION = WSDL_TARGET_NAMESPACE + "GetSubId";
                OPERATION_NAME = "GetSubId";
                break;

        }

        SoapObject request = new SoapObject(WSDL_TARGET_NAMESPACE,OPERATION_NAME);
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(110);
        // dotNet switches ksoap2 to the serialization it uses for .NET web services such as this
        // .asmx endpoint.
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);
        return envelope;

    }

    /**
     * The parser reads the raw response XML. Rows are inserted whenever the parsed list is
     * non-empty, but the return value is the parser's own success flag, so the two are decided
     * separately.
     */
    private boolean chkIdsWebService(String result) {
        IdsXmlPullParser locationparser = new IdsXmlPullParser();
        locationparser.parser(result, context);
        List listIdsClasses = locationparser.listIdsClasses;
        if (listIdsClasses.size() > 0) {
            Log.i("Sizeeeeee in chkIdsWebService", " " + listIdsClasses.size());
            adapter.insertIds(listIdsClasses);
        }
        return locationparser.success;
    }

    /**
     * Handles sub ids the same way: the list size decides the insert and the parser's success flag
     * decides the return value.
     */
    private boolean chkSubIdsWebService(String result) {
        SubIdsXmlPullParser hierarchyparser = new SubIdsXmlPullParser();
        hierarchyparser.parser(result, context);
        List listSub_IDsClasses = hierarchyparser.listSub_IDsClasses;
        if (listSub_IDsClasses.size() > 0) {
            Log.i("Sizeeeeee in chkSubIdsWebService", " " + listSub_IDsClasses.size());
            adapter.insertSubIds(listSub_IDsClasses);
        }
        return hierarchyparser.success;
    }

    private String getIds(SoapSerializationEnvelope envelope) {
        String value = null;
        try {
            // debug must be on before call so that ksoap2 keeps the raw reply in responseDump,
            // which is what gets parsed instead of the envelope body.
            httpTransportSE.debug = true;
            httpTransportSE.call(SOAP_ACTION, envelope);
            Log.i("Dump Response for Ids", " " + httpTransportSE.responseDump);
            boolean flag = chkIdsWebService(httpTransportSE.responseDump);
            if (flag == true) {
                value = "1";
            } else {
                value = "0";
            }
        } catch (Exception e) {
        }
        return value;

    }

    private String getSubIds(SoapSerializationEnvelope envelope) {
        String value = null;
        try {
            httpTransportSE.debug = true;
            httpTransportSE.call(SOAP_ACTION, envelope);
            Log.i("Dump Response for Sub Ids", " " + httpTransportSE.responseDump);
            boolean flag = chkSubIdsWebService(httpTransportSE.responseDump);
            if (flag == true) {
                value = "1";
            } else {
                value = "0";
            }
        } catch (Exception e) {
            // This path closes the dialog itself and returns "", which onPostExecute also maps to
            // message 6.
            pDialog.dismiss();
            value = "";
        }
        return value;

    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        Log.i("Result onPostExecute", " " + result);
        pDialog.dismiss();

        try {

            // Example: "1" gives message 1, "0" from a failed parse gives message 0, and null or
            // "" gives message 6. The dialog is already dismissed in every case.
            if ("1".equals(result)) {
                handler.obtainMessage(1).sendToTarget();
            } else if(result == null || result.equals("")){

                handler.obtainMessage(6).sendToTarget();

            }else {
                handler.obtainMessage(0).sendToTarget();
            }

        } catch (Exception e) {

        }

    }
}
