/*
 * Fragment that inflates the analysis layout through data binding and returns the binding's root
 * view, with no further logic.
 */
package com.alnovia.alnovia.managementnew.truevoter.newadvancefacility.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.databinding.FragmentAnalysisBinding;

public class FragmentAnalysis extends Fragment {

    /**
     * Holds the generated binding, from which the layout's bound views can be reached.
     */
    private FragmentAnalysisBinding databinding;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        // Passing false for attachToRoot leaves attaching the returned view to the fragment
        // manager.
        databinding= DataBindingUtil.inflate(inflater, R.layout.fragment_analysis, container, false);

        return databinding.getRoot();
    }
}
