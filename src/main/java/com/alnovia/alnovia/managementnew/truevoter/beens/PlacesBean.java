package com.alnovia.alnovia.managementnew.truevoter.beens;

/** An id and a name for a spinner row (a district, a part, a role). Same as heading.bean.PlacesBean. */
public class PlacesBean extends com.alnovia.alnovia.heading.bean.PlacesBean {

    public PlacesBean(String place_id, String place_name) {
        super(place_id, place_name);
    }
}
