// Stand-in for the YouTube Android Player API's com.google.android.youtube.player.YouTubePlayer
// (a jar Google never put on Maven Central): a player a Provider hands out once initialized.
package com.google.android.youtube.player;

public interface YouTubePlayer {

    /** Loads the video and starts playing it. */
    void loadVideo(String videoId);

    void play();

    interface Provider {
        void initialize(String developerKey, OnInitializedListener listener);
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }
}
