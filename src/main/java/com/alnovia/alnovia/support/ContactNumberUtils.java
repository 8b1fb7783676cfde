/*
 * Picks a phone number from the device contacts and normalises numbers to ten digits. getContact
 * checks the WRITE_CONTACTS permission and starts the phone-number picker only when it is already
 * granted. The caller then passes the Uri returned by that picker to getSelectedContact, which
 * reads the number. The removeCharInMobile variants strip non-digits and keep the last ten digits;
 * getContact, getSelectedContact and removeCharInMobile3 need the context given to the
 * constructor.
 */
package com.alnovia.alnovia.support;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import java.util.ArrayList;

public class ContactNumberUtils {

    Context context;

    public ContactNumberUtils(Context context) {
        this.context = context;
    }

    public void getContact(Activity activity, int requestCode){
        ArrayList<String> permissions=new ArrayList<>();

        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_CONTACTS)
                != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.WRITE_CONTACTS);
        }
        if (!permissions.isEmpty()) {
            // Permission is requested under code 1, not requestCode, and the picker is not started
            // in this branch, so the caller has to call getContact again after the grant.
            ActivityCompat.requestPermissions(activity, permissions.toArray(new String[permissions.size()]), 1);
        }
        else {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Leaves context null, so only removeCharInMobile and removeCharInMobile2 work on an instance
     * made this way.
     */
    public ContactNumberUtils() {}

    public String removeCharInMobile(String mobile) {
        String number = mobile.replaceAll("[^0-9]", "");
        int len = number.length();

        if (len == 10) {
            return number;
        } else if (len > 10) {
            // Keeps the last ten digits: "+1 (555) 010-9999" becomes "15550109999" (11 digits) and
            // then "5550109999"; fewer than ten digits gives an empty string.
            String mtxt = number.substring(len - 10, len);
            return mtxt;
        } else {
            return "";

        }
    }
    public  String removeCharInMobile3(String mobile) {
        String number = mobile.replaceAll("[^0-9]", "");
        int len = number.length();
        if (len == 10) {
            return number;
        } else if (len > 10) {
            String mtxt = number.substring(len - 10, len);
            return mtxt;
        } else {
            // Same result as removeCharInMobile, but a short number also shows a toast, which
            // needs the context.
            Toast.makeText(context, "Not valid number", Toast.LENGTH_SHORT).show();
            return "";
        }
    }
    public String removeCharInMobile2(String mobile) {

        String number = mobile.replaceAll("[^0-9]", "");
        int len = number.length();

        if (len == 10) {
            return number;
        } else if (len > 10) {
            String mtxt = number.substring(len - 10, len);
            return mtxt;
        } else {
            return "";
        }
    }

    public String getSelectedContact(Uri data){
        String[] projection = { ContactsContract.CommonDataKinds.Phone.NUMBER };
        Cursor cursor = context.getContentResolver().query(data,
                projection, null, null, null);

        String no = "";
        // Only the first row is read; a null cursor or an empty result leaves the empty string,
        // and the cursor is closed either way.
        if (cursor != null && cursor.moveToFirst()) {
            no = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
        }
        if (cursor != null) {
            cursor.close();
        }
        return no;
    }

}
