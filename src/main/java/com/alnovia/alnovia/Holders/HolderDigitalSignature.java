/*
 * Binds a survey field that collects a mobile number and a one-time password into a RecyclerView
 * row. bind hides both progress bars and the verified icon, then sets the title. It wires the
 * get-OTP text so a tap sends action code 1 to the OnRecyclerItemClicked callback with the field
 * and position, and the receiver of that callback handles the request. Fresh entries reset the
 * status views through FieldUtilities.isClearnew, while edit or reloaded-trail mode only blanks
 * the verify flag text.
 */
package com.alnovia.alnovia.Holders;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.Utilities;
import com.alnovia.alnovia.activities.SurveyFields;
import com.alnovia.alnovia.beans.FieldUtilities;
import com.alnovia.alnovia.managementnew.truevoter.beens.OnRecyclerItemClicked;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

public class HolderDigitalSignature extends RecyclerView.ViewHolder {
    EditText edit_mobile_no,edit_otp;
    TextView txtv_status,txtv_getOTP, txtv_verifyOTP,txtv_title,txtv_veryfyFlag;
    OnRecyclerItemClicked onRecyclerItemClicked;
    ImageView imgv_verified,imgv_pickContact;
    LinearLayout layout_digiSign;
    /**
     * Progress bars for the two OTP steps. bind hides them, so any visibility set elsewhere is
     * reset whenever the row is rebound.
     */
    ProgressBar prgsbar_getOTP,prgsbar_verifyOTP;

    public HolderDigitalSignature(View v_digital_sign, OnRecyclerItemClicked onRecyclerItemClicked) {
        super(v_digital_sign);
        this.onRecyclerItemClicked=onRecyclerItemClicked;
        edit_mobile_no=v_digital_sign.findViewById(R.id.edit_mobile_no);
        edit_otp=v_digital_sign.findViewById(R.id.edit_otp);
        layout_digiSign=v_digital_sign.findViewById(R.id.layout_digiSign);

        txtv_title=v_digital_sign.findViewById(R.id.txtv_title);
        txtv_status=v_digital_sign.findViewById(R.id.txtv_status);
        txtv_veryfyFlag=v_digital_sign.findViewById(R.id.txtv_veryfyFlag);
        txtv_getOTP=v_digital_sign.findViewById(R.id.txtv_getOTP);
        txtv_verifyOTP=v_digital_sign.findViewById(R.id.txtv_verifyOTP);

        imgv_verified=v_digital_sign.findViewById(R.id.imgv_verified);
        imgv_pickContact=v_digital_sign.findViewById(R.id.imgv_pickContact);
        prgsbar_getOTP=v_digital_sign.findViewById(R.id.prgsbar_getOTP);
        prgsbar_verifyOTP=v_digital_sign.findViewById(R.id.prgsbar_verifyOTP);
    }
    /**
     * This bind takes no answer bean, so it neither reads nor writes a stored answer itself; the
     * status views are driven by the clear rule and the callback receiver.
     */
    public void bind(final int position, final SurveyFields surveyFields, Context context, final Activity activity, boolean is_edit, boolean is_trail, boolean load_prev, int load_previous_page, DBAdapter db, final String survey_server_id, final String related_id){
        prgsbar_getOTP.setVisibility(View.GONE);
        prgsbar_verifyOTP.setVisibility(View.GONE);
        imgv_verified.setVisibility(View.GONE);
        txtv_title.setText(surveyFields.getTitle());
        String field_server_id = surveyFields.getField_server_id();
        imgv_pickContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        txtv_getOTP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    // Code 1 marks the OTP request, apart from the code 0 that the other holders
                    // here send.
                    onRecyclerItemClicked.onRecyclerItemClicked(1,surveyFields,position);
            }
        });
        txtv_verifyOTP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        // The field is cleared unless editing, or reloading a trail with load_prev set. For
        // example is_trail=true with load_prev=false still clears.
        if (!is_edit && (!is_trail || !load_prev)) {
            FieldUtilities.isClearnew(txtv_status,imgv_verified,layout_digiSign, surveyFields, db);
        } else {
            // In edit or reloaded-trail mode only the verify flag text is blanked; the status
            // views keep what they had.
            txtv_veryfyFlag.setText("");
        }
        String color = surveyFields.getField_color();
        Utilities.setColorToTextView(activity, txtv_title, color);
    }
}
