/*
 * Pairs two electoral-college ids; both are set once by the constructor and, with no setters,
 * cannot be changed afterwards.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

/** The two electoral-college ids of an electoral division (ZP division). */
public class ElectoralDivAndElectoralCollClass {
    private String electoralCollegeId_One;
    private String electoralCollegeId_Two;

    /**
     * Stores the two ids as given, in order, without checking them; null is accepted for either.
     */
    public ElectoralDivAndElectoralCollClass(String electoralCollegeId_One, String electoralCollegeId_Two) {
        this.electoralCollegeId_One = electoralCollegeId_One;
        this.electoralCollegeId_Two = electoralCollegeId_Two;
    }

    public String getElectoralCollegeId_One() {
        return electoralCollegeId_One;
    }

    public String getElectoralCollegeId_Two() {
        return electoralCollegeId_Two;
    }
}
