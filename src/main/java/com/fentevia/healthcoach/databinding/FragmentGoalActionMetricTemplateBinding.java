/*
 * Holds direct references to every view in the goal action metric template layout, whose root is a
 * ScrollView, so callers avoid repeated findViewById calls. Callers either inflate the layout
 * through one of the two inflate methods, which both end in bind, or call bind on a view tree they
 * already have. bind looks up each required child by its resource id in a fixed order and builds
 * the object only once all of them are found. The first absent id aborts binding with an exception
 * that names it, and after construction the references never change.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

/**
 * Instances exist only through bind, because the constructor is private, so each one holds a
 * non-null reference for every field below.
 */
public final class FragmentGoalActionMetricTemplateBinding implements ViewBinding {
  /**
   * Outermost view of the layout; getRoot exposes it through the ViewBinding interface.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field below is filled by bind with the view carrying the matching id, for example
   * goalActionMetricAmountPlusButton from R.id.goal_action_metric_amount_plus_button, and stays
   * the same for the life of the binding.
   */
  @NonNull
  public final LinearLayout fragmentGoalActionMetricTemplateContent;

  @NonNull
  public final Button goalActionMetricAmountMinusButton;

  @NonNull
  public final Button goalActionMetricAmountPlusButton;

  @NonNull
  public final Button goalActionMetricFrequencyMinusButton;

  @NonNull
  public final Button goalActionMetricFrequencyPlusButton;

  @NonNull
  public final LinearLayout goalActionMetricTemplateAmountButtonGroup;

  @NonNull
  public final TextView goalActionMetricTemplateAmountDisplay;

  @NonNull
  public final TextView goalActionMetricTemplateAmountHeading;

  @NonNull
  public final RelativeLayout goalActionMetricTemplateAmountPanel;

  @NonNull
  public final TextView goalActionMetricTemplateCommitmentPhrase;

  @NonNull
  public final LinearLayout goalActionMetricTemplateFrequencyButtonGroup;

  @NonNull
  public final TextView goalActionMetricTemplateFrequencyDisplay;

  @NonNull
  public final TextView goalActionMetricTemplateFrequencyHeading;

  @NonNull
  public final RelativeLayout goalActionMetricTemplateFrequencyPanel;

  @NonNull
  public final ImageView goalActionMetricTemplateIcon;

  @NonNull
  public final TextView goalActionMetricTemplateScreenTitle;

  /**
   * Not looked up by id: bind stores the root itself here, so this field and getRoot return the
   * same ScrollView object.
   */
  @NonNull
  public final ScrollView goalActionMetricTemplateScrollview;

  @NonNull
  public final Button goalActionMetricTemplateSubmit;

  @NonNull
  public final TextView goalActionMetricTemplateVideoLink;

  /**
   * Only stores views that are already verified; all null checking happens in bind before this is
   * called.
   */
  private FragmentGoalActionMetricTemplateBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout fragmentGoalActionMetricTemplateContent,
      @NonNull Button goalActionMetricAmountMinusButton,
      @NonNull Button goalActionMetricAmountPlusButton,
      @NonNull Button goalActionMetricFrequencyMinusButton,
      @NonNull Button goalActionMetricFrequencyPlusButton,
      @NonNull LinearLayout goalActionMetricTemplateAmountButtonGroup,
      @NonNull TextView goalActionMetricTemplateAmountDisplay,
      @NonNull TextView goalActionMetricTemplateAmountHeading,
      @NonNull RelativeLayout goalActionMetricTemplateAmountPanel,
      @NonNull TextView goalActionMetricTemplateCommitmentPhrase,
      @NonNull LinearLayout goalActionMetricTemplateFrequencyButtonGroup,
      @NonNull TextView goalActionMetricTemplateFrequencyDisplay,
      @NonNull TextView goalActionMetricTemplateFrequencyHeading,
      @NonNull RelativeLayout goalActionMetricTemplateFrequencyPanel,
      @NonNull ImageView goalActionMetricTemplateIcon,
      @NonNull TextView goalActionMetricTemplateScreenTitle,
      @NonNull ScrollView goalActionMetricTemplateScrollview,
      @NonNull Button goalActionMetricTemplateSubmit,
      @NonNull TextView goalActionMetricTemplateVideoLink) {
    this.rootView = rootView;
    this.fragmentGoalActionMetricTemplateContent = fragmentGoalActionMetricTemplateContent;
    this.goalActionMetricAmountMinusButton = goalActionMetricAmountMinusButton;
    this.goalActionMetricAmountPlusButton = goalActionMetricAmountPlusButton;
    this.goalActionMetricFrequencyMinusButton = goalActionMetricFrequencyMinusButton;
    this.goalActionMetricFrequencyPlusButton = goalActionMetricFrequencyPlusButton;
    this.goalActionMetricTemplateAmountButtonGroup = goalActionMetricTemplateAmountButtonGroup;
    this.goalActionMetricTemplateAmountDisplay = goalActionMetricTemplateAmountDisplay;
    this.goalActionMetricTemplateAmountHeading = goalActionMetricTemplateAmountHeading;
    this.goalActionMetricTemplateAmountPanel = goalActionMetricTemplateAmountPanel;
    this.goalActionMetricTemplateCommitmentPhrase = goalActionMetricTemplateCommitmentPhrase;
    this.goalActionMetricTemplateFrequencyButtonGroup = goalActionMetricTemplateFrequencyButtonGroup;
    this.goalActionMetricTemplateFrequencyDisplay = goalActionMetricTemplateFrequencyDisplay;
    this.goalActionMetricTemplateFrequencyHeading = goalActionMetricTemplateFrequencyHeading;
    this.goalActionMetricTemplateFrequencyPanel = goalActionMetricTemplateFrequencyPanel;
    this.goalActionMetricTemplateIcon = goalActionMetricTemplateIcon;
    this.goalActionMetricTemplateScreenTitle = goalActionMetricTemplateScreenTitle;
    this.goalActionMetricTemplateScrollview = goalActionMetricTemplateScrollview;
    this.goalActionMetricTemplateSubmit = goalActionMetricTemplateSubmit;
    this.goalActionMetricTemplateVideoLink = goalActionMetricTemplateVideoLink;
  }

  /**
   * Satisfies ViewBinding with the narrower ScrollView return type, so callers need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the inflated tree is left detached, and its layout params are not derived
   * from any container.
   */
  @NonNull
  public static FragmentGoalActionMetricTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoalActionMetricTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the inflater still uses parent to
    // build fitting layout params while the explicit addView below controls attachment; passing
    // true here would make the inflater return the parent instead of the layout root that bind
    // expects.
    View root = inflater.inflate(R.layout.fragment_goal_action_metric_template, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // A freshly inflated tree goes through the same lookups and checks as an existing view passed
    // to bind.
    return bind(root);
  }

  /**
   * Resolves every required child of rootView, which must be the ScrollView root of this layout,
   * and returns a binding only when all of them are present.
   */
  @NonNull
  public static FragmentGoalActionMetricTemplateBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id whose
    // lookup just failed.
    int id;
    // Every null result breaks out of this block to the error path below; a successful run never
    // reaches that path because the block ends in a return.
    missingId: {
      id = R.id.fragment_goal_action_metric_template_content;
      // ViewBindings.findChildViewById searches the descendants of rootView and returns null when
      // no view has the id; the assignment casts the result to the declared view class.
      LinearLayout fragmentGoalActionMetricTemplateContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGoalActionMetricTemplateContent == null) {
        break missingId;
      }

      id = R.id.goal_action_metric_amount_minus_button;
      Button goalActionMetricAmountMinusButton = ViewBindings.findChildViewById(rootView, id);
      if (goalActionMetricAmountMinusButton == null) {
        break missingId;
      }

      id = R.id.goal_action_metric_amount_plus_button;
      Button goalActionMetricAmountPlusButton = ViewBindings.findChildViewById(rootView, id);
      if (goalActionMetricAmountPlusButton == null) {
        break missingId;
      }

      id = R.id.goal_action_metric_frequency_minus_button;
      Button goalActionMetricFrequencyMinusButton = ViewBindings.findChildViewById(rootView, id);
      if (goalActionMetricFrequencyMinusButton == null) {
        break missingId;
      }

      id = R.id.goal_action_metric_frequency_plus_button;
      Button goalActionMetricFrequencyPlusButton = ViewBindings.findChildViewById(rootView, id);
      if (goalActionMetricFrequencyPlusButton == null) {
        break missingId;
      }

      id = R.id.goal_action_metric_template_amount_button_group;
      LinearLayout goalActionMetricTemplateAmountButtonGroup = ViewBindings.findChildViewById(rootView, id);
      if (goalActionMetricTemplateAmountButtonGroup == null) {
        break missingId;
      }

      id = R.id.goal_action_metric_template_amount_display;
      TextView goalActionMetricTemplateAmountDisplay = ViewBindings.findChildViewById(rootView, id);
      if (goalActionMetricTemplateAmountDisplay == null) {
        break missingId;
      }

      id = R.id.goal_action_metric_template_amount_heading;
      TextView goalActionMetricTemplateAmountHeading = ViewBindings.findChildViewById(rootView, id);
      if (goalActionMetricTemplateAmountHeading == null) {
        break missingId;
      }

      id = R.id.goal_action_metric_template_amount_panel;
      RelativeLayout goalActionMetricTemplateAmountPanel = ViewBindings.findChildViewById(rootView, id);
      if (goalActionMetricTemplateAmountPanel == null) {
        break missingId;
      }

      id = R.id.goal_action_metric_template_commitment_phrase;
      TextView goalActionMetricTemplateCommitmentPhrase = ViewBindings.findChildViewById(rootView, id);
      if (goalActionMetricTemplateCommitmentPhrase == null) {
        break missingId;
      }

      id = R.id.goal_action_metric_template_frequency_button_group;
      LinearLayout goalActionMetricTemplateFrequencyButtonGroup = ViewBindings.findChildViewById(rootView, id);
      if (goalActionMetricTemplateFrequencyButtonGroup == null) {
        break missingId;
      }

      id = R.id.goal_action_metric_template_frequency_display;
      TextView goalActionMetricTemplateFrequencyDisplay = ViewBindings.findChildViewById(rootView, id);
      if (goalActionMetricTemplateFrequencyDisplay == null) {
        break missingId;
      }

      id = R.id.goal_action_metric_template_frequency_heading;
      TextView goalActionMetricTemplateFrequencyHeading = ViewBindings.findChildViewById(rootView, id);
      if (goalActionMetricTemplateFrequencyHeading == null) {
        break missingId;
      }

      id = R.id.goal_action_metric_template_frequency_panel;
      RelativeLayout goalActionMetricTemplateFrequencyPanel = ViewBindings.findChildViewById(rootView, id);
      if (goalActionMetricTemplateFrequencyPanel == null) {
        break missingId;
      }

      id = R.id.goal_action_metric_template_icon;
      ImageView goalActionMetricTemplateIcon = ViewBindings.findChildViewById(rootView, id);
      if (goalActionMetricTemplateIcon == null) {
        break missingId;
      }

      id = R.id.goal_action_metric_template_screen_title;
      TextView goalActionMetricTemplateScreenTitle = ViewBindings.findChildViewById(rootView, id);
      if (goalActionMetricTemplateScreenTitle == null) {
        break missingId;
      }

      // The root is itself the scroll view, so it is cast rather than searched for; a root of
      // another type would throw ClassCastException here before the remaining lookups run.
      ScrollView goalActionMetricTemplateScrollview = (ScrollView) rootView;

      id = R.id.goal_action_metric_template_submit;
      Button goalActionMetricTemplateSubmit = ViewBindings.findChildViewById(rootView, id);
      if (goalActionMetricTemplateSubmit == null) {
        break missingId;
      }

      id = R.id.goal_action_metric_template_video_link;
      TextView goalActionMetricTemplateVideoLink = ViewBindings.findChildViewById(rootView, id);
      if (goalActionMetricTemplateVideoLink == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the root is cast again for the rootView field, so
      // both ScrollView arguments refer to the same object.
      return new FragmentGoalActionMetricTemplateBinding((ScrollView) rootView,
          fragmentGoalActionMetricTemplateContent, goalActionMetricAmountMinusButton,
          goalActionMetricAmountPlusButton, goalActionMetricFrequencyMinusButton,
          goalActionMetricFrequencyPlusButton, goalActionMetricTemplateAmountButtonGroup,
          goalActionMetricTemplateAmountDisplay, goalActionMetricTemplateAmountHeading,
          goalActionMetricTemplateAmountPanel, goalActionMetricTemplateCommitmentPhrase,
          goalActionMetricTemplateFrequencyButtonGroup, goalActionMetricTemplateFrequencyDisplay,
          goalActionMetricTemplateFrequencyHeading, goalActionMetricTemplateFrequencyPanel,
          goalActionMetricTemplateIcon, goalActionMetricTemplateScreenTitle,
          goalActionMetricTemplateScrollview, goalActionMetricTemplateSubmit,
          goalActionMetricTemplateVideoLink);
    }
    // getResourceName turns the failing id into its full name in package:type/entry form; for
    // example, if the amount plus button is absent, the message ends in
    // com.fentevia.healthcoach:id/goal_action_metric_amount_plus_button.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported, since the block is left at the
    // first null; a layout lacking both the content layout and the submit button names only the
    // content layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
