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
 * Sends the stored app registration (AppRegistrationBeens) to the SOAP operation AppRegistration
 * of RegistrationWebService.asmx. The server answers "1" for a new registration, "2" when the
 * number is registered and its OTP already verified (OTPFLAG is then set, so the caller skips OTP
 * verification), "0" when it refused the record. The handler gets what = 30 on success, 0
 * otherwise.
 */
public class AppRegistrationWS extends AsyncTask<String, Void, String> {
    public final String SOAP_ACTION = "http://tempuri.org/AppRegistration";
    public final String OPERATION_NAME = "AppRegistration";
    public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
    public final String SOAP_ADDRESS = "http://service.example:8099/WebServices/RegistrationWebService.asmx";

    /** Set when the server reports the number's OTP already verified; the caller resets it. */
    public static boolean OTPFLAG = false;

    private final Activity activity;
    private final Context mContext;
    private final AppRegistrationBeens beens;
    private final Handler handler;
    private ProgressDialog dialog;

    public AppRegistrationWS(Activity activity, Context context, AppRegistrationBeens beens, Handler handler) {
        this.activity = activity;
        this.mContext = context;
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
        request.addProperty("RegistrationData", new Gson().toJson(beens));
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
        if ("2".equals(result)) {
            OTPFLAG = true;
        }
        handler.obtainMessage("1".equals(result) || "2".equals(result) ? 30 : 0).sendToTarget();
    }
}
