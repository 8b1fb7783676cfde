package com.alnovia.alnovia.managementnew.truevoter.xmlpullparser;

import android.content.Context;

import com.alnovia.alnovia.activities.ShowSearchedMobileNoResult;
import com.alnovia.alnovia.managementnew.truevoter.beens.SearchMobileNumberBeens;

/**
 * Reads the people of a SearchUserByMobile reply (SearchByMobileWebService): each "Table" row, its
 * elements named as the bean's fields (Name, RegId, DOB, HouseNo ...), into the list that
 * ShowSearchedMobileNoResult shows. success tells whether the reply held any.
 */
public class ParaserForSearchMobileNumber {

    public boolean success = false;

    public void parser(String response, Context context) {
        ShowSearchedMobileNoResult.listSearchMobileNumberBeens.clear();
        ShowSearchedMobileNoResult.listSearchMobileNumberBeens.addAll(CandidateDataParser.rows(response, SearchMobileNumberBeens.class));
        success = !ShowSearchedMobileNoResult.listSearchMobileNumberBeens.isEmpty();
    }
}
