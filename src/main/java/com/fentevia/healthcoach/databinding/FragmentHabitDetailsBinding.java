/*
 * Holds typed references to the eighteen required children of a fragment_habit_details view tree
 * under its LinearLayout root. These cover the habit and reminder texts, a flexbox of behavior
 * tags, streak and lifetime figures, two progress indicators, the streak history list with its
 * month label and caret controls, and the habit action list with its add button and empty text.
 * Either inflate overload produces the tree and passes its root to bind, and bind can also wrap an
 * existing tree. bind finds each child in a fixed order and constructs the binding only once all
 * are found; otherwise it throws and names the first missing child.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.fentevia.healthcoach.R;

/**
 * Typed view references for the fragment_habit_details layout: habit and reminder texts, behavior
 * tags, streak figures, the streak history with its month carets, and the habit actions.
 */
public final class FragmentHabitDetailsBinding implements ViewBinding {
  /**
   * Layout root behind getRoot. It is distinct from habitDetailLifetimeCompleteLayout, which is a
   * LinearLayout child found by its own id.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A FlexboxLayout from the flexbox library. The view under this id must be that class, or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final FlexboxLayout habitDetailBehaviorTags;

  @NonNull
  public final TextView habitDetailCurrentStreakText;

  @NonNull
  public final TextView habitDetailHabitText;

  @NonNull
  public final RecyclerView habitDetailHistoryRecyclerView;

  @NonNull
  public final LinearLayout habitDetailLifetimeCompleteLayout;

  @NonNull
  public final TextView habitDetailLifetimeCompleteText;

  /**
   * One of three required ProgressBar fields, each bound by its own id. The layout must keep
   * habitDetailLoadingSpinner, habitDetailProgressBar and
   * habitStreakHistoryCaretLeftProgressSpinner as separate views.
   */
  @NonNull
  public final ProgressBar habitDetailLoadingSpinner;

  @NonNull
  public final TextView habitDetailLongestStreakText;

  /**
   * Bound from its own id, separate from habitDetailLongestStreakText, and equally required:
   * removing either view from the layout makes bind throw.
   */
  @NonNull
  public final TextView habitDetailLongestStreakTextNew;

  @NonNull
  public final ProgressBar habitDetailProgressBar;

  @NonNull
  public final TextView habitDetailReminderText;

  /**
   * Required like every other field, since bind has no optional lookups.
   */
  @NonNull
  public final Button habitDetailsAddHabitActionButton;

  @NonNull
  public final RecyclerView habitDetailsHabitActionsList;

  @NonNull
  public final TextView habitDetailsNoHabitActionsText;

  @NonNull
  public final ImageView habitStreakHistoryCaretLeft;

  @NonNull
  public final ProgressBar habitStreakHistoryCaretLeftProgressSpinner;

  @NonNull
  public final ImageView habitStreakHistoryCaretRight;

  @NonNull
  public final TextView habitStreakHistoryMonth;

  /**
   * Takes the children in the same order as the fields and the bind lookups. Many arguments share
   * a type, so swapping two of them would still compile while putting views into the wrong fields.
   */
  private FragmentHabitDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayout habitDetailBehaviorTags,
      @NonNull TextView habitDetailCurrentStreakText, @NonNull TextView habitDetailHabitText,
      @NonNull RecyclerView habitDetailHistoryRecyclerView,
      @NonNull LinearLayout habitDetailLifetimeCompleteLayout,
      @NonNull TextView habitDetailLifetimeCompleteText,
      @NonNull ProgressBar habitDetailLoadingSpinner,
      @NonNull TextView habitDetailLongestStreakText,
      @NonNull TextView habitDetailLongestStreakTextNew,
      @NonNull ProgressBar habitDetailProgressBar, @NonNull TextView habitDetailReminderText,
      @NonNull Button habitDetailsAddHabitActionButton,
      @NonNull RecyclerView habitDetailsHabitActionsList,
      @NonNull TextView habitDetailsNoHabitActionsText,
      @NonNull ImageView habitStreakHistoryCaretLeft,
      @NonNull ProgressBar habitStreakHistoryCaretLeftProgressSpinner,
      @NonNull ImageView habitStreakHistoryCaretRight, @NonNull TextView habitStreakHistoryMonth) {
    this.rootView = rootView;
    this.habitDetailBehaviorTags = habitDetailBehaviorTags;
    this.habitDetailCurrentStreakText = habitDetailCurrentStreakText;
    this.habitDetailHabitText = habitDetailHabitText;
    this.habitDetailHistoryRecyclerView = habitDetailHistoryRecyclerView;
    this.habitDetailLifetimeCompleteLayout = habitDetailLifetimeCompleteLayout;
    this.habitDetailLifetimeCompleteText = habitDetailLifetimeCompleteText;
    this.habitDetailLoadingSpinner = habitDetailLoadingSpinner;
    this.habitDetailLongestStreakText = habitDetailLongestStreakText;
    this.habitDetailLongestStreakTextNew = habitDetailLongestStreakTextNew;
    this.habitDetailProgressBar = habitDetailProgressBar;
    this.habitDetailReminderText = habitDetailReminderText;
    this.habitDetailsAddHabitActionButton = habitDetailsAddHabitActionButton;
    this.habitDetailsHabitActionsList = habitDetailsHabitActionsList;
    this.habitDetailsNoHabitActionsText = habitDetailsNoHabitActionsText;
    this.habitStreakHistoryCaretLeft = habitStreakHistoryCaretLeft;
    this.habitStreakHistoryCaretLeftProgressSpinner = habitStreakHistoryCaretLeftProgressSpinner;
    this.habitStreakHistoryCaretRight = habitStreakHistoryCaretRight;
    this.habitStreakHistoryMonth = habitStreakHistoryMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHabitDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the returned root is detached and its XML layout params are
    // not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHabitDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root. With true it would return
    // parent, and bind would search the wrong tree. The parent still lends its layout params.
    View root = inflater.inflate(R.layout.fragment_habit_details, parent, false);
    // A true attachToParent with a null parent fails here, because addView is called on parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHabitDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so breaking out of the block leaves id set to the first
    // missing view in this order. For example, an absent month label is reported only if the other
    // seventeen views were found.
    missingId: {
      id = R.id.habit_detail_behavior_tags;
      // findChildViewById searches only beneath rootView, so rootView itself cannot fill a field.
      FlexboxLayout habitDetailBehaviorTags = ViewBindings.findChildViewById(rootView, id);
      if (habitDetailBehaviorTags == null) {
        break missingId;
      }

      id = R.id.habit_detail_current_streak_text;
      TextView habitDetailCurrentStreakText = ViewBindings.findChildViewById(rootView, id);
      if (habitDetailCurrentStreakText == null) {
        break missingId;
      }

      id = R.id.habit_detail_habit_text;
      TextView habitDetailHabitText = ViewBindings.findChildViewById(rootView, id);
      if (habitDetailHabitText == null) {
        break missingId;
      }

      id = R.id.habit_detail_history_recycler_view;
      RecyclerView habitDetailHistoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (habitDetailHistoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.habit_detail_lifetime_complete_layout;
      // The view under this id must be a LinearLayout. Any other class throws ClassCastException
      // at this assignment instead of breaking out.
      LinearLayout habitDetailLifetimeCompleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (habitDetailLifetimeCompleteLayout == null) {
        break missingId;
      }

      id = R.id.habit_detail_lifetime_complete_text;
      TextView habitDetailLifetimeCompleteText = ViewBindings.findChildViewById(rootView, id);
      if (habitDetailLifetimeCompleteText == null) {
        break missingId;
      }

      id = R.id.habit_detail_loading_spinner;
      ProgressBar habitDetailLoadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (habitDetailLoadingSpinner == null) {
        break missingId;
      }

      id = R.id.habit_detail_longest_streak_text;
      TextView habitDetailLongestStreakText = ViewBindings.findChildViewById(rootView, id);
      if (habitDetailLongestStreakText == null) {
        break missingId;
      }

      id = R.id.habit_detail_longest_streak_text_new;
      TextView habitDetailLongestStreakTextNew = ViewBindings.findChildViewById(rootView, id);
      if (habitDetailLongestStreakTextNew == null) {
        break missingId;
      }

      id = R.id.habit_detail_progress_bar;
      ProgressBar habitDetailProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (habitDetailProgressBar == null) {
        break missingId;
      }

      id = R.id.habit_detail_reminder_text;
      TextView habitDetailReminderText = ViewBindings.findChildViewById(rootView, id);
      if (habitDetailReminderText == null) {
        break missingId;
      }

      id = R.id.habit_details_add_habit_action_button;
      Button habitDetailsAddHabitActionButton = ViewBindings.findChildViewById(rootView, id);
      if (habitDetailsAddHabitActionButton == null) {
        break missingId;
      }

      id = R.id.habit_details_habit_actions_list;
      RecyclerView habitDetailsHabitActionsList = ViewBindings.findChildViewById(rootView, id);
      if (habitDetailsHabitActionsList == null) {
        break missingId;
      }

      id = R.id.habit_details_no_habit_actions_text;
      TextView habitDetailsNoHabitActionsText = ViewBindings.findChildViewById(rootView, id);
      if (habitDetailsNoHabitActionsText == null) {
        break missingId;
      }

      id = R.id.habit_streak_history_caret_left;
      ImageView habitStreakHistoryCaretLeft = ViewBindings.findChildViewById(rootView, id);
      if (habitStreakHistoryCaretLeft == null) {
        break missingId;
      }

      id = R.id.habit_streak_history_caret_left_progress_spinner;
      ProgressBar habitStreakHistoryCaretLeftProgressSpinner = ViewBindings.findChildViewById(rootView, id);
      if (habitStreakHistoryCaretLeftProgressSpinner == null) {
        break missingId;
      }

      id = R.id.habit_streak_history_caret_right;
      ImageView habitStreakHistoryCaretRight = ViewBindings.findChildViewById(rootView, id);
      if (habitStreakHistoryCaretRight == null) {
        break missingId;
      }

      id = R.id.habit_streak_history_month;
      TextView habitStreakHistoryMonth = ViewBindings.findChildViewById(rootView, id);
      if (habitStreakHistoryMonth == null) {
        break missingId;
      }

      // Reached only after eighteen non-null lookups. The root cast fails with ClassCastException
      // if the layout root is not a LinearLayout.
      return new FragmentHabitDetailsBinding((LinearLayout) rootView, habitDetailBehaviorTags,
          habitDetailCurrentStreakText, habitDetailHabitText, habitDetailHistoryRecyclerView,
          habitDetailLifetimeCompleteLayout, habitDetailLifetimeCompleteText,
          habitDetailLoadingSpinner, habitDetailLongestStreakText, habitDetailLongestStreakTextNew,
          habitDetailProgressBar, habitDetailReminderText, habitDetailsAddHabitActionButton,
          habitDetailsHabitActionsList, habitDetailsNoHabitActionsText, habitStreakHistoryCaretLeft,
          habitStreakHistoryCaretLeftProgressSpinner, habitStreakHistoryCaretRight,
          habitStreakHistoryMonth);
    }
    // getResourceName yields the package:type/entry form of the id, which the message carries
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown at bind time, so a layout without a required child fails immediately rather than at
    // first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
