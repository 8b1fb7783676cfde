/*
 * Fetches payment transaction details with a JSON POST and logs the reply. doInBackground opens
 * the connection, reads the whole body into one string and returns it, or returns "error" if
 * anything throws. onPostExecute dismisses the dialog and logs that string. chkSubIdsWebService
 * holds the logic that turns an XML payment reply for the given mobile number and payment id into
 * a status code and stores the parsed details.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;

import com.alnovia.alnovia.managementnew.truevoter.beens.GetImeiClass;
import com.alnovia.alnovia.managementnew.truevoter.beens.PaymentDetails;
import com.alnovia.alnovia.managementnew.truevoter.beens.WebAddressClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.xmlpullparser.CheckRepresentativePaymentXmlParser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

public class CheckRepresentativePaymentWebService extends AsyncTask<String, Void, String> {
    WebAddressClass addressClass = new WebAddressClass();
    String address = "http://www.service-host.example:8099/WebServices/RegistrationWebService.asmx";
    String soapAction = "http://tempuri.org/CheckPaymentRegistration ";
    String operation_Name = "CheckPaymentRegistration ";
    String wsdl_Targer_Namespace = "http://tempuri.org/";
    String urlAddress = "http://www.service-host.example:8099/WebServices/PayUDetails.asmx";

    ProgressDialog progressDialog;
    Activity activity;
    String mobileNo, regiPayID;
    Handler handler;
    GetImeiClass getImeiClass;

    public CheckRepresentativePaymentWebService(Activity activity,
                                                String mobileNo, String regiPayID,
                                                Handler handler) {
        this.activity = activity;
        this.mobileNo = mobileNo;
        this.handler = handler;
        this.regiPayID = regiPayID;

        getImeiClass = new GetImeiClass(activity);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog = new ProgressDialog(activity);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please Wait..");
        progressDialog.show();
    }

    @Override
    protected String doInBackground(String... params) {
        String sResponse = "error";
        progressDialog.dismiss();

        StringBuilder sb = new StringBuilder();

        HttpURLConnection con = null;
        InputStream is = null;
        try {
            /* try to get response */
            con = (HttpURLConnection) (new URL(
                    "https://api.backend-host.example/Service/downloadtransctiontetails"))
                    .openConnection();
            con.setRequestMethod("POST");

            con.setDoInput(true);
            con.setRequestProperty("Content-type", "application/json");
            con.setRequestProperty("Accept", "application/json");
            con.connect();
            is = con.getInputStream();

            BufferedReader rd = new BufferedReader(new InputStreamReader(is));
            String line;

            // Lines are appended without separators, so a body of several lines comes back joined
            // into a single line.
            while ((line = rd.readLine()) != null) {
                sb.append(line);
            }
            // The finally block below still runs after this return, closing the stream and
            // disconnecting.
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (con != null) {
                con.disconnect();
            }
        }

        // Reached only when opening, connecting or reading threw.
        return sResponse;
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        progressDialog.dismiss();
        Log.d("ResponsePostExecute#####", " " + result);

    }

    /**
     * Parses result with CheckRepresentativePaymentXmlParser using the activity, mobile number and
     * payment id, then derives the output from the status of the first record.
     */
    private String chkSubIdsWebService(String result) {
        String output = "error";
        boolean success = false;
        try {
            CheckRepresentativePaymentXmlParser helper = new CheckRepresentativePaymentXmlParser();
            helper.parser(result, activity, mobileNo, regiPayID);
            List<PaymentDetails> list = helper.paymentDetailsArrayList;
            DBAdapter db = DBAdapter.getInstance(activity);
            // get(0) runs before the size check, so an empty list throws here and the catch leaves
            // output as "error".
            String payStatus = list.get(0).getPAYMENT_STATUS();

            System.out.print("Payment status " + payStatus);

            // Details are stored with type 2 only when the parser's success flag is "1" and at
            // least one record exists.
            success = (helper.success.equals("1") && list.size() > 0);
            if (success) {
                db.insertPaymentDetails(list, 2);
                Log.i("Sizeeeeee in", " " + list.size());
            }

            // Status mapping: any status containing "success" gives "1", "106" gives "noRecord",
            // and "105" or any other value keeps "error".
            if (payStatus.contains("success")) {
                output = "1";
            } else {
                if (payStatus.equals("106")) {
                    output = "noRecord";
                } else if (payStatus.equals("105")) {
                    output = "error";
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return output;

    }

}
