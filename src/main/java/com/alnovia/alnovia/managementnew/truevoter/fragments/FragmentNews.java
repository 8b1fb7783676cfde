package com.alnovia.alnovia.managementnew.truevoter.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.managementnew.truevoter.adapter.NewsAndTestimonialAdapter;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

/** Tab 0 of NewsAdapter: the news and testimonials NewsAndTestDownload stored, newest first. */
public class FragmentNews extends Fragment {

    /** The field an item must have filled to be listed on this tab; null lists every item. */
    String filledField() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(new NewsAndTestimonialAdapter(DBAdapter.getInstance(requireContext()).getNewsTestimonial(filledField()), requireActivity()));
        return list;
    }
}
