/*
 * Pager adapter that builds a fresh fragment for each tab: news at position 0, testimonial videos
 * at 1 and images at 2. The tab count is given by the caller.
 */
package com.alnovia.alnovia.managementnew.truevoter.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.alnovia.alnovia.managementnew.truevoter.fragments.FragmentNews;
import com.alnovia.alnovia.managementnew.truevoter.fragments.FragmentTestimonialVedio;
import com.alnovia.alnovia.managementnew.truevoter.fragments.ImageFragment;

public class NewsAdapter extends FragmentStatePagerAdapter {

    int mNumOfTabs;

    public NewsAdapter(FragmentManager fm, int NumOfTabs) {
        super(fm);
        this.mNumOfTabs = NumOfTabs;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new FragmentNews();
            case 1:
                return new FragmentTestimonialVedio();
            case 2:
                return new ImageFragment();
            // Any position above 2 gets null, so a tab count over 3 leaves pages with no fragment.
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        return mNumOfTabs;
    }
}
