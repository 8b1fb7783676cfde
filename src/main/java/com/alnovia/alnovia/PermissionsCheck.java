/*
 * Static helpers that check and request Android runtime permissions for location and camera on
 * behalf of an Activity. The check methods ask ActivityCompat.checkSelfPermission and report
 * whether every permission they cover is granted. The request methods collect only the permissions
 * not yet granted and ask for them together in one request. The user's answer arrives later in the
 * activity's permission result callback rather than as a return value.
 */
package com.alnovia.alnovia;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionsCheck {
        public static boolean checkLocationPermission(Activity activity) {
            boolean coarse = ActivityCompat.checkSelfPermission(activity,
                    android.Manifest.permission.ACCESS_COARSE_LOCATION) ==
                    PackageManager.PERMISSION_GRANTED;
            boolean fine = ActivityCompat.checkSelfPermission(activity,
                    android.Manifest.permission.ACCESS_FINE_LOCATION) ==
                    PackageManager.PERMISSION_GRANTED;
            // True only when both coarse and fine location are granted; a user who allowed only
            // approximate location gets false.
            return coarse && fine;
        }
        public static void getLocationPermissions(Activity activity) {
        List<String> unsatisfiedPermissions = new ArrayList<>();
        // Each permission is tested separately, so a repeat call asks only for the ones still
        // missing.
        if (ActivityCompat.checkSelfPermission(activity,
                android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            unsatisfiedPermissions.add(android.Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        if (ActivityCompat.checkSelfPermission(activity,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            unsatisfiedPermissions.add(android.Manifest.permission.ACCESS_FINE_LOCATION);
        }
        // When everything is already granted, no request is sent, so the activity gets no dialog
        // and no result callback.
        if (!unsatisfiedPermissions.isEmpty()) {
            String[] permissionsArray = new String[unsatisfiedPermissions.size()];
            permissionsArray = unsatisfiedPermissions.toArray(permissionsArray);
            // Request code 123 is shared with getCameraPermissions, so a result handler must
            // inspect the returned permission names to tell the two requests apart.
            ActivityCompat.requestPermissions(activity, permissionsArray, 123);
        }
    }

    /**
     * Only reports whether CAMERA is granted; it never asks the user for it.
     */
    public static boolean checkCameraPermission(Activity activity){
            return ActivityCompat.checkSelfPermission(activity,
                    Manifest.permission.CAMERA) ==
                    PackageManager.PERMISSION_GRANTED;

    }

    public static void getCameraPermissions(Activity activity) {
        List<String> unsatisfiedPermissions = new ArrayList<>();
        if (ActivityCompat.checkSelfPermission(activity,
                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            unsatisfiedPermissions.add(Manifest.permission.CAMERA);
        }


        if (!unsatisfiedPermissions.isEmpty()) {
            String[] permissionsArray = new String[unsatisfiedPermissions.size()];
            permissionsArray = unsatisfiedPermissions.toArray(permissionsArray);
            ActivityCompat.requestPermissions(activity, permissionsArray, 123);
        }
    }
    public static boolean checkStoragePermission(Activity activity){
        return true;

    }
    public static void getStoragePermissions(Activity activity) {
    }//getStoragePermissions

}
