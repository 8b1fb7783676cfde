package com.alnovia.alnovia.publicvoter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.alnovia.alnovia.HomeRoute;
import com.alnovia.alnovia.LegacyLogin;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.CandidateReport;
import com.alnovia.alnovia.activities.DownloadCandidate;
import com.alnovia.alnovia.activities.HomePage;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.stream.Collectors;

import stubs.server.Store;

/**
 * A signed-in voter's candidate search (DownloadCandidate, the home page's
 * objection tile) is logged on the server (ElectionApi/addUserSearchLog) and lists his ward's candidates (the
 * objection screen's "Upload Objection" is Job68ObjectionOtpTest's).
 */
@RunWith(RobolectricTestRunner.class)
public class Job69CandidateSearchLogTest {

    /** The server's records of a kind whose key holds the value. */
    private static List<JsonObject> stored(Store store, String kind, String key, String value) {
        return store.records(kind).stream().filter(r -> r.has(key) && value.equals(r.get(key).getAsString())).collect(Collectors.toList());
    }

    /**
     * A voter of ward 69 of council 101, signed in, taps his home page's candidate search: the screen takes his
     * district and council from his profile (no pickers shown); he enters his ward and searches: the search is logged
     * and the ward's candidate listed.
     */
    @Test
    public void aSignedInVotersCandidateSearchIsLogged() {
        Store store = PublicVoterSupport.startServer();
        LegacyLogin.registered("9876506901", "Kiran", "Shinde", "userType", "3", "roleId", "2", "distId", "5", "localBodyType", "2",
                "localBodyId", "101", "wardNo", "69", "electionProgId", "31");
        HomePage home = PublicVoterSupport.signedIn("9876506900", "69");
        PublicVoterSupport.tap(home.findViewById(R.id.objection_ImageView));
        DownloadCandidate search = (DownloadCandidate) LegacyLogin.next(home);
        LegacyLogin.downloadsEnded(search);
        ((EditText) HomeRoute.sized(search.findViewById(R.id.wardnumber_EditText))).setText("69");
        HomeRoute.tap(search.findViewById(R.id.submitButton));

        PublicVoterSupport.waitFor(() -> !stored(store, "searchLog", "wardNo", "69").isEmpty());
        JsonObject log = stored(store, "searchLog", "wardNo", "69").get(0);
        assertEquals("downloadcandidate", log.get("searchedPage").getAsString());
        assertEquals("101", log.get("localBodyId").getAsString());
        assertEquals("5", log.get("distId").getAsString());
        assertTrue(LegacyLogin.next(search) instanceof CandidateReport);
    }
}
