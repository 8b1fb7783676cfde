/*
 * Two static helpers put a string into a TextView, and both do nothing when that string is null.
 */
package com.alnovia.alnovia.managementnew.truevoter.adapter;

import android.text.Html;
import android.widget.TextView;

import com.alnovia.alnovia.R;

public class TextAdapter {

    public static void setTextViewForHtml(TextView textView, String val) {

        if (val == null) return;

        // Only the view with id txtv_note is changed, and it gets a fixed Marathi HTML note rather
        // than val; any other view is left untouched.
        if (textView.getId() == R.id.txtv_note) {
            String htmlText = "<html>नोट:<br />\n" +
                    "1. खालील दिलेल्या लिंक ला क्लिक करून .xlsx फाईल डाउनलोड करून घ्यावा.... <br />\n" +
                    "2. डाउनलोड झालेल्या फाईल मध्ये आपल्या Juniors ची संपूर्ण माहिती भरून घ्यावी अणि फाईल Upload करतांना फाईल फॉरमॅट .CSV ठेवणे अत्यावश्यक आहे.<br />\n" +
                    "3. Excel मध्ये असलेल्या पाहिल्या Row मधील नावांमध्ये खोडतोड करू नयेत, अन्यथा आपली फाईल अपलोड होणार नाही.<br />\n" +
                    "<br />\n" +
                    "1. सिलेक्ट इलेक्शन प्रोग्राम (dropdown list)<br />\n" +
                    "2. सिलेक्ट डिस्ट्रिक्ट (dropdown list)<br />\n" +
                    "3. सिलेक्ट/ Choose CSV File -------- अणि submit ची बटन " +
                    " एक्सेल अपलोड झाल्यानंतर तो डेटा java side ला स्टोर होणार.<br />" +
                    "</html>";

            // Html.fromHtml turns the <br /> tags into line breaks so the numbered points show on
            // separate lines.
            textView.setText(Html.fromHtml(htmlText));
        }

    }

    public static void setTextView(TextView textView, String val) {

        if (val == null) return;
        textView.setText(val);
    }
}
