/*
 * onCreate only reads the program id and gets the adapter, and the list is loaded in onResume.
 * Because of that, rows changed in the booth details screen show when the user comes back. The
 * same list backs the adapter and the position lookup in onLongClick.
 */
package com.alnovia.alnovia.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.adapter.AdapterAcPart;
import com.alnovia.alnovia.managementnew.truevoter.beens.AddNumberBeens;
import com.alnovia.alnovia.managementnew.truevoter.beens.CandidateAcPartBean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.support.OnItemClickListener;

import java.util.ArrayList;

/**
 * The candidate's AC/parts (of one election program when "server_id" is given, else all) with the
 * team members assigned to each; the edit icon opens the booth details of the row's program and a
 * member's name calls them.
 */
public class ActivityAcPartList extends AppCompatActivity implements OnItemClickListener, AdapterAcPart.OnRecyclerItemClick {

    private DBAdapter dbAdapter;
    private ArrayList<CandidateAcPartBean> list;
    private int serverId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ac_part_list);
        dbAdapter = DBAdapter.getInstance(this);
        serverId = getIntent().getIntExtra("server_id", 0);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new list and adapter are built on every resume, replacing the earlier ones.
        list = dbAdapter.getCandidateAcParts(serverId);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        TextView noData = findViewById(R.id.txtv_no_data);
        // The empty-state text shows only when no row was found, and the recycler stays in place
        // either way.
        noData.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new AdapterAcPart(this, list, this, this, 1, (id, bean, genid) -> { }));
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    /**
     * Plain clicks do nothing, and only the long-click callback leads to booth details.
     */
    @Override
    public void onItemClick(int itemPosition) {
    }

    @Override
    public void onLongClick(int position, Object object) {
        Intent intent = new Intent(this, ActivityAddBoothDetails.class);
        // The row's own election program is passed, not the screen's serverId, so rows of any
        // program open their own details.
        intent.putExtra("server_id", list.get(position).getElection_program());
        startActivity(intent);
    }

    @Override
    public void onMobileClicked(Object number) {
        // The adapter hands over the member list as an Object. Only the first member is dialled,
        // and an empty list does nothing.
        ArrayList<?> members = (ArrayList<?>) number;
        if (!members.isEmpty()) {
            AddNumberBeens member = (AddNumberBeens) members.get(0);
            // ACTION_DIAL opens the dialer with the number filled in but does not place the call,
            // so no call permission is needed.
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + member.getMOBILENO())));
        }
    }
}
