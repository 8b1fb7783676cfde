/*
 * Holds, as plain Strings, one photo record tied to a complaint by both a complaintId and a
 * complaintServerId, plus the capturing device, its position and a date. Each setter stores its
 * argument unchanged and each getter returns the stored value, null if never set; nothing is
 * validated or parsed.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

/** The home photo and the address-proof photo taken for one voter-list objection (ComplaintBeens). */
public class ComplaintPhotoBeens {
    private String ID;
    /**
     * Two separate links to the complaint are kept; nothing here keeps them consistent, so a
     * caller that sets one must set the other as needed.
     */
    private String complaintId;
    private String complaintServerId;
    /**
     * HOMEPHOTO and DOCUMENTPROOFPHOTO hold each photo as a String whose form, path or encoded
     * data, is fixed by whoever sets it.
     */
    private String HOMEPHOTO;
    private String DOCUMENTPROOFPHOTO;
    private String SERVERID;
    private String MOBILENO;
    private String IMEI;
    /**
     * LATTITUDE and LONGITUDE are text, so no numeric range is checked here and parsing is left to
     * the reader.
     */
    private String LATTITUDE;
    private String LONGITUDE;
    private String DATE;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getComplaintId() {
        return complaintId;
    }

    public void setComplaintId(String complaintId) {
        this.complaintId = complaintId;
    }

    public String getComplaintServerId() {
        return complaintServerId;
    }

    public void setComplaintServerId(String complaintServerId) {
        this.complaintServerId = complaintServerId;
    }

    public String getHOMEPHOTO() {
        return HOMEPHOTO;
    }

    public void setHOMEPHOTO(String HOMEPHOTO) {
        this.HOMEPHOTO = HOMEPHOTO;
    }

    public String getDOCUMENTPROOFPHOTO() {
        return DOCUMENTPROOFPHOTO;
    }

    public void setDOCUMENTPROOFPHOTO(String DOCUMENTPROOFPHOTO) {
        this.DOCUMENTPROOFPHOTO = DOCUMENTPROOFPHOTO;
    }

    public String getSERVERID() {
        return SERVERID;
    }

    public void setSERVERID(String SERVERID) {
        this.SERVERID = SERVERID;
    }

    public String getMOBILENO() {
        return MOBILENO;
    }

    public void setMOBILENO(String MOBILENO) {
        this.MOBILENO = MOBILENO;
    }

    public String getIMEI() {
        return IMEI;
    }

    public void setIMEI(String IMEI) {
        this.IMEI = IMEI;
    }

    public String getLATTITUDE() {
        return LATTITUDE;
    }

    public void setLATTITUDE(String LATTITUDE) {
        this.LATTITUDE = LATTITUDE;
    }

    public String getLONGITUDE() {
        return LONGITUDE;
    }

    public void setLONGITUDE(String LONGITUDE) {
        this.LONGITUDE = LONGITUDE;
    }

    public String getDATE() {
        return DATE;
    }

    public void setDATE(String DATE) {
        this.DATE = DATE;
    }
}
