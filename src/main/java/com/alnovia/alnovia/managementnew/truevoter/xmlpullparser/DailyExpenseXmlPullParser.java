package com.alnovia.alnovia.managementnew.truevoter.xmlpullparser;

import android.app.Activity;

import com.alnovia.alnovia.managementnew.truevoter.beens.DailyExpenseMasterBeans;

import java.util.List;

/**
 * Reads the daily expenses of a local body from a SOAP reply (DownloadOfficerDailyExpenseReport):
 * each "Table" row, its elements named as the bean's fields. success is "1" when the reply held any.
 */
public class DailyExpenseXmlPullParser {

    public List<DailyExpenseMasterBeans> dailyExpenseMasterBeansArrayList;
    public String success = "0";

    public void parser(String response, Activity activity) {
        dailyExpenseMasterBeansArrayList = CandidateDataParser.rows(response, DailyExpenseMasterBeans.class);
        success = dailyExpenseMasterBeansArrayList.isEmpty() ? "0" : "1";
    }
}
