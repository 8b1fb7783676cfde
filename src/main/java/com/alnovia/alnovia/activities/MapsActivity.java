package com.alnovia.alnovia.activities;

/**
 * The map the voter list, the booth locator and the complaint screen open: one marker per entry of
 * the parallel "lat", "lng" and "address" lists in the intent, drawn by BoothMapActivity.
 */
public class MapsActivity extends BoothMapActivity {
}
