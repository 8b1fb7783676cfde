/*
 * Calls the SOAP operation with one epicId property from the background thread, then parses the
 * text answer on the main thread into beans appended to a static list in QuestionAnswerDetails.
 * The list is not cleared here, so anything it held before the call is kept and counts toward the
 * choice between 1 and 3. Callers that want only this voter's rows must clear the list first.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;

import com.alnovia.alnovia.activities.QuestionAnswerDetails;
import com.alnovia.alnovia.managementnew.truevoter.beens.ShowQuestionAndAnswerDeatilsBeens;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

import java.util.regex.Pattern;

/**
 * Downloads the survey questions and answers recorded for one voter (by EPIC id) into
 * QuestionAnswerDetails.listShowQuestionDeatilsBeens. The answer is "question*answer" records
 * joined by "#", or "0" when the EPIC id matches nothing. The handler gets 1 with rows, 3 without.
 */
public class ShowQuestionAndAnswerDetailsWebService extends AsyncTask<String, Void, String> {
    public final String SOAP_ACTION = "http://tempuri.org/ShowQuestionAndAnswerDetails";
    public final String OPERATION_NAME = "ShowQuestionAndAnswerDetails";
    public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
    public final String SOAP_ADDRESS = "http://www.service.example:8099/WebServices/PollingDataWebService.asmx";
    Activity activity;
    Context mContext;
    String epicId;
    int reqId;
    Handler handler;
    ProgressDialog pDialog;

    public ShowQuestionAndAnswerDetailsWebService(Activity activity, Context context, String epicId, int reqId, Handler handler, int flag) {
        this.activity = activity;
        this.mContext = context;
        this.epicId = epicId;
        this.reqId = reqId;
        this.handler = handler;
    }

    protected void onPreExecute() {
        // The dialog is attached to activity, not to mContext.
        pDialog = new ProgressDialog(activity);
        pDialog.setMessage("Please wait...");
        pDialog.setCancelable(false);
        pDialog.show();
    }

    @Override
    protected String doInBackground(String... strings) {
        SoapObject request = new SoapObject(WSDL_TARGET_NAMESPACE, OPERATION_NAME);
        PropertyInfo property = new PropertyInfo();
        property.setName("epicId");
        property.setValue(epicId);
        property.setType(String.class);
        request.addProperty(property);
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        // dotNet = true makes ksoap2 encode the request in the form .NET services use.
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);
        try {
            new HttpTransportSE(SOAP_ADDRESS).call(SOAP_ACTION, envelope);
            return envelope.getResponse().toString();
        } catch (Exception e) {
            Log.i("ShowQuestionAndAnswer", " " + e);
            // Any transport or SOAP failure becomes null, which onPostExecute handles like the "0"
            // answer.
            return null;
        }
    }

    protected void onPostExecute(String res) {
        pDialog.dismiss();
        // trim() means an answer such as " 0 " also counts as no match.
        if (res != null && !res.trim().equals("0")) {
            // Pattern.quote makes the separators literal; "*" would otherwise be a regex
            // quantifier and throw.
            for (String record : res.split(Pattern.quote("#"))) {
                // Limit -1 keeps trailing empty fields, so "Q1*" gives ["Q1", ""] and a question
                // with an empty answer is still added. Fields after the second are ignored.
                String[] f = record.split(Pattern.quote("*"), -1);
                // Records without a * separator, such as an empty record between two "#", are
                // skipped.
                if (f.length < 2) continue;
                ShowQuestionAndAnswerDeatilsBeens bean = new ShowQuestionAndAnswerDeatilsBeens();
                bean.setQuestion_E(f[0]);
                bean.setAnswer(f[1]);
                QuestionAnswerDetails.listShowQuestionDeatilsBeens.add(bean);
            }
        }
        handler.obtainMessage(QuestionAnswerDetails.listShowQuestionDeatilsBeens.isEmpty() ? 3 : 1).sendToTarget();
    }
}
