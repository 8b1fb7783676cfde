package com.alnovia.alnovia.managementnew.truevoter.beens;

public class VoterResultBeens {
    private String localbodyid;
    private String localbodytypeid;
    private String wordno;
    private String candidatename;
    private String count;

    public String getLocalbodyid() {
        return localbodyid;
    }

    public String getLocalbodytypeid() {
        return localbodytypeid;
    }

    public String getWordno() {
        return wordno;
    }

    public String getCandidatename() {
        return candidatename;
    }

    public void setCandidatename(String candidatename) {
        this.candidatename = candidatename;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
