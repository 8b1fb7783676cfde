/*
 * Shows a modal dialog where the user types a coupon code and a sender serial code and picks a
 * purchase kind, then hands the typed values to the caller through OnPersonalCoupenCodeApply.
 */
package com.alnovia.alnovia.payment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.alnovia.alnovia.R;

public class PersonalCoupenCodeDialog {
    public interface OnPersonalCoupenCodeApply {
        void OnPersonalCoupenCodeApplySuccess(String ApplyCoupenCode, String SenderSerialCode, String PurchaseType);

        void OnPersonalCoupenCodeApplyFailed();
    }

    Context context;
    OnPersonalCoupenCodeApply onPersonalCoupenCodeApply;

    /**
     * The listener is fixed once here; each showCopenCodeDialog call inflates a fresh view and
     * builds a new dialog.
     */
    public PersonalCoupenCodeDialog(Context context, OnPersonalCoupenCodeApply onPersonalCoupenCodeApply) {
        this.context = context;
        this.onPersonalCoupenCodeApply = onPersonalCoupenCodeApply;
    }

    public void showCopenCodeDialog(int purchase_type) {


        View v = LayoutInflater.from(context).inflate(R.layout.layout_pcc, null);

        EditText edit_cc = v.findViewById(R.id.edit_cc);
        EditText edit_sc = v.findViewById(R.id.edit_sc);
        ImageView img_close = v.findViewById(R.id.img_close);
        RadioButton rdb_regular = v.findViewById(R.id.rdb_regular);
        TextView txtv_apply = v.findViewById(R.id.txtv_apply);


        // The dialog is not cancelable, so back presses and outside taps do nothing; only the
        // apply text or the close icon dismisses it.
        AlertDialog builder = new AlertDialog.Builder(context).setView(v).setCancelable(false).show();

        txtv_apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                builder.dismiss();
                // The raw text is passed as typed and may be empty. The third argument is "0" when
                // the regular radio button is checked and "1" otherwise.
                onPersonalCoupenCodeApply.OnPersonalCoupenCodeApplySuccess(edit_cc.getText().toString(),
                        edit_sc.getText().toString(), rdb_regular.isChecked() ? "0" : "1");
            }
        });

        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Closing dismisses the dialog without calling either listener method, so the
                // caller receives no callback.
                builder.dismiss();


            }
        });

    }

}
