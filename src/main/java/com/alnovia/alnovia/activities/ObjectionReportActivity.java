/*
 * Posts one query for the objections of the program, district, local body and ward given in the
 * extras. It then filters the answer on the device by check or approval state and lists the
 * matching voters as plain text rows. The filtering runs in the Ion callback; an unreadable answer
 * or a status other than 200 or 204 ends with an error toast and no list.
 */
package com.alnovia.alnovia.activities;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.koushikdutta.ion.Ion;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The voter-list objections behind one bar of an objection count report (ObjectionReportWardWiseNew,
 * ActivityObjectionReport, EpidDistrictObjectionReport): those of the program, district, local
 * body and ward of the extras ("0": any body or ward) whose check (extra "type" "0": isCorrect) or
 * approval ("1": isApproved) is the extra "value"; type "0" with value "0" lists them all.
 */
public class ObjectionReportActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ListView listView = new ListView(this);
        setContentView(listView);
        final String type = getIntent().getStringExtra("type");
        final String value = getIntent().getStringExtra("value");
        JsonObject ask = new JsonObject();
        // The request body is a JSON array holding this single object, with count sent as 0.
        ask.addProperty("count", 0);
        ask.addProperty("epId", getIntent().getStringExtra("epid"));
        ask.addProperty("distId", getIntent().getStringExtra("district"));
        ask.addProperty("localBodyId", getIntent().getStringExtra("localbodyid"));
        ask.addProperty("localBodyType", getIntent().getStringExtra("localbodytype"));
        // The intent keys differ from the request keys: "district" is sent as distId and "swardno"
        // as expectedWardNo.
        ask.addProperty("expectedWardNo", getIntent().getStringExtra("swardno"));
        JsonArray body = new JsonArray();
        body.add(ask);
        Ion.with(this).load("https://api.service.example/app/downloadvoterListObj").setJsonArrayBody(body).asString()
                .setCallback((e, result) -> {
                    ArrayList<String> rows = new ArrayList<>();
                    try {
                        // An answer that does not parse, or a status outside 200 and 204, falls
                        // through to the catch below.
                        JSONObject answer = new JSONObject(result);
                        int status = answer.getInt("StatusCode");
                        if (status != 200 && status != 204) throw new IllegalStateException("StatusCode " + status);
                        // Status 204 is read as an empty list, which ends in the No Data Found
                        // toast.
                        JSONArray list = status == 200 ? answer.getJSONArray("response") : new JSONArray();
                        for (int i = 0; i < list.length(); i++) {
                            JSONObject o = list.getJSONObject(i);
                            // optString yields an empty string for a missing key, so such an entry
                            // never matches a non-empty value.
                            String state = "1".equals(type) ? o.optString("isApproved") : o.optString("isCorrect");
                            // For example, type "1" with value "0" keeps entries whose isApproved
                            // is "0", while type "0" with value "0" keeps every entry whatever its
                            // isCorrect.
                            if (("0".equals(type) && "0".equals(value)) || state.equals(value)) {
                                rows.add(o.optString("voterName") + "\nAC " + o.optString("acNo") + " / Part " + o.optString("partNo")
                                        + " / Sr " + o.optString("srNo") + "\n" + o.optString("objectionType"));
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        Toast.makeText(this, "Unable to load data, please try again", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (rows.isEmpty()) {
                        Toast.makeText(this, "No Data Found", Toast.LENGTH_SHORT).show();
                    }
                    // The adapter is set even when rows is empty, so the screen shows an empty
                    // list after the toast.
                    listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
                });
    }
}
