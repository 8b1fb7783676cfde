/*
 * Lists the locally stored voter-voice records that match the local body id, demand-for and ward
 * number passed in as extras, each formatted as multi-line text in a ListView. The DBAdapter is
 * opened in onCreate and closed in onDestroy. Back navigation starts a new ShowVoterVoice, because
 * that form finishes itself before opening this screen.
 */
package com.alnovia.alnovia.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.VoterVoiceBeen;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;

public class ShowVoterVoiceReport extends AppCompatActivity {

    String localbodyid, demandfor, wardno;
    ListView votervoice_ListView;
    ArrayList<VoterVoiceBeen> voterVoiceBeens;
    ArrayList<String> voterVoiceBeenStringArrayList;
    DBAdapter dbAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_voter_voice_report);

        dbAdapter = DBAdapter.getInstance(this);
        // Opened before the query below and paired with close in onDestroy.
        dbAdapter.open();

        // The extra keys must match those put by ShowVoterVoice's dialog buttons; a missing key
        // yields null.
        localbodyid = getIntent().getStringExtra("localbodyid");
        demandfor = getIntent().getStringExtra("demandfor");
        wardno = getIntent().getStringExtra("wardno");

        votervoice_ListView = findViewById(R.id.votervoice_ListView);


        voterVoiceBeens = dbAdapter.getAllDownloadedVoterVoice(localbodyid, demandfor, wardno);
        // With no matching rows no adapter is set, so the list shows empty.
        if (voterVoiceBeens.size() > 0) {
            voterVoiceBeenStringArrayList = new ArrayList<>();
            for (VoterVoiceBeen voterVoiceBeen : voterVoiceBeens) {
                // Each record becomes one list row with blank lines before and after its labelled
                // fields.
                String voterVoiceBeenString = "\n\n ID : " + voterVoiceBeen.getID() + "\nDate : " + voterVoiceBeen.getDATE() + "\nLocalBody Id : " + voterVoiceBeen.getLOCALBODYID() + "\nUser Mobile Number : " + voterVoiceBeen.getUSERMOBILE() + "\nDemand For : " + voterVoiceBeen.getDEMANDFOR() + "\nWard No  : " + voterVoiceBeen.getWARDNO() + "\nDemand : " + voterVoiceBeen.getDEMAND() + "\n\n";
                voterVoiceBeenStringArrayList.add(voterVoiceBeenString);
            }

            if (voterVoiceBeenStringArrayList.size() > 0) {
                ArrayAdapter arrayAdapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, voterVoiceBeenStringArrayList);
                votervoice_ListView.setAdapter(arrayAdapter);
            }
        }


    }

    @Override
    public void onBackPressed() {
        // After the default back handling, a fresh ShowVoterVoice is started so the user returns
        // to the form.
        super.onBackPressed();
        Intent back = new Intent(this, ShowVoterVoice.class);
        startActivity(back);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (dbAdapter != null) {
            dbAdapter.close();
        }
    }
}
