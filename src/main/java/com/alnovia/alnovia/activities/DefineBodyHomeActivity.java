/*
 * Hosts a ViewPager with one page per entry of SCREENS. Each page is a button that opens its
 * screen and closes this one, and the TabLayout takes its tab titles from the pager. The "index"
 * extra chooses the starting page, and Back goes to GovernmentUserActivity.
 */
package com.alnovia.alnovia.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.databinding.ActivityDefineBodyHomeBinding;

/**
 * Officer's set-up of local bodies, in three tabs: the local bodies (DefineLocalBodyList, which
 * adds or edits one in DefineLocalBodyActivity), their gram panchayats (GramPanchayatBody) and
 * members (AddMemberActivity). Those screens come back here on the tab they belong to (extra "index").
 */
public class DefineBodyHomeActivity extends AppCompatActivity {

    /**
     * TITLES and SCREENS are parallel arrays, so page n uses the n-th entry of each. Both must
     * keep the same length and order, because getCount reads only SCREENS.length.
     */
    static final int[] TITLES = {R.string.officer_tab_local_body, R.string.officer_tab_gram_panchayat, R.string.officer_tab_members};
    static final Class<?>[] SCREENS = {DefineLocalBodyList.class, GramPanchayatBody.class, AddMemberActivity.class};

    ActivityDefineBodyHomeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDefineBodyHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return SCREENS.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(TITLES[position]);
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Pages are plain views, not fragments, so isViewFromObject works only because
                // this exact button is both added and returned.
                Button open = new Button(DefineBodyHomeActivity.this);
                open.setText(getString(TITLES[position]));
                open.setOnClickListener(v -> {
                    startActivity(new Intent(DefineBodyHomeActivity.this, SCREENS[position]));
                    // Finishing keeps this activity from staying beneath the opened screen.
                    finish();
                });
                container.addView(open);
                return open;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // The pager calls this for pages it drops; the button added in instantiateItem
                // must be removed here, or the pages pile up in the container.
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }
        });
        // Must follow setAdapter, since the tabs are built from the adapter's count and page
        // titles.
        binding.tabLayout.setupWithViewPager(binding.pager);
        // Without an "index" extra the pager starts on page 0, the local bodies.
        binding.pager.setCurrentItem(getIntent().getIntExtra("index", 0));
    }

    @Override
    public void onBackPressed() {
        // Back replaces this screen with GovernmentUserActivity rather than returning to whatever
        // screen was below it.
        super.onBackPressed();
        startActivity(new Intent(this, GovernmentUserActivity.class));
        finish();
    }
}
