/*
 * Parses the reply in a single XmlPullParser walk. Each Table element yields one bean that is
 * filled from its child elements and added to expenseMasterBeenArrayList at the Table end tag.
 * parser() runs parse() and then turns the noData and error flags, set while rows are read, into
 * the success string. When a ...Result element holds escaped XML as text, parse() calls itself on
 * that text, so nested rows and flags go into the same list and fields. The list is never cleared
 * and the flags are never reset, so a reused instance keeps earlier rows and flags.
 */
package com.alnovia.alnovia.managementnew.truevoter.xmlpullparser;

import android.content.Context;
import android.util.Log;

import com.alnovia.alnovia.managementnew.truevoter.beens.ExpenseMasterBeen;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the standard rates (expense master rows) of a SOAP reply: each row is a "Table" element
 * with the fields of the JSON download (Id, LocalBodyId, ExpenseType, SubExpenseType, ...),
 * possibly inside the escaped text of a ...Result element. success is "1" when rows were read,
 * "0" when the reply says NoData 105, "error" for Error 106 or an unreadable reply.
 */
public class ExpenseMasterXmlPullParser {

    public String success = "error";
    public List<ExpenseMasterBeen> expenseMasterBeenArrayList = new ArrayList<>();
    /**
     * Both stay false until a NoData of "105" or an Error of "106" is read; they are set with |=,
     * so one such row marks the whole reply.
     */
    private boolean noData, error;

    public void parser(String response, Context context) {
        try {
            parse(response);
            if (error) {
                success = "error";
            } else if (noData) {
                success = "0";
            } else {
                // With neither flag set, a reply with no Table element still gives "0", not "1".
                success = expenseMasterBeenArrayList.isEmpty() ? "0" : "1";
            }
        } catch (Exception e) {
            // Any factory or parser failure ends up here, including malformed escaped text in a
            // nested call; rows read before the failure stay in the list, but success becomes
            // "error".
            Log.i("ExpenseMasterXmlPullParser", "reply not read: " + e.getMessage());
            success = "error";
        }
    }

    private void parse(String xml) throws Exception {
        XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
        parser.setInput(new StringReader(xml));
        ExpenseMasterBeen row = null;
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.START_TAG) {
                String name = parser.getName();
                if (name.equals("Table")) {
                    row = new ExpenseMasterBeen();
                    // Each new row starts with record type "1" before any of its fields are read.
                    row.setRecordtype("1");
                } else if (row != null) {
                    String text = parser.nextText().trim();
                    switch (name) {
                        case "Id": row.setServerid(text); break;
                        case "LocalBodyId": row.setLocalbodyId(text); break;
                        case "ExpenseType": row.setExpensetype(text); break;
                        case "SubExpenseType": row.setSubexpensetype(text); break;
                        case "ApplicableFor": row.setApplicablefor(text); break;
                        case "MeasuringUnit": row.setMeasuringunit(text); break;
                        case "ElectionType": row.setElectiontype(text); break;
                        case "StandardRate": row.setStandardrate(text); break;
                        case "Description": row.setDescription(text); break;
                        case "IMEINumber": row.setImei(text); break;
                        case "InsertBy": row.setInsertedby(text); break;
                        case "InsertDate": row.setDate(text); break;
                        // For example, a row holding <NoData>105</NoData> sets noData, and the
                        // end-tag check below keeps that row out of the list.
                        case "NoData": row.setNoRecord(text); noData |= text.equals("105"); break;
                        case "Error": row.setError(text); error |= text.equals("106"); break;
                        default: break;
                    }
                } else if (name.endsWith("Result")) {
                    event = parser.next();
                    if (event == XmlPullParser.TEXT && parser.getText().contains("<")) {
                        parse(parser.getText());
                    } else if (event == XmlPullParser.START_TAG && parser.getName().equals("Table")) {
                        row = new ExpenseMasterBeen();
                        row.setRecordtype("1");
                    }
                }
            } else if (event == XmlPullParser.END_TAG && row != null && parser.getName().equals("Table")) {
                // Rows reporting NoData 105 or Error 106 are dropped here, but the flags above
                // have already recorded them.
                if (!"105".equals(row.getNoRecord()) && !"106".equals(row.getError())) {
                    expenseMasterBeenArrayList.add(row);
                }
                row = null;
            }
        }
    }
}
