/*
 * Binds a loading screen whose root is a ConstraintLayout holding a ShimmerFrameLayout, two
 * Guidelines, a LottieAnimationView and five plain placeholder views. Callers either inflate the
 * layout resource, optionally adding it to a parent, or pass an existing root to bind; both routes
 * end in bind. bind resolves all nine children by ID in a fixed order. The binding is built only
 * when every child is found, so all its public fields are non-null, and the first missing child
 * raises a NullPointerException naming its resource.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.fentevia.healthcoach.R;

/**
 * Fields are final and set once in the constructor, so a binding always refers to the views of the
 * one tree it was built from.
 */
public final class FragmentActionHeroLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A descendant located by ID, not the root itself, so a missing shimmer layout triggers the
   * missing-ID exception.
   */
  @NonNull
  public final ShimmerFrameLayout container;

  @NonNull
  public final Guideline guideline40;

  @NonNull
  public final Guideline guideline75;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final View loadingButton;

  @NonNull
  public final View loadingText1;

  @NonNull
  public final View loadingText2;

  @NonNull
  public final View loadingText3;

  @NonNull
  public final View loadingText4;

  /**
   * Private, so instances come only from bind, after every argument has been found.
   */
  private FragmentActionHeroLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerFrameLayout container, @NonNull Guideline guideline40,
      @NonNull Guideline guideline75, @NonNull LottieAnimationView loadingAnimation,
      @NonNull View loadingButton, @NonNull View loadingText1, @NonNull View loadingText2,
      @NonNull View loadingText3, @NonNull View loadingText4) {
    this.rootView = rootView;
    this.container = container;
    this.guideline40 = guideline40;
    this.guideline75 = guideline75;
    this.loadingAnimation = loadingAnimation;
    this.loadingButton = loadingButton;
    this.loadingText1 = loadingText1;
    this.loadingText2 = loadingText2;
    this.loadingText3 = loadingText3;
    this.loadingText4 = loadingText4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActionHeroLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActionHeroLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters. attachToRoot stays false, so the tree is added to
    // a parent at most once, by the addView below.
    View root = inflater.inflate(R.layout.fragment_action_hero_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActionHeroLoadingBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup so the code after the labelled block knows which ID
    // failed.
    int id;
    missingId: {
      id = R.id.container;
      ShimmerFrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.guideline_40;
      Guideline guideline40 = ViewBindings.findChildViewById(rootView, id);
      if (guideline40 == null) {
        break missingId;
      }

      id = R.id.guideline_75;
      Guideline guideline75 = ViewBindings.findChildViewById(rootView, id);
      if (guideline75 == null) {
        break missingId;
      }

      id = R.id.loading_animation;
      LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      // Lookups stop at the first miss, so when loading_button is absent, loading_text1 to
      // loading_text4 are never searched.
      id = R.id.loading_button;
      View loadingButton = ViewBindings.findChildViewById(rootView, id);
      if (loadingButton == null) {
        break missingId;
      }

      id = R.id.loading_text1;
      View loadingText1 = ViewBindings.findChildViewById(rootView, id);
      if (loadingText1 == null) {
        break missingId;
      }

      id = R.id.loading_text2;
      View loadingText2 = ViewBindings.findChildViewById(rootView, id);
      if (loadingText2 == null) {
        break missingId;
      }

      id = R.id.loading_text3;
      View loadingText3 = ViewBindings.findChildViewById(rootView, id);
      if (loadingText3 == null) {
        break missingId;
      }

      id = R.id.loading_text4;
      View loadingText4 = ViewBindings.findChildViewById(rootView, id);
      if (loadingText4 == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed. A root that has every child but is not a
      // ConstraintLayout fails here with ClassCastException.
      return new FragmentActionHeroLoadingBinding((ConstraintLayout) rootView, container,
          guideline40, guideline75, loadingAnimation, loadingButton, loadingText1, loadingText2,
          loadingText3, loadingText4);
    }
    // getResourceName yields the package:type/entry form, so the message shows the layout ID by
    // name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
