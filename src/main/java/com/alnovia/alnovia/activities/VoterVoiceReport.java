/*
 * Lists every voter-voice record from the local database as plain text blocks in a ListView.
 * showData turns each record into a multi-line string, mapping the demand code to a label. Back
 * returns to VoterVoice.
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

public class VoterVoiceReport extends AppCompatActivity {

    DBAdapter dbAdapter;
    ArrayList<VoterVoiceBeen> voterVoiceBeenArrayList=null;
    ArrayList<String> voterVoiceBeenStringArrayList =null;

    ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voter_voice_report);

        dbAdapter=DBAdapter.getInstance(VoterVoiceReport.this);
         listView=findViewById(R.id.votervoice_ListView);

        showData();
    }
    private void showData(){

        voterVoiceBeenArrayList =dbAdapter.getAllVoterVoiceBeen();
        // With no records, no adapter is set and the list stays empty.
        if (voterVoiceBeenArrayList.size()>0){
            voterVoiceBeenStringArrayList =new ArrayList<>();
            for (VoterVoiceBeen been:voterVoiceBeenArrayList){
                // Demand code "1" becomes PRESIDENT and "2" becomes WARD MEMBER. Any other code
                // leaves the label empty.
                String STATUS="";
                if (been.getDEMANDFOR().equals("1")){
                    STATUS="PRESIDENT";
                }
                if (been.getDEMANDFOR().equals("2")){
                    STATUS="WARD MEMBER";
                }
                String data="\n\n ID : "+been.getID() +
                        "\nDemand For :"+STATUS +
                        "\nDemand :"+been.getDEMAND() +
                        "\nMobile No : "+been.getUSERMOBILE() +
                        "\nDate : "+been.getDATE() +
                        "\nLocalBody Id : "+been.getLOCALBODYID() +
                        "\nWard No : "+been.getWARDNO() +""+"\n\n";

                voterVoiceBeenStringArrayList.add(data);
                // The check is true right after each add, so a new adapter is set on every pass.
                // The one set on the last pass holds all the rows.
                if (voterVoiceBeenStringArrayList.size()>0){
                    // Create the adapter to convert the array to views
                    ArrayAdapter<String>  adapter = new ArrayAdapter<String>(VoterVoiceReport.this, android.R.layout.simple_list_item_1,voterVoiceBeenStringArrayList);
                    listView.setAdapter(adapter);

                }
            }

        }
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back always reopens VoterVoice rather than returning to the previous screen.
        startActivity(new Intent(VoterVoiceReport.this,VoterVoice.class));
        finish();
    }
}
