/*
 * Shows an embedded YouTube player with text views that each switch it to a fixed video, plus a
 * menu item and a text view that open a playlist outside the player. onCreate finds the player
 * fragment, starts its asynchronous initialization with this activity as listener, wires every
 * text view to onClick, and seeds the local video table when it has no data. The player only
 * becomes usable in onInitializationSuccess, which stores it and loads videoId. onClick writes
 * videoId before calling the player, so a pick made before initialization is still the one loaded
 * once it finishes.
 */
package com.alnovia.alnovia.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragment;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

public class PlayVideoActivity extends AppCompatActivity implements YouTubePlayer.OnInitializedListener, View.OnClickListener {
    String apiKey;

            /**
             * Current video to play; starts at the first view's id and is overwritten on each
             * video click, so onInitializationSuccess loads the latest choice.
             */
            String videoId = "B3bsxTUqbNE";
    TextView firstVideoTextView, secondVideoTextView, thirdVideoTextView, forthVideoTextView, fifthVideoTextView, sixVideoTextView, playFromServerTextView;
    YouTubePlayerSupportFragment youTubePlayerFragment;
    /**
     * Null until onInitializationSuccess runs; onClick calls it directly and depends on its catch
     * block while it is still null.
     */
    private YouTubePlayer youTubePlayer;
    DBAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_video);
        adapter = DBAdapter.getInstance(this);
        youTubePlayerFragment = (YouTubePlayerSupportFragment) getSupportFragmentManager().findFragmentById(R.id.youtube_view);
        apiKey = getString(R.string.google_maps_key);
        // Initialization is asynchronous: the result arrives later in onInitializationFailure or
        // onInitializationSuccess, both implemented by this activity.
        youTubePlayerFragment.initialize(apiKey, this);
        playFromServerTextView = findViewById(R.id.playFromServerTextView);
        firstVideoTextView = findViewById(R.id.firstVideoTextView);
        secondVideoTextView = findViewById(R.id.secondVideoTextView);
        thirdVideoTextView = findViewById(R.id.thirdVideoTextView);
        forthVideoTextView = findViewById(R.id.forthVideoTextView);
        fifthVideoTextView = findViewById(R.id.fifthVideoTextView);
        sixVideoTextView = findViewById(R.id.sixVideoTextView);
        firstVideoTextView.setOnClickListener(this);
        secondVideoTextView.setOnClickListener(this);
        thirdVideoTextView.setOnClickListener(this);
        forthVideoTextView.setOnClickListener(this);
        fifthVideoTextView.setOnClickListener(this);
        sixVideoTextView.setOnClickListener(this);
        playFromServerTextView.setOnClickListener(this);

        // Replaces the default action bar title with a custom layout and sets a fixed background
        // colour.
        getSupportActionBar().setDisplayOptions(getSupportActionBar().DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));

        // Seeds the video table only when it holds no data, so later launches do not insert the
        // list again.
        if (adapter.isDataAvailable(DBAdapter.TABLE_NAME_VIDEO_TABLE)) {
            System.out.println("Data available in Video table");
        } else {
            adapter.insertVideoList();
        }
    }

    /**
     * Opens the video outside this screen: first through the vnd.youtube URI scheme, and if no
     * activity handles that, through a YouTube watch page URL.
     */
    public void watchYoutubeVideo(String id) {
        Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + id));
        Intent webIntent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("http://www.youtube.com/watch?v=" + id));
        try {
            startActivity(appIntent);
        } catch (ActivityNotFoundException ex) {
            startActivity(webIntent);
        }
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.help_menu, menu);
        MenuItem watchVideo = menu.findItem(R.id.action_WatchVideo);
        MenuItem  downloadVList = menu.findItem(R.id.action_DownloadVList);
        // Both items come from the shared help menu and are hidden on this screen.
        watchVideo.setVisible(false);
        downloadVList.setVisible(false);

        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int menuId = item.getItemId();

        // Opens the fixed playlist with ACTION_VIEW so the system picks a handler; any other item
        // falls through to the default handling.
        if (menuId == R.id.action_PlayOnSite) {
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://www.youtube.com/playlist?list=PLwFNTphBzuxe_lbnxytKwopabECJ0j_qa"));
            startActivity(intent);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
        Toast.makeText(this, "Initialization Fail", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasrestored) {
        youTubePlayer = player;
        Toast.makeText(this, "Initialization  Success", Toast.LENGTH_LONG).show();
        // A restored player keeps its previous state; only a fresh one loads videoId.
        if (!wasrestored) {
            youTubePlayer.loadVideo(videoId);
        }
    }

    @Override
    public void onClick(View v) {
        // Views are compared by reference to the fields set in onCreate. Before the player is
        // ready youTubePlayer is null, so loadVideo throws a NullPointerException and the catch
        // prints it, after videoId has already been updated.
        try {
            if (v == firstVideoTextView) {
                videoId="B3bsxTUqbNE";
                this.youTubePlayer.loadVideo("B3bsxTUqbNE");
            } else if (v == secondVideoTextView) {
                videoId = "03R5wFFTM_0";
                this.youTubePlayer.loadVideo("03R5wFFTM_0");

            } else if (v == thirdVideoTextView) {
                videoId = "0vyIhLU4DOc";
                this.youTubePlayer.loadVideo("0vyIhLU4DOc");

            } else if (v == forthVideoTextView) {
                videoId = "zYSyZejJoQc";
                this.youTubePlayer.loadVideo("zYSyZejJoQc");

            } else if (v == fifthVideoTextView) {
                videoId = "Q3FBOSGTRaM";
                this.youTubePlayer.loadVideo("Q3FBOSGTRaM");

            } else if (v == sixVideoTextView) {
                videoId = "b8s4z35dVM8";
                this.youTubePlayer.loadVideo("b8s4z35dVM8");

            }
            else if (v == playFromServerTextView) {
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://www.youtube.com/playlist?list=PLwFNTphBzuxe_lbnxytKwopabECJ0j_qa"));
                startActivity(intent);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * After the default back handling, this explicitly opens HelpActivity and finishes this
     * activity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(this, HelpActivity.class));
        finish();
    }
}
