/*
 * Fetches nomination registration numbers and their ward numbers for a candidate's mobile number
 * and an election program id, and hands them to an OnDownload callback. loadData starts an
 * asynchronous Ion GET, and the FutureCallback parses the JSON body. StatusCode 200 delivers the
 * list through OnDownloadSuccess; 204 shows the server's message in a toast; any other code or a
 * JSONException shows an error toast and calls OnDownloadFailed. A null result and a 204 only show
 * a toast, and neither callback method runs.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import android.content.Context;
import android.widget.Toast;

import com.alnovia.alnovia.managementnew.truevoter.beens.CandidatePrintedDailyExpensesReportBeen;
import com.alnovia.alnovia.managementnew.truevoter.interfaces.OnDownload;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DownloadNomination {

    /**
     * Used for both the Ion request and every Toast shown from the callback.
     */
    Context context;
    OnDownload<ArrayList<CandidatePrintedDailyExpensesReportBeen>> onDownload;

    public DownloadNomination(Context context, OnDownload<ArrayList<CandidatePrintedDailyExpensesReportBeen>> onDownload) {
        this.context = context;
        this.onDownload = onDownload;
    }

    public void loadData(String mob_no, String electionProgramId) {
        // A new list is made on each call and filled inside the callback, so each call delivers
        // its own list; it is final so the anonymous callback can capture it.
        final ArrayList<CandidatePrintedDailyExpensesReportBeen> printednominationreportList = new ArrayList<>();
        // For mob_no "9000000000" and electionProgramId "7" the request is
        // ...downloadNominationRegNo?candidateMobile=9000000000&epId=7, with values inserted as
        // given.
        String url = "https://api.election-portal.example/Portal_Api/downloadNominationRegNo?candidateMobile=" + mob_no + "&epId=" + electionProgramId;

        System.out.println(url);

        Ion.with(context)
                .load(url)
                .asString().setCallback(new FutureCallback<String>() {
            @Override
            public void onCompleted(Exception e, String result) {
                try
                {
                    // A failed request is detected here through a null result.
                    if(result == null)
                    {
                        Toast.makeText(context,"Error in downloading Registration data", Toast.LENGTH_SHORT).show();

                    }
                    else
                    {
                        JSONObject jsonObject=new JSONObject(result);
                        // getInt throws JSONException when StatusCode is absent, which goes to the
                        // catch below.
                        Integer statusCode=  jsonObject.getInt("StatusCode");
                        if (statusCode == 200 || statusCode == 204) {

                            // Read for both 200 and 204, so "message" must be present for either;
                            // getString throws when it is missing.
                            String Message= jsonObject.getString("message");
                            if(statusCode==200)
                            {
                                JSONArray jsonArray=jsonObject.getJSONArray("response");
                                for (int i=0;i<jsonArray.length();i++)
                                {
                                    JSONObject object=jsonArray.getJSONObject(i);
                                    CandidatePrintedDailyExpensesReportBeen candidateDailyExpensesReportBeen= new CandidatePrintedDailyExpensesReportBeen();
                                    // Each element needs both "nominationRegNo" and "wardNo"; the
                                    // ward number is stored through setWardId.
                                    candidateDailyExpensesReportBeen.setNominationRegNo(object.getString("nominationRegNo"));
                                    candidateDailyExpensesReportBeen.setWardId(object.getString("wardNo"));

                                    printednominationreportList.add(candidateDailyExpensesReportBeen);
                                }
                                // Called once with the whole list, including when the array is
                                // empty.
                                onDownload.OnDownloadSuccess(printednominationreportList);
                            }

                            else
                            {
                                Toast.makeText(context,Message, Toast.LENGTH_SHORT).show();
                            }

                        }
                        else
                        {
                            Toast.makeText(context,"Error in downloading Registration data", Toast.LENGTH_SHORT).show();
                            onDownload.OnDownloadFailed();
                        }
                    }
                }
                catch (JSONException ex)
                {
                    ex.printStackTrace();
                    Toast.makeText(context,"Error in downloading Registration data", Toast.LENGTH_SHORT).show();
                    onDownload.OnDownloadFailed();
                }


            }
        });
    }

}
