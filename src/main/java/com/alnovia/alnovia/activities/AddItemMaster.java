/*
 * Lists the parties stored as item type "1" and adds new ones. addItem posts a one-element array
 * to the item master upload. On status 200 or 201 it clears the field and downloads the master
 * again, after which downloadItemComplete sets RESULT_OK and rebuilds the list from the database.
 * A new party therefore appears only once that download has completed.
 */
package com.alnovia.alnovia.activities;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.adapter.ItemMasterAdapter;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadItemMaster;
import com.alnovia.alnovia.support.JavaWebServiceUrlUtils;
import com.alnovia.alnovia.support.OnItemClickListener;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.json.JSONObject;

/**
 * Partywisecount's item master: the parties (item type "1") of the user's item master, and a new
 * party sent to the server (addItemMasterDetails); the master is then downloaded again, so the new
 * party comes back with its server id.
 */
public class AddItemMaster extends AppCompatActivity implements DownloadItemMaster.OnItemDownloadComplete, OnItemClickListener {
    DBAdapter dbAdapter;
    RecyclerView recycler_items;
    EditText edt_item_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_item_master);
        dbAdapter = DBAdapter.getInstance(this);
        edt_item_name = findViewById(R.id.edt_item_name);
        recycler_items = findViewById(R.id.recycler_items);
        recycler_items.setLayoutManager(new LinearLayoutManager(this));
        showItems();
        findViewById(R.id.btn_add_item).setOnClickListener(v -> addItem());
    }

    private void showItems() {
        // Builds a new adapter over a fresh database query on each call, so the list shows
        // whatever the last download stored.
        recycler_items.setAdapter(new ItemMasterAdapter(this, dbAdapter.getAllItemMasterDetails("1"), this));
    }

    private void addItem() {
        String name = edt_item_name.getText().toString().trim();
        if (name.isEmpty()) {
            edt_item_name.setError("Enter the party name");
            return;
        }
        String mobile = dbAdapter.getAppRegiData().getMobileNumber();
        JsonObject item = new JsonObject();
        // A party is sent as an item of type "1" named "Party", with the typed name as sub-item
        // name and the registered mobile number as creator.
        item.addProperty("itemType", "1");
        item.addProperty("itemName", "Party");
        item.addProperty("subItemName", name);
        item.addProperty("createdBy", mobile);
        JsonArray body = new JsonArray();
        body.add(item);
        new CommonAsync(JavaWebServiceUrlUtils.URL_UPLOAD_ITEM_MASTER, body, output -> {
            try {
                // getString turns a numeric StatusCode into text, so both 200 and "200" match.
                String status = new JSONObject(output).getString("StatusCode");
                if (status.equals("200") || status.equals("201")) {
                    edt_item_name.setText("");
                    // Uses the same mobile number and type as the list query, so the new download
                    // refreshes exactly the items shown.
                    new DownloadItemMaster(this, this).downloadItemMaster(mobile, "1");
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Reached for any status other than 200 or 201 and for output that cannot be parsed.
            Toast.makeText(this, "Something went wrong please try again", Toast.LENGTH_SHORT).show();
        }).execute();
    }

    @Override
    public void downloadItemComplete() {
        // Tells the caller that the master changed; the only shown path here is the refresh that
        // follows an add.
        setResult(RESULT_OK);
        showItems();
    }

    @Override
    public void downloadItemNoData() {
    }

    @Override
    public void downloadItemFailed() {
    }

    @Override
    public void onItemClick(int itemPosition) {
    }

    @Override
    public void onLongClick(int position, Object object) {
    }
}
