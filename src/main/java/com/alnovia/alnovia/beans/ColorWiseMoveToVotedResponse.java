package com.alnovia.alnovia.beans;

import java.util.List;

/** Answer of Dashboard/GetVotedMovetovotedColorWise-v2: voted and not voted voters per support colour. */
public class ColorWiseMoveToVotedResponse {
    private boolean success;
    private String message;
    private List<ColorWiseVoterData> data;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<ColorWiseVoterData> getData() {
        return data;
    }

    /** One colour's row; the war room card shows it as it is. */
    public static class ColorWiseVoterData extends PollingReportItem.ColorWiseMoveToVotedItem.ColorData {
        public ColorWiseVoterData(String color, int voted, int nonVoted, int total) {
            super(color, voted, nonVoted, total);
        }
    }
}
