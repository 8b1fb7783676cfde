// Stand-in for the placepicker library's com.sucho.placepicker.PlacePicker (not on Maven Central):
// builds the intent that opens PlacePickerActivity at a starting point.
package com.sucho.placepicker;

import android.app.Activity;
import android.content.Intent;

public class PlacePicker {

    public static final String ADDRESS_INTENT = "ADDRESS_INTENT";
    static final String EXTRA_LATITUDE = "latitude";
    static final String EXTRA_LONGITUDE = "longitude";
    static final String EXTRA_SHOW_LAT_LONG = "show_lat_long";

    public static class IntentBuilder {

        private double latitude;
        private double longitude;
        private boolean showLatLong;

        public IntentBuilder() {
        }

        public IntentBuilder setLatLong(double latitude, double longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
            return this;
        }

        public IntentBuilder showLatLong(boolean show) {
            showLatLong = show;
            return this;
        }

        /** The settings below shape the map and its search bar; this picker has neither. */
        public IntentBuilder setMapZoom(float zoom) {
            return this;
        }

        public IntentBuilder setAddressRequired(boolean required) {
            return this;
        }

        public IntentBuilder hideMarkerShadow(boolean hide) {
            return this;
        }

        public IntentBuilder setMarkerImageImageColor(int colorRes) {
            return this;
        }

        public IntentBuilder setMarkerDrawable(int drawableRes) {
            return this;
        }

        public IntentBuilder setMapType(MapType type) {
            return this;
        }

        public IntentBuilder setPlaceSearchBar(boolean enabled, String apiKey) {
            return this;
        }

        /** The result never carries an address, only the point. */
        public IntentBuilder onlyCoordinates(boolean only) {
            return this;
        }

        public Intent build(Activity activity) {
            return new Intent(activity, PlacePickerActivity.class)
                    .putExtra(EXTRA_LATITUDE, latitude)
                    .putExtra(EXTRA_LONGITUDE, longitude)
                    .putExtra(EXTRA_SHOW_LAT_LONG, showLatLong);
        }
    }
}
