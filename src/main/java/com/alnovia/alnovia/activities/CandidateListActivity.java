/*
 * Downloads from a web service the candidates for the distid, epid and localbodyid extras and
 * shows them through CandidateDetailsAdapter. The type extra is sent with the request and also
 * picks the header: "0" is shown as registered, anything else as not registered. Each candidate
 * becomes a HashMap row in arrayList. hashMapSelection, keyed by mobile number, holds which rows
 * are ticked. onItemClick stores a tapped number in rep_mobile and opens a bottom sheet, whose
 * onButtonClicked callback dials, texts or opens WhatsApp for that number. The send_whatsapp
 * button hands the ticked numbers to CandidateUserActivity.sendMesssages.
 */
package com.alnovia.alnovia.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.adapter.CandidateDetailsAdapter;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.support.BottomSheetDialogCallActions;
import com.alnovia.alnovia.support.OnMobileFun;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sec.maharashtra.appregistration.AppRegistrationBeens;

public class CandidateListActivity extends AppCompatActivity implements OnMobileFun,
        BottomSheetDialogCallActions.BottomSheetListenerNumberActions, View.OnClickListener {
    AppRegistrationBeens appRegistrationBeens;
    HashMap<String, String> hashMap;
    ArrayList<HashMap<String, String>> arrayList;
    HashMap<String, Boolean> hashMapSelection;

    CandidateDetailsAdapter candidateDetailsAdapter;
    DBAdapter dbAdapter;
    ListView listView;
    TextView textHeader;
    String distid, epid, type, localbodyid;
    Button send_whatsapp;
    private String rep_mobile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_candidate_list2);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
        dbAdapter = DBAdapter.getInstance(this);
        listView = findViewById(R.id.listCandidate);
        textHeader = findViewById(R.id.textHeader);
        send_whatsapp = findViewById(R.id.send_whatsapp);
        arrayList = new ArrayList<>();
        hashMapSelection = new HashMap<>();
        localbodyid = getIntent().getStringExtra("localbodyid");
        appRegistrationBeens = new AppRegistrationBeens();
        appRegistrationBeens = dbAdapter.getAppRegiRoleData();
        distid = getIntent().getStringExtra("distid");
        epid = getIntent().getStringExtra("epid");
        type = getIntent().getStringExtra("type");

        // The type extra must be present, since calling equals on a null string throws.
        if (type.equals("0")) {
            textHeader.setText("Registered Candidate");
        } else {
            textHeader.setText("Not Registered Candidate");
        }

        // The download starts only when a link is reported. Otherwise a toast is shown and the
        // list stays empty.
        if (isInternetOn()) {
            getCandidateList();
        } else {
            Toast.makeText(CandidateListActivity.this, "Check Your Network", Toast.LENGTH_SHORT).show();
        }
        send_whatsapp.setOnClickListener(this);
    }

    // Network type 0 is mobile data, 1 is Wi-Fi
    public boolean isInternetOn() {
        // Returns true when either network is connected or connecting. Every other state,
        // including a null NetworkInfo for both types, ends in false.
        ConnectivityManager connec = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        getBaseContext();
        if (stateIs(connec.getNetworkInfo(0), NetworkInfo.State.CONNECTED) || stateIs(connec.getNetworkInfo(0), NetworkInfo.State.CONNECTING) ||
                stateIs(connec.getNetworkInfo(1), NetworkInfo.State.CONNECTING) ||
                stateIs(connec.getNetworkInfo(1), NetworkInfo.State.CONNECTED)) {
            return true;
        } else if (stateIs(connec.getNetworkInfo(0), NetworkInfo.State.DISCONNECTED)
                || stateIs(connec.getNetworkInfo(1), NetworkInfo.State.DISCONNECTED)) {
            return false;

        }
        return false;
    }

    /**
     * A device without a network of the given type yields null info, which counts as not being in
     * the state.
     */
    private static boolean stateIs(NetworkInfo info, NetworkInfo.State state) {
        return info != null && info.getState() == state;
    }

    /**
     * Shows a non-cancellable progress dialog, then fetches the list asynchronously through Ion.
     * The callback runs later, fills arrayList and hashMapSelection, and builds the adapter only
     * on success. Every branch closes the dialog, but the null-result branch skips this when the
     * activity is finishing.
     */
    public void getCandidateList() {
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Downloading");
        progressDialog.setTitle("Please wait");
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(false);
        progressDialog.show();
        // The ward number in the request is always 0. The other values are joined in as they are,
        // so a null extra becomes the text "null".
        String url = "https://api.nomination-portal.example/Nomination/downloadRegnNot?distId=" + distid + "&epId=" + epid + "&localBodyId="
                + localbodyid + "&wardNo=0&type=" + type;
        System.out.println(url);
        Ion.with(this).load(url).asString().setCallback(new FutureCallback<String>() {
            @Override
            public void onCompleted(Exception e, String result) {
                JSONObject jsonObject;
                try {
                    // A null result is treated as a failed download. The exception e is not
                    // examined.
                    if (result != null) {
                        jsonObject = new JSONObject(result);
                        // StatusCode is compared as text. "200" fills the list, "204" means no
                        // rows, and any other value is reported as a failure. A missing StatusCode
                        // key throws the JSONException handled below.
                        if (jsonObject.getString("StatusCode").equals("200")) {
                            progressDialog.dismiss();
                            JSONArray jsonArray = jsonObject.getJSONArray("response");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject object = jsonArray.getJSONObject(i);
                                // Each row gets a fresh map. serialno is 1-based, so the third
                                // element (i = 2) gets "3".
                                hashMap = new HashMap<>();
                                hashMap.put("serialno", "" + (i + 1));
                                String first_name = object.getString("firstName");
                                String last_name = object.getString("lastName");
                                hashMap.put("name", first_name + " " + last_name);
                                hashMap.put("mobile", object.getString("mobileNo"));
                                hashMap.put("ward", object.getString("wardId"));
                                hashMap.put("symbol", object.getString("symbolsID"));
                                hashMap.put("seat", object.getString("seatId"));
                                arrayList.add(hashMap);
                                // Every row starts unticked, keyed by mobile number. Two rows with
                                // the same number therefore share one selection entry.
                                hashMapSelection.put(object.getString("mobileNo"), false);
                            }
                            setAdapter();
                        } else if (jsonObject.getString("StatusCode").equals("204")) {
                            progressDialog.dismiss();
                            Toast.makeText(CandidateListActivity.this, "No Data Available", Toast.LENGTH_SHORT).show();
                        } else {
                            progressDialog.dismiss();
                            Toast.makeText(CandidateListActivity.this, "Failed to download ,try again", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        if (!isFinishing())
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        Toast.makeText(CandidateListActivity.this, "Failed to download ,try again", Toast.LENGTH_SHORT).show();

                    }
                } catch (JSONException e1) {
                    progressDialog.dismiss();
                    e1.printStackTrace();
                    Toast.makeText(CandidateListActivity.this, "Failed to download ,try again", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void setAdapter() {
        // This activity is passed for both listener parameters, along with the row list and the
        // selection map that onItemSelected updates.
        candidateDetailsAdapter = new CandidateDetailsAdapter(arrayList, this, this, hashMapSelection);
        listView.setAdapter(candidateDetailsAdapter);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        this.finish();
    }

    @Override
    public void onItemClick(String mobile) {
        rep_mobile = mobile;
        BottomSheetDialogCallActions bottomSheetDialog = new BottomSheetDialogCallActions();
        bottomSheetDialog.show(getSupportFragmentManager(), "BOTTOM_SHEET");
    }

    @Override
    public void onItemSelected(String mob, Boolean b) {
        hashMapSelection.put(mob, b);
    }


    @Override
    public void onButtonClicked(int id) {
        if (!rep_mobile.equals("")) {
            if (id == R.id.layout_call) {
                Utility.dial_a_call(CandidateListActivity.this, rep_mobile);
            } else if (id == R.id.layout_message) {
                Utility.sendTextMessage(CandidateListActivity.this, rep_mobile, "");
            } else if (id == R.id.layout_whatsapp_msg) {
                Utility.sendWhatsAppMsg(CandidateListActivity.this, rep_mobile, "");
            }
        } else {
            Toast.makeText(CandidateListActivity.this, getResources().getString(R.string.no_num_avail), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onClick(View view) {
        // Collects the mobile numbers whose selection is true, in HashMap iteration order, and
        // sends them if at least one is ticked. With none ticked, a toast asks for at least one.
        ArrayList<String> numbers = new ArrayList<>();
        ArrayList<String> names = new ArrayList<>();
        for (Map.Entry<String, Boolean> entry : hashMapSelection.entrySet()) {
            if (entry.getValue()) {
                names.add(entry.getKey());
            }
        }
        if (names.size() > 0) {
            CandidateUserActivity.sendMesssages(numbers, names, CandidateListActivity.this);
        } else {
            Toast.makeText(this, "Please add at least one Voter", Toast.LENGTH_SHORT).show();
        }
    }

}
