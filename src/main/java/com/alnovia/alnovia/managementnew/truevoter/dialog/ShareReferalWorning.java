/*
 * Shows a full-screen referral notice whose body text the user can switch between three string
 * resources with a radio group, and sets the preference flag isFirstTime to true whenever its view
 * is built. getInstance packs a type and a navigation code into the arguments, and onCreateView
 * copies them into fields before the click handlers read them. With type 1, the details button
 * opens the referral screen and the cancel button goes to a screen chosen by the navigation code,
 * checking GPS first for the map. With any other type, cancel dismisses the dialog and finishes
 * the host activity.
 */
package com.alnovia.alnovia.managementnew.truevoter.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.ActivityAppReferal;
import com.alnovia.alnovia.activities.ActivityDashboardANDReport;
import com.alnovia.alnovia.activities.VoterAnalysisReportActivity;
import com.alnovia.alnovia.activities.VoterMapActivity;
import com.alnovia.alnovia.addrepresentative.ActivityReprepresentativeMenus;
import com.alnovia.alnovia.managementnew.truevoter.newadvancefacility.ActivityVoterFilters;

import sec.maharashtra.appregistration.SharedValues;

public class ShareReferalWorning extends DialogFragment {

    UserRefInterface mListener;
    /**
     * Both default to 0 when no arguments were supplied; only type 1 turns on the screen routing,
     * and navigation selects the target screen in the cancel handler.
     */
    int type = 0;
    int navigation =0;

    /**
     * Arguments survive fragment re-creation, which is why the codes travel in the bundle rather
     * than being set on the fields directly.
     */
    public static ShareReferalWorning getInstance(int type,int navigation) {
        ShareReferalWorning fragment = new ShareReferalWorning();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("navigation", navigation);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public void onStart() {
        super.onStart();
        // Stretches the dialog window to fill the screen in both directions; skipped when the
        // fragment has no dialog.
        if (getDialog() != null) {
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Read here, before any listener is set in onViewCreated, so the handlers see the
        // requested codes.
        if (getArguments()!=null){
            type = getArguments().getInt("type");
            navigation = getArguments().getInt("navigation");
        }
        // Defines the xml file for the fragment
        return inflater.inflate(R.layout.fragment_referal, container, false);

    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SharedValues share=new SharedValues(requireContext());
        // Written every time the view is created, not only on the first show.
        share.saveSharedPreference("isFirstTime",true);
        TextView btn_details= view.findViewById(R.id.btn_details);
        TextView  btn_cancel=view.findViewById(R.id.btn_cancel);

        RadioGroup rdg_lang =view.findViewById(R.id.rdg_lang);
        RadioButton rdb_eng=view.findViewById(R.id.rdb_eng);
        RadioButton rdb_mrt=view.findViewById(R.id.rdb_mrt);
        RadioButton rdb_hid=view.findViewById(R.id.rdb_hid);
        TextView txtv_details=view.findViewById(R.id.txtv_details);
        ImageView imgv_close=view.findViewById(R.id.imgv_close);
        // Each radio button swaps the body text to its own string resource; a checked id outside
        // the three leaves the text unchanged.
        rdg_lang.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rdb_eng) {
                txtv_details.setText(R.string.ref_en);
            }
            else if (checkedId == R.id.rdb_mrt) {
                txtv_details.setText(R.string.ref_mr);
            }
            else if (checkedId == R.id.rdb_hid) {
                txtv_details.setText(R.string.ref_hi);
            }
        });
        btn_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For any type other than 1 the details button only closes the dialog.
                if (type ==1){
                    Intent intent = new Intent(requireContext(), ActivityAppReferal.class);
                    startActivity(intent);
                }
                dismiss();
            }
        });

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation values 1 to 6 each start one screen and close the dialog; with type 1
                // and any other navigation value nothing happens and the dialog stays open.
                if (type ==1){
                    if (navigation == 1) {
                        Intent intent = new Intent(requireContext(), ActivityVoterFilters.class);
                        startActivity(intent);
                        dismiss();
                    }
                    else if (navigation == 2) {
                        Intent intent = new Intent(requireContext(), VoterAnalysisReportActivity.class);
                        startActivity(intent);
                        dismiss();
                    }

                    else if (navigation == 3) {
                        final LocationManager manager = (LocationManager) requireContext().getSystemService(Context.LOCATION_SERVICE);
                        // When the GPS provider is off, the map is not opened; instead a
                        // non-cancelable prompt offers the location settings, and either answer
                        // closes this dialog as well.
                        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                            final AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
                            builder.setMessage("Your GPS seems disabled. Do you want to enable it?")
                                    .setCancelable(false)
                                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                        public void onClick(@SuppressWarnings("unused") final DialogInterface dialog, @SuppressWarnings("unused") final int id) {
                                            requireContext().startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                                            dismiss();
                                        }
                                    })
                                    .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                        public void onClick(final DialogInterface dialog, @SuppressWarnings("unused") final int id) {
                                            dialog.cancel();
                                            dismiss();
                                        }
                                    });
                            final AlertDialog alert = builder.create();
                            alert.show();
                        }
                        else {
                            // Warns that voters without a stored location are left off the map,
                            // then opens the map screen with type 0.
                            Toast.makeText(requireContext(), "Voter's which location not updated will not display on map.", Toast.LENGTH_SHORT).show();
                            Intent intent_map=new Intent(requireContext(), VoterMapActivity.class);
                            intent_map.putExtra("type",0);
                            startActivity(intent_map);
                            dismiss();
                        }
                    }

                    else if (navigation == 4) {
                        // Opens the representative menus in edit mode with local_id "0".
                        startActivity(new Intent(requireContext(), ActivityReprepresentativeMenus.class)
                                .putExtra("edit", true).putExtra("local_id", "0"));
                        dismiss();
                    }

                    else if (navigation == 5) {
                        // Navigation 5 and 6 both open the same dashboard screen.
                        Intent intent = new Intent(requireContext(), ActivityDashboardANDReport.class);
                        startActivity(intent);
                        dismiss();
                    }

                    else if (navigation == 6) {
                        Intent intent = new Intent(requireContext(), ActivityDashboardANDReport.class);
                        startActivity(intent);
                        dismiss();
                    }
                }else {
                    // Closes the dialog first, then finishes the host activity, so cancel with a
                    // type other than 1 leaves the calling screen entirely.
                    dismiss();
                    requireActivity().finish();
                }
            }
        });
        imgv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
    /**
     * Callback contract for the host activity; onAttach keeps the host as mListener only if it
     * implements this.
     */
    public interface UserRefInterface{
        void onFoRefButtonClicked();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            // If the host does not implement UserRefInterface, the ClassCastException is caught
            // and mListener stays null.
            mListener = (UserRefInterface) context;
        }catch (ClassCastException e){
        }
    }
}
