/*
 * Lets the user write a feedback entry (type, subject, text) and saves it to the local database
 * through DBAdapter. The Upload button reads every entry not yet uploaded, builds an XML document
 * from them and passes it, together with this activity's handler, to UploadMyProfileWS. The
 * handler shows a success or failure dialog; after a success it refreshes the pending count shown
 * on the Upload button. onCreate must call getViews first, because it opens the database and binds
 * the views that the later setup steps use.
 */
package com.alnovia.alnovia.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.AppProfileBeen;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.webservice.upload.UploadMyProfileWS;

import java.util.ArrayList;
import java.util.List;

public class ProfileActivity extends AppCompatActivity implements View.OnClickListener
{
    AlertDialog.Builder alertDialog;
    Spinner feedbackspinner;
    Button submitButton,UploadButton;
    EditText subjectEditText,feedbackEditText;
    /**
     * Opened once in getViews and shared by saving, counting and XML building.
     */
    DBAdapter dbAdapter;
    Context context;
    /**
     * Filled by getDeviceInfo and saved with each entry as its IMEI.
     */
    String strDevId;
    String strSimSerialNo;

    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    /**
     * The order of these options fixes the numeric feedback type that gets saved.
     */
    List<String> list;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_profile);

        checkWifi_mobileConnectClass=new CheckWifi_MobileConnectClass(this);

        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#009688")));

        getViews();
        // The spinner and the database both exist only after getViews, so these calls depend on
        // this order.
        setSpinnerValues();
        getDeviceInfo();
        setUploadCount();
    }

    public void getViews()
    {
        context=ProfileActivity.this;
        dbAdapter=DBAdapter.getInstance(this);
        dbAdapter.open();

        feedbackspinner=findViewById(R.id.feedbackspinner);
        submitButton=findViewById(R.id.submitButton);
        UploadButton=findViewById(R.id.UploadButton);
        subjectEditText=findViewById(R.id.subjectEditText);
        feedbackEditText=findViewById(R.id.feedbackEditText);

        submitButton.setOnClickListener(this);
        UploadButton.setOnClickListener(this);
    }

    public void setSpinnerValues()
    {
        list= new ArrayList<String>();
        list.add("Demand");
        list.add("Suggestion");
        list.add("Complaint");
        ArrayAdapter<String> adapter=new ArrayAdapter<String>(ProfileActivity.this,android.R.layout.simple_spinner_item,list);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        feedbackspinner.setAdapter(adapter);
    }

    @Override
    public void onClick(View view)
    {
        // Views are matched by identity against the buttons found by id. Both checks run, but a
        // click can match only one of them.
        if(view==findViewById(R.id.submitButton))
        {
            if (validation())
            {
                AppProfileBeen appFeedbackBeen = new AppProfileBeen();
                appFeedbackBeen.setUsermobile(dbAdapter.getUserNumber());
                appFeedbackBeen.setImei(strDevId);
                // The type is stored as a 1-based position: Demand is "1", Suggestion is "2",
                // Complaint is "3".
                appFeedbackBeen.setFeedbacktype(String.valueOf(feedbackspinner.getSelectedItemPosition() + 1));
                appFeedbackBeen.setFeedbacktitle(subjectEditText.getText().toString());
                appFeedbackBeen.setFeedbackcontent(feedbackEditText.getText().toString());

                // A returned value above zero counts as saved. Any other value shows the failure
                // dialog and leaves the form as it is.
                long longVal = dbAdapter.insertAppProfile(appFeedbackBeen);
                if (longVal > 0)
                {
                    alertDialog = new AlertDialog.Builder(context);
                    alertDialog.setTitle("Success");
                    alertDialog.setIcon(R.drawable.ic_success);
                    alertDialog.setMessage("Profile Submitted Successfully");
                    alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener()
                    {
                        public void onClick(DialogInterface dialog, int which)
                        {
                            // The count is refreshed and the form cleared only when OK is pressed,
                            // so the typed text stays until the user confirms.
                            setUploadCount();
                            setInit();
                            dialog.dismiss();
                        }
                    });
                    alertDialog.create().show();
                } else
                    {
                    alertDialog = new AlertDialog.Builder(context);
                    alertDialog.setTitle("Failed");
                    alertDialog.setIcon(R.drawable.ic_alert);
                    alertDialog.setMessage("Profile Not Submitted,Please Try Again...");
                    alertDialog.setPositiveButton("CANCEL", new DialogInterface.OnClickListener()
                    {
                        public void onClick(DialogInterface dialog, int which)
                        {
                            dialog.dismiss();
                        }
                    });
                    alertDialog.create().show();
                }
            }
            else
            {
                Toast.makeText(context,"Please Enter Subject and Feedback",Toast.LENGTH_SHORT).show();
            }
        }
        if (view==findViewById(R.id.UploadButton))
        {
                // Connectivity is checked before the database is read, so with no network neither
                // the XML nor an upload task is created.
                if(checkWifi_mobileConnectClass.checkConnectivity()) {
                    ArrayList<AppProfileBeen> pendingProfiles = dbAdapter.getAllNotuploadedProfile();
                    // The XML is built before the empty check. An empty list would give
                    // "<AppFeedback></AppFeedback>", but that result is never sent.
                    String feedbackXMl = GenerateXML(pendingProfiles);
                    if (!pendingProfiles.isEmpty()) {
                        // A new task is created for each click, and the handler is passed so the
                        // result can come back to this screen.
                        new UploadMyProfileWS(ProfileActivity.this, context, feedbackXMl, handler).execute("");
                    }
                    else
                        {
                        checkWifi_mobileConnectClass.dataNotAvailable();
                    }
                }
                else
                    {
                    checkWifi_mobileConnectClass.noNetwork();
                }
        }
    }

    /**
     * Created as an instance field, so it is bound to the thread that constructs the activity. It
     * reacts only to what codes 1 and 0 and ignores any other value.
     */
    Handler handler=new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            super.handleMessage(msg);
            // A what code of 1 means success. Only this path updates the pending count on the
            // Upload button.
            if(msg.what==1)
            {
                alertDialog=new AlertDialog.Builder(ProfileActivity.this);
                alertDialog.setTitle("Success");
                alertDialog.setIcon(R.drawable.ic_success);
                alertDialog.setMessage("Uploaded Successfully");
                alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        setUploadCount();
                        dialog.dismiss();
                    }
                });
                alertDialog.create().show();
            }
            if(msg.what==0)
            {
                alertDialog=new AlertDialog.Builder(ProfileActivity.this);
                alertDialog.setTitle("Failed");
                alertDialog.setIcon(R.drawable.ic_alert);
                alertDialog.setMessage("Failed To Upload,Please Try Again");
                alertDialog.setPositiveButton("CANCEL", new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {

                        dialog.dismiss();
                    }
                });
                alertDialog.create().show();
            }
        }
    };

    /**
     * Both subject and text must have content after trimming, so input made only of spaces fails.
     * Both checks run even when the first one fails.
     */
    public boolean validation()
    {
        boolean status=true;

        if(subjectEditText.getText().toString().trim().equals(""))
        {
            status=false;
        }
        if(feedbackEditText.getText().toString().trim().equals(""))
        {
            status=false;
        }
        return status;
    }

    public void setUploadCount()
    {
        // With 3 pending entries the button shows the upload label followed by "(3)". With 0 it
        // shows the bare label.
        int count=dbAdapter.getNotuploadededProfileCount();
        if(count>0)
        {
            UploadButton.setText(getString(R.string.upload)+"("+count+")");
        }
        else
            {
            UploadButton.setText(getString(R.string.upload));
        }
    }

    /**
     * Wraps each entry in a Table element inside one AppFeedback root, e.g. one entry gives
     * "<AppFeedback><Table>…</Table></AppFeedback>". Child elements follow a fixed order: Id,
     * UserMobile, IMEI, ProfileType, Subject, ProfileContent, CandidateRole.
     */
    public String GenerateXML(ArrayList<AppProfileBeen> appFeedbackBeenArrayList)
    {
        StringBuilder XMLString = new StringBuilder();
        XMLString.append("<AppFeedback>");
        for (AppProfileBeen appFeedbackBeen : appFeedbackBeenArrayList)
        {
            XMLString.append("<Table>");
            // A null field is left out entirely rather than written as an empty element.
            if (appFeedbackBeen.getId() != null) {
                XMLString.append("<Id>" + appFeedbackBeen.getId() + "</Id>");
            }
            if (appFeedbackBeen.getUsermobile() != null) {
                XMLString.append("<UserMobile>" + appFeedbackBeen.getUsermobile() + "</UserMobile>");
            }
            if (appFeedbackBeen.getImei() != null) {
                XMLString.append("<IMEI>" + appFeedbackBeen.getImei() + "</IMEI>");
            }
            if (appFeedbackBeen.getFeedbacktype() != null) {
                XMLString.append("<ProfileType>" + appFeedbackBeen.getFeedbacktype() + "</ProfileType>");
            }
            // user-entered text is escaped so it cannot break the XML structure
            if (appFeedbackBeen.getFeedbacktitle() != null) {
                XMLString.append("<Subject>" + TextUtils.htmlEncode(appFeedbackBeen.getFeedbacktitle()) + "</Subject>");
            }
            if (appFeedbackBeen.getFeedbackcontent() != null) {
                XMLString.append("<ProfileContent>" + TextUtils.htmlEncode(appFeedbackBeen.getFeedbackcontent()) + "</ProfileContent>");
            }
            // The role is read from the database for each entry, so every Table carries the same
            // value.
            if (dbAdapter.getCandidateRole() != null) {
                XMLString.append("<CandidateRole>" + dbAdapter.getCandidateRole() + "</CandidateRole>");
            }
            XMLString.append("</Table>");
        }
        XMLString.append("</AppFeedback>");

        System.out.println("Generated XML is : ===> " + XMLString.toString());

        return XMLString.toString();
    }

    public void getDeviceInfo()
    {
        // Stores whatever Utility.getImei returns for this activity, including null, with no
        // further check.
        strDevId=Utility.getImei(ProfileActivity.this);
    }

    public void setInit()
    {
        // Resets the spinner to position 0, Demand, so the next saved entry defaults to type "1".
        feedbackspinner.setSelection(0);
        subjectEditText.setText("");
        feedbackEditText.setText("");
    }
}
