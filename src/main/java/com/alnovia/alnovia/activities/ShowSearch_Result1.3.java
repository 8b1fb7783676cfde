package com.alnovia.alnovia.activities;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.Beans;
import com.alnovia.alnovia.managementnew.truevoter.beens.Countrybean;
import com.alnovia.alnovia.managementnew.truevoter.beens.VoterliostbeanNew;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadItemMaster;
import com.alnovia.alnovia.support.GPSTracker;
import java.util.ArrayList;
import java.util.List;

import searchablespinnerlibrary.SearchableSpinner;
import sec.maharashtra.appregistration.DBCastMaster;

/**
 * Shows one voter's search result and records caste, religion, pain points, election name and
 * contact details for that voter, keyed by ACNO, PARTNO and SRNO.
 */
public class ShowSearch_Result1 extends AppCompatActivity implements AdapterView.OnItemClickListener, DatePickerDialog.OnDateSetListener, View.OnTouchListener, View.OnClickListener, AdapterView.OnItemSelectedListener, DownloadItemMaster.OnItemDownloadComplete {
    public Beans searchResultClass;
    /**
     * Static, so the last fix taken by inserPainPointData is shared by every instance of this
     * activity.
     */
    public static double latitude;
    public static double longitude;
     TextView txtv_datacollecton;
   TextView  cast;
     RadioGroup rdg_house_lock, rdg_available, rdg_consent;
     TextView txtv_view_location;
     TextView location;

     SearchableSpinner spinner_subcaste;
     Spinner spinner_category, s;
   /**
    * Static and refilled by showDataOnListView, which leaves exactly one entry; showOnMAp reads
    * entry 0.
    */
   public static  List<Beans> listSearchResultClasses;
    DBAdapter adapter;
    String color_2;
    VoterliostbeanNew voterliostbeanNew;
    /*cast*/
    int castID = 0, religionid = 0, caste = 0;
    GPSTracker tracker;
    String formattedDate, ACNO, PARTNO, SRNO;
    String userMno, fname, items;
    String refMno;
    String IDCARD;
    DBCastMaster castadapter;
    private ArrayList<String> subcastlist;
    EditText refnoEditTest;
    String BOOTHNO;
    String house;

    private void showCasteDialog() {

        final View view = LayoutInflater.from(ShowSearch_Result1.this).inflate(R.layout.setcast, null);

        final Spinner spinner1 = (Spinner) view.findViewById(R.id.spinner1);
        final Spinner spinner2 = (Spinner) view.findViewById(R.id.spinner2);


        final TextView religiontextview = (TextView) view.findViewById(R.id.religiontextview);

        religiontextview.setVisibility(View.VISIBLE);
        spinner2.setVisibility(View.VISIBLE);


        androidx.appcompat.app.AlertDialog.Builder alertDialog = new androidx.appcompat.app.AlertDialog.Builder(ShowSearch_Result1.this);
        alertDialog.setIcon(R.drawable.color)
                .setTitle("Set Details:")
                .setView(view)
                .setPositiveButton("OK",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int whichButton) {


                                // The stored ids are spinner positions, and position 0 means
                                // nothing was chosen.
                                castID = (int) spinner1.getSelectedItemPosition();
                                religionid = (int) spinner2.getSelectedItemPosition();


                                // Saving needs a choice in at least one spinner; the other may
                                // stay at 0.
                                if (castID == 0 && religionid == 0) {

                                    Toast.makeText(getApplicationContext(), "Please Select one of  your details option ", Toast.LENGTH_LONG).show();
                                } else {


                                    ArrayList<Countrybean> ulist = new ArrayList<>();


                                    Countrybean usertable = new Countrybean();
                                    usertable.setACNOtext(ACNO);
                                    usertable.setPART_NO(PARTNO);
                                    usertable.setSRNO(SRNO);

                                    usertable.setCastid(String.valueOf(castID));
                                    usertable.setCastvalue(items);
                                    usertable.setUesrmobno(userMno);
                                    usertable.setRefrencemobno(refMno);
                                    usertable.setTime(formattedDate);
                                    usertable.setBoothNo(BOOTHNO);
                                    usertable.setIDCARD_ID(IDCARD);
                                    usertable.setReligion(String.valueOf(religionid));

                                    ulist.add(usertable);


                                    // The label changes only when the insert reports a positive
                                    // result.
                                    long returnres = adapter.insertcast(ulist);

                                    if (returnres > 0) {
                                        cast.setText("caste: " + spinner1.getSelectedItem().toString() + "\nReligion: " +
                                                spinner2.getSelectedItem().toString()
                                        );
                                        Toast.makeText(getApplicationContext(), "update success", Toast.LENGTH_LONG).show();
                                    }

                                }


                            }
                        }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog,
                                int whichButton) {
            }
        });


        alertDialog.show();


    }

    private void getRepondand() {
        try {
            // With no house value the next screen opens in RESPONDANT mode, otherwise in FAMILY
            // mode for that house; both use request code 105.
            if (house == null || house.equals("") ) {


                Intent intent = new Intent(ShowSearch_Result1.this, newactivity.class);
                intent.putExtra("INTENTS", "CHANGE");
                intent.putExtra("VALUE", "RESPONDANT");
                startActivityForResult(intent, 105);
            } else {

                Intent intent = new Intent(ShowSearch_Result1.this, newactivity.class);
                intent.putExtra("INTENTS", "FAMILY");
                intent.putExtra("VALUE", house);
                startActivityForResult(intent, 105);

            }
        }catch (Exception e ){
            e.printStackTrace();
        }
    }

    private boolean validate() {
        // Category and location are checked only when the house is not locked, the voter is
        // available and consent is yes; every other combination passes.
        if (rdg_house_lock.getCheckedRadioButtonId() == R.id.rdb_house_locked_no) {
            if (rdg_available.getCheckedRadioButtonId() == R.id.rdb_available) {
                if (rdg_consent.getCheckedRadioButtonId() == R.id.rdb_consent_yes) {

                    if (spinner_category.getSelectedItemPosition() == 0) {
                        Toast.makeText(this, "Select Category", Toast.LENGTH_SHORT).show();
                        return false;
                    }
                    // The location text is "lat-lon" as written by setLocation; a zero latitude
                    // counts as not yet captured. Text before the first '-' that is not a number
                    // throws here.
                    if (Float.parseFloat(location.getText().toString().split("-")[0]) == 0.0) {
                        Toast.makeText(this, "Update Location", Toast.LENGTH_SHORT).show();
                        return false;
                    }
                }
            }
        }
        return true;
    }

    private void setLocation() {

        GPSTracker tracker = new GPSTracker(ShowSearch_Result1.this);
        String latitude = String.valueOf(tracker.getLatitude());
        String longitude = String.valueOf(tracker.getLongitude());
        // validate and showOnMAp split this text on '-', so the format must stay "lat-lon".
        location.setText(latitude + "-" + longitude);
        txtv_view_location.setVisibility(View.VISIBLE);
    }

    private void subcast() {
        String category = spinner_category.getSelectedItem().toString();
            // subcastlist and casteids are read as parallel lists, so index i in one must match
            // index i in the other.
            subcastlist = (castadapter.getcastlistview2(category));
        ArrayList<Integer> casteids = (castadapter.getcastlistview4(category));

        ArrayAdapter<String> subcastadapter = new ArrayAdapter<>(
                this, android.R.layout.simple_spinner_item, subcastlist);

        subcastadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);


        spinner_subcaste.setAdapter(subcastadapter);

        // A nonzero caste selects that position directly; 0 means the position is taken from the
        // voter record.
        if (caste == 0) {

            int casteid = 0;
            if (voterliostbeanNew != null) {
                // The last index whose id equals the voter's caste wins. An exception at an index
                // skips only that index, and with no match the first entry stays selected.
                for (int i = 0; i < subcastlist.size(); i++) {

                    try {
                        if (voterliostbeanNew.getCaste_new() == casteids.get(i).intValue()) {
                            casteid = i;

                        }
                    } catch (Exception e) {

                    }

                }

                spinner_subcaste.setSelection(casteid);
            }


        } else {
            spinner_subcaste.setSelection(caste);
        }

    }

    private void collectNumber() {
        androidx.appcompat.app.AlertDialog.Builder alert = new androidx.appcompat.app.AlertDialog.Builder(this);
        alert.setMessage("Enter new mobile number");

        View view = LayoutInflater.from(ShowSearch_Result1.this).inflate(R.layout.add_name_mob, null);

        // This local field shadows the field of the same name; the picker handler copies it into
        // the field so that pickContact fills this dialog's box.
        EditText refnoEditTest = view
                .findViewById(R.id.refnoEditText);

        EditText nameEditText = view
                .findViewById(R.id.nameEditText);

        ImageButton imgv_pick_contact = view
                .findViewById(R.id.imgv_pick_contact);
        refnoEditTest
                .setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});

        refnoEditTest.setInputType(InputType.TYPE_CLASS_NUMBER);
        refnoEditTest.setHint("10 digit mobile number only");

        alert.setView(view);
        imgv_pick_contact.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // the picked contact's number is written into this field
                ShowSearch_Result1.this.refnoEditTest = refnoEditTest;
                pickContact();

            }
        });

        alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {

                String mobno = refnoEditTest.getText().toString().
                        trim();
                // Accepts exactly ten digits whose first digit is 6 to 9, e.g. "9876543210" passes
                // and "5123456789" fails. The length filter stops typing past ten digits.
                if (mobno.isEmpty() || mobno.length() != 10 || mobno.length() == 0 || mobno.equals("0") || mobno.equals("") || mobno == null || mobno.startsWith("0") || mobno.startsWith("1") || mobno.startsWith("2") || mobno.startsWith("3") || mobno.startsWith("4") || mobno.startsWith("5")) {

                    Toast.makeText(getApplicationContext(), "Enter Valid Mobile Number", Toast.LENGTH_SHORT).show();

                } else {
                    // The number is shown next to the name only; nothing is saved here.
                    txtv_datacollecton.setText(nameEditText.getText().toString() + " " + mobno);
                }
            }
        });
        alert.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        alert.show();
    }

    // Toggles the given pain point in the voter's '#'-separated list and saves it.
    private void inserPainPointData(String item) {
        // The current list is read fresh from the database so the toggle works on the stored
        // value, not a cached one.
        voterliostbeanNew = adapter.getdataforsearch1(ACNO, PARTNO, SRNO);
        String newstrings = "";
        if (voterliostbeanNew != null) {
            if (voterliostbeanNew.getPainPoint() != null) {
                String oldpainpoil = voterliostbeanNew.getPainPoint();
                // Toggle rule: an item already present is removed, otherwise it is appended.
                // Example with item "b": "a#b" becomes "a"; with item "c", "a#b" becomes "a#b#c".
                if (oldpainpoil.contains("#")) {
                    String[] contain = oldpainpoil.split("#");
                    boolean isMatched = false;
                    for (int j = 0; j < contain.length; j++) {
                        if (contain[j].equals(item)) {
                            isMatched = true;
                        } else {
                            if (newstrings.equals("")) {
                                newstrings = contain[j];
                            } else
                                newstrings = newstrings + "#" + contain[j];
                        }
                    }
                    if (!isMatched) {
                        newstrings = newstrings + "#" + item;
                    } else {
                        newstrings = newstrings;
                    }

                } else {
                    // A single stored value equal to the item clears the list to "".
                    if (oldpainpoil.equals(item)) {
                        newstrings = "";
                    } else if (!oldpainpoil.equals("")) {
                        newstrings = oldpainpoil + "#" + item;
                    } else {

                        newstrings = item;
                    }
                }


            } else
                newstrings = String.valueOf(item);
        }
        // When no voter record is found, newstrings stays "" and an empty list is saved.
        ArrayList<Countrybean> ulist = new ArrayList<>();


        Countrybean usertable = new Countrybean();
        usertable.setACNOtext(ACNO);
        usertable.setPART_NO(PARTNO);
        usertable.setSRNO(SRNO);
        usertable.setPainpoint(newstrings);
        usertable.setUesrmobno(userMno);
        usertable.setRefrencemobno(refMno);
        usertable.setPainpointstmp(formattedDate);
        usertable.setPainpointchamobno(userMno);
        usertable.setBoothNo(BOOTHNO);
        usertable.setIDCARD_ID(IDCARD);
        ulist.add(usertable);


        long returnres = adapter.insertpainpoint(ulist);

        if (returnres > 0) {
            // The voter's timestamp is refreshed only when the insert reports success.
            setVoterTime();
        }


        // The shared static coordinates are refreshed whether or not the save succeeded.
        tracker = new GPSTracker(this);
        latitude = tracker.getLatitude();
        longitude = tracker.getLongitude();
    }


    public void setElectionName(String item) {


        ArrayList<Countrybean> ulist = new ArrayList<>();


        Countrybean usertable = new Countrybean();
        usertable.setACNOtext(ACNO);

        usertable.setPART_NO(PARTNO);
        usertable.setSRNO(SRNO);
        // The current color_2 and formattedDate are written with the election name. The insert
        // result is not checked.
        usertable.setColor(color_2);
        usertable.setUesrmobno(userMno);
        usertable.setRefrencemobno(refMno);
        usertable.setTime(formattedDate);
        usertable.setColorchangemobno(userMno);
        usertable.setBoothNo(BOOTHNO);
        usertable.setIDCARD_ID(IDCARD);
        usertable.setElectionname(item);


        ulist.add(usertable);


        adapter.insertElectionNamevoterlist(ulist);


    }

    public List<Beans> showDataOnListView() {

        // Clearing first keeps the shared list at a single voter, looked up by fname.
        listSearchResultClasses.clear();
        searchResultClass = new Beans();
        searchResultClass = adapter.getVoterDetailsBeans(fname);
        listSearchResultClasses.add(searchResultClass);
        return listSearchResultClasses;
    }

    public void showOnMAp() {
        try {
            ArrayList<String> latlist = new ArrayList<>();
            ArrayList<String> longlist = new ArrayList<>();
            ArrayList<String> namelist = new ArrayList<>();
            ArrayList<String> colorlist = new ArrayList<>();
            // The intent carries one-element lists for a single marker; if the location text has
            // no second part, "0","0" is sent instead.
            String[] newlatlong = location.getText().toString().split("-");

            try {
                latlist.add(newlatlong[0]);
                longlist.add(newlatlong[1]);
            } catch (Exception e) {
                latlist.add("0");
                longlist.add("0");
            }

            // An empty result list throws here; the outer catch logs it and the map does not open.
            namelist.add(listSearchResultClasses.get(0).getFname_m().trim() + " " + listSearchResultClasses.get(0).getLname_m().trim());
            colorlist.add("2");


            Intent intent = new Intent(ShowSearch_Result1.this, VoterMapActivity.class);
            intent.putExtra("latitude", latlist);
            intent.putExtra("longitude", longlist);
            intent.putExtra("name", namelist);
            intent.putExtra("color", colorlist);
            intent.putExtra("type", 2);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
