/*
 * Binds the team member item, a CardView root with two ImageViews and two TextViews, to typed
 * fields. inflate builds the view from the layout resource and passes the root to bind. bind finds
 * each child by id in a fixed order and builds the binding only when all four exist. Otherwise it
 * throws a NullPointerException naming the first one that is missing.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ItemTeamBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;
    /**
     * These are plain ImageViews, unlike the ImageButtons in the table master item, so the layout
     * must declare image views under these ids for the casts in bind to succeed.
     */
    @NonNull
    public final ImageView imgCall;
    @NonNull
    public final ImageView imgWhatsapp;
    @NonNull
    public final TextView txtvName;
    @NonNull
    public final TextView txtvRole;

    private ItemTeamBinding(@NonNull CardView rootView, @NonNull ImageView imgCall, @NonNull ImageView imgWhatsapp, @NonNull TextView txtvName, @NonNull TextView txtvRole) {
        this.rootView = rootView;
        this.imgCall = imgCall;
        this.imgWhatsapp = imgWhatsapp;
        this.txtvName = txtvName;
        this.txtvRole = txtvRole;
    }

    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemTeamBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup)null, false);
    }

    @NonNull
    public static ItemTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false in the inflater call; attaching happens only through addView when
        // attachToParent is true, so parent must then be non-null.
        View root = inflater.inflate(R.layout.item_team, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ItemTeamBinding bind(@NonNull View rootView) {
        // Lookups run in the order img_call, img_whatsapp, txtv_name, txtv_role, and id keeps the
        // current one. For example, a missing txtv_name ends the chain with id set to
        // R.id.txtv_name, and txtv_role is never checked.
        int id = R.id.img_call;
        ImageView imgCall = (ImageView)ViewBindings.findChildViewById(rootView, id);
        if (imgCall != null) {
            id = R.id.img_whatsapp;
            ImageView imgWhatsapp = (ImageView)ViewBindings.findChildViewById(rootView, id);
            if (imgWhatsapp != null) {
                id = R.id.txtv_name;
                TextView txtvName = (TextView)ViewBindings.findChildViewById(rootView, id);
                if (txtvName != null) {
                    id = R.id.txtv_role;
                    TextView txtvRole = (TextView)ViewBindings.findChildViewById(rootView, id);
                    if (txtvRole != null) {
                        // The root is cast to CardView only here, after all four children are
                        // found, so a root of another type fails with ClassCastException.
                        return new ItemTeamBinding((CardView)rootView, imgCall, imgWhatsapp, txtvName, txtvRole);
                    }
                }
            }
        }

        // Reached only after a null lookup; the numeric id is turned into its resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
