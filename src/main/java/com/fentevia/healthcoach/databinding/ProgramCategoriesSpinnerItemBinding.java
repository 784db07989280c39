/*
 * Wraps the program_categories_spinner_item layout, whose root is itself a TextView, so no child
 * lookups are needed and bind only casts the inflated view.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentevia.healthcoach.R;

public final class ProgramCategoriesSpinnerItemBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;
    @NonNull
    public final TextView programCategoriesSpinnerText;

    /**
     * Both arguments receive the same object, so getRoot() and programCategoriesSpinnerText refer
     * to one TextView; changing its text changes what getRoot shows.
     */
    private ProgramCategoriesSpinnerItemBinding(@NonNull TextView rootView, @NonNull TextView programCategoriesSpinnerText) {
        this.rootView = rootView;
        this.programCategoriesSpinnerText = programCategoriesSpinnerText;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public TextView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ProgramCategoriesSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProgramCategoriesSpinnerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.program_categories_spinner_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProgramCategoriesSpinnerItemBinding bind(@NonNull View rootView) {
        // There is no child ID to report here, so a null root is rejected with the parameter name.
        // A non-null root of another type fails the cast with ClassCastException.
        if (rootView != null) {
            TextView textView = (TextView) rootView;
            return new ProgramCategoriesSpinnerItemBinding(textView, textView);
        }
        throw new NullPointerException("rootView");
    }
}
