package com.alnovia.alnovia.managementnew.truevoter.beens;

public class VoterListCountEpid_Distid_groupby {
    private int approveCount;
    private int correctCount;
    private int distId;
    private int epId;
    private int localBodyId;
    private int localBodyType;
    private int objCount;
    private int rejectCount;
    private int wrongCount;
    private String wardno;

    public int getApproveCount() {
        return approveCount;
    }

    public int getCorrectCount() {
        return correctCount;
    }

    public int getDistId() {
        return distId;
    }

    public int getLocalBodyId() {
        return localBodyId;
    }

    public int getLocalBodyType() {
        return localBodyType;
    }

    public int getObjCount() {
        return objCount;
    }

    public int getRejectCount() {
        return rejectCount;
    }

    public String getWardno() {
        return wardno;
    }

    public int getWrongCount() {
        return wrongCount;
    }

    public void setApproveCount(int approveCount) {
        this.approveCount = approveCount;
    }

    public void setCorrectCount(int correctCount) {
        this.correctCount = correctCount;
    }

    public void setDistId(int distId) {
        this.distId = distId;
    }

    public void setEpId(int epId) {
        this.epId = epId;
    }

    public void setLocalBodyId(int localBodyId) {
        this.localBodyId = localBodyId;
    }

    public void setLocalBodyType(int localBodyType) {
        this.localBodyType = localBodyType;
    }

    public void setObjCount(int objCount) {
        this.objCount = objCount;
    }

    public void setRejectCount(int rejectCount) {
        this.rejectCount = rejectCount;
    }

    public void setWrongCount(int wrongCount) {
        this.wrongCount = wrongCount;
    }
}
