/*
 * Runs on an AsyncTask: a progress dialog opens before work starts, and doInBackground posts the
 * current row list as JSON and parses the reply into localId*serverId pairs separated by #. Each
 * pair writes the server id onto the local row and flags it. The keyword decides which flag and
 * which pending-row query are used: poolingentry uses updatefield8 and pollindayentry, and any
 * other keyword uses updatefield2 and Changecolor. onPostExecute sends handler message 300 when
 * the returned text contains # and 100 otherwise.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.upload;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.alnovia.alnovia.managementnew.truevoter.beens.UploadvoterlistfinalBeen;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Posts pending rows in rounds. After each round it re-reads pending rows from the database and
 * continues until none are left, the server reports Error for a row or answers a status other than
 * 200, or an exception occurs.
 */
public class UploadVoterAnalysisData extends AsyncTask<String, Void, String> {

    ProgressDialog progressDialog;
    ArrayList<UploadvoterlistfinalBeen> arrayList;

    String placeholderText;
    DBAdapter dbAdapter;
    Handler handler;
    String serverid;
    Activity activity;
    String keyword;

    /**
     * Static, so it is shared by all instances. It collects local ids the server answered with 0,
     * and nothing in this class clears it.
     */
    public static ArrayList<String> uplodlist = new ArrayList<>();

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("please wait...It may take upto 30 seconds...");
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    /**
     * The list passed in is only the first batch; each later batch is reloaded from the database.
     */
    public UploadVoterAnalysisData(Activity activity, String keyword, ArrayList<UploadvoterlistfinalBeen> arrayList, Handler handler) {
        this.activity = activity;
        this.arrayList = arrayList;
        this.handler = handler;
        this.keyword = keyword;

    }

    @Override
    protected String doInBackground(String... args) {
        // Stays Error when the loop ends through an exception; a normal exit replaces it with the
        // collected response text.
        String temp = "Error";

        dbAdapter = DBAdapter.getInstance(activity);
        // Response text collected over all rounds; returned once uploading stops normally
        String received = "";
        // Means another round is wanted. It is tested at the top of the loop, so the collected
        // text is returned only on a normal exit.
        boolean b = true;
        while (true) {
            if (!b) {
                temp = received;
                break;
            }
            try {


                Gson gson = new Gson();
                // The whole current batch is serialised again on each round.
                String jsonResponse = gson.toJson(arrayList);
                System.out.println("jsonResponse " + jsonResponse);
                URL url = new URL("https://alnovia.app/api/AlnoviaAPI/UploadVoterUpdationInfo");
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();

                System.out.println("URL" + url);
                conn.setRequestMethod("POST");

                conn.setDoOutput(true);

                conn.setRequestProperty("Content-type", "application/json");
                conn.setRequestProperty("Accept", "application/json");

                conn.connect();

                Writer writer = new BufferedWriter(new OutputStreamWriter(conn.getOutputStream()));
                try {
                    writer.write(jsonResponse);
                } finally {
                    writer.close();
                }

                int responseCode = conn.getResponseCode();
                System.out.println("Response code: " + responseCode);

                boolean keepGoing = false;
                if (responseCode == 200) {
                    BufferedReader br = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                    String line;
                    String temp2 = "";
                    try {
                        while ((line = br.readLine()) != null) {
                            temp2 = temp2 + line;
                            received = received + line;
                        }
                    } finally {
                        br.close();
                    }
                    // Rows are parsed only when the raw reply contains #. For example, a result
                    // field of 12*345#13*0 gives row 12 the server id 345, and gives row 13 the
                    // server id 0 and adds it to uplodlist. A piece without * throws, which ends
                    // the loop with Error.
                    if (temp2.contains("#")) {
                        JSONObject jsonObject = new JSONObject(temp2);
                        temp2 = jsonObject.getString("UploadVoterUpdationInfoResult");
                        String[] uploadCurrent = temp2.split("\\#");
                        for (int k = 0; k < uploadCurrent.length; k++) {
                            String[] responses = uploadCurrent[k].split("\\*");
                            String localid = responses[0];
                            serverid = responses[1];


                            // Later pairs in the same reply are still saved after an Error, but
                            // the collected text becomes Error, so the handler gets 100 even if
                            // earlier rounds succeeded.
                            if (serverid.equals("Error")) {
                                received = "Error";
                                b = false;
                            } else {
                                // Runs for every non-error pair; the second id update below runs
                                // only when the server id is not 0.
                                dbAdapter.Upadetserveridvoteranalys1(localid, serverid);
                                if (serverid.equals("0")) {
                                    uplodlist.add(localid);
                                    if (keyword.equals("poolingentry")) {
                                        dbAdapter.updatefield8(localid);
                                    } else {
                                        dbAdapter.updatefield2(localid);
                                    }
                                } else {
                                    dbAdapter.Upadetserveridvoteranalys(localid, serverid);
                                    if (keyword.equals("poolingentry")) {
                                        dbAdapter.updatefield8(localid);
                                    } else {
                                        dbAdapter.updatefield2(localid);
                                    }

                                }
                            }
                        }
                    }
                    // Stays false once any pair in this reply returned Error.
                    keepGoing = b;

                } else {
                    String message = String.valueOf(conn.getResponseCode());
                    // Any status other than 200 leaves keepGoing false, which ends the loop with
                    // Error.
                    received = "Error";
                }
                conn.disconnect();
                // Otherwise the next batch is reloaded from the database; an empty batch ends the
                // loop with the collected text.
                if (!keepGoing || serverid.equals("Error")) {
                    b = keepGoing;
                } else {

                    if (keyword.equals("poolingentry")) {
                        arrayList = dbAdapter.generatequery("pollindayentry");
                    } else {
                        arrayList = dbAdapter.generatequery("Changecolor");
                    }

                    b = arrayList.size() > 0;
                }


            } catch (Exception e) {
                e.printStackTrace();
                break;
            }
        }


        progressDialog.dismiss();

        return temp;
    }

    @Override
    protected void onPostExecute(String file_url) {
        super.onPostExecute(file_url);
        try {
            dbAdapter = DBAdapter.getInstance(activity);
            System.out.println("on post response " + file_url);
            // Contains # only when some reply carried row pairs and no Error or non-200 answer
            // overwrote the collected text.
            if (file_url.contains("#")) {
                Message message = handler.obtainMessage(300);
                message.sendToTarget();
            } else {
                Message message = handler.obtainMessage(100);
                message.sendToTarget();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
