/*
 * Builds a tabbed screen whose view pager takes its pages from SectionsPagerAdapter, with the
 * layout inflated through view binding. During onCreate it also obtains the DBAdapter instance and
 * formats today's date two ways, month-day and day-month.
 */
package com.alnovia.alnovia.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.alnovia.alnovia.databinding.ActivityTodaysBirthdaysBinding;
import com.alnovia.alnovia.main.SectionsPagerAdapter;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ActivityTodaysBirthdays extends AppCompatActivity {

    private DBAdapter adapter;
    private ActivityTodaysBirthdaysBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTodaysBirthdaysBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Obtained through getInstance with this activity as the context and kept in a field.
        adapter=DBAdapter.getInstance(ActivityTodaysBirthdays.this);

        // Both patterns drop the year, so 5 March formats as 03-05 here and 05-03 below, using the
        // device's default locale and time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd");
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("dd-MM");
        String currentdate =simpleDateFormat.format(new Date());

        String currentdate1 =simpleDateFormat1.format(new Date());

        SectionsPagerAdapter sectionsPagerAdapter = new SectionsPagerAdapter(this, getSupportFragmentManager());
        ViewPager viewPager = binding.viewPager;
        viewPager.setAdapter(sectionsPagerAdapter);
        TabLayout tabs = binding.tabs;
        // setupWithViewPager creates one tab per pager page and keeps tab selection and swiping in
        // step, so the pager's adapter must be set first.
        tabs.setupWithViewPager(viewPager);
        FloatingActionButton fab = binding.fab;
        // The button is hidden, so its click listener runs only if something makes it visible
        // again.
        fab.setVisibility(View.GONE);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Snackbar.make(view, "Replace with your own action", Snackbar.LENGTH_LONG)
                        .setAction("Action", null).show();
            }
        });
    }
}
