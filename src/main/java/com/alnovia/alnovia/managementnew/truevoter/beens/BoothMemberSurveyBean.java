package com.alnovia.alnovia.managementnew.truevoter.beens;

import java.util.List;

/** One day of the date-wise member survey report (DownloadDateWiseMember): the day and its representatives' counts. */
public class BoothMemberSurveyBean {
    private int statusCode;
    private String message;
    private List<DateResponse> response;

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<DateResponse> getResponse() {
        return response;
    }

    public void setResponse(List<DateResponse> response) {
        this.response = response;
    }

    /** A date and the representatives who surveyed on it. */
    public static class DateResponse {
        private String date;
        private List<RepresentativeMembers> representatives;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public List<RepresentativeMembers> getRepresentatives() {
            return representatives;
        }

        public void setRepresentatives(List<RepresentativeMembers> representatives) {
            this.representatives = representatives;
        }
    }
}
