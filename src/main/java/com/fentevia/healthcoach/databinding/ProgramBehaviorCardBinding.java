/*
 * Binds the program_behavior_card layout, a LinearLayout holding one icon and one title, to typed
 * fields. inflate creates the views and passes the root to bind, which looks up the icon first and
 * then the title, throwing on the first one not found.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

public final class ProgramBehaviorCardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView programBehaviorIcon;
    @NonNull
    public final TextView programBehaviorTitle;

    private ProgramBehaviorCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView programBehaviorIcon, @NonNull TextView programBehaviorTitle) {
        this.rootView = rootView;
        this.programBehaviorIcon = programBehaviorIcon;
        this.programBehaviorTitle = programBehaviorTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ProgramBehaviorCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProgramBehaviorCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done separately with addView so that inflate returns the card itself
        // rather than the parent; bind needs that root to search its children.
        View root = inflater.inflate(R.layout.program_behavior_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProgramBehaviorCardBinding bind(@NonNull View rootView) {
        // Lookups run in a fixed order, icon then title, and id is updated before each one. A
        // layout lacking both views therefore reports only program_behavior_icon.
        int id = R.id.program_behavior_icon;
        ImageView programBehaviorIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.program_behavior_icon);
        if (programBehaviorIcon != null) {
            id = R.id.program_behavior_title;
            TextView programBehaviorTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.program_behavior_title);
            if (programBehaviorTitle != null) {
                return new ProgramBehaviorCardBinding((LinearLayout) rootView, programBehaviorIcon, programBehaviorTitle);
            }
        }
        // getResourceName turns the numeric ID into its full package:type/entry name for the
        // message. A child of the wrong view type surfaces instead as ClassCastException at its
        // cast, not as this exception.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
