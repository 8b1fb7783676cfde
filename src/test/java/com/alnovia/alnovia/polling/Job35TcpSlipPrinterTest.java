package com.alnovia.alnovia.polling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import BriraVel.mylibrary.BPTcpClient;
import BriraVel.mylibrary.BriraVel_2;

/**
 * Job 35: the legacy slip image goes to a network (TCP) thermal printer as one ESC/POS raster
 * command. The printer address comes from the setting briravel.printer.ip, here a printer
 * stand-in listening on this machine's port 9100, which records the bytes it receives.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Job35TcpSlipPrinterTest {

    private BPTcpClient client;

    @After
    public void tearDown() {
        if (client != null) {
            client.disconnect();
        }
        System.clearProperty("briravel.printer.ip");
    }

    @Test
    public void printsTheSlipImageAsARasterCommand() throws Exception {
        try (ServerSocket printer = new ServerSocket(9100, 1, InetAddress.getLoopbackAddress())) {
            System.setProperty("briravel.printer.ip", "127.0.0.1");
            client = new BPTcpClient(null);
            client.connect();
            Socket connection = printer.accept();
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
            slipPrinter.printImage(slip, 1);

            byte[] expected = {0x1B, 'a', 1, 0x1D, 0x76, 0x30, 0, 2, 0, 2, 0, (byte) 0xFF, 0, (byte) 0xFF, 0};
            connection.setSoTimeout(10000);
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream received = new ByteArrayOutputStream();
            byte[] buffer = new byte[64];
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
        }
    }
}
