package com.alnovia.alnovia.candidate;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.DisqualifiedCandList;
import com.alnovia.alnovia.activities.DisqualifyCandidateDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

import stubs.server.CandidateExpenseApi;
import stubs.server.Store;

/**
 * Job 80: disqualification. DisqualificationHome opens DisqualifiedCandList for a programme, local
 * body and district; it lists the candidates whose nomination got a symbol there (only they can be
 * served a notice), not the rejected ones; a candidate opens his dashboard (DisqualifyCandidateDetails).
 */
@RunWith(RobolectricTestRunner.class)
public class Job80DisqualificationListTest {

    @Test
    public void listsTheCandidatesWithASymbol() {
        Store store = CandidateSupport.startServer();
        String lb = "180";
        CandidateExpenseApi.scrutinize(store, CandidateSupport.filed(store, "9876500801", "Meena", "4"), "A",
                CandidateSupport.EP, CandidateSupport.DISTRICT, lb);
        CandidateExpenseApi.scrutinize(store, CandidateSupport.filed(store, "9876500802", "Sunil", "4"), "R",
                CandidateSupport.EP, CandidateSupport.DISTRICT, lb);
        CandidateSupport.observerSignedIn();
        DisqualifiedCandList screen = Robolectric.buildActivity(DisqualifiedCandList.class,
                new Intent(CandidateSupport.app(), DisqualifiedCandList.class).putExtra("epid", CandidateSupport.EP)
                        .putExtra("localbodyid", lb).putExtra("distid", CandidateSupport.DISTRICT)).setup().get();
        ListView list = screen.findViewById(R.id.listCandidate);
        CandidateSupport.waitFor(() -> list.getAdapter() != null);

        assertEquals(1, list.getAdapter().getCount());
        HashMap<?, ?> row = (HashMap<?, ?>) list.getAdapter().getItem(0);
        assertEquals("Meena Jadhav", row.get("name"));
        assertEquals("9876500801", row.get("mobile"));

        View first = list.getAdapter().getView(0, null, list);
        first.performClick();
        Intent dashboard = shadowOf(screen).getNextStartedActivity();
        assertEquals(DisqualifyCandidateDetails.class.getName(), dashboard.getComponent().getClassName());
        assertEquals(row.get("uid"), dashboard.getStringExtra("uid"));
        assertEquals(CandidateSupport.EP, dashboard.getStringExtra("epid"));
    }
}
