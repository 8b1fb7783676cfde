/*
 * Renders a multiple-choice field where each ticked option opens three text boxes, and keeps the
 * answer bean's value at index ud_type - 1 in step with them. The holder-level dataMap links each
 * ticked option id to its three texts. Tick changes add or remove entries, each keystroke updates
 * one slot, and every change rebuilds the whole answer string through updateResult. Each bind
 * clears the map and builds one container per option, using the option's numeric server id as its
 * view id. It then restores a saved answer by ticking boxes and setting text, which runs the same
 * listeners.
 */
package com.alnovia.alnovia.Holders;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.Utilities;
import com.alnovia.alnovia.activities.SurveyFields;
import com.alnovia.alnovia.activities.SurveyItem;
import com.alnovia.alnovia.heading.bean.CallLogFormAnsBean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.StringTokenizer;

public class HolderMultichoiceMultiSelectThreeEditText extends RecyclerView.ViewHolder {

    TextView txtv_title;
    LinearLayout layout_values;
    /**
     * This links option id to its three texts. It is a HashMap, so the stored string lists ids in
     * hash order, not in tick order.
     */
    HashMap<String, String[]> dataMap = new HashMap<>();
    boolean flag;

    public HolderMultichoiceMultiSelectThreeEditText(@NonNull View v) {
        super(v);
        txtv_title = v.findViewById(R.id.txtv_title);
        layout_values = v.findViewById(R.id.layout_values);
    }

    public void bind(final int pos, final SurveyFields element, final Context context, final Activity activity, final boolean isClearPrev, final boolean isCopyPrev, final boolean isCopyPreviousAns, final int previousPage, final DBAdapter db, final String survey_id, final String call_id, final CallLogFormAnsBean result) {
        // flag is turned off and the map cleared first, so a recycled holder starts with no
        // entries from its previous row.
        flag = false;
        dataMap.clear();
        txtv_title.setText(element.getTitle());
        if (element.getIs_mandatory().equals("1")) {
            txtv_title.setText(Utilities.getSpannedText(element.getTitle() + " *"));
        }

        if (element.getTitle_style().equals("6")) {
            txtv_title.setTypeface(null, Typeface.BOLD);
        } else {
            txtv_title.setTypeface(null, Typeface.NORMAL);
        }
        layout_values.removeAllViews();

        ArrayList<SurveyItem> al_items = db.getSurveyItemsForFieldId(element.getField_server_id(), survey_id, false);
        final String column = element.getUd_type();
        // This is set before the views exist, so the restore below writes through the tick
        // listener and the watchers.
        flag = true;

        for (SurveyItem item : al_items) {

            LinearLayout individual_3linear = new LinearLayout(context);
            LinearLayout.LayoutParams param_3linear = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            individual_3linear.setLayoutParams(param_3linear);
            individual_3linear.setOrientation(LinearLayout.VERTICAL);
            // A non-numeric item id throws NumberFormatException out of bind. Ids must also differ
            // so that findViewById finds the right container.
            individual_3linear.setId(Integer.parseInt(item.getItem_id_server()));

            CheckBox check = new CheckBox(context);
            check.setText(item.getItem_name());
            check.setTextAppearance(context, android.R.style.TextAppearance_Small);

            LinearLayout hiddenLayout = new LinearLayout(context);
            hiddenLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            hiddenLayout.setOrientation(LinearLayout.VERTICAL);
            hiddenLayout.setVisibility(View.GONE);

            // Each box gets slot index 0, 1 or 2, which picks both its hint and the array slot it
            // writes.
            AutoCompleteTextView edit1 = createEditText(context, item.getItem_id_server(), column, result, 0);
            AutoCompleteTextView edit2 = createEditText(context, item.getItem_id_server(), column, result, 1);
            AutoCompleteTextView edit3 = createEditText(context, item.getItem_id_server(), column, result, 2);

            check.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    hiddenLayout.setVisibility(View.VISIBLE);
                    // Existing values are kept when present. Unchecking removes the entry, so its
                    // values leave the answer while the fields keep their text; re-checking takes
                    // the values from the fields' current text.
                    if (!dataMap.containsKey(item.getItem_id_server())) {
                        dataMap.put(item.getItem_id_server(), new String[]{edit1.getText().toString(), edit2.getText().toString(), edit3.getText().toString()});
                    }
                } else {
                    hiddenLayout.setVisibility(View.GONE);
                    dataMap.remove(item.getItem_id_server());
                }
                // This also runs on untick, so an unticked option leaves the stored string at
                // once.
                updateResult(column, result);
            });

            // Add EditTexts to Hidden Layout
            hiddenLayout.addView(edit1);
            hiddenLayout.addView(edit2);
            hiddenLayout.addView(edit3);

            individual_3linear.addView(check);
            individual_3linear.addView(hiddenLayout);
            layout_values.addView(individual_3linear);
        }

        // Restore previous selections
        String answer = result.getAnswer(Integer.parseInt(column) - 1);
        // Restoring ticks each saved option first, which adds an entry from the boxes' current,
        // still empty, text. It then sets the three texts, and each overwrites its own slot in
        // that entry.
        restorePreviousSelections(answer);

        // Update result
        result.setColumnValue(Integer.parseInt(column) - 1, answer);

        // Set color
        Utilities.setColorToTextView(activity, txtv_title, element.getField_color());
    }

    // Helper method to create EditText
    private AutoCompleteTextView createEditText(Context context, String itemId, String column, CallLogFormAnsBean result, final int index) {
        // index must be 0 to 2 because it also indexes hints; any other value throws
        // ArrayIndexOutOfBoundsException.
        AutoCompleteTextView editText = new AutoCompleteTextView(context);
        String[] hints = {"Enter first value", "Enter second value", "Enter third value"};
        editText.setHint(hints[index]);
        editText.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                if (flag) {
                    String[] values;
                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // getOrDefault needs API level 24 (N), so the else branch does the same
                        // lookup on older devices.
                        values = dataMap.getOrDefault(itemId, new String[]{"", "", ""});
                    } else {
                        values = dataMap.containsKey(itemId) ? dataMap.get(itemId) : new String[]{"", "", ""};
                    }
                    // For an existing entry, this writes into the array already in the map, and
                    // the put stores that same array. For a missing id, a fresh three-slot array
                    // is stored, so the option then shows in the answer.
                    values[index] = s.toString();
                    dataMap.put(itemId, values);
                    updateResult(column, result);
                }
            }
        });

        return editText;
    }

    // Helper method to update the result
    private void updateResult(String column, CallLogFormAnsBean result) {
        // For example, option 7 with "a", "" and "c" gives "#7-a--c#". With no entries, the value
        // is "#".
        StringBuilder sb = new StringBuilder();
        sb.append("#");
        for (String key : dataMap.keySet()) {
            String[] values = dataMap.get(key);
            if (values != null) {

                sb.append(key).append("-")

                        .append(HolderMultichoiceMultiSelectTwoEditText.escape(values[0])).append("-")
                        .append(HolderMultichoiceMultiSelectTwoEditText.escape(values[1])).append("-")

                        .append(HolderMultichoiceMultiSelectTwoEditText.escape(values[2]))
                        .append("#");



            }
        }
        result.setColumnValue(Integer.parseInt(column) - 1, sb.toString());
    }

    // Helper method to restore previous selections
    private void restorePreviousSelections(String savedValue) {
        // A null or empty saved value restores nothing, and every box stays unticked.
        if (savedValue != null && !savedValue.isEmpty()) {
            StringTokenizer st = new StringTokenizer(savedValue, "#");
            while (st.hasMoreTokens()) {
                try {
                    // Empty values keep their place: "7-a--c" restores as "a", "", "c". A "%",
                    // "-" or "#" in a value is kept as "%25", "%2D" or "%23", so it splits nothing.
                    String[] parts = st.nextToken().split("-", -1);
                    // The parts.length checks let a token with fewer than three values fill the
                    // missing boxes with empty text.
                    String itemId = parts[0];
                    String value1 = parts.length > 1 ? HolderMultichoiceMultiSelectTwoEditText.unescape(parts[1]) : "";  // First editText value
                    String value2 = parts.length > 2 ? HolderMultichoiceMultiSelectTwoEditText.unescape(parts[2]) : "";  // Second editText value
                    String value3 = parts.length > 3 ? HolderMultichoiceMultiSelectTwoEditText.unescape(parts[3]) : "";  // Third editText value

                    // An id with no matching container is skipped. A non-numeric id throws
                    // NumberFormatException, which is caught below, so only that token is lost.
                    LinearLayout child = layout_values.findViewById(Integer.parseInt(itemId));
                    if (child != null) {
                        for (int o = 0; o < child.getChildCount(); o++) {
                            View childView = child.getChildAt(o);
                            // The CheckBox comes before the hidden layout in the container, so the
                            // tick listener creates the entry before the texts are set.
                            if (childView instanceof CheckBox) {
                                ((CheckBox) childView).setChecked(true);
                            } else if (childView instanceof LinearLayout) {
                                LinearLayout hiddenLayout = (LinearLayout) childView;
                                // This check guards the three casts. The hidden layout built in
                                // bind always holds exactly three boxes.
                                if (hiddenLayout.getChildCount() >= 3) {
                                    // Populate all three edit texts in the correct order

                                    ((AutoCompleteTextView) hiddenLayout.getChildAt(0)).setText(value1);  // First edit text

                                    ((AutoCompleteTextView) hiddenLayout.getChildAt(1)).setText(value2);  // Second edit text

                                    ((AutoCompleteTextView) hiddenLayout.getChildAt(2)).setText(value3);  // Third edit text


                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
