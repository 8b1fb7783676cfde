// Stand-in for DantSu ESCPOS-ThermalPrinter-Android's connection.bluetooth.BluetoothPrintersConnections
// (not on Maven Central): the paired devices that may be printers.
package com.dantsu.escposprinter.connection.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class BluetoothPrintersConnections {

    /**
     * A connection per paired device of the imaging (printer) class or of unknown class; null when
     * the device has no Bluetooth adapter.
     */
    public BluetoothConnection[] getList() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) {
            return null;
        }
        Set<BluetoothDevice> bonded = adapter.getBondedDevices();
        List<BluetoothConnection> printers = new ArrayList<>();
        if (bonded != null) {
            for (BluetoothDevice device : bonded) {
                BluetoothClass type = device.getBluetoothClass();
                if (type == null || type.getMajorDeviceClass() == BluetoothClass.Device.Major.IMAGING) {
                    printers.add(new BluetoothConnection(device));
                }
            }
        }
        return printers.toArray(new BluetoothConnection[0]);
    }
}
