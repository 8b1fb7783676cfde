/*
 * Holds one local body row with ids, two names and a type, all given defaults of 0 or the empty
 * string, with a getter and setter for each.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

public class LocalBodyBeens {

    //Variable To Store Data

    int localBody_Id = 0;
    /**
     * Because of these defaults, an unset object returns 0 and "" rather than null, so a caller
     * cannot tell an unset id from a real 0; a setter given null still stores null.
     */
    int dist_id = 0;
    int taluka_Id = 0;
    String name_E = "";
    String name_M = "";
    String local_body_type = "";


    public int getLocalBody_Id() {
        return localBody_Id;
    }

    public void setLocalBody_Id(int localBody_Id) {
        this.localBody_Id = localBody_Id;
    }

    public int getDist_id() {
        return dist_id;
    }

    public void setDist_id(int dist_id) {
        this.dist_id = dist_id;
    }

    public int getTaluka_Id() {
        return taluka_Id;
    }

    public void setTaluka_Id(int taluka_Id) {
        this.taluka_Id = taluka_Id;
    }

    public String getName_E() {
        return name_E;
    }

    public void setName_E(String name_E) {
        this.name_E = name_E;
    }

    public String getName_M() {
        return name_M;
    }

    public void setName_M(String name_M) {
        this.name_M = name_M;
    }

    public String getLocal_body_type() {
        return local_body_type;
    }

    public void setLocal_body_type(String local_body_type) {
        this.local_body_type = local_body_type;
    }

}
