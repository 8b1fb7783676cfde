/*
 * Holds one video entry in 25 private String fields, each with exactly one getter and one setter
 * and no other logic, so objects are filled and read field by field. Dates, times and flags such
 * as active are all text, so any ordering or test needs parsing in the caller. ID, uId and
 * ServerId are three separate identifiers that the class never relates. Every field starts null
 * through the implicit constructor.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

public class Live_Video_Streaming {
    /**
     * Craeteddate keeps this spelling in the field and in getCraeteddate and setCraeteddate, so
     * code that looks fields up by name must match it exactly.
     */
    private String Craeteddate;


    private String ID;
    private String uId;
    private String roleid;
    private String Heading;
    private String description;
    private String Video_Url;
    private String Video_Time;
    private String Class;
    private String Standard;
    private String Language;
    private String Author_Name;
    private String Exam_Id;
    private String Exam_Group_Id;
    /**
     * Realease_Date and Realease_Time are separate strings; nothing here checks their format or
     * combines them, so a caller ordering videos must parse both.
     */
    private String Realease_Time;
    private String Realease_Date;
    private String ChanelName;

    private String ServerId;

    /**
     * STATE, DITSRICT, TALUKA and udscicode are plain text with no link to one another inside this
     * class.
     */
    private String STATE;
    private String DITSRICT;
    private String TALUKA;
    private String udscicode;
    private String teacher_mobile_number;


    public String getActive() {
        return active;
    }

    public void setActive(String active) {
        this.active = active;
    }

    /**
     * active is text, so testing it against a flag value must compare strings with equals rather
     * than ==.
     */
    private String active;


    public String getVideoTitle() {
        return videoTitle;
    }

    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }

    /**
     * videoTitle is separate from Heading, and setting one leaves the other unchanged.
     */
    private String videoTitle;

    /**
     * getuId and setuId keep the lowercase u after get and set to match the field uId.
     */
    public String getuId() {
        return uId;
    }

    public void setuId(String uId) {
        this.uId = uId;
    }

    public String getUdscicode() {
        return udscicode;
    }

    public void setUdscicode(String udscicode) {
        this.udscicode = udscicode;
    }

    public String getRoleid() {
        return roleid;
    }

    public void setRoleid(String roleid) {
        this.roleid = roleid;
    }

    public String getCraeteddate() {
        return Craeteddate;
    }

    public void setCraeteddate(String craeteddate) {
        Craeteddate = craeteddate;
    }

    public String getChanelName() {
        return ChanelName;
    }

    public void setChanelName(String chanelName) {
        ChanelName = chanelName;
    }

    public String getServerId() {
        return ServerId;
    }

    public void setServerId(String serverId) {
        ServerId = serverId;
    }


    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getHeading() {
        return Heading;
    }

    public void setHeading(String heading) {
        Heading = heading;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getVideo_Url() {
        return Video_Url;
    }

    public void setVideo_Url(String video_Url) {
        Video_Url = video_Url;
    }

    public String getVideo_Time() {
        return Video_Time;
    }

    public void setVideo_Time(String video_Time) {
        Video_Time = video_Time;
    }

    /**
     * Object.getClass() is final and returns the runtime class, so a String getter cannot take
     * that name; the Class field is read through getVClass but written through setClass, and
     * introspection that pairs accessors by name treats them as separate properties.
     */
    public String getVClass() {
        return Class;
    }

    public void setClass(String aClass) {
        Class = aClass;
    }

    public String getStandard() {
        return Standard;
    }

    public void setStandard(String standard) {
        Standard = standard;
    }

    public String getLanguage() {
        return Language;
    }

    public void setLanguage(String language) {
        Language = language;
    }

    public String getAuthor_Name() {
        return Author_Name;
    }

    public void setAuthor_Name(String author_Name) {
        Author_Name = author_Name;
    }

    public String getExam_Id() {
        return Exam_Id;
    }

    public void setExam_Id(String exam_Id) {
        Exam_Id = exam_Id;
    }

    public String getExam_Group_Id() {
        return Exam_Group_Id;
    }

    public void setExam_Group_Id(String exam_Group_Id) {
        Exam_Group_Id = exam_Group_Id;
    }

    public String getRealease_Time() {
        return Realease_Time;
    }

    public void setRealease_Time(String realease_Time) {
        Realease_Time = realease_Time;
    }

    public String getRealease_Date() {
        return Realease_Date;
    }

    public void setRealease_Date(String realease_Date) {
        Realease_Date = realease_Date;
    }

    public String getSTATE() {
        return STATE;
    }

    public void setSTATE(String STATE) {
        this.STATE = STATE;
    }

    public String getDITSRICT() {
        return DITSRICT;
    }

    public void setDITSRICT(String DITSRICT) {
        this.DITSRICT = DITSRICT;
    }

    public String getTALUKA() {
        return TALUKA;
    }

    public void setTALUKA(String TALUKA) {
        this.TALUKA = TALUKA;
    }

    public String getTeacher_mobile_number() {
        return teacher_mobile_number;
    }

    public void setTeacher_mobile_number(String teacher_mobile_number) {
        this.teacher_mobile_number = teacher_mobile_number;
    }
}
