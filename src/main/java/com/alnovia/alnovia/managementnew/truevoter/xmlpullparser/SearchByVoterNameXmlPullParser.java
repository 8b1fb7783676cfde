/*
 * parser() runs one pull-parse walk over the reply. Each Table start tag opens a SearchClass, each
 * child element inside it is read as text and passed to set() by name, and the Table end tag
 * appends the row to the static listSearchClasses. The list is shared by all instances and
 * parser() does not clear it, so success reflects the whole list, not only this reply. When the
 * result element holds escaped text containing "<Table", parse() calls itself on that text and the
 * rows go into the same list.
 */
package com.alnovia.alnovia.managementnew.truevoter.xmlpullparser;

import android.content.Context;
import android.util.Log;

import com.alnovia.alnovia.managementnew.truevoter.beens.SearchClass;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the voters of a SOAP search reply (search by name, by EPIC or by mobile). Each voter is a
 * "Table" element whose child elements carry the VOTER_LIST column names; the rows are added to the
 * shared listSearchClasses, and success tells whether the reply held any. A reply whose result
 * element carries the rows as escaped XML text is read the same way.
 */
public class SearchByVoterNameXmlPullParser {

    /**
     * Static, so it keeps the rows of every parse until it is cleared.
     */
    public static List<SearchClass> listSearchClasses = new ArrayList<SearchClass>();
    public boolean success = false;

    public void parser(String stringResponse, Context context) {
        // Size before this reply, so a failed parse removes only the rows it added.
        int before = listSearchClasses.size();
        try {
            parse(stringResponse);
        } catch (Exception e) {
            Log.i("Error Occur While Parse Xml", " " + e.getMessage());
            // Rolls back the rows this call appended, including those from a nested parse of
            // escaped text. For example, with 3 rows already present, a reply that adds 2 and then
            // fails clears subList(3, 5), leaving 3.
            listSearchClasses.subList(before, listSearchClasses.size()).clear();
        }
        // Because the list is shared, this is true whenever the list holds rows, even if this
        // reply held none.
        success = listSearchClasses.size() > 0;
    }

    private void parse(String xml) throws Exception {
        XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
        parser.setInput(new StringReader(xml));
        SearchClass row = null;
        int eventType = parser.getEventType();
        while (eventType != XmlPullParser.END_DOCUMENT) {
            if (eventType == XmlPullParser.START_TAG) {
                String name = parser.getName();
                // Inside a row, every other start tag is read as a leaf with nextText(), which
                // moves to its end tag; a nested child element would throw and roll the reply
                // back.
                if (name.equals("Table")) {
                    row = new SearchClass();
                } else if (row != null) {
                    set(row, name, parser.nextText().trim());
                } else if (name.endsWith("Result")) {
                    // The event after the result element is consumed here, so a Table start tag
                    // found right away must open the row now, or the next() at the bottom would
                    // skip it.
                    eventType = parser.next();
                    // Only text containing "<Table" is treated as embedded rows; other result text
                    // is passed over.
                    if (eventType == XmlPullParser.TEXT && parser.getText().contains("<Table")) {
                        parse(parser.getText());
                    } else if (eventType == XmlPullParser.START_TAG && parser.getName().equals("Table")) {
                        row = new SearchClass();
                    }
                }
            } else if (eventType == XmlPullParser.END_TAG && parser.getName().equals("Table") && row != null) {
                // A row is added only at its end tag, so a Table left open when the document ends
                // is never added.
                listSearchClasses.add(row);
                row = null;
            }
            // Advancing at the bottom of the loop also steps past the end tag where nextText()
            // leaves the parser.
            eventType = parser.next();
        }
    }

    /**
     * Turns a blank or non-numeric value into 0 instead of failing the row: "12" gives 12, ""
     * gives 0.
     */
    private static int toInt(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Names must match exactly, case included; elements matching no case are ignored.
     */
    private static void set(SearchClass row, String name, String value) {
        switch (name) {
            case "TABLE_ID": row.setTABLEID(toInt(value)); break;
            case "ACNO": row.setACNO(toInt(value)); break;
            case "PART_NO": row.setPART_NO(toInt(value)); break;
            // Stored twice, as a number and as raw text: "12A" gives SRNO 0 but Sr_Number "12A".
            case "SRNO": row.setSRNO(toInt(value)); row.setSr_Number(value); break;
            case "FNAME_E": row.setFNAME_E(value); break;
            case "LNAME_E": row.setLNAME_E(value); break;
            case "FNAME_M": row.setFNAME_M(value); break;
            case "LNAME_M": row.setLNAME_M(value); break;
            case "FULLNAME_E": row.setFULLNAME_E(value); break;
            case "RELATION_TYPE": row.setRELATION_TYPE(value); break;
            case "RELATION_FNAME_E": row.setRELATION_FNAME_E(value); break;
            case "RELATION_LNAME_E": row.setRELATION_LNAME_E(value); break;
            case "RELATION_FNAME_M": row.setRELATION_FNAME_M(value); break;
            case "RELATION_LNAME_M": row.setRELATION_LNAME_M(value); break;
            case "IDCARD_ID": row.setIDCARD_ID(value); break;
            case "STATUS_TYPE": row.setSTATUS_TYPE(value); break;
            case "SEX": row.setSEX(value); break;
            case "AGE": row.setAGE(value); break;
            case "EB_NO": row.setEB_NO(value); break;
            case "ALLOCATED_WARD": row.setALLOCATED_WARD(value); break;
            case "SERIALNO_INWARD": row.setSERIALNO_INWARD(value); break;
            case "BOOTH_NO": row.setBOOTH_NO(value); break;
            case "SERIALNO_FORFINALLIST": row.setSERIALNO_FORFINALLIST(value); break;
            case "OLD_SERIALIN_WARD": row.setOLD_SERIALIN_WARD(value); break;
            case "HOUSE_NO": row.setHOUSE_NO(value); break;
            case "SECTION_NO": row.setSECTION_NO(value); break;
            case "VUI_CODE": row.setVUI_CODE(value); break;
            case "ElectionID": row.setElectionID(value); break;
            case "ST_CODE": row.setST_CODE(value); break;
            case "FVTM_TYPE": row.setFVTM_TYPE(value); break;
            case "SEGMENT_NO": row.setSEGMENT_NO(value); break;
            case "FVTM_NO": row.setFVTM_NO(value); break;
            case "SECN_CATY": row.setSECN_CATY(value); break;
            case "STARTSL_NO": row.setSTARTSL_NO(value); break;
            case "HADBAST_NO": row.setHADBAST_NO(value); break;
            case "PINCODE": row.setPINCODE(value); break;
            case "Dist_no": row.setDist_no(value); break;
            case "District_ID": row.setDistrict_ID(value); break;
            case "District_Name_En": row.setDistrict_Name_En(value); break;
            case "District_Name_V1": row.setDistrict_Name_V1(value); break;
            case "AC_Name_En": row.setAC_Name_En(value); break;
            case "AC_Name_V1": row.setAC_Name_V1(value); break;
            case "Part_Name_En": row.setPart_Name_En(value); break;
            case "Part_Name_V1": row.setPart_Name_V1(value); break;
            case "section_id": row.setSection_id(value); break;
            case "section_name_en": row.setSection_name_en(value); break;
            case "section_name_v1": row.setSection_name_v1(value); break;
            case "FIELD_1": row.setFIELD_1(value); break;
            case "FIELD_2": row.setFIELD_2(value); break;
            case "FIELD_3": row.setFIELD_3(value); break;
            default: break;
        }
    }
}
