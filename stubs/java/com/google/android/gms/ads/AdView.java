// Stand-in for Google Mobile Ads' AdView (play-services-ads-api is not served by Maven Central):
// a banner frame that takes the layout's place; loadAd keeps the request and shows no ad, since
// there is no ad server to ask.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    private AdRequest request;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void loadAd(AdRequest adRequest) {
        this.request = adRequest;
    }
}
