/*
 * Raises three general objections on the server: two for body 8301 and one for 8302. It then opens
 * the hub's general-objections tile, picks district, body type and body in the order the pickers
 * depend on, and submits. Once the "Successfully Downloaded" dialog is confirmed, the next
 * activity shows the objections in a RecyclerView. The list is laid out and each card is read into
 * one line. Only the two 8301 entries may appear, in filing order, so the other body's objection
 * must be left out.
 */
package com.alnovia.alnovia.officer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.HomeSteps;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.LegacyLogin;
import com.alnovia.alnovia.activities.GovernmentUserActivity;
import com.alnovia.alnovia.activities.OfficerDownloadObjection;
import com.alnovia.alnovia.activities.ShowDownloadedObjectionOfficerActivity;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;



import stubs.server.OfficerModulesApi;
import stubs.server.Store;

/**
 * Job 83: from the officer hub's "General objections" tile the officer downloads the general
 * objections raised in his local body and sees each one's author, text and figure.
 */
@RunWith(RobolectricTestRunner.class)
public class Job83GeneralObjectionsTest {

    @Test
    public void bodysGeneralObjectionsAreDownloadedAndShown() {
        Store store = OfficerSupport.startServer();
        GovernmentUserActivity hub = OfficerSupport.officerHome("5");
        LegacyLogin.districtsDownloaded(hub);
        // Body 8301 is offered under the same 2 that the objections below are raised with.
        LegacyLogin.localBodiesDownloaded(hub, 2, "8301", "Daund Municipal Council");   // the councils of Pune, from the search tile
        OfficerModulesApi.raiseGeneralObjection(store, "2", "8301", "Sunita Pawar", "Banners over the limit", "12000");
        OfficerModulesApi.raiseGeneralObjection(store, "2", "8301", "Ramesh Gore", "Rally costs not shown", "45000");
        // This objection belongs to body 8302 and must not reach the shown list.
        OfficerModulesApi.raiseGeneralObjection(store, "2", "8302", "Other Body", "Not this body", "1");

        hub.onItemClick(16);
        OfficerDownloadObjection screen = (OfficerDownloadObjection) LegacyLogin.next(hub);
        HomeSteps.assertPlainTexts(screen);
        // the body is chosen as the officer does: district, body type (Municipal Council), body (with no
        // body saved yet, their rows show; "Change local body" would hide them)
        LegacyLogin.pick(screen.findViewById(R.id.selectdistrict_Spinner), "Pune");
        LegacyLogin.pick(screen.findViewById(R.id.selectlocalBody_Spinner), "Municipal Council");
        // The body picker's entries read "id-name", so the label joins 8301 and the council's
        // name.
        LegacyLogin.pick(screen.findViewById(R.id.selectLocalBody_Name_Spinner), "8301-Daund Municipal Council");
        screen.findViewById(R.id.submitButton).performClick();
        // The submit downloads in the background, so the test polls for the confirmation dialog
        // instead of reading it at once.
        OfficerSupport.waitFor(() -> {
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            return d != null && "Successfully Downloaded".equals(shadowOf(d).getMessage().toString());
        });

        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling after the click lets the dismissal start the next activity before
        // LegacyLogin.next reads it.
        shadowOf(Looper.getMainLooper()).idle();
        ShowDownloadedObjectionOfficerActivity shown = (ShowDownloadedObjectionOfficerActivity) LegacyLogin.next(screen);
        RecyclerView grid = shown.findViewById(R.id.horizontal_recycler_view);
        // Measuring and laying out attaches the cards. getChildCount counts only attached cards,
        // so a card outside the 4000 px height would be missing from the string.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 4000);
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < grid.getChildCount(); i++) {
            View card = grid.getChildAt(i);
            // The views are found by their ids but hold the author, the objection text and the
            // figure, as the expected string shows.
            rows.append(((TextView) card.findViewById(R.id.jobIdTextView)).getText()).append(" | ")
                    .append(((TextView) card.findViewById(R.id.dateTextView)).getText()).append(" | ")
                    .append(((TextView) card.findViewById(R.id.messageTextView)).getText()).append('\n');
        }
        // Body 8301's two objections appear in the order they were raised; the 8302 one is absent.
        assertEquals("Sunita Pawar | Objection: Banners over the limit | Figure: 12000\n"
                + "Ramesh Gore | Objection: Rally costs not shown | Figure: 45000\n", rows.toString());
    }
}
