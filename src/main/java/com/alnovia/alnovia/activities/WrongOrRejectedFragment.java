package com.alnovia.alnovia.activities;

import android.net.Uri;

/** The tab of objections marked wrong / rejected / rework. */
public class WrongOrRejectedFragment extends DownloadedComplaintFragment {

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    @Override
    protected int status() {
        return 2;
    }
}
