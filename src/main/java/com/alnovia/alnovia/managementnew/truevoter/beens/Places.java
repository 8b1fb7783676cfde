/*
 * Pairs a place id with its name for lists and spinners, and passes through Java serialization as
 * two strings.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

import java.io.Serializable;

public class Places implements Serializable {
    private String place_id;
    private String place_name;

    /**
     * The constructor is the only place the two fields are set, since the class has no setters.
     */
    public Places(String place_id, String place_name) {
        this.place_id = place_id;
        this.place_name = place_name;
    }

    public String getPlace_id() {
        return place_id;
    }

    public String getPlace_name() {
        return place_name;
    }

    /** The name, as the searchable spinners list an item. */
    @Override
    public String toString() {
        return place_name;
    }
}
