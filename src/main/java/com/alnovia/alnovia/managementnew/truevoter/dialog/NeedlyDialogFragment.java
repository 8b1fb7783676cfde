/*
 * Shows a full-screen dialog that advertises another app with a short HTML feature list in
 * English, Marathi or Hindi, picked by which of three radio buttons is checked. onCreateView wires
 * the views, renders the text once, and renders it again each time the radio group's selection
 * changes. getTxt is the single place that chooses the string, and it does so by reading the
 * buttons' checked state. The download button passes a fixed package id and the current context to
 * SendIsVotedData.openPlayStorePage1.
 */
package com.alnovia.alnovia.managementnew.truevoter.dialog;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.needly.SendIsVotedData;

public class NeedlyDialogFragment extends DialogFragment {
    /**
     * Assigned in onCreateView and read by getTxt, so they can only be used after the view has
     * been inflated.
     */
    RadioGroup rdg_lang;
    RadioButton rdb_eng,rdb_mrt,rdb_hid;
    Button btn_download;
    /**
     * Makes the dialog window fill its parent in both directions. This is done in onStart because
     * the dialog window exists by then, and it is skipped when the fragment is shown without a
     * dialog.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to container; the dialog attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_needly_dialog, container, false);
        // Despite its name this is a TextView, so the HTML is converted into styled text rather
        // than loaded as a page.
        TextView webView=view.findViewById(R.id.webView);
        Button button=view.findViewById(R.id.btn_download);
        rdg_lang=view.findViewById(R.id.rdg_lang);
        rdb_eng=view.findViewById(R.id.rdb_eng);
        rdb_mrt=view.findViewById(R.id.rdb_mrt);
        rdb_hid=view.findViewById(R.id.rdb_hid);
        // This must run after the three radio buttons are looked up, because getTxt reads their
        // checked state. If none is checked at this point, getTxt hands null to Html.fromHtml.
        webView.setText(Html.fromHtml(getTxt(), Html.FROM_HTML_MODE_LEGACY));

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached when the button is tapped.
                SendIsVotedData.openPlayStorePage1(requireContext(),"ezee.abhinav.needly");
            }
        });
        rdg_lang.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                String s=getTxt();
                webView.setText(Html.fromHtml(s, Html.FROM_HTML_MODE_LEGACY));

            }
        });
        return view;
    }


    /**
     * Tests the buttons in the order English, Marathi, Hindi and returns the first match, so
     * English would win if more than one were checked. All three documents share one structure: a
     * green heading, a lead paragraph and a five-item list, styled with font tags that
     * Html.fromHtml turns into spans.
     */
    private String getTxt(){
        if (rdb_eng.isChecked()){
            return "<!DOCTYPE html>\n"
                    + "<html>\n"
                    + "<head>\n"
                    + "    <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">\n"
                    + "</head>\n"
                    + "<body>\n"
                    + "    <div>\n"
                    + "        <h1><font color=\"#4CAF50\">Needly All-in-One App</font></h1>\n"
                    + "        <p><font size=\"4\" color=\"#333\">Effortlessly manage your surveys and bulk messaging for your business.</font></p>\n"
                    + "        <ul>\n"
                    + "            <li><font size=\"3\" color=\"#555\">Send unlimited whatsapp messages without saving numbers in phonebook and CSV/ Excel File..</font></li>\n"
                    + "            <li><font size=\"3\" color=\"#555\">Create your own shop/business, take attendence, own chatbot and use Daily Banners.</font></li>\n"
                    + "            <li><font size=\"3\" color=\"#555\">Auto-reply to call/ Whatsapp messages, Scheduler and Chat bot Integration</font></li>\n"
                    + "            <li><font size=\"3\" color=\"#555\">Collect Run-time report/ Data from Whatsapp Form and save also Export via CSV.</font></li>\n"
                    + "            <li><font size=\"3\" color=\"#555\">Women Safety and Child Safety and Mobile Security.</font></li>\n"
                    + "        </ul>\n"
                    + "    </div>\n"
                    + "</body>\n"
                    + "</html>";
        }else if (rdb_mrt.isChecked()){
            return "<!DOCTYPE html>\n"
                    + "<html>\n"
                    + "<head>\n"
                    + "    <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">\n"
                    + "</head>\n"
                    + "<body>\n"
                    + "    <div>\n"
                    + "        <h1><font color=\"#4CAF50\">Needly All-in-One App</font></h1>\n"
                    + "        <p><font size=\"4\" color=\"#333\">तुमच्या व्यवसायासाठी तुमच्या सर्व्हे आणि बulk संदेश व्यवस्थापित करा.</font></p>\n"
                    + "        <ul>\n"
                    + "            <li><font size=\"3\" color=\"#555\">व्हॉट्सअ\u200dॅपवर  अनलिमिटेड संदेश पाठवा आणि नंबर फोनबुकमध्ये आणि CSV/Excel फाइलमध्ये न ठेवता करा.</font></li>\n"
                    + "            <li><font size=\"3\" color=\"#555\">तुमचे स्वतःचे दुकान/व्यवसाय तयार करा, उपस्थिती घ्या, स्वतःचा चॅटबोट आणि दैनिक बॅनर वापरा.</font></li>\n"
                    + "            <li><font size=\"3\" color=\"#555\">कॉल/व्हॉट्सअ\u200dॅपवर संदेशांसाठी स्वयंचलित उत्तर, शेड्युलर आणि चॅटबोट एकत्रित करा.</font></li>\n"
                    + "            <li><font size=\"3\" color=\"#555\">व्हॉट्सअ\u200dॅपवर फॉर्ममधून रनटाइम रिपोर्ट/डेटा संकलित करा आणि ते जतन करा, CSV द्वारे निर्यात करा.</font></li>\n"
                    + "            <li><font size=\"3\" color=\"#555\">महिला सुरक्षा, बाल सुरक्षा आणि मोबाइल सुरक्षा.</font></li>\n"
                    + "        </ul>\n"
                    + "    </div>\n"
                    + "</body>\n"
                    + "</html>\n";
        }else if (rdb_hid.isChecked()){
            return "<!DOCTYPE html>\n"
                    + "<html>\n"
                    + "<head>\n"
                    + "    <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">\n"
                    + "</head>\n"
                    + "<body>\n"
                    + "    <div>\n"
                    + "        <h1><font color=\"#4CAF50\">Needly All-in-One App</font></h1>\n"
                    + "        <p><font size=\"4\" color=\"#333\">अपने व्यवसाय के लिए अपने सर्वे और बल्क संदेशों को आसानी से प्रबंधित करें।</font></p>\n"
                    + "        <ul>\n"
                    + "            <li><font size=\"3\" color=\"#555\">व्हाट्सएप पर अनलिमिटेड संदेश भेजें बिना नंबर को फोनबुक में और CSV/Excel फ़ाइल में सेव किए।</font></li>\n"
                    + "            <li><font size=\"3\" color=\"#555\">अपना खुद का दुकान/व्यवसाय बनाएं, उपस्थिति लें, खुद का चैटबोट और दैनिक बैनर का उपयोग करें।</font></li>\n"
                    + "            <li><font size=\"3\" color=\"#555\">कॉल/व्हाट्सएप संदेशों के लिए ऑटो-उत्तर, शेड्यूलर और चैटबोट एकीकरण।</font></li>\n"
                    + "            <li><font size=\"3\" color=\"#555\">व्हाट्सएप फॉर्म से रनटाइम रिपोर्ट/डेटा इकट्ठा करें और उसे सेव करें, CSV के माध्यम से एक्सपोर्ट करें।</font></li>\n"
                    + "            <li><font size=\"3\" color=\"#555\">महिला सुरक्षा, बाल सुरक्षा और मोबाइल सुरक्षा।</font></li>\n"
                    + "        </ul>\n"
                    + "    </div>\n"
                    + "</body>\n"
                    + "</html>\n";
        }else {
            // Reached only when none of the three buttons is checked, for example after the group
            // is cleared. Both callers pass this result straight to Html.fromHtml.
            return null;
        }

    }

}
