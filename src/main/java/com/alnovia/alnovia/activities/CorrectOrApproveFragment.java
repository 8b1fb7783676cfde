package com.alnovia.alnovia.activities;

import android.net.Uri;

/** The tab of objections marked correct / accepted / finished. */
public class CorrectOrApproveFragment extends DownloadedComplaintFragment {

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    @Override
    protected int status() {
        return 1;
    }
}
