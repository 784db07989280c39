/*
 * Gives typed access to the five required child views of the fragment_profile_v2 layout. inflate
 * inflates the layout detached, adds it to the parent when asked, and calls bind. bind's nested
 * null checks build the binding only when every view is present; otherwise it throws with the name
 * of the missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Typed references to the views of the fragment_profile_v2 layout, whose root is a LinearLayout.
 */
public final class FragmentProfileV2Binding implements ViewBinding {
    /**
     * Returned by getRoot; kept private, unlike the child views.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout profileV2Container;
    @NonNull
    public final TextView profileV2Name;
    @NonNull
    public final RecyclerView profileV2PlanContainer;
    @NonNull
    public final ImageView profileV2Settings;
    @NonNull
    public final CircleImageView userPhoto;

    /**
     * Called only from bind, after each view has been found, so the fields are never null.
     */
    private FragmentProfileV2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout profileV2Container, @NonNull TextView profileV2Name, @NonNull RecyclerView profileV2PlanContainer, @NonNull ImageView profileV2Settings, @NonNull CircleImageView userPhoto) {
        this.rootView = rootView;
        this.profileV2Container = profileV2Container;
        this.profileV2Name = profileV2Name;
        this.profileV2PlanContainer = profileV2PlanContainer;
        this.profileV2Settings = profileV2Settings;
        this.userPhoto = userPhoto;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentProfileV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProfileV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the layout's own root as the returned view; parent serves only for layout
        // params until the explicit addView below.
        View root = inflater.inflate(R.layout.fragment_profile_v2, parent, false);
        // Requires a non-null parent whenever attachToParent is true, since addView is called on
        // it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentProfileV2Binding bind(@NonNull View rootView) {
        // id is updated before each search, and each nested if skips all later lookups on a null
        // result. id therefore still holds the first missing view when control falls through to
        // the throw. For example, if profile_v2_plan_container is missing, id stays at that value
        // and the settings icon and photo are never searched.
        int id = R.id.profile_v2_container;
        LinearLayout profileV2Container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (profileV2Container != null) {
            id = R.id.profile_v2_name;
            TextView profileV2Name = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (profileV2Name != null) {
                id = R.id.profile_v2_plan_container;
                RecyclerView profileV2PlanContainer = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (profileV2PlanContainer != null) {
                    id = R.id.profile_v2_settings;
                    ImageView profileV2Settings = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (profileV2Settings != null) {
                        id = R.id.user_photo;
                        CircleImageView userPhoto = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
                        if (userPhoto != null) {
                            // The root must be a LinearLayout, or this cast throws
                            // ClassCastException after all five lookups pass.
                            return new FragmentProfileV2Binding((LinearLayout) rootView, profileV2Container, profileV2Name, profileV2PlanContainer, profileV2Settings, userPhoto);
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. The message turns the failing id into its
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
