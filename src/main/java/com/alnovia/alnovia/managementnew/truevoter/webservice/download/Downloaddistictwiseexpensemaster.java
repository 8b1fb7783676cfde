/*
 * Calls a SOAP operation with a district id, local body type and local body id, and saves the
 * returned standard expense rates to the local database. The request is built and sent in the
 * background, and the raw response XML is parsed by ExpenseMasterXmlPullParser inside
 * chkSubIdsWebService, which also inserts the rows. The outcome comes back as "1", "0" or "error",
 * and onPostExecute turns it into handler message 40, 30 or 20.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;

import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.xmlpullparser.ExpenseMasterXmlPullParser;

import java.util.List;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class Downloaddistictwiseexpensemaster extends AsyncTask<String, Void, String> {

    /*
     * Web service URL and it's Method name
     */
    private String SOAP_ACTION = "http://tempuri.org/DownloadStandardRatesofOfficeDistAnLocalBodyWise";
    private String OPERATION_NAME = "DownloadStandardRatesofOfficeDistAnLocalBodyWise";
    private String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
    private String SOAP_ADDRESS = "http://legacy.example:8099/WebServices/ExpenseManagement.asmx";
    ProgressDialog progressDialog;
    Activity activity;
    Handler handler;
    /**
     * electionType is sent to the service under the parameter name localBodyType.
     */
    String DistictID, electionType, maxID, localBodyId;

    public Downloaddistictwiseexpensemaster(Activity activity, String DistictID, String electionType, String localBodyId, Handler handler) {
        this.activity = activity;
        this.handler = handler;
        this.DistictID = DistictID;
        this.electionType = electionType;
        this.localBodyId = localBodyId;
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

        HttpTransportSE ht = new HttpTransportSE(SOAP_ADDRESS);

        SoapObject request = new SoapObject(WSDL_TARGET_NAMESPACE,
                OPERATION_NAME);

        PropertyInfo pi = new PropertyInfo();
        pi.setName("distID");
        pi.setValue(DistictID);
        pi.setType(String.class);
        request.addProperty(pi);

        PropertyInfo pi2 = new PropertyInfo();
        pi2.setName("localBodyType");
        pi2.setValue(electionType);
        pi2.setType(String.class);
        request.addProperty(pi2);

        Log.i("electionType ", pi2.getValue().toString());
        PropertyInfo pi3 = new PropertyInfo();
        pi3.setName("localBodyNameID");
        pi3.setValue(localBodyId);
        pi3.setType(String.class);
        request.addProperty(pi3);
        Log.i("localBodyID ", pi3.getValue().toString());


        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        // Setting dotNet makes ksoap2 encode the request the way .NET ASMX services expect.
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);

        String result = "error";
        try {
            // Debug mode must stay on, because it fills responseDump with the raw XML that
            // chkSubIdsWebService parses.
            ht.debug = true;
            ht.call(SOAP_ACTION, envelope);
            // getResponse throws SoapFault when the server returns a fault, which leaves the
            // result as "error".
            envelope.getResponse().toString();
            result = chkSubIdsWebService(ht.responseDump);

        } catch (Exception e) {
            // on failure the result stays "error"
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
            // chkSubIdsWebService returns only "1", "0" or "error", so each outcome maps to
            // exactly one handler code: 40, 30 or 20.
            if (result.equals("1")) {
                handler.obtainMessage(40).sendToTarget();

            } else if (result.equals("error")) {
                handler.obtainMessage(20).sendToTarget();
            } else if (result.equals("0")) {
                handler.obtainMessage(30).sendToTarget();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Parses the SOAP response and stores the expense master rows
    private String chkSubIdsWebService(String response) {
        // Stays "0" only when the parser reports exactly "0".
        String success = "0";
        try {
            ExpenseMasterXmlPullParser expenseMasterXmlPullParser = new ExpenseMasterXmlPullParser();
            expenseMasterXmlPullParser.parser(response, activity);

            List expenseMasterBeenArrayList = expenseMasterXmlPullParser.expenseMasterBeenArrayList;
            DBAdapter dbAdapter = DBAdapter.getInstance(activity);
            // A null parser status makes equals throw, and the outer catch turns that into
            // "error".
            if (expenseMasterXmlPullParser.success.equals("1")) {
                if (expenseMasterBeenArrayList.size() > 0) {
                    // Rows are inserted only when some were parsed, but a "1" status still returns
                    // "1" when the list is empty.
                    dbAdapter.insertFromServerExpenseMasterFORALL(expenseMasterBeenArrayList);
                    Log.i("Sizeeeeee in", " " + expenseMasterBeenArrayList.size());
                }
                success = "1";
            } else if (expenseMasterXmlPullParser.success.equals("error") || !expenseMasterXmlPullParser.success.equals("0")) {
                success = "error";
            }
        } catch (Exception e) {
            e.printStackTrace();
            success = "error";
        }
        return success;
    }
}
