/*
 * Holds the same fields as BackDateEntryBeen plus Ward_No, as an int Id and package-access
 * Strings. Its plain getters and setters neither check nor convert anything.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

public class BackDateEntryWardwiseBeen {
    int Id;
    /**
     * Ward_No and Todays_Date are Strings, so ordering records by ward or date compares text: ward
     * "10" sorts before "9" unless the values are parsed first.
     */
    String Todays_Date,District_Id,Local_Body_Id,Form_Status,Ward_No;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getTodays_Date() {
        return Todays_Date;
    }

    public void setTodays_Date(String todays_Date) {
        Todays_Date = todays_Date;
    }

    public String getDistrict_Id() {
        return District_Id;
    }

    public void setDistrict_Id(String district_Id) {
        District_Id = district_Id;
    }

    public String getLocal_Body_Id() {
        return Local_Body_Id;
    }

    public void setLocal_Body_Id(String local_Body_Id) {
        Local_Body_Id = local_Body_Id;
    }

    public String getForm_Status() {
        return Form_Status;
    }

    public void setForm_Status(String form_Status) {
        Form_Status = form_Status;
    }

    public String getWard_No() {
        return Ward_No;
    }

    public void setWard_No(String ward_No) {
        Ward_No = ward_No;
    }

    public String getTotal_Count() {
        return Total_Count;
    }

    public void setTotal_Count(String total_Count) {
        Total_Count = total_Count;
    }

    String Total_Count;
}
