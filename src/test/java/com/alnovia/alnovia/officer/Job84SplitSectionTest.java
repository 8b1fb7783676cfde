/*
 * Seeds one server section, opens its split screen from the section detail and submits it
 * unchanged. It then compares the local section list and the server's rows, and reopens the detail
 * to check the Split button is hidden. The section is seeded with status "1" and a building name,
 * and the expected results show that name copied onto both sub-sections.
 */
package com.alnovia.alnovia.officer;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.alnovia.alnovia.LegacyLogin;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.GovernmentUserActivity;
import com.alnovia.alnovia.activities.SectionDetailActivity;
import com.alnovia.alnovia.activities.SplitSectionAddressActivity;
import com.alnovia.alnovia.managementnew.truevoter.beens.SectionAddressBeens;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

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
        // Section 12 of ac 184, part 17, with 312 voters, is the only section of the part, so it
        // is row 0 on the dashboard.
        JsonObject onServer = OfficerModulesApi.addSection(store, "184", "17", "12", "Ganesh Colony", "312");
        onServer.addProperty("status", "1");
        onServer.addProperty("buildingName", "Shanti Apts");
        GovernmentUserActivity hub = OfficerSupport.officerHome("5");
        DBAdapter db = DBAdapter.getInstance(OfficerSupport.app());

        SectionDetailActivity detail = OfficerSupport.sectionDetail(OfficerSupport.sectionDashboard(hub, "184", "17"), 0);
        detail.findViewById(R.id.btn_Split).performClick();
        SplitSectionAddressActivity split = (SplitSectionAddressActivity) LegacyLogin.next(detail);
        // Submitting without editing any field is enough for the split to go through.
        split.findViewById(R.id.btn_Submit).performClick();
        // The toast text is matched character for character, including the trailing space.
        OfficerSupport.waitFor(() -> "Section Splitted Sucessfully ".equals(ShadowToast.getTextOfLatestToast()));

        List<String> local = new ArrayList<>();
        for (SectionAddressBeens b : db.getSectionAddressList1("184", "17")) {
            local.add(b.getSectionNo() + "/" + b.getNewSectionNo() + "/" + b.getStatus() + "/" + b.getBuildingName());
        }
        // Locally the parent keeps new number "12", and the sub-sections are "12-1" and "12-2".
        // All three carry status "2" and the parent's building name.
        assertEquals(List.of("12/12/2/Shanti Apts", "12/12-1/2/Shanti Apts", "12/12-2/2/Shanti Apts"), local);
        List<String> server = new ArrayList<>();
        for (JsonObject r : store.records("newSection")) if ("184".equals(r.get("acNo").getAsString())) server.add(r.get("newSectionNo").getAsString() + "/" + r.get("status").getAsString());
        // On the server the parent's newSectionNo stays empty, unlike its local "12", while the
        // two sub-sections match the local ones.
        assertEquals(List.of("/2", "12-1/2", "12-2/2"), server);

        // a section already split offers no split again
        detail = OfficerSupport.sectionDetail(OfficerSupport.sectionDashboard(hub, "184", "17"), 0);
        // The detail is reopened from a fresh dashboard so it reflects the stored split status.
        assertEquals(View.GONE, detail.findViewById(R.id.btn_Split).getVisibility());
    }
}
