/*
 * Parses an XML string of district records into DistrictBeens objects collected in
 * listDistrictClasses, and sets success to tell the caller whether parsing finished. parser builds
 * a namespace-aware pull parser over the string and hands it to parseXml. parseXml creates a bean
 * at each tblDistrictMapping start tag, fills its id and name from child elements, and adds it at
 * the matching end tag.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import android.content.Context;
import android.util.Log;

import com.alnovia.alnovia.managementnew.truevoter.beens.DistrictBeens;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class DistrictXmlPullparser_new {

    /**
     * Set to true only when parseXml returns without an exception; records added before a failure
     * remain in the list.
     */
    public boolean success = false;
    /**
     * Never cleared, so a second parser call on the same instance appends to the records from the
     * first call.
     */
    public List<DistrictBeens> listDistrictClasses = new ArrayList<DistrictBeens>();

    Context context;


    public void parser(String stringResponse, Context context) {
        this.context = context;

        XmlPullParserFactory parserFactory;

        try {
            parserFactory = XmlPullParserFactory.newInstance();

            XmlPullParser parser = parserFactory.newPullParser();
            // With namespace processing on, getName returns local names, so prefixed tags still
            // match the plain names tested below.
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);

            // getBytes uses the platform default charset, and a null input encoding lets the
            // parser detect the encoding itself. A null stringResponse throws here and is reported
            // as failure.
            InputStream stream = new ByteArrayInputStream(stringResponse.getBytes());

            parser.setInput(stream, null);

            parseXml(parser);
            success = true;



        } catch (Exception e) {

            success = false;
            Log.i("Error Occur While Parse Xml", " " + e.getMessage());
        }

    }// end parser


    public String parseXml(XmlPullParser parser) throws XmlPullParserException, IOException {
        DistrictBeens localDistrictBean = null;

        int eventType = parser.getEventType();

        while (eventType != XmlPullParser.END_DOCUMENT) {

            String name = null;

            switch (eventType) {
                case XmlPullParser.START_TAG:
                    name = parser.getName();

                    if (name.equals("tblDistrictMapping")) {
                        localDistrictBean = new DistrictBeens();
                    }

                    // Child tags are read only once the first tblDistrictMapping has opened.
                    if (localDistrictBean != null) {

                        if (name.equals("DistrictCode")){

                            // nextText reads through the element's end tag; a non-numeric
                            // DistrictCode throws NumberFormatException, which ends the parse with
                            // success false.
                            localDistrictBean.setId(Integer.parseInt(parser.nextText().trim()));

                        }
                        else if (name.equals("DistrictName")) {

                            localDistrictBean.setName_E(parser.nextText());
                        }

                    }
                    break;

                case XmlPullParser.END_TAG:

                    name = parser.getName();

                    if (name.equals("tblDistrictMapping")) {

                        listDistrictClasses.add(localDistrictBean);

                    }

                    break;
            }

            eventType = parser.next();

        }

        // Returns "1" when the list holds at least one record, counting records from earlier
        // calls, otherwise "0".
        if (listDistrictClasses.size() > 0)
            return "1";

        else {

            return "0";

        }

    }

}
