/*
 * Wraps the activity_startup layout, a ConstraintLayout holding a pager, two buttons, a logo,
 * three text views and two layout helpers, a Barrier and a Guideline. inflate creates the tree and
 * passes the root to bind. bind finds nine children by ID in a fixed order, stops at the first one
 * missing and reports it by resource name. The root itself is exposed twice, through getRoot and
 * as container. The constructor is private, so a binding only exists after inflate or bind has
 * found every child.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.client.view.SlowScrollViewPager;
import com.fentevia.healthcoach.R;

public final class ActivityStartupBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Barrier and Guideline are ConstraintLayout helpers that position other views. They are
     * looked up like any child, and bind fails if either is absent.
     */
    @NonNull
    public final Barrier barrierTop;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final Guideline gl18;

    /**
     * findChildViewById returns a generic type, so the cast happens on assignment in bind. A view
     * with this ID of a different class throws ClassCastException there instead of reaching the
     * missing-view path.
     */
    @NonNull
    public final SlowScrollViewPager startupCoachPager;

    @NonNull
    public final Button startupGetStartedButton;

    @NonNull
    public final Button startupLoginButton;

    @NonNull
    public final ImageView startupLogoFinal;

    @NonNull
    public final TextView tvNewMessage;

    @NonNull
    public final TextView tvPreviousMessage;

    @NonNull
    public final TextView vhNutritionGoalName;

    private ActivityStartupBinding(@NonNull ConstraintLayout rootView,
            @NonNull Barrier barrierTop, @NonNull ConstraintLayout container,
            @NonNull Guideline gl18, @NonNull SlowScrollViewPager startupCoachPager,
            @NonNull Button startupGetStartedButton, @NonNull Button startupLoginButton,
            @NonNull ImageView startupLogoFinal, @NonNull TextView tvNewMessage,
            @NonNull TextView tvPreviousMessage, @NonNull TextView vhNutritionGoalName) {
        this.rootView = rootView;
        this.barrierTop = barrierTop;
        this.container = container;
        this.gl18 = gl18;
        this.startupCoachPager = startupCoachPager;
        this.startupGetStartedButton = startupGetStartedButton;
        this.startupLoginButton = startupLoginButton;
        this.startupLogoFinal = startupLogoFinal;
        this.tvNewMessage = tvNewMessage;
        this.tvPreviousMessage = tvPreviousMessage;
        this.vhNutritionGoalName = vhNutritionGoalName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStartupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStartupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand after inflation, so the inflater always returns the layout's
        // root and not the parent.
        View root = inflater.inflate(R.layout.activity_startup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStartupBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out of the block to report its ID.
        int id;
        missingId: {
            // Lookup order decides which ID the error names. If both barrier_top and gl18 were
            // missing, the first break leaves id at barrier_top, and gl18 is never checked.
            id = R.id.barrier_top;
            Barrier barrierTop = ViewBindings.findChildViewById(rootView, id);
            if (barrierTop == null) {
                break missingId;
            }

            // container is the cast root, not a child lookup, so it never triggers the
            // missing-view path. It does throw ClassCastException if the root is not a
            // ConstraintLayout.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.gl18;
            Guideline gl18 = ViewBindings.findChildViewById(rootView, id);
            if (gl18 == null) {
                break missingId;
            }

            id = R.id.startup_coach_pager;
            SlowScrollViewPager startupCoachPager = ViewBindings.findChildViewById(rootView, id);
            if (startupCoachPager == null) {
                break missingId;
            }

            id = R.id.startup_get_started_button;
            Button startupGetStartedButton = ViewBindings.findChildViewById(rootView, id);
            if (startupGetStartedButton == null) {
                break missingId;
            }

            id = R.id.startup_login_button;
            Button startupLoginButton = ViewBindings.findChildViewById(rootView, id);
            if (startupLoginButton == null) {
                break missingId;
            }

            id = R.id.startup_logo_final;
            ImageView startupLogoFinal = ViewBindings.findChildViewById(rootView, id);
            if (startupLogoFinal == null) {
                break missingId;
            }

            id = R.id.tvNewMessage;
            TextView tvNewMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvNewMessage == null) {
                break missingId;
            }

            id = R.id.tvPreviousMessage;
            TextView tvPreviousMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvPreviousMessage == null) {
                break missingId;
            }

            id = R.id.vh_nutrition_goal_name;
            TextView vhNutritionGoalName = ViewBindings.findChildViewById(rootView, id);
            if (vhNutritionGoalName == null) {
                break missingId;
            }

            // Reached only after all nine lookups return non-null views.
            return new ActivityStartupBinding((ConstraintLayout) rootView, barrierTop, container,
                    gl18, startupCoachPager, startupGetStartedButton, startupLoginButton,
                    startupLogoFinal, tvNewMessage, tvPreviousMessage, vhNutritionGoalName);
        }
        // id still holds the ID of the lookup that failed, and the message carries its full
        // resource name rather than the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
