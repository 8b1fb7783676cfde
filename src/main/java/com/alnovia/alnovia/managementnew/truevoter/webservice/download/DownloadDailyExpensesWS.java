/*
 * Sends mobileNo and insertDate as typed string properties in a SOAP call. The raw XML reply is
 * taken from the transport's debug dump and given to DailyExpenseXmlPullParser, which yields a
 * success flag and expense rows. Only when that flag is "1" does the task clear the
 * downloaded-expense master table, insert the parsed rows and report 1. When the flag is anything
 * else, or the call throws before the delete, the table is not touched and 0 is sent. All database
 * work happens in doInBackground.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;

import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.xmlpullparser.DailyExpenseXmlPullParser;

import java.util.ArrayList;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

/**
 * A candidate's daily expenses of one date (DownloadDailyExpenses), after DownloadOfficerDailyExpenseReport: they
 * replace the downloaded expenses ExpensesList shows, and the handler gets 1, or 0 when the date has none.
 */
public class DownloadDailyExpensesWS extends AsyncTask<String, Void, String> {

    private String SOAP_ACTION = "http://tempuri.org/DownloadDailyExpenses";
    private String OPERATION_NAME = "DownloadDailyExpenses";
    private String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
    private String SOAP_ADDRESS = "http://www.election-portal.example:8099/WebServices/ExpenseManagement.asmx";

    Activity activity;
    ProgressDialog progressDialog;
    String mobileNo, insertDate;
    Handler handler;

    public DownloadDailyExpensesWS(Activity activity, String mobileNo, String insertDate, Handler handler) {
        this.activity = activity;
        this.mobileNo = mobileNo;
        this.insertDate = insertDate;
        this.handler = handler;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Please Wait...");
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    protected String doInBackground(String... params) {
        HttpTransportSE httpTransportSE = new HttpTransportSE(SOAP_ADDRESS);
        SoapObject soapObject = new SoapObject(WSDL_TARGET_NAMESPACE, OPERATION_NAME);
        PropertyInfo pInfo_mobileNo = new PropertyInfo();
        pInfo_mobileNo.setName("mobileNo");
        pInfo_mobileNo.setValue(mobileNo);
        // Setting the type to String makes ksoap2 serialise each value as a string property.
        pInfo_mobileNo.setType(String.class);
        soapObject.addProperty(pInfo_mobileNo);

        PropertyInfo pInfo_insertDate = new PropertyInfo();
        pInfo_insertDate.setName("insertDate");
        pInfo_insertDate.setValue(insertDate);
        pInfo_insertDate.setType(String.class);
        soapObject.addProperty(pInfo_insertDate);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(soapObject);
        // The result starts as "0", so every path except a full store, exceptions included,
        // reports 0.
        String result = "0";
        try {
            // With debug on, HttpTransportSE keeps the response text in responseDump; without it
            // the dump is not kept for the parser to read.
            httpTransportSE.debug = true;
            httpTransportSE.call(SOAP_ACTION, envelope);
            String str = httpTransportSE.responseDump;
            Log.i("Xml Response", " " + str);
            DailyExpenseXmlPullParser dailyExpenseXmlPullParser = new DailyExpenseXmlPullParser();
            dailyExpenseXmlPullParser.parser(str, activity);
            // The flag is compared as the text "1".
            if (dailyExpenseXmlPullParser.success.equals("1")) {
                DBAdapter dbAdapter = DBAdapter.getInstance(activity);
                // The delete runs before the insert, so the table holds only this date's rows. If
                // the insert throws after the delete, the table stays empty and 0 is reported.
                dbAdapter.deleteDownloadDailyExpenseMasterTable();
                // The rows are passed as a new ArrayList built from the parser's list, together
                // with the "1" argument.
                dbAdapter.insertDownloadDailyExpenseMaster(new ArrayList<>(dailyExpenseXmlPullParser.dailyExpenseMasterBeansArrayList), "1");
                result = "1";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        progressDialog.dismiss();
        // doInBackground returns only "0" or "1", so any other value is not expected here.
        handler.obtainMessage(result.equals("1") ? 1 : 0).sendToTarget();
    }
}
