/*
 * Plays one YouTube video whose id arrives in the "Video_url" extra from HelpPage or, failing
 * that, in the "videoId" extra from HelpMain. Playback goes through the YouTubePlayerView
 * listener, which loads the id from the start when the player reports ready. The class also
 * implements the YouTubePlayer.OnInitializedListener callbacks. On success they load and play the
 * same id, and on failure they show the error dialog and a toast.
 */
package com.alnovia.alnovia.activities;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Toast;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.alnovia.alnovia.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public class HelpVideoPlayActivity extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener{

    private YouTubePlayerView mYoutubePlayerView;
    private YouTubePlayer mYouTubePlayer;


    private String video_server_id;
  /**
   * Video id read by both player callbacks.
   */
  String  HelpVideoPlay;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_video_play);

        video_server_id = getIntent().getStringExtra("server_id");
        // Appending a space turns a missing extra into the text "null " instead of passing null to
        // the logger.
        Log.d("videoserverId",video_server_id +" ");
           mYoutubePlayerView= findViewById(R.id.help_youtubeplayer);
         HelpVideoPlay = getIntent().getStringExtra("Video_url");
        // HelpPage sends the id as "Video_url" and HelpMain as "videoId", so this fallback serves
        // both callers.
        if(HelpVideoPlay == null){
            HelpVideoPlay = getIntent().getStringExtra("videoId");
        }
         Log.d("Video_url",HelpVideoPlay + " ");

            mYoutubePlayerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
                @Override
                public void onReady(com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer youTubePlayer) {
                    super.onReady(youTubePlayer);
                    // The second argument starts playback at 0 seconds.
                    youTubePlayer.loadVideo(HelpVideoPlay, 0);
                }
            });

    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
        mYouTubePlayer=youTubePlayer;
        Toast.makeText(this, "Video playing success", Toast.LENGTH_LONG).show();
        Log.d("myoutubeplayer",mYouTubePlayer + " ");

        Log.e("HelpVideoPlayActivity", "onInitializationSuccess" + b);
        if (mYouTubePlayer != null) {
            mYouTubePlayer.loadVideo(HelpVideoPlay);
            mYouTubePlayer.play();
        } else {
            Log.e("HelpVideoPlayActivity", "YouTubePlayer is null");
        }
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {

        youTubeInitializationResult.getErrorDialog(this,1).show();
        Toast.makeText(this, " Video playing Fail " + youTubeInitializationResult, Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onDestroy() {
        // The player view is released before the superclass teardown.
        mYoutubePlayerView.release();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // Returns false for every item, home included, after the up button has triggered back
        // navigation.
        return false;
    }
}
