/*
 * Binds the recommended_dialog layout, a CardView root holding a background ImageView, a close
 * ImageButton, a Button and three TextViews. The two inflate overloads create the tree, optionally
 * attach it to a parent, and defer to bind. bind walks the six children in a fixed sequence and
 * throws on the first absent one. The returned holder gives typed, final access to each view, so
 * listeners and text can be set without further lookups.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

public final class RecommendedDialogBinding implements ViewBinding {
    @NonNull
    public final ImageView actionHeroBackground;
    /**
     * closeButton must be an ImageButton or subclass, and gotItBtn a Button or subclass; otherwise
     * bind throws ClassCastException at the matching cast.
     */
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final Button gotItBtn;
    @NonNull
    public final TextView headingText;
    @NonNull
    private final CardView rootView;
    @NonNull
    public final TextView subbodyText;
    @NonNull
    public final TextView subheadingText;

    private RecommendedDialogBinding(@NonNull CardView rootView, @NonNull ImageView actionHeroBackground, @NonNull ImageButton closeButton, @NonNull Button gotItBtn, @NonNull TextView headingText, @NonNull TextView subbodyText, @NonNull TextView subheadingText) {
        this.rootView = rootView;
        this.actionHeroBackground = actionHeroBackground;
        this.closeButton = closeButton;
        this.gotItBtn = gotItBtn;
        this.headingText = headingText;
        this.subbodyText = subbodyText;
        this.subheadingText = subheadingText;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RecommendedDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecommendedDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while keeping attachToRoot false lets the parent's layout params size the
        // card. It also makes inflate return the card rather than the parent.
        View root = inflater.inflate(R.layout.recommended_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecommendedDialogBinding bind(@NonNull View rootView) {
        // Six nested lookups follow, and id is reassigned before each one. The message reports the
        // first missing view in the sequence action_hero_background, close_button, got_it_btn,
        // heading_text, subbody_text, subheading_text.
        int id = R.id.action_hero_background;
        ImageView actionHeroBackground = (ImageView) ViewBindings.findChildViewById(rootView, R.id.action_hero_background);
        if (actionHeroBackground != null) {
            id = R.id.close_button;
            ImageButton closeButton = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.close_button);
            if (closeButton != null) {
                id = R.id.got_it_btn;
                Button gotItBtn = (Button) ViewBindings.findChildViewById(rootView, R.id.got_it_btn);
                if (gotItBtn != null) {
                    id = R.id.heading_text;
                    TextView headingText = (TextView) ViewBindings.findChildViewById(rootView, R.id.heading_text);
                    if (headingText != null) {
                        id = R.id.subbody_text;
                        TextView subbodyText = (TextView) ViewBindings.findChildViewById(rootView, R.id.subbody_text);
                        if (subbodyText != null) {
                            id = R.id.subheading_text;
                            TextView subheadingText = (TextView) ViewBindings.findChildViewById(rootView, R.id.subheading_text);
                            if (subheadingText != null) {
                                // The root is cast to CardView only once all six children are
                                // found.
                                return new RecommendedDialogBinding((CardView) rootView, actionHeroBackground, closeButton, gotItBtn, headingText, subbodyText, subheadingText);
                            }
                        }
                    }
                }
            }
        }
        // This is reached from any level of the nesting. getResourceName converts id to its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
