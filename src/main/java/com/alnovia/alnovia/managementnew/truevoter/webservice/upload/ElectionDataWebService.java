/*
 * Uploads one string of polling data to a SOAP Insert operation and, for records the server
 * accepts, resets upload flags in the local database. The constructor stores the payload, request
 * id and Handler. onPreExecute shows a blocking progress dialog, and doInBackground makes the call
 * and returns the response text or null. onPostExecute dismisses the dialog and interprets the
 * reply. Request id 1 reports through the Handler: 1 for success, 0 for failure. Request id 2
 * matches each '*'-separated result to ShowVotedList_PoliticalPartyActivity.tableIdList by
 * position and shows a success or failure alert instead.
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
import com.alnovia.alnovia.activities.ShowVotedList_PoliticalPartyActivity;
import com.alnovia.alnovia.managementnew.truevoter.beens.BaseColumn;
import com.alnovia.alnovia.managementnew.truevoter.beens.WebAddressClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.regex.Pattern;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class ElectionDataWebService extends AsyncTask<String, Void, String> {

    WebAddressClass addressClass = new WebAddressClass();
    ProgressDialog pDialog;
    String address = "http://www.service.example:8099/WebServices/PollingDataWebService.asmx";
    Context mContext;
    String string;
    Activity activity;
    /**
     * Chooses how onPostExecute reads the reply; only 1 and 2 are handled, and any other value
     * just closes the dialog.
     */
    int reqId;
    Handler handler;
    public final String SOAP_ACTION = "http://tempuri.org/Insert";
    public final String OPERATION_NAME = "Insert";
    public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
    public final String SOAP_ADDRESS = "http://www.service.example:8099/WebServices/PollingDataWebService.asmx";
    SoapObject response = null;

    public ElectionDataWebService(Activity activity1, Context context, String list, int id, Handler handler2) {
        this.mContext = context;
        // The whole payload, sent as the pollingData property; the arguments given to execute are
        // ignored.
        this.string = list;
        this.activity = activity1;
        this.reqId = id;
        this.handler = handler2;
    }

    protected void onPreExecute() {

        pDialog = new ProgressDialog(activity);
        pDialog.setMessage("Please wait...");
        pDialog.setIndeterminate(false);
        pDialog.setCancelable(false);
        pDialog.show();
    }

    @Override
    protected String doInBackground(String... strings) {

        SoapObject request = new SoapObject(WSDL_TARGET_NAMESPACE, OPERATION_NAME);
        PropertyInfo property = new PropertyInfo();
        property.setName("pollingData");
        property.setValue(string);
        property.setType(String.class);

        request.addProperty(property);
        Log.i("pollingData  ", " " + string);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);
        HttpTransportSE httpTransportSE = new HttpTransportSE(SOAP_ADDRESS);

        try {
            // this is the actual part that will call the webservice
            httpTransportSE.debug = true;
            // Blocking network call, made on the background thread.
            httpTransportSE.call(SOAP_ACTION, envelope);

            // Get the SoapResult from the envelope body.
            Object response = envelope.getResponse();

            String res = response.toString();
            Log.i("REsponse  response XML ", " " + httpTransportSE.responseDump);

            return res;


        } catch (Exception exception) {
            exception.printStackTrace();
            pDialog.dismiss();
            // null tells onPostExecute the call failed: request id 1 then sends message 0, and
            // request id 2 shows the failure alert.
            return null;
        }

    }

    protected void onCancelled() {
        Log.i("onCancel ", " cancled ");
    }

    protected void onProgressUpdate(String... progress) {

    }

    protected void onPostExecute(String res) {
        Log.i("Response In onPostExecute ", " " + res);
        pDialog.dismiss();
        try {
            if (reqId == 1) {
                // Any reply containing the character 1, e.g. "1", counts as success.
                // updateStatusZero is then applied to the voting table's STATUS column before
                // message 1 is sent.
                if (res != null && res.contains("1")) {

                    int rowAffected = DBAdapter.getInstance(mContext).updateStatusZero(DBAdapter.TABLE_NAME_VOTING, BaseColumn.Voting.STATUS);
                    Log.i("No Of Rows Updated In Voting in onPostExecute", " " + rowAffected + " value");
                    Log.i("DATA REACH SUCCESS.......!!!", " " + res);
                    handler.obtainMessage(1).sendToTarget();
                } else {
                    Log.i("DATA REACH FAILD ", " " + res);
                    handler.obtainMessage(0).sendToTarget();
                }
            } else if (reqId == 2) {
                Log.i("DATA REACH SUCCESS.......!!!", " " + res);
                if (res != null) {
                    // Pattern.quote is needed because '*' is a regex metacharacter.
                    String subString[] = res.split(Pattern.quote("*"));
                    String count = null;
                    // Position i of the reply pairs with entry i of tableIdList, so the reply must
                    // follow that list's order. E.g. reply "1*0*1" updates FIELD_4 in the voter
                    // list for the ids at positions 0 and 2 and leaves position 1 alone.
                    for (int i = 0; i < subString.length; i++) {
                        if (subString[i].equals("1")) {
                            count = "1";
                            int rowAffected = DBAdapter.getInstance(mContext).updateStatusZero(ShowVotedList_PoliticalPartyActivity.tableIdList.get(i), DBAdapter.TABLE_NAME_VOTER_LIST, BaseColumn.VoterListDownload.FIELD_4);
                            Log.i("No Of Rows Updated In VoterList in onPostExecute", " " + rowAffected + " value");
                        }
                    }
                    // count is set only when at least one segment is exactly "1", so one accepted
                    // record is enough for the success alert.
                    if (count != null && count.contains("1")) {
                        dataSuccessfullyUpload();
                    } else {
                        Log.i("DATA REACH FAILD ", " " + res);
                        dataUploadingFailed();
                    }

                } else {
                    Log.i("DATA REACH FAILD ", " " + res);
                    dataUploadingFailed();
                }
            }

        } catch (Exception exception) {
            // An exception here is only printed, so the caller may get neither a Handler message
            // nor an alert.
            exception.printStackTrace();
        }
    }

    /**
     * Shows a non-cancelable alert that closes only through its OK button; closing it triggers
     * nothing else.
     */
    private void dataSuccessfullyUpload() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Success..");
        builder.setMessage("Data Upload Successfully...");
        builder.setCancelable(false);
        builder.setIcon(R.drawable.ic_success);
        builder.setNeutralButton("OK", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int arg1) {
                try {
                    dialog.cancel();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        builder.create();
        builder.show();
    }


    /**
     * Failure counterpart of dataSuccessfullyUpload, with the same OK-only, non-cancelable
     * behaviour.
     */
    private void dataUploadingFailed() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Failed..");
        builder.setMessage("Failed To Upload...");
        builder.setCancelable(false);
        builder.setIcon(R.drawable.ic_alert);
        builder.setNeutralButton("OK", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int arg1) {
                try {
                    dialog.cancel();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        builder.create();
        builder.show();

    }
}
