// Stand-in for the placepicker library's com.sucho.placepicker.AddressData (not on Maven
// Central): the point the user picked, returned under the result extra "ADDRESS_INTENT".
package com.sucho.placepicker;

import android.os.Parcel;
import android.os.Parcelable;

public class AddressData implements Parcelable {

    private final double latitude;
    /**
     * Only the point is held; the library's AddressData also carries an address list.
     */
    private final double longitude;

    public AddressData(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
    }

    public static final Creator<AddressData> CREATOR = new Creator<AddressData>() {
        @Override
        public AddressData createFromParcel(Parcel in) {
            return new AddressData(in.readDouble(), in.readDouble());
        }

        @Override
        public AddressData[] newArray(int size) {
            return new AddressData[size];
        }
    };
}
