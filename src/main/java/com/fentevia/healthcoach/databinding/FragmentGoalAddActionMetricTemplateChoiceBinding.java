/*
 * Gives typed access to the icon, title and RecyclerView of the template choice layout, whose root
 * is a LinearLayout. The inflate methods create the view tree and pass it to bind, which checks
 * the three children in order and either builds the binding or throws an exception naming the
 * first missing id.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

/**
 * Constructed only by bind, so every field is non-null once an instance exists.
 */
public final class FragmentGoalAddActionMetricTemplateChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView goalActionMetricTemplateChoiceIcon;

  @NonNull
  public final TextView goalActionMetricTemplateChoiceScreenTitle;

  /**
   * Exposed exactly as found under its id; bind sets no adapter or other state on it.
   */
  @NonNull
  public final RecyclerView templateButtonsRecyclerview;

  private FragmentGoalAddActionMetricTemplateChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView goalActionMetricTemplateChoiceIcon,
      @NonNull TextView goalActionMetricTemplateChoiceScreenTitle,
      @NonNull RecyclerView templateButtonsRecyclerview) {
    this.rootView = rootView;
    this.goalActionMetricTemplateChoiceIcon = goalActionMetricTemplateChoiceIcon;
    this.goalActionMetricTemplateChoiceScreenTitle = goalActionMetricTemplateChoiceScreenTitle;
    this.templateButtonsRecyclerview = templateButtonsRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoalAddActionMetricTemplateChoiceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoalAddActionMetricTemplateChoiceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root rather than parent; parent
    // still shapes the layout params, and addView attaches the view when requested, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_goal_add_action_metric_template_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoalAddActionMetricTemplateChoiceBinding bind(@NonNull View rootView) {
    int id;
    // Any missing view breaks out here with id still holding the failing lookup; for example, a
    // missing RecyclerView leaves id equal to R.id.template_buttons_recyclerview.
    missingId: {
      id = R.id.goal_action_metric_template_choice_icon;
      ImageView goalActionMetricTemplateChoiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (goalActionMetricTemplateChoiceIcon == null) {
        break missingId;
      }

      id = R.id.goal_action_metric_template_choice_screen_title;
      TextView goalActionMetricTemplateChoiceScreenTitle = ViewBindings.findChildViewById(rootView, id);
      if (goalActionMetricTemplateChoiceScreenTitle == null) {
        break missingId;
      }

      id = R.id.template_buttons_recyclerview;
      RecyclerView templateButtonsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (templateButtonsRecyclerview == null) {
        break missingId;
      }

      // Casting to LinearLayout assumes rootView is the root of this layout; any other root type
      // throws ClassCastException here, after all children were already found.
      return new FragmentGoalAddActionMetricTemplateChoiceBinding((LinearLayout) rootView,
          goalActionMetricTemplateChoiceIcon, goalActionMetricTemplateChoiceScreenTitle,
          templateButtonsRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
