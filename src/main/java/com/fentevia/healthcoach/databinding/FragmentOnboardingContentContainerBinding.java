/*
 * Binds the fragment_onboarding_content_container layout to typed fields through the same
 * inflate-then-bind path as the other bindings. inflate always inflates detached, optionally adds
 * the root to the parent, and calls bind. bind looks up seven required child views by id and
 * throws, naming the first one absent. The ConstraintLayout field is the root itself, obtained by
 * a cast rather than a lookup, so it and rootView refer to one object.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.fentevia.healthcoach.R;

/**
 * Typed view references for the fragment_onboarding_content_container layout: the header texts, the
 * content group the screens inflate into, the scroll view around them and the bottom button with its
 * animation. The root carries an id, so it is also exposed as a field.
 */
public final class FragmentOnboardingContentContainerBinding implements ViewBinding {
  /**
   * Refers to the same object as onboardingContainerConstraintLayout; bind passes the root in for
   * both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button onboardingBottomButton;

  @NonNull
  public final LottieAnimationView onboardingBottomButtonAnimation;

  /**
   * Refers to the root view itself, not a child found by lookup.
   */
  @NonNull
  public final ConstraintLayout onboardingContainerConstraintLayout;

  @NonNull
  public final NestedScrollView onboardingContainerNestedScrollView;

  @NonNull
  public final FrameLayout onboardingContent;

  @NonNull
  public final TextView onboardingHeaderDetail;

  @NonNull
  public final TextView onboardingHeaderSubtitle;

  @NonNull
  public final TextView onboardingHeaderTitle;

  private FragmentOnboardingContentContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button onboardingBottomButton,
      @NonNull LottieAnimationView onboardingBottomButtonAnimation,
      @NonNull ConstraintLayout onboardingContainerConstraintLayout,
      @NonNull NestedScrollView onboardingContainerNestedScrollView,
      @NonNull FrameLayout onboardingContent, @NonNull TextView onboardingHeaderDetail,
      @NonNull TextView onboardingHeaderSubtitle, @NonNull TextView onboardingHeaderTitle) {
    this.rootView = rootView;
    this.onboardingBottomButton = onboardingBottomButton;
    this.onboardingBottomButtonAnimation = onboardingBottomButtonAnimation;
    this.onboardingContainerConstraintLayout = onboardingContainerConstraintLayout;
    this.onboardingContainerNestedScrollView = onboardingContainerNestedScrollView;
    this.onboardingContent = onboardingContent;
    this.onboardingHeaderDetail = onboardingHeaderDetail;
    this.onboardingHeaderSubtitle = onboardingHeaderSubtitle;
    this.onboardingHeaderTitle = onboardingHeaderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingContentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingContentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's root rather than parent; any attaching is
    // done by hand on the next lines.
    View root = inflater.inflate(R.layout.fragment_onboarding_content_container, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers that ask to attach
    // must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingContentContainerBinding bind(@NonNull View rootView) {
    // The root is cast rather than looked up, because findChildViewById searches only below the
    // given view and would never return the root, even though the root carries this id. The cast
    // throws ClassCastException if the root is not a ConstraintLayout, before any child lookup
    // runs.
    ConstraintLayout onboardingContainerConstraintLayout = (ConstraintLayout) rootView;

    int id;
    // Each failed lookup leaves id at the missing view and breaks to the throw. For example, if
    // only onboarding_header_title is absent, the first six lookups pass and the message names
    // that id.
    missingId: {
      id = R.id.onboarding_bottom_button;
      Button onboardingBottomButton = ViewBindings.findChildViewById(rootView, id);
      if (onboardingBottomButton == null) {
        break missingId;
      }

      id = R.id.onboarding_bottom_button_animation;
      LottieAnimationView onboardingBottomButtonAnimation = ViewBindings.findChildViewById(rootView, id);
      if (onboardingBottomButtonAnimation == null) {
        break missingId;
      }

      id = R.id.onboarding_container_nested_scroll_view;
      NestedScrollView onboardingContainerNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (onboardingContainerNestedScrollView == null) {
        break missingId;
      }

      id = R.id.onboarding_content;
      FrameLayout onboardingContent = ViewBindings.findChildViewById(rootView, id);
      if (onboardingContent == null) {
        break missingId;
      }

      id = R.id.onboarding_header_detail;
      TextView onboardingHeaderDetail = ViewBindings.findChildViewById(rootView, id);
      if (onboardingHeaderDetail == null) {
        break missingId;
      }

      id = R.id.onboarding_header_subtitle;
      TextView onboardingHeaderSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (onboardingHeaderSubtitle == null) {
        break missingId;
      }

      id = R.id.onboarding_header_title;
      TextView onboardingHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (onboardingHeaderTitle == null) {
        break missingId;
      }

      // The same root object fills both the rootView and the onboardingContainerConstraintLayout
      // parameters.
      return new FragmentOnboardingContentContainerBinding((ConstraintLayout) rootView,
          onboardingBottomButton, onboardingBottomButtonAnimation,
          onboardingContainerConstraintLayout, onboardingContainerNestedScrollView,
          onboardingContent, onboardingHeaderDetail, onboardingHeaderSubtitle,
          onboardingHeaderTitle);
    }
    // Reached only through a break. getResourceName gives the readable name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
