/*
 * Lets the user look up a group by its code on a server and then join it, keeping joined groups in
 * the local database and listing them. The flow is two steps: View downloads the group's details
 * into fields, and Join is allowed only when the typed code matches the code last viewed and the
 * group is not already saved locally. Joining posts the referrer number and group details through
 * CommonAsync; when the server returns a positive id the group is written to the local database,
 * marked as current and the list is rebuilt. One Volley queue is created on first lookup and
 * stopped in onDestroy.
 */
package com.alnovia.alnovia.activities;

import android.app.ProgressDialog;
import android.content.ContentValues;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class JoinGroup extends AppCompatActivity implements View.OnClickListener {

    DBAdapter db;
    EditText edit_grpCode, edit_grpName, edit_refNo;
    LinearLayout layout_otherDetails;
    RecyclerView recv_joinedList;
    Button btn_join, btn_view;
    /**
     * Filled from the last successful lookup and reused when the joined group is stored; grpCode
     * also gates the Join button.
     */
    String grp_name, grpCode, grp_server_id, fname, mobile_no, used_for, grp_created_by;
    /**
     * The user's own mobile number from the database, sent as "createdby" in the join request.
     */
    String created_by = "";
    RequestQueue queue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_join_group);
        db = DBAdapter.getInstance(this);
        db.getAllGroups();

        addActionBar();
        initView();


    }

    public void addActionBar() {
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        ColorDrawable colorDrawable = new ColorDrawable(Color.parseColor("#3F80C4"));
        getSupportActionBar().setBackgroundDrawable(colorDrawable);
    }

    public void initView() {
        // Opens the database before reading the user's number; getUserMobileNo depends on it being
        // open.
        db.open();
        created_by = db.getUserMobileNo();


        edit_grpCode = findViewById(R.id.edit_grpCode);
        edit_grpName = findViewById(R.id.edit_grpName);
        edit_refNo = findViewById(R.id.edit_refNo);
        recv_joinedList = findViewById(R.id.recv_joinedList);
        btn_view = findViewById(R.id.btn_view);
        btn_view.setOnClickListener(this);

        btn_join = findViewById(R.id.btn_join);
        btn_join.setOnClickListener(this);

        layout_otherDetails = findViewById(R.id.layout_otherDetails);
        // Hidden until a lookup succeeds, and hidden again after a successful join.
        layout_otherDetails.setVisibility(View.GONE);

        getAllJoinedGroups();
    }

    public void getAllJoinedGroups() {
        // Rebuilds the adapter from the database each time, so calling it again after a join shows
        // the new row.
        ArrayList<JoinedGroups> list = db.getAllGroups();
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        AdapterJoinedList adapter = new AdapterJoinedList(this, list);
        recv_joinedList.setLayoutManager(layoutManager);
        recv_joinedList.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        if (queue != null) {
            // Stops pending lookups so responses no longer arrive for a destroyed screen.
            queue.stop();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.btn_view) {
            getGroupInfo(edit_grpCode.getText().toString());

        }

        if (view.getId() == R.id.btn_join) {
            if (validate()) {
                JoinedGroups joinedGrp = db.getSavedGroupByCode(edit_grpCode.getText().toString().trim());
                // Compares trimmed and case-insensitive, e.g. viewing "AB12" and then typing "ab12
                // " still passes; a null grpCode means nothing has been viewed or the last lookup
                // failed to parse.
                if (grpCode == null || !grpCode.equalsIgnoreCase(edit_grpCode.getText().toString().trim())) {
                    Toast.makeText(this, "View the group before joining", Toast.LENGTH_SHORT).show();
                } else if (joinedGrp != null) {
                    Toast.makeText(this, "You've already joined this group", Toast.LENGTH_SHORT).show();
                } else {
                    joinGroup();
                }

            }
        }

    }

    public boolean validate() {
        boolean status = false;
        if (edit_grpCode.getText().toString().trim().equals("")) {
            edit_grpCode.setError("enter group code");
        } else if (edit_grpName.getText().toString().trim().equals("")) {
            edit_grpName.setError("enter group name");
        } else if (edit_refNo.getText().toString().trim().equals("")) {
            edit_refNo.setError("enter referrer number");
        } else if (Character.digit(edit_refNo.getText().charAt(0), 10) >= 7 && edit_refNo.getText().toString().length() == 10) {
            status = true;
        } else {
            edit_refNo.setError("invalid referrer number");
        }
        return status;
    }


    private void getGroupInfo(String grp_code) {
        final ProgressDialog pd = new ProgressDialog(this);
        pd.setMessage("Getting Info...");
        pd.show();

        // The code is URI-encoded so spaces or symbols in it stay in the query value.
        String url = "https://json.api.example/GroupService.svc/Downloadgroup?GroupCode=" + Uri.encode(grp_code);
        if (queue == null) {
            queue = Volley.newRequestQueue(this);
        }
        StringRequest request = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                pd.dismiss();
                try {
                    // Only the first element of the result array is read.
                    JSONObject object = new JSONObject(response).getJSONArray("DownloadgroupResult").getJSONObject(0);
                    String no_data = object.getString("NoData");
                    // Value is unused, but getString throws JSONException if the key is absent,
                    // sending the whole response to the parse-error branch.
                    object.getString("Available_Status");

                    // "107" in NoData is treated as no group found and leaves the fields from any
                    // earlier lookup unchanged.
                    if (!no_data.equals("107")) {
                        grp_name = object.getString("meaning");

                        grpCode = object.getString("groupCode");
                        grp_server_id = object.getString("GID");
                        fname = object.getString("fName");
                        mobile_no = object.getString("mobileNo");
                        used_for = object.getString("usedFor");
                        grp_created_by = object.getString("CreatedBy");

                        // The name field shows the server's name; the user may still edit it
                        // before joining.
                        edit_grpName.setText(grp_name);
                        layout_otherDetails.setVisibility(View.VISIBLE);

                    } else {
                        Toast.makeText(JoinGroup.this, "No data found", Toast.LENGTH_SHORT).show();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    // Clearing the code makes Join refuse until a later lookup succeeds.
                    grpCode = null;
                    Toast.makeText(JoinGroup.this, "parse error", Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                System.out.println("ERROR=>" + volleyError);
                // A network error only closes the dialog, so details from an earlier successful
                // lookup stay in place.
                pd.dismiss();
            }
        });
        queue.add(request);
    }

    public void joinGroup() {
        //creating params
        JsonArray jArray = new JsonArray();
        JsonObject jParam = new JsonObject();
        // Sent as a one-element array; Id "0" and an empty RelatedTo are fixed values of every
        // join request.
        jParam.addProperty("Id", "0");
        jParam.addProperty("ReferenceNo", edit_refNo.getText().toString().trim());
        jParam.addProperty("RelatedTo", "");
        jParam.addProperty("createdby", created_by);
        jParam.addProperty("groupCode", edit_grpCode.getText().toString().trim());
        // The name sent to the server is whatever is in the field, while the local row below
        // stores the name from the lookup.
        jParam.addProperty("groupname", edit_grpName.getText().toString().trim());
        jArray.add(jParam);


        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Joining group...");
        progressDialog.show();

        //call async to join group to server
        CommonAsync async = new CommonAsync("https://json.api.example/GroupService.svc/UploadJoingroup/UploadJoingroupData", jArray, new CommonAsync.AsyncResponse() {
            @Override
            public void processFinish(String output) {
                try {
                    JSONObject object = new JSONObject(output);
                    JSONObject resObj = object.getJSONArray("UploadJoingroupResult").getJSONObject(0);
                    // A ServerId of 0 or less skips local storage silently; the dialog is still
                    // dismissed below.
                    int joined_id_server = Integer.parseInt(resObj.getString("ServerId"));

                    //First get the joined id from server if > 0 then submit to local database
                    //and remove from other views other than the list of joined
                    if (joined_id_server > 0) {
                        // Built from the lookup fields, not the edit texts; the server id is
                        // attached separately because the constructor does not take it.
                        JoinedGroups grp = new JoinedGroups(grp_name, grpCode, grp_server_id, fname, mobile_no, used_for, grp_created_by);
                        grp.setJoined_id_server(joined_id_server + "");
                        long id = addGroupDetailsToLocalDb(grp);
                        // A positive row id from addJoinedGroup is taken as a successful insert;
                        // only then is the group marked current and the list refreshed.
                        if (id > 0) {
                            db.setCurrentJoinedGroup(grpCode);
                            layout_otherDetails.setVisibility(View.GONE);
                            Toast.makeText(JoinGroup.this, "Joined", Toast.LENGTH_SHORT).show();
                            getAllJoinedGroups();
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(JoinGroup.this, "parse error", Toast.LENGTH_SHORT).show();
                    System.out.println("PARSE EXCEPTION=> " + e);
                }

                // Runs after both the success path and a JSON error, so the dialog closes either
                // way.
                progressDialog.dismiss();
            }
        });
        async.execute();

    }

    public long addGroupDetailsToLocalDb(JoinedGroups grp) {
        // Keys are the column names passed to addJoinedGroup; the object's Id and current_joined
        // are not written.
        ContentValues values = new ContentValues();
        values.put("grp_name", grp.getGrp_name());
        values.put("grp_code", grp.getGrp_code());
        values.put("grp_server_id", grp.getGrp_server_id());
        values.put("fname", grp.getFname());
        values.put("mobile_no", grp.getMobile_no());
        values.put("used_for", grp.getUsed_for());
        values.put("created_by", grp.getCreated_by());
        values.put("joined_id_server", grp.getJoined_id_server());
        return db.addJoinedGroup(values);
    }
}
