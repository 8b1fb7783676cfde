// Stand-in for the YouTube Android Player API's YouTubePlayerSupportFragment (not on Maven
// Central): a fragment that hosts the player; initialize waits for the fragment's view.
package com.google.android.youtube.player;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class YouTubePlayerSupportFragment extends Fragment implements YouTubePlayer.Provider {

    private FrameLayout container;
    private YouTubePlayer.OnInitializedListener pending;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                             @Nullable Bundle savedInstanceState) {
        container = new FrameLayout(inflater.getContext());
        if (pending != null) {
            WebViewPlayer.initialize(container, this, pending);
            pending = null;
        }
        return container;
    }

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        // The developer key is ignored here; the real fragment needs it to initialize the YouTube
        // service.
        if (container == null) {
            pending = listener;
        } else {
            WebViewPlayer.initialize(container, this, listener);
        }
    }
}
