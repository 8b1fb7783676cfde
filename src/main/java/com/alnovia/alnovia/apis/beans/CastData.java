/*
 * Holds a caste id and name, exposed only through getters.
 */
package com.alnovia.alnovia.apis.beans;

public class CastData {
    private int id;
    private String casteName;

    public int getId() {
        return id;
    }

    public String getCasteName() {
        return casteName;
    }
}
