/*
 * Shows locally stored objections twenty rows at a time, lets the user tick rows and see the
 * amount to pay, and uploads pending objections and their document photos as XML. The page offset
 * lives in shared preferences under "offSet4", and every page change goes through showData, which
 * rebuilds the adapter from the database. Uploads start from the options menu and hand the shared
 * handler to the upload web service classes. Messages sent to that handler open result dialogs
 * that refresh the counts shown in the menu titles. The menu must exist before those dialogs are
 * dismissed, because they read menu_2.
 */
package com.alnovia.alnovia.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.ComplaintBeens;
import com.alnovia.alnovia.managementnew.truevoter.beens.ComplaintPhotoBeens;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.webservice.upload.UploadComplaintsPhotoWS;
import com.alnovia.alnovia.managementnew.truevoter.webservice.upload.UploadComplaintsWS;

import java.util.ArrayList;

import sharedprefrences.SharedClass;

/**
 * Implements View.OnClickListener only for the validate button; the paging, refresh and
 * add-objection buttons get their own anonymous listeners in onCreate.
 */
public class ValidateComplaint extends AppCompatActivity implements View.OnClickListener
{
    /**
     * Replaced by a new adapter on each showData call, so it always matches the page most recently
     * loaded into complaintBeenses.
     */
    MyCustomAdapter dataAdapter;
    ListView validateComplaint_ListView;
    Button validateComplaint_Button,nextRecordButton,refreshButton,addobjection,previousRecordButton;
    TextView totalRecordsTV;
    SharedClass sharedClass;
    DBAdapter dbAdapter;
    /**
     * Local ids of the rows ticked at the last validate click; onClick refills it from the current
     * page each time.
     */
    ArrayList<String> idList = new ArrayList<>();
    /**
     * Server ids of the same ticked rows, filled in the same loop as idList so the two lists stay
     * the same length and order.
     */
    ArrayList<String> serverIdList = new ArrayList<>();
    /**
     * Current page of complaints as returned by the database for the stored offset; onClick scans
     * this list, not the adapter's copy.
     */
    ArrayList<ComplaintBeens> complaintBeenses;
    /**
     * Replaced by the "id" intent extra in onCreate; getStringExtra returns null when the extra is
     * absent, so the "0" default only survives until then.
     */
    String id_2 = "0";
    ComplaintBeens Complaint;
    /**
     * Set in onCreateOptionsMenu and read by the upload result dialogs to rewrite the menu titles
     * with fresh pending counts.
     */
    Menu menu_2;
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;


    /**
     * Overwritten in onClick with the values of each ticked complaint in turn, so after the loop
     * they hold the last ticked row's name, mobile and email.
     */
    String emailId,mobileNo,name;

    /**
     * Builds the screen, resets paging to the first page, reads the launching intent's extras and
     * wires the four extra buttons; the validate button is routed to this activity's onClick.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_validate_complaint);
        dbAdapter = DBAdapter.getInstance(this);
        sharedClass = new SharedClass(this);
        validateComplaint_ListView = findViewById(R.id.validateComplaint_ListView);
        validateComplaint_Button = findViewById(R.id.validateComplaint_Button);
        validateComplaint_Button.setOnClickListener(this);
        nextRecordButton = findViewById(R.id.nextRecordButton);
        refreshButton = findViewById(R.id.refreshButton);
        addobjection = findViewById(R.id.addobjection);
        previousRecordButton = findViewById(R.id.previousRecordButton);
        totalRecordsTV = findViewById(R.id.totalRecordsTV);
        // Resets the stored offset before the first load, so each new instance of this screen
        // starts at row 0 even if an earlier visit left it elsewhere.
        sharedClass.saveSharedPrefrences("offSet4", "0");
        showData(Integer.valueOf(sharedClass.loadSharedPrefrences("offSet4")));

        // Replaces the default title with a custom layout and a fixed blue background.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(this);

        // The total is read once here; paging, refresh and uploads later leave this label
        // unchanged.
        int count = dbAdapter.getComplaintCount();
        totalRecordsTV.setText(getString(R.string.total_records) + " : " + count);

        // Both extras are optional; a missing "Complaint" extra gives null, which onBackPressed
        // later forwards as is.
        try
        {
            id_2 = getIntent().getStringExtra("id");
            Complaint = (ComplaintBeens) getIntent().getSerializableExtra("Complaint");
        } catch (Exception e) { e.printStackTrace(); }
        System.out.println("id " + id_2);

        // Moves forward one page of twenty rows; there is no upper bound, so past the last row the
        // query simply returns whatever the database gives for that offset.
        nextRecordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // The offset is read back from preferences rather than kept in a field, so the
                // stored value is the single source for all three paging buttons.
                int offset = Integer.valueOf(sharedClass.loadSharedPrefrences("offSet4"));
                offset += 20;
                sharedClass.saveSharedPrefrences("offSet4", String.valueOf(offset));
                showData(offset);
            }
        });

        // Returns to the first page by resetting the stored offset to 0 and reloading.
        refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                sharedClass.saveSharedPrefrences("offSet4", "0");
                showData(Integer.valueOf(sharedClass.loadSharedPrefrences("offSet4")));
            }
        });

        // Moves back one page of twenty rows, stopping at the first page.
        previousRecordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {

                int offset = Integer.valueOf(sharedClass.loadSharedPrefrences("offSet4"));
                // Clamps at zero: from offset 20 this gives 0, and from offset 0 it gives max(0,
                // -20) = 0, so repeated presses on the first page reload the same rows.
                offset = Math.max(0, offset - 20);
                sharedClass.saveSharedPrefrences("offSet4", String.valueOf(offset));
                showData(offset);
            }
        });

        // Opens the add-objection screen, passing on the voter details this activity was started
        // with.
        addobjection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each value is copied from this activity's own intent; an extra that was never
                // supplied is passed on as null.
                Intent intent_2 = new Intent(ValidateComplaint.this, AddComplaint.class);
                intent_2.putExtra("from","11");
                intent_2.putExtra("ac_no", getIntent().getStringExtra("ac_no"));
                intent_2.putExtra("part_no", getIntent().getStringExtra("part_no"));
                try
                {
                    intent_2.putExtra("voterName", getIntent().getStringExtra("voterName"));
                }
                catch(Exception e)
                {
                    e.printStackTrace();
                }
                intent_2.putExtra("voterMobile", getIntent().getStringExtra("voterMobile"));
                intent_2.putExtra("LocalBodyId", getIntent().getStringExtra("LocalBodyId"));
                intent_2.putExtra("srno", getIntent().getStringExtra("srno"));
                intent_2.putExtra("wardno", getIntent().getStringExtra("wardno"));
                startActivity(intent_2);
                // Finishing here removes this screen from the back stack, so leaving AddComplaint
                // does not return to this list.
                finish();
            }
        });
    }

    /**
     * Loads one page starting at offSet from the database and shows it through a fresh adapter;
     * callers pass the value they have just saved under "offSet4".
     */
    private void showData(int offSet)
    {
        try
        {
            // If this query throws, the exception is only printed and complaintBeenses and the
            // list keep the previous page.
            complaintBeenses = dbAdapter.getAllComplaintsforValidate(offSet);

            // simple_list_item_1 is only passed to the superclass; the rows themselves come from
            // the custom layout inflated in getView.
            dataAdapter = new MyCustomAdapter(ValidateComplaint.this,android.R.layout.simple_list_item_1,complaintBeenses);

            validateComplaint_ListView.setAdapter(dataAdapter);

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Created with the no-argument constructor, so it runs on the looper of the thread that builds
     * the activity, the UI thread, which lets it show dialogs directly. It is handed to both
     * upload web service classes.
     */
    Handler handler = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            super.handleMessage(msg);

            // Three codes are handled, each by its own independent if: 6 opens a failure dialog, 5
            // confirms objection upload and 7 confirms document proof upload; any other value
            // shows nothing.
            int connection_status_code = msg.what;

            try
            {
                // Failure dialog; dismissing it changes nothing, so the pending counts in the menu
                // stay as they were.
                if(connection_status_code == 6)
                {
                    android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(ValidateComplaint.this);
                    builder.setTitle(R.string.failed);
                    builder.setMessage(R.string.records_not_uploaded_try_again);
                    builder.setCancelable(false);
                    builder.setIcon(R.drawable.ic_alert);
                    builder.setNeutralButton(R.string.ok, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            try
                            {
                                dialog.cancel();
                            }
                            catch (Exception e)
                            {
                                e.printStackTrace();
                            }
                        }
                    });

                    android.app.AlertDialog alert = builder.create();
                    alert.show();
                }
                // Objection success dialog; the message is the concatenation of two string
                // resources.
                if(connection_status_code == 5)
                {
                    android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(ValidateComplaint.this);
                    builder.setTitle(R.string.success);
                    builder.setMessage(getString(R.string.objection_uploaded) + getString(R.string.objection_submitted_in_given_time));
                    builder.setCancelable(false);
                    builder.setIcon(R.drawable.ic_success);
                    builder.setNeutralButton(R.string.ok, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            try
                            {
                                dialog.cancel();
                                // Counts are re-read from the database after the dialog closes, so
                                // the menu title shows whatever is still marked as not uploaded,
                                // for example "Upload Objection(0)" when every row went through.
                                int complaintCount = dbAdapter.getNotUploadedComplaintCount();
                                menu_2.findItem(R.id.action_uploadComplaint).setTitle("Upload Objection(" + complaintCount + ")");
                                // Jumps back to the first page after a successful upload so the
                                // list reflects rows the upload may have changed.
                                sharedClass.saveSharedPrefrences("offSet4", "0");
                                showData(Integer.valueOf(sharedClass.loadSharedPrefrences("offSet4")));
                            }
                            catch (Exception e)
                            {
                                e.printStackTrace();
                            }
                        }
                    });

                    android.app.AlertDialog alert = builder.create();
                    alert.show();
                }
                // Document proof success dialog; it refreshes only the photo count and leaves the
                // list page as it is.
                if(connection_status_code == 7)
                {
                    android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(ValidateComplaint.this);
                    builder.setTitle(R.string.success);
                    builder.setMessage(R.string.document_proof_uploaded);
                    builder.setCancelable(false);
                    builder.setIcon(R.drawable.ic_success);
                    builder.setNeutralButton(R.string.ok, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            try
                            {
                                dialog.cancel();
                                // Uses the photo count, not the objection count, to retitle the
                                // second menu item.
                                int complaintCount = dbAdapter.getNotUploadedComplaintPhotoCount();
                                menu_2.findItem(R.id.action_UploadComplaintPhoto).setTitle("Upload Document Proof(" + complaintCount + ")");
                            }
                            catch (Exception e)
                            {
                                e.printStackTrace();
                            }
                        }
                    });

                    android.app.AlertDialog alert = builder.create();
                    alert.show();
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    };

    /**
     * Adapter for complaint rows that binds each field of a ComplaintBeens into the custom row
     * layout.
     */
    private class MyCustomAdapter extends ArrayAdapter<ComplaintBeens>
    {
        /**
         * Private copy filled in the constructor; getView reads from this copy, so rows keep
         * showing the list as it was when the adapter was built.
         */
        private ArrayList<ComplaintBeens> complaintList = new ArrayList<>();

        public MyCustomAdapter(@NonNull    Context context, int textViewResourceId, ArrayList<ComplaintBeens> complaintList)
        {
            super(context, textViewResourceId, complaintList);
            // addAll copies the element references into the adapter's own list, so later changes
            // to the list object passed in do not add or remove rows here.
            this.complaintList.addAll(complaintList);
        }

        /**
         * Caches the row's views so findViewById runs only when a row is first inflated, not on
         * every scroll.
         */
        private class ViewHolder
        {
            TextView idTextView, acNoTextView, partNoTextView, srNoTextView, nameTextView, addressTextView, expectedWardTextView, serverIdTextView,objectiontype_txt,localbodyTextView,assignedWardTextView;
            CheckBox name;
        }

        /**
         * Binds the complaint at position into a row view, inflating a new one only when the list
         * has none to recycle.
         */
        @NonNull
        @Override
        public View getView(final int position, View convertView, ViewGroup parent)
        {
            ViewHolder viewHolder = null;

            Log.v("ConvertView", String.valueOf(position));

            // A null convertView means no recycled row is available; the layout is inflated and
            // its views are looked up once, then stored as the view's tag.
            if(convertView == null)
            {
                LayoutInflater inflater = getLayoutInflater();
                convertView = inflater.inflate(R.layout.activity_custom_validate_complaint,null);

                viewHolder = new ViewHolder();
                viewHolder.idTextView = convertView.findViewById(R.id.id_TextView);
                viewHolder.acNoTextView = convertView.findViewById(R.id.acNoTextView);
                viewHolder.partNoTextView = convertView.findViewById(R.id.partNoTextView);
                viewHolder.srNoTextView = convertView.findViewById(R.id.srNoTextView);
                viewHolder.nameTextView = convertView.findViewById(R.id.nameTextView);
                viewHolder.addressTextView = convertView.findViewById(R.id.addressTextView);
                viewHolder.expectedWardTextView = convertView.findViewById(R.id.expectedWardTextView);
                viewHolder.serverIdTextView = convertView.findViewById(R.id.serverIdTextView);
                viewHolder.objectiontype_txt = convertView.findViewById(R.id.objectiontype_txt);
                viewHolder.localbodyTextView = convertView.findViewById(R.id.localbodyTextView);
                viewHolder.assignedWardTextView = convertView.findViewById(R.id.assignedWardTextView);
                // The tag is what the else branch reads back, so every inflated row must get its
                // holder here before it is reused.
                convertView.setTag(viewHolder);
            }
            else
            {
                // A recycled row already carries its holder, so only the text values below change.
                viewHolder = (ViewHolder) convertView.getTag();
            }

            // Rows are read from the adapter's copy, which has the same order as the page loaded
            // in showData.
            ComplaintBeens complaintBeens = complaintList.get(position);
            if(complaintBeens.getPaymentStatus().equals("1"))
            {
                complaintBeens.getBankTxnId();
            }
            else
            {
                complaintBeens.getBankTxnId();
            }

            // Concatenating with "" turns each value into text; a null field shows as the word
            // "null".
            viewHolder.idTextView.setText("" + complaintBeens.getID());
            viewHolder.acNoTextView.setText("" + complaintBeens.getACNO());
            viewHolder.partNoTextView.setText("" + complaintBeens.getPARTNO());
            viewHolder.srNoTextView.setText("" + complaintBeens.getSRNO());
            viewHolder.nameTextView.setText("" + complaintBeens.getVOTERNAME());
            viewHolder.addressTextView.setText("" + complaintBeens.getREMARK());
            viewHolder.expectedWardTextView.setText(""+complaintBeens.getExpectedWardNo());
            viewHolder.assignedWardTextView.setText(""+complaintBeens.getCurrentWardNo());
            viewHolder.serverIdTextView.setText("" + complaintBeens.getSERVERID());
            // Maps the stored objection type code to a label: "1" gives "Name Not Found", "2"
            // gives "Change in Ward Number", and any other value leaves the label empty.
            String objtionaffed = "";
            if(complaintBeens.getOBJECTIONTYPE().compareTo("1") == 0) {
                objtionaffed = "Name Not Found";
            }
            if(complaintBeens.getOBJECTIONTYPE().compareTo("2") == 0) {
                objtionaffed = "Change in Ward Number";
            }
            viewHolder.objectiontype_txt.setText(objtionaffed);
            viewHolder.localbodyTextView.setText(""+complaintBeens.getLOCALBODYID());

            return convertView;
        }
    }

    /**
     * Handles the validate button: gathers the ticked complaints on the current page and shows the
     * amount to pay, or a prompt when nothing is ticked.
     */
    @Override
    public void onClick(View view)
    {
        // Compares by identity with the view found by id, which is the only view registered with
        // this listener.
        if(view == findViewById(R.id.validateComplaint_Button))
        {
            // Both lists are cleared together because they are filled together; without this, ids
            // from an earlier click would be counted again.
            if(idList.size() > 0)
            {
                idList.clear();
                serverIdList.clear();
            }

            // Only the current page in complaintBeenses is scanned, so rows ticked on another page
            // are not included.
            for(ComplaintBeens complaintBeens: complaintBeenses)
            {
                if(complaintBeens.isSelected())
                {
                    idList.add(complaintBeens.getID());
                    complaintBeens.getID();
                    name = complaintBeens.getNAME();
                    mobileNo = complaintBeens.getMOBILENO();
                    emailId = complaintBeens.getEMAILID();
                    serverIdList.add(complaintBeens.getSERVERID());

                }
            }

            // The amount is ten per ticked complaint, so this is non-zero exactly when at least
            // one row is ticked; with three ticked rows the dialog shows 30.
            if((idList.size()*10) != 0)
            {
                android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(ValidateComplaint.this);
                builder.setTitle(R.string.validate_complaint);
                // The message is built from two string resources with the computed amount placed
                // between them.
                builder.setMessage(getString(R.string.for_your_complaint_pay)+(idList.size()*10)+getString(R.string.inclusive_of_taxes_proceed));
                builder.setCancelable(false);
                builder.setIcon(R.drawable.ic_success);
                builder.setPositiveButton(R.string.make_payment, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        try
                        {
                            dialog.cancel();
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                        }
                    }
                });
                builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        try
                        {
                            dialog.cancel();
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                        }
                    }
                });

                android.app.AlertDialog alert = builder.create();
                alert.show();
            }
            else
            {
                Toast.makeText(this, getString( R.string.please_fisrt_select_value), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Leaves the screen; when launched with id "1" it also opens the photo screen with the
     * complaint it received.
     */
    @Override
    public void onBackPressed()
    {
        try
        {
            // id_2 comes from the "id" extra read in onCreate; only the exact string "1" takes the
            // photo-screen branch.
            if(id_2.equals("1"))
            {
                // super.onBackPressed finishes this activity first, and the photo screen is then
                // started on top of whatever lies beneath it.
                super.onBackPressed();
                Intent intent = new Intent(this,ComplaintPhoto.class);
                intent.putExtra("Complaint",Complaint);
                startActivity(intent);
            }
            else
            {
                // The extra finish call follows the default back handling, which has already
                // finished the activity.
                super.onBackPressed();
                finish();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Inflates the upload menu and shows the pending counts in both item titles; the menu is kept
     * in menu_2 for the handler's dialogs.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu_2 = menu;
        getMenuInflater().inflate(com.alnovia.alnovia.R.menu.validatecomplaitmenu, menu);

        // Counts come from the database at the time the menu is created; after that only the
        // upload success dialogs refresh them.
        int complaintCount = dbAdapter.getNotUploadedComplaintCount();
        menu_2.findItem(R.id.action_uploadComplaint).setTitle("Upload Objection(" + complaintCount + ")");

        int complaintCount_2 = dbAdapter.getNotUploadedComplaintPhotoCount();
        menu_2.findItem(R.id.action_UploadComplaintPhoto).setTitle("Upload Document Proof(" + complaintCount_2 + ")");

        return true;
    }

    /**
     * Starts the upload that matches the tapped item; every item, handled or not, then falls
     * through to the default handling for its return value.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == R.id.action_uploadComplaint)
        {
            uploadComplaint();
        }
        else if (id == R.id.action_UploadComplaintPhoto)
        {
            uploadPhoto();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Uploads every stored complaint as one XML document, after checking connectivity and that
     * there is something to send.
     */
    private void uploadComplaint()
    {
        // With no connection nothing is read from the database; the connectivity helper shows its
        // no-network message instead.
        if(checkWifi_mobileConnectClass.checkConnectivity())
        {
            // Reads all complaints, not just the current page, so the upload covers every stored
            // row.
            ArrayList<ComplaintBeens> allComplaints = dbAdapter.getAllComplaints();

            if(allComplaints.size() > 0)
            {
                String complaintsXML = GenerateComplaintXML(allComplaints);
                // The web service receives this activity twice, the XML and the handler; its
                // outcome reaches the user through the handler's message codes.
                new UploadComplaintsWS(ValidateComplaint.this, ValidateComplaint.this, complaintsXML, handler).execute(new String[]{""});
            }
            else
            {
                // An empty table gives the helper's no-data message instead of an upload of an
                // empty document.
                checkWifi_mobileConnectClass.dataNotAvailable();
            }

        }
        else
        {
            checkWifi_mobileConnectClass.noNetwork();
        }
    }

    /**
     * Uploads document proof photos as XML, but only once no stored complaint still has a server
     * id of zero.
     */
    private void uploadPhoto()
    {
        if(checkWifi_mobileConnectClass.checkConnectivity())
        {
            // While isComplaintServerIdZero returns true the upload is refused with a toast; the
            // photo XML carries ComplaintServerId, which must exist first.
            if(dbAdapter.isComplaintServerIdZero())
            {
                Toast.makeText(this, "Please first upload complaint", Toast.LENGTH_SHORT).show();
            }
            else
            {
                // Despite its name this list holds ComplaintPhotoBeens rows, one per stored
                // document proof record.
                ArrayList<ComplaintPhotoBeens> allComplaints = dbAdapter.getAllComplaintsPhotos();

                if(allComplaints.size() > 0)
                {
                    String complaintsXML = GenerateComplaintPhotoXML(allComplaints);
                    // Uses the same handler as the complaint upload, so its result also arrives as
                    // a message code handled above.
                    new UploadComplaintsPhotoWS(ValidateComplaint.this, ValidateComplaint.this, complaintsXML, handler).execute(new String[]{""});
                }
                else
                {
                    checkWifi_mobileConnectClass.dataNotAvailable();
                }
            }
        }
        else
        {
            checkWifi_mobileConnectClass.noNetwork();
        }
    }

    /**
     * Builds one XML string with a Complaint root and one Table element per complaint, writing the
     * fields in a fixed order that the receiving service reads.
     */
    public String GenerateComplaintXML(ArrayList<ComplaintBeens> complaintBeensArrayList) {
        StringBuilder xmlString = new StringBuilder();
        // An empty list still yields a valid root with no Table children; uploadComplaint only
        // calls this when there is at least one row.
        xmlString.append("<Complaint>\n");
        for (ComplaintBeens complaintBeens : complaintBeensArrayList) {
            xmlString.append("<Table>\n");
            // Id is only checked for null, so an empty id is sent as an empty element, not as 0.
            if (complaintBeens.getID() != null) {
                xmlString.append("<Id>" + complaintBeens.getID() + "</Id>\n");
            } else {
                xmlString.append("<Id>0</Id>\n");
            }
            // Most fields follow one rule: null or empty text is sent as 0, so a blank district
            // becomes <DistrictId>0</DistrictId> rather than an empty element.
            if (complaintBeens.getDISTRICTID() != null) {
                if (complaintBeens.getDISTRICTID().equals("")) {
                    xmlString.append("<DistrictId>0</DistrictId>\n");
                } else {
                    xmlString.append("<DistrictId>" + complaintBeens.getDISTRICTID() + "</DistrictId>\n");
                }
            } else {
                xmlString.append("<DistrictId>0</DistrictId>\n");
            }
            if (complaintBeens.getLOCALBODY() != null) {
                if (complaintBeens.getLOCALBODY().equals("")) {
                    xmlString.append("<Localbody>0</Localbody>\n");
                } else {
                    // Only free-text fields go through TextUtils.htmlEncode, which escapes &, <,
                    // >, quotes and apostrophes. For example, a local body named "A & B" is sent
                    // as "A &amp; B". Id-like and numeric fields are inserted unescaped.
                    xmlString.append("<Localbody>" + TextUtils.htmlEncode(complaintBeens.getLOCALBODY()) + "</Localbody>\n");
                }
            } else {
                xmlString.append("<Localbody>0</Localbody>\n");
            }
            if (complaintBeens.getLOCALBODYID() != null) {
                if (complaintBeens.getLOCALBODYID().equals("")) {
                    xmlString.append("<LocalbodyId>0</LocalbodyId>\n");
                } else {
                    xmlString.append("<LocalbodyId>" + complaintBeens.getLOCALBODYID() + "</LocalbodyId>\n");
                }
            } else {
                xmlString.append("<LocalbodyId>0</LocalbodyId>\n");
            }
            if (complaintBeens.getCOMPLAINTTYPE() != null) {
                if (complaintBeens.getCOMPLAINTTYPE().equals("")) {
                    xmlString.append("<ComplaintType>0</ComplaintType>\n");
                } else {
                    xmlString.append("<ComplaintType>" + complaintBeens.getCOMPLAINTTYPE() + "</ComplaintType>\n");
                }
            } else {
                xmlString.append("<ComplaintType>0</ComplaintType>\n");
            }
            if (complaintBeens.getMOBILENO() != null) {
                if (complaintBeens.getMOBILENO().equals("")) {
                    xmlString.append("<MobileNo>0</MobileNo>\n");
                } else {
                    xmlString.append("<MobileNo>" + TextUtils.htmlEncode(complaintBeens.getMOBILENO()) + "</MobileNo>\n");
                }
            } else {
                xmlString.append("<MobileNo>0</MobileNo>\n");
            }
            if (complaintBeens.getNAME() != null) {
                if (complaintBeens.getNAME().equals("")) {
                    xmlString.append("<Name>0</Name>\n");
                } else {
                    xmlString.append("<Name>" + TextUtils.htmlEncode(complaintBeens.getNAME()) + "</Name>\n");
                }
            } else {
                xmlString.append("<Name>0</Name>\n");
            }
            if (complaintBeens.getEMAILID() != null) {
                if (complaintBeens.getEMAILID().equals("")) {
                    xmlString.append("<Emailid>0</Emailid>\n");
                } else {
                    xmlString.append("<Emailid>" + TextUtils.htmlEncode(complaintBeens.getEMAILID()) + "</Emailid>\n");
                }
            } else {
                xmlString.append("<Emailid>0</Emailid>\n");
            }
            if (complaintBeens.getACNO() != null) {
                if (complaintBeens.getACNO().equals("")) {
                    xmlString.append("<Acno>0</Acno>\n");
                } else {
                    xmlString.append("<Acno>" + complaintBeens.getACNO() + "</Acno>\n");
                }
            } else {
                xmlString.append("<Acno>0</Acno>\n");
            }
            if (complaintBeens.getPARTNO() != null) {
                if (complaintBeens.getPARTNO().equals("")) {
                    xmlString.append("<Partno>0</Partno>\n");
                } else {
                    xmlString.append("<Partno>" + complaintBeens.getPARTNO() + "</Partno>\n");
                }
            } else {
                xmlString.append("<Partno>0</Partno>\n");
            }
            if (complaintBeens.getSRNO() != null) {
                if (complaintBeens.getSRNO().equals("")) {
                    xmlString.append("<Srno>0</Srno>\n");
                } else {
                    xmlString.append("<Srno>" + complaintBeens.getSRNO() + "</Srno>\n");
                }
            } else {
                xmlString.append("<Srno>0</Srno>\n");
            }
            if (complaintBeens.getVOTERNAME() != null) {
                if (complaintBeens.getVOTERNAME().equals("")) {
                    xmlString.append("<Votername>0</Votername>\n");
                } else {
                    xmlString.append("<Votername>" + TextUtils.htmlEncode(complaintBeens.getVOTERNAME()) + "</Votername>\n");
                }
            } else {
                xmlString.append("<Votername>0</Votername>\n");
            }
            if (complaintBeens.getVOTERMOBNO() != null) {
                if (complaintBeens.getVOTERMOBNO().equals("")) {
                    xmlString.append("<Votermobno>0</Votermobno>\n");
                } else {
                    xmlString.append("<Votermobno>" + TextUtils.htmlEncode(complaintBeens.getVOTERMOBNO()) + "</Votermobno>\n");
                }
            } else {
                xmlString.append("<Votermobno>0</Votermobno>\n");
            }
            if (complaintBeens.getOBJECTIONTYPE() != null) {
                if (complaintBeens.getOBJECTIONTYPE().equals("")) {
                    xmlString.append("<Objectiontype>0</Objectiontype>\n");
                } else {
                    xmlString.append("<Objectiontype>" + complaintBeens.getOBJECTIONTYPE() + "</Objectiontype>\n");
                }
            } else {
                xmlString.append("<Objectiontype>0</Objectiontype>\n");
            }
            if (complaintBeens.getREMARK() != null) {
                if (complaintBeens.getREMARK().equals("")) {
                    xmlString.append("<Remark>0</Remark>\n");
                } else {
                    xmlString.append("<Remark>" + TextUtils.htmlEncode(complaintBeens.getREMARK()) + "</Remark>\n");
                }
            } else {
                xmlString.append("<Remark>0</Remark>\n");
            }
            // Like Id, the date is only checked for null; an empty date string produces an empty
            // Date element.
            if (complaintBeens.getDATE() != null) {
                xmlString.append("<Date>" + complaintBeens.getDATE() + "</Date>\n");
            } else {
                xmlString.append("<Date>0</Date>\n");
            }
            if (complaintBeens.getLATTITUDE() != null) {
                if (complaintBeens.getLATTITUDE().equals("")) {
                    xmlString.append("<Lattitude>0</Lattitude>\n");
                } else {
                    xmlString.append("<Lattitude>" + complaintBeens.getLATTITUDE() + "</Lattitude>\n");
                }
            } else {
                xmlString.append("<Lattitude>0</Lattitude>\n");
            }
            if (complaintBeens.getLONGITUDE() != null) {
                if (complaintBeens.getLONGITUDE().equals("")) {
                    xmlString.append("<Longitude>0</Longitude>\n");
                } else {
                    xmlString.append("<Longitude>" + complaintBeens.getLONGITUDE() + "</Longitude>\n");
                }
            } else {
                xmlString.append("<Longitude>0</Longitude>\n");
            }
            if (complaintBeens.getSERVERID() != null) {
                if (complaintBeens.getSERVERID().equals("")) {
                    xmlString.append("<Serverid>0</Serverid>\n");
                } else {
                    xmlString.append("<Serverid>" + complaintBeens.getSERVERID() + "</Serverid>\n");
                }
            } else {
                xmlString.append("<Serverid>0</Serverid>\n");
            }
            if (complaintBeens.getIMEI() != null) {
                if (complaintBeens.getIMEI().equals("")) {
                    xmlString.append("<Imei>0</Imei>\n");
                } else {
                    xmlString.append("<Imei>" + complaintBeens.getIMEI() + "</Imei>\n");
                }
            } else {
                xmlString.append("<Imei>0</Imei>\n");
            }
            if (complaintBeens.getExpectedWardNo() != null) {
                if (complaintBeens.getExpectedWardNo().equals("")) {
                    xmlString.append("<ExpectedWard>0</ExpectedWard>\n");
                } else {
                    xmlString.append("<ExpectedWard>" + complaintBeens.getExpectedWardNo() + "</ExpectedWard>\n");
                }
            } else {
                xmlString.append("<ExpectedWard>0</ExpectedWard>\n");
            }
            // The document proof value is sent under the tag DocID, not under a name matching the
            // getter.
            if (complaintBeens.getDocumentProofForAddress() != null) {
                if (complaintBeens.getDocumentProofForAddress().equals("")) {
                    xmlString.append("<DocID>0</DocID>\n");
                } else {
                    xmlString.append("<DocID>" + complaintBeens.getDocumentProofForAddress() + "</DocID>\n");
                }
            } else {
                xmlString.append("<DocID>0</DocID>\n");
            }
            // Each complaint's Table is closed here before the loop moves to the next one.
            xmlString.append("</Table>\n");
        }
        xmlString.append("</Complaint>");

        // Prints the complete XML, including names, mobile numbers and email ids, to standard
        // output.
        System.out.println("Generated XML is : ===> " + xmlString.toString());

        return xmlString.toString();
    }

    /**
     * Builds one XML string with a ComplaintPhoto root and one Table per photo record, linking
     * each record to its complaint through ComplaintServerId.
     */
    public String GenerateComplaintPhotoXML(ArrayList<ComplaintPhotoBeens> complaintBeensArrayList)
    {
        StringBuilder xmlString = new StringBuilder();
        xmlString.append("<ComplaintPhoto>\n");
        for (ComplaintPhotoBeens complaintBeens : complaintBeensArrayList)
        {
            xmlString.append("<Table>\n");
            // Id, Date, Imei and ComplaintServerId are only null-checked in this method, so an
            // empty value for any of them is sent as an empty element.
            if (complaintBeens.getID() != null)
            {
                xmlString.append("<Id>" + complaintBeens.getID() + "</Id>\n");
            } else
            {
                xmlString.append("<Id>0</Id>\n");
            }
            if (complaintBeens.getMOBILENO() != null)
            {
                if (complaintBeens.getMOBILENO().equals(""))
                {
                    xmlString.append("<MobileNo>0</MobileNo>\n");
                } else
                {
                    xmlString.append("<MobileNo>" + TextUtils.htmlEncode(complaintBeens.getMOBILENO()) + "</MobileNo>\n");
                }
            } else
            {
                xmlString.append("<MobileNo>0</MobileNo>\n");
            }
            if (complaintBeens.getLATTITUDE() != null)
            {
                if (complaintBeens.getLATTITUDE().equals(""))
                {
                    xmlString.append("<Lattitude>0</Lattitude>\n");
                } else
                {
                    xmlString.append("<Lattitude>" + complaintBeens.getLATTITUDE() + "</Lattitude>\n");
                }
            } else
            {
                xmlString.append("<Lattitude>0</Lattitude>\n");
            }
            if (complaintBeens.getLONGITUDE() != null)
            {
                if (complaintBeens.getLONGITUDE().equals(""))
                {
                    xmlString.append("<Longitude>0</Longitude>\n");
                } else
                {
                    xmlString.append("<Longitude>" + complaintBeens.getLONGITUDE() + "</Longitude>\n");
                }
            } else
            {
                xmlString.append("<Longitude>0</Longitude>\n");
            }
            // Photo fields are inserted as stored, without htmlEncode, unlike MobileNo above; null
            // or empty text becomes 0.
            if (complaintBeens.getHOMEPHOTO() != null)
            {
                if (complaintBeens.getHOMEPHOTO().equals(""))
                {
                    xmlString.append("<Homephoto>0</Homephoto>\n");
                } else
                {
                    xmlString.append("<Homephoto>" + complaintBeens.getHOMEPHOTO() + "</Homephoto>\n");
                }
            } else
            {
                xmlString.append("<Homephoto>0</Homephoto>\n");
            }
            if (complaintBeens.getDOCUMENTPROOFPHOTO() != null) {
                if (complaintBeens.getDOCUMENTPROOFPHOTO().equals("")) {
                    xmlString.append("<Documentproofphoto>0</Documentproofphoto>\n");
                } else {
                    xmlString.append("<Documentproofphoto>" + complaintBeens.getDOCUMENTPROOFPHOTO() + "</Documentproofphoto>\n");
                }
            } else {
                xmlString.append("<Documentproofphoto>0</Documentproofphoto>\n");
            }
            if (complaintBeens.getDATE() != null) {
                xmlString.append("<Date>" + complaintBeens.getDATE() + "</Date>\n");
            } else {
                xmlString.append("<Date>0</Date>\n");
            }
            if (complaintBeens.getSERVERID() != null) {
                if (complaintBeens.getSERVERID().equals("")) {
                    xmlString.append("<Serverid>0</Serverid>\n");
                } else {
                    xmlString.append("<Serverid>" + complaintBeens.getSERVERID() + "</Serverid>\n");
                }
            } else {
                xmlString.append("<Serverid>0</Serverid>\n");
            }
            // Unlike the complaint XML, an empty Imei here is not replaced by 0.
            if (complaintBeens.getIMEI() != null) {

                xmlString.append("<Imei>" + complaintBeens.getIMEI() + "</Imei>\n");

            } else {
                xmlString.append("<Imei>0</Imei>\n");
            }


            // This is the link back to the uploaded complaint; uploadPhoto only reaches this
            // method after its server id check passes.
            if (complaintBeens.getComplaintServerId() != null)
            {
                xmlString.append("<ComplaintServerId>" + complaintBeens.getComplaintServerId() + "</ComplaintServerId>\n");
            } else
            {
                // Concatenating "" with the int 0 gives the text "0", the same placeholder the
                // other fields use.
                xmlString.append("<ComplaintServerId>" + 0 + "</ComplaintServerId>\n");
            }

            xmlString.append("</Table>\n");

        }
        xmlString.append("</ComplaintPhoto>");

        // Prints the full photo XML, including the photo fields, to standard output before
        // returning it.
        System.out.println("Generated XML is : ===> " + xmlString.toString());

        return xmlString.toString();
    }
}
