/*
 * Background SOAP task that fetches candidate results for one district, local body and ward,
 * stores them and signals the caller's Handler. doInBackground sends the three values as string
 * properties, runs the raw XML through CandidateDataParser, converts its rows to JSON and saves
 * them with insertVoterResult. onPostExecute then inspects the string form of the SOAP response
 * and sends message 1, 2 or 0.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;

import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.xmlpullparser.CandidateDataParser;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Map;

public class DownloadCandidateData extends AsyncTask<String, Void, String> {

    /**
     * Action, operation and namespace must match the service's WSDL for the endpoint to dispatch
     * the call.
     */
    public final String SOAP_ACTION = "http://tempuri.org/downloadCandidateResultDetails";

    public final String OPERATION_NAME = "downloadCandidateResultDetails";

    public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";

    public final String SOAP_ADDRESS = "http://soap.example:8099/WebServices/Service20616.asmx";

    Context mContext;
    SoapObject response = null;
    Activity activity;
    String distid, localbodyid, wordno;
    Handler handler;
    String acno;
    String part_no;
    ProgressDialog progressdialog;
    DBAdapter dbAdapter;

    /**
     * activity owns the progress dialog; context is handed to the parser and DBAdapter.
     */
    public DownloadCandidateData(Activity activity, Context context, String aDistid,
                                 String aLocalbodyid, String aWardNo, Handler handler) {

        this.activity = activity;
        this.mContext = context;
        this.handler=handler;
        distid = aDistid;
        localbodyid = aLocalbodyid;
        wordno = aWardNo;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // A new dialog is built on the UI thread for each execution.
        progressdialog = new ProgressDialog(activity);
        progressdialog.setCancelable(false);
        progressdialog.setMessage("Please Wait..");
        progressdialog.show();
    }

    @Override
    protected String doInBackground(String... params) {

        SoapObject soapObject = new SoapObject(WSDL_TARGET_NAMESPACE,
                OPERATION_NAME);

        // Initialize soap property request object requestObj
        PropertyInfo requestObj = new PropertyInfo();
        requestObj.setName("distID");
        requestObj.setValue(distid);
        requestObj.setType(String.class);
        soapObject.addProperty(requestObj);
        System.out.println("-dist ID is " + distid);

        PropertyInfo localBodypropertyInfo = new PropertyInfo();
        localBodypropertyInfo.setName("localBodyId");
        localBodypropertyInfo.setValue(localbodyid);
        localBodypropertyInfo.setType(String.class);
        soapObject.addProperty(localBodypropertyInfo);
        System.out.println("-localBody ID is " + localbodyid);

        PropertyInfo propertyWardNumber = new PropertyInfo();
        propertyWardNumber.setName("wardNumber");
        propertyWardNumber.setValue(wordno);
        propertyWardNumber.setType(String.class);
        soapObject.addProperty(propertyWardNumber);

        System.out.println("-wardNumber is " + wordno);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                SoapEnvelope.VER11);
        // dotNet makes ksoap2 serialize the request in the form .NET asmx services expect.
        envelope.dotNet = true;
        envelope.setOutputSoapObject(soapObject);

        HttpTransportSE objHttpTransportSE = new HttpTransportSE(
                SOAP_ADDRESS);
        CandidateDataParser candidateDataParser = new CandidateDataParser();


        String res = null;
        try {
            // Must be on before call so ksoap2 fills responseDump, which the parser reads.
            objHttpTransportSE.debug = true;
            objHttpTransportSE.call(SOAP_ACTION, envelope);
            // Kept as the string form of the response object for onPostExecute's marker checks; a
            // null response makes toString throw and ends in the catch.
            res = envelope.getResponse().toString();
            candidateDataParser.parser(objHttpTransportSE.responseDump,
                    mContext);
            // stored where VotingDownloadShow reads them, keyed as JsonVotingResult's rows ("SeatNo" as "seatNo")
            JSONArray rows = new JSONArray();
            for (Map<String, String> row : candidateDataParser.listCandidate) {
                JSONObject r = new JSONObject();
                // Only the first letter of each key is lowered and values stay strings; an empty
                // key would throw here and turn the whole result into an error.
                for (Map.Entry<String, String> e : row.entrySet()) r.put(Character.toLowerCase(e.getKey().charAt(0)) + e.getKey().substring(1), e.getValue());
                rows.put(r);
            }
            // Nothing is written when the parser found no rows; the second argument is passed as
            // null.
            if (rows.length() > 0) DBAdapter.getInstance(mContext).insertVoterResult(distid, null, localbodyid, wordno, rows);
            System.out.println(" XML file response..."
                    + objHttpTransportSE.responseDump);
        } catch (Exception e) {
            e.printStackTrace();

            progressdialog.dismiss();
            Log.i("Response in exception", " " + res);
            res="error";
        }
        progressdialog.dismiss();
        return res;
    }

    @Override
    protected void onPostExecute(String result) {
        progressdialog.dismiss();
        try {
            if (result.contains("NoRecord106")) {
                handler.obtainMessage(1).sendToTarget();
            } else if (result.contains("anyType{NewDataSet=anyType{Table=anyType{ID=")) {
                handler.obtainMessage(2).sendToTarget();
            }else {
                handler.obtainMessage(0).sendToTarget();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
