/*
 * Carries a single expiryAt string, set only through the constructor, with no getter.
 */
package com.alnovia.alnovia.beans;

public class DplRequest {
    private String expiryAt;

    public DplRequest(String expiryAt) {
        this.expiryAt = expiryAt;
    }
}
