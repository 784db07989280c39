/*
 * Binds the program_selection_empty_state layout under a ConstraintLayout root: a MaterialButton,
 * three TextViews and one ImageView. bind resolves each of the five children once, in alphabetical
 * ID order. It either returns a holder with all of them or throws, naming the first one it could
 * not find. Callers reach the root through getRoot, since rootView is private.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.fentevia.healthcoach.R;

public final class ProgramSelectionEmptyStateBinding implements ViewBinding {
    /**
     * MaterialButton comes from the Material Components library. The cast in bind needs the layout
     * element to be that class or a subclass.
     */
    @NonNull
    public final MaterialButton contactSupport;
    @NonNull
    public final TextView description;
    @NonNull
    public final TextView emailUs;
    @NonNull
    public final ImageView puzzle;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView sorry;

    private ProgramSelectionEmptyStateBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton contactSupport, @NonNull TextView description, @NonNull TextView emailUs, @NonNull ImageView puzzle, @NonNull TextView sorry) {
        this.rootView = rootView;
        this.contactSupport = contactSupport;
        this.description = description;
        this.emailUs = emailUs;
        this.puzzle = puzzle;
        this.sorry = sorry;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ProgramSelectionEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProgramSelectionEmptyStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly. When attachToParent is true, addView runs after
        // inflation and before bind, so a bind failure leaves the view already added to parent.
        View root = inflater.inflate(R.layout.program_selection_empty_state, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProgramSelectionEmptyStateBinding bind(@NonNull View rootView) {
        // Lookups run in this order: contact_support, description, email_us, puzzle, sorry. If,
        // say, description and sorry are both missing, id is description when the chain stops, so
        // only that name appears in the message.
        int id = R.id.contact_support;
        MaterialButton contactSupport = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.contact_support);
        if (contactSupport != null) {
            id = R.id.description;
            TextView description = (TextView) ViewBindings.findChildViewById(rootView, R.id.description);
            if (description != null) {
                id = R.id.email_us;
                TextView emailUs = (TextView) ViewBindings.findChildViewById(rootView, R.id.email_us);
                if (emailUs != null) {
                    id = R.id.puzzle;
                    ImageView puzzle = (ImageView) ViewBindings.findChildViewById(rootView, R.id.puzzle);
                    if (puzzle != null) {
                        id = R.id.sorry;
                        TextView sorry = (TextView) ViewBindings.findChildViewById(rootView, R.id.sorry);
                        if (sorry != null) {
                            // The root cast happens only after all five children resolve.
                            return new ProgramSelectionEmptyStateBinding((ConstraintLayout) rootView, contactSupport, description, emailUs, puzzle, sorry);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
