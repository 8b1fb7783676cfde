package com.alnovia.alnovia.managementnew.truevoter.adapter;

import android.content.Context;

import com.alnovia.alnovia.activities.CandidateWiseExpenseReport;
import com.alnovia.alnovia.activities.ExpenseNotFieldReport;
import com.alnovia.alnovia.activities.NominationFormFieldReportActivity;
import com.alnovia.alnovia.activities.ObjectionReportAdapter;
import com.alnovia.alnovia.activities.OfficerRegistrationReport;
import com.alnovia.alnovia.activities.TvReportDetails;
import com.alnovia.alnovia.activities.WardWiseCandidateExpenseReport;
import com.alnovia.alnovia.managementnew.truevoter.beens.TvReportBeens;

import java.util.List;

import sec.maharashtra.appregistration.AppInstallAndNotInstallRepport;

/** The report menu of TV_Report: a tap opens the report of that entry with its title as "TXT_TV_REPORT". */
public class TvReportAdapter extends ObjectionReportAdapter {
    private static final Class<?>[] SCREENS = {TvReportDetails.class, NominationFormFieldReportActivity.class, OfficerRegistrationReport.class,
            CandidateWiseExpenseReport.class, WardWiseCandidateExpenseReport.class, ExpenseNotFieldReport.class, AppInstallAndNotInstallRepport.class};

    public TvReportAdapter(Context context, List<TvReportBeens> list) {
        super(context, list);
    }

    /** The screen of each entry, in the order TV_Report lists them. */
    @Override
    protected Class<?> screenOf(int position) {
        return SCREENS[position];
    }
}
