/*
 * Exposes the eleven required children of a fragment_now view tree, which has a LinearLayout root,
 * through final typed fields. These are the header, an action hero ViewPager with previous and
 * next arrow images, and a habit section holding a shimmer loading layout, an empty state, an add
 * button, a habit list inside a frame container, and a transition view. Inflation ends in bind,
 * which returns a complete binding or throws on the first missing child.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.fentevia.healthcoach.R;

/**
 * Typed view references for the fragment_now layout: the header, the action hero pager with its
 * arrows, and the habit section with its loading, empty and list states.
 */
public final class FragmentNowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An androidx.viewpager ViewPager, so the view under this id must be that class or a subclass of
   * it.
   */
  @NonNull
  public final ViewPager actionHeroViewPager;

  @NonNull
  public final MaterialButton addHabitButton;

  @NonNull
  public final LinearLayout emptyStateLayout;

  @NonNull
  public final RecyclerView habitContainer;

  @NonNull
  public final FrameLayout habitRecyclerViewContainer;

  @NonNull
  public final LinearLayout habitSection;

  /**
   * A ShimmerFrameLayout from the shimmer library, required by bind like every other child.
   */
  @NonNull
  public final ShimmerFrameLayout habitSummaryLoadingLayout;

  /**
   * Typed as plain View, so any view class under this id satisfies bind, but callers get only View
   * methods unless they cast it.
   */
  @NonNull
  public final View habitTransitionView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ImageView navigateBefore;

  @NonNull
  public final ImageView navigateNext;

  /**
   * Private; only bind calls it, after every argument has passed its null check.
   */
  private FragmentNowBinding(@NonNull LinearLayout rootView, @NonNull ViewPager actionHeroViewPager,
      @NonNull MaterialButton addHabitButton, @NonNull LinearLayout emptyStateLayout,
      @NonNull RecyclerView habitContainer, @NonNull FrameLayout habitRecyclerViewContainer,
      @NonNull LinearLayout habitSection, @NonNull ShimmerFrameLayout habitSummaryLoadingLayout,
      @NonNull View habitTransitionView, @NonNull LinearLayout headerLayout,
      @NonNull ImageView navigateBefore, @NonNull ImageView navigateNext) {
    this.rootView = rootView;
    this.actionHeroViewPager = actionHeroViewPager;
    this.addHabitButton = addHabitButton;
    this.emptyStateLayout = emptyStateLayout;
    this.habitContainer = habitContainer;
    this.habitRecyclerViewContainer = habitRecyclerViewContainer;
    this.habitSection = habitSection;
    this.habitSummaryLoadingLayout = habitSummaryLoadingLayout;
    this.habitTransitionView = habitTransitionView;
    this.headerLayout = headerLayout;
    this.navigateBefore = navigateBefore;
    this.navigateNext = navigateNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNowBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root comes back detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the fragment_now root rather than the parent, and
    // that root is what bind must receive.
    View root = inflater.inflate(R.layout.fragment_now, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNowBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so leaving the block by break keeps the id of the first
    // missing view. Lookups after that view never run.
    missingId: {
      id = R.id.action_hero_view_pager;
      ViewPager actionHeroViewPager = ViewBindings.findChildViewById(rootView, id);
      if (actionHeroViewPager == null) {
        break missingId;
      }

      id = R.id.add_habit_button;
      MaterialButton addHabitButton = ViewBindings.findChildViewById(rootView, id);
      if (addHabitButton == null) {
        break missingId;
      }

      id = R.id.empty_state_layout;
      LinearLayout emptyStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateLayout == null) {
        break missingId;
      }

      id = R.id.habit_container;
      RecyclerView habitContainer = ViewBindings.findChildViewById(rootView, id);
      if (habitContainer == null) {
        break missingId;
      }

      id = R.id.habit_recycler_view_container;
      FrameLayout habitRecyclerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (habitRecyclerViewContainer == null) {
        break missingId;
      }

      id = R.id.habit_section;
      LinearLayout habitSection = ViewBindings.findChildViewById(rootView, id);
      if (habitSection == null) {
        break missingId;
      }

      id = R.id.habit_summary_loading_layout;
      ShimmerFrameLayout habitSummaryLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (habitSummaryLoadingLayout == null) {
        break missingId;
      }

      id = R.id.habit_transition_view;
      // Any view class passes this lookup, because the target type is View.
      View habitTransitionView = ViewBindings.findChildViewById(rootView, id);
      if (habitTransitionView == null) {
        break missingId;
      }

      id = R.id.header_layout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.navigate_before;
      ImageView navigateBefore = ViewBindings.findChildViewById(rootView, id);
      if (navigateBefore == null) {
        break missingId;
      }

      id = R.id.navigate_next;
      ImageView navigateNext = ViewBindings.findChildViewById(rootView, id);
      if (navigateNext == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Otherwise ClassCastException is
      // thrown here instead of the missing-view error.
      return new FragmentNowBinding((LinearLayout) rootView, actionHeroViewPager, addHabitButton,
          emptyStateLayout, habitContainer, habitRecyclerViewContainer, habitSection,
          habitSummaryLoadingLayout, habitTransitionView, headerLayout, navigateBefore,
          navigateNext);
    }
    // Resolves the stored id to its resource entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
