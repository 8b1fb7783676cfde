/*
 * Takes all twelve values in the constructor and never changes them. The getters expose the id,
 * field name, type and hint, which Reportentry reads to build inputs and Reportdisplay reads to
 * pick the kind of total.
 */
package com.alnovia.alnovia.managementnew.truevoter.dynamicReport.beans;

/** One field of a report format (ReportFields row); Field_Type 1 Text, 2 Number, 3 Date, 4 Y/N, 5 Spinner. */
public class ReportFieldsBean {
    private int ReportField_Id;
    private String Report_Name;
    private String Field_Name;
    /**
     * Any int is accepted. A type outside 1 to 5 becomes a plain text box in Reportentry and a
     * "filled" count in Reportdisplay.
     */
    private int Field_Type;
    /**
     * Used as the EditText hint; spinner fields never show it.
     */
    private String Hint;
    private int Role;
    private String MobileNo;
    private String BlockId;
    private String DistId;
    private String FGroup;
    private String Location;
    private String Image;

    public ReportFieldsBean(int id, String reportName, String fieldName, int fieldType, String hint, int role,
                            String mobileNo, String blockId, String distId, String group, String location, String image) {
        ReportField_Id = id;
        Report_Name = reportName;
        Field_Name = fieldName;
        Field_Type = fieldType;
        Hint = hint;
        Role = role;
        MobileNo = mobileNo;
        BlockId = blockId;
        DistId = distId;
        FGroup = group;
        Location = location;
        Image = image;
    }

    public int getReportField_Id() {
        return ReportField_Id;
    }

    public String getField_Name() {
        return Field_Name;
    }

    public int getField_Type() {
        return Field_Type;
    }

    public String getHint() {
        return Hint;
    }
}
