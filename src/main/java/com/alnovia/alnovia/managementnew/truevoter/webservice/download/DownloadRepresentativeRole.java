/*
 * Fetches a representative's role details as text with Ion, keyed by candidate and representative
 * mobile numbers, and saves the fields of the response into SharedClass preferences.
 * downloadRoleDetails shows a progress dialog, builds the URL and registers a callback. The
 * callback passes a non-null body to decodeResult, which checks the status, copies the fields and
 * notifies the OnRoleDownloadComplete listener. Every path through the callback dismisses the
 * dialog and calls either downloadRoleComplete or downloadRoleFailed.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import android.app.Activity;
import android.app.ProgressDialog;
import android.widget.Toast;

import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sharedprefrences.SharedClass;

public class DownloadRepresentativeRole {
    Activity activity;
    DBAdapter db;
    private OnRoleDownloadComplete listener;
    public DownloadRepresentativeRole(Activity activity, OnRoleDownloadComplete listener) {
        db=DBAdapter.getInstance(activity);
        this.activity=activity;
        this.listener=listener;
    }

    /**
     * The two mobile numbers go into the query string exactly as given, with no encoding, so they
     * should hold only characters that are valid there.
     */
    public void downloadRoleDetails(String candidate_mob,String rep_mob){
        ArrayList<Object> al_GetActivityRecordsBeans = new ArrayList<>();
        al_GetActivityRecordsBeans.clear();
        final ProgressDialog pd = new ProgressDialog(activity);
        pd.setMessage("Downloading...");
        pd.show();
        String url="https://webapi.example/api/AddReprentative/downloadBranch?candidateMobileNo="+candidate_mob+"&representativeMobileNo="+rep_mob+"&keyword=REPRESENTATIVE";
        System.out.println("Hitting url=> "+url);

        Ion.with(activity)
                .load(url)
                .asString()
                .setCallback(new FutureCallback<String>() {
                    @Override
                    public void onCompleted(Exception e, String result) {
                        // Ion gives a null result when the request fails. In that case the
                        // dialog is dismissed and the listener is told the download failed.
                        if (result != null){
                            decodeResult(result);
                        }
                        else {
                            pd.dismiss();
                            listener.downloadRoleFailed();
                        }
                    }

                    private void decodeResult(String result) {
                        try {
                            JSONObject jsonObject=new JSONObject(result);
                            // getString throws JSONException when StatusCode is absent, which
                            // sends the flow to the catch and a failure callback.
                            String code=jsonObject.getString("StatusCode");
                            // StatusCode is read as a string and compared with "200". For any
                            // other value the dialog closes and the listener is told it failed.
                            if (code.equals("200")){
                                pd.dismiss();

                                JSONArray jsonArray=jsonObject.getJSONArray("response");
                                // These defaults are what gets saved when the response array is
                                // empty: "-1" as the role id and empty strings for the rest.
                                String role_id = "-1";
                                String booth_role = "";
                                String assign_ac = "";
                                String part_no = "";
                                String hidden_menus = "";
                                String voter_range = "";
                                String role_name = "";
                                String branch = "";
                                // Each element overwrites the same variables, so only the last
                                // element is kept. With two elements whose roleId is "3" and "5",
                                // "5" is saved. A missing key in any element throws and leads to
                                // downloadRoleFailed.
                                for (int i=0;i<jsonArray.length();i++){
                                    JSONObject jsonObject1=jsonArray.getJSONObject(i);
                                    booth_role=jsonObject1.getString("boothRole");
                                    assign_ac=jsonObject1.getString("assignAc");
                                    part_no=jsonObject1.getString("partNo");
                                    hidden_menus=jsonObject1.getString("appHiddenMenus");
                                    voter_range=jsonObject1.getString("voterRange");
                                    role_id=jsonObject1.getString("roleId");
                                    role_name=jsonObject1.getString("roleName");
                                    branch=jsonObject1.getString("branch");
                                }
                                // Nothing is saved until the whole array has parsed, so a
                                // JSONException in any element leaves SharedClass untouched.
                                final SharedClass sc = new SharedClass(activity);
                                sc.saveRepRole(booth_role);
                                sc.saveRepAc(assign_ac);
                                sc.saveRepPart(part_no);
                                sc.saveRepAppMenu(hidden_menus);
                                sc.saveVoterRange(voter_range);
                                sc.saveRepRoleID(role_id);
                                sc.saveRepRoleName(role_name);
                                sc.saveBranch(branch);
                                listener.downloadRoleComplete();
                                Toast.makeText(activity, "Success", Toast.LENGTH_SHORT).show();
                            }
                            else {
                                pd.dismiss();
                                listener.downloadRoleFailed();
                            }

                        } catch (JSONException e1) {
                            // This can run after the 200 branch has already dismissed the dialog,
                            // so dismiss may be called a second time here.
                            pd.dismiss();
                            e1.printStackTrace();
                            listener.downloadRoleFailed();
                        }
                    }
                });

    }

    /**
     * Neither callback carries data. On success the values have already been written to
     * SharedClass.
     */
    public interface OnRoleDownloadComplete {
        void downloadRoleComplete();
        void downloadRoleFailed();
    }
}
