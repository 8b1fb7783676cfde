package com.alnovia.alnovia.managementnew.truevoter.beens;

/** A taluka of the master tables: its id, English and Marathi names and its district. */
public class TalukaBeens {
    private int id;
    private String name_E;
    private String name_M;
    private int districtId;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getName_E() { return name_E; }
    public void setName_E(String name_E) { this.name_E = name_E; }
    public String getName_M() { return name_M; }
    public void setName_M(String name_M) { this.name_M = name_M; }
    public int getDistrictId() { return districtId; }
    public void setDistrictId(int districtId) { this.districtId = districtId; }
}
