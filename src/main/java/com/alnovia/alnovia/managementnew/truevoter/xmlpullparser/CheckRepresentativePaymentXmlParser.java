/*
 * Parses the reply into string maps with a recursive pull-parse, then rebuilds
 * paymentDetailsArrayList from them, one PaymentDetails per map. The mobile number and payment id
 * passed in fill only the fields a row lacks. A parse error is only logged; rows finished before
 * it are kept, and the list and success are still reset from them.
 */
package com.alnovia.alnovia.managementnew.truevoter.xmlpullparser;

import android.app.Activity;
import android.util.Log;

import com.alnovia.alnovia.managementnew.truevoter.beens.PaymentDetails;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads the representative's payment records of a CheckPaymentRegistration reply
 * (CheckRepresentativePaymentWebService): each "Table" element (SERVERID, PAYUID, PAYMENT_STATUS,
 * TXNID, AMT, BANKTXNID, PAYUTXNID ...), possibly inside the escaped text of the Result element,
 * becomes a PaymentDetails of the given mobile number and payment id. success is "1" when the
 * reply held any, else "0".
 */
public class CheckRepresentativePaymentXmlParser {

    public List<PaymentDetails> paymentDetailsArrayList = new ArrayList<>();
    /**
     * Kept as text, "1" or "0", and recomputed on each call.
     */
    public String success = "0";

    public void parser(String response, Activity activity, String mobileNo, String regiPayID) {
        List<Map<String, String>> rows = new ArrayList<>();
        try {
            parse(response, rows);
        } catch (Exception e) {
            Log.i("CheckRepresentativePaymentXmlParser", "reply not read: " + e.getMessage());
        }
        // Cleared after parsing, so a failed reply leaves the list empty.
        paymentDetailsArrayList.clear();
        for (Map<String, String> m : rows) {
            PaymentDetails p = new PaymentDetails();
            p.setSERVERID(m.get("SERVERID"));
            // A row without MOBILENO takes the mobileNo argument, while a row that has it keeps
            // its own value, even an empty one. PAYUID follows the same rule with regiPayID.
            p.setMOBILENO(m.containsKey("MOBILENO") ? m.get("MOBILENO") : mobileNo);
            p.setPAYUID(m.containsKey("PAYUID") ? m.get("PAYUID") : regiPayID);
            p.setPAYMENT_STATUS(m.get("PAYMENT_STATUS"));
            p.setTXNID(m.get("TXNID"));
            p.setAMT(m.get("AMT"));
            p.setBANKTXNID(m.get("BANKTXNID"));
            p.setPAYUTXNID(m.get("PAYUTXNID"));
            paymentDetailsArrayList.add(p);
        }
        // "1" when any row was read, even if its fields are empty.
        success = rows.isEmpty() ? "0" : "1";
    }

    private static void parse(String xml, List<Map<String, String>> rows) throws Exception {
        XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
        parser.setInput(new StringReader(xml));
        Map<String, String> row = null;
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.START_TAG) {
                String name = parser.getName();
                if (name.equals("Table")) {
                    row = new HashMap<>();
                } else if (row != null) {
                    // nextText requires the element to hold only text, and missing elements later
                    // read as null.
                    row.put(name, parser.nextText().trim());
                } else if (name.endsWith("Result")) {
                    // Reads the whole Result content as text, and only text holding "<Table" is
                    // parsed further, as a document of its own that adds to the same rows list.
                    String text = parser.nextText();
                    if (text.contains("<Table")) {
                        parse(text, rows);
                    }
                }
            } else if (event == XmlPullParser.END_TAG && parser.getName().equals("Table") && row != null) {
                // A row is kept only when its Table closes.
                rows.add(row);
                row = null;
            }
        }
    }
}
