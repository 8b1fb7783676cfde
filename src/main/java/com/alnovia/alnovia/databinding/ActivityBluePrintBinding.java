/*
 * Connects the blue-print screen layout to typed view references. inflate loads the layout and
 * hands its root to bind. bind looks up thirteen child views by id and builds an immutable holder
 * whose public final fields expose the radio buttons, buttons, radio group, spinner and text view.
 * The root must be a ConstraintLayout and every listed id must be present below it, or bind throws
 * before any binding exists.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ActivityBluePrintBinding implements ViewBinding {
    /**
     * Root of the inflated layout, reachable only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field is set once in the constructor, so it points at the same view for the
     * binding's whole life.
     */
    @NonNull
    public final RadioButton BluetoothBtn;

    @NonNull
    public final RadioButton EthernetBtn;

    @NonNull
    public final Button PrintBtn;

    @NonNull
    public final RadioButton USBBtn;

    @NonNull
    public final Button barCodeBtn;

    @NonNull
    public final Button connBtn;

    @NonNull
    public final RadioGroup idRadioGroup;

    @NonNull
    public final Button imgBtn;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final Button qrBtn;

    @NonNull
    public final Spinner spinner;

    @NonNull
    public final Button textBtn;

    @NonNull
    public final TextView textView;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private ActivityBluePrintBinding(@NonNull ConstraintLayout rootView,
            @NonNull RadioButton BluetoothBtn, @NonNull RadioButton EthernetBtn,
            @NonNull Button PrintBtn, @NonNull RadioButton USBBtn, @NonNull Button barCodeBtn,
            @NonNull Button connBtn, @NonNull RadioGroup idRadioGroup, @NonNull Button imgBtn,
            @NonNull LinearLayout linearLayout, @NonNull Button qrBtn, @NonNull Spinner spinner,
            @NonNull Button textBtn, @NonNull TextView textView) {
        this.rootView = rootView;
        this.BluetoothBtn = BluetoothBtn;
        this.EthernetBtn = EthernetBtn;
        this.PrintBtn = PrintBtn;
        this.USBBtn = USBBtn;
        this.barCodeBtn = barCodeBtn;
        this.connBtn = connBtn;
        this.idRadioGroup = idRadioGroup;
        this.imgBtn = imgBtn;
        this.linearLayout = linearLayout;
        this.qrBtn = qrBtn;
        this.spinner = spinner;
        this.textBtn = textBtn;
        this.textView = textView;
    }

    /**
     * Declares ConstraintLayout rather than View, so callers get the root's real type without a
     * cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBluePrintBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent-derived layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBluePrintBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, because inflate with true would return the parent
        // instead of the layout root that bind needs. The parent is still passed so the root gets
        // layout params that suit it.
        View root = inflater.inflate(R.layout.activity_blue_print, parent, false);
        // If attachToParent is true and parent is null, parent.addView throws
        // NullPointerException, so a parent is required whenever attaching is requested.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBluePrintBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        // Each failed lookup breaks out of this block with id still holding the id that failed.
        // Lookups run in field order, so if both EthernetBtn and qr_btn are absent, the error
        // names EthernetBtn.
        missingId: {
            id = R.id.BluetoothBtn;
            RadioButton BluetoothBtn = ViewBindings.findChildViewById(rootView, id);
            if (BluetoothBtn == null) {
                break missingId;
            }

            id = R.id.EthernetBtn;
            RadioButton EthernetBtn = ViewBindings.findChildViewById(rootView, id);
            if (EthernetBtn == null) {
                break missingId;
            }

            // The layout must contain the resource id Print_btn; the field name PrintBtn is
            // spelled differently and plays no part in the lookup.
            id = R.id.Print_btn;
            Button PrintBtn = ViewBindings.findChildViewById(rootView, id);
            if (PrintBtn == null) {
                break missingId;
            }

            id = R.id.USBBtn;
            RadioButton USBBtn = ViewBindings.findChildViewById(rootView, id);
            if (USBBtn == null) {
                break missingId;
            }

            id = R.id.barCode_btn;
            Button barCodeBtn = ViewBindings.findChildViewById(rootView, id);
            if (barCodeBtn == null) {
                break missingId;
            }

            id = R.id.conn_btn;
            Button connBtn = ViewBindings.findChildViewById(rootView, id);
            if (connBtn == null) {
                break missingId;
            }

            id = R.id.idRadioGroup;
            RadioGroup idRadioGroup = ViewBindings.findChildViewById(rootView, id);
            if (idRadioGroup == null) {
                break missingId;
            }

            id = R.id.img_btn;
            Button imgBtn = ViewBindings.findChildViewById(rootView, id);
            if (imgBtn == null) {
                break missingId;
            }

            id = R.id.linearLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.qr_btn;
            Button qrBtn = ViewBindings.findChildViewById(rootView, id);
            if (qrBtn == null) {
                break missingId;
            }

            id = R.id.spinner;
            Spinner spinner = ViewBindings.findChildViewById(rootView, id);
            if (spinner == null) {
                break missingId;
            }

            id = R.id.text_btn;
            Button textBtn = ViewBindings.findChildViewById(rootView, id);
            if (textBtn == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a ConstraintLayout.
            return new ActivityBluePrintBinding((ConstraintLayout) rootView, BluetoothBtn,
                    EthernetBtn, PrintBtn, USBBtn, barCodeBtn, connBtn, idRadioGroup, imgBtn,
                    linearLayout, qrBtn, spinner, textBtn, textView);
        }
        // Turns the numeric id back into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws rather than returning null, so a layout that has lost a view fails here instead
        // of at the first use of a field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
