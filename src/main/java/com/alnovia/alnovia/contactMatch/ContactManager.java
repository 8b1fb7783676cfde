/*
 * Reads every phone entry from the Android contacts provider and turns it into Contact objects
 * with normalised numbers and names. readContacts queries phone rows sorted by display name and
 * skips rows with no name or number; each phone row becomes its own Contact, so a contact with two
 * numbers gives two entries sharing one ID. The static cleaners are used both by readContacts and
 * by the Contact constructors, which store cleaned copies of the name and number when built.
 */
package com.alnovia.alnovia.contactMatch;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class ContactManager {

    private static final String TAG = "ContactManager";
    private Context context;

    public ContactManager(Context context) {
        this.context = context;
    }

    /**
     * Read all contacts from phonebook with phone numbers
     */
    public List<Contact> readContacts() {
        List<Contact> contacts = new ArrayList<>();

        ContentResolver contentResolver = context.getContentResolver();

        // A null cursor is skipped and an empty list is returned.
        Cursor cursor = contentResolver.query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                null,
                null,
                null,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC"
        );

        if (cursor != null) try {
            while (cursor.getCount() > 0 && cursor.moveToNext()) {
                int nameIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
                int numberIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                int idIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID);

                // A row is read only if all three columns exist; getColumnIndex returns -1 for a
                // missing column.
                if (nameIndex >= 0 && numberIndex >= 0 && idIndex >= 0) {
                    String name = cursor.getString(nameIndex);
                    String number = cursor.getString(numberIndex);
                    String contactId = cursor.getString(idIndex);

                    // The contact ID is not checked, so a Contact may carry a null ID.
                    if (name != null && number != null) {
                        Contact contact = new Contact(
                                contactId,
                                name,
                                cleanPhoneNumber(number)
                        );
                        contacts.add(contact);
                    }
                }
            }
        } finally {
            // The finally block closes the cursor even if reading a row throws.
            cursor.close();
        }

        Log.d(TAG, "Read " + contacts.size() + " contacts from phonebook");
        return contacts;
    }

    /**
     * Clean phone number by removing special characters
     */
    public static String cleanPhoneNumber(String number) {
        // Null becomes an empty string, so callers always get a non-null result.
        if (number == null) return "";

        // Remove all non-digit characters except +
        String cleaned = number.replaceAll("[^0-9+]", "");

        // Remove country code +91 or 91
        if (cleaned.startsWith("+91")) {
            cleaned = cleaned.substring(3);
        } else if (cleaned.startsWith("91") && cleaned.length() > 10) {
            cleaned = cleaned.substring(2);
        }

        // Take last 10 digits if longer
        if (cleaned.length() > 10) {
            // For example "09876543210" (11 digits, no 91 prefix) becomes "9876543210"; after this
            // step the result is never longer than 10 characters.
            cleaned = cleaned.substring(cleaned.length() - 10);
        }

        return cleaned;
    }

    /**
     * Clean contact name by removing titles and special patterns
     */
    public static String cleanContactName(String name) {
        if (name == null) return "";

        // Remove common titles (case insensitive)
        String cleaned = name.replaceAll("(?i)\\b(Mr|Mrs|Ms|Dr|Prof)(\\.\\s*|\\s+)", "");

        // Remove content in parentheses
        cleaned = cleaned.replaceAll("\\([^)]*\\)", "");

        // Trim whitespace
        cleaned = cleaned.trim();

        // Replace multiple spaces with single space
        cleaned = cleaned.replaceAll("\\s+", " ");

        // For example "Dr. X (Office)  Y" becomes "X (Office)  Y", then "X   Y", then "X Y".
        return cleaned;
    }

    /**
     * Contact model with address field
     */
    public static class Contact {
        private String id;
        private String name;
        private String phoneNumber;
        private String cleanedName;
        private String cleanedNumber;
        private String address;
        private String epicid;

        /**
         * Cleaned name and number are computed once here, so later changes to the cleaning rules
         * affect only newly built objects.
         */
        public Contact(String id, String name, String phoneNumber) {
            this.id = id;
            this.name = name;
            this.phoneNumber = phoneNumber;
            this.cleanedName = cleanContactName(name);
            this.cleanedNumber = cleanPhoneNumber(phoneNumber);
        }

        public Contact(String id, String name, String phoneNumber, String address, String epicid) {
            this.id = id;
            this.name = name;
            this.phoneNumber = phoneNumber;
            this.address = address;
            this.epicid = epicid;
            this.cleanedName = cleanContactName(name);
            this.cleanedNumber = cleanPhoneNumber(phoneNumber);
        }

        public String getEpicid() {
            return epicid;
        }

        public void setEpicid(String epicid) {
            this.epicid = epicid;
        }

        public String getAddress() {
            return address;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public String getCleanedName() {
            return cleanedName;
        }

        public String getCleanedNumber() {
            return cleanedNumber;
        }

        public String getMaskedNumber() {
            // Since cleanPhoneNumber never returns more than 10 characters, only an exact 10-digit
            // number is masked: "9876543210" becomes "9876XXX210". Shorter numbers are returned
            // unmasked.
            if (cleanedNumber.length() >= 10) {
                String start = cleanedNumber.substring(0, 4);
                String end = cleanedNumber.substring(cleanedNumber.length() - 3);
                return start + "XXX" + end;
            }
            return cleanedNumber;
        }
    }
}
