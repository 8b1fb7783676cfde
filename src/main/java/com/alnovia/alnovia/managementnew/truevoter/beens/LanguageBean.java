package com.alnovia.alnovia.managementnew.truevoter.beens;

/** One language of ActivityLanguageCount with the number of voters surveyed as speaking it. */
public class LanguageBean {
    private String language;
    private int count;

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
