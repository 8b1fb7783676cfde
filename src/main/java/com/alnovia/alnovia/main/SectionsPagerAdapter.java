/*
 * Supplies a two-tab pager whose page count and titles both come from TAB_TITLES, so a title added
 * there adds a page.
 */
package com.alnovia.alnovia.main;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * The two pages of ActivityTodaysBirthdays: today's birthdays (PlaceholderFragment index 1) and
 * tomorrow's (index 2).
 */
public class SectionsPagerAdapter extends FragmentPagerAdapter {

    private static final String[] TAB_TITLES = {"Today", "Tomorrow"};

    public SectionsPagerAdapter(Context context, FragmentManager fm) {
        // Only the page on screen is moved to resumed; the other page stays started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Position 0 gives index 1 and position 1 gives index 2, the one-based numbering
        // PlaceholderFragment takes.
        return PlaceholderFragment.newInstance(position + 1);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return TAB_TITLES[position];
    }

    @Override
    public int getCount() {
        return TAB_TITLES.length;
    }
}
