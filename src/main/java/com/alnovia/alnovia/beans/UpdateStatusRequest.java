/*
 * Wraps one string value, set once at construction, with no accessors.
 */
package com.alnovia.alnovia.beans;

public class UpdateStatusRequest {
   private String id;
    public UpdateStatusRequest(String id) {
        this.id = id;
    }
}
