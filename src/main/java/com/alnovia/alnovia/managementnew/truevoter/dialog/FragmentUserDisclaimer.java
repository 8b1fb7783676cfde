/*
 * Shows a usage disclaimer, with HTML text and clickable links, that the user must accept by
 * ticking a checkbox before the details button continues. The checkbox state is stored as 1 or 0
 * in the "checked" preferences, and the details button reads it back from there. The close button,
 * the details button once accepted, and the skip button all dismiss the dialog and call the host's
 * onForContactPermissionButtonClicked. The cancel button only dismisses. onAttach takes the
 * listener from the host context.
 */
package com.alnovia.alnovia.managementnew.truevoter.dialog;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.alnovia.alnovia.R;

public class FragmentUserDisclaimer extends DialogFragment {

    /**
     * Set in onAttach only if the host implements UserInterface; otherwise it stays null. btn_skip
     * checks for null before calling it.
     */
    UserInterface mListener;

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_user_discailer,container,false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TextView txtv_details = view.findViewById(R.id.txtv_details);
        TextView btn_cancel = view.findViewById(R.id.btn_cancel);
        ImageView imgv_close = view.findViewById(R.id.imgv_close);


        String privacy_policy = requireContext().getString(R.string.use_disclaimer);
        // Html.fromHtml together with LinkMovementMethod makes the links in the string resource
        // clickable.
        txtv_details.setText(Html.fromHtml(privacy_policy));
        txtv_details.setMovementMethod(LinkMovementMethod.getInstance());

        CheckBox checbox2 = view.findViewById(R.id.checbox2);


        TextView btn_details = view.findViewById(R.id.btn_details);

        TextView btn_skip = view.findViewById(R.id.btn_skip);
        imgv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dismiss();
                mListener.onForContactPermissionButtonClicked();

            }
        });

        // Each toggle writes right away with apply, so the value persists even if the user then
        // closes the dialog without continuing.
        checbox2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {

                    SharedPreferences.Editor preferences1 = requireActivity().getSharedPreferences("checked",Context.MODE_PRIVATE).edit();
                    preferences1.putInt("chbx_policy_privacy", 1);
                    preferences1.apply();

                } else {


                    SharedPreferences.Editor preferences = requireActivity().getSharedPreferences("checked",Context.MODE_PRIVATE).edit();
                    preferences.putInt("chbx_policy_privacy", 0);
                    preferences.apply();
                }
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dismiss();
            }
        });

        btn_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                SharedPreferences uddPreferences1 = requireActivity().getSharedPreferences("checked",Context.MODE_PRIVATE);
                // The default of 0 means a first-time user must tick the box. The check reads the
                // preference, not the checkbox, and the checkbox is not set from it here, so a 1
                // saved earlier lets the user continue even though the box looks unticked.
                int policy1= uddPreferences1.getInt("chbx_policy_privacy",0);
                if(policy1 ==1){

                    dismiss();
                    mListener.onForContactPermissionButtonClicked();



                } else {
                    // Marks the checkbox with an error and keeps the dialog open.
                    checbox2.setError("Agree Conditions");
                }


            }
        });

        btn_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dismiss();

                if(mListener != null){
                    mListener.onForContactPermissionButtonClicked();
                }
            }
        });

    }

    public interface UserInterface {

        void onForContactPermissionButtonClicked();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            // If the host does not implement UserInterface, the cast throws, the exception is
            // ignored, and mListener keeps its previous value.
            mListener =  (UserInterface)context;
        }catch (ClassCastException e){

        }
    }
}
