/*
 * Pages through banners in a ViewPager, inflating one item_banner_details page per BannerBean with
 * its title, description and an image. instantiateItem adds each page to the container and returns
 * the view itself as the page key. isViewFromObject matches that key to its view by identity, and
 * destroyItem removes it.
 */
package com.alnovia.alnovia.managementnew.truevoter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.BannerBean;

import java.util.ArrayList;

public class BannerAdapter extends PagerAdapter {



    Context context;
    ArrayList<BannerBean> al_banner_details;

    LayoutInflater layoutInflater;

    public BannerAdapter(Context context,  ArrayList<BannerBean> al_banner_details) {
        this.context = context;
        this.al_banner_details=al_banner_details;
        // The inflater is fetched once here and reused for every page.
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    @Override
    public int getCount() {
        return  al_banner_details.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page key is the view itself, so an identity check is enough; the cast requires the
        // layout root to be a LinearLayout.
        return view==((LinearLayout)object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view=layoutInflater.inflate(R.layout.item_banner_details,container,false);
        ImageView imageView = view.findViewById(R.id.imageView);
        TextView txt_title = view.findViewById(R.id.txt_title);
        TextView txt_description = view.findViewById(R.id.txt_description);

        txt_title.setText(al_banner_details.get(position).getTitle());
        txt_description.setText(al_banner_details.get(position).getDesc());

        // Every page gets the same user_profile drawable through Glide, whatever its BannerBean
        // holds.
        Glide.with(context).load(R.drawable.user_profile).
                diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);

        container.addView(view);
        return view;
    }
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the page view once the pager drops it, balancing the addView in instantiateItem.
        container.removeView((LinearLayout)object);
    }
}
