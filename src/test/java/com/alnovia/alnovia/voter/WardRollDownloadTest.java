package com.alnovia.alnovia.voter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;

import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadVoterListWebService;
import com.alnovia.alnovia.managementnew.truevoter.xmlpullparser.VoterListXmlParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubs.server.StubServer;

/** Job 12: a ward's roll is fetched over SOAP (downloadfromWard) from the roll site and stored in VOTER_LIST. */
@RunWith(RobolectricTestRunner.class)
public class WardRollDownloadTest {

    private static final String LOCAL_BODY = "7101";

    @Before
    public void seedRoll() {
        StubServer.start();
        for (String[] v : new String[][]{{"WRD100001", "Asha", "Kale", "12"}, {"WRD100002", "Ravi", "Kale", "12"},
                {"WRD100003", "Mina", "Shinde", "13"}}) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("IDCARD_ID", v[0]);
            row.put("FNAME_E", v[1]);
            row.put("LNAME_E", v[2]);
            row.put("FULLNAME_E", v[1] + " " + v[2]);
            row.put("ACNO", "210");
            row.put("PART_NO", "4");
            row.put("SRNO", v[0].substring(7));
            row.put("ALLOCATED_WARD", v[3]);
            row.put("LOCAL_BODY_ID_ONE", LOCAL_BODY);
            StubServer.get().store().addVoter(row);
        }
        VoterListXmlParser.listUserProfileBeens.clear();
    }

    private int runDownload(Activity activity, String ward) throws Exception {
        List<Integer> results = new ArrayList<>();
        Handler handler = new Handler(Looper.getMainLooper(), msg -> results.add(msg.what) || true);
        new DownloadVoterListWebService(activity, activity, LOCAL_BODY, ward, "", 0, handler).execute("");
        for (int i = 0; i < 200 && results.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, results.size());
        return results.get(0);
    }

    @Test
    public void wardRollIsStoredAndAnEmptyWardReportsNoRecord() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        assertEquals(1, runDownload(activity, "12"));
        Cursor c = DBAdapter.getInstance(activity).getTablesData(DBAdapter.TABLE_NAME_VOTER_LIST);
        List<String> stored = new ArrayList<>();
        while (c.moveToNext()) {
            stored.add(c.getString(c.getColumnIndexOrThrow("IDCARD_ID")) + ":" + c.getString(c.getColumnIndexOrThrow("ALLOCATED_WARD")));
        }
        c.close();
        assertEquals(List.of("WRD100001:12", "WRD100002:12"), stored);
        assertEquals(2, VoterListXmlParser.listUserProfileBeens.size());
        assertEquals("Asha Kale", VoterListXmlParser.listUserProfileBeens.get(0).getFULLNAME_E());

        assertEquals(3, runDownload(activity, "99"));
        assertTrue(StubServer.get().store().requests().stream().anyMatch(r -> r.contains("/WebService/WebService1.asmx")));
    }
}
