/*
 * Pairs a local id with a server id, both Strings that are null until set.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

import java.io.Serializable;

/**
 * Serializable allows it to pass through Java serialization, for example in an Intent extra; both
 * fields are Strings and serialize too.
 */
public class NewobjectionGeneralBeen implements Serializable {
    private String localId;
    private String serverID;

    public void setLocalId(String localId) {
        this.localId = localId;
    }

    public void setServerID(String serverID) {
        this.serverID = serverID;
    }

    public String getLocalId() {
        return localId;
    }

    public String getServerID() {
        return serverID;
    }
}
