/*
 * Connects the booth location form layout to typed references. Its LinearLayout root is also
 * exposed as LinearLayout1, alongside twenty-nine child views: three EditTexts, seven Spinners
 * with eight container LinearLayouts, seven TextViews, three Buttons and one ImageView. inflate
 * loads the layout and hands its root to bind. bind looks up each child by id in a fixed order and
 * builds the immutable holder only when all of them are found. A missing id ends binding with a
 * NullPointerException that names it, so callers receive either a complete binding or none.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ActivityBoothLocationBinding implements ViewBinding {
    /**
     * The private handle behind getRoot; it refers to the same object as LinearLayout1.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Not a child: bind assigns the root itself here, so this field and getRoot return the same
     * LinearLayout.
     */
    @NonNull
    public final LinearLayout LinearLayout1;

    @NonNull
    public final LinearLayout assemblyLinearLayout;

    @NonNull
    public final EditText boothDetailAddressEditText;

    @NonNull
    public final EditText boothNoEditText;

    /**
     * Typed as ImageView although named like a button, matching the class under R.id.buttonRefresh
     * in the layout.
     */
    @NonNull
    public final ImageView buttonRefresh;

    @NonNull
    public final Button changelocalbodyButton;

    @NonNull
    public final LinearLayout changelocalbodyLinearLayout;

    @NonNull
    public final LinearLayout districtLinearLayout;

    @NonNull
    public final Spinner districtSpinner;

    @NonNull
    public final LinearLayout electionprogramLinearLayout;

    @NonNull
    public final LinearLayout electoralCollegeNameLinearLayout;

    @NonNull
    public final Spinner electoralCollegeNameSpinner;

    @NonNull
    public final LinearLayout electroalDivNameLinearLayout;

    @NonNull
    public final Spinner electroalDivNameSpinner;

    /**
     * Together with longTextView, the only TextViews here that bind under ids ending in _TextView;
     * the others use _TV or txtv_ prefixes.
     */
    @NonNull
    public final TextView latTextView;

    @NonNull
    public final LinearLayout localBodyLinearLayout;

    /**
     * The trailing Id comes from the resource name localBody_Name_LinearLayout_id, not from any id
     * value held by the field.
     */
    @NonNull
    public final LinearLayout localBodyNameLinearLayoutId;

    @NonNull
    public final TextView longTextView;

    @NonNull
    public final Spinner selectelectionprogramSpinner;

    @NonNull
    public final Spinner spBLaassemblySpinner;

    @NonNull
    public final Spinner spBLlocalBodyNameSpinner;

    /**
     * Unlike the other six spinners, its resource id has no _Spinner suffix, so the layout must
     * keep exactly spBLocalbody.
     */
    @NonNull
    public final Spinner spBLocalbody;

    @NonNull
    public final Button submitButton;

    @NonNull
    public final TextView tvBVAssemblyTV;

    @NonNull
    public final TextView tvBVlocalBodyTV;

    @NonNull
    public final TextView tvlocalBodyTV;

    @NonNull
    public final TextView txtvGetFromMap;

    @NonNull
    public final TextView txtvShowOnMap;

    @NonNull
    public final Button uploadButton;

    @NonNull
    public final EditText wardNoEditText;

    /**
     * Private, so every instance comes from bind. Each argument has already been checked for null
     * there, which is what the NonNull annotations rely on.
     */
    private ActivityBoothLocationBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout LinearLayout1, @NonNull LinearLayout assemblyLinearLayout,
            @NonNull EditText boothDetailAddressEditText, @NonNull EditText boothNoEditText,
            @NonNull ImageView buttonRefresh, @NonNull Button changelocalbodyButton,
            @NonNull LinearLayout changelocalbodyLinearLayout,
            @NonNull LinearLayout districtLinearLayout, @NonNull Spinner districtSpinner,
            @NonNull LinearLayout electionprogramLinearLayout,
            @NonNull LinearLayout electoralCollegeNameLinearLayout,
            @NonNull Spinner electoralCollegeNameSpinner,
            @NonNull LinearLayout electroalDivNameLinearLayout,
            @NonNull Spinner electroalDivNameSpinner, @NonNull TextView latTextView,
            @NonNull LinearLayout localBodyLinearLayout,
            @NonNull LinearLayout localBodyNameLinearLayoutId, @NonNull TextView longTextView,
            @NonNull Spinner selectelectionprogramSpinner,
            @NonNull Spinner spBLaassemblySpinner, @NonNull Spinner spBLlocalBodyNameSpinner,
            @NonNull Spinner spBLocalbody, @NonNull Button submitButton,
            @NonNull TextView tvBVAssemblyTV, @NonNull TextView tvBVlocalBodyTV,
            @NonNull TextView tvlocalBodyTV, @NonNull TextView txtvGetFromMap,
            @NonNull TextView txtvShowOnMap, @NonNull Button uploadButton,
            @NonNull EditText wardNoEditText) {
        this.rootView = rootView;
        this.LinearLayout1 = LinearLayout1;
        this.assemblyLinearLayout = assemblyLinearLayout;
        this.boothDetailAddressEditText = boothDetailAddressEditText;
        this.boothNoEditText = boothNoEditText;
        this.buttonRefresh = buttonRefresh;
        this.changelocalbodyButton = changelocalbodyButton;
        this.changelocalbodyLinearLayout = changelocalbodyLinearLayout;
        this.districtLinearLayout = districtLinearLayout;
        this.districtSpinner = districtSpinner;
        this.electionprogramLinearLayout = electionprogramLinearLayout;
        this.electoralCollegeNameLinearLayout = electoralCollegeNameLinearLayout;
        this.electoralCollegeNameSpinner = electoralCollegeNameSpinner;
        this.electroalDivNameLinearLayout = electroalDivNameLinearLayout;
        this.electroalDivNameSpinner = electroalDivNameSpinner;
        this.latTextView = latTextView;
        this.localBodyLinearLayout = localBodyLinearLayout;
        this.localBodyNameLinearLayoutId = localBodyNameLinearLayoutId;
        this.longTextView = longTextView;
        this.selectelectionprogramSpinner = selectelectionprogramSpinner;
        this.spBLaassemblySpinner = spBLaassemblySpinner;
        this.spBLlocalBodyNameSpinner = spBLlocalBodyNameSpinner;
        this.spBLocalbody = spBLocalbody;
        this.submitButton = submitButton;
        this.tvBVAssemblyTV = tvBVAssemblyTV;
        this.tvBVlocalBodyTV = tvBVlocalBodyTV;
        this.tvlocalBodyTV = tvlocalBodyTV;
        this.txtvGetFromMap = txtvGetFromMap;
        this.txtvShowOnMap = txtvShowOnMap;
        this.uploadButton = uploadButton;
        this.wardNoEditText = wardNoEditText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Same object as LinearLayout1; either can be used to install or inspect the form's root.
        return rootView;
    }

    @NonNull
    public static ActivityBoothLocationBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached root with no parent layout params; the caller decides where it goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBoothLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params for that
        // parent while still returning the root itself, which bind needs.
        View root = inflater.inflate(R.layout.activity_booth_location, parent, false);
        // attachToParent true with a null parent throws NullPointerException from addView, so the
        // two must be given together.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBoothLocationBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        missingId: {
            // Taken by cast, not lookup; a root that is not a LinearLayout throws
            // ClassCastException before any child is checked.
            LinearLayout LinearLayout1 = (LinearLayout) rootView;
            id = R.id.assembly_LinearLayout;
            // findChildViewById searches only the root's descendants and casts the result to the
            // variable's type. So a missing id yields null, while a view of a different class
            // under that id throws ClassCastException here.
            LinearLayout assemblyLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (assemblyLinearLayout == null) {
                break missingId;
            }

            id = R.id.boothDetailAddress_EditText;
            EditText boothDetailAddressEditText = ViewBindings.findChildViewById(rootView, id);
            if (boothDetailAddressEditText == null) {
                break missingId;
            }

            id = R.id.boothNo_EditText;
            EditText boothNoEditText = ViewBindings.findChildViewById(rootView, id);
            if (boothNoEditText == null) {
                break missingId;
            }

            // Assigned to an ImageView, so any view class under this id that is not an ImageView
            // fails at this line.
            id = R.id.buttonRefresh;
            ImageView buttonRefresh = ViewBindings.findChildViewById(rootView, id);
            if (buttonRefresh == null) {
                break missingId;
            }

            id = R.id.changelocalbodyButton;
            Button changelocalbodyButton = ViewBindings.findChildViewById(rootView, id);
            if (changelocalbodyButton == null) {
                break missingId;
            }

            // Two ids differ only by suffix: changelocalbodyButton and
            // changelocalbody_LinearLayout. Each line must keep its own, or the wrong view class
            // is fetched.
            id = R.id.changelocalbody_LinearLayout;
            LinearLayout changelocalbodyLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (changelocalbodyLinearLayout == null) {
                break missingId;
            }

            id = R.id.district_LinearLayout;
            LinearLayout districtLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (districtLinearLayout == null) {
                break missingId;
            }

            id = R.id.district_Spinner;
            Spinner districtSpinner = ViewBindings.findChildViewById(rootView, id);
            if (districtSpinner == null) {
                break missingId;
            }

            id = R.id.electionprogram_LinearLayout;
            LinearLayout electionprogramLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (electionprogramLinearLayout == null) {
                break missingId;
            }

            id = R.id.electoralCollegeName_LinearLayout;
            LinearLayout electoralCollegeNameLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (electoralCollegeNameLinearLayout == null) {
                break missingId;
            }

            id = R.id.electoralCollegeName_Spinner;
            Spinner electoralCollegeNameSpinner = ViewBindings.findChildViewById(rootView, id);
            if (electoralCollegeNameSpinner == null) {
                break missingId;
            }

            id = R.id.electroalDivName_LinearLayout;
            LinearLayout electroalDivNameLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (electroalDivNameLinearLayout == null) {
                break missingId;
            }

            id = R.id.electroalDivName_Spinner;
            Spinner electroalDivNameSpinner = ViewBindings.findChildViewById(rootView, id);
            if (electroalDivNameSpinner == null) {
                break missingId;
            }

            id = R.id.lat_TextView;
            TextView latTextView = ViewBindings.findChildViewById(rootView, id);
            if (latTextView == null) {
                break missingId;
            }

            id = R.id.localBody_LinearLayout;
            LinearLayout localBodyLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (localBodyLinearLayout == null) {
                break missingId;
            }

            // The one resource id here that ends in _id; the lookup uses it exactly as written.
            id = R.id.localBody_Name_LinearLayout_id;
            LinearLayout localBodyNameLinearLayoutId = ViewBindings.findChildViewById(rootView, id);
            if (localBodyNameLinearLayoutId == null) {
                break missingId;
            }

            id = R.id.long_TextView;
            TextView longTextView = ViewBindings.findChildViewById(rootView, id);
            if (longTextView == null) {
                break missingId;
            }

            // The id's prefix is selectelectionprogram, while its container above uses
            // electionprogram; both must exist as spelled.
            id = R.id.selectelectionprogram_Spinner;
            Spinner selectelectionprogramSpinner = ViewBindings.findChildViewById(rootView, id);
            if (selectelectionprogramSpinner == null) {
                break missingId;
            }

            id = R.id.spBLaassembly_Spinner;
            Spinner spBLaassemblySpinner = ViewBindings.findChildViewById(rootView, id);
            if (spBLaassemblySpinner == null) {
                break missingId;
            }

            id = R.id.spBLlocalBodyName_Spinner;
            Spinner spBLlocalBodyNameSpinner = ViewBindings.findChildViewById(rootView, id);
            if (spBLlocalBodyNameSpinner == null) {
                break missingId;
            }

            // Looked up under spBLocalbody with no suffix, unlike the neighbouring spinner ids.
            id = R.id.spBLocalbody;
            Spinner spBLocalbody = ViewBindings.findChildViewById(rootView, id);
            if (spBLocalbody == null) {
                break missingId;
            }

            id = R.id.submitButton;
            Button submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            id = R.id.tvBVAssembly_TV;
            TextView tvBVAssemblyTV = ViewBindings.findChildViewById(rootView, id);
            if (tvBVAssemblyTV == null) {
                break missingId;
            }

            id = R.id.tvBVlocalBody_TV;
            TextView tvBVlocalBodyTV = ViewBindings.findChildViewById(rootView, id);
            if (tvBVlocalBodyTV == null) {
                break missingId;
            }

            id = R.id.tvlocalBody_TV;
            TextView tvlocalBodyTV = ViewBindings.findChildViewById(rootView, id);
            if (tvlocalBodyTV == null) {
                break missingId;
            }

            // txtv_get_from_map and txtv_show_on_map use snake-case ids, and their fields are
            // camel-case forms of them.
            id = R.id.txtv_get_from_map;
            TextView txtvGetFromMap = ViewBindings.findChildViewById(rootView, id);
            if (txtvGetFromMap == null) {
                break missingId;
            }

            id = R.id.txtv_show_on_map;
            TextView txtvShowOnMap = ViewBindings.findChildViewById(rootView, id);
            if (txtvShowOnMap == null) {
                break missingId;
            }

            id = R.id.uploadButton;
            Button uploadButton = ViewBindings.findChildViewById(rootView, id);
            if (uploadButton == null) {
                break missingId;
            }

            // The last lookup; only when it succeeds does control reach the constructor call.
            id = R.id.wardNo_EditText;
            EditText wardNoEditText = ViewBindings.findChildViewById(rootView, id);
            if (wardNoEditText == null) {
                break missingId;
            }

            // Arguments follow the field order. With many views sharing a type, swapping two of
            // the same type would still compile yet bind fields to the wrong widgets.
            return new ActivityBoothLocationBinding((LinearLayout) rootView, LinearLayout1,
                    assemblyLinearLayout, boothDetailAddressEditText, boothNoEditText, buttonRefresh,
                    changelocalbodyButton, changelocalbodyLinearLayout, districtLinearLayout,
                    districtSpinner, electionprogramLinearLayout, electoralCollegeNameLinearLayout,
                    electoralCollegeNameSpinner, electroalDivNameLinearLayout, electroalDivNameSpinner,
                    latTextView, localBodyLinearLayout, localBodyNameLinearLayoutId, longTextView,
                    selectelectionprogramSpinner, spBLaassemblySpinner, spBLlocalBodyNameSpinner,
                    spBLocalbody, submitButton, tvBVAssemblyTV, tvBVlocalBodyTV, tvlocalBodyTV,
                    txtvGetFromMap, txtvShowOnMap, uploadButton, wardNoEditText);
        }
        // id holds the last id assigned before the break. For example, if district_Spinner is
        // absent, the seven earlier lookups have succeeded and the message names district_Spinner,
        // even if wardNo_EditText is also missing.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so a layout missing any form view fails when binding
        // rather than on a later field access.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
