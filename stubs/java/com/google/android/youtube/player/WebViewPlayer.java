// Part of the stand-in for the YouTube Android Player API: the player, a WebView showing the
// video's embed page.
package com.google.android.youtube.player;

import android.view.ViewGroup;
import android.webkit.WebView;

final class WebViewPlayer implements YouTubePlayer {

    private final WebView webView;

    private WebViewPlayer(WebView webView) {
        this.webView = webView;
    }

    /** Puts a player into container and reports it to listener, or reports why it can't. */
    static void initialize(ViewGroup container, Provider provider, OnInitializedListener listener) {
        WebView webView;
        try {
            webView = new WebView(container.getContext());
        } catch (RuntimeException e) {
            listener.onInitializationFailure(provider, YouTubeInitializationResult.SERVICE_MISSING);
            return;
        }
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        container.removeAllViews();
        container.addView(webView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        listener.onInitializationSuccess(provider, new WebViewPlayer(webView), false);
    }

    @Override
    public void loadVideo(String videoId) {
        webView.loadUrl("https://www.youtube.com/embed/" + videoId + "?autoplay=1");
    }

    @Override
    public void play() {
        webView.onResume();
    }
}
