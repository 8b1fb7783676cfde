/*
 * Downloads expense records for a mobile number over HTTP GET on a background thread, then parses
 * them on the main thread, stores them through DBAdapter and signals the result to a Handler. The
 * AsyncTask lifecycle orders the steps: onPreExecute shows a non-cancelable dialog. doInBackground
 * encrypts the number and reads the whole body into one string, or returns the marker "error".
 * onPostExecute parses the result and posts message what 1 after a successful insert, 0 when an
 * element carries NoData "105", and 2 for an Error "106" element or any other failure. Each path
 * dismisses the dialog after sending its message.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Handler;

import com.alnovia.alnovia.managementnew.truevoter.beens.DailyExpenseMasterBeans;
import com.alnovia.alnovia.managementnew.truevoter.beens.WebAddressClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.support.EncDecArray;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.ksoap2.serialization.SoapObject;

/**
 * The execute() arguments are not read; the mobile number comes from the constructor.
 */
public class DownloadRepresentativeDataWS extends AsyncTask<String, Void, String> {


    public final String SOAP_ACTION = "http://tempuri.org/DownloadDailyExpenseRepresentative";
    public final String OPERATION_NAME = "DownloadDailyExpenseRepresentative";
    public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
    public final String SOAP_ADDRESS = "http://www.service.example:8099/WebServices/ExpenseManagement.asmx?";
    Activity activity;
    ProgressDialog progressDialog;
    /**
     * This receives the what codes 0, 1 and 2 from onPostExecute; the caller decides what each one
     * means.
     */
    Handler handler;

    DBAdapter dbAdapter;
    SoapObject response = null;
    /**
     * doInBackground overwrites this with its encrypted form, so after the task runs the field no
     * longer holds the plain number.
     */
    String UserMobile;


    public DownloadRepresentativeDataWS(Activity activity, String UserMobile, Handler handler) {
        new WebAddressClass();
        this.activity = activity;
        this.handler = handler;
        dbAdapter = DBAdapter.getInstance(activity);
        this.UserMobile = UserMobile;
    }


    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog = new ProgressDialog(activity);
        // The dialog is not cancelable, so only onPostExecute can close it, and it does so on
        // every path.
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please Wait..");
        progressDialog.show();
    }

    @Override
    protected String doInBackground(String... strings) {
        StringBuilder sb = new StringBuilder();
        HttpURLConnection httconn = null;

        try {

            // The number is encrypted before it is placed in the query string.
            UserMobile = EncDecArray.encrypt(UserMobile);
            URL url = new URL("http://service.example:8100/ExpenseManagement.svc/DownloadDailyExpenseRepresentative?candidateMobileNumber="+UserMobile);
            httconn = (HttpURLConnection) url.openConnection();
            httconn.setRequestMethod("GET");
            httconn.setDoInput(true);
            httconn.setRequestProperty("Content-type",
                    "application/json");
            httconn.setRequestProperty("Accept", "application/json");
            httconn.connect();


            // HttpURLConnection throws here for HTTP error statuses, which falls to the catch and
            // returns "error".
            InputStream inputStream = httconn.getInputStream();

            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            String line;
            try {
                // readLine drops line breaks, so a multi-line body is joined into one string; JSON
                // parsing is unaffected.
                while ((line = bufferedReader.readLine()) != null) {
                    sb.append(line);
                }
            } finally {
                bufferedReader.close();
            }

        } catch (Exception e) {
            e.printStackTrace();
            // Returning a marker instead of null lets onPostExecute call contains and equals
            // without a null check, and the finally still disconnects.
            return "error";
        } finally {
            if (httconn != null) {
                httconn.disconnect();
            }
        }

        return sb.toString();
    }

    @Override
    protected void onPostExecute(String response) {
        super.onPostExecute(response);

        try {
            List<DailyExpenseMasterBeans> dailyExpenseMasterBeans = new ArrayList<DailyExpenseMasterBeans>();
            String error_msg = "";
            String nodata_msg = "";
            JSONObject soapJson = null;
            // Only a body mentioning the result key is parsed, and that key's value is itself a
            // JSON string holding an array, so it is read with getString and parsed a second time.
            if (response.contains("DownloadDailyExpenseRepresentativeResult")) {
                soapJson = new JSONObject(response);
                String jsonResult = soapJson.getString("DownloadDailyExpenseRepresentativeResult");
                JSONArray jsonArray = new JSONArray(jsonResult);

                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    DailyExpenseMasterBeans dailyExpenseMaster = new DailyExpenseMasterBeans();

                    // Every field uses getString, so a missing key in any element throws, sends 2,
                    // and inserts nothing.
                    dailyExpenseMaster.setServerid(jsonObject.getString("PK_Id"));
                    dailyExpenseMaster.setName(jsonObject.getString("UsrName"));
                    dailyExpenseMaster.setDate(jsonObject.getString("Date"));
                    dailyExpenseMaster.setExpensestype(jsonObject.getString("ExpenseType"));
                    dailyExpenseMaster.setSubexpensestype(jsonObject.getString("SubExpenseType"));
                    dailyExpenseMaster.setArea(jsonObject.getString("Qty_Size_Area"));
                    dailyExpenseMaster.setYOURRATE(jsonObject.getString("Rate"));
                    dailyExpenseMaster.setTotalexpenses(jsonObject.getString("TotalExpense"));
                    dailyExpenseMaster.setPayment_mode(jsonObject.getString("PaymentMode"));
                    dailyExpenseMaster.setCheque(jsonObject.getString("ChequeNo"));
                    dailyExpenseMaster.setAMOUNT(jsonObject.getString("PaidAmount"));
                    dailyExpenseMaster.setINVOICE_NO(jsonObject.getString("InvoiceNo"));
                    dailyExpenseMaster.setFirm(jsonObject.getString("FirmName"));
                    dailyExpenseMaster.setFirm_owner_mob_no(jsonObject.getString("FirmOwnerMobNo"));
                    dailyExpenseMaster.setImei(jsonObject.getString("IMEINumber"));
                    dailyExpenseMaster.setInserted_BY(jsonObject.getString("InsertBy"));
                    dailyExpenseMaster.setUnit(jsonObject.getString("Unit"));
                    dailyExpenseMaster.setPayment_type(jsonObject.getString("PaymentType"));
                    dailyExpenseMaster.setSTANDARDRATE(jsonObject.getString("StandardRate"));
                    dailyExpenseMaster.setBALANCEPAYMENT(jsonObject.getString("BalancePayment"));
                    dailyExpenseMaster.setSOURCESOFEXPENSE(jsonObject.getString("SourceOfExpense"));
                    dailyExpenseMaster.setPAERTNAME(jsonObject.getString("PartyName"));
                    dailyExpenseMaster.setPARTYNO(jsonObject.getString("PartyNo"));
                    dailyExpenseMaster.setCandidateRole(jsonObject.getString("CandidateRole"));
                    dailyExpenseMaster.setCandidateRoleName(jsonObject.getString("CandidateRoleName"));
                    dailyExpenseMaster.setCandidateDistrict(jsonObject.getString("CandidateDistrict"));
                    dailyExpenseMaster.setLocalBodyType(jsonObject.getString("LocalBodyType"));
                    dailyExpenseMaster.setLocalBodyNameID(jsonObject.getString("LocalBodyNameID"));
                    dailyExpenseMaster.setWardNo(jsonObject.getString("WardNo"));
                    dailyExpenseMaster.setRefference(jsonObject.getString("ReffrenceMobile"));
                    dailyExpenseMaster.setNoData(jsonObject.getString("NoData"));
                    dailyExpenseMaster.setError(jsonObject.getString("Error"));


                    // The flags are checked per element, so one element with Error "106" makes the
                    // whole batch send 2, and one with NoData "105" makes it send 0, with 106
                    // winning if both appear.
                    if(dailyExpenseMaster.getError().equals("106"))
                    {
                        error_msg = "106";
                    }
                    if(dailyExpenseMaster.getNoData().equals("105"))
                    {
                        nodata_msg = "105";
                    }

                    dailyExpenseMasterBeans.add(dailyExpenseMaster);
                }

                if(error_msg.equals("106"))
                {
                    handler.obtainMessage(2).sendToTarget();
                    progressDialog.dismiss();
                }
                else if(nodata_msg.equals("105"))
                {
                    handler.obtainMessage(0).sendToTarget();
                    progressDialog.dismiss();
                }

                else
                {
                    // Rows are inserted only when no element carried either flag; for example,
                    // three unflagged elements are inserted together before message 1 is sent.
                    dbAdapter.insertDownloadedDailyExpenseMaster(dailyExpenseMasterBeans);
                    handler.obtainMessage(1).sendToTarget();
                    progressDialog.dismiss();
                }
            }
            else if (response.equals("error"))
            {
                // Both the "error" marker and any other body lacking the result key end up sending
                // 2.
                handler.obtainMessage(2).sendToTarget();
                progressDialog.dismiss();
            }
            else
            {
                handler.obtainMessage(2).sendToTarget();
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Parsing and database exceptions also send 2, after any earlier rows were collected
            // but before any insert completed.
            handler.obtainMessage(2).sendToTarget();
            progressDialog.dismiss();
        }
    }
}
