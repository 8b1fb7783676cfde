/*
 * Carries dashboard totals as text: print counts (printed, not printed, not found), registrations
 * and non-registrations, the expense sum, average and deviation, a date value and an error field.
 * Setters store each value as given and getters return it unparsed, so a count comes back exactly
 * as it was written.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

import java.io.Serializable;

/**
 * Serializable, with a serial version Java derives from the members, so changing fields or methods
 * stops objects serialized earlier from reading back.
 */
public class BeanDashboardcounthidden implements Serializable {
    private String notPrinted;
    private String printed;
    private String notfound;
    private String error;
    private String dateValue;
    private String registrations;
    private String nonRegistrations;
    /**
     * Counts and amounts are Strings, so any sum or average across several objects needs parsing
     * first; Integer.parseInt or Double.parseDouble throws an exception on null or non-numeric
     * text, for example a field that was never set.
     */
    private String SUMTotalExpense;
    private String avgTotalExpense;
    private String AVGDeviation;

    public void setNotPrinted(String notPrinted) {
        this.notPrinted = notPrinted;
    }

    public void setPrinted(String printed) {
        this.printed = printed;
    }

    public void setNotfound(String notfound) {
        this.notfound = notfound;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setDateValue(String dateValue) {
        this.dateValue = dateValue;
    }

    public void setRegistrations(String registrations) {
        this.registrations = registrations;
    }

    public void setNonRegistrations(String nonRegistrations) {
        this.nonRegistrations = nonRegistrations;
    }

    public void setSUMTotalExpense(String SUMTotalExpense) {
        this.SUMTotalExpense = SUMTotalExpense;
    }

    public void setAvgTotalExpense(String avgTotalExpense) {
        this.avgTotalExpense = avgTotalExpense;
    }

    public void setAVGDeviation(String AVGDeviation) {
        this.AVGDeviation = AVGDeviation;
    }

    public String getNotPrinted() {
        return notPrinted;
    }

    public String getPrinted() {
        return printed;
    }

    public String getNotfound() {
        return notfound;
    }

    public String getDateValue() {
        return dateValue;
    }

    public String getRegistrations() {
        return registrations;
    }

    public String getNonRegistrations() {
        return nonRegistrations;
    }

    public String getSUMTotalExpense() {
        return SUMTotalExpense;
    }

    public String getAvgTotalExpense() {
        return avgTotalExpense;
    }

    public String getAVGDeviation() {
        return AVGDeviation;
    }
}
