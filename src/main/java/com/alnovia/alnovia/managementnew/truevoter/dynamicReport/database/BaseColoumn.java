package com.alnovia.alnovia.managementnew.truevoter.dynamicReport.database;

/**
 * Column names of the dynamic report tables of ReportAdapter. SERVERID is the id the server gave a
 * row; "0" means the row is not uploaded yet.
 */
public interface BaseColoumn {

    interface ReportFormat {
        String ReportFormat_id = "ReportFormat_id";
        String Report_Name = "Report_Name";
        String Report_Type = "Report_Type";
        String Role = "Role";
        String MobileNo = "MobileNo";
        String BlockId = "BlockId";
        String DistId = "DistId";
        String StartDate = "StartDate";
        String LastDate = "LastDate";
        String SERVERID = "SERVERID";
    }

    interface ReportFields {
        String ReportField_Id = "ReportField_Id";
        String Report_Name = "Report_Name";
        String Field_Name = "Field_Name";
        String Field_Type = "Field_Type";
        String Hint = "Hint";
        String Role = "Role";
        String MobileNo = "MobileNo";
        String BlockId = "BlockId";
        String DistId = "DistId";
        String FGroup = "FGroup";
        String Location = "Location";
        String Image = "Image";
        String SERVERID = "SERVERID";
    }

    /** The values of a spinner-type field (IMField) of a report (IMReport). */
    interface ItemMaster {
        String IMID = "IMID";
        String IMValue = "IMValue";
        String IMReport = "IMReport";
        String IMField = "IMField";
        String MobileNo = "MobileNo";
        String BlockId = "BlockId";
        String DistId = "DistId";
        String Role = "Role";
        String SERVERID = "SERVERID";
    }

    /** One filled value: the rows of one entry of a report share Entry_No. */
    interface ReportEntry {
        String Entry_Id = "Entry_Id";
        String Report_Name = "Report_Name";
        String Entry_No = "Entry_No";
        String Field_Name = "Field_Name";
        String Value = "Value";
    }
}
