/*
 * Fetches the religion master list and the subcaste list over HTTP using Ion's asynchronous
 * callbacks, and fills in-memory lists for selection lists. Each download resets its lists and
 * adds a placeholder entry at index 0 before the request starts. On a StatusCode of "200" it
 * appends the parsed entries and notifies the OnCasteDownload listener. Any other outcome only
 * shows a toast.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DownloadCasteReligion {

    Context context;
    DBAdapter dbAdapter;
    /**
     * Religion entries are stored as single "id-name" strings. Subcaste ids and names are kept in
     * two parallel lists that share the same index.
     */
    private ArrayList<String>  arrayListSubcastvalue, arrayListReligion;
    private ArrayList<String> arrayListSubcastid;
    OnCasteDownload onCasteDownload;


    public DownloadCasteReligion(Context context,OnCasteDownload onCasteDownload) {

        this.context = context;
        arrayListSubcastvalue = new ArrayList<>();
        arrayListReligion = new ArrayList<>();
        arrayListSubcastid = new ArrayList<>();
        this.onCasteDownload = onCasteDownload;
        dbAdapter = DBAdapter.getInstance(context);

    }

    /**
     * Recreating the list on each call keeps repeated downloads from piling up. For example, a
     * response of [{rId:"3", religionName:"X"}] gives ["0-Select", "3-X"].
     */
    public void downLoadReligion() {

        arrayListReligion = new ArrayList<>();
        arrayListReligion.add("0-Select");

        final ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.show();
        progressDialog.setMessage("Please wait");

        String url = "https://api.electionportal.example/Nomination/downloadReligionMaster";

        // The exception argument is not inspected. A null result alone is treated as failure.
        Ion.with(context).load(url).asString().setCallback(new FutureCallback<String>() {
            @Override
            public void onCompleted(Exception e, String result) {
                if (result != null) {
                    try {

                        JSONObject jsonObject = new JSONObject(result);

                        // StatusCode is compared as text, and getString coerces a numeric 200 to
                        // "200".
                        if (jsonObject.getString("StatusCode").equals("200")) {

                            JSONArray jsonArray = jsonObject.getJSONArray("response");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject1 = jsonArray.getJSONObject(i);

                                String rId = jsonObject1.getString("rId");
                                String religionName = jsonObject1.getString("religionName");
                                arrayListReligion.add(rId + "-" + religionName);
                            }

                            // The callback fires even when the response array is empty. It does
                            // not fire on any failure path, so the listener must not wait on it
                            // for errors.
                            onCasteDownload.OnCasteDownloadSuccessfully();

                        } else {
                            Toast.makeText(context, "Data Not Found", Toast.LENGTH_SHORT).show();
                        }

                    } catch (JSONException e1) {
                        Toast.makeText(context, "Failed", Toast.LENGTH_SHORT).show();
                        e1.printStackTrace();
                    }

                    // The dialog is dismissed after both the success branch and the JSON-error
                    // branch.
                    progressDialog.dismiss();

                } else {
                    Toast.makeText(context, "Failed", Toast.LENGTH_SHORT).show();
                    progressDialog.dismiss();
                }
            }
        });
    }
    /**
     * The caste id always comes from subCateId. The stored UID and token are added to the query
     * string unencoded.
     */
    public void downloadSubcaste(){

        arrayListSubcastvalue = new ArrayList<>();
        arrayListSubcastid = new ArrayList<>();

        String casteId = subCateId();

        // The paired placeholders "0" and "Select" keep the id and name lists aligned index for
        // index.
        arrayListSubcastid.add("0");
        arrayListSubcastvalue.add("Select");


        final ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.show();
        progressDialog.setMessage("Please wait");

        String url = "https://api.electionportal.example/Nomination/downloadSubCaste?casteId=" + casteId+"&uId="+ dbAdapter.getUID() +"&token="+dbAdapter.getToken();

        Ion.with(context).load(url).asString().setCallback(new FutureCallback<String>() {
            @Override
            public void onCompleted(Exception e, String result) {
                if (result != null) {
                    try {

                        JSONObject jsonObject = new JSONObject(result);

                        if (jsonObject.getString("StatusCode").equals("200")) {

                            JSONArray jsonArray = jsonObject.getJSONArray("response");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject1 = jsonArray.getJSONObject(i);

                                String id = jsonObject1.getString("id");
                                String subCasteName = jsonObject1.getString("caste_name");
                                arrayListSubcastid.add(id);
                                arrayListSubcastvalue.add(subCasteName);
                            }

                            // This subcaste download reports through
                            // OnReligionDownloadSuccessfully, not OnCasteDownloadSuccessfully.
                            onCasteDownload.OnReligionDownloadSuccessfully();

                        } else {
                            Toast.makeText(context, "Data Not Found", Toast.LENGTH_SHORT).show();
                        }

                    } catch (JSONException e1) {
                        Toast.makeText(context, "Failed", Toast.LENGTH_SHORT).show();
                        e1.printStackTrace();
                    }

                    progressDialog.dismiss();

                } else {
                    Toast.makeText(context, "Failed", Toast.LENGTH_SHORT).show();
                    progressDialog.dismiss();
                }
            }
        });
    }


    /**
     * Always returns "1".
     */
    private String subCateId() {
        String casteId = "1";
        return casteId;
    }

    /**
     * Each method is called once per successful download: downLoadReligion calls the first, and
     * downloadSubcaste calls the second.
     */
    public interface OnCasteDownload {
        void OnCasteDownloadSuccessfully();

        void OnReligionDownloadSuccessfully();
    }


}
