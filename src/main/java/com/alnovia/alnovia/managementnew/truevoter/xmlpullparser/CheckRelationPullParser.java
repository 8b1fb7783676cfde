/*
 * Parses the reply into string maps in a recursive pull-parse, then clears the list that what
 * selects and refills it from those maps. Any what other than 2 fills the Search_Activity list.
 * Both target lists are static, so every instance, and any screen reading them, shares them. A
 * parse error is only logged: rows completed before it are still used, and the list is cleared and
 * refilled as usual.
 */
package com.alnovia.alnovia.managementnew.truevoter.xmlpullparser;

import android.content.Context;
import android.util.Log;

import com.alnovia.alnovia.activities.Search_Activity;
import com.alnovia.alnovia.managementnew.truevoter.beens.CheckFamilyRelationDetailsBeens;
import com.alnovia.alnovia.managementnew.truevoter.beens.EmergencyContacts;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads the family members of a registration from the getFamilies SOAP reply: each member is a
 * "Table" element (PersonName, MobileNo, Relation_E, RelativeId, RegId), possibly inside the
 * escaped text of getFamiliesResult. what 2 (EmergencyContact) keeps them as emergency contacts
 * (listEmergency_Contacts), what 1 (ShowSearchedMobileNoResult) as the family list its relatives
 * screen shows (Search_Activity.listFamilyDetailsBeens). success tells whether the reply held any.
 */
public class CheckRelationPullParser {

    /**
     * Static, so it holds the contacts of the most recent call made with what 2, whatever instance
     * made it.
     */
    public static List<EmergencyContacts> listEmergency_Contacts = new ArrayList<>();
    /**
     * Per instance; it is set only after the list has been refilled.
     */
    public boolean success = false;

    public void parser(String response, Context context, int what) {
        List<Map<String, String>> members = new ArrayList<>();
        try {
            parse(response, members);
        } catch (Exception e) {
            Log.i("CheckRelationPullParser", "reply not read: " + e.getMessage());
        }
        // Clearing happens after parsing, so a reply that fails or holds no rows leaves the chosen
        // list empty.
        if (what == 2) {
            listEmergency_Contacts.clear();
        } else {
            Search_Activity.listFamilyDetailsBeens.clear();
        }
        for (Map<String, String> m : members) {
            if (what == 2) {
                EmergencyContacts contact = new EmergencyContacts();
                contact.setPersonName(m.get("PersonName"));
                contact.setMobileNo(m.get("MobileNo"));
                contact.setRegId(m.get("RegId"));
                try {
                    // A missing RelativeId makes parseInt(null) throw NumberFormatException, so
                    // the id becomes 0, just as for non-numeric text.
                    contact.setRealtiveId(Integer.parseInt(m.get("RelativeId")));
                } catch (NumberFormatException e) {
                    contact.setRealtiveId(0);
                }
                listEmergency_Contacts.add(contact);
            } else {
                Search_Activity.listFamilyDetailsBeens.add(
                        new CheckFamilyRelationDetailsBeens(m.get("MobileNo"), m.get("PersonName"), m.get("Relation_E")));
            }
        }
        // Says only whether any member was read, not which list got them.
        success = !members.isEmpty();
    }

    private static void parse(String xml, List<Map<String, String>> members) throws Exception {
        XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
        parser.setInput(new StringReader(xml));
        Map<String, String> row = null;
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.START_TAG) {
                String name = parser.getName();
                if (name.equals("Table")) {
                    row = new HashMap<>();
                } else if (row != null) {
                    // nextText reads up to the element's end tag, so row children must hold plain
                    // text. A missing child later reads as null from the map.
                    row.put(name, parser.nextText().trim());
                } else if (name.endsWith("Result")) {
                    event = parser.next();
                    if (event == XmlPullParser.TEXT && parser.getText().contains("<Table")) {
                        // Escaped rows are parsed as a document of their own, adding to the same
                        // members list.
                        parse(parser.getText(), members);
                    } else if (event == XmlPullParser.START_TAG && parser.getName().equals("Table")) {
                        // The outer loop's next() would step past this Table start tag, so the row
                        // is opened here instead.
                        row = new HashMap<>();
                    }
                }
            } else if (event == XmlPullParser.END_TAG && parser.getName().equals("Table") && row != null) {
                members.add(row);
                row = null;
            }
        }
    }
}
