/*
 * Binds the views of the activity_modify_printed_expense layout to 31 typed fields plus the root
 * LinearLayout. The inflate overloads build the layout and pass its root to bind. bind walks the
 * ids in a fixed order, from the button through the EditTexts, scroll view, image, LinearLayouts,
 * spinners, RecyclerView and thirteen TextViews. It creates the instance only after every lookup
 * returns a view, and otherwise throws a NullPointerException that names the first id not found.
 * All fields are final and non-null, so once bind returns, callers can use any of them without
 * checks.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

/**
 * Only bind creates instances, through the private constructor, so the non-null annotations on
 * every field hold for any instance that exists.
 */
public final class ActivityModifyPrintedExpenseBinding implements ViewBinding {
    /**
     * The root is kept private and exposed only through getRoot(); unlike some bindings it has no
     * public field of its own.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Like every public field below, this is final and set once in the constructor, so a changed
     * layout needs a new bind to get a new reference.
     */
    @NonNull
    public final Button btnShowData;

    /**
     * Five EditTexts follow, and each one must exist in the layout, because bind has no optional
     * lookups.
     */
    @NonNull
    public final EditText edtCandidateMob;

    @NonNull
    public final EditText edtExpId;

    @NonNull
    public final EditText enterMobileNumber;

    @NonNull
    public final EditText enterNominationId;

    @NonNull
    public final EditText enterWardNumber;

    /**
     * hsv is typed HorizontalScrollView, so the layout's view with this id must be that class or a
     * subclass, or bind throws ClassCastException.
     */
    @NonNull
    public final HorizontalScrollView hsv;

    @NonNull
    public final ImageView imgvArrow;

    /**
     * Seven LinearLayout fields run from innerLay to linearTaluka, and each is looked up by its
     * own id rather than taken from the root.
     */
    @NonNull
    public final LinearLayout innerLay;

    @NonNull
    public final LinearLayout linearDist;

    @NonNull
    public final LinearLayout linearLanguage;

    @NonNull
    public final LinearLayout linearOptions;

    @NonNull
    public final LinearLayout linearShowHide;

    @NonNull
    public final LinearLayout linearState;

    @NonNull
    public final LinearLayout linearTaluka;

    /**
     * Both spinners are plain android.widget.Spinner; a layout element of an unrelated class at
     * either id would fail the cast in bind.
     */
    @NonNull
    public final Spinner localbodyWorkForSp;

    @NonNull
    public final RecyclerView recyclerModifyExpense;

    @NonNull
    public final Spinner selectLocalBodyNameSpinner;

    /**
     * Thirteen TextViews run from titleName to txtvTotal, and bind looks them up in this same
     * order.
     */
    @NonNull
    public final TextView titleName;

    @NonNull
    public final TextView txtvAction;

    @NonNull
    public final TextView txtvCash;

    @NonNull
    public final TextView txtvDate;

    @NonNull
    public final TextView txtvExpHead;

    @NonNull
    public final TextView txtvExpSubHead;

    @NonNull
    public final TextView txtvExpenseId;

    @NonNull
    public final TextView txtvNominationId;

    @NonNull
    public final TextView txtvQuantity;

    @NonNull
    public final TextView txtvRate;

    @NonNull
    public final TextView txtvReceipt;

    @NonNull
    public final TextView txtvSelf;

    @NonNull
    public final TextView txtvTotal;

    /**
     * The 32 parameters are positional and several share a type, so swapping two arguments of the
     * same type in the call from bind would compile but bind the wrong views.
     */
    private ActivityModifyPrintedExpenseBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnShowData, @NonNull EditText edtCandidateMob,
            @NonNull EditText edtExpId, @NonNull EditText enterMobileNumber,
            @NonNull EditText enterNominationId, @NonNull EditText enterWardNumber,
            @NonNull HorizontalScrollView hsv, @NonNull ImageView imgvArrow,
            @NonNull LinearLayout innerLay, @NonNull LinearLayout linearDist,
            @NonNull LinearLayout linearLanguage, @NonNull LinearLayout linearOptions,
            @NonNull LinearLayout linearShowHide, @NonNull LinearLayout linearState,
            @NonNull LinearLayout linearTaluka, @NonNull Spinner localbodyWorkForSp,
            @NonNull RecyclerView recyclerModifyExpense,
            @NonNull Spinner selectLocalBodyNameSpinner, @NonNull TextView titleName,
            @NonNull TextView txtvAction, @NonNull TextView txtvCash, @NonNull TextView txtvDate,
            @NonNull TextView txtvExpHead, @NonNull TextView txtvExpSubHead,
            @NonNull TextView txtvExpenseId, @NonNull TextView txtvNominationId,
            @NonNull TextView txtvQuantity, @NonNull TextView txtvRate,
            @NonNull TextView txtvReceipt, @NonNull TextView txtvSelf, @NonNull TextView txtvTotal) {
        this.rootView = rootView;
        this.btnShowData = btnShowData;
        this.edtCandidateMob = edtCandidateMob;
        this.edtExpId = edtExpId;
        this.enterMobileNumber = enterMobileNumber;
        this.enterNominationId = enterNominationId;
        this.enterWardNumber = enterWardNumber;
        this.hsv = hsv;
        this.imgvArrow = imgvArrow;
        this.innerLay = innerLay;
        this.linearDist = linearDist;
        this.linearLanguage = linearLanguage;
        this.linearOptions = linearOptions;
        this.linearShowHide = linearShowHide;
        this.linearState = linearState;
        this.linearTaluka = linearTaluka;
        this.localbodyWorkForSp = localbodyWorkForSp;
        this.recyclerModifyExpense = recyclerModifyExpense;
        this.selectLocalBodyNameSpinner = selectLocalBodyNameSpinner;
        this.titleName = titleName;
        this.txtvAction = txtvAction;
        this.txtvCash = txtvCash;
        this.txtvDate = txtvDate;
        this.txtvExpHead = txtvExpHead;
        this.txtvExpSubHead = txtvExpSubHead;
        this.txtvExpenseId = txtvExpenseId;
        this.txtvNominationId = txtvNominationId;
        this.txtvQuantity = txtvQuantity;
        this.txtvRate = txtvRate;
        this.txtvReceipt = txtvReceipt;
        this.txtvSelf = txtvSelf;
        this.txtvTotal = txtvTotal;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityModifyPrintedExpenseBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attach, the root comes back detached and without layout params
        // from any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityModifyPrintedExpenseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the call returns the layout's own root; a non-null parent
        // still supplies matching layout params.
        View root = inflater.inflate(R.layout.activity_modify_printed_expense, parent, false);
        // With attachToParent true the parent must be non-null, or addView throws a
        // NullPointerException before any lookup.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityModifyPrintedExpenseBinding bind(@NonNull View rootView) {
        // On a missing view, id keeps the id of the view that was not found.
        int id;
        // Lookups stop at the first null, so with enter_ward_number and txtv_total both absent
        // only enter_ward_number is reported and the other 24 ids after it are never searched.
        missingId: {
            id = R.id.btn_show_data;
            // findChildViewById searches descendants of rootView, not rootView itself, and its
            // result is cast to the declared type at this assignment.
            Button btnShowData = ViewBindings.findChildViewById(rootView, id);
            if (btnShowData == null) {
                break missingId;
            }

            id = R.id.edt_candidate_mob;
            EditText edtCandidateMob = ViewBindings.findChildViewById(rootView, id);
            if (edtCandidateMob == null) {
                break missingId;
            }

            id = R.id.edt_exp_id;
            EditText edtExpId = ViewBindings.findChildViewById(rootView, id);
            if (edtExpId == null) {
                break missingId;
            }

            id = R.id.enter_mobile_number;
            EditText enterMobileNumber = ViewBindings.findChildViewById(rootView, id);
            if (enterMobileNumber == null) {
                break missingId;
            }

            id = R.id.enter_nomination_id;
            EditText enterNominationId = ViewBindings.findChildViewById(rootView, id);
            if (enterNominationId == null) {
                break missingId;
            }

            id = R.id.enter_ward_number;
            EditText enterWardNumber = ViewBindings.findChildViewById(rootView, id);
            if (enterWardNumber == null) {
                break missingId;
            }

            // The id name and the field name match here, but many ids below use underscores while
            // the fields use camel case, such as txtv_exp_sub_head and txtvExpSubHead.
            id = R.id.hsv;
            HorizontalScrollView hsv = ViewBindings.findChildViewById(rootView, id);
            if (hsv == null) {
                break missingId;
            }

            id = R.id.imgv_arrow;
            ImageView imgvArrow = ViewBindings.findChildViewById(rootView, id);
            if (imgvArrow == null) {
                break missingId;
            }

            id = R.id.innerLay;
            LinearLayout innerLay = ViewBindings.findChildViewById(rootView, id);
            if (innerLay == null) {
                break missingId;
            }

            id = R.id.linear_dist;
            LinearLayout linearDist = ViewBindings.findChildViewById(rootView, id);
            if (linearDist == null) {
                break missingId;
            }

            id = R.id.linear_language;
            LinearLayout linearLanguage = ViewBindings.findChildViewById(rootView, id);
            if (linearLanguage == null) {
                break missingId;
            }

            id = R.id.linear_options;
            LinearLayout linearOptions = ViewBindings.findChildViewById(rootView, id);
            if (linearOptions == null) {
                break missingId;
            }

            id = R.id.linear_show_hide;
            LinearLayout linearShowHide = ViewBindings.findChildViewById(rootView, id);
            if (linearShowHide == null) {
                break missingId;
            }

            id = R.id.linear_state;
            LinearLayout linearState = ViewBindings.findChildViewById(rootView, id);
            if (linearState == null) {
                break missingId;
            }

            id = R.id.linear_taluka;
            LinearLayout linearTaluka = ViewBindings.findChildViewById(rootView, id);
            if (linearTaluka == null) {
                break missingId;
            }

            // This id is already in camel case, so it keeps the same spelling as the field
            // localbodyWorkForSp.
            id = R.id.localbodyWorkForSp;
            Spinner localbodyWorkForSp = ViewBindings.findChildViewById(rootView, id);
            if (localbodyWorkForSp == null) {
                break missingId;
            }

            id = R.id.recycler_modify_expense;
            RecyclerView recyclerModifyExpense = ViewBindings.findChildViewById(rootView, id);
            if (recyclerModifyExpense == null) {
                break missingId;
            }

            // The id mixes camel case and underscores, selectLocalBody_Name_Spinner, while the
            // field drops the underscores, so searches in the layout must use the id spelling.
            id = R.id.selectLocalBody_Name_Spinner;
            Spinner selectLocalBodyNameSpinner = ViewBindings.findChildViewById(rootView, id);
            if (selectLocalBodyNameSpinner == null) {
                break missingId;
            }

            // From here on every lookup expects a TextView; a Button or EditText with one of these
            // ids would still pass, because both are TextView subclasses.
            id = R.id.title_name;
            TextView titleName = ViewBindings.findChildViewById(rootView, id);
            if (titleName == null) {
                break missingId;
            }

            id = R.id.txtv_action;
            TextView txtvAction = ViewBindings.findChildViewById(rootView, id);
            if (txtvAction == null) {
                break missingId;
            }

            id = R.id.txtv_cash;
            TextView txtvCash = ViewBindings.findChildViewById(rootView, id);
            if (txtvCash == null) {
                break missingId;
            }

            id = R.id.txtv_date;
            TextView txtvDate = ViewBindings.findChildViewById(rootView, id);
            if (txtvDate == null) {
                break missingId;
            }

            id = R.id.txtv_exp_head;
            TextView txtvExpHead = ViewBindings.findChildViewById(rootView, id);
            if (txtvExpHead == null) {
                break missingId;
            }

            id = R.id.txtv_exp_sub_head;
            TextView txtvExpSubHead = ViewBindings.findChildViewById(rootView, id);
            if (txtvExpSubHead == null) {
                break missingId;
            }

            id = R.id.txtv_expense_id;
            TextView txtvExpenseId = ViewBindings.findChildViewById(rootView, id);
            if (txtvExpenseId == null) {
                break missingId;
            }

            id = R.id.txtv_nomination_id;
            TextView txtvNominationId = ViewBindings.findChildViewById(rootView, id);
            if (txtvNominationId == null) {
                break missingId;
            }

            id = R.id.txtv_quantity;
            TextView txtvQuantity = ViewBindings.findChildViewById(rootView, id);
            if (txtvQuantity == null) {
                break missingId;
            }

            id = R.id.txtv_rate;
            TextView txtvRate = ViewBindings.findChildViewById(rootView, id);
            if (txtvRate == null) {
                break missingId;
            }

            id = R.id.txtv_receipt;
            TextView txtvReceipt = ViewBindings.findChildViewById(rootView, id);
            if (txtvReceipt == null) {
                break missingId;
            }

            id = R.id.txtv_self;
            TextView txtvSelf = ViewBindings.findChildViewById(rootView, id);
            if (txtvSelf == null) {
                break missingId;
            }

            // txtv_total is the last lookup, so by the time it is found, all 30 earlier views are
            // known to be non-null.
            id = R.id.txtv_total;
            TextView txtvTotal = ViewBindings.findChildViewById(rootView, id);
            if (txtvTotal == null) {
                break missingId;
            }

            // The root is cast only here, after all 31 lookups, so a layout with a
            // non-LinearLayout root and all ids present fails at this line with
            // ClassCastException.
            return new ActivityModifyPrintedExpenseBinding((LinearLayout) rootView, btnShowData,
                    edtCandidateMob, edtExpId, enterMobileNumber, enterNominationId, enterWardNumber,
                    hsv, imgvArrow, innerLay, linearDist, linearLanguage, linearOptions,
                    linearShowHide, linearState, linearTaluka, localbodyWorkForSp,
                    recyclerModifyExpense, selectLocalBodyNameSpinner, titleName, txtvAction,
                    txtvCash, txtvDate, txtvExpHead, txtvExpSubHead, txtvExpenseId,
                    txtvNominationId, txtvQuantity, txtvRate, txtvReceipt, txtvSelf, txtvTotal);
        }
        // Gives the full resource name, e.g. com.alnovia.alnovia:id/txtv_total when the last view is
        // the missing one.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps the @NonNull return of bind and of both inflate
        // overloads true.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
