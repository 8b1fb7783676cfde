/*
 * Robolectric tests of the voter-slip dialog on the home's voter list. The first test pairs a
 * single printer and drives the dialog through to the printer chooser. It then drains the shadow
 * Bluetooth socket on a background thread while the app writes, and checks the ESC/POS framing of
 * the bytes that arrived. The second test cancels the edit dialog while its save request is still
 * pending and checks that the late answer does not bring the dialog back. Both tests go through
 * the static printer fields of FragmentVoterList, which the @After method clears after each test.
 */
package com.alnovia.alnovia.polling;

import static com.alnovia.alnovia.start.StartSupport.app;
import static com.alnovia.alnovia.start.StartSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.alnovia.alnovia.HomeRoute;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.ActivityNewHome;
import com.alnovia.alnovia.managementnew.newadvancefacility.Fragments.FragmentVoterList;
import com.dantsu.escposprinter.connection.bluetooth.BluetoothConnection;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.Set;

/**
 * Job 34: a voter ticked on the home's Voter list page and the quick-action sheet's Voter Slip
 * open the slip dialog; printing asks for one of the paired Bluetooth printers, connects to it
 * and sends the slip as ESC/POS: a reset (ESC @), then the slip lines as raster images (GS v 0),
 * centred, then a paper feed.
 */
@RunWith(RobolectricTestRunner.class)
public class Job34BluetoothSlipPrintTest {

    /**
     * The printer fields are static, so they outlive the fragment. A connection left from one test
     * would make the next test's wait for a non-null connection pass at once, against the wrong
     * socket.
     */
    @After
    public void forgetPrinter() {
        FragmentVoterList.escprinter = null;
        FragmentVoterList.connection = null;
    }

    @Test
    public void printsTheSlipOfTheTickedVoter() {
        ActivityNewHome home = HomeRoute.candidateHome("9876500341");
        // Bluetooth and location permissions are granted, and the GPS provider is enabled, before
        // printing starts, so the print path does not stop to ask for them.
        shadowOf((android.app.Application) app()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        BluetoothAdapter bluetooth = BluetoothAdapter.getDefaultAdapter();
        BluetoothDevice printer = bluetooth.getRemoteDevice("00:11:22:33:44:55");
        shadowOf(printer).setName("PT-210");
        // The bonded set holds only this device, so the chooser offers only this printer by name.
        shadowOf(bluetooth).setBondedDevices(Set.of(printer));

        FragmentVoterList list = HomeRoute.selectVoters(home, "SMP1000003");
        HomeRoute.tap(list.requireView().findViewById(R.id.action_slip));
        DialogFragment[] slip = new DialogFragment[1];
        // The one-element array lets the lambda keep the fragment it found. The fragment can be
        // registered before its dialog exists, so both must be present before the test clicks
        // inside it.
        waitFor(() -> (slip[0] = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("PrintVoterSlipDialog")) != null
                && slip[0].getDialog() != null);
        slip[0].requireDialog().findViewById(R.id.btnYes).performClick();

        AlertDialog choose = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // The printer is expected at position 1 of the chooser's list rather than 0, and the click
        // below uses the same position.
        assertEquals("PT-210", choose.getListView().getAdapter().getItem(1).toString());
        shadowOf(choose).clickOnItem(1);

        // the printer end of the Bluetooth socket, read as the slip is sent
        waitFor(() -> FragmentVoterList.connection != null && socket(FragmentVoterList.connection) != null);
        // The shadow socket's output sink yields, as a stream, whatever the app writes to the
        // socket.
        InputStream printerEnd = shadowOf(socket(FragmentVoterList.connection)).getOutputStreamSink();
        ByteArrayOutputStream received = new ByteArrayOutputStream();
        java.util.concurrent.atomic.AtomicBoolean done = new java.util.concurrent.atomic.AtomicBoolean();
        // The test reads on a separate thread so the app's writes are taken off the socket while
        // they happen. The done flag is only checked between reads, so a read that blocks is ended
        // by the interrupt below.
        Thread reader = new Thread(() -> {
            byte[] buffer = new byte[4096];
            while (!done.get()) {
                try {
                    int n = printerEnd.read(buffer);
                    // The test thread copies this buffer after the join, so writes and the final
                    // read share one lock.
                    if (n > 0) synchronized (received) { received.write(buffer, 0, n); }
                } catch (IOException e) {
                    // the sending thread changed; more may come
                }
            }
        });
        // As a daemon, a reader still blocked after the join times out cannot keep the JVM
        // running.
        reader.setDaemon(true);
        reader.start();
        waitFor(() -> "Printed successfully".equals(ShadowToast.getTextOfLatestToast()));
        // the reader has taken all that was sent before it stops
        waitFor(() -> {
            try {
                return printerEnd.available() == 0;
            } catch (IOException e) {
                return true;
            }
        });
        // The order matters: set the flag first, then interrupt to wake a blocked read, then wait
        // up to 10 s for the thread to finish.
        done.set(true);
        reader.interrupt();
        try {
            reader.join(10000);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }

        byte[] bytes;
        synchronized (received) { bytes = received.toByteArray(); }
        // A correct stream starts with the reset ESC @.
        assertEquals(0x1B, bytes[0]);
        assertEquals('@', bytes[1]);
        // ESC a 1 (centre) directly followed by GS v 0 must appear somewhere after the reset. An
        // index above 0 rules out a match at the very start.
        assertTrue("a centred raster image", indexOf(bytes, new byte[]{0x1B, 'a', 1, 0x1D, 0x76, 0x30}) > 0);
        // The last byte, LF, is the final paper feed.
        assertEquals(0x0A, bytes[bytes.length - 1]);
    }

    /** The slip's edit dialog cancelled while its save is on the way: the late answer leaves the gone dialog alone. */
    @Test
    public void editCancelledBeforeTheSaveAnswers() throws InterruptedException {
        ActivityNewHome home = HomeRoute.candidateHome("9876500342");
        FragmentVoterList list = HomeRoute.selectVoters(home, "SMP1000003");
        HomeRoute.tap(list.requireView().findViewById(R.id.action_slip));
        DialogFragment[] slip = new DialogFragment[1];
        waitFor(() -> (slip[0] = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("PrintVoterSlipDialog")) != null
                && slip[0].getDialog() != null);
        // The edit dialog opens as a child fragment of the slip dialog, so it is found through the
        // child fragment manager after the looper runs.
        slip[0].requireDialog().findViewById(R.id.btnEdit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment edit = (DialogFragment) slip[0].getChildFragmentManager().findFragmentByTag("EditVoterDialog");
        ((EditText) edit.requireDialog().findViewById(R.id.etCandidate1)).setText("Anita Pawar");
        edit.requireDialog().findViewById(R.id.btnYes).performClick();
        // Cancel is clicked immediately after Yes, so the dialog is dismissed before the save's
        // response comes back.
        edit.requireDialog().findViewById(R.id.btnCancel).performClick();

        // This passes once the stub server has stored the edited name, which means the save
        // request did arrive.
        waitFor(() -> stubs.server.StubServer.get().store().records("candidateDetails").stream()
                .anyMatch(r -> "Anita Pawar".equals(r.get("candidate1").getAsString())));
        // The main looper keeps running for 3 s so the late response callback has time to run
        // against the dismissed dialog.
        for (long end = System.currentTimeMillis() + 3000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertNull(slip[0].getChildFragmentManager().findFragmentByTag("EditVoterDialog"));
    }

    /**
     * Reads the library connection's private socket field. It returns null until a connection is
     * made, and a reflection failure becomes an AssertionError.
     */
    private static BluetoothSocket socket(BluetoothConnection connection) {
        try {
            Field f = BluetoothConnection.class.getDeclaredField("socket");
            f.setAccessible(true);
            return (BluetoothSocket) f.get(connection);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * A naive search that returns the first index at which part occurs, or -1 if it does not. For
     * example, with data {1,2,3} and part {2,3}, i=0 fails at j=0 and i=1 matches, giving 1.
     */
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
