package com.alnovia.alnovia.managementnew.truevoter.beens;

import java.io.Serializable;

public class Places implements Serializable {
    private String place_id;
    private String place_name;

    public String getPlace_id() {
        return place_id;
    }

    public String getPlace_name() {
        return place_name;
    }
}
