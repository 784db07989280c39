/*
 * Binds the program_selection_card_holder layout, a CardView whose descendants include a
 * ConstraintLayout Barrier, two text views and two image views. bind checks the children in a
 * fixed order and throws on the first absent one. Otherwise it builds a holder in which the root
 * CardView appears twice, as rootView and as programSelectionCard. Callers can style the card
 * through either field, and both reflect the same view.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

public final class ProgramSelectionCardHolderBinding implements ViewBinding {
    /**
     * A Barrier only positions the views constrained to it and draws nothing, yet bind still
     * requires it. Removing it from the layout makes every bind fail.
     */
    @NonNull
    public final Barrier barrierHeader;
    /**
     * Same object as rootView. It is public so callers can reach the card directly, while rootView
     * stays private behind getRoot.
     */
    @NonNull
    public final CardView programSelectionCard;
    @NonNull
    public final TextView programSelectionCardDescription;
    @NonNull
    public final ImageView programSelectionCardIcon;
    @NonNull
    public final ImageView programSelectionCardImageBackground;
    @NonNull
    public final TextView programSelectionCardTitle;
    @NonNull
    private final CardView rootView;

    private ProgramSelectionCardHolderBinding(@NonNull CardView rootView, @NonNull Barrier barrierHeader, @NonNull CardView programSelectionCard, @NonNull TextView programSelectionCardDescription, @NonNull ImageView programSelectionCardIcon, @NonNull ImageView programSelectionCardImageBackground, @NonNull TextView programSelectionCardTitle) {
        this.rootView = rootView;
        this.barrierHeader = barrierHeader;
        this.programSelectionCard = programSelectionCard;
        this.programSelectionCardDescription = programSelectionCardDescription;
        this.programSelectionCardIcon = programSelectionCardIcon;
        this.programSelectionCardImageBackground = programSelectionCardImageBackground;
        this.programSelectionCardTitle = programSelectionCardTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ProgramSelectionCardHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProgramSelectionCardHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the CardView itself comes back from inflate. Passing
        // true for attachToParent needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.program_selection_card_holder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProgramSelectionCardHolderBinding bind(@NonNull View rootView) {
        // The barrier is the first required view, so its name is the one reported when the layout
        // lacks all of them.
        int id = R.id.barrierHeader;
        Barrier barrierHeader = (Barrier) ViewBindings.findChildViewById(rootView, R.id.barrierHeader);
        if (barrierHeader != null) {
            // The card is the root itself, and findChildViewById searches only the root's
            // children. The card is therefore obtained by casting rather than looked up, and it
            // has no null check of its own.
            CardView programSelectionCard = (CardView) rootView;
            id = R.id.program_selection_card_description;
            TextView programSelectionCardDescription = (TextView) ViewBindings.findChildViewById(rootView, R.id.program_selection_card_description);
            if (programSelectionCardDescription != null) {
                id = R.id.program_selection_card_icon;
                ImageView programSelectionCardIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.program_selection_card_icon);
                if (programSelectionCardIcon != null) {
                    id = R.id.program_selection_card_image_background;
                    ImageView programSelectionCardImageBackground = (ImageView) ViewBindings.findChildViewById(rootView, R.id.program_selection_card_image_background);
                    if (programSelectionCardImageBackground != null) {
                        id = R.id.program_selection_card_title;
                        TextView programSelectionCardTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.program_selection_card_title);
                        if (programSelectionCardTitle != null) {
                            // rootView and programSelectionCard both receive the cast root, which
                            // is why the constructor takes the same CardView twice.
                            return new ProgramSelectionCardHolderBinding(programSelectionCard, barrierHeader, programSelectionCard, programSelectionCardDescription, programSelectionCardIcon, programSelectionCardImageBackground, programSelectionCardTitle);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
