/*
 * Holds only a private log tag constant and declares no methods.
 */
package com.alnovia.alnovia.activities;

public class MyFirebaseInstanceIDService  {

    private static final String TAG = "MyFirebaseInstanceIDService";
}
