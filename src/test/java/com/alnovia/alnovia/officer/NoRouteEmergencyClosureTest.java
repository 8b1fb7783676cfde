/*
 * Stores an emergency report locally for a signed-in officer of designation "14". It opens
 * EmegencyReport and follows its menu item to EmergencyServicesReport, then taps the first report
 * and confirms the dialog. It then waits until the stub server holds a new closure record and an
 * SMS has been sent. Last, it checks that the closure carries the report's fields and that the
 * local report took back the server's id and closed date.
 */
package com.alnovia.alnovia.officer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.telephony.SmsManager;
import android.widget.ListView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.EmegencyReport;
import com.alnovia.alnovia.activities.EmergencyServicesReport;
import com.alnovia.alnovia.managementnew.truevoter.beens.EmergencyServicesModel;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The emergency report's "Close emergency services" menu item (election day) opens
 * EmergencyServicesReport; an officer of designation 14 closes a stored report: the server gets the
 * closure, the report keeps the server's id and the reporter is texted.
 */
@RunWith(RobolectricTestRunner.class)
public class NoRouteEmergencyClosureTest {

    @Test
    public void officerClosesAStoredEmergencyReport() {
        stubs.server.Store store = OfficerSupport.startServer();
        // The closure count is taken before anything runs, so the wait below accepts only a record
        // added by this test.
        int before = store.records("emergencyServiceClosure").size();
        DBAdapter db = OfficerSupport.officerSignedIn("14");
        EmergencyServicesModel report = new EmergencyServicesModel();
        report.setEmergencyservicesid(3);
        report.setEmergencyservicesname("Ambulance");
        report.setWardNo("4");
        report.setBoothNo("12");
        report.setRemark("NREC voter fainted in queue");
        report.setUserno("9876500291");
        // The report is inserted straight into the local database, so the list screen shows it
        // without any download.
        db.insertEmergencyDataReport1(report);

        EmegencyReport host = Robolectric.buildActivity(EmegencyReport.class).setup().get();
        shadowOf(host).clickMenuItem(R.id.action_emergencyReport);
        Intent open = shadowOf(host).getNextStartedActivity();
        assertEquals(EmergencyServicesReport.class.getName(), open.getComponent().getClassName());
        // The screen is built from the intent the menu item started, so it receives whatever
        // extras the host put in.
        EmergencyServicesReport screen = Robolectric.buildActivity(EmergencyServicesReport.class, open).setup().get();
        ListView list = screen.findViewById(R.id.serviceslist);
        // Tapping row 0 opens a dialog whose positive button, clicked next, starts the closure.
        list.performItemClick(list.getChildAt(0), 0, list.getItemIdAtPosition(0));
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The closure upload and the SMS may finish in either order, so both are awaited together.
        OfficerSupport.waitFor(() -> store.records("emergencyServiceClosure").size() > before
                && shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams() != null);
        // The newest closure record is taken as this test's.
        JsonObject sent = store.records("emergencyServiceClosure").get(store.records("emergencyServiceClosure").size() - 1);
        assertEquals("NREC voter fainted in queue", sent.get("remark").getAsString());
        assertEquals("Ambulance", sent.get("emergServiceName").getAsString());
        // The closure's localTableId leads back to the stored report, so the server must echo the
        // local row id.
        EmergencyServicesModel stored = db.getEmergencyServicesData(sent.get("localTableId").getAsInt());
        assertEquals(sent.get("id").getAsString(), stored.getServerId());
        assertEquals(sent.get("closedDate").getAsString(), stored.getClosedDate());
        // The text goes to the reporter's number stored on the report.
        assertEquals("9876500291", shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getDestinationAddress());
    }
}
