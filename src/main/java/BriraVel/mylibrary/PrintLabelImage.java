package BriraVel.mylibrary;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * A picture for a TSPL label printer: the label set-up (SIZE, GAP or BLINE, SPEED, DENSITY, CLS),
 * the BITMAP command header and its 1-bit rows, then PRINT. The picture is scaled to the label
 * width at 8 dots per mm (203 dpi). In TSPL bitmap data a 0 bit prints a dot.
 */
public class PrintLabelImage {

    public enum Dither {
        FLOYD_STEINBERG,
        Dither_Jarvis_Judice_Ninke,
        THRESHOLD
    }

    private static final int DOTS_PER_MM = 8;

    private final Bitmap bitmap;
    private final String labelType;
    private final int speed;
    private final int density;
    private Bitmap mono;

    /** labelType: "GAP" (gap between labels), "line" (black mark) or "bepm" (continuous). */
    public PrintLabelImage(Bitmap bitmap, int widthMM, int heightMM, String labelType, int speed, int density) {
        int width = Math.max(1, widthMM * DOTS_PER_MM);
        int height = Math.max(1, Math.round((float) bitmap.getHeight() * width / bitmap.getWidth()));
        height = Math.min(height, Math.max(1, heightMM * DOTS_PER_MM));
        this.bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
        this.labelType = labelType == null ? "GAP" : labelType;
        this.speed = speed;
        this.density = density;
    }

    public void prepareImage(Dither method, int threshold) {
        Bitmap gray = ThermalDitherUtils.toGrayscale(bitmap);
        switch (method) {
            case FLOYD_STEINBERG:
                mono = ThermalDitherUtils.floydSteinberg(gray);
                break;
            case Dither_Jarvis_Judice_Ninke:
                mono = ThermalDitherUtils.Dither_Jarvis_Judice_Ninke(gray, threshold);
                break;
            default:
                mono = ThermalDitherUtils.threshold(gray, threshold);
                break;
        }
    }

    public String getHeader(int widthMM, int heightMM) {
        String gap;
        if (labelType.equalsIgnoreCase("line")) {
            gap = "BLINE 2 mm,0 mm";
        } else if (labelType.equalsIgnoreCase("bepm")) {
            gap = "GAP 0 mm,0 mm";
        } else {
            gap = "GAP 2 mm,0 mm";
        }
        return "SIZE " + widthMM + " mm," + heightMM + " mm\r\n"
                + gap + "\r\n"
                + "SPEED " + speed + "\r\n"
                + "DENSITY " + density + "\r\n"
                + "DIRECTION 1\r\n"
                + "CLS\r\n";
    }

    /** "BITMAP x,y,width in bytes,height,0," - the rows (Get_BITMAP_cmd_data) follow it. */
    public String generateTSPL_BITMAP_cmd_header(int x, int y) {
        Bitmap image = image();
        return "BITMAP " + x + "," + y + "," + (image.getWidth() + 7) / 8 + "," + image.getHeight() + ",0,";
    }

    public byte[] Get_BITMAP_cmd_data() {
        Bitmap image = image();
        int width = image.getWidth();
        int height = image.getHeight();
        int bytesPerRow = (width + 7) / 8;
        byte[] data = new byte[bytesPerRow * height];
        for (int y = 0; y < height; y++) {
            for (int b = 0; b < bytesPerRow; b++) {
                int value = 0xFF;
                for (int bit = 0; bit < 8; bit++) {
                    int x = b * 8 + bit;
                    if (x < width && Color.red(image.getPixel(x, y)) < 128) {
                        value &= ~(1 << (7 - bit));
                    }
                }
                data[y * bytesPerRow + b] = (byte) value;
            }
        }
        return data;
    }

    public String Generate_TSPL_PRINT_cmd(int sets, int copies) {
        return "PRINT " + sets + "," + copies + "\r\n";
    }

    private Bitmap image() {
        if (mono == null) {
            prepareImage(Dither.THRESHOLD, 128);
        }
        return mono;
    }
}
