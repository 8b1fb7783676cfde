/*
 * Reads a contact CSV from a content Uri into ContactManager.Contact objects, and can separately
 * check that a file's header has a name column. readContactsFromCSV streams the file line by line
 * and splits each line with parseCsvLine. On the first line it uses findColumnIndex to locate the
 * name, phone, address and epic columns, then builds one contact per valid data row. Problems are
 * collected as message strings rather than thrown, and both public methods report through small
 * result classes. The Context is the only shared state and is used solely to open the stream.
 */
package com.alnovia.alnovia.contactMatch.csvMatch;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.alnovia.alnovia.contactMatch.ContactManager;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class CSVContactManager {
    private static final String TAG = "CSVContactManager";
    private Context context;

    public CSVContactManager(Context context) {
        this.context = context;
    }

    // CSV Reading Result
    public static class CSVReadResult {
        private List<ContactManager.Contact> contacts;
        private List<String> errors;
        private int totalRows;
        private int successCount;
        private int errorCount;

        public CSVReadResult(List<ContactManager.Contact> contacts, List<String> errors,
                             int totalRows, int successCount, int errorCount) {
            this.contacts = contacts;
            this.errors = errors;
            this.totalRows = totalRows;
            this.successCount = successCount;
            this.errorCount = errorCount;
        }

        public List<ContactManager.Contact> getContacts() { return contacts; }
        public List<String> getErrors() { return errors; }
        public int getTotalRows() { return totalRows; }
        public int getSuccessCount() { return successCount; }
        public int getErrorCount() { return errorCount; }
        /**
         * True for any message, including the header and file-read errors that do not touch
         * errorCount, so this can be true while errorCount is 0.
         */
        public boolean hasErrors() { return !errors.isEmpty(); }
    }

    /**
     * Read contacts from CSV file
     */
    public CSVReadResult readContactsFromCSV(Uri fileUri) {
        List<ContactManager.Contact> contacts = new ArrayList<>();
        List<String> errors = new ArrayList<>();
        int totalRows = 0;
        int successCount = 0;
        int errorCount = 0;

        // Any failure opening or reading the file lands in the catch as a "File read error"
        // message; this includes a null stream, which makes the reader constructor throw. Contacts
        // built before the failure are still returned.
        try (InputStream inputStream = context.getContentResolver().openInputStream(fileUri);
             BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream))) {

            String line;
            int lineNumber = 0;
            int nameIndex = -1;
            int phoneIndex = -1;
            int addressIndex = -1;
            int epicIndex = -1;

            while ((line = reader.readLine()) != null) {
                lineNumber++;

                // Skip empty lines
                if (line.trim().isEmpty()) {
                    continue;
                }

                String[] columns = parseCsvLine(line);

                // First row = Header
                if (lineNumber == 1) {
                    // Find column indices (flexible header names)
                    nameIndex = findColumnIndex(columns, "name", "full name", "contact name");
                    // Only the name column is required. Phone, address and epic stay at -1 when no
                    // header matches them, and later rows fill those fields with "NA".
                    phoneIndex = findColumnIndex(columns, "mobile", "phone", "number", "mobile number");
                    addressIndex = findColumnIndex(columns, "address", "full address");
                    epicIndex = findColumnIndex(columns, "epicid", "epic", "idcard");

                    if (nameIndex == -1) {
                        // A missing name column ends the loop before any data row is read. It adds
                        // a message but leaves errorCount and totalRows at 0.
                        errors.add("CSV must have 'Name'  columns");
                        Log.e(TAG, "Required columns not found. Headers: " + String.join(", ", columns));
                        break;
                    }

                    Log.i(TAG, "CSV Headers: " + String.join(", ", columns));
                    Log.i(TAG, "Name column: " + nameIndex + ", Phone column: " + phoneIndex + ", Address " + addressIndex );
                    continue;
                }

                // Data rows
                totalRows++;

                // Check if we have enough columns
                if (columns.length <= nameIndex ) {
                    errors.add("Line " + lineNumber + ": Insufficient columns");
                    errorCount++;
                    continue;
                }

                String name = columns[nameIndex].trim();
                // An optional column absent from the header yields "NA", while one present in the
                // header but past this row's end yields "". For example, with header Name,Phone
                // the row "X" gives phone "", but with no Phone header it gives "NA".
                String phone = phoneIndex == -1 ? "NA" : phoneIndex < columns.length ? columns[phoneIndex].trim() : "";
                String address = addressIndex == -1 ? "NA" : addressIndex < columns.length ? columns[addressIndex].trim() : "";
                String epic = epicIndex == -1 ? "NA" : epicIndex < columns.length ? columns[epicIndex].trim() : "";

                // Validate required fields
                if (name.isEmpty()) {
                    errors.add("Line " + lineNumber + ": Empty name or phone");
                    errorCount++;
                    continue;
                }

                // Clean phone number
                phone = ContactManager.cleanPhoneNumber(phone);

                // Create contact
                String contactId = "csv_" + lineNumber; // Temporary ID
                ContactManager.Contact contact = new ContactManager.Contact(contactId, name, phone , address, epic);
                contacts.add(contact);
                successCount++;

                // Progress logging (every 100 contacts)
                if (successCount % 100 == 0) {
                    Log.d(TAG, "Processed " + successCount + " contacts...");
                }
            }

            reader.close();
            inputStream.close();

            Log.i(TAG, "CSV Import Complete:");
            Log.i(TAG, "  Total rows: " + totalRows);
            Log.i(TAG, "  Success: " + successCount);
            Log.i(TAG, "  Errors: " + errorCount);

        } catch (Exception e) {
            Log.e(TAG, "Error reading CSV file", e);
            errors.add("File read error: " + e.getMessage());
        }

        return new CSVReadResult(contacts, errors, totalRows, successCount, errorCount);
    }

    /**
     * Parse CSV line handling quotes and commas
     */
    private String[] parseCsvLine(String line) {
        List<String> columns = new ArrayList<>();
        StringBuilder currentColumn = new StringBuilder();
        boolean inQuotes = false;

        // Each double quote toggles quoted mode and is dropped, and commas only split outside
        // quotes. As a result, a doubled quote inside a field vanishes rather than leaving one
        // quote. For example, a,"b,c", splits into "a", "b,c" and "". Spaces are kept as read, and
        // callers trim.
        for (int i = 0; i < line.length(); i++) {
            char c = line.charAt(i);

            if (c == '"') {
                inQuotes = !inQuotes;
            } else if (c == ',' && !inQuotes) {
                columns.add(currentColumn.toString());
                currentColumn = new StringBuilder();
            } else {
                currentColumn.append(c);
            }
        }

        // The last column is added after the loop, so a line always yields at least one column,
        // and n commas outside quotes give n+1 columns.
        columns.add(currentColumn.toString());

        return columns.toArray(new String[0]);
    }

    /**
     * Find column index by possible names (case-insensitive)
     */
    private int findColumnIndex(String[] headers, String... possibleNames) {
        // Returns the first header, scanning left to right, that contains any candidate as a
        // substring, so header order wins over candidate order. For example, with headers
        // "Username","Name", a name search returns 0. Candidates are lowercased as well, so "FULL
        // NAME" matches exactly what "full name" does.
        for (int i = 0; i < headers.length; i++) {
            String header = headers[i].toLowerCase().trim();
            for (String name : possibleNames) {
                if (header.contains(name.toLowerCase())) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Validate CSV format
     */
    public CSVValidationResult validateCSV(Uri fileUri) {
        // Checks only the first line and only for a name column, using the same header rules as
        // readContactsFromCSV.
        try (InputStream inputStream = context.getContentResolver().openInputStream(fileUri);
             BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream))) {

            String firstLine = reader.readLine();

            if (firstLine == null || firstLine.trim().isEmpty()) {
                return new CSVValidationResult(false, "CSV file is empty");
            }

            String[] headers = parseCsvLine(firstLine);

            int nameIndex = findColumnIndex(headers, "name" , "full name", "contact name", "FULL NAME");

            if (nameIndex == -1) {
                return new CSVValidationResult(false, "CSV must have a 'Name' or 'Full Name' column");
            }

            return new CSVValidationResult(true, "CSV format is valid");

        } catch (Exception e) {
            Log.e(TAG, "Error validating CSV", e);
            return new CSVValidationResult(false, "Error reading file: " + e.getMessage());
        }
    }

    public static class CSVValidationResult {
        private boolean isValid;
        private String message;

        public CSVValidationResult(boolean isValid, String message) {
            this.isValid = isValid;
            this.message = message;
        }

        public boolean isValid() { return isValid; }
        public String getMessage() { return message; }
    }
}
