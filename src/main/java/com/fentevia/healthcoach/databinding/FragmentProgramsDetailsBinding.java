/*
 * Holds typed references to the views of the fragment_programs_details layout so callers never
 * look them up by id themselves. The inflate overloads build the view tree from that layout and
 * hand its root to bind. bind finds each required child by id in a fixed order, stops at the first
 * one that is missing and throws, or else passes all of them to the private constructor. The root
 * must be a CoordinatorLayout; it is kept as rootView and also exposed as coordinator. Every field
 * is final and set once, so a binding stays tied to the tree it was built from.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.fentevia.healthcoach.R;

public final class FragmentProgramsDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is the same object as coordinator, because
   * bind casts the root for both.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout bottomMargin;

  /**
   * Not looked up by id: bind takes the root view itself, so this field and getRoot() return the
   * same CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final Button joinProgram;

  @NonNull
  public final RecyclerView programDetailsBehaviorsList;

  @NonNull
  public final TextView programDetailsBehaviorsTitle;

  @NonNull
  public final LinearLayout programDetailsContent;

  @NonNull
  public final TextView programDetailsExpandedProgramStyle;

  @NonNull
  public final TextView programDetailsExpandedTitle;

  @NonNull
  public final LinearLayout programDetailsLinearLayout;

  @NonNull
  public final TextView programDetailsPageTitle;

  @NonNull
  public final AppBarLayout programDetailsProgramAppbar;

  @NonNull
  public final CollapsingToolbarLayout programDetailsProgramCollapsingToolbar;

  @NonNull
  public final TextView programDetailsProgramDescription;

  @NonNull
  public final TextView programDetailsProgramEligibilityCriteria;

  @NonNull
  public final ImageView programDetailsProgramIcon;

  @NonNull
  public final ImageView programDetailsProgramImage;

  @NonNull
  public final ImageView programDetailsProgramImageV2;

  @NonNull
  public final Toolbar programDetailsProgramToolbar;

  @NonNull
  public final LinearLayout programDetailsProgramToolbarContextV2;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Button seeMoreOptions;

  @NonNull
  public final LinearLayout stickyBottom;

  @NonNull
  public final FrameLayout topMargin;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null. Several parameters share a type (many TextViews and LinearLayouts), so swapping two
   * arguments here or in the call in bind would compile and bind the wrong views.
   */
  private FragmentProgramsDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout bottomMargin, @NonNull CoordinatorLayout coordinator,
      @NonNull Button joinProgram, @NonNull RecyclerView programDetailsBehaviorsList,
      @NonNull TextView programDetailsBehaviorsTitle, @NonNull LinearLayout programDetailsContent,
      @NonNull TextView programDetailsExpandedProgramStyle,
      @NonNull TextView programDetailsExpandedTitle,
      @NonNull LinearLayout programDetailsLinearLayout, @NonNull TextView programDetailsPageTitle,
      @NonNull AppBarLayout programDetailsProgramAppbar,
      @NonNull CollapsingToolbarLayout programDetailsProgramCollapsingToolbar,
      @NonNull TextView programDetailsProgramDescription,
      @NonNull TextView programDetailsProgramEligibilityCriteria,
      @NonNull ImageView programDetailsProgramIcon, @NonNull ImageView programDetailsProgramImage,
      @NonNull ImageView programDetailsProgramImageV2,
      @NonNull Toolbar programDetailsProgramToolbar,
      @NonNull LinearLayout programDetailsProgramToolbarContextV2,
      @NonNull NestedScrollView scrollView, @NonNull Button seeMoreOptions,
      @NonNull LinearLayout stickyBottom, @NonNull FrameLayout topMargin) {
    this.rootView = rootView;
    this.bottomMargin = bottomMargin;
    this.coordinator = coordinator;
    this.joinProgram = joinProgram;
    this.programDetailsBehaviorsList = programDetailsBehaviorsList;
    this.programDetailsBehaviorsTitle = programDetailsBehaviorsTitle;
    this.programDetailsContent = programDetailsContent;
    this.programDetailsExpandedProgramStyle = programDetailsExpandedProgramStyle;
    this.programDetailsExpandedTitle = programDetailsExpandedTitle;
    this.programDetailsLinearLayout = programDetailsLinearLayout;
    this.programDetailsPageTitle = programDetailsPageTitle;
    this.programDetailsProgramAppbar = programDetailsProgramAppbar;
    this.programDetailsProgramCollapsingToolbar = programDetailsProgramCollapsingToolbar;
    this.programDetailsProgramDescription = programDetailsProgramDescription;
    this.programDetailsProgramEligibilityCriteria = programDetailsProgramEligibilityCriteria;
    this.programDetailsProgramIcon = programDetailsProgramIcon;
    this.programDetailsProgramImage = programDetailsProgramImage;
    this.programDetailsProgramImageV2 = programDetailsProgramImageV2;
    this.programDetailsProgramToolbar = programDetailsProgramToolbar;
    this.programDetailsProgramToolbarContextV2 = programDetailsProgramToolbarContextV2;
    this.scrollView = scrollView;
    this.seeMoreOptions = seeMoreOptions;
    this.stickyBottom = stickyBottom;
    this.topMargin = topMargin;
  }

  /**
   * Satisfies ViewBinding; the returned view is the top of the tree that all the public fields
   * point into.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the root gets no layout params from a
   * container; the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentProgramsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates without attaching, then adds the root by hand when attachToParent is true, so
   * bind runs on the new root rather than on parent. When attachToParent is true, parent must not
   * be null, since addView is called on it.
   */
  @NonNull
  public static FragmentProgramsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent even though attaching is off lets the inflater build the root's layout params
    // from it.
    View root = inflater.inflate(R.layout.fragment_programs_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children beneath rootView in a fixed order, and the first absent one ends the
   * search. For example, with join_program and scroll_view both absent, only join_program is
   * reported.
   */
  @NonNull
  public static FragmentProgramsDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path below instead of
    // repeating the throw. Control leaves it only by a break, because its last statement returns.
    missingId: {
      id = R.id.bottom_margin;
      FrameLayout bottomMargin = ViewBindings.findChildViewById(rootView, id);
      if (bottomMargin == null) {
        break missingId;
      }

      // The root is used as the coordinator without a lookup. If it is not a CoordinatorLayout,
      // this cast throws ClassCastException instead of the missing-view error, and it does so only
      // after bottom_margin has been found.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.join_program;
      Button joinProgram = ViewBindings.findChildViewById(rootView, id);
      if (joinProgram == null) {
        break missingId;
      }

      id = R.id.program_details_behaviors_list;
      RecyclerView programDetailsBehaviorsList = ViewBindings.findChildViewById(rootView, id);
      if (programDetailsBehaviorsList == null) {
        break missingId;
      }

      id = R.id.program_details_behaviors_title;
      TextView programDetailsBehaviorsTitle = ViewBindings.findChildViewById(rootView, id);
      if (programDetailsBehaviorsTitle == null) {
        break missingId;
      }

      id = R.id.program_details_content;
      LinearLayout programDetailsContent = ViewBindings.findChildViewById(rootView, id);
      if (programDetailsContent == null) {
        break missingId;
      }

      id = R.id.program_details_expanded_program_style;
      TextView programDetailsExpandedProgramStyle = ViewBindings.findChildViewById(rootView, id);
      if (programDetailsExpandedProgramStyle == null) {
        break missingId;
      }

      id = R.id.program_details_expanded_title;
      TextView programDetailsExpandedTitle = ViewBindings.findChildViewById(rootView, id);
      if (programDetailsExpandedTitle == null) {
        break missingId;
      }

      id = R.id.program_details_linear_layout;
      LinearLayout programDetailsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (programDetailsLinearLayout == null) {
        break missingId;
      }

      id = R.id.program_details_page_title;
      TextView programDetailsPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (programDetailsPageTitle == null) {
        break missingId;
      }

      id = R.id.program_details_program_appbar;
      AppBarLayout programDetailsProgramAppbar = ViewBindings.findChildViewById(rootView, id);
      if (programDetailsProgramAppbar == null) {
        break missingId;
      }

      id = R.id.program_details_program_collapsing_toolbar;
      CollapsingToolbarLayout programDetailsProgramCollapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (programDetailsProgramCollapsingToolbar == null) {
        break missingId;
      }

      id = R.id.program_details_program_description;
      TextView programDetailsProgramDescription = ViewBindings.findChildViewById(rootView, id);
      if (programDetailsProgramDescription == null) {
        break missingId;
      }

      id = R.id.program_details_program_eligibility_criteria;
      TextView programDetailsProgramEligibilityCriteria = ViewBindings.findChildViewById(rootView, id);
      if (programDetailsProgramEligibilityCriteria == null) {
        break missingId;
      }

      id = R.id.program_details_program_icon;
      ImageView programDetailsProgramIcon = ViewBindings.findChildViewById(rootView, id);
      if (programDetailsProgramIcon == null) {
        break missingId;
      }

      id = R.id.program_details_program_image;
      ImageView programDetailsProgramImage = ViewBindings.findChildViewById(rootView, id);
      if (programDetailsProgramImage == null) {
        break missingId;
      }

      id = R.id.program_details_program_image_v2;
      ImageView programDetailsProgramImageV2 = ViewBindings.findChildViewById(rootView, id);
      if (programDetailsProgramImageV2 == null) {
        break missingId;
      }

      id = R.id.program_details_program_toolbar;
      Toolbar programDetailsProgramToolbar = ViewBindings.findChildViewById(rootView, id);
      if (programDetailsProgramToolbar == null) {
        break missingId;
      }

      id = R.id.program_details_program_toolbar_context_v2;
      LinearLayout programDetailsProgramToolbarContextV2 = ViewBindings.findChildViewById(rootView, id);
      if (programDetailsProgramToolbarContextV2 == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.see_more_options;
      Button seeMoreOptions = ViewBindings.findChildViewById(rootView, id);
      if (seeMoreOptions == null) {
        break missingId;
      }

      id = R.id.sticky_bottom;
      LinearLayout stickyBottom = ViewBindings.findChildViewById(rootView, id);
      if (stickyBottom == null) {
        break missingId;
      }

      id = R.id.top_margin;
      FrameLayout topMargin = ViewBindings.findChildViewById(rootView, id);
      if (topMargin == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so no constructor argument is null here.
      return new FragmentProgramsDetailsBinding((CoordinatorLayout) rootView, bottomMargin,
          coordinator, joinProgram, programDetailsBehaviorsList, programDetailsBehaviorsTitle,
          programDetailsContent, programDetailsExpandedProgramStyle, programDetailsExpandedTitle,
          programDetailsLinearLayout, programDetailsPageTitle, programDetailsProgramAppbar,
          programDetailsProgramCollapsingToolbar, programDetailsProgramDescription,
          programDetailsProgramEligibilityCriteria, programDetailsProgramIcon,
          programDetailsProgramImage, programDetailsProgramImageV2, programDetailsProgramToolbar,
          programDetailsProgramToolbarContextV2, scrollView, seeMoreOptions, stickyBottom,
          topMargin);
    }
    // Runs only after a break, so id holds the id of the failed lookup; getResourceName turns it
    // into the readable package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the layout mismatch as a NullPointerException carrying that name, rather than
    // returning a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
