/*
 * A mutable village record. It is built either empty and then filled through setters, or all at
 * once through the three-argument constructor.
 */
package com.alnovia.alnovia.beans;

/**
 * A village of the form's village drop-down (HolderVillage, DBCityAdaptor, DownloadVillages): its
 * id, name and taluka.
 */
public class VillageBean {
    private String village_id;
    private String village_name;
    private String taluka_id;

    /**
     * The no-argument constructor leaves all three fields null until the setters run.
     */
    public VillageBean() {
    }

    public VillageBean(String village_id, String village_name, String taluka_id) {
        this.village_id = village_id;
        this.village_name = village_name;
        this.taluka_id = taluka_id;
    }

    public String getVillage_id() {
        return village_id;
    }

    public void setVillage_id(String village_id) {
        this.village_id = village_id;
    }

    public String getVillage_name() {
        return village_name;
    }

    public void setVillage_name(String village_name) {
        this.village_name = village_name;
    }
}
