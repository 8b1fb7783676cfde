/*
 * Downloads the key addresses of one district part and opens MapsKeyAddressActivity to show them.
 * onCreate fills the district spinner from the local district table, keeping names and ids in two
 * parallel lists indexed by spinner position. Choosing a district fills the taluka spinner from
 * ElecionMasterAdepter and the part spinner from adapter.getPart. When no parts are stored, it
 * fetches them from the web service, replaces the stored part rows and reads them back. The button
 * then fetches addresses for the chosen district and part, replaces the key address table and
 * starts the map screen.
 */
package com.alnovia.alnovia.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.BaseColumn;
import com.alnovia.alnovia.managementnew.truevoter.beens.KeyAddressBean;
import com.alnovia.alnovia.managementnew.truevoter.beens.VoterAddressKeyBeen;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sec.maharashtra.appregistration.ElecionMasterAdepter;

public class KeyAddressActivity extends AppCompatActivity implements View.OnClickListener{


    DBAdapter adapter;
    Context context;
    Spinner selectdistrict_Spinner;
    Spinner  taluka_Spinner;
    Spinner partNoSpinner;
    /**
     * Parallel to showDistrictIdList: the same index gives a district's name and id, and index 0
     * is the "Select District" placeholder paired with id 0.
     */
    List<String> showDistrictList = new ArrayList<>();
    List<Integer> showDistrictIdList = new ArrayList<>();
    ArrayList<String> showBlockList = new ArrayList<>();
    /**
     * Parts for the selected district; the order matches the entries of partNoSpinner.
     */
    ArrayList<KeyAddressBean> keyAddressBeanArrayList=new ArrayList<KeyAddressBean>();
    Button showMap;
    ElecionMasterAdepter elecionMasterAdepter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_key_address);
        initId();
        context=this;
        adapter= DBAdapter.getInstance(this);
        elecionMasterAdepter=new ElecionMasterAdepter(this);
        showDistrictData();
    }
    private void initId() {
        selectdistrict_Spinner = findViewById(R.id.selectdistrict_Spinner);
        taluka_Spinner=findViewById(R.id.taluka_Spinner);
        partNoSpinner=findViewById(R.id.partNoSpinner);
        showMap=findViewById(R.id.showMap);
        // No check is made on the placeholder, so selecting it runs showBlockData with id 0 as
        // well.
        selectdistrict_Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                showBlockData(selectdistrict_Spinner.getSelectedItem().toString());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        showMap.setOnClickListener(this);
    }
    /**
     * Fills the taluka spinner from the block list for the district name; an empty list leaves the
     * previous adapter in place. It then loads parts for the same district.
     */
    private void showBlockData(String distname) {
        showBlockList.clear();
        showBlockList = elecionMasterAdepter.getBlocklist(distname);
        if (showBlockList.size() > 0) {
            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, showBlockList);
            dataAdapter.setDropDownViewResource(R.layout.spinner_layout);
            taluka_Spinner.setAdapter(dataAdapter);

        }
        // The spinner position picks the id, e.g. position 2 reads showDistrictIdList.get(2), the
        // id of the second district cursor row.
        int districtId = showDistrictIdList.get(selectdistrict_Spinner.getSelectedItemPosition());
        partData(districtId);
    }
    /**
     * Shows stored parts when there are any; otherwise it downloads them, and the download calls
     * this method again after inserting.
     */
    private void partData(int districtId) {
        keyAddressBeanArrayList = adapter.getPart(districtId);
        if (keyAddressBeanArrayList.size() > 0) {
            List<String> ss=new ArrayList<>();
            for(int i=0;i<keyAddressBeanArrayList.size();i++){
                // Concatenating with an empty string turns the int part number into the text the
                // spinner shows.
                ss.add(keyAddressBeanArrayList.get(i).getPart()+"");
            }
            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, ss);
            dataAdapter.setDropDownViewResource(R.layout.spinner_layout);
            partNoSpinner.setAdapter(dataAdapter);

        }else {
            showPartdata();
        }

    }
    /**
     * Reads every district row into the two lists and sets the spinner adapter only when at least
     * one row exists.
     */
    private void showDistrictData() {
        showDistrictList.clear();
        showDistrictList.add("Select District");
        // The placeholder id keeps both lists aligned with spinner positions.
        showDistrictIdList.add(0);
        String d=DBAdapter.TABLE_NAME_DISTRICT;
        Cursor TalukaCr = adapter.getTablesData(d);
        if (TalukaCr.getCount() > 0) {

            if (TalukaCr.moveToFirst()) {
                do {

                    showDistrictList.add(TalukaCr.getString(TalukaCr.getColumnIndex(BaseColumn.District.NAME_ENGLISH)));
                   showDistrictIdList.add(TalukaCr.getInt(TalukaCr.getColumnIndex(BaseColumn.District.DIST_ID)));

                }
                while (TalukaCr.moveToNext());


                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(KeyAddressActivity.this, R.layout.spinner_item, showDistrictList);
                dataAdapter.setDropDownViewResource(R.layout.spinner_layout);
                selectdistrict_Spinner.setAdapter(dataAdapter);
            }
        } else {

            // With no rows the name list is emptied and no adapter is set, while the id list still
            // holds the placeholder 0.
            showDistrictList.clear();
        }
        // The cursor is closed whether or not it had rows.
        TalukaCr.close();

    }
    private void showPartdata(){
        final ProgressDialog dialog=new ProgressDialog(context);
        dialog.setMessage("Please wait you are under process don't close the window, it will take minimum 30 second");
        dialog.setIndeterminate(false);
        // The dialog cannot be cancelled, so every path in the callback dismisses it, including
        // errors and an empty reply.
        dialog.setCancelable(false);
        dialog.show();
        // Captured as final so the callback uses the district selected when the request was made.
        final int districtId=showDistrictIdList.get(selectdistrict_Spinner.getSelectedItemPosition());
        String url="http://booth-service.example:8100/BoothWebServices.svc/PartWiseUpload?District_Id="+districtId;
        Ion.with(context).load(url).asString().setCallback(new FutureCallback<String>() {
            @Override
            public void onCompleted(Exception e, String s) {
                // A network error or empty body only closes the dialog; the part spinner keeps its
                // old contents.
                if (e != null || s == null) {
                    dialog.dismiss();
                    return;
                }
                try {
                    JSONObject json = new JSONObject(s);
                    // The reply must be a JSON object holding the array under this key; anything
                    // else ends in the JSONException branch.
                    JSONArray jsonArray = json.getJSONArray("PartWiseUploadResult");
                    ArrayList<KeyAddressBean> keyAddressBeanArrayList = new ArrayList<>();
                    if (jsonArray.length() > 0) {


for(int i=0;i<jsonArray.length();i++){
    JSONObject jsonObject = jsonArray.getJSONObject(i);
    KeyAddressBean partKeyAddressBeen = new KeyAddressBean();
    partKeyAddressBeen.setDistrict(districtId+"");
    partKeyAddressBeen.setPart(jsonObject.getInt("PartNo"));
   keyAddressBeanArrayList.add(partKeyAddressBeen);
}
                            // Clears the stored part rows before inserting the new ones, so rows
                            // are replaced rather than added.
                            adapter.deleteAc();
                            adapter.insertKeyData(keyAddressBeanArrayList);
                      // Reads the inserted parts back through getPart to fill the spinner; an
                      // empty array from the server skips this step, so it runs at most once per
                      // reply.
                      partData(districtId);

                        }
                        dialog.dismiss();
                } catch (JSONException e2) {
                    e2.printStackTrace();
                    dialog.dismiss();
                }
            }
        });
    }
    @Override
    public void onClick(View v) {
        // The district id comes from the spinner position, as in showBlockData.
        int districtId=showDistrictIdList.get(selectdistrict_Spinner.getSelectedItemPosition());
        // With no part selected, for example before any parts have loaded, the button does
        // nothing.
        if (partNoSpinner.getSelectedItem() == null) {
            return;
        }
String p=partNoSpinner.getSelectedItem().toString();
        String q=districtId+"";
        getAllAddresses(p+"",q);
    }

    /**
     * Requests all addresses of one district part and opens the map only after they are stored
     * locally.
     */
    private void getAllAddresses(final String part, String district) {
        final ProgressDialog dialog=new ProgressDialog(context);
        dialog.setMessage("Please wait you are under process don't close the window, it will take minimum 30 second");
        dialog.setIndeterminate(false);
        dialog.setCancelable(false);
        dialog.show();
        String url="http://booth-service.example:8100/BoothWebServices.svc/AddressUpload?District_Id="+district
                +"&PartNo="+part;
        Ion.with(context).load(url).asString().setCallback(new FutureCallback<String>() {
            @Override
            public void onCompleted(Exception e, String s) {
                if (e != null || s == null) {
                    dialog.dismiss();
                    return;
                }
                try {

                    JSONObject json = new JSONObject(s);
                    JSONArray jsonArray = json.getJSONArray("AddressUploadResult");
                    ArrayList<VoterAddressKeyBeen> addressKeyBeenArrayList = new ArrayList<>();
                    // An empty array closes the dialog without touching the table or opening the
                    // map.
                    if (jsonArray.length() > 0) {
                        for (int n = 0; n < jsonArray.length(); n++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(n);
                            VoterAddressKeyBeen been = new VoterAddressKeyBeen();
                            been.setAddress(jsonObject.getString("Address"));
                            been.setDistrictId(jsonObject.getString("District_Id"));
                            been.setGeometryLocationLat(jsonObject.getString("GeometryLocationLat"));
                            been.setGeometryLocationLng(jsonObject.getString("GeometryLocationLng"));
                            been.setAddressId(jsonObject.getString("AddressId"));
                            // The part number comes from the request, not from the reply.
                            been.setPartNo(part);
                            addressKeyBeenArrayList.add(been);

                        }
                        // The existing key addresses are deleted first, so the map screen sees
                        // only this part's addresses.
                        adapter.deleteKeyAddressesTableData();
                        adapter.insertKeyAddressData(addressKeyBeenArrayList);
                       // The map starts after the insert, so it can read the new rows from the
                       // database.
                       Intent intent=new Intent(context,MapsKeyAddressActivity.class);
                        startActivity(intent);
                    }
                    dialog.dismiss();
                }catch (JSONException e2) {
                    e2.printStackTrace();
                    dialog.dismiss();
                }
            }
        });
    }
}
