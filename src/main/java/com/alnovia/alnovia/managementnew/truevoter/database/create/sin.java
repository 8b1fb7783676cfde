/*
 * Holds one eagerly created instance, returned by getInstance; the private constructor allows no
 * other.
 */
package com.alnovia.alnovia.managementnew.truevoter.database.create;

public class sin {
    private static sin ourInstance = new sin();

    public static sin getInstance() {
        return ourInstance;
    }

    private sin() {
    }
}
