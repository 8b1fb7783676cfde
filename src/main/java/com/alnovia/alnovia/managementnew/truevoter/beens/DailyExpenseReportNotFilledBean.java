/*
 * Holds one row of a daily expense report count, keyed by date, district id, local body id and
 * form status. Each field has one plain getter and setter, and nothing is validated or converted.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

public class DailyExpenseReportNotFilledBean {
    /**
     * Id is a primitive int and reads 0 until set; every other field is a String and reads null
     * until set.
     */
    int Id;
    String Todays_Date;
    String District_Id;
    String Local_Body_Id;
    String Form_Status;
    /**
     * The count is stored as text, so a caller that adds or sorts counts must parse it first; as
     * strings, "12" sorts before "9".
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




}
