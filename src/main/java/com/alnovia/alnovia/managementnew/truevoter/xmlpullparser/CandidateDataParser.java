package com.alnovia.alnovia.managementnew.truevoter.xmlpullparser;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads the candidate result details SOAP reply: each "Table" element becomes one row of its
 * child elements (tag name to text), kept in listCandidate.
 */
public class CandidateDataParser {

    public List<Map<String, String>> listCandidate = new ArrayList<>();

    /** The rows of a reply as beans whose fields are named as the row's elements (the other parsers' replies). */
    public static <T> List<T> rows(String response, Class<T> type) {
        CandidateDataParser p = new CandidateDataParser();
        p.parser(response, null);
        Gson gson = new Gson();
        List<T> list = new ArrayList<>();
        for (Map<String, String> row : p.listCandidate) {
            list.add(gson.fromJson(gson.toJsonTree(row), type));
        }
        return list;
    }

    public void parser(String response, Context context) {
        try {
            parse(response);
        } catch (Exception e) {
            Log.i("CandidateDataParser", "reply not read: " + e.getMessage());
        }
    }

    private void parse(String xml) throws Exception {
        XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
        parser.setInput(new StringReader(xml));
        Map<String, String> row = null;
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.START_TAG) {
                String name = parser.getName();
                if (name.equals("Table")) {
                    row = new LinkedHashMap<>();
                } else if (row != null) {
                    row.put(name, parser.nextText().trim());
                }
            } else if (event == XmlPullParser.TEXT && parser.getText().contains("<")) {
                parse(parser.getText());   // a result that holds its rows as escaped text
            } else if (event == XmlPullParser.END_TAG && row != null && parser.getName().equals("Table")) {
                listCandidate.add(row);
                row = null;
            }
        }
    }
}
