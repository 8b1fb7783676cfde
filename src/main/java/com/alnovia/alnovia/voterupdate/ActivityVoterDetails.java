/*
 * Shows one voter record on a read-only screen, picked by the ACNO, PARTNO and SRNO intent extras.
 * onCreate opens the shared DBAdapter, loads the record with getdataforsearch1 and then calls
 * populateVoterDetails. That method turns each coded field into display text using resource
 * arrays, table lookups through the three adapters, and fixed maps, and shows N/A wherever a value
 * is missing or cannot be resolved. The occupation, qualification, point and location helpers open
 * and close their adapter around each query. The edit menu action sends the record's keys to
 * ActivityAddVoterDetails, and onDestroy closes all three adapters.
 */
package com.alnovia.alnovia.voterupdate;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.Castbean;
import com.alnovia.alnovia.managementnew.truevoter.beens.HappyPainPointsBean;
import com.alnovia.alnovia.managementnew.truevoter.beens.VoterliostbeanNew;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import sec.maharashtra.appregistration.DBCastMaster;
import sec.maharashtra.appregistration.DBCityAdaptor;

/**
 * Holds no state of its own beyond the loaded record, the intent keys and the adapters, so
 * everything on screen is rebuilt from the database each time the activity is created.
 */
public class ActivityVoterDetails extends AppCompatActivity {

    /**
     * One label per displayed field, bound in initializeTextViews; populateVoterDetails writes to
     * every one of them, so each must exist in activity_voter_details2.
     */
    private TextView tvFullId, tvNewEpic, tvIdCardId, tvAdharno, tvDateOfBirth, tvDom, tvEmailId,
            tvVoterMobileNo, tvAddress, tvArea, tvLocationDetails, tvLatLong, tvReligion,
            tvCaste, tvCasteCategory, tvCasteNew, tvCasteCertificate, tvOccupation, tvQualification,
            tvVoterStatus, tvIsVoted, tvAvailable, tvHouseLock, tvRespondedName, tvRepresentativeName,
            tvRepresentativeMobNo, tvPartyId, tvExpectedTime, tvHappyPoint, tvPainPoint, tvConsentGiven,
            tvIsCorrect, tvDesc, tvColorChange, tvSelectedLanguage, tvImage, tvExtra1, tvExtra2,
            tvExtra3, tvExtra4;

    /**
     * Placeholder shown for any null, blank, "NA", zero or unresolvable value; the location
     * fallback string repeats it four times.
     */
    private static final String DEFAULT_VALUE = "N/A";
    
    /**
     * Obtained through DBAdapter.getInstance, unlike the two adapters below, which are constructed
     * per activity.
     */
    DBAdapter dbAdapter;
    /**
     * Resolves caste_new ids to names in getSubCasteName.
     */
    DBCastMaster castAdapter;
    /**
     * Supplies the state, district, taluka and village tables that getLocationDetails walks.
     */
    DBCityAdaptor dbCity;
    /**
     * Kept after onCreate so the edit action can read its keys; it stays null if the lookup found
     * nothing.
     */
    private VoterliostbeanNew voter;

    /**
     * Indexed from zero by the stored expected voting time, so "0" is "7 AM - 8 AM" and "10" is
     * "Not Specific"; reordering or inserting entries changes how existing records display.
     */
    String[] timeSlots = {
            "7 AM - 8 AM",
            "8 AM - 9 AM",
            "9 AM - 10 AM",
            "10 AM - 11 AM",
            "11 AM - 12 PM",
            "12 PM - 1 PM",
            "1 PM - 2 PM",
            "2 PM - 3 PM",
            "3 PM - 4 PM",
            "4 PM - 6 PM",
            "Not Specific"
    };

    /**
     * The setup order matters: views must be bound before populateVoterDetails writes to them, and
     * dbAdapter must be opened before getdataforsearch1 runs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_voter_details2);


        // Pads the root view by the system bar insets and returns the insets unconsumed so child
        // views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            Insets imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime());
            // Uses whichever bottom inset is larger, so content moves above an open keyboard; for
            // example, a 48 px navigation bar and an 800 px IME give 800.
            int bottomPadding = Math.max(systemBars.bottom, imeInsets.bottom);
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, bottomPadding);
            return insets;
        });


        // Setup Action Bar
        addActionBar();

        // Initialize database adapters
        dbAdapter = DBAdapter.getInstance(this);
        castAdapter = new DBCastMaster(this);
        dbCity = new DBCityAdaptor(this);
        // Must come before getdataforsearch1 below.
        dbAdapter.open();

        // Initialize TextViews
        initializeTextViews();

        // Get all intent data
        String ACNO = getIntent().getStringExtra("ACNO");
        String PARTNO = getIntent().getStringExtra("PARTNO");
        // SRNO is stored in a field, unlike ACNO and PARTNO, but the edit action reads the serial
        // number back from the loaded record, not from this field.
        SRNO = getIntent().getStringExtra("SRNO");
        // Read from the "SRNO1" extra and forwarded unchanged as "SRNO_IN_WARD" when editing.
        SR1 = getIntent().getStringExtra("SRNO1");
        TABLEID = getIntent().getStringExtra("TABLEID");

        // Log for debugging
        System.out.println(ACNO + " " + PARTNO + " " + SRNO);

        // Fetch voter data
        voter = dbAdapter.getdataforsearch1(ACNO, PARTNO, SRNO);
        
        // A missing record shows a long toast and closes the screen, so none of the labels are
        // filled.
        if (voter != null) {
            populateVoterDetails(voter);

        } else {
            Toast.makeText(this, "⚠️ Error: Voter details object is missing.", Toast.LENGTH_LONG).show();
            finish();
        }
    }

    /**
     * getSupportActionBar can return null when the theme has no action bar; the catch absorbs the
     * resulting exception, and the screen then simply has no styled title or back arrow.
     */
    private void addActionBar() {
        try {
            getSupportActionBar().setTitle(
                    Html.fromHtml("<font color='#ffffff'>" + getString(R.string.details) + "</font>")
            );
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.baseline_arrow_back_ios_24);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setElevation(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each id must match a TextView in the inflated layout; a missing id leaves its field null and
     * populateVoterDetails would then throw.
     */
    private void initializeTextViews() {
        tvFullId = findViewById(R.id.tv_full_id);
        tvNewEpic = findViewById(R.id.tv_new_epic);
        tvIdCardId = findViewById(R.id.tv_idcard_id);
        tvAdharno = findViewById(R.id.tv_adharno);
        tvDateOfBirth = findViewById(R.id.tv_dateofbirth);
        tvDom = findViewById(R.id.tv_dom);
        tvEmailId = findViewById(R.id.tv_emailid);
        tvVoterMobileNo = findViewById(R.id.tv_voter_mobile_no);
        tvAddress = findViewById(R.id.tv_address);
        tvArea = findViewById(R.id.tv_area);
        tvLocationDetails = findViewById(R.id.tv_location_details);
        tvLatLong = findViewById(R.id.tv_lat_long);
        tvReligion = findViewById(R.id.tv_religion);
        tvCaste = findViewById(R.id.tv_caste);
        tvCasteCategory = findViewById(R.id.tv_caste_category);
        tvCasteNew = findViewById(R.id.tv_caste_new);
        tvCasteCertificate = findViewById(R.id.tv_caste_certificate);
        tvOccupation = findViewById(R.id.tv_occupation);
        tvQualification = findViewById(R.id.tv_qualification);
        tvVoterStatus = findViewById(R.id.tv_voter_status);
        tvIsVoted = findViewById(R.id.tv_isvoted);
        tvAvailable = findViewById(R.id.tv_available);
        tvHouseLock = findViewById(R.id.tv_house_lock);
        tvRespondedName = findViewById(R.id.tv_responded_name);
        tvRepresentativeName = findViewById(R.id.tv_representative_name);
        tvRepresentativeMobNo = findViewById(R.id.tv_representative_mobno);
        tvPartyId = findViewById(R.id.tv_party_id);
        tvExpectedTime = findViewById(R.id.tv_expected_time);
        tvHappyPoint = findViewById(R.id.tv_happy_point);
        tvPainPoint = findViewById(R.id.tv_pain_point);
        tvConsentGiven = findViewById(R.id.tv_consent_given);
        tvIsCorrect = findViewById(R.id.tv_is_correct);
        tvDesc = findViewById(R.id.tv_desc);
        tvColorChange = findViewById(R.id.tv_color_change);
        tvSelectedLanguage = findViewById(R.id.tv_selected_language);
        tvImage = findViewById(R.id.tv_image);
        tvExtra1 = findViewById(R.id.tv_extra1);
        tvExtra2 = findViewById(R.id.tv_extra2);
        tvExtra3 = findViewById(R.id.tv_extra3);
        tvExtra4 = findViewById(R.id.tv_extra4);
    }

    /**
     * Returns the value untrimmed when it has content, so " Pune " shows with its spaces; null,
     * whitespace only, and "NA" in any letter case become N/A.
     */
    private String getStringValue(String value) {
        return (value == null || value.trim().isEmpty() || value.trim().equalsIgnoreCase("NA")) ? DEFAULT_VALUE : value;
    }

    /**
     * Fills every label from the record, routing coded fields through the lookup helpers and plain
     * text through getStringValue, then shows a short success toast.
     */
    private void populateVoterDetails(VoterliostbeanNew voter) {
        System.out.println(voter.getACNO()+" ACCCC");
        
        // Full ID (ACNO/PART_NO/SRNO)
        String fullId = getStringValue(voter.getACNO()) + " / " + 
                       getStringValue(voter.getPART_NO()) + " / " + 
                       getStringValue(voter.getSRNO());
        // Each part is defaulted on its own, so ACNO null, PART_NO "12" and SRNO "45" show "N/A /
        // 12 / 45".
        tvFullId.setText(fullId);

        // Basic Information
        tvNewEpic.setText(getStringValue(voter.getNewEpic()));
        tvIdCardId.setText(getStringValue(voter.getIDCARD_ID()));
        tvAdharno.setText(getStringValue(voter.getAdharno()));
        tvDateOfBirth.setText(getStringValue(voter.getDateofbirth()));
        tvDom.setText(getStringValue(voter.getDom()));
        tvEmailId.setText(getStringValue(voter.getEmailid()));
        tvVoterMobileNo.setText(getStringValue(voter.getVoterMobileNo()));
        tvAddress.setText(getStringValue(voter.getAddress()));
        tvArea.setText(getStringValue(voter.getArea()));

        // Location Details
        String locationDetails = getLocationDetails(voter.getState(), voter.getDistrict(), 
                                                   voter.getTaluka(), voter.getVillage());
        tvLocationDetails.setText(locationDetails);

        // Lat/Long
        String latLong = getStringValue(voter.getLatitude()) + " / " + getStringValue(voter.getLongitude());
        tvLatLong.setText(latLong);

        // Other Information
        tvReligion.setText(getReligionName(voter.getReligion()));

        // A non-empty CASTE that is a decimal integer is resolved against the same category
        // list as caste_category. Any other value shows N/A.
        if ( !(voter.getCASTE()==null)  && !voter.getCASTE().trim().isEmpty()  ) {
            try {
                // The raw value is parsed without trimming, so " 3" throws NumberFormatException
                // and shows N/A, while "3" resolves to entry 3 of cast_category.
                String casteCategoryName = getCasteCategoryName(Integer.parseInt(voter.getCASTE()));
                tvCaste.setText(casteCategoryName);
            } catch (NumberFormatException e) {
                tvCaste.setText(DEFAULT_VALUE);
            }
        } else {
            tvCaste.setText(DEFAULT_VALUE);
        }

        // Here the category id is already an int, so no parse step is needed; 0 and out-of-range
        // ids give N/A.
        tvCasteCategory.setText(getCasteCategoryName(voter.getCaste_category()));

        tvCasteNew.setText(getSubCasteName(voter.getCaste_new()));
        // Only exactly 1 shows "Yes"; 0, 2 or any other value shows "No". The same rule holds for
        // the available, consent and correctness flags below.
        tvCasteCertificate.setText(voter.getCaste_certificate() == 1 ? "Yes" : "No");
        tvOccupation.setText(getOccupationName(voter.getOccupation()));
        tvQualification.setText(getQualificationName(voter.getQualification()));
        tvVoterStatus.setText(getVoterStatusName(voter.getVoter_status()));
        // Shown as stored text rather than mapped, so whatever code the record holds appears as
        // is.
        tvIsVoted.setText(getStringValue(voter.getIsVoted()));
        tvAvailable.setText(voter.getAvailable() == 1 ? "Yes" : "No");
        // 1 means "Locked" and every other value, including 0, shows "Open".
        tvHouseLock.setText(voter.getHouse_lock() == 1 ? "Locked" : "Open");

        // Contact Person Information
        tvRespondedName.setText(getStringValue(voter.getRESPONDED_NAME()));
        tvRepresentativeName.setText(getStringValue(voter.getRepresentativename()));
        tvRepresentativeMobNo.setText(getStringValue(voter.getRepresentativeMoNo()));
        tvPartyId.setText(getStringValue(voter.getPartyId()));
        // The expected time is an index into timeSlots; a non-numeric value is shown raw, as
        // getExpectedTimeValue explains.
        tvExpectedTime.setText(getExpectedTimeValue(voter.getExpectedTimeVotting()));
        tvHappyPoint.setText(getHappyPointsDescription(voter.getHappyPoint()));
        tvPainPoint.setText(getPainPointsDescription(voter.getPainPoint()));
        tvConsentGiven.setText(voter.getConsent_given() == 1 ? "Yes" : "No");
        tvIsCorrect.setText(voter.getIsCorrect() == 1 ? "Yes" : "No");
        tvDesc.setText(getStringValue(voter.getDesc()));

        // Color and Language
        tvColorChange.setText(getColorName(voter.getCOLOR()));
        tvSelectedLanguage.setText(getStringValue(voter.getSelectedVoterLanguage()));

        // Other Information
        tvImage.setText(getStringValue(voter.getImage()));

        // Extra Fields
        tvExtra1.setText(getStringValue(voter.getExtra1()));
        tvExtra2.setText(getStringValue(voter.getExtra2()));
        tvExtra3.setText(getStringValue(voter.getExtra3()));
        tvExtra4.setText(getStringValue(voter.getExtra4()));

        // Show success message
        Toast.makeText(this, "Details loaded successfully! 🎉", Toast.LENGTH_SHORT).show();

    }

    /**
     * Takes the id as a position in R.array.Religion, skipping index 0; for example, "2" with a
     * five-entry array returns the entry at index 2. Non-numeric ids are caught and logged, and
     * the method returns N/A.
     */
    private String getReligionName(String religionId) {
        if (religionId == null || religionId.isEmpty()) return DEFAULT_VALUE;
        try {
            List<String> religionList = Arrays.asList(getResources().getStringArray(R.array.Religion));
            int religioninteger = Integer.parseInt(religionId);
            // arrays.xml 0th index name is select religion.
            if (religioninteger > 0 && religioninteger < religionList.size()) {
                String value = religionList.get(religioninteger);
                // Any entry containing "select" in any letter case is treated as a prompt rather
                // than a religion and shows N/A.
                return !value.toLowerCase().contains("select") ? value : DEFAULT_VALUE;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("ActivityVoterDetails", "Error getting religion name for ID: " + religionId, e);
        }
        return DEFAULT_VALUE;
    }

    /**
     * Shared by the CASTE and caste_category fields; both index the same cast_category array, and
     * index 0 is never returned.
     */
    private String getCasteCategoryName(int categoryId) {
        try {
            List<String> categoryList = Arrays.asList(getResources().getStringArray(R.array.cast_category));
            if (categoryId > 0 && categoryId < categoryList.size()) {
                String value = categoryList.get(categoryId);
                // This check is case-sensitive, unlike the religion one, so only entries
                // containing exactly "Please Select" are replaced.
                return !value.contains("Please Select") ? value : DEFAULT_VALUE;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("ActivityVoterDetails", "Error getting caste category for ID: " + categoryId, e);
        }
        return DEFAULT_VALUE;
    }

    /**
     * Id 0 means no sub-caste and returns early without touching the database; negative ids still
     * go to the lookup.
     */
    private String getSubCasteName(int subCasteId) {

        if (subCasteId == 0 )
            return DEFAULT_VALUE;

        try {
            // A null bean or null name from DBCastMaster falls through to N/A, as does any
            // exception from the query.
            Castbean castbean = castAdapter.getCasteName(subCasteId);
            if (castbean != null && castbean.getCastename() != null) {
                return castbean.getCastename();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("ActivityVoterDetails", "Error getting sub caste name for ID: " + subCasteId, e);
        }
        return DEFAULT_VALUE;
    }

    /**
     * Occupation ids are 1-based into the list from getoccupation, so "1" gives occupations.get(0)
     * and "0" is treated as unset. Only exact "NA" is caught up front; "na" fails parsing in the
     * try block and also ends as N/A.
     */
    private String getOccupationName(String occupationId) {
        if (occupationId == null || occupationId.equals("NA") || occupationId.equals("0")) {
            return DEFAULT_VALUE;
        }
        try {
            // The list is read and dbAdapter is closed before parsing, so a bad id never leaves
            // the adapter open; if the query itself throws, the catch closes it.
            dbAdapter.open();
            ArrayList<String> occupations =dbAdapter.getoccupation();
            dbAdapter.close();
            
            int id = Integer.parseInt(occupationId);
            // With 6 occupations, ids 1 to 6 are valid and "7" falls through to N/A.
            if (id > 0 && id <= occupations.size()) {
                return occupations.get(id - 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                dbAdapter.close();
            } catch (Exception ignored) {}
        }
        return DEFAULT_VALUE;
    }

    /**
     * Same 1-based scheme and open, read, close pattern as getOccupationName, applied to the
     * getqualification list.
     */
    private String getQualificationName(String qualificationId) {
        if (qualificationId == null || qualificationId.equals("NA") || qualificationId.equals("0")) {
            return DEFAULT_VALUE;
        }
        try {
            dbAdapter.open();
            ArrayList<String> qualifications =dbAdapter.getqualification();
            dbAdapter.close();
            
            int id = Integer.parseInt(qualificationId);
            if (id > 0 && id <= qualifications.size()) {
                return qualifications.get(id - 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                dbAdapter.close();
            } catch (Exception ignored) {}
        }
        return DEFAULT_VALUE;
    }

    /**
     * Maps the stored status code to a label: 5 Residing, 2 Shifted, 1 Deceased, 3 Deleted, 4
     * Bogus, 0 Not Set; any other number shows N/A.
     */
    private String getVoterStatusName(int status) {
        if (status == 5) {
            return "Residing";
        } else if (status == 2) {
            return "Shifted";
        } else if (status == 1) {
            return "Deceased";
        } else if (status == 3) {
            return "Deleted";
        } else if (status == 4) {
            return "Bogus";
        } else if (status == 0) {
            return "Not Set";
        }
        return DEFAULT_VALUE;
    }

    /**
     * Empty input gives N/A, but a value that is not a valid index is returned as stored; "15" or
     * "morning" are shown as they are, and "3" becomes "10 AM - 11 AM".
     */
    private String getExpectedTimeValue(String timeValue) {
        if (timeValue == null || timeValue.isEmpty()) {
            return DEFAULT_VALUE;
        }
        try {
            int index = Integer.parseInt(timeValue);
            if (index >= 0 && index < timeSlots.length) {
                return timeSlots[index];
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return timeValue;
    }

    /**
     * Decodes a "#"-separated list of 0-based indices into point descriptions joined by ", ";
     * "0#2#9" with five points gives the descriptions at 0 and 2 and drops 9.
     */
    private String getHappyPointsDescription(String happyPoints) {
        if (happyPoints == null || happyPoints.isEmpty()) {
            return DEFAULT_VALUE;
        }

        StringBuilder result = new StringBuilder();
        try {
            dbAdapter.open();
            // Type "2" selects happy points; getPainPointsDescription uses "1" against the same
            // method.
            ArrayList<HappyPainPointsBean> points = dbAdapter.getPointDetails("2");
            dbAdapter.close();
            
            String[] indices;
            // A value without "#" is taken as a single index; split alone would give the same
            // one-element array, so both branches produce the same tokens.
            if (happyPoints.contains("#")) {
                indices = happyPoints.split("#");
            } else {
                indices = new String[]{happyPoints};
            }

            for (String indexStr : indices) {
                try {
                    int index = Integer.parseInt(indexStr.trim());
                    // Out-of-range and unparsable tokens are skipped one by one, so one bad entry
                    // does not hide the rest.
                    if (index >= 0 && index < points.size()) {
                        if (result.length() > 0) {
                            result.append(", ");
                        }
                        result.append(points.get(index).getDescription());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                dbAdapter.close();
            } catch (Exception ignored) {}
        }

        // If no token resolved, for example "x#y", the result is N/A rather than an empty string.
        return result.length() > 0 ? result.toString() : DEFAULT_VALUE;
    }

    /**
     * Same decoding as getHappyPointsDescription, but against the pain point list.
     */
    private String getPainPointsDescription(String painPoints) {
        if (painPoints == null || painPoints.isEmpty()) {
            return DEFAULT_VALUE;
        }

        StringBuilder result = new StringBuilder();
        try {
            dbAdapter.open();
            // Type "1" returns the pain point list that the stored indices refer to.
            ArrayList<HappyPainPointsBean> points = dbAdapter.getPointDetails("1");
            dbAdapter.close();
            
            String[] indices;
            if (painPoints.contains("#")) {
                indices = painPoints.split("#");
            } else {
                indices = new String[]{painPoints};
            }

            for (String indexStr : indices) {
                try {
                    int index = Integer.parseInt(indexStr.trim());
                    if (index >= 0 && index < points.size()) {
                        if (result.length() > 0) {
                            result.append(", ");
                        }
                        result.append(points.get(index).getDescription());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                dbAdapter.close();
            } catch (Exception ignored) {}
        }

        return result.length() > 0 ? result.toString() : DEFAULT_VALUE;
    }

    /**
     * Matches the color code as an exact string, so "01" or " 1" fall to the default.
     */
    private String getColorName(String color) {
        if (color == null) {
            return DEFAULT_VALUE;
        }

        // Codes map as "1" Green, "2" Red, "3" Orange and "4" White; anything else, including "0",
        // shows N/A.
        switch (color) {
            case "3":
                return "Orange";
            case "1":
                return "Green";
            case "2":
                return "Red";
            case "4":
                return "White";
            default:
                return DEFAULT_VALUE;
        }

    }

    /**
     * Builds "state / district / taluka / village" by scanning each level's cursor for a matching
     * id; the output always has four parts, with N/A for any level that was not found.
     */
    private String getLocationDetails(int stateId, int distId, int talukaId, int cityId) {
        StringBuilder locationDetails = new StringBuilder();
        Cursor cursor = null;
        
        try {
            dbCity.open();
            
            String stateName = DEFAULT_VALUE;
            // The state table is always scanned, even for stateId 0, so a row whose state_id is 0
            // would still match.
            cursor = dbCity.getState();
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    int id0 = cursor.getInt(cursor.getColumnIndex("state_id"));
                    if (id0 == stateId) {
                        stateName = cursor.getString(cursor
                                .getColumnIndex("state_name"));
                        break;
                    }
                } while (cursor.moveToNext());
            }
            if (cursor != null) cursor.close();
            locationDetails.append(stateName).append(" / ");
            
            String distName = DEFAULT_VALUE;
            // Each child table is queried by its parent id, and only when that id is positive;
            // with stateId 0 the district shows N/A. The taluka lookup still runs if distId is
            // positive, even when the district name was not found.
            if (stateId > 0) {
                cursor = dbCity.getDist(stateId);
                if (cursor != null && cursor.moveToFirst()) {
                    do {
                        int id1 = cursor.getInt(cursor.getColumnIndex("dist_id"));
                        if (id1 == distId) {
                            distName = cursor.getString(cursor
                                    .getColumnIndex("dist_name"));
                            break;
                        }
                    } while (cursor.moveToNext());
                }
                if (cursor != null) cursor.close();
            }
            locationDetails.append(distName).append(" / ");
            
            String talukaName = DEFAULT_VALUE;
            // Talukas are listed for distId and then matched on talukaId.
            if (distId > 0) {
                cursor = dbCity.getTaluka(distId);
                if (cursor != null && cursor.moveToFirst()) {
                    do {
                        int id2 = cursor.getInt(cursor.getColumnIndex("taluka_id"));
                        if (id2 == talukaId) {
                            talukaName = cursor.getString(cursor
                                    .getColumnIndex("taluka_name"));
                            break;
                        }
                    } while (cursor.moveToNext());
                }
                if (cursor != null) cursor.close();
            }
            locationDetails.append(talukaName).append(" / ");
            
            String cityName = DEFAULT_VALUE;
            // Villages are listed for the taluka and then matched on the record's village id,
            // which arrives as cityId.
            if (talukaId > 0) {
                cursor = dbCity.getCity(talukaId);
                if (cursor != null && cursor.moveToFirst()) {
                    do {
                        int id =
                                cursor.getInt(cursor
                                        .getColumnIndex("village_id"));
                        if (id == cityId) {
                            cityName =
                                    cursor.getString(cursor
                                            .getColumnIndex("village_name"));
                            break;
                        }
                    } while (cursor.moveToNext());
                }
                if (cursor != null) cursor.close();
            }
            locationDetails.append(cityName);
            
            dbCity.close();
            
        } catch (Exception e) {
            e.printStackTrace();
            try {
                if (cursor != null) cursor.close();
                dbCity.close();
            } catch (Exception ignored) {}
            // Any exception discards the partial result and returns four N/A parts, after closing
            // the current cursor and the adapter.
            return "N/A / N/A / N/A / N/A";
        }
        
        return locationDetails.toString();
    }

    /**
     * Inflates menu_edit, which supplies the action_edit item handled below.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_edit, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * The up arrow closes the screen; edit opens the form for the loaded record and is consumed
     * even when the record is null.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else if (item.getItemId() == R.id.action_edit) {
            // Open the edit screen for the loaded voter
            if(voter!=null)
            {
                // Sends the keys the edit screen needs to locate the same record, most of them
                // taken from the loaded bean instead of the original extras.
                Intent intent=new Intent(this,ActivityAddVoterDetails.class);
                intent.putExtra("TABLEID",TABLEID);
                intent.putExtra("ACNO",voter.getACNO());
                intent.putExtra("PARTNO",voter.getPART_NO());
                intent.putExtra("SRNO",voter.getSRNO());
                intent.putExtra("SRNO_IN_WARD",SR1);
                intent.putExtra("IDCARD",voter.getIDCARD_ID());
                intent.putExtra("BOOTHNO",voter.getBOOTH_NO());
                intent.putExtra("SECTION",voter.getSECTION_ID());
                intent.putExtra("HOUSE",voter.getHouse());
                // The position is always 0 here, since this screen opens a single record and not a
                // list row.
                intent.putExtra("POSITION",0);
                // These flags start the edit screen as a separate task, so a new instance can open
                // even if one is already running.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                startActivity(intent);
            }

         
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Closes the three adapters opened or created in onCreate, each guarded by a null check.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // One try covers all three closes, so an exception from an earlier close skips the later
        // ones.
        try {
            if (dbAdapter != null) {
                dbAdapter.close();
            }
            if (castAdapter != null) {
                castAdapter.close();
            }
            if (dbCity != null) {
                dbCity.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Set from the "SRNO" extra in onCreate and used for the record lookup.
     */
    String SRNO;
    /**
     * Holds the "SRNO1" extra until the edit action forwards it.
     */
    String SR1;
    /**
     * Passed through unchanged to the edit screen; this screen does not use it otherwise.
     */
    private String TABLEID;
}
