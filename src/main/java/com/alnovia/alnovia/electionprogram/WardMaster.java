/*
 * Describes one ward of a local body as Gson reads it. Each ward pairs a division number and names
 * with an electoral college number and names, and each name is kept in an En and a V1 form. The
 * annotations map the server's camelCase keys onto snake_case fields; only id is read under its
 * own name. It is a plain holder with no logic, and values stay as the JSON gave them.
 */
package com.alnovia.alnovia.electionprogram;

import com.google.gson.annotations.SerializedName;

public class WardMaster {

    private int id;
    /**
     * localbody_id is filled from the localBodyMasterId key. The field can be renamed freely, but
     * changing the annotation breaks the mapping.
     */
    @SerializedName("localBodyMasterId") private int localbody_id;
    /**
     * The number fields are primitives, so a missing key leaves them at 0, while missing name keys
     * leave the strings null.
     */
    @SerializedName("divisionNumber") private int division_number;
    @SerializedName("divisionNameEn") private String division_name_en;
    @SerializedName("divisionNameV1") private String division_name_v1;
    @SerializedName("electoralCollegeNumber") private int electoral_college_number;
    @SerializedName("electoralCollegeNameEn") private String electoral_college_name_en;
    @SerializedName("electoralCollegeNameV1") private String electoral_college_name_v1;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getLocalbody_id() {
        return localbody_id;
    }

    public void setLocalbody_id(int localbody_id) {
        this.localbody_id = localbody_id;
    }

    public String getDivision_name_v1() {
        return division_name_v1;
    }

    public void setDivision_name_v1(String division_name_v1) {
        this.division_name_v1 = division_name_v1;
    }

    public String getElectoral_college_name_v1() {
        return electoral_college_name_v1;
    }

    public void setElectoral_college_name_v1(String electoral_college_name_v1) {
        this.electoral_college_name_v1 = electoral_college_name_v1;
    }

    public int getDivision_number() {
        return division_number;
    }

    public void setDivision_number(int division_number) {
        this.division_number = division_number;
    }

    public String getDivision_name_en() {
        return division_name_en;
    }

    public void setDivision_name_en(String division_name_en) {
        this.division_name_en = division_name_en;
    }

    public int getElectoral_college_number() {
        return electoral_college_number;
    }

    public void setElectoral_college_number(int electoral_college_number) {
        this.electoral_college_number = electoral_college_number;
    }

    public String getElectoral_college_name_en() {
        return electoral_college_name_en;
    }

    public void setElectoral_college_name_en(String electoral_college_name_en) {
        this.electoral_college_name_en = electoral_college_name_en;
    }

}
