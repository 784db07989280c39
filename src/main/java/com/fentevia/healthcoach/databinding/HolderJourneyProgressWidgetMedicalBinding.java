/*
 * Wraps the holder_journey_progress_widget_medical layout, rooted in a RelativeLayout, with start,
 * current and goal groups. Each group has a LinearLayout, a text view and a display range text
 * view. inflate builds the view tree, then bind resolves the nine children by id and either
 * returns a fully populated binding or throws, naming the first missing id. Four of the ids, the
 * current and goal LinearLayouts and widget texts, are the same R.id constants that the default
 * widget binding looks up.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

public final class HolderJourneyProgressWidgetMedicalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout progressCurrentLinearLayout;

  @NonNull
  public final LinearLayout progressGoalLinearLayout;

  @NonNull
  public final LinearLayout progressStartLinearLayout;

  @NonNull
  public final AppCompatTextView progressWidgetCurrentDisplayRangeTextView;

  @NonNull
  public final AppCompatTextView progressWidgetCurrentTextView;

  @NonNull
  public final AppCompatTextView progressWidgetGoalDisplayRangeTextView;

  @NonNull
  public final AppCompatTextView progressWidgetGoalTextView;

  @NonNull
  public final AppCompatTextView progressWidgetStartDisplayRangeTextView;

  @NonNull
  public final AppCompatTextView progressWidgetStartTextView;

  /**
   * Parameters follow the alphabetical field order, not the start, current, goal order. Most of
   * them share the type AppCompatTextView, so a swapped argument in the call at the end of bind
   * would still compile; each argument must stay in its matching slot.
   */
  private HolderJourneyProgressWidgetMedicalBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout progressCurrentLinearLayout,
      @NonNull LinearLayout progressGoalLinearLayout,
      @NonNull LinearLayout progressStartLinearLayout,
      @NonNull AppCompatTextView progressWidgetCurrentDisplayRangeTextView,
      @NonNull AppCompatTextView progressWidgetCurrentTextView,
      @NonNull AppCompatTextView progressWidgetGoalDisplayRangeTextView,
      @NonNull AppCompatTextView progressWidgetGoalTextView,
      @NonNull AppCompatTextView progressWidgetStartDisplayRangeTextView,
      @NonNull AppCompatTextView progressWidgetStartTextView) {
    this.rootView = rootView;
    this.progressCurrentLinearLayout = progressCurrentLinearLayout;
    this.progressGoalLinearLayout = progressGoalLinearLayout;
    this.progressStartLinearLayout = progressStartLinearLayout;
    this.progressWidgetCurrentDisplayRangeTextView = progressWidgetCurrentDisplayRangeTextView;
    this.progressWidgetCurrentTextView = progressWidgetCurrentTextView;
    this.progressWidgetGoalDisplayRangeTextView = progressWidgetGoalDisplayRangeTextView;
    this.progressWidgetGoalTextView = progressWidgetGoalTextView;
    this.progressWidgetStartDisplayRangeTextView = progressWidgetStartDisplayRangeTextView;
    this.progressWidgetStartTextView = progressWidgetStartTextView;
  }

  /**
   * Returns the same RelativeLayout that bind was given.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderJourneyProgressWidgetMedicalBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent-derived layout params, and the caller must add it to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderJourneyProgressWidgetMedicalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself rather than the parent,
    // which is what bind expects. The parent is used only for layout params, and attaching happens
    // on the next lines.
    View root = inflater.inflate(R.layout.holder_journey_progress_widget_medical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderJourneyProgressWidgetMedicalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order matches the constructor's parameter order, so the first absent view in that
    // order is the one reported, even if later ones are missing too.
    missingId: {
      id = R.id.progress_current_linear_layout;
      LinearLayout progressCurrentLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressCurrentLinearLayout == null) {
        break missingId;
      }

      id = R.id.progress_goal_linear_layout;
      LinearLayout progressGoalLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressGoalLinearLayout == null) {
        break missingId;
      }

      id = R.id.progress_start_linear_layout;
      LinearLayout progressStartLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressStartLinearLayout == null) {
        break missingId;
      }

      // For instance, if only this display range view is missing, the three LinearLayout lookups
      // succeed, id is left at this value, and the message ends with
      // ":id/progress_widget_current_display_range_text_view".
      id = R.id.progress_widget_current_display_range_text_view;
      AppCompatTextView progressWidgetCurrentDisplayRangeTextView = ViewBindings.findChildViewById(rootView, id);
      if (progressWidgetCurrentDisplayRangeTextView == null) {
        break missingId;
      }

      id = R.id.progress_widget_current_text_view;
      AppCompatTextView progressWidgetCurrentTextView = ViewBindings.findChildViewById(rootView, id);
      if (progressWidgetCurrentTextView == null) {
        break missingId;
      }

      id = R.id.progress_widget_goal_display_range_text_view;
      AppCompatTextView progressWidgetGoalDisplayRangeTextView = ViewBindings.findChildViewById(rootView, id);
      if (progressWidgetGoalDisplayRangeTextView == null) {
        break missingId;
      }

      id = R.id.progress_widget_goal_text_view;
      AppCompatTextView progressWidgetGoalTextView = ViewBindings.findChildViewById(rootView, id);
      if (progressWidgetGoalTextView == null) {
        break missingId;
      }

      id = R.id.progress_widget_start_display_range_text_view;
      AppCompatTextView progressWidgetStartDisplayRangeTextView = ViewBindings.findChildViewById(rootView, id);
      if (progressWidgetStartDisplayRangeTextView == null) {
        break missingId;
      }

      id = R.id.progress_widget_start_text_view;
      AppCompatTextView progressWidgetStartTextView = ViewBindings.findChildViewById(rootView, id);
      if (progressWidgetStartTextView == null) {
        break missingId;
      }

      // The cast comes after all lookups, so ClassCastException is thrown here only when every
      // child was found but rootView is not a RelativeLayout.
      return new HolderJourneyProgressWidgetMedicalBinding((RelativeLayout) rootView,
          progressCurrentLinearLayout, progressGoalLinearLayout, progressStartLinearLayout,
          progressWidgetCurrentDisplayRangeTextView, progressWidgetCurrentTextView,
          progressWidgetGoalDisplayRangeTextView, progressWidgetGoalTextView,
          progressWidgetStartDisplayRangeTextView, progressWidgetStartTextView);
    }
    // Reached only through a break, when id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
