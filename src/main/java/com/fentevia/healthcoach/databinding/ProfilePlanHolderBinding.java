/*
 * Wraps the profile_plan_holder layout so callers reach its two text views and two image views
 * through typed fields instead of repeated ID lookups. Both inflate overloads build the view tree
 * and hand its root to bind. bind resolves every child once and either returns a complete holder
 * or throws, so no partly filled instance can exist. The fields are final and set only in the
 * private constructor, so a holder never changes which views it points to after bind returns.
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

public final class ProfilePlanHolderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView profilePlanCoachName;
    @NonNull
    public final ImageView profilePlanImageLock;
    @NonNull
    public final ImageView profilePlanProfileImageView;
    @NonNull
    public final TextView profilePlanSummaryText;

    private ProfilePlanHolderBinding(@NonNull LinearLayout rootView, @NonNull TextView profilePlanCoachName, @NonNull ImageView profilePlanImageLock, @NonNull ImageView profilePlanProfileImageView, @NonNull TextView profilePlanSummaryText) {
        this.rootView = rootView;
        this.profilePlanCoachName = profilePlanCoachName;
        this.profilePlanImageLock = profilePlanImageLock;
        this.profilePlanProfileImageView = profilePlanProfileImageView;
        this.profilePlanSummaryText = profilePlanSummaryText;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ProfilePlanHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfilePlanHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false even when a parent is given. The parent still supplies
        // layout params, and the call returns the new view rather than the parent, which is what
        // bind needs. When attachToParent is true the parent must be non-null, since addView is
        // called on it.
        View root = inflater.inflate(R.layout.profile_plan_holder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfilePlanHolderBinding bind(@NonNull View rootView) {
        // id always holds the ID being searched, so the exception below names the first missing
        // view. For example, if the coach name is found but the lock image is absent, the message
        // names profile_plan_image_lock.
        int id = R.id.profile_plan_coach_name;
        TextView profilePlanCoachName = (TextView) ViewBindings.findChildViewById(rootView, R.id.profile_plan_coach_name);
        if (profilePlanCoachName != null) {
            id = R.id.profile_plan_image_lock;
            ImageView profilePlanImageLock = (ImageView) ViewBindings.findChildViewById(rootView, R.id.profile_plan_image_lock);
            if (profilePlanImageLock != null) {
                id = R.id.profile_plan_profile_image_view;
                ImageView profilePlanProfileImageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.profile_plan_profile_image_view);
                if (profilePlanProfileImageView != null) {
                    id = R.id.profile_plan_summary_text;
                    TextView profilePlanSummaryText = (TextView) ViewBindings.findChildViewById(rootView, R.id.profile_plan_summary_text);
                    if (profilePlanSummaryText != null) {
                        return new ProfilePlanHolderBinding((LinearLayout) rootView, profilePlanCoachName, profilePlanImageLock, profilePlanProfileImageView, profilePlanSummaryText);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
