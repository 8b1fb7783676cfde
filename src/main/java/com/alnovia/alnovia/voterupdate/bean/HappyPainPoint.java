package com.alnovia.alnovia.voterupdate.bean;

/**
 * A happy point (type 1) or pain point (type 2) of the candidate's survey, as sent to Auth/add-candidate-happy-pain-point and downloaded back; id is the server's id.
 */
public class HappyPainPoint {
    private int id;
    private int pointNo;
    private int type;
    private String description;
    private String createdBy;
    private int localId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPointNo() {
        return pointNo;
    }

    public void setPointNo(int pointNo) {
        this.pointNo = pointNo;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public int getLocalId() {
        return localId;
    }

    public void setLocalId(int localId) {
        this.localId = localId;
    }
}
