// Stand-in for MPAndroidChart's utils.ColorTemplate: a ready palette for data sets.
package com.github.mikephil.charting.utils;

import android.graphics.Color;

public class ColorTemplate {

    /** Five strong, well separated colours. */
    public static final int[] COLORFUL_COLORS = {
            Color.rgb(220, 60, 60), Color.rgb(250, 170, 30), Color.rgb(60, 170, 80),
            Color.rgb(40, 120, 200), Color.rgb(150, 80, 180)
    };
}
