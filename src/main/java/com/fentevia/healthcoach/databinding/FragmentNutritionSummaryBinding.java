/*
 * Gives a fragment typed references to the views of the fragment_nutrition_summary layout, so it
 * needs no findViewById calls of its own. Both inflate overloads inflate the layout and pass its
 * root to bind. bind looks up eighteen required views by id below that root and builds the nested
 * date picker binding from the included view. It calls the private constructor only when every
 * lookup succeeds; otherwise it throws with the resource name of the first id not found. As a
 * result, every public field of a returned instance is non-null.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.fentevia.healthcoach.R;

/**
 * Typed view references for the fragment_nutrition_summary layout. The date picker is an include,
 * exposed as a nested DateTimePickerBinding.
 */
public final class FragmentNutritionSummaryBinding implements ViewBinding {
  /**
   * The inflated root. It is private and reached only through getRoot, while each child view is a
   * public field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout nutritionGoalContainer;

  @NonNull
  public final Button nutritionGoalEmptySetupButton;

  @NonNull
  public final LinearLayout nutritionGoalEmptyState;

  @NonNull
  public final TextView nutritionGoalErrorState;

  @NonNull
  public final ImageView nutritionGoalLegendIcon;

  @NonNull
  public final Button nutritionGoalsAddButton;

  @NonNull
  public final View nutritionGoalsDivider;

  @NonNull
  public final RecyclerView nutritionGoalsMainRecyclerView;

  @NonNull
  public final RecyclerView nutritionGoalsSecondaryRecyclerView;

  @NonNull
  public final ShimmerFrameLayout nutritionGoalsSkeletonShimmer;

  /**
   * Holds a binding object rather than a View. It is built from the view found under
   * nutrition_summary_date_container, so the included layout's children are reached through it.
   */
  @NonNull
  public final DateTimePickerBinding nutritionSummaryDateContainer;

  @NonNull
  public final TextView nutritionSummaryPathway;

  @NonNull
  public final TextView nutritionSummaryPathwayErrorText;

  @NonNull
  public final ProgressBar nutritionSummaryPathwayLoading;

  @NonNull
  public final RecyclerView nutritionSummaryRecyclerView;

  @NonNull
  public final NestedScrollView nutritionSummaryRootScrollView;

  @NonNull
  public final SwipeRefreshLayout nutritionSummarySwipeRefreshLayout;

  @NonNull
  public final Toolbar nutritionSummaryToolbar;

  /**
   * Private, so instances come only from bind. bind has already null-checked every argument, which
   * is why the constructor stores the references without checks of its own.
   */
  private FragmentNutritionSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout nutritionGoalContainer, @NonNull Button nutritionGoalEmptySetupButton,
      @NonNull LinearLayout nutritionGoalEmptyState, @NonNull TextView nutritionGoalErrorState,
      @NonNull ImageView nutritionGoalLegendIcon, @NonNull Button nutritionGoalsAddButton,
      @NonNull View nutritionGoalsDivider, @NonNull RecyclerView nutritionGoalsMainRecyclerView,
      @NonNull RecyclerView nutritionGoalsSecondaryRecyclerView,
      @NonNull ShimmerFrameLayout nutritionGoalsSkeletonShimmer,
      @NonNull DateTimePickerBinding nutritionSummaryDateContainer,
      @NonNull TextView nutritionSummaryPathway,
      @NonNull TextView nutritionSummaryPathwayErrorText,
      @NonNull ProgressBar nutritionSummaryPathwayLoading,
      @NonNull RecyclerView nutritionSummaryRecyclerView,
      @NonNull NestedScrollView nutritionSummaryRootScrollView,
      @NonNull SwipeRefreshLayout nutritionSummarySwipeRefreshLayout,
      @NonNull Toolbar nutritionSummaryToolbar) {
    this.rootView = rootView;
    this.nutritionGoalContainer = nutritionGoalContainer;
    this.nutritionGoalEmptySetupButton = nutritionGoalEmptySetupButton;
    this.nutritionGoalEmptyState = nutritionGoalEmptyState;
    this.nutritionGoalErrorState = nutritionGoalErrorState;
    this.nutritionGoalLegendIcon = nutritionGoalLegendIcon;
    this.nutritionGoalsAddButton = nutritionGoalsAddButton;
    this.nutritionGoalsDivider = nutritionGoalsDivider;
    this.nutritionGoalsMainRecyclerView = nutritionGoalsMainRecyclerView;
    this.nutritionGoalsSecondaryRecyclerView = nutritionGoalsSecondaryRecyclerView;
    this.nutritionGoalsSkeletonShimmer = nutritionGoalsSkeletonShimmer;
    this.nutritionSummaryDateContainer = nutritionSummaryDateContainer;
    this.nutritionSummaryPathway = nutritionSummaryPathway;
    this.nutritionSummaryPathwayErrorText = nutritionSummaryPathwayErrorText;
    this.nutritionSummaryPathwayLoading = nutritionSummaryPathwayLoading;
    this.nutritionSummaryRecyclerView = nutritionSummaryRecyclerView;
    this.nutritionSummaryRootScrollView = nutritionSummaryRootScrollView;
    this.nutritionSummarySwipeRefreshLayout = nutritionSummarySwipeRefreshLayout;
    this.nutritionSummaryToolbar = nutritionSummaryToolbar;
  }

  /**
   * Returns the same view that was handed to bind, already typed as LinearLayout, so callers need
   * no cast to add it to a hierarchy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from, so the root's own
   * layout params from the XML are not applied and the root is not attached anywhere.
   */
  @NonNull
  public static FragmentNutritionSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNutritionSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. Given a parent
    // and false, the inflater only creates layout params from the parent and returns the layout's
    // own root. With true it would return the parent instead, and bind would then be searching the
    // wrong view.
    View root = inflater.inflate(R.layout.fragment_nutrition_summary, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if a view is missing, the exception comes after the root
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentNutritionSummaryBinding bind(@NonNull View rootView) {
    // id is set before each lookup and left unchanged when that lookup fails, so after leaving the
    // block it holds the id of the view that was missing.
    int id;
    // A null result breaks out of this labeled block to the throw below; reaching the return at
    // its end means all lookups succeeded. For example, if the container, setup button and empty
    // state are found but nutrition_goal_error_state is not, id stays at that id, the remaining
    // fourteen lookups are skipped, and the message names it.
    missingId: {
      id = R.id.nutrition_goal_container;
      LinearLayout nutritionGoalContainer = ViewBindings.findChildViewById(rootView, id);
      if (nutritionGoalContainer == null) {
        break missingId;
      }

      id = R.id.nutrition_goal_empty_setup_button;
      Button nutritionGoalEmptySetupButton = ViewBindings.findChildViewById(rootView, id);
      if (nutritionGoalEmptySetupButton == null) {
        break missingId;
      }

      id = R.id.nutrition_goal_empty_state;
      LinearLayout nutritionGoalEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (nutritionGoalEmptyState == null) {
        break missingId;
      }

      id = R.id.nutrition_goal_error_state;
      TextView nutritionGoalErrorState = ViewBindings.findChildViewById(rootView, id);
      if (nutritionGoalErrorState == null) {
        break missingId;
      }

      id = R.id.nutrition_goal_legend_icon;
      ImageView nutritionGoalLegendIcon = ViewBindings.findChildViewById(rootView, id);
      if (nutritionGoalLegendIcon == null) {
        break missingId;
      }

      id = R.id.nutrition_goals_add_button;
      Button nutritionGoalsAddButton = ViewBindings.findChildViewById(rootView, id);
      if (nutritionGoalsAddButton == null) {
        break missingId;
      }

      id = R.id.nutrition_goals_divider;
      View nutritionGoalsDivider = ViewBindings.findChildViewById(rootView, id);
      if (nutritionGoalsDivider == null) {
        break missingId;
      }

      id = R.id.nutrition_goals_main_recycler_view;
      RecyclerView nutritionGoalsMainRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (nutritionGoalsMainRecyclerView == null) {
        break missingId;
      }

      id = R.id.nutrition_goals_secondary_recycler_view;
      RecyclerView nutritionGoalsSecondaryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (nutritionGoalsSecondaryRecyclerView == null) {
        break missingId;
      }

      id = R.id.nutrition_goals_skeleton_shimmer;
      ShimmerFrameLayout nutritionGoalsSkeletonShimmer = ViewBindings.findChildViewById(rootView, id);
      if (nutritionGoalsSkeletonShimmer == null) {
        break missingId;
      }

      id = R.id.nutrition_summary_date_container;
      // Found as a plain View because this id marks an include rather than a single widget; the
      // view is then wrapped in its own binding on the next step.
      View nutritionSummaryDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (nutritionSummaryDateContainer == null) {
        break missingId;
      }
      // The nested binding is built before the later lookups. Anything DateTimePickerBinding.bind
      // throws therefore comes out before the pathway, list, scroll view, refresh layout and
      // toolbar are checked, and does not pass through the missingId message below.
      DateTimePickerBinding binding_nutritionSummaryDateContainer = DateTimePickerBinding.bind(nutritionSummaryDateContainer);

      id = R.id.nutrition_summary_pathway;
      TextView nutritionSummaryPathway = ViewBindings.findChildViewById(rootView, id);
      if (nutritionSummaryPathway == null) {
        break missingId;
      }

      id = R.id.nutrition_summary_pathway_error_text;
      TextView nutritionSummaryPathwayErrorText = ViewBindings.findChildViewById(rootView, id);
      if (nutritionSummaryPathwayErrorText == null) {
        break missingId;
      }

      id = R.id.nutrition_summary_pathway_loading;
      ProgressBar nutritionSummaryPathwayLoading = ViewBindings.findChildViewById(rootView, id);
      if (nutritionSummaryPathwayLoading == null) {
        break missingId;
      }

      id = R.id.nutrition_summary_recycler_view;
      RecyclerView nutritionSummaryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (nutritionSummaryRecyclerView == null) {
        break missingId;
      }

      id = R.id.nutrition_summary_root_scroll_view;
      NestedScrollView nutritionSummaryRootScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nutritionSummaryRootScrollView == null) {
        break missingId;
      }

      id = R.id.nutrition_summary_swipe_refresh_layout;
      SwipeRefreshLayout nutritionSummarySwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (nutritionSummarySwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.nutrition_summary_toolbar;
      Toolbar nutritionSummaryToolbar = ViewBindings.findChildViewById(rootView, id);
      if (nutritionSummaryToolbar == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout. A root of another type fails here
      // with ClassCastException, and only once all eighteen lookups have passed.
      return new FragmentNutritionSummaryBinding((LinearLayout) rootView, nutritionGoalContainer,
          nutritionGoalEmptySetupButton, nutritionGoalEmptyState, nutritionGoalErrorState,
          nutritionGoalLegendIcon, nutritionGoalsAddButton, nutritionGoalsDivider,
          nutritionGoalsMainRecyclerView, nutritionGoalsSecondaryRecyclerView,
          nutritionGoalsSkeletonShimmer, binding_nutritionSummaryDateContainer,
          nutritionSummaryPathway, nutritionSummaryPathwayErrorText, nutritionSummaryPathwayLoading,
          nutritionSummaryRecyclerView, nutritionSummaryRootScrollView,
          nutritionSummarySwipeRefreshLayout, nutritionSummaryToolbar);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view as it is written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null is what keeps bind's @NonNull result true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
