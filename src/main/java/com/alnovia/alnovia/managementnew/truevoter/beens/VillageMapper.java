/*
 * Holds one village's id and name paired with a local body id, all as strings that start null and
 * are filled through the setters.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

public class VillageMapper {
    private String localbody_id;
    private String village_id;
    private String village_name;

    public void setLocalbody_id(String localbody_id) {
        this.localbody_id = localbody_id;
    }

    public void setVillage_id(String village_id) {
        this.village_id = village_id;
    }

    public void setVillage_name(String village_name) {
        this.village_name = village_name;
    }
}
