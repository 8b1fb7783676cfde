package com.alnovia.alnovia.managementnew.truevoter.beens;

/**
 * One general objection as the officer downloads it (DownloadObjectionOfficerWS, by Gson from the
 * server's keys) and as ShowDownloadedObjectionOfficerActivity shows it: who raised it, what it
 * says and the figure it gives.
 */
public class GeneralObjectionTypeBeens {

    private String name;
    private String objectionDetails;
    private String yourFigure;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getObjectionDetails() {
        return objectionDetails;
    }

    public void setObjectionDetails(String objectionDetails) {
        this.objectionDetails = objectionDetails;
    }

    public String getYourFigure() {
        return yourFigure;
    }

    public void setYourFigure(String yourFigure) {
        this.yourFigure = yourFigure;
    }
}
