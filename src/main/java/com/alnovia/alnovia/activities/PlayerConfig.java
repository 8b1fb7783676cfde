/*
 * Holds a private API key string and offers only a package-private constructor.
 */
package com.alnovia.alnovia.activities;

public class PlayerConfig {
    private String API_KEY = "YOUR_API_KEY";

    PlayerConfig() {}
}
