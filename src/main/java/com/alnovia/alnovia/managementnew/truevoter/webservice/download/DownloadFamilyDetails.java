/*
 * Looks up the family-wise voter records for one name, section, assembly, part and serial number
 * through a Volley GET that carries a bearer token. The response body is passed through
 * JWTUtils.decoded, and the unique_name field of the result holds the record array as a string.
 * Each record becomes a PojoHelper. With save set, the records are inserted through DBAdapter;
 * without it, they are handed back to the OnDetailsDownloadComplete listener. A progress dialog is
 * shown before the request is queued and dismissed on every callback path, and all instances share
 * one static RequestQueue.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;

import com.android.volley.AuthFailureError;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.alnovia.alnovia.managementnew.truevoter.beens.PojoHelper;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.support.JWTUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadFamilyDetails {

    private Context context;
    ProgressDialog progressDialog;
    OnDetailsDownloadComplete listener;
    DBAdapter dbAdapter;
    /**
     * The queue is created lazily from the application context and kept in a static field, so
     * every instance queues on the same Volley queue.
     */
    private static RequestQueue requestQueue;

    /**
     * The method is synchronized so the null check and the creation happen together, and
     * concurrent first calls build only one queue.
     */
    private static synchronized RequestQueue getRequestQueue(Context context) {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return requestQueue;
    }

    /**
     * The ProgressDialog is built from this context, so the context must be able to show a dialog,
     * such as an Activity.
     */
    public DownloadFamilyDetails(Context context, OnDetailsDownloadComplete listener) {
        this.context = context;
        this.listener = listener;
        this.dbAdapter = DBAdapter.getInstance(context);
        this.progressDialog = new ProgressDialog(context);
    }

    /**
     * Normalises the inputs, builds the request and queues it, then returns at once. The result
     * arrives later through the listener.
     */
    public void downloadData(String name, String section_no, String acid, String partno, String slno , boolean save) {

        // An empty serial number is sent as "0". slno must not be null.
        if (slno.equals("")) {
            slno = "0";
        }
        // acid is left-padded with zeros to three characters: "7" becomes "007" and "42" becomes
        // "042". Values of three or more characters pass unchanged.
        if (acid.length() == 1) {
            acid = "00" + acid;
        } else if (acid.length() == 2) {
            acid = "0" + acid;
        }

        // The flag is copied into a final local so the anonymous response listener can read it.
        final boolean saveFlag = save;
        // Only the name is percent-encoded with Uri.encode; the other values go into the query as
        // given.
        String get_url = "https://lists.records-host.example/Value/DownloadFamilyWiseDetails?RlnLName=" + Uri.encode(name) + "&SectionNo=" + section_no + "&AssemblyId=" + acid + "&PartNo=" + partno + "&SlNoInPart=" + slno;


        context.getSharedPreferences("UserToken", Context.MODE_PRIVATE);
        // The token is read now, on the calling thread, and getHeaders captures it.
        String jwtToken = dbAdapter.getJWTToken();

        progressDialog.setTitle("Please wait");
        progressDialog.show();
        System.out.println(get_url);
        StringRequest request = new StringRequest(get_url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    // The raw body goes through JWTUtils.decoded. The resulting JSON's unique_name
                    // field holds the record array as a string, which is parsed a second time.
                    String result = JWTUtils.decoded(response.toString());
                    JSONObject jsonObject = new JSONObject(result);

                    ArrayList<PojoHelper> listPerson = new ArrayList<>();

                    String aJsonString = jsonObject.getString("unique_name");
                    JSONArray jsonObjects = new JSONArray(aJsonString);

                    for (int i = 0; i < jsonObjects.length(); i++) {

                        JSONObject json = jsonObjects.getJSONObject(i);

                        // Each record is checked before it is mapped. Error "105" reports failure
                        // and NoData "107" reports no data, and both stop at once and discard the
                        // records already collected. Error is checked first, and getString throws
                        // if either key is missing, which the catch reports as failure.
                        if (json.getString("Error").equals("105")) {
                            progressDialog.dismiss();
                            listener.downloadDetailsFailed();
                            return;
                        } else if (json.getString("NoData").equals("107")) {
                            progressDialog.dismiss();
                            listener.downloadDetailsNoData();
                            return;
                        }

                        System.out.println(json);

                        PojoHelper bean = new PojoHelper();
                        // Some source keys feed two setters. SLNOINPART fills both SLNOINPART and
                        // serialNoInBooth, and SectionName_E fills both sectionaddress and
                        // section_name_v1. BoothAddress2 fills both boothAddress and
                        // BOOTH_ADDRESS_TWO, and LocalBodyName_V1_2 fills both LOCAL_BODY_NAME_ONE
                        // and ELECTION_PROGRAM_NAME_TWO.
                        bean.setServerId(json.getString("AUTO_ID"));
                        bean.setSr(json.getString("SLNOINPART_OLD"));
                        bean.setWardNo(json.getString("WARD_NO_OLD"));
                        bean.setIDCARD_NO(json.getString("EPIC_NO"));
                        bean.setFm_name_v1(json.getString("FM_NAME_V1"));
                        bean.setLastname_v1(json.getString("LASTNAME_V1"));
                        bean.setRLN_FM_NM_v1(json.getString("RLN_FM_NM_V1"));
                        bean.setRLN_L_NM_v1(json.getString("RLN_L_NM_V1"));
                        bean.setFM_NAMEEN(json.getString("FM_NAME_EN"));
                        bean.setLASTNAMEEN(json.getString("LASTNAME_EN"));
                        bean.setRLN_FM_NMEN(json.getString("RLN_FM_NM_EN"));
                        bean.setSEX(json.getString("GENDER"));
                        bean.setAGE(json.getString("AGE"));
                        bean.setAC_NO(json.getString("AC_NO"));
                        bean.setPART_NO(json.getString("PART_NO"));
                        bean.setSLNOINPART(json.getString("SLNOINPART"));
                        bean.setBoothNumber(json.getString("PART_NO_OLD"));
                        bean.setBoothname(json.getString("LASTNAME_V4"));
                        bean.setBoothAddress(json.getString("BoothAddress2"));
                        bean.setSectionaddress(json.getString("SectionName_E"));
                        bean.setSerialNoInBooth(json.getString("SLNOINPART"));
                        bean.setSection_No(json.getString("SECTION_NO"));
                        bean.setHouse_no(json.getString("C_HOUSE_NO"));

                        bean.setLOCAL_BODY_ID_ONE(json.getString("LocalBodyId1"));
                        bean.setLOCAL_BODY_ID_TWO(json.getString("LocalBodyId2"));
                        bean.setLOCAL_BODY_ID_THREE(json.getString("LocalBodyId3"));
                        bean.setLOCAL_BODY_NAME_ONE(json.getString("LocalBodyName_V1_2"));
                        bean.setLOCAL_BODY_NAME_TWO(json.getString("LocalBodyName2"));
                        bean.setLOCAL_BODY_NAME_THREE(json.getString("LocalBodyName3"));

                        bean.setBOOTH_ID_ONE(json.getString("BoothNumber1"));
                        bean.setBOOTH_ID_TWO(json.getString("BoothNumber2"));
                        bean.setBOOTH_ID_THREE(json.getString("BoothNumber3"));
                        bean.setBOOTH_NAME_ONE(json.getString("SerialNumberInBooth1"));
                        bean.setBOOTH_NAME_TWO(json.getString("SerialNumberInBooth2"));
                        bean.setBOOTH_NAME_THREE(json.getString("SerialNumberInBooth3"));

                        bean.setWARD_ID_ONE(json.getString("WardNumber1"));
                        bean.setWARD_ID_TWO(json.getString("WardNumber2"));
                        bean.setWARD_ID_THREE(json.getString("WardNumber3"));
                        bean.setWARD_NAME_ONE(json.getString("SerialNumberInWard1"));
                        bean.setWARD_NAME_TWO(json.getString("SerialNumberInWard2"));
                        bean.setWARD_NAME_THREE(json.getString("SerialNumberInWard3"));

                        bean.setELECTION_PROGRAM_ID_ONE(json.getString("ProcessId1"));
                        bean.setELECTION_PROGRAM_ID_TWO(json.getString("ProcessId2"));
                        bean.setELECTION_PROGRAM_ID_THREE(json.getString("ProcessId3"));
                        bean.setELECTION_PROGRAM_NAME_ONE(json.getString("LocalBodyName_V1_1"));
                        bean.setELECTION_PROGRAM_NAME_TWO(json.getString("LocalBodyName_V1_2"));
                        bean.setELECTION_PROGRAM_NAME_THREE(json.getString("LocalBodyName_V1_3"));

                        bean.setBOOTH_ADDRESS_ONE(json.getString("BoothAddress1"));
                        bean.setBOOTH_ADDRESS_TWO(json.getString("BoothAddress2"));
                        bean.setBOOTH_ADDRESS_THREE(json.getString("BoothAddress3"));

                        bean.setBOOTH_LATITUDE_ONE(json.getString("BoothLatitude1"));
                        bean.setBOOTH_LATITUDE_TWO(json.getString("BoothLatitude2"));
                        bean.setBOOTH_LATITUDE_THREE(json.getString("BoothLatitude3"));

                        bean.setBOOTH_LONGITUDE_ONE(json.getString("BoothLongitude1"));
                        bean.setBOOTH_LONGITUDE_TWO(json.getString("BoothLongitude2"));
                        bean.setBOOTH_LONGITUDE_THREE(json.getString("BoothLongitude3"));

                        bean.setSection_name_v1(json.getString("SectionName_E"));

                        listPerson.add(bean);

                    }
                    // With save set, the records are inserted and downloadDetailsComplete is
                    // called, but an empty array ends in downloadDetailsNoData. Without save, the
                    // list, possibly empty, goes to downloadNosaveDetailsComplete and nothing is
                    // stored.
                    if (saveFlag) {
                        progressDialog.dismiss();
                        if (listPerson.size() > 0) {
                            dbAdapter.inserfamilyvoterlist(listPerson);
                            listener.downloadDetailsComplete();
                        } else {
                            listener.downloadDetailsNoData();
                        }
                    } else {
                        progressDialog.dismiss();

                        listener.downloadNosaveDetailsComplete(listPerson);
                    }
                } catch (Exception e) {
                    progressDialog.dismiss();
                    e.printStackTrace();
                    listener.downloadDetailsFailed();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
                error.printStackTrace();
                listener.downloadDetailsServerError();
            }
        }) {

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                String token = jwtToken;
                // the stored token carries one trailing character that is cut off
                headers.put("Authorization", "Bearer " + token.substring(0, token.length() - 1));
                return headers;
            }
        };

        // The request goes on the shared queue. Volley delivers both listeners on the main thread,
        // so the dialog and listener calls run there.
        getRequestQueue(context).add(request);
    }

    /**
     * These are the callbacks downloadData uses to report its outcome. Complete follows a saved
     * insert, and NosaveDetailsComplete carries the records when save is false. Failed covers
     * flagged or unparsable responses, and ServerError covers Volley errors. NoData covers a
     * NoData flag or an empty saved result.
     */
    public interface OnDetailsDownloadComplete {
        void downloadDetailsComplete();

        void downloadNosaveDetailsComplete(ArrayList<PojoHelper> listPerson);

        void downloadDetailsFailed();

        void downloadDetailsServerError();

        void downloadDetailsNoData();
    }

}
