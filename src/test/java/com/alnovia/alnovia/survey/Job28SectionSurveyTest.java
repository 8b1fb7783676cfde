package com.alnovia.alnovia.survey;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.HomeRoute;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.ActivityNewHome;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.sectionAddress.ActivityUpdateSectionAddress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import sharedprefrences.SharedClass;

import static com.alnovia.alnovia.start.StartSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 28: from the home's dashboard, the team menu's section-address survey lists the house blocks
 * the ward download brought; one marked "Bogus" on its row is sent to Survey/section-v2 at once,
 * the server stores it and the block is marked uploaded with the server's id.
 */
@RunWith(RobolectricTestRunner.class)
public class Job28SectionSurveyTest {

    /** Marks the list's first block Bogus and waits for its upload. */
    private static DBAdapter markFirstBogus(RecyclerView blocks) {
        SurveySupport.tapInList(blocks, R.id.btn_status, null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_bogus).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_next).performClick();
        DBAdapter db = DBAdapter.getInstance(app()).open();
        waitFor(() -> db.getPendingUploadCount() == 0 && !ShadowDialog.getLatestDialog().isShowing());
        return db;
    }

    @Test
    public void markedBlockIsUploadedAndMarked() {
        ActivityNewHome home = HomeRoute.candidateHome("9876501828");
        ActivityUpdateSectionAddress screen = HomeRoute.teamModule(HomeRoute.teamMenu(home), R.string.section_address_survey);
        RecyclerView blocks = screen.findViewById(R.id.recycler_view);
        assertEquals(2, blocks.getAdapter().getItemCount());

        DBAdapter db = markFirstBogus(blocks);

        assertEquals(1, db.getSectionAddressUpdateCount("12", "1"));
        String serverId = db.getSectionAddressByPartNo("1").get(0).getServerId();
        assertTrue(serverId != null && !serverId.isEmpty() && !"0".equals(serverId));
        String rows = call("GET", "Survey/section-v2/sync?AC=12&Part=1", null, SurveySupport.token()).toString();
        assertTrue(rows, rows.contains("\"serverId\":" + serverId) && rows.contains("\"status\":\"9\""));
    }

    @Test
    public void searchShowsOnlyItsBlocksAndSubmitWaitsForTheWholePart() {
        ActivityNewHome home = HomeRoute.candidateHome("9876502828");
        ActivityUpdateSectionAddress screen = HomeRoute.teamModule(HomeRoute.teamMenu(home), R.string.section_address_survey);
        RecyclerView blocks = screen.findViewById(R.id.recycler_view);
        TextView count = screen.findViewById(R.id.txt_count);
        HomeRoute.laidOut(blocks, 0);   // the screen drawn: its part picker has reported part 1
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> screen.getWindow().getDecorView().findViewById(R.id.searchView) != null);
        SearchView search = screen.getWindow().getDecorView().findViewById(R.id.searchView);

        // a street of no block of this part: no row and a count of 0, not the part's 2 blocks
        search.setQuery("Temple", false);
        assertEquals("Total Count : 0", count.getText().toString());
        assertEquals(0, blocks.getAdapter().getItemCount());

        // the one Station Road block marked: 1 of the part's 2 blocks, so no Submit and the part is not done
        search.setQuery("Station", false);
        assertEquals("Total Count : 1", count.getText().toString());
        DBAdapter db = markFirstBogus(blocks);
        assertEquals(1, db.getSectionAddressUpdateCount("12", "1"));
        assertEquals(View.GONE, screen.findViewById(R.id.txtv_submit).getVisibility());
        assertFalse(new SharedClass(app()).getUpdateSection("1"));
    }
}
