/*
 * Binds the table master item, a CardView root holding two ImageButtons and two TextViews, to
 * typed fields. inflate creates the view tree from the layout resource and passes its root to
 * bind. bind looks up the four children in order and returns a binding only when all are found.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ItemTableMasterBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;
    /**
     * The two image buttons are looked up before the text fields, which decides which id is
     * reported when several are missing.
     */
    @NonNull
    public final ImageButton btnCall;
    @NonNull
    public final ImageButton btnWhatsapp;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvRole;

    private ItemTableMasterBinding(@NonNull CardView rootView, @NonNull ImageButton btnCall, @NonNull ImageButton btnWhatsapp, @NonNull TextView tvName, @NonNull TextView tvRole) {
        this.rootView = rootView;
        this.btnCall = btnCall;
        this.btnWhatsapp = btnWhatsapp;
        this.tvName = tvName;
        this.tvRole = tvRole;
    }

    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemTableMasterBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup)null, false);
    }

    @NonNull
    public static ItemTableMasterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself; addView below does so when attachToParent
        // is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.item_table_master, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ItemTableMasterBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so after a null result it still names that view. For
        // example, if btnCall and btnWhatsapp are found but tvName is not, the message names
        // tvName and tvRole is never checked.
        int id = R.id.btnCall;
        ImageButton btnCall = (ImageButton)ViewBindings.findChildViewById(rootView, id);
        if (btnCall != null) {
            id = R.id.btnWhatsapp;
            ImageButton btnWhatsapp = (ImageButton)ViewBindings.findChildViewById(rootView, id);
            if (btnWhatsapp != null) {
                id = R.id.tvName;
                TextView tvName = (TextView)ViewBindings.findChildViewById(rootView, id);
                if (tvName != null) {
                    id = R.id.tvRole;
                    TextView tvRole = (TextView)ViewBindings.findChildViewById(rootView, id);
                    if (tvRole != null) {
                        // The cast to CardView comes only after all four lookups succeed; a root
                        // of another type throws ClassCastException here.
                        return new ItemTableMasterBinding((CardView)rootView, btnCall, btnWhatsapp, tvName, tvRole);
                    }
                }
            }
        }

        // getResourceName turns the failed numeric id into a readable resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
