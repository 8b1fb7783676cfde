package com.alnovia.alnovia.services;

import com.alnovia.alnovia.managementnew.truevoter.beens.SupportMember;

import java.util.ArrayList;

/**
 * Results of the download of the support team's numbers, reported to the OTP screen.
 */
public class DownloadSupportDetails {

    public interface OnDownloadSupportDetails {
        void OnDownloadSupportComplete(ArrayList<SupportMember> lstSupportMember);

        void OnDownloadSupportFailed();

        void OnDownloadSupportNoData();
    }
}
