/*
 * Fetches delimited records from a SOAP 1.1 service in the background and hands them, parsed, to a
 * subclass. onPreExecute shows a blocking dialog, and doInBackground adds nameValues as request
 * properties and returns the raw answer. onPostExecute splits that answer, keeps the rows that are
 * long enough and passes them to store. The value store returns becomes the what of the handler
 * message. Any failure, including a missing response, comes back as "0", so the parse step and
 * store still run.
 */
package sec.maharashtra.appregistration;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Handler;

import java.util.ArrayList;
import java.util.regex.Pattern;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

/**
 * A call of an .asmx operation (namespace http://tempuri.org/) whose answer is records separated by
 * '#', fields by '*' ("0" when none), shown behind a progress dialog. A subclass stores the records of
 * at least fields fields and answers the handler message to send.
 */
public abstract class SoapRecordsTask extends AsyncTask<String, Void, String> {
    private static final String NAMESPACE = "http://tempuri.org/";
    protected final Activity activity;
    private final Handler handler;
    private final String address, operation;
    /**
     * Alternating property names and values, e.g. ("DistId", "5", "Ward", "2") adds two
     * properties; the count must be even, since index i + 1 is read for each name.
     */
    private final String[] nameValues;
    private final int fields;
    private ProgressDialog progressDialog;

    protected SoapRecordsTask(Activity activity, Handler handler, String address, String operation, int fields, String... nameValues) {
        this.activity = activity;
        this.handler = handler;
        this.address = address;
        this.operation = operation;
        this.fields = fields;
        this.nameValues = nameValues;
    }

    protected abstract int store(ArrayList<String[]> records);

    @Override
    protected void onPreExecute() {
        progressDialog = new ProgressDialog(activity);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please Wait..");
        progressDialog.show();
    }

    @Override
    protected String doInBackground(String... params) {
        try {
            SoapObject request = new SoapObject(NAMESPACE, operation);
            for (int i = 0; i < nameValues.length; i += 2) {
                request.addProperty(nameValues[i], nameValues[i + 1]);
            }
            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            envelope.dotNet = true;
            envelope.setOutputSoapObject(request);
            new HttpTransportSE(address).call(NAMESPACE + operation, envelope);
            // A null response throws here and is caught, which gives "0".
            return envelope.getResponse().toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "0";
        }
    }

    @Override
    protected void onPostExecute(String answer) {
        progressDialog.dismiss();
        ArrayList<String[]> records = new ArrayList<>();
        for (String record : answer.split(Pattern.quote("#"))) {
            String[] f = record.trim().split(Pattern.quote("*"));
            // Short rows are dropped: with fields = 3, "a*b#c*d*e" keeps only [c, d, e]. Trailing
            // empty fields vanish in split, so "c*d*" counts as two fields.
            if (f.length >= fields) {
                records.add(f);
            }
        }
        handler.obtainMessage(store(records)).sendToTarget();
    }
}
