/*
 * Wraps the rich_card_switcher layout, whose root is a RichViewFlipper; the binding exposes no
 * child fields and holds only that root. inflate and bind both yield a holder whose getRoot
 * returns the flipper typed as RichViewFlipper.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentevia.client.templatefragments.richcard.model.RichViewFlipper;
import com.fentevia.healthcoach.R;

public final class RichCardSwitcherBinding implements ViewBinding {
    @NonNull
    private final RichViewFlipper rootView;

    private RichCardSwitcherBinding(@NonNull RichViewFlipper rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RichViewFlipper getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RichCardSwitcherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RichCardSwitcherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the flipper as the return value of inflate.
        View root = inflater.inflate(R.layout.rich_card_switcher, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RichCardSwitcherBinding bind(@NonNull View rootView) {
        // No child views are required, so the only checks are the null test and the cast. A root
        // of another class throws ClassCastException.
        if (rootView != null) {
            return new RichCardSwitcherBinding((RichViewFlipper) rootView);
        }
        throw new NullPointerException("rootView");
    }
}
