/*
 * Binds a shimmer loading placeholder whose root is a ShimmerFrameLayout holding a
 * ConstraintLayout and two plain views. inflate turns the layout resource into views and always
 * hands the root to bind. bind looks up each required child by ID and only then builds the
 * binding. The root also serves as featuredLoadingContainer. If any child is absent, bind throws
 * rather than returning a partial binding.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.fentevia.healthcoach.R;

/**
 * Placeholder layout that displays while the featured section is loading.
 */
public final class FeaturedSectionLoadingBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * Same object as rootView, exposed publicly under its layout ID.
   */
  @NonNull
  public final ShimmerFrameLayout featuredLoadingContainer;

  @NonNull
  public final ConstraintLayout featuredLoadingLayout;

  @NonNull
  public final View homeLoadingActionRec1;

  @NonNull
  public final View homeLoadingActionRec2;

  private FeaturedSectionLoadingBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout featuredLoadingContainer,
      @NonNull ConstraintLayout featuredLoadingLayout, @NonNull View homeLoadingActionRec1,
      @NonNull View homeLoadingActionRec2) {
    this.rootView = rootView;
    this.featuredLoadingContainer = featuredLoadingContainer;
    this.featuredLoadingLayout = featuredLoadingLayout;
    this.homeLoadingActionRec1 = homeLoadingActionRec1;
    this.homeLoadingActionRec2 = homeLoadingActionRec2;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeaturedSectionLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout parameters are not resolved against any container
    // until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeaturedSectionLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.featured_section_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeaturedSectionLoadingBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root of the wrong type fails with
    // ClassCastException rather than with the missing-ID message.
    ShimmerFrameLayout featuredLoadingContainer = (ShimmerFrameLayout) rootView;

    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the view that
    // was not found. For example, if home_loading_action_rec_1 is absent, rec_2 is never searched
    // and the message names rec_1.
    missingId: {
      id = R.id.featured_loading_layout;
      ConstraintLayout featuredLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (featuredLoadingLayout == null) {
        break missingId;
      }

      id = R.id.home_loading_action_rec_1;
      View homeLoadingActionRec1 = ViewBindings.findChildViewById(rootView, id);
      if (homeLoadingActionRec1 == null) {
        break missingId;
      }

      id = R.id.home_loading_action_rec_2;
      View homeLoadingActionRec2 = ViewBindings.findChildViewById(rootView, id);
      if (homeLoadingActionRec2 == null) {
        break missingId;
      }

      return new FeaturedSectionLoadingBinding((ShimmerFrameLayout) rootView,
          featuredLoadingContainer, featuredLoadingLayout, homeLoadingActionRec1,
          homeLoadingActionRec2);
    }
    // Reached only through a break. It turns the numeric ID into its resource name so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
