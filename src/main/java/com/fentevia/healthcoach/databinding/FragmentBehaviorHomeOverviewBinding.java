/*
 * Binds the fragment_behavior_home_overview layout to typed view references so callers avoid
 * repeated id lookups. Either inflate overload builds the view tree and hands its root to bind.
 * bind finds each required child by id in a fixed order and constructs an instance holding them
 * only when all are present. The first missing id stops the lookup and is reported by resource
 * name in a NullPointerException. The eight goal slots are each wrapped in a nested
 * HolderNutritionGoalBinding, and getRoot returns the NestedScrollView that bind received.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

public final class FragmentBehaviorHomeOverviewBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, as the ViewBinding interface requires; every
   * public field below is a view found inside it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView addGoalTextView;

  /**
   * goal1 through goal8 map in order to the ids goal_1 through goal_8. Each is a nested binding
   * over that included view, so its inner views are reached through it rather than through fields
   * of this class.
   */
  @NonNull
  public final HolderNutritionGoalBinding goal1;

  @NonNull
  public final HolderNutritionGoalBinding goal2;

  @NonNull
  public final HolderNutritionGoalBinding goal3;

  @NonNull
  public final HolderNutritionGoalBinding goal4;

  @NonNull
  public final HolderNutritionGoalBinding goal5;

  @NonNull
  public final HolderNutritionGoalBinding goal6;

  @NonNull
  public final HolderNutritionGoalBinding goal7;

  @NonNull
  public final HolderNutritionGoalBinding goal8;

  @NonNull
  public final ImageView goalLegendIcon;

  @NonNull
  public final ConstraintLayout goalsContainerContainer;

  @NonNull
  public final Button goalsEmptyButton;

  @NonNull
  public final LinearLayout goalsEmptyContainer;

  @NonNull
  public final ImageView goalsEmptyImageView;

  @NonNull
  public final TextView goalsEmptyTextView;

  @NonNull
  public final View goalsMetricsSectionDivider;

  @NonNull
  public final ProgressBar goalsProgressBar;

  @NonNull
  public final ConstraintLayout goalsRow1Container;

  @NonNull
  public final ConstraintLayout goalsRow2Container;

  @NonNull
  public final View goalsRowDivider;

  @NonNull
  public final ConstraintLayout goalsTitleContainer;

  @NonNull
  public final TextView goalsTitleTextView;

  @NonNull
  public final LinearLayout metricHistoryEmptyContainer;

  @NonNull
  public final ImageView metricHistoryEmptyImage;

  @NonNull
  public final TextView metricHistoryEmptyText;

  @NonNull
  public final ProgressBar metricHistoryProgressBar;

  @NonNull
  public final RecyclerView metricHistoryRecyclerView;

  @NonNull
  public final View metricsHistorySectionDivider;

  /**
   * No adapter is set here; the RecyclerView shows no items until the caller attaches one.
   */
  @NonNull
  public final RecyclerView metricsRecyclerView;

  private FragmentBehaviorHomeOverviewBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView addGoalTextView, @NonNull HolderNutritionGoalBinding goal1,
      @NonNull HolderNutritionGoalBinding goal2, @NonNull HolderNutritionGoalBinding goal3,
      @NonNull HolderNutritionGoalBinding goal4, @NonNull HolderNutritionGoalBinding goal5,
      @NonNull HolderNutritionGoalBinding goal6, @NonNull HolderNutritionGoalBinding goal7,
      @NonNull HolderNutritionGoalBinding goal8, @NonNull ImageView goalLegendIcon,
      @NonNull ConstraintLayout goalsContainerContainer, @NonNull Button goalsEmptyButton,
      @NonNull LinearLayout goalsEmptyContainer, @NonNull ImageView goalsEmptyImageView,
      @NonNull TextView goalsEmptyTextView, @NonNull View goalsMetricsSectionDivider,
      @NonNull ProgressBar goalsProgressBar, @NonNull ConstraintLayout goalsRow1Container,
      @NonNull ConstraintLayout goalsRow2Container, @NonNull View goalsRowDivider,
      @NonNull ConstraintLayout goalsTitleContainer, @NonNull TextView goalsTitleTextView,
      @NonNull LinearLayout metricHistoryEmptyContainer, @NonNull ImageView metricHistoryEmptyImage,
      @NonNull TextView metricHistoryEmptyText, @NonNull ProgressBar metricHistoryProgressBar,
      @NonNull RecyclerView metricHistoryRecyclerView,
      @NonNull View metricsHistorySectionDivider, @NonNull RecyclerView metricsRecyclerView) {
    // Only stores references; no listener, text or visibility is set, so the caller configures the
    // views after binding.
    this.rootView = rootView;
    this.addGoalTextView = addGoalTextView;
    this.goal1 = goal1;
    this.goal2 = goal2;
    this.goal3 = goal3;
    this.goal4 = goal4;
    this.goal5 = goal5;
    this.goal6 = goal6;
    this.goal7 = goal7;
    this.goal8 = goal8;
    this.goalLegendIcon = goalLegendIcon;
    this.goalsContainerContainer = goalsContainerContainer;
    this.goalsEmptyButton = goalsEmptyButton;
    this.goalsEmptyContainer = goalsEmptyContainer;
    this.goalsEmptyImageView = goalsEmptyImageView;
    this.goalsEmptyTextView = goalsEmptyTextView;
    this.goalsMetricsSectionDivider = goalsMetricsSectionDivider;
    this.goalsProgressBar = goalsProgressBar;
    this.goalsRow1Container = goalsRow1Container;
    this.goalsRow2Container = goalsRow2Container;
    this.goalsRowDivider = goalsRowDivider;
    this.goalsTitleContainer = goalsTitleContainer;
    this.goalsTitleTextView = goalsTitleTextView;
    this.metricHistoryEmptyContainer = metricHistoryEmptyContainer;
    this.metricHistoryEmptyImage = metricHistoryEmptyImage;
    this.metricHistoryEmptyText = metricHistoryEmptyText;
    this.metricHistoryProgressBar = metricHistoryProgressBar;
    this.metricHistoryRecyclerView = metricHistoryRecyclerView;
    this.metricsHistorySectionDivider = metricsHistorySectionDivider;
    this.metricsRecyclerView = metricsRecyclerView;
  }

  /**
   * Returns the exact view passed to bind, typed as NestedScrollView.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot build layout params for the root, so its layout_ size
   * attributes are dropped and the root is left unattached for the caller to place.
   */
  @NonNull
  public static FragmentBehaviorHomeOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBehaviorHomeOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can create layout params for the root. attachToRoot
    // stays false so the call returns the layout root itself rather than the parent, which bind
    // needs for its cast.
    View root = inflater.inflate(R.layout.fragment_behavior_home_overview, parent, false);
    // When attachToParent is true, parent must be non-null because it is used directly here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so freshly inflated and already existing views are checked
    // the same way and fail with the same message.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, for example a view inflated from it elsewhere; bind
   * only reads the tree and never adds to or alters it.
   */
  @NonNull
  public static FragmentBehaviorHomeOverviewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several ids are missing only the earliest is
      // reported. For example, with goal_3 and goals_row_divider both absent, id holds goal_3 when
      // the block is left.
      id = R.id.add_goal_text_view;
      // findChildViewById returns null rather than throwing when the id is absent, and the null
      // check after each lookup relies on that.
      TextView addGoalTextView = ViewBindings.findChildViewById(rootView, id);
      if (addGoalTextView == null) {
        break missingId;
      }

      id = R.id.goal_1;
      // The included goal slot is fetched as a plain View because it is handed on to the nested
      // binding below, not stored itself.
      View goal1 = ViewBindings.findChildViewById(rootView, id);
      if (goal1 == null) {
        break missingId;
      }
      // The nested binding is built at once, before later ids are checked, so it is created even
      // when a later lookup then fails and no instance is returned.
      HolderNutritionGoalBinding binding_goal1 = HolderNutritionGoalBinding.bind(goal1);

      id = R.id.goal_2;
      View goal2 = ViewBindings.findChildViewById(rootView, id);
      if (goal2 == null) {
        break missingId;
      }
      HolderNutritionGoalBinding binding_goal2 = HolderNutritionGoalBinding.bind(goal2);

      id = R.id.goal_3;
      View goal3 = ViewBindings.findChildViewById(rootView, id);
      if (goal3 == null) {
        break missingId;
      }
      HolderNutritionGoalBinding binding_goal3 = HolderNutritionGoalBinding.bind(goal3);

      id = R.id.goal_4;
      View goal4 = ViewBindings.findChildViewById(rootView, id);
      if (goal4 == null) {
        break missingId;
      }
      HolderNutritionGoalBinding binding_goal4 = HolderNutritionGoalBinding.bind(goal4);

      id = R.id.goal_5;
      View goal5 = ViewBindings.findChildViewById(rootView, id);
      if (goal5 == null) {
        break missingId;
      }
      HolderNutritionGoalBinding binding_goal5 = HolderNutritionGoalBinding.bind(goal5);

      id = R.id.goal_6;
      View goal6 = ViewBindings.findChildViewById(rootView, id);
      if (goal6 == null) {
        break missingId;
      }
      HolderNutritionGoalBinding binding_goal6 = HolderNutritionGoalBinding.bind(goal6);

      id = R.id.goal_7;
      View goal7 = ViewBindings.findChildViewById(rootView, id);
      if (goal7 == null) {
        break missingId;
      }
      HolderNutritionGoalBinding binding_goal7 = HolderNutritionGoalBinding.bind(goal7);

      // All eight goal slots are required; a layout holding fewer than eight stops here or earlier
      // at the first absent goal id.
      id = R.id.goal_8;
      View goal8 = ViewBindings.findChildViewById(rootView, id);
      if (goal8 == null) {
        break missingId;
      }
      HolderNutritionGoalBinding binding_goal8 = HolderNutritionGoalBinding.bind(goal8);

      // Views from here on are stored directly, with no nested binding.
      id = R.id.goal_legend_icon;
      ImageView goalLegendIcon = ViewBindings.findChildViewById(rootView, id);
      if (goalLegendIcon == null) {
        break missingId;
      }

      id = R.id.goals_container_container;
      ConstraintLayout goalsContainerContainer = ViewBindings.findChildViewById(rootView, id);
      if (goalsContainerContainer == null) {
        break missingId;
      }

      id = R.id.goals_empty_button;
      Button goalsEmptyButton = ViewBindings.findChildViewById(rootView, id);
      if (goalsEmptyButton == null) {
        break missingId;
      }

      id = R.id.goals_empty_container;
      LinearLayout goalsEmptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (goalsEmptyContainer == null) {
        break missingId;
      }

      id = R.id.goals_empty_image_view;
      ImageView goalsEmptyImageView = ViewBindings.findChildViewById(rootView, id);
      if (goalsEmptyImageView == null) {
        break missingId;
      }

      id = R.id.goals_empty_text_view;
      TextView goalsEmptyTextView = ViewBindings.findChildViewById(rootView, id);
      if (goalsEmptyTextView == null) {
        break missingId;
      }

      id = R.id.goals_metrics_section_divider;
      View goalsMetricsSectionDivider = ViewBindings.findChildViewById(rootView, id);
      if (goalsMetricsSectionDivider == null) {
        break missingId;
      }

      id = R.id.goals_progress_bar;
      ProgressBar goalsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (goalsProgressBar == null) {
        break missingId;
      }

      id = R.id.goals_row_1_container;
      ConstraintLayout goalsRow1Container = ViewBindings.findChildViewById(rootView, id);
      if (goalsRow1Container == null) {
        break missingId;
      }

      id = R.id.goals_row_2_container;
      ConstraintLayout goalsRow2Container = ViewBindings.findChildViewById(rootView, id);
      if (goalsRow2Container == null) {
        break missingId;
      }

      id = R.id.goals_row_divider;
      View goalsRowDivider = ViewBindings.findChildViewById(rootView, id);
      if (goalsRowDivider == null) {
        break missingId;
      }

      id = R.id.goals_title_container;
      ConstraintLayout goalsTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (goalsTitleContainer == null) {
        break missingId;
      }

      id = R.id.goals_title_text_view;
      TextView goalsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (goalsTitleTextView == null) {
        break missingId;
      }

      id = R.id.metric_history_empty_container;
      LinearLayout metricHistoryEmptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (metricHistoryEmptyContainer == null) {
        break missingId;
      }

      id = R.id.metric_history_empty_image;
      ImageView metricHistoryEmptyImage = ViewBindings.findChildViewById(rootView, id);
      if (metricHistoryEmptyImage == null) {
        break missingId;
      }

      id = R.id.metric_history_empty_text;
      TextView metricHistoryEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (metricHistoryEmptyText == null) {
        break missingId;
      }

      id = R.id.metric_history_progress_bar;
      ProgressBar metricHistoryProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (metricHistoryProgressBar == null) {
        break missingId;
      }

      id = R.id.metric_history_recycler_view;
      RecyclerView metricHistoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (metricHistoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.metrics_history_section_divider;
      View metricsHistorySectionDivider = ViewBindings.findChildViewById(rootView, id);
      if (metricsHistorySectionDivider == null) {
        break missingId;
      }

      // This is the last id checked; getting past it means every lookup above succeeded.
      id = R.id.metrics_recycler_view;
      RecyclerView metricsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (metricsRecyclerView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a NestedScrollView; a root of another class fails with
      // ClassCastException here instead of the missing-view message.
      return new FragmentBehaviorHomeOverviewBinding((NestedScrollView) rootView, addGoalTextView,
          binding_goal1, binding_goal2, binding_goal3, binding_goal4, binding_goal5, binding_goal6,
          binding_goal7, binding_goal8, goalLegendIcon, goalsContainerContainer, goalsEmptyButton,
          goalsEmptyContainer, goalsEmptyImageView, goalsEmptyTextView, goalsMetricsSectionDivider,
          goalsProgressBar, goalsRow1Container, goalsRow2Container, goalsRowDivider,
          goalsTitleContainer, goalsTitleTextView,
          metricHistoryEmptyContainer, metricHistoryEmptyImage, metricHistoryEmptyText,
          metricHistoryProgressBar, metricHistoryRecyclerView, metricsHistorySectionDivider,
          metricsRecyclerView);
    }
    // Turns the numeric id into its full resource name in the package:id/name form. For example, a
    // missing goals_row_divider is reported as "com.fentevia.healthcoach:id/goals_row_divider" instead
    // of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix plus the resource name, e.g. "Missing required view with ID:
    // com.fentevia.healthcoach:id/goal_3".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
