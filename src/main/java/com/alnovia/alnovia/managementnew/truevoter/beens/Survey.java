package com.alnovia.alnovia.managementnew.truevoter.beens;

/** A report form (ViewSurvey's header): its heading. */
public class Survey {
    private String heading;

    public String getHeading() {
        return heading;
    }
}
