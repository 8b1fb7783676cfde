/*
 * Demo screen that shows two fixed banner entries in a ViewPager with a page indicator kept in
 * step. initUI creates the list and finds the views, then setBannerData fills the list, wires the
 * indicator and sets the adapter.
 */
package com.alnovia.alnovia.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.adapter.BannerAdapter;
import com.alnovia.alnovia.managementnew.truevoter.beens.BannerBean;

import java.util.ArrayList;

import rd.PageIndicatorView;

public class BannerViewpagerDemoActivity extends AppCompatActivity {

    // Widgets
    ViewPager viewPager;
    PageIndicatorView pageIndicatorView;

    // Beans
    ArrayList<BannerBean> al_banner_details = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_banner_viewpager_demo);

        initUI();
        setBannerData();
    }

    private void initUI() {
        // The list is created here, so initUI must run before setBannerData adds to it.
        al_banner_details = new ArrayList<>();
        viewPager = findViewById(R.id.viewpager);
        pageIndicatorView = findViewById(R.id.pageIndicatorView);
    }

    private void setBannerData()
    {
        BannerBean bannerBean = new BannerBean();
        bannerBean.setId("1");
        bannerBean.setTitle("Fisrt");
        bannerBean.setDesc("hhhhh");
        bannerBean.setImg("");
        al_banner_details.add(bannerBean);

        BannerBean bannerBean1 = new BannerBean();
        bannerBean1.setId("1");
        bannerBean1.setTitle("Sec");
        bannerBean1.setDesc("hhhhh");
        bannerBean1.setImg("");
        al_banner_details.add(bannerBean1);

        // The indicator count comes from the list size, two here, and starts on the first page.
        pageIndicatorView.setCount(al_banner_details.size());
        pageIndicatorView.setSelection(0);

        pageIndicatorView.setViewPager(viewPager);
        // Each BannerBean in the list becomes one page.
        viewPager.setAdapter(new BannerAdapter(BannerViewpagerDemoActivity.this,al_banner_details));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Moves the indicator to the selected page so it follows swipes.
                pageIndicatorView.setSelection(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }
}
