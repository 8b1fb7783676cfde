/*
 * An AsyncTask whose background step sends a SOAP request to the address held by WebAddressClass,
 * hands the raw reply XML to KnowYourCandidateXmlParser and writes the parsed items through
 * DBAdapter. The parser's static allItemList carries the items from parsing to storing.
 * onPostExecute dismisses the dialog and turns the Boolean outcome into the handler message code.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Handler;

import com.alnovia.alnovia.managementnew.truevoter.beens.WebAddressClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.xmlpullparser.KnowYourCandidateXmlParser;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

/**
 * Downloads the nominated candidates of a district (local body type and election program given)
 * and stores them as the know-your-candidate list. Handler message 1: stored, 0: none or failed.
 */
public class DownloadKnowYourCandidate extends AsyncTask<String, Void, Boolean> {
    /**
     * Namespace plus operation name, the form the service expects in the action header.
     */
    public final String SOAP_ACTION = "http://tempuri.org/downloadKnowYourCandidate";
    public final String OPERATION_NAME = "downloadKnowYourCandidate";
    public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";

    private final Activity activity;
    private final String distId, localBodyType, electionProgramId;
    private final Handler handler;
    private ProgressDialog progressdialog;

    public DownloadKnowYourCandidate(Activity activity, String distId, String localBodyType, String electionProgramId, Handler handler) {
        this.activity = activity;
        this.distId = distId;
        this.localBodyType = localBodyType;
        this.electionProgramId = electionProgramId;
        this.handler = handler;
    }

    @Override
    protected void onPreExecute() {
        progressdialog = new ProgressDialog(activity);
        progressdialog.setCancelable(false);
        progressdialog.setMessage("Please Wait..");
        progressdialog.show();
    }

    @Override
    protected Boolean doInBackground(String... params) {
        try {
            SoapObject soapObject = new SoapObject(WSDL_TARGET_NAMESPACE, OPERATION_NAME);
            soapObject.addProperty("distID", distId);
            soapObject.addProperty("localBodyType", localBodyType);
            soapObject.addProperty("electionProgramId", electionProgramId);
            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            // Makes ksoap2 encode the request in the form ASP.NET services expect.
            envelope.dotNet = true;
            envelope.setOutputSoapObject(soapObject);
            HttpTransportSE transport = new HttpTransportSE(new WebAddressClass().webAddress);
            // Needed so that responseDump holds the raw reply XML, which is what gets parsed.
            transport.debug = true;
            transport.call(SOAP_ACTION, envelope);
            // The list is static, so it is emptied first to keep items from an earlier download
            // out of this insert.
            KnowYourCandidateXmlParser.allItemList.clear();
            new KnowYourCandidateXmlParser().parser(transport.responseDump);
            if (KnowYourCandidateXmlParser.allItemList.isEmpty()) return false;
            // distId and localBodyType are stored with the rows, and the four remaining columns
            // get empty strings.
            DBAdapter.getInstance(activity).insertKnowYourCandidates(KnowYourCandidateXmlParser.allItemList, distId, localBodyType, "", "", "", "");
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            // Failures and an empty result both give false, so the handler cannot tell them apart.
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean stored) {
        progressdialog.dismiss();
        handler.obtainMessage(stored ? 1 : 0).sendToTarget();
    }
}
