/*
 * Carries the officer's user id, name and password as plain strings.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

/**
 * The login of an election officer as kept in the GOVERNMENT_LOGIN table.
 */
public class Government_Login {

    /**
     * The fields start as "" rather than null, so reading one before it is set gives an empty
     * string; a setter given null replaces that.
     */
    private String user_Id = "";
    private String userName = "";
    private String password = "";

    public String getUser_Id() {
        return user_Id;
    }

    public void setUser_Id(String user_Id) {
        this.user_Id = user_Id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
