package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.fentevia.healthcoach.R;

/** A view binding class for the layout resource activity_onboarding_questionnaire_container.xml. */
public final class ActivityOnboardingQuestionnaireContainerBinding implements ViewBinding {
  /**
   * Same object as onboardingHeaderCoordinatorLayout. getRoot and that field return one view.
   */
  @NonNull private final CoordinatorLayout rootLayout;

  @NonNull public final AppBarLayout onboardingHeaderAppBarLayout;

  @NonNull public final CoordinatorLayout onboardingHeaderCoordinatorLayout;

  @NonNull public final MaterialToolbar onboardingHeaderToolbar;

  @NonNull public final FrameLayout questionnaireContainer;

  /**
   * Fields and arguments are in the same order as the single call in bind. Keep them aligned when
   * views are added or removed.
   */
  private ActivityOnboardingQuestionnaireContainerBinding(@NonNull CoordinatorLayout rootLayout,
      @NonNull AppBarLayout onboardingHeaderAppBarLayout,
      @NonNull CoordinatorLayout onboardingHeaderCoordinatorLayout,
      @NonNull MaterialToolbar onboardingHeaderToolbar,
      @NonNull FrameLayout questionnaireContainer) {
    this.rootLayout = rootLayout;
    this.onboardingHeaderAppBarLayout = onboardingHeaderAppBarLayout;
    this.onboardingHeaderCoordinatorLayout = onboardingHeaderCoordinatorLayout;
    this.onboardingHeaderToolbar = onboardingHeaderToolbar;
    this.questionnaireContainer = questionnaireContainer;
  }

  /**
   * Creates a new view binding instance of the resource layout for the specified root view.
   *
   * @param rootView Root view of the resource layout file.
   * @return new view binding instance.
   * @throws NullPointerException If {@code rootView} is {@code null}.
   * @throws android.content.res.Resources.NotFoundException If no resource layout file was found
   *                                                         corresponding to the specified root
   *                                                         view.
   */
  @NonNull
  public static ActivityOnboardingQuestionnaireContainerBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // Order is app bar, root cast, toolbar, then questionnaire container. Only the first absent
    // view is reported, since each check breaks out immediately.
    missingId: {
      id = R.id.onboarding_header_app_bar_layout;
      AppBarLayout onboardingHeaderAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (onboardingHeaderAppBarLayout == null) {
        break missingId;
      }

      // Not looked up: rootView is the coordinator. A root of another type throws
      // ClassCastException before the toolbar and container are checked.
      CoordinatorLayout onboardingHeaderCoordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.onboarding_header_toolbar;
      MaterialToolbar onboardingHeaderToolbar = ViewBindings.findChildViewById(rootView, id);
      if (onboardingHeaderToolbar == null) {
        break missingId;
      }

      // The last lookup. Reaching the return means every required view was found.
      id = R.id.questionnaire_container;
      FrameLayout questionnaireContainer = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireContainer == null) {
        break missingId;
      }

      return new ActivityOnboardingQuestionnaireContainerBinding((CoordinatorLayout) rootView,
          onboardingHeaderAppBarLayout, onboardingHeaderCoordinatorLayout, onboardingHeaderToolbar,
          questionnaireContainer);
    }
    // id names the failed lookup. For example, a missing questionnaire_container is reported by
    // that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates a new view hierarchy from the specified layout resource file and binds it to
   * a new instance of {@link ActivityOnboardingQuestionnaireContainerBinding} for it. Assumes that the view hierarchy
   * does not need to attach to a parent view.
   *
   * @param inflater The inflater used to inflate the layout resource's view hierarchy.
   * @return A new {@link ActivityOnboardingQuestionnaireContainerBinding} instance for the inflated root view from the
   *     layout resource file.
   * @throws NullPointerException If {@code inflater} is {@code null}.
   * @throws android.content.res.Resources.NotFoundException If there is no resource layout file
   *                                                         corresponding to the view.
   */
  @NonNull
  public static ActivityOnboardingQuestionnaireContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent LayoutParams from its layout attributes.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new view hierarchy from the specified layout resource file and binds it to
   * a new instance of {@link ActivityOnboardingQuestionnaireContainerBinding} for it. Assumes that the view hierarchy
   * may need to attach to a parent view.
   *
   * @param inflater The inflater used to inflate the layout resource's view hierarchy.
   * @param parent A parent view for the inflated view hierarchy.
   * @param attachToParent Whether the view hierarchy should be attached to the {@code parent} view.
   * @return A new {@link ActivityOnboardingQuestionnaireContainerBinding} instance for the inflated root view from the
   *     layout resource file.
   * @throws NullPointerException If {@code inflater} is {@code null}.
   * @throws android.content.res.Resources.NotFoundException If there is no resource layout file
   *                                                         corresponding to the view.
   */
  @NonNull
  public static ActivityOnboardingQuestionnaireContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives this layout's root, not parent.
    View root = inflater.inflate(R.layout.activity_onboarding_questionnaire_container, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootLayout;
  }
}
