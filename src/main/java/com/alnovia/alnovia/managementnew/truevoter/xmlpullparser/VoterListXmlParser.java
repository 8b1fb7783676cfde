package com.alnovia.alnovia.managementnew.truevoter.xmlpullparser;

import android.content.ContentValues;
import android.content.Context;
import android.util.Log;

import com.alnovia.alnovia.managementnew.truevoter.beens.VoterListModelClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads a ward's roll from the downloadfromWard SOAP reply and stores it. Each voter is a "Table"
 * element whose child elements carry the VOTER_LIST column names (BaseColumn.VoterListDownload).
 * The voters are kept in listUserProfileBeens and written to VOTER_LIST; success tells whether any
 * voter was read and stored. A reply whose result element carries the rows as escaped XML text is
 * read the same way.
 */
public class VoterListXmlParser {

    public static List<VoterListModelClass> listUserProfileBeens = new ArrayList<VoterListModelClass>();
    public boolean success = false;

    public void parser(String stringResponse, Context context) {
        List<ContentValues> rows = new ArrayList<>();
        try {
            parse(stringResponse, rows);
        } catch (Exception e) {
            Log.i("Error Occur While Parse Xml", " " + e.getMessage());
            rows.clear();
        }
        success = !rows.isEmpty() && DBAdapter.getInstance(context).insertWardVoterList(rows) == rows.size();
    }

    private void parse(String xml, List<ContentValues> rows) throws Exception {
        XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
        parser.setInput(new StringReader(xml));
        ContentValues row = null;
        int eventType = parser.getEventType();
        while (eventType != XmlPullParser.END_DOCUMENT) {
            if (eventType == XmlPullParser.START_TAG) {
                String name = parser.getName();
                if (name.equals("Table")) {
                    row = new ContentValues();
                } else if (row != null) {
                    row.put(name, parser.nextText().trim());
                } else if (name.endsWith("Result")) {
                    eventType = parser.next();
                    if (eventType == XmlPullParser.TEXT && parser.getText().contains("<Table")) {
                        parse(parser.getText(), rows);
                    } else if (eventType == XmlPullParser.START_TAG && parser.getName().equals("Table")) {
                        row = new ContentValues();
                    }
                }
            } else if (eventType == XmlPullParser.END_TAG && parser.getName().equals("Table") && row != null) {
                rows.add(row);
                listUserProfileBeens.add(toBean(row));
                row = null;
            }
            eventType = parser.next();
        }
    }

    private static VoterListModelClass toBean(ContentValues row) {
        VoterListModelClass bean = new VoterListModelClass();
        bean.setFULLNAME_E(row.getAsString("FULLNAME_E"));
        bean.setFIELD_3(row.getAsString("FIELD_3"));
        bean.setFIELD_9(row.getAsString("FIELD_9"));
        bean.setElectionID(row.getAsString("Election_ID"));
        return bean;
    }
}
