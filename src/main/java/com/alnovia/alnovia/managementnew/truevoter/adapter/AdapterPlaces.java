package com.alnovia.alnovia.managementnew.truevoter.adapter;

import android.content.Context;

import com.alnovia.alnovia.managementnew.truevoter.beens.PlacesBean;

import java.util.ArrayList;

/** Spinner adapter over places, names only (heading.adapter.AdapterPlaces without the id column). */
public class AdapterPlaces extends com.alnovia.alnovia.heading.adapter.AdapterPlaces {

    public AdapterPlaces(Context activity, ArrayList<PlacesBean> al_places) {
        super(activity, new ArrayList<>(al_places), false);
    }
}
