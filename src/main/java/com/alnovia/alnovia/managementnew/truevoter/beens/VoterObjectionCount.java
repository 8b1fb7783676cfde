/*
 * Holds the totals of an objection summary as int fields filled through setters. Every count
 * starts at 0, so a field that was never set reads as zero.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

public class VoterObjectionCount {
    private int approveCount;
    private int correctCount;
    private int distId;
    private int epId;
    private int localBodyId;
    private int localBodyType;
    private int rejectCount;
    /**
     * totalCount is stored, not derived. After setApproveCount(5) and setRejectCount(2) it still
     * reads 0 until setTotalCount is called, so a caller must keep it in step with the other
     * counts.
     */
    private int totalCount;
    private int wrongCount;

    public int getApproveCount() {
        return approveCount;
    }

    public int getCorrectCount() {
        return correctCount;
    }

    public int getRejectCount() {
        return rejectCount;
    }

    public int getTotalCount() {
        return totalCount;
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

    public void setRejectCount(int rejectCount) {
        this.rejectCount = rejectCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setWrongCount(int wrongCount) {
        this.wrongCount = wrongCount;
    }
}
