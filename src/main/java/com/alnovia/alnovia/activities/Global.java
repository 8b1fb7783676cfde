/*
 * Static running flag, true at start; returnvalue clears it and returns false.
 */
package com.alnovia.alnovia.activities;

public class Global {
    public static boolean is_running = true;
    public static boolean returnvalue(){
        is_running = false;
        return false;
    }
}
