package com.alnovia.alnovia;

/**
 * A span of time split into years, months and days (Utilities' difference of two dates, e.g. an
 * age worked out from a date of birth).
 */
public class DateBean {
    private final String year;
    private final String months;
    private final String days;

    public DateBean(String year, String months, String days) {
        this.year = year;
        this.months = months;
        this.days = days;
    }

    public String getYear() {
        return year;
    }

    public String getMonths() {
        return months;
    }
}
