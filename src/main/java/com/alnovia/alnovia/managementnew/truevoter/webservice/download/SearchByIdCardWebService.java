/*
 * Looks up voters by identity-card number through a SOAP 1.1 call and copies any matches into the
 * local SEARCH table. doInBackground sends a single "id" parameter, then passes the raw XML reply
 * to chkWebService. chkWebService parses it with SearchByVoterNameXmlPullParser, replaces the
 * table contents when the parser produced rows, and returns the parser's success flag. The result
 * is reduced to "1" or "0", and onPostExecute turns it into Handler message 300 or 400 after
 * dismissing the progress dialog.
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
import com.alnovia.alnovia.managementnew.truevoter.xmlpullparser.SearchByVoterNameXmlPullParser;

import java.util.List;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class SearchByIdCardWebService extends AsyncTask<String, Void, String> {

    Context context;
    Activity activity;
    ProgressDialog progressDialog;
    String idCardNo;
    WebAddressClass addressClass = new WebAddressClass();

    private final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
    String webAddress = "http://www.soapservice.example:8099/WebServices/OtherWebService.asmx";
    private final String SOAP_ADDRESS = "http://www.soapservice.example:8099/WebServices/OtherWebService.asmx";

    private static String OPERATION_NAME = "getVotersById";
    /**
     * The action is the namespace followed by the operation name, and it has to match what the
     * service expects for getVotersById.
     */
    private static String SOAP_ACTION = "http://tempuri.org/" + OPERATION_NAME;

    public static int OK = 1;
    public static int WRONG_INPUT = 2;
    public static int DATA_NOT_FOUND = 3;
    public static int FAIL = 4;
    public static int SQL_ERROR = 5;
    public static int ERROR = 6;
    public static int PRIMARY_KEY_VIOLATION = 7;
    public static int USER_NAME_ALREADY_USED = 8;
    public static int INVALID_REQUEST = 9;
    Handler handler;

    /**
     * The activity owns the progress dialog, while the context is handed to the parser and to
     * DBAdapter.getInstance.
     */
    public SearchByIdCardWebService(Activity activity, Context context, String idCardNo, Handler handler) {
        this.activity = activity;
        this.context = context;
        this.idCardNo = idCardNo;
        this.handler = handler;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Looking For Voter Name Please Wait...");
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    protected String doInBackground(String... params) {

        String resultData = null;

        HttpTransportSE httpTransportSE = new HttpTransportSE(SOAP_ADDRESS);


        SoapObject soapObject = new SoapObject(WSDL_TARGET_NAMESPACE, OPERATION_NAME);
        PropertyInfo userNameProp = new PropertyInfo();
        // The service receives exactly one argument, named "id", carrying the card number as a
        // string.
        userNameProp.setName("id");
        userNameProp.setValue(idCardNo);
        userNameProp.setType(String.class);
        soapObject.addProperty(userNameProp);

        SoapSerializationEnvelope serializationEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        // The dotNet flag makes ksoap2 serialize the request the way ASP.NET services expect, with
        // the parameters in the method's namespace.
        serializationEnvelope.dotNet = true;
        serializationEnvelope.setOutputSoapObject(soapObject);
        try {
            // ksoap2 fills responseDump with the raw reply only when debug is on, and
            // chkWebService parses that raw text.
            httpTransportSE.debug = true;
            httpTransportSE.call(SOAP_ACTION, serializationEnvelope);
            Log.i("Xml Response", " " + httpTransportSE.responseDump);
            if (chkWebService(httpTransportSE.responseDump))
                resultData = "1";
            else
                resultData = "0";
            Log.i("output is", " " + resultData);
        } catch (Exception e) {
            Log.e("SearchByIdCardWebService", "Id card lookup failed", e);
            // A thrown call is reported as "0", the same as a lookup that found nothing, so the
            // caller gets message 400 in both cases.
            resultData = "0";
            progressDialog.dismiss();
        }
        return resultData;
    }

    private boolean chkWebService(String xmlData) {
        boolean success = false;
        SearchByVoterNameXmlPullParser searchByVoterNameXmlPullParser = new SearchByVoterNameXmlPullParser();
        searchByVoterNameXmlPullParser.parser(xmlData, context);
        // Results are read from a static field on the parser class rather than from the instance
        // that was just used.
        List listSearchClasses = SearchByVoterNameXmlPullParser.listSearchClasses;
        DBAdapter dbAdapter = DBAdapter.getInstance(context);
        // The existing SEARCH rows are deleted and replaced only when the reply held at least one
        // voter; an empty reply leaves the previous search results in place.
        if (listSearchClasses.size() > 0) {
            Log.i("Sizeeeeee in chkWebService", " " + listSearchClasses.size());
            dbAdapter.deleteTable(DBAdapter.TABLE_NAME_SEARCH);
            dbAdapter.insertSearch(listSearchClasses);
        }
        // The returned flag comes from the parser alone and does not depend on whether any rows
        // were inserted.
        success = searchByVoterNameXmlPullParser.success;
        return success;
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        progressDialog.dismiss();
        Log.i("Result onPostExecute", " " + result);
        try {
            if (result.equals("1")) {
                // Message 300 means the parser reported success; every other result, including the
                // "0" returned after an exception, sends 400.
                handler.obtainMessage(300).sendToTarget();

            } else {
                handler.obtainMessage(400).sendToTarget();
            }
        } catch (Exception e) {

        }
    }
}
