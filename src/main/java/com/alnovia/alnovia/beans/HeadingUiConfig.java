/*
 * Holds one public int per profile section, from category to representative, with no methods, so
 * callers read and write the values directly.
 */
package com.alnovia.alnovia.beans;

public class HeadingUiConfig {
    public int category;
    public int dob;
    public int dom;
    public int religion;
    public int caste;
    public int language;
    public int occupation;
    public int qualification;
    public int residentialInfo;
    public int location;
    public int voterInsights;
    public int mobileNo;
    public int addFamily;
    public int rewards;
    public int representative;

}
