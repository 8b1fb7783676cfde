package com.alnovia.alnovia.managementnew.truevoter.beens;

public class VoterResultBeens {
    private String localbodyid;
    private String localbodytypeid;
    private String wordno;

    public String getLocalbodyid() {
        return localbodyid;
    }

    public String getLocalbodytypeid() {
        return localbodytypeid;
    }

    public String getWordno() {
        return wordno;
    }
}
