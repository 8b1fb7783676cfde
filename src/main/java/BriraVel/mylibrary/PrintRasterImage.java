package BriraVel.mylibrary;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * A picture as one ESC/POS raster command (GS v 0) for a thermal printer: PrepareImage turns it
 * to 1-bit black and white with the chosen dither, getPrintImageData gives the command bytes,
 * preceded by ESC a n when an alignment (0 left, 1 centre, 2 right) was given.
 */
public class PrintRasterImage {

    public enum dither {
        floyd_steinberg,
        jarvis_judice_ninke,
        threshold
    }

    private final Bitmap bitmap;
    private final int alignment;
    private Bitmap mono;

    public PrintRasterImage(Bitmap bitmap) {
        this(bitmap, -1);
    }

    public PrintRasterImage(Bitmap bitmap, int alignment) {
        this.bitmap = bitmap;
        this.alignment = alignment;
    }

    /** threshold is the gray level (0-255) below which a pixel prints black. */
    public void PrepareImage(dither method, int threshold) {
        Bitmap gray = ThermalDitherUtils.toGrayscale(bitmap);
        switch (method) {
            case floyd_steinberg:
                mono = ThermalDitherUtils.floydSteinberg(gray);
                break;
            case jarvis_judice_ninke:
                mono = ThermalDitherUtils.Dither_Jarvis_Judice_Ninke(gray, threshold);
                break;
            default:
                mono = ThermalDitherUtils.threshold(gray, threshold);
                break;
        }
    }

    public byte[] getPrintImageData() {
        if (mono == null) {
            PrepareImage(dither.threshold, 128);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (alignment >= 0 && alignment <= 2) {
            out.write(0x1B);
            out.write('a');
            out.write(alignment);
        }
        byte[] raster = ThermalDitherUtils.bitmapToRasterGSv0(mono);
        out.write(raster, 0, raster.length);
        return out.toByteArray();
    }
}
