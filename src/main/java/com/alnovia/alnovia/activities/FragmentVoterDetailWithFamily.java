/*
 * Hosts a tabbed pager for one voter record: it reads the voter id from its arguments and passes
 * it to the detail and family fragments, which are added to the adapter as the Details and Family
 * pages.
 */
package com.alnovia.alnovia.activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.adapter.VoterDetailsFamilyAdapter;
import com.alnovia.alnovia.managementnew.truevoter.fragments.FamilyDetailsFragment;
import com.alnovia.alnovia.managementnew.truevoter.fragments.SurveyDetailsFragment;
import com.alnovia.alnovia.managementnew.truevoter.fragments.VoterDetailsFragment;

public class FragmentVoterDetailWithFamily extends Fragment {
    TabLayout tabview;
    ViewPager viewpager;
    String id;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.activity_voter_detail,container,false);
        tabview=view.findViewById(R.id.tabview);
        viewpager=view.findViewById(R.id.viewpager);
        viewpager.refreshDrawableState();
        // A missing id key gives an empty string instead of null, but a fragment with no arguments
        // at all throws here.
        id = getArguments().getString("id", "");

        VoterDetailsFamilyAdapter viewPagerAdapter = new VoterDetailsFamilyAdapter(getChildFragmentManager());
        // One Bundle instance serves as the arguments of each child fragment, so every page
        // receives the same id.
        Bundle data=new Bundle();
        data.putString("id",id);
        Fragment voterDetailsFragment = new VoterDetailsFragment();
        voterDetailsFragment.setArguments(data);
        viewPagerAdapter.AddFragment(voterDetailsFragment, "Details");
        Fragment familyDetailsFragment = new FamilyDetailsFragment();
        familyDetailsFragment.setArguments(data);
        viewPagerAdapter.AddFragment(familyDetailsFragment, "Family");
        Fragment surveyDetailsFragment = new SurveyDetailsFragment();
        surveyDetailsFragment.setArguments(data);
        viewpager.setAdapter(viewPagerAdapter);
        // Tabs are built from the pager's adapter, so this call must come after setAdapter.
        tabview.setupWithViewPager(viewpager);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
