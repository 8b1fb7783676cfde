/*
 * Models a reply with a success flag, a message and a DplData record holding names, ids, a token
 * and an expiry as public fields.
 */
package com.alnovia.alnovia.beans;

public class DplResponse {

    public boolean success;
    public String message;
    public DplData data;

    public class DplData {
        public int id;
        public String firstName;
        public String lastName;
        public String mobileNumberDecrypted;
        public int localBodyMasterId;
        public String referenceUserId;
        public String token;
        public String expiryAt;
    }

}
