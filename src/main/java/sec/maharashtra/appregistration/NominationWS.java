/*
 * Runs one nomination upload as an AsyncTask. onPreExecute puts up a modal dialog on the activity.
 * doInBackground builds a SOAP 1.1 request from the user number and the Gson JSON of the form, and
 * posts it off the main thread. onPostExecute takes the dialog down and turns the answer into the
 * handler's what. A transport error and an empty response both reach onPostExecute as null, so
 * they end in what = 0, the same as a refusal. The execute arguments are not read; every input
 * comes through the constructor.
 */
package sec.maharashtra.appregistration;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;

import com.alnovia.alnovia.managementnew.truevoter.beens.NominationFormBeens;
import com.google.gson.Gson;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

/**
 * Uploads the nomination form (NominationFormtwo) with the user's number to the SOAP operation
 * InsertNomination of RegistrationWebService.asmx. The server answers the new nomination id, or "0" when it
 * refused the record; the handler gets what = 1 on success and 0 otherwise.
 */
public class NominationWS extends AsyncTask<String, Void, String> {
    /**
     * Equals WSDL_TARGET_NAMESPACE followed by OPERATION_NAME, so changing one of them without the
     * other makes the action name a different operation.
     */
    public final String SOAP_ACTION = "http://tempuri.org/InsertNomination";
    public final String OPERATION_NAME = "InsertNomination";
    public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
    public final String SOAP_ADDRESS = "http://service.example:8099/WebServices/RegistrationWebService.asmx";

    private final Activity activity;
    private final Context mContext;
    private final String userNumber;
    private final NominationFormBeens nomination;
    private final Handler handler;
    private ProgressDialog dialog;

    public NominationWS(Activity activity, Context context, String userNumber, NominationFormBeens nomination, Handler handler) {
        this.activity = activity;
        this.mContext = context;
        this.userNumber = userNumber;
        this.nomination = nomination;
        this.handler = handler;
    }

    @Override
    protected void onPreExecute() {
        dialog = new ProgressDialog(activity);
        dialog.setMessage("Please wait...");
        dialog.setCancelable(false);
        dialog.show();
    }

    @Override
    protected String doInBackground(String... params) {
        SoapObject request = new SoapObject(WSDL_TARGET_NAMESPACE, OPERATION_NAME);
        request.addProperty("UserNumber", userNumber);
        request.addProperty("NominationData", new Gson().toJson(nomination));
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        // Selects ksoap2's encoding for .NET services, which is what the .asmx endpoint parses.
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);
        try {
            new HttpTransportSE(SOAP_ADDRESS).call(SOAP_ACTION, envelope);
            Object response = envelope.getResponse();
            return response == null ? null : response.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(String result) {
        if (dialog.isShowing()) dialog.dismiss();
        // Trims before comparing, so " 42 " counts as success (what = 1), while null, "", "  " and
        // " 0 " give what = 0.
        handler.obtainMessage(result != null && !result.trim().isEmpty() && !result.trim().equals("0") ? 1 : 0).sendToTarget();
    }
}
