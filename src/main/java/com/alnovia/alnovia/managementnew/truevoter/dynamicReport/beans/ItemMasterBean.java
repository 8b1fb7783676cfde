/*
 * Takes all eight values in the constructor and never changes them afterwards. Only IMID has a
 * getter, so the value, report and field cannot be read back through this class.
 */
package com.alnovia.alnovia.managementnew.truevoter.dynamicReport.beans;

/** One value of a spinner-type report field (ItemMaster row). */
public class ItemMasterBean {
    private int IMID;
    private String IMValue;
    private String IMReport;
    private String IMField;
    private String MobileNo;
    private String BlockId;
    private String DistId;
    /**
     * Role is an int here, while the ids beside it are Strings.
     */
    private int Role;

    public ItemMasterBean(int id, String value, String report, String field, String mobileNo, String blockId,
                          String distId, int role) {
        IMID = id;
        IMValue = value;
        IMReport = report;
        IMField = field;
        MobileNo = mobileNo;
        BlockId = blockId;
        DistId = distId;
        Role = role;
    }

    public int getIMID() {
        return IMID;
    }
}
