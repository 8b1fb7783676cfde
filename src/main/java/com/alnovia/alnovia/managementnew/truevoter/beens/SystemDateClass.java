package com.alnovia.alnovia.managementnew.truevoter.beens;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Today's date as yyyy-MM-dd (ExpenseDashboard keys today's counts by its day part). */
public class SystemDateClass implements Serializable {
    private String sysDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());

    public String getSysDate() {
        return sysDate;
    }
}
