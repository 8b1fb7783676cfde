package com.alnovia.alnovia.managementnew.truevoter.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alnovia.alnovia.managementnew.truevoter.beens.Beans;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The "Family" tab of a voter's detail screen: the voters of the same family as the voter given by
 * the "id" argument, one line each (name, age, sex, EPIC).
 */
public class FamilyDetailsFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        String id = getArguments() == null ? "" : getArguments().getString("id", "");
        List<String> rows = new ArrayList<>();
        for (Beans member : DBAdapter.getInstance(requireContext()).getFamilyMembers(id)) {
            rows.add(member.getFname_e() + " " + member.getLname_e() + " (" + member.getAge() + ", " + member.getSex() + ") " + member.getIdcardno());
        }
        ListView listView = new ListView(requireContext());
        listView.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, rows));
        return listView;
    }
}
