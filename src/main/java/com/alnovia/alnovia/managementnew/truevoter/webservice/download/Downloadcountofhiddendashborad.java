/*
 * Fetches dashboard counts for a district and local body through three chained HTTP GET calls made
 * with Ion, filling one shared bean along the way. The constructor starts the chain at once, in
 * the order getData, then getDeviation, then getTotalExpense, and each step starts the next only
 * after a "200" status. getDeviation accumulates printCount, which getTotalExpense then divides
 * into the expense total. When the last step succeeds, the bean is stored in the local table and
 * handler message 2 is sent; any other outcome stops the chain, usually with a toast.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import com.alnovia.alnovia.managementnew.truevoter.beens.BeanDashboardcounthidden;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.ksoap2.serialization.SoapObject;

import sec.maharashtra.appregistration.AppRegistrationBeens;

import sharedprefrences.SharedClass;

public class Downloadcountofhiddendashborad {

    AppRegistrationBeens beens;
    ProgressDialog dialog;
    Activity activity;
    Context mContext;
    Handler handler;
    DBAdapter dbAdapter;
    SharedClass sharedClass;
    String maxid;
    /**
     * One bean instance is shared by all three callbacks: each step sets its own fields on it, and
     * getTotalExpense finally adds it to stringList for the database write.
     */
    BeanDashboardcounthidden beanDashboardcounthidden = new BeanDashboardcounthidden();
    SoapObject response = null;
    /**
     * Rows handed to inserthiddenexpensescont; the shared bean is appended once for each chain
     * that reaches getTotalExpense's success branch.
     */
    ArrayList<BeanDashboardcounthidden> stringList = new ArrayList<>();
    /**
     * Sum of the printCount values parsed in getDeviation; it starts at 0 and is only ever added
     * to, so getTotalExpense's average is meaningful only after getDeviation has run.
     */
    float printCount = 0;
    String localid, epid, distId, wardno, LocalBodyId;

    public Downloadcountofhiddendashborad(Activity activity, Context mContext, Handler handler, String epid, String localid, String distId, String wardno) {
        this.activity = activity;
        this.mContext = mContext;
        this.handler = handler;
        this.dbAdapter = dbAdapter;
        this.dbAdapter = DBAdapter.getInstance(mContext);
        this.sharedClass = new SharedClass(this.mContext);
        this.distId = distId;
        this.epid = epid;
        this.localid = localid;
        this.wardno = wardno;
        // Construction starts the network chain immediately, and callers learn of success only
        // through handler message 2.
        getData();
    }



    public void getData() {


        String url = "https://api.service.example/Nomination/registerednNotCnt?distId=" +distId + "&epId=" + epid + "&localBodyId=" + localid + "&wardNo=" + 0;

        // Ion runs the request asynchronously; a null result means the request failed, and the
        // exception e then holds the cause.
        Ion.with(activity)
                .load(url)
                .asString().setCallback(new FutureCallback<String>() {
            @Override
            public void onCompleted(Exception e, String result) {
                if (result == null) {
                    Toast.makeText(mContext, "Failed , Try Again", Toast.LENGTH_SHORT).show();
                    return;
                }
                try {
                    final JSONObject json = new JSONObject(result);
                    // A missing StatusCode makes getString throw JSONException, which falls to the
                    // catch below and shows the failure toast.
                    if (json.getString("StatusCode").equals("200")) {
                        JSONArray jsonarray = json.getJSONArray("response");
                        // Every element writes to the same two fields, so if there are several
                        // elements only the last one's counts remain; with two elements, the
                        // second one's values are kept.
                        for (int i = 0; i < jsonarray.length(); i++) {
                            JSONObject jsonobject = jsonarray.getJSONObject(i);
                            beanDashboardcounthidden.setRegistrations(jsonobject.getString("registeredCnt"));
                            beanDashboardcounthidden.setNonRegistrations(jsonobject.getString("notRegisteredCnt"));
                        }
                        getDeviation();
                    } else if (json.getString("StatusCode").equals("204")) {
                        Toast.makeText(mContext, json.getString("message"), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(mContext, "Failed , Try Again", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e1) {
                    e1.printStackTrace();
                    Toast.makeText(mContext, "Failed , Try Again", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    public void getTotalExpense() {
        String url = "https://api.service.example/True_Voter/totalExpense?epId=" + epid + "&localBodyId=" + localid;
        Ion.with(mContext)
                .load(url)
                .asString().setCallback(new FutureCallback<String>() {
            @Override
            public void onCompleted(Exception e, String result) {
                if (result == null) {
                    Toast.makeText(mContext, "Failed , Try Again", Toast.LENGTH_SHORT).show();
                    return;
                }
                try {
                    final JSONObject json = new JSONObject(result);
                    if (json.getString("StatusCode").equals("200")) {
                        JSONArray jsonarray = json.getJSONArray("response");
                        float totalexp = 0;

                        for (int i = 0; i < jsonarray.length(); i++) {
                            JSONObject jsonobject = jsonarray.getJSONObject(i);
                            float exp = Float.parseFloat(jsonobject.getString("totalExpense"));
                            totalexp = totalexp + exp;
                        }
                        // For example, totalexp 300 and printCount 60 give 5.0; when printCount is
                        // 0 the average is set to 0 instead of dividing.
                        float avgexp = printCount > 0 ? totalexp / printCount : 0;


                        // The floats are stored as strings, so 300 becomes "300.0".
                        beanDashboardcounthidden.setSUMTotalExpense("" + totalexp);
                        beanDashboardcounthidden.setAvgTotalExpense("" + avgexp);

                        stringList.add(beanDashboardcounthidden);
                        // The handler is signalled before the table is cleared and rewritten.
                        handler.obtainMessage(2).sendToTarget();
                        // Clearing the table first leaves only this result stored after the
                        // insert.
                        if (dbAdapter.getalltotalvalues().size() > 0) {
                            dbAdapter.deleteTable(dbAdapter.TABLE_NAME_HIDDEN_EXPENSE_DASHBOARD_COUNT);
                        }
                        dbAdapter.inserthiddenexpensescont(stringList);

                    } else if (json.getString("StatusCode").equals("204")) {
                        Toast.makeText(mContext, json.getString("message"), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(mContext, "Failed , Try Again", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e1) {
                    // Unlike getData, a parse failure here is only logged and shows no toast.
                    e1.printStackTrace();
                }
            }
        });
    }

    public void getDeviation() {

        String url = "https://api.service.example/True_Voter/RoDashboardCnt?epId=" + epid + "&localBodyId=" + localid + "&distId=" + distId;

        Ion.with(mContext)
                .load(url)
                .asString().setCallback(new FutureCallback<String>() {
            @Override
            public void onCompleted(Exception e, String result) {
                if (result == null) {
                    Toast.makeText(mContext, "Failed , Try Again", Toast.LENGTH_SHORT).show();
                    return;
                }
                try {
                    final JSONObject json = new JSONObject(result);
                    if (json.getString("StatusCode").equals("200")) {
                        JSONArray jsonarray = json.getJSONArray("response");
                        float devi = 0;

                        // Sums daviCount and printCount across all elements; printCount goes into
                        // the field that getTotalExpense reads.
                        for (int i = 0; i < jsonarray.length(); i++) {
                            JSONObject jsonobject = jsonarray.getJSONObject(i);

                            float deviation = Float.parseFloat(jsonobject.getString("daviCount"));
                            devi = devi + deviation;

                            float count = Float.parseFloat(jsonobject.getString("printCount"));
                            printCount = printCount + count;
                        }
                        // For example, daviCount values 4 and 6 give 5.0; an empty array gives
                        // 0/0, which is NaN in float arithmetic.
                        float avgDeviation = devi / jsonarray.length();
                        beanDashboardcounthidden.setAVGDeviation("" + avgDeviation);

                        beanDashboardcounthidden.setError("");
                        beanDashboardcounthidden.setNotfound("");

                        // getTotalExpense is started only from here, after printCount has been
                        // updated.
                        getTotalExpense();

                    } else if (json.getString("StatusCode").equals("204")) {
                        Toast.makeText(mContext, json.getString("message"), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(mContext, "Failed , Try Again", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
            }
        });

    }






}
