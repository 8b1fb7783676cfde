package com.alnovia.alnovia.voter;

import static com.alnovia.alnovia.start.StartSupport.app;
import static com.alnovia.alnovia.start.StartSupport.nextStarted;
import static com.alnovia.alnovia.start.StartSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.alnovia.alnovia.HomeRoute;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.ActivityNewHome;
import com.alnovia.alnovia.activities.VoterMapActivity;
import com.alnovia.alnovia.voterupdate.ActivityAddVoterDetails;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MarkerOptions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * Job 17: three voters' houses located from their screens (standing at each house), the voter-list
 * page's map (type 3) shows those within the display distance (100 m) of the phone. The map itself
 * is Google's: here the test hands the screen the map (as Play services would) and reads the
 * markers it places.
 */
@RunWith(RobolectricTestRunner.class)
public class VoterMapTest {

    /** A map that keeps the titles of the markers placed on it (Job65 hands it to the booths' map). */
    public static GoogleMap recordingMap(List<String> markers) {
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

    /** Where the phone's GPS puts it now. */
    private static void phoneAt(double lat, double lng) {
        LocationManager lm = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(lat);
        here.setLongitude(lng);
        here.setTime(System.currentTimeMillis());
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }

    /** Standing at the voter's house: his screen (the home's voter list), its location button, "Yes", Submit. */
    private static void houseAt(ActivityNewHome home, String epic, double lat, double lng) {
        phoneAt(lat, lng);
        ActivityAddVoterDetails detail = HomeRoute.voterDetail(home, HomeRoute.VOTER_LIST, epic);
        detail.findViewById(R.id.location_image).performClick();
        HomeRoute.tapInDialog("Yes");
        detail.findViewById(R.id.txtv_upload).performClick();
        waitFor(() -> detail.getSupportFragmentManager().findFragmentByTag("success_dialog") != null);
    }

    @Test
    public void nearbyMapMarksTheVotersWithinTheDistance() {
        ActivityNewHome home = HomeRoute.candidateHome("9876501717");
        shadowOf((Application) app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        houseAt(home, "SMP1000001", 18.5207, 73.8567);  // ~33 m north of the phone's place below
        houseAt(home, "SMP1000004", 18.5204, 73.8575);  // ~85 m east
        houseAt(home, "SMP1000003", 18.5300, 73.8567);  // ~1 km north
        phoneAt(18.5204, 73.8567);

        home = HomeRoute.startApp();   // the app started again, on the voter list page
        HomeRoute.pickTab(home, HomeRoute.VOTER_LIST);
        home.findViewById(R.id.btnMap).performClick();
        VoterMapActivity map = HomeRoute.open(nextStarted(home));
        List<String> markers = new ArrayList<>();
        map.onMapReady(recordingMap(markers));

        assertEquals(List.of("My Location", "Asha Patil", "Vijay Jadhav"), markers);
    }
}
