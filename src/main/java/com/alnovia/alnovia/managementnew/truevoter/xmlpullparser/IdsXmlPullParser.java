/*
 * Walks the reply once with an XmlPullParser. Each Table start tag opens an IdsBeens, the matching
 * child elements fill it, and the Table end tag adds it to listIdsClasses. The list is never
 * cleared, so calling parser() again on the same instance appends to it.
 */
package com.alnovia.alnovia.managementnew.truevoter.xmlpullparser;

import android.content.Context;
import android.util.Log;

import com.alnovia.alnovia.managementnew.truevoter.beens.BaseColumn;
import com.alnovia.alnovia.managementnew.truevoter.beens.IdsBeens;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the ids from the Get SOAP reply of IdWebService: each id is a "Table" element with ID,
 * NAME_ENGLISH, NAME_MARATHI and SUB_ID. success tells whether the reply held any.
 */
public class IdsXmlPullParser {

    public boolean success = false;
    public List<IdsBeens> listIdsClasses = new ArrayList<>();

    public void parser(String response, Context context) {
        try {
            XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
            parser.setInput(new StringReader(response));
            IdsBeens row = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                // getName() is null for text events, so each test below checks the event type
                // before comparing the name.
                String name = parser.getName();
                if (event == XmlPullParser.START_TAG && name.equals("Table")) {
                    row = new IdsBeens();
                } else if (event == XmlPullParser.START_TAG && row != null) {
                    // nextText() reads up to the child's end tag; child elements whose names match
                    // none of the tests below are read and ignored.
                    String text = parser.nextText().trim();
                    if (name.equals(BaseColumn.Ids.ID)) {
                        // A non-numeric ID throws NumberFormatException, which ends the whole walk
                        // in the catch below; rows already added stay.
                        row.setId(Integer.parseInt(text));
                    } else if (name.equals(BaseColumn.Ids.NAME_ENGLISH)) {
                        row.setName_E(text);
                    } else if (name.equals(BaseColumn.Ids.NAME_MARATHI)) {
                        row.setName_M(text);
                    } else if (name.equals(BaseColumn.Ids.SUBID)) {
                        row.setSubId(text);
                    }
                } else if (event == XmlPullParser.END_TAG && row != null && name.equals("Table")) {
                    listIdsClasses.add(row);
                    row = null;
                }
            }
        } catch (Exception e) {
            Log.i("IdsXmlPullParser", "reply not read: " + e.getMessage());
        }
        // Worked out after the catch, so a reply that fails midway still counts as a success if at
        // least one Table was completed first.
        success = !listIdsClasses.isEmpty();
    }
}
