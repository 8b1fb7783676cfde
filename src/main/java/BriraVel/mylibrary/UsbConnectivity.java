/*
 * Locates a USB printer, asks for access to it and hands it out for printing, all through one
 * UsbController built with this object's Handler. Each connect variant first closes the
 * controller, then looks up a device by explicit ids, by ids parsed from a string, or by trying
 * the known-id table in order. Permission is requested when the controller reports none. The found
 * device is kept in dev, which getUsbPrinter wraps and disConnectPrinter releases after waiting
 * out the timing kept by a connmon instance.
 */
package BriraVel.mylibrary;

import android.app.Activity;
import android.hardware.usb.UsbDevice;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Finds an attached printer from a fixed vendor/product table and hands it out as a BriraVel_2.
 */
public class UsbConnectivity {
    private Activity mCurrentActivity = null;
    connmon m_conmon = null;
    UsbController usbCtrl = null;
    UsbDevice dev = null;
    /**
     * The no-argument Handler constructor binds to the Looper of the creating thread, so the
     * callback runs there. This handler is passed to UsbController, and a message with what 0
     * calls onUsbConnected on the Scrybe listener.
     */
    private final Handler mHandler = new Handler() {

        public void handleMessage(Message msg) {

            switch (msg.what) {

                case 0:
                    scrybeDeviceInterface.onUsbConnected();
                    break;
            }
        }
    };

    Scrybe scrybeDeviceInterface;

    public UsbConnectivity(Scrybe scrybeDeviceInterface, Activity activity) {
        this.scrybeDeviceInterface = scrybeDeviceInterface;
        this.mCurrentActivity = activity;

        usbCtrl = new UsbController(mCurrentActivity, this.mHandler);

        // Known printer vendor/product id pairs
        u_infor = new int[6][2];

        // Both table-scanning connect methods try these rows top to bottom, so earlier entries win
        // when several listed printers are attached.
        u_infor[0][0] = 0x1CBE;
        u_infor[0][1] = 0x0003;

        u_infor[1][0] = 0x4B43;
        u_infor[1][1] = 0x3830;

        u_infor[2][0] = 0x0483;
        u_infor[2][1] = 0x5840;

        u_infor[3][0] = 0x0493;
        u_infor[3][1] = 0x8760;

        u_infor[4][0] = 0x0416;
        u_infor[4][1] = 0x5011;

        u_infor[5][0] = 0x0416;
        u_infor[5][1] = 0xAABB;
    }


    /**
     * Returns true as soon as the device is found, whether or not permission was already held;
     * without permission it only asks for it. The controller is closed first, even when the lookup
     * then fails.
     */
    public boolean connectToPrinter(int vendor_id, int product_id) {
        usbCtrl.close();
        dev = usbCtrl.getDev(vendor_id, product_id);

        if (dev == null) {
            return false;
        } else {
            if (usbCtrl.isHasPermission(dev) == false) {
                usbCtrl.getPermission(dev);
            }
        }
        return true;
    }

    /**
     * The string is searched for decimal ids in the form mVendorId=1155,mProductId=22592. When
     * found, only that pair is tried; otherwise the known-id table is scanned. m_conmon is
     * replaced before the null checks, so it is reset even when false is returned.
     */
    public boolean connectToPrinter(String mac_address) {
        m_conmon = new connmon();
        if (usbCtrl == null || mac_address == null) {
            return false;
        }

        usbCtrl.close();

        // get vendor and product id from string
        int vendor_id = 0, product_id = 0;

        String input = mac_address;
        String patternString = "mVendorId=(\\d+),mProductId=(\\d+)";

        Pattern pattern = Pattern.compile(patternString);
        Matcher matcher = pattern.matcher(input);

        if (matcher.find()) {
            vendor_id = Integer.parseInt(matcher.group(1));
            product_id = Integer.parseInt(matcher.group(2));
        } else {
            vendor_id = -1;
            product_id = -1;
        }

        int[] valumem = new int[2];
        boolean ret2 = false;
        int i = 0;

        if (vendor_id != -1) {
            dev = usbCtrl.getDev(vendor_id, product_id);
            ret2 = dev != null;
            // Setting i to 6 skips the table loop, so a parsed pair that matches no device returns
            // false rather than falling back to the table.
            i = 6;
        }

        while (i < 6) {

            valumem = u_infor[i++];
            dev = usbCtrl.getDev(valumem[0], valumem[1]);

            if (dev != null) {
                ret2 = true;
                break;
            }
        }

        if (ret2 == false) {
            return false;
        } else {
            // When the table was scanned these print -1, not the ids of the matched entry.
            System.out.println("Vendor ID: " + vendor_id);
            System.out.println("Product ID: " + product_id);

            if (usbCtrl.isHasPermission(dev) == false) {
                usbCtrl.getPermission(dev);
            }
        }
        return true;
    }

    private int[][] u_infor;

    /**
     * Scans only the known-id table, and uses the first listed pair that has an attached device.
     */
    public boolean connectToPrinter() {
        m_conmon = new connmon();

        if (usbCtrl == null) {
            return false;
        } else {
            usbCtrl.close();
            boolean ret = false;
            int[] valumem2 = new int[2];
            int o = 0;


            while (o < 6) {

                valumem2 = u_infor[o++];
                dev = usbCtrl.getDev(valumem2[0], valumem2[1]);

                if (dev != null) {
                    ret = true;
                    break;
                }
            }

            if (ret == false) {
                return false;
            } else {
                if (usbCtrl.isHasPermission(dev) == false) {
                    usbCtrl.getPermission(dev);
                }
                return true;
            }
        }
    }

    /**
     * Blocks the calling thread, polling every 300 ms, until more than the connmon wait time has
     * passed since its recorded print start. It then pauses another 300 ms before closing. With no
     * device held, it returns false without closing and keeps m_conmon.
     */
    public boolean disConnectPrinter() throws IOException {
        // Wait until the disconnect delay after the last print has passed
        if (m_conmon != null) {
            long l1 = System.currentTimeMillis();
            long l2 = m_conmon.getPrint_start_time();
            long l3 = m_conmon.getDisc_wait_time();

            while ((l1 - l2) <= l3) {
                SystemClock.sleep(300L);
                l1 = System.currentTimeMillis();
            }
        }
        if (dev != null) {
            SystemClock.sleep(300L);
            usbCtrl.close();
            dev = null;
            m_conmon = null;
            return true;
        } else {
            return false;
        }
    }

    /**
     * Each call builds a new anonymous BriraVel_2 subclass around the current controller and
     * device, or returns null when either is missing.
     */
    public BriraVel_2 getUsbPrinter() {
        if (usbCtrl != null && dev != null) {
            BriraVel_2 printer = new BriraVel_2(usbCtrl, dev) {
            };
            return printer;
        } else {
            return null;
        }
    }

    /**
     * Appends a line to printerlib.txt under the relative path sdcard: a day/month/time stamp
     * directly followed by the message. A failure to create the file is prefixed to the message,
     * and write errors are only printed.
     */
    public void appendLog(String msg) {

        File z = new File("sdcard/printerlib.txt");
        if (!z.exists()) {
            try {
                z.createNewFile();
            } catch (IOException e1) {
                e1.printStackTrace();
                msg = "Ex4 = " + e1.toString() + msg;
            }
        }
        try {
            // BufferedWriter for performance, true to set append to file flag
            BufferedWriter buf = new BufferedWriter(new FileWriter(z, true));
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/HH:mm:ss:SS");
            String appendingstr = sdf.format(new Date());
            buf.append(appendingstr);
            buf.append(msg);
            buf.newLine();
            buf.close();

        } catch (IOException e) {
            e.printStackTrace();
        }
    }


}
