// Stand-in for DantSu ESCPOS-ThermalPrinter-Android's EscPosPrinter (not on Maven Central): turns
// formatted text into ESC/POS bytes and sends them over the printer connection.
package com.dantsu.escposprinter;

import com.dantsu.escposprinter.connection.bluetooth.BluetoothConnection;
import com.dantsu.escposprinter.exceptions.EscPosConnectionException;
import com.dantsu.escposprinter.textparser.PrinterTextParserImg;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EscPosPrinter {

    private static final byte ESC = 0x1B;
    private static final byte LF = 0x0A;
    private static final Pattern ALIGN = Pattern.compile("\\[([LCR])\\]");
    private static final Pattern IMG = Pattern.compile("<img>([0-9A-Fa-f]*)</img>");
    private static final Charset TEXT = Charset.forName("windows-1252");

    private final BluetoothConnection printerConnection;

    /**
     * Connects and resets the printer (ESC @). Resolution, paper width and characters per line
     * describe the printer; text is sent as given and images at the size the caller made them.
     */
    public EscPosPrinter(BluetoothConnection printerConnection, int printerDpi, float printerWidthMM,
                         int printerNbrCharactersPerLine) throws EscPosConnectionException {
        this.printerConnection = printerConnection;
        printerConnection.connect();
        printerConnection.write(new byte[]{ESC, '@'});
        printerConnection.send();
    }

    /**
     * Prints each line of text: a leading [L], [C] or [R] sets its alignment (ESC a n), the text
     * of an <img>HEX</img> is sent as the image's raw bytes, other text in Windows-1252, and
     * every line ends with a line feed.
     */
    public EscPosPrinter printFormattedText(String text) throws EscPosConnectionException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (String line : text.split("\n", -1)) {
            int align = 0;
            Matcher tag = ALIGN.matcher(line);
            if (tag.find()) {
                align = "LCR".indexOf(tag.group(1).charAt(0));
                line = tag.replaceAll("");
            }
            out.write(ESC);
            out.write('a');
            out.write(align);
            Matcher img = IMG.matcher(line);
            int from = 0;
            while (img.find()) {
                byte[] before = line.substring(from, img.start()).getBytes(TEXT);
                out.write(before, 0, before.length);
                byte[] image = PrinterTextParserImg.hexadecimalStringToBytes(img.group(1));
                out.write(image, 0, image.length);
                from = img.end();
            }
            byte[] rest = line.substring(from).getBytes(TEXT);
            out.write(rest, 0, rest.length);
            out.write(LF);
        }
        printerConnection.write(out.toByteArray());
        printerConnection.send();
        return this;
    }

    /** Closes the Bluetooth connection to the printer. */
    public EscPosPrinter disconnectPrinter() {
        printerConnection.disconnect();
        return this;
    }
}
