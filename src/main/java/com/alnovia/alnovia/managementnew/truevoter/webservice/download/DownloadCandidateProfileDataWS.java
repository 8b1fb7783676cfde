package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import android.app.Activity;
import android.os.Handler;

import com.alnovia.alnovia.managementnew.truevoter.beens.DownloadProfileBeen;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;

import sec.maharashtra.appregistration.SoapRecordsTask;

/**
 * Downloads the profile entries of a candidate (the ones UploadMyProfileWS sends to the same service;
 * fields: server id, first name, last name, subject, details) and stores them for ProfileData.
 * Handler message 1: stored, 0: none or failed.
 */
public class DownloadCandidateProfileDataWS extends SoapRecordsTask {
    private final String userMobile;

    public DownloadCandidateProfileDataWS(Activity activity, String userMobile, Handler handler) {
        super(activity, handler, "http://www.app-service.example:8099/WebServices/Service20616.asmx", "DownloadProfileDetails", 5,
                "usrMobileNumber", userMobile);
        this.userMobile = userMobile;
    }

    @Override
    protected int store(ArrayList<String[]> records) {
        ArrayList<DownloadProfileBeen> list = new ArrayList<>();
        for (String[] f : records) {
            DownloadProfileBeen b = new DownloadProfileBeen();
            b.setServerid(f[0]);
            b.setFirstname(f[1]);
            b.setLastname(f[2]);
            b.setProfilesubject(f[3]);
            b.setProfiledetails(f[4]);
            list.add(b);
        }
        if (list.isEmpty()) {
            return 0;
        }
        DBAdapter.getInstance(activity).insertDownloadProfile(list, userMobile);
        return 1;
    }
}
