package BriraVel.mylibrary;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

/**
 * Draws text into a bitmap as wide as a 58 mm thermal roll (384 dots), so that scripts the
 * printer has no font for (Marathi, Hindi) print as a raster image. Each "\n" starts a line.
 */
public class Converter {

    /** Printable width of a 58 mm roll at 203 dpi. */
    public static final int PAPER_WIDTH = 384;

    public Bitmap textAsBitmap(String text, float textSize, float strokeWidth, int textColor, Typeface typeface) {
        return textAsBitmap(text, textSize, strokeWidth, textColor, typeface, 0, 0);
    }

    /**
     * textOption: 1 bold, 2 underlined, 3 both, else plain. alignment: 1 centre, 2 right, else
     * left. strokeWidth thickens the glyphs (0 for none).
     */
    public Bitmap textAsBitmap(String text, float textSize, float strokeWidth, int textColor, Typeface typeface,
                               int textOption, int alignment) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(textSize);
        paint.setColor(textColor);
        paint.setTypeface(Typeface.create(typeface, (textOption & 1) != 0 ? Typeface.BOLD : Typeface.NORMAL));
        paint.setUnderlineText((textOption & 2) != 0);
        if (strokeWidth > 0) {
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
            paint.setStrokeWidth(strokeWidth / 10f);
        }
        String[] lines = (text == null ? "" : text).split("\n", -1);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        int lineHeight = (int) Math.ceil(metrics.descent - metrics.ascent);
        if (lineHeight <= 0) {
            lineHeight = (int) Math.ceil(textSize);
        }
        Bitmap bitmap = Bitmap.createBitmap(PAPER_WIDTH, Math.max(1, lineHeight * lines.length), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        float y = -metrics.ascent;
        for (String line : lines) {
            float width = paint.measureText(line);
            float x = alignment == 1 ? (PAPER_WIDTH - width) / 2f : alignment == 2 ? PAPER_WIDTH - width : 0f;
            canvas.drawText(line, Math.max(0f, x), y, paint);
            y += lineHeight;
        }
        return bitmap;
    }
}
