/*
 * Reads districts straight into DistrictBeens with a recursive pull-parse. A tblDistrictMapping or
 * Table start opens a bean, recognised child elements fill it, and the closing tag adds it to
 * listDistrictClasses. Escaped rows inside a Result element are parsed as a nested document that
 * adds to the same list. A parse error is only logged, and districts added before it stay.
 */
package com.alnovia.alnovia.managementnew.truevoter.xmlpullparser;

import android.content.Context;
import android.util.Log;

import com.alnovia.alnovia.managementnew.truevoter.beens.DistrictBeens;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the districts from the Districts SOAP reply: each district is a "tblDistrictMapping" (or
 * "Table") element with DistrictCode and DistrictName (DistrictName_M when the reply has it),
 * possibly inside the escaped text of DistrictsResult. success tells whether the reply held any.
 */
public class DistrictXmlPullParser {

    /**
     * Recomputed after each call from the list's contents.
     */
    public boolean success = false;
    /**
     * Never cleared here, so a second call on the same instance adds to the districts of the
     * first.
     */
    public List<DistrictBeens> listDistrictClasses = new ArrayList<>();

    public void parser(String response, Context context) {
        try {
            parse(response);
        } catch (Exception e) {
            Log.i("DistrictXmlPullParser", "reply not read: " + e.getMessage());
        }
        success = !listDistrictClasses.isEmpty();
    }

    private void parse(String xml) throws Exception {
        XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
        parser.setInput(new StringReader(xml));
        DistrictBeens row = null;
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.START_TAG) {
                String name = parser.getName();
                if (name.equals("tblDistrictMapping") || name.equals("Table")) {
                    row = new DistrictBeens();
                } else if (row != null) {
                    // Every child's text is read, and elements other than the three names below
                    // are ignored.
                    String text = parser.nextText().trim();
                    if (name.equals("DistrictCode")) {
                        // A non-numeric code throws, which ends the whole parse and drops the
                        // district being filled.
                        row.setId(Integer.parseInt(text));
                    } else if (name.equals("DistrictName")) {
                        row.setName_E(text);
                    } else if (name.equals("DistrictName_M")) {
                        row.setName_M(text);
                    }
                } else if (name.endsWith("Result")) {
                    event = parser.next();
                    if (event == XmlPullParser.TEXT && parser.getText().contains("<")) {
                        // The escaped text is parsed as a document of its own, adding to the same
                        // list.
                        parse(parser.getText());
                    } else if (event == XmlPullParser.START_TAG
                            && (parser.getName().equals("tblDistrictMapping") || parser.getName().equals("Table"))) {
                        // The loop's next() would step past this start tag, so the bean is opened
                        // here instead.
                        row = new DistrictBeens();
                    }
                }
            } else if (event == XmlPullParser.END_TAG && row != null
                    && (parser.getName().equals("tblDistrictMapping") || parser.getName().equals("Table"))) {
                // A district is added only when its row element closes.
                listDistrictClasses.add(row);
                row = null;
            }
        }
    }
}
