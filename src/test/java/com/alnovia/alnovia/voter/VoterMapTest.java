package com.alnovia.alnovia.voter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import com.alnovia.alnovia.activities.VoterMapActivity;
import com.alnovia.alnovia.managementnew.truevoter.beens.Countrybean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MarkerOptions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * Job 17: the voter-list menu's map (type 3) shows the voters whose house is located within the
 * display distance (100 m) of the phone. The map itself is Google's: here the test hands the screen
 * the map (as Play services would) and reads the markers it places.
 */
@RunWith(RobolectricTestRunner.class)
public class VoterMapTest {

    /** A map that keeps the titles of the markers placed on it. */
    private static GoogleMap recordingMap(List<String> markers) {
        ClassLoader loader = VoterMapTest.class.getClassLoader();
        BitmapDescriptorFactory.zza(answering(com.google.android.gms.internal.maps.zzk.class));
        CameraUpdateFactory.zza(answering(ICameraUpdateFactoryDelegate.class));
        return new GoogleMap((IGoogleMapDelegate) Proxy.newProxyInstance(loader, new Class<?>[]{IGoogleMapDelegate.class}, (p, m, a) -> {
            if (m.getName().equals("addMarker")) {
                markers.add(((MarkerOptions) a[0]).getTitle());
            }
            return m.getReturnType().isInterface() ? answering(m.getReturnType()) : defaultValue(m.getReturnType());
        }));
    }

    @SuppressWarnings("unchecked")
    private static <T> T answering(Class<T> type) {
        return (T) Proxy.newProxyInstance(VoterMapTest.class.getClassLoader(), new Class<?>[]{type}, (p, m, a) ->
                m.getReturnType().getName().endsWith("IObjectWrapper") ? ObjectWrapper.wrap(new Object())
                        : m.getReturnType().isInterface() ? answering(m.getReturnType()) : defaultValue(m.getReturnType()));
    }

    private static Object defaultValue(Class<?> type) {
        if (type == boolean.class) return false;
        if (type == int.class) return 0;
        if (type == float.class) return 0f;
        if (type == double.class) return 0d;
        if (type == long.class) return 0L;
        return null;
    }

    private static void locate(DBAdapter db, String epic, double lat, double lng) {
        Countrybean b = new Countrybean();
        b.setIDCARD_ID(epic);
        b.setACNOtext("210");
        b.setLatitude(String.valueOf(lat));
        b.setLongitede(String.valueOf(lng));
        db.insertlatlongforsearch1(b);
    }

    @Test
    public void nearbyMapMarksTheVotersWithinTheDistance() {
        Application app = RuntimeEnvironment.getApplication();
        DBAdapter db = VoterTestData.seed(app);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(18.5204);
        here.setLongitude(73.8567);
        here.setTime(System.currentTimeMillis());
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        locate(db, "MHV0000011", 18.5207, 73.8567);  // ~33 m north
        locate(db, "MHV0000014", 18.5204, 73.8575);  // ~85 m east
        locate(db, "MHV0000015", 18.5300, 73.8567);  // ~1 km north

        VoterMapActivity map = Robolectric.buildActivity(VoterMapActivity.class,
                new Intent(app, VoterMapActivity.class).putExtra("type", 3)).setup().get();
        List<String> markers = new ArrayList<>();
        map.onMapReady(recordingMap(markers));

        assertEquals(List.of("My Location", "Asha Kale", "Mina Shinde"), markers);
    }
}
