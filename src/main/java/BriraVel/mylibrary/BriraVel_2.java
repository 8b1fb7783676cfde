/*
 * Drives thermal receipt and label printers over one of three links, chosen by the constructor: a
 * USB controller and device, a TCP client, or a Bluetooth socket. Nearly every public method
 * builds a byte payload and passes it to the same three-way branch on m_connectiontype. The
 * payload may be escape-sequence commands, dithered raster image data, barcode packets, TSPL label
 * text or column-padded receipt text. That branch silently drops the data when the chosen link is
 * not ready. Image methods make a bitmap grayscale or fit it to the 384-dot width, then dither it
 * through a helper that returns printer bytes. Status methods read replies from the Bluetooth
 * input stream and keep the text between '~' and '^'.
 */
package BriraVel.mylibrary;

import android.app.Activity;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.hardware.usb.UsbDevice;
import android.os.Build;
import android.util.Log;

import java.io.IOException;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

/**
 * Extends Activity, yet of that base only onPointerCaptureChanged is overridden, and it just calls
 * through to super. Each instance stays tied to the single transport its constructor chose, and
 * the fields of the other two keep their defaults.
 */
public class BriraVel_2 extends Activity {
    /**
     * Used only as a pair: every USB send checks that both this controller and m_usbdev are
     * non-null, and otherwise skips the send without any error.
     */
    UsbController m_usbCtrl = null;
    UsbDevice m_usbdev = null;
    /**
     * Reset to false at the start of every print call.
     */
    boolean Rupee_UTF8_flag=false;

    /**
     * Values 0, 1 and 2 for the alignment byte that POS_Set_Text_alingment places into its
     * command.
     */
    public static final byte LEFT = 0x00;
    public static final byte CENTER = 0x01;
    public static final byte RIGHT = 0x02;

    // Font type
    public static final byte FONT_Normal = 0x00;
    public static final byte FONT_Tahoma = 0x01;
    public static final byte FONT_Calibri = 0x02;
    /**
     * FONT_Verdana and FONT_001 share the value 0x03, so a command receives the same byte for
     * either name.
     */
    public static final byte FONT_Verdana = 0x03;
    public static final byte FONT_001 = 0x03;
    public static final byte FONT_002 = 0x14;
    public static final byte FONT_003 = 0x16;

    public static final byte normal_size=0x0000;

    /**
     * Height, width and bold occupy separate bits (0x10, 0x20, 0x08), so they can be OR-ed
     * together; for example, Bold | Double_Height | Double_width gives 0x38.
     */
    public static final byte Double_Height=0x0010;
    public static final byte Double_width=0x0020;
    public static final byte Bold=0x08;

    /**
     * 0x80 is 128, beyond the signed byte range, so the cast stores it as -128 while the bit
     * pattern sent is still 0x80.
     */
    public static final byte Double_Underline=(byte)0x80; //double underline

    /**
     * Values stored in m_connectiontype; every dispatch tests USB first, then TCP, and treats any
     * other value, BT included, as Bluetooth.
     */
    static final int CONN_TYPE_BT = 1;
    static final int CONN_TYPE_USB = 2;
    static final int CONN_TYPE_TCP =3;
    int m_connectiontype;
    Context m_Context;
    /**
     * Character bytes 'r', 'c' and 'l' (0x72, 0x63, 0x6C) naming right, centre and left image
     * placement.
     */
    public static final byte IMAGE_RIGHT_ALIGNMENT = 'r';
    public static final byte IMAGE_CENTER_ALIGNMENT = 'c';
    public static final byte IMAGE_LEFT_ALIGNMENT = 'l';
    /**
     * getResizedBitmap turns this 48 into its 384-dot target, so changing it changes the width
     * that every resized image is fitted to.
     */
    int effectivePrintWidth = 48;   //characters per line; the print width in dots is 8 times this

    public static final byte LINE_FEED = 0x0A;

    public static final byte CARRIAGE_RETURN = 0x0D;

    public static final byte Char_selection_byte_10=0x10;
    /**
     * Set only by the printLabel overload that takes a copy count. It holds the setup header and
     * BITMAP header text of its latest call, not the raster bytes or the PRINT line.
     */
    private String lastGeneratedTSPLCommand = "";   //keep last TSPL generated command
    /**
     * Transport objects; a constructor sets only the one matching m_connectiontype. The
     * status-reading methods use bluetoothSocket whatever the type.
     */
    BPTcpClient mBPTcpClient;
    Socket socket;
    BluetoothSocket bluetoothSocket;

    /**
     * Single-byte building blocks: 27 is ESC and 97 is 'a', while LF 10 and CR 13 are joined by
     * FeedLine as CR then LF.
     */
    public byte[] ESC_font = new byte[] {27};
    public byte[] ESC_alignmenText = new byte[] {97};
    public byte[] ESC_Bold_text = new byte[] {};
    public byte[] LF = new byte[] {10};
    public byte[] CR = new byte[] {13};


    /**
     * TCP link: sends go out only while mBPTcpClient.isConnected() returns true at the moment of
     * sending, so the client may be connected before or after construction.
     */
    public BriraVel_2(BPTcpClient mBPTcpClient) {
        m_connectiontype = CONN_TYPE_TCP;
        this.mBPTcpClient = mBPTcpClient;
    }

    /**
     * USB link: the controller and device are stored as given and passed to sendByte on every
     * write.
     */
    public BriraVel_2(UsbController usbCtrl, UsbDevice dev) {
        m_connectiontype = CONN_TYPE_USB;
        m_usbCtrl = usbCtrl;
        m_usbdev = dev;
    }

    /**
     * Bluetooth link: writes go to the socket's output stream, and the status methods read their
     * replies from its input stream.
     */
    public BriraVel_2(BluetoothSocket bluetoothSocket) {
        m_connectiontype = CONN_TYPE_BT;
        this.bluetoothSocket = bluetoothSocket;
    }

    /**
     * ESC @ (0x1B 0x40), the ESC/POS initialize command, which resets print modes set earlier.
     */
    public static final byte[] Initialize_printer = new byte[] {0x1b, 0x40};
    /**
     * These public static arrays are not final, so assigning one from anywhere changes it for
     * every instance. AutoCut and PaperCut read Autocut_Cmd and FullCut as they stand at call
     * time.
     */
    public static byte[] Change_Character_Font = new byte[] {};
    public static byte[] Character_Size = new byte[] {};
    public static byte[] Black_Reverse_Printing = new byte[] {};
    /**
     * HT, the horizontal tab byte 9.
     */
    public static byte[] Horizontal_Tab = new byte[] { 9 };
    public static byte[] Autocut_Cmd = new byte[] {};
    public static byte[] Cash_Drawer = new byte[] {};


    /**
     * ESC 3 prefix only; an ESC/POS line-spacing command needs one more byte carrying the spacing
     * value.
     */
    public static byte[] Line_Spacing = new byte[] {0x1b, 0x33};
    public static byte[] ESC_dollors_nL_nH = new byte[] {};
    public static byte[] GS_exclamationmark_n = new byte[] {};
    public static byte[] GS_E_n = new byte[] {};
    public static byte[] ESC_line_n = new byte[] {};
    public static byte[] FS_line_n = new byte[] {};
    public static byte[] ESC_lbracket_n = new byte[] {};
    public static byte[] GS_B_n = new byte[] {};
    public static byte[] ESC_V_n = new byte[] {};
    public static byte[] ESC_M_n = new byte[] {};
    /**
     * ESC ! prefix; the print-mode byte that completes the command, such as Bold OR-ed with
     * Double_Height, has to be sent after it.
     */
    public static final byte[] Exclamation_ESC  = new byte[]{0x1b, 0x21};


    /**
     * Read by PaperCut at call time and sent as it stands.
     */
    public static byte[] FullCut = new byte[] {};



    /**
     * Sends the ESC ! prefix alone, so the mode byte must follow in a later call such as
     * printBytes. USB and TCP receive Exclamation_ESC itself, while Bluetooth receives the copy
     * made below with the same two bytes.
     */
    public void Esc_Exclamation() throws IOException {
    byte[] bold = Exclamation_ESC;
        // byteArraysToBytes on a single array just yields a fresh copy with equal bytes.
        byte[] command = byteArraysToBytes(new byte[][]{
                bold
        });
        if (m_connectiontype == CONN_TYPE_USB) {
        if(m_usbCtrl!=null && m_usbdev!=null)
            m_usbCtrl.sendByte(bold,m_usbdev);
    }else if (m_connectiontype == CONN_TYPE_TCP) {
        if (mBPTcpClient != null && mBPTcpClient.isConnected()) {
            mBPTcpClient.send(bold);
        }
    } else {
        if (bluetoothSocket == null)return;
        try {
            bluetoothSocket.getOutputStream().write(command, 0, command.length);
        } catch (IOException e) {
            System.out.print("IOException ");
        }
    }
}

    /**
     * Writes num into offset 2 of the command and routes it. On Bluetooth the write length is
     * fixed at three bytes, while USB and TCP hand over the whole array.
     */
    public void POS_Set_Char_Mode(byte num) {
        byte[] command = {};

        // Set Character Mode
        command[2] = num;

        // The dispatch used throughout: USB needs both controller and device, TCP needs a
        // connected client, and Bluetooth returns early on a null socket. A Bluetooth IOException
        // is caught and only "IOException " goes to standard output, so callers of this method
        // never see that failure.
        if (m_connectiontype == CONN_TYPE_USB) {
            if(m_usbCtrl!=null && m_usbdev!=null)
                m_usbCtrl.sendByte(command,m_usbdev);
        }else if (m_connectiontype == CONN_TYPE_TCP) {
            if (mBPTcpClient != null && mBPTcpClient.isConnected()) {
                mBPTcpClient.send(command);
            }
        } else {
            if (bluetoothSocket == null)
                return;
            try {
                bluetoothSocket.getOutputStream().write(command, 0,
                        3);
            } catch (IOException e) {
                System.out.print("IOException ");
            }
        }





    }

    /**
     * Same layout as POS_Set_Char_Mode, with the font byte at offset 2; the FONT_ constants are
     * values for that byte.
     */
    public void POS_Set_Char_Font(byte num) {
        byte[] command = {};
        command[2] = num; // Font type

        if (m_connectiontype == CONN_TYPE_USB) {
            if(m_usbCtrl!=null && m_usbdev!=null)
                m_usbCtrl.sendByte(command,m_usbdev);
        }else if (m_connectiontype == CONN_TYPE_TCP) {
            if (mBPTcpClient != null && mBPTcpClient.isConnected()) {
                mBPTcpClient.send(command);
            }
        } else {
            if (bluetoothSocket == null)
                return;
            try {
                bluetoothSocket.getOutputStream().write(command, 0,
                        3);
            } catch (IOException e) {
                System.out.print("IOException ");
            }
        }




    }

    /**
     * Emphasis flag at offset 2, written as three bytes on Bluetooth.
     */
    public void POS_set_text_Emphasized(byte num) throws IOException {
        byte[] command = {};

        command[2] = num; // Emphasized

        if (m_connectiontype == CONN_TYPE_USB) {
            if(m_usbCtrl!=null && m_usbdev!=null)
                m_usbCtrl.sendByte(command,m_usbdev);
        }else if (m_connectiontype == CONN_TYPE_TCP) {
            if (mBPTcpClient != null && mBPTcpClient.isConnected()) {
                mBPTcpClient.send(command);
            }
        } else {
            if (bluetoothSocket == null)
                return;
            try {
                bluetoothSocket.getOutputStream().write(command, 0,
                        3);
            } catch (IOException e) {
                System.out.print("IOException ");
            }
        }






    }
    /**
     * (byte)(num * 10) keeps only the low eight bits: num 5 gives 50, while num 13 gives 130,
     * which is stored as -126. The loop below then repeats the same send num times.
     */
    public void POS_LineSpacing(byte num) throws IOException {
        byte[] command = {};
        command[2] = (byte) (num * 10);// num * min_LineSpacing (10)
        if (command[2] <= 255) {
            // One send per pass, so num of zero or less sends nothing from this loop.
            for (int i = 0; i < num; i++) {
                if (m_connectiontype == CONN_TYPE_USB) {
                    if(m_usbCtrl!=null && m_usbdev!=null)
                        m_usbCtrl.sendByte(command,m_usbdev);
                }else if (m_connectiontype == CONN_TYPE_TCP) {
                    if (mBPTcpClient != null && mBPTcpClient.isConnected()) {
                        mBPTcpClient.send(command);
                    }
                } else {
                    if (bluetoothSocket == null)
                        return;
                    try {
                        bluetoothSocket.getOutputStream().write(command, 0,
                                3);
                    } catch (IOException e) {
                        System.out.print("IOException ");
                    }
                }
            }
        } else {
            byte[] resetCommand = new byte[]{};
            if (m_connectiontype == CONN_TYPE_USB) {
                if(m_usbCtrl!=null && m_usbdev!=null)
                    m_usbCtrl.sendByte(resetCommand,m_usbdev);
            }else if (m_connectiontype == CONN_TYPE_TCP) {
                if (mBPTcpClient != null && mBPTcpClient.isConnected()) {
                    mBPTcpClient.send(command);
                }
            } else {
                if (bluetoothSocket == null)
                    return;
                try {
                    bluetoothSocket.getOutputStream().write(resetCommand, 0,
                            3);
                } catch (IOException e) {
                    System.out.print("IOException ");
                }
            }
        }
    }



    /**
     * Spacing byte at offset 2, sent once over the active transport.
     */
    public void POS_Right_CharSpacing(byte num) throws IOException {
        byte[] command = {};
        command[2] = num; // Right character spacing

        if (m_connectiontype == CONN_TYPE_USB) {
            if(m_usbCtrl!=null && m_usbdev!=null)
                m_usbCtrl.sendByte(command,m_usbdev);
        }else if (m_connectiontype == CONN_TYPE_TCP) {
            if (mBPTcpClient != null && mBPTcpClient.isConnected()) {
                mBPTcpClient.send(command);
            }
        } else {
            if (bluetoothSocket == null)
                return;
            try {
                bluetoothSocket.getOutputStream().write(command, 0,
                        3);
            } catch (IOException e) {
                System.out.print("IOException ");
            }
        }





    }
    /**
     * Feed amount at offset 2. Unlike setLineFeed, this is one three-byte command rather than
     * repeated line-feed bytes.
     */
    public void POS_FeedPaper(byte num) throws IOException {
        byte[] command = {};
        command[2] = num; // Feed paper

        if (m_connectiontype == CONN_TYPE_USB) {
            if(m_usbCtrl!=null && m_usbdev!=null)
                m_usbCtrl.sendByte(command,m_usbdev);
        }else if (m_connectiontype == CONN_TYPE_TCP) {
            if (mBPTcpClient != null && mBPTcpClient.isConnected()) {
                mBPTcpClient.send(command);
            }
        } else {
            if (bluetoothSocket == null)
                return;
            try {
                bluetoothSocket.getOutputStream().write(command, 0, 3);
            } catch (IOException e) {
                System.out.print("IOException ");
            }
        }





    }

    /**
     * Pass LEFT, CENTER or RIGHT; the byte goes to offset 2 unchanged, with no range check.
     */
    public void POS_Set_Text_alingment(byte alignment) {
        byte[] command = {};
        command[2] = alignment; // Left Center Right

        if (m_connectiontype == CONN_TYPE_USB) {
            if(m_usbCtrl!=null && m_usbdev!=null)
                m_usbCtrl.sendByte(command,m_usbdev);
        }else if (m_connectiontype == CONN_TYPE_TCP) {
            if (mBPTcpClient != null && mBPTcpClient.isConnected()) {
                mBPTcpClient.send(command);
            }
        } else {
            if (bluetoothSocket == null)
                return;
            try {
                bluetoothSocket.getOutputStream().write(command, 0, 3);
            } catch (IOException e) {
                System.out.print("IOException ");
            }
        }





    }
    /**
     * Underline mode at offset 2; Double_Underline (0x80) is one of the constants meant for it.
     */
    public void POS_set_text_Underline(byte type) throws IOException {
        byte[] command = {};
        command[2] = type;
        // Underline
        if (m_connectiontype == CONN_TYPE_USB) {
            if(m_usbCtrl!=null && m_usbdev!=null)
                m_usbCtrl.sendByte(command,m_usbdev);
        }else if (m_connectiontype == CONN_TYPE_TCP) {
            if (mBPTcpClient != null && mBPTcpClient.isConnected()) {
                mBPTcpClient.send(command);
            }
        } else {
            if (bluetoothSocket == null)
                return;
            try {
                bluetoothSocket.getOutputStream().write(command, 0, 3);
            } catch (IOException e) {
                System.out.print("IOException ");
            }
        }







    }


    /**
     * Character spacing at offset 2, written as three bytes on Bluetooth.
     */
    public void POS_text_Character_Spacing(byte num) throws IOException {
        byte[] command = {};
        command[2] = num; // Character spacing
        if (m_connectiontype == CONN_TYPE_USB) {
            if(m_usbCtrl!=null && m_usbdev!=null)
                m_usbCtrl.sendByte(command,m_usbdev);
        }else if (m_connectiontype == CONN_TYPE_TCP) {
            if (mBPTcpClient != null && mBPTcpClient.isConnected()) {
                mBPTcpClient.send(command);
            }
        } else {
            if (bluetoothSocket == null)
                return;
            try {
                bluetoothSocket.getOutputStream().write(command, 0, 3);
            } catch (IOException e) {
                System.out.print("IOException ");
            }
        }






    }
    /**
     * Reverse-printing flag at offset 2, written once.
     */
    public void POS_text_Reverse_Printing(byte num) throws IOException {
        byte[] command = {};
        command[2] = num; // Reverse printing
        if (m_connectiontype == CONN_TYPE_USB) {
            if(m_usbCtrl!=null && m_usbdev!=null)
                m_usbCtrl.sendByte(command,m_usbdev);
        }else if (m_connectiontype == CONN_TYPE_TCP) {
            if (mBPTcpClient != null && mBPTcpClient.isConnected()) {
                mBPTcpClient.send(command);
            }
        } else {
            if (bluetoothSocket == null)
                return;
            try {
                bluetoothSocket.getOutputStream().write(command, 0, 3);
            } catch (IOException e) {
                System.out.print("IOException ");
            }
        }






    }

    /**
     * Sends ESC @ alone. Because it clears earlier modes, any style commands meant for a job have
     * to come after it.
     */
    public void Initialize_Printer() throws IOException {

        byte[] command = byteArraysToBytes(new byte[][]{
                Initialize_printer
        });
        if (m_connectiontype == CONN_TYPE_USB) {
            if(m_usbCtrl!=null && m_usbdev!=null)
                m_usbCtrl.sendByte(command,m_usbdev);
        }else if (m_connectiontype == CONN_TYPE_TCP) {
            if (mBPTcpClient != null && mBPTcpClient.isConnected()) {
                mBPTcpClient.send(command);
            }
        } else {
            if (bluetoothSocket == null)
                return;
            try {
                bluetoothSocket.getOutputStream().write(command, 0,
                        command.length);
            } catch (IOException e) {
                System.out.print("IOException ");
            }
        }






    }
    /**
     * CR and LF go out together in one two-byte write, so a Bluetooth stream gets both from a
     * single call.
     */
    public void FeedLine() throws IOException {

        byte[] command = byteArraysToBytes(new byte[][]{
                CR,LF
        });

        if (m_connectiontype == CONN_TYPE_USB) {
            if(m_usbCtrl!=null && m_usbdev!=null)
                m_usbCtrl.sendByte(command,m_usbdev);
        }else if (m_connectiontype == CONN_TYPE_TCP) {
            if (mBPTcpClient != null && mBPTcpClient.isConnected()) {
                mBPTcpClient.send(command);
            }
        } else {
            if (bluetoothSocket == null)
                return;
            try {
                bluetoothSocket.getOutputStream().write(command, 0, command.length);
            } catch (IOException e) {
                System.out.print("IOException ");
            }
        }






    }
    /**
     * Sends a copy of Autocut_Cmd as it stands when called; PaperCut does the same with FullCut.
     */
    public void AutoCut() throws IOException {
        byte[] command = byteArraysToBytes(new byte[][]{
                Autocut_Cmd
        });

        if (m_connectiontype == CONN_TYPE_USB) {
            if(m_usbCtrl!=null && m_usbdev!=null)
                m_usbCtrl.sendByte(command,m_usbdev);
        }else if (m_connectiontype == CONN_TYPE_TCP) {
            if (mBPTcpClient != null && mBPTcpClient.isConnected()) {
                mBPTcpClient.send(command);
            }
        } else {
            if (bluetoothSocket == null)
                return;
            try {
                bluetoothSocket.getOutputStream().write(command, 0, command.length);
            } catch (IOException e) {
                System.out.print("IOException ");
            }
        }






    }
    /**
     * Renders str into a black monospace bitmap through Converter.textAsBitmap and turns it upside
     * down. It then fits the result to the 384-dot width, dithers it Floyd–Steinberg at threshold
     * 128, and sends the raster bytes from PrintRasterImage in one write.
     */
    public void POS_text_Invert_text(String str) throws IOException {

        //render the text as an image rotated by 180 degrees
        final Bitmap userbitmap = new Converter().textAsBitmap(str, 30, 5, Color.BLACK, Typeface.MONOSPACE);
        Matrix matrix = new Matrix();
        // A 180-degree rotation keeps width and height, so the createBitmap call below yields a
        // bitmap of the same size with its content reversed on both axes.
        matrix.postRotate(180);

        Bitmap flipped   = Bitmap.createBitmap(userbitmap, 0, 0, userbitmap.getWidth(), userbitmap.getHeight(), matrix, true);

        // getResizedBitmap may recycle flipped and return a new bitmap, so flipped must not be
        // used after this line.
        PrintRasterImage rasterImage = new PrintRasterImage(getResizedBitmap(flipped));
        rasterImage.PrepareImage(PrintRasterImage.dither.floyd_steinberg, 128);  //function to only prepare image
        byte[] new12=rasterImage.getPrintImageData(); //function to give the byte data of image



        if (m_connectiontype == CONN_TYPE_USB) {
            if(m_usbCtrl!=null && m_usbdev!=null)
                m_usbCtrl.sendByte(new12,m_usbdev);
        }else if (m_connectiontype == CONN_TYPE_TCP) {
            if (mBPTcpClient != null && mBPTcpClient.isConnected()) {
                mBPTcpClient.send(new12);
            }
        } else {
            if (bluetoothSocket == null)
                return;
            try {
                bluetoothSocket.getOutputStream().write(new12, 0, new12.length);
            } catch (IOException e) {
                System.out.print("IOException ");
            }
        }






    }

    /**
     * Routes a raw buffer over whichever transport is active, exactly like printBytes, despite its
     * name.
     */
    public void sendByteArrayBT(byte[] buffer) throws IOException{
        if(m_connectiontype==CONN_TYPE_USB)
        {
            if(m_usbCtrl!=null && m_usbdev!=null)
                m_usbCtrl.sendByte(buffer,m_usbdev);
        }else if (m_connectiontype == CONN_TYPE_TCP) {
            if (mBPTcpClient != null && mBPTcpClient.isConnected()) {
                mBPTcpClient.send(buffer);
            }
        } else {
            if (bluetoothSocket == null)
                return;
            try {
                bluetoothSocket.getOutputStream().write(buffer, 0, buffer.length);
            } catch (IOException e) {
                System.out.print("IOException ");
            }
        }
    }

    /**
     * Sends n separate one-byte LINE_FEED writes, so n of zero or less sends nothing. On
     * Bluetooth, a null socket ends the whole method on the first pass.
     */
    public void setLineFeed(int n) throws IOException {
        byte[] buffer = {LINE_FEED};
        for (int i = 0; i < n; i++) {
            if(m_connectiontype == CONN_TYPE_USB)
            {
                if(m_usbCtrl!=null && m_usbdev!=null)
                    m_usbCtrl.sendByte(buffer,m_usbdev);
            }else if (m_connectiontype == CONN_TYPE_TCP) {
                if (mBPTcpClient != null && mBPTcpClient.isConnected()) {
                    mBPTcpClient.send(buffer);
                }
            } else {
                if (bluetoothSocket == null)
                    return;
                try {
                    bluetoothSocket.getOutputStream().write(buffer, 0, 1);
                } catch (IOException e) {
                    System.out.print("IOException ");
                }
            }
        }
    }

    /**
     * Sends n carriage-return bytes one at a time. In the Bluetooth branch the write is not
     * wrapped in try, so an IOException reaches the caller here, unlike most senders. A null
     * socket just skips each pass.
     */
    public void printnewline(int n) throws IOException {
        byte carriageReturn = 0x0D;
        byte[] buffer = {carriageReturn};
        for (int i = 0; i < n; i++) {
            if(m_connectiontype == CONN_TYPE_USB)
            {
                if(m_usbCtrl!=null && m_usbdev!=null)
                    m_usbCtrl.sendByte(buffer,m_usbdev);
            }else if (m_connectiontype == CONN_TYPE_TCP) {
                if (mBPTcpClient != null && mBPTcpClient.isConnected()) {
                    mBPTcpClient.send(buffer);
                }
            } else {
                if (bluetoothSocket != null)
                    bluetoothSocket.getOutputStream().write(carriageReturn);
            }
        }
    }

    /**
     * Sends one LINE_FEED byte (0x0A) a single time over the active transport.
     */
    public void setCarriageReturn() throws IOException {
        byte[] buffer = {LINE_FEED};

        if (m_connectiontype == CONN_TYPE_USB)
        {
            if(m_usbCtrl!=null && m_usbdev!=null)
                m_usbCtrl.sendByte(buffer,m_usbdev);
        }else if (m_connectiontype == CONN_TYPE_TCP) {
            if (mBPTcpClient != null && mBPTcpClient.isConnected()) {
                mBPTcpClient.send(buffer);
            }
        } else {
            if (bluetoothSocket == null)
                return;
            try {
                bluetoothSocket.getOutputStream().write(buffer, 0, 1);
            } catch (IOException e) {
                System.out.print("IOException ");
            }
        }
    }

    /**
     * Removes every "<Rupee>" tag and sends the rest as String.getBytes() in the platform default
     * charset, which is UTF-8 on Android. For example, "Total <Rupee>120" goes out as the bytes of
     * "Total 120". A null str throws NullPointerException at the contains call.
     */
    public void print(String str) throws IOException {

        String newstr;

        Rupee_UTF8_flag=false;
        // Without a tag the string is sent unchanged; replace would give the same text, so this
        // check only skips that work.
        if (str.contains("<Rupee>")) {
            newstr = str.replace("<Rupee>", "");
        } else {
            newstr = str;
        }
        if (m_connectiontype == CONN_TYPE_USB) {
            if (m_usbCtrl != null && m_usbdev != null)
                m_usbCtrl.sendByte(newstr.getBytes(), m_usbdev);
        }else if (m_connectiontype == CONN_TYPE_TCP) {

            if (mBPTcpClient != null && mBPTcpClient.isConnected()) {
                mBPTcpClient.send(newstr.getBytes());
            }

        }else {
            if (bluetoothSocket == null)
                return;
            try {
                bluetoothSocket.getOutputStream().write(newstr.getBytes(), 0, newstr.getBytes().length);
            } catch (IOException e) {
                System.out.print("IOException ");
            }
        }
    }


    /**
     * Draws the bitmap into a same-sized ARGB_8888 copy through a zero-saturation colour matrix,
     * making it grayscale. It then dithers that copy Floyd–Steinberg at threshold 128 with the
     * given alignment. The bitmap does not go through getResizedBitmap, so the caller decides the
     * width and the caller's bitmap is never recycled.
     */
    public void printImage(Bitmap bitmap, int imageAlignment) throws InterruptedException {
        Bitmap bitmapC = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmapC);
        Paint paint = new Paint();
        ColorMatrix colorMatrix = new ColorMatrix();
        // Saturation 0 maps each pixel to a weighted gray of its red, green and blue while keeping
        // its alpha.
        colorMatrix.setSaturation(0);
        paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        canvas.drawBitmap(bitmap, 0, 0, paint);

        PrintRasterImage rasterImage = new PrintRasterImage(bitmapC, imageAlignment);
        rasterImage.PrepareImage(PrintRasterImage.dither.floyd_steinberg, 128);  //function to only prepare image
        byte[] imageByte = rasterImage.getPrintImageData(); //function to give the byte data of image

        if (m_connectiontype == CONN_TYPE_USB) {
            if (m_usbCtrl != null && m_usbdev != null)
                m_usbCtrl.sendByte(imageByte, m_usbdev);
        }else if (m_connectiontype == CONN_TYPE_TCP) {

            if (mBPTcpClient != null && mBPTcpClient.isConnected()) {
                mBPTcpClient.send(imageByte);
            }


        } else {
            if (bluetoothSocket == null)
                return;
            try {
                bluetoothSocket.getOutputStream().write(imageByte, 0, imageByte.length);
            } catch (IOException e) {
                System.out.print("IOException ");
            }
        }
    }
    /**
     * widthMode 1 selects 58 mm and 2 selects 72 mm at 203 dpi. Each ThermalDitherUtils step takes
     * the previous step's output, and the Jarvis–Judice–Ninke threshold here is 165, against 128
     * in the PrintRasterImage and PrintLabelImage paths.
     */
    public void printImageBytes(Bitmap bitmap, int widthMode) {
        try {
            // 1) Fit to target paper width (MM @ 203 DPI handled inside ThermalDitherUtils)
            Bitmap fitted;
            if (widthMode == 1) { // 1 => 58MM
                fitted = ThermalDitherUtils.resizeToMM(bitmap, 58f, 203);
            } else if (widthMode == 2) { // 2 => 72MM
                fitted = ThermalDitherUtils.resizeToMM(bitmap, 72f, 203);
            } else {
                // Any other widthMode leaves fitted null and hands it to toGrayscale. What happens
                // then is up to the ThermalDitherUtils helpers; any exception they throw is caught
                // below before anything is sent.
                fitted = null;
            }

            // 2) Convert to grayscale
            Bitmap gray = ThermalDitherUtils.toGrayscale(fitted);

            // 3) Dither (Jarvis-Judice-Ninke)
            Bitmap dithered = ThermalDitherUtils.Dither_Jarvis_Judice_Ninke(gray, 165);

            // 4) Convert to raster bytes (1bpp, GS v 0 header included)
            byte[] printData = ThermalDitherUtils.bitmapToRasterGSv0(dithered);

            if (m_connectiontype == CONN_TYPE_USB) {
                if (m_usbCtrl != null && m_usbdev != null)
                    m_usbCtrl.sendByte(printData, m_usbdev);
            } else if (m_connectiontype == CONN_TYPE_TCP) {
                if (mBPTcpClient != null && mBPTcpClient.isConnected()) {
                    mBPTcpClient.send(printData);
                }
            }
            else{
                if (bluetoothSocket == null)
                    return;
                try {
                    bluetoothSocket.getOutputStream().write(printData, 0, printData.length);
                } catch (IOException e) {
                    System.out.print("IOException ");
                }
            }

        } catch (Exception e) {
            // Catches every Exception, checked or not, and only prints the stack trace, so this
            // method never reports failure to its caller.
            e.printStackTrace();
        }
    }


    /**
     * Only delegates to the Activity implementation.
     */
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    /**
     * Chooses the packet layout in createBarcodePacket; a type without a branch there, such as
     * CODE128, yields a null packet.
     */
    public enum BARCODE_TYPE
    {
        UPCA,
        UPCE,
        EAN13,
        EAN8,
        CODE39,
        CODE128
    }
    /**
     * Each value maps to one HEIGHT_ array through getBarcodeHeight.
     */
    public enum BARCODE_HEIGHT
    {
        HT_SMALL, HT_MEDIUM, HT_LARGE
    }

    /**
     * Each value maps to one HRI_CHAR_ array through getCharPosition.
     */
    public enum CHAR_POSITION
    {
        POS_ABOVE, POS_BELOW, POS_BOTH, POS_NONE
    }

    /**
     * Type bytes 0x41 to 0x45 ('A' to 'E', 65 to 69) are the GS k values that take a length byte
     * before the data, for UPC-A, UPC-E, EAN-13, EAN-8 and CODE39 in that order.
     */
    public final byte BARCODE_TYPE_UPCA = 0x41;
    public final byte BARCODE_TYPE_UPCE = 0x42;
    public final byte BARCODE_TYPE_EAN13 = 0x43;
    public final byte BARCODE_TYPE_EAN8 = 0x44;
    public final byte BARCODE_TYPE_CODE39 = 0x45;


    /**
     * Height command bytes picked by getBarcodeHeight and sent before the barcode; they are public
     * and non-final, so callers may replace them.
     */
    public byte[] HEIGHT_SMALL = new byte[] {};
    public byte[] HEIGHT_MEDIUM = new byte[] {};
    public byte[] HEIGHT_LARGE = new byte[] {};

    /**
     * HRI position command bytes picked by getCharPosition and sent after the height command.
     */
    public byte[] HRI_CHAR_ABOVE = new byte[] {};
    public byte[] HRI_CHAR_BELOW = new byte[] {};
    public byte[] HRI_CHAR_BOTH = new byte[] {};
    public byte[] HRI_CHAR_NONE = new byte[] {};



    /**
     * Sends three writes in order: height, HRI position, then the packet from createBarcodePacket.
     * The order matters because those settings only affect barcodes printed after them. A null
     * height or position command is skipped, and on Bluetooth a null socket returns before
     * anything is written.
     */
    public void printBarcode(String code, BARCODE_TYPE type, BARCODE_HEIGHT height, CHAR_POSITION position) throws IOException 
    {

        // Set Barcode Height
        byte[] heightCmd = getBarcodeHeight(height);
        if (heightCmd != null) {
            if ((m_connectiontype == CONN_TYPE_USB)) {
            if (m_usbCtrl != null && m_usbdev != null)
                {
                    m_usbCtrl.sendByte(heightCmd, m_usbdev);
                }
            } else if (m_connectiontype == CONN_TYPE_TCP) {
                if (mBPTcpClient != null && mBPTcpClient.isConnected()) {
                    mBPTcpClient.send(heightCmd);
                }
            } else {
                if (bluetoothSocket == null) {
                    return;
                }
                try {
                    bluetoothSocket.getOutputStream().write(heightCmd, 0, heightCmd.length);
                } catch (IOException e) {
                    System.out.print("IOException ");
                }
            }
        }

        // Set HRI Character Position
        byte[] positionCmd = getCharPosition(position);
        if (positionCmd != null) {
            if ((m_connectiontype == CONN_TYPE_USB)) {
            if (m_usbCtrl != null && m_usbdev != null) {
                    m_usbCtrl.sendByte(positionCmd, m_usbdev);
                }
            } else if (m_connectiontype == CONN_TYPE_TCP) {
                if (mBPTcpClient != null && mBPTcpClient.isConnected())
                {
                    mBPTcpClient.send(positionCmd);
                }

            } else {
                if (bluetoothSocket == null)
                    return;
                try {
                    bluetoothSocket.getOutputStream().write(positionCmd, 0, positionCmd.length);
                } catch (IOException e) {
                    System.out.print("IOException ");
                }
            }
        }

        // Prepare and send the actual barcode command
        byte[] barcodeData = createBarcodePacket(code.getBytes(), type, height, position);
        // code.getBytes() uses the default charset, so only single-byte characters map one to one
        // onto data bytes, and the packet's length byte counts bytes. A null packet, for example
        // for CODE128, ends the method here with the height and position already sent.
        if (barcodeData == null) {
            return;
        }
        if ((m_connectiontype == CONN_TYPE_USB)) {
            if (m_usbCtrl != null && m_usbdev != null) {
                m_usbCtrl.sendByte(barcodeData, m_usbdev);
            }
        } else if (m_connectiontype == CONN_TYPE_TCP) {
            if (mBPTcpClient != null && mBPTcpClient.isConnected())
            {
                mBPTcpClient.send(barcodeData);
            }
        } else {
            if (bluetoothSocket == null)
                return;
            try {
                bluetoothSocket.getOutputStream().write(barcodeData, 0, barcodeData.length);
            } catch (IOException e) {
                System.out.print("IOException ");
            }
        }
    }


    /**
     * Builds a GS k packet: 0x1D 0x6B, the type byte, a length byte, then the data. For CODE39,
     * "123" gives nine bytes, 1D 6B 45 05 2A 31 32 33 2A, with '*' (0x2A) around the data. For the
     * other handled types, a 12-digit EAN13 string gives 16 bytes with the header 1D 6B 43 0C.
     */
    public byte[] createBarcodePacket(byte[] data, BARCODE_TYPE barcode_TYPE, BARCODE_HEIGHT height, CHAR_POSITION pos) {

        if (barcode_TYPE == BARCODE_TYPE.CODE39) {
            // Five header bytes, the data and one trailing '*' make data.length + 6.
            byte[] packet = new byte[data.length + 6];

            packet[0] = 0x1D; //GS character
            packet[1] = 0x6B; // Barcode generation character

            packet[2] = BARCODE_TYPE_CODE39; // Barcode printing character

            // Counts the data plus the two '*' bytes; the cast keeps the low eight bits, so more
            // than 253 data bytes wrap the length value.
            packet[3] = (byte) (data.length + 2); //Length of data to write to the printer

            packet[4] = 0x2A; //Data header

            for (int x = 0; x < data.length; x++) {
                packet[x + 5] = data[x];
            }

            packet[packet.length - 1] = 0x2A; //Data footer

            return packet;

        } else if (barcode_TYPE == BARCODE_TYPE.UPCA) {
            // Four header bytes plus the data; no start or stop character is added for UPC-A,
            // UPC-E, EAN-13 or EAN-8.
            byte[] packet = new byte[data.length + 4];

            packet[0] = 0x1D; //GS character
            packet[1] = 0x6B; // Barcode generation character

            packet[2] = BARCODE_TYPE_UPCA; // Barcode printing character

            packet[3] = (byte) (data.length); //Length of data to write to the printer

            for (int x = 0; x < data.length; x++) {
                packet[x + 4] = data[x];
            }


            return packet;


        } else if (barcode_TYPE == BARCODE_TYPE.UPCE) {
            byte[] packet = new byte[data.length + 4];

            packet[0] = 0x1D; //GS character
            packet[1] = 0x6B; // Barcode generation character

            packet[2] = BARCODE_TYPE_UPCE; // Barcode printing character

            packet[3] = (byte) (data.length); //Length of data to write to the printer

            for (int x = 0; x < data.length; x++) {
                packet[x + 4] = data[x];
            }


            return packet;

        } else if (barcode_TYPE == BARCODE_TYPE.EAN13) {
            byte[] packet = new byte[data.length + 4];

            packet[0] = 0x1D; //GS character
            packet[1] = 0x6B; // Barcode generation character

            packet[2] = BARCODE_TYPE_EAN13; // Barcode printing character

            packet[3] = (byte) (data.length); //Length of data to write to the printer

            for (int x = 0; x < data.length; x++) {
                packet[x + 4] = data[x];
            }


            return packet;
        } else if (barcode_TYPE == BARCODE_TYPE.EAN8) {
            byte[] packet = new byte[data.length + 4];

            packet[0] = 0x1D; //GS character
            packet[1] = 0x6B; // Barcode generation character

            packet[2] = BARCODE_TYPE_EAN8; // Barcode printing character

            packet[3] = (byte) (data.length); //Length of data to write to the printer

            for (int x = 0; x < data.length; x++) {
                packet[x + 4] = data[x];
            }


            return packet;
        }

        // Reached for CODE128 and for a null type.
        return null;

    }


    /**
     * Returns the matching instance array itself, not a copy. A null argument gives null, which
     * printBarcode treats as nothing to send.
     */
    public byte[] getBarcodeHeight(BARCODE_HEIGHT height) {

        if (height == BARCODE_HEIGHT.HT_SMALL) {
            return HEIGHT_SMALL;
        } else if (height == BARCODE_HEIGHT.HT_MEDIUM) {
            return HEIGHT_MEDIUM;
        } else if (height == BARCODE_HEIGHT.HT_LARGE) {
            return HEIGHT_LARGE;
        } else {
            return null;
        }

    }

    /**
     * Resizes the bitmap to the 384-dot width with getResizedBitmap, dithers it Floyd–Steinberg at
     * 128 and sends the raster bytes in one write. Because resizing can recycle the passed bitmap,
     * the caller must not reuse it afterwards.
     */
    public void printImage(Bitmap bitmap, Context con,byte imgMode) throws IOException {
        PrintRasterImage rasterImage = new PrintRasterImage(getResizedBitmap(bitmap));
        rasterImage.PrepareImage(PrintRasterImage.dither.floyd_steinberg, 128);  //function to only prepare image
        byte[] data12=rasterImage.getPrintImageData(); //function to give the byte data of image



        if (m_connectiontype == CONN_TYPE_USB) {
            if(m_usbCtrl!=null && m_usbdev!=null)
                m_usbCtrl.sendByte(data12,m_usbdev);
        }else if (m_connectiontype == CONN_TYPE_TCP) {
            if (mBPTcpClient != null && mBPTcpClient.isConnected()) {
                mBPTcpClient.send(data12);
            }
        } else {
            if (bluetoothSocket == null)
                return;
            try {
                bluetoothSocket.getOutputStream().write(data12, 0, data12.length);
            } catch (IOException e) {
                System.out.print("IOException ");
            }
        }



    }

    /**
     * Prints one label in three writes that must stay in this order: the TSPL setup header plus
     * the BITMAP command header as text, then the raw dithered raster bytes, then CRLF and the
     * PRINT command with copies. The bitmap is first copied to grayscale and dithered
     * Jarvis–Judice–Ninke at 128 by PrintLabelImage. On Bluetooth a null socket returns at the
     * first write, while on USB or TCP an unavailable link silently skips each write.
     */
    public void printLabel(Bitmap bitmap,
                           int targetWidthMM,
                           int targetHeightMM,
                           int offsetX,
                           int offsetY,
                           String labelType,
                           int copies,
                           int speed,
                           int printDensity
                           ) throws InterruptedException, IOException {

        Bitmap bitmapC = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmapC);
        Paint paint = new Paint();
        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.setSaturation(0);
        paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        canvas.drawBitmap(bitmap, 0, 0, paint);


        // PrintLabelImage receives the grayscale copy; the original bitmap is only read once, by
        // the drawBitmap call above.
        PrintLabelImage image = new PrintLabelImage(bitmapC, targetWidthMM, targetHeightMM, labelType,speed, printDensity);

        // Preprocess and dither
        image.prepareImage(PrintLabelImage.Dither.Dither_Jarvis_Judice_Ninke, 128);

        // Header
        String header = image.getHeader( targetWidthMM, targetHeightMM);

        String bitmapCommand = image.generateTSPL_BITMAP_cmd_header( offsetX,  offsetY);

        String tspl=header +bitmapCommand;

        // Stored before any send, so it changes even when the link is not ready.
        lastGeneratedTSPLCommand = tspl;

        if (m_connectiontype == CONN_TYPE_USB) {
            if(m_usbCtrl!=null && m_usbdev!=null)
                m_usbCtrl.sendByte(tspl.getBytes(),m_usbdev);
        }else if (m_connectiontype == CONN_TYPE_TCP) {
            if (mBPTcpClient != null && mBPTcpClient.isConnected()) {
                mBPTcpClient.send(tspl.getBytes());
            }
        } else {
            if (bluetoothSocket == null)
                return;
            try {
                bluetoothSocket.getOutputStream().write(tspl.getBytes(), 0, tspl.getBytes().length);
            } catch (IOException e) {
                System.out.print("IOException ");
            }
        }

        // TSPL BITMAP data
        byte[] rasterData =  image.Get_BITMAP_cmd_data();

        // The binary bitmap data is sent as its own write right after the BITMAP header, with
        // nothing between them.
        if (m_connectiontype == CONN_TYPE_USB) {
            if (m_usbCtrl != null && m_usbdev != null)
                m_usbCtrl.sendByte(rasterData, m_usbdev);
        } else if (m_connectiontype == CONN_TYPE_TCP) {
            if (mBPTcpClient != null && mBPTcpClient.isConnected())
            {
                mBPTcpClient.send(rasterData);
            }
        } else {
            if (bluetoothSocket == null)
                return;
            try {
                bluetoothSocket.getOutputStream().write(rasterData, 0, rasterData.length);
            } catch (IOException e) {
                System.out.print("IOException ");
            }
        }

        // The CRLF puts the PRINT command on a new line after the binary raster data, and copies
        // goes in as the second argument of Generate_TSPL_PRINT_cmd.
        String printCommand_str="\r\n";  //CRLF
        printCommand_str=printCommand_str+image.Generate_TSPL_PRINT_cmd(1, copies);
        if (m_connectiontype == CONN_TYPE_USB) {
            if (m_usbCtrl != null && m_usbdev != null)
                m_usbCtrl.sendByte(printCommand_str.getBytes(), m_usbdev);
        } else if (m_connectiontype == CONN_TYPE_TCP) {
            if (mBPTcpClient != null && mBPTcpClient.isConnected())
            {
                mBPTcpClient.send(printCommand_str.getBytes());
            }
        } else {
            if (bluetoothSocket == null)
                return;
            try {
                bluetoothSocket.getOutputStream().write(printCommand_str.getBytes(), 0, printCommand_str.getBytes().length);
            } catch (IOException e) {
                System.out.print("IOException ");
            }
        }
    }

    /**
     * Prints a bitmap label using TSPL (TSC label printer command set) over USB, TCP, or Bluetooth.
     * <p>
     * The bitmap is converted to a TSPL BITMAP command with dithering applied.
     * The BITMAP header is generated once, at offsetX and offsetY.
     * </p>
     *
     * @param bitmap          Bitmap to print.
     * @param label_Width_MM  Label width in millimetres.
     * @param label_Height_MM Label height in millimetres.
     * @param offsetX         Horizontal offset of the bitmap.
     * @param offsetY         Vertical offset of the bitmap.
     * @param label_type      Type of label being used (GAP/line/bepm).
     * @param printSpeed      Print speed.
     * @param printDensity    Print darkness/density.
     * @throws IOException          If the connection (USB, TCP, or Bluetooth) fails.
     * @throws InterruptedException If thread is interrupted during preparation.
     */
    public void printLabel(
            Bitmap bitmap,
            int label_Width_MM,
            int label_Height_MM,
            int offsetX,
            int offsetY,
            String label_type,  //(GAP/line/bepm)
            int printSpeed,
            int printDensity
    ) throws InterruptedException, IOException {
        //grayscale copy of the bitmap
        Bitmap bitmapC = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmapC);
        Paint paint = new Paint();
        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.setSaturation(0);
        paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        canvas.drawBitmap(bitmap, 0, 0, paint);
        //end convert image in black and white

        PrintLabelImage image = new PrintLabelImage(bitmap, label_Width_MM, label_Height_MM, label_type,printSpeed, printDensity);

        // Preprocess and dither here
        image.prepareImage(PrintLabelImage.Dither.FLOYD_STEINBERG, 128);

        // Header
        String header = image.getHeader( label_Width_MM, label_Height_MM);

        // Compared with the overload that takes copies, this one dithers Floyd–Steinberg instead
        // of Jarvis–Judice–Ninke and leaves lastGeneratedTSPLCommand untouched. It also sends the
        // header and BITMAP header together as one string.
        String tspl=header;

        //Bitmap header appended to the label header
        tspl=tspl + image.generateTSPL_BITMAP_cmd_header( offsetX,  offsetY);


        if (m_connectiontype == CONN_TYPE_USB) {
            if(m_usbCtrl!=null && m_usbdev!=null)
                m_usbCtrl.sendByte(tspl.getBytes(),m_usbdev);
        }else if (m_connectiontype == CONN_TYPE_TCP) {
            if (mBPTcpClient != null && mBPTcpClient.isConnected()) {
                mBPTcpClient.send(tspl.getBytes());
            }
        } else {
            if (bluetoothSocket == null)
                return;
            try {
                bluetoothSocket.getOutputStream().write(tspl.getBytes(), 0, tspl.getBytes().length);
            } catch (IOException e) {
                System.out.print("IOException ");
            }
        }


        // The raster bytes follow the text header directly, in a write of their own.
        byte[] rasterData =  image.Get_BITMAP_cmd_data();

        if (m_connectiontype == CONN_TYPE_USB) {
            if (m_usbCtrl != null && m_usbdev != null)
                m_usbCtrl.sendByte(rasterData, m_usbdev);
        } else if (m_connectiontype == CONN_TYPE_TCP) {
            if (mBPTcpClient != null && mBPTcpClient.isConnected())
            {
                mBPTcpClient.send(rasterData);
            }
        } else {
            if (bluetoothSocket == null)
                return;
            try {
                bluetoothSocket.getOutputStream().write(rasterData, 0, rasterData.length);
            } catch (IOException e) {
                System.out.print("IOException ");
            }
        }

        String printCommand_str="\r\n";  //CRLF
        // Always asks Generate_TSPL_PRINT_cmd for (1, 1), so this overload prints one copy.
        printCommand_str=printCommand_str+image.Generate_TSPL_PRINT_cmd(1, 1);
        if (m_connectiontype == CONN_TYPE_USB) {
            if (m_usbCtrl != null && m_usbdev != null)
                m_usbCtrl.sendByte(printCommand_str.getBytes(), m_usbdev);
        } else if (m_connectiontype == CONN_TYPE_TCP) {
            if (mBPTcpClient != null && mBPTcpClient.isConnected())
            {
                mBPTcpClient.send(printCommand_str.getBytes());
            }
        } else {
            if (bluetoothSocket == null)
                return;
            try {
                bluetoothSocket.getOutputStream().write(printCommand_str.getBytes(), 0, printCommand_str.getBytes().length);
            } catch (IOException e) {
                System.out.print("IOException ");
            }
        }
    }

    /**
     * Returns the matching HRI_CHAR_ array itself. A null argument gives null, which makes
     * printBarcode skip the position command.
     */
    public byte[] getCharPosition(CHAR_POSITION pos) {

        if (pos == CHAR_POSITION.POS_ABOVE) {
            return HRI_CHAR_ABOVE;
        } else if (pos == CHAR_POSITION.POS_BELOW) {
            return HRI_CHAR_BELOW;
        } else if (pos == CHAR_POSITION.POS_BOTH) {
            return HRI_CHAR_BOTH;
        } else if (pos == CHAR_POSITION.POS_NONE) {
            return HRI_CHAR_NONE;
        } else {
            return null;
        }

    }


    /**
     * Fits a bitmap to the 384-dot line, and recycles the input whenever it makes a new bitmap.
     * Width 384 is returned as is. Widths from 17 to 383 that are not a multiple of 8 shrink to
     * the next lower multiple, e.g. 300 × 200 becomes 296 × 197. Widths above 384 scale to 384,
     * e.g. 600 × 900 becomes 384 × 576. Widths up to 16, and multiples of 8 below 384, come back
     * unchanged.
     */
    public Bitmap getResizedBitmap(Bitmap bm) {
        int effective_print_Area_width = Math.round(effectivePrintWidth * 8);  // Round(48 * 8) = Round(384) = 384
        int newWidth = effective_print_Area_width;

        int width = bm.getWidth();
        int height = bm.getHeight();
        int newHeight;
        if(width==newWidth){
            return bm; //not need to resize.
        }else if(width<newWidth && width>16){    //smaller image: trim the width down to a multiple of 8 so each row fills whole bytes
            newWidth=width;
            int remainder=newWidth%8;
            if (remainder!=0) {
                newWidth = newWidth - remainder;
                // Integer division drops the fraction: 296 × 200 / 300 is 197.33 and becomes 197,
                // keeping the aspect ratio to within one row.
                newHeight = (newWidth * (height)) / width;
                Matrix matrix = new Matrix();
                float scaleWidth = ((float) newWidth) / width;
                float scaleHeight = ((float) newHeight) / height;
                matrix.postScale(scaleWidth, scaleHeight);
                Bitmap resized = Bitmap.createBitmap(bm, 0, 0, width, height, matrix,
                        false);
                // recycle frees the caller's pixels, so any later drawing or pixel access on bm is
                // not allowed; callers must switch to the returned bitmap.
                bm.recycle();
                return resized;
            }
        }else if (width > 16) {  //when image width is greater than effective printable area width
            // Reached only for widths above 384, since smaller widths over 16 are taken by the
            // branch above.
            newHeight = (newWidth * (height)) / width;
            Matrix matrix = new Matrix();
            float scaleWidth = ((float) newWidth) / width;
            float scaleHeight = ((float) newHeight) / height;
            matrix.postScale(scaleWidth, scaleHeight);
            Bitmap resized = Bitmap.createBitmap(bm, 0, 0, width, height, matrix,
                    false);
            bm.recycle();
            return resized;
        }
        return bm;

    }



    /**
     * Deletes that file from the app's private storage through m_Context and returns whether it
     * was removed; it returns false when the file does not exist.
     */
    public boolean deleteFile() {
        return m_Context.deleteFile("my_monochrome_image.bmp");
    }
    /**
     * Concatenates the arrays in order in two passes, first summing their lengths, then copying
     * byte by byte. For example, {1B 40}, {0D} and {0A} give 1B 40 0D 0A. An empty outer array
     * yields zero bytes, and a null inner array throws NullPointerException.
     */
    public static byte[] byteArraysToBytes(byte[][] data) {
        int length =0;
        for (int i=0;i< data.length;i++)
        {
            length=length+data[i].length;
        }
        byte[] send = new byte[length];
        int k=0;
        for (int i=0;i< data.length;i++)
        {
            for(int j1=0;j1<data[i].length;j1++)
            {
                send[k]=data[i][j1];
                k++;
            }
        }
        return send;
    }

    /**
     * Renders text as a monospace bitmap via Converter.textAsBitmap, fits it to 384 dots, dithers
     * it Floyd–Steinberg at 128 and sends it in one write. The four-argument overload below skips
     * the resize and sends through printBytes.
     */
    public void printTextAsImage(String text, int imagePrintAlignment) throws IOException {
        Bitmap bmp = new Converter().textAsBitmap(text, 25, 10, Color.BLACK, Typeface.MONOSPACE,1, imagePrintAlignment);

        PrintRasterImage rasterImage = new PrintRasterImage(getResizedBitmap(bmp));
        rasterImage.PrepareImage(PrintRasterImage.dither.floyd_steinberg, 128);  //function to only prepare image
        byte[] data12=rasterImage.getPrintImageData();

        if (m_connectiontype == CONN_TYPE_USB) {
            if (m_usbCtrl != null && m_usbdev != null)
                m_usbCtrl.sendByte(data12, m_usbdev);
        } else if (m_connectiontype == CONN_TYPE_TCP) {
            if (mBPTcpClient != null && mBPTcpClient.isConnected())
            {
                mBPTcpClient.send(data12);
            }
        } else {
            if (bluetoothSocket == null)
                return;
            try {
                bluetoothSocket.getOutputStream().write(data12, 0, data12.length);
            } catch (IOException e) {
                System.out.print("IOException ");
            }
        }
    }

    /**
     * Keeps the top rows and drops heightReduction rows from the bottom, clamped to leave at least
     * one: 100 rows less 30 gives 70, and less 150 gives 1. A negative reduction asks for more
     * rows than exist, so createBitmap throws IllegalArgumentException.
     */
    private Bitmap reduceHeightFromBottom(Bitmap original, int heightReduction) {
        int originalWidth = original.getWidth();
        int originalHeight = original.getHeight();

        // Ensure we do not reduce more than available height
        int newHeight = originalHeight - heightReduction;
        if (newHeight < 1) {
            newHeight = 1;
        }

        // Create the new bitmap keeping top rows intact
        return Bitmap.createBitmap(original,
                0,          // x start
                0,          // y start
                originalWidth,
                newHeight   // cropped height
        );
    }

    /**
     * Sizes the text through textSize and textOption, then sends the bitmap's raster bytes at
     * whatever width Converter produced, without getResizedBitmap.
     */
    public void printTextAsImage(String text, float textSize, int textOption, int imagePrintAlignment) throws IOException {
        Bitmap bmp = new Converter().textAsBitmap(text, textSize, 0, Color.BLACK, Typeface.MONOSPACE, textOption, imagePrintAlignment);

        PrintRasterImage rasterImage = new PrintRasterImage(bmp);
        rasterImage.PrepareImage(PrintRasterImage.dither.floyd_steinberg, 128);  //function to only prepare image
        byte[] data12=rasterImage.getPrintImageData();

        printBytes(data12);
    }

    /**
     * The two parameters go to offsets 3 and 4, and the Bluetooth branch writes five bytes, while
     * USB and TCP send the whole array.
     */
    public void CashDrawer(byte bParams1, byte bParams2) throws IOException {
        byte[] command = {};
        command[3] = bParams1;
        command[4] = bParams2;

        if (m_connectiontype == CONN_TYPE_USB) {
            if(m_usbCtrl!=null && m_usbdev!=null)
                m_usbCtrl.sendByte(command,m_usbdev);

        }else if (m_connectiontype == CONN_TYPE_TCP) {
            if (mBPTcpClient != null && mBPTcpClient.isConnected()) {
                mBPTcpClient.send(command);
            }
        } else {
            if (bluetoothSocket == null)
                return;
            try {
                bluetoothSocket.getOutputStream().write(command, 0, 5);
            } catch (IOException e) {
                System.out.print("IOException ");
            }
        }





    }

    /**
     * Raw pass-through to the active transport with no transformation; only the Bluetooth branch
     * checks data for null.
     */
    public void printBytes(byte[] data) throws IOException {
        if(m_connectiontype==CONN_TYPE_USB)
        {
            if(m_usbCtrl!=null && m_usbdev!=null)
                m_usbCtrl.sendByte(data,m_usbdev);
        }else if (m_connectiontype == CONN_TYPE_TCP) {
            if (mBPTcpClient != null && mBPTcpClient.isConnected()) {
                mBPTcpClient.send(data);
            }
        } else {
            if (bluetoothSocket == null)
                return;
            else{
                if(data == null)return;
                try {
                    bluetoothSocket.getOutputStream().write(data, 0, data.length);

                } catch (IOException e) {
                    System.out.print("IOException ");
                }
            }
        }
    }

    /**
     * Both RFID methods send a fixed string through print, so any "<Rupee>" tag is removed and the
     * rest goes out in the default charset.
     */
    public void readRFID() throws IOException {
        String str = new String(new char[] {});
        print(str);
    }

    public void exitRFID() throws IOException {
        String str = new String(new char[] {});
        print(str);
    }
    /**
     * Sends a copy of FullCut as it stands at call time, in one write.
     */
    public void PaperCut() throws IOException {
        byte[] command = byteArraysToBytes(new byte[][]{
                FullCut
        });
        if (m_connectiontype == CONN_TYPE_USB) {
            if(m_usbCtrl!=null && m_usbdev!=null)
                m_usbCtrl.sendByte(command,m_usbdev);
        }else if (m_connectiontype == CONN_TYPE_TCP) {
            if (mBPTcpClient != null && mBPTcpClient.isConnected()) {
                mBPTcpClient.send(command);
            }
        } else {
            if (bluetoothSocket == null)
                return;
            try {
                bluetoothSocket.getOutputStream().write(command, 0,
                        command.length);
            } catch (IOException e) {
                System.out.print("IOException ");
            }
        }
    }

    /**
     * Works in two phases on the Bluetooth input stream. First it drains whatever bytes are
     * waiting, pausing 100 ms between reads; then it waits 100 ms and polls up to 21 times, 100 ms
     * apart (about 2 s), for a reply. The reply is cut to the text from the first '~' through the
     * next '^', and the '^' is then removed. bluetoothSocket must be set whatever the transport,
     * since a null socket throws NullPointerException, which these catches do not handle.
     */
    public String get_paper_status() throws InterruptedException, IOException {
        byte[] readBuffer = new byte[100];
        try {
            while(true) {

                int bytesAvailable = bluetoothSocket.getInputStream().available();
                if (bytesAvailable > 0) {
                    // Each read replaces readBuffer, so after draining it holds only the last
                    // chunk read.
                    readBuffer = new byte[bytesAvailable];
                    if(bluetoothSocket != null)
                        bluetoothSocket.getInputStream().read(readBuffer);
                } else {
                    break;
                }
                Thread.sleep(100);
            }
        } catch (IOException | InterruptedException e) {
            e.printStackTrace();
        }
        Thread.sleep(100);
        // Counts down from 20, checking once per value and breaking at 0, which gives 21 checks
        // and 20 sleeps of 100 ms.
        int wait_time = 20;
        try {
            while(true) {

                int bytesAvailable = bluetoothSocket.getInputStream().available();
                if (bytesAvailable > 0) {
                    readBuffer = new byte[bytesAvailable];
                    bluetoothSocket.getInputStream().read(readBuffer);
                    break;
                }
                if (wait_time == 0) {
                    break;
                }
                Thread.sleep(100);

                wait_time--;
            }
        } catch (IOException | InterruptedException e) {
            e.printStackTrace();
        }
        String printStatusResult="";
        // A buffer with no '~' leaves the result empty; once '~' is seen, every byte is kept up to
        // and including the next '^'.
        if(readBuffer.length > 0) {
            boolean printStatus_Flag = false;
            for(int i = 0; i < readBuffer.length; i++) {
                if(readBuffer[i] == 0x7E) {
                    printStatus_Flag = true;
                }
                if(printStatus_Flag == true) {
                    // Casting a byte to char sign-extends, so bytes from 0x80 up become chars from
                    // U+FF80 up rather than Latin-1 letters.
                    char ch = (char)readBuffer[i];
                    printStatusResult =printStatusResult+ch;
                }
                if(readBuffer[i] == 0x5E) {
                    if(printStatus_Flag == true)
                        break;
                }
            }
        }
        if (printStatusResult != null) {
            String pntStatus = printStatusResult.replace("", "");
            if (pntStatus != null) {
                // Strips every '^', including the closing one that the loop above keeps.
                String pntStatus1 =  pntStatus.replace("^", "");
                if(pntStatus1 != null) {
                    printStatusResult = pntStatus1;
                }
            }
        }
        if(printStatusResult != null) {
            if(printStatusResult != null) {
                String paperState = printStatusResult.replace("^", "");
                if(paperState != null)
                    printStatusResult = paperState;
            }
        }
        return printStatusResult;
    }

    /**
     * Uses the same drain, poll and '~'…'^' extraction as get_paper_status, but also writes cmd
     * over the active transport between the drain and the wait. Replies are still read only from
     * bluetoothSocket. When the text holds '%', it is turned into a percentage.
     */
    public String Battery_Status() throws InterruptedException, IOException {
        byte[] readBuffer = new byte[100];
        try {
            while(true) {

                int bytesAvailable = bluetoothSocket.getInputStream().available();
                if (bytesAvailable > 0) {
                    readBuffer = new byte[bytesAvailable];
                    bluetoothSocket.getInputStream().read(readBuffer);
                } else {
                    break;
                }
                Thread.sleep(100);
            }
        } catch (IOException | InterruptedException e) {
            e.printStackTrace();
        }

        String cmd = "";
        if (m_connectiontype == CONN_TYPE_USB) {
            if (m_usbCtrl != null && m_usbdev != null)
                m_usbCtrl.sendByte(cmd.getBytes(), m_usbdev);
        }else if (m_connectiontype == CONN_TYPE_TCP) {
            if (mBPTcpClient != null && mBPTcpClient.isConnected()) {
                mBPTcpClient.send(cmd.getBytes());
            }
        } else {
            if (bluetoothSocket != null)
                try {
                    bluetoothSocket.getOutputStream().write(cmd.getBytes(), 0, cmd.getBytes().length);
                } catch (IOException e) {
                    System.out.print("IOException ");
                }
        }
        Thread.sleep(100);
        int wait_time = 20;
        try {
            while(true) {

                int bytesAvailable = bluetoothSocket.getInputStream().available();
                if (bytesAvailable > 0) {
                    readBuffer = new byte[bytesAvailable];
                    bluetoothSocket.getInputStream().read(readBuffer);
                    break;
                }
                if (wait_time == 0) {
                    break;
                }
                Thread.sleep(100);

                wait_time--;
            }
        } catch (IOException | InterruptedException e) {
            e.printStackTrace();
        }
        String printStatusResult="";
        if(readBuffer.length > 0) {
            boolean printStatus_Flag = false;
            for(int i = 0; i < readBuffer.length; i++) {
                if(readBuffer[i] == 0x7E) {
                    printStatus_Flag = true;
                }
                if(printStatus_Flag == true) {
                    char ch = (char)readBuffer[i];
                    printStatusResult =printStatusResult+ch;
                }
                if(readBuffer[i] == 0x5E) {
                    if(printStatus_Flag == true)
                        break;
                }
            }
        }
        if (printStatusResult != null) {
            String pntStatus = printStatusResult.replace("", "");
            if (pntStatus != null) {
                String pntStatus1 =  pntStatus.replace("^", "");
                if(pntStatus1 != null) {
                    printStatusResult = pntStatus1;
                }
            }
        }
        // Maps the value b by 100 − ((4 − b) / 0.5) × 100 and truncates, with no clamping: "4%"
        // gives 100, "3.75%" gives 50, "3.5%" gives 0 and "3%" gives −100. Float rounding matters,
        // so "3.8%" gives 59, not 60. Text that is not a number once '%' is removed makes
        // parseFloat throw NumberFormatException to the caller.
        if (printStatusResult.indexOf('%') >=0)
        {
            // convert the reported value to a percentage
            float b_level = Float.parseFloat(printStatusResult.replace("%",""));
            // 0.5 is a double literal, so the float difference is widened to double before
            // dividing, and the (float) then (int) casts truncate toward zero.
            printStatusResult = String.valueOf((int) (float) (100-(((4-b_level)/0.5)* 100)));
        }
        return printStatusResult;
    }
    /**
     * Follows the same pattern as Battery_Status but waits longer: 500 ms after the write, then up
     * to 501 checks 10 ms apart (about 5 s), before extracting the '~'…'^' text. There is no
     * percentage conversion.
     */
    public String get_paper_used_status() throws InterruptedException, IOException {
        byte[] readBuffer = new byte[100];
        try {
            while(true) {

                int bytesAvailable = bluetoothSocket.getInputStream().available();
                if (bytesAvailable > 0) {
                    readBuffer = new byte[bytesAvailable];
                    bluetoothSocket.getInputStream().read(readBuffer);
                } else {
                    break;
                }
                Thread.sleep(100);
            }
        } catch (IOException | InterruptedException e) {
            e.printStackTrace();
        }

        String cmd = "";
        if (m_connectiontype == CONN_TYPE_USB) {
            if (m_usbCtrl != null && m_usbdev != null)
                m_usbCtrl.sendByte(cmd.getBytes(), m_usbdev);
        }else if (m_connectiontype == CONN_TYPE_TCP) {
            if (mBPTcpClient != null && mBPTcpClient.isConnected()) {
                mBPTcpClient.send(cmd.getBytes());
            }
        } else {
            if (bluetoothSocket != null)
                try {
                    bluetoothSocket.getOutputStream().write(cmd.getBytes(), 0, cmd.getBytes().length);
                } catch (IOException e) {
                    System.out.print("IOException ");
                }
        }
        Thread.sleep(500);
        // 500 down to 0 gives 501 checks and 500 sleeps of 10 ms.
        int wait_time = 500;
        try {
            while(true) {

                int bytesAvailable = bluetoothSocket.getInputStream().available();
                if (bytesAvailable > 0) {
                    readBuffer = new byte[bytesAvailable];
                    bluetoothSocket.getInputStream().read(readBuffer);
                    break;
                }
                if (wait_time == 0) {
                    break;
                }
                Thread.sleep(10);

                wait_time--;
            }
        } catch (IOException | InterruptedException e) {
            e.printStackTrace();
        }
        String printStatusResult="";
        if(readBuffer.length > 0) {
            boolean printStatus_Flag = false;
            for(int i = 0; i < readBuffer.length; i++) {
                if(readBuffer[i] == 0x7E) {
                    printStatus_Flag = true;
                }
                if(printStatus_Flag == true) {
                    char ch = (char)readBuffer[i];
                    printStatusResult =printStatusResult+ch;
                }
                if(readBuffer[i] == 0x5E) {
                    if(printStatus_Flag == true)
                        break;
                }
            }
        }
        if (printStatusResult != null) {
            String pntStatus = printStatusResult.replace("", "");
            if (pntStatus != null) {
                String pntStatus1 =  pntStatus.replace("^", "");
                if(pntStatus1 != null) {
                    printStatusResult = pntStatus1;
                }
            }
        }
        return printStatusResult;
    }
    /**
     * Uses the same drain, write, 21 × 100 ms poll and '~'…'^' extraction as Battery_Status, and
     * returns the text with '^' removed.
     */
    public String reset_paper_used_status() throws InterruptedException, IOException {
        byte[] readBuffer = new byte[100];
        try {
            while(true) {

                int bytesAvailable = bluetoothSocket.getInputStream().available();
                if (bytesAvailable > 0) {
                    readBuffer = new byte[bytesAvailable];
                    bluetoothSocket.getInputStream().read(readBuffer);
                } else {
                    break;
                }
                Thread.sleep(100);
            }
        } catch (IOException | InterruptedException e) {
            e.printStackTrace();
        }

        String cmd = "";
        if (m_connectiontype == CONN_TYPE_USB) {
            if (m_usbCtrl != null && m_usbdev != null)
                m_usbCtrl.sendByte(cmd.getBytes(), m_usbdev);
        }else if (m_connectiontype == CONN_TYPE_TCP) {
            if (mBPTcpClient != null && mBPTcpClient.isConnected()) {
                mBPTcpClient.send(cmd.getBytes());
            }
        } else {
            if (bluetoothSocket != null)
                try {
                    bluetoothSocket.getOutputStream().write(cmd.getBytes(), 0, cmd.getBytes().length);
                } catch (IOException e) {
                    System.out.print("IOException ");
                }
        }
        Thread.sleep(100);
        int wait_time = 20;
        try {
            while(true) {

                int bytesAvailable = bluetoothSocket.getInputStream().available();
                if (bytesAvailable > 0) {
                    readBuffer = new byte[bytesAvailable];
                    bluetoothSocket.getInputStream().read(readBuffer);
                    break;
                }
                if (wait_time == 0) {
                    break;
                }
                Thread.sleep(100);

                wait_time--;
            }
        } catch (IOException | InterruptedException e) {
            e.printStackTrace();
        }
        String printStatusResult="";
        if(readBuffer.length > 0) {
            boolean printStatus_Flag = false;
            for(int i = 0; i < readBuffer.length; i++) {
                if(readBuffer[i] == 0x7E) {
                    printStatus_Flag = true;
                }
                if(printStatus_Flag == true) {
                    char ch = (char)readBuffer[i];
                    printStatusResult =printStatusResult+ch;
                }
                if(readBuffer[i] == 0x5E) {
                    if(printStatus_Flag == true)
                        break;
                }
            }
        }

        if (printStatusResult != null) {
            String pntStatus1 =  printStatusResult.replace("^", "");
            if(pntStatus1 != null) {
                printStatusResult = pntStatus1;
            }
        }
        if (printStatusResult != null) {
            String pntStatus1 =  printStatusResult.replace("^", "");
            if(pntStatus1 != null) {
                printStatusResult = pntStatus1;
            }
        }
        return printStatusResult;
    }

    /**
     * Sends nl and nh at offsets 2 and 3, and the Bluetooth branch writes four bytes. Read as a
     * low and high byte pair, nl 0x40 and nh 0x01 give 0x140, which is 320.
     */
    public void EscAbsolutePOS(byte nl, byte nh) throws IOException {
        byte[] command = {};

        // Set absolute position
        command[2] = nl;
        command[3] = nh;

        if (m_connectiontype == CONN_TYPE_USB) {
            if(m_usbCtrl!=null && m_usbdev!=null)
                m_usbCtrl.sendByte(command,m_usbdev);
        }else if (m_connectiontype == CONN_TYPE_TCP) {
            if (mBPTcpClient != null && mBPTcpClient.isConnected()) {
                mBPTcpClient.send(command);
            }
        } else {
            try {
                bluetoothSocket.getOutputStream().write(command, 0,
                        4);
            } catch (IOException e) {
                System.out.print("IOException ");
            }
        }
    }
    /**
     * Finds the box of pixels whose ARGB value differs from color and crops to it. Pixels are
     * copied into source[x][y], then four scans find the first differing row from the top, the
     * last from the bottom, the first column from the left and the last from the right. The
     * comparison is exact, so antialiased near-background pixels count as content. A bitmap made
     * entirely of color keeps all margins at 0 and comes back at full size.
     */
    private static Bitmap removeMargins2(Bitmap bm,int color) {
        long time = System.currentTimeMillis();
        int[] pixels = new int[bm.getWidth()*bm.getHeight()];
        int newWidth = bm.getWidth();
        int newHeight = bm.getHeight();
        int[][] source = new int[newWidth][newHeight];
        int i=0,j=0;
        bm.getPixels(pixels, 0, bm.getWidth(), 0, 0, bm.getWidth() , bm.getHeight());
        // Walks the row-major pixel array, advancing x and wrapping to the next row at the width,
        // so source is indexed column first.
        for(int m = 0; m < pixels.length ; m ++)
        {
            source[i][j] = pixels[m];
            i++;
            if(i>= (bm.getWidth()) )
            {
                i=0;
                j++;
                if(j>=bm.getHeight())
                    break;
            }
        }
        int iLowerMargin = 0;
        int iUpperMargin = 0;
        int iLeftMargin = 0;
        int iRightMargin = 0;
        boolean BoundaryFlag = false;
        // The labelled loops let an inner match leave both loops at once; BoundaryFlag repeats
        // that exit condition.
        top:
        for(int l =0; l < source[0].length; l ++)
        {
            if(BoundaryFlag)
                break top;
            for(int k = 0; k < source.length && BoundaryFlag!=true; k ++)
            {
                if(source[k][l] != color)
                {
                    Log.e("MTop 2", "Pixel found @" + l);
                    BoundaryFlag = true;
                    iUpperMargin = l;
                    break top;
                }
            }
        }
        BoundaryFlag = false;
        bottom:
        for(int l =source[0].length-1; l >= 0; l --)
        {
            if(BoundaryFlag)
                break bottom;
            for(int k = 0; k < source.length && BoundaryFlag!=true; k ++)
            {
                if(source[k][l] != color)
                {
                    Log.e("", "Pixel found @" + l);
                    BoundaryFlag = true;
                    // Stored as the height minus the index of the last row with content; for
                    // example, content ending at row 89 of 100 gives 11.
                    iLowerMargin = bm.getHeight() - l;
                    break bottom;
                }
            }
        }
        BoundaryFlag = false;
        left:
        for(int k = 0; k < source.length ; k ++)
        {
            if(BoundaryFlag)
                break left;
            for(int l = 0; l < source[0].length && BoundaryFlag!=true; l ++)
            {
                if(source[k][l] != color)
                {
                    Log.e("MLeft 2", "Pixel found @" + k);
                    BoundaryFlag =true;
                    iLeftMargin = k;
                    break left;
                }
            }
        }
        BoundaryFlag = false;
        right:
        for(int k = source.length-1; k >= 0 ; k --)
        {
            if(BoundaryFlag)
                break right;
            for(int l = 0; l < source[0].length && BoundaryFlag!=true; l ++)
            {
                if(source[k][l] != color)
                {
                    Log.e("MRight 2", "Pixel found @" + k);
                    BoundaryFlag = true;
                    // Width minus the index of the last column with content; for example, 100 − 89
                    // gives 11.
                    iRightMargin = bm.getWidth() - k;
                    break right;
                }
            }
        }
        Bitmap bmCropped = Bitmap.createBitmap(bm,iLeftMargin, iUpperMargin, (bm.getWidth()-iRightMargin -iLeftMargin),(bm.getHeight()-iLowerMargin-iUpperMargin));
        // Elapsed milliseconds and the dimensions go to Log.e for timing only.
        time = System.currentTimeMillis() - time;
        Log.e("Margin   2", "Time needed " + time+""+bm.getWidth()+""+bm.getHeight()+"" +"\n" + "array x:" + source.length + ""+source[0].length+"");
        return bmCropped;
    }

    //Formats the columns of the text and prints it as an image
    public void print_Formatted_Image(String data,int paperSize) throws IOException {
        // Lays out data with processString and echoes it to standard output. It then prints the
        // result as an image at text size 28, with option 1 and alignment 1, rather than as
        // printer text.
        String returnData=data;
        returnData=processString(returnData,paperSize);
        System.out.println(returnData);

        printTextAsImage(returnData, 28f, 1, 1);

    }
    //Print table: each column section is separated by <split>
    public String Print_TableFormatting(String data,int noofCol,int paperSize) throws IOException {
        // Formats data into a table with TableFormatting, sends the text in the default charset
        // and also returns it, so the caller gets exactly what was sent.
        String returnData=data;
        returnData=TableFormatting(returnData,noofCol,paperSize);
        System.out.println(returnData);
        if (m_connectiontype == CONN_TYPE_USB) {
            if (m_usbCtrl != null && m_usbdev != null)
                m_usbCtrl.sendByte(returnData.getBytes(), m_usbdev);
        } else if (m_connectiontype == CONN_TYPE_TCP) {
            if (mBPTcpClient != null && mBPTcpClient.isConnected())
            {
                mBPTcpClient.send(returnData.getBytes());
            }
        } else{
            try {
                bluetoothSocket.getOutputStream().write(returnData.getBytes(), 0, returnData.getBytes().length);
            } catch (IOException e) {
                System.out.print("IOException ");
            }
        }
        return returnData;
    }

    //formatted to column of table
    private static String TableFormatting(String input,int Columns,int printSize) {

        int total_Charlimit=0;
        // printSize 0 means 32 characters per line; any other value means 48.
        if (printSize==0)  //probably 58mm
        {
            total_Charlimit=32;
        }else {
            total_Charlimit = 48;
        }


        // Cells are taken in turn, with cell k belonging to column k % Columns, so the input lists
        // rows one after another.
        String[] strtmp = input.split("<split>");
        List<List<String>> dataLine = new ArrayList<>();
        for (int i = 0; i < Columns; i++) {
            List<String> l = new ArrayList<>();
            dataLine.add(l);
        }

         int[] lengthData = new int[Columns];

        int i = Columns;
        int a = 0;
        for (int k = 0; k < strtmp.length; k++) {
            String dt = strtmp[k];
            // A cell starting "[n]" fixes its column at n characters: the prefix is removed, n is
            // taken out of the line budget, and one fewer column shares the rest. (?s) lets the
            // dot match newlines so multi-line cells qualify, and a number too large for int makes
            // parseInt throw.
            if (dt.matches("(?s)\\[\\d+\\].*")) {
                int len = dt.indexOf("]");
                int l = Integer.parseInt(dt.substring(1, len));
                strtmp[k] = dt.substring(len + 1);
                total_Charlimit = total_Charlimit - l;
                lengthData[a] = l;
                i--;
            }
            a++;
            a = a % Columns;
        }
        // The remaining width is split evenly with integer division; for example, 32 − 8 = 24 over
        // one free column gives 24. If every column is fixed, the share is 0.
        int charLimit = i > 0 ? total_Charlimit / i : 0;
        for (int x = 0; x < Columns; x++) {
            if (lengthData[x] == 0)
                lengthData[x] = charLimit;
        }

        // The last column loses one character, so a fixed 8 becomes 7.
        lengthData[lengthData.length-1]--;

        int numid = 0;
        for (String var : strtmp
        ) {
            int limit = lengthData[numid];
            // Long cells are cut into limit-sized pieces, each stored as its own line in that
            // column; a 30-character cell in a 24-wide column becomes lines of 24 and 6.
            while(var.length() > limit) {
                    dataLine.get(numid).add(var.substring(0, limit));
                    var = var.substring(limit);
            }
            dataLine.get(numid).add(var);
            numid++;
            numid %= Columns;
        }


        int max = Columns;
        // The row count is the longest column list on API 24 and above; earlier versions fall back
        // to Columns.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
             max = dataLine.stream().mapToInt(List::size).max().orElse(0);
        }

        StringBuilder fstr = new StringBuilder();

        // Worked example with Columns 2, printSize 0 and "Item<split>[8]Price": the widths become
        // 24 and 7. The single row is "Item" padded to 24, one space, then "Price" padded to 7,
        // and trailing spaces are then trimmed to leave 30 characters before the newline.
        for (int x = 0; x < max; x++) {
            boolean validData = false;
            for (int y = 0; y < Columns; y++) {
                List<String> list = dataLine.get(y);
                int limit = lengthData[y];
                if (x < list.size()) {
                    StringBuilder str = new StringBuilder(String.format("%-"+limit+"s", list.get(x)));
                    if (y != Columns-1) {
                        str.append(" ");
                    }
                    if (!validData && !str.toString().trim().isEmpty())
                        validData = true;
                    fstr.append(str);
                } else {
                    // A column with no line for this row is padded to its width, except the last,
                    // which gets a newline instead of padding.
                    if (y == Columns - 1) fstr.append("\n");
                    else{
                        StringBuilder str = new StringBuilder(String.format("%-"+limit+"s", ""));
                        str.append(" ");
                        fstr.append(str);
                    }
                }
            }
            // These trims act on the whole accumulated text, not only the current row, removing
            // spaces at its very start and end.
            while (fstr.length() > 0 && fstr.charAt(0) == ' ') {
                fstr.deleteCharAt(0);
            }
            while (fstr.length() > 0 && fstr.charAt(fstr.length() - 1) == ' ') {
                fstr.deleteCharAt(fstr.length() - 1);
            }
            fstr.append("\n");
        }

        return fstr.toString();
    }

    /**
     * Same as Print_TableFormatting, but lays out one line with processString instead of a table.
     */
    public String print_column_formated_text(String OrgData,int paper_Size) throws IOException {
        String returnData=OrgData;

        returnData=processString(returnData,paper_Size);
        System.out.println(returnData);
        if (m_connectiontype == CONN_TYPE_USB) {
            if (m_usbCtrl != null && m_usbdev != null)
                m_usbCtrl.sendByte(returnData.getBytes(), m_usbdev);
        } else if (m_connectiontype == CONN_TYPE_TCP) {
            if (mBPTcpClient != null && mBPTcpClient.isConnected())
            {
                mBPTcpClient.send(returnData.getBytes());
            }
        } else{
            try {
                bluetoothSocket.getOutputStream().write(returnData.getBytes(), 0, returnData.getBytes().length);
            } catch (IOException e) {
                System.out.print("IOException ");
            }
        }
        return returnData;
    }

    /**
     * Lays out one line: newlines are removed and the text is split at each '[', and the pieces
     * become columns sharing the line width. An input starting with '[' gives an empty first
     * piece, which is dropped by shifting the rest left.
     */
    public String processString(String input,int printSize) {
        String[] strtmp = input.replace("\n","").split("\\[");

        StringBuilder sb = new StringBuilder();
        int cols = strtmp.length;
        if(strtmp[0].isEmpty()){
            for (int i = 0; i < cols-1; ++i) {
                strtmp[i] = strtmp[i+1];
            }
            cols--;
        }

        int maxLineChar = 0;

        // printSize 0 gives 32 characters and 1 gives 48; any other value leaves 0, so every
        // column gets width 0.
        if (printSize==0)
        {
            maxLineChar=32;
        }else if (printSize==1) {
            maxLineChar = 48;
        }

        // Three columns on a 32-character line give width 10 with remainder 2, so the first two
        // columns get one extra trailing space and the line totals 32. An empty input leaves cols
        // at 0 and throws ArithmeticException here.
        int charLimit = maxLineChar / cols;
        int adjustment = maxLineChar % cols;

        for (int i = 0; i < cols; ++i) {
            // Each piece is trimmed, then one of the pad helpers brings it to charLimit according
            // to the markers it carries; a "<Rupee>" tag is removed and sets the flag passed to
            // the helper.
            String part = strtmp[i].trim();
            String formattedPart;
            if (part.contains("")) {
                String content = part.replace("", "");
                boolean isRupeeSymbol = false;
                if (content.contains("<Rupee>")) {
                    content = content.replace("<Rupee>", "");
                    isRupeeSymbol = true;
                }
                formattedPart = padRight(content, charLimit, isRupeeSymbol);
            } else if (part.contains("")) {
                String content = part.replace("", "");
                boolean isRupeeSymbol = false;
                if (content.contains("<Rupee>")) {
                    content = content.replace("<Rupee>", "");
                    isRupeeSymbol = true;
                }
                formattedPart = padLeft(content, charLimit, isRupeeSymbol);
            } else if (part.contains("")) {

                String content = part.replace("", "");
                //Detect <Rupee> Flag
                boolean isRupeeSymbol = false;
                if (content.contains("<Rupee>")) {
                    content = content.replace("<Rupee>", "");
                    isRupeeSymbol = true;
                }

                //Pass Data with Rupee flag
                formattedPart = padCenter(content, charLimit, isRupeeSymbol);

            } else {//default as Left align

                //Detect <Rupee> Flag
                boolean isRupeeSymbol = false;
                // Without a marker the piece is left-aligned, since padLeft puts the text first
                // and the spaces after it.
                if (part.contains("<Rupee>")) {
                    part = part.replace("<Rupee>", "");
                    isRupeeSymbol = true;
                }
                //Pass Data with Rupee flag
                formattedPart = padLeft(part, charLimit, isRupeeSymbol);
            }
            // Spreads the remainder one space at a time over the leftmost columns.
            if (adjustment > 0) {
                formattedPart += " ";
                adjustment--;
            }
            sb.append(formattedPart);
        }
        sb.append('\n');

        return sb.toString();
    }
    /**
     * Right-aligns with spaces first, then the text: "120" at length 10 gives seven spaces then
     * "120", or six with the rupee flag. Text longer than length gets no spaces and is never cut,
     * so it pushes later columns to the right.
     */
    private String padRight(String text, int length, boolean isRupeeSymbol) {
        StringBuilder sb = new StringBuilder();
        // one column less when a rupee symbol is shown
        int padding = length - text.length();
        if(isRupeeSymbol){
            padding=length - text.length()-1;
        }
        for (int i = 0; i < padding; ++i) sb.append(" ");
        sb.append(text);
        return sb.toString();
    }
    /**
     * Left-aligns with the text first, then spaces: "Tea" at length 10 becomes "Tea" plus seven
     * spaces, or six with the rupee flag.
     */
    private String padLeft(String text, int length, boolean isRupeeSymbol) {
        StringBuilder sb = new StringBuilder(text);
        // one column less when a rupee symbol is shown
        int padding = length - text.length();
        if(isRupeeSymbol){
            padding=length - text.length()-1;
        }
        for (int i = 0; i < padding; ++i) sb.append(" ");
        return sb.toString();
    }
    private String padCenter(String text, int length, boolean isRupeeSymbol) {
        StringBuilder sb = new StringBuilder();
        // Odd leftovers go to the right: "abc" at 10 leaves 7 spare, giving 3 spaces on the left
        // and 4 on the right. When the text is longer, Java division rounds toward zero, so the
        // counts become zero or negative and no spaces are added.
        int totalPadding = (length - text.length()) / 2;
        int extraPadding = (length - text.length()) % 2;


        int padding=totalPadding;

        // one column less when a rupee symbol is shown
        if(isRupeeSymbol){
            padding=totalPadding-1;
            extraPadding=0;
        }


        for (int i = 0; i < padding ; ++i) sb.append(" ");
        sb.append(text);
        for (int i = 0; i < padding + extraPadding; ++i) sb.append(" ");
        return sb.toString();
    }
    public void println(String message) {

    }

}
