/*
 * Holds typed references to the views of the layout_voters_name_list layout, whose root is a
 * LinearLayout with nineteen required views beneath it. Both inflate methods end in bind, and a
 * caller can also pass an already inflated root straight to bind. bind looks up every id in a
 * fixed order and builds an instance only when all of them are found. Otherwise it throws and
 * names the first id that is absent, so no instance ever holds a null view. Every field is final
 * and set once in the private constructor, so a binding stays tied to the view tree it was built
 * from.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class LayoutVotersNameListBinding implements ViewBinding {
    /**
     * The view given to bind, cast to LinearLayout. getRoot returns it, and it is not exposed as a
     * public field.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnEdit;

    @NonNull
    public final CardView cardvMain;

    @NonNull
    public final CheckBox checkBox1;

    @NonNull
    public final ImageView imgvDone;

    @NonNull
    public final ImageView imgvMove;

    @NonNull
    public final ImageView imgvVerified;

    @NonNull
    public final LinearLayout layout1;

    @NonNull
    public final LinearLayout layoutLanguage;

    @NonNull
    public final LinearLayout layoutdob;

    @NonNull
    public final LinearLayout linear;

    @NonNull
    public final TextView txtvColor;

    @NonNull
    public final TextView txtvContact;

    @NonNull
    public final TextView txtvDob;

    @NonNull
    public final TextView txtvLanguage;

    @NonNull
    public final TextView txtvName;

    @NonNull
    public final TextView txtvSrNo;

    @NonNull
    public final TextView txtvVotingTime;

    @NonNull
    public final TextView txtvVotingTimeTitle;

    @NonNull
    public final View verticalIndicator;

    /**
     * bind passes the views by position in this order. Several parameters share a type, such as
     * three ImageViews and four LinearLayouts, so reordering them here without matching bind would
     * still compile but swap those fields.
     */
    private LayoutVotersNameListBinding(@NonNull LinearLayout rootView, @NonNull Button btnEdit,
            @NonNull CardView cardvMain, @NonNull CheckBox checkBox1, @NonNull ImageView imgvDone,
            @NonNull ImageView imgvMove, @NonNull ImageView imgvVerified, @NonNull LinearLayout layout1,
            @NonNull LinearLayout layoutLanguage, @NonNull LinearLayout layoutdob, @NonNull LinearLayout linear,
            @NonNull TextView txtvColor, @NonNull TextView txtvContact, @NonNull TextView txtvDob,
            @NonNull TextView txtvLanguage, @NonNull TextView txtvName, @NonNull TextView txtvSrNo,
            @NonNull TextView txtvVotingTime, @NonNull TextView txtvVotingTimeTitle,
            @NonNull View verticalIndicator) {
        this.rootView = rootView;
        this.btnEdit = btnEdit;
        this.cardvMain = cardvMain;
        this.checkBox1 = checkBox1;
        this.imgvDone = imgvDone;
        this.imgvMove = imgvMove;
        this.imgvVerified = imgvVerified;
        this.layout1 = layout1;
        this.layoutLanguage = layoutLanguage;
        this.layoutdob = layoutdob;
        this.linear = linear;
        this.txtvColor = txtvColor;
        this.txtvContact = txtvContact;
        this.txtvDob = txtvDob;
        this.txtvLanguage = txtvLanguage;
        this.txtvName = txtvName;
        this.txtvSrNo = txtvSrNo;
        this.txtvVotingTime = txtvVotingTime;
        this.txtvVotingTimeTitle = txtvVotingTimeTitle;
        this.verticalIndicator = verticalIndicator;
    }

    /**
     * Returns the LinearLayout type instead of a plain View, so callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the inflater has no container to build layout params for the root
     * from. Use this overload when the caller places the view itself.
     */
    @NonNull
    public static LayoutVotersNameListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is then called on it.
     */
    @NonNull
    public static LayoutVotersNameListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach. With attachment on, LayoutInflater returns
        // the parent rather than the inflated view. Passing parent still lets it build matching
        // layout params, and attaching is done by hand below.
        View root = inflater.inflate(R.layout.layout_voters_name_list, parent, false);
        if (attachToParent) {
            // addView with no index places the view after the parent's existing children.
            parent.addView(root);
        }
        // bind runs after the optional attach, so if an id is missing the view has already been
        // added to parent when the exception is thrown.
        return bind(root);
    }

    /**
     * Accepts any root whose subtree contains all nineteen ids. The root itself must be a
     * LinearLayout, or the cast in the return throws ClassCastException after every lookup has
     * succeeded.
     */
    @NonNull
    public static LayoutVotersNameListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Lookups run in field order. For example, if btn_edit and cardv_main are found but
        // checkBox1 is not, id holds R.id.checkBox1 at the break and the message names that
        // resource. The views after it are never searched.
        missingId: {
            id = R.id.btn_edit;
            Button btnEdit = ViewBindings.findChildViewById(rootView, id);
            if (btnEdit == null) {
                break missingId;
            }

            id = R.id.cardv_main;
            CardView cardvMain = ViewBindings.findChildViewById(rootView, id);
            if (cardvMain == null) {
                break missingId;
            }

            id = R.id.checkBox1;
            CheckBox checkBox1 = ViewBindings.findChildViewById(rootView, id);
            if (checkBox1 == null) {
                break missingId;
            }

            id = R.id.imgv_done;
            ImageView imgvDone = ViewBindings.findChildViewById(rootView, id);
            if (imgvDone == null) {
                break missingId;
            }

            id = R.id.imgv_move;
            ImageView imgvMove = ViewBindings.findChildViewById(rootView, id);
            if (imgvMove == null) {
                break missingId;
            }

            id = R.id.imgv_verified;
            ImageView imgvVerified = ViewBindings.findChildViewById(rootView, id);
            if (imgvVerified == null) {
                break missingId;
            }

            id = R.id.layout1;
            LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
            if (layout1 == null) {
                break missingId;
            }

            id = R.id.layout_language;
            LinearLayout layoutLanguage = ViewBindings.findChildViewById(rootView, id);
            if (layoutLanguage == null) {
                break missingId;
            }

            id = R.id.layoutdob;
            LinearLayout layoutdob = ViewBindings.findChildViewById(rootView, id);
            if (layoutdob == null) {
                break missingId;
            }

            id = R.id.linear;
            LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
            if (linear == null) {
                break missingId;
            }

            id = R.id.txtv_color;
            TextView txtvColor = ViewBindings.findChildViewById(rootView, id);
            if (txtvColor == null) {
                break missingId;
            }

            id = R.id.txtv_contact;
            TextView txtvContact = ViewBindings.findChildViewById(rootView, id);
            if (txtvContact == null) {
                break missingId;
            }

            id = R.id.txtv_dob;
            TextView txtvDob = ViewBindings.findChildViewById(rootView, id);
            if (txtvDob == null) {
                break missingId;
            }

            id = R.id.txtv_language;
            TextView txtvLanguage = ViewBindings.findChildViewById(rootView, id);
            if (txtvLanguage == null) {
                break missingId;
            }

            id = R.id.txtv_name;
            TextView txtvName = ViewBindings.findChildViewById(rootView, id);
            if (txtvName == null) {
                break missingId;
            }

            id = R.id.txtv_sr_no;
            TextView txtvSrNo = ViewBindings.findChildViewById(rootView, id);
            if (txtvSrNo == null) {
                break missingId;
            }

            id = R.id.txtv_voting_time;
            TextView txtvVotingTime = ViewBindings.findChildViewById(rootView, id);
            if (txtvVotingTime == null) {
                break missingId;
            }

            id = R.id.txtv_voting_time_title;
            TextView txtvVotingTimeTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtvVotingTimeTitle == null) {
                break missingId;
            }

            id = R.id.vertical_indicator;
            View verticalIndicator = ViewBindings.findChildViewById(rootView, id);
            if (verticalIndicator == null) {
                break missingId;
            }

            // Reached only when all nineteen lookups returned non-null.
            return new LayoutVotersNameListBinding((LinearLayout) rootView, btnEdit, cardvMain, checkBox1, imgvDone,
                    imgvMove, imgvVerified, layout1, layoutLanguage, layoutdob, linear, txtvColor, txtvContact,
                    txtvDob, txtvLanguage, txtvName, txtvSrNo, txtvVotingTime, txtvVotingTimeTitle, verticalIndicator);
        }
        // getResourceName turns the numeric id into its full package:type/entry name so the
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here, at bind time, keeps a layout that lacks one of these ids from producing a
        // binding with a null field that would only fail later on first use.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
