// Stand-in for DecoView's com.hookedonplay.decoviewlib.DecoView (on JitPack only, not on Maven
// Central): the arc chart view; nothing in the app adds series to it, so it draws nothing.
package com.hookedonplay.decoviewlib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class DecoView extends View {

    public DecoView(Context context) {
        super(context);
    }

    public DecoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
