package com.alnovia.alnovia.managementnew.truevoter.fragments;

/** Tab 2 of NewsAdapter: the stored items that carry images. */
public class ImageFragment extends FragmentNews {

    @Override
    String filledField() {
        return "images";
    }
}
