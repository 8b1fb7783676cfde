/*
 * Collects a candidate's movable-asset entries in six collapsible form sections (property and
 * cash, fixed deposits, shares, vehicles, jewellery, insurance policies), saves each entry to
 * local storage and later sends the pending entries to a web service in one batch per section.
 * Each section runs the same cycle: validateN checks its form, submitN builds a bean and inserts
 * it through NominationAdapter, setUploadcountN rereads the pending rows to label the upload
 * button, and uploadN turns those rows into a JSON array and posts it with Ion. A successful
 * response lists local row ids, and each one is passed to the section's update method before the
 * count is refreshed. onClick is the only dispatcher for header taps and all twelve buttons. setID
 * must run after setContentView and before any setUploadcountN call, because it assigns the views
 * and helpers those methods use.
 */
package sec.maharashtra.Nomination.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sec.maharashtra.Nomination.adapter.NominationAdapter;
import sec.maharashtra.Nomination.pojo.FixedDepositeBean;
import sec.maharashtra.Nomination.pojo.JwelleryDetailsBean;
import sec.maharashtra.Nomination.pojo.LicBean;
import sec.maharashtra.Nomination.pojo.PropertyDetailsBean;
import sec.maharashtra.Nomination.pojo.ShareBean;
import sec.maharashtra.Nomination.pojo.VehicledetailsBean;
import sec.maharashtra.appregistration.AppRegistrationBeens;

/**
 * Activity that registers itself as the click listener for six section headers and twelve buttons.
 * The helpers are set up once in setID, and the per-section lists are refreshed from local storage
 * whenever they are needed. Each numbered method family, 1 to 6, works only with its own section's
 * views, list and NominationAdapter calls, so changing one section leaves the other five
 * untouched.
 */
public class ActivityMovableProperty extends AppCompatActivity implements View.OnClickListener {

    /**
     * Set to this activity in setID before the connectivity helper is built; used for every toast,
     * including toasts shown from the upload callbacks.
     */
    private Context context;
    /**
     * DBAdapter singleton taken from getInstance; each submit reads the mobile number, UID, token
     * and registration record from it and copies them into the new bean.
     */
    DBAdapter adapter;
    /**
     * Local-storage helper for the six asset tables: it inserts beans, lists pending rows, marks
     * uploaded rows by local id and looks up the affid from a mobile number.
     */
    private NominationAdapter nomination;
    /**
     * Built with the context in setID; every uploadN asks it for connectivity before building a
     * request and asks it to report the missing network otherwise.
     */
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;

    /**
     * Reloaded from the DBAdapter in every submitN just before use, so each bean gets the local
     * body id and election program id that are stored at the moment of submit.
     */
    AppRegistrationBeens appRegistrationBeens;
    /**
     * Each list holds the rows returned by the most recent getter call. onClick, uploadN and
     * setUploadcountN reassign it rather than append to it, so its contents are only as fresh as
     * the last read.
     */
    ArrayList<PropertyDetailsBean> arrayListPropertyDetails;
    ArrayList<FixedDepositeBean> arrayListFixeddeposite;
    ArrayList<ShareBean> arrayListShareBean;
    /**
     * Unlike the three lists above, these three are not created in setID; setUploadcount4 to
     * setUploadcount6 in onCreate assign them before any tap can read them.
     */
    ArrayList<VehicledetailsBean> arrayListVehiclebean;
    ArrayList<JwelleryDetailsBean> arrayListJwellerybean;
    ArrayList<LicBean> arrayListLicbean;

    ProgressDialog progressdialog;
    /**
     * Position 0 of every spinner means nothing has been chosen: validateN rejects it and setInitN
     * resets to it. The _details spinners map to property type codes, and the second spinner in
     * sections 3 to 6 maps to a subtype code.
     */
    Spinner spinnerproperty_details, spinnerfixed_details, spinnershare_details,
            spinnershare, spinnervehicle_details, spinnervehicletype,
            spinnerjwellery_details, spinnerjwellerytype, spinnerinsurance_details, spinnerpolicytype;
    /**
     * Submit and upload buttons paired by section number. Each upload button's label shows how
     * many rows are pending for its section.
     */
    Button submitButton1, uploadButton1,
            submitButton2, uploadButton2,
            submitButton3, uploadButton3,
            submitButton4, uploadButton4,
            submitButton5, uploadButton5,
            submitButton6, uploadButton6;
    /**
     * Arrow icons, one per section header. The open section shows an up arrow and the other five
     * show down arrows.
     */
    ImageView imageView1, imageView2, imageView3, imageView4, imageView5, imageView6;
    /**
     * Header rows, which take the taps, and their collapsible bodies. All bodies start hidden, and
     * after any header tap exactly one body is visible.
     */
    LinearLayout linearPropertydetails, linearSubPropertydetails, linearFixddeposit, linearSubFixeddepositdetails,
            linearSharedetails, linearSubsharesdetails, linearVehicledetails, linearSubvehicledetails,
            linearjwellerydetails, linearSubjwellerydetails, linearPloicydetails, linearSubpolicydetails;

    /**
     * Text is copied into beans exactly as typed. Validation only rejects an empty string, so
     * amounts, counts and weights are never parsed or range-checked in this class.
     */
    EditText editCandfname, editCandmname, editCandlname, editCashinhand, editOtherPropertyCash, editFixedBankName,
            editFixedAmount, editCompanyName, editnoOfShare, editvehicleregno, editManufacture, editValuepurchase,
            editweightingm, editJwellpurchasecost, editSumAssured;

    /**
     * Sets up the screen in a fixed order: layout first, then the action bar, then view and helper
     * wiring, then the six upload labels. setID needs the inflated layout, and the label methods
     * need the helpers and buttons that setID assigns.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setID, because findViewById can only find views in the layout that has
        // been inflated here.
        setContentView(R.layout.activity_movable_property2);
        addActionBar();
        setID();
        // Gives each upload button its starting label and assigns the pending-row lists. For
        // example, two pending fixed deposits and none elsewhere give "Upload (2)" on button 2 and
        // the plain upload string on the others.
        setUploadcount1();
        setUploadcount2();
        setUploadcount3();
        setUploadcount4();
        setUploadcount5();
        setUploadcount6();
    }

    /**
     * Creates the helpers, looks up every view, collapses all six bodies and registers this
     * activity as the listener. It runs once from onCreate, after the content view is set.
     */
    private void setID() {
        // Assigned first because the connectivity helper built a few lines below takes this
        // context.
        context = this;
        adapter = DBAdapter.getInstance(this);
        nomination = new NominationAdapter(this);
        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(context);

        // Only the first three lists are created here; the vehicle, jewellery and policy lists get
        // their first value from setUploadcount4 to setUploadcount6.
        arrayListPropertyDetails = new ArrayList<>();
        arrayListFixeddeposite = new ArrayList<>();
        arrayListShareBean = new ArrayList<>();

        linearPropertydetails = findViewById(R.id.linearPropertydetails);
        linearFixddeposit = findViewById(R.id.linearFixddeposit);
        linearSharedetails = findViewById(R.id.linearSharedetails);
        linearVehicledetails = findViewById(R.id.linearVehicledetails);
        linearjwellerydetails = findViewById(R.id.linearjwellerydetails);
        linearPloicydetails = findViewById(R.id.linearPloicydetails);

        linearSubPropertydetails = findViewById(R.id.linearSubPropertydetails);
        linearSubFixeddepositdetails = findViewById(R.id.linearSubFixeddepositdetails);
        linearSubsharesdetails = findViewById(R.id.linearSubsharesdetails);
        linearSubvehicledetails = findViewById(R.id.linearSubvehicledetails);
        linearSubjwellerydetails = findViewById(R.id.linearSubjwellerydetails);
        linearSubpolicydetails = findViewById(R.id.linearSubpolicydetails);

        spinnerproperty_details = findViewById(R.id.spinnerproperty_details);
        spinnerfixed_details = findViewById(R.id.spinnerfixed_details);
        spinnershare_details = findViewById(R.id.spinnershare_details);
        spinnershare = findViewById(R.id.spinnershare);
        spinnervehicle_details = findViewById(R.id.spinnervehicle_details);
        spinnervehicletype = findViewById(R.id.spinnervehicletype);
        spinnerjwellery_details = findViewById(R.id.spinnerjwellery_details);
        spinnerjwellerytype = findViewById(R.id.spinnerjwellerytype);
        spinnerinsurance_details = findViewById(R.id.spinnerinsurance_details);
        spinnerpolicytype = findViewById(R.id.spinnerpolicytype);

        imageView1 = findViewById(R.id.imageView1);
        imageView2 = findViewById(R.id.imageView2);
        imageView3 = findViewById(R.id.imageView3);
        imageView4 = findViewById(R.id.imageView4);
        imageView5 = findViewById(R.id.imageView5);
        imageView6 = findViewById(R.id.imageView6);

        submitButton1 = findViewById(R.id.submitButton1);
        uploadButton1 = findViewById(R.id.uploadButton1);
        submitButton2 = findViewById(R.id.submitButton2);
        uploadButton2 = findViewById(R.id.uploadButton2);
        submitButton3 = findViewById(R.id.submitButton3);
        uploadButton3 = findViewById(R.id.uploadButton3);
        submitButton4 = findViewById(R.id.submitButton4);
        uploadButton4 = findViewById(R.id.uploadButton4);
        submitButton5 = findViewById(R.id.submitButton5);
        uploadButton5 = findViewById(R.id.uploadButton5);
        submitButton6 = findViewById(R.id.submitButton6);
        uploadButton6 = findViewById(R.id.uploadButton6);

        editCandfname = findViewById(R.id.editCandfname);
        editCandmname = findViewById(R.id.editCandmname);
        editCandlname = findViewById(R.id.editCandlname);
        editCashinhand = findViewById(R.id.editCashinhand);
        editOtherPropertyCash = findViewById(R.id.editOtherPropertyCash);
        editFixedBankName = findViewById(R.id.editFixedBankName);
        editFixedAmount = findViewById(R.id.editFixedAmount) ;
        editCompanyName = findViewById(R.id.editCompanyName);
        editnoOfShare = findViewById(R.id.editnoOfShare);
        editvehicleregno = findViewById(R.id.editvehicleregno);
        editManufacture = findViewById(R.id.editManufacture);
        editValuepurchase = findViewById(R.id.editValuepurchase);
        editweightingm = findViewById(R.id.editweightingm);
        editJwellpurchasecost = findViewById(R.id.editJwellpurchasecost);
        editSumAssured = findViewById(R.id.editSumAssured);

        // Hides all bodies so the screen opens fully collapsed; the arrows keep the icon set in
        // the layout until a header is tapped.
        linearSubPropertydetails.setVisibility(View.GONE);
        linearSubFixeddepositdetails.setVisibility(View.GONE);
        linearSubsharesdetails.setVisibility(View.GONE);
        linearSubvehicledetails.setVisibility(View.GONE);
        linearSubjwellerydetails.setVisibility(View.GONE);
        linearSubpolicydetails.setVisibility(View.GONE);

        // Headers and buttons all share the same onClick, which tells them apart only by view id.
        // A view added later needs both a listener here and a branch there.
        linearPropertydetails.setOnClickListener(this);
        linearFixddeposit.setOnClickListener(this);
        linearSharedetails.setOnClickListener(this);
        linearVehicledetails.setOnClickListener(this);
        linearjwellerydetails.setOnClickListener(this);
        linearPloicydetails.setOnClickListener(this);

        submitButton1.setOnClickListener(this);
        uploadButton1.setOnClickListener(this);

        submitButton2.setOnClickListener(this);
        uploadButton2.setOnClickListener(this);

        submitButton3.setOnClickListener(this);
        uploadButton3.setOnClickListener(this);

        submitButton4.setOnClickListener(this);
        uploadButton4.setOnClickListener(this);

        submitButton5.setOnClickListener(this);
        uploadButton5.setOnClickListener(this);

        submitButton6.setOnClickListener(this);
        uploadButton6.setOnClickListener(this);
    }

    /**
     * Replaces the action bar content with a custom title layout. Passing only DISPLAY_SHOW_CUSTOM
     * to setDisplayOptions clears the other display flags, so the default title and home
     * affordance are not shown. The activity's theme must supply an action bar, or
     * getSupportActionBar returns null.
     */
    private void addActionBar() {
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        // parseColor turns the hex string into an opaque colour for the bar's background; it
        // throws IllegalArgumentException if the string is malformed.
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));

    }

    /**
     * Runs as a chain of independent if blocks rather than else-if. A view has only one id, so at
     * most one block runs per tap. Header blocks open their own section and close the other five.
     * Submit blocks validate and store locally. Upload blocks first check for pending rows so that
     * an empty table never reaches the network code.
     */
    @Override
    public void onClick(View v) {
        // Accordion behaviour for section 1: its body becomes visible and its arrow points up,
        // while the other bodies hide and their arrows point down. Tapping an open header runs the
        // same code again, so a second tap leaves the section open instead of closing it.
        if (v.getId()==R.id.linearPropertydetails)
        {
            linearSubPropertydetails.setVisibility(View.VISIBLE);
            linearSubFixeddepositdetails.setVisibility(View.GONE);
            linearSubsharesdetails.setVisibility(View.GONE);
            linearSubvehicledetails.setVisibility(View.GONE);
            linearSubjwellerydetails.setVisibility(View.GONE);
            linearSubpolicydetails.setVisibility(View.GONE);

            imageView1.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_drop_up_black_24dp));
            imageView2.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_drop_down_black_24dp));
            imageView3.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_drop_down_black_24dp));
            imageView4.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_drop_down_black_24dp));
            imageView5.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_drop_down_black_24dp));
            imageView6.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_drop_down_black_24dp));
        }
        // Same accordion pattern for section 2. Only the fixed-deposit body and arrow 2 are set to
        // their open state; every other body and arrow is reset.
        if (v.getId()==R.id.linearFixddeposit)
        {
            linearSubPropertydetails.setVisibility(View.GONE);
            linearSubFixeddepositdetails.setVisibility(View.VISIBLE);
            linearSubsharesdetails.setVisibility(View.GONE);
            linearSubvehicledetails.setVisibility(View.GONE);
            linearSubjwellerydetails.setVisibility(View.GONE);
            linearSubpolicydetails.setVisibility(View.GONE);

            imageView1.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_drop_down_black_24dp));
            imageView2.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_drop_up_black_24dp));
            imageView3.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_drop_down_black_24dp));
            imageView4.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_drop_down_black_24dp));
            imageView5.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_drop_down_black_24dp));
            imageView6.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_drop_down_black_24dp));
        }
        // Section 3 (shares): the same six visibility calls and six icon calls, with index 3 as
        // the only open one.
        if (v.getId()==R.id.linearSharedetails)
        {
            linearSubPropertydetails.setVisibility(View.GONE);
            linearSubFixeddepositdetails.setVisibility(View.GONE);
            linearSubsharesdetails.setVisibility(View.VISIBLE);
            linearSubvehicledetails.setVisibility(View.GONE);
            linearSubjwellerydetails.setVisibility(View.GONE);
            linearSubpolicydetails.setVisibility(View.GONE);

            imageView1.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_drop_down_black_24dp));
            imageView2.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_drop_down_black_24dp));
            imageView3.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_drop_up_black_24dp));
            imageView4.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_drop_down_black_24dp));
            imageView5.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_drop_down_black_24dp));
            imageView6.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_drop_down_black_24dp));
        }
        // Section 4 (vehicles) follows the same pattern, with body and arrow 4 open.
        if (v.getId()==R.id.linearVehicledetails)
        {
            linearSubPropertydetails.setVisibility(View.GONE);
            linearSubFixeddepositdetails.setVisibility(View.GONE);
            linearSubsharesdetails.setVisibility(View.GONE);
            linearSubvehicledetails.setVisibility(View.VISIBLE);
            linearSubjwellerydetails.setVisibility(View.GONE);
            linearSubpolicydetails.setVisibility(View.GONE);

            imageView1.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_drop_down_black_24dp));
            imageView2.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_drop_down_black_24dp));
            imageView3.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_drop_down_black_24dp));
            imageView4.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_drop_up_black_24dp));
            imageView5.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_drop_down_black_24dp));
            imageView6.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_drop_down_black_24dp));
        }
        // Section 5 (jewellery) follows the same pattern, with body and arrow 5 open.
        if (v.getId()==R.id.linearjwellerydetails)
        {
            linearSubPropertydetails.setVisibility(View.GONE);
            linearSubFixeddepositdetails.setVisibility(View.GONE);
            linearSubsharesdetails.setVisibility(View.GONE);
            linearSubvehicledetails.setVisibility(View.GONE);
            linearSubjwellerydetails.setVisibility(View.VISIBLE);
            linearSubpolicydetails.setVisibility(View.GONE);

            imageView1.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_drop_down_black_24dp));
            imageView2.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_drop_down_black_24dp));
            imageView3.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_drop_down_black_24dp));
            imageView4.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_drop_down_black_24dp));
            imageView5.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_drop_up_black_24dp));
            imageView6.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_drop_down_black_24dp));
        }
        // Section 6 (policies) follows the same pattern, with body and arrow 6 open.
        if (v.getId()==R.id.linearPloicydetails)
        {
            linearSubPropertydetails.setVisibility(View.GONE);
            linearSubFixeddepositdetails.setVisibility(View.GONE);
            linearSubsharesdetails.setVisibility(View.GONE);
            linearSubvehicledetails.setVisibility(View.GONE);
            linearSubjwellerydetails.setVisibility(View.GONE);
            linearSubpolicydetails.setVisibility(View.VISIBLE);

            imageView1.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_drop_down_black_24dp));
            imageView2.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_drop_down_black_24dp));
            imageView3.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_drop_down_black_24dp));
            imageView4.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_drop_down_black_24dp));
            imageView5.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_drop_down_black_24dp));
            imageView6.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_drop_up_black_24dp));
        }
        // Submit only stores the entry locally; nothing is sent until the matching upload button
        // is pressed.
        if (v.getId()==R.id.submitButton1)
        {
            submit1();
        }
        // Upload reads the pending property rows before any connectivity check or dialog, so an
        // empty table produces only the toast below.
        if (v.getId()==R.id.uploadButton1)
        {
            // upload1 reads this list again itself, so this call only decides whether the upload
            // starts.
            arrayListPropertyDetails = nomination.getPropertydetails();
            if (arrayListPropertyDetails.size() > 0)
            {
                upload1();
            }
            else
            {
                Toast.makeText(context, "No Records Available To Upload", Toast.LENGTH_SHORT).show();
            }
        }
        // Stores a fixed-deposit entry locally through submit2.
        if (v.getId()==R.id.submitButton2)
        {
            submit2();
        }
        // Same pending-row gate as section 1, applied to the fixed-deposit table.
        if (v.getId()==R.id.uploadButton2)
        {
            arrayListFixeddeposite = nomination.getFixeddeposite();
            if (arrayListFixeddeposite.size() > 0)
            {
                upload2();
            }
            else
            {
                Toast.makeText(context, "No Records Available To Upload", Toast.LENGTH_SHORT).show();
            }
        }
        // Stores a share entry locally through submit3.
        if (v.getId()==R.id.submitButton3)
        {
            submit3();
        }
        // Same pending-row gate for the shares table; upload3 reads the list again before sending.
        if (v.getId()==R.id.uploadButton3)
        {
            arrayListShareBean = nomination.getShareDetails();
            if (arrayListShareBean.size() > 0)
            {
                upload3();
            }
            else
            {
                Toast.makeText(context, "No Records Available To Upload", Toast.LENGTH_SHORT).show();
            }
        }

        // Stores a vehicle entry locally through submit4.
        if (v.getId()==R.id.submitButton4)
        {
            submit4();
        }
        // Same pending-row gate for the vehicle table; this is also the point where the vehicle
        // list can be replaced by a fresh read.
        if (v.getId()==R.id.uploadButton4)
        {
            arrayListVehiclebean = nomination.getVehicleDetails();
            if (arrayListVehiclebean.size() > 0)
            {
                upload4();
            }
            else
            {
                Toast.makeText(context, "No Records Available To Upload", Toast.LENGTH_SHORT).show();
            }
        }

        // Stores a jewellery entry locally through submit5.
        if (v.getId()==R.id.submitButton5)
        {
            submit5();
        }
        // Same pending-row gate for the jewellery table.
        if (v.getId()==R.id.uploadButton5)
        {
            arrayListJwellerybean = nomination.getJwelleryDetails();
            if (arrayListJwellerybean.size() > 0)
            {
                upload5();
            }
            else
            {
                Toast.makeText(context, "No Records Available To Upload", Toast.LENGTH_SHORT).show();
            }
        }

        // Stores a policy entry locally through submit6.
        if (v.getId()==R.id.submitButton6)
        {
            submit6();
        }
        // Same pending-row gate for the policy table.
        if (v.getId()==R.id.uploadButton6)
        {
            arrayListLicbean = nomination.getLICDetails();
            if (arrayListLicbean.size() > 0)
            {
                upload6();
            }
            else
            {
                Toast.makeText(context, "No Records Available To Upload", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Builds a PropertyDetailsBean from the section-1 form and the stored registration data, then
     * inserts it. If validate1 fails, the method ends after that method's toast and leaves the
     * form as it is.
     */
    private void submit1() {
        if (validate1())
        {
            // The affid comes from a lookup on the stored mobile number and is read again on every
            // submit, not cached in a field.
            String affid = nomination.getAffid(adapter.getUserMobileNumber());
            appRegistrationBeens = adapter.getAppRegiData();

            PropertyDetailsBean bean = new PropertyDetailsBean();
            // The server-side id fields start empty, and the property name is also stored as empty
            // because this form has no field for it.
            bean.setPropId("");
            bean.setuId(adapter.getUID());
            bean.setAffId(affid);
            // Spinner positions map to the server's property type codes
            String propertyType = spinnerproperty_details.getSelectedItemPosition()==1?"25":
                    spinnerproperty_details.getSelectedItemPosition()==2?"26":
                            spinnerproperty_details.getSelectedItemPosition()==3?"27":
                                    spinnerproperty_details.getSelectedItemPosition()==4?"28":"29";
            // Worked example: spinner position 2 gives "26" and position 4 gives "28". Position 0
            // never reaches this line because validate1 rejects it, and any position of 5 or more
            // falls through to "29".
            bean.setPropertyType(propertyType);
            bean.setPropertyName("");
            // Surname comes from editCandlname, first name from editCandfname, and the F-and-H
            // name from editCandmname, which validate1 reports to the user as the middle name.
            bean.setSurname(editCandlname.getText().toString());
            bean.setFirstName(editCandfname.getText().toString());
            bean.setFandHName(editCandmname.getText().toString());
            bean.setCashInHand(editCashinhand.getText().toString());
            bean.setOtherProperty(editOtherPropertyCash.getText().toString());
            // The token is copied at submit time, and upload1 later sends this stored copy rather
            // than reading the adapter's token again.
            bean.setToken(adapter.getToken());
            bean.setStatusCode("");
            bean.setLocalBodyID(appRegistrationBeens.getCLOCALBODYID());
            bean.setElectionProgram(appRegistrationBeens.getElectionProgramid());
            // Each new row is stored with status "1"; the other five submit methods set the same
            // value.
            bean.setStatus("1");

            // A result greater than 0 counts as success. A result of 0 or less shows no message
            // and keeps the typed values, so the user can press submit again.
            long check = nomination.insertPropertyDetails(bean);
            if (check > 0)
            {
                // The row is already stored at this point. If refreshing the count or clearing the
                // form throws, the rest of the block is skipped and no success toast appears.
                try {
                    setUploadcount1();
                    setInit1();
                    Toast.makeText(context, "Record Inserted Successfully", Toast.LENGTH_SHORT).show();
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Sends every pending property row to the service in one request. onClick calls this only
     * after finding at least one pending row; the connectivity check here decides between sending
     * and the no-network path.
     */
    private void upload1() {

        if (checkWifi_mobileConnectClass.checkConnectivity())
        {
            // Declared local and final so the anonymous callback can dismiss it; every upload
            // press creates its own dialog.
            final ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.show();
            progressDialog.setMessage("Please wait");
            progressDialog.setTitle("Uploading");

            // Reads the rows again so the batch matches storage at the moment of sending.
            arrayListPropertyDetails = nomination.getPropertydetails();

            JsonArray array = new JsonArray();

            for (int i = 0; i < arrayListPropertyDetails.size(); i++) {
                JsonObject object = new JsonObject();

                // propId is always sent as an empty literal here, not taken from the row.
                object.addProperty("propId", "");
                object.addProperty("uId", arrayListPropertyDetails.get(i).getuId());
                object.addProperty("affId", arrayListPropertyDetails.get(i).getAffId());
                object.addProperty("propertyType", arrayListPropertyDetails.get(i).getPropertyType());
                object.addProperty("propertyName", arrayListPropertyDetails.get(i).getPropertyName());
                object.addProperty("surname", arrayListPropertyDetails.get(i).getSurname());
                object.addProperty("firstName", arrayListPropertyDetails.get(i).getFirstName());
                object.addProperty("fandHName", arrayListPropertyDetails.get(i).getFandHName());
                object.addProperty("cashInHand", arrayListPropertyDetails.get(i).getCashInHand());
                object.addProperty("otherProperty", arrayListPropertyDetails.get(i).getOtherProperty());
                // Sends the token saved with the row at submit time.
                object.addProperty("token", arrayListPropertyDetails.get(i).getToken());
                // StatusCode is sent with the value saved at submit, which submit1 sets to an
                // empty string.
                object.addProperty("StatusCode", arrayListPropertyDetails.get(i).getStatusCode());
                object.addProperty("localBodyID", arrayListPropertyDetails.get(i).getLocalBodyID());
                object.addProperty("electionProgram", arrayListPropertyDetails.get(i).getElectionProgram());
                // The row's local id goes out under localTableId, and the service sends it back so
                // each stored row can be matched and updated.
                object.addProperty("localTableId", arrayListPropertyDetails.get(i).getId());

                array.add(object);
            }

            // Ion posts the array as a JSON body and hands the raw response text to the callback.
            // The callback gets either a result or an exception, and the code checks only whether
            // the result is null.
            Ion.with(this)
                    .load("https://api.nomination.example/Nomination/addPropertyDetails")
                    .setJsonArrayBody(array)
                    .asString()
                    .setCallback(new FutureCallback<String>() {
                        @Override
                        public void onCompleted(Exception e, String result1) {
                            // A null result, for example when the request fails and only the
                            // exception is set, closes the dialog and shows "Failed"; the
                            // exception itself is not examined.
                            if (result1 != null)
                            {
                                try {
                                    // The body must be a JSON object with a StatusCode entry.
                                    // Otherwise the constructor or getString throws JSONException,
                                    // and the catch below closes the dialog and shows "Failed".
                                    JSONObject jsonObject = new JSONObject(result1);
                                    if(jsonObject.getString("StatusCode").equals("200"))
                                    {
                                        // The server returns the local ids of the records it stored
                                        JSONArray jsonArray = jsonObject.getJSONArray("reponse");
                                        // Worked example: a response array holding localTableId
                                        // "7" and then "9" calls updatePropertyDetails("7") and
                                        // then updatePropertyDetails("9"), and refreshes the count
                                        // once. If an entry has no localTableId, getString throws
                                        // after the earlier ids are updated, and the count refresh
                                        // is skipped.
                                        for(int i=0;i<jsonArray.length();i++)
                                        {
                                            JSONObject object = jsonArray.getJSONObject(i);

                                            String id = object.getString("localTableId");
                                            nomination.updatePropertyDetails(id);
                                        }
                                        // The button label is rebuilt from a fresh read of
                                        // storage, not by subtracting the number of ids in the
                                        // response.
                                        setUploadcount1();
                                    } else if(jsonObject.getString("StatusCode").equals("408"))
                                    {
                                        // For status 408 the server's message text is shown; if
                                        // the response has no message entry, getString throws and
                                        // the user sees "Failed" instead.
                                        Toast.makeText(context, ""+jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                                    }
                                    else
                                    {
                                        // Any status other than 200 or 408 also shows the server's
                                        // message, and no rows are updated.
                                        Toast.makeText(context, ""+jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                                    }
                                    // Reached after the success path and after both message paths,
                                    // so the dialog closes whenever parsing gets this far.
                                    progressDialog.dismiss();
                                } catch (JSONException jsonException) {
                                    jsonException.printStackTrace();
                                    progressDialog.dismiss();
                                    Toast.makeText(context, "Failed", Toast.LENGTH_SHORT).show();
                                }
                            }
                            else {
                                progressDialog.dismiss();
                                Toast.makeText(context, "Failed", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        }
        else
        {
            // No connection: the connectivity helper handles the message, and no dialog or request
            // is created.
            checkWifi_mobileConnectClass.noNetwork();
        }
    }

    /**
     * Rebuilds button 1's label from storage. For example, three pending rows give "Upload (3)"
     * and none give the plain upload string resource. It is called from onCreate, after a
     * successful submit and after a 200 upload response.
     */
    private void setUploadcount1() {
        arrayListPropertyDetails = nomination.getPropertydetails();
        if (arrayListPropertyDetails.size() > 0)
        {
            uploadButton1.setText("Upload ("+arrayListPropertyDetails.size()+")");
        }
        else
        {
            uploadButton1.setText(getString(R.string.upload));
        }
    }

    /**
     * Fixed-deposit version of submit1: it validates section 2, builds a FixedDepositeBean whose
     * fdId, propId and cId start empty, and inserts it.
     */
    private void submit2() {

        if (validate2())
        {
            String affid = nomination.getAffid(adapter.getUserMobileNumber());
            appRegistrationBeens = adapter.getAppRegiData();

            FixedDepositeBean bean = new FixedDepositeBean();
            bean.setFdId("");
            bean.setuId(adapter.getUID());
            bean.setAffId(affid);
            bean.setPropId("");
            bean.setcId("");
            // Same position-to-code mapping as section 1. For example, position 1 gives "25", and
            // position 5 or above gives "29".
            String propertyType = spinnerfixed_details.getSelectedItemPosition()==1?"25":
                    spinnerfixed_details.getSelectedItemPosition()==2?"26":
                            spinnerfixed_details.getSelectedItemPosition()==3?"27":
                                    spinnerfixed_details.getSelectedItemPosition()==4?"28":"29";
            bean.setPropertyType(propertyType);
            // Bank name and amount are stored as typed; the amount is not checked as a number.
            bean.setFdBankName(editFixedBankName.getText().toString());
            bean.setFdAmount(editFixedAmount.getText().toString());
            bean.setToken(adapter.getToken());
            bean.setStatusCode("");
            bean.setLocalBodyID(appRegistrationBeens.getCLOCALBODYID());
            bean.setElectionProgram(appRegistrationBeens.getElectionProgramid());
            bean.setStatus("1");

            // Same success rule as submit1: a result greater than 0 refreshes the count, clears
            // the form and shows a toast.
            long check = nomination.insertFixedDeposite(bean);
            if (check > 0)
            {
                try {
                    setUploadcount2();
                    setInit2();
                    Toast.makeText(context, "Record Inserted Successfully", Toast.LENGTH_SHORT).show();
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Sends all pending fixed-deposit rows in one batch; it follows the same request and response
     * flow as upload1, with fixed-deposit fields and its own update call.
     */
    private void upload2() {
        if (checkWifi_mobileConnectClass.checkConnectivity())
        {
            final ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.show();
            progressDialog.setMessage("Please wait");
            progressDialog.setTitle("Uploading");

            // Reads the pending rows again, so the request reflects storage at sending time.
            arrayListFixeddeposite = nomination.getFixeddeposite();

            JsonArray array = new JsonArray();

            for (int i = 0; i < arrayListFixeddeposite.size(); i++) {
                JsonObject object = new JsonObject();

                // fdId is always sent as an empty literal, while propId and cId come from the row,
                // where submit2 stored them as empty strings.
                object.addProperty("fdId", "");
                object.addProperty("uId", arrayListFixeddeposite.get(i).getuId());
                object.addProperty("affId", arrayListFixeddeposite.get(i).getAffId());
                object.addProperty("propId", arrayListFixeddeposite.get(i).getPropId());
                object.addProperty("cId", arrayListFixeddeposite.get(i).getcId());
                object.addProperty("propertyType", arrayListFixeddeposite.get(i).getPropertyType());
                object.addProperty("fdBankName", arrayListFixeddeposite.get(i).getFdBankName());
                object.addProperty("fdAmount", arrayListFixeddeposite.get(i).getFdAmount());
                object.addProperty("token", arrayListFixeddeposite.get(i).getToken());
                object.addProperty("StatusCode", arrayListFixeddeposite.get(i).getStatusCode());
                object.addProperty("localBodyID", arrayListFixeddeposite.get(i).getLocalBodyID());
                object.addProperty("electionProgram", arrayListFixeddeposite.get(i).getElectionProgram());
                // Local row id for matching the rows echoed back in the response.
                object.addProperty("localTableId", arrayListFixeddeposite.get(i).getId());

                array.add(object);
            }

            // Posts to the fixed-deposit endpoint with the same JSON array body and string
            // response handling as upload1.
            Ion.with(this)
                    .load("https://api.nomination.example/Nomination/addFixedDepositDetails")
                    .setJsonArrayBody(array)
                    .asString()
                    .setCallback(new FutureCallback<String>() {
                        @Override
                        public void onCompleted(Exception e, String result1) {
                            if (result1 != null)
                            {
                                try {
                                    JSONObject jsonObject = new JSONObject(result1);
                                    if(jsonObject.getString("StatusCode").equals("200"))
                                    {
                                        // The list of stored rows is read from the "reponse" key;
                                        // if the key is missing, getJSONArray throws and the catch
                                        // shows "Failed".
                                        JSONArray jsonArray = jsonObject.getJSONArray("reponse");
                                        for(int i=0;i<jsonArray.length();i++)
                                        {
                                            JSONObject object = jsonArray.getJSONObject(i);

                                            String id = object.getString("localTableId");
                                            // Each returned local id is passed to the
                                            // fixed-deposit update, one call per entry.
                                            nomination.updateFixedDeposite(id);
                                        }
                                        // The count is rebuilt from storage only after all ids
                                        // have been processed.
                                        setUploadcount2();
                                    } else if(jsonObject.getString("StatusCode").equals("408"))
                                    {
                                        Toast.makeText(context, ""+jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                                    }
                                    else
                                    {
                                        Toast.makeText(context, ""+jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                                    }
                                    progressDialog.dismiss();
                                } catch (JSONException jsonException) {
                                    jsonException.printStackTrace();
                                    progressDialog.dismiss();
                                    Toast.makeText(context, "Failed", Toast.LENGTH_SHORT).show();
                                }
                            }
                            else {
                                progressDialog.dismiss();
                                Toast.makeText(context, "Failed", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        }
        else
        {
            // Same no-network path as upload1: no dialog and no request.
            checkWifi_mobileConnectClass.noNetwork();
        }
    }

    /**
     * Same labelling rule as setUploadcount1, applied to button 2 and the fixed-deposit rows.
     */
    private void setUploadcount2() {
        arrayListFixeddeposite = nomination.getFixeddeposite();
        if (arrayListFixeddeposite.size() > 0)
        {
            uploadButton2.setText("Upload ("+arrayListFixeddeposite.size()+")");
        }
        else
        {
            uploadButton2.setText(getString(R.string.upload));
        }
    }

    /**
     * Share version of submit: it needs both a property-type choice and a share-type choice, then
     * inserts a ShareBean whose server ids start empty.
     */
    private void submit3() {
        if (validate3())
        {
            String affid = nomination.getAffid(adapter.getUserMobileNumber());
            appRegistrationBeens = adapter.getAppRegiData();

            ShareBean bean = new ShareBean();
            bean.setSharesId("");
            bean.setuId(adapter.getUID());
            bean.setAffId(affid);
            bean.setPropId("");
            bean.setcId("");
            String propertyType = spinnershare_details.getSelectedItemPosition()==1?"25":
                    spinnershare_details.getSelectedItemPosition()==2?"26":
                            spinnershare_details.getSelectedItemPosition()==3?"27":
                                    spinnershare_details.getSelectedItemPosition()==4?"28":"29";
            // Share type mapping: position 1 gives "1", position 2 gives "2", and any other
            // position gives "36". validate3 rejects position 0, so "36" is reached only at
            // position 3 or above.
            String stype = spinnershare.getSelectedItemPosition()==1?"1":
                    spinnershare.getSelectedItemPosition()==2?"2":"36";
            bean.setPropertyType(propertyType);
            bean.setShareType(stype);
            // Company name and number of shares are stored as typed; the share count is not
            // parsed.
            bean.setCompanyName(editCompanyName.getText().toString());
            bean.setNoOfShares(editnoOfShare.getText().toString());
            bean.setToken(adapter.getToken());
            bean.setStatusCode("");
            bean.setLocalBodyID(appRegistrationBeens.getCLOCALBODYID());
            bean.setElectionProgram(appRegistrationBeens.getElectionProgramid());
            bean.setStatus("1");

            // Same success rule as the other submits; only the insert method differs.
            long check = nomination.insertShareDetails(bean);
            if (check > 0)
            {
                try {
                    setUploadcount3();
                    setInit3();
                    Toast.makeText(context, "Record Inserted Successfully", Toast.LENGTH_SHORT).show();
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Sends all pending share rows in one batch, with the same flow as upload1 and the addition of
     * the share-specific fields.
     */
    private void upload3()
    {
        if (checkWifi_mobileConnectClass.checkConnectivity())
        {
            final ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.show();
            progressDialog.setMessage("Please wait");
            progressDialog.setTitle("Uploading");

            arrayListShareBean = nomination.getShareDetails();

            JsonArray array = new JsonArray();

            for (int i = 0; i < arrayListShareBean.size(); i++) {
                JsonObject object = new JsonObject();

                // Unlike upload1 and upload2, the server id is taken from the row rather than sent
                // as a literal.
                object.addProperty("sharesId", arrayListShareBean.get(i).getSharesId());
                object.addProperty("uId", arrayListShareBean.get(i).getuId());
                object.addProperty("affId", arrayListShareBean.get(i).getAffId());
                object.addProperty("propId", arrayListShareBean.get(i).getPropId());
                object.addProperty("cId", arrayListShareBean.get(i).getcId());
                object.addProperty("propertyType", arrayListShareBean.get(i).getPropertyType());
                // Sends the share type code chosen by the second spinner at submit time.
                object.addProperty("shareType", arrayListShareBean.get(i).getShareType());
                object.addProperty("companyName", arrayListShareBean.get(i).getCompanyName());
                object.addProperty("noOfShares", arrayListShareBean.get(i).getNoOfShares());
                object.addProperty("token", arrayListShareBean.get(i).getToken());
                object.addProperty("StatusCode", arrayListShareBean.get(i).getStatusCode());
                object.addProperty("localBodyID", arrayListShareBean.get(i).getLocalBodyID());
                object.addProperty("electionProgram", arrayListShareBean.get(i).getElectionProgram());
                // Local row id that the service echoes back for the update step.
                object.addProperty("localTableId", arrayListShareBean.get(i).getId());

                array.add(object);
            }

            // Posts to the shares endpoint with the same body and callback handling as the other
            // uploads.
            Ion.with(this)
                    .load("https://api.nomination.example/Nomination/addSharesDetails")
                    .setJsonArrayBody(array)
                    .asString()
                    .setCallback(new FutureCallback<String>() {
                        @Override
                        public void onCompleted(Exception e, String result1) {
                            if (result1 != null)
                            {
                                try {
                                    JSONObject jsonObject = new JSONObject(result1);
                                    if(jsonObject.getString("StatusCode").equals("200"))
                                    {
                                        JSONArray jsonArray = jsonObject.getJSONArray("reponse");
                                        for(int i=0;i<jsonArray.length();i++)
                                        {
                                            JSONObject object = jsonArray.getJSONObject(i);

                                            String id = object.getString("localTableId");
                                            // Each id from the response is passed to the
                                            // share-table update.
                                            nomination.updateShareDetails(id);
                                        }
                                        setUploadcount3();
                                    } else if(jsonObject.getString("StatusCode").equals("408"))
                                    {
                                        Toast.makeText(context, ""+jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                                    }
                                    else
                                    {
                                        Toast.makeText(context, ""+jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                                    }
                                    progressDialog.dismiss();
                                } catch (JSONException jsonException) {
                                    jsonException.printStackTrace();
                                    progressDialog.dismiss();
                                    Toast.makeText(context, "Failed", Toast.LENGTH_SHORT).show();
                                }
                            }
                            else {
                                progressDialog.dismiss();
                                Toast.makeText(context, "Failed", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        }
        else
        {
            // No connection: the helper reports it, and nothing is sent.
            checkWifi_mobileConnectClass.noNetwork();
        }
    }

    /**
     * Same labelling rule as the other sections, applied to button 3 and the share rows.
     */
    private void setUploadcount3() {
        arrayListShareBean = nomination.getShareDetails();
        if (arrayListShareBean.size() > 0)
        {
            uploadButton3.setText("Upload ("+arrayListShareBean.size()+")");
        }
        else
        {
            uploadButton3.setText(getString(R.string.upload));
        }
    }

    /**
     * Vehicle version of submit: it validates the property type, the vehicle type and three text
     * fields, then inserts a VehicledetailsBean whose vId and propId start empty.
     */
    private void submit4() {

        if (validate4())
        {
            String affid = nomination.getAffid(adapter.getUserMobileNumber());
            appRegistrationBeens = adapter.getAppRegiData();

            VehicledetailsBean bean = new VehicledetailsBean();
            bean.setvId("");
            bean.setuId(adapter.getUID());
            bean.setAffId(affid);
            bean.setPropId("");
            // Same property-type mapping. For example, position 3 gives "27".
            String propertyType = spinnervehicle_details.getSelectedItemPosition()==1?"25":
                    spinnervehicle_details.getSelectedItemPosition()==2?"26":
                            spinnervehicle_details.getSelectedItemPosition()==3?"27":
                                    spinnervehicle_details.getSelectedItemPosition()==4?"28":"29";
            // Vehicle type mapping: position 1 gives "18", 2 gives "32", 3 gives "33", and any
            // other position gives "38". Position 0 is rejected by validate4, so "38" appears only
            // at position 4 or above.
            String stype = spinnervehicletype.getSelectedItemPosition()==1?"18":
                    spinnervehicletype.getSelectedItemPosition()==2?"32":
                            spinnervehicletype.getSelectedItemPosition()==3?"33":"38";
            bean.setPropertyType(propertyType);
            bean.setvType(stype);
            // Registration number, manufacture value and purchase value are stored as typed text.
            bean.setvRegNo(editvehicleregno.getText().toString());
            bean.setvManfac(editManufacture.getText().toString());
            bean.setvPurchase(editValuepurchase.getText().toString());
            bean.setToken(adapter.getToken());
            bean.setStatusCode("");
            bean.setLocalBodyID(appRegistrationBeens.getCLOCALBODYID());
            bean.setElectionProgram(appRegistrationBeens.getElectionProgramid());
            bean.setStatus("1");

            // Same success rule as the other submits.
            long check = nomination.insertVehicleDetails(bean);
            if (check > 0)
            {
                try {
                    setUploadcount4();
                    setInit4();
                    Toast.makeText(context, "Record Inserted Successfully", Toast.LENGTH_SHORT).show();
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Same flow as upload1, posting to the motor-vehicles endpoint. onClick calls this only after
     * checking the count.
     */
    private void upload4()
    {
        // Connectivity decides between building the batch and reporting that there is no network.
        if (checkWifi_mobileConnectClass.checkConnectivity())
        {
            final ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.show();
            progressDialog.setMessage("Please wait");
            progressDialog.setTitle("Uploading");

            // Reads the pending vehicle rows again at sending time.
            arrayListVehiclebean = nomination.getVehicleDetails();

            JsonArray array = new JsonArray();

            for (int i = 0; i < arrayListVehiclebean.size(); i++) {
                JsonObject object = new JsonObject();

                // vId comes from the stored row, where submit4 saved it as an empty string.
                object.addProperty("vId", arrayListVehiclebean.get(i).getvId());
                object.addProperty("uId", arrayListVehiclebean.get(i).getuId());
                object.addProperty("affId", arrayListVehiclebean.get(i).getAffId());
                object.addProperty("propId", arrayListVehiclebean.get(i).getPropId());
                object.addProperty("propertyType", arrayListVehiclebean.get(i).getPropertyType());
                // Vehicle type code as stored at submit time.
                object.addProperty("vType", arrayListVehiclebean.get(i).getvType());
                object.addProperty("vRegNo", arrayListVehiclebean.get(i).getvRegNo());
                object.addProperty("vManfac", arrayListVehiclebean.get(i).getvManfac());
                object.addProperty("vPurchase", arrayListVehiclebean.get(i).getvPurchase());
                object.addProperty("token", arrayListVehiclebean.get(i).getToken());
                object.addProperty("StatusCode", arrayListVehiclebean.get(i).getStatusCode());
                object.addProperty("localBodyID", arrayListVehiclebean.get(i).getLocalBodyID());
                object.addProperty("electionProgram", arrayListVehiclebean.get(i).getElectionProgram());
                // Local row id, echoed back by the service and passed to updateVehicleDetails.
                object.addProperty("localTableId", arrayListVehiclebean.get(i).getId());

                array.add(object);
            }

            // Posts the vehicle rows with the same JSON array body and string response as the
            // other uploads.
            Ion.with(this)
                    .load("https://api.nomination.example/Nomination/addMotorVehiclesDetails")
                    .setJsonArrayBody(array)
                    .asString()
                    .setCallback(new FutureCallback<String>() {
                        @Override
                        public void onCompleted(Exception e, String result1) {
                            if (result1 != null)
                            {
                                try {
                                    JSONObject jsonObject = new JSONObject(result1);
                                    if(jsonObject.getString("StatusCode").equals("200"))
                                    {
                                        JSONArray jsonArray = jsonObject.getJSONArray("reponse");
                                        for(int i=0;i<jsonArray.length();i++)
                                        {
                                            JSONObject object = jsonArray.getJSONObject(i);

                                            String id = object.getString("localTableId");
                                            // Each returned local id is passed to the
                                            // vehicle-table update.
                                            nomination.updateVehicleDetails(id);
                                        }
                                        // Rebuilds button 4's label from storage after the
                                        // updates.
                                        setUploadcount4();
                                    } else if(jsonObject.getString("StatusCode").equals("408"))
                                    {
                                        Toast.makeText(context, ""+jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                                    }
                                    else
                                    {
                                        Toast.makeText(context, ""+jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                                    }
                                    progressDialog.dismiss();
                                } catch (JSONException jsonException) {
                                    jsonException.printStackTrace();
                                    progressDialog.dismiss();
                                    Toast.makeText(context, "Failed", Toast.LENGTH_SHORT).show();
                                }
                            }
                            else {
                                progressDialog.dismiss();
                                Toast.makeText(context, "Failed", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        }
        else
        {
            // No connection: the same no-network path as the other sections.
            checkWifi_mobileConnectClass.noNetwork();
        }
    }

    /**
     * Same labelling rule as the other sections, for button 4 and the vehicle rows.
     */
    private void setUploadcount4() {
        arrayListVehiclebean = nomination.getVehicleDetails();
        if (arrayListVehiclebean.size() > 0)
        {
            uploadButton4.setText("Upload ("+arrayListVehiclebean.size()+")");
        }
        else
        {
            uploadButton4.setText(getString(R.string.upload));
        }
    }

    /**
     * Jewellery version of submit: it needs a property type, a jewellery type, a weight and a
     * purchase cost, then inserts a JwelleryDetailsBean whose server ids start empty.
     */
    private void submit5() {
        if (validate5())
        {
            String affid = nomination.getAffid(adapter.getUserMobileNumber());
            appRegistrationBeens = adapter.getAppRegiData();

            JwelleryDetailsBean bean = new JwelleryDetailsBean();
            bean.setjId("");
            bean.setuId(adapter.getUID());
            bean.setAffId(affid);
            bean.setPropId("");
            bean.setcId("");
            String propertyType = spinnerjwellery_details.getSelectedItemPosition()==1?"25":
                    spinnerjwellery_details.getSelectedItemPosition()==2?"26":
                            spinnerjwellery_details.getSelectedItemPosition()==3?"27":
                                    spinnerjwellery_details.getSelectedItemPosition()==4?"28":"29";
            // Jewellery type mapping: position 1 gives "19", 2 gives "20", 3 gives "34", 4 gives
            // "35", and any other position gives "39". Because validate5 rejects position 0, "39"
            // appears only at position 5 or above.
            String stype = spinnerjwellerytype.getSelectedItemPosition()==1?"19":
                    spinnerjwellerytype.getSelectedItemPosition()==2?"20":
                            spinnerjwellerytype.getSelectedItemPosition()==3?"34":
                                    spinnerjwellerytype.getSelectedItemPosition()==4?"35":"39";
            bean.setPropertyType(propertyType);
            bean.setjType(stype);
            // Weight comes from the field the validation message calls weight in grams, and the
            // value comes from the purchase-cost field; both are stored as text.
            bean.setjWeight(editweightingm.getText().toString());
            bean.setjValue(editJwellpurchasecost.getText().toString());
            bean.setToken(adapter.getToken());
            bean.setStatusCode("");
            bean.setLocalBodyID(appRegistrationBeens.getCLOCALBODYID());
            bean.setElectionProgram(appRegistrationBeens.getElectionProgramid());
            bean.setStatus("1");

            // Same success rule as the other submits.
            long check = nomination.insertJwelleryDetails(bean);
            if (check > 0)
            {
                try {
                    setUploadcount5();
                    setInit5();
                    Toast.makeText(context, "Record Inserted Successfully", Toast.LENGTH_SHORT).show();
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        }
    }

    private void upload5()
    {
        // Connectivity decides between building the batch and reporting that there is no network.
        if (checkWifi_mobileConnectClass.checkConnectivity())
        {
            final ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.show();
            progressDialog.setMessage("Please wait");
            progressDialog.setTitle("Uploading");

            // Reads the pending jewellery rows again at sending time.
            arrayListJwellerybean = nomination.getJwelleryDetails();

            JsonArray array = new JsonArray();

            for (int i = 0; i < arrayListJwellerybean.size(); i++) {
                JsonObject object = new JsonObject();

                // jId comes from the stored row, like the other ids that upload5 sends.
                object.addProperty("jId", arrayListJwellerybean.get(i).getjId());
                object.addProperty("uId", arrayListJwellerybean.get(i).getuId());
                object.addProperty("affId", arrayListJwellerybean.get(i).getAffId());
                object.addProperty("propId", arrayListJwellerybean.get(i).getPropId());
                object.addProperty("cId", arrayListJwellerybean.get(i).getcId());
                object.addProperty("propertyType", arrayListJwellerybean.get(i).getPropertyType());
                object.addProperty("jType", arrayListJwellerybean.get(i).getjType());
                object.addProperty("jWeight", arrayListJwellerybean.get(i).getjWeight());
                object.addProperty("jValue", arrayListJwellerybean.get(i).getjValue());
                object.addProperty("token", arrayListJwellerybean.get(i).getToken());
                object.addProperty("StatusCode", arrayListJwellerybean.get(i).getStatusCode());
                object.addProperty("localBodyID", arrayListJwellerybean.get(i).getLocalBodyID());
                object.addProperty("electionProgram", arrayListJwellerybean.get(i).getElectionProgram());
                // Local row id used to match the service's response back to stored rows.
                object.addProperty("localTableId", arrayListJwellerybean.get(i).getId());

                array.add(object);
            }

            // Posts the jewellery rows with the same request and response handling as upload1.
            Ion.with(this)
                    .load("https://api.nomination.example/Nomination/addJewelleryDetails")
                    .setJsonArrayBody(array)
                    .asString()
                    .setCallback(new FutureCallback<String>() {
                        @Override
                        public void onCompleted(Exception e, String result1) {
                            if (result1 != null)
                            {
                                try {
                                    JSONObject jsonObject = new JSONObject(result1);
                                    if(jsonObject.getString("StatusCode").equals("200"))
                                    {
                                        JSONArray jsonArray = jsonObject.getJSONArray("reponse");
                                        for(int i=0;i<jsonArray.length();i++)
                                        {
                                            JSONObject object = jsonArray.getJSONObject(i);

                                            String id = object.getString("localTableId");
                                            // Each returned local id is passed to the
                                            // jewellery-table update.
                                            nomination.updateJwelleryDetails(id);
                                        }
                                        // Refreshes button 5's count from storage after all
                                        // updates.
                                        setUploadcount5();
                                    } else if(jsonObject.getString("StatusCode").equals("408"))
                                    {
                                        Toast.makeText(context, ""+jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                                    }
                                    else
                                    {
                                        Toast.makeText(context, ""+jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                                    }
                                    progressDialog.dismiss();
                                } catch (JSONException jsonException) {
                                    jsonException.printStackTrace();
                                    progressDialog.dismiss();
                                    Toast.makeText(context, "Failed", Toast.LENGTH_SHORT).show();
                                }
                            }
                            else {
                                progressDialog.dismiss();
                                Toast.makeText(context, "Failed", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        }
        else
        {
            // No connection: nothing is sent and no dialog appears.
            checkWifi_mobileConnectClass.noNetwork();
        }
    }

    /**
     * Same labelling rule as the other sections, for button 5 and the jewellery rows.
     */
    private void setUploadcount5() {
        arrayListJwellerybean = nomination.getJwelleryDetails();
        if (arrayListJwellerybean.size() > 0)
        {
            uploadButton5.setText("Upload ("+arrayListJwellerybean.size()+")");
        }
        else
        {
            uploadButton5.setText(getString(R.string.upload));
        }
    }

    /**
     * Policy version of submit: it validates the property type, the policy type and the sum
     * assured, then inserts a LicBean whose lId, propId and cId start empty.
     */
    private void submit6() {
        if (validate6())
        {
            String affid = nomination.getAffid(adapter.getUserMobileNumber());
            appRegistrationBeens = adapter.getAppRegiData();

            LicBean bean = new LicBean();
            bean.setlId("");
            bean.setuId(adapter.getUID());
            bean.setAffId(affid);
            bean.setPropId("");
            bean.setcId("");
            // Same property-type mapping. For example, position 2 gives "26".
            String propertyType = spinnerinsurance_details.getSelectedItemPosition()==1?"25":
                    spinnerinsurance_details.getSelectedItemPosition()==2?"26":
                            spinnerinsurance_details.getSelectedItemPosition()==3?"27":
                                    spinnerinsurance_details.getSelectedItemPosition()==4?"28":"29";
            // Policy type mapping: position 1 gives "24" and any other position gives "40".
            // validate6 rejects 0, so every position from 2 upward gives "40".
            String stype = spinnerpolicytype.getSelectedItemPosition()==1?"24":"40";
            bean.setPropertyType(propertyType);
            bean.setlPoliciesTypes(stype);
            // Sum assured is stored as typed text.
            bean.setlSumAsured(editSumAssured.getText().toString());
            bean.setToken(adapter.getToken());
            bean.setStatusCode("");
            bean.setLocalBodyID(appRegistrationBeens.getCLOCALBODYID());
            bean.setElectionProgram(appRegistrationBeens.getElectionProgramid());
            bean.setStatus("1");

            // Same success rule as the other submits.
            long check = nomination.insertLICDetails(bean);
            if (check > 0)
            {
                try {
                    setUploadcount6();
                    setInit6();
                    Toast.makeText(context, "Record Inserted Successfully", Toast.LENGTH_SHORT).show();
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        }
    }

    private void upload6()
    {
        // Connectivity decides between building the batch and reporting that there is no network.
        if (checkWifi_mobileConnectClass.checkConnectivity())
        {
            final ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.show();
            progressDialog.setMessage("Please wait");
            progressDialog.setTitle("Uploading");

            // Reads the pending policy rows again at sending time.
            arrayListLicbean = nomination.getLICDetails();

            JsonArray array = new JsonArray();

            for (int i = 0; i < arrayListLicbean.size(); i++) {
                JsonObject object = new JsonObject();

                // lId comes from the stored row, where submit6 saved it as an empty string.
                object.addProperty("lId", arrayListLicbean.get(i).getlId());
                object.addProperty("uId", arrayListLicbean.get(i).getuId());
                object.addProperty("affId", arrayListLicbean.get(i).getAffId());
                object.addProperty("propId", arrayListLicbean.get(i).getPropId());
                object.addProperty("cId", arrayListLicbean.get(i).getcId());
                object.addProperty("propertyType", arrayListLicbean.get(i).getPropertyType());
                // Policy type code as chosen at submit time.
                object.addProperty("lPoliciesTypes", arrayListLicbean.get(i).getlPoliciesTypes());
                object.addProperty("lSumAsured", arrayListLicbean.get(i).getlSumAsured());
                object.addProperty("token", arrayListLicbean.get(i).getToken());
                object.addProperty("StatusCode", arrayListLicbean.get(i).getStatusCode());
                object.addProperty("localBodyID", arrayListLicbean.get(i).getLocalBodyID());
                object.addProperty("electionProgram", arrayListLicbean.get(i).getElectionProgram());
                // Local row id that the service sends back for updateLICDetails.
                object.addProperty("localTableId", arrayListLicbean.get(i).getId());

                array.add(object);
            }

            // Posts the policy rows with the same JSON array body and callback handling as the
            // other sections.
            Ion.with(this)
                    .load("https://api.nomination.example/Nomination/addLicDetails")
                    .setJsonArrayBody(array)
                    .asString()
                    .setCallback(new FutureCallback<String>() {
                        @Override
                        public void onCompleted(Exception e, String result1) {
                            if (result1 != null)
                            {
                                try {
                                    JSONObject jsonObject = new JSONObject(result1);
                                    if(jsonObject.getString("StatusCode").equals("200"))
                                    {
                                        JSONArray jsonArray = jsonObject.getJSONArray("reponse");
                                        for(int i=0;i<jsonArray.length();i++)
                                        {
                                            JSONObject object = jsonArray.getJSONObject(i);

                                            String id = object.getString("localTableId");
                                            // Each returned local id is passed to the policy-table
                                            // update.
                                            nomination.updateLICDetails(id);
                                        }
                                        // Rebuilds button 6's label from storage after the
                                        // updates.
                                        setUploadcount6();
                                    } else if(jsonObject.getString("StatusCode").equals("408"))
                                    {
                                        Toast.makeText(context, ""+jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                                    }
                                    else
                                    {
                                        Toast.makeText(context, ""+jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                                    }
                                    progressDialog.dismiss();
                                } catch (JSONException jsonException) {
                                    jsonException.printStackTrace();
                                    progressDialog.dismiss();
                                    Toast.makeText(context, "Failed", Toast.LENGTH_SHORT).show();
                                }
                            }
                            else {
                                progressDialog.dismiss();
                                Toast.makeText(context, "Failed", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        }
        else
        {
            // No connection: the same no-network path as the other uploads.
            checkWifi_mobileConnectClass.noNetwork();
        }
    }

    /**
     * Same labelling rule as the other sections, for button 6 and the policy rows.
     */
    private void setUploadcount6() {
        arrayListLicbean = nomination.getLICDetails();
        if (arrayListLicbean.size() > 0)
        {
            uploadButton6.setText("Upload ("+arrayListLicbean.size()+")");
        }
        else
        {
            uploadButton6.setText(getString(R.string.upload));
        }
    }

    /**
     * Runs its checks in order and stops at the first failure, showing one toast and returning
     * false. A text field fails only when it is exactly empty, so a field holding just a space
     * passes.
     */
    private boolean validate1() {

        boolean check = false;
        // The spinner is checked first, so a form with nothing filled in reports the property
        // choice before any missing name.
        if (spinnerproperty_details.getSelectedItemPosition()==0)
        {
            Toast.makeText(context, "Select Property details", Toast.LENGTH_SHORT).show();
        }
        else if (editCandfname.getText().toString().equals(""))
        {
            Toast.makeText(context, "Enter First Name", Toast.LENGTH_SHORT).show();
        }
        else if (editCandmname.getText().toString().equals(""))
        {
            // The middle-name field is required here, and submit1 stores its text as the F-and-H
            // name.
            Toast.makeText(context, "Enter Middle Name", Toast.LENGTH_SHORT).show();
        }
        else if (editCandlname.getText().toString().equals(""))
        {
            Toast.makeText(context, "Enter Last Name", Toast.LENGTH_SHORT).show();
        }
        else if (editCashinhand.getText().toString().equals(""))
        {
            // Cash in hand only has to be non-empty; text such as "abc" passes.
            Toast.makeText(context, "Enter Cash in hand amount", Toast.LENGTH_SHORT).show();
        }
        else if (editOtherPropertyCash.getText().toString().equals(""))
        {
            Toast.makeText(context, "Enter Other Property Value", Toast.LENGTH_SHORT).show();
        }
        else
        {
            check = true;
        }
        return check;
    }

    /**
     * Section 2 checks, in order: the property choice, the bank name, then the amount. The first
     * failure ends the check with false.
     */
    private boolean validate2() {

        boolean check = false;
        if (spinnerfixed_details.getSelectedItemPosition()==0)
        {
            Toast.makeText(context, "Select Property details", Toast.LENGTH_SHORT).show();
        }
        else if (editFixedBankName.getText().toString().equals(""))
        {
            Toast.makeText(context, "Enter Bank Name", Toast.LENGTH_SHORT).show();
        }
        else if (editFixedAmount.getText().toString().equals(""))
        {
            Toast.makeText(context, "Enter Amount", Toast.LENGTH_SHORT).show();
        }
        else
        {
            check = true;
        }
        return check;
    }

    /**
     * Section 3 needs both spinners away from position 0 before the two text fields are checked.
     */
    private boolean validate3() {

        boolean check = false;
        if (spinnershare_details.getSelectedItemPosition()==0)
        {
            Toast.makeText(context, "Select Property details", Toast.LENGTH_SHORT).show();
        }
        else if (spinnershare.getSelectedItemPosition()==0)
        {
            Toast.makeText(context, "Select Share details", Toast.LENGTH_SHORT).show();
        }
        else if (editCompanyName.getText().toString().equals(""))
        {
            Toast.makeText(context, "Enter Company Name", Toast.LENGTH_SHORT).show();
        }
        else if (editnoOfShare.getText().toString().equals(""))
        {
            Toast.makeText(context, "Enter Number of Shares", Toast.LENGTH_SHORT).show();
        }
        else
        {
            check = true;
        }
        return check;
    }

    /**
     * Section 4 checks the two spinners first, then the registration number, the manufacture value
     * and the purchase value, stopping at the first failure.
     */
    private boolean validate4() {

        boolean check = false;
        if (spinnervehicle_details.getSelectedItemPosition()==0)
        {
            Toast.makeText(context, "Select Property details", Toast.LENGTH_SHORT).show();
        }
        else if (spinnervehicletype.getSelectedItemPosition()==0)
        {
            Toast.makeText(context, "Select Vehicle Type", Toast.LENGTH_SHORT).show();
        }
        else if (editvehicleregno.getText().toString().equals(""))
        {
            Toast.makeText(context, "Enter Register Number", Toast.LENGTH_SHORT).show();
        }
        else if (editManufacture.getText().toString().equals(""))
        {
            Toast.makeText(context, "Enter Manufacture Value", Toast.LENGTH_SHORT).show();
        }
        else if (editValuepurchase.getText().toString().equals(""))
        {
            Toast.makeText(context, "Enter Value At Purchase", Toast.LENGTH_SHORT).show();
        }
        else
        {
            check = true;
        }
        return check;
    }

    /**
     * Section 5 checks the two spinners, then the weight and the purchase cost.
     */
    private boolean validate5() {

        boolean check = false;
        if (spinnerjwellery_details.getSelectedItemPosition()==0)
        {
            Toast.makeText(context, "Select Property details", Toast.LENGTH_SHORT).show();
        }
        else if (spinnerjwellerytype.getSelectedItemPosition()==0)
        {
            Toast.makeText(context, "Select Jwellery Type", Toast.LENGTH_SHORT).show();
        }
        else if (editweightingm.getText().toString().equals(""))
        {
            Toast.makeText(context, "Enter Weight in gm", Toast.LENGTH_SHORT).show();
        }
        else if (editJwellpurchasecost.getText().toString().equals(""))
        {
            Toast.makeText(context, "Enter Purchase Cost", Toast.LENGTH_SHORT).show();
        }
        else
        {
            check = true;
        }
        return check;
    }

    /**
     * Section 6 checks the two spinners, then the sum assured.
     */
    private boolean validate6() {

        boolean check = false;
        if (spinnerinsurance_details.getSelectedItemPosition()==0)
        {
            Toast.makeText(context, "Select Property details", Toast.LENGTH_SHORT).show();
        }
        else if (spinnerpolicytype.getSelectedItemPosition()==0)
        {
            Toast.makeText(context, "Select Policy Type", Toast.LENGTH_SHORT).show();
        }
        else if (editSumAssured.getText().toString().equals(""))
        {
            Toast.makeText(context, "Enter Sum Assured", Toast.LENGTH_SHORT).show();
        }
        else
        {
            check = true;
        }
        return check;
    }

    /**
     * Puts section 1 back into the state that validate1 rejects. Pressing submit again straight
     * away therefore fails at the spinner check instead of inserting the same entry twice.
     */
    private void setInit1() {

        spinnerproperty_details.setSelection(0);
        editCandfname.setText("");
        editCandmname.setText("");
        editCandlname.setText("");
        editCashinhand.setText("");
        editOtherPropertyCash.setText("");
    }

    /**
     * Clears section 2 after a successful insert; position 0 is again the placeholder that
     * validate2 refuses.
     */
    private void setInit2() {

        spinnerfixed_details.setSelection(0);
        editFixedBankName.setText("");
        editFixedAmount.setText("");
    }

    /**
     * Resets both share spinners and both share text fields, so a new entry needs fresh choices.
     */
    private void setInit3() {

        spinnershare_details.setSelection(0);
        spinnershare.setSelection(0);
        editCompanyName.setText("");
        editnoOfShare.setText("");
    }

    /**
     * Resets both vehicle spinners and the three vehicle text fields.
     */
    private void setInit4() {

        spinnervehicle_details.setSelection(0);
        spinnervehicletype.setSelection(0);
        editvehicleregno.setText("");
        editManufacture.setText("");
        editValuepurchase.setText("");
    }

    /**
     * Resets both jewellery spinners, the weight and the purchase cost.
     */
    private void setInit5() {

        spinnerjwellery_details.setSelection(0);
        spinnerjwellerytype.setSelection(0);
        editweightingm.setText("");
        editJwellpurchasecost.setText("");
    }

    /**
     * Resets both policy spinners and the sum assured field.
     */
    private void setInit6() {

        spinnerinsurance_details.setSelection(0);
        spinnerpolicytype.setSelection(0);
        editSumAssured.setText("");
    }
}
