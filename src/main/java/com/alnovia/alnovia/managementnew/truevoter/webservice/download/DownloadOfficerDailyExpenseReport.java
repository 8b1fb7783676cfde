/*
 * Downloads an officer's daily expense records from a SOAP service with ksoap2, keyed by district,
 * local body type, local body id and a max id, stores them and reports through a Handler.
 * doInBackground builds the request, calls the service and passes the raw XML dump to
 * chkSubIdsWebService. That method parses the XML with DailyExpenseXmlPullParser, inserts the
 * records and returns "1", "0" or "error". onPostExecute maps "1" to Handler code 10, "error" to
 * 20 and "0" to 30. A transport or SOAP failure leaves the result at "error".
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;

import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.xmlpullparser.DailyExpenseXmlPullParser;

import java.util.List;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class DownloadOfficerDailyExpenseReport extends AsyncTask<String, Void, String> {

    private String SOAP_ACTION = "http://tempuri.org/DownloadDailyExpForOffice";
    private String OPERATION_NAME = "DownloadDailyExpForOffice";
    private String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
    private String SOAP_ADDRESS = "http://www.election-portal.example:8099/WebServices/ExpenseManagement.asmx";

    Activity activity;
    ProgressDialog progressDialog;
    String electionType, localBodyId, DistictID,maxID;
    Handler handler;

    public DownloadOfficerDailyExpenseReport(Activity activity, String DistictID,
                                             String electionType, String localBodyId,String maxID, Handler handler) {
        this.activity = activity;
        this.electionType = electionType;
        this.localBodyId = localBodyId;
        this.handler = handler;
        this.DistictID = DistictID;
        this.maxID=maxID;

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
        // The property names are the element names of the SOAP request; each value is typed as a
        // String.
        PropertyInfo pInfo_DistictID = new PropertyInfo();
        pInfo_DistictID.setName("distID");
        pInfo_DistictID.setValue(DistictID);
        pInfo_DistictID.setType(String.class);
        soapObject.addProperty(pInfo_DistictID);
        // All four values must be non-null, because each log call invokes toString on its value
        // outside the try block.
        Log.i("DistictID ", pInfo_DistictID.getValue().toString());

        PropertyInfo pInfo_electionType = new PropertyInfo();
        pInfo_electionType.setName("localBodyType");
        pInfo_electionType.setValue(electionType);
        pInfo_electionType.setType(String.class);
        soapObject.addProperty(pInfo_electionType);
        Log.i("electionType ", pInfo_electionType.getValue().toString());

        PropertyInfo pInfo_localBodyId = new PropertyInfo();
        pInfo_localBodyId.setName("localBodyID");
        pInfo_localBodyId.setValue(localBodyId);
        pInfo_localBodyId.setType(String.class);
        soapObject.addProperty(pInfo_localBodyId);
        Log.i("localBodyID ", pInfo_localBodyId.getValue().toString());

        PropertyInfo pInfo_maxId = new PropertyInfo();
        pInfo_maxId.setName("maxID");
        pInfo_maxId.setValue(maxID);
        pInfo_maxId.setType(String.class);
        soapObject.addProperty(pInfo_maxId);
        Log.i("maxID", pInfo_maxId.getValue().toString());

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        // dotNet makes ksoap2 serialise the envelope in the form .NET ASMX services expect.
        envelope.dotNet = true;
        envelope.setOutputSoapObject(soapObject);
        // Remains "error" unless the call and the parse both complete.
        String result = "error";
        try {
            // debug must be on so responseDump holds the raw XML; the parser works on that dump,
            // not on the parsed response object.
            httpTransportSE.debug = true;
            httpTransportSE.call(SOAP_ACTION, envelope);
            // getResponse throws on a SOAP fault; res is only logged.
            String res = envelope.getResponse().toString();
            String str = httpTransportSE.responseDump;
            Log.i("Xml Response", " " + str);
            Log.i("output is", " " + res);
            // Reached only after a successful call, so the stored records come from this response.
            result = chkSubIdsWebService(str);
        } catch (Exception e) {
        }
        progressDialog.dismiss();
        return result;
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        Log.i("Result onPostExecute", " " + result);
        progressDialog.dismiss();
        try {
            // result is always "1", "error" or "0" at this point, since doInBackground only
            // produces those values.
            if (result.equals("1")) {
                handler.obtainMessage(10).sendToTarget();
            } else if (result.equals("error"))
                handler.obtainMessage(20).sendToTarget();
            else if (result.equals("0"))
                handler.obtainMessage(30).sendToTarget();

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    // Parses the SOAP response and stores the downloaded daily expenses.
    private String chkSubIdsWebService(String result) {
        // The parser's success flag decides the return: "1" stores the list only when it is
        // non-empty but returns "1" either way, "0" stores nothing, and any other value or
        // exception gives "error".
        String success = "0";
        try {
            DailyExpenseXmlPullParser dailyExpenseXmlPullParser = new DailyExpenseXmlPullParser();
            dailyExpenseXmlPullParser.parser(result, activity);
            List dailyExpenseMasterBeansArrayList = dailyExpenseXmlPullParser.dailyExpenseMasterBeansArrayList;
            DBAdapter dbAdapter = DBAdapter.getInstance(activity);
            // If the parser leaves success null, equals throws here and the catch returns "error".
            if (dailyExpenseXmlPullParser.success.equals("1")) {
                if (dailyExpenseMasterBeansArrayList.size() > 0) {
                    dbAdapter.insertDownloadedDailyExpenseMasterForOfficer(dailyExpenseMasterBeansArrayList);
                    Log.i("Sizeeeeee in", " " + dailyExpenseMasterBeansArrayList.size());
                }
                success = "1";
            } else if (dailyExpenseXmlPullParser.success.equals("0")) {
                success = "0";
            } else {
                success = "error";
            }
        } catch (Exception e) {
            e.printStackTrace();
            success = "error";
        }
        return success;
    }

}
