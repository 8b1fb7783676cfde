/*
 * Binds the views of the fragment_party_fund layout to typed fields so callers can reach each form
 * control without looking it up again. A caller gets an instance through one of the inflate
 * methods, which build the view tree and hand it to bind, or calls bind directly on a tree that
 * already exists. bind checks every required ID in a fixed order and either returns an instance
 * with all fields set or throws, so no field is ever left null. After that the class only holds
 * final references to views inside the tree returned by getRoot.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

/**
 * Implements ViewBinding so generic code can call getRoot without knowing the concrete layout;
 * every public field is final and is set once, by the private constructor.
 */
public final class FragmentPartyFundBinding implements ViewBinding {
    /**
     * Top view of the inflated tree, cast to LinearLayout in bind and exposed only through
     * getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Every text input except DateEditText has a LinearLayout field with the same prefix; each of
     * the pair is looked up on its own by ID, so the binding does not rely on how the two are
     * nested in the layout.
     */
    @NonNull
    public final EditText AddressEditText;

    @NonNull
    public final LinearLayout AddressLinearLayout;

    @NonNull
    public final EditText DateEditText;

    @NonNull
    public final EditText MobNoEditText;

    @NonNull
    public final LinearLayout MobNoLinearLayout;

    @NonNull
    public final EditText ProviderNameEditText;

    @NonNull
    public final LinearLayout ProviderNameLinearLayout;

    @NonNull
    public final EditText ProvidersBankNameEditText;

    @NonNull
    public final LinearLayout ProvidersBankNameLinearLayout;

    @NonNull
    public final EditText ammountEditText;

    @NonNull
    public final LinearLayout ammountLinearLayout;

    /**
     * The three radio buttons are bound as separate fields alongside paidByRadioGroup, so a caller
     * can test or set one option directly instead of mapping the group's checked ID.
     */
    @NonNull
    public final RadioButton cashRadioButton;

    @NonNull
    public final RadioButton chequeRadioButton;

    @NonNull
    public final LinearLayout fundtypeLinearLayout;

    @NonNull
    public final Spinner fundtypeSpinner;

    @NonNull
    public final RadioButton otherRadioButton;

    @NonNull
    public final LinearLayout paidByLinearLayout;

    @NonNull
    public final RadioGroup paidByRadioGroup;

    @NonNull
    public final Button submitButton;

    @NonNull
    public final TextView systemDateTextview;

    @NonNull
    public final Button uploadButton;

    /**
     * Private so that instances come only from bind, which has already found every argument; the
     * constructor stores the references as given and checks nothing itself.
     */
    private FragmentPartyFundBinding(@NonNull LinearLayout rootView, @NonNull EditText AddressEditText,
            @NonNull LinearLayout AddressLinearLayout, @NonNull EditText DateEditText,
            @NonNull EditText MobNoEditText, @NonNull LinearLayout MobNoLinearLayout,
            @NonNull EditText ProviderNameEditText, @NonNull LinearLayout ProviderNameLinearLayout,
            @NonNull EditText ProvidersBankNameEditText, @NonNull LinearLayout ProvidersBankNameLinearLayout,
            @NonNull EditText ammountEditText, @NonNull LinearLayout ammountLinearLayout,
            @NonNull RadioButton cashRadioButton, @NonNull RadioButton chequeRadioButton,
            @NonNull LinearLayout fundtypeLinearLayout, @NonNull Spinner fundtypeSpinner,
            @NonNull RadioButton otherRadioButton, @NonNull LinearLayout paidByLinearLayout,
            @NonNull RadioGroup paidByRadioGroup, @NonNull Button submitButton,
            @NonNull TextView systemDateTextview, @NonNull Button uploadButton) {
        this.rootView = rootView;
        this.AddressEditText = AddressEditText;
        this.AddressLinearLayout = AddressLinearLayout;
        this.DateEditText = DateEditText;
        this.MobNoEditText = MobNoEditText;
        this.MobNoLinearLayout = MobNoLinearLayout;
        this.ProviderNameEditText = ProviderNameEditText;
        this.ProviderNameLinearLayout = ProviderNameLinearLayout;
        this.ProvidersBankNameEditText = ProvidersBankNameEditText;
        this.ProvidersBankNameLinearLayout = ProvidersBankNameLinearLayout;
        this.ammountEditText = ammountEditText;
        this.ammountLinearLayout = ammountLinearLayout;
        this.cashRadioButton = cashRadioButton;
        this.chequeRadioButton = chequeRadioButton;
        this.fundtypeLinearLayout = fundtypeLinearLayout;
        this.fundtypeSpinner = fundtypeSpinner;
        this.otherRadioButton = otherRadioButton;
        this.paidByLinearLayout = paidByLinearLayout;
        this.paidByRadioGroup = paidByRadioGroup;
        this.submitButton = submitButton;
        this.systemDateTextview = systemDateTextview;
        this.uploadButton = uploadButton;
    }

    /**
     * Returns the root passed to bind; repeated calls return the same object.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflating with no parent, so the new root is neither attached nor given layout
     * parameters by a container.
     */
    @NonNull
    public static FragmentPartyFundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null whenever attachToParent is true, because this method calls
     * parent.addView itself.
     */
    @NonNull
    public static FragmentPartyFundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false lets parent supply layout parameters while keeping the return value equal
        // to the layout root rather than parent, which is the view bind needs; attaching is left
        // to the explicit addView below.
        View root = inflater.inflate(R.layout.fragment_party_fund, parent, false);
        // Attachment happens before bind runs, so if a required view is missing the root is
        // already in parent when the exception is thrown.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any inflated tree whose root is a LinearLayout; another root type makes the cast in
     * the return statement throw ClassCastException, and that cast runs only after every ID has
     * been found.
     */
    @NonNull
    public static FragmentPartyFundBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block and is reported by its ID.
        int id;
        missingId: {
            // Setting id before each lookup keeps it on the view being searched, so the code after
            // the block names exactly that ID; for example, if Address_EditText exists but
            // Address_LinearLayout does not, the break leaves id at Address_LinearLayout.
            id = R.id.Address_EditText;
            // ViewBindings.findChildViewById searches the descendants of rootView and yields null
            // when no view has the ID; the result is assigned straight to the declared widget
            // type.
            EditText AddressEditText = ViewBindings.findChildViewById(rootView, id);
            if (AddressEditText == null) {
                break missingId;
            }

            id = R.id.Address_LinearLayout;
            LinearLayout AddressLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (AddressLinearLayout == null) {
                break missingId;
            }

            id = R.id.Date_EditText;
            EditText DateEditText = ViewBindings.findChildViewById(rootView, id);
            if (DateEditText == null) {
                break missingId;
            }

            id = R.id.MobNo_EditText;
            EditText MobNoEditText = ViewBindings.findChildViewById(rootView, id);
            if (MobNoEditText == null) {
                break missingId;
            }

            id = R.id.MobNo_LinearLayout;
            LinearLayout MobNoLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (MobNoLinearLayout == null) {
                break missingId;
            }

            id = R.id.ProviderName_EditText;
            EditText ProviderNameEditText = ViewBindings.findChildViewById(rootView, id);
            if (ProviderNameEditText == null) {
                break missingId;
            }

            id = R.id.ProviderName_LinearLayout;
            LinearLayout ProviderNameLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (ProviderNameLinearLayout == null) {
                break missingId;
            }

            id = R.id.ProvidersBankName_EditText;
            EditText ProvidersBankNameEditText = ViewBindings.findChildViewById(rootView, id);
            if (ProvidersBankNameEditText == null) {
                break missingId;
            }

            id = R.id.ProvidersBankName_LinearLayout;
            LinearLayout ProvidersBankNameLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (ProvidersBankNameLinearLayout == null) {
                break missingId;
            }

            id = R.id.ammount_EditText;
            EditText ammountEditText = ViewBindings.findChildViewById(rootView, id);
            if (ammountEditText == null) {
                break missingId;
            }

            id = R.id.ammount_LinearLayout;
            LinearLayout ammountLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (ammountLinearLayout == null) {
                break missingId;
            }

            id = R.id.cash_RadioButton;
            RadioButton cashRadioButton = ViewBindings.findChildViewById(rootView, id);
            if (cashRadioButton == null) {
                break missingId;
            }

            id = R.id.cheque_RadioButton;
            RadioButton chequeRadioButton = ViewBindings.findChildViewById(rootView, id);
            if (chequeRadioButton == null) {
                break missingId;
            }

            id = R.id.fundtype_LinearLayout;
            LinearLayout fundtypeLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (fundtypeLinearLayout == null) {
                break missingId;
            }

            id = R.id.fundtype_Spinner;
            Spinner fundtypeSpinner = ViewBindings.findChildViewById(rootView, id);
            if (fundtypeSpinner == null) {
                break missingId;
            }

            id = R.id.other_RadioButton;
            RadioButton otherRadioButton = ViewBindings.findChildViewById(rootView, id);
            if (otherRadioButton == null) {
                break missingId;
            }

            id = R.id.paidBy_LinearLayout;
            LinearLayout paidByLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (paidByLinearLayout == null) {
                break missingId;
            }

            id = R.id.paidBy_RadioGroup;
            RadioGroup paidByRadioGroup = ViewBindings.findChildViewById(rootView, id);
            if (paidByRadioGroup == null) {
                break missingId;
            }

            id = R.id.submitButton;
            Button submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            id = R.id.systemDate_Textview;
            TextView systemDateTextview = ViewBindings.findChildViewById(rootView, id);
            if (systemDateTextview == null) {
                break missingId;
            }

            id = R.id.uploadButton;
            Button uploadButton = ViewBindings.findChildViewById(rootView, id);
            if (uploadButton == null) {
                break missingId;
            }

            // Reached only when all 21 lookups succeed; several neighbouring parameters share a
            // type, so the argument order must match the constructor exactly, since a swap would
            // still compile.
            return new FragmentPartyFundBinding((LinearLayout) rootView, AddressEditText, AddressLinearLayout,
                    DateEditText, MobNoEditText, MobNoLinearLayout, ProviderNameEditText, ProviderNameLinearLayout,
                    ProvidersBankNameEditText, ProvidersBankNameLinearLayout, ammountEditText, ammountLinearLayout,
                    cashRadioButton, chequeRadioButton, fundtypeLinearLayout, fundtypeSpinner, otherRadioButton,
                    paidByLinearLayout, paidByRadioGroup, submitButton, systemDateTextview, uploadButton);
        }
        // Reached only through a break, so id holds the first ID whose lookup returned null;
        // getResourceName turns it into the full package:id/entry name, which reads better in a
        // crash log than the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Leaves bind by exception, so a caller never receives a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
