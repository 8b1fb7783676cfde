/*
 * Holds one feedback entry as eight private Strings with getters and setters. Several accessor
 * names differ from the fields they use, so a field's name cannot be used to find its methods.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

public class AppFeedbackBeen
{
    private String Id,Subject,UserMobile,IMEI,FeedbackType,FeedbackContent,status,CandidateRole;

    public String getCandidateRole()
    {
        return CandidateRole;
    }

    public void setCandidateRole(String candidateRole)
    {
        CandidateRole = candidateRole;
    }

    public String getId()
    {
        return Id;
    }

    public void setId(String id)
    {
        Id = id;
    }
    /**
     * getUsermobile and setUsermobile back UserMobile, and getImei and setImei back IMEI.
     */
    public String getUsermobile()
    {
        return UserMobile;
    }

    public void setUsermobile(String usermobile)
    {
        this.UserMobile = usermobile;
    }
    public String getImei()
    {
        return IMEI;
    }

    public void setImei(String imei)
    {
        this.IMEI=imei;
    }
    /**
     * getFeedbacktitle and setFeedbacktitle read and write the Subject field, and no accessor is
     * named after Subject.
     */
    public String getFeedbacktitle()
    {
        return Subject;
    }

    public void setFeedbacktitle(String feedback)
    {

        this.Subject=feedback;
    }
    public String getFeedbacktype()
    {
        return FeedbackType;
    }

    public void setFeedbacktype(String feedbacktype)
    {
        this.FeedbackType=feedbacktype;
    }


    public String getFeedbackcontent()
    {
        return FeedbackContent;
    }

    public void setFeedbackcontent(String feedbackcontent)
    {
        this.FeedbackContent=feedbackcontent;
    }

    public String getStatus()
    {
        return status;
    }

    public void setStatus(String status)
    {
        this.status = status;
    }


}
