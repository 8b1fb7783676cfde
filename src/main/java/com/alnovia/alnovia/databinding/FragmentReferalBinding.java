/*
 * Binds fragment_referal, a LinearLayout root, to typed fields: three btn-prefixed TextViews, a
 * CardView, an ImageView, a RadioGroup with three RadioButton fields and two more TextViews.
 * inflate builds the tree and hands it to bind. bind looks up the eleven IDs in a fixed order and
 * either returns a complete instance or throws with the name of the first one missing. All fields
 * are final references into the tree returned by getRoot.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class FragmentReferalBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as TextView although the name starts with btn, so the binding exposes only TextView
     * methods for btnCancel, btnDetails and btnSkip.
     */
    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnDetails;

    @NonNull
    public final TextView btnSkip;

    @NonNull
    public final CardView cardv1;

    @NonNull
    public final ImageView imgvClose;

    /**
     * rdbEng, rdbHid and rdbMrt are bound separately from rdgLang, so callers can set or test one
     * option directly.
     */
    @NonNull
    public final RadioButton rdbEng;

    @NonNull
    public final RadioButton rdbHid;

    @NonNull
    public final RadioButton rdbMrt;

    @NonNull
    public final RadioGroup rdgLang;

    @NonNull
    public final TextView txtvDetails;

    @NonNull
    public final TextView txtvTitle;

    /**
     * Only bind calls this, and it stores the eleven views without checks.
     */
    private FragmentReferalBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView btnCancel,
            @NonNull TextView btnDetails,
            @NonNull TextView btnSkip,
            @NonNull CardView cardv1,
            @NonNull ImageView imgvClose,
            @NonNull RadioButton rdbEng,
            @NonNull RadioButton rdbHid,
            @NonNull RadioButton rdbMrt,
            @NonNull RadioGroup rdgLang,
            @NonNull TextView txtvDetails,
            @NonNull TextView txtvTitle
    ) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnDetails = btnDetails;
        this.btnSkip = btnSkip;
        this.cardv1 = cardv1;
        this.imgvClose = imgvClose;
        this.rdbEng = rdbEng;
        this.rdbHid = rdbHid;
        this.rdbMrt = rdbMrt;
        this.rdgLang = rdgLang;
        this.txtvDetails = txtvDetails;
        this.txtvTitle = txtvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentReferalBinding inflate(
            @NonNull LayoutInflater inflater
    ) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentReferalBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot false keeps the inflater's result equal to the LinearLayout root that bind
        // expects; attaching goes through addView, which requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_referal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentReferalBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block and is reported by its ID.
        int id;
        missingId: {
            // The lookups follow the alphabetical order of the ID names, and that order decides
            // which absence is reported: if btn_skip and txtv_title are both missing, only
            // btn_skip is named.
            id = R.id.btn_cancel;
            TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_details;
            TextView btnDetails = ViewBindings.findChildViewById(rootView, id);
            if (btnDetails == null) {
                break missingId;
            }

            id = R.id.btn_skip;
            TextView btnSkip = ViewBindings.findChildViewById(rootView, id);
            if (btnSkip == null) {
                break missingId;
            }

            id = R.id.cardv1;
            CardView cardv1 = ViewBindings.findChildViewById(rootView, id);
            if (cardv1 == null) {
                break missingId;
            }

            id = R.id.imgv_close;
            ImageView imgvClose = ViewBindings.findChildViewById(rootView, id);
            if (imgvClose == null) {
                break missingId;
            }

            id = R.id.rdb_eng;
            RadioButton rdbEng = ViewBindings.findChildViewById(rootView, id);
            if (rdbEng == null) {
                break missingId;
            }

            id = R.id.rdb_hid;
            RadioButton rdbHid = ViewBindings.findChildViewById(rootView, id);
            if (rdbHid == null) {
                break missingId;
            }

            id = R.id.rdb_mrt;
            RadioButton rdbMrt = ViewBindings.findChildViewById(rootView, id);
            if (rdbMrt == null) {
                break missingId;
            }

            id = R.id.rdg_lang;
            RadioGroup rdgLang = ViewBindings.findChildViewById(rootView, id);
            if (rdgLang == null) {
                break missingId;
            }

            id = R.id.txtv_details;
            TextView txtvDetails = ViewBindings.findChildViewById(rootView, id);
            if (txtvDetails == null) {
                break missingId;
            }

            id = R.id.txtv_title;
            TextView txtvTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtvTitle == null) {
                break missingId;
            }

            // btnCancel, btnDetails, btnSkip, txtvDetails and txtvTitle share the TextView type,
            // so the argument order must match the constructor, since a swap would compile but
            // bind the wrong view.
            return new FragmentReferalBinding((LinearLayout) rootView, btnCancel, btnDetails,
                    btnSkip, cardv1, imgvClose, rdbEng, rdbHid, rdbMrt, rdgLang, txtvDetails,
                    txtvTitle);
        }
        // After a break, id is the first missing ID; getResourceName gives its full name for the
        // exception text, and throwing keeps bind from returning a partial binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
