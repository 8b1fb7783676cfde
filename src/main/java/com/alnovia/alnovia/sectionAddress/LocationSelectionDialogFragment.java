/*
 * Builds an alert dialog around one binding and reads the last known fix when the dialog is
 * created and again on the location button, keeping the latest fix and geocoded address in fields.
 * Choosing writes them into the section from the arguments, reports it with the status string,
 * then dismisses. The host is found only through its Context implementing the listener; a host
 * that does not implement it gets neither callbacks nor permission requests.
 */
package com.alnovia.alnovia.sectionAddress;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.alnovia.alnovia.databinding.DialogLocationSelectionBinding;
import com.alnovia.alnovia.managementnew.truevoter.beens.SectionAddressBeens;
import com.alnovia.alnovia.voterupdate.AddVoterDetailsFragment;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.LatLng;

/**
 * Takes the phone's current position for a house block being marked Available (7) or Demolished
 * (8): shows the address found for it and, on "choose", hands the section with its latitude,
 * longitude and that address to the host (OnLocationSelectedListener). Without the location
 * permission it asks the host to request it.
 */
public class LocationSelectionDialogFragment extends DialogFragment {

    /** Result of turning a position into an address (AddVoterDetailsFragment.getAddressFromLatLng). */
    public interface GeocodingCallback {
        void onAddressReceived(String address);
        void onError(String error);
    }

    /**
     * Implemented by the host activity; onAttach picks it up from the Context.
     */
    public interface OnLocationSelectedListener {
        void onLocationSelected(SectionAddressBeens updatedSection, String status);
        void onRequestLocationPermission();
    }

    private static final String ARG_SECTION = "section";
    private static final String ARG_STATUS = "status";

    private OnLocationSelectedListener listener;
    private DialogLocationSelectionBinding binding;
    private Location location;
    /**
     * Starts empty and keeps the last address received; an error leaves it unchanged, so choose
     * can store an empty or earlier address.
     */
    private String address = "";

    /**
     * Section and status travel in the arguments Bundle so they survive the fragment being
     * recreated; the section must therefore be Serializable.
     */
    public static LocationSelectionDialogFragment newInstance(SectionAddressBeens section, String status) {
        LocationSelectionDialogFragment f = new LocationSelectionDialogFragment();
        Bundle b = new Bundle();
        b.putSerializable(ARG_SECTION, section);
        b.putString(ARG_STATUS, status);
        f.setArguments(b);
        return f;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof OnLocationSelectedListener) {
            listener = (OnLocationSelectedListener) context;
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        binding = DialogLocationSelectionBinding.inflate(getLayoutInflater());
        binding.myLocationButton.setOnClickListener(v -> readLocation());
        binding.placeChosenButton.setOnClickListener(v -> choose());
        // Reads at once so a fix can arrive before the user presses choose.
        readLocation();
        return new AlertDialog.Builder(requireContext()).setView(binding.getRoot()).create();
    }

    private void readLocation() {
        // Only fine location is checked; without it nothing is read and the host is asked to
        // request it, and after granting, the user has to press the location button again.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            if (listener != null) {
                listener.onRequestLocationPermission();
            }
            return;
        }
        // getLastLocation can succeed with null when no fix is cached; then nothing changes and
        // choose keeps refusing.
        LocationServices.getFusedLocationProviderClient(requireContext()).getLastLocation().addOnSuccessListener(loc -> {
            if (loc == null || binding == null) {
                return;
            }
            location = loc;
            binding.textViewPlaceCoordinates.setText(loc.getLatitude() + ", " + loc.getLongitude());
            // Geocoding starts after the coordinates are shown, so the coordinates stay visible
            // even if the address lookup fails.
            AddVoterDetailsFragment.getAddressFromLatLng(requireContext(), new LatLng(loc.getLatitude(), loc.getLongitude()), new GeocodingCallback() {
                @Override
                public void onAddressReceived(String a) {
                    address = a;
                    binding.textViewPlaceAddress.setText(a);
                }

                @Override
                public void onError(String error) {
                    binding.textViewPlaceAddress.setText(error);
                }
            });
        });
    }

    private void choose() {
        if (location == null) {
            Toast.makeText(requireContext(), "Location not found yet", Toast.LENGTH_SHORT).show();
            return;
        }
        // Only latitude, longitude and the app address are set on the section from the arguments
        // before it is reported.
        SectionAddressBeens section = (SectionAddressBeens) requireArguments().getSerializable(ARG_SECTION);
        // Coordinates are stored as decimal text from String.valueOf; for example, 18.52 becomes
        // "18.52".
        section.setLatitude(String.valueOf(location.getLatitude()));
        section.setLongitude(String.valueOf(location.getLongitude()));
        section.setLocationByApp(address);
        if (listener != null) {
            listener.onLocationSelected(section, requireArguments().getString(ARG_STATUS));
        }
        dismiss();
    }
}
