package com.alnovia.alnovia.managementnew.truevoter.beens;

import java.io.Serializable;

public class SystemDateClass implements Serializable {
    private String sysDate;

    public String getSysDate() {
        return sysDate;
    }
}
