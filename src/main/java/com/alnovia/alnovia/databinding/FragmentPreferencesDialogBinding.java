/*
 * Binds the views of fragment_preferences_dialog, whose root is a CardView, to typed fields.
 * inflate builds the tree and passes it to bind. bind looks up two buttons, a radio group and
 * three radio buttons in order, and either returns a complete instance or throws naming the first
 * missing ID.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class FragmentPreferencesDialogBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final Button btnApply;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final RadioGroup radioGroupPreferences;

    /**
     * The three options are bound individually as well as through radioGroupPreferences, so
     * callers can check a specific button without mapping IDs.
     */
    @NonNull
    public final RadioButton rbConstituencyManagement;

    @NonNull
    public final RadioButton rbElectionManagement;

    @NonNull
    public final RadioButton rbRelationManagement;

    /**
     * Called only by bind, after every view has been found; it stores the references without
     * checks.
     */
    private FragmentPreferencesDialogBinding(@NonNull CardView rootView, @NonNull Button btnApply,
            @NonNull Button btnCancel, @NonNull RadioGroup radioGroupPreferences,
            @NonNull RadioButton rbConstituencyManagement, @NonNull RadioButton rbElectionManagement,
            @NonNull RadioButton rbRelationManagement) {
        this.rootView = rootView;
        this.btnApply = btnApply;
        this.btnCancel = btnCancel;
        this.radioGroupPreferences = radioGroupPreferences;
        this.rbConstituencyManagement = rbConstituencyManagement;
        this.rbElectionManagement = rbElectionManagement;
        this.rbRelationManagement = rbRelationManagement;
    }

    /**
     * Narrows the ViewBinding return type to CardView, so callers get the card without casting.
     */
    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPreferencesDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPreferencesDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the return value is the CardView itself; attaching,
        // if requested, is done by addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_preferences_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPreferencesDialogBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block and is reported by its ID.
        int id;
        missingId: {
            // Lookup order decides which absence is reported: if both btnCancel and
            // rbElectionManagement are missing, only btnCancel is named.
            id = R.id.btnApply;
            Button btnApply = ViewBindings.findChildViewById(rootView, id);
            if (btnApply == null) {
                break missingId;
            }

            id = R.id.btnCancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.radioGroupPreferences;
            RadioGroup radioGroupPreferences = ViewBindings.findChildViewById(rootView, id);
            if (radioGroupPreferences == null) {
                break missingId;
            }

            id = R.id.rbConstituencyManagement;
            RadioButton rbConstituencyManagement = ViewBindings.findChildViewById(rootView, id);
            if (rbConstituencyManagement == null) {
                break missingId;
            }

            id = R.id.rbElectionManagement;
            RadioButton rbElectionManagement = ViewBindings.findChildViewById(rootView, id);
            if (rbElectionManagement == null) {
                break missingId;
            }

            id = R.id.rbRelationManagement;
            RadioButton rbRelationManagement = ViewBindings.findChildViewById(rootView, id);
            if (rbRelationManagement == null) {
                break missingId;
            }

            return new FragmentPreferencesDialogBinding((CardView) rootView, btnApply, btnCancel, radioGroupPreferences,
                    rbConstituencyManagement, rbElectionManagement, rbRelationManagement);
        }
        // id still holds the ID of the failed lookup and is turned into its package:id/entry name
        // for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
