/*
 * Holds the pages of a ViewPager as two lists, fragments and titles, that share an index. The
 * pager takes page N's fragment from getItem and its tab label from getPageTitle.
 */
package com.alnovia.alnovia.managementnew.truevoter.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/** The tabs of one voter's detail screen: each fragment with its title, in the order added. */
public class VoterDetailsFamilyAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public VoterDetailsFamilyAdapter(@NonNull FragmentManager fm) {
        // With this behaviour only the page on screen is resumed, and the other pages stay
        // started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    /**
     * Each call appends to both lists together, which keeps a fragment's index equal to its
     * title's.
     */
    public void AddFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
