/*
 * Reads the intent's title, filter type and ward, then picks the one extra that matches the
 * filter. It loads the matching rows once, in onCreate, from DBAdapter into VoterItem objects. The
 * list feeds a RecyclerView whose adapter calls back into this activity for row taps, edits, calls
 * and WhatsApp chats.
 */
package com.alnovia.alnovia.contactMatch;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.contactMatch.adapter.VoterAdapter;
import com.alnovia.alnovia.contactMatch.beans.VoterItem;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.voterupdate.ActivityAddVoterDetails;

import java.util.ArrayList;
import java.util.List;

/**
 * The voters linked to contacts that one report row of MappedContactReportActivity counts:
 * filter_type "creator" (linked by createdname/creatednumber), "relationship" (relation_type) or
 * "vip" (the voter voter_id), within the ward wardno ("0" = all wards).
 */
public class VoterListActivity extends AppCompatActivity implements VoterAdapter.OnItemClickListener {

    /**
     * Filled once in onCreate and handed to the adapter. Nothing here reloads it after the user
     * returns from a survey.
     */
    private final List<VoterItem> items = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mapped_voter_list);
        Intent in = getIntent();
        // The action bar can be absent under a theme without one, hence the null check before
        // setting the title and the Up arrow.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(in.getStringExtra("title"));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        String type = in.getStringExtra("filter_type");
        String value;
        // Any type other than creator or relationship, including vip, null or an unknown string,
        // falls through to the voter_id extra. For creator, only creatednumber is passed on, not
        // createdname.
        if ("creator".equals(type)) {
            value = in.getStringExtra("creatednumber");
        } else if ("relationship".equals(type)) {
            value = in.getStringExtra("relation_type");
        } else {
            value = in.getStringExtra("voter_id");
        }
        Cursor c = DBAdapter.getInstance(this).getMappedVoters(type, value, in.getStringExtra("wardno"));
        // The finally block closes the cursor even when getColumnIndexOrThrow throws
        // IllegalArgumentException for a missing column.
        try {
            while (c.moveToNext()) {
                VoterItem item = new VoterItem();
                item.setId(c.getInt(c.getColumnIndexOrThrow("_id")));
                item.setContactId(c.getString(c.getColumnIndexOrThrow("contact_id")));
                item.setContactName(c.getString(c.getColumnIndexOrThrow("contact_name")));
                item.setContactNumber(c.getString(c.getColumnIndexOrThrow("contact_number")));
                item.setVoterId(c.getString(c.getColumnIndexOrThrow("voter_id")));
                item.setAcno(c.getString(c.getColumnIndexOrThrow("ACNO")));
                item.setPartno(c.getString(c.getColumnIndexOrThrow("PARTNO")));
                item.setSrno(c.getString(c.getColumnIndexOrThrow("SRNO")));
                item.setRelationType(c.getString(c.getColumnIndexOrThrow("relation_type")));
                item.setMatchScore(c.getInt(c.getColumnIndexOrThrow("match_score")));
                item.setCreatedName(c.getString(c.getColumnIndexOrThrow("createdname")));
                item.setCreatedNumber(c.getString(c.getColumnIndexOrThrow("creatednumber")));
                items.add(item);
            }
        } finally {
            c.close();
        }
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new VoterAdapter(items, this));
        TextView empty = findViewById(R.id.tvEmpty);
        // tvEmpty is shown only when no row matched; the RecyclerView itself stays in place.
        empty.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the Up arrow enabled in onCreate. Tapping it just finishes this
        // screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** Opens the voter's survey. */
    @Override
    public void onItemClick(VoterItem item) {
        // The voter id goes out twice, as TABLEID and as IDCARD. ACNO, PARTNO and SRNO come from
        // the linked row.
        Intent intent = new Intent(this, ActivityAddVoterDetails.class);
        intent.putExtra("TABLEID", item.getVoterId());
        intent.putExtra("ACNO", item.getAcno());
        intent.putExtra("PARTNO", item.getPartno());
        intent.putExtra("SRNO", item.getSrno());
        intent.putExtra("IDCARD", item.getVoterId());
        startActivity(intent);
    }

    @Override
    public void onEditClick(VoterItem item) {
        // Edit has no separate screen; it opens the same survey as a row tap.
        onItemClick(item);
    }

    @Override
    public void onCallClick(VoterItem item) {
        // ACTION_DIAL only fills in the dialler, so the call itself is left to the user.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + item.getContactNumber())));
    }

    @Override
    public void onWhatsappClick(VoterItem item) {
        // Strips every non-digit, so "+91 98765 43210" becomes "919876543210". A null number
        // becomes an empty string.
        String digits = item.getContactNumber() == null ? "" : item.getContactNumber().replaceAll("[^0-9]", "");
        // Only a 10-digit number gets the 91 prefix: "9876543210" becomes "919876543210", while a
        // 12-digit number is kept as it is.
        if (digits.length() == 10) digits = "91" + digits;
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/" + digits)));
    }
}
