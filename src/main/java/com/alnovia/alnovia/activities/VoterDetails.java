package com.alnovia.alnovia.activities;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.Beans;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

/**
 * One voter of the voter list, found by the "TABLEID" extra (MailList's rows): name, EPIC number,
 * AC, part and serial, sex and age, house.
 */
public class VoterDetails extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.voter_details);
        Beans voter = DBAdapter.getInstance(this).getVoterDetailsBeans(getIntent().getStringExtra("TABLEID"));
        ((TextView) findViewById(R.id.txt_voter_details)).setText(voter.getFname_e() + " " + voter.getLname_e() + "\n"
                + voter.getIdcardno() + "\nAC " + voter.getAcno() + ", part " + voter.getPartno() + ", serial " + voter.getSrno()
                + "\n" + voter.getSex() + ", " + voter.getAge() + "\n" + voter.getHouse());
    }
}
