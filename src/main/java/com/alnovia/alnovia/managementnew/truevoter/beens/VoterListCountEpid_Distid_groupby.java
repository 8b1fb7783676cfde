/*
 * Holds one report row of int counts (approve, correct, reject, wrong, objection) with its distId,
 * epId, local body and ward numbers. Rows are ordered by ward number alone through compareTo. All
 * ints start at 0, so a count that was never set reads as zero.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

/** One row of an objection count report; the report lists its rows in ward order (Collections.sort). */
public class VoterListCountEpid_Distid_groupby implements Comparable<VoterListCountEpid_Distid_groupby> {
    private int approveCount;
    private int correctCount;
    private int distId;
    private int epId;
    private int localBodyId;
    private int localBodyType;
    private int objCount;
    private int rejectCount;
    private int wrongCount;
    private int wardno;

    public int getApproveCount() {
        return approveCount;
    }

    public int getCorrectCount() {
        return correctCount;
    }

    public int getDistId() {
        return distId;
    }

    public int getEpId() {
        return epId;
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

    public int getWardno() {
        return wardno;
    }

    public void setWardno(int wardno) {
        this.wardno = wardno;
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

    /**
     * Orders by wardno only, using Integer.compare so no subtraction can overflow. Ward 3 against
     * ward 12 gives a negative result, so 3 comes first, unlike a text compare where "12" precedes
     * "3". Rows with the same ward compare as 0 whatever their counts, and a stable sort such as
     * Collections.sort keeps them in input order. Passing null throws NullPointerException when
     * other.wardno is read.
     */
    @Override
    public int compareTo(VoterListCountEpid_Distid_groupby other) {
        return Integer.compare(wardno, other.wardno);
    }
}
