/*
 * Carries one server id string fixed by its only constructor.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

public class JsonBean {
    public JsonBean(String serverid) {
        this.serverid = serverid;
    }
    String serverid;
}
