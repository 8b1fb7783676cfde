/*
 * Gives typed access to the layout_create_qr_code resource, whose root is a ScrollView. It holds
 * one Button, two TextViews and six EditTexts. The inflate overloads create the tree and hand it
 * to bind; bind can also wrap a tree inflated elsewhere. bind checks nine child IDs in a fixed
 * order and builds the holder only when every one of them resolves. Otherwise it throws a
 * NullPointerException naming the first absent ID, so no instance ever carries a null view field.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class LayoutCreateQrCodeBinding implements ViewBinding {
    /**
     * The same view that bind received, narrowed to ScrollView. Only getRoot exposes it.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final Button btnCheckAvailability;

    /**
     * Typed as TextView, not Button, because bind looks it up as a TextView. Button-only members
     * need a cast here, unlike btnCheckAvailability.
     */
    @NonNull
    public final TextView btnSave;

    @NonNull
    public final EditText exhibitionName;

    @NonNull
    public final EditText mainHeading;

    @NonNull
    public final EditText shortCode;

    @NonNull
    public final TextView shortLink;

    @NonNull
    public final EditText subHeading;

    @NonNull
    public final EditText whatsappMsg;

    @NonNull
    public final EditText whatsappMsgToRedirect;

    private LayoutCreateQrCodeBinding(@NonNull ScrollView rootView,
            @NonNull Button btnCheckAvailability, @NonNull TextView btnSave,
            @NonNull EditText exhibitionName, @NonNull EditText mainHeading,
            @NonNull EditText shortCode, @NonNull TextView shortLink, @NonNull EditText subHeading,
            @NonNull EditText whatsappMsg, @NonNull EditText whatsappMsgToRedirect) {
        this.rootView = rootView;
        this.btnCheckAvailability = btnCheckAvailability;
        this.btnSave = btnSave;
        this.exhibitionName = exhibitionName;
        this.mainHeading = mainHeading;
        this.shortCode = shortCode;
        this.shortLink = shortLink;
        this.subHeading = subHeading;
        this.whatsappMsg = whatsappMsg;
        this.whatsappMsgToRedirect = whatsappMsgToRedirect;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCreateQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the caller must add getRoot() to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCreateQrCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only for layout params; attachToRoot stays false and attaching
        // happens in the branch below. That branch requires a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.layout_create_qr_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCreateQrCodeBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block acts as a single exit for failure. Each break jumps straight to the
        // throw with id still set to the lookup that returned null.
        missingId: {
            // Lookups follow this order, so when several views are absent the error reports the
            // earliest one. If btnCheckAvailability and whatsappMsg are both missing, the message
            // names btnCheckAvailability.
            id = R.id.btnCheckAvailability;
            Button btnCheckAvailability = ViewBindings.findChildViewById(rootView, id);
            if (btnCheckAvailability == null) {
                break missingId;
            }

            id = R.id.btnSave;
            TextView btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.exhibitionName;
            EditText exhibitionName = ViewBindings.findChildViewById(rootView, id);
            if (exhibitionName == null) {
                break missingId;
            }

            id = R.id.mainHeading;
            EditText mainHeading = ViewBindings.findChildViewById(rootView, id);
            if (mainHeading == null) {
                break missingId;
            }

            id = R.id.shortCode;
            EditText shortCode = ViewBindings.findChildViewById(rootView, id);
            if (shortCode == null) {
                break missingId;
            }

            id = R.id.shortLink;
            TextView shortLink = ViewBindings.findChildViewById(rootView, id);
            if (shortLink == null) {
                break missingId;
            }

            id = R.id.subHeading;
            EditText subHeading = ViewBindings.findChildViewById(rootView, id);
            if (subHeading == null) {
                break missingId;
            }

            id = R.id.whatsappMsg;
            EditText whatsappMsg = ViewBindings.findChildViewById(rootView, id);
            if (whatsappMsg == null) {
                break missingId;
            }

            id = R.id.whatsappMsgToRedirect;
            EditText whatsappMsgToRedirect = ViewBindings.findChildViewById(rootView, id);
            if (whatsappMsgToRedirect == null) {
                break missingId;
            }

            // The ScrollView cast comes after all nine checks. A root of another type therefore
            // passes every lookup and then fails here with a ClassCastException.
            return new LayoutCreateQrCodeBinding((ScrollView) rootView, btnCheckAvailability,
                    btnSave, exhibitionName, mainHeading, shortCode, shortLink, subHeading,
                    whatsappMsg, whatsappMsgToRedirect);
        }
        // Reached only through a break, when id holds the resource ID whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
