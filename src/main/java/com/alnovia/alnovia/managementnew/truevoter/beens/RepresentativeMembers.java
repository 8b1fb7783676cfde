/*
 * Holds one representative's mobile number, name, status strings and several counts, all as plain
 * strings, through getters and setters that do no validation. The class has no Gson annotations
 * and does not implement Serializable. An instance is filled either through the six-argument
 * constructor or through the empty constructor followed by setters.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

public class RepresentativeMembers
{
    private String representativeMobileNo;
    private String representativeName;
    private String count;
    private String error;
    private String noData;
    private String serverId;

    public String getSurveyCount() {
        return surveyCount;
    }

    public void setSurveyCount(String surveyCount) {
        this.surveyCount = surveyCount;
    }

    public String getNotSurveyCount() {
        return notSurveyCount;
    }

    public void setNotSurveyCount(String notSurveyCount) {
        this.notSurveyCount = notSurveyCount;
    }

    /**
     * Neither constructor sets surveyCount, notSurveyCount or assignCount, so they stay null until
     * their setters run.
     */
    private String surveyCount;
    private String notSurveyCount;
    private String assignCount;

    public String getAssignCount() {
        return assignCount;
    }

    public void setAssignCount(String assignCount) {
        this.assignCount = assignCount;
    }

    /**
     * Assigns the first six fields in the order mobile number, name, count, error, noData,
     * serverId. Every parameter is a String, so swapping two arguments at a call site still
     * compiles and silently stores the values in the wrong fields.
     */
    public RepresentativeMembers(String representativeMobileNo, String representativeName, String count, String error, String noData, String serverId) {
        this.representativeMobileNo = representativeMobileNo;
        this.representativeName = representativeName;
        this.count = count;
        this.error = error;
        this.noData = noData;
        this.serverId = serverId;
    }

    /**
     * Leaves every field null so that values can be assigned one at a time through the setters.
     */
    public RepresentativeMembers() {
    }

    public String getRepresentativeMobileNo() {
        return representativeMobileNo;
    }

    public void setRepresentativeMobileNo(String representativeMobileNo) {
        this.representativeMobileNo = representativeMobileNo;
    }

    public String getRepresentativeName() {
        return representativeName;
    }

    public void setRepresentativeName(String representativeName) {
        this.representativeName = representativeName;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getNoData() {
        return noData;
    }

    public void setNoData(String noData) {
        this.noData = noData;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }
}
