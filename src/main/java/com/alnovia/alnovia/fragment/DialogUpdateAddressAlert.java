/*
 * Shows an alert dialog with a message, an optional title, OK and cancel buttons and an optional
 * contact button, and reports which button was pressed. The static newInstance and show methods
 * put the texts and the contact flag into the fragment's arguments Bundle, while the listeners go
 * into plain fields. setupViews later reads the Bundle back to fill the inflated layout and wires
 * each button to its listener. Every button closes the dialog, and onStart widens the window once
 * it is showing.
 */
package com.alnovia.alnovia.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.alnovia.alnovia.R;

public class DialogUpdateAddressAlert extends DialogFragment {
    /**
     * Every show method uses this as the fragment tag, so all three add the dialog under the same
     * tag.
     */
    private static final String TAG = "DialogUpdateAddressAlert";
    // Keys for arguments
    private static final String ARG_MESSAGE = "arg_message";
    private static final String ARG_TITLE = "arg_title";
    private static final String ARG_SHOW_CONTACT_BUTTON = "arg_show_contact";
    private static final String ARG_OK_BUTTON_TEXT = "arg_ok_button_text";
    private static final String ARG_CANCEL_BUTTON_TEXT = "arg_cancel_button_text";

    /**
     * Set by newInstance or by the setters, and either listener may be null; each click handler
     * checks for null before calling.
     */
    private OnItemClickListener onClickListener;
    private OnContactClickListener onContactClickListener;

    // Interface for click events
    public interface OnItemClickListener {
        void onClick();
        void onCancelClick();
    }

    // Interface for contact button click events
    public interface OnContactClickListener {
        void onContactClick();
    }

    // Factory methods for different use cases
    public static DialogUpdateAddressAlert newInstance(String message,
                                                       OnItemClickListener clickListener) {
        // The two-argument form gives no title, no contact button, and the layout's own button
        // texts.
        return newInstance(message, null, false, null, null, clickListener, null);
    }

    public static DialogUpdateAddressAlert newInstance(String message,
                                                       String title,
                                                       OnItemClickListener clickListener) {
        // Unlike the show overload that takes a title, this form turns the contact button on.
        return newInstance(message, title, true, null, null, clickListener, null);
    }

    public static DialogUpdateAddressAlert newInstance(String message,
                                                       String title,
                                                       boolean showContactButton,
                                                       String okButtonText,
                                                       String cancelButtonText,
                                                       OnItemClickListener clickListener,
                                                       OnContactClickListener contactListener) {
        DialogUpdateAddressAlert dialog = new DialogUpdateAddressAlert();
        dialog.onClickListener = clickListener;
        dialog.onContactClickListener = contactListener;

        // Only non-null strings are stored, so a missing key reads back as null in setupViews and
        // that view keeps the text the layout gives it.
        Bundle args = new Bundle();
        args.putString(ARG_MESSAGE, message);
        if (title != null) {
            args.putString(ARG_TITLE, title);
        }
        // The flag is always stored, whether it is true or false.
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

    // Convenience method to show dialog
    public static void show(FragmentManager fm, String message,
                            OnItemClickListener clickListener) {
        DialogUpdateAddressAlert dialog = DialogUpdateAddressAlert.newInstance(message, clickListener);
        dialog.show(fm, TAG);
    }

    // Convenience method to show dialog with title
    public static void show(FragmentManager fm, String message, String title,
                            OnItemClickListener clickListener) {
        // This passes false for the contact button, so this show form never displays it, even
        // though newInstance(message, title, listener) would.
        DialogUpdateAddressAlert dialog = DialogUpdateAddressAlert.newInstance(
                message, title, false, null, null, clickListener, null);
        dialog.show(fm, TAG);
    }

    // Convenience method to show dialog with contact button
    public static void show(FragmentManager fm, String message, String title,
                            boolean showContactButton, String okButtonText,
                            String cancelButtonText,
                            OnItemClickListener clickListener,
                            OnContactClickListener contactListener) {
        DialogUpdateAddressAlert dialog = DialogUpdateAddressAlert.newInstance(
                message, title, showContactButton, okButtonText, cancelButtonText, clickListener, contactListener);
        dialog.show(fm, TAG);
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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_campaign_manager, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews(view);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // FEATURE_NO_TITLE has to be requested before any content is set on the window, so it is
        // done here, where the Dialog is first built, and not later in onStart.
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        // Remove title bar for cleaner look
        if (dialog.getWindow() != null) {
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            // With a transparent window background, the inflated layout's own background is the
            // only one drawn.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        return dialog;
    }

    /**
     * Fills the views from the arguments and attaches the click handlers. Each lookup may return
     * null if the layout lacks that id, so every view except the message text is null-checked
     * before use.
     */
    private void setupViews(View view) {
        ImageView warningIcon = view.findViewById(R.id.warningIcon);
        TextView messageText = view.findViewById(R.id.messageText);
        TextView titleText = view.findViewById(R.id.titleText);
        Button okButton = view.findViewById(R.id.okButton);
        Button contactButton = view.findViewById(R.id.contactButton);
        Button cancelButton = view.findViewById(R.id.cancelButton);

        // Set up arguments
        Bundle args = getArguments();
        if (args != null) {
            // Set message
            String message = args.getString(ARG_MESSAGE);
            if (message != null) {
                messageText.setText(message);
            }

            // Set title if provided
            String title = args.getString(ARG_TITLE);
            // The title view is made visible only when a title was passed; otherwise it keeps
            // whatever visibility the layout sets.
            if (title != null && titleText != null) {
                titleText.setText(title);
                titleText.setVisibility(View.VISIBLE);
            }

            // Set contact button visibility
            boolean showContact = args.getBoolean(ARG_SHOW_CONTACT_BUTTON, false);
            if (contactButton != null) {
                // GONE rather than INVISIBLE, so a hidden contact button takes no room in the
                // layout.
                contactButton.setVisibility(showContact ? View.VISIBLE : View.GONE);
            }

            // Set button texts if provided
            String okText = args.getString(ARG_OK_BUTTON_TEXT);
            if (okText != null && okButton != null) {
                okButton.setText(okText);
            }

            String cancelText = args.getString(ARG_CANCEL_BUTTON_TEXT);
            if (cancelText != null && cancelButton != null) {
                cancelButton.setText(cancelText);
            }
        }

        // Set up click listeners
        if (okButton != null) {
            // OK calls onClick before dismissing, so the listener runs while the dialog is still
            // attached.
            okButton.setOnClickListener(v -> {
                if (onClickListener != null) {
                    onClickListener.onClick();
                }
                dismiss();
            });
        }

        if (contactButton != null) {
            // The contact button calls only its own listener; onClickListener is not called here.
            contactButton.setOnClickListener(v -> {
                if (onContactClickListener != null) {
                    onContactClickListener.onContactClick();
                }
                dismiss();
            });
        }

        if (cancelButton != null) {
            // Cancel dismisses first and only then calls onCancelClick, the reverse of the order
            // the OK button uses.
            cancelButton.setOnClickListener(v -> {
                dismiss();
                if (onClickListener != null) {
                    onClickListener.onCancelClick();
                }
            });
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Set dialog width to 90% of screen width
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // Example: a 1080-pixel-wide screen gives (int)(1080 * 0.9) = 972 pixels, and the cast
            // drops any fraction. The height wraps the content.
            int width = (int)(getResources().getDisplayMetrics().widthPixels * 0.9);
            dialog.getWindow().setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT);
        }
    }

    // Setter methods
    public void setOnClickListener(OnItemClickListener listener) {
        // The click handlers read these fields at click time, so a listener set or replaced after
        // the view exists still takes effect.
        this.onClickListener = listener;
    }

    public void setOnContactClickListener(OnContactClickListener listener) {
        this.onContactClickListener = listener;
    }
}
