/*
 * Binds the allotted-symbol item, a LinearLayout root with two TextViews, to typed fields. inflate
 * builds the view and passes it to bind, which treats the root itself as layout_2, looks up the
 * two texts by id, and throws a NullPointerException naming the first one that is missing.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ItemSymbolAllotedBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * The same object as the root view, set in bind by casting the root rather than by an id
     * lookup.
     */
    @NonNull
    public final LinearLayout layout_2;
    @NonNull
    public final TextView txtvLocalBodyId;
    @NonNull
    public final TextView txtvSymbAllotCount;

    private ItemSymbolAllotedBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout2, @NonNull TextView txtvLocalBodyId, @NonNull TextView txtvSymbAllotCount) {
        this.rootView = rootView;
        this.layout_2 = layout2;
        this.txtvLocalBodyId = txtvLocalBodyId;
        this.txtvSymbAllotCount = txtvSymbAllotCount;
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemSymbolAllotedBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup)null, false);
    }

    @NonNull
    public static ItemSymbolAllotedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is only attached by addView below when attachToParent is true, so parent must
        // be non-null in that case.
        View root = inflater.inflate(R.layout.item_symbol_alloted, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ItemSymbolAllotedBinding bind(@NonNull View rootView) {
        // The cast happens before any lookup, so a root that is not a LinearLayout fails with
        // ClassCastException before the ids are checked.
        LinearLayout layout2 = (LinearLayout)rootView;
        // id follows the lookup in progress. If txtv_localBodyId is missing, the throw names it
        // and txtv_symbAllotCount is never checked.
        int id = R.id.txtv_localBodyId;
        TextView txtvLocalBodyId = (TextView)ViewBindings.findChildViewById(rootView, id);
        if (txtvLocalBodyId != null) {
            id = R.id.txtv_symbAllotCount;
            TextView txtvSymbAllotCount = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (txtvSymbAllotCount != null) {
                return new ItemSymbolAllotedBinding((LinearLayout)rootView, layout2, txtvLocalBodyId, txtvSymbAllotCount);
            }
        }

        // Reached only after a null lookup; getResourceName gives the readable name of the missing
        // id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
