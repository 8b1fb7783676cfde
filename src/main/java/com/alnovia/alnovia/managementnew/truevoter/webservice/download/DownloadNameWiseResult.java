/*
 * downloadData builds the GetVoterDetails request, passes it to call on a worker thread, passes
 * the reply to storeAnswer and finally posts one listener call to the main looper. call and
 * storeAnswer are package-visible and shared with the EPIC search, which builds its own request
 * and reuses both. Results reach the screen only through the database. storeAnswer returns a
 * count, and the listener learns only whether it was positive, zero, or an exception occurred.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.xmlpullparser.SearchByVoterNameXmlPullParser;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

/**
 * Searches the roll site by voter name (GetVoterDetails on WebService1.asmx) and keeps the voters
 * found in ASSEMBLY_SEARCH, where ShowVoterNameActivity lists them. The outcome reaches the
 * listener on the main thread.
 */
public class DownloadNameWiseResult {

    /**
     * Also the prefix of every SOAP action that call sends.
     */
    private static final String NAMESPACE = "http://tempuri.org/";
    private static final String SOAP_ADDRESS = "https://namesearch.example/WebService/WebService1.asmx";
    private static final String OPERATION_NAME = "GetVoterDetails";
    /**
     * PageIndex is fixed at "1", so only the first 500 matches are ever requested.
     */
    private static final String PAGE_SIZE = "500";

    public interface OnDetailsDownloadComplete {
        void downloadNameDetailsComplete();

        void downloadNameDetailsNoData();

        void downloadNameDetailsFailed();

        void downloadServerError();
    }

    private final Context context;
    private final OnDetailsDownloadComplete listener;

    public DownloadNameWiseResult(Context context, OnDetailsDownloadComplete listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * localBodyId narrows the search to one local body when not empty; searchType "1" marks the
     * stored rows as a name-wise search.
     */
    public void downloadData(final String firstName, final String lastName, String districtId, final String localBodyId,
                             final String searchType, final String assemblyId) {
        final ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Looking For Voter Name Please Wait...");
        progressDialog.setCancelable(false);
        // The user cannot dismiss the dialog; only the posted runnable closes it, on every
        // outcome.
        progressDialog.show();
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                int result;
                try {
                    SoapObject request = new SoapObject(NAMESPACE, OPERATION_NAME);
                    request.addProperty("Assembly", assemblyId);
                    request.addProperty("FirstName", firstName);
                    request.addProperty("LastName", lastName);
                    request.addProperty("LocalBody", localBodyId);
                    request.addProperty("PageSize", PAGE_SIZE);
                    request.addProperty("PageIndex", "1");
                    result = storeAnswer(context, call(request), searchType);
                } catch (Exception e) {
                    Log.e("DownloadNameWiseResult", "search failed", e);
                    // Exceptions become -1, which is reported as downloadServerError.
                    result = -1;
                }
                final int outcome = result;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.dismiss();
                        if (outcome > 0) {
                            listener.downloadNameDetailsComplete();
                        } else if (outcome == 0) {
                            listener.downloadNameDetailsNoData();
                        } else {
                            listener.downloadServerError();
                        }
                    }
                });
            }
        }).start();
    }

    /** Posts the request to the roll site and returns the reply envelope. */
    static String call(SoapObject request) throws Exception {
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);
        HttpTransportSE transport = new HttpTransportSE(SOAP_ADDRESS);
        // Needed for responseDump to hold the raw XML returned below.
        transport.debug = true;
        transport.call(NAMESPACE + request.getName(), envelope);
        return transport.responseDump;
    }

    /** Parses the voters of the reply into ASSEMBLY_SEARCH; returns how many were stored. */
    static int storeAnswer(Context context, String reply, String searchType) {
        // The parser collects into a static list, so it is emptied first and only this reply's
        // voters are inserted.
        SearchByVoterNameXmlPullParser.listSearchClasses.clear();
        SearchByVoterNameXmlPullParser parser = new SearchByVoterNameXmlPullParser();
        parser.parser(reply, context);
        // A parse that reports no success counts as no data, not as an error.
        if (!parser.success) {
            return 0;
        }
        return DBAdapter.getInstance(context).insertAssemblySearch(SearchByVoterNameXmlPullParser.listSearchClasses, searchType);
    }
}
