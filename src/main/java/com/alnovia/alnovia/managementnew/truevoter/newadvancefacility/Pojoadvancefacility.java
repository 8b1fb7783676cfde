/*
 * Mutable pair of an int imagetop and a String texttop, set together by the constructor and
 * changed one at a time through setters.
 */
package com.alnovia.alnovia.managementnew.truevoter.newadvancefacility;

public class Pojoadvancefacility {

    private int imagetop;
    private String texttop;

    public Pojoadvancefacility(int imagetop, String texttop) {
        this.imagetop = imagetop;
        this.texttop = texttop;
    }

    public int getImagetop() {
        return imagetop;
    }

    public void setImagetop(int imagetop) {
        this.imagetop = imagetop;
    }

    public String getTexttop() {
        return texttop;
    }

    public void setTexttop(String texttop) {
        this.texttop = texttop;
    }
}
