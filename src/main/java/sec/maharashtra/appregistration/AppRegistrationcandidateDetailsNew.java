package sec.maharashtra.appregistration;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;

import com.google.gson.Gson;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

/**
 * Sends the candidate's details (role, district, local body, ward, election program: the
 * CANDIDATE_DETAILS row as AppRegistrationBeens) to the SOAP operation AppRegistrationCandidateDetails
 * of RegistrationWebService.asmx, after AppRegistrationWS has registered the number. The server
 * answers "1" when it stored them, "3" when the number is not registered as a candidate, anything
 * else when it refused them. The handler gets what = 30, 40 or 0 (also on no answer).
 */
public class AppRegistrationcandidateDetailsNew extends AsyncTask<String, Void, String> {
    public final String SOAP_ACTION = "http://tempuri.org/AppRegistrationCandidateDetails";
    public final String OPERATION_NAME = "AppRegistrationCandidateDetails";
    public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
    public final String SOAP_ADDRESS = "http://service.example:8099/WebServices/RegistrationWebService.asmx";

    private final Activity activity;
    private final AppRegistrationBeens beens;
    private final Handler handler;
    private ProgressDialog dialog;

    public AppRegistrationcandidateDetailsNew(Activity activity, Context context, AppRegistrationBeens beens, Handler handler) {
        this.activity = activity;
        this.beens = beens;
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
        request.addProperty("CandidateData", new Gson().toJson(beens));
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);
        try {
            new HttpTransportSE(SOAP_ADDRESS).call(SOAP_ACTION, envelope);
            Object response = envelope.getResponse();
            return response == null ? null : response.toString().trim();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(String result) {
        if (dialog.isShowing()) dialog.dismiss();
        handler.obtainMessage("1".equals(result) ? 30 : "3".equals(result) ? 40 : 0).sendToTarget();
    }
}
