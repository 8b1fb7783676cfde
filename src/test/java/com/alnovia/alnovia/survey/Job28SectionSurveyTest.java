package com.alnovia.alnovia.survey;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.OtherConstants;
import com.alnovia.alnovia.managementnew.truevoter.beens.SectionAddressBeens;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.sectionAddress.ActivityUpdateSectionAddress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Job 28: a house block marked "Demolished" on the phone is pending upload; the refresh action of
 * ActivityUpdateSectionAddress sends it to Survey/section-v2, the server stores it and the block
 * is marked uploaded with the server's id.
 */
@RunWith(RobolectricTestRunner.class)
public class Job28SectionSurveyTest {

    private static SectionAddressBeens block(String secNo, String name, String status, String upload) {
        SectionAddressBeens b = new SectionAddressBeens();
        b.setAcNo("210");
        b.setPartNo("4");
        b.setSectionNo(secNo);
        b.setSec_name_e(name);
        b.setStatus(status);
        b.setUploadStatus(upload);
        return b;
    }

    @Test
    public void markedBlockIsUploadedAndMarked() {
        SurveySupport.startServer();
        String token = SurveySupport.signedInUser();
        DBAdapter db = DBAdapter.getInstance(SurveySupport.app()).open();
        // As DownloadSectionAddressService stores the downloaded blocks, then as the list marks one.
        db.updateSectionStatusNew(block("1", "Shivaji Nagar", null, "1"));
        db.updateSectionStatusNew(block("2", "Gandhi Chowk", null, "1"));
        SectionAddressBeens marked = block("2", null, "Demolished", "0");
        marked.setCreatedBy(SurveySupport.MOBILE);
        marked.setMobileNo(SurveySupport.MOBILE);
        db.updateSectionStatusNew(marked);
        assertEquals(1, db.getPendingUploadCount());
        assertEquals(1, db.getSectionAddressUpdateCount("210", "4"));
        ArrayList<SectionAddressBeens> part = db.getSectionAddressListNew("210", "4", "gandhi");
        assertEquals(1, part.size());
        assertEquals("Demolished", part.get(0).getStatus());

        OtherConstants.ACNO_new = 210;
        ActivityUpdateSectionAddress screen = Robolectric.buildActivity(ActivityUpdateSectionAddress.class).setup().get();
        screen.onOptionsItemSelected(new RoboMenuItem(R.id.action_refresh));
        SurveySupport.waitFor(() -> db.getPendingUploadCount() == 0);

        String serverId = db.getSectionAddressByPartNo("4").get(1).getServerId();
        assertTrue(serverId != null && !serverId.isEmpty() && !"0".equals(serverId));
        String rows = SurveySupport.call("GET", "Survey/section-v2/sync?AC=210&Part=4", null, token).toString();
        assertTrue(rows, rows.contains("Demolished"));
    }
}
