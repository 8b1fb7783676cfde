/*
 * Drives an officer from the government hub through the officer home and My profile to the staff
 * CSV upload screen, then picks a programme and a district and hands a CSV file back through the
 * file picker's result before submitting. The stub server's store, started first, is read back
 * afterwards to see what the upload kept. The login has to be registered before the hub is opened,
 * and each LegacyLogin.next call takes the screen the preceding tap opened, so the steps only hold
 * in this order.
 */
package com.alnovia.alnovia.officer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.alnovia.alnovia.HomeRoute;
import com.alnovia.alnovia.LegacyLogin;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.ActivityUploadStaffCSV;
import com.alnovia.alnovia.activities.GovernmentUserActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Job 48: the officer home's My profile offers "Upload staff CSV file": the officer picks an election
 * program and a district of his state, chooses the CSV of his juniors and submits; the server keeps
 * each staff row of the file and the screen closes.
 */
@RunWith(RobolectricTestRunner.class)
public class Job48StaffCsvTest {

    /**
     * The officer's mobile number serves both to log in and to pick out of the store only the rows
     * this officer sent, so rows from any other sender do not count.
     */
    private static final String OFFICER = "9876548301";

    @Test
    public void officerUploadsTheStaffCsvOfAProgramAndDistrict() throws Exception {
        stubs.server.Store store = OfficerSupport.startServer();
        LegacyLogin.registered(OFFICER, "Vijay", "Kulkarni", "userType", "2", "roleId", "5", "distId", "3",
                "localBodyType", "1", "localBodyId", "101", "wardNo", "4", "electionProgId", "27");
        GovernmentUserActivity hub = (GovernmentUserActivity) LegacyLogin.officer(OFFICER);
        hub.onItemClick(2);   // the officer home tile
        Activity officerHome = LegacyLogin.next(hub);
        HomeRoute.tap(officerHome.findViewById(R.id.linear_my_profile));
        Activity profiles = LegacyLogin.next(officerHome);
        // The profile screen's downloads have to end before its upload entry is tapped.
        LegacyLogin.downloadsEnded(profiles);
        HomeRoute.tap(profiles.findViewById(R.id.upload_csv));
        ActivityUploadStaffCSV upload = (ActivityUploadStaffCSV) LegacyLogin.next(profiles);

        LegacyLogin.pick(upload.findViewById(R.id.spinner_epid), "Council General Election 2026");
        LegacyLogin.pick(upload.findViewById(R.id.spinner_district), "Thane");
        // The file sits in the app's cache dir and holds a header line plus two staff rows, so
        // exactly two stored rows are expected.
        File csv = new File(upload.getCacheDir(), "juniors.csv");
        Files.writeString(csv.toPath(), "juniorName,juniorMobile_no,juniorRole\nRavi Jadhav,9876548311,7\nMeena Kale,9876548312,8\n");
        HomeRoute.tap(upload.findViewById(R.id.layout_browse));   // the picker answers with the chosen file
        // The browse tap started an activity for a result, and answering it with RESULT_OK and the
        // file's Uri hands the screen the file as if the user had chosen it.
        ShadowActivity.IntentForResult picker = shadowOf(upload).getNextStartedActivityForResult();
        shadowOf(upload).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(csv)));
        HomeRoute.tap(upload.findViewById(R.id.txtv_finish));
        OfficerSupport.waitFor(upload::isFinishing);

        // Stored rows are filtered on the sender's mobileNo field, so rows of other officers never
        // reach the size check.
        List<JsonObject> rows = store.records("staffCsv").stream()
                .filter(r -> OFFICER.equals(r.get("mobileNo").getAsString())).collect(Collectors.toList());
        assertEquals(2, rows.size());
        assertEquals("Ravi Jadhav", rows.get(0).get("juniorName").getAsString());
        assertEquals("9876548312", rows.get(1).get("juniorMobile_no").getAsString());
        // epid 27 and distId 3 match the picked programme and district, which are also the
        // electionProgId and distId the officer was registered with.
        assertEquals("27", rows.get(0).get("epid").getAsString());
        assertEquals("3", rows.get(0).get("distId").getAsString());
        // Every kept row, not just the first one, has to carry the same state code.
        assertTrue(rows.stream().allMatch(r -> "S13".equals(r.get("stateCd").getAsString())));
    }
}
