/*
 * Serves each ViewPager2 page from a fixed list handed in at construction.
 */
package com.alnovia.alnovia.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * Pages of the home screen's ViewPager2: one given fragment per page, in list order.
 */
public class MyPagerAdapter extends FragmentStateAdapter {

    /**
     * The list is kept by reference, not copied; its size sets the page count.
     */
    private final List<Fragment> fragments;

    public MyPagerAdapter(@NonNull FragmentActivity activity, List<Fragment> fragments) {
        super(activity);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the list's own instance at that index rather than building a new one.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
