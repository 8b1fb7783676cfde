/*
 * Runs a two-page card slider that moves to the next page on a timer. onCreate fills al_updates
 * with two fixed sample entries. It then schedules a Timer task that posts a Runnable to a
 * main-thread Handler; the Runnable moves viewPager2_page_position forward and wraps back to 0
 * after the last entry. onDestroy cancels the timer so no more page changes are posted.
 */
package com.alnovia.alnovia.activities;

import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.UpdatesBean;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class CardSliderActivity extends AppCompatActivity {

    ViewPager2 viewPager2;
    ArrayList<UpdatesBean> al_updates;

    /**
     * Shared across ticks by the Runnable; it starts at 0, so the first tick moves to page 1.
     */
    int viewPager2_page_position = 0;

    Timer swipeTimer;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_slider);

        viewPager2 = findViewById(R.id.viewpager2);


        al_updates = new ArrayList<>();


        UpdatesBean bean = new UpdatesBean();
        bean.setTitle("First");
        bean.setDescription("asddd");
        bean.setImg("");
        al_updates.add(bean);

        UpdatesBean bean1 = new UpdatesBean();
        bean1.setTitle("Second");
        bean1.setDescription("sdjkk");
        bean1.setImg("");
        al_updates.add(bean1);


        // Created on the main thread during onCreate, so posted work runs on that thread, where
        // the ViewPager2 may be changed.
        final Handler handler = new Handler();
        final Runnable update = new Runnable() {
            @Override
            public void run() {

                // The position resets once it reaches the last item. With two items the
                // sequence is 1, 0, 1, 0.
                if (viewPager2_page_position >= al_updates.size() - 1) {
                    viewPager2_page_position = 0;
                } else {
                    viewPager2_page_position = viewPager2_page_position + 1;
                }

                // Passing true animates the page change instead of jumping to the page.
                viewPager2.setCurrentItem(viewPager2_page_position, true);
            }
        };

        // Advance the slider every 5 seconds on the main thread
        swipeTimer = new Timer();
        // The first tick comes after 100 ms and the rest every 5000 ms. TimerTask runs on the
        // timer's own thread, which is why it only posts the update.
        swipeTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(update);
            }
        }, 100, 5000);


    }

    @Override
    protected void onDestroy() {
        if (swipeTimer != null) {
            // Stops future ticks; an update already posted to the handler can still run.
            swipeTimer.cancel();
        }
        super.onDestroy();
    }
}
