package com.alnovia.alnovia.managementnew.truevoter.beens;

/**
 * The login of an ordinary (voter) user as kept in the LOGIN table.
 */
public class LoginBeens {

    private String userName = "";
    private String password = "";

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
