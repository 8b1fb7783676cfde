/*
 * A named entry with an id, a display name and optional extras: an int type, a formid, a ledger
 * and a primaryAcc. Each constructor sets only its own subset, and the rest stay null or 0.
 * Equality and hashing use only place_id and place_name, so entries that differ only in the extras
 * count as the same item in sets, maps and list lookups.
 */
package com.alnovia.alnovia.heading.bean;

import java.util.Objects;

public class PlacesBean {

    /**
     * The fields are package-private, so classes in the same package can read or write them
     * without the accessors.
     */
    String place_id;
    String place_name;

    int type;

    public String getPrimaryAcc() {
        return primaryAcc;
    }

    public void setPrimaryAcc(String primaryAcc) {
        this.primaryAcc = primaryAcc;
    }

    String primaryAcc;

    public String getLedger() {
        return ledger;
    }

    public void setLedger(String ledger) {
        this.ledger = ledger;
    }

    String ledger;
    public PlacesBean( String place_id, String place_name) {

        this.place_id = place_id;
        this.place_name = place_name;
    }

    /**
     * Leaves place_id null, so this entry equals only others that also have a null id and the same
     * name.
     */
    public PlacesBean( String place_name) {

        this.place_name = place_name;
    }

    public PlacesBean(String place_id, String place_name, int type) {
        this.place_id = place_id;
        this.place_name = place_name;
        this.type = type;
    }

    String formid;

    public PlacesBean(String place_id, String place_name, String formid, String ledger, String primaryAcc) {
        this.place_id = place_id;
        this.primaryAcc = primaryAcc;
        this.place_name = place_name;
        this.formid = formid;
        this.ledger = ledger;
    }
    public String getFormid() {
        return formid;
    }

    public PlacesBean(String place_id, String place_name, String formid) {
        this.place_id = place_id;
        this.place_name = place_name;
        this.formid = formid;
    }

    /**
     * The int id is turned into text, so 42 becomes "42". A null Integer resolves to
     * String.valueOf(Object) and becomes the four-character text "null", not a null id.
     */
    public PlacesBean(Integer place_id, String place_name) {
        this.place_id = String.valueOf(place_id);
        this.place_name = place_name;
    }

    public void setFormid(String formid) {
        this.formid = formid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }


    public String getPlace_id() {
        return place_id;
    }

    public void setPlace_id(String place_id) {
        this.place_id = place_id;
    }

    public String getPlace_name() {
        return place_name;
    }

    public void setPlace_name(String place_name) {
        this.place_name = place_name;
    }

    /**
     * Compares by exact class, so a subclass instance is never equal to a PlacesBean, even with
     * the same id and name.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PlacesBean that = (PlacesBean) o;
        return Objects.equals(place_id, that.place_id) && Objects.equals(place_name, that.place_name);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, which keeps equal beans in the same
        // hash bucket.
        return Objects.hash(place_id, place_name);
    }
}
