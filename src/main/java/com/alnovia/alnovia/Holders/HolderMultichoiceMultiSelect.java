/*
 * Renders a multiple-choice field where several options can be ticked, each with a text box that
 * shows only while its option is ticked. Options come from DBAdapter for the field and survey.
 * Each option gets a vertical container whose view id is the option's numeric server id, so that a
 * saved answer can find it again. Two collections shared by the listeners, the ticked ids in tick
 * order and a map of id to typed text, are rebuilt into one string on every tick or edit and
 * stored at index ud_type - 1. A saved answer is restored by ticking boxes and setting text, which
 * runs those same listeners.
 */
package com.alnovia.alnovia.Holders;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.Utilities;
import com.alnovia.alnovia.activities.SurveyFields;
import com.alnovia.alnovia.activities.SurveyItem;
import com.alnovia.alnovia.beans.FieldUtilities;
import com.alnovia.alnovia.heading.bean.CallLogFormAnsBean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.StringTokenizer;

public class HolderMultichoiceMultiSelect extends RecyclerView.ViewHolder {

    TextView txtv_title;

    LinearLayout layout_values;


    /**
     * This guards the text watchers. It is set true before the restore below, so restored text
     * goes through the watchers into the answer.
     */
    boolean flag;

    public HolderMultichoiceMultiSelect(@NonNull View v) {
        super(v);

        txtv_title = v.findViewById(R.id.txtv_title);

        layout_values = v.findViewById(R.id.layout_values);


    }

    public void bind(final int pos, final SurveyFields element, final Context context, final Activity activity, final boolean isClearPrev, final boolean isCopyPrev, final boolean isCopyPreviousAns, final int previousPage, final DBAdapter db, final String survey_id, final String call_id, final CallLogFormAnsBean result) {

        flag = false;
        txtv_title.setText(element.getTitle());
        if (element.getIs_mandatory().equals("1")) {
            txtv_title.setText(Utilities.getSpannedText(element.getTitle() + " *"));
        }

        if (element.getTitle_style().equals("6")) {
            txtv_title.setTypeface(null, Typeface.BOLD);
        } else {
            txtv_title.setTypeface(null, Typeface.NORMAL);
        }

        // Dropping the old option views also drops their listeners, which hold the previous bind's
        // lists and bean.
        layout_values.removeAllViews();

        final ArrayList<SurveyItem> al_items = db.getSurveyItemsForFieldId(element.getField_server_id(), survey_id, false);

        // This holds the ids of ticked options in the order they were ticked, and that order sets
        // the order in the stored string.
        final ArrayList<String> data = new ArrayList<>();

        // This maps option id to typed text. Entries stay after an option is unticked, and the box
        // keeps its text, so ticking it again brings the text back into the answer.
        final HashMap<String, String> details = new HashMap<>();

        final String column = element.getUd_type();

        flag = true;

        for (int i = 0; i < al_items.size(); i++) {

            final int j = i;
            LinearLayout individual_3linear = new LinearLayout(context);
            LinearLayout.LayoutParams param_3linear = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            individual_3linear.setLayoutParams(param_3linear);
            individual_3linear.setOrientation(LinearLayout.VERTICAL);
            System.out.println(al_items.get(i).getItem_id_server());
            // The id must parse as an integer and must differ between options for findViewById
            // below to find the right container. A non-numeric id throws NumberFormatException out
            // of bind.
            individual_3linear.setId(Integer.parseInt(al_items.get(i).getItem_id_server()));

            CheckBox check = new CheckBox(context);

            check.setText(al_items.get(i).getItem_name());

            check.setTextAppearance(context, android.R.style.TextAppearance_Small);

            final AutoCompleteTextView inputtext = new AutoCompleteTextView(context);

            inputtext.setVisibility(View.GONE);
            final ArrayList<SurveyItem> itemList = al_items;
            final int itemPos = j;
            check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        // The remove below is remove(Object) on the id string, so it takes out the
                        // first equal entry.
                        data.add(al_items.get(j).getItem_id_server());
                        inputtext.setVisibility(View.VISIBLE);
                    } else {
                        inputtext.setVisibility(View.GONE);
                        data.remove(al_items.get(j).getItem_id_server());
                    }

                    // For example, ticking 3 and then 7, with "abc" typed for 7, gives
                    // "#3#7-abc#". With nothing ticked, the value is "#".
                    StringBuilder sb = new StringBuilder();
                    sb.append("#");
                    for (int k = 0; k < data.size(); k++) {
                        if (details.containsKey(data.get(k))) {

                            sb.append(data.get(k));
                            sb.append("-");
                            sb.append(details.get(data.get(k)));


                        } else {
                            sb.append(data.get(k));
                        }

                        sb.append("#");
                    }

                    result.setColumnValue(Integer.parseInt(column) - 1, sb.toString());
                }
            });

            TextWatcher textWatcher =
                    new TextWatcher() {
                        @Override
                        public void beforeTextChanged(
                                CharSequence charSequence, int i, int i1, int i2) {
                            // empty function
                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                            // empty function
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {
                            if (flag) {
                                // The text is recorded even when the id is not in data. It only
                                // shows in the answer once that option is ticked.
                                details.put(itemList.get(itemPos).getItem_id_server(), editable.toString());


                                // This is the same string the tick listener builds, rebuilt from
                                // scratch on each keystroke.
                                StringBuilder sb = new StringBuilder();
                                sb.append("#");
                                for (int k = 0; k < data.size(); k++) {
                                    if (details.containsKey(data.get(k))) {

                                        sb.append(data.get(k));
                                        sb.append("-");
                                        sb.append(details.get(data.get(k)));


                                    } else {
                                        sb.append(data.get(k));
                                    }

                                    sb.append("#");
                                }


                                result.setColumnValue(Integer.parseInt(column) - 1, sb.toString());
                            }
                        }
                    };

            inputtext.addTextChangedListener(textWatcher);

            individual_3linear.addView(check);

            individual_3linear.addView(inputtext);

            layout_values.addView(individual_3linear);

        }


        String answer = result.getAnswer(Integer.parseInt(column) - 1);

        System.out.println(answer);
        // Clearing is skipped when isClearPrev is set or when both copy flags are set. When
        // previousPage is non-zero, the field is first marked with isClear "1".
        if (answer == null || answer.equals("")) {

            if (!isClearPrev) {
                if (!isCopyPrev || !isCopyPreviousAns) {
                    if (previousPage != 0) {
                        element.setIsClear("1");
                    }
                    FieldUtilities.isClear(layout_values, element, db);
                }
            }

        } else {

            // Each "#" token is split at its first "-": the first part is the item id, the rest its
            // text. Text containing "#" is cut at that character on restore.
            StringTokenizer st = new StringTokenizer(answer, "#");

            // The do-while calls nextToken before checking hasMoreTokens, so an answer of only "#"
            // throws NoSuchElementException, which the catch absorbs.
            do {
                try {
                    StringTokenizer st1 = new StringTokenizer(st.nextToken(), "-");

                    int item_id = Integer.parseInt(st1.nextToken());

                    System.out.println("" + item_id);

                    // A saved id with no matching option leaves child null. The resulting
                    // NullPointerException is caught, and only that token is skipped.
                    LinearLayout child = layout_values.findViewById(item_id);

                    for (int o = 0; o < child.getChildCount(); o++) {

                        if (child.getChildAt(o) instanceof CheckBox) {
                            CheckBox chk = (CheckBox) child.getChildAt(o);

                            // Ticking fires the listener above, which adds the id to data again
                            // and rewrites the stored value.
                            chk.setChecked(true);
                        }

                        if (child.getChildAt(o) instanceof AutoCompleteTextView) {

                            AutoCompleteTextView edit_input = (AutoCompleteTextView) child.getChildAt(o);
                            // nextToken("") switches to no delimiters and returns the rest of the
                            // token, leading "-" included, which substring(1) drops: "7-a-b" gives
                            // "a-b". A token with no text, such as "3", throws here, but its box
                            // was already ticked, so it stays ticked.
                            edit_input.setText(st1.nextToken("").substring(1));

                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


            } while (st.hasMoreTokens());

        }

        // The saved string is written back as it was, replacing whatever the listeners built while
        // restoring. A null or empty answer is stored as given.
        result.setColumnValue(Integer.parseInt(column) - 1, answer);

        final String colour = element.getField_color();

        Utilities.setColorToTextView(activity, txtv_title, colour);
    }
}
