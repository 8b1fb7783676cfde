/*
 * Writes the voters whose checkbox flag is set to a timestamped CSV file in the app's external
 * files directory and returns a content URI for that file. generateCsvFile filters the list and
 * gets a fresh file from createCsvFile. It writes a fixed header line, then one row per checked
 * voter from generateVoterCsvRow, and finally turns the file into a URI through FileProvider. Each
 * row mixes fields from the Countrybean with a record looked up in DBAdapter. Numeric codes in
 * that record become labels through resource arrays, DBAdapter lists or a built-in time table. The
 * adapter is opened once in the constructor and shared by every lookup; nothing in this class
 * closes it.
 */
package com.alnovia.alnovia.voterupdate;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.Countrybean;
import com.alnovia.alnovia.managementnew.truevoter.beens.VoterliostbeanNew;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class VoterCsvGenerator {
    private static final String TAG = "VoterCsvGenerator";
    /**
     * Used for resource arrays, the external files directory and the FileProvider authority, so it
     * must stay valid for as long as exports run.
     */
    private Context context;
    /**
     * Shared by every row and label lookup; it is already open when any export method runs,
     * because the constructor opens it.
     */
    private DBAdapter dbAdapter;

    public VoterCsvGenerator(Context context) {
        this.context = context;
        this.dbAdapter = DBAdapter.getInstance(context);
        // The adapter is opened here rather than per export, so a single instance can serve every
        // generateCsvFile call made on this object.
        this.dbAdapter.open();
    }

    /**
     * Generate CSV file for checked voters
     * @param selectedVoters List of all voters
     * @return Uri of the generated CSV file, or null if failed
     */
    public Uri generateCsvFile(ArrayList<Countrybean> selectedVoters) {
        // Callers must handle a null result, which is returned for missing input, for no checked
        // voters and for any file creation or write failure.
        if (selectedVoters == null || selectedVoters.isEmpty()) {
            Log.e(TAG, "No voters selected");
            return null;
        }

        // Filter checked voters
        ArrayList<Countrybean> checkedVoters = new ArrayList<>();
        for (Countrybean voter : selectedVoters) {
            // Only entries whose isBox flag is true are exported; for example, two checked voters
            // out of five give a header plus two rows.
            if (voter.isBox()) {
                checkedVoters.add(voter);
            }
        }

        if (checkedVoters.isEmpty()) {
            Log.e(TAG, "No voters checked");
            return null;
        }

        // A null here means the directory or file could not be created; the error is already
        // logged there, so it simply returns null.
        File csvFile = createCsvFile();
        if (csvFile == null) {
            return null;
        }

        // FileWriter writes with the platform default charset, which decides how the Marathi name
        // columns are encoded in the file.
        try (FileWriter writer = new FileWriter(csvFile)) {
            
            // Write CSV header
            writer.append(getCsvHeader());
            writer.append("\n");

            // Write voter data rows
            for (Countrybean voter : checkedVoters) {
                // Each call runs its own database query plus several label lookups, so export time
                // grows with the number of checked voters.
                writer.append(generateVoterCsvRow(voter));
                writer.append("\n");
            }

            writer.flush();
            writer.close();

            // Get URI for the file
            return FileProvider.getUriForFile(context, 
                    context.getPackageName() + ".provider", 
                    csvFile);

        } catch (IOException e) {
            Log.e(TAG, "Error writing CSV file", e);
            // Removes the half-written file so a failed export leaves nothing behind. Only
            // IOException is caught here; an IllegalArgumentException from FileProvider, thrown
            // when the path is outside the provider's configured paths, reaches the caller.
            csvFile.delete();
            return null;
        }
    }

    private File createCsvFile() {
        try {
            // Create a directory for CSV files
            File csvDir = new File(context.getExternalFilesDir(null), "voter_exports");
            // The result of mkdirs is not checked; if the directory is still missing,
            // createNewFile below throws IOException and null is returned.
            if (!csvDir.exists()) {
                csvDir.mkdirs();
            }

            // Create file with timestamp
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
            // The name has one-second resolution, so two exports within the same second map to the
            // same name; the existing file is then deleted and replaced.
            String fileName = "voters_" + timeStamp + ".csv";
            File csvFile = new File(csvDir, fileName);

            // Delete if exists
            if (csvFile.exists()) {
                csvFile.delete();
            }

            csvFile.createNewFile();
            return csvFile;

        } catch (IOException e) {
            Log.e(TAG, "Error creating CSV file", e);
            return null;
        }
    }

    private String getCsvHeader() {
        // Written once as the first line of the file; the column names are joined by commas with
        // no trailing comma.
        return "Sr No," +
               "AC No," +
               "Part No," +
               "Voter ID," +
               "Full Name (English)," +
               "Full Name (Marathi)," +
               "Father/Husband Name (English)," +
               "Father/Husband Name (Marathi)," +
               "Gender," +
               "Age," +
               "Date of Birth," +
               "Mobile Number," +
               "Ward No," +
               "Booth No," +
               "Section," +
               "House No," +
               "Serial No in Booth," +
               "Serial No in Ward," +
               "Color Status," +
               "Address," +
               "Mother Tongue," +
               "Religion," +
               "Caste Category," +
               "Sub Caste," +
               "Occupation," +
               "Qualification," +
               "Expected Voting Time," +
               "Pain Points," +
               "Happy Points," +
               "Location (Lat,Long)," +
               "Voter Status," +
               "Representative Name," +
               "Representative Mobile," +
               "Reward," +
               "Date of Marriage";
    }

    /**
     * Builds one comma-separated line. The database record is keyed by AC number, part number and
     * serial number. When no record is found, the columns taken from it fall back to NA, and Voter
     * Status becomes Residing.
     */
    private String generateVoterCsvRow(Countrybean voter) {
        StringBuilder row = new StringBuilder();

        // Get additional voter data from database
        VoterliostbeanNew voterDetails = dbAdapter.getdataforsearch2(
                voter.getACNOtext(), 
                voter.getPART_NO(), 
                voter.getSRNO());

        // Basic Info
        row.append(escapeCsv(voter.getSRNO())).append(",");
        row.append(escapeCsv(voter.getACNOtext())).append(",");
        row.append(escapeCsv(voter.getPART_NO())).append(",");
        row.append(escapeCsv(voter.getIDCARD_ID())).append(",");

        // Names
        String fullNameEng = ((voter.getFNAME_E() != null ? voter.getFNAME_E().trim() : "") + " " +
                             (voter.getLNAME_E() != null ? voter.getLNAME_E().trim() : "")).trim();
        // Each part is trimmed and then the joined string is trimmed again, so a first name alone
        // produces no trailing space; if both parts are null the cell is empty rather than NA.
        row.append(escapeCsv(fullNameEng)).append(",");

        String fullNameMar = ((voter.getFNAME_M() != null ? voter.getFNAME_M().trim() : "") + " " +
                             (voter.getLNAME_M() != null ? voter.getLNAME_M().trim() : "")).trim();
        row.append(escapeCsv(fullNameMar)).append(",");

        // Demographics
        row.append(escapeCsv(voter.getSEX() != null ? (voter.getSEX().equals("M") ? "Male" : 
                   voter.getSEX().equals("F") ? "Female" : "Other") : "NA")).append(",");
        // In the gender cell above, "M" and "F" become Male and Female, any other non-null code
        // becomes Other, and null becomes NA. Age passes through as stored, with NA only for null.
        row.append(escapeCsv(voter.getAGE() != null ? voter.getAGE() : "NA")).append(",");

        // DOB from additional data - Always add this field
        if (voterDetails != null && voterDetails.getDateofbirth() != null) {
            // Unlike mobile and address, an empty date of birth string is not replaced, so it
            // yields an empty cell instead of NA.
            row.append(escapeCsv(voterDetails.getDateofbirth())).append(",");
        } else {
            row.append("NA,");
        }

        // Mobile - Always add this field
        String mobile = voterDetails != null ? voterDetails.getVoterMobileNo() : null;
        // Both a missing record and an empty mobile value produce NA.
        row.append(escapeCsv(mobile != null && !mobile.isEmpty() ? mobile : "NA")).append(",");

        // Location
        row.append(escapeCsv(voter.getALLOCATED_WARD() != null ? voter.getALLOCATED_WARD() : "NA")).append(",");
        row.append(escapeCsv(voter.getBoothNo() != null ? voter.getBoothNo() : "NA")).append(",");
        row.append(escapeCsv(voter.getSection() != null ? voter.getSection() : "NA")).append(",");
        row.append(escapeCsv(voter.getHouse() != null ? voter.getHouse() : "NA")).append(",");
        row.append(escapeCsv(voter.getSrnoinbooth() != null ? voter.getSrnoinbooth() : "NA")).append(",");
        // These location columns fall back to NA only for null; empty strings become empty cells
        // through escapeCsv.
        row.append(escapeCsv(voter.getSERIALNO_INWARD() != null ? voter.getSERIALNO_INWARD() : "NA")).append(",");

        // Color Status
        String colorStatus = "Not Marked";
        // Codes "1" to "4" map to colour names; null or any other code keeps Not Marked.
        if (voter.getColor() != null) {
            switch (voter.getColor()) {
                case "1": colorStatus = "Green"; break;
                case "2": colorStatus = "Red"; break;
                case "3": colorStatus = "Yellow"; break;
                case "4": colorStatus = "Neutral"; break;
            }
        }
        row.append(escapeCsv(colorStatus)).append(",");

        // Address from additional data
        String address = voterDetails != null ? voterDetails.getAddress() : null;
        row.append(escapeCsv(address != null && !address.isEmpty() ? address : "NA")).append(",");

        // Mother Tongue
        String motherTongue = voterDetails != null ? voterDetails.getSelectedVoterLanguage() : null;
        row.append(escapeCsv(motherTongue != null && !motherTongue.isEmpty() ? motherTongue : "NA")).append(",");

        // Get names from resources
        String religionName = getReligionName(voterDetails != null ? voterDetails.getReligion() : null);
        // The religion and caste lookups return NA themselves for null, "0", out-of-range or
        // non-numeric ids.
        row.append(escapeCsv(religionName)).append(",");

        String casteCategoryName = getCasteCategoryName(voterDetails != null ? voterDetails.getCASTE() : null);
        row.append(escapeCsv(casteCategoryName)).append(",");

        // Occupation (get from database)
        String occupationName = getOccupationName(voterDetails != null ? voterDetails.getOccupation() : null);
        // Occupation and qualification re-read their whole list from the database on each call, so
        // each row queries it again.
        row.append(escapeCsv(occupationName)).append(",");

        // Qualification (get from database)
        String qualificationName = getQualificationName(voterDetails != null ? voterDetails.getQualification() : null);
        row.append(escapeCsv(qualificationName)).append(",");

        // Expected Voting Time
        String expectedTimeVotting = getExpectedVotingTime(voterDetails != null ? voterDetails.getExpectedTimeVotting() : null);
        // Unlike the resource lookups, id 0 is valid here and maps to the first slot.
        row.append(escapeCsv(expectedTimeVotting)).append(",");

        // Pain Points (resolve to actual point text)
        String painPointsText = getPainPointsDescription(voterDetails != null ? voterDetails.getPainPoint() : null);
        // Several ids can be stored in one field; the helper resolves each id and joins the
        // resulting texts.
        row.append(escapeCsv(painPointsText)).append(",");

        // Happy Points (resolve to actual point text)
        String happyPointsText = getHappyPointsDescription(voterDetails != null ? voterDetails.getHappyPoint() : null);
        row.append(escapeCsv(happyPointsText)).append(",");

        // Location from geo data
        String geoData = "";
        // Both coordinates must be non-null and non-empty; otherwise the cell is NA. Joining them
        // with a comma makes escapeCsv quote the value, so 1.5 and 2.5 become "1.5,2.5" in a
        // single cell.
        if (voterDetails != null && voterDetails.getLatitude() != null && voterDetails.getLongitude() != null 
            && !voterDetails.getLatitude().isEmpty() && !voterDetails.getLongitude().isEmpty()) {
            geoData = voterDetails.getLatitude() + "," + voterDetails.getLongitude();
        }
        row.append(escapeCsv(geoData.isEmpty() ? "NA" : geoData)).append(",");

        // Voter Status
        String statusText = "Residing";
        if (voterDetails != null) {
            // The status is an int; codes 2 to 5 have labels, while 1 or any unlisted code stays
            // Residing.
            switch (voterDetails.getVoter_status()) {
                case 2: statusText = "Shifted"; break;
                case 3: statusText = "Dead"; break;
                case 4: statusText = "Deleted"; break;
                case 5: statusText = "Bogus"; break;
            }
        }
        row.append(escapeCsv(statusText)).append(",");

        // Representative info
        String representativeName = voterDetails != null ? voterDetails.getRepresentativename() : null;
        row.append(escapeCsv(representativeName != null && !representativeName.isEmpty() ? representativeName : "NA")).append(",");

        // Reward
        String rewardId = voterDetails != null ? voterDetails.getRewardId() : null;
        // A reward id of "0" is treated the same as no reward and written as NA.
        row.append(escapeCsv(rewardId != null && !rewardId.isEmpty() && !rewardId.equals("0") ? rewardId : "NA")).append(",");

        // Date of Marriage - Always add this field
        String dom = voterDetails != null ? voterDetails.getDom() : null;
        // This is the last cell, so it gets no trailing comma; the caller adds the newline.
        row.append(escapeCsv(dom != null && !dom.isEmpty() ? dom : "NA"));

        return row.toString();
    }

    /**
     * Quotes a value the usual CSV way: inner quotes are doubled and the whole value is wrapped,
     * so a"b,c becomes "a""b,c". Null and empty values give an empty cell.
     */
    private String escapeCsv(String value) {
        if (value == null || value.isEmpty()) {
            return "";
        }
        
        // If value contains comma, quote, or newline, wrap in quotes and escape quotes
        if (value.contains(",") || value.contains("\"") || value.contains("\n")) {
            value = value.replace("\"", "\"\""); // Escape quotes
            return "\"" + value + "\"";
        }
        
        return value;
    }
    
    /**
     * The id is used directly as an array index. Index 0 and "0" both give NA, so "3" returns the
     * fourth entry only when the array has more than three entries. A non-numeric id throws
     * NumberFormatException, which is caught and logged, giving NA.
     */
    private String getReligionName(String religionId) {
        if (religionId == null || religionId.isEmpty() || religionId.equals("0")) {
            return "NA";
        }
        try {
            String[] religions = context.getResources().getStringArray(R.array.Religion);
            int id = Integer.parseInt(religionId);
            if (id > 0 && id < religions.length) {
                return religions[id];
            }
        } catch (Exception e) {
            Log.e(TAG, "Error getting religion name", e);
        }
        return "NA";
    }
    
    /**
     * Same index rules as getReligionName, applied to the cast_category resource array.
     */
    private String getCasteCategoryName(String casteCategoryId) {
        if (casteCategoryId == null || casteCategoryId.isEmpty() || casteCategoryId.equals("0")) {
            return "NA";
        }
        try {
            String[] categories = context.getResources().getStringArray(R.array.cast_category);
            int id = Integer.parseInt(casteCategoryId);
            if (id > 0 && id < categories.length) {
                return categories[id];
            }
        } catch (Exception e) {
            Log.e(TAG, "Error getting caste category name", e);
        }
        return "NA";
    }
    
    /**
     * Same index rules as the resource lookups, but the list comes from DBAdapter.getoccupation,
     * so position 0 is never returned.
     */
    private String getOccupationName(String occupationId) {
        if (occupationId == null || occupationId.isEmpty() || occupationId.equals("0")) {
            return "NA";
        }
        try {
            ArrayList<String> occupations = dbAdapter.getoccupation();
            int id = Integer.parseInt(occupationId);
            if (id > 0 && id < occupations.size()) {
                return occupations.get(id);
            }
        } catch (Exception e) {
            Log.e(TAG, "Error getting occupation name", e);
        }
        return "NA";
    }
    
    /**
     * Mirrors getOccupationName, using the list from DBAdapter.getqualification.
     */
    private String getQualificationName(String qualificationId) {
        if (qualificationId == null || qualificationId.isEmpty() || qualificationId.equals("0")) {
            return "NA";
        }
        try {
            ArrayList<String> qualifications = dbAdapter.getqualification();
            int id = Integer.parseInt(qualificationId);
            if (id > 0 && id < qualifications.size()) {
                return qualifications.get(id);
            }
        } catch (Exception e) {
            Log.e(TAG, "Error getting qualification name", e);
        }
        return "NA";
    }
    
    /**
     * The table has eleven slots, so "10" maps to Not Specific; negative ids or ids of 11 and
     * above give NA.
     */
    private String getExpectedVotingTime(String timeId) {
        if (timeId == null || timeId.isEmpty()) {
            return "NA";
        }
        String[] times = {"7 AM - 8 AM", "8 AM - 9 AM", "9 AM - 10 AM", "10 AM - 11 AM", 
                         "11 AM - 12 PM", "12 PM - 1 PM", "1 PM - 2 PM", "2 PM - 3 PM", 
                         "3 PM - 4 PM", "4 PM - 6 PM", "Not Specific"};
        try {
            int id = Integer.parseInt(timeId);
            if (id >= 0 && id < times.length) {
                return times[id];
            }
        } catch (Exception e) {
            Log.e(TAG, "Error getting expected voting time", e);
        }
        return "NA";
    }
    
    /**
     * The field holds ids separated by '#'. Each id is shifted up by one before being passed to
     * getPointBy with type "1", so "0#2" looks up points 1 and 3. The found texts are joined with
     * "; ". A token that does not parse, such as the empty first token of "#0", is logged and
     * skipped.
     */
    private String getPainPointsDescription(String painPointIds) {
        if (painPointIds == null || painPointIds.isEmpty()) {
            return "NA";
        }
        
        ArrayList<String> painPointTexts = new ArrayList<>();
        String[] ids = painPointIds.split("#");
        
        for (String id : ids) {
            try {
                int index = Integer.parseInt(id.trim()) + 1;
                String text = dbAdapter.getPointBy("1", String.valueOf(index));
                if (text != null && !text.isEmpty()) {
                    painPointTexts.add(text);
                }
            } catch (Exception e) {
                Log.e(TAG, "Error parsing pain point", e);
            }
        }
        
        return painPointTexts.isEmpty() ? "NA" : String.join("; ", painPointTexts);
    }
    
    /**
     * Same parsing and +1 shift as getPainPointsDescription, but queries getPointBy with type "2";
     * if no id resolves to text, the result is NA.
     */
    private String getHappyPointsDescription(String happyPointIds) {
        if (happyPointIds == null || happyPointIds.isEmpty()) {
            return "NA";
        }
        
        ArrayList<String> happyPointTexts = new ArrayList<>();
        String[] ids = happyPointIds.split("#");
        
        for (String id : ids) {
            try {
                int index = Integer.parseInt(id.trim()) + 1;
                String text = dbAdapter.getPointBy("2", String.valueOf(index));
                if (text != null && !text.isEmpty()) {
                    happyPointTexts.add(text);
                }
            } catch (Exception e) {
                Log.e(TAG, "Error parsing happy point", e);
            }
        }
        
        return happyPointTexts.isEmpty() ? "NA" : String.join("; ", happyPointTexts);
    }
}
