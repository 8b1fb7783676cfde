/*
 * Lists voter rows for the current acNo, partNo and sectionNo from the local DBAdapter, lets the
 * user tick rows and record a new section, a status code or a proposed ward number for them, and
 * sends pending rows to two web services. onCreate calls initUi, reads the launch extras, fills
 * the list through setListview and starts a part-wise download when nothing is shown and nothing
 * waits for upload. The download callbacks report through checkDownloadAndFail and request a fresh
 * token once before giving up. The edit buttons write through setStatusVoterList and set
 * flag_assign, which later picks the query key for both the pending-row count and the upload. The
 * inner CustomAdapter shares its row list with the activity, and arrayCheckPosition holds ticked
 * rows as string indices into that list, so each reload or filter has to clear or rebuild those
 * indices.
 */
package com.alnovia.alnovia.activities;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.adapter.VoterListAssign;
import com.alnovia.alnovia.managementnew.truevoter.beens.GetImeiClass;
import com.alnovia.alnovia.managementnew.truevoter.beens.PojoHelper;
import com.alnovia.alnovia.managementnew.truevoter.beens.SectionAddressBeens;
import com.alnovia.alnovia.managementnew.truevoter.beens.Voter_LIst_Control_Chart;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadPartWiseDetails;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadWardWiseSearchDetails;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.GetAuthToken;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the download and token callbacks itself, so each download or token request started
 * here reports back into the methods below. It is registered as the click listener for btn_upload
 * alone.
 */
public class AssignVoterListActivity extends AppCompatActivity implements DownloadWardWiseSearchDetails.OnDetailsDownloadComplete, GetAuthToken.onTokenSuccess, DownloadPartWiseDetails.OnDetailsDownloadComplete, View.OnClickListener {

    RecyclerView recyclerView;
    VoterListAssign voterListAssign;
    Voter_LIst_Control_Chart voter_lIst_control_chart;
    /**
     * Each search box drives a different filter of customAdapter: edt_Search matches first or last
     * name, edt_SearchbySrNo the serial number in part, and edt_SearchbySecNo the new section
     * number.
     */
    EditText edt_Search, edt_SearchbySrNo, edt_SearchbySecNo;
    ArrayList<Voter_LIst_Control_Chart> arrayList;
    /**
     * arrayListVoterList holds the rows on screen and is the same list object the adapter filters
     * in place. arrayListVoterList_count holds the rows waiting for upload, and its size decides
     * whether back and refresh ask to upload first.
     */
    ArrayList<PojoHelper> arrayListVoterList, arrayListVoterList_count;
    /**
     * Rows behind the section spinner. Spinner position p maps to index p - 1, because position 0
     * is the "Select" entry; position 3, for example, reads arraySpinner.get(2).
     */
    ArrayList<SectionAddressBeens> arraySpinner;

    androidx.cardview.widget.CardView card_SecStatus;
    DBAdapter dbAdapter;
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    GetImeiClass getImeiClass;

    AlertDialog.Builder alertDialog;

    Button assign, btn_changeStatus, btn_proposed_word, next;
    Spinner spinnersectionNo, spinnerStatus, spinnerword_no;
    /**
     * Ticked rows stored as decimal strings of their index in arrayListVoterList. An entry stays
     * valid only until that list is reloaded or refiltered, which is why those paths clear or
     * rebuild this list.
     */
    ArrayList<String> arrayCheckPosition;
    /**
     * Null while the list is empty. The text watchers check for null before filtering.
     */
    CustomAdapter customAdapter;

    /**
     * Routes message codes to checkDownloadAndFail. Built with the no-argument constructor during
     * field initialisation, so it dispatches on the looper of the thread that creates the
     * activity.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 100:
                    String votername = (String) msg.obj;
                    checkDownloadAndFail(100);
                    break;
                case 200:
                    checkDownloadAndFail(200);
                    break;
                case 300:
                    checkDownloadAndFail(300);
                    break;
                case 400:
                    checkDownloadAndFail(400);
                    break;
                case 500:
                    checkDownloadAndFail(500);
                    break;
            }
        }

    };
    /**
     * Spinner labels: "Select" first, then one "number  address" entry per arraySpinner row.
     */
    private ArrayList<String> newSectionNumber;
    ListView listView;
    /**
     * Old and new addresses of the chosen new section. assignClick and
     * UploadSectionOrStatusToServer look these up and then read them back while building their
     * JSON.
     */
    String sectionAddress;
    String newSecaddress;
    String partNo;
    String acNo;
    String sectionNo;
    /**
     * Set on the first download failure, so a new token is requested only once per activity
     * instance. Nothing in this class resets it.
     */
    boolean status = false;
    boolean flag_both = false;
/**
 * Records which edit ran last: assignvoterStatus sets 1, setProposedWord sets 2, and the upload
 * handler puts it back to 0. changevoterStatus leaves it unchanged. Outside the isbothAvailable
 * case it selects query key "1", "3" or "2" for pending rows.
 */
int flag_assign = 0;
    /**
     * Holds the "Dashboard" extra, or "" when that extra is absent, so the equals checks never run
     * on null.
     */
    String flag = "";
    /**
     * setProposedWord sets voterstatus and assign_status to 1 when a status or a section is
     * chosen, and every later write passes them along. Only the upload handler for flag_assign 2
     * puts them back to 0.
     */
    int voterstatus=0;
    int assign_status=0;
    Button btn_upload;

    /**
     * Shows one dialog per outcome code: 100 is success, and its OK reloads the list from the
     * start; 200 means the list was not found; 500 means the server was busy. Any other code shows
     * nothing.
     */
    private void checkDownloadAndFail(int status) {
        if (status == 100) {
            alertDialog = new AlertDialog.Builder(AssignVoterListActivity.this);
            alertDialog.setTitle("Success");
            alertDialog.setIcon(R.drawable.ic_success);
            alertDialog.setMessage("Voter Name Download Successfully");
            alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // Reloads from id "0" so the freshly downloaded rows appear.
                    setListview("0");
                }
            });
            alertDialog.create().show();
        } else if (status == 200) {
            alertDialog = new AlertDialog.Builder(AssignVoterListActivity.this);
            alertDialog.setTitle("Failed");
            alertDialog.setMessage("Voter list not found or End of list for this assembly");
            alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            alertDialog.create().show();

        }  else if (status==500){
            alertDialog = new AlertDialog.Builder(AssignVoterListActivity.this);
            alertDialog.setTitle("Failed");
            alertDialog.setIcon(R.drawable.ic_clear_black_24dp);
            alertDialog.setMessage("Server is too busy, to respond please try after some time ");
            alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            alertDialog.create().show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assign_voter_list);
        // initUi has to run first. It creates dbAdapter, the lists and the views that every later
        // step uses, and it reads the "acNo", "partNo" and "sectionNo" extras.
        initUi();
        // When the "Dashboard" extra is present, acNo and partNo are replaced with the "AcNo" and
        // "PartNo" extras. These keys differ in case from the ones initUi reads.
        flag =getIntent().getStringExtra("Dashboard");
       if (flag==null)
        {
            flag="";
        }
        else
        {
            acNo = getIntent().getStringExtra("AcNo");
            partNo = getIntent().getStringExtra("PartNo");
        }

        // flag has to be set before this call, because setListview chooses the Dashboard query
        // from it.
        setListview("0");
        // Dashboard mode shows the section status card and hides the upload and proposed-ward
        // buttons. The section spinner is left unfilled there, and the adapter hides the row
        // checkboxes.
        if (flag.equals("Dashboard"))
        {
            card_SecStatus.setVisibility(View.VISIBLE);
            btn_upload.setVisibility(View.GONE);
            btn_proposed_word.setVisibility(View.GONE);}
        else
        {

            setNewSctionSpinner();
        }

        // The pending count is read before the emptiness check below, so a download starts only
        // when no row is shown and no row waits for upload.
        setUploadcount();
        if (arrayListVoterList.size()==0&&arrayListVoterList_count.size()==0)
        {
            downloadVoterList();
        }

        // Each button hands off to one method: next pages the list, assign writes sections, change
        // status writes status codes, and the proposed-word button writes ward numbers.
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nextClick();
            }
        });

        assign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                assignvoterStatus();
            }
        });

        btn_changeStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changevoterStatus();
            }
        });
        btn_proposed_word.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setProposedWord();
            }
        });
    }

    /**
     * Writes mode 2 for each ticked row. The new section comes from the section spinner, or from
     * the row at position 0. The status comes from the status spinner, or stays the row's stored
     * one at position 0. The ward comes from the ward spinner, or stays the row's proposed ward at
     * position 0.
     */
    public void setProposedWord() {
        String StatusCode = "";
        if (arrayCheckPosition.size() > 0) {
            for (int i = 0; i < arrayCheckPosition.size(); i++) {
                StatusCode=arrayListVoterList.get(Integer.parseInt(arrayCheckPosition.get(i))).getStatus();
                // Positions 1 to 4 map to P, A, S and D, which the list shows as Present, Absent,
                // Shifted and Deleted/Dead. Choosing any of them also sets voterstatus to 1 for
                // this write and later ones.
                if (spinnerStatus.getSelectedItemPosition() == 1) {
                    voterstatus=1;
                    StatusCode = "P";
                } else if (spinnerStatus.getSelectedItemPosition() == 2) {
                    voterstatus=1;
                    StatusCode = "A";
                } else if (spinnerStatus.getSelectedItemPosition() == 3) {
                    voterstatus=1;
                    StatusCode = "S";
                } else if (spinnerStatus.getSelectedItemPosition() == 4) {
                    voterstatus=1;
                    StatusCode = "D";
                }
                String proposedword = "";
                if (spinnerword_no.getSelectedItemPosition() == 0) {
                    proposedword = arrayListVoterList.get(Integer.parseInt(arrayCheckPosition.get(i))).getProposed_word_no();

                } else {
                    proposedword = spinnerword_no.getSelectedItem().toString();

                }
                // For example, section position 3 writes arraySpinner.get(2).getNewSectionNo() and
                // sets assign_status to 1. That value stays set for the remaining ticked rows.
                if (spinnersectionNo.getSelectedItemPosition() > 0) {
                    assign_status=1;
                    dbAdapter.setStatusVoterList(arrayListVoterList.get(Integer.parseInt(arrayCheckPosition.get(i))).getId(), arraySpinner.get(spinnersectionNo.getSelectedItemPosition() - 1).getNewSectionNo(), StatusCode,2, proposedword,voterstatus,assign_status);

                } else {
                    dbAdapter.setStatusVoterList(arrayListVoterList.get(Integer.parseInt(arrayCheckPosition.get(i))).getId(),arrayListVoterList.get(Integer.parseInt(arrayCheckPosition.get(i))).getNewsectionno(), StatusCode, 2, proposedword,voterstatus,assign_status);
                }
            }
            // Makes setUploadcount and UploadSectionOrStatusToServer use query key "3" until an
            // upload resets the flag.
            flag_assign=2;
            Toast.makeText(this, "Status Changed Successfully", Toast.LENGTH_SHORT).show();
            setUploadcount();

            setListview("0");

            // Cleared after the reload, because the stored positions referred to the list that
            // setListview just replaced.
            arrayCheckPosition.clear();
        } else {
            Toast.makeText(this, "Please Select Atleast One Checkbox", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Requires a status choice. Writes mode 0 with an empty ward number for each ticked row, using
     * the chosen section or, at spinner position 0, the row's own new section number. voterstatus
     * and assign_status are passed on unchanged.
     */
    private void changevoterStatus() {
        String StatusCode = "";
        if (spinnerStatus.getSelectedItemPosition() > 0) {
            if (arrayCheckPosition.size() > 0) {
                for (int i = 0; i < arrayCheckPosition.size(); i++) {
                    if (spinnerStatus.getSelectedItemPosition() == 1) {
                        StatusCode = "P";
                    } else if (spinnerStatus.getSelectedItemPosition() == 2) {
                        StatusCode = "A";
                    } else if (spinnerStatus.getSelectedItemPosition() == 3) {
                        StatusCode = "S";
                    } else if (spinnerStatus.getSelectedItemPosition() == 4) {
                        StatusCode = "D";
                    } else {
                        StatusCode = "";
                    }
                    if (spinnersectionNo.getSelectedItemPosition() > 0) {
                        dbAdapter.setStatusVoterList(arrayListVoterList.get(Integer.parseInt(arrayCheckPosition.get(i))).getId(), arraySpinner.get(spinnersectionNo.getSelectedItemPosition() - 1).getNewSectionNo(), StatusCode,0,"",voterstatus,assign_status);

                    } else {
                        dbAdapter.setStatusVoterList(arrayListVoterList.get(Integer.parseInt(arrayCheckPosition.get(i))).getId(),arrayListVoterList.get(Integer.parseInt(arrayCheckPosition.get(i))).getNewsectionno(), StatusCode,0,"",voterstatus,assign_status);
                    }

                }
                // The toast, the count refresh and the reload run once, after every ticked row
                // has been written.
                Toast.makeText(this, "Status Changed Successfully", Toast.LENGTH_SHORT).show();
                setUploadcount();

                setListview("0");
                arrayCheckPosition.clear();
            } else {
                Toast.makeText(this, "Please Select Atleast One Checkbox", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "Please Select Status", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * When isbothAvailable is true, pending rows are counted with key "". Otherwise flag_assign
     * picks key "1" for 1, "3" for 2, and "2" for anything else.
     */
    private void setUploadcount() {
        if (dbAdapter.isbothAvailable()) {
            arrayListVoterList_count = dbAdapter.getuploadVoterlistAssignVoter("");
        } else {
            if (flag_assign==1) {
                arrayListVoterList_count = dbAdapter.getuploadVoterlistAssignVoter("1");
            } else if (flag_assign==2)
            {
                arrayListVoterList_count = dbAdapter.getuploadVoterlistAssignVoter("3");
            } else
            {
                arrayListVoterList_count = dbAdapter.getuploadVoterlistAssignVoter("2");
            }
        }
        if (arrayListVoterList_count.size() > 0) {
            // For example, five pending rows give the label "Upload (5)". Zero restores the plain
            // upload string.
            btn_upload.setText("Upload (" + arrayListVoterList_count.size() + ")");

        } else {
            btn_upload.setText(getString(R.string.upload));

        }
    }

    /**
     * Requires a section choice and at least one ticked row. Writes mode 1 with the chosen new
     * section for each ticked row and sets flag_assign to 1. The status comes from the spinner, or
     * from the row itself when the spinner is at position 0.
     */
    private void assignvoterStatus() {

        String StatusCode = "";

        if (spinnersectionNo.getSelectedItemPosition() > 0) {
            if (arrayCheckPosition.size() > 0) {
                for (int i = 0; i < arrayCheckPosition.size(); i++) {
                    if (spinnerStatus.getSelectedItemPosition() > 0) {

                        if (spinnerStatus.getSelectedItemPosition() == 1) {
                            StatusCode = "P";
                        } else if (spinnerStatus.getSelectedItemPosition() == 2) {
                            StatusCode = "A";
                        } else if (spinnerStatus.getSelectedItemPosition() == 3) {
                            StatusCode = "S";
                        } else if (spinnerStatus.getSelectedItemPosition() == 4) {
                            StatusCode = "D";
                        } else {
                            StatusCode = "";
                        }
                    }
                    else
                    {
                        // Spinner position 0 keeps the status already stored on the row. An index
                        // outside the current list gives an empty status for this step.
                        try {
                            StatusCode = arrayListVoterList.get(Integer.parseInt(arrayCheckPosition.get(i))).getStatus();
                        }
                        catch (IndexOutOfBoundsException e)
                        {
                            StatusCode = "";
                        }

                    }
                    if (spinnersectionNo.getSelectedItemPosition() > 0) {
                        dbAdapter.setStatusVoterList(arrayListVoterList.get(Integer.parseInt(arrayCheckPosition.get(i))).getId(),arraySpinner.get(spinnersectionNo.getSelectedItemPosition() - 1).getNewSectionNo(), StatusCode,1,"",voterstatus,assign_status);
                        flag_assign=1;

                    } else {
                        dbAdapter.setStatusVoterList(arrayListVoterList.get(Integer.parseInt(arrayCheckPosition.get(i))).getId(),arrayListVoterList.get(i).getNewsectionno(), StatusCode,0,"",voterstatus,assign_status);

                    }

                }
                Toast.makeText(this, "Section Address assigned Successfully", Toast.LENGTH_SHORT).show();
                setUploadcount();
                setListview("0");
                arrayCheckPosition.clear();
            } else {
                Toast.makeText(this, "Please Select Atleast One Checkbox", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "Please Select Section No.", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Loads the next batch by passing the id of the last row shown instead of "0". An empty list
     * starts again from "0". The ticks are dropped, as their positions index the previous batch.
     */
    public void nextClick() {
        if (arrayListVoterList.size()>0)
        {
            // For example, if the last shown row has id "250", the query is repeated with 250 as
            // its starting id.
            setListview(arrayListVoterList.get(arrayListVoterList.size() - 1).getId());

        }
        else
        {
            setListview("0");

        }
        arrayCheckPosition.clear();
    }

    /**
     * Builds two JSON arrays for the ticked rows, one in the field names of uploadVoterList and
     * one in those of UploadVoterListData, and sends both. Requires a section choice and at least
     * one ticked row.
     */
    public void assignClick() {
        String wordNo="";
        String status="";
        if (spinnersectionNo.getSelectedItemPosition() > 0) {
            JsonArray jsonArrayList = new JsonArray();
            JsonArray jsonArrayListOnline = new JsonArray();
            if (arrayCheckPosition.size() > 0) {
                // Spinner labels read "number  address", so the first space-separated token is the
                // section number; "12  Main Road" gives "12". Both addresses are then looked up
                // for that number.
                String[] newsecno = String.valueOf(spinnersectionNo.getSelectedItem()).split(" ");

                newSecaddress = dbAdapter.getNewSectionAddress(newsecno[0]);
                sectionAddress = dbAdapter.getOldSectionAddress(newsecno[0]);
                for (int i = 0; i < arrayCheckPosition.size(); i++) {

                    // Ward and status are recomputed on each pass, but only their last values
                    // reach uploadVoterList. With the status spinner at position 0, status stays
                    // "".
                    if (spinnerword_no.getSelectedItemPosition() == 0) {
                        wordNo = "";

                    } else {
                        wordNo = spinnerword_no.getSelectedItem().toString();
                    }

                  JsonObject jsonObject = new JsonObject();
                // AC_NO is left-padded with zeros to three characters: "7" becomes "007", "45"
                // becomes "045", and "123" stays as it is.
                jsonObject.addProperty("AC_NO", arrayListVoterList.get(Integer.parseInt(arrayCheckPosition.get(i))).getAC_NO().length() == 1 ? "00" + arrayListVoterList.get(Integer.parseInt(arrayCheckPosition.get(i))).getAC_NO() : arrayListVoterList.get(Integer.parseInt(arrayCheckPosition.get(i))).getAC_NO().length()==2? "0" + arrayListVoterList.get(Integer.parseInt(arrayCheckPosition.get(i))).getAC_NO(): arrayListVoterList.get(Integer.parseInt(arrayCheckPosition.get(i))).getAC_NO());
                        jsonObject.addProperty("PART_NO", arrayListVoterList.get(Integer.parseInt(arrayCheckPosition.get(i))).getPART_NO());
                        jsonObject.addProperty("SECTION_NO", arrayListVoterList.get(Integer.parseInt(arrayCheckPosition.get(i))).getSection_No());
                        jsonObject.addProperty("NEW_SECTION_Address", newSecaddress);
                        jsonObject.addProperty("SLNOINPART", arrayListVoterList.get(Integer.parseInt(arrayCheckPosition.get(i))).getSLNOINPART());
                        jsonObject.addProperty("NEW_SECTION_NO", arraySpinner.get(spinnersectionNo.getSelectedItemPosition() - 1).getNewSectionNo());
                        // createdBy keeps the row's own value when it is non-empty and otherwise
                        // takes the user's mobile number. updateby always takes that number.
                        if (arrayListVoterList.get(Integer.parseInt(arrayCheckPosition.get(i))).getCreatedBy() != null && !arrayListVoterList.get(Integer.parseInt(arrayCheckPosition.get(i))).getCreatedBy().equals("")) {

                            jsonObject.addProperty("createdBy", arrayListVoterList.get(Integer.parseInt(arrayCheckPosition.get(i))).getCreatedBy());
                        } else {
                            jsonObject.addProperty("createdBy", dbAdapter.getusermobno());
                        }
                        jsonObject.addProperty("createddate", "");
                        jsonObject.addProperty("updatedate", "");
                        jsonObject.addProperty("updateby", dbAdapter.getusermobno());
                        jsonObject.addProperty("LocalId", arrayListVoterList.get(Integer.parseInt(arrayCheckPosition.get(i))).getId());
                        jsonObject.addProperty("LocalId", arrayListVoterList.get(Integer.parseInt(arrayCheckPosition.get(i))).getId());
                        if (spinnerStatus.getSelectedItemPosition() == 1) {
                            status = "P";
                        } else if(spinnerStatus.getSelectedItemPosition() == 2) {
                            status = "A";
                        }
                     else if(spinnerStatus.getSelectedItemPosition() == 3) {
                            status = "S";
                        }
                     else if(spinnerStatus.getSelectedItemPosition() == 4) {
                            status = "D";
                        }
                     jsonObject.addProperty("status",status);
                // List of all JSON objects
                jsonArrayList.add(jsonObject);
                }
                // The second array uses the other service's field names. It sends id 0 and adds
                // the old and new addresses, the local body id, uId and the value from
                // getImeiClass.
                for (int i = 0; i < arrayCheckPosition.size(); i++) {

                        JsonObject jsonObjOnline = new JsonObject();
                        String acNo="";
if (arrayListVoterList.get(Integer.parseInt(arrayCheckPosition.get(i))).getAC_NO().length()==1)
{
  acNo = arrayListVoterList.get(Integer.parseInt(arrayCheckPosition.get(i))).getAC_NO();

}
else if (arrayListVoterList.get(Integer.parseInt(arrayCheckPosition.get(i))).getAC_NO().length()==2)
{

    acNo = arrayListVoterList.get(Integer.parseInt(arrayCheckPosition.get(i))).getAC_NO();

}
else
{
    acNo = arrayListVoterList.get(Integer.parseInt(arrayCheckPosition.get(i))).getAC_NO();

}
                        jsonObjOnline.addProperty("id", 0);
                        // acNo here is the row's raw AC_NO, without the zero padding used in the
                        // first array.
                        jsonObjOnline.addProperty("acNo", arrayListVoterList.get(Integer.parseInt(arrayCheckPosition.get(i))).getAC_NO());
                        jsonObjOnline.addProperty("partNo", arrayListVoterList.get(Integer.parseInt(arrayCheckPosition.get(i))).getPART_NO());
                        jsonObjOnline.addProperty("sectionNo", arrayListVoterList.get(Integer.parseInt(arrayCheckPosition.get(i))).getSection_No());
                        jsonObjOnline.addProperty("sectionAddress", sectionAddress);
                        jsonObjOnline.addProperty("newSectionAddress", newSecaddress);
                        jsonObjOnline.addProperty("srNo", arrayListVoterList.get(Integer.parseInt(arrayCheckPosition.get(i))).getSLNOINPART());
                        jsonObjOnline.addProperty("newSectionNo", arraySpinner.get(spinnersectionNo.getSelectedItemPosition() - 1).getNewSectionNo());
                        jsonObjOnline.addProperty("localBodyId", dbAdapter.getLocalBodyID());
                        jsonObjOnline.addProperty("uId", dbAdapter.getUID());
                        jsonObjOnline.addProperty("imei", getImeiClass.getIMEINumber());                // List of all JSON objects
                        jsonArrayListOnline.add(jsonObjOnline);


                }
                // The first array is sent with the selected section and the last computed status
                // and ward. The second array is sent on its own, and its reply is only checked for
                // presence.
                uploadVoterList(jsonArrayList, arraySpinner.get(spinnersectionNo.getSelectedItemPosition() - 1).getNewSectionNo(), status,wordNo);
                UploadVoterListData(jsonArrayListOnline);
            } else {
                Toast.makeText(this, "Please Select Atleast One Checkbox", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "Please Select Section No.", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Creates the database adapter, the helper objects and the empty lists before any view is
     * touched. It then binds the views, gives the action bar its custom title layout and colour,
     * and attaches one text watcher per search box.
     */
    public void initUi() {
        dbAdapter = DBAdapter.getInstance(AssignVoterListActivity.this);
        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(AssignVoterListActivity.this);
        getImeiClass = new GetImeiClass(AssignVoterListActivity.this);

        arrayList = new ArrayList<>();
        arrayListVoterList = new ArrayList<>();
        arrayListVoterList_count = new ArrayList<>();
        arrayCheckPosition = new ArrayList<>();

        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
       card_SecStatus = (androidx.cardview.widget.CardView) findViewById(R.id.card_SecStatus);
        edt_Search = findViewById(R.id.edt_Search);
        edt_SearchbySrNo = findViewById(R.id.edt_SearchbySrNo);
        edt_SearchbySecNo = findViewById(R.id.edt_SearchbySecNo);
        spinnersectionNo = findViewById(R.id.spinnersectionNo);
        spinnerStatus = findViewById(R.id.spinnerStatus);
        recyclerView = findViewById(R.id.recyclerVoterlist);
        listView = findViewById(R.id.listView);
        assign = findViewById(R.id.btn_assign_voter);
        btn_changeStatus = findViewById(R.id.btn_changeStatus);
        btn_proposed_word = findViewById(R.id.btn_proposed_word);
        spinnerword_no = findViewById(R.id.spinnerword_no);
        next = findViewById(R.id.btn_get_next);
        btn_upload = findViewById(R.id.btn_upload);
        btn_upload.setOnClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        acNo = getIntent().getStringExtra("acNo");
        partNo = getIntent().getStringExtra("partNo");
        sectionNo = getIntent().getStringExtra("sectionNo");

        // Each watcher filters on every keystroke and does nothing until setListview has created
        // an adapter.
        edt_SearchbySrNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (customAdapter != null) {
                    customAdapter.getSrNoFilter().filter(s);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        edt_SearchbySecNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (customAdapter != null) {
                    customAdapter.getSecNoFilter().filter(s);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        edt_Search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (customAdapter != null) {
                    customAdapter.getFilter().filter(s);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Leaves the spinner without an adapter when no new sections exist for acNo, partNo and
     * sectionNo. Each label shows the new address, or the old one when the new address is empty;
     * number "4" with an empty new address and old address "School" shows "4  School".
     */
    public void setNewSctionSpinner() {
        arraySpinner = dbAdapter.getNewSectionNumber(acNo, partNo, sectionNo);
        if (arraySpinner.size() > 0) {
            newSectionNumber = new ArrayList<>();
            newSectionNumber.add("Select");
            for (int i = 0; i < arraySpinner.size(); i++) {
                newSectionNumber.add(arraySpinner.get(i).getNewSectionNo() + "  " + (android.text.TextUtils.isEmpty(arraySpinner.get(i).getNewSectionAddress())
                        ? arraySpinner.get(i).getSectionAddress() : arraySpinner.get(i).getNewSectionAddress()));
            }
            ArrayAdapter<String> spinnerNo1 = new ArrayAdapter<>(AssignVoterListActivity.this,
                    R.layout.spinner_item, newSectionNumber);
            spinnerNo1.setDropDownViewResource(R.layout.spinner_layout);
            spinnersectionNo.setAdapter(spinnerNo1);
        }
    }


    /**
     * Replaces arrayListVoterList with rows read from the database starting at id Id, which must
     * parse as an int or parseInt throws. Dashboard mode passes section "0" instead of sectionNo.
     */
    public void setListview(String Id) {
        if (flag.equals("Dashboard")) {
            arrayListVoterList = dbAdapter.getNewVoterlistAssignVoter(acNo, partNo,"0", Integer.parseInt(Id));

        } else {
            arrayListVoterList = dbAdapter.getNewVoterlistAssignVoter(acNo, partNo, sectionNo, Integer.parseInt(Id));

        }

        // The adapter is never built for an empty list, since a view type count of 0 is rejected
        // by ListView; an empty result shows no rows, as none may stay that the list no longer holds.
        if (arrayListVoterList.size() > 0) {
            // A new adapter is made on each load, so its filter snapshots always hold the rows
            // just read.
            customAdapter = new CustomAdapter(AssignVoterListActivity.this, arrayListVoterList);
            listView.setAdapter(customAdapter);
        } else {
            customAdapter = null;
            listView.setAdapter(null);
        }


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.section_refresh_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Refresh downloads only when no row waits for upload. Otherwise it asks the user to
        // upload first.
        if (item.getItemId() == R.id.action_refresh) {
            if (arrayListVoterList_count.size() == 0) {
                downloadVoterList();
            } else {
                uploadDialog();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Dashboard mode sends acNo as given. Otherwise lastmaxid1 runs first and acNo is zero-padded
     * to three characters ("7" becomes "007") before the part-wise download. The user's mobile
     * number fills two arguments, and the results come back through the OnDetailsDownloadComplete
     * methods of this class.
     */
    public void downloadVoterList() {
        if (flag.equals("Dashboard")) {
            new DownloadPartWiseDetails(AssignVoterListActivity.this, this).downloadData(acNo,partNo, dbAdapter.getUserMobileNo(), dbAdapter.getUserMobileNo(),"0");
        } else {
            dbAdapter.lastmaxid1(acNo, partNo, sectionNo);
            String ac_No = acNo;
                   if (ac_No.length()==1)
            {
                ac_No="00"+acNo;
            }
            else if (ac_No.length()==2)
            {
                ac_No="0"+acNo;
            }
            else
            {
                ac_No=acNo;
            }
            new DownloadPartWiseDetails(AssignVoterListActivity.this, this).downloadData(ac_No,  partNo, dbAdapter.getUserMobileNo(), dbAdapter.getUserMobileNo(),"0");
        }
    }


    /**
     * Posts the array as the request body only when connectivity is present. A reply is parsed
     * just to read StatusCode, which changes no state. A null reply shows "No Data Found".
     */
    private void UploadVoterListData(JsonArray jsarray) {


        if (checkWifi_mobileConnectClass.checkConnectivity()) {
            JsonArray jsonArray = new JsonArray();
            JsonObject jsonObject = new JsonObject();

            Ion.with(this)
                    .load("https://api.service.example/VoterService/addVoterListForSplitted")
                    .setJsonArrayBody(jsarray)
                    .asString()
                    .setCallback(new FutureCallback<String>() {
                        @Override
                        public void onCompleted(Exception e, String strVoter) {
                            if (strVoter != null) {
                                try {
                                    JSONObject object = new JSONObject(strVoter);
                                    String statusCode = object.getString("StatusCode");
                                } catch (JSONException e1) {
                                    e1.printStackTrace();
                                }
                            } else {
                                Toast.makeText(AssignVoterListActivity.this, "No Data Found", Toast.LENGTH_SHORT).show();
                            }

                        }
                    });
        } else {

            Toast.makeText(this, "Please Check Internet Connection", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Posts the rows, writes each returned LocalId back to the database, and reloads.
     * newSectionno, status and wordno are applied to every returned row, so callers pass rows that
     * share those values.
     */
    public void uploadVoterList(JsonArray jsarray, final String newSectionno, final String status,String wordno) {

        if (checkWifi_mobileConnectClass.checkConnectivity()) {
            System.out.println("https://lists.service.example/VotersListJWTWithout/UploadAcPartsecWiseDetailsNew");
            System.out.println(jsarray);

            // The flag values are read when the upload starts and used for every returned row.
            final int uploadAssignFlag = flag_assign;
            final int uploadAssignStatus = assign_status;
            final int uploadVoterStatus = voterstatus;
            // Each call creates its own progress dialog, which the callback dismisses on every
            // path: null reply, parsed reply and exception.
            final ProgressDialog progressDialog = new ProgressDialog(AssignVoterListActivity.this);
            progressDialog.setMessage("Uploading...");
            progressDialog.show();

            Ion.with(AssignVoterListActivity.this)
                    .load("https://lists.service.example/VotersListJWTWithout/UploadAcPartsecWiseDetailsNew")
                    .setJsonArrayBody(jsarray)
                    .asString()
                    .setCallback(new FutureCallback<String>() {
                        @Override
                        public void onCompleted(Exception e, String s) {
                            try {

                                if (s != null) {
                                    String s1 = s.toString();
                                    // Every double quote is removed before parsing, so the array
                                    // is read from unquoted names and values, which the org.json
                                    // tokenizer accepts.
                                    String s2 = s1.replace("\"", "");
                                    JSONArray jsonArray = new JSONArray(s2);
                                    String strErrorMsg = null;
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                                        String serverId = jsonObject.getString("ServerId");
                                         // Overwritten on each row, so only the last row's Error
                                         // value decides the toast below.
                                         strErrorMsg = jsonObject.getString("Error");
                                        String LocalId = jsonObject.getString("LocalId");
                                        // When isbothAvailable is true, only the section and
                                        // status are written back, through setSecStatusVoterList.
                                        if (dbAdapter.isbothAvailable()) {
                                    dbAdapter.setSecStatusVoterList(LocalId, newSectionno, status);
                                    }
                                     else {
                                    // The flag read at the start is used, so every returned row
                                    // takes the same branch.
                                    if (uploadAssignFlag ==1) {
                                        dbAdapter.setstatusVoterList(LocalId, newSectionno, status, 1,wordno,assign_status,voterstatus);
                                        // Reset after the first returned row, but the captured
                                        // uploadAssignFlag keeps every later row in this same
                                        // branch.
                                        flag_assign=0;
                                     }
                                    else if (uploadAssignFlag ==2) {
                                        dbAdapter.setstatusVoterList(LocalId, newSectionno, status, 2,wordno,uploadAssignStatus,uploadVoterStatus);flag_assign=0;
                                                // voterstatus and assign_status go back to 0 only
                                                // after a proposed-ward upload.
                                                voterstatus=0;
                                        assign_status=0;
                                    }
                                    else
                                    {
                                        dbAdapter.setstatusVoterList(LocalId, newSectionno, status, 0,wordno,assign_status,voterstatus);

                                    }

                                            }

                                    }
                                    progressDialog.dismiss();
                                    // For example, a first row with any other Error value and a
                                    // last row with "105" shows "Upload Failed". An empty array
                                    // leaves strErrorMsg null and also fails. Both paths reload,
                                    // refresh the count and drop the ticks.
                                    if (strErrorMsg!=null&&!strErrorMsg.equals("105")) {
                                        setListview("0");
                                        Toast.makeText(getApplicationContext(), "Uploaded Successfully", Toast.LENGTH_SHORT).show();
                                        setinit();

                                    } else {
                                        setListview("0");
                                        Toast.makeText(getApplicationContext(), "Upload Failed", Toast.LENGTH_SHORT).show();
                                        setinit();
                                    }

                                } else {
                                    progressDialog.dismiss();
                                    Toast.makeText(getApplicationContext(), "Failed ", Toast.LENGTH_SHORT).show();

                                }
                            } catch (Exception e1) {
                                e1.printStackTrace();
                                progressDialog.dismiss();
                                Toast.makeText(getApplicationContext(), "Failed ", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        } else {
            // With no connectivity, nothing is sent and no progress dialog is shown.
            checkWifi_mobileConnectClass.noNetwork();
        }
    }


    /**
     * Refreshes the pending count, drops the ticks and reloads from the start. The ticks are
     * cleared before the reload so none point into the old list.
     */
    public void setinit() {
        setUploadcount();

        arrayCheckPosition.clear();
        setListview("0");
    }

    /**
     * Shows the success dialog and a toast. The dialog's OK reloads the list.
     */
    @Override
    public void downloadDetailsComplete() {
        checkDownloadAndFail(100);
        Toast.makeText(AssignVoterListActivity.this, "" + getString(R.string.down_success), Toast.LENGTH_SHORT).show();

    }

    @Override
    public void downloadDetailsNoData() {
        checkDownloadAndFail(200);
    }

    /**
     * The first failure requests a new token, and a successful token restarts the download. The
     * not-found dialog shows on every failure, including the first.
     */
    @Override
    public void downloadDetailsFailed() {
        if (!status) {
            status = true;
            new GetAuthToken(AssignVoterListActivity.this, this).getToken(Utility.getImei(AssignVoterListActivity.this));
        }
        checkDownloadAndFail(200);
    }

    /**
     * The first server error only requests a token. A later one, after that single retry, shows
     * the failure toast and the not-found dialog.
     */
    @Override
    public void downloadDetailsServerError() {
        if (!status) {
            status = true;
            new GetAuthToken(AssignVoterListActivity.this, this).getToken(Utility.getImei(AssignVoterListActivity.this));
        } else {
            Toast.makeText(AssignVoterListActivity.this, "" + getString(R.string.download_failed), Toast.LENGTH_SHORT).show();
            checkDownloadAndFail(200);
        }
    }

    /**
     * Follows the same once-only token retry as downloadDetailsServerError, sharing the same
     * status field.
     */
    @Override
    public void downloadServerError() {
        if (!status) {
            status = true;
            new GetAuthToken(AssignVoterListActivity.this, this).getToken(Utility.getImei(AssignVoterListActivity.this));
        } else {
            Toast.makeText(AssignVoterListActivity.this, "" + getString(R.string.download_failed), Toast.LENGTH_SHORT).show();
            checkDownloadAndFail(200);
        }
    }

    @Override
    public void onGetTokenSucess(String token) {
        // The token is stored and the part-wise download that failed is started again.
        dbAdapter.insertToken(token);
        downloadVoterList();
    }

    @Override
    public void onGetTokenFailed() {

    }

    @Override
    public void onClick(View view) {
        // Only btn_upload is registered with this listener, in initUi.
        if (view.getId() == R.id.btn_upload) {
            UploadSectionOrStatusToServer();
        }

    }


    /**
     * Uploads every pending row from the query key chosen by flag_assign. The pending rows are
     * kept in a local list, so the field still indexes the rows on screen if the upload fails.
     */
    private void UploadSectionOrStatusToServer() {
        ArrayList<PojoHelper> arrayListVoterList;
        // The key choice matches setUploadcount's branch for when isbothAvailable is false, but
        // this method does not check isbothAvailable.
        if (flag_assign==1) {
       arrayListVoterList = dbAdapter.getuploadVoterlistAssignVoter("1");
        } else if (flag_assign==2)
        {
            arrayListVoterList = dbAdapter.getuploadVoterlistAssignVoter("3");
        } else
        {
            arrayListVoterList = dbAdapter.getuploadVoterlistAssignVoter("2");
        }
        if (arrayListVoterList.size() > 0) {
            JsonArray jsonArrayListOnline = new JsonArray();
            for (int i = 0; i < arrayListVoterList.size(); i++) {
                JsonArray jsonArrayList = new JsonArray();
                if (arrayListVoterList.get(i).getNewsectionno() != null) {
                    newSecaddress = dbAdapter.getNewSectionAddress(arrayListVoterList.get(i).getNewsectionno());
                    sectionAddress = dbAdapter.getOldSectionAddress(arrayListVoterList.get(i).getNewsectionno());

                } else {
                    newSecaddress = dbAdapter.getNewSectionAddress(arrayListVoterList.get(i).getNewsectionno());
                    sectionAddress = dbAdapter.getOldSectionAddress(arrayListVoterList.get(i).getNewsectionno());

                }
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("AC_NO", arrayListVoterList.get(i).getAC_NO());
                jsonObject.addProperty("PART_NO", arrayListVoterList.get(i).getPART_NO());
                jsonObject.addProperty("SECTION_NO", arrayListVoterList.get(i).getSection_No());
                jsonObject.addProperty("NEW_SECTION_Address", newSecaddress);
                jsonObject.addProperty("SLNOINPART", arrayListVoterList.get(i).getSLNOINPART());
                jsonObject.addProperty("NEW_SECTION_NO", arrayListVoterList.get(i).getNewsectionno());
                if (arrayListVoterList.get(i).getCreatedBy() != null && !arrayListVoterList.get(i).getCreatedBy().equals("")) {

                    jsonObject.addProperty("createdBy", arrayListVoterList.get(i).getCreatedBy());
                } else {
                    jsonObject.addProperty("createdBy", dbAdapter.getusermobno());
                }
                jsonObject.addProperty("createddate", "");
                jsonObject.addProperty("updatedate", "");
                jsonObject.addProperty("updateby", dbAdapter.getusermobno());
                jsonObject.addProperty("LocalId", arrayListVoterList.get(i).getId());
                jsonObject.addProperty("status",arrayListVoterList.get(i).getStatus());
                // ProposedWardNo is sent in this upload only; assignClick does not add it.
                jsonObject.addProperty("ProposedWardNo", arrayListVoterList.get(i).getProposed_word_no());

                jsonArrayList.add(jsonObject);
                String wordNo="";
                // A chosen ward number overrides every row's stored one. Position 0 keeps each
                // row's own proposed ward.
                if (spinnerword_no.getSelectedItemPosition() == 0) {
                    wordNo = arrayListVoterList.get(i).getProposed_word_no();
                } else {
                    wordNo = spinnerword_no.getSelectedItem().toString();
                }
                // uploadVoterList is called once per row with that row alone, since its result
                // handler writes this row's section, status and ward to every row returned.
                uploadVoterList(jsonArrayList, arrayListVoterList.get(i).getNewsectionno(),arrayListVoterList.get(i).getStatus(),wordNo);              }
            // The second array covers all pending rows and is sent once, after the per-row uploads
            // have been started.
            for (int i = 0; i < arrayListVoterList.size(); i++) {
                JsonObject jsonObjOnline = new JsonObject();
                String acNo="";
                if (arrayListVoterList.get(i).getAC_NO().length()==1)
                {
                    acNo = arrayListVoterList.get(i).getAC_NO();

                }
                else if (arrayListVoterList.get(i).getAC_NO().length()==2)
                {

                    acNo = arrayListVoterList.get(i).getAC_NO();

                }
                else
                {
                    acNo = arrayListVoterList.get(i).getAC_NO();

                }

                jsonObjOnline.addProperty("id", 0);
                jsonObjOnline.addProperty("acNo", arrayListVoterList.get(i).getAC_NO());
                jsonObjOnline.addProperty("partNo", arrayListVoterList.get(i).getPART_NO());
                jsonObjOnline.addProperty("sectionNo", arrayListVoterList.get(i).getSection_No());
                // The addresses are looked up for each row's own new section number.
                jsonObjOnline.addProperty("sectionAddress", dbAdapter.getOldSectionAddress(arrayListVoterList.get(i).getNewsectionno()));
                jsonObjOnline.addProperty("newSectionAddress", dbAdapter.getNewSectionAddress(arrayListVoterList.get(i).getNewsectionno()));
                jsonObjOnline.addProperty("srNo", arrayListVoterList.get(i).getSLNOINPART());
                jsonObjOnline.addProperty("newSectionNo", arrayListVoterList.get(i).getNewsectionno());
                jsonObjOnline.addProperty("localBodyId", dbAdapter.getLocalBodyID());
                jsonObjOnline.addProperty("uId", dbAdapter.getUID());
                jsonObjOnline.addProperty("imei", getImeiClass.getIMEINumber());                // List of all JSON objects
                jsonArrayListOnline.add(jsonObjOnline);

            }
            UploadVoterListData(jsonArrayListOnline);
        } else {
            Toast.makeText(this, getString(R.string.no_record_to_upload), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * The dialog cannot be cancelled, so the user has to choose. OK uploads every pending row;
     * Cancel closes the activity without uploading anything.
     */
    private void uploadDialog() {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(AssignVoterListActivity.this);
        alertDialog.setTitle(getString(R.string.alert));
        alertDialog.setMessage(R.string.upload_alert);
        alertDialog.setCancelable(false);
        alertDialog.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                UploadSectionOrStatusToServer();

            }
        });
        alertDialog.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
            }
        });

        alertDialog.create().show();


    }


    @Override
    public void onBackPressed() {
        // Back leaves directly only when no row waits for upload.
        if (arrayListVoterList_count.size() > 0) {
            uploadDialog();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Shows the rows in listView and keeps three copies of the starting rows, one per filter.
     * modelArrayList is the activity's arrayListVoterList itself, so filtering also changes the
     * rows that the edit buttons index.
     */
    public class CustomAdapter extends BaseAdapter implements Filterable {
        private Context context;
        public ArrayList<PojoHelper> modelArrayList, filtered_modelArrayList, Srno_wise_filtered_modelArrayList, SecNo_wise_filtered_modelArrayList;

        public CustomAdapter(Context context, ArrayList<PojoHelper> modelArrayList) {
            this.context = context;
            this.modelArrayList = modelArrayList;
            // Each filter searches its own copy of the full rows, not the current view. The three
            // filters therefore replace each other rather than combine: a name search after a
            // serial search starts again from all rows.
            this.filtered_modelArrayList = new ArrayList<PojoHelper>(modelArrayList);
            this.Srno_wise_filtered_modelArrayList = new ArrayList<PojoHelper>(modelArrayList);
            this.SecNo_wise_filtered_modelArrayList = new ArrayList<PojoHelper>(modelArrayList);
        }


        /**
         * One view type per row, with getItemViewType returning the position, so ListView hands a
         * recycled view back only for its own position.
         */
        @Override
        public int getViewTypeCount() {
            return getCount();
        }

        @Override
        public int getItemViewType(int position) {

            return position;
        }

        @Override
        public int getCount() {
            // Counts the shown rows. The filters shrink this count by changing modelArrayList in
            // place.
            return modelArrayList.size();
        }

        @Override
        public Object getItem(int position) {
            return modelArrayList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            if (convertView == null) {
                viewHolder = new ViewHolder();
                LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = mInflater.inflate(R.layout.lay_adapter_assign_voter, null, true);
                viewHolder.textName = (TextView) convertView.findViewById(R.id.textName);
                viewHolder.acno = (TextView) convertView.findViewById(R.id.acno);
                viewHolder.partNo = (TextView) convertView.findViewById(R.id.partNo);
                viewHolder.textAssigned = (TextView) convertView.findViewById(R.id.textAssigned);
                viewHolder.textSrno = (TextView) convertView.findViewById(R.id.textSrno);
                viewHolder.textStatus = (TextView) convertView.findViewById(R.id.textStatus);
                viewHolder.textProposed = (TextView) convertView.findViewById(R.id.textProposed);
                viewHolder.cardview_voterlist = (androidx.cardview.widget.CardView) convertView.findViewById(R.id.cardview_voterlist);
                viewHolder.chkBoxSingleVoter = (CheckBox) convertView.findViewById(R.id.checkBox1);
                // Checkboxes are hidden in Dashboard mode, so rows there cannot be ticked or added
                // to arrayCheckPosition.
                if (flag.equals("Dashboard"))
                {
                    viewHolder.chkBoxSingleVoter.setVisibility(View.GONE);
                }
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.textName.setText("Name - "+modelArrayList.get(position).getFM_NAMEEN() + " " + modelArrayList.get(position).getLASTNAMEEN());
            viewHolder.acno.setText("Ac. No - "+modelArrayList.get(position).getAC_NO());
            viewHolder.partNo.setText("Part No - "+modelArrayList.get(position).getPART_NO());
            String slno=modelArrayList.get(position).getSLNOINPART();
            viewHolder.textSrno.setText("Sr. No - "+slno);
            try {
                // A statusassign of "0" or "1" shows the assigned new section number and its new
                // address in bold orange. Null or any other value shows UnAssigned.
                if (modelArrayList.get(position).getStatusassign() == null) {
                    viewHolder.textAssigned.setText("UnAssigned");
                } else {
                    if (modelArrayList.get(position).getStatusassign().equals("0") || modelArrayList.get(position).getStatusassign().equals("1")) {
                        String sectionaddress = dbAdapter.getNewSectionAddress(modelArrayList.get(position).getNewsectionno());
                        viewHolder.textAssigned.setText("Assigned To : " + modelArrayList.get(position).getNewsectionno() + "-" + sectionaddress);
                        viewHolder.textAssigned.setTextColor(getResources().getColor(R.color.dark_orange));
                        viewHolder.textAssigned.setTypeface(null,Typeface.BOLD);
                    }
                   else {
                        viewHolder.textAssigned.setText("UnAssigned");

                    }
                }
            }
            catch(NullPointerException e)
            {

            }

            // The ward number is appended only when the proposed ward is neither null nor empty;
            // otherwise just the old section number shows.
            String statusassign = modelArrayList.get(position).getProposed_word_no();
            if (statusassign == null) {
                viewHolder.textProposed.setText("Old Sec No. :"+modelArrayList.get(position).getSection_No());
            } else if(modelArrayList.get(position).getProposed_word_no().equals("")){
                viewHolder.textProposed.setText("Old Sec No. :"+modelArrayList.get(position).getSection_No());

            }
            else
            {
                viewHolder.textProposed.setText("Old Sec No. :"+modelArrayList.get(position).getSection_No()+" , Word No :"+modelArrayList.get(position).getProposed_word_no());

            }
            try {
                // Status codes A, P, D and S get readable names. An unknown non-empty code shows
                // "Status - " with nothing after it, and an empty code clears the text.
                if (modelArrayList.get(position).getStatus() != null && !modelArrayList.get(position).getStatus().equals("")) {
                    String status="";
                    if (modelArrayList.get(position).getStatus().equals("A")) {
                        status = "Absent";

                    } else if (modelArrayList.get(position).getStatus().equals("P")) {
                        status = "Present";

                    } else if (modelArrayList.get(position).getStatus().equals("D")) {
                        status = "Deleted/Dead";

                    } else if (modelArrayList.get(position).getStatus().equals("S")) {
                        status = "Shifted";

                    }
                    viewHolder.textStatus.setText("Status - " + status);
                    viewHolder.textStatus.setTextColor(getResources().getColor(R.color.green));
                    viewHolder.textStatus.setTypeface(null,Typeface.BOLD);

                } else {
                    viewHolder.textStatus.setText("");
                }
            }
            catch(NullPointerException e)
            {

            }
            // The tick is restored from the row's selected flag. The position stored as the tag is
            // read back by the click listener.
            viewHolder.chkBoxSingleVoter.setChecked(modelArrayList.get(position).isSelected());
            viewHolder.chkBoxSingleVoter.setTag(position);
            viewHolder.chkBoxSingleVoter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Toggles the row's flag and mirrors it in arrayCheckPosition. remove is given
                    // a String, so it drops the matching entry rather than an index.
                    Integer pos = (Integer) viewHolder.chkBoxSingleVoter.getTag();

                    if (modelArrayList.get(pos).isSelected()) {
                        modelArrayList.get(pos).setSelected(false);
                        arrayCheckPosition.remove(String.valueOf(pos));
                    } else {
                        modelArrayList.get(pos).setSelected(true);
                        arrayCheckPosition.add(String.valueOf(pos));

                    }
                }
            });

            return convertView;
        }
        /**
         * getFilter serves the name search. The section and serial filters are reached through
         * their own getters.
         */
        @Override
        public Filter getFilter() {
            return exampleFilter;
        }

        public Filter getSecNoFilter() {
            return SecNoFilter;
        }
        public Filter getSrNoFilter() {
            return SrNoFilter;
        }
        /**
         * Caches the row's views in the view tag, so getView skips the findViewById lookups when a
         * view is reused.
         */
        private class ViewHolder {
            private TextView textName, textStatus;
            private TextView textAssigned, acno, partNo,textSrno,textProposed;
            private CheckBox chkBoxSingleVoter;
            private androidx.cardview.widget.CardView cardview_voterlist;
        }

        /**
         * Matches the trimmed, lower-cased text against lower-cased first and last names, and
         * empty text restores every row; "ram" keeps a first name "Ramesh". performFiltering runs
         * on the Filter's worker thread and only reads the snapshot, while publishResults changes
         * the shared list on the UI thread.
         */
        private Filter exampleFilter = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                List<PojoHelper> filteredList = new ArrayList<>();
                if (constraint == null || constraint.length() == 0) {
                    filteredList.addAll(filtered_modelArrayList);
                } else {
                    String filterPattern = constraint.toString().toLowerCase().trim();
                    for (PojoHelper item : filtered_modelArrayList) {
                        if (item.getFM_NAMEEN().toLowerCase().contains(filterPattern) || item.getLASTNAMEEN().toLowerCase().contains(filterPattern)) {
                            filteredList.add(item);
                        }
                    }
                }
                FilterResults results = new FilterResults();
                results.values = filteredList;
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // The results are written into the shared list. The ticked positions are then
                // rebuilt for the filtered order.
                modelArrayList.clear();
                modelArrayList.addAll((List) results.values);
                syncCheckedPositions();
                notifyDataSetChanged();
            }
        };

        /**
         * Keeps rows whose new section number contains the text, so "1" keeps "1", "12" and "21".
         * Rows with no new section number are left out unless the text is empty.
         */
        private Filter SecNoFilter = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                List<PojoHelper> filteredList = new ArrayList<>();

                if (constraint == null || constraint.length() == 0) {
                    filteredList.addAll(SecNo_wise_filtered_modelArrayList);
                } else {
                    String filterPattern = constraint.toString().toLowerCase().trim();

                    for (PojoHelper item : SecNo_wise_filtered_modelArrayList) {
                        if (item.getNewsectionno()!=null) {
                            if (item.getNewsectionno().contains(filterPattern)) {
                                filteredList.add(item);
                            }
                        }
                    }
                }

                FilterResults results = new FilterResults();
                results.values = filteredList;

                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                modelArrayList.clear();
                modelArrayList.addAll((List) results.values);
                syncCheckedPositions();
                notifyDataSetChanged();
            }
        };

        /**
         * Keeps rows whose serial number in part contains the text, so "5" keeps "5", "15" and
         * "50". Rows with no serial number are left out unless the text is empty.
         */
        private Filter SrNoFilter = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                List<PojoHelper> filteredList = new ArrayList<>();

                if (constraint == null || constraint.length() == 0) {
                    filteredList.addAll(Srno_wise_filtered_modelArrayList);
                } else {
                    String filterPattern = constraint.toString().toLowerCase().trim();

                    for (PojoHelper item : Srno_wise_filtered_modelArrayList) {
                        if (item.getSLNOINPART()!=null) {
                            if (item.getSLNOINPART().contains(filterPattern)) {
                                filteredList.add(item);
                            }
                        }
                    }
                }

                FilterResults results = new FilterResults();
                results.values = filteredList;

                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                modelArrayList.clear();
                modelArrayList.addAll((List) results.values);
                syncCheckedPositions();
                notifyDataSetChanged();
            }
        };

        /**
         * Rebuilds the ticked indices from each row's selected flag, in the new order. For
         * example, rows 0 to 4 with 1 and 3 ticked, filtered down to the old rows 1, 3 and 4, give
         * "0" and "1".
         */
        private void syncCheckedPositions() {
            arrayCheckPosition.clear();
            for (int i = 0; i < modelArrayList.size(); i++) {
                if (modelArrayList.get(i).isSelected()) {
                    arrayCheckPosition.add(String.valueOf(i));
                }
            }
        }

    }

}
