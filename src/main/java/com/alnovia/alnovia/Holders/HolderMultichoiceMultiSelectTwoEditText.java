/*
 * Builds one checkbox for each survey item of a field, each with two text inputs that show only
 * while the box is checked, and keeps the field's answer column in the result bean matched to what
 * is checked and typed. bind lays out the rows, then restorePreviousSelections replays a saved
 * answer by checking boxes and setting text, which fires the same listeners a user's actions
 * would. The checkbox listener and the text watchers both write into dataMap, and updateResult
 * rewrites the whole column from it on each change. The column is chosen by the field's ud_type,
 * counted from 1.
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

/**
 * One checkbox per survey item, each with two hidden text inputs. The answer column holds
 * "#id-first-second#", repeated per checked item, e.g. "#12-a-b#15--#"; a "%", "-" or "#" typed
 * in a value is kept as "%25", "%2D" or "%23".
 */
public class HolderMultichoiceMultiSelectTwoEditText extends RecyclerView.ViewHolder {
    TextView txtv_title;
    LinearLayout layout_values;
    /**
     * Text watchers record edits only while this is true. bind sets it before any input is
     * created, so text set while restoring an answer is recorded as well.
     */
    boolean flag;
    /**
     * Maps an item's server id to its {first, second} values, with one entry for each checked
     * item. HashMap iteration order, not display order, decides the order of groups in the answer.
     */
    HashMap<String, String[]> dataMap = new HashMap<>();

    public HolderMultichoiceMultiSelectTwoEditText(View itemView) {
        super(itemView);
        txtv_title = itemView.findViewById(R.id.txtv_title);
        layout_values = itemView.findViewById(R.id.layout_values);


    }

    public void bind(final int pos, final SurveyFields surveyFields, final Context context, final Activity activity,
                     boolean is_edit, boolean is_trail, boolean load_prev, int load_previous_page,
                     DBAdapter db, String survey_server_id, String related_id, final CallLogFormAnsBean result) {

        // Cleared on each bind because a recycled holder would otherwise carry the last field's
        // pairs into this field's answer.
        flag = false;
        dataMap.clear();
        txtv_title.setText(surveyFields.getTitle());
        if (surveyFields.getIs_mandatory().equals("1")) {
            txtv_title.setText(Utilities.getSpannedText(surveyFields.getTitle() + " *"));
        }
        if (surveyFields.getTitle_style().equals("6")) {
            txtv_title.setTypeface(null, Typeface.BOLD);
        } else {
            txtv_title.setTypeface(null, Typeface.NORMAL);
        }

        // Drops the rows from a previous bind before the new ones are added.
        layout_values.removeAllViews();

        final ArrayList<SurveyItem> al_items = db.getSurveyItemsForFieldId(surveyFields.getField_server_id());

        final String ud_type = surveyFields.getUd_type();
        flag = true;

        for (final SurveyItem item : al_items) {
            LinearLayout itemLayout = new LinearLayout(context);
            itemLayout.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            ));

            itemLayout.setOrientation(LinearLayout.VERTICAL);
            // The row's view id is the item's server id, which is how restorePreviousSelections
            // finds the row. A non-numeric id throws NumberFormatException here.
            itemLayout.setId(Integer.parseInt(item.getItem_id_server()));

            CheckBox checkBox = new CheckBox(context);

            checkBox.setText(item.getItem_name());
            checkBox.setTextAppearance(context, android.R.style.TextAppearance_Small);

            LinearLayout values_layout = new LinearLayout(context);
            values_layout.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            ));

           values_layout.setOrientation(LinearLayout.VERTICAL);
           values_layout.setVisibility(View.GONE);

            // The last argument picks which slot of the item's pair this input's watcher writes: 0
            // for the first value, 1 for the second.
            AutoCompleteTextView edt1 = createEditText(context, item.getItem_id_server(), ud_type, result, 0);
            AutoCompleteTextView edt2 = createEditText(context, item.getItem_id_server(), ud_type, result, 1);

           // Checking adds a pair from the inputs' text only when none exists, so text typed earlier is kept.
           // Every toggle rewrites the whole answer.
           checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                   values_layout.setVisibility(View.VISIBLE);
                    if (!dataMap.containsKey(item.getItem_id_server())) {
                        dataMap.put(item.getItem_id_server(), new String[]{edt1.getText().toString(), edt2.getText().toString()});
                    }
                } else {
                   values_layout.setVisibility(View.GONE);
                    // The inputs keep their text after unchecking, so checking the box again
                    // brings that text back into the answer through the put above.
                    dataMap.remove(item.getItem_id_server());
                }
               updateResult(ud_type, result);
            });
            values_layout.addView(edt1);
            values_layout.addView(edt2);
            itemLayout.addView(checkBox);
            itemLayout.addView(values_layout);
            layout_values.addView(itemLayout);

        }

        // ud_type counts columns from 1, so ud_type "3" reads column 2.
        String answer = result.getAnswer(Integer.parseInt(ud_type) - 1);

        // Restore must run after every row exists, because it looks rows up by id. The saved
        // string is then written back unchanged, over the string the listeners rebuilt during
        // restore.
        restorePreviousSelections(answer);
        result.setColumnValue(Integer.parseInt(ud_type) - 1, answer);
        String field_color = surveyFields.getField_color();
        Utilities.setColorToTextView(activity, txtv_title, field_color);
    }

    /**
     * Returns a full-width input whose watcher stores its text in slot index of item_id's pair and
     * then rewrites the answer.
     */
    private AutoCompleteTextView createEditText(Context context, final String item_id, final String ud_type, final CallLogFormAnsBean result, final int index) {
        AutoCompleteTextView edt = new AutoCompleteTextView(context);
        edt.setHint(index == 0 ? "Enter first value" : "Enter second value");
        edt.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));

        edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (flag) {
                    String[] values = null;
                    // getOrDefault exists from API 24, and the older branch does the same thing by
                    // hand. An item without a pair gets {"", ""}, so the slot this input doesn't
                    // write stays empty.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        values = dataMap.getOrDefault(item_id, new String[]{"", ""});
                    } else {
                        values = dataMap.get(item_id);
                        if (values == null) {
                            values = new String[]{"", ""};
                        }
                    }
                    // When the item already has a pair, the array is the one held in dataMap, so
                    // this line changes it in place. The put below matters only for a new pair.
                    values[index] = editable.toString();
                    dataMap.put(item_id, values);
                    updateResult(ud_type, result);
                }
            }
        });

        return edt;
    }

    /**
     * Serialises dataMap as "#" followed by "id-first-second#" for each entry, with each value
     * escaped. For {12: ["a", "x-y"]} it writes "#12-a-x%2Dy#". An empty map writes "#".
     */
    private void updateResult(String ud_type, CallLogFormAnsBean result) {
        StringBuilder response = new StringBuilder();
        response.append("#");
        for (String key : dataMap.keySet()) {
            String[] values = dataMap.get(key);
            if (values != null) {
                response.append(key).append("-").append(escape(values[0])).append("-").append(escape(values[1])).append("#");
            }
        }
        result.setColumnValue(Integer.parseInt(ud_type) - 1, response.toString());
    }

    /** A value with its "%", "-" and "#" written as "%25", "%2D" and "%23", so they split nothing. */
    static String escape(String value) {
        // "%" is replaced first so that the "%" inside "%2D" and "%23" is not escaped a second
        // time. For example, "5-%" becomes "5%2D%25".
        return value.replace("%", "%25").replace("-", "%2D").replace("#", "%23");
    }

    /**
     * Undoes escape. "%25" is replaced last so that "%252D", an escaped "%2D", comes back as "%2D"
     * and not as "-".
     */
    static String unescape(String value) {
        return value.replace("%2D", "-").replace("%23", "#").replace("%25", "%");
    }

    /**
     * Replays a saved answer onto the rows built by bind. A null or empty answer does nothing.
     */
    private void restorePreviousSelections(String previousAnswer) {
        if (previousAnswer == null || previousAnswer.isEmpty()) return;

        // StringTokenizer skips empty tokens, so a leading, trailing or doubled "#" produces no
        // group.
        StringTokenizer tokenizer = new StringTokenizer(previousAnswer, "#");
        while (tokenizer.hasMoreTokens()) {
            try {
                // The -1 limit keeps trailing empty values. "15--" gives ["15", "", ""], so both
                // inputs are set to empty.
                String[] parts = tokenizer.nextToken().split("-", -1);
                String itemId = parts[0];
               String val1 = parts.length > 1 ? unescape(parts[1]) : "";
                String val2 = parts.length > 2 ? unescape(parts[2]) : "";

                // A group whose id matches no row is skipped. A non-numeric id throws and is
                // caught below, so the other groups are still restored.
                LinearLayout itemLayout = layout_values.findViewById(Integer.parseInt(itemId));
                if (itemLayout != null) {
                    // The row's children are the checkbox, then the inputs' layout. Checking the
                    // box fires its listener, which shows the inputs and adds a pair from their
                    // current text. The setText calls that follow then fire the watchers, which
                    // overwrite that pair with the saved values.
                    for (int i = 0; i < itemLayout.getChildCount(); i++) {
                        View child = itemLayout.getChildAt(i);
                        if (child instanceof CheckBox) {
                            ((CheckBox) child).setChecked(true);
                        } else if (child instanceof LinearLayout) {
                            LinearLayout values_layout = (LinearLayout) child;
                            // Only a layout that holds both inputs is filled. The casts assume its
                            // first two children are the inputs made by createEditText.
                            if (values_layout.getChildCount() >= 2) {
                                ((AutoCompleteTextView) values_layout.getChildAt(0)).setText(val1);
                                ((AutoCompleteTextView) values_layout.getChildAt(1)).setText(val2);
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
