/*
 * Callback with one method, onLogoutRequired, for signalling that a logout is needed.
 */
package com.alnovia.alnovia.adapter;

public interface LogoutCallback {
    void onLogoutRequired();
}
