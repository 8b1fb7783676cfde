/*
 * Tests the legacy voter-slip path and the TCP printer client. The first test registers a
 * candidate through the legacy login and downloads a one-voter ward roll. It then checks that the
 * slip JPEG saved under the voter's name has dark pixels in a band, and reads the slip text sent
 * through a shadow Bluetooth socket. The second test listens on loopback port 9100 with a backlog
 * of 1, points the client at it through a system property, and compares the raster bytes exactly.
 * The third test times a stop and reconnect against that listener's full backlog. The client field
 * and the system property carry state between steps, and tearDown resets both.
 */
package com.alnovia.alnovia.polling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.alnovia.alnovia.LegacyLogin;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.dantsu.escposprinter.connection.bluetooth.BluetoothConnection;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import BriraVel.mylibrary.BPTcpClient;
import BriraVel.mylibrary.BriraVel_2;

/**
 * Job 35: the legacy slips. From the candidate login's advance facility, the voters checked go to
 * VoterSlip, which draws each slip (saved under the voter's name) and hands them to the Bluetooth
 * printer; a slip image, and text printed as an image, go to a network (TCP) thermal printer as
 * ESC/POS raster commands. The printer address comes from the setting briravel.printer.ip, here a
 * printer stand-in listening on this machine's port 9100, which records the bytes it receives.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Job35TcpSlipPrinterTest {

    /**
     * Kept in a field so tearDown can disconnect whatever client a test created, even after a
     * failed assertion.
     */
    private BPTcpClient client;

    @After
    public void tearDown() {
        if (client != null) {
            client.disconnect();
        }
        // System properties are global to the JVM, so the printer address is cleared to keep it
        // from reaching other tests.
        System.clearProperty("briravel.printer.ip");
    }

    @Test
    public void checkedVotersSlipsAreDrawnNamedAndPrinted() throws Exception {
        stubs.server.StubServer.start();
        Map<String, Object> voter = new LinkedHashMap<>();
        String[][] fields = {{"IDCARD_ID", "SLP3500001"}, {"FNAME_E", "Sarika"}, {"LNAME_E", "Wagh"}, {"FULLNAME_E", "Sarika Wagh"},
                {"FNAME_M", "Sarika"}, {"LNAME_M", "Wagh"}, {"ACNO", "35"}, {"PART_NO", "3"}, {"SERIALNO_INWARD", "1"},
                {"ALLOCATED_WARD", "35"}, {"LOCAL_BODY_ID_ONE", "7735"}, {"Election_ID", "7735"}};
        // The key/value pairs become one voter record. Its ward and local-body values match the
        // candidate registered below, so the ward download finds this voter.
        for (String[] f : fields) voter.put(f[0], f[1]);
        stubs.server.StubServer.get().store().addVoter(voter);
        // The registration details are given as alternating key and value arguments.
        LegacyLogin.registered("9876500735", "Nilesh", "Wagh", "userType", "3", "roleId", "2", "distId", "5", "localBodyType", "1",
                "localBodyId", "7735", "wardNo", "35", "electionProgId", "31");
        Activity home = LegacyLogin.candidate("9876500735");
        LegacyLogin.districtsDownloaded(home);
        // the ward's roll of the candidate's local body, downloaded on the voter-list search screen
        home.findViewById(R.id.linear_voterListSearch).performClick();
        Activity booth = LegacyLogin.next(home);
        LegacyLogin.pick(booth.findViewById(R.id.spBDistrict_Spinner), "Pune");
        ((EditText) booth.findViewById(R.id.wardNumberTxt)).setText("35");
        booth.findViewById(R.id.downloadVoterList_Button).performClick();
        // The download is finished once the local database holds exactly one voter for ward "35".
        PollingSupport.waitFor(() -> DBAdapter.getInstance(PollingSupport.app()).getVoterListCount("35") == 1);

        // Storage permissions let the slip files be written, and Bluetooth permissions let the
        // print screen connect.
        shadowOf((android.app.Application) PollingSupport.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        home.findViewById(R.id.advance_facilities).performClick();
        Activity facility = LegacyLogin.next(home);
        ((CheckBox) ((LinearLayout) facility.findViewById(R.id.linear_voter_list)).getChildAt(0).findViewById(R.id.checkBox1)).setChecked(true);
        facility.findViewById(R.id.send).performClick();
        Activity slips = LegacyLogin.next(facility);
        slips.findViewById(R.id.processing).performClick();
        // Processing writes the slips to this folder, and exactly one file is expected there,
        // named after the voter's full name.
        File[] saved = new File(slips.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "True Voter/Voter Slip").listFiles();
        assertTrue(saved != null && saved.length == 1);
        assertTrue(saved[0].getName(), saved[0].getName().startsWith("Sarika Wagh"));
        byte[] jpeg = java.nio.file.Files.readAllBytes(saved[0].toPath());
        Bitmap slip = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        // Scans the band y 480 to 559, x 0 to 299, which is 80 × 300 = 24,000 pixels. A pixel
        // whose red channel is below 100 counts as dark, and more than 50 dark pixels counts as
        // drawn text.
        int dark = 0;
        for (int y = 480; y < 560; y++) {
            for (int x = 0; x < 300; x++) if (Color.red(slip.getPixel(x, y)) < 100) dark++;
        }
        assertTrue("the voter's name is drawn", dark > 50);

        BluetoothAdapter bluetooth = BluetoothAdapter.getDefaultAdapter();
        BluetoothDevice printer = bluetooth.getRemoteDevice("00:11:22:33:44:55");
        shadowOf(printer).setName("PT-210");
        shadowOf(bluetooth).setBondedDevices(Set.of(printer));
        slips.findViewById(R.id.print).performClick();
        Activity printing = LegacyLogin.next(slips);
        // the printer end of the paired printer's link, read while the screen prints to it
        java.lang.reflect.Field found = printing.getClass().getDeclaredField("printers");
        found.setAccessible(true);
        BluetoothConnection link = ((BluetoothConnection[]) found.get(printing))[0].connect();
        java.lang.reflect.Field socket = BluetoothConnection.class.getDeclaredField("socket");
        socket.setAccessible(true);
        InputStream printerEnd = shadowOf((BluetoothSocket) socket.get(link)).getOutputStreamSink();
        ((ListView) ((ViewGroup) printing.findViewById(android.R.id.content)).getChildAt(0)).performItemClick(null, 0, 0);
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        // Keeps reading until at least 40 bytes have arrived and nothing more is waiting. The loop
        // also stops if the stream ends.
        for (int n; printed.size() < 40 || printerEnd.available() > 0; ) {
            if ((n = printerEnd.read(buffer)) < 0) break;
            printed.write(buffer, 0, n);
        }
        // ISO-8859-1 maps each byte to exactly one character, so the text search works on the raw
        // printer bytes.
        String text = printed.toString("ISO-8859-1");
        assertTrue(text, text.contains("VoterName- Sarika Wagh") && text.contains("EPIC No- SLP3500001"));
    }

    @Test
    public void printsTheSlipImageAsARasterCommand() throws Exception {
        // Listens only on loopback, with a backlog of 1. The try block closes the listener even
        // when an assertion fails.
        try (ServerSocket printer = new ServerSocket(9100, 1, InetAddress.getLoopbackAddress())) {
            System.setProperty("briravel.printer.ip", "127.0.0.1");
            client = new BPTcpClient(null);
            client.connect();
            Socket connection = printer.accept();
            // isConnected can lag behind accept, so it is polled for up to 10 s before the printer
            // object is asked for.
            long end = System.currentTimeMillis() + 10000;
            while (!client.isConnected() && System.currentTimeMillis() < end) {
                Thread.sleep(20);
            }
            BriraVel_2 slipPrinter = client.getBriraVel();
            assertNotNull("connected to the printer", slipPrinter);

            // A 16 x 2 slip: the left half black, the right half white.
            Bitmap slip = Bitmap.createBitmap(16, 2, Bitmap.Config.ARGB_8888);
            for (int y = 0; y < 2; y++) {
                for (int x = 0; x < 16; x++) {
                    slip.setPixel(x, y, x < 8 ? Color.BLACK : Color.WHITE);
                }
            }
            // The second argument to printImage is 1, the same value that follows ESC a in the
            // expected bytes.
            slipPrinter.printImage(slip, 1);

            // For the 16 × 2 bitmap above: ESC a 1, then GS v 0 with mode 0, then width 2 bytes
            // (16 / 8 pixels) as a low and high byte, then 2 rows as a low and high byte. Each row
            // is then FF for the eight black pixels and 00 for the eight white ones, which gives
            // 15 bytes in all.
            byte[] expected = {0x1B, 'a', 1, 0x1D, 0x76, 0x30, 0, 2, 0, 2, 0, (byte) 0xFF, 0, (byte) 0xFF, 0};
            // With a read timeout set, output that never comes fails the test instead of hanging
            // it.
            connection.setSoTimeout(10000);
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream received = new ByteArrayOutputStream();
            byte[] buffer = new byte[64];
            // Reads until at least the 15 expected bytes are in. The length check after the loop
            // then fails if a read brought in extra bytes.
            while (received.size() < expected.length) {
                int n = in.read(buffer);
                assertTrue("printer connection closed early", n > 0);
                received.write(buffer, 0, n);
            }
            byte[] bytes = received.toByteArray();
            assertEquals(expected.length, bytes.length);
            for (int i = 0; i < expected.length; i++) {
                assertEquals("byte " + i, expected[i], bytes[i]);
            }

            // Text printed as an image, with its size and options, goes over the same link.
            slipPrinter.printTextAsImage("Sarika Wagh", 28f, 1, 1);
            // The buffer is emptied so the text image's bytes start at index 0. Only its first
            // three bytes, the GS v 0 command, are checked.
            received.reset();
            while (received.size() < 3) {
                int n = in.read(buffer);
                assertTrue("printer connection closed early", n > 0);
                received.write(buffer, 0, n);
            }
            bytes = received.toByteArray();
            assertEquals("GS v 0", List.of((byte) 0x1D, (byte) 0x76, (byte) 0x30), List.of(bytes[0], bytes[1], bytes[2]));
        }
    }

    /**
     * A client stopped and connected again keeps its new link when the old session's reader wakes
     * (its 5 s read timeout) while the new link is still being made: the printer is busy (its queue
     * of waiting connections is full) until just after that.
     */
    @Test
    public void aNewSessionOutlivesTheStoppedSessionsReader() throws Exception {
        try (ServerSocket printer = new ServerSocket(9100, 1, InetAddress.getLoopbackAddress())) {
            System.setProperty("briravel.printer.ip", "127.0.0.1");
            client = new BPTcpClient(null);
            client.connect();
            // The first connection is accepted and held, so the two sockets below fill the backlog
            // of 1 and leave the listener unable to take a new connection.
            Socket first = printer.accept();
            while (!client.isConnected()) {
                Thread.sleep(5);
            }
            long readerStarted = System.currentTimeMillis();
            Socket[] waiting = {new Socket(), new Socket()};
            for (Socket w : waiting) {
                w.connect(printer.getLocalSocketAddress(), 1000);
            }
            // At 3.5 s the old session's reader is still inside its 5 s read timeout when the
            // client is stopped and connects again. The new connect then waits on the full
            // listener.
            Thread.sleep(3500);
            client.stopClient();
            client.connect();
            // Sleeps until 5.5 s after the reader started, so the old reader's 5 s timeout has
            // passed while the new link is still pending. For example, if the reader started at t,
            // the queue is freed at t + 5.5 s.
            Thread.sleep(readerStarted + 5500 - System.currentTimeMillis());
            // Accepting and closing the two waiting connections frees the listener, so the
            // client's new connect can get through.
            for (Socket w : waiting) {
                printer.accept().close();
                w.close();
            }
            // Waits up to 4 s for the new link, then another 500 ms, so that a late teardown by
            // the old reader would show up as a disconnect in the final check.
            long end = System.currentTimeMillis() + 4000;
            while (!client.isConnected() && System.currentTimeMillis() < end) {
                Thread.sleep(20);
            }
            Thread.sleep(500);
            assertTrue("the new session is connected", client.isConnected());
            first.close();
        }
    }
}
