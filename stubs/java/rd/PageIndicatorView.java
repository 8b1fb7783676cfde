// Stand-in for the PageIndicatorView library (here in package rd; not on Maven Central): a row of
// dots, one per page, the selected one in the selected colour, following a ViewPager.
package rd;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class PageIndicatorView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count = 3;
    private int selection;
    private float radius;
    private float padding;
    private int selectedColor = Color.parseColor("#ffffff");
    private int unselectedColor = Color.parseColor("#33ffffff");

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
        padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        if (attrs != null) {
            count = (int) attr(context, attrs, "piv_count", count, false);
            radius = attr(context, attrs, "piv_radius", radius, true);
            padding = attr(context, attrs, "piv_padding", padding, true);
            selectedColor = (int) attr(context, attrs, "piv_selectedColor", selectedColor, false);
            unselectedColor = (int) attr(context, attrs, "piv_unselectedColor", unselectedColor, false);
        }
    }

    /** A layout attribute of this view's styleable (declared in the app's res), or fallback. */
    private static float attr(Context context, AttributeSet attrs, String name, float fallback, boolean dimension) {
        int id = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        if (id == 0) {
            return fallback;
        }
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{id});
        try {
            if (!a.hasValue(0)) {
                return fallback;
            }
            return dimension ? a.getDimension(0, fallback) : a.getInt(0, (int) fallback);
        } finally {
            a.recycle();
        }
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = Math.max(0, count);
        requestLayout();
        invalidate();
    }

    public int getSelection() {
        return selection;
    }

    public void setSelection(int position) {
        selection = Math.max(0, Math.min(position, count - 1));
        invalidate();
    }

    /** Moves the selected dot with the pager's page. */
    public void setViewPager(ViewPager pager) {
        if (pager == null) {
            return;
        }
        // This stub only follows page selections: unlike the library, it neither takes the dot
        // count from the pager's adapter nor shows the pager's current page before the first page
        // change, so the count stays at 3 or the piv_count attribute until setCount is called.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setSelection(position);
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (count * 2 * radius + Math.max(0, count - 1) * padding) + getPaddingLeft() + getPaddingRight();
        int height = (int) (2 * radius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float total = count * 2 * radius + Math.max(0, count - 1) * padding;
        float x = (getWidth() - total) / 2 + radius;
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == selection ? selectedColor : unselectedColor);
            canvas.drawCircle(x, y, radius, paint);
            x += 2 * radius + padding;
        }
    }
}
