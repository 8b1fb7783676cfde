/*
 * Shows a title-less popup with a title and message taken from the launching intent, plus a
 * remaining/total voter count read through SharedClass. It plays a sound when created. The same
 * ringtone field lets the dismiss button and onDestroy stop that sound, so it never outlives the
 * popup.
 */
package com.alnovia.alnovia.activities;

import android.app.Activity;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.dashboard.bean.DashboardItem;

import sharedprefrences.SharedClass;

public class RedPopupActivity extends Activity {

    /**
     * Held as a field so stopSound can reach the ringtone started in playPopupSound, from both the
     * dismiss button and onDestroy; stays null if getRingtone found nothing.
     */
    private Ringtone ringtone;
    private SharedClass sharedClass;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Android requires window features to be requested before setContentView, so this call
        // must stay first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_lakshvedh_popup);

        TextView tvMessage = findViewById(R.id.tvMessage);
        TextView titleTxtv = findViewById(R.id.txtv_title);
        Button btnDismiss = findViewById(R.id.btnDismiss);

        String msg = getIntent().getStringExtra("msg");
        String title = getIntent().getStringExtra("title");
        String soundUrl = getIntent().getStringExtra("soundUrl");
        sharedClass = new SharedClass(this);



        TextView tvVoterCount = findViewById(R.id.tvVoterCount);

        DashboardItem.VoterAnalytics2 voterAnalytics2 = sharedClass.getVoterAnalytics2("0", "0");

        // When no analytics are stored, the count view keeps whatever text the layout gives it.
        if (voterAnalytics2 != null) {
            int total = voterAnalytics2.getTotalVoter();
            int voted = voterAnalytics2.getVotedCount();
            // Remaining is total minus voted, e.g. total 500 and voted 120 shows "380/500".
            int remaining = total - voted;

            String countText =  remaining + "/" + total;
            tvVoterCount.setText(countText);
        }



        // Missing extras leave the layout's default text in place rather than setting null.
        if (msg != null) tvMessage.setText(msg);
        if (title != null) titleTxtv.setText(title);

        playPopupSound(soundUrl);

        btnDismiss.setOnClickListener(v -> {
            stopSound();
            finish();
        });

    }

    private void playPopupSound(String soundUrl) {
        try {
            // Only a non-empty string starting with "http" is parsed; any other value, including
            // null or a content path, falls back to the default notification sound.
            Uri uri = (soundUrl != null && !soundUrl.isEmpty() && soundUrl.startsWith("http"))
                    ? Uri.parse(soundUrl)
                    : RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            ringtone = RingtoneManager.getRingtone(getApplicationContext(), uri);
            if (ringtone != null) {
                ringtone.play();
            }
        } catch (Exception e) {
            // Any failure is only logged, so the popup still appears, just without sound.
            e.printStackTrace();
        }
    }

    private void stopSound() {
        // Guards both a never-created ringtone and one that has already finished.
        if (ringtone != null && ringtone.isPlaying()) {
            ringtone.stop();
        }
    }

    @Override
    protected void onDestroy() {
        stopSound();
        super.onDestroy();
    }


}
