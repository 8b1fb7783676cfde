package com.alnovia.alnovia.voter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.Cursor;
import android.os.Looper;
import android.widget.ProgressBar;
import android.widget.Spinner;

import com.alnovia.alnovia.LegacyLogin;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.addrepresentative.beans.ZipBean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadPartWiseDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubs.server.StubServer;

/**
 * Job 11: the legacy candidate home's voter-list tile opens the download screen (VoterList_Activity)
 * on the app's states and union territories, Maharashtra preselected, and a district's assemblies;
 * a part of an assembly is downloaded there as a zip (GetPartWiseDetailsInZip gives its address),
 * unpacked into the folder ActivityPartsWise browses and read into VOTER_LIST.
 */
@RunWith(RobolectricTestRunner.class)
public class PartWiseZipDownloadTest {

    private static List<String> download(Activity activity, String ac, String part) throws Exception {
        List<String> outcomes = new ArrayList<>();
        DownloadPartWiseDetails.OnDetailsDownloadComplete listener = new DownloadPartWiseDetails.OnDetailsDownloadComplete() {
            public void downloadDetailsComplete() { outcomes.add("complete"); }
            public void downloadDetailsServerError() { outcomes.add("server error"); }
            public void downloadDetailsFailed() { outcomes.add("failed"); }
            public void downloadDetailsNoData() { outcomes.add("no data"); }
        };
        ZipBean zip = new ZipBean();
        zip.setAcno(Integer.parseInt(ac));
        new DownloadPartWiseDetails(activity, listener).downloadData(ac, part, "9876500001", "9876500001", "0",
                new ProgressBar(activity), zip);
        for (int i = 0; i < 300 && outcomes.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return outcomes;
    }

    @Test
    public void partZipIsUnpackedAndStoredAndAnEmptyAssemblyFails() throws Exception {
        StubServer.start();
        for (String[] v : new String[][]{{"PZW2150001", "Asha", "1"}, {"PZW2150002", "Ravi", "1"}, {"PZW2150003", "Mina", "2"}}) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("IDCARD_ID", v[0]);
            row.put("FNAME_E", v[1]);
            row.put("LNAME_E", "Kale");
            row.put("ACNO", "215");
            row.put("PART_NO", v[2]);
            StubServer.get().store().addVoter(row);
        }
        LegacyLogin.registered("9876511001", "Asha", "Patil", "userType", "3", "roleId", "2", "distId", "519",
                "localBodyType", "2", "localBodyId", "101", "wardNo", "7", "electionProgId", "1");
        Activity home = LegacyLogin.candidate("9876511001");
        home.findViewById(R.id.governmnt_UserDownloadVoterList_ImageView).performClick();
        Activity activity = LegacyLogin.next(home);
        Spinner states = activity.findViewById(R.id.selectstate_Spinner);
        assertEquals(37, states.getCount());
        assertEquals("S13 Maharashtra", states.getSelectedItem());
        LegacyLogin.pick(activity.findViewById(R.id.selectDistrict_Spinner), "5 Pune");
        Spinner assemblies = activity.findViewById(R.id.selectAssembly_Spinner);
        assertEquals("210 Hadapsar", assemblies.getItemAtPosition(assemblies.getCount() - 1));

        assertEquals(List.of("complete"), download(activity, "215", "1"));
        String[] files = new File(activity.getFilesDir(), "MH_AC_215").list();
        assertEquals(List.of("MH_AC_215_1.txt"), List.of(files));
        Cursor c = DBAdapter.getInstance(activity).getTablesData(DBAdapter.TABLE_NAME_VOTER_LIST);
        List<String> stored = new ArrayList<>();
        while (c.moveToNext()) {
            stored.add(c.getString(c.getColumnIndexOrThrow("IDCARD_ID")) + ":" + c.getString(c.getColumnIndexOrThrow("PART_NO")));
        }
        c.close();
        assertEquals(List.of("PZW2150001:1", "PZW2150002:1"), stored);

        // no voters of that assembly on the server: the zip can't be had
        assertEquals(List.of("failed"), download(activity, "216", "1"));
    }
}
