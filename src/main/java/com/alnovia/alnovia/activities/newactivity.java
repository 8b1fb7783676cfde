package com.alnovia.alnovia.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alnovia.alnovia.databinding.ActivityNewactivityBinding;
import com.alnovia.alnovia.managementnew.truevoter.beens.Countrybean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.voterupdate.ActivityVoterDetails;

import java.util.List;

import sec.maharashtra.customadapter.VoterListAdapter;

/**
 * The grouped voter list: the voters of one group that a report, dashboard card or voter screen
 * picked. The extra "INTENTS" names the grouping (MALE, FEMALE, COLOR, SURNAME, AGE, PART, SECTION,
 * FAMILY, ISVOTED ...), "VALUE" the group and "VALUE1", "VALUENEW", "ACNO", "PARTNO", "GENDER",
 * "HOUSE_NO" narrow it; DBAdapter.getGroupedVoterList turns them into the rows. Tapping a voter
 * opens the voter's details.
 */
public class newactivity extends AppCompatActivity implements VoterListAdapter.MyClickListener {

    /** True while a polling-day list is shown: voted rows then tell who marked them voted. */
    public static boolean isPolling;

    private ActivityNewactivityBinding binding;
    private List<Countrybean> voters;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNewactivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Bundle extras = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        String intents = extras.getString("INTENTS", "");
        isPolling = intents.equals("ISVOTED") || intents.equals("ISVOTEDNEW") || intents.equals("ISNOTVOTED")
                || intents.equals("WARROOM") || intents.equals("pollindayentry") || intents.equals("MOVE_TO_VOTE");

        voters = DBAdapter.getInstance(this).getGroupedVoterList(intents, extras);
        String value = extras.getString("VALUE");
        binding.acPartno.setText(intents + (value == null ? "" : " : " + value) + " (" + voters.size() + ")");
        binding.listView1.setLayoutManager(new LinearLayoutManager(this));
        binding.listView1.setAdapter(new VoterListAdapter(voters, this, this, intents));
    }

    @Override
    public void onItemClick(int position, View v) {
        Countrybean voter = voters.get(position);
        Intent intent = new Intent(this, ActivityVoterDetails.class);
        intent.putExtra("TABLEID", voter.getTableid());
        intent.putExtra("ACNO", voter.getACNOtext());
        intent.putExtra("PARTNO", voter.getPART_NO());
        intent.putExtra("SRNO", voter.getSERIALNO_INWARD());
        startActivity(intent);
    }
}
