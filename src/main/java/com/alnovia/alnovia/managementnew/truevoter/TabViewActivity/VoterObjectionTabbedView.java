package com.alnovia.alnovia.managementnew.truevoter.TabViewActivity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alnovia.alnovia.databinding.ActivityVoterObjectionTabbedViewBinding;
import com.alnovia.alnovia.databinding.FragmentVoterObjectionTabbedViewBinding;
import com.alnovia.alnovia.managementnew.truevoter.beens.VoterCountBeans;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Shows the voter objection rows that VoterlistObjectionReportActivity / WardlistReportActivity pass
 * under "data_array", one tab per objection kind.
 */
public class VoterObjectionTabbedView extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityVoterObjectionTabbedViewBinding binding = ActivityVoterObjectionTabbedViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);

        @SuppressWarnings("unchecked")
        ArrayList<VoterCountBeans> list = (ArrayList<VoterCountBeans>) getIntent().getSerializableExtra("data_array");
        LinkedHashMap<String, StringBuilder> pages = new LinkedHashMap<>();
        if (list != null) {
            for (VoterCountBeans row : list) {
                String kind = row.getVoterObjection() == null ? "" : row.getVoterObjection();
                StringBuilder page = pages.get(kind);
                if (page == null) pages.put(kind, page = new StringBuilder());
                page.append(row.getSrNo()).append("  ").append(row.getVoterName()).append('\n');
            }
        }
        List<String> titles = new ArrayList<>(pages.keySet());
        binding.container.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return SectionFragment.newInstance(pages.get(titles.get(position)).toString());
            }

            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });
        binding.tabs.setupWithViewPager(binding.container);
    }

    /** One tab: the rows of one objection kind. */
    public static class SectionFragment extends Fragment {
        private static final String ARG_ROWS = "rows";

        static SectionFragment newInstance(String rows) {
            SectionFragment fragment = new SectionFragment();
            Bundle args = new Bundle();
            args.putString(ARG_ROWS, rows);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            FragmentVoterObjectionTabbedViewBinding binding = FragmentVoterObjectionTabbedViewBinding.inflate(inflater, container, false);
            binding.sectionLabel.setText(requireArguments().getString(ARG_ROWS));
            return binding.getRoot();
        }
    }
}
