/*
 * Wraps the holder_journey_progress_widget_default layout, rooted in a RelativeLayout. It holds a
 * current group and a goal group, each with a LinearLayout, a unit rate text and a widget text,
 * plus a separate progressVsTextView. inflate builds the tree and passes it to bind, and bind can
 * also be called directly on an existing root. bind checks all seven children in a fixed order and
 * throws on the first one missing, so every public field of a returned instance is non-null.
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

public final class HolderJourneyProgressWidgetDefaultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout progressCurrentLinearLayout;

  @NonNull
  public final AppCompatTextView progressCurrentUnitRateTextView;

  @NonNull
  public final LinearLayout progressGoalLinearLayout;

  @NonNull
  public final AppCompatTextView progressGoalUnitRateTextView;

  @NonNull
  public final AppCompatTextView progressVsTextView;

  @NonNull
  public final AppCompatTextView progressWidgetCurrentTextView;

  @NonNull
  public final AppCompatTextView progressWidgetGoalTextView;

  /**
   * Private constructor, so only bind creates instances, and only after every view has been found.
   * The fields are assigned once and stay fixed for the life of the binding.
   */
  private HolderJourneyProgressWidgetDefaultBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout progressCurrentLinearLayout,
      @NonNull AppCompatTextView progressCurrentUnitRateTextView,
      @NonNull LinearLayout progressGoalLinearLayout,
      @NonNull AppCompatTextView progressGoalUnitRateTextView,
      @NonNull AppCompatTextView progressVsTextView,
      @NonNull AppCompatTextView progressWidgetCurrentTextView,
      @NonNull AppCompatTextView progressWidgetGoalTextView) {
    this.rootView = rootView;
    this.progressCurrentLinearLayout = progressCurrentLinearLayout;
    this.progressCurrentUnitRateTextView = progressCurrentUnitRateTextView;
    this.progressGoalLinearLayout = progressGoalLinearLayout;
    this.progressGoalUnitRateTextView = progressGoalUnitRateTextView;
    this.progressVsTextView = progressVsTextView;
    this.progressWidgetCurrentTextView = progressWidgetCurrentTextView;
    this.progressWidgetGoalTextView = progressWidgetGoalTextView;
  }

  /**
   * The covariant return type lets callers treat the root as a RelativeLayout without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderJourneyProgressWidgetDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and attachToParent false, so the
    // root is returned detached and the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderJourneyProgressWidgetDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from the parent without adding it. addView then attaches the root only on request, and it
    // throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.holder_journey_progress_widget_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderJourneyProgressWidgetDefaultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records the id before looking it up, so the code after this block can name the
    // view that was missing. For example, a layout lacking progress_vs_text_view passes the first
    // four lookups and then fails with a message ending in ":id/progress_vs_text_view".
    missingId: {
      id = R.id.progress_current_linear_layout;
      LinearLayout progressCurrentLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressCurrentLinearLayout == null) {
        break missingId;
      }

      id = R.id.progress_current_unit_rate_text_view;
      AppCompatTextView progressCurrentUnitRateTextView = ViewBindings.findChildViewById(rootView, id);
      if (progressCurrentUnitRateTextView == null) {
        break missingId;
      }

      id = R.id.progress_goal_linear_layout;
      LinearLayout progressGoalLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressGoalLinearLayout == null) {
        break missingId;
      }

      id = R.id.progress_goal_unit_rate_text_view;
      AppCompatTextView progressGoalUnitRateTextView = ViewBindings.findChildViewById(rootView, id);
      if (progressGoalUnitRateTextView == null) {
        break missingId;
      }

      id = R.id.progress_vs_text_view;
      AppCompatTextView progressVsTextView = ViewBindings.findChildViewById(rootView, id);
      if (progressVsTextView == null) {
        break missingId;
      }

      id = R.id.progress_widget_current_text_view;
      AppCompatTextView progressWidgetCurrentTextView = ViewBindings.findChildViewById(rootView, id);
      if (progressWidgetCurrentTextView == null) {
        break missingId;
      }

      id = R.id.progress_widget_goal_text_view;
      AppCompatTextView progressWidgetGoalTextView = ViewBindings.findChildViewById(rootView, id);
      if (progressWidgetGoalTextView == null) {
        break missingId;
      }

      return new HolderJourneyProgressWidgetDefaultBinding((RelativeLayout) rootView,
          progressCurrentLinearLayout, progressCurrentUnitRateTextView, progressGoalLinearLayout,
          progressGoalUnitRateTextView, progressVsTextView, progressWidgetCurrentTextView,
          progressWidgetGoalTextView);
    }
    // getResourceName turns the int id into the readable "package:type/entry" form used in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
