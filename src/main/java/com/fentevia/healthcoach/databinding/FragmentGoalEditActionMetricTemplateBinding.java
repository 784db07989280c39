/*
 * Gives typed access to the action-metric goal-edit layout through eighteen child-view fields:
 * minus and plus buttons, button groups, headings, display texts and panels for amount and for
 * frequency, plus an icon, a screen title, a commitment phrase, delete and update buttons and a
 * video-link text. The inflate overloads build the view tree and pass its root to bind. bind looks
 * up every child id in field order and calls the constructor only when all eighteen are found. A
 * missing id ends in an exception naming it, so a returned instance never has a null field. The
 * root must be a ScrollView, because bind casts it.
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

public final class FragmentGoalEditActionMetricTemplateBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The four minus and plus button fields follow ids that start with goal_edit_action_metric_
   * without the template part. Renaming one of those ids in the layout means renaming the id in
   * bind too.
   */
  @NonNull
  public final Button goalEditActionMetricAmountMinusButton;

  @NonNull
  public final Button goalEditActionMetricAmountPlusButton;

  @NonNull
  public final Button goalEditActionMetricFrequencyMinusButton;

  @NonNull
  public final Button goalEditActionMetricFrequencyPlusButton;

  /**
   * Both button groups are typed LinearLayout, and both panels below are typed RelativeLayout. If
   * the layout changes one of these widgets to another class, bind's assignment fails with a cast
   * error rather than a missing-id error.
   */
  @NonNull
  public final LinearLayout goalEditActionMetricTemplateAmountButtonGroup;

  @NonNull
  public final TextView goalEditActionMetricTemplateAmountDisplay;

  @NonNull
  public final TextView goalEditActionMetricTemplateAmountHeading;

  @NonNull
  public final RelativeLayout goalEditActionMetricTemplateAmountPanel;

  @NonNull
  public final TextView goalEditActionMetricTemplateCommitmentPhrase;

  @NonNull
  public final Button goalEditActionMetricTemplateDelete;

  @NonNull
  public final LinearLayout goalEditActionMetricTemplateFrequencyButtonGroup;

  @NonNull
  public final TextView goalEditActionMetricTemplateFrequencyDisplay;

  @NonNull
  public final TextView goalEditActionMetricTemplateFrequencyHeading;

  @NonNull
  public final RelativeLayout goalEditActionMetricTemplateFrequencyPanel;

  @NonNull
  public final ImageView goalEditActionMetricTemplateIcon;

  @NonNull
  public final TextView goalEditActionMetricTemplateScreenTitle;

  @NonNull
  public final Button goalEditActionMetricTemplateUpdate;

  @NonNull
  public final TextView goalEditActionMetricTemplateVideoLink;

  /**
   * The constructor is private, so bind is the only way to create an instance. It copies each
   * reference into its field without checks, because bind has already rejected nulls.
   */
  private FragmentGoalEditActionMetricTemplateBinding(@NonNull ScrollView rootView,
      @NonNull Button goalEditActionMetricAmountMinusButton,
      @NonNull Button goalEditActionMetricAmountPlusButton,
      @NonNull Button goalEditActionMetricFrequencyMinusButton,
      @NonNull Button goalEditActionMetricFrequencyPlusButton,
      @NonNull LinearLayout goalEditActionMetricTemplateAmountButtonGroup,
      @NonNull TextView goalEditActionMetricTemplateAmountDisplay,
      @NonNull TextView goalEditActionMetricTemplateAmountHeading,
      @NonNull RelativeLayout goalEditActionMetricTemplateAmountPanel,
      @NonNull TextView goalEditActionMetricTemplateCommitmentPhrase,
      @NonNull Button goalEditActionMetricTemplateDelete,
      @NonNull LinearLayout goalEditActionMetricTemplateFrequencyButtonGroup,
      @NonNull TextView goalEditActionMetricTemplateFrequencyDisplay,
      @NonNull TextView goalEditActionMetricTemplateFrequencyHeading,
      @NonNull RelativeLayout goalEditActionMetricTemplateFrequencyPanel,
      @NonNull ImageView goalEditActionMetricTemplateIcon,
      @NonNull TextView goalEditActionMetricTemplateScreenTitle,
      @NonNull Button goalEditActionMetricTemplateUpdate,
      @NonNull TextView goalEditActionMetricTemplateVideoLink) {
    this.rootView = rootView;
    this.goalEditActionMetricAmountMinusButton = goalEditActionMetricAmountMinusButton;
    this.goalEditActionMetricAmountPlusButton = goalEditActionMetricAmountPlusButton;
    this.goalEditActionMetricFrequencyMinusButton = goalEditActionMetricFrequencyMinusButton;
    this.goalEditActionMetricFrequencyPlusButton = goalEditActionMetricFrequencyPlusButton;
    this.goalEditActionMetricTemplateAmountButtonGroup = goalEditActionMetricTemplateAmountButtonGroup;
    this.goalEditActionMetricTemplateAmountDisplay = goalEditActionMetricTemplateAmountDisplay;
    this.goalEditActionMetricTemplateAmountHeading = goalEditActionMetricTemplateAmountHeading;
    this.goalEditActionMetricTemplateAmountPanel = goalEditActionMetricTemplateAmountPanel;
    this.goalEditActionMetricTemplateCommitmentPhrase = goalEditActionMetricTemplateCommitmentPhrase;
    this.goalEditActionMetricTemplateDelete = goalEditActionMetricTemplateDelete;
    this.goalEditActionMetricTemplateFrequencyButtonGroup = goalEditActionMetricTemplateFrequencyButtonGroup;
    this.goalEditActionMetricTemplateFrequencyDisplay = goalEditActionMetricTemplateFrequencyDisplay;
    this.goalEditActionMetricTemplateFrequencyHeading = goalEditActionMetricTemplateFrequencyHeading;
    this.goalEditActionMetricTemplateFrequencyPanel = goalEditActionMetricTemplateFrequencyPanel;
    this.goalEditActionMetricTemplateIcon = goalEditActionMetricTemplateIcon;
    this.goalEditActionMetricTemplateScreenTitle = goalEditActionMetricTemplateScreenTitle;
    this.goalEditActionMetricTemplateUpdate = goalEditActionMetricTemplateUpdate;
    this.goalEditActionMetricTemplateVideoLink = goalEditActionMetricTemplateVideoLink;
  }

  /**
   * Returns the ScrollView handed to bind, which is the same object the inflate overloads
   * produced.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoalEditActionMetricTemplateBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoalEditActionMetricTemplateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies layout
    // params. Attaching is done explicitly below, and root stays the layout's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.fragment_goal_edit_action_metric_template, parent, false);
    // With attachToParent true, the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoalEditActionMetricTemplateBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so that after a break the throw can name the view that
    // was not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, skipping the
    // constructor. Because lookups stop at the first null, only one missing id is reported even
    // when several are absent.
    missingId: {
      id = R.id.goal_edit_action_metric_amount_minus_button;
      // findChildViewById is generic and infers its type from this variable. A view of a different
      // class under the id fails here with ClassCastException instead of yielding null.
      Button goalEditActionMetricAmountMinusButton = ViewBindings.findChildViewById(rootView, id);
      if (goalEditActionMetricAmountMinusButton == null) {
        break missingId;
      }

      id = R.id.goal_edit_action_metric_amount_plus_button;
      Button goalEditActionMetricAmountPlusButton = ViewBindings.findChildViewById(rootView, id);
      if (goalEditActionMetricAmountPlusButton == null) {
        break missingId;
      }

      id = R.id.goal_edit_action_metric_frequency_minus_button;
      Button goalEditActionMetricFrequencyMinusButton = ViewBindings.findChildViewById(rootView, id);
      if (goalEditActionMetricFrequencyMinusButton == null) {
        break missingId;
      }

      id = R.id.goal_edit_action_metric_frequency_plus_button;
      Button goalEditActionMetricFrequencyPlusButton = ViewBindings.findChildViewById(rootView, id);
      if (goalEditActionMetricFrequencyPlusButton == null) {
        break missingId;
      }

      id = R.id.goal_edit_action_metric_template_amount_button_group;
      // The amount group is found before its display, heading and panel, so a missing group is
      // reported even if those are missing too.
      LinearLayout goalEditActionMetricTemplateAmountButtonGroup = ViewBindings.findChildViewById(rootView, id);
      if (goalEditActionMetricTemplateAmountButtonGroup == null) {
        break missingId;
      }

      id = R.id.goal_edit_action_metric_template_amount_display;
      TextView goalEditActionMetricTemplateAmountDisplay = ViewBindings.findChildViewById(rootView, id);
      if (goalEditActionMetricTemplateAmountDisplay == null) {
        break missingId;
      }

      id = R.id.goal_edit_action_metric_template_amount_heading;
      TextView goalEditActionMetricTemplateAmountHeading = ViewBindings.findChildViewById(rootView, id);
      if (goalEditActionMetricTemplateAmountHeading == null) {
        break missingId;
      }

      id = R.id.goal_edit_action_metric_template_amount_panel;
      RelativeLayout goalEditActionMetricTemplateAmountPanel = ViewBindings.findChildViewById(rootView, id);
      if (goalEditActionMetricTemplateAmountPanel == null) {
        break missingId;
      }

      id = R.id.goal_edit_action_metric_template_commitment_phrase;
      TextView goalEditActionMetricTemplateCommitmentPhrase = ViewBindings.findChildViewById(rootView, id);
      if (goalEditActionMetricTemplateCommitmentPhrase == null) {
        break missingId;
      }

      id = R.id.goal_edit_action_metric_template_delete;
      Button goalEditActionMetricTemplateDelete = ViewBindings.findChildViewById(rootView, id);
      if (goalEditActionMetricTemplateDelete == null) {
        break missingId;
      }

      id = R.id.goal_edit_action_metric_template_frequency_button_group;
      LinearLayout goalEditActionMetricTemplateFrequencyButtonGroup = ViewBindings.findChildViewById(rootView, id);
      if (goalEditActionMetricTemplateFrequencyButtonGroup == null) {
        break missingId;
      }

      id = R.id.goal_edit_action_metric_template_frequency_display;
      TextView goalEditActionMetricTemplateFrequencyDisplay = ViewBindings.findChildViewById(rootView, id);
      if (goalEditActionMetricTemplateFrequencyDisplay == null) {
        break missingId;
      }

      id = R.id.goal_edit_action_metric_template_frequency_heading;
      TextView goalEditActionMetricTemplateFrequencyHeading = ViewBindings.findChildViewById(rootView, id);
      if (goalEditActionMetricTemplateFrequencyHeading == null) {
        break missingId;
      }

      id = R.id.goal_edit_action_metric_template_frequency_panel;
      RelativeLayout goalEditActionMetricTemplateFrequencyPanel = ViewBindings.findChildViewById(rootView, id);
      if (goalEditActionMetricTemplateFrequencyPanel == null) {
        break missingId;
      }

      // The icon is typed as a plain ImageView, so any ImageView subclass placed under this id
      // passes the lookup.
      id = R.id.goal_edit_action_metric_template_icon;
      ImageView goalEditActionMetricTemplateIcon = ViewBindings.findChildViewById(rootView, id);
      if (goalEditActionMetricTemplateIcon == null) {
        break missingId;
      }

      id = R.id.goal_edit_action_metric_template_screen_title;
      TextView goalEditActionMetricTemplateScreenTitle = ViewBindings.findChildViewById(rootView, id);
      if (goalEditActionMetricTemplateScreenTitle == null) {
        break missingId;
      }

      id = R.id.goal_edit_action_metric_template_update;
      Button goalEditActionMetricTemplateUpdate = ViewBindings.findChildViewById(rootView, id);
      if (goalEditActionMetricTemplateUpdate == null) {
        break missingId;
      }

      id = R.id.goal_edit_action_metric_template_video_link;
      TextView goalEditActionMetricTemplateVideoLink = ViewBindings.findChildViewById(rootView, id);
      if (goalEditActionMetricTemplateVideoLink == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups have succeeded. The ScrollView cast throws
      // ClassCastException if the layout root is some other view type.
      return new FragmentGoalEditActionMetricTemplateBinding((ScrollView) rootView,
          goalEditActionMetricAmountMinusButton, goalEditActionMetricAmountPlusButton,
          goalEditActionMetricFrequencyMinusButton, goalEditActionMetricFrequencyPlusButton,
          goalEditActionMetricTemplateAmountButtonGroup, goalEditActionMetricTemplateAmountDisplay,
          goalEditActionMetricTemplateAmountHeading, goalEditActionMetricTemplateAmountPanel,
          goalEditActionMetricTemplateCommitmentPhrase, goalEditActionMetricTemplateDelete,
          goalEditActionMetricTemplateFrequencyButtonGroup,
          goalEditActionMetricTemplateFrequencyDisplay, goalEditActionMetricTemplateFrequencyHeading,
          goalEditActionMetricTemplateFrequencyPanel, goalEditActionMetricTemplateIcon,
          goalEditActionMetricTemplateScreenTitle, goalEditActionMetricTemplateUpdate,
          goalEditActionMetricTemplateVideoLink);
    }
    // Turns the failing id into its full resource name for the message. For example, a missing
    // video link gives a message ending in id/goal_edit_action_metric_template_video_link.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
