/*
 * Only one device is held open at a time. The connection, claimed interface, endpoint and owning
 * device are set together in open and cleared together in close. A caller finds the printer with
 * getDev and checks isHasPermission. If permission is missing, it calls getPermission and waits
 * for the handler's message before sending. sendByte opens the device on its first call and reuses
 * the connection while the same UsbDevice object is passed.
 */
package BriraVel.mylibrary;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.os.Build;
import android.os.Handler;

/**
 * A USB printer through the system's UsbManager: finds an attached device by vendor and product
 * id, asks the user's permission for it (message 0 to the handler once granted) and writes bytes
 * to its first bulk OUT endpoint.
 */
public class UsbController {

    private static final String ACTION_USB_PERMISSION = "BriraVel.mylibrary.USB_PERMISSION";
    /**
     * This limit applies to each packet handed to bulkTransfer, and a packet not accepted within
     * it ends the whole send.
     */
    private static final int TIMEOUT_MS = 3000;

    private final Activity activity;
    private final Handler handler;
    private final UsbManager usbManager;
    private UsbDeviceConnection connection;
    private UsbInterface usbInterface;
    private UsbEndpoint endpointOut;
    private UsbDevice openDevice;

    private final BroadcastReceiver permissionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Message 0 is sent only when permission is granted, so after a denial the handler
            // receives nothing.
            if (ACTION_USB_PERMISSION.equals(intent.getAction())
                    && intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {
                handler.sendEmptyMessage(0);
            }
        }
    };

    public UsbController(Activity activity, Handler handler) {
        this.activity = activity;
        this.handler = handler;
        this.usbManager = (UsbManager) activity.getSystemService(Context.USB_SERVICE);
        IntentFilter filter = new IntentFilter(ACTION_USB_PERMISSION);
        // The export flag exists from API 33, and with it the receiver takes only broadcasts from
        // this app, which is why getPermission gives its intent the app's package.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activity.registerReceiver(permissionReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            activity.registerReceiver(permissionReceiver, filter);
        }
    }

    /** The attached device with these ids, or null. */
    public UsbDevice getDev(int vendorId, int productId) {
        if (usbManager == null) {
            return null;
        }
        for (UsbDevice device : usbManager.getDeviceList().values()) {
            if (device.getVendorId() == vendorId && device.getProductId() == productId) {
                return device;
            }
        }
        return null;
    }

    public boolean isHasPermission(UsbDevice device) {
        return usbManager != null && usbManager.hasPermission(device);
    }

    public void getPermission(UsbDevice device) {
        Intent intent = new Intent(ACTION_USB_PERMISSION).setPackage(activity.getPackageName());
        // FLAG_MUTABLE lets the system fill in the permission result extras when it fires this
        // broadcast.
        PendingIntent pending = PendingIntent.getBroadcast(activity, 0, intent, PendingIntent.FLAG_MUTABLE);
        usbManager.requestPermission(device, pending);
    }

    /** Opens the device on first use and writes the bytes; nothing is sent without permission. */
    public void sendByte(byte[] bytes, UsbDevice device) {
        if (bytes == null || device == null || !isHasPermission(device)) {
            return;
        }
        // The device is compared by reference, so a different UsbDevice object, even for the same
        // printer, closes and reopens the connection.
        if (openDevice != device && !open(device)) {
            return;
        }
        int offset = 0;
        // Data goes out in packets of the endpoint's maximum size: 1000 bytes at 64 per packet are
        // 15 full packets and one of 40. The max with 1 keeps a zero size from stalling the loop.
        int chunk = Math.max(1, endpointOut.getMaxPacketSize());
        while (offset < bytes.length) {
            int length = Math.min(chunk, bytes.length - offset);
            byte[] part = new byte[length];
            System.arraycopy(bytes, offset, part, 0, length);
            // A negative result is a failed transfer, and the remaining bytes are dropped without
            // any error while the connection stays open.
            if (connection.bulkTransfer(endpointOut, part, length, TIMEOUT_MS) < 0) {
                return;
            }
            offset += length;
        }
    }

    private boolean open(UsbDevice device) {
        // Any earlier device is released first, so a failed open leaves nothing open and
        // openDevice null, and the next sendByte tries again.
        close();
        // The first bulk OUT endpoint found, scanning interfaces and then their endpoints in
        // order, decides which interface is claimed. A device without one returns false unopened.
        for (int i = 0; i < device.getInterfaceCount(); i++) {
            UsbInterface candidate = device.getInterface(i);
            for (int e = 0; e < candidate.getEndpointCount(); e++) {
                UsbEndpoint endpoint = candidate.getEndpoint(e);
                if (endpoint.getType() == UsbConstants.USB_ENDPOINT_XFER_BULK
                        && endpoint.getDirection() == UsbConstants.USB_DIR_OUT) {
                    UsbDeviceConnection opened = usbManager.openDevice(device);
                    if (opened == null) {
                        return false;
                    }
                    // Passing true detaches a kernel driver holding the interface. On failure the
                    // connection just opened is closed before giving up.
                    if (!opened.claimInterface(candidate, true)) {
                        opened.close();
                        return false;
                    }
                    connection = opened;
                    usbInterface = candidate;
                    endpointOut = endpoint;
                    openDevice = device;
                    return true;
                }
            }
        }
        return false;
    }

    public void close() {
        if (connection != null) {
            if (usbInterface != null) {
                connection.releaseInterface(usbInterface);
            }
            connection.close();
        }
        connection = null;
        usbInterface = null;
        endpointOut = null;
        openDevice = null;
    }
}
