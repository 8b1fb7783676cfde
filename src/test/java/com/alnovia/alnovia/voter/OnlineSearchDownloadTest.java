package com.alnovia.alnovia.voter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.alnovia.alnovia.managementnew.truevoter.beens.SearchClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadEpicIdWiseData;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadNameWiseResult;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadNewLocalBodyIds;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import sec.maharashtra.appregistration.ElecionMasterAdepter;
import stubs.server.StubServer;

/**
 * Job 14's downloads on their own: the roll site's name and EPIC searches (GetVoterDetails,
 * GetVoterDetailsByIdCard) store the voters found in ASSEMBLY_SEARCH and report which outcome; the
 * local bodies of a district and type (Value/GetLocalBodyIds) fill the search screen's list.
 */
@RunWith(RobolectricTestRunner.class)
public class OnlineSearchDownloadTest {

    private final List<String> outcomes = new ArrayList<>();

    @Before
    public void seedRoll() {
        StubServer.start();
        if (StubServer.get().store().voters().stream().anyMatch(v -> v.has("IDCARD_ID") && v.get("IDCARD_ID").getAsString().equals("DLS3200001"))) {
            return;
        }
        for (String[] v : new String[][]{{"DLS3200001", "Asha", "Kale", "320", "8801"}, {"DLS3200002", "Ashok", "Kale", "320", "8802"},
                {"DLS3210001", "Asha", "Kale", "321", "8801"}}) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("IDCARD_ID", v[0]);
            row.put("FNAME_E", v[1]);
            row.put("LNAME_E", v[2]);
            row.put("ACNO", v[3]);
            row.put("LOCAL_BODY_ID_ONE", v[4]);
            row.put("LOCAL_BODY_NAME_ONE", v[4].equals("8801") ? "Khed" : "Alandi");
            row.put("District_ID", "5");
            row.put("LocalBodyType", "5");
            StubServer.get().store().addVoter(row);
        }
    }

    private void await() throws InterruptedException {
        for (int i = 0; i < 200 && outcomes.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static List<String> stored(Activity activity) {
        List<String> epics = new ArrayList<>();
        for (SearchClass s : DBAdapter.getInstance(activity).getAssemblySearch("")) {
            epics.add(s.getIDCARD_ID());
        }
        return epics;
    }

    private DownloadNameWiseResult.OnDetailsDownloadComplete byName() {
        return new DownloadNameWiseResult.OnDetailsDownloadComplete() {
            public void downloadNameDetailsComplete() { outcomes.add("complete"); }
            public void downloadNameDetailsNoData() { outcomes.add("no data"); }
            public void downloadNameDetailsFailed() { outcomes.add("failed"); }
            public void downloadServerError() { outcomes.add("server error"); }
        };
    }

    @Test
    public void nameSearchKeepsTheAssemblysVotersAndNarrowsToALocalBody() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        new DownloadNameWiseResult(activity, byName()).downloadData("Ash", "Kale", "5", "", "1", "320");
        await();
        assertEquals(List.of("complete"), outcomes);
        assertEquals(List.of("DLS3200001", "DLS3200002"), stored(activity));

        outcomes.clear();
        new DownloadNameWiseResult(activity, byName()).downloadData("Ash", "Kale", "5", "8802", "1", "320");
        await();
        assertEquals(List.of("DLS3200002"), stored(activity));

        outcomes.clear();
        new DownloadNameWiseResult(activity, byName()).downloadData("Zed", "Kale", "5", "", "1", "320");
        await();
        assertEquals(List.of("no data"), outcomes);
        assertEquals(List.of("DLS3200002"), stored(activity));
    }

    @Test
    public void epicSearchFindsTheVoterOfThatAssemblyOnly() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DownloadEpicIdWiseData.OnDetailsDownloadComplete listener = new DownloadEpicIdWiseData.OnDetailsDownloadComplete() {
            public void downloadDetailsComplete() { outcomes.add("complete"); }
            public void downloadDetailsNoData() { outcomes.add("no data"); }
            public void downloadDetailsFailed() { outcomes.add("failed"); }
            public void downloadIdServerError() { outcomes.add("server error"); }
        };

        new DownloadEpicIdWiseData(activity, listener).downloadData("320", "dls3200002", "5", "2");
        await();
        assertEquals(List.of("complete"), outcomes);
        assertEquals(List.of("DLS3200002"), stored(activity));

        outcomes.clear();
        new DownloadEpicIdWiseData(activity, listener).downloadData("321", "DLS3200002", "5", "2");
        await();
        assertEquals(List.of("no data"), outcomes);
    }

    @Test
    public void localBodiesOfADistrictAndTypeAreKeptWithTheirAssembly() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DownloadNewLocalBodyIds.OnLocalBodyIdDownloadComplete listener = new DownloadNewLocalBodyIds.OnLocalBodyIdDownloadComplete() {
            public void downloadLocalBodyIdComplete(String districtId, int type) { outcomes.add("complete " + districtId + "/" + type); }
            public void downloadLocalBodyIdNoData() { outcomes.add("no data"); }
            public void downloadLocalBodyIdFailed() { outcomes.add("failed"); }
        };

        new DownloadNewLocalBodyIds(activity, listener).downloadData("5", 5, "");
        await();
        assertEquals(List.of("complete 5/5"), outcomes);
        ElecionMasterAdepter master = new ElecionMasterAdepter(activity);
        assertEquals(List.of("8802-Alandi", "8801-Khed"), master.listOfElectionNames("5", "5"));
        assertEquals("320", master.getAssemblyID("5", "8802"));

        outcomes.clear();
        new DownloadNewLocalBodyIds(activity, listener).downloadData("5", 6, "");
        await();
        assertEquals(List.of("no data"), outcomes);
    }
}
