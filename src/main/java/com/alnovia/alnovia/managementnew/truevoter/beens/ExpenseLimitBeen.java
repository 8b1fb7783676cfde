package com.alnovia.alnovia.managementnew.truevoter.beens;

/** An expense limit defined on ExpenseLimit: election type, city or town type and the most a candidate may spend; status "1" once uploaded. */
public class ExpenseLimitBeen {
    private String id, electiontypename, citytypename, maxexpenselimit, status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getElectiontypename() {
        return electiontypename;
    }

    public void setElectiontypename(String electiontypename) {
        this.electiontypename = electiontypename;
    }

    public String getCitytypename() {
        return citytypename;
    }

    public void setCitytypename(String citytypename) {
        this.citytypename = citytypename;
    }

    public String getMaxexpenselimit() {
        return maxexpenselimit;
    }

    public void setMaxexpenselimit(String maxexpenselimit) {
        this.maxexpenselimit = maxexpenselimit;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
