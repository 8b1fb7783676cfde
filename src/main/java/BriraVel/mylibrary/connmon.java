package BriraVel.mylibrary;

/**
 * Times a USB print job: when it started and how long to wait after the start before the
 * connection may be closed (UsbConnectivity.disConnectPrinter waits for it).
 */
public class connmon {

    /** Long enough for a slip to leave the printer's buffer. */
    private static final long DISCONNECT_WAIT_MS = 1000L;

    private final long print_start_time;

    public connmon() {
        print_start_time = System.currentTimeMillis();
    }

    public long getPrint_start_time() {
        return print_start_time;
    }

    public long getDisc_wait_time() {
        return DISCONNECT_WAIT_MS;
    }
}
