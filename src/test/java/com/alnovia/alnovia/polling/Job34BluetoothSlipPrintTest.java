package com.alnovia.alnovia.polling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.location.LocationManager;
import android.net.Uri;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.Settings.PollChitPdfSettingActivity;
import com.alnovia.alnovia.activities.ActivityMainSetting;
import com.alnovia.alnovia.registration.ProfileConstants;
import com.alnovia.alnovia.managementnew.newadvancefacility.Fragments.FragmentVoterList;
import com.alnovia.alnovia.managementnew.truevoter.beens.Countrybean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.dantsu.escposprinter.connection.bluetooth.BluetoothConnection;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.Set;

/**
 * Job 34: the print button of a voter row opens the slip dialog; printing asks for one of the
 * paired Bluetooth printers, connects to it and sends the slip as ESC/POS: a reset (ESC @), then
 * the slip lines as raster images (GS v 0), centred, then a paper feed.
 */
@RunWith(RobolectricTestRunner.class)
public class Job34BluetoothSlipPrintTest {

    @After
    public void forgetPrinter() {
        FragmentVoterList.escprinter = null;
        FragmentVoterList.connection = null;
    }

    @Test
    public void printsTheSlipOnThePairedPrinter() throws Exception {
        PollingSupport.startServer();
        PollingSupport.candidateSignedIn();
        PollingSupport.voter("MHP1000001", "Asha", "Kale", "F", 34, 1, 11, "3");
        shadowOf((android.app.Application) PollingSupport.app()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((LocationManager) PollingSupport.app().getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        BluetoothAdapter bluetooth = BluetoothAdapter.getDefaultAdapter();
        BluetoothDevice printer = bluetooth.getRemoteDevice("00:11:22:33:44:55");
        shadowOf(printer).setName("PT-210");
        shadowOf(bluetooth).setBondedDevices(Set.of(printer));

        FragmentVoterList list = PollingSupport.voterList();
        Countrybean voter = PollingSupport.row("MHP1000001", "Asha", "Kale", 1, null);
        try (Cursor c = PollingSupport.sql().rawQuery("SELECT TABLE_ID FROM " + DBAdapter.TABLE_NAME_VOTER_LIST + " WHERE IDCARD_ID=?",
                new String[]{"MHP1000001"})) {
            c.moveToFirst();
            voter.setTableid(c.getString(0));
        }
        list.onRecyclerButtonClicked(R.id.btn_print, voter, 0);
        PollingSupport.waitFor(() -> list.getParentFragmentManager().findFragmentByTag("PrintVoterSlipDialog") != null);
        androidx.fragment.app.DialogFragment slip = (androidx.fragment.app.DialogFragment)
                list.getParentFragmentManager().findFragmentByTag("PrintVoterSlipDialog");
        slip.requireDialog().findViewById(R.id.btnYes).performClick();

        AlertDialog choose = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("PT-210", choose.getListView().getAdapter().getItem(1).toString());
        shadowOf(choose).clickOnItem(1);

        // the printer end of the Bluetooth socket, read as the slip is sent
        PollingSupport.waitFor(() -> FragmentVoterList.connection != null && socket(FragmentVoterList.connection) != null);
        InputStream printerEnd = shadowOf(socket(FragmentVoterList.connection)).getOutputStreamSink();
        ByteArrayOutputStream received = new ByteArrayOutputStream();
        Thread reader = new Thread(() -> {
            byte[] buffer = new byte[4096];
            while (!Thread.currentThread().isInterrupted()) {
                try {
                    int n = printerEnd.read(buffer);
                    if (n > 0) synchronized (received) { received.write(buffer, 0, n); }
                } catch (IOException e) {
                    // the sending thread changed; more may come
                }
            }
        });
        reader.setDaemon(true);
        reader.start();
        PollingSupport.waitFor(() -> "Printed successfully".equals(ShadowToast.getTextOfLatestToast()));
        reader.interrupt();

        byte[] bytes;
        synchronized (received) { bytes = received.toByteArray(); }
        assertEquals(0x1B, bytes[0]);
        assertEquals('@', bytes[1]);
        assertTrue("a centred raster image", indexOf(bytes, new byte[]{0x1B, 'a', 1, 0x1D, 0x76, 0x30}) > 0);
        assertEquals(0x0A, bytes[bytes.length - 1]);
    }

    @Test
    public void withoutAPairedPrinterNothingIsAsked() {
        PollingSupport.startServer();
        PollingSupport.candidateSignedIn();
        shadowOf((android.app.Application) PollingSupport.app()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        FragmentVoterList list = PollingSupport.voterList();
        list.onRecyclerButtonClicked(R.id.btn_print, PollingSupport.row("MHP1000001", "Asha", "Kale", 1, null), 0);
        PollingSupport.waitFor(() -> list.getParentFragmentManager().findFragmentByTag("PrintVoterSlipDialog") != null);
        androidx.fragment.app.DialogFragment slip = (androidx.fragment.app.DialogFragment)
                list.getParentFragmentManager().findFragmentByTag("PrintVoterSlipDialog");

        slip.requireDialog().findViewById(R.id.btnYes).performClick();
        assertEquals("No paired thermal printer found", ShadowToast.getTextOfLatestToast());
        assertEquals("No thermal printer found",
                ((android.widget.TextView) slip.requireDialog().findViewById(R.id.tvPrinterStatus)).getText().toString());
        assertNull(FragmentVoterList.escprinter);
    }

    /** A long press on the settings' poll-chit row opens the chit layout; export takes the voters per page chosen, once a logo is picked. */
    @Test
    public void pollChitLayoutFromTheSettings() {
        PollingSupport.startServer();
        PollingSupport.candidateSignedIn();
        // an invite link made before, so the settings screen fetches no party details
        PollingSupport.app().getSharedPreferences(ProfileConstants.PROFILE_PREF, Context.MODE_PRIVATE).edit()
                .putString("share_url", "https://share.example/join?token=t1").commit();
        ActivityMainSetting settings = Robolectric.buildActivity(ActivityMainSetting.class).setup().get();
        settings.findViewById(R.id.btnPollChitPdfSetting).performLongClick();
        Intent opened = shadowOf(settings).getNextStartedActivity();
        assertEquals(PollChitPdfSettingActivity.class.getName(), opened.getComponent().getClassName());

        PollChitPdfSettingActivity chit = Robolectric.buildActivity(PollChitPdfSettingActivity.class, opened).setup().get();
        chit.findViewById(R.id.radio6Voter).performClick();
        chit.findViewById(R.id.btnExportPdf).performClick();
        assertEquals("Please upload logo image", ShadowToast.getTextOfLatestToast());
        chit.findViewById(R.id.layoutPartyLogo).performClick();
        shadowOf(chit).receiveResult(shadowOf(chit).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        chit.findViewById(R.id.btnExportPdf).performClick();
        assertEquals("Export PDF\nVoters/Page: 6", ShadowToast.getTextOfLatestToast());
    }

    private static BluetoothSocket socket(BluetoothConnection connection) {
        try {
            Field f = BluetoothConnection.class.getDeclaredField("socket");
            f.setAccessible(true);
            return (BluetoothSocket) f.get(connection);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static int indexOf(byte[] data, byte[] part) {
        outer:
        for (int i = 0; i + part.length <= data.length; i++) {
            for (int j = 0; j < part.length; j++) {
                if (data[i + j] != part[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
