/*
 * Holder for voter analytics survey results: a list of voter status counts and a list of color
 * counts, each with a plain getter and setter and no other logic.
 */
package com.alnovia.alnovia.dashboard.bean;

import java.util.List;

public class VoterAnalyticsSurveyData {
    private List<VoterStatusCount> voterStatusCounts;
    private List<ColorCount> colorCounts;

    public List<VoterStatusCount> getVoterStatusCounts() {
        return voterStatusCounts;
    }

    public void setVoterStatusCounts(List<VoterStatusCount> voterStatusCounts) {
        this.voterStatusCounts = voterStatusCounts;
    }

    public List<ColorCount> getColorCounts() {
        return colorCounts;
    }

    public void setColorCounts(List<ColorCount> colorCounts) {
        this.colorCounts = colorCounts;
    }

}
