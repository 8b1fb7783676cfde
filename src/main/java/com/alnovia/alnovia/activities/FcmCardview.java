/*
 * Shows one stored message record in five text fields, looked up in DBAdapter by the "record"
 * string passed in the launching intent. Only the first result of getfcmlog is displayed, and the
 * lookup must return at least one row, or get(0) throws. Back navigation opens FcmNotifier with
 * "card" as its "record" extra.
 */
package com.alnovia.alnovia.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.fcmmessagebean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;

public class FcmCardview extends AppCompatActivity
{

    TextView fcmid,message,name,date,mobile;
    ArrayList<fcmmessagebean> fcmmessagebeans;

    DBAdapter dbAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fcm_cardview);

        // Views must be bound before the setText calls below, which use them.
        getid();

        dbAdapter=DBAdapter.getInstance(this);

        fcmmessagebeans=new ArrayList<fcmmessagebean>();

        Intent i=getIntent();
        String val=i.getStringExtra("record");

        // The empty list created above is replaced by this query result.
        fcmmessagebeans=dbAdapter.getfcmlog(val);

        fcmid.setText(""+fcmmessagebeans.get(0).getField1());
        message.setText(""+fcmmessagebeans.get(0).getMessage());
        name.setText(""+fcmmessagebeans.get(0).getCandidatename());
        date.setText(""+fcmmessagebeans.get(0).getDate());
        mobile.setText(""+fcmmessagebeans.get(0).getMobileno());

    }

    private void getid()
    {
        fcmid=findViewById(R.id.fcmid);
        message=findViewById(R.id.message);
        name=findViewById(R.id.candidatename);
        date=findViewById(R.id.date);
        mobile=findViewById(R.id.mobileno);
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();

        Intent i = new Intent(FcmCardview.this, FcmNotifier.class);// New activity

        i.putExtra("record","card");
        startActivity(i);
        finish();
    }
}
