/*
 * Shows a bottom sheet with camera, gallery and remove-photo icons, and reports the tapped icon's
 * view id with the type given to getInstance. Each tap calls the host activity's
 * BottomSheetActionListener and then dismisses the sheet. onAttach casts the host context to that
 * interface and throws ClassCastException if it does not implement it.
 */
package com.alnovia.alnovia.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.alnovia.alnovia.R;

public class BottomSheetCameraActions extends BottomSheetDialogFragment {

    private BottomSheetActionListener mListener;
    /**
     * Stays 0 when the fragment was not built through getInstance, because there are then no
     * arguments to read.
     */
    int type = 0;

    /**
     * The type is stored in the arguments and passed back unchanged with every click.
     */
    public static BottomSheetCameraActions getInstance(int type) {
        BottomSheetCameraActions fragment = new BottomSheetCameraActions();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.bottom_sheet_profile, container, false);

        if (getArguments() != null) {
            type = getArguments().getInt("type");
        }

        ImageView camera = v.findViewById(R.id.imgv_camera);
        ImageView gallery = v.findViewById(R.id.imgv_gallery);
        ImageView removePhoto = v.findViewById(R.id.imgv_remove_photo);
        LinearLayout cameraLayout = v.findViewById(R.id.layout_camera);
        LinearLayout galleryLayout = v.findViewById(R.id.layout_gallery);

        camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Inside onClick, v is the clicked ImageView, so the id sent is imgv_camera rather
                // than the root view's id.
                mListener.onSheetButtonClicked(v.getId(), type);
                dismiss();
            }
        });

        gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports imgv_gallery with the same type, then closes the sheet.
                mListener.onSheetButtonClicked(v.getId(), type);
                dismiss();
            }
        });

        removePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports imgv_remove_photo with the same type, then closes the sheet.
                mListener.onSheetButtonClicked(v.getId(), type);
                dismiss();
            }
        });

        return v;

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // Only the host context is checked, not a parent fragment, so the sheet must be shown
            // from an activity that implements the interface.
            mListener = (BottomSheetActionListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + "must implement bottom sheet listener");
        }
    }

    public interface BottomSheetActionListener {
        /**
         * The id is one of the three ImageView ids, and the type is the value given to
         * getInstance.
         */
        void onSheetButtonClicked(int id, int type);
    }
}
