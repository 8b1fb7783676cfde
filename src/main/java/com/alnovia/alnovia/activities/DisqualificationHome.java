/*
 * Lets the user choose an election program, a district, a local body type and a local body, then
 * opens DisqualifiedCandList with those choices as intent extras. Election programs come from a
 * web service through Ion, districts come from the local DBAdapter district table, and local
 * bodies come from a second web request in downloadLocalBodyTask. That task stores the downloaded
 * local bodies through DBAdapter and then refills the local body spinner from the database. Each
 * list this class builds starts with a placeholder at position 0, so id lists stay index-aligned
 * with name lists and position 0 means nothing chosen. The program, district and type listeners
 * each start that download once all three spinners are past position 0.
 */
package com.alnovia.alnovia.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.BaseColumn;
import com.alnovia.alnovia.managementnew.truevoter.beens.ELECTIONPROGRAMIDS;
import com.alnovia.alnovia.managementnew.truevoter.beens.LocalBodyBeens;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DisqualificationHome extends AppCompatActivity {

  Button submitButton;
  LinearLayout localBody_Name_LinearLayout_id, district_LinearLayout, localbodytype_LinearLayout;
  Spinner spinnerelectionProgram, selectdistrict_Spinner, selectLocalBody_Name_Spinner, localbodyWorkForSp;
  DBAdapter adapter;
  /**
   * Program names and server ids, filled together by RequestClass so that index i of one matches
   * index i of the other, with the placeholder "Select Election Program" and id 0 at index 0.
   */
  private ArrayList<String> showprogramList;
  private ArrayList<Integer> showprogramIdList;
  /**
   * District names and DIST_ID values, kept index-aligned by showDistrictData with a placeholder
   * at index 0.
   */
  List<String> showDistrictList = new ArrayList<>();
  List<Integer> showDistrictIdList = new ArrayList<>();
  /**
   * Values captured from the spinners and passed on by the submit button; they stay null until the
   * matching listener has run with a real choice.
   */
  String localbodyid, distid, epid, localbodyname;
  private ArrayList<String> typeList;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_disqualification_home);
    getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
    getSupportActionBar().setCustomView(R.layout.custome_show_title);
    getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
    adapter = DBAdapter.getInstance(this);
    spinnerelectionProgram = findViewById(R.id.spinnerelectionProgram);
    selectdistrict_Spinner = findViewById(R.id.selectDistrict_Spinner);
    selectLocalBody_Name_Spinner = findViewById(R.id.selectLocalBody_Name_Spinner);
    localbodyWorkForSp = findViewById(R.id.localbodyWorkForSp);
    district_LinearLayout = findViewById(R.id.district_LinearLayout);
    localBody_Name_LinearLayout_id = findViewById(R.id.localBody_Name_LinearLayout_id);
    localbodytype_LinearLayout = findViewById(R.id.localbodytype_LinearLayout);
    submitButton = findViewById(R.id.submitButton);
    // showDistrictData clears only the name list before appending, so the id list is reset here to
    // make both lists start empty.
    showDistrictIdList = new ArrayList<>();
    // The same state id is written into the request URL in downloadLocalBodyTask.doInBackground.
    getLocalElectionProgram("27");
    showDistrictData();
    spinnerelectionProgram.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // Safe at position 0 because RequestClass puts id 0 at index 0; the spinner has no adapter
        // and fires no selection until RequestClass sets one.
        int e_id = showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition());
        if (position != 0) {
          district_LinearLayout.setVisibility(View.VISIBLE);
        }
        // The local body download needs program, type and district together, so it only starts
        // once none of the three is on its placeholder.
        if (spinnerelectionProgram.getSelectedItemPosition() > 0 && localbodyWorkForSp.getSelectedItemPosition() > 0 && selectdistrict_Spinner.getSelectedItemPosition() > 0) {
        String  distid1 = String.valueOf(showDistrictIdList.get(selectdistrict_Spinner.getSelectedItemPosition()));
          epid = String.valueOf(e_id);
          // The local body type sent to the server is the type spinner position itself, so the
          // order of that spinner's entries defines the codes, e.g. position 2 sends "2".
          downloadLocalBodyTask local = new downloadLocalBodyTask(DisqualificationHome.this, distid1, String.valueOf(localbodyWorkForSp.getSelectedItemPosition()), "" + showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition()), adapter);
          local.execute();
        }
      }

      @Override
      public void onNothingSelected(AdapterView<?> adapterView) {

      }
    });

    selectdistrict_Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // On the placeholder this gives "0", from the id 0 that showDistrictData stores at index
        // 0.
        distid = String.valueOf(showDistrictIdList.get(selectdistrict_Spinner.getSelectedItemPosition()));
        if (position != 0) {
          localBody_Name_LinearLayout_id.setVisibility(View.VISIBLE);
          localbodytype_LinearLayout.setVisibility(View.VISIBLE);
          // Fills the local body names from the database for the chosen district and the current
          // type position, before any fresh download has finished.
          setLocalBodySpinnerValues(position);
        }

        if (spinnerelectionProgram.getSelectedItemPosition() > 0 && localbodyWorkForSp.getSelectedItemPosition() > 0 && selectdistrict_Spinner.getSelectedItemPosition() > 0) {
          int e_id = showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition());
          epid = String.valueOf(e_id);
          downloadLocalBodyTask local = new downloadLocalBodyTask(DisqualificationHome.this, distid, String.valueOf(localbodyWorkForSp.getSelectedItemPosition()), "" + showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition()), adapter);
          local.execute();
        }
      }

      @Override
      public void onNothingSelected(AdapterView<?> adapterView) {

      }
    });

    localbodyWorkForSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        if (spinnerelectionProgram.getSelectedItemPosition() > 0 && localbodyWorkForSp.getSelectedItemPosition() > 0 && selectdistrict_Spinner.getSelectedItemPosition() > 0) {
          String dist_id = String.valueOf(showDistrictIdList.get(selectdistrict_Spinner.getSelectedItemPosition()));
          int e_id = showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition());
          epid = String.valueOf(e_id);
          downloadLocalBodyTask local = new downloadLocalBodyTask(DisqualificationHome.this, dist_id, String.valueOf(localbodyWorkForSp.getSelectedItemPosition()), "" + showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition()), adapter);
          local.execute();
        }
      }

      @Override
      public void onNothingSelected(AdapterView<?> adapterView) {

      }

    });

    selectLocalBody_Name_Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        if (position != 0) {
          // Entries have the form "id-name": for "12-Ward" the name is "Ward" and the id is "12";
          // the placeholder at position 0 has no "-" and is skipped.
          String localbody_name = selectLocalBody_Name_Spinner.getSelectedItem().toString().split("-")[1];
          String local_body_id = selectLocalBody_Name_Spinner.getSelectedItem().toString().split("-")[0];
          localbodyname = localbody_name;
          localbodyid = local_body_id;
        }

      }

      @Override
      public void onNothingSelected(AdapterView<?> adapterView) {

      }
    });



    submitButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The checks run in screen order and only the first missing choice is reported.
        if (spinnerelectionProgram.getSelectedItemPosition() == 0) {
          Toast.makeText(DisqualificationHome.this, "Select Election Program Name", Toast.LENGTH_SHORT).show();
        } else if (selectdistrict_Spinner.getSelectedItemPosition() == 0) {
          Toast.makeText(DisqualificationHome.this, "Select District", Toast.LENGTH_SHORT).show();
        } else if (localbodyWorkForSp.getSelectedItemPosition() == 0) {
          Toast.makeText(DisqualificationHome.this, "Select Local Body Type", Toast.LENGTH_SHORT).show();
        } else if (selectLocalBody_Name_Spinner.getSelectedItemPosition() == 0) {
          Toast.makeText(DisqualificationHome.this, "Select Local Body Name", Toast.LENGTH_SHORT).show();
        } else {
          // localbodytype goes as an int extra holding the type spinner position, while the other
          // extras are Strings.
          Intent intent = new Intent(DisqualificationHome.this, DisqualifiedCandList.class);
          intent.putExtra("epid", epid);
          intent.putExtra("localbodyid", localbodyid);
          intent.putExtra("distid", distid);
          intent.putExtra("localbodyname", localbodyname);
          intent.putExtra("localbodytype", localbodyWorkForSp.getSelectedItemPosition());
          startActivity(intent);
          // Closing this screen removes it from the back stack, so going back from the list does
          // not return here.
          finish();
        }
      }
    });
  }


  /**
   * Recreates both program lists and shows a non-cancelable dialog; RequestClass fills the lists
   * and dismisses the dialog when the request completes.
   */
  public void getLocalElectionProgram(String stateid) {
    final ProgressDialog dialog = new ProgressDialog(this);
    dialog.setCancelable(false);
    dialog.setMessage("Please Wait");
    dialog.show();
    showprogramList = new ArrayList<>();
    showprogramIdList = new ArrayList<>();
    String url = "https://api.election-portal.example/Election_Portal/getelectionprogram?stateId=" + stateid;
    Ion.with(this).load(url).asJsonObject().setCallback(new RequestClass(this, dialog));
  }

  /**
   * Ion callback for the program request; it runs on the UI thread, which is why it can touch the
   * spinner directly.
   */
  class RequestClass implements FutureCallback<JsonObject> {
    ProgressDialog progressDialog;
    Context context;
    public ArrayList<ELECTIONPROGRAMIDS> arrayList = new ArrayList<>();

    public RequestClass(Context context, ProgressDialog progressDialog) {
      this.progressDialog = progressDialog;
      this.context = context;
    }

    @Override
    public void onCompleted(Exception e, JsonObject result) {
      // A null result means the request or JSON parse failed; the dialog is dismissed on both
      // branches so the screen is never left blocked.
      if (result != null) {
        JsonArray jsonArray = result.getAsJsonArray("response");
        // The placeholder is added first so server entries start at index 1, matching the spinner
        // positions the listeners read.
        showprogramIdList.add(0);
        showprogramList.add("Select Election Program");
        for (int i = 0; i < jsonArray.size(); i++) {
          JsonObject jsonObject = jsonArray.get(i).getAsJsonObject();
          ELECTIONPROGRAMIDS electionprogramids = new ELECTIONPROGRAMIDS();
          electionprogramids.setServerid(jsonObject.get("id").getAsInt());
          electionprogramids.setElectionProgramName(jsonObject.get("electionProgramName").getAsString());
          arrayList.add(electionprogramids);
          showprogramIdList.add(jsonObject.get("id").getAsInt());
          showprogramList.add(jsonObject.get("electionProgramName").getAsString());
        }
        // Setting the adapter selects position 0, which triggers the program listener once with no
        // download.
        spinnerelectionProgram.setAdapter(new ArrayAdapter(DisqualificationHome.this, R.layout.spinner_item, showprogramList));
        progressDialog.dismiss();
      } else {
        progressDialog.dismiss();
        Toast.makeText(DisqualificationHome.this, "Something went wrong", Toast.LENGTH_SHORT).show();
      }

    }


  }

  /**
   * Reads every district row from the local table into the two aligned lists and binds them to the
   * district spinner.
   */
  private void showDistrictData() {
    showDistrictList.clear();
    showDistrictList.add("Select District");
    showDistrictIdList.add(0);
    Cursor cursor = adapter.getTablesData(DBAdapter.TABLE_NAME_DISTRICT);
    // With no rows the spinner gets no adapter and the name list is emptied, leaving the
    // placeholder id 0 alone in the id list.
    if (cursor.getCount() > 0) {
      if (cursor.moveToFirst()) {
        do {
          showDistrictList.add(cursor.getString(cursor.getColumnIndex(BaseColumn.District.NAME_ENGLISH)));
          showDistrictIdList.add(cursor.getInt(cursor.getColumnIndex(BaseColumn.District.DIST_ID)));
        }
        while (cursor.moveToNext());
        ArrayAdapter<String> areaAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, showDistrictList);
        areaAdapter.setDropDownViewResource(R.layout.spinner_layout);
        selectdistrict_Spinner.setAdapter(areaAdapter);
      }
    } else {
      showDistrictList.clear();
    }
    // The cursor is closed on both branches.
    cursor.close();

  }


  /**
   * Builds the local body list from DBAdapter for the selected district code and the type spinner
   * position, with a placeholder at index 0.
   */
  private void setLocalBodySpinnerValues(int tablename) {
    typeList = new ArrayList<>();
    typeList.add("Select LocalBody");
    // The district code comes from getDistrictid, which looks it up by the selected district's
    // display name rather than from showDistrictIdList.
    List<String> localBodyNames = adapter.getLocalBodyNames(Integer.parseInt(getDistrictid()), localbodyWorkForSp.getSelectedItemPosition());
    for (int i = 0; i < localBodyNames.size(); i++) {
      typeList.add(localBodyNames.get(i));

    }

    ArrayAdapter<String> areaAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, typeList);
    areaAdapter.setDropDownViewResource(R.layout.spinner_layout);
    selectLocalBody_Name_Spinner.setAdapter(areaAdapter);

  }

  /**
   * Returns the code stored for the selected district name, or "0" if the lookup throws
   * SQLException.
   */
  private String getDistrictid() {
    String d;
    int pos = selectdistrict_Spinner.getSelectedItemPosition();
    String dist_name = selectdistrict_Spinner.getItemAtPosition(pos).toString();
    try {
      adapter = DBAdapter.getInstance(this);
      d = adapter.getDistrictCode(dist_name);
    } catch (SQLException e) {
      e.printStackTrace();
      d = "0";
    }
    return d;
  }

  /**
   * Static task that downloads the local bodies for one program, district and type, stores them
   * through DBAdapter and, when started from DisqualificationHome, refreshes its local body
   * spinner.
   */
  public static class downloadLocalBodyTask extends AsyncTask<String, Void, String> {

    String electionProgramId;
    ProgressDialog dialog;
    Context context;
    String dist_id, local_body_type;
    DBAdapter adapter;
    Handler handler;

    public downloadLocalBodyTask(Context context, String dist_id, String local_body_type, String electionProgramId, DBAdapter adapter) {
      this.electionProgramId = electionProgramId;
      this.dist_id = dist_id;
      this.local_body_type = local_body_type;
      // The dialog is built here because the constructor runs on the UI thread with the activity
      // context.
      dialog = new ProgressDialog(context);
      this.context = context;
      this.adapter = adapter;
    }

    @Override
    protected void onPreExecute() {
      super.onPreExecute();
      dialog.setCancelable(false);
      dialog.setTitle("Please Wait");
      dialog.show();
    }

    @Override
    protected String doInBackground(String... strings) {
      String stateID = "27";
      // For program 5, district 3 and type 1 the query becomes
      // stateId=27&epId=5&districtId=3&localBodyType=1.
      String url = "https://api.election-portal.example/Election_Portal/downloadlocalbodyaddedtoEPNew?stateId=" + stateID + "&epId=" + electionProgramId + "&districtId=" + dist_id + "&localBodyType=" + local_body_type;
      HttpURLConnection conn = null;
      BufferedReader br = null;
      StringBuilder result = new StringBuilder();
      try {
        URL url1 = new URL(url);
        conn = (HttpURLConnection) url1.openConnection();
        conn.setRequestMethod("GET");
        conn.setDoInput(true);
        conn.setRequestProperty("Content-type", "application/json");
        conn.setRequestProperty("Accept", "application/json");
        conn.connect();
        InputStream is = conn.getInputStream();
        br = new BufferedReader(new InputStreamReader(is));
        String line;
        // Lines are joined without separators, which suits a single JSON document.
        while ((line = br.readLine()) != null) {
          result.append(line);
        }
      } catch (Exception e) {
        e.printStackTrace();
        // Any failure returns the text "error", which new JSONObject cannot parse, so
        // onPostExecute ends in its JSONException branch and only dismisses the dialog.
        return "error";

      } finally {
        // The finally block closes the reader and disconnects on both the success and the failure
        // path.
        if (br != null) {
          try {
            br.close();
          } catch (IOException ignored) {
          }
        }
        if (conn != null) {
          conn.disconnect();
        }
      }

      return result.toString();
    }

    @Override
    protected void onPostExecute(String s) {
      LocalBodyBeens local_lBody_model;
      List<LocalBodyBeens> dbLocalBody = new ArrayList<>();
      String name_E, name_M;
      JSONArray array;

      try {
        if (!s.equals(null)) {
          // StatusCode is read as an int, so a missing or non-numeric code throws JSONException.
          JSONObject res = new JSONObject(s);
          int statusCode = res.getInt("StatusCode");
          // other status codes are ignored silently
          if (statusCode == 200 || statusCode == 204) {
            // message is required for both 200 and 204, but it is only shown to the user for 204.
            String message = res.getString("message");
            if (statusCode == 200) {
              array = res.getJSONArray("response");
              // deleteLocalBodyId runs before the response rows are parsed, so if a later entry
              // fails to parse it has already run and nothing is inserted.
              adapter.deleteLocalBodyId();
              for (int i = 0; i < array.length(); i++) {
                local_lBody_model = new LocalBodyBeens();
                JSONObject jsonObject = array.getJSONObject(i);
                name_E = jsonObject.getString("localBodyName");
                name_M = jsonObject.getString("lbname_LL");
                local_lBody_model.setName_E(name_E);
                local_lBody_model.setName_M(name_M);
                local_lBody_model.setLocalBody_Id(jsonObject.getInt("localBodyId"));
                local_lBody_model.setDist_id(jsonObject.getInt("districtId"));
                dbLocalBody.add(local_lBody_model);
              }

              // The adapter is opened before inserting so the write happens on an open database.
              adapter.open();
              adapter.insertLocalBody(dbLocalBody);
              // setLocalBodySpinnerValues rereads from the database, so the spinner shows the rows
              // just inserted.
              if (context instanceof DisqualificationHome) {
                ((DisqualificationHome) context).setLocalBodySpinnerValues(0);
              }

            } else {
              Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
          }
        } else {
          Toast.makeText(context, "Error in downloading Election Program", Toast.LENGTH_SHORT).show();
        }


      } catch (JSONException e) {
        dialog.dismiss();
        e.printStackTrace();
      }
      dialog.dismiss();

    }
  }


}
