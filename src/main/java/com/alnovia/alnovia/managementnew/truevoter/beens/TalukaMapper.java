/*
 * Holds one taluka's id and name paired with a local body id, all as strings that start null and
 * are filled through the setters.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

public class TalukaMapper {
    private String localbody_id;
    private String taluka_id;
    private String taluka_name;

    public void setLocalbody_id(String localbody_id) {
        this.localbody_id = localbody_id;
    }

    public void setTaluka_id(String taluka_id) {
        this.taluka_id = taluka_id;
    }

    public void setTaluka_name(String taluka_name) {
        this.taluka_name = taluka_name;
    }
}
