/*
 * Holds one count record: an int Id plus Strings for date, district, local body, form status and
 * total count, each with a plain getter and setter. The fields have package access, so
 * same-package classes may set them directly.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

public class BackDateEntryBeen {
    int Id;
    String Local_Body_Id;
    /**
     * Total_Count is text, so summing records needs parsing first. Id is an int, so it reads 0
     * when unset rather than null.
     */
    String Total_Count;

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

    public String getTotal_Count() {
        return Total_Count;
    }

    public void setTotal_Count(String total_Count) {
        Total_Count = total_Count;
    }

    String Todays_Date,District_Id,Form_Status;
}
