/*
 * Wraps the activity_registration layout in typed references. inflate turns the layout into a view
 * tree and hands its root to bind. bind looks up each required child by ID, checks that it is
 * present and passes them all to the private constructor. The root must be a CoordinatorLayout,
 * and it also serves as onboardingHeaderCoordinatorLayout, so those two references point at one
 * view. Callers use getRoot as the screen content and the public fields to reach children. A
 * missing child stops construction with an exception naming its ID.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.fentevia.healthcoach.R;

/**
 * Instances cannot change: every field is final and set once by the private constructor, which
 * only bind calls.
 */
public final class ActivityRegistrationBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout onboardingHeaderAppBarLayout;

    @NonNull
    public final CoordinatorLayout onboardingHeaderCoordinatorLayout;

    @NonNull
    public final MaterialToolbar onboardingHeaderToolbar;

    @NonNull
    public final FrameLayout registrationContainer;

    @NonNull
    public final ConstraintLayout startupContainer;

    @NonNull
    public final ImageView startupLogo;

    @NonNull
    public final TextView startupMessage;

    private ActivityRegistrationBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout onboardingHeaderAppBarLayout,
            @NonNull CoordinatorLayout onboardingHeaderCoordinatorLayout,
            @NonNull MaterialToolbar onboardingHeaderToolbar,
            @NonNull FrameLayout registrationContainer,
            @NonNull ConstraintLayout startupContainer, @NonNull ImageView startupLogo,
            @NonNull TextView startupMessage) {
        this.rootView = rootView;
        this.onboardingHeaderAppBarLayout = onboardingHeaderAppBarLayout;
        this.onboardingHeaderCoordinatorLayout = onboardingHeaderCoordinatorLayout;
        this.onboardingHeaderToolbar = onboardingHeaderToolbar;
        this.registrationContainer = registrationContainer;
        this.startupContainer = startupContainer;
        this.startupLogo = startupLogo;
        this.startupMessage = startupMessage;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no layout parameters from a container at inflation
        // time.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always called with attach set to false, and the root is attached
        // afterwards with addView. This way the returned view is the layout's own root and not the
        // parent, which bind needs in order to search under it.
        View root = inflater.inflate(R.layout.activity_registration, parent, false);
        if (attachToParent) {
            // Only reached when attaching is requested, so parent must then be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRegistrationBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out of the block to report its ID.
        int id;
        missingId: {
            // IDs are checked in a fixed order, and id keeps the last one tried. If both the app
            // bar layout and the toolbar were absent, the error would name only
            // onboarding_header_app_bar_layout, because the first break ends the block.
            id = R.id.onboarding_header_app_bar_layout;
            AppBarLayout onboardingHeaderAppBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (onboardingHeaderAppBarLayout == null) {
                break missingId;
            }

            // There is no lookup here: the root itself is this view. The cast throws
            // ClassCastException if the layout's root is another type.
            CoordinatorLayout onboardingHeaderCoordinatorLayout = (CoordinatorLayout) rootView;

            id = R.id.onboarding_header_toolbar;
            MaterialToolbar onboardingHeaderToolbar = ViewBindings.findChildViewById(rootView, id);
            if (onboardingHeaderToolbar == null) {
                break missingId;
            }

            id = R.id.registration_container;
            FrameLayout registrationContainer = ViewBindings.findChildViewById(rootView, id);
            if (registrationContainer == null) {
                break missingId;
            }

            id = R.id.startup_container;
            ConstraintLayout startupContainer = ViewBindings.findChildViewById(rootView, id);
            if (startupContainer == null) {
                break missingId;
            }

            id = R.id.startup_logo;
            ImageView startupLogo = ViewBindings.findChildViewById(rootView, id);
            if (startupLogo == null) {
                break missingId;
            }

            id = R.id.startup_message;
            TextView startupMessage = ViewBindings.findChildViewById(rootView, id);
            if (startupMessage == null) {
                break missingId;
            }

            // Reached only when all five child lookups returned non-null views.
            return new ActivityRegistrationBinding((CoordinatorLayout) rootView,
                    onboardingHeaderAppBarLayout, onboardingHeaderCoordinatorLayout,
                    onboardingHeaderToolbar, registrationContainer, startupContainer, startupLogo,
                    startupMessage);
        }
        // Runs only after a break. id still holds the ID whose lookup returned null, and
        // getResourceName turns it into a package:type/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
