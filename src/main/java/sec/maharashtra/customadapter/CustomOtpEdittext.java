/*
 * Draws an edit text for a short code as a row of underlines, one per allowed character, with each
 * typed character drawn above its line. All three constructors run init. Init converts the dp
 * sizes to pixels, builds the line paint from the text paint and removes the background so only
 * the underlines show. Taps go to an internal handler that moves the cursor to the end and then
 * forwards to any listener the caller set. Custom selection action modes are refused.
 */
package sec.maharashtra.customadapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.alnovia.alnovia.R;

public class CustomOtpEdittext extends AppCompatEditText {
    /**
     * This constructor calls init with no attributes. The paint and the dp-to-pixel conversions
     * are set up by all three constructors.
     */
    public CustomOtpEdittext(Context context) {
        super(context);
        init(context, null);
    }

    public CustomOtpEdittext(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CustomOtpEdittext(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * mSpace also acts as a mode switch. A negative value spaces characters by gaps equal to their
     * own width instead of by a fixed gap.
     */
    private float mSpace = 24; //24 dp by default, space between the lines
    /**
     * init overwrites mNumChars with mMaxLength, so the number of lines follows mMaxLength.
     */
    private float mNumChars = 4;
    private float mLineSpacing = 8; //8dp by default, height of the text from our lines
    private int mMaxLength = 4;

    private float mLineStroke = 2; //2dp by default
    private Paint mLinesPaint;


    private void init(Context context, AttributeSet attrs) {

        // Example: at density 2.0, the 24 dp gap becomes 48 px, the 8 dp lift becomes 16 px and
        // the 2 dp stroke becomes 4 px.
        float multi = context.getResources().getDisplayMetrics().density;
        mLineStroke = multi * mLineStroke;

        // Copying the text paint keeps its font settings, while stroke and colour change only for
        // the lines.
        mLinesPaint = new Paint(getPaint());
        mLinesPaint.setStrokeWidth(mLineStroke);
        mLinesPaint.setColor(getResources().getColor(R.color.colorPrimaryDark));

        setBackgroundResource(0);

        mSpace = multi * mSpace; //convert to pixels for our density
        mLineSpacing = multi * mLineSpacing; //convert to pixels for our density
        mNumChars = mMaxLength;

        // Registered through super so that the override below, which only stores the caller's
        // listener, cannot replace this handler.
        super.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                // When tapped, move cursor to end of text.
                setSelection(getText().length());
                if (mClickListener != null) {
                    mClickListener.onClick(v);
                }
            }
        });

    }

    private OnClickListener mClickListener;

    @Override
    public void setOnClickListener(OnClickListener l) {
        mClickListener = l;
    }

    @Override
    public void setCustomSelectionActionModeCallback(ActionMode.Callback actionModeCallback) {
        // Any call fails at runtime, so no custom selection action mode can be attached to this
        // field.
        throw new RuntimeException("setCustomSelectionActionModeCallback() not supported.");
    }


    @Override
    protected void onDraw(Canvas canvas) {

        // Example: width 400 px, no padding, mSpace 48 px and four characters. Each line is (400 -
        // 48*3) / 4 = 64 px wide, and the lines start at x 0, 112, 224 and 336.
        int availableWidth = getWidth() - getPaddingRight() - getPaddingLeft();
        float mCharSize;

        if (mSpace < 0) {
            mCharSize = (availableWidth / (mNumChars * 2 - 1));
        } else {
            mCharSize = (availableWidth - (mSpace * (mNumChars - 1))) / mNumChars;
        }

        int startX = getPaddingLeft();
        // Lines sit on the bottom edge inside the padding, and text is drawn mLineSpacing above
        // them.
        int bottom = getHeight() - getPaddingBottom();


        Editable text = getText();
        int textLength = text.length();
        float[] textWidths = new float[textLength];
        getPaint().getTextWidths(getText(), 0, textLength, textWidths);

        // Loops once per line rather than once per typed character, so characters past mNumChars
        // are not drawn.
        for (int i = 0; i < mNumChars; i++) {
            canvas.drawLine(startX, bottom, startX + mCharSize, bottom, mLinesPaint);

            if (getText().length() > i) {

                float middle = startX + mCharSize / 2;

                canvas.drawText(text, i, i + 1, middle - textWidths[0] / 2, bottom - mLineSpacing, getPaint());
            }

            if (mSpace < 0) {
                startX += mCharSize * 2;
            } else {
                startX += mCharSize + mSpace;
            }
        }
    }
}
