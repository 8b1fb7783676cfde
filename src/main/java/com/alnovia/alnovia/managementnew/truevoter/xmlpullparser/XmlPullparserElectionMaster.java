/*
 * getparseXml() returns a new list each call, built by one pull-parse walk. Any of the five master
 * element names opens an ElsectionMasterBeen, its child elements are stored by name with put(),
 * and a closing master tag adds the row. Rows from different masters share the list in document
 * order, and the parse does not record which master each row came from. On failure the exception
 * is only logged and the rows read so far are returned, so a partial list looks the same to a
 * caller as a complete one.
 */
package com.alnovia.alnovia.managementnew.truevoter.xmlpullparser;

import android.content.Context;
import android.util.Log;

import com.alnovia.alnovia.managementnew.truevoter.beens.ElsectionMasterBeen;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Reads the downloadElectionMaster SOAP reply (RequestElectionMaster): every StateMaster,
 * DistrictMaster, AssemblyMaster, BlockMaster or VillageMaster element is one row, its child elements the
 * columns (stateCd, districtValue ...); rows may also come as the escaped text of
 * downloadElectionMasterResult.
 */
public class XmlPullparserElectionMaster {

    /**
     * Element names that mark a row; any other name is treated as a column, and only while a row
     * is open.
     */
    private static final List<String> TABLES = Arrays.asList("StateMaster", "DistrictMaster", "AssemblyMaster", "BlockMaster", "VillageMaster");

    public ArrayList<ElsectionMasterBeen> getparseXml(String response, Context context) {
        ArrayList<ElsectionMasterBeen> rows = new ArrayList<>();
        try {
            parse(response, rows);
        } catch (Exception e) {
            Log.i("XmlPullparserElectionMaster", "reply not read: " + e.getMessage());
        }
        return rows;
    }

    private static void parse(String xml, List<ElsectionMasterBeen> rows) throws Exception {
        XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
        parser.setInput(new StringReader(xml));
        ElsectionMasterBeen row = null;
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.START_TAG) {
                String name = parser.getName();
                if (TABLES.contains(name)) {
                    row = new ElsectionMasterBeen();
                } else if (row != null) {
                    // Each column is read as a leaf with nextText(); a column that has child
                    // elements throws and ends the walk.
                    row.put(name, parser.nextText().trim());
                } else if (name.endsWith("Result")) {
                    // The event after a ...Result element is consumed here, so a master start tag
                    // found right away must open the row now, or the loop's next() would skip it.
                    event = parser.next();
                    if (event == XmlPullParser.TEXT && parser.getText().contains("<")) {
                        parse(parser.getText(), rows);
                    } else if (event == XmlPullParser.START_TAG && TABLES.contains(parser.getName())) {
                        row = new ElsectionMasterBeen();
                    }
                }
            } else if (event == XmlPullParser.END_TAG && row != null && TABLES.contains(parser.getName())) {
                // A row closes on any master end tag, not only on the one that opened it.
                rows.add(row);
                row = null;
            }
        }
    }
}
