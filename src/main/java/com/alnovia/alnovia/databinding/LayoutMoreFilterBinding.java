/*
 * Binds the layout_more_filter layout to nineteen typed view references on a LinearLayout root: a
 * cancel image, six LinearLayout sections, a RadioGroup with four RadioButtons looked up beside
 * it, six Spinners and a count TextView. Both inflate overloads create the view tree and delegate
 * to bind, which resolves every id in the order the fields are declared and builds the binding
 * only when all nineteen are present. A single missing id aborts the whole bind with an exception
 * naming that id, so callers never receive a binding with null fields. The class holds references
 * only and does not set listeners, adapters or selections on any view.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class LayoutMoreFilterBinding implements ViewBinding {
    /**
     * Root of the inflated filter layout, exposed through getRoot so the caller can place it in a
     * dialog, sheet or parent view.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgCancel;

    @NonNull
    public final LinearLayout layoutAc;

    @NonNull
    public final LinearLayout layoutBooth;

    @NonNull
    public final LinearLayout layoutGan;

    @NonNull
    public final LinearLayout layoutPart;

    @NonNull
    public final LinearLayout layoutSection;

    @NonNull
    public final LinearLayout layoutWard;

    @NonNull
    public final RadioButton radioBlue;

    @NonNull
    public final RadioButton radioGreen;

    @NonNull
    public final RadioGroup radioGroupFilter;

    @NonNull
    public final RadioButton radioRed;

    @NonNull
    public final RadioButton radioYellow;

    @NonNull
    public final Spinner spinnerAcNo;

    @NonNull
    public final Spinner spinnerBoothNo;

    @NonNull
    public final Spinner spinnerGan;

    @NonNull
    public final Spinner spinnerPartNo;

    @NonNull
    public final Spinner spinnerSectionNo;

    @NonNull
    public final Spinner spinnerWardNo;

    @NonNull
    public final TextView tvShowingCount;

    /**
     * Reachable only from bind, which guarantees every argument is a non-null view found under
     * rootView.
     */
    private LayoutMoreFilterBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCancel,
                                    @NonNull LinearLayout layoutAc, @NonNull LinearLayout layoutBooth,
                                    @NonNull LinearLayout layoutGan, @NonNull LinearLayout layoutPart,
                                    @NonNull LinearLayout layoutSection, @NonNull LinearLayout layoutWard,
                                    @NonNull RadioButton radioBlue, @NonNull RadioButton radioGreen,
                                    @NonNull RadioGroup radioGroupFilter, @NonNull RadioButton radioRed,
                                    @NonNull RadioButton radioYellow, @NonNull Spinner spinnerAcNo,
                                    @NonNull Spinner spinnerBoothNo, @NonNull Spinner spinnerGan,
                                    @NonNull Spinner spinnerPartNo, @NonNull Spinner spinnerSectionNo,
                                    @NonNull Spinner spinnerWardNo, @NonNull TextView tvShowingCount) {
        this.rootView = rootView;
        this.imgCancel = imgCancel;
        this.layoutAc = layoutAc;
        this.layoutBooth = layoutBooth;
        this.layoutGan = layoutGan;
        this.layoutPart = layoutPart;
        this.layoutSection = layoutSection;
        this.layoutWard = layoutWard;
        this.radioBlue = radioBlue;
        this.radioGreen = radioGreen;
        this.radioGroupFilter = radioGroupFilter;
        this.radioRed = radioRed;
        this.radioYellow = radioYellow;
        this.spinnerAcNo = spinnerAcNo;
        this.spinnerBoothNo = spinnerBoothNo;
        this.spinnerGan = spinnerGan;
        this.spinnerPartNo = spinnerPartNo;
        this.spinnerSectionNo = spinnerSectionNo;
        this.spinnerWardNo = spinnerWardNo;
        this.tvShowingCount = tvShowingCount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form for callers with no parent; the root is created detached and without layout
     * params from a container.
     */
    @NonNull
    public static LayoutMoreFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMoreFilterBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached on purpose, because inflate with attachToRoot true would return parent
        // instead of the filter root that bind expects.
        View root = inflater.inflate(R.layout.layout_more_filter, parent, false);
        // Attaching by hand needs a non-null parent; passing null here with true ends in a
        // NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMoreFilterBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be named in the exception.
        int id;
        // Lookups run top to bottom and each failure jumps past the return to the throw, with id
        // still set to the lookup that failed.
        missingId: {
            id = R.id.img_cancel;
            // findChildViewById looks only beneath rootView, so an id placed on the root itself
            // would not be found and would make bind fail.
            ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
            if (imgCancel == null) {
                break missingId;
            }

            id = R.id.layout_ac;
            LinearLayout layoutAc = ViewBindings.findChildViewById(rootView, id);
            if (layoutAc == null) {
                break missingId;
            }

            id = R.id.layout_booth;
            LinearLayout layoutBooth = ViewBindings.findChildViewById(rootView, id);
            if (layoutBooth == null) {
                break missingId;
            }

            id = R.id.layout_gan;
            LinearLayout layoutGan = ViewBindings.findChildViewById(rootView, id);
            if (layoutGan == null) {
                break missingId;
            }

            id = R.id.layout_part;
            LinearLayout layoutPart = ViewBindings.findChildViewById(rootView, id);
            if (layoutPart == null) {
                break missingId;
            }

            id = R.id.layout_section;
            LinearLayout layoutSection = ViewBindings.findChildViewById(rootView, id);
            if (layoutSection == null) {
                break missingId;
            }

            id = R.id.layout_ward;
            LinearLayout layoutWard = ViewBindings.findChildViewById(rootView, id);
            if (layoutWard == null) {
                break missingId;
            }

            // Each RadioButton is looked up from the root by its own id, so bind does not check
            // that it sits inside radioGroupFilter.
            id = R.id.radioBlue;
            RadioButton radioBlue = ViewBindings.findChildViewById(rootView, id);
            if (radioBlue == null) {
                break missingId;
            }

            id = R.id.radioGreen;
            RadioButton radioGreen = ViewBindings.findChildViewById(rootView, id);
            if (radioGreen == null) {
                break missingId;
            }

            id = R.id.radioGroupFilter;
            RadioGroup radioGroupFilter = ViewBindings.findChildViewById(rootView, id);
            if (radioGroupFilter == null) {
                break missingId;
            }

            id = R.id.radioRed;
            RadioButton radioRed = ViewBindings.findChildViewById(rootView, id);
            if (radioRed == null) {
                break missingId;
            }

            id = R.id.radioYellow;
            RadioButton radioYellow = ViewBindings.findChildViewById(rootView, id);
            if (radioYellow == null) {
                break missingId;
            }

            // The six spinner lookups follow the same pattern; their adapters and selections are
            // left to whatever code uses this binding.
            id = R.id.spinnerAcNo;
            Spinner spinnerAcNo = ViewBindings.findChildViewById(rootView, id);
            if (spinnerAcNo == null) {
                break missingId;
            }

            id = R.id.spinnerBoothNo;
            Spinner spinnerBoothNo = ViewBindings.findChildViewById(rootView, id);
            if (spinnerBoothNo == null) {
                break missingId;
            }

            id = R.id.spinnerGan;
            Spinner spinnerGan = ViewBindings.findChildViewById(rootView, id);
            if (spinnerGan == null) {
                break missingId;
            }

            id = R.id.spinnerPartNo;
            Spinner spinnerPartNo = ViewBindings.findChildViewById(rootView, id);
            if (spinnerPartNo == null) {
                break missingId;
            }

            id = R.id.spinnerSectionNo;
            Spinner spinnerSectionNo = ViewBindings.findChildViewById(rootView, id);
            if (spinnerSectionNo == null) {
                break missingId;
            }

            id = R.id.spinnerWardNo;
            Spinner spinnerWardNo = ViewBindings.findChildViewById(rootView, id);
            if (spinnerWardNo == null) {
                break missingId;
            }

            // Last required view; passing this check means all nineteen lookups returned non-null
            // views.
            id = R.id.tvShowingCount;
            TextView tvShowingCount = ViewBindings.findChildViewById(rootView, id);
            if (tvShowingCount == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed; any other root type throws
            // a ClassCastException.
            return new LayoutMoreFilterBinding((LinearLayout) rootView, imgCancel, layoutAc,
                    layoutBooth, layoutGan, layoutPart, layoutSection, layoutWard, radioBlue,
                    radioGreen, radioGroupFilter, radioRed, radioYellow, spinnerAcNo, spinnerBoothNo,
                    spinnerGan, spinnerPartNo, spinnerSectionNo, spinnerWardNo, tvShowingCount);
        }
        // For example, if spinnerGan is missing, the six layouts, five radio views and first two
        // spinners resolve, then id is R.id.spinnerGan and the message ends with id/spinnerGan.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
