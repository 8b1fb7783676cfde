/*
 * Prepares images for a thermal printer and encodes them as printer commands. A typical chain
 * scales a bitmap to a paper width in millimetres, converts it to gray, optionally adjusts
 * brightness or contrast, and reduces it to pure black and white with a threshold or dithering
 * routine. The result is then packed into ESC/POS byte commands. Every method is static, keeps no
 * state and returns a new bitmap or byte array without changing its input. Most dithering routines
 * and both encoders read only the red channel, so they expect gray input;
 * Dither_Jarvis_Judice_Ninke instead computes its own gray from all three channels.
 */
package BriraVel.mylibrary;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.ByteArrayOutputStream;

public class ThermalDitherUtils {
    /**
     * Conversion factor used with a dots-per-inch value to turn millimetres into printer dots.
     */
    public static final float MM_PER_INCH = 25.4f;
    /**
     * 203 dots per 25.4 mm is about 8 dots per millimetre.
     */
    public static final float DEFAULT_DPI = 203f;

    /**
     * Scales to an exact paper width while keeping the aspect ratio, with filtering enabled. For
     * 48 mm at 203 dpi the width is round(48 / 25.4 * 203) = round(383.6) = 384 dots, and a
     * 1000x500 source then gets height round(384 * 0.5) = 192.
     */
    public static Bitmap resizeToMM(Bitmap bitmap, float widthInMM, float dpi) {
        int targetWidthPx = Math.round((widthInMM / MM_PER_INCH) * dpi);
        float scale = (float) bitmap.getHeight() / bitmap.getWidth();
        int targetHeightPx = Math.round(targetWidthPx * scale);
        return Bitmap.createScaledBitmap(bitmap, targetWidthPx, targetHeightPx, true);
    }

    /**
     * Uses the luma weights 0.299, 0.587 and 0.114, which sum to 1, so results stay within 0 to
     * 255. Pure white gives 255 and pure red gives (int) 76.245 = 76. Source alpha is not carried
     * over, because Color.rgb produces opaque pixels.
     */
    public static Bitmap toGrayscale(Bitmap src) {
        int width = src.getWidth(), height = src.getHeight();
        Bitmap gray = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int pixel = src.getPixel(x, y);
                int gray_val = (int) (0.299 * Color.red(pixel) + 0.587 * Color.green(pixel) + 0.114 * Color.blue(pixel));
                gray.setPixel(x, y, Color.rgb(gray_val, gray_val, gray_val));
            }
        }
        return gray;
    }

    /**
     * Dithers gray input by thresholding each pixel at 128 in raster order and pushing the
     * rounding error onto unvisited neighbours with weights 7, 3, 5 and 1 out of 16. Pixels are
     * first copied into an int array so accumulated error can move values outside 0 to 255 without
     * clipping.
     */
    public static Bitmap floydSteinberg(Bitmap mono) {
        int width = mono.getWidth(), height = mono.getHeight();
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        int[][] bitMap = new int[height][width];

        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                bitMap[y][x] = Color.red(mono.getPixel(x, y)); // Already grayscale
            }
        }

        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int oldPixel = bitMap[y][x];
                int newPixel = oldPixel < 128 ? 0 : 255;
                // Error is positive when a pixel was rounded down to black and negative when
                // rounded up to white: 100 becomes 0 with error 100, and 200 becomes 255 with
                // error -55.
                int error = oldPixel - newPixel;
                bitMap[y][x] = newPixel;

                // Integer division truncates toward zero. An error of -55 gives -385 / 16 = -24 to
                // the right, -165 / 16 = -10 down-left, -275 / 16 = -17 below and -55 / 16 = -3
                // down-right. The bounds checks drop shares that would land outside the image.
                if (x + 1 < width) bitMap[y][x + 1] += error * 7 / 16;
                if (x > 0 && y + 1 < height) bitMap[y + 1][x - 1] += error * 3 / 16;
                if (y + 1 < height) bitMap[y + 1][x] += error * 5 / 16;
                if (x + 1 < width && y + 1 < height) bitMap[y + 1][x + 1] += error * 1 / 16;
            }
        }

        // Every cell already holds 0 or 255 here, since error only flows to unvisited pixels, so
        // this pass just maps them to opaque black and white.
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int val = bitMap[y][x] < 128 ? 0xFF000000 : 0xFFFFFFFF;
                result.setPixel(x, y, val);
            }
        }
        return result;
    }

    /**
     * Atkinson dithering: each pixel is thresholded at 128 and one eighth of its error is added to
     * six neighbours. These are two to the right, three in the next row and one two rows down, so
     * only 6/8 of the error is passed on.
     */
    public static Bitmap atkinson(Bitmap mono) {
        int width = mono.getWidth(), height = mono.getHeight();
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        int[][] bitMap = new int[height][width];

        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                bitMap[y][x] = Color.red(mono.getPixel(x, y));
            }
        }

        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int oldPixel = bitMap[y][x];
                int newPixel = oldPixel < 128 ? 0 : 255;
                // Dividing before distribution truncates. An error of 100 gives 12 per neighbour,
                // so 72 of the 100 are spread. An error of -7 gives 0, so small errors vanish.
                int error = (oldPixel - newPixel) / 8;
                bitMap[y][x] = newPixel;

                if (x + 1 < width) bitMap[y][x + 1] += error;
                if (x + 2 < width) bitMap[y][x + 2] += error;
                if (x > 0 && y + 1 < height) bitMap[y + 1][x - 1] += error;
                if (y + 1 < height) bitMap[y + 1][x] += error;
                if (x + 1 < width && y + 1 < height) bitMap[y + 1][x + 1] += error;
                if (y + 2 < height) bitMap[y + 2][x] += error;
            }
        }

        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int val = bitMap[y][x] < 128 ? 0xFF000000 : 0xFFFFFFFF;
                result.setPixel(x, y, val);
            }
        }
        return result;
    }

    /**
     * Ordered dithering with a 4x4 Bayer matrix, which needs no error buffer and treats each pixel
     * independently. The cell chosen by the pixel position modulo 4 sets a threshold of (cell +
     * 0.5) * 16, from 8 for cell 0 up to 248 for cell 15.
     */
    public static Bitmap orderedBayer(Bitmap src) {
        final int[][] matrix = {
                {0, 8, 2, 10},
                {12, 4, 14, 6},
                {3, 11, 1, 9},
                {15, 7, 13, 5}
        };
        int width = src.getWidth(), height = src.getHeight();
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int gray = Color.red(src.getPixel(x, y));
                int threshold = (int) ((matrix[y % 4][x % 4] + 0.5) * 16);
                // Only a gray strictly greater than the threshold becomes white, so a gray of 8 on
                // a cell-0 position is black and 9 is white. A flat gray of 128 turns 8 of the 16
                // cells white.
                int color = gray > threshold ? 0xFFFFFFFF : 0xFF000000;
                result.setPixel(x, y, color);
            }
        }
        return result;
    }

    /**
     * Plain cut-off on the red channel: values below the threshold become black and the rest
     * white, so a threshold of 0 yields an all-white image and 256 an all-black one.
     */
    public static Bitmap threshold(Bitmap src, int threshold) {
        int width = src.getWidth(), height = src.getHeight();
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int gray = Color.red(src.getPixel(x, y));
                int color = gray < threshold ? 0xFF000000 : 0xFFFFFFFF;
                result.setPixel(x, y, color);
            }
        }

        return result;
    }

    /**
     * Jarvis-Judice-Ninke dithering in plain raster order. It shares the copy, threshold and
     * output passes of floydSteinberg, but hands each pixel's error to distributeJJNError, which
     * spreads it over twelve neighbours up to two pixels right and two rows down.
     */
    public static Bitmap jarvisJudiceNinke(Bitmap mono) {
        int width = mono.getWidth(), height = mono.getHeight();
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        int[][] bitMap = new int[height][width];

        // Copy grayscale values
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                bitMap[y][x] = Color.red(mono.getPixel(x, y));
            }
        }

        // Jarvis-Judice-Ninke (5x3 kernel)
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int oldPixel = bitMap[y][x];
                int newPixel = oldPixel < 128 ? 0 : 255;
                int error = oldPixel - newPixel;
                bitMap[y][x] = newPixel;

                // Distribute error using extended neighborhood
                distributeJJNError(bitMap, x, y, width, height, error);
            }
        }

        // Convert back to ARGB
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int val = (bitMap[y][x] < 128) ? 0xFF000000 : 0xFFFFFFFF;
                result.setPixel(x, y, val);
            }
        }
        return result;
    }

    /**
     * Adds weighted shares of the error to the twelve cells that follow the current pixel. The
     * weights sum to 48, so each share is weight / 48 of the error. Offsets and weights are
     * parallel arrays and must keep the same length and order.
     */
    private static void distributeJJNError(int[][] bitMap, int x, int y, int width, int height, int error) {
        // Jarvis-Judice-Ninke error distribution kernel
        int[][] offsets = {
                {1, 0}, {2, 0},                    // Immediate neighbors
                {-2, 1}, {-1, 1}, {0, 1}, {1, 1}, {2, 1},  // Row below
                {-2, 2}, {-1, 2}, {0, 2}, {1, 2}, {2, 2}   // Two rows below
        };

        // Weight distribution following JJN pattern
        int[] weights = {
                7, 5,                    // Immediate neighbors (12/48)
                3, 5, 7, 5, 3,          // First row below (23/48)
                1, 3, 5, 3, 1           // Second row below (13/48)
        };

        for (int i = 0; i < offsets.length; i++) {
            int newX = x + offsets[i][0];
            int newY = y + offsets[i][1];

            // Check bounds
            if (newX >= 0 && newX < width && newY >= 0 && newY < height) {
                // The share is computed in float and the sum is truncated by the cast. An error of
                // 100 at weight 7 adds 14.58, so a cell at 50 becomes (int) 64.58 = 64. Results
                // are not clamped.
                bitMap[newY][newX] = (int) (bitMap[newY][newX] + error * weights[i] / 48.0f);
            }
        }
    }

    /**
     * Encodes the image as 24-dot-high bands with the ESC/POS bit-image command. Each band sends
     * ESC * with mode 33 and the width in dots as a little-endian pair, then three bytes per
     * column from top to bottom, then a line feed. A 384-wide, 50-high image makes ceil(50 / 24) =
     * 3 bands of 5 + 1152 + 1 bytes each.
     */
    public static byte[] bitmapToESCPOS(Bitmap monoBitmap) {
        int width = monoBitmap.getWidth();
        int height = monoBitmap.getHeight();
        ByteArrayOutputStream bos = new ByteArrayOutputStream();

        // Constants for thermal printer
        int lineHeight = 24; // 24 dots = 3 bytes

        // Line spacing equal to the band height, so bands meet without gaps
        bos.write(0x1B); // ESC
        bos.write(0x33); // 3
        bos.write(lineHeight); // n

        for (int y = 0; y < height; y += lineHeight) {
            // ESC/POS command for bit image mode
            bos.write(0x1B); // ESC
            bos.write(0x2A); // *
            bos.write(0x21); // Mode: 24-dot double-density
            // The width in dots is sent low byte first, so 384 goes out as 0x80 then 0x01.
            bos.write(width & 0xFF); // nL
            bos.write((width >> 8) & 0xFF); // nH

            // Process each column of this band
            for (int x = 0; x < width; x++) {
                // Process each 24-vertical-dot slice
                for (int byteIndex = 0; byteIndex < 3; byteIndex++) {
                    int byteValue = 0;
                    // Process 8 vertical dots per byte
                    for (int bitPosInByte = 0; bitPosInByte < 8; bitPosInByte++) {
                        int pixelY = y + (byteIndex * 8) + bitPosInByte;
                        // In a final partial band, the bits below the image bottom stay 0, so
                        // nothing prints there.
                        if (pixelY >= height) continue;

                        // Get pixel value (1 = black/dot for thermal printers)
                        int pixel = monoBitmap.getPixel(x, pixelY);
                        // Red below 128 prints a dot, matching the 128 cut-off of the dithering
                        // routines.
                        boolean isDark = Color.red(pixel) < 128; // Assuming monochrome input

                        // Set bit (MSB first: 7, 6, 5...1, 0)
                        if (isDark) {
                            byteValue |= (1 << (7 - bitPosInByte));
                        }
                    }
                    bos.write(byteValue);
                }
            }

            // Line feed after each band
            bos.write(0x0A);
        }

        // Restore the default line spacing
        bos.write(0x1B); // ESC
        bos.write(0x32); // 2

        return bos.toByteArray();
    }

    // Packs the bitmap into a single GS v 0 raster image command
    public static byte[] bitmapToRasterGSv0(Bitmap monoBitmap) {
        int width = monoBitmap.getWidth();
        int height = monoBitmap.getHeight();
        int bytesPerRow = (width + 7) / 8;

        ByteArrayOutputStream bos = new ByteArrayOutputStream();

        // GS v 0 command
        bos.write(0x1D); // GS
        bos.write(0x76); // v
        bos.write(0x30); // 0
        bos.write(0x00); // mode (normal mode)
        bos.write(bytesPerRow & 0xFF);         // xL
        bos.write((bytesPerRow >> 8) & 0xFF);  // xH
        bos.write(height & 0xFF);              // yL
        bos.write((height >> 8) & 0xFF);       // yH

        // Convert bitmap to packed bit format
        for (int y = 0; y < height; y++) {
            for (int byteIndex = 0; byteIndex < bytesPerRow; byteIndex++) {
                int byteValue = 0;
                for (int bit = 0; bit < 8; bit++) {
                    int x = byteIndex * 8 + bit;
                    if (x >= width) continue;

                    int pixel = monoBitmap.getPixel(x, y);
                    boolean isDark = Color.red(pixel) < 128;

                    if (isDark) {
                        byteValue |= (1 << (7 - bit));
                    }
                }
                bos.write(byteValue);
            }
        }

        return bos.toByteArray();
    }

    /**
     * Jarvis-Judice-Ninke dithering with serpentine scanning, a shade bias and clamping. Every
     * gray value is shifted by escThreshold - 128 before the fixed 128 cut-off, so 150 adds 22 and
     * lightens the result while 100 subtracts 28 and darkens it. Pixels are read and written in
     * bulk through getPixels and setPixels.
     */
    public static Bitmap Dither_Jarvis_Judice_Ninke(Bitmap bitmap, int escThreshold) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] imgPix = new int[h * w];
        int biasShades = escThreshold - 128; // Threshold adjustment
        Bitmap bitmap2 = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.getPixels(imgPix, 0, w, 0, 0, w, h);

        // JJN has a wider error diffusion kernel
        int[][] buffer = new int[h + 2][w + 4]; // +2 for rows, +4 for extra margins

        // Initialize buffer with grayscale values
        for (int j = 0; j < h; j++) {
            for (int i = 0; i < w; i++) {
                int tmpPix = imgPix[j * w + i];
                int r = Color.red(tmpPix);
                int g = Color.green(tmpPix);
                int b = Color.blue(tmpPix);
                // The weights 76, 151 and 29 sum to 256, so white gives exactly 255. The bias is
                // added afterwards and the result is clamped to 0 to 255.
                int tot = (r * 76 + g * 151 + b * 29) / 256; // Integer grayscale conversion
                tot += biasShades;
                buffer[j][i] = Math.max(0, Math.min(255, tot));
            }
        }

        // Jarvis-Judice-Ninke error diffusion matrix
        // This is a 3x5 matrix with the following distribution:
        //     x  7  5
        //  3  5  7  5  3
        //  1  3  5  3  1
        int[][] matrix = {
                {0, 0, 0, 7, 5},  // Current row
                {3, 5, 7, 5, 3},  // Next row
                {1, 3, 5, 3, 1}   // Two rows down
        };

        for (int j = 0; j < h; j++) {
            // Even rows run left to right and odd rows right to left. On odd rows the kernel is
            // mirrored through nx = i - l, so error always goes to pixels not yet visited in the
            // current row.
            boolean leftToRight = (j % 2 == 0); // Serpentine scanning
            int startX = leftToRight ? 0 : w - 1;
            int endX = leftToRight ? w : -1;
            int stepX = leftToRight ? 1 : -1;

            for (int i = startX; i != endX; i += stepX) {
                int oldPixel = buffer[j][i];
                int newPixel = oldPixel < 128 ? 0 : 255;
                buffer[j][i] = newPixel;
                int error = oldPixel - newPixel;

                // Distribute error to neighboring pixels
                for (int k = 0; k < 3; k++) { // Rows
                    for (int l = -2; l <= 2; l++) { // Columns
                        int weight = matrix[k][l + 2];
                        // Zero weights skip the current pixel and the two already-processed cells
                        // before it in the matrix's first row.
                        if (weight > 0) {
                            int nx = leftToRight ? i + l : i - l;
                            int ny = j + k;

                            // ny cannot be negative because k only reaches downward, so only the
                            // lower edge needs a check.
                            if (nx >= 0 && nx < w && ny < h) {
                                // Integer division truncates toward zero, so an error of 127 at
                                // weight 7 adds 889 / 48 = 18. Clamping each neighbour right away
                                // keeps accumulated error from pushing it outside 0 to 255.
                                buffer[ny][nx] += error * weight / 48;
                                buffer[ny][nx] = Math.max(0, Math.min(255, buffer[ny][nx]));
                            }
                        }
                    }
                }
            }
        }

        // Convert back to bitmap
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                imgPix[y * w + x] = buffer[y][x] < 128 ? 0xFF000000 : 0xFFFFFFFF;
            }
        }

        bitmap2.setPixels(imgPix, 0, w, 0, 0, w, h);
        return bitmap2;
    }

    /**
     * Adds the same delta to red, green and blue and clamps each to 0 to 255, so a delta of 40
     * maps 230 to 255 and 100 to 140. Alpha is not kept, because Color.rgb makes every pixel
     * opaque.
     */
    public static Bitmap adjustBrightness(Bitmap input, int brightnessDelta) {
        int width = input.getWidth();
        int height = input.getHeight();
        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int pixel = input.getPixel(x, y);

                int red = Color.red(pixel) + brightnessDelta;
                int green = Color.green(pixel) + brightnessDelta;
                int blue = Color.blue(pixel) + brightnessDelta;

                red = clamp(red);
                green = clamp(green);
                blue = clamp(blue);

                int modifiedPixel = Color.rgb(red, green, blue);
                output.setPixel(x, y, modifiedPixel);
            }
        }
        return output;
    }

    private static int clamp(int value) {
        return Math.max(0, Math.min(255, value));
    }

    /**
     * A pixel exactly equal to opaque black turns white when at least 7 of its 8 neighbours are
     * exactly opaque white. Neighbours are read from the unchanged source, so clearing one dot
     * never changes the count for the next. The one-pixel border stays as copied, since it lacks a
     * full neighbourhood.
     */
    public static Bitmap despeckle(Bitmap src) {
        int width = src.getWidth(), height = src.getHeight();
        Bitmap output = src.copy(src.getConfig(), true);
        for (int y = 1; y < height - 1; y++) {
            for (int x = 1; x < width - 1; x++) {
                int current = src.getPixel(x, y);
                if (current == Color.BLACK) {
                    int whiteNeighbors = 0;
                    for (int dy = -1; dy <= 1; dy++) {
                        for (int dx = -1; dx <= 1; dx++) {
                            if (dx != 0 || dy != 0) {
                                if (src.getPixel(x + dx, y + dy) == Color.WHITE) {
                                    whiteNeighbors++;
                                }
                            }
                        }
                    }
                    if (whiteNeighbors >= 7) {
                        output.setPixel(x, y, Color.WHITE);
                    }
                }
            }
        }
        return output;
    }

    /**
     * Stretches each channel away from mid-gray 128 by the given factor. A factor of 1.5 maps 200
     * to 236 and 60 to 26, 1 leaves the image unchanged, and 0 turns it flat gray.
     */
    public static Bitmap increaseContrast(Bitmap src, float contrast) {
        int width = src.getWidth(), height = src.getHeight();
        Bitmap output = Bitmap.createBitmap(width, height, src.getConfig());

        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int pixel = src.getPixel(x, y);

                int r = (int) (128 + (Color.red(pixel) - 128) * contrast);
                int g = (int) (128 + (Color.green(pixel) - 128) * contrast);
                int b = (int) (128 + (Color.blue(pixel) - 128) * contrast);

                // Clamp values between 0 and 255
                r = truncate(r);
                g = truncate(g);
                b = truncate(b);

                output.setPixel(x, y, Color.rgb(r, g, b));
            }
        }
        return output;
    }

    private static int truncate(int color) {
        return Math.max(0, Math.min(255, color));
    }
}
