package com.alnovia.alnovia.activities;

import android.net.Uri;

/** The tab of pending objections (no decision yet). */
public class DefaultFragment extends DownloadedComplaintFragment {

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    @Override
    protected int status() {
        return 0;
    }
}
