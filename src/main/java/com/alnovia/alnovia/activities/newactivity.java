package com.alnovia.alnovia.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.databinding.ActivityNewactivityBinding;
import com.alnovia.alnovia.managementnew.truevoter.beens.Countrybean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.voterupdate.ActivityVoterDetails;
import com.alnovia.alnovia.voterupdate.MakeFamilyHead;
import com.alnovia.alnovia.voterupdate.SurveyFamilySyncRepository;
import com.alnovia.alnovia.voterupdate.SurveyUploadRepository;
import com.alnovia.alnovia.voterupdate.bean.FamilySyncResponse;
import com.alnovia.alnovia.voterupdate.bean.familymapping.FamilyVoteResponse;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import sec.maharashtra.customadapter.VoterListAdapter;

/**
 * The grouped voter list: the voters of one group that a report, dashboard card or voter screen
 * picked. The extra "INTENTS" names the grouping (MALE, FEMALE, COLOR, SURNAME, AGE, PART, SECTION,
 * FAMILY, ISVOTED ...), "VALUE" the group and "VALUE1", "VALUENEW", "ACNO", "PARTNO", "GENDER",
 * "HOUSE_NO" narrow it; DBAdapter.getGroupedVoterList turns them into the rows. The heading reads
 * "TITLE" (the opener's words for the group, e.g. a dashboard tile's title), else the grouping,
 * then VALUE and the count. Tapping a voter opens the voter's details. In a FAMILY list (from the
 * voter detail's family card) a row's tick marks the family head and "Add family" sends the family
 * survey, then syncs the family ids back.
 */
public class newactivity extends AppCompatActivity implements VoterListAdapter.MyClickListener {

    /** True while a polling-day list is shown: voted rows then tell who marked them voted. */
    public static boolean isPolling;

    private ActivityNewactivityBinding binding;
    private List<Countrybean> voters;
    private String intents;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNewactivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Bundle extras = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        intents = extras.getString("INTENTS", "");
        isPolling = intents.equals("ISVOTED") || intents.equals("ISVOTEDNEW") || intents.equals("ISNOTVOTED")
                || intents.equals("WARROOM") || intents.equals("pollindayentry") || intents.equals("MOVE_TO_VOTE");

        voters = DBAdapter.getInstance(this).getGroupedVoterList(intents, extras);
        String value = extras.getString("VALUE");
        binding.acPartno.setText(extras.getString("TITLE", intents) + (value == null ? "" : " : " + value) + " (" + voters.size() + ")");
        binding.listView1.setLayoutManager(new LinearLayoutManager(this));
        binding.listView1.setAdapter(new VoterListAdapter(voters, this, this, intents));
        binding.btnAddFamily.setVisibility(intents.equals("FAMILY") ? View.VISIBLE : View.GONE);
        binding.btnAddFamily.setOnClickListener(v -> saveFamily());
    }

    /** Sends the listed voters as one family (Survey/voter-family-survey-v2), then syncs the part's families. */
    private void saveFamily() {
        new SurveyUploadRepository(this).submitFamilySurvey(new ArrayList<>(voters), new SurveyUploadRepository.SurveyCallback() {
            @Override
            public void onSuccess(FamilyVoteResponse response) {
                Countrybean first = voters.get(0);
                downloadFamilies(Integer.parseInt(first.getACNOtext()), Integer.parseInt(first.getALLOCATED_WARD()),
                        Integer.parseInt(first.getPART_NO()), 1, response.getMessage());
            }

            @Override
            public void onError(String message) {
                Toast.makeText(newactivity.this, message, Toast.LENGTH_LONG).show();
            }
        });
    }

    /** Keeps each synced voter's family id and head flag (Survey/voter-family-details-v2/sync), a page at a time. */
    private void downloadFamilies(int ac, int ward, int part, int page, String done) {
        new SurveyFamilySyncRepository(this).downloadFamilyData(ac, ward, 0, part, 0, 100, page, new SurveyFamilySyncRepository.DownloadCallback() {
            @Override
            public void onSuccess(FamilySyncResponse body) {
                DBAdapter db = DBAdapter.getInstance(newactivity.this);
                for (JsonElement e : body.getData().getAsJsonArray("familyvotes")) {
                    JsonObject row = e.getAsJsonObject();
                    db.updateVoterFamily(row.get("epicId").getAsString(), row.get("familyId").getAsString(), row.get("FamilyHead").getAsBoolean());
                }
                if (body.getData().get("hasMore").getAsBoolean()) {
                    downloadFamilies(ac, ward, part, page + 1, done);
                } else {
                    Toast.makeText(newactivity.this, done, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onError(String msg) {
                Toast.makeText(newactivity.this, msg, Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void onItemClick(int position, View v) {
        Countrybean voter = voters.get(position);
        if (intents.equals("FAMILY") && v.getId() == R.id.checkBox1) {
            // The tick stays off until MakeFamilyHead's OK; then this voter alone is the head.
            voter.setBox(voter.isPrimaryUser());
            binding.listView1.getAdapter().notifyItemChanged(position);
            new MakeFamilyHead(voter, this, DBAdapter.getInstance(this), (head, pos) -> {
                for (Countrybean member : voters) {
                    member.setPrimaryUser(member == head);
                    member.setBox(member == head);
                }
                binding.listView1.getAdapter().notifyDataSetChanged();
            }).makePrimaryHead(position);
            return;
        }
        Intent intent = new Intent(this, ActivityVoterDetails.class);
        intent.putExtra("TABLEID", voter.getTableid());
        intent.putExtra("ACNO", voter.getACNOtext());
        intent.putExtra("PARTNO", voter.getPART_NO());
        intent.putExtra("SRNO", voter.getSERIALNO_INWARD());
        startActivity(intent);
    }
}
