/*
 * Binds the fragment_eligibility_success layout, with a scroll view, a button, two image views and
 * three text views, into final public fields. Both inflate overloads funnel into bind, which finds
 * each of the seven required ids beneath the root in order and hands the results to the private
 * constructor; a missing id stops the search and throws a NullPointerException naming that id.
 * getRoot returns the same ConstraintLayout that bind was given.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

/**
 * A view binding class for the layout fragment_eligibility_success.xml.
 */
public final class FragmentEligibilitySuccessBinding implements ViewBinding {
  /**
   * Private so the root is reached through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScrollView eligibilitySuccessScrollView;

  /**
   * The only Button here; the binding stores views and sets no listeners, so click handling is
   * attached by the caller.
   */
  @NonNull
  public final Button onboardingSuccessChooseProgramButton;

  @NonNull
  public final ImageView onboardingSuccessLogoEmployer;

  @NonNull
  public final TextView onboardingSuccessLogoPlus;

  @NonNull
  public final ImageView onboardingSuccessLogoVida;

  @NonNull
  public final TextView onboardingSuccessSubtitle;

  @NonNull
  public final TextView onboardingSuccessTitle;

  /**
   * Called only from bind, after each of the seven lookups returned a non-null view.
   */
  private FragmentEligibilitySuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollView eligibilitySuccessScrollView,
      @NonNull Button onboardingSuccessChooseProgramButton,
      @NonNull ImageView onboardingSuccessLogoEmployer,
      @NonNull TextView onboardingSuccessLogoPlus,
      @NonNull ImageView onboardingSuccessLogoVida,
      @NonNull TextView onboardingSuccessSubtitle,
      @NonNull TextView onboardingSuccessTitle) {
    this.rootView = rootView;
    this.eligibilitySuccessScrollView = eligibilitySuccessScrollView;
    this.onboardingSuccessChooseProgramButton = onboardingSuccessChooseProgramButton;
    this.onboardingSuccessLogoEmployer = onboardingSuccessLogoEmployer;
    this.onboardingSuccessLogoPlus = onboardingSuccessLogoPlus;
    this.onboardingSuccessLogoVida = onboardingSuccessLogoVida;
    this.onboardingSuccessSubtitle = onboardingSuccessSubtitle;
    this.onboardingSuccessTitle = onboardingSuccessTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEligibilitySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the root comes back detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEligibilitySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned View is the layout root; attaching here would
    // make inflate return parent instead.
    View root = inflater.inflate(R.layout.fragment_eligibility_success, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEligibilitySuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Since id is set just before each lookup, the first absent id in this order is the one
    // reported; e.g. with both title and subtitle absent, subtitle is checked first and named.
    missingId: {
      id = R.id.eligibility_success_scroll_view;
      // A view found under this id but of another class throws ClassCastException on assignment,
      // not the missing-view exception.
      ScrollView eligibilitySuccessScrollView = ViewBindings.findChildViewById(rootView, id);
      if (eligibilitySuccessScrollView == null) {
        break missingId;
      }

      id = R.id.onboarding_success_choose_program_button;
      Button onboardingSuccessChooseProgramButton = ViewBindings.findChildViewById(rootView, id);
      if (onboardingSuccessChooseProgramButton == null) {
        break missingId;
      }

      id = R.id.onboarding_success_logo_employer;
      ImageView onboardingSuccessLogoEmployer = ViewBindings.findChildViewById(rootView, id);
      if (onboardingSuccessLogoEmployer == null) {
        break missingId;
      }

      id = R.id.onboarding_success_logo_plus;
      TextView onboardingSuccessLogoPlus = ViewBindings.findChildViewById(rootView, id);
      if (onboardingSuccessLogoPlus == null) {
        break missingId;
      }

      id = R.id.onboarding_success_logo_vida;
      ImageView onboardingSuccessLogoVida = ViewBindings.findChildViewById(rootView, id);
      if (onboardingSuccessLogoVida == null) {
        break missingId;
      }

      id = R.id.onboarding_success_subtitle;
      TextView onboardingSuccessSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (onboardingSuccessSubtitle == null) {
        break missingId;
      }

      id = R.id.onboarding_success_title;
      TextView onboardingSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (onboardingSuccessTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; the scroll view is a
      // descendant found by id, not the root.
      return new FragmentEligibilitySuccessBinding((ConstraintLayout) rootView,
          eligibilitySuccessScrollView, onboardingSuccessChooseProgramButton,
          onboardingSuccessLogoEmployer, onboardingSuccessLogoPlus, onboardingSuccessLogoVida,
          onboardingSuccessSubtitle, onboardingSuccessTitle);
    }
    // Converts the numeric id left by the failed step into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
