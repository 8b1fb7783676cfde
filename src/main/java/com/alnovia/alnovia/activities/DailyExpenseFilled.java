/*
 * Shows local counts of daily expense entries for three status codes, and drills down into one of
 * them. onCreate fills the count views from DBAdapter using the codes "P", "R" and "A". Tapping a
 * layout stores the matching code in formStatus and starts a JSonDailyExpenseFilledWardwise task
 * with the handler. When the handler receives code 1, it opens DailyExpenseFilled2 with the
 * district, local body and status. Code 0 only reports that nothing was found.
 */
package com.alnovia.alnovia.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.JSonDailyExpenseFilledWardwise;

public class DailyExpenseFilled extends AppCompatActivity implements View.OnClickListener
{

    TextView submitted,withdrawl,rejected,finalSymbolAllotted;
    LinearLayout allottedLayout,rejectedLayout,submittedLayout,withdrawlLayout;
    DBAdapter dbAdapter;
    /**
     * districtId and localBodyId come from the launching intent. formStatus is set by the last
     * tap, and the handler reads it later when opening the next screen.
     */
    String districtId,localBodyId,formStatus;

   
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_expense_filled);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        // Replaces the default action bar content with a custom title layout.
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));

        districtId=getIntent().getStringExtra("DistrictID");
        localBodyId=getIntent().getStringExtra("LocalBodyID");

        dbAdapter=DBAdapter.getInstance(this);
        
        submitted = findViewById(R.id.submittedCount1);
        withdrawl = findViewById(R.id.withdrawlCount1);
        rejected = findViewById(R.id.rejectedCount1);
        finalSymbolAllotted = findViewById(R.id.finalSymbolAllottedCount1);

        allottedLayout = findViewById(R.id.a);
        rejectedLayout = findViewById(R.id.r);
        submittedLayout = findViewById(R.id.s);
        withdrawlLayout = findViewById(R.id.w);

        // Each count is fetched by status code: "P" fills the submitted view, "R" the rejected
        // view and "A" the allotted view.
        String countDailyExpenseSubmited=dbAdapter.getCountDailyExpenseFilled("P");
        submitted.setText(countDailyExpenseSubmited);

          String countDailyExpenseRejected=dbAdapter.getCountDailyExpenseFilled("R");
          rejected.setText(countDailyExpenseRejected);

          String countDailyExpenseFilledAlloted=dbAdapter.getCountDailyExpenseFilled("A");
          finalSymbolAllotted.setText(countDailyExpenseFilledAlloted);


        submittedLayout.setOnClickListener(this);
        withdrawlLayout.setOnClickListener(this);
        rejectedLayout.setOnClickListener(this);
        allottedLayout.setOnClickListener(this);


    }



   /**
    * Both dialogs are non-cancelable, so the user must press OK. For code 0, OK only dismisses the
    * dialog. Codes other than 0 and 1 are ignored.
    */
   Handler handler=new Handler(){
       @Override
       public void handleMessage(Message msg) {
           super.handleMessage(msg);
            int what=msg.what;
           // Any exception while building or showing a dialog is printed and swallowed, so the
           // screen stays as it is.
           try{
           if(what==0){
               AlertDialog.Builder builder = new AlertDialog.Builder(DailyExpenseFilled.this);
               builder.setTitle("True voter..");
               builder.setMessage("No Data found");
               builder.setCancelable(false);
               builder.setIcon(R.drawable.ic_alert);
               builder.setNeutralButton("OK", new DialogInterface.OnClickListener() {
                   @Override
                   public void onClick(DialogInterface dialog, int which)
                   {

                   }
               });
               AlertDialog alertDialog = builder.create();
               alertDialog.show();
           }
           if(what==1) {

               AlertDialog.Builder builder = new AlertDialog.Builder(DailyExpenseFilled.this);
               builder.setTitle("Success..");

               builder.setMessage("Data Found Successfully...");
               builder.setCancelable(false);
               builder.setIcon(R.drawable.ic_success);
               builder.setNeutralButton("OK", new DialogInterface.OnClickListener() {
                   @Override
                   public void onClick(DialogInterface dialog, int which) {

                       try {
                           // The extras use the same keys DailyExpenseFilled2 reads. This activity
                           // is not finished, so back returns here.
                           Intent intent = new Intent(DailyExpenseFilled.this, DailyExpenseFilled2.class);
                           intent.putExtra("DistrictID", districtId);
                           intent.putExtra("LocalBodyID", localBodyId);
                           intent.putExtra("FormStatus", formStatus);
                           startActivity(intent);
                           dialog.cancel();

                       }
                       catch (Exception e){
                           e.printStackTrace();
                       }
                   }
               });
               AlertDialog alertDialog = builder.create();
               alertDialog.show();
           }
           }
           catch (Exception e){
               e.printStackTrace();
           }
       }
   };


    /**
     * Maps the tapped layout to a status code before starting the task. For example, tapping r
     * sets formStatus to "R", and the task runs with that code.
     */
    @Override
    public void onClick(View v)
    {

        if(v.getId()==R.id.s)
        {
            formStatus="P";
            new JSonDailyExpenseFilledWardwise(DailyExpenseFilled.this,districtId,localBodyId,formStatus,handler).execute();
        }
        else if (v.getId()==R.id.r)
        {
            formStatus="R";
            new JSonDailyExpenseFilledWardwise(DailyExpenseFilled.this,districtId,localBodyId,formStatus,handler).execute();
        }
        else if (v.getId()==R.id.a)
        {
            formStatus="A";
            new JSonDailyExpenseFilledWardwise(DailyExpenseFilled.this,districtId,localBodyId,formStatus,handler).execute();

        }

    }
}
