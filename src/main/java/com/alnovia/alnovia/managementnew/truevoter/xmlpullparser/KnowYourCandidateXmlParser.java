/*
 * Builds one CandidateHelper per Table element and appends it to the static allItemList at the
 * Table end tag, so the rows are shared across instances and callers. Unlike most readers here,
 * parser() lets any parse exception reach its caller, and rows added before the failure stay in
 * the list. When a ...Result element holds escaped XML as text, parser() calls itself on that
 * text, and those rows go into the same list.
 */
package com.alnovia.alnovia.managementnew.truevoter.xmlpullparser;

import com.alnovia.alnovia.managementnew.truevoter.beens.CandidateHelper;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

import java.io.StringReader;
import java.util.ArrayList;

/**
 * Reads the know-your-candidate SOAP reply: each "Table" element is one nomination whose child
 * elements are matched by name. The rows are appended to allItemList (cleared by the screen).
 */
public class KnowYourCandidateXmlParser {

    /**
     * Static and never cleared in this class, so it grows with each call until it is cleared
     * elsewhere.
     */
    public static ArrayList<CandidateHelper> allItemList = new ArrayList<>();

    public void parser(String xml) throws Exception {
        XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
        parser.setInput(new StringReader(xml));
        CandidateHelper row = null;
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.START_TAG) {
                String name = parser.getName();
                // Inside a row, every other start tag is read as a leaf with nextText() and handed
                // to set().
                if (name.equals("Table")) {
                    row = new CandidateHelper();
                } else if (row != null) {
                    set(row, name, parser.nextText().trim());
                } else if (name.endsWith("Result")) {
                    // The event after a ...Result element is consumed here, so a Table start tag
                    // found right away must open the row now, or the loop's next() would skip it.
                    event = parser.next();
                    if (event == XmlPullParser.TEXT && parser.getText().contains("<")) {
                        parser(parser.getText());
                    } else if (event == XmlPullParser.START_TAG && parser.getName().equals("Table")) {
                        row = new CandidateHelper();
                    }
                }
            } else if (event == XmlPullParser.END_TAG && row != null && parser.getName().equals("Table")) {
                allItemList.add(row);
                row = null;
            }
        }
    }

    /**
     * Matches the tag without regard to case, so "NominationID" and "nominationid" both reach
     * setNominationid. Two spellings each map to the party, seat and mobile fields, and tags
     * matching no case are dropped.
     */
    private static void set(CandidateHelper c, String tag, String value) {
        switch (tag.toLowerCase()) {
            case "nominationid": c.setNominationid(value); break;
            case "firstname": c.setFirstName(value); break;
            case "middlename": c.setMiddleName(value); break;
            case "lastname": c.setLastName(value); break;
            case "address": c.setAddress(value); break;
            case "nameofparty": case "partyname": c.setNameOfParty(value); break;
            case "seatname": case "seatno": c.setSeatName(value); break;
            case "mobileno": case "candidatemobno": c.setCandidayemobno(value); break;
            case "symbolid": c.setSymbolID(value); break;
            case "symbolname": c.setSymbolName(value); break;
            case "symbolimage": c.setSymbolImage(value); break;
            case "localbodytype": c.setLocalBodyType(value); break;
            default: break;
        }
    }
}
