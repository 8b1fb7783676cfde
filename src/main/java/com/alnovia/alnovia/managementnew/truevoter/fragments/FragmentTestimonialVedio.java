package com.alnovia.alnovia.managementnew.truevoter.fragments;

/** Tab 1 of NewsAdapter: the stored items that carry a video. */
public class FragmentTestimonialVedio extends FragmentNews {

    @Override
    String filledField() {
        return "vodeoURL";
    }
}
