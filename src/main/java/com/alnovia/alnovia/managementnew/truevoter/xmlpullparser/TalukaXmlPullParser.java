/*
 * Each Table element becomes one String[] holding the trimmed texts of its child elements in
 * document order. Element names are not kept, so the meaning of each column depends only on the
 * order in which the reply sends them. Rows are appended to listTalukaBeens at the Table end tag,
 * and escaped XML text in a ...Result element is parsed recursively into the same list.
 */
package com.alnovia.alnovia.managementnew.truevoter.xmlpullparser;

import android.content.Context;
import android.util.Log;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the talukas from the downloadAssembly SOAP reply: each is a "Table" element whose child
 * elements (code, name ...) are kept in order as one String[] row, possibly inside the escaped text
 * of downloadAssemblyResult. success tells whether the reply held any.
 */
public class TalukaXmlPullParser {

    public boolean success = false;
    public List<String[]> listTalukaBeens = new ArrayList<>();

    public void parser(String response, Context context) {
        try {
            parse(response);
        } catch (Exception e) {
            Log.i("TalukaXmlPullParser", "reply not read: " + e.getMessage());
            // Any failure empties the whole list, including rows from earlier calls on this
            // instance, so success is false.
            listTalukaBeens.clear();
        }
        success = !listTalukaBeens.isEmpty();
    }

    private void parse(String xml) throws Exception {
        XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
        parser.setInput(new StringReader(xml));
        List<String> row = null;
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.START_TAG) {
                String name = parser.getName();
                if (name.equals("Table")) {
                    row = new ArrayList<>();
                } else if (row != null) {
                    // Values are kept by position, so a missing child element shifts every later
                    // value to a lower index.
                    row.add(parser.nextText().trim());
                } else if (name.endsWith("Result")) {
                    // The event after a ...Result element is consumed here; a Table start tag
                    // found right away must open the row now, or the loop's next() would skip it.
                    event = parser.next();
                    if (event == XmlPullParser.TEXT && parser.getText().contains("<")) {
                        parse(parser.getText());
                    } else if (event == XmlPullParser.START_TAG && parser.getName().equals("Table")) {
                        row = new ArrayList<>();
                    }
                }
            } else if (event == XmlPullParser.END_TAG && row != null && parser.getName().equals("Table")) {
                // For example, <Table><code>5</code><name>A</name></Table> becomes {"5", "A"}.
                listTalukaBeens.add(row.toArray(new String[0]));
                row = null;
            }
        }
    }
}
