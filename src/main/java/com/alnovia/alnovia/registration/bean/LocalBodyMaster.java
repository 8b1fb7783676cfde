package com.alnovia.alnovia.registration.bean;

import java.io.Serializable;

/**
 * A local body (municipal corporation, council, nagar panchayat, zilla parishad or panchayat
 * samiti) as the server lists it and as LocalBody.db stores it. acNos holds its assembly
 * constituency numbers, comma separated. type: 1 corporation, 2 council, 3 nagar panchayat,
 * 4 zilla parishad, 5 panchayat samiti. selected only marks the row chosen in a list.
 */
public class LocalBodyMaster implements Serializable {

    private int localBodyMasterId;
    private String localBodyMasterNameEn;
    private String localBodyMasterName;
    private String acNos;
    private int type;
    private boolean isActive;
    private String dbType;
    private String createdAt;
    private String updatedAt;
    private transient boolean selected;

    public LocalBodyMaster(int localBodyMasterId, String localBodyMasterNameEn, String localBodyMasterName, String acNos,
                           int type, boolean isActive, String createdAt, String updatedAt) {
        this.localBodyMasterId = localBodyMasterId;
        this.localBodyMasterNameEn = localBodyMasterNameEn;
        this.localBodyMasterName = localBodyMasterName;
        this.acNos = acNos;
        this.type = type;
        this.isActive = isActive;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    public int getLocalBodyMasterId() {
        return localBodyMasterId;
    }

    public String getLocalBodyMasterNameEn() {
        return localBodyMasterNameEn;
    }

    public String getAcNos() {
        return acNos;
    }

    public int getType() {
        return type;
    }

    public String getDbType() {
        return dbType;
    }

    public void setDbType(String dbType) {
        this.dbType = dbType;
    }

    /** "id - English name (Marathi name)", as the lists and the search box show it. */
    public String getDisplayFormat() {
        String text = localBodyMasterId + " - " + localBodyMasterNameEn;
        if (localBodyMasterName != null && !localBodyMasterName.isEmpty()) {
            text += " (" + localBodyMasterName + ")";
        }
        return text;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
