/*
 * Asks the user, through a MyDialogPopup confirmation, to make the voter in a Countrybean the
 * family head. On OK it sets the bean's primary-user flag and passes the bean and the caller's
 * list position to OnPrimaryUserSet, and cancel does nothing. The bean, Activity and callback are
 * fixed at construction, so one instance serves one voter.
 */
package com.alnovia.alnovia.voterupdate;

import android.app.Activity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.Countrybean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.support.MyDialogPopup;
import com.alnovia.alnovia.support.OnOkClick;

public class MakeFamilyHead {
    private Countrybean countrybean;
    private Activity context;
    private DBAdapter dbAdapter;
    private OnPrimaryUserSet onPrimaryUserSet;

    public MakeFamilyHead(Countrybean countrybean, Activity context, DBAdapter dbAdapter, OnPrimaryUserSet onPrimaryUserSet) {
        this.countrybean = countrybean;
        this.context = context;
        this.dbAdapter = dbAdapter;
        this.onPrimaryUserSet = onPrimaryUserSet;
    }

    public void makePrimaryHead(int pos) {
        // String concatenation turns null name parts into the text "null" inside the message.
        final String name = countrybean.getFNAME_E() + " " + countrybean.getLNAME_E();
        final String name_mr = countrybean.getName() + " " + countrybean.getSirname();
        String title = context.getString(R.string.family_head);
        String mess = "Make voter " + name + "(" + name_mr + ") family head";

        new MyDialogPopup(context, title, mess, new OnOkClick() {
            @Override
            public void onItemClick() {
                // The flag is set before the callback so the receiver already sees the bean as the
                // primary user.
                countrybean.setPrimaryUser(true);
                onPrimaryUserSet.primaryUserSet(countrybean, pos);
            }

            @Override
            public void onCancelClick() {

            }
        }).showPopUp();
    }


    public interface OnPrimaryUserSet {
        void primaryUserSet(Countrybean countrybean, int pos);
    }
}
