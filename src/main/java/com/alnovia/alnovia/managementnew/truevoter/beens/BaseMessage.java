/*
 * Holds one message as ten String fields, each null until its setter runs and returned unchanged,
 * with no checks or conversion.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

/** A question or answer on a video (FragmentAskQuestion): who sent it to whom, on which video, and when. */
public class BaseMessage {
    /**
     * id and server_Id are separate fields, so a message can hold one without the other; this
     * class never copies a value between them.
     */
    private String id;
    /**
     * date and time are kept as two separate strings, so ordering messages by them compares text;
     * that matches time order only if both use a fixed-width form with the largest unit first, for
     * example "9:05" sorts after "10:00".
     */
    private String server_Id, usrmobileno, name, msg, video_Id, toMobileNo, questionid, date, time;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getServer_Id() {
        return server_Id;
    }

    public void setServer_Id(String server_Id) {
        this.server_Id = server_Id;
    }

    public String getUsrmobileno() {
        return usrmobileno;
    }

    public void setUsrmobileno(String usrmobileno) {
        this.usrmobileno = usrmobileno;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getVideo_Id() {
        return video_Id;
    }

    public void setVideo_Id(String video_Id) {
        this.video_Id = video_Id;
    }

    public String getToMobileNo() {
        return toMobileNo;
    }

    public void setToMobileNo(String toMobileNo) {
        this.toMobileNo = toMobileNo;
    }

    public String getQuestionid() {
        return questionid;
    }

    public void setQuestionid(String questionid) {
        this.questionid = questionid;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
