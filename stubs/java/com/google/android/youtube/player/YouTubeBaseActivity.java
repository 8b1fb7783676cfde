// Stand-in for the YouTube Android Player API's YouTubeBaseActivity (not on Maven Central): the
// activity a YouTubePlayerView lives in; the players here need nothing more from it.
package com.google.android.youtube.player;

import android.app.Activity;

public class YouTubeBaseActivity extends Activity {
}
