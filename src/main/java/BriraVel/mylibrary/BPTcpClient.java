/*
 * Keeps one TCP session to a configured host and port and reports its traffic and state to a
 * listener. connect() hands the session to a single-thread executor whose loop connects, reads raw
 * bytes and posts them. Sends are queued on a second single-thread executor so writes leave the
 * caller's thread and run in submission order. Every status and message callback is posted through
 * a Handler on the main looper, so the listener runs on the UI thread. The socket, its streams and
 * the mRun flag are shared across these threads; connect(), disconnect() and cleanup() lock the
 * instance, and a session's finally block tears down shared state only if its socket is still the
 * current one.
 */
package BriraVel.mylibrary;

import android.util.Log;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BPTcpClient {
    
    private static final String TAG = "TcpClient";
    
    // Server connection config
    private String SERVER_IP = System.getProperty("briravel.printer.ip", "192.168.1.41");
    private int SERVER_PORT = 9100;
    
    // TCP objects
    private volatile Socket socket;
    /**
     * Written by the reader thread and read by send tasks, hence volatile; null before a session
     * and after cleanup().
     */
    private volatile OutputStream output;
    private volatile InputStream input;
    private PrintWriter mBufferOut;
    private BufferedReader mBufferIn;
    
    // Threading & control
    private volatile boolean mRun = false;
    /**
     * Runs runClient(); one thread means at most one reader loop per executor instance.
     */
    private ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Keeps queued writes in submission order.
     */
    private ExecutorService sendExecutor = Executors.newSingleThreadExecutor();
    
    // UI communication
    private final android.os.Handler mainHandler = new android.os.Handler(android.os.Looper.getMainLooper());
    private OnMessageReceived mMessageListener;
    
    // Constructors
    public BPTcpClient(OnMessageReceived listener) {
        mMessageListener = listener;
    }
    
    public BPTcpClient(OnMessageReceived listener, String ip, int port) {
        SERVER_IP = ip;
        SERVER_PORT = port;
        mMessageListener = listener;
    }
    
    public interface OnMessageReceived {
        void messageReceived(String message);
        void onStatusChange(String status);
    }
    
    // UI helpers
    private void postStatus(final String msg) {
        // A null listener drops the update; posting defers the callback until the main thread gets
        // to it, after this method returns.
        if (mMessageListener != null) {
            mainHandler.post(() -> mMessageListener.onStatusChange(msg));
        }
    }
    
    private void postMessage(final String msg) {
        if (mMessageListener != null) {
            mainHandler.post(() -> mMessageListener.messageReceived(msg));
        }
    }
    
    // Connection control
    public synchronized void connect() {
        // mRun stays true from the start of runClient until its finally block, so this rejects a
        // new session while one is active.
        if (mRun) {
            postStatus("Already connected");
            return;
        }
        
        // stopClient() leaves the executors shut down, so fresh ones are made here to let the same
        // client reconnect.
        if (executor.isShutdown() || executor.isTerminated()) {
            executor = Executors.newSingleThreadExecutor();
        }
        if (sendExecutor.isShutdown() || sendExecutor.isTerminated()) {
            sendExecutor = Executors.newSingleThreadExecutor();
        }
        
        executor.execute(this::runClient);
    }
    
    private void runClient() {
        postStatus("Connecting...");
        mRun = true;
        InetAddress addr;
        // own keeps this session's socket even after a newer session replaces the shared field, so
        // the loop and finally block can tell the two apart.
        Socket own = null;
        try {
            addr = InetAddress.getByName(SERVER_IP);
            socket = own = new Socket();
            socket.connect(new InetSocketAddress(addr, SERVER_PORT), 5000); // 5s timeout
            // The read timeout wakes the blocked read every 5000 ms to recheck mRun and socket
            // identity, so stopClient() is noticed within that period even when no data arrives.
            socket.setSoTimeout(5000); // Set read timeout
            output = socket.getOutputStream();
            input = socket.getInputStream();
            mBufferOut = new PrintWriter(new BufferedWriter(new OutputStreamWriter(output)), true);
            mBufferIn = new BufferedReader(new InputStreamReader(input));
            postStatus("Connected");
            byte[] buffer = new byte[1024];
            int bytesRead;
            while (mRun && own == socket && own.isConnected() && !own.isClosed()) {
                try {
                    bytesRead = input.read(buffer);
                    if (bytesRead > 0) {
                        // Bytes are reported as a signed decimal list rather than text, e.g.
                        // reading 0x1B and 0xFF posts "Received: [27, -1]".
                        String received = Arrays.toString(Arrays.copyOf(buffer, bytesRead));
                        postMessage("Received: " + received);
                    } else if (bytesRead == -1) {
                        postStatus("Connection closed by server");
                        break;
                    }
                } catch (SocketTimeoutException e) {
                    // Timeout, continue loop
                } catch (IOException e) {
                    postStatus("Read error: " + e.getMessage());
                    break;
                }
            }
        } catch (IOException e) {
            postStatus("Failed to connect: " + e.getMessage());
            Log.e(TAG, "Connection failed", e);
        } finally {
            // Allow a later connect() once this session has ended. A reader left over from before
            // stopClient() and a new connect() closes only its own socket, not the new session's.
            synchronized (this) {
                // own is null only when the host lookup failed before a socket was made, so
                // nothing newer can own the shared fields.
                if (own == null || own == socket) {
                    mRun = false;
                    cleanup();
                } else {
                    try {
                        own.close();
                    } catch (IOException e) {
                        Log.e(TAG, "Error closing resources", e);
                    }
                }
            }
        }
    }
    
    // Send functions
    public void sendMessage(final String message) {
        // Checked at submission time; the task rechecks output because the session may end before
        // the task runs.
        if (!isConnected()) {
            postStatus("Cannot send, not connected");
            return;
        }
        sendExecutor.execute(() -> {
            try {
                if (output != null) {
                    // getBytes() encodes with the platform default charset.
                    output.write(message.getBytes());
                    output.flush();
                    Log.d(TAG, "Message sent: " + message);
                } else {
                    postStatus("Output stream not available");
                }
            } catch (IOException e) {
                postStatus("Send error: " + e.getMessage());
                Log.e(TAG, "Send error", e);
            }
        });
    }
    
    public void send(byte[] data) {
        if (!isConnected()) {
            postStatus("Cannot send, not connected");
            return;
        }
        sendExecutor.execute(() -> {
            try {
                if (output != null) {
                    output.write(data);
                    output.flush();
                    Log.d(TAG, "Sent bytes: " + Arrays.toString(data));
                } else {
                    postStatus("Output stream not available");
                }
            } catch (IOException e) {
                postStatus("Send error: " + e.getMessage());
                Log.e(TAG, "Send error", e);
            }
        });
    }
    
    // Disconnect and cleanup
    public synchronized void disconnect() {
        // Closing the socket makes a blocked read in runClient throw, which posts a read error and
        // ends the loop; by then socket is null, so that session's finally block closes only its
        // own socket.
        mRun = false;
        postStatus("Disconnecting...");
        cleanup();
        postStatus("Disconnected");
    }
    
    /**
     * Does not close the socket: the reader sees mRun false after its next read timeout and its
     * finally block runs cleanup(). Queued sends not yet started are dropped by shutdownNow().
     */
    public void stopClient() {
        mRun = false;
        if (!executor.isShutdown()) {
            executor.shutdownNow();
        }
        if (!sendExecutor.isShutdown()) {
            sendExecutor.shutdownNow();
        }
        postStatus("Client stopped");
    }
    
    /**
     * Closes the writer and reader wrappers before the raw streams and the socket, nulling each so
     * isConnected() and send tasks see no session.
     */
    private synchronized void cleanup() {
        try {
            if (mBufferOut != null) {
                mBufferOut.close();
                mBufferOut = null;
            }
            if (mBufferIn != null) {
                mBufferIn.close();
                mBufferIn = null;
            }
            if (output != null) {
                output.close();
                output = null;
            }
            if (input != null) {
                input.close();
                input = null;
            }
            if (socket != null && !socket.isClosed()) {
                socket.close();
                socket = null;
            }
        } catch (IOException e) {
            Log.e(TAG, "Error closing resources", e);
        }
    }
    
    public boolean isConnected() {
        // Stays true after the peer goes away until this side closes the socket.
        return socket != null && socket.isConnected() && !socket.isClosed();
    }
    
    /**
     * Returns null unless a session is open, so callers must check the result.
     */
    public BriraVel_2 getBriraVel() {
        if (isConnected()) {
            return new BriraVel_2(this);
        }
        return null;
    }
}
