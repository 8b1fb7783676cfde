/*
 * Holds one group expense record as plain text fields, each with a getter and a setter, so other
 * code fills it field by field and reads it back. The record has five numbered member slots, each
 * a Member, Share and Status triple. Beside them sit five uid fields and summary fields for
 * counts, total, program name and date, and server and flag values. No field is computed, checked
 * or initialised, so every getter returns null until its setter runs.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

/**
 * Only the implicit no-argument constructor exists, so a new instance has every field null, and
 * nothing limits which slots are filled or in what order.
 */
public class GroupExpenseBean {
    /**
     * These fields are package-private, so classes in the same package may read or write them
     * directly and bypass the setters; nothing in the code links uid1 to uid5 with Member1 to
     * Member5.
     */
    String uid1,uid2,uid3,uid4,uid5,Count;


    public String getUid1() {
        return uid1;
    }

    public void setUid1(String uid1) {
        this.uid1 = uid1;
    }

    public String getUid2() {
        return uid2;
    }

    public void setUid2(String uid2) {
        this.uid2 = uid2;
    }

    public String getUid3() {
        return uid3;
    }

    public void setUid3(String uid3) {
        this.uid3 = uid3;
    }

    public String getUid4() {
        return uid4;
    }

    public void setUid4(String uid4) {
        this.uid4 = uid4;
    }

    public String getUid5() {
        return uid5;
    }

    public void setUid5(String uid5) {
        this.uid5 = uid5;
    }

    public String getCount() {
        return Count;
    }

    /**
     * The parameter is count and the field is Count, so the two names differ only by case and the
     * assignment needs no this prefix; the other capitalised fields work the same way.
     */
    public void setCount(String count) {
        Count = count;
    }

    public String getMember5() {
        return Member5;
    }

    public void setMember5(String member5) {
        Member5 = member5;
    }

    public String getShare5() {
        return Share5;
    }

    public void setShare5(String share5) {
        Share5 = share5;
    }

    public String getStatus5() {
        return Status5;
    }

    public void setStatus5(String status5) {
        Status5 = status5;
    }
    /**
     * Member5, Share5 and Status5 are declared here, apart from slots one to four further down;
     * where a field sits in the source changes nothing at run time.
     */
    String Member5,
            Share5,
            Status5;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getProgramName() {
        return ProgramName;
    }

    public void setProgramName(String programName) {
        ProgramName = programName;
    }

    public String getProgramDate() {
        return ProgramDate;
    }

    public void setProgramDate(String programDate) {
        ProgramDate = programDate;
    }

    public String getMember1() {
        return Member1;
    }

    public void setMember1(String member1) {
        Member1 = member1;
    }

    public String getShare1() {
        return Share1;
    }

    public void setShare1(String share1) {
        Share1 = share1;
    }

    public String getStatus1() {
        return Status1;
    }

    public void setStatus1(String status1) {
        Status1 = status1;
    }

    /**
     * Shares are held as String, so arithmetic needs a parse first: Share1 "250" and Share2 "250"
     * joined with + give "250250", while parsing and then adding gives 500.
     */
    String Id,ProgramName,ProgramDate,Member1,Share1,Status1,
    Member2,Share2,Status2,
    Member3,Share3,Status3,
    Member4,Share4,Status4;

    /**
     * EntryCount and Total, like Count, are text, so an empty value only fails when a caller
     * parses it, for example Integer.parseInt("") throws NumberFormatException.
     */
    String EntryCount,Total;

    String serverid,flag,flagstatus;

    public String getMember2() {
        return Member2;
    }

    public void setMember2(String member2) {
        Member2 = member2;
    }

    public String getShare2() {
        return Share2;
    }

    public void setShare2(String share2) {
        Share2 = share2;
    }

    public String getStatus2() {
        return Status2;
    }

    public void setStatus2(String status2) {
        Status2 = status2;
    }

    public String getMember3() {
        return Member3;
    }

    public void setMember3(String member3) {
        Member3 = member3;
    }

    public String getShare3() {
        return Share3;
    }

    public void setShare3(String share3) {
        Share3 = share3;
    }

    public String getStatus3() {
        return Status3;
    }

    public void setStatus3(String status3) {
        Status3 = status3;
    }

    public String getMember4() {
        return Member4;
    }

    public void setMember4(String member4) {
        Member4 = member4;
    }

    public String getShare4() {
        return Share4;
    }

    public void setShare4(String share4) {
        Share4 = share4;
    }

    public String getStatus4() {
        return Status4;
    }

    public void setStatus4(String status4) {
        Status4 = status4;
    }

    public String getEntryCount() {
        return EntryCount;
    }

    public void setEntryCount(String entryCount) {
        EntryCount = entryCount;
    }

    public String getTotal() {
        return Total;
    }

    public void setTotal(String total) {
        Total = total;
    }

    public String getServerid() {
        return serverid;
    }

    public void setServerid(String serverid) {
        this.serverid = serverid;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getFlagstatus() {
        return flagstatus;
    }

    public void setFlagstatus(String flagstatus) {
        this.flagstatus = flagstatus;
    }
}
