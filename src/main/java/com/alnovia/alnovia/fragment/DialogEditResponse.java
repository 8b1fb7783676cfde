/*
 * Shows a comma-separated list of values as a four-column grid of toggle cells, all selected at
 * first, followed by a "+" cell that opens a prompt to add another value. newInstance puts the
 * message and optional texts into the fragment arguments, while the listeners live only in fields.
 * setupViews reads the arguments to fill the grid, warning, title and buttons. NumberGridAdapter
 * holds both the full list and the set of selected values. OK passes the selected ones to
 * OnItemClickListener as one comma-joined string in grid order, and cancel and contact each report
 * their own event and close.
 */
package com.alnovia.alnovia.fragment;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DialogEditResponse extends DialogFragment {

    private static final String TAG = "DialogUpdateAddressAlert";
    /**
     * Keys for values kept in the arguments Bundle. Optional strings are stored only when
     * non-null, so a missing key means the layout's default is kept.
     */
    private static final String ARG_MESSAGE = "arg_message";
    private static final String ARG_TITLE = "arg_title";
    private static final String ARG_WARNING_MESSAGE = "arg_warning_message";
    private static final String ARG_SHOW_CONTACT_BUTTON = "arg_show_contact";
    private static final String ARG_OK_BUTTON_TEXT = "arg_ok_button_text";
    private static final String ARG_CANCEL_BUTTON_TEXT = "arg_cancel_button_text";

    private OnItemClickListener onClickListener;
    private OnContactClickListener onContactClickListener;
    private NumberGridAdapter gridAdapter;

    /**
     * Message only: no title, the contact button hidden and no contact listener.
     */
    public static DialogEditResponse newInstance(String message, OnItemClickListener listener) {
        return newInstance(message, null, null, false, null, null, listener, null);
    }

    /**
     * Adds a title and shows the contact button, but with no contact listener a tap on that button
     * only closes the dialog.
     */
    public static DialogEditResponse newInstance(String message, String title, OnItemClickListener listener) {
        return newInstance(message, title, null, true, null, null, listener, null);
    }

    public static DialogEditResponse newInstance(String message, String title,
                                                 String warningMessage, boolean showContactButton,
                                                 String okButtonText, String cancelButtonText,
                                                 OnItemClickListener listener,
                                                 OnContactClickListener contactListener) {
        DialogEditResponse dialog = new DialogEditResponse();
        // Only the two listeners are held outside the arguments Bundle.
        dialog.onClickListener = listener;
        dialog.onContactClickListener = contactListener;

        Bundle args = new Bundle();
        args.putString(ARG_MESSAGE, message);
        if (title != null) {
            args.putString(ARG_TITLE, title);
        }
        if (warningMessage != null) {
            args.putString(ARG_WARNING_MESSAGE, warningMessage);
        }
        // The flag is always stored, so false hides the contact button rather than leaving the
        // layout default.
        args.putBoolean(ARG_SHOW_CONTACT_BUTTON, showContactButton);
        if (okButtonText != null) {
            args.putString(ARG_OK_BUTTON_TEXT, okButtonText);
        }
        if (cancelButtonText != null) {
            args.putString(ARG_CANCEL_BUTTON_TEXT, cancelButtonText);
        }
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The listeners are not kept when the dialog is made again (a turn of the phone), so the
        // restored copy closes rather than swallowing the user's choice.
        if (savedInstanceState != null && onClickListener == null) {
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_edit, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews(view);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (dialog.getWindow() != null) {
            // Window features must be requested before content is set, so this runs here rather
            // than after the view is inflated. The transparent background lets the layout's own
            // shape show.
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return dialog;
    }

    private void setupViews(View view) {
        ImageView imgWarningIcon = view.findViewById(R.id.warningIcon);
        RecyclerView recyclerView = view.findViewById(R.id.numberRecyclerView);
        TextView titleTextView = view.findViewById(R.id.titleText);
        TextView warningText = view.findViewById(R.id.warningText);
        Button okButton = view.findViewById(R.id.okButton);
        Button contactButton = view.findViewById(R.id.contactButton);
        Button cancelButton = view.findViewById(R.id.cancelButton);

        Bundle arguments = getArguments();
        if (arguments != null) {
            String messageFromArgs = arguments.getString(ARG_MESSAGE);

            List<String> items = new ArrayList<>();
            if (messageFromArgs != null && !messageFromArgs.isEmpty()) {
                // Splitting "12, 15,7" gives cells "12", "15" and "7" after trimming; "12,,7"
                // keeps an empty middle cell. A null or empty message gives no value cells, only
                // the "+" cell.
                String[] split = messageFromArgs.split(",");
                for (String s : split) {
                    items.add(s.trim());
                }
            }

            // The adapter's extra last position is the "+" cell, which calls showAddNumberDialog.
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
            gridAdapter = new NumberGridAdapter(items, this::showAddNumberDialog);
            recyclerView.setAdapter(gridAdapter);

            String warningMessage = arguments.getString(ARG_WARNING_MESSAGE);
            if (warningMessage != null && !warningMessage.isEmpty() && warningText != null) {
                warningText.setVisibility(View.VISIBLE);
                warningText.setText(warningMessage);
                warningText.setTextColor(Color.parseColor("#A52A2A")); // Brown color
            } else if (warningText != null) {
                warningText.setVisibility(View.GONE);
            }

            String title = arguments.getString(ARG_TITLE);
            // Without a title, the title view keeps the visibility set in the layout.
            if (title != null && titleTextView != null) {
                titleTextView.setText(title);
                titleTextView.setVisibility(View.VISIBLE);
            }

            boolean showContactButton = arguments.getBoolean(ARG_SHOW_CONTACT_BUTTON, false);
            if (contactButton != null) {
                contactButton.setVisibility(showContactButton ? View.VISIBLE : View.GONE);
            }

            String okText = arguments.getString(ARG_OK_BUTTON_TEXT);
            // Button texts are replaced only when given; otherwise the layout's labels stay.
            if (okText != null && okButton != null) {
                okButton.setText(okText);
            }

            String cancelText = arguments.getString(ARG_CANCEL_BUTTON_TEXT);
            if (cancelText != null && cancelButton != null) {
                cancelButton.setText(cancelText);
            }
        }

        if (okButton != null) {
            okButton.setOnClickListener(v -> {
                if (onClickListener != null) {
                    // Joins the values still selected, in grid order. For example, "12,7" results
                    // when "15" was deselected from "12,15,7", and an empty string when none are
                    // selected.
                    String selectedValues = gridAdapter.getSelectedItemsString();
                    onClickListener.onClick(selectedValues);
                }
                // The dialog closes whether or not a listener is set.
                dismiss();
            });
        }

        if (contactButton != null) {
            contactButton.setOnClickListener(v -> {
                if (onContactClickListener != null) {
                    onContactClickListener.onContactClick();
                }
                dismiss();
            });
        }

        if (cancelButton != null) {
            cancelButton.setOnClickListener(v -> {
                // Here the dialog is dismissed before onCancelClick runs, the reverse of the OK
                // button's order.
                dismiss();
                if (onClickListener != null) {
                    onClickListener.onCancelClick();
                }
            });
        }
    }

    private void showAddNumberDialog() {
        // Returns if the fragment is no longer attached, since the builder and string lookups need
        // a context.
        if (getContext() == null) return;

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(getString(R.string.enter_serial_no_in_booth));

        final EditText input = new EditText(getContext());
        // Opens the phone-style keypad for the entry.
        input.setInputType(InputType.TYPE_CLASS_PHONE);
        input.setHint(getString(R.string.enter_serial_no_in_booth));
        builder.setView(input);

        builder.setPositiveButton("Add", (dialog, which) -> {
            String newNum = input.getText().toString().trim();
            // Trimmed empty input adds nothing and shows a toast; anything else goes to addItem,
            // which appends or reselects it.
            if (!TextUtils.isEmpty(newNum)) {
                if (gridAdapter != null) {
                    gridAdapter.addItem(newNum);
                }
            } else {
                Toast.makeText(getContext(), "Cannot add empty number", Toast.LENGTH_SHORT).show();
            }
        });
        builder.setNegativeButton("Cancel", (dialog, which) -> dialog.cancel());
        builder.show();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Widens the window to the screen width each time the dialog starts; the height follows
        // the content.
        if (getDialog() != null) {
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public interface OnItemClickListener {
        void onClick(String selectedValues);
        void onCancelClick();
    }

    public interface OnContactClickListener {
        void onContactClick();
    }

    /**
     * Keeps values in display order in allItems and the chosen ones in selectedItems, with
     * position allItems.size() being the extra "+" cell. Duplicate values in the message become
     * separate cells that share one selection entry.
     */
    private static class NumberGridAdapter extends RecyclerView.Adapter<NumberGridAdapter.NumberViewHolder> {

        private List<String> allItems;
        private Set<String> selectedItems;
        private Runnable onAddClickCallback;

        public NumberGridAdapter(List<String> items, Runnable onAddClickCallback) {
            // Copies the list, so appending through addItem leaves the caller's list alone, and
            // marks every starting value as selected.
            this.allItems = new ArrayList<>(items);
            this.selectedItems = new HashSet<>();
            this.selectedItems.addAll(items);
            this.onAddClickCallback = onAddClickCallback;
        }

        public void addItem(String newItem) {
            // A new value is appended and selected, an existing deselected value is selected again
            // without a second cell, and an existing selected value changes nothing. So adding
            // "12" twice leaves one "12" cell.
            if (!allItems.contains(newItem)) {
                allItems.add(newItem);
                selectedItems.add(newItem);
                notifyDataSetChanged();
            } else if (!selectedItems.contains(newItem)) {
                selectedItems.add(newItem);
                notifyDataSetChanged();
            }
        }

        @NonNull
        @Override
        public NumberViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_number_grid, parent, false);
            return new NumberViewHolder(view);
        }

        /**
         * The cell's click listener captures position at bind time, which this lint suppression
         * allows.
         */
        @SuppressLint("RecyclerView")
        @Override
        public void onBindViewHolder(@NonNull NumberViewHolder holder, int position) {
            // One past the last value is the "+" cell; with three values, positions 0 to 2 are
            // values and 3 is "+". Each branch sets text size and colors because holders are
            // reused between both kinds of cell.
            if (position == allItems.size()) {
                holder.textView.setText("+");
                holder.textView.setBackgroundColor(Color.parseColor("#E0E0E0"));
                holder.textView.setTextColor(Color.BLACK);
                holder.textView.setTextSize(24);
                holder.itemView.setOnClickListener(v -> {
                    if (onAddClickCallback != null) {
                        onAddClickCallback.run();
                    }
                });
            } else {
                String number = allItems.get(position);
                holder.textView.setText(number);
                holder.textView.setTextSize(14);

                if (selectedItems.contains(number)) {
                    holder.textView.setBackgroundColor(Color.parseColor("#4CAF50"));
                    holder.textView.setTextColor(Color.WHITE);
                } else {
                    holder.textView.setBackgroundColor(Color.LTGRAY);
                    holder.textView.setTextColor(Color.BLACK);
                }

                holder.itemView.setOnClickListener(v -> {
                    // Tapping flips the value in selectedItems and rebinds only this cell, so its
                    // colors update.
                    if (selectedItems.contains(number)) {
                        selectedItems.remove(number);
                    } else {
                        selectedItems.add(number);
                    }
                    notifyItemChanged(position);
                });
            }
        }

        @Override
        public int getItemCount() {
            // One more than the number of values, so an empty list still shows the "+" cell.
            return allItems.size() + 1;
        }

        public String getSelectedItemsString() {
            List<String> selectedList = new ArrayList<>();
            // Walks allItems rather than the set, so the output keeps grid order and repeats
            // duplicated values. For example, cells 5, 9 and 12 with 9 deselected give "5,12".
            for (String item : allItems) {
                if (selectedItems.contains(item)) {
                    selectedList.add(item);
                }
            }
            return TextUtils.join(",", selectedList);
        }

        static class NumberViewHolder extends RecyclerView.ViewHolder {
            TextView textView;

            public NumberViewHolder(@NonNull View itemView) {
                super(itemView);
                textView = itemView.findViewById(R.id.numberText);
            }
        }
    }
}
