package com.alnovia.alnovia.officer;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.SplitSectionAddressActivity;
import com.alnovia.alnovia.managementnew.truevoter.beens.SectionAddressBeens;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import sec.maharashtra.appregistration.SharedValues;
import stubs.server.OfficerModulesApi;
import stubs.server.Store;

/**
 * Job 84: splitting one section of the control chart in two (the split screen as the section
 * detail screen opens it) stores the two sub-sections the server made and marks the parent split.
 */
@RunWith(RobolectricTestRunner.class)
public class Job84SplitSectionTest {

    @Test
    public void splitInTwoStoresTheServersSubSections() {
        Store store = OfficerSupport.startServer();
        DBAdapter db = OfficerSupport.officerSignedIn();
        JsonObject onServer = OfficerModulesApi.addSection(store, "184", "17", "12", "Ganesh Colony", "312");
        SectionAddressBeens parent = new SectionAddressBeens();
        parent.setServerId(onServer.get("id").getAsString());
        parent.setAcNo("184");
        parent.setPartNo("17");
        parent.setSectionNo("12");
        parent.setSectionAddress("Ganesh Colony");
        parent.setBuildingName("Shanti Apts");
        parent.setPincode("411001");
        db.insertSectionAddress(parent, 1);
        SharedValues prefs = new SharedValues(OfficerSupport.app());
        prefs.saveSharedPreference("acNumber", "184");
        prefs.saveSharedPreference("partNumber", "17");
        prefs.saveSharedPreference("SectionNo", "12");
        prefs.saveSharedPreference("SectionAddress", "Ganesh Colony");

        Intent in = new Intent(OfficerSupport.app(), SplitSectionAddressActivity.class)
                .putExtra("StatusFlag", "2").putExtra("OldSectionNoToWhichSplit", "12")
                .putExtra("localTableID", String.valueOf(db.getPrimaryId("184", "17", "12")))
                .putExtra("serverID", parent.getServerId()).putExtra("status", "1").putExtra("improveSection", "12");
        SplitSectionAddressActivity split = Robolectric.buildActivity(SplitSectionAddressActivity.class, in).setup().get();
        split.findViewById(R.id.btn_Submit).performClick();
        OfficerSupport.waitFor(() -> "Section Splitted Sucessfully ".equals(ShadowToast.getTextOfLatestToast()));

        List<String> local = new ArrayList<>();
        for (SectionAddressBeens b : db.getSectionAddressList1("184", "17")) {
            local.add(b.getSectionNo() + "/" + b.getNewSectionNo() + "/" + b.getStatus() + "/" + b.getBuildingName());
        }
        assertEquals(List.of("12/null/2/Shanti Apts", "12/12-1/2/Shanti Apts", "12/12-2/2/Shanti Apts"), local);
        List<String> server = new ArrayList<>();
        for (JsonObject r : store.records("newSection")) if ("184".equals(r.get("acNo").getAsString())) server.add(r.get("newSectionNo").getAsString() + "/" + r.get("status").getAsString());
        assertEquals(List.of("/2", "12-1/2", "12-2/2"), server);

        // a section already split is refused without a call
        Robolectric.buildActivity(SplitSectionAddressActivity.class, in.putExtra("status", "2")).setup().get()
                .findViewById(R.id.btn_Submit).performClick();
        assertEquals("Record Already Splited", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("/2", "12-1/2", "12-2/2"), server);
    }
}
