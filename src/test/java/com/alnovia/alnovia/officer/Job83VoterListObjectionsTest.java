package com.alnovia.alnovia.officer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.GovernmentUserActivity;
import com.alnovia.alnovia.LegacyLogin;
import com.alnovia.alnovia.activities.OfficerDownloadVoterListObjection;
import com.alnovia.alnovia.activities.ShowDownloadedVoterListComplaintActivity;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import stubs.server.OfficerModulesApi;
import stubs.server.Store;

/**
 * Job 83: a ward officer (designation 22) downloads the voter-list objections filed for the
 * ward of his body and election program, keeps them on the phone and sees them by status.
 */
@RunWith(RobolectricTestRunner.class)
public class Job83VoterListObjectionsTest {

    @Test
    public void wardObjectionsAreDownloadedAndCountedByStatus() {
        Store store = OfficerSupport.startServer();
        GovernmentUserActivity hub = OfficerSupport.officerHome("22");
        DBAdapter db = DBAdapter.getInstance(OfficerSupport.app());
        OfficerModulesApi.fileObjection(store, "5", "3", "101", "4", "Sunita Pawar", "84", "7", "112", "Deleted voter", "0");
        OfficerModulesApi.fileObjection(store, "5", "3", "101", "4", "Ramesh Gore", "84", "7", "140", "Wrong ward", "1");
        OfficerModulesApi.fileObjection(store, "5", "3", "101", "9", "Other Ward", "84", "8", "3", "Wrong ward", "0");
        OfficerModulesApi.fileObjection(store, "5", "3", "202", "4", "Other Body", "84", "8", "4", "Wrong ward", "0");

        hub.onItemClick(9);   // the voter-list objections tile
        OfficerDownloadVoterListObjection screen = (OfficerDownloadVoterListObjection) LegacyLogin.next(hub);
        assertEquals("101-Sample Nagar Parishad", ((TextView) screen.findViewById(R.id.localbodynameTV)).getText().toString());
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        try {
            screen.findViewById(R.id.submitButton).performClick();
        } finally {
            // the screen sets a crash handler that ends the process; keep the test JVM's own
            Thread.setDefaultUncaughtExceptionHandler(handler);
        }
        OfficerSupport.waitFor(() -> {
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            return d != null && "Successfully Downloaded".equals(shadowOf(d).getMessage().toString());
        });
        assertEquals(2, db.getAllDownloadComplaintBeans().size());

        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShowDownloadedVoterListComplaintActivity list = (ShowDownloadedVoterListComplaintActivity) LegacyLogin.next(screen);
        ViewPager pager = list.findViewById(R.id.viewpager);
        assertEquals("Objection pending   (1)", pager.getAdapter().getPageTitle(0).toString());
        assertEquals("Objection Correct (1)", pager.getAdapter().getPageTitle(1).toString());
        assertEquals("Objection Wrong (0)", pager.getAdapter().getPageTitle(2).toString());
    }
}
