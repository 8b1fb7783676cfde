package com.alnovia.alnovia.survey;

import android.database.Cursor;

import com.alnovia.alnovia.contactMatch.ContactManager;
import com.alnovia.alnovia.contactMatch.MatchingEngine;
import com.alnovia.alnovia.contactMatch.Apis.UploadSmartchMatch;
import com.alnovia.alnovia.managementnew.truevoter.beens.Countrybean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Job 29: a phone contact is matched to voters (by number, and by name through the full-text
 * index), the proposals wait for review, the user links one (as SmartMatchActivity does) and
 * UploadSmartchMatch sends the link to Survey/pending-contact-matches.
 */
@RunWith(RobolectricTestRunner.class)
public class Job29ContactMatchTest {

    @Test
    public void contactIsMatchedLinkedAndUploaded() {
        SurveySupport.startServer();
        String token = SurveySupport.signedInUser();
        DBAdapter db = SurveySupport.voters();
        db.createPendingMatchesTable();

        // What ContactMatchWorker reads: the ward's voters with their numbers, and name matches.
        List<Countrybean> ward = db.getnotesviewFieldsByWard("7", "210", "0");
        assertEquals(4, ward.size());
        assertEquals(1, db.searchVotersByPhone("+91 98220 00011").size());
        List<Countrybean> byName = db.searchVotersByNameFTSContact("kale*", "7", "210", "0");
        assertEquals(2, byName.size());

        ContactManager.Contact contact = new ContactManager.Contact("c1", "Ravi Kale", "9822000099");
        List<MatchingEngine.Match> smart = new ArrayList<>();
        for (Countrybean v : byName) {
            smart.add(new MatchingEngine.Match(contact, v, 60, "Partial Match", 1, "", "Asha Patil", SurveySupport.MOBILE, v.getColor()));
        }
        db.savePendingMatchesIncremental(Collections.emptyList(), smart);
        assertEquals(1, db.getPendingMatchCount());
        assertEquals(Collections.singletonList("c1"), db.getDistinctPendingContactIds());
        assertEquals(2, db.getPendingMatchesForContact("c1").size());

        db.updatePendingSmartMatchesIncremental("MHV0000012", "c1", "मित्र", "1");
        assertEquals(0, db.getPendingMatchCount());
        Cursor mapped = db.getTotalMappedCount("0");
        mapped.moveToFirst();
        assertEquals(1, mapped.getInt(0));
        mapped.close();

        boolean[] done = new boolean[1];
        new UploadSmartchMatch(SurveySupport.app(), new UploadSmartchMatch.OnSmartMatch() {
            @Override
            public void OnSmartMatchSuccessfully() {
                done[0] = true;
            }

            @Override
            public void OnSmartMatchFailed() {
                throw new AssertionError("upload failed");
            }
        }).syncPendingMatches();
        SurveySupport.waitFor(() -> done[0]);
        assertTrue(db.getUploadPendingMatches().isEmpty());
        String rows = SurveySupport.call("GET", "Survey/pending-contact-matches/sync?AC=210", null, token).toString();
        assertTrue(rows, rows.contains("MHV0000012") && rows.contains("9822000099"));
    }
}
