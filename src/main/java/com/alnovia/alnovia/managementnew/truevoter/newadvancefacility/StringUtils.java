/*
 * Joins part and section numbers as "part-section", so "12" and "3" give "12-3". It returns an
 * empty string if either is null.
 */
package com.alnovia.alnovia.managementnew.truevoter.newadvancefacility;

public class StringUtils {
    public static String setTextView(String partNo, String sectionNo) {
        if (partNo==null||sectionNo==null)
        {
           return "";
        }else {
            return partNo+"-"+sectionNo;
        }
    }
}
