package BriraVel.mylibrary;

/** Told by UsbConnectivity when the USB printer is ready (permission granted, device open). */
public interface Scrybe {
    void onUsbConnected();
}
