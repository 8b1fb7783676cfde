/*
 * Holds one voter-voice message as eight text fields, each with a getter and a setter: its server
 * id, subject, message, type, sender name, district id, local body id and ward number.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

/**
 * One voter-voice message that voters sent through the election portal (downloadVoterVoice), kept in the NEW_VOTER_VOICE table.
 */
public class NewVoterVoiceBean {

    /**
     * Every field starts as "" rather than null, so a getter on an unset field returns an empty
     * string. A setter given null replaces that, after which the getter returns null.
     */
    private String serverId = "";
    private String subject = "";
    private String message = "";
    private String type = "";
    private String distID = "";
    private String name = "";
    private String localBodyID = "";
    /**
     * The ward number is text, so a value such as "07" keeps its leading zero.
     */
    private String voterWardNo = "";

    public String getServerId() {
        return serverId;
    }

    /**
     * Setters store their argument without trimming or checks, and a later call overwrites the
     * earlier value.
     */
    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDistID() {
        return distID;
    }

    public void setDistID(String distID) {
        this.distID = distID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLocalBodyID() {
        return localBodyID;
    }

    public void setLocalBodyID(String localBodyID) {
        this.localBodyID = localBodyID;
    }

    public String getVoterWardNo() {
        return voterWardNo;
    }

    public void setVoterWardNo(String voterWardNo) {
        this.voterWardNo = voterWardNo;
    }
}
