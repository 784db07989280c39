/*
 * Binds the reminder card from R.layout.habit_remind_me_card, exposing its on/off switch, its time
 * text and a guideline under a ConstraintLayout root. inflate builds the tree and hands it to
 * bind. bind looks up the three children by id and throws a NullPointerException naming the first
 * one that is missing.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

public final class HabitRemindMeCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Switch reminderTimeSwitch;

  @NonNull
  public final TextView reminderTimeText;

  /**
   * Uses the same id name as the guideline in HabitHowOftenCardBinding; each bind searches only
   * beneath its own root, so the two do not collide.
   */
  @NonNull
  public final Guideline verticalMiddleGuideline;

  private HabitRemindMeCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Switch reminderTimeSwitch, @NonNull TextView reminderTimeText,
      @NonNull Guideline verticalMiddleGuideline) {
    this.rootView = rootView;
    this.reminderTimeSwitch = reminderTimeSwitch;
    this.reminderTimeText = reminderTimeText;
    this.verticalMiddleGuideline = verticalMiddleGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HabitRemindMeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HabitRemindMeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since the view is added to it directly
    // after inflation.
    View root = inflater.inflate(R.layout.habit_remind_me_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HabitRemindMeCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // The order is switch, then text, then guideline, so a layout missing all three is reported as
    // missing reminder_time_switch.
    missingId: {
      id = R.id.reminder_time_switch;
      Switch reminderTimeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (reminderTimeSwitch == null) {
        break missingId;
      }

      id = R.id.reminder_time_text;
      TextView reminderTimeText = ViewBindings.findChildViewById(rootView, id);
      if (reminderTimeText == null) {
        break missingId;
      }

      id = R.id.vertical_middle_guideline;
      Guideline verticalMiddleGuideline = ViewBindings.findChildViewById(rootView, id);
      if (verticalMiddleGuideline == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other root type throws a ClassCastException here,
      // after all three lookups have succeeded.
      return new HabitRemindMeCardBinding((ConstraintLayout) rootView, reminderTimeSwitch,
          reminderTimeText, verticalMiddleGuideline);
    }
    // The id still holds the failed lookup, which getResourceName turns into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
